/*
 * Completion listener for a Google Play services Task whose callback only checks that the task
 * argument is non-null. A shared instance is kept in newInstance, and values() returns
 * IntArrayFactory.sequence(5).
 */
package ui.crop.animation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import arrays.IntArrayFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler implements OnCompleteListener<Void> {
    public static final LoginResultHandler newInstance = new LoginResultHandler();

    public static int[] values() {
        return IntArrayFactory.sequence(5);
    }

    @Override
    public void onComplete(Task<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
