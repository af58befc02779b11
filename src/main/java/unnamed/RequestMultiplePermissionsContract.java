/*
 * Activity-result contract that requests several runtime permissions at once and yields a map from
 * permission name to a granted flag. createIntent packs the requested names into a
 * REQUEST_PERMISSIONS intent. getSynchronousResult skips launching when every permission is
 * already held. parseResult turns the returned names and grant codes into the map.
 */
package unnamed;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
	@Override
	public final Intent createIntent(Context context, Object obj) {
		String[] permissions = (String[]) obj;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(permissions, "input");
		Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
		Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
		return putExtra;
	}

	@Override
	public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
		String[] permissions = (String[]) obj;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(permissions, "input");
		// An empty request needs no dialog, so it completes immediately with an empty map.
		if (permissions.length == 0) {
			return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
		}
		for (String permission : permissions) {
			// 0 is PackageManager.PERMISSION_GRANTED; a single permission not yet held returns
			// null, which means the intent has to be launched.
			if (ContextCompat.checkSelfPermission(context, permission) != 0) {
				return null;
			}
		}
		// Capacity is sized for the number of entries but kept at least 16, and a LinkedHashMap
		// preserves the requested order.
		int mapCapacity = MapsKt.mapCapacity(permissions.length);
		if (mapCapacity < 16) {
			mapCapacity = 16;
		}
		LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
		for (String permission : permissions) {
			linkedHashMap.put(permission, Boolean.TRUE);
		}
		return new ActivityResultContract.SynchronousResult(linkedHashMap);
	}

	@Override
	public final Object parseResult(int resultCode, Intent intent) {
		Map map;
		// -1 is Activity.RESULT_OK; a cancelled result or a missing intent yields an empty map
		// rather than a set of denials.
		if (resultCode != -1) {
			map = MapsKt.emptyMap();
		} else if (intent == null) {
			map = MapsKt.emptyMap();
		} else {
			String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			if (intArrayExtra != null && stringArrayExtra != null) {
				ArrayList arrayList = new ArrayList(intArrayExtra.length);
				for (int grantResult : intArrayExtra) {
					arrayList.add(Boolean.valueOf(grantResult == 0));
				}
				// Grant code 0 becomes true and any other code becomes false. Null names are
				// dropped, then names and flags are paired by position up to the shorter list. For
				// example, names [CAMERA, RECORD_AUDIO] with codes [0, -1] give {CAMERA=true,
				// RECORD_AUDIO=false}.
				map = MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
			} else {
				map = MapsKt.emptyMap();
			}
		}
		return map;
	}
}
