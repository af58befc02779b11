/*
 * Opens a URL in a browser that supports Custom Tabs, on behalf of the auth activity.
 * queryCustomTabPackages splits the browsers that handle https views into those exposing a
 * CustomTabsService and the rest. launchCustomTab builds a view intent with Custom Tabs extras,
 * then targets, in order, the remembered component, the activity the system resolves the intent
 * to, or the only capable browser. Failing those, it shows a chooser whose pick comes back through
 * ChooserReceiver into selectedComponent for later launches.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import com.daldario.purecloud.wfmandroid.R
import com.ralrito.purecloud.android.session.activity.AuthControllerActivity

class CustomTabLauncher(val activity: AuthControllerActivity) {

    val tag: String = CustomTabLauncher::class.java.simpleName
    /**
     * Set only while a chooser is pending; it is cleared when a choice arrives or replaced before
     * a new chooser is registered.
     */
    var chooserReceiver: ChooserReceiver? = null
    /**
     * Remembered browser, tried first on later launches; set by the second and third launch
     * branches and by ChooserReceiver.
     */
    var selectedComponent: ComponentName? = null

    data class CustomPackages(
        val supportsCustomTabs: ArrayList<ComponentName>,
        val toExclude: ArrayList<ComponentName>
    )

    /**
     * MATCH_ALL lists non-default handlers too; each one's package is then probed for a
     * CustomTabsService, and a package with several matching activities adds one entry per
     * activity.
     */
    fun queryCustomTabPackages() : CustomPackages {
        val packageManager = activity.packageManager
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("https", "", null))

        val resolvedActivities = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
        val toExclude = ArrayList<ComponentName>()
        val customTabPackageNames = ArrayList<ComponentName>()
        for (info in resolvedActivities) {
            val serviceIntent = Intent().apply {
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(info.activityInfo.packageName)
            }
            val componentName = ComponentName(info.activityInfo.packageName, info.activityInfo.name)

            if (packageManager.resolveService(serviceIntent, 0) != null) {
                customTabPackageNames.add(componentName)
            } else {
                toExclude.add(componentName)
            }
        }

        return CustomPackages(customTabPackageNames, toExclude)
    }

    fun launchCustomTab(uri: String) {
        Log.d(tag, "launchCustomTab: launching: $uri")

        val packageManager = activity.packageManager

        val customPackages = queryCustomTabPackages()

        // OR-ing with Color.BLACK forces the alpha byte to 0xFF, so the toolbar is opaque; for
        // example 0x00336699 becomes 0xFF336699.
        val toolbarColor = activity.getColor(R.color.daldario_background_color) or Color.BLACK

        val browserIntent = Intent(Intent.ACTION_VIEW)

        // Despite its name, this bundle holds only the toolbar colour and is merged into the
        // intent extras below.
        val activityOptions = Bundle().apply {
            putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }

        // Disable hiding of the URL bar.
        browserIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false)

        // Disable share action.
        browserIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)

        browserIntent.putExtra(
            "android.support.customtabs.extra.CLOSE_BUTTON_ICON",
            BitmapFactory.decodeResource(activity.resources, R.drawable.baseline_arrow_back_white_24)
        )

        // slideOutAnim plays when the tab opens; slideInAnim is handed to the browser as its exit
        // animation.
        val slideOutAnim = ActivityOptions
            .makeCustomAnimation(activity, R.anim.slide_in_right, R.anim.slide_out_left)
            .toBundle()
        val slideInAnim = ActivityOptions
            .makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_right)
            .toBundle()
        browserIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", slideInAnim)

        // Custom Tabs browsers recognise the request by this session extra, and a null binder
        // means no session.
        if (!browserIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            browserIntent.putExtras(extras)
        }
        browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        browserIntent.putExtras(Bundle())

        browserIntent.putExtras(activityOptions)

        browserIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2)

        browserIntent.data = Uri.parse(uri)

        // Null when nothing handles the URL; with no default set this may be the system resolver,
        // which matches no capable package and falls through.
        val activeNotSupportedBrowserIntent = packageManager.resolveActivity(browserIntent, 0)

        val activeNotSupportedBrowserComponent = if (activeNotSupportedBrowserIntent?.activityInfo != null) {
            ComponentName(activeNotSupportedBrowserIntent.activityInfo.packageName, activeNotSupportedBrowserIntent.activityInfo.name)
        } else null

        // The first test compares package names only but launches with the stored component; a
        // null selectedComponent never matches.
        if (customPackages.supportsCustomTabs.isNotEmpty()
            && customPackages.supportsCustomTabs.any { it.packageName == selectedComponent?.packageName }
        ) {
            browserIntent.component = selectedComponent
            activity.startActivity(browserIntent, slideOutAnim)
        } else if (customPackages.supportsCustomTabs.isNotEmpty()
            && customPackages.supportsCustomTabs.any { it.packageName == activeNotSupportedBrowserComponent?.packageName }
        ) {
            browserIntent.component = activeNotSupportedBrowserComponent
            selectedComponent = browserIntent.component
            activity.startActivity(browserIntent, slideOutAnim)
        } else if (customPackages.supportsCustomTabs.size == 1) {
            browserIntent.component = customPackages.supportsCustomTabs.first()
            selectedComponent = browserIntent.component
            activity.startActivity(browserIntent, slideOutAnim)
        } else if (customPackages.supportsCustomTabs.size != 1) {
            // Open the page in a browser

            val actionIntent = Intent()
            actionIntent.setPackage(activity.packageName)
            actionIntent.action = "com.ralrito.purecloud.android.session.interactor.WebInteractor.CHOOSER"
            // The chooser fills EXTRA_CHOSEN_COMPONENT into this broadcast, which needs a mutable
            // pending intent; FLAG_UPDATE_CURRENT reuses the same one on each launch.
            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            val pendingIntent = PendingIntent.getBroadcast(
                activity,
                0,
                actionIntent,
                pendingFlags
            )

            val chooserIntent = Intent.createChooser(
                browserIntent,
                activity.getString(R.string.authenticate_with_custom_tab),
                pendingIntent.intentSender
            )

            // Browsers without Custom Tabs support are hidden from the chooser.
            if (customPackages.toExclude.isNotEmpty()) {
                chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, customPackages.toExclude.toTypedArray())

                // When the resolved default was excluded, each capable browser is listed as an
                // initial intent, a clone of browserIntent restricted to its package.
                if (activeNotSupportedBrowserComponent in customPackages.toExclude) {
                    val initialIntents = customPackages.supportsCustomTabs.map { comp ->
                        val ii: Intent = browserIntent.clone() as Intent
                        ii.setPackage(comp.packageName)
                        return@map ii
                    }
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray<Parcelable>())
                }
            }

            // Any earlier receiver is unregistered first so at most one stays registered;
            // RECEIVER_NOT_EXPORTED accepts only this app's broadcasts, and the action intent is
            // scoped to the app's own package.
            chooserReceiver?.let { activity.unregisterReceiver(it) }
            chooserReceiver = ChooserReceiver(activity)
            activity.registerReceiver(
                chooserReceiver,
                IntentFilter("com.ralrito.purecloud.android.session.interactor.WebInteractor.CHOOSER"),
                Context.RECEIVER_NOT_EXPORTED
            )

            activity.startActivity(chooserIntent, slideOutAnim)
        }
    }

    /**
     * One-shot: on the first broadcast it unregisters itself and stores the chosen component,
     * which is null if the extra is absent.
     */
    inner class ChooserReceiver(val receiverActivity: AuthControllerActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            receiverActivity.unregisterReceiver(this)
            chooserReceiver = null
            selectedComponent = intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }
    }
}
