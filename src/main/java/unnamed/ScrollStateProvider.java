/*
 * Exposes a scroll snapshot, first index, fraction, count, speed and a suspending scrollTo.
 */
package unnamed;

public interface ScrollStateProvider {
    ScrollSnapshot getState();

    Object scrollTo(int arg1, Continuation<? super Unit> arg2);

    int getFirstIndex();

    float getFraction();

    int getCount();

    float getSpeed();
}
