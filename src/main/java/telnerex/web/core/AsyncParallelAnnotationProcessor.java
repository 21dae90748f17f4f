/*
 * Finds methods that carry a given annotation within a package and runs them concurrently on one
 * shared fixed thread pool, returning a single future that gathers the results. A Builder fixes
 * the target object, the annotation and the package, which defaults to "telnerex.web". The
 * default path calls each found method by name on the target object, with the ServletContext as
 * its only argument, and maps success to true and any exception to false. The other overload hands
 * the method set to a caller-supplied function that builds its own futures.
 */
package telnerex.web.core;

import telnerex.web.core.util.CVCompletableFutures;
import telnerex.web.core.util.ReflectionUtils;

import jakarta.servlet.ServletContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.MethodUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsyncParallelAnnotationProcessor {

	private static Logger logger = LoggerFactory.getLogger(AsyncParallelAnnotationProcessor.class);

	private static final int NO_OF_AVAILABLE_CORES = Runtime.getRuntime().availableProcessors();
	private static final double BLOCKING_COEFFICIENT = 0.9;

	/**
	 * One thread per available core. The pool is static, so every processor instance shares the
	 * same threads.
	 */
	private static final int NO_THREADS = NO_OF_AVAILABLE_CORES / 1;

	/*
	 * Make a thread pool equal to number of available cores.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(NO_THREADS);

	private final Object objContainingAnnotaion;

	private final String packageName;

	private final Class<? extends Annotation> annotation;

	/**
	 * Reachable only through Builder.build, which supplies the target object, the annotation and
	 * the package name.
	 */
	private AsyncParallelAnnotationProcessor(AsyncParallelAnnotationProcessor.Builder builder) {
		objContainingAnnotaion = builder.objContainingAnnotaion;
		packageName = builder.packageName;
		annotation = builder.annotation;
	}

	public static class Builder {
		private final Object objContainingAnnotaion;
		private final Class<? extends Annotation> annotation;
		private String packageName = "telnerex.web";

		public Builder(final Object objContainingAnnotaion, final Class<? extends Annotation> annotation) {
			this.objContainingAnnotaion = objContainingAnnotaion;
			this.annotation = annotation;
		}

		public Builder setPackage(String packageName) {
			this.packageName = packageName;
			return this;
		}

		public AsyncParallelAnnotationProcessor build() {
			return new AsyncParallelAnnotationProcessor(this);
		}
	}

	/*
	 * Returns a CompletableFuture<> that will invoke annotated methods in a complete async mode
	 * i.e. every annotated method is submitted as a separate task to the executor.
	 */
	public CompletableFuture<List<Boolean>> parallelizeMethods(ServletContext servletContext) {
		// One failing method does not fail the combined future, because invokeAnnotatedMethods
		// turns exceptions into false; for three methods where one throws, the list holds two true
		// values and one false.
		return CVCompletableFutures.allAsList(
				ReflectionUtils.of(packageName, annotation).getAnnotatedMethods().stream()
				.map(method -> invokeAnnotatedMethods(servletContext, method))
				.collect(Collectors.toList()));
	}

	/*
	 * Returns a CompletableFuture over all the futures produced by <fn>,
	 * collecting the results produced by every future.
	 */
	public <T> CompletableFuture<List<T>> parallelizeMethods(ServletContext servletContext, Function<Set<Method>, List<CompletableFuture<T>>> fn) {
		Set<Method> methods = ReflectionUtils.of(packageName, annotation).getAnnotatedMethods();
		// The function alone decides how the methods run, and exceptions in its futures are not
		// turned into false here.
		List<CompletableFuture<T>> list = fn.apply(methods);
		return CVCompletableFutures.allAsList(list);
	}
	
	private CompletableFuture<Boolean> invokeAnnotatedMethods(ServletContext servletContext, Method methodA) {
		return CompletableFuture.supplyAsync(() -> {
			try {
				logger.trace(methodA + " " + Thread.currentThread().getName());
				// Invocation goes by method name and argument type, so the target's accessible
				// method with that name that accepts a ServletContext is called.
				MethodUtils.invokeMethod(objContainingAnnotaion, methodA.getName(), servletContext);
				return true;
			} catch (Exception e) {
				// Only the exception message is logged, and the task completes normally with
				// false.
				logger.error("Error invoking method: " + e.getMessage());
				return false;
			}
		}, executor);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(packageName + " ");
		builder.append(annotation + " ");
		return builder.toString();
	}
}
