package unnamed

// Kotlin names of the formatted-resource factory (StringResourceExtensions.stringResource); the
// first argument is the shared TitleProvider.COMPANION, as in the Java callers.

/** TitleProvider.COMPANION under the name the time-off details screen uses. */
val ResourceTextDesc: TitleProvider.Companion get() = TitleProvider.COMPANION

object TextFormats {
    fun format(companion: TitleProvider.Companion, stringRes: StringResource, vararg args: Any?): ResourceFormattedString =
        StringResourceExtensions.stringResource(companion, stringRes, *args)
}

fun stringResource(companion: TitleProvider.Companion, stringRes: StringResource, vararg args: Any?): ResourceFormattedString =
    StringResourceExtensions.stringResource(companion, stringRes, *args)
