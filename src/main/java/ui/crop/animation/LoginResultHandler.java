package ui.crop.animation;

import tasks.ResultCallback;
import tasks.LoginResult;

import arrays.IntArrayFactory;

import kotlinsupport.Intrinsics;

public final class LoginResultHandler implements ResultCallback {
    public static final LoginResultHandler newInstance = new LoginResultHandler();

    public static int[] values() {
        return IntArrayFactory.sequence(5);
    }

    @Override
    public void onResult(LoginResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
