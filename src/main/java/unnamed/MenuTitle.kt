package unnamed

/**
 * The title a destination shows in its toolbar, named by the screen that owns it.
 */
enum class MenuTitle(val title: StringResource) {
    TIME_OFF(StringResourceHolder.timeOff),
}
