/*
 * Implemented by values that CacheFlowable.attachWeed hands the configured MowerRepository to.
 */
package app.mower.time;

import app.mower.MowerRepository;

public interface CacheWriter {

    @SuppressWarnings("override")
    void setWeed(MowerRepository repository);
}
