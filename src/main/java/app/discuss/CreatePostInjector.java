/*
 * Component contract whose single method injects dependencies into a CreatePostBase.
 */
package app.discuss;

import in.quaralix.prep.ui.component.discuss.CreatePostBase;

public interface CreatePostInjector
{
    void inject(CreatePostBase activity);
}
