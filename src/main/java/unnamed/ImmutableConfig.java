/*
 * Immutable value object copied field by field from an ImmutableConfigBuilder. toBuilder copies
 * every field back, so a modified copy can be built while the original stays unchanged. equals and
 * hashCode both use all eleven fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableConfig {
    public final boolean enabledD;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final boolean enabledE;
    public final int countF;
    /**
     * equals calls this field's equals directly, so the field must be non-null on the receiving
     * instance; hashCode accepts null.
     */
    public final PlaybackException playbackException;
    public final int countH;
    public final int countI;
    public final boolean enabledJ;
    public final boolean enabledK;

    public ImmutableConfig(ImmutableConfigBuilder builder) {
        this.flagsA = builder.flagsA;
        this.flagsB = builder.flagsB;
        this.flagsC = builder.flagsC;
        this.enabledD = builder.enabledD;
        this.enabledE = builder.enabledE;
        this.countF = builder.countF;
        this.playbackException = builder.playbackException;
        this.countH = builder.countH;
        this.countI = builder.countI;
        this.enabledJ = builder.enabledJ;
        this.enabledK = builder.enabledK;
    }

    /**
     * Returns a fresh builder on each call, so changes made to it never reach this instance.
     */
    public final ImmutableConfigBuilder toBuilder() {
        ImmutableConfigBuilder builder = new ImmutableConfigBuilder();
        builder.flagsA = flagsA;
        builder.flagsB = flagsB;
        builder.flagsC = flagsC;
        builder.enabledD = enabledD;
        builder.enabledE = enabledE;
        builder.countF = countF;
        builder.playbackException = playbackException;
        builder.countH = countH;
        builder.countI = countI;
        builder.enabledJ = enabledJ;
        builder.enabledK = enabledK;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof; because the class is final, the two
        // tests agree.
        if (obj != null && ImmutableConfig.class == obj.getClass()) {
            ImmutableConfig immutableConfig = (ImmutableConfig) obj;
            // The primitive fields are compared first, so the object comparison runs only when
            // they all match.
            if (flagsA == immutableConfig.flagsA && flagsB == immutableConfig.flagsB && flagsC == immutableConfig.flagsC && enabledD == immutableConfig.enabledD && enabledE == immutableConfig.enabledE && countF == immutableConfig.countF && countH == immutableConfig.countH && countI == immutableConfig.countI && enabledJ == immutableConfig.enabledJ && enabledK == immutableConfig.enabledK && playbackException.equals(immutableConfig.playbackException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // enabledK and enabledJ are hashed in a different order from equals, which changes the
        // hash values but not their consistency with equals.
        return Objects.hash(Integer.valueOf(flagsA), Integer.valueOf(flagsB), Integer.valueOf(flagsC), Boolean.valueOf(enabledD), Boolean.valueOf(enabledE), Integer.valueOf(countF), playbackException, Integer.valueOf(countH), Integer.valueOf(countI), Boolean.valueOf(enabledK), Boolean.valueOf(enabledJ));
    }
}
