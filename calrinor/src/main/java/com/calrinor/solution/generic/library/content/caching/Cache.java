package com.calrinor.solution.generic.library.content.caching;

/**
 * Maintains a hash table of the last {@code maxSize} items.
 * Items will be added to the cache using a Key object. Null is not allowed as key.
 */
public abstract class Cache {

    /**
     * Defaults to true, so subclass limits apply from construction until they are switched off.
     */
    protected boolean policyActive = true;

    /**
     * Inserts an object into the cache using the specified key.
     *
     * @param key object to be used as key to retrieve the object from the cache.
     * @param value object to be inserted into the cache.
     * @return if a value with this key already exists, the old value is returned,
     * otherwise null is returned
     */
    public abstract Object put(final Object key, final Object value);

    /**
     * Retrieves an object from the cache based on the key.
     * If no object with this key can be found, null is returned.
     * It is allowed to have null instead of a Value available.
     *
     * @param key Object to be used as key for the lookup in the cache.
     * @return object stored under this key, null if not found or present.
     */
    public abstract Object get(final Object key);

    /**
     * Removes an object from the cache.
     *
     * @param key Object to be used as key to lookup the object in the cache.
     * @return the value object that was stored in the cache, null if not available
     */
    public abstract Object remove(final Object key);

    /**
     * checks if the cache contains a certain key.
     *
     * @param key Object to check if it is already in the cache or not.
     * @return true if the cache contains the element, otherwise false.
     */
    public abstract boolean containsKey(final Object key);

    /**
     * If set to false, all entries will be accepted.
     * If set to true, the policy limitation will now be applied.
     *
     * @param usePolicy true you want to use the policy, otherwise false.
     */
    public void setPolicyActive(final boolean usePolicy) {
        // This only sets this object's flag. A subclass that wraps another cache must override it
        // to keep both in step.
        this.policyActive = usePolicy;
    }

    /**
     * Returns whether the policy is active or not.
     *
     * @return true if the policy is active, otherwise false.
     */
    public boolean isPolicyActive() {
        return policyActive;
    }

    /**
     * Retrieves an object from the cache based on the key.
     * If no object with this key can be found, null is returned.
     * It is allowed to have null instead of a Value available.
     *
     * @param key Object to be used as key for the lookup in the cache.
     * @return object stored under this key, null if not found or present.
     */
    protected Object internalGet(final Object key) {
        // The default is plain get, including any side effects get has in a subclass, such as
        // reordering or expiry removal. Subclasses override it when a lookup must not have those
        // effects.
        return get(key);
    }
}
