package com.daldario.purecloud.wfmshared.domain.common

/**
 * Outcome of a call: the value on success, or a [Result.Failure] holding the exception. Unlike
 * kotlin.Result it is a plain class, so it can be a type argument and a return type anywhere.
 */
class Result<out T>(val value: T) {

    class Failure(val exception: Throwable) {
        override fun toString(): String = "Failure($exception)"
    }

    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    fun getOrNull(): T? = if (isFailure) null else value

    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    fun getOrThrow(): T {
        throwOnFailure(this)
        return value
    }

    fun getOrDefault(defaultValue: @UnsafeVariance T): T = if (isFailure) defaultValue else value

    fun getOrElse(defaultValue: @UnsafeVariance T): T = getOrDefault(defaultValue)

    inline fun getOrElse(onFailure: (Throwable) -> @UnsafeVariance T): T =
        exceptionOrNull().let { if (it != null) onFailure(it) else value }

    inline fun <R> map(transform: (T) -> R): Result<R> =
        if (isSuccess) Result(transform(value)) else Result(createFailure<R>(exceptionOrNull()!!))

    inline fun <R> flatMap(transform: (T) -> Result<R>): Result<R> =
        if (isSuccess) transform(value) else Result(createFailure<R>(exceptionOrNull()!!))

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (isSuccess) action(value)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result<T> {
        exceptionOrNull()?.let { action(it) }
        return this
    }

    override fun equals(other: Any?): Boolean = other is Result<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = if (value is Failure) value.toString() else "Success($value)"

    companion object {
        fun <T> success(value: T): Result<T> = Result(value)

        fun <T> failure(exception: Throwable): Result<T> = Result(createFailure(exception))
    }
}

/**
 * Builds a success from the block's value, or a failure from whatever it throws.
 */
inline fun <T> Result(block: () -> T): Result<T> = runCatching(block)

/**
 * The failure marker stored as a [Result.value]; erased, so it can stand for any T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> createFailure(exception: Throwable): T = Result.Failure(exception) as T

@JvmName("createFailureOf")
fun <T> Throwable.createFailure(): T = createFailure(this)

fun throwOnFailure(result: Result<*>) {
    result.exceptionOrNull()?.let { throw it }
}

@JvmName("throwOnFailureOf")
fun Result<*>.throwOnFailure() = throwOnFailure(this)

/**
 * Same as the member; kept for callers that import it.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Result<T>.getOrThrow(): T = getOrThrow()

inline fun <R> runCatching(block: () -> R): Result<R> = try {
    Result(block())
} catch (e: Throwable) {
    Result.failure(e)
}

inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> = try {
    Result(block())
} catch (e: Throwable) {
    Result.failure(e)
}
