// Stand-in for the maker's shared framework: a small working replacement of its base factory.
package com.calrinor.nl.factory;

import com.calrinor.nl.channels.jndilookup.JndiLookup;

/**
 * Base of the factories that choose an implementation by configuration. The class name is read
 * under <code>cell/persistent</code>, context <code>AAB/Factory/</code> plus the factory's class
 * name with dots as underscores, key the interface's fully qualified name.
 */
public abstract class AabBaseFactory {

    private static final String FACTORY_CONTEXT = "AAB/Factory/";

    protected AabBaseFactory() {
    }

    /**
     * @return the configured implementation class of the interface
     * @throws Error when the setting is missing, or names an unknown class or one that does not
     *         implement the interface
     */
    protected static Class<?> getImplementationClass(final Class<?> factoryClass, final Class<?> interfaceClass) {
        final String context = FACTORY_CONTEXT + factoryClass.getName().replace('.', '_');
        final String className;
        try {
            className = new JndiLookup(context).getString(interfaceClass.getName());
        } catch (NoSuchFieldException e) {
            throw new Error("No implementation of " + interfaceClass.getName() + " configured at " + e.getMessage());
        }
        final Class<?> implementationClass;
        try {
            implementationClass = Class.forName(className.trim());
        } catch (ClassNotFoundException e) {
            throw new Error("Implementation class " + className + " not found", e);
        }
        if (!interfaceClass.isAssignableFrom(implementationClass)) {
            throw new Error("Implementation class " + className + " does not implement " + interfaceClass.getName());
        }
        return implementationClass;
    }

    /**
     * @return a new instance of the class, made with its public no-argument constructor
     * @throws Error when it cannot be created
     */
    protected static Object newInstance(final Class<?> implementationClass) {
        try {
            return implementationClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Error("Cannot create " + implementationClass.getName(), e);
        }
    }
}
