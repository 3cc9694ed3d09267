package com.calrinor.solution.generic.library.content.caching;

/**
 * Cache implementation to specify a maxAge for cache entries.
 * Entries become inactive if they are older than a given time.
 * This can be used if the underlying Cache does not use aging (e.g. LRUCache)
 */
public class AgingCache extends Cache {

    /**
     * The wrapped cache stores AgingCacheEntry objects, not the caller's values. Its own limits,
     * such as size, still apply on top of the age check.
     */
    private Cache cache;
    private long maxAge;

    /**
     * Constructs the Cache value object and specifies the maximum age in seconds.
     *
     * @param aCache cache used, like e.g. LRUCache
     * @param aMaxAge maximum age of cache entries in seconds
     */
    public AgingCache(final Cache aCache, final long aMaxAge) {
        cache = aCache;
        // Seconds are converted to milliseconds to match getAge(). For example, 300 becomes
        // 300000.
        maxAge = aMaxAge * 1000; // convert to Java time
    }

    /**
     * {@inheritDoc}
     *
     * Note: implementation of the method put is not correctly implemented.
     * If there is no element present with key {@code key} it will work correctly
     * otherwise it will not.
     */
    public synchronized Object put(final Object key, final Object value) {
        Object result = null;
        AgingCacheEntry entry = new AgingCacheEntry(value);
        // The previous entry is always replaced. Only the returned old value depends on its age.
        AgingCacheEntry oldEntry = (AgingCacheEntry) cache.put(key, entry);
        // The old value is returned only when the policy is off or the entry has not passed
        // maxAge. An expired old value is reported as null, the same as having no old value.
        if (oldEntry != null) {
            // give away the oldEntry when the cache becomes inactive.
            if (!policyActive || oldEntry.getAge() <= maxAge) {
                result = oldEntry.getValue();
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object get(final Object key) {
        Object result = null;
        AgingCacheEntry entry = (AgingCacheEntry) cache.get(key);
        if (entry != null) {
            // if cache policy is active check age
            if (policyActive && entry.getAge() > maxAge) {
                // Expired entries are dropped on read, so later lookups and containsKey miss them.
                // The caller gets null, the same as for an absent key.
                cache.remove(key);
            } else {
                result = entry.getValue();
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object remove(final Object key) {
        Object result = null;
        AgingCacheEntry entry = (AgingCacheEntry) cache.remove(key);
        if (entry != null) {
            if (!policyActive || entry.getAge() <= maxAge) {
                result = entry.getValue();
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized boolean containsKey(final Object key) {
        boolean containsKey = true;
        if (cache.containsKey(key)) {
            AgingCacheEntry entry = (AgingCacheEntry) cache.internalGet(key);
            // if cache policy is active, check age.
            if (policyActive && entry.getAge() > maxAge) {
                // An expired key is removed here too, so containsKey can shrink the wrapped cache.
                cache.remove(key);
                containsKey = false;
            }
        } else {
            containsKey = false;
        }
        return containsKey;
    }

    /**
     * If set to false, all entries will be accepted.
     * If set to true, the aging limitation will now be applied.
     *
     * @param usePolicy set to true to use the aging policy
     */
    public void setPolicyActive(final boolean usePolicy) {
        this.policyActive = usePolicy;
        // The flag is passed on so the wrapped cache's own policy switches together with the age
        // check.
        cache.setPolicyActive(usePolicy);
    }

    /* unsynchronized get */
    protected Object internalGet(final Object key) {
        Object result = null;
        // This returns the value without an age check, whatever policyActive is.
        AgingCacheEntry entry = (AgingCacheEntry) cache.get(key);
        if (entry != null) {
            result = entry.getValue();
        }
        return result;
    }

    /**
     *
     * Entry of a cache.
     */
    private static class AgingCacheEntry {
        private long createTime;
        private Object value;

        /**
         * Constructs the cache entry.
         *
         * @param aValue object to be cached.
         */
        public AgingCacheEntry(final Object aValue) {
            value = aValue;
            // Age is counted from the put that created this wrapper, not from when the value was
            // produced.
            createTime = System.currentTimeMillis();
        }

        /**
         * Returns age of the object in the cache.
         *
         * @return Age of the object in the cache in milliseconds.
         */
        public long getAge() {
            return System.currentTimeMillis() - createTime;
        }

        /**
         * Returns the value.
         *
         * @return the cached value object.
         */
        public Object getValue() {
            return value;
        }
    }
}
