/* Stand-in for RxCache (io.rx_cache2), written for this project: only the members the app names. */
package io.rx_cache2;

/** Passed to a cache provider; true drops what it holds and fetches anew. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
