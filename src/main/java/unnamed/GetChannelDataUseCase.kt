package unnamed

/**
 * The notification channel stored last, or null when there is none.
 */
fun interface GetChannelDataUseCase {
    operator fun invoke(): ChannelData?
}
