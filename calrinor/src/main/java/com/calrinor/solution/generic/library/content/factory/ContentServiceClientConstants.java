package com.calrinor.solution.generic.library.content.factory;

/**
 * Configuration parameters for the Content Service Factory
 *
 */
class ContentServiceClientConstants {

    /**
     * Field names config. The property in the JNDI containing the names of the used text fields.
     * This String value contains multiple allowed fieldnames, delimited by comma.
     */
    public static final String PARAM_FACTORY_FIELDNAMES = "AAB/ContentService/fileFieldNames";

    /**
     * @see com.calrinor.nl.factory.AabBaseFactory
     */
    public static final String PARAM_FACTORY_CONTEXT =
                    "AAB/Factory/com_calrinor_solution_generic_library_content_factory_ContentServiceFactory";
    /**
     * Fully qualified class name, resolved by name at runtime. Moving or renaming that class
     * requires changing this string, since the compiler will not flag a mismatch.
     */
    public static final String DEFAULT_FILE_IMPLEMENTATION_CLASS =
                    "com.calrinor.solution.generic.library.content.factory.ContentServiceFileImpl";
    /**
     * Proxy implementation, also given by name. Like the file alternative, it must name a class
     * with a public no-argument constructor if it is created reflectively. Keep this string in
     * step with the actual package and class name.
     */
    public static final String DEFAULT_TRIDION_IMPLEMENTATION_CLASS =
                    "com.calrinor.solution.generic.library.content.ejbclient.ContentServiceProxy";
    /**
     * error message constants which are used in the .properties file. LOG_TSI001_5711
     */
    public static final String LOG_PROBLEM_NAME_CONTEXT = "LOG_TSI001_5711";
    /**
     * error message constants which are used in the .properties file. LOG_TSI001_5712
     */
    public static final String LOG_PROBLEM_NAME_NOT_DEFINED = "LOG_TSI001_5712";
    /**
     * error message constants which are used in the .properties file. LOG_TSI001_5713
     */
    public static final String LOG_PROBLEM_CLASS_NOT_FOUND = "LOG_TSI001_5713";
    /**
     * error message constants which are used in the .properties file. LOG_TSI001_5714
     */
    public static final String LOG_PROBLEM_CANNOT_INSTANTIATE = "LOG_TSI001_5714";
    /**
     * error message constants which are used in the .properties file. LOG_TSI001_5715
     */
    public static final String LOG_PROBLEM_NULLARY_CONSTRUCTOR = "LOG_TSI001_5715";
    /**
     * error message constants which are used in the .properties file. LOG_TSI001_5716
     */
    public static final String LOG_PROBLEM_INCORRECT_VALUE = "LOG_TSI001_5716";
    /**
     * Parameter for the the component context in JNDI
     */
    static final String JNDI_COMPONENT_CONTEXT = "AAB/ContentService";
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
