// Library types that the decompiled code names under other names in this package. One alias per name;
// Kotlin users resolve them here, Java users import the library type itself.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias Decoder = kotlinx.serialization.encoding.Decoder
typealias Encoder = kotlinx.serialization.encoding.Encoder
typealias CompositeDecoder = kotlinx.serialization.encoding.CompositeDecoder
typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias HttpRequest = io.ktor.client.request.HttpRequest
typealias HttpResponse = io.ktor.client.statement.HttpResponse
typealias HttpStatusCode = io.ktor.http.HttpStatusCode
typealias Store<Intent, State, Label> = com.arkivanov.mvikotlin.core.store.Store<Intent, State, Label>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Clock = kotlinx.datetime.Clock
