package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.solution.generic.library.content.caching.Cache;
import com.calrinor.solution.generic.library.content.caching.LRUCache;
import com.calrinor.solution.generic.library.content.caching.LRUCacheEntry;
import com.calrinor.solution.generic.library.content.interfaces.ContentService;
import com.calrinor.solution.generic.library.content.interfaces.ContentServiceException;

/**
 * Uses a {@link LRUCache} keyed by the xml query.
 * - if a fresh entry is found, it will be returned.
 * - if a stale entry is found, the query is executed again; on failure the cached text is returned.
 * - if no entry is found, the query is executed, the result put in the cache and returned.
 *
 * This component acts as a wrapper around a caching mechanism and a contentservice.
 */
public class ContentServiceClientImpl implements ContentService, HealthCheckable {

    /**
     * The service implementation, this can also be a proxy i.e. Tridion implementation of this class.
     */
    private ContentService contentService = null;

    /**
     * The cache holding the retrieved content texts.
     */
    private Cache cache = null;


    /**
     * The max age of an object within the cache, in milliseconds. Default is {@code DEFAULT_CACHE_MAX_AGE} seconds.
     */
    private long cacheMaxAge = ContentServiceClientLookup.getIntegerProperty(ContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
                    ContentServiceClientConstants.JNDI_CACHEAGE_KEY,
                    ContentServiceClientConstants.DEFAULT_CACHE_MAX_AGE) * 1000;


    /**
     * Constructs the bootstrap of the full runtime file implementation object.
     *
     * This object will act as a wrapper around a caching mechanism and a contentService.
     *
     * @param iContentService The contentService object
     */
    public ContentServiceClientImpl(final ContentService iContentService) {
        // The size is read from JNDI on every construction. It falls back to 500 when the property
        // is missing or not numeric.
        int cacheMaxSize = ContentServiceClientLookup.getIntegerProperty(ContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
                        ContentServiceClientConstants.JNDI_CACHESIZE_KEY,
                        ContentServiceClientConstants.DEFAULT_CACHE_SIZE);

        // The LRU cache bounds only the count. The staleness checks below enforce cacheMaxAge, so
        // stale entries remain until refreshed or evicted.
        cache = new LRUCache(cacheMaxSize);
        this.contentService = iContentService;
    }

    /**
     * Executes the given query, adding the results into the
     * called XML template. An XML string will be returned.
     *
     * @param xmlQuery The xmlQuery to be executed.
     * @return An xml string with the results of the xmlquery written into the requested xmltemplate
     * @throws ContentServiceException When the underlying contentService implementation throws an exception.
     */
    @Override
    public String getContentText(final String xmlQuery) throws ContentServiceException {

        String resultText = null;

        if (xmlQuery != null) {
            // The whole query string is the key, so any textual difference gives a separate entry.
            // This get also marks the entry most recently used.
            LRUCacheEntry entry = (LRUCacheEntry) cache.get(xmlQuery);

            // The entry is stale only when its age is strictly greater than cacheMaxAge. With the
            // default 300000 ms, age 300000 is still fresh.
            if (entry != null) {

                // check if the data is stale
                if (System.currentTimeMillis() - entry.getTimeCached() > cacheMaxAge) {
                    // stale data
                    try {
                        // A failed refresh never loses the cached text. A null result or a
                        // ContentServiceException falls back to it.
                        resultText = contentService.getContentText(xmlQuery);
                        if (resultText != null) {
                            LRUCacheEntry cacheEntry = new LRUCacheEntry(xmlQuery, resultText);
                            // The new entry replaces the old one and starts a new age window.
                            cache.put(xmlQuery, cacheEntry);
                        } else {
                            // keep the cached value and refresh its cache time
                            resultText = (String) entry.getValue();
                            // Resetting the time on a null result delays the next service call by
                            // a full cacheMaxAge.
                            entry.setTimeCached(System.currentTimeMillis());
                        }
                    } catch (ContentServiceException contentServiceException) {
                        // fall back to the cached value
                        resultText = (String) entry.getValue();
                    }
                } else {
                    // data not stale
                    resultText = (String) entry.getValue();
                }
            } else {
                // no entry in cache
                resultText = contentService.getContentText(xmlQuery);
                // On a miss, exceptions propagate and nothing is cached. A null result is cached
                // and served until it turns stale.
                LRUCacheEntry cacheEntry = new LRUCacheEntry(xmlQuery, resultText);
                cache.put(xmlQuery, cacheEntry);
            }
        } else {
            // exception will be thrown downstream
            resultText = contentService.getContentText(xmlQuery);
        }
        // A null xmlQuery never touches the cache. The wrapped service decides the outcome.
        return resultText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getContentTextExtended(final String xmlQuery,
                                         final String clientServerName,
                                         final String clientJVMName,
                                         final String clientVersion) throws ContentServiceException {

        String resultText = null;

        if (xmlQuery != null) {
            // The basic and extended calls share entries for the same query. Client details are
            // not part of the key.
            LRUCacheEntry entry = (LRUCacheEntry) cache.get(xmlQuery);

            if (entry != null) {

                // check if the data is stale
                if (System.currentTimeMillis() - entry.getTimeCached() > cacheMaxAge) {
                    // stale data
                    try {
                        resultText = contentService.getContentTextExtended(xmlQuery, clientServerName, clientJVMName, clientVersion);
                        if (resultText != null) {
                            LRUCacheEntry cacheEntry = new LRUCacheEntry(xmlQuery, resultText);
                            cache.put(xmlQuery, cacheEntry);
                        } else {
                            // keep the cached value and refresh its cache time
                            resultText = (String) entry.getValue();
                            // As in the basic call, a null refresh keeps the old text and restarts
                            // the age window.
                            entry.setTimeCached(System.currentTimeMillis());
                        }
                    } catch (ContentServiceException contentServiceException) {
                        // fall back to the cached value
                        resultText = (String) entry.getValue();
                    }
                } else {
                    // data not stale
                    resultText = (String) entry.getValue();
                }
            } else {
                // no entry in cache
                resultText = contentService.getContentTextExtended(xmlQuery, clientServerName, clientJVMName,
                                clientVersion);
                LRUCacheEntry cacheEntry = new LRUCacheEntry(xmlQuery, resultText);
                // A miss here caches the result the same way as the basic call, including null.
                cache.put(xmlQuery, cacheEntry);
            }
        } else {
            // exception will be thrown downstream
            resultText = contentService.getContentTextExtended(xmlQuery, clientServerName, clientJVMName, clientVersion);
        }

        return resultText;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHealthy() throws HealthCheckException {
        // The wrapped service must implement HealthCheckable, or this throws ClassCastException.
        return ((HealthCheckable)contentService).isHealthy();
    }
}
