package unnamed

/**
 * Stores the notification channel the app listens on; null clears it, as at sign-out.
 */
fun interface ChannelDataSetter {
    fun set(channelData: ChannelData?)

    operator fun invoke(channelData: ChannelData?) = set(channelData)
}
