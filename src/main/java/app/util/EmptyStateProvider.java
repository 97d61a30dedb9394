/*
 * Supplies a new, empty StateStore on each get() call.
 */
package app.util;

import internal.Provider;

public final class EmptyStateProvider implements Provider {
    @Override
    public final Object get() {
        return new StateStore();
    }
}
