/*
 * Supplies main-dispatcher factories from a fixed two-element list instead of a service lookup;
 * any failure while building them is rethrown as ServiceConfigurationError, as service-loader
 * iteration does.
 */
package app.coroutines.dispatch;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class DispatcherFactoryLoader {

	public static Iterator loadFactories() {
		try {
			return Arrays.asList(new MainDispatcherFactory[] { new AndroidDispatcherFactory(), new TestMainDispatcherFactory() }).iterator();
		} catch (Throwable e) {
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
	}

}
