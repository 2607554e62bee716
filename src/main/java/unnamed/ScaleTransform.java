/*
 * Multiplies an Integer by scale and truncates toward zero: 5 with scale 0.5F gives 2.5, which
 * becomes 2, and -5 gives -2.
 */
package unnamed;

import app.fenvarex.player.ui.sports.team.TeamActivityPage;

public final class ScaleTransform implements AbsoluteIntTransform {
    public final float scale;
    
    public ScaleTransform(float scale) {
        this.scale = scale;
    }
    
    @Override()
    public final java.lang.Object transform(java.lang.Object o) {
        int intValue = (Integer) o;
        return (int) (intValue * scale);
    }
}
