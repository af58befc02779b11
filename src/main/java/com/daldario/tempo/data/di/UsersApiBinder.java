/*
 * Provides the singleton binding for the users API. transform casts its argument to the DI
 * receiver and returns a TradeTask holding that receiver and a reference to the invoke of
 * UsersApi.Companion, which takes a String, a Ktor HttpClient and a kotlinx Json.
 */
package com.daldario.tempo.data.di;

import unnamed.UsersApi;
import unnamed.DiAware2;
import unnamed.Transformer;
import unnamed.TradeTask;
import kotlin.jvm.internal.Intrinsics;

public final class UsersApiBinder implements Transformer {
    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        DiAware2 diAware2 = (DiAware2) obj;
        Intrinsics.checkNotNullParameter(diAware2, "$this$bindSingleton");
        // The leading 3 matches the three parameters in the descriptor string.
        NetworkModuleKt$networkModule$2$18$1 reference = new NetworkModuleKt$networkModule$2$18$1(3, UsersApi.Companion, UsersApi.Companion.class,
                "invoke",
                "invoke(Ljava/lang/String;Lio/ktor/client/HttpClient;Lkotlinx/serialization/json/Json;)Lcom/daldario/cloud/apis/UsersApi;",
                0);
        return new TradeTask(reference, diAware2);
    }
}
