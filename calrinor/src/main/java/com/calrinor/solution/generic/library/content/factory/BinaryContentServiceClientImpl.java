package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.health.exceptions.HealthCheckException;
import com.calrinor.nl.health.interfaces.HealthCheckable;
import com.calrinor.solution.generic.library.content.caching.Cache;
import com.calrinor.solution.generic.library.content.caching.LRUCache;
import com.calrinor.solution.generic.library.content.caching.LRUCacheEntry;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentService;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentServiceException;

import java.util.Date;

/**
 * Uses a {@link LRUCache} keyed by the publication id and the file URL.
 * - if a fresh entry is found, it will be returned.
 * - if a stale entry is found, the content is retrieved again; on failure the cached content is returned.
 * - if no entry is found, the content is retrieved, put in the cache and returned.
 *
 * This component acts as a wrapper around a caching mechanism and a BinaryContentService.
 */
public class BinaryContentServiceClientImpl implements BinaryContentService, HealthCheckable {

    /**
     * The service implementation, this can also be a proxy i.e. the Proxy implementation of this class.
     */
    private BinaryContentService binaryContentService = null;
    /**
     * The cache holding the retrieved file contents.
     */
    private Cache cache = null;

    /**
     * The max age of an object within the cache, in milliseconds. Default is {@code DEFAULT_CACHE_MAX_AGE} seconds.
     */
    private long cacheMaxAge = BinaryContentServiceClientLookup.getIntegerProperty(BinaryContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
            BinaryContentServiceClientConstants.JNDI_CACHEAGE_KEY,
            BinaryContentServiceClientConstants.DEFAULT_CACHE_MAX_AGE) * 1000;
    
    /**
     * Constructs the bootstrap of the full runtime file implementation object.
     *
     * This object will act as a wrapper around a caching mechanism and a BinaryContentService.
     *
     * @param iBinaryContentService the wrapped BinaryContentService
     */
    public BinaryContentServiceClientImpl(final BinaryContentService iBinaryContentService) {
        // The size is read from JNDI on every construction. It falls back to 500 when the property
        // is missing or not numeric.
        int cacheMaxSize = BinaryContentServiceClientLookup.getIntegerProperty(BinaryContentServiceClientConstants.JNDI_COMPONENT_CONTEXT,
                BinaryContentServiceClientConstants.JNDI_CACHESIZE_KEY,
                BinaryContentServiceClientConstants.DEFAULT_CACHE_SIZE);

        // The LRU cache bounds only the count. Age is enforced by the staleness checks below, so
        // stale entries stay until they are refreshed or evicted.
        cache = new LRUCache(cacheMaxSize);
        this.binaryContentService = iBinaryContentService;
    }
    
    /* (non-Javadoc)
    * {@inheritDoc}
     */
    @Override
    public Date getLatestPublicationTime(int publicationId, String fileURL) throws BinaryContentServiceException {
        // Publication times are never cached. Each call goes to the wrapped service.
        return binaryContentService.getLatestPublicationTime(publicationId, fileURL);
    }

    /* (non-Javadoc)
    * {@inheritDoc}
     */
    @Override
    public Date getLatestPublicationTimeExtended(int publicationId, String fileURL, String clientServerName, String clientJVMName, String clientVersion) throws BinaryContentServiceException {
        return binaryContentService.getLatestPublicationTimeExtended(publicationId, fileURL, clientServerName, clientJVMName, clientVersion);
    }

    /**
     * Returns a Template File published for a specific publication.
     * If a file has been found for the specified URL and publication, the file's content in byte[] format is returned.
     *
     * @param publicationId Tridion id of the publication.
     * @param fileURL The context-relative URL of the file (including slashes, but without host- or application-part).
     * @return the file, including its file content in byte[] format.
     * @throws BinaryContentServiceException If an error occurs during retrieval of the file.
     */
    @Override
    public byte[] getLatestFileContent(int publicationId, String fileURL) throws BinaryContentServiceException {
        byte[] bytes = null;

        if (fileURL != null) {
            // The key holds the publication id and the URL, so each publication has its own entry
            // for a URL. This get also makes the entry most recently used.
            String cacheKey = publicationId + ":" + fileURL;
            LRUCacheEntry entry = (LRUCacheEntry) cache.get(cacheKey);

            // The entry is stale only when its age is strictly greater than cacheMaxAge. With the
            // default 300000 ms, an entry cached at t is fresh at t+300000 and stale at t+300001.
            if (entry != null) {

                // check if the data is stale
                if (System.currentTimeMillis() - entry.getTimeCached() > cacheMaxAge) {
                    // stale data
                    try {
                        // A failed refresh never loses the cached bytes. A null result or a
                        // BinaryContentServiceException falls back to them.
                        bytes = binaryContentService.getLatestFileContent(publicationId, fileURL);
                        if (bytes != null) {
                            LRUCacheEntry cacheEntry = new LRUCacheEntry(cacheKey, bytes);
                            // The new entry replaces the old one and starts a new age window.
                            cache.put(cacheKey, cacheEntry);
                        } else {
                            // keep the cached value and refresh its cache time
                            bytes = (byte[]) entry.getValue();
                            // Resetting the time on a null result means the service is asked again
                            // only after another cacheMaxAge has passed.
                            entry.setTimeCached(System.currentTimeMillis());
                        }
                    } catch (BinaryContentServiceException contentServiceException) {
                        // fall back to the cached value
                        bytes = (byte[]) entry.getValue();
                    }
                } else {
                    // data not stale
                    bytes = (byte[]) entry.getValue();
                }
            } else {
                // no entry in cache
                bytes = binaryContentService.getLatestFileContent(publicationId, fileURL);
                // On a miss, exceptions propagate and nothing is cached. A null result is cached,
                // and later hits return null until it turns stale.
                LRUCacheEntry cacheEntry = new LRUCacheEntry(cacheKey, bytes);
                cache.put(cacheKey, cacheEntry);
            }
        } else {
            // exception will be thrown downstream
            bytes = binaryContentService.getLatestFileContent(publicationId, fileURL);
        }

        // A null fileURL never touches the cache. The wrapped service decides the outcome.
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getLatestFileContentExtended(int publicationId, String fileURL, String clientServerName, String clientJVMName, String clientVersion) throws BinaryContentServiceException {
        byte[] bytes = null;

        if (fileURL != null) {
            // The extended and basic calls share entries under the same key. Client details
            // play no part in the key.
            String cacheKey = publicationId + ":" + fileURL;
            LRUCacheEntry entry = (LRUCacheEntry) cache.get(cacheKey);

            if (entry != null) {

                // check if the data is stale
                if (System.currentTimeMillis() - entry.getTimeCached() > cacheMaxAge) {
                    // stale data
                    try {
                        bytes = binaryContentService.getLatestFileContentExtended(publicationId, fileURL, clientServerName, clientJVMName, clientVersion);
                        if (bytes != null) {
                            LRUCacheEntry cacheEntry = new LRUCacheEntry(cacheKey, bytes);
                            cache.put(cacheKey, cacheEntry);
                        } else {
                            // keep the cached value and refresh its cache time
                            bytes = (byte[]) entry.getValue();
                            // As in the basic call, a null refresh keeps the old bytes and
                            // restarts the age window.
                            entry.setTimeCached(System.currentTimeMillis());
                        }
                    } catch (BinaryContentServiceException contentServiceException) {
                        // fall back to the cached value
                        bytes = (byte[]) entry.getValue();
                    }
                } else {
                    // data not stale
                    bytes = (byte[]) entry.getValue();
                }
            } else {
                // no entry in cache
                bytes = binaryContentService.getLatestFileContentExtended(publicationId, fileURL, clientServerName, clientJVMName, clientVersion);
                LRUCacheEntry cacheEntry = new LRUCacheEntry(cacheKey, bytes);
                // A miss here caches the result the same way as the basic call, including null.
                cache.put(cacheKey, cacheEntry);
            }
        } else {
            // exception will be thrown downstream
            bytes = binaryContentService.getLatestFileContentExtended(publicationId, fileURL, clientServerName, clientJVMName, clientVersion);
        }
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHealthy() throws HealthCheckException {
        // The wrapped service must implement HealthCheckable, or this throws ClassCastException.
        return ((HealthCheckable) binaryContentService).isHealthy();
    }
}
