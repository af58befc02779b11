/*
 * Keeps an emoji InputFilter and an emoji TransformationMethod on a TextView in step with an
 * enabled flag. The constructor always installs a DisabledHelper, which checks
 * androidx.emoji2.text.c.c() on every call and then either returns its input untouched or forwards
 * to the EnabledHelper it owns. EnabledHelper does the work: it adds or strips the filter in a
 * filter array and wraps or unwraps the view's transformation method, and its setEnabled reapplies
 * both to the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
   public final HelperBase helper;

   public EmojiTextViewHelper(TextView textView) {
      this.helper = new EmojiTextViewHelper.DisabledHelper(textView);
   }

   public static class HelperBase {
      public InputFilter[] processFilters(InputFilter[] filters) {
         throw null;
      }

      public boolean isEnabled() {
         throw null;
      }

      public void updateTransformation(boolean shouldUpdate) {
         throw null;
      }

      public void setEnabled(boolean enabled) {
         throw null;
      }

      public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         throw null;
      }
   }

   // Forwards to the real helper only once emoji support is configured.
   public static final class DisabledHelper extends EmojiTextViewHelper.HelperBase {
      public final EmojiTextViewHelper.EnabledHelper delegate;

      public DisabledHelper(TextView textView) {
         this.delegate = new EmojiTextViewHelper.EnabledHelper(textView);
      }

      @Override
      public final InputFilter[] processFilters(InputFilter[] filters) {
         return !androidx.emoji2.text.c.c() ? filters : this.delegate.processFilters(filters);
      }

      @Override
      public final boolean isEnabled() {
         // Reports the delegate's flag whatever c.c() returns, so a value recorded while c.c() was
         // false still shows here.
         return this.delegate.enabled;
      }

      @Override
      public final void updateTransformation(boolean shouldUpdate) {
         if (androidx.emoji2.text.c.c()) {
            this.delegate.updateTransformation(shouldUpdate);
         }

      }

      @Override
      public final void setEnabled(boolean enabled) {
         // While c.c() is false, only the flag is recorded and the view's filters and
         // transformation method stay as they are. Once it is true, the delegate's setEnabled also
         // reapplies both to the view.
         if (!androidx.emoji2.text.c.c()) {
            this.delegate.enabled = enabled;
         } else {
            this.delegate.setEnabled(enabled);
         }

      }

      @Override
      public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         return !androidx.emoji2.text.c.c() ? method : this.delegate.wrapTransformationMethod(method);
      }
   }

   public static final class EnabledHelper extends EmojiTextViewHelper.HelperBase {
      public boolean enabled;
      /**
       * Created once per helper and matched by identity in processFilters, so the enabled path
       * avoids adding this exact instance twice.
       */
      public final EmojiInputFilter filter;
      public final TextView textView;

      public EnabledHelper(TextView textView) {
         this.textView = textView;
         this.enabled = true;
         this.filter = new EmojiInputFilter(textView);
      }

      // Appends the emoji filter when enabled, strips every emoji filter otherwise.
      @Override
      public final InputFilter[] processFilters(InputFilter[] filters) {
         boolean isEnabled = this.enabled;
         int index = 0;
         if (!isEnabled) {
            // Records the position of every EmojiInputFilter, whichever helper created it. For
            // example, [A, E1, B, E2] gives keys 1 and 3 and a new array of length 4 - 2 = 2, and
            // the copy loop keeps A and B in order.
            SparseArray<InputFilter> emojiFilters = new SparseArray<>(1);

            for(int position = 0; position < filters.length; ++position) {
               InputFilter filter = filters[position];
               if (filter instanceof EmojiInputFilter) {
                  emojiFilters.put(position, filter);
               }
            }

            // With no emoji filter present, the caller's own array is returned unchanged rather
            // than a copy.
            if (emojiFilters.size() == 0) {
               return filters;
            } else {
               int length = filters.length;
               InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
               int outIndex = 0;

               for(; index < length; ++index) {
                  if (emojiFilters.indexOfKey(index) < 0) {
                     remaining[outIndex] = filters[index];
                     ++outIndex;
                  }
               }

               return remaining;
            }
         } else {
            int length = filters.length;

            while(true) {
               if (index >= length) {
                  InputFilter[] extended = new InputFilter[filters.length + 1];
                  System.arraycopy(filters, 0, extended, 0, length);
                  extended[length] = this.filter;
                  return extended;
               }

               // Only this helper's own filter instance counts here. [A, B] without it becomes the
               // new array [A, B, filter], while an array that already holds it is returned as is,
               // so repeated calls never stack it.
               if (filters[index] == this.filter) {
                  return filters;
               }

               ++index;
            }
         }
      }

      @Override
      public final boolean isEnabled() {
         return this.enabled;
      }

      @Override
      public final void updateTransformation(boolean shouldUpdate) {
         if (shouldUpdate) {
            TextView view = this.textView;
            // Runs only when shouldUpdate is true, and rewraps the view's current method according
            // to the enabled flag as it stands.
            view.setTransformationMethod(this.wrapTransformationMethod(view.getTransformationMethod()));
         }

      }

      @Override
      public final void setEnabled(boolean enabled) {
         // The flag is stored first because wrapTransformationMethod and processFilters both read
         // it to choose whether to add or remove emoji handling.
         this.enabled = enabled;
         TextView view = this.textView;
         view.setTransformationMethod(this.wrapTransformationMethod(view.getTransformationMethod()));
         view.setFilters(this.processFilters(view.getFilters()));
      }

      @Override
      public final TransformationMethod wrapTransformationMethod(TransformationMethod method) {
         if (this.enabled) {
            // An existing emoji wrapper is kept rather than wrapped again, and a
            // PasswordTransformationMethod is never wrapped.
            return (TransformationMethod)(!(method instanceof EmojiTransformationMethod) && !(method instanceof PasswordTransformationMethod) ? new EmojiTransformationMethod(method) : method);
         } else {
            // Disabling unwraps one level, back to the method the wrapper was built with; any
            // other method passes through.
            return (TransformationMethod)(method instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod)method).originalMethod : method);
         }
      }
   }
}
