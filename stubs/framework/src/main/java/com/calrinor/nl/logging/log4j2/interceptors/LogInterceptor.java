// Stand-in for the maker's shared framework: the interceptor that logs calls in a container.
package com.calrinor.nl.logging.log4j2.interceptors;

import com.calrinor.nl.logging.log4j2.helper.LogHelper;

import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Logs each intercepted call at debug level, then proceeds with it.
 */
@Interceptor
@LogInterceptorBinding
public class LogInterceptor {

    @AroundInvoke
    public Object log(final InvocationContext context) throws Exception {
        new LogHelper(context.getMethod().getDeclaringClass()).debugHardCodedMessage(context.getMethod().getName(), "called");
        return context.proceed();
    }
}
