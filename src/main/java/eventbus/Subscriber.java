package eventbus;

/**
 * A receiver of {@link Event}s.
 */
public interface Subscriber {
	/**
	 * Handles receiving an event.
	 *
	 * @param event the event
	 */
	public void onEvent(final Event event);

	/** Subscriber that ignores every event. */
	public static final Subscriber NOOP = new Subscriber() {
		// Empty body: calling onEvent has no effect for any event.
		@Override
		public void onEvent(Event event) {
		}
	};
}
