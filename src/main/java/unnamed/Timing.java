package unnamed;

/**
 * Exposes an elapsed time in milliseconds and a float progress value.
 */
public interface Timing extends PullToRefreshScope {
    long getTimeMillis();

    float getProgress();
}
