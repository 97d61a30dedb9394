package app.di;

import androidx.lifecycle.c0_2;

import ae.ConnectivityUtils;

public final class ActivityComponentBuilder2 implements ef.d_2 {
    public final AppComponent component;
    public final ActivityRetainedComponentImpl parentComponent;
    public bf.c_2 presenter;
    public c0_2 viewModelStoreOwner;

    /**
     * Only the two components are stored. nex is ignored, and presenter and viewModelStoreOwner
     * stay null until assigned.
     */
    public ActivityComponentBuilder2(AppComponent component, ActivityRetainedComponentImpl parentComponent, final ConnectivityUtils nex) {
        this.component = component;
        this.parentComponent = parentComponent;
    }


}
