// STAND-IN, not the library: play-services-oss-licenses (whose OssLicensesMenuActivity lists the licences that
// its Gradle plugin collects at build time) is not served here. This plain activity takes its place under the
// same name and lists the app's own licence table (unnamed.OpenSourceLicenses, sorted by name, case ignored);
// tapping a row opens that licence's text at its address.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.OpenSourceLicenses;
import unnamed.ThirdPartyDependency;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.daldario.purecloud.wfmandroid.R.string.open_source_licenses);
        final List<ThirdPartyDependency> licenses = new ArrayList<>(OpenSourceLicenses.LICENSES);
        licenses.sort((a, b) -> a.projectName.compareToIgnoreCase(b.projectName));
        List<String> rows = new ArrayList<>();
        for (ThirdPartyDependency license : licenses) {
            rows.add(license.projectName + "\n" + license.licenseName);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(licenses.get(position).licenseLink))));
        setContentView(list);
    }
}
