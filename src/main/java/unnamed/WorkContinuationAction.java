package unnamed;

import app.fenvarex.player.SportsPreferencesManager;

public final class WorkContinuationAction implements ValueTransform {
  public final byte mode;

  public final ProfileLoader workSession;
  public final ProfileState workSpec;

  public WorkContinuationAction(ProfileLoader session, ProfileState spec, byte mode) {
      this.mode = mode;
      this.workSession = session;
      this.workSpec = spec;
  }

  @Override
  public final Object invoke(Object obj) {
      // Mode 0 stores a copy of workSpec with false and any other mode stores one with true. Both
      // modes drop the cached sports preferences and return UnitObject.INSTANCE.
      switch (this.mode) {
          case 0: {
              this.workSession.profileState.updateState(null, ProfileState.copy(workSpec, false, null, 27));
              SportsPreferencesManager.INSTANCE.invalidate();
              break;
          }
          default: {
              this.workSession.profileState.updateState(null, ProfileState.copy(workSpec, true, null, 27));
              SportsPreferencesManager.INSTANCE.invalidate();
              break;
          }
      }
      return UnitObject.INSTANCE;
  }
}
