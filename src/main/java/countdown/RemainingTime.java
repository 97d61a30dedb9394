/*
 * Holds a fixed number of seconds, set once through RemainingTimeBuilder and unchangeable
 * afterwards.
 */
package countdown;

public class RemainingTime {
    public final long seconds;

    private RemainingTime(RemainingTimeBuilder remainingTimeBuilder){
        this.seconds = remainingTimeBuilder.seconds;
    }

    public long getSeconds() {
        // Reports one more than stored: a builder value of 90 gives 91 here, and callers subtract
        // the 1 again for display.
        return seconds + 1;
    }

    public static class RemainingTimeBuilder {
        public final long seconds;

        public RemainingTimeBuilder(long seconds) {
            this.seconds = seconds;
        }

        public RemainingTime build() {
            return new RemainingTime(this);
        }

    }
}
