/*
 * Spinner adapter that shows ApiEnvironment items as text labels. The closed view and the
 * drop-down rows share one labelling rule. Each view inflates a platform layout only when no view
 * is given for reuse. It then sets text1 to a string resource. The environment's override label is
 * used when needsAccountLabel is set and that override is non-null; otherwise the region's label
 * is used.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ralrito.purecloud.android.session.domain.ApiEnvironment

class EnvironmentSpinnerAdapter(context: Context, resource: Int, objects: List<ApiEnvironment>) : ArrayAdapter<ApiEnvironment>(context, resource, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The null parent means the inflated row gets no layout params from the spinner.
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, null)
        }
        // The platform layouts supply text1; a reused view without it would throw here.
        val label = convertView!!.findViewById<TextView>(android.R.id.text1)!!
        val apiEnvironment = getItem(position)
        val needsAccountLabel = apiEnvironment!!.needsAccountLabel
        val region = apiEnvironment.region
        // An environment-specific label, when present, takes precedence over the region's label
        label.setText(
            if (needsAccountLabel) {
                // Example: needsAccountLabel true with labelResOverloadId null falls back to
                // region.labelResId.
                apiEnvironment.labelResOverloadId ?: region.labelResId
            } else {
                region.labelResId
            }
        )
        return convertView
    }

    /**
     * The closed spinner uses simple_spinner_item, but the label choice matches the drop-down
     * rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, null)
        }
        val label = convertView!!.findViewById<TextView>(android.R.id.text1)!!
        val apiEnvironment = getItem(position)
        val needsAccountLabel = apiEnvironment!!.needsAccountLabel
        val region = apiEnvironment.region
        label.setText(
            if (needsAccountLabel) {
                apiEnvironment.labelResOverloadId ?: region.labelResId
            } else {
                region.labelResId
            }
        )
        return convertView
    }
}
