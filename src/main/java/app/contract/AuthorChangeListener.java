package app.contract;

/**
 * The leaderboard screen's name for a change of the user shown; the rows' LeaderBoardListener
 * call reaches it.
 */
public interface AuthorChangeListener extends LeaderBoardListener {
    void onAuthorChanged(String authorId);

    @Override
    default void onUserSelected(String userId) {
        onAuthorChanged(userId);
    }
}
