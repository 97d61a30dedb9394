package app.contract;

/**
 * A leaderboard row's badge was tapped: the screen shows that user's standing.
 */
public interface LeaderBoardListener {
    void onUserSelected(String userId);
}
