package zenberex.scroll;

/**
 * Told the index of the item a DateLoopView settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
