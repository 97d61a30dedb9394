package eventbus;

import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The producer and subscriber methods of each listener class, found once through the
 * {@link Produce} and {@link Subscribe} annotations and kept per class for {@link HandlerFinder}.
 */
public final class SubscriberCache {

	/** Listener class to (event type to its @Produce method). */
	public static final ConcurrentMap<Class<?>, Map<Class<?>, Method>> producers = new ConcurrentHashMap<>();

	/** Listener class to (event type to its @Subscribe methods). */
	public static final ConcurrentMap<Class<?>, Map<Class<?>, Set<Method>>> subscribers = new ConcurrentHashMap<>();

	private SubscriberCache() {
	}

	/**
	 * Fills both maps with the annotated methods declared on listenerClass, then keeps them in
	 * the caches. A @Subscribe method must be public, take one non-interface parameter; a @Produce
	 * method must be public, take none and return a non-interface type, one per event type.
	 */
	public static void loadMethods(Class<?> listenerClass, Map<Class<?>, Method> producerMethods,
			Map<Class<?>, Set<Method>> subscriberMethods) {
		for (Method method : listenerClass.getDeclaredMethods()) {
			// Compiler-made bridge methods would double the real ones.
			if (method.isBridge()) {
				continue;
			}
			if (method.isAnnotationPresent(Subscribe.class)) {
				Class<?>[] parameterTypes = method.getParameterTypes();
				if (parameterTypes.length != 1) {
					throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation but requires "
							+ parameterTypes.length + " arguments.  Methods must require a single argument.");
				}
				Class<?> eventType = parameterTypes[0];
				if (eventType.isInterface()) {
					throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation on " + eventType
							+ " which is an interface.  Subscription must be on a concrete class type.");
				}
				if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
					throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation on " + eventType
							+ " but is not 'public'.");
				}
				Set<Method> methods = subscriberMethods.get(eventType);
				if (methods == null) {
					methods = new HashSet<>();
					subscriberMethods.put(eventType, methods);
				}
				methods.add(method);
			} else if (method.isAnnotationPresent(Produce.class)) {
				Class<?>[] parameterTypes = method.getParameterTypes();
				if (parameterTypes.length != 0) {
					throw new IllegalArgumentException("Method " + method + " has @Produce annotation but requires "
							+ parameterTypes.length + " arguments.  Methods must require zero arguments.");
				}
				Class<?> eventType = method.getReturnType();
				if (eventType == Void.TYPE) {
					throw new IllegalArgumentException("Method " + method
							+ " has a return type of void.  Must declare a non-void type.");
				}
				if (eventType.isInterface()) {
					throw new IllegalArgumentException("Method " + method + " has @Produce annotation on " + eventType
							+ " which is an interface.  Producers must return a concrete class type.");
				}
				if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
					throw new IllegalArgumentException("Method " + method + " has @Produce annotation on " + eventType
							+ " but is not 'public'.");
				}
				if (producerMethods.containsKey(eventType)) {
					throw new IllegalArgumentException("Producer for type " + eventType + " has already been registered.");
				}
				producerMethods.put(eventType, method);
			}
		}
		producers.putIfAbsent(listenerClass, producerMethods);
		subscribers.putIfAbsent(listenerClass, subscriberMethods);
	}
}
