package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.factory.AabBaseFactory;
import com.calrinor.solution.generic.library.content.interfaces.BinaryContentService;

/**
 * This class contains reference to the implementation of the interface class.
 * The implementation is lazy loaded and the logic to load the implementation is determined by the service framework
 * which sets the configuration in the application server for the specific environment.
 * This will ensure the correct implementation class is loaded.
 *
 * @see AabBaseFactory
 * @see BinaryContentService
 */
public class BinaryContentServiceFactory extends AabBaseFactory {

    /**
     * The path on the server within WebSphere Application Server representing the root
     * of Persistent Cell Properties.
     */
    private static final String CELL_PERSISTENT_ROOT = "cell/persistent";
    
    /**
     * Lazy load the {@link BinaryContentService} implementation.
     */
    private enum LazyHolder {
        /**
         * Java requires enum constants first. The JVM builds INSTANCE once, thread-safely, on the
         * first getInstance call.
         */
        INSTANCE; // must be the first statement

        private final BinaryContentService binaryContentService;

        LazyHolder() {
            // An exception here fails the enum's class initialisation. Later getInstance calls
            // then get NoClassDefFoundError, not a retry.
            binaryContentService = initializeTridionInstance();
        }

        public BinaryContentService getBinaryContentService() {
            return binaryContentService;
        }


    }

    /**
     * This class exposes only static access.
     */
    private BinaryContentServiceFactory() {
        //private constructor prevents creation via instantiation.
    }

    /**
     * Get the implementing class instance for BinaryContentService.
     *
     * @return the singleton instance for the implementing class for BinaryContentService.
     */
    public static BinaryContentService getInstance() {
        return LazyHolder.INSTANCE.getBinaryContentService();
    }

    /**
     * The implementing class for BinaryContentService initialization for the web interface.
     *
     * @return an instance of this class in tridion mode.
     */
    private static synchronized BinaryContentService initializeTridionInstance() {
        // The implementation class comes from the factory configuration. The result is always
        // wrapped in the caching client.
        return new BinaryContentServiceClientImpl((BinaryContentService) newInstance(getImplementationClass(BinaryContentServiceFactory.class, BinaryContentService.class)));
    }
}
