/*
 * Puts two unrelated jobs on one class: apply encodes a CrashlyticsReport with
 * ReportJsonEncoding.encoder and returns the text as UTF-8 bytes, while transform converts one
 * color component. The companion adds static helpers for mutable property references, string
 * concatenation and indented list output.
 */
package unnamed

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.calsanex.sdk.v2.model.FlowManifest
import java.nio.charset.Charset
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReportSerializer : Transformer, DoubleTransform {
    override fun apply(report: Any?): ByteArray {
        // The cast throws on null or on any input that is not a CrashlyticsReport.
        val crashlyticsReport = report as CrashlyticsReport
        return ReportJsonEncoding.encoder.encode(crashlyticsReport).toByteArray(Charset.forName("UTF-8"))
    }

    // Converts an sRGB-encoded component to linear, keeping its sign.
    override fun transform(x: Double): Double {
        // Working on the magnitude and restoring the sign with copySign mirrors negative input, so
        // transform(1.0) is 1.0 and transform(-1.0) is -1.0.
        val abs = if (x < 0.0) -x else x
        return Math.copySign(
            if (abs >= 0.04045) Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
            else abs * 0.07739938080495357,
            x
        )
    }

    companion object {
        @JvmStatic
        fun mutableProperty(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            factory: PropertyReferenceFactory,
        ): MutablePropertyHandle =
            factory.mutableProperty(MutablePropertyReference1Impl(owner, name, signature, flags))

        @JvmStatic
        fun concat(value: Int, prefix: String, suffix: String): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        @JvmStatic
        fun appendIndented(separator: String, builder: StringBuilder, list: ArrayList<*>) {
            builder.append(FlowManifest.toIndentedString(list))
            // The separator comes after the list, so it also trails the last list written.
            builder.append(separator)
        }
    }
}
