package com.calrinor.solution.generic.library.content.caching;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a hash table. Items will be added to the cache using a Key object.
 * Null is not allowed as key. Cache cannot be limited.
 * Thread safe and synchronized. This Cache it is just a wrapper around a plain Java Map.
 */
public class SimpleCache extends Cache {
    private Map<Object, Object> internalCache;

    /**
     * Constructs the Cache.
     *
     * @param unsupported this parameter is unused.
     */
    public SimpleCache(final int unsupported) {
        // The size argument is ignored. The map is unbounded, and policyActive has no effect here.
        this.internalCache = new HashMap();
    }

    /**
     * Constructs the Cache.
     */
    public SimpleCache() {
        this(20);
    }

    /**
     * {@inheritDoc}
     *
     * If there is already a value present with this {@code key} this value will
     * ignored and kept in the cache, like a non overwrite policy.
     */
    public synchronized Object put(final Object key, final Object value) {
        // The first value for a key wins. Later puts for the same key are not stored.
        if (!containsKey(key)) {
            internalCache.put(key, value);
        }
        // This returns the argument, whether or not it was stored.
        return value;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object get(final Object key) {
        return internalCache.get(key);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object remove(final Object key) {
        return internalCache.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized boolean containsKey(final Object key) {
        return internalCache.containsKey(key);
    }
}
