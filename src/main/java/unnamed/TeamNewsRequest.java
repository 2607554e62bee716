package unnamed;

import app.fenvarex.player.TeamNewsData;
import app.fenvarex.player.TeamNewsResponse;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * TeamNewsViewModel's news reply (written from its callers; the Kotlin TeamProfileViewModel does the same): the
 * articles (none when the reply has no data) are cached under "sports:<team id>" and published with loading off.
 */
public final class TeamNewsRequest implements ValueTransform {
    public final String teamId;
    public final TeamNewsViewModel viewModel;

    public TeamNewsRequest(String teamId, TeamNewsViewModel viewModel) {
        this.teamId = teamId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        TeamNewsData data = ((TeamNewsResponse) value).getData();
        List articles = data != null ? data.getArticles() : null;
        if (articles == null) {
            articles = EmptyList.INSTANCE;
        }
        synchronized (NewsCache.entries) {
            NewsCache.entries.put("sports:".concat(teamId), new NewsCacheEntry(articles, System.currentTimeMillis()));
        }
        MutableState state = viewModel.state;
        state.updateState(null, TeamProfileState.copy((TeamProfileState) state.getValue(), null, false, null, articles, false, 15));
        return UnitObject.INSTANCE;
    }
}
