/*
 * Checks the caching classes directly. LRUCache evicts by recency once it exceeds its size, and
 * its policy can be switched off. SimpleCache keeps the first value put for a key. AgingCache
 * drops entries older than its age limit from a wrapped SimpleCache unless its policy is off.
 */
package com.calrinor.solution.generic.library.content.caching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheTest {

    /**
     * The value is the upper-cased key, e.g. "a" gives "A", so a read shows which entry was
     * returned.
     */
    private static LRUCacheEntry entry(final String key) {
        return new LRUCacheEntry(key, key.toUpperCase());
    }

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedBeyondItsSize() {
        // Size 2. After a, b, then a read of a, the order from least to most recent is b, a, so
        // putting c evicts b.
        final LRUCache cache = new LRUCache(2);
        cache.put("a", entry("a"));
        cache.put("b", entry("b"));
        cache.get("a");
        cache.put("c", entry("c"));
        assertFalse(cache.containsKey("b"));
        assertEquals("A", ((LRUCacheEntry) cache.get("a")).getValue());

        // replacing c returns the old entry, counts once and makes c the most recent
        final Object old = cache.internalGet("c");
        // Replacing c makes c the most recent, even though a was just read. The order becomes a,
        // c, so putting d evicts a.
        assertSame(old, cache.put("c", entry("c")));
        cache.put("d", entry("d"));
        assertTrue(cache.containsKey("c") && cache.containsKey("d"));
        assertFalse(cache.containsKey("a"));
    }

    @Test
    public void lruCacheGrowsWhileItsPolicyIsOff() {
        final LRUCache cache = new LRUCache(1);
        // With the policy off, nothing is evicted, and a size-1 cache holds two entries.
        cache.setPolicyActive(false);
        cache.put("a", entry("a"));
        cache.put("b", entry("b"));
        assertTrue(cache.containsKey("a") && cache.containsKey("b"));
        cache.setPolicyActive(true);
        // Once the policy is back on, the next put evicts a, the oldest entry.
        cache.put("c", entry("c"));
        assertFalse(cache.containsKey("a"));
    }

    @Test
    public void simpleCacheKeepsTheFirstValue() {
        final SimpleCache cache = new SimpleCache();
        cache.put("k", "first");
        // The second put for the same key is ignored, so "first" stays.
        cache.put("k", "second");
        assertEquals("first", cache.get("k"));
        assertEquals("first", cache.remove("k"));
        assertFalse(cache.containsKey("k"));
    }

    @Test
    public void agingCacheExpiresEntriesOverASimpleCache() throws InterruptedException {
        // An age limit of 60 keeps an entry that was just put.
        final AgingCache fresh = new AgingCache(new SimpleCache(), 60);
        fresh.put("k", "v");
        assertEquals("v", fresh.get("k"));

        // An age limit of 0 makes every entry stale after the 5 ms sleep. get then returns null
        // and containsKey returns false.
        final AgingCache aging = new AgingCache(new SimpleCache(), 0);
        aging.put("k", "v");
        aging.put("other", "w");
        Thread.sleep(5);
        assertNull(aging.get("k"));
        assertFalse(aging.containsKey("other"));

        // With the policy off, entries do not expire, even at age limit 0.
        aging.setPolicyActive(false);
        aging.put("k", "v");
        Thread.sleep(5);
        assertEquals("v", aging.get("k"));
    }
}
