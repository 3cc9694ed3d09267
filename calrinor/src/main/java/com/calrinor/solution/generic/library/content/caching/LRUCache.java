package com.calrinor.solution.generic.library.content.caching;

import java.util.Hashtable;
import java.util.Map;

/**
 * Maintains a hash table of the last {@code maxSize} items.
 * Items will be added to the cache using a Key object. Null is not allowed as key.
 * Thread-safe and synchronized.
 */
public class LRUCache extends Cache {
    private Map internalCache;
    private int maxSize;
    private int size = 0;
    /**
     * HEAD and TAIL are sentinels that never hold cached data. Real entries sit between them, most
     * recently used first. Because of them, every listed entry has non-null neighbours.
     */
    private LRUCacheEntry first = new LRUCacheEntry("HEAD", null);
    private LRUCacheEntry last = new LRUCacheEntry("TAIL", null);

    /**
     * Constructs the LastRecentlyUsed cache and predefines the maximum size.
     *
     * @param aMaxSize Maximum number of elements within the cache
     */
    public LRUCache(final int aMaxSize) {
        this.internalCache = new Hashtable(maxSize);
        this.maxSize = aMaxSize;

        // define initial order of elements
        first.setNext(last);
        last.setPrevious(first);
    }

    /**
     * Constructs the default LastRecentlyUsed cache with predefined size of 20 elements.
     */
    public LRUCache() {
        this(20);
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object put(final Object key, final Object value) {
        Object result = null;
        // The value must be an LRUCacheEntry, or this throws ClassCastException. put and get
        // return the entry object, not its value.
        LRUCacheEntry entry = (LRUCacheEntry) value;

        // Replacing old element, if one exists.
        // But we'll still have to put the entry into the cache.
        LRUCacheEntry oldEntry = (LRUCacheEntry) internalCache.get(key);
        if (oldEntry != null) {
            // The old node is unlinked and unmapped before the new one is added, so each key has
            // one node and size matches the map count.
            removeFromLinkList(oldEntry);
            result = oldEntry;
            internalCache.remove(key);
            size--;
        }

        // A new or replacing entry becomes the most recently used.
        insertInLinkList(entry);
        internalCache.put(key, entry);
        size++;

        // check if the policy limitation is now active for this size
        if (policyActive) {
            // At most one entry is evicted per put. After the policy has been off, size can stay
            // above maxSize and shrinks by only one per put. For example, with maxSize 2, a put of
            // a third distinct key evicts the least recently used of the first two.
            if (size > maxSize) {
                // remove last entry from cache
                LRUCacheEntry lastEntry = last.getPrevious();
                // The node before TAIL is the least recently used. With maxSize 0, that is the
                // entry just inserted.
                removeFromLinkList(lastEntry);
                // The map is cleaned by the entry's own key, so that key must equal the key it was
                // put under.
                internalCache.remove(lastEntry.getKey());
                size--;
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object get(final Object key) {
        Object result = null;
        LRUCacheEntry entry = (LRUCacheEntry) internalCache.get(key);
        if (entry != null) {
            // removed from last recently used list and reinsert to maintain order of usage
            removeFromLinkList(entry);
            insertInLinkList(entry);
            result = entry;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public synchronized Object remove(final Object key) {
        Object result = null;
        LRUCacheEntry entry = (LRUCacheEntry) internalCache.get(key);

        if (entry != null) {
            removeFromLinkList(entry);
            internalCache.remove(key);
            result = entry;
            size--;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean containsKey(final Object key) {
        // This reads only the map and does not change usage order.
        return internalCache.containsKey(key);
    }

    /**
     * {@inheritDoc}
     */
    protected synchronized Object internalGet(final Object key) {
        // Unlike get, this lookup leaves the usage order untouched.
        return internalCache.get(key);
    }

    /**
     * Removes entry from link list
     */
    private void removeFromLinkList(final LRUCacheEntry entry) {

        // let's remove the reference from other entries to the removed entry.
        // Keeps the LinkList consistent.
        LRUCacheEntry prevEntry = entry.getPrevious();
        LRUCacheEntry nextEntry = entry.getNext();
        // This relies on the entry being linked. An entry with null neighbours would throw
        // NullPointerException here.
        prevEntry.setNext(entry.getNext());
        nextEntry.setPrevious(entry.getPrevious());

        // remove this entry's reference to the rest of the list, so that it will
        // /hopefully, be garbage collected.
        entry.setNext(null);
        // Clearing the links marks the node as no longer in the list.
        entry.setPrevious(null);
    }

    // Add entry to the head of the link list
    private void insertInLinkList(final LRUCacheEntry entry) {

        // The old first node is read before HEAD is rewired, so the rest of the list is not lost.
        LRUCacheEntry oldFirst = first.getNext();

        // insert the element into the link list, on top of the old-first.
        first.setNext(entry);
        entry.setNext(oldFirst);
        oldFirst.setPrevious(entry);
        entry.setPrevious(first);
    }
}
