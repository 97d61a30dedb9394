/*
 * Builds fresh per-listener producer and subscriber wrappers from method tables kept by
 * SubscriberCache, keyed by the listener's runtime class. When the cache has no entry for that
 * class, SubscriberCache.loadMethods fills a local table instead, with a throwaway map for the
 * other kind.
 */
package eventbus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

/**
 * Locates the producer and subscriber methods of a listener object.
 */
public interface HandlerFinder {
	/**
	 * Each call creates new EventProducer or EventHandler objects, so wrappers from separate calls
	 * are equal but not identical.
	 */
	HandlerFinder INSTANCE = new HandlerFinder() {
		public Map<Class<?>, EventProducer> findAllProducers(final Object listener) {
			final Class<?> listenerClass = listener.getClass();
			final Map<Class<?>, EventProducer> handlersInMethod = new HashMap<>();

			final ConcurrentMap<Class<?>, Map<Class<?>, Method>> served = SubscriberCache.producers;

			Map<Class<?>, Method> methods = served.get(listenerClass);

			if (methods == null) {

				methods = new HashMap<>();
				SubscriberCache.loadMethods(listenerClass, methods, new HashMap<>());
			}

			// An empty table yields an empty map, never null.
			if (!methods.isEmpty()) {
				for (Map.Entry<Class<?>, Method> e : methods.entrySet()) {
					EventProducer producer = new EventProducer(listener, e.getValue());
					handlersInMethod.put(e.getKey(), producer);
				}
			}

			return handlersInMethod;
		}

		public Map<Class<?>, Set<EventHandler>> findAllSubscribers(Object listener) {
			final Class<?> listenerClass = listener.getClass();
			final Map<Class<?>, Set<EventHandler>> handlersInMethod = new HashMap<>();

			final ConcurrentMap<Class<?>, Map<Class<?>, Set<Method>>> served = SubscriberCache.subscribers;

			Map<Class<?>, Set<Method>> methods = served.get(listenerClass);

			if (methods == null) {

				methods = new HashMap<>();
				SubscriberCache.loadMethods(listenerClass, new HashMap<>(), methods);
			}

			if (!methods.isEmpty()) {
				for (Map.Entry<Class<?>, Set<Method>> e : methods.entrySet()) {
					// The HashSet uses EventHandler equality, which is the method plus the same
					// listener, so each method is wrapped once per event type.
					Set<EventHandler> handlers = new HashSet<>();
					for (Method m : e.getValue()) {
						handlers.add(new EventHandler(listener, m));
					}
					handlersInMethod.put(e.getKey(), handlers);
				}
			}

			return handlersInMethod;
		}
	};
}
