package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The standings card's default subtitle function (FormatMapper.buildStandingsGrid with mask bit
 * 1024), a function reference on the league screen; variant 6 is the one made: the card's team
 * count, e.g. "20 teams", as the conference card's subtitle shows it when nothing is hidden.
 */
public final class LeagueSubtitleFactory extends FunctionReferenceImpl implements Function1 {
    public final byte variant;

    public LeagueSubtitleFactory(int arity, Object obj, Class cls, String str, String str2, int flags, byte b) {
        super(arity, obj, cls, str, str2, flags);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        List entries = (List) obj;
        entries.getClass();
        return entries.size() + " teams";
    }
}
