/*
 * Status hierarchy whose only case here, Idle, is one shared singleton.
 */
package unnamed;

public abstract class Status2 {

    public static final class Idle extends Status2 {

        public static final Idle INSTANCE = new Idle();
    }
}
