/*
 * Times each method or class carrying the Measured binding and writes the elapsed nanoseconds to
 * the PERF_LOGGER log at debug level, but only while the core configuration enables perf logging.
 * The container calls log around the invocation, and ctx.proceed runs the wrapped method.
 */
package telnerex.web.core.perf;

import telnerex.web.core.config.CVCoreConfig;

import jakarta.inject.Inject;
import jakarta.interceptor.AroundInvoke;
import jakarta.interceptor.Interceptor;
import jakarta.interceptor.InvocationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Interceptor
@Measured
public class PerfLogger {

	private static Logger logger = LoggerFactory.getLogger("PERF_LOGGER");
	
	@Inject
	CVCoreConfig cvConfig;
	
	@AroundInvoke
	@Measured
	public Object log(InvocationContext ctx) throws Exception {
		long startTime = 0;
		if (cvConfig.isPerfLoggingEnabled())
			startTime = System.nanoTime();
		
		// An exception from the wrapped method propagates from here, so a failed call writes no
		// timing line.
		Object returnVal = ctx.proceed();
		
		if (cvConfig.isPerfLoggingEnabled())
			logger.debug(getPrintableMethodSignature(ctx) + " :: {}", System.nanoTime() - startTime);
		
		return returnVal;
	}
	
	private String getPrintableMethodSignature(InvocationContext ctx) {
		return ctx.getMethod() + " :: "; 
	}
}
