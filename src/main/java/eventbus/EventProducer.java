package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * A producer for a parameterless producer method, pairing the producing object
 * (the listener) to its method.
 */
public class EventProducer {

	/**
	 * Once false, produce throws IllegalStateException instead of calling the method.
	 */
	public boolean valid = true;
	public final Object target;
	public final Method method;
	public final int hash;

	public EventProducer(Object listener, Method method) {
		Objects.requireNonNull(method, "EventProducer method cannot be null.");
		this.target = listener;
		this.method = method;
		// Lets non-public producer methods be invoked, so an IllegalAccessException from invoke is
		// treated as impossible below.
		method.setAccessible(true);

		final int prime = 31;
		// Computed once. Equal producers share a method and the identical target, so they always
		// get the same value.
		hash = (prime + method.hashCode()) * prime + listener.hashCode();
	}

	/**
	 * Invokes the wrapped producer method to produce the event.
	 *
	 * @return the produced event.
	 * @throws InvocationTargetException if the wrapped method throws any
	 *             {@link Throwable} that is not an {@link Error} ({@code Error}
	 *             s are propagated as-is).
	 */
	public Object produce() throws InvocationTargetException {
		if (!valid){
			throw new IllegalStateException(this.toString() + " has been invalidated and can no longer produce events.");
		}

		try {
			return method.invoke(target);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		} catch (InvocationTargetException e) {
			// Errors from the producer are rethrown unwrapped; anything else stays wrapped.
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

		// An exact class match, so a subclass instance never equals an EventProducer.
		if (EventProducer.class != o.getClass()) {
			return false;
		}
		
		final EventProducer other = (EventProducer) o;
		return this.method.equals(other.method) && this.target == other.target;
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public String toString() {
		return "[EventProducer " + method + "]";
	}
}
