package unnamed

/**
 * The app's error for a failure, as ErrorMapper maps it.
 */
fun Throwable.mapError(): AppError = ErrorMapper.map(this)
