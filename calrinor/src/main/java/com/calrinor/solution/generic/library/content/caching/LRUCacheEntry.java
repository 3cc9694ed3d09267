package com.calrinor.solution.generic.library.content.caching;

/**
 * Each entry within the Cache is stored inside a LRUCacheEntry object.
 * It remembers the start time of the {@code value} and allows navigation through
 * the previous / next entries within the links list.<br>
 */
public class LRUCacheEntry {

    private Object key;
    private Object value;
    /**
     * Milliseconds since the epoch, set at construction. Clients compare it with the current time
     * to judge staleness.
     */
    private long timeCached;
    /**
     * next and previous are both null while the entry is outside the list.
     */
    private LRUCacheEntry next;
    private LRUCacheEntry previous;

    /**
     * Constructs the entry with both the {@code key} and the {@code value}.
     *
     * @param aKey The unique Key for this value.
     * @param aValue The value.
     */
    public LRUCacheEntry(final Object aKey, final Object aValue) {
        key = aKey;
        value = aValue;

        timeCached = System.currentTimeMillis();
    }

    /**
     * Get the next entry within the links list.
     *
     * @return next cache entry in link list.
     */
    public LRUCacheEntry getNext() {
        return next;
    }

    /**
     * Get the previous entry within the link list.
     *
     * @return the previous link list entry.
     */
    public LRUCacheEntry getPrevious() {
        return previous;
    }

    /**
     * Returns the value.
     *
     * @return the cached value object.
     */
    public Object getValue() {
        return value;
    }

    /**
     * Returns the time in milliseconds when the value was cached.
     *
     * @return Start time of object in cache in milliseconds.
     */
    public long getTimeCached() {
        return timeCached;
    }

    /**
     * Updates the next entry within the link list.
     *
     * @param entry The next entry to be set.
     */
    public void setNext(final LRUCacheEntry entry) {
        next = entry;
    }

    /**
     * Updates the previous entry within the link list.
     *
     * @param entry The previous entry to be set.
     */
    public void setPrevious(final LRUCacheEntry entry) {
        previous = entry;
    }

    /**
     * Returns the key value for the cache entry.
     *
     * @return the key of the cache entry.
     */
    public Object getKey() {
        return key;
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // For a byte[] value, this prints the array's identity, not its content.
        return "(key='" + key + "'" + ",value='" + value + "')";
    }

    /**
     * Set the time.
     *
     * @param time time cached
     */
    public void setTimeCached(final long time) {
        // This lets a client mark a kept value fresh without replacing the entry or changing its
        // place in the list.
        timeCached = time;
    }
}
