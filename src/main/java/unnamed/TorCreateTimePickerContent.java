/*
 * Composable content that reads the current duration state. When the state is present, it builds a
 * TimePickerDialog from it and renders the screen through ScaffoldKt.a with a top bar and body
 * that both use the presenter. When the state value is null, nothing is drawn.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.daldario.purecloud.wfmandroid.presentation.presenters.TorCreatePresenter;

import korlibs.time.Time;

public final class TorCreateTimePickerContent implements Function2 {
    
    @Override
    public final Object invoke(Object obj, Object obj1) {
        androidx.compose.runtime.b composer = (androidx.compose.runtime.b) obj;
        // The low two bits of the second argument are tested against 2; when that holds and
        // composer.t() is true, composer.x() runs instead of building content.
        if((((Number) obj1).intValue()&3)==2&&composer.t()){
            composer.x();
        }else{
            DurationUiState durationState=(DurationUiState) this.valueState.getValue();
            if(durationState!=null){
                StaticLocal localContext=AndroidCompositionLocals_androidKt.b_3;
                Context context=(Context) composer.w(localContext);
                composer.L(1827036390);
                TorCreatePresenter presenter=this.presenter;
                boolean invalid=composer.k(presenter);
                Object remembered=composer.f();
                // The listener is rebuilt only when composer.k(presenter) is true or the stored
                // slot equals the marker b.a.a, and is then stored with composer.E; otherwise the
                // stored listener is reused.
                if(invalid||remembered==androidx.compose.runtime.b.a.a){
                    remembered=new PresenterTimeSetListener(presenter);
                    composer.E(remembered);
                }
                TimePickerDialog.OnTimeSetListener onTimeSetListener=(TimePickerDialog.OnTimeSetListener) remembered;
                composer.D();
                // The dialog opens at the hour and minute given by Time.a and Time.d of the
                // duration, in 24-hour mode when the context's system setting asks for it.
                TimePickerDialog timePickerDialog=new TimePickerDialog(context, onTimeSetListener, Time.a(durationState.duration.y), Time.d(durationState.duration.y), DateFormat.is24HourFormat((Context) composer.w(localContext)));
                ScaffoldKt.a(null, null, ComposableLambdas.remember(646060153, new TorCreateTopBarContent(presenter), composer), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.remember(-524526688, new TorCreateContent(presenter, timePickerDialog, durationState), composer), composer, 384, 12582912, 131067);
            }
        }
        return KotlinUnit.INSTANCE;
    }
    
    public final ValueHolder valueState;
    public final TorCreatePresenter presenter;
    
    public TorCreateTimePickerContent(ValueHolder valueState, TorCreatePresenter presenter){
        super();
        this.valueState=valueState;
        this.presenter=presenter;
    }
}
