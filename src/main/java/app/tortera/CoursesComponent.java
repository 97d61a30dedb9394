package app.tortera;

/**
 * BaseHiltFragment casts its generatedComponent() result to this type to inject CoursesFragment.
 */
public interface CoursesComponent {

    void inject(TorteRaCoursesFragment fragment);
}
