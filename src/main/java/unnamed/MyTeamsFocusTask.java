/*
 * Keeps trying to focus the first card of a MyTeamsSection list until its holder exists. Type 0
 * focuses the holder at adapter position 0 if present, or else schedules type 1 after 50 ms. Type
 * 1 counts down the attempts held in position and posts type 0 again while any remain.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;

public final class MyTeamsFocusTask implements Runnable {
    public final byte type;
    /**
     * Holds the attempts left, not a list position. Type 0 always looks at position 0. For
     * example, 3 allows three focus tries before giving up.
     */
    public final int position;
    public final MyTeamsSection section;

    public MyTeamsFocusTask(MyTeamsSection myTeamsSection, int i, byte b) {
        this.type = b;
        this.section = myTeamsSection;
        this.position = i;
    }

    @Override
    public final void run() {
        byte b = this.type;
        int i = this.position;
        MyTeamsSection section = this.section;
        switch (b) {
            case 0:
                RecyclerView recyclerView = section.recyclerView;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    holder.itemView.requestFocus();
                } else {
                    // If not laid out, post again with delay
                    recyclerView.postDelayed(new MyTeamsFocusTask(section, i, (byte) 1), 50L);
                }
                break;
            default:
                // One attempt used up; try again while attempts remain
                int remaining = i - 1;
                if (remaining > 0) {
                    section.recyclerView.post(new MyTeamsFocusTask(section, remaining, (byte) 0));
                }
                break;
        }
    }
}
