/*
 * Holds four loosely typed provider values: the int constructor fills yAxis and dataLabelFormatter
 * from ComposeState.fromInt and third with an AnimationTiming, while the other stores a channel
 * and two formatter functions and leaves third null.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionPair : ProviderAccessor {
    @JvmField
    val yAxis: Any?
    @JvmField
    val dataLabelFormatter: Any?
    @JvmField
    val third: Any?
    @JvmField
    var legendCallback: Any? = null

    constructor(num: Int, i2: Int) {
        yAxis = ComposeState.fromInt(num)
        dataLabelFormatter = ComposeState.fromInt(i2)
        third = AnimationTiming(num, 90, 200)
    }

    constructor(yAxis: Channel2?, dataLabelFormatter: FormatterFunction?, legendCallback: FormatterFunction?) {
        this.yAxis = yAxis
        // dataLabelFormatter must be a FunctionReferenceImpl or null, otherwise this cast throws.
        this.dataLabelFormatter = dataLabelFormatter as FunctionReferenceImpl?
        this.legendCallback = legendCallback
        third = null
    }

    override fun first(): FormatterFunction? = (dataLabelFormatter as FunctionReferenceImpl?) as FormatterFunction?

    override fun fourth(): FormatterFunction? = legendCallback as FormatterFunction?
}
