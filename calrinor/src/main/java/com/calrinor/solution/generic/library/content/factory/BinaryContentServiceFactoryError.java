package com.calrinor.solution.generic.library.content.factory;

/**
 * Factory Error.
 * <p>
 * This class is thrown if further processing is not possible.
 */

public class BinaryContentServiceFactoryError extends LinkageError {

    /**
     * Constructs an instance of {@link BinaryContentServiceFactoryError}.
     */
    public BinaryContentServiceFactoryError() {
    }

    /**
     * Constructs an instance of {@link BinaryContentServiceFactoryError}.
     * @param msg The detail message.
     */
    public BinaryContentServiceFactoryError(String msg) {
        // This is a LinkageError, so catch (Exception) blocks do not catch it.
        super(msg);
    }
}
