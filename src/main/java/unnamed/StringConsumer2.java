/*
 * A callback that receives one string at a time.
 */
package unnamed;

public interface StringConsumer2 {
    public void accept(String string);
}
