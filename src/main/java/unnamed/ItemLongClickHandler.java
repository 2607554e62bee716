package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;

/**
 * Long press on a list item, by kind. -1 is a row of the guide's category list: a channel category
 * (and Favorites) goes to the adapter's long-press handler (its sorting menu); Manage, Multiview and
 * Reminders leave it unhandled. The other kinds hand the item to the long-press callback of its list:
 * 2 a guide programme (with its channel), 3 a featured fighting league card, 6 a media poster (its bound item), 9 a My Teams card, 11 a team
 * card, 13 a ranked media card (its bound item). Other kinds leave the press unhandled.
 */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final byte kind;
    public final CategoryInfo item;
    public final EpgCategoryAdapter adapter;
    public final Object target;
    public final Object payload;

    public ItemLongClickHandler(CategoryInfo item, EpgCategoryAdapter adapter) {
        this.kind = -1;
        this.item = item;
        this.adapter = adapter;
        this.target = null;
        this.payload = null;
    }

    public ItemLongClickHandler(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.item = null;
        this.adapter = null;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.kind) {
            case -1: {
                String id = item.getCategoryId();
                if ("manage".equals(id) || "multiview".equals(id) || "reminders".equals(id)) {
                    return false;
                }
                adapter.getLongPressHandler().invoke(item);
                return true;
            }
            case 2:
                ((EpgAdapter) this.target).keyHandler.invoke(new ProviderOption(((EpgAdapter) this.target).channel, (app.fenvarex.player.EpgProgram) this.payload));
                return true;
            case 3: {
                ValueTransform listener = ((FeaturedFightingLeaguesSection) this.target).leagueLongPressListener;
                if (listener != null) {
                    listener.invoke(this.payload);
                }
                return true;
            }
            case 6: {
                // Nothing is reported while the holder has no bound item.
                PlaybackSpec bound = ((MediaPosterViewHolder) this.target).item;
                if (bound != null) {
                    ((ValueTransform) this.payload).invoke(bound);
                }
                return true;
            }
            case 9:
                ((MyTeamsAdapter) this.target).teamLongPressed.invoke(this.payload);
                return true;
            case 11:
                ((TeamCardAdapter) this.target).onTeamLongClick.invoke(this.payload);
                return true;
            case 13: {
                PlaybackSpec bound = ((Model) this.target).item;
                if (bound != null) {
                    ((ValueTransform) this.payload).invoke(bound);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
