package com.calrinor.solution.generic.library.content.factory;

/**
 * This exception is thrown when a general error occurs that is caused by the
 * factory.
 *
 */
public class ContentServiceFactoryError extends LinkageError {
    /** Constructor. */
    public ContentServiceFactoryError() {
        super();
    } // end of constructor
    

    /**
     * Constructor.
     *
     * @param param_Message
     *            message.
     */
    public ContentServiceFactoryError(final String param_Message) {
        // Because this extends LinkageError, code catching Exception does not intercept it.
        super(param_Message);
    } // end of constructor
} // end of class ContentServiceFactoryError
