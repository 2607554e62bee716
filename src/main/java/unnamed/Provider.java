package unnamed;

import com.bumptech.glide.util.pool.StateVerifier;

/**
 * A pooled object: gives the state verifier that checks it is not used after recycling.
 */
public interface Provider {
   public abstract StateVerifier getContent();
}
