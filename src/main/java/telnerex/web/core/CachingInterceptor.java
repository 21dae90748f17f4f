/*
 * Intercepts methods marked @Cached and returns a stored result instead of invoking them when one
 * exists. Results go either to the shared ObjectCache with a time-to-live, or into an HTTP session
 * attribute for the current user. That attribute is a map from the request's "ts" header to the
 * value, so a new ts invalidates the session entry. The key for both stores comes from
 * buildCacheKey.
 */
package telnerex.web.core;

import telnerex.cte.util.ObjectCache;
import telnerex.web.core.ann.Cached;

import jakarta.inject.Inject;
import jakarta.interceptor.AroundInvoke;
import jakarta.interceptor.Interceptor;
import jakarta.interceptor.InvocationContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Interceptor
@Cached
public class CachingInterceptor {

	private static Logger logger = LoggerFactory.getLogger(CachingInterceptor.class);
	
	@Inject
	HttpServletRequest req;

	@AroundInvoke
	public Object cache(InvocationContext ctx) throws Exception {
		// getSession() creates a session when none exists, so session is null only when no request
		// is injected.
		HttpSession session = (req != null) ? req.getSession() : null;
		Cached cached = ctx.getMethod().getAnnotation(Cached.class);
		String[] keys = cached.keys();
		Set<String> keySet = new HashSet<String>(Arrays.asList(keys));
		Method method = ctx.getMethod();
		String cacheKey = buildCacheKey(keySet, method, ctx.getParameters());
		Object cachedVal = null;

		// A missing ts header counts as the empty string, so requests without it share one session
		// entry.
		String ts = (req != null) ? req.getHeader("ts") : null;
		if (ts == null) {
			ts = "";
		}

		if (cached.global()) {
			cachedVal = ObjectCache.get(cacheKey);
		} else if (session != null) {
			@SuppressWarnings("unchecked")
			Map<String, Object> cachedData = (Map<String, Object>) session.getAttribute(cacheKey);
			if (cachedData != null) {
				if (cachedData.containsKey(ts)) {
					cachedVal = cachedData.get(ts);
				}else {
					// A different ts means the stored value is stale. The map is cleared, and the
					// fresh result stored below replaces it with a new map.
					cachedData.clear();
				}
			}
		}

		// A null result is never stored and a null lookup counts as a miss, so methods returning
		// null run every time.
		if (cachedVal != null) {
			logger.trace("Serving cached response for key {}", cacheKey);
			return cachedVal;
		} else {
			Object returnVal = ctx.proceed();
			if (returnVal != null) {
				if (cached.global()) {
					// ttlInSeconds is scaled to milliseconds; for example, 60 gives 60000.
					ObjectCache.put(cacheKey, returnVal, cached.ttlInSeconds() * 1000);
				} else if (session != null) {
					Map<String, Object> cachedData = new HashMap<String, Object>();
					cachedData.put(ts, returnVal);
					session.setAttribute(cacheKey, cachedData);
				}
			}
			return returnVal;
		}
	}

	private String buildCacheKey(Set<String> keySet, Method method, Object[] values) {
		StringBuilder key = new StringBuilder();
		// Without named keys the key is class name, method name and parameter count run together.
		// For example, com.x.Svc, getAll and 1 give "com.x.SvcgetAll1", so overloads with the same
		// count share a key.
		if (keySet.isEmpty()) {
			key.append(method.getDeclaringClass().getName()).append(method.getName()).append(method.getParameterCount());
			return key.toString();
		}
		Parameter[] parameters = method.getParameters();
		// Otherwise only the values of parameters whose names appear in keys are joined, each
		// followed by "_". For example, id=5 and name=a give "5_a_". The method name is not part
		// of this key.
		for (int x = 0; x < parameters.length; x++) {
			Parameter param = parameters[x];
			if (keySet.contains(param.getName())) {
				key.append(String.valueOf(values[x])).append("_");
			}
		}
		return key.toString();
	}
}
