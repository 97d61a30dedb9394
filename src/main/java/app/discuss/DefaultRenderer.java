package app.discuss;

import androidx.lifecycle.Observer;

import app.contract.ResultCallback;
import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseLeaderBoardDiscussResponse;
import in.quaralix.prep.data.dto.discuss.LeaderBoard;

/**
 * The leaderboard answer: its LeaderBoard goes to the screen's onSelected, a failure to its
 * showError. Loading states are left to the screen's own progress views.
 */
public final class DefaultRenderer implements Observer<Resource<BaseLeaderBoardDiscussResponse>> {
    public final ResultCallback callback;

    public DefaultRenderer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Resource<BaseLeaderBoardDiscussResponse> resource) {
        if (resource instanceof Resource.Success) {
            BaseLeaderBoardDiscussResponse data = resource.getData();
            LeaderBoard result = data == null ? null : data.getBaseLeaderBoardDiscuss().getResult();
            if (result != null) {
                callback.onSelected(result);
            }
        } else if (resource instanceof Resource.DataError) {
            callback.showError(String.valueOf(resource.getErrorCode()));
        }
    }
}
