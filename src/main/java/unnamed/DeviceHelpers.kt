/*
 * Groups small helpers behind several interfaces. extract reports the installer package of the app
 * in the given Context, passed through FirebaseCommonRegistrar.a, or an empty string when none is
 * recorded. create hands the component source to TransportRegistrar.b, and convert returns its
 * argument unchanged. The companion holds static helpers that combine hashes, build property
 * references and strings, and make a two-step composer call.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.ComposerImpl

import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.datatransport.TransportRegistrar

import kotlin.jvm.internal.PropertyReference1Impl

class DeviceHelpers
    :
    VersionComponent.ContextProvider,
    CoroutineSupport,
    ComponentRegistrar2 {
    override fun extract(context: Context): String {
        // getInstallerPackageName returns null when no installer is recorded for the package,
        // which leads to the empty-string branch.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun create(container: ComponentSource): Any? = TransportRegistrar.b(container)
    companion object {
        // Int.hashCode() is the value itself, so value 3, offset 1 and multiplier 31 give (3 + 1)
        // * 31 = 124; overflow wraps.
        @JvmStatic
        fun hashCombine(value: Int, offset: Int, multiplier: Int): Int = (value.hashCode() + offset) * multiplier
        @JvmStatic
        fun createPropertyReference(owner: Class<*>, name: String?, signature: String?, flags: Int, factory: PropertyFactory): PropertyRef = factory.createProperty(PropertyReference1Impl(owner, name, signature, flags))
        // formatFields("w=", 3, ", h=", 4, "") gives "w=3, h=4"; a null infix or suffix is
        // appended as the text "null".
        @JvmStatic
        fun formatFields(prefix: String?, first: Int, infix: String?, second: Int, suffix: String?): String = StringBuilder(prefix).append(first).append(infix).append(second).append(suffix).toString()
        @JvmStatic
        fun concatStrings(first: String?, second: String?, third: String?): String = StringBuilder(first).append(second).append(third).toString()
        @JvmStatic
        fun appendLong(builder: StringBuilder, value: Long, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun applyComposerState(groupKey: Int, composer: ComposerImpl, dataKey: Int, data: GroupData) {
            composer.E(groupKey)
            composer.M(dataKey, data)
        }
    }

    override fun convert(value: Double): Double = value
}
