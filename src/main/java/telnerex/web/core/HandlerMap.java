/*
 * Static registry that maps a target name to a handler bean, or a target plus HTTP method to a
 * handler method. Targets are lower-cased before lookup, so stored keys must be lower-case. The
 * maps are filled through the protected getters.
 */
package telnerex.web.core;

import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.RequestMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandlerMap {
	private HandlerMap() {
		//private constructor
	}
	private static Logger logger = LoggerFactory.getLogger(HandlerMap.class);
	private static Map<String, String> handlers = new HashMap<>();

	private static Map<RequestMethod, Map<String, Method>> handlersByMethod = new HashMap<>();
	
	/**
	 * Looked up once at class initialization, so the configuration bean must already be available
	 * then.
	 */
	private static CVCoreConfig cvConfig = CVCoreUtil.lookup(CVCoreConfig.class);
	static Set<Class<?>> authFilters = new LinkedHashSet<>();
	
	static Set<Class<?>> getAuthFilters() {
		return authFilters;
	}
	
	/**
	 * Loads the class named for the target and returns its instance from CVCoreUtil.lookup. An
	 * unknown target returns null, and a load or lookup failure becomes a RuntimeException.
	 */
	public static Handler getHandlerForTarget(String target) {
		target = target.toLowerCase();
		try {
			if (!handlers.containsKey(target)) {
				return null;
			}
			String handlerClass = handlers.get(target);
			Class<? extends Handler> clazz = (Class<? extends Handler>) Class.forName(handlerClass);
			Handler handler = CVCoreUtil.lookup(clazz);
			return handler;
		} catch (Exception e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		} 
	}
	
	public static Method getHandlerForTarget(String target, RequestMethod method) {
		target = target.toLowerCase();
		Map<String, Method> handlers = getHandlersByReqMethod(method);
		Method returnMethod = null;
		try {
			returnMethod = handlers.get(target);
			
			// For a non-POST method with no handler, and only when the mocking setting is on, the
			// POST handler for the same target is used. GET "jobs" with only a POST entry resolves
			// to that POST method.
			if (returnMethod == null && method != RequestMethod.POST ) {
				if (cvConfig.isRequestMethodHanlerMethodMocked()) {
					handlers = getHandlersByReqMethod(RequestMethod.POST);
					returnMethod = handlers.get(target);
					if (returnMethod != null) {
						StringBuilder revertMessage = new StringBuilder("Handler not found for ")
								.append(method).append(" method and \"")
								.append(target).append("\" target. Reverting to post handler.");
						if (cvConfig.isRequestMethodHandlerMethodMockedWarning())
							logger.warn(revertMessage.toString());
						else 
							logger.debug(revertMessage.toString());
					}
					

				}
			}
			return returnMethod;
		} catch (Exception e) {
			logger.error("", e);
			throw new RuntimeException(e);
		} 
	}

	protected static Map<String, Method> getHandlersByReqMethod(RequestMethod method) {
		// On first use for a method, an empty map is created and stored, so entries added to the
		// returned map show up in later lookups.
		if (handlersByMethod.containsKey(method)) {
			return handlersByMethod.get(method);
		} else {
			Map<String, Method> handlers = new HashMap<>();
			handlersByMethod.put(method, handlers);
			return handlers;
		}
	}

	protected static Map<String, String> getHandlers() {
		return handlers;
	}
	

	/**
	 * Forgets the handlers and auth filters found so far and scans the classes again.
	 */
	public static synchronized void initHandlerMap() {
		handlers.clear();
		handlersByMethod.clear();
		authFilters.clear();
		new ScannerServlet().contextInitialized(null);
	}
}
