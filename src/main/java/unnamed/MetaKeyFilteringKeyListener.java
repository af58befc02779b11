/*
 * Wraps a KeyListener so that key-down events reach EmojiCompat first, while every other call goes
 * straight to the delegate. If EmojiCompat handles a key-down, the delegate never sees it and
 * onKeyDown returns true; otherwise the delegate's result is returned. The listener holds an empty
 * MetaStateTracker created in its constructor.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class MetaKeyFilteringKeyListener implements KeyListener {
    
    @Override
    public final int getInputType() {
        // Reports the delegate's input type unchanged.
        return delegate.getInputType();
    }
    
    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        MetaStateTracker tracker = metaState;
        tracker.getClass();
        // EmojiCompat handles only 67 (KEYCODE_DEL) and 112 (KEYCODE_FORWARD_DEL), and adjusts the
        // meta state when it handled the key, because the delegate is skipped then.
        boolean a = EmojiCompat.handleOnKeyDown(editable, keyCode, event);
        // Short-circuit: the delegate runs only when EmojiCompat returned false.
        return a || delegate.onKeyDown(view, editable, keyCode, event);
    }
    
    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, editable, keyCode, event);
    }
    
    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        delegate.clearMetaKeyState(view, editable, states);
    }
    
    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return delegate.onKeyOther(view, editable, event);
    }
    
    /**
     * Has no members; its single instance is only stored in metaState.
     */
    public static final class MetaStateTracker {
    }
    
    public final KeyListener delegate;
    public final MetaStateTracker metaState;
    
    public MetaKeyFilteringKeyListener(KeyListener delegate){
        super();
        MetaStateTracker metaState=new MetaStateTracker();
        this.delegate=delegate;
        this.metaState=metaState;
    }
}
