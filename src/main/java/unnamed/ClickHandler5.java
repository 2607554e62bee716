/*
 * One click listener shared by several views, with code choosing the action on receiver. Code 0
 * finishes an action mode, and 1 dispatches an alert dialog button's stored message and then sends
 * message 1 with the dialog to the controller's handler. Code 2 flips a toggle between modes 1 and
 * 2, and 3 starts or stops speech recognition on a SearchBar. Code 4 collapses a Toolbar's
 * expanded action view, and any other code edits the track overrides of a TrackSelectionView.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.SearchBar;
import androidx.media3.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ClickHandler5 implements View.OnClickListener {
   public final byte code;
   public final Object receiver;

   public @Override
   final void onClick(View view) {
      ExpandableMenuItem expandedItem = null;
      Message message = null;
      switch (this.code) {
         case 0:
            ((ActionModeBase) this.receiver).finish();
            return;
         case 1: {
            AlertDialogController controller = (AlertDialogController) this.receiver;
            Message positiveMessage;
            if (view == controller.positiveButton && (positiveMessage = controller.positiveMessage) != null) {
               // Message.obtain sends a copy, so the stored template stays available for later
               // clicks.
               message = Message.obtain(positiveMessage);
            } else {
               Message negativeMessage;
               if (view == controller.negativeButton && (negativeMessage = controller.negativeMessage) != null) {
                  message = Message.obtain(negativeMessage);
               } else if (view == controller.neutralButton) {
                  Message neutralMessage = controller.neutralMessage;
                  if (neutralMessage != null) {
                     message = Message.obtain(neutralMessage);
                  }
               }
            }

            if (message != null) {
               message.sendToTarget();
            }

            // Sent after every click on the dialog, even when the clicked button had no message
            // configured.
            controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
            return;
         }
         case 2: {
            ModeToggleController toggle = (ModeToggleController) this.receiver;
            int mode = toggle.mode;
            // Modes other than 1 or 2 are left as they are, but the current item is still shown
            // again.
            if (mode == 2) {
               toggle.setMode(1);
            } else if (mode == 1) {
               toggle.setMode(2);
            }

            toggle.showItem(toggle.currentItem);
            return;
         }
         case 3: {
            SearchBar bar = (SearchBar) this.receiver;
            if (bar.mListening) {
               bar.stopRecognition();
            } else {
               bar.startRecognition();
            }

            return;
         }
         case 4: {
            // The presenter or its current item may be null, and in either case nothing is
            // collapsed.
            ExpandedMenuPresenter presenter = ((Toolbar) this.receiver).mExpandedMenuPresenter;
            if (presenter != null) {
               expandedItem = presenter.currentExpandedItem;
            }

            if (expandedItem != null) {
               expandedItem.collapseActionView();
            }

            return;
         }
         default: {
            TrackSelectionView trackView = (TrackSelectionView) this.receiver;
            HashMap overrides = trackView.overrides;
            // Disable and default both clear every override and differ only in isDisabled.
            if (view == trackView.disableView) {
               trackView.isDisabled = true;
               overrides.clear();
            } else if (view == trackView.defaultView) {
               trackView.isDisabled = false;
               overrides.clear();
            } else {
               trackView.isDisabled = false;
               Object tag = view.getTag();
               // Track rows must carry a TrackViewTag; a row without a tag throws
               // NullPointerException here.
               Objects.requireNonNull(tag);
               TrackViewTag trackTag = (TrackViewTag) tag;
               TrackGroupInfo group = trackTag.group;
               MediaTrackGroup mediaGroup = group.mediaTrackGroup;
               int trackIndex = trackTag.trackIndex;
               TrackOverride existing = (TrackOverride) overrides.get(mediaGroup);
               // First selection in this group: when multiple overrides are not allowed, overrides
               // for other groups are dropped, and the group then gets a single-track override.
               if (existing == null) {
                  if (!trackView.allowMultipleOverrides && !overrides.isEmpty()) {
                     overrides.clear();
                  }

                  overrides.put(mediaGroup, new TrackOverride(mediaGroup, FrozenList.of(Integer.valueOf(trackIndex))));
               } else {
                  // Edits a copy of the indices, so the stored override is replaced rather than
                  // changed in place.
                  ArrayList indices = new ArrayList<>(existing.trackIndices);
                  boolean checked = ((CheckedTextView) view).isChecked();
                  boolean adaptiveAllowed = trackView.allowAdaptiveSelections && group.adaptiveSupported;
                  // A checked row is unchecked only when rows act as checkboxes. Example: adaptive
                  // off, multiple overrides off and one group gives usingCheckBox false, so
                  // clicking a checked track changes nothing.
                  boolean usingCheckBox = adaptiveAllowed || (trackView.allowMultipleOverrides && trackView.trackGroups.size() > 1);
                  if (checked && usingCheckBox) {
                     indices.remove(Integer.valueOf(trackIndex));
                     // Removing the last index drops the group's override instead of storing an
                     // empty list.
                     if (indices.isEmpty()) {
                        overrides.remove(mediaGroup);
                     } else {
                        overrides.put(mediaGroup, new TrackOverride(mediaGroup, indices));
                     }
                  } else if (!checked) {
                     // With adaptive selection the track is added to the existing ones; otherwise
                     // it replaces them.
                     if (adaptiveAllowed) {
                        indices.add(Integer.valueOf(trackIndex));
                        overrides.put(mediaGroup, new TrackOverride(mediaGroup, indices));
                     } else {
                        overrides.put(mediaGroup, new TrackOverride(mediaGroup, FrozenList.of(Integer.valueOf(trackIndex))));
                     }
                  }
               }
            }

            // Runs on every path, including those that left the overrides unchanged.
            trackView.updateViewStates();
            return;
         }
      }
   }

   public ClickHandler5(Object receiver, byte code) {
      this.code = code;
      this.receiver = receiver;
   }
}
