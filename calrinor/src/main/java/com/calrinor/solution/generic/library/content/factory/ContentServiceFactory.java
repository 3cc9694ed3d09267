package com.calrinor.solution.generic.library.content.factory;

import com.calrinor.nl.factory.AabBaseFactory;
import com.calrinor.solution.generic.library.content.interfaces.ContentService;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * An implementation for the abstract central factory (AabBaseFactory).
 *
 * <p>
 * This factory implements a singleton pattern for access to an implementation
 * of the {@link ContentService} interface, so that the access to the content
 * management system can be regulated using this central point of control.
 * </p>
 */
public class ContentServiceFactory extends AabBaseFactory {

    /**
     * A helper for logging messages.
     */
    private final static com.calrinor.nl.logging.log4j2.helper.LogHelper LOG_HELPER =
            new com.calrinor.nl.logging.log4j2.helper.LogHelper(ContentServiceFactory.class);

    /**
     * Cell persistent root name.
     */
    private static final String CELL_PERSISTENT_ROOT = "cell/persistent";

	/**
	 * Singleton instances.
	 */
	private static List<String> fileImplFieldNames = getFieldnamesList();
	/**
	 * Keep this without an initializer. It is assigned as a side effect of the fileImplFieldNames
	 * initializer above, and static initializers run in text order, so an explicit "= null" here
	 * would run afterwards and wipe it.
	 */
	private static ContentService instanceFileImpl;

	/**
	 * Default constructor.
	 */
	private ContentServiceFactory() {
	}

	/**
	 * Enum holder: INSTANCE is created on first access, once and thread-safely by the JVM.
	 * Requests served from file never trigger creation of the Tridion-backed service.
	 */
	private enum LazyHolder {
        INSTANCE;
        private final ContentService contentService = initializeTridionInstance();
        public ContentService getContentService() {
            return contentService;
        }
    }

	/**
	 * Implements the singleton pattern by lazy initialization.
	 */
	public static ContentService getInstance(final String fieldname) {
    	// Field names listed under the JNDI key are served by the file implementation. Every other
    	// name, including null, goes to the Tridion-backed service, as does every name when the
    	// key is unbound.
    	if ((fileImplFieldNames != null) && (fileImplFieldNames.contains(fieldname))) {
			return instanceFileImpl;
		} else {
			return LazyHolder.INSTANCE.getContentService();
		}
	}

    /**
     * Initialization of the ContentService with the Tridion instance.
     * </p>
     */
    private static synchronized ContentService initializeTridionInstance() {
        // The implementation class is resolved by the base factory, and the result is then wrapped
        // in ContentServiceClientImpl.
        return new ContentServiceClientImpl((ContentService) newInstance(getImplementationClass(ContentServiceFactory.class, ContentService.class)));
    }

	/**
	 * Initialization of the ContentService with File implementation (no Tridion).
	 * </p>
	 */
	private static synchronized void initializeNonTridionInstance() {
		// variable initialization
		final String LOG_METHOD = "initializeNonTridionInstance():void";

		// Prevents a second creation. In this class it is reached only from getFieldnamesList
		// during static initialization.
		if (instanceFileImpl == null) {
            Class implementationClass = null;
			String implFileClassName = ContentServiceClientConstants.DEFAULT_FILE_IMPLEMENTATION_CLASS;

    		try {
    		    // get the implementation class
                implementationClass = Class.forName(implFileClassName);
                // As this class implements the ContentService interface, must also
                // be casted back to ContentService.
                instanceFileImpl = (ContentService) implementationClass.newInstance();
            } catch ( java.lang.ClassNotFoundException cnf ) {
                // Each creation failure is rethrown as an Error. Since this runs during class
                // initialization, the Error escapes it unwrapped, and later uses of the factory
                // class fail with NoClassDefFoundError.
                LOG_HELPER.error(LOG_METHOD, ContentServiceClientConstants.LOG_PROBLEM_CLASS_NOT_FOUND, new Object[]{new Object[]{implementationClass,implFileClassName},cnf});
                throw new ContentServiceFactoryError(cnf.getMessage());
            } catch ( java.lang.InstantiationException ie ) {
                LOG_HELPER.error(LOG_METHOD, ContentServiceClientConstants.LOG_PROBLEM_CANNOT_INSTANTIATE, new Object[]{new Object[]{implementationClass},ie});
                throw new ContentServiceFactoryError(ie.getMessage());
            } catch ( java.lang.IllegalAccessException iae ) {
                LOG_HELPER.error(LOG_METHOD, ContentServiceClientConstants.LOG_PROBLEM_NULLARY_CONSTRUCTOR, new Object[]{new Object[]{implementationClass},iae});
                throw new ContentServiceFactoryError(iae.getMessage());
            }
        } // end of if block
	} // end of method initializeNonTridionInstance():void

    /**
     * This method retrieves the fieldnames to read from file. <br/>
     * A null is returned if there aren't any fields to retrieve from file. 
     * 
     * @return fileFieldnames The fieldnames defining which fields to retrieve from file
     */
	private static final List<String> getFieldnamesList() {
	    // variable initialization
	    final String LOG_METHOD = "getFieldnamesList():List";
	    List<String> list = null;


        // Looked up relative to cell/persistent. The value is a comma-separated list, e.g. "a, b
        // ,c" gives [a, b, c].
        String fieldKey = ContentServiceClientConstants.PARAM_FACTORY_FIELDNAMES;
        String fieldnames = null;
        Context context = null;

        // First get the cell persistent root
        try {
            context = (Context) new InitialContext().lookup(CELL_PERSISTENT_ROOT);
            // lookup the key for the fielnames to retrieve from file
            fieldnames = (String) context.lookup(fieldKey);
            
            // If fieldnames are found, fill the list
            if (fieldnames != null) {
                // The file implementation is created whenever the key is bound, even if the list
                // ends up empty (value ","). An empty list sends every field to Tridion.
                list = new ArrayList<String>();

                // Make sure that the instance of File is initiated
                initializeNonTridionInstance();

                // store the fieldnames in the list
                StringTokenizer tokenizer = new StringTokenizer(fieldnames, ",");
                while (tokenizer.hasMoreTokens() ) {
                    // Trimmed so that spaces around commas do not break the exact match in
                    // getInstance.
                    list.add(tokenizer.nextToken().trim());
                }
            }
        } catch (NamingException ne) {
            // log the exception
        	LOG_HELPER.debugHardCodedMessage(LOG_METHOD, "No JNDI setting {0} defined. All messages will be retrieved from Tridion.",
        	        new Object[] {fieldKey});
            // Client is able to retrieve content from Tridion.
            // However is not able to use content from file.
        }

        // Null when either the root or the key is not bound.
        return list;
	}

} // end of class ContentServiceFactory
