package unnamed

// Kotlin names of the formatted-resource factory (StringResourceExtensions.stringResource); the
// first argument is the shared TitleProvider.COMPANION, as in the Java callers.

/** A text for a label or button: the Kotlin screens' name for TitleProvider (Java callers use TitleProvider). */
typealias ButtonLabel = TitleProvider

/** TitleProvider.COMPANION under the name the time-off details screen uses. */
val ResourceTextDesc: TitleProvider.Companion get() = TitleProvider.COMPANION

object TextFormats {
    fun format(companion: TitleProvider.Companion, stringRes: StringResource, vararg args: Any?): ResourceFormattedString =
        StringResourceExtensions.stringResource(companion, stringRes, *args)
}

fun stringResource(companion: TitleProvider.Companion, stringRes: StringResource, vararg args: Any?): ResourceFormattedString =
    StringResourceExtensions.stringResource(companion, stringRes, *args)

/** The text of a string resource (LabelResolver.resolve), as the trade and time-off screens name it. */
fun StringResource.resolveLabel(): TitleProvider = LabelResolver.resolve(this)

fun StringResource.asLabel(): TitleProvider = LabelResolver.resolve(this)

/** The string resource formatted with args (TitleProvider.stringResource), as the presenters name it. */
fun StringResource.format(vararg args: Any?): ResourceFormattedString = StringResourceExtensions.stringResource(TitleProvider.COMPANION, this, *args)

fun StringResource.args(vararg args: Any?): ResourceFormattedString = StringResourceExtensions.stringResource(TitleProvider.COMPANION, this, *args)
