// Stand-in for the maker's shared framework: the interceptor binding of its call logging.
package com.calrinor.nl.logging.log4j2.interceptors;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.interceptor.InterceptorBinding;

/**
 * Binds {@link LogInterceptor} to a class or method.
 */
@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface LogInterceptorBinding {
}
