package telnerex.web.core.ann;

import jakarta.enterprise.util.Nonbinding;
import jakarta.interceptor.InterceptorBinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Interceptor binding that associates methods or types with a cache.
 */
@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface Cached {

	/**
	 * Keys used to build the cache entry, not part of the interceptor binding.
	 */
	@Nonbinding
	String[] keys() default {};

	/**
	 * Time to live of the cache entry in seconds.
	 */
	int ttlInSeconds() default 0;

	/**
	 * Is this a global cache entry across all users
	 */
	boolean global() default false;
}
