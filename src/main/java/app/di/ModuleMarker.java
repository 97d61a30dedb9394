package app.di;

/**
 * Marks the classes that hold the components' provide methods.
 */
public interface ModuleMarker {
}
