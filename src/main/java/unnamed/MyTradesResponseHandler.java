/*
 * Result callback for the trades screen that takes a key string and a response Bundle. When the
 * bundle carries a message under MyTrades.response.message, it shows an alert dialog with that
 * text and a DialogButtonListener button; in every case it returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import com.daldario.purecloud.wfmandroid.destinations.shifttrade.DestinationMyTrades;

public final class MyTradesResponseHandler implements PairFunction {
    public final DestinationMyTrades screen;

    public MyTradesResponseHandler(DestinationMyTrades destinationMyTrades) {
        this.screen = destinationMyTrades;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        String str = (String) requestKey;
        Bundle bundle = (Bundle) result;
        int i = DestinationMyTrades.DEFAULT_FLAGS2;
        // Both arguments are checked for null before the bundle is read.
        RuntimeChecks.checkNotNull(str, "<unused var>");
        RuntimeChecks.checkNotNull(bundle, "response");
        String string = bundle.getString("MyTrades.response.message");
        // When the message key is absent, no dialog is shown and the method simply returns Unit.
        if (string != null) {
            androidx.appcompat.app.d.a builder = new androidx.appcompat.app.d.a(this.screen.x0());
            AlertController.b params = builder.a;
            params.f = string;
            builder.b(new DialogButtonListener());
            params.k = false;
            builder.a().show();
        }
        return KotlinUnit.INSTANCE;
    }
}
