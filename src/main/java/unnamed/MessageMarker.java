/*
 * Empty generic marker interface that only tags types with a message type parameter.
 */
package unnamed;

public interface MessageMarker<MessageType> {
}
