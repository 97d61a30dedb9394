package check;

/** A condition that can be asked whether it holds now. */
public interface Condition {
    boolean isMet();
}
