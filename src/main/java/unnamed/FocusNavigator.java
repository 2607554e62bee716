/*
 * Key handler for a row of player controls. Each call filters the row to its usable items, then
 * moves focus left or right within them, or maps the focused item to a new state or a one-command
 * effect list. At either end of the row, left and right return a SourceKey, so the move is
 * reported as leaving the row. Two keys reset to PlayerEvent.INITIAL, and one jumps to OPTIONS and
 * opens its panel. The singleton holds no state; its enter and timer hooks run the interface
 * defaults and return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FocusNavigator implements FrameSelector {
   public static final FocusNavigator INSTANCE = new FocusNavigator();

   /**
    * Only items that pass context.isUsable take part in left/right moves. Any other key gets
    * PassThroughResult so the caller can handle it.
    */
   @Override
   public final ActionResult createStream(PlayerEventResult event, PlayerEvent state, KeyInput input, ApiResponseHandler context) {
      FocusEvent focusEvent = (FocusEvent)event;
      ContentItem focus = focusEvent.focus;
      MultiTypeHolder owner = (MultiTypeHolder)context.owner;
      Iterable items = ((PlaybackControls)context.state).items;
      // Rebuilt on every key, so indexes always match the current usable set; order follows items.
      List usable = new ArrayList();

      for(Object item : items) {
         if (context.isUsable((ContentItem)item)) {
            usable.add(item);
         }
      }

      // Is -1 when focus is not usable; then left returns SourceKey(LEFT), and right moves to
      // usable item 0 because -1 < size-1 whenever the list is non-empty (an empty list gives
      // SourceKey(RIGHT)).
      int index = usable.indexOf(focus);
      // Branches on the key's enum ordinal, so reordering that enum's constants changes which
      // branch runs.
      switch(input.key.ordinal()) {
      case 2:
         // Example: with usable [A, B, C] and focus B (index 1), left focuses A; with focus A it
         // returns SourceKey(LEFT).
         if (index > 0) {
            ContentItem previous = (ContentItem)usable.get(index - 1);
            return new ContentState(state.withFocus(new FocusEvent(previous)), LeagueResources.EMPTY);
         } else {
            return new SourceKey(RemoteKey.LEFT);
         }
      case 3:
         // With focus B, right focuses C; with focus C (index 2 = size-1) it returns
         // SourceKey(RIGHT).
         if (index < usable.size() - 1) {
            ContentItem next = (ContentItem)usable.get(index + 1);
            return new ContentState(state.withFocus(new FocusEvent(next)), LeagueResources.EMPTY);
         } else {
            return new SourceKey(RemoteKey.RIGHT);
         }
      case 4:
         // Activation acts only when owner reports the focused item visible; otherwise the state
         // comes back unchanged with no effects.
         if (owner.isVisible(focus)) {
            // Dispatches on the focused item's ordinal: 3 and 4 seek by -1 and +1, 5/8 and 6/9
            // share the previous and next commands, and 12 opens episodes.
            switch(focus.ordinal()) {
            case 0:
               return new ContentState(state, LeagueScheduleUtils.singletonListOf(TogglePlaybackEffect.INSTANCE));
            case 1:
               return new ContentState(state.withAdded(new VolumeSetting(((ItemSource2)owner.target).size(), 0)), LeagueResources.EMPTY);
            case 2:
               return new ContentState(state.withAdded(PanelReducer.buildOptionsPanel(CueQuery.OPTIONS, owner)), LeagueResources.EMPTY);
            case 3:
               return SeekActionHandler.instance.startSeek(state, -1, context);
            case 4:
               return SeekActionHandler.instance.startSeek(state, 1, context);
            case 5:
            case 8:
               return new ContentState(state, LeagueScheduleUtils.singletonListOf(PreviousItemCommand.INSTANCE));
            case 6:
            case 9:
               return new ContentState(state, LeagueScheduleUtils.singletonListOf(NextItemCommand.INSTANCE));
            case 7:
               return new ContentState(state, LeagueScheduleUtils.singletonListOf(SubtitleCommand.INSTANCE));
            case 10:
               return new ContentState(state, LeagueScheduleUtils.singletonListOf(AudioTrackCommand.INSTANCE));
            case 11:
               return new ContentState(state, LeagueScheduleUtils.singletonListOf(QualityCommand.INSTANCE));
            case 12:
               return PanelReducer.openEpisodes(state, context);
            default:
               // Reached only for an ordinal not listed above; null is returned after the call.
               Logger2.unreachable();
               return null;
            }
         }
         return new ContentState(state, LeagueResources.EMPTY);
      case 5:
      case 7:
         // These keys drop the current state entirely and start over from PlayerEvent.INITIAL.
         return new ContentState(PlayerEvent.INITIAL);
      case 6:
         // Moves focus to OPTIONS and adds its options panel in a single resulting state.
         return new ContentState(state.withFocus(new FocusEvent(ContentItem.OPTIONS)).withAdded(PanelReducer.buildOptionsPanel(CueQuery.OPTIONS, owner)), LeagueResources.EMPTY);
      default:
         // Any unhandled key is passed through for the caller to process.
         return PassThroughResult.INSTANCE;
      }
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   /**
    * The interface default runs only for its side effects; its result is discarded and null
    * returned.
    */
   @Override
   public final ContentState onEnter(PlayerEvent state, PlayerEventResult event, ApiResponseHandler context) {
      FrameSelector.super.onEnter(state, event, context);
      return null;
   }

   @Override
   public final boolean hasData(PlayerEventResult event) {
      return false;
   }

   @Override
   public final ContentState onTimer(PlayerEvent state, PlayerEventResult event, long time, ApiResponseHandler context) {
      FrameSelector.super.onTimer(state, event, time, context);
      return null;
   }

   @Override
   public final Long getDurationMillis(PlayerEventResult event) {
      return null;
   }
}
