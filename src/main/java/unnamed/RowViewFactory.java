/*
 * Builds one standings row view for LeagueDetailActivity from a parent group, a SportsStanding,
 * its position and the preceding standing, passing the shared lookup map through. Kind 0 uses
 * StandingsHelper and ignores the previous standing. Every other kind calls FormatMapper with it,
 * so kind 1 and the default branch behave the same.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import android.view.ViewGroup;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.LinkedHashMap;

public final class RowViewFactory implements QuadMapper {
   public final byte kind;
   public final LeagueDetailActivity activity;
   public final LinkedHashMap lookup;

   public RowViewFactory(LeagueDetailActivity activity, LinkedHashMap lookup, byte kind) {
      this.kind = kind;
      this.activity = activity;
      this.lookup = lookup;
   }

   @Override
   public final Object applyQuad(Object parent, Object standing, Object position, Object previous) {
      switch (kind) {
         case 0: {
            ViewGroup group = (ViewGroup) parent;
            SportsStanding row = (SportsStanding) standing;
            // Unboxing the position throws NullPointerException if it is null; the cast of
            // previous itself accepts null.
            int index = (Integer) position;
            SportsStanding previousRow = (SportsStanding) previous;
            // getClass() serves as a null check: a null parent or standing throws
            // NullPointerException before any view is built.
            group.getClass();
            row.getClass();
            return StandingsHelper.createStandingRow(activity, group, row, index, lookup);
         }
         case 1: {
            ViewGroup group = (ViewGroup) parent;
            SportsStanding row = (SportsStanding) standing;
            int index = (Integer) position;
            SportsStanding previousRow = (SportsStanding) previous;
            group.getClass();
            row.getClass();
            return FormatMapper.buildStandingRow(activity, group, row, index, previousRow, lookup);
         }
         default: {
            ViewGroup group = (ViewGroup) parent;
            SportsStanding row = (SportsStanding) standing;
            int index = (Integer) position;
            SportsStanding previousRow = (SportsStanding) previous;
            group.getClass();
            row.getClass();
            return FormatMapper.buildStandingRow(activity, group, row, index, previousRow, lookup);
         }
      }
   }
}
