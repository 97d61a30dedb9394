package eventbus;

/**
 * An event handed to a {@link Subscriber}.
 */
public interface Event {
}
