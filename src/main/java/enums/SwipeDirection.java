package enums;

/**
 * Which swipes DirectionRestrictionViewpager lets through: ALL and NONE allow or block every swipe;
 * LEFT and RIGHT name the direction that is refused.
 */
public enum SwipeDirection {
    ALL,
    LEFT,
    RIGHT,
    NONE
}
