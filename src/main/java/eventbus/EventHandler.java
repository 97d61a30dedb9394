/*
 * Wraps one subscriber method and its listener for reflective delivery, and gives the pair
 * equality and a cached hash so handlers can sit in hash sets.
 */
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * A handler for a single parameter subscriber method, pairing the subscribing object
 * (the listener) to its method.
 */
public class EventHandler {

	/**
	 * Once false, handle refuses every event with IllegalStateException.
	 */
	public boolean valid = true;
	public final Object target;
	public final Method method;
	public final int hash;

	public EventHandler(Object listener, Method method) {
		Objects.requireNonNull(method, "EventHandler method cannot be null.");
		this.target = listener;
		this.method = method;
		method.setAccessible(true);

		final int prime = 31;
		// The listener must be non-null here; the hash agrees with equals because identical
		// targets share a hashCode.
		hash = (prime + method.hashCode()) * prime + listener.hashCode();
	}

	public void handle(Object event) throws InvocationTargetException {
		if (!valid){
			throw new IllegalStateException(this.toString() + " has been invalidated and can no longer handle events.");
		}

		try {
			method.invoke(target, event);
		} catch (IllegalAccessException e) {
			// Access was granted in the constructor, so this case is treated as impossible.
			throw new AssertionError(e);
		} catch (InvocationTargetException e) {
			// Errors thrown by the subscriber are rethrown unwrapped; other causes stay wrapped.
			if (e.getCause() instanceof Error){
				throw (Error) e.getCause();
			}
			throw e;
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null) {
			return false;
		}

		// The class must match exactly, so a subclass instance never equals an EventHandler.
		if (EventHandler.class != o.getClass()) {
			return false;
		}
		
		final EventHandler other = (EventHandler) o;
		return this.method.equals(other.method) && this.target == other.target;
	}

	@Override
	public int hashCode() {
		return hash;
	}
	
	@Override
	public String toString() {
		return "[EventHandler " + method + "]";
	}
}
