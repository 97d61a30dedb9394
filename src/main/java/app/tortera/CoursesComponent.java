package app.tortera;

/**
 * BaseHiltFragment casts its Q() result to this type to inject CoursesFragment.
 */
public interface CoursesComponent {

    void inject(TorteRaCoursesFragment fragment);
}
