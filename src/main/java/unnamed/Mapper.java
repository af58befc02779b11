/*
 * Maps a HeaderSource to a result of type R through apply.
 */
package unnamed;

public interface Mapper<R> {
    
    public abstract R apply(HeaderSource headers);
}
