package unnamed

/**
 * How often, in milliseconds, the day list binds its rows again so progress and the current activity stay
 * up to date; less often while TalkBack reads the screen.
 */
object RefreshDelays {
    const val defaultDelay: Int = 60_000
    const val talkBackDelay: Int = 300_000
}
