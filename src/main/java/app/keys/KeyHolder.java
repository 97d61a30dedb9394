package app.keys;

/** Holds a key; k() returns it. */
public interface KeyHolder {
    Object k();
}
