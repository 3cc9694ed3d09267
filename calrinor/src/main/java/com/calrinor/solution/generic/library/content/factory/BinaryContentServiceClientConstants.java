package com.calrinor.solution.generic.library.content.factory;

/**
 * Configuration parameters for the Binary Content Service Client Factory
 */
class BinaryContentServiceClientConstants {

    /**
     * Configuration constant for the context in which the component settings are located.
     */
    public static final String PARAM_FACTORY_CONTEXT =
        "AAB/Factory/com_calrinor_solution_generic_library_content_factory_BinaryContentServiceFactory";

    /**
     * Tridion implementation alternative of the BinaryContentService, using the BinaryContentServiceProxy
     * to retrieve content from the Content Service
     */
    public static final String DEFAULT_TRIDION_IMPLEMENTATION_CLASS =
        "com.calrinor.solution.generic.library.content.ejbclient.BinaryContentServiceProxy";

    /**
     * error message constants which are used in the .properties file.LOG_TSI001_5711
     */
    public static final String LOG_PROBLEM_NAME_CONTEXT = "LOG_TSI001_5711";
    /**
     * error message constants which are used in the .properties file.LOG_TSI001_5712
     */
    public static final String LOG_PROBLEM_NAME_NOT_DEFINED = "LOG_TSI001_5712";
    /**
     * error message constants which are used in the .properties file.LOG_TSI001_5713
     */
    public static final String LOG_PROBLEM_CLASS_NOT_FOUND = "LOG_TSI001_5713";
    /**
     * error message constants which are used in the .properties file.LOG_TSI001_5714
     */
    public static final String LOG_PROBLEM_CANNOT_INSTANTIATE = "LOG_TSI001_5714";
    /**
     * error message constants which are used in the .properties file.LOG_TSI001_5715
     */
    public static final String LOG_PROBLEM_NULLARY_CONSTRUCTOR = "LOG_TSI001_5715";
    /**
     * error message constants which are used in the .properties file.LOG_TSI001_5716
     */
    public static final String LOG_PROBLEM_INCORRECT_VALUE = "LOG_TSI001_5716";

    /**
     * Parameter for the the component context in JNDI
     */
    static final String JNDI_COMPONENT_CONTEXT = "AAB/BinaryContentService";

    /**
     * Name of the property containing the number of items in the cache.
     */
    static final String JNDI_CACHESIZE_KEY = "cacheSize";

    /**
     * Name of the property containing the max age of an object in the cache
     */
    static final String JNDI_CACHEAGE_KEY = "cacheMaxAge";

    /**
     * Default cache size if the size is not configured
     */
    static final Integer DEFAULT_CACHE_SIZE = 500;

    /**
     * Default cache alive time in seconds
     */
    static final Integer DEFAULT_CACHE_MAX_AGE = 300;
}
