/*
 * Provides the singleton binding for the workforce management API. transform casts its argument to
 * the DI receiver and returns a TradeTask holding that receiver and a reference to the invoke of
 * TimeOffRequestApi.companion, whose descriptor returns WorkforceManagementApi.
 */
package com.daldario.tempo.data.di;

import unnamed.DiAware2;
import unnamed.Transformer;
import unnamed.TimeOffRequestApi;
import unnamed.TradeTask;
import kotlin.jvm.internal.Intrinsics;

public final class WorkforceManagementApiBinder implements Transformer {
    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        DiAware2 diAware2 = (DiAware2) obj;
        Intrinsics.checkNotNullParameter(diAware2, "$this$bindSingleton");
        // The leading 3 matches the three parameters in the descriptor: a String, a Ktor
        // HttpClient and a kotlinx Json.
        NetworkModuleKt$networkModule$2$16$1 reference = new NetworkModuleKt$networkModule$2$16$1(3, TimeOffRequestApi.companion, TimeOffRequestApi.Companion.class,
                "invoke",
                "invoke(Ljava/lang/String;Lio/ktor/client/HttpClient;Lkotlinx/serialization/json/Json;)Lcom/daldario/cloud/apis/WorkforceManagementApi;",
                0);
        return new TradeTask(reference, diAware2);
    }
}
