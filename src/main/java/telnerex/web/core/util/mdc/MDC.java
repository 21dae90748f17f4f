package telnerex.web.core.util.mdc;

import java.util.Hashtable;

/**
 * The request's diagnostic context: values (strings or objects such as the request and response)
 * kept per thread, inherited by threads it starts. getContext is null until the first put.
 */
public class MDC {

	private static final InheritableThreadLocal<Hashtable<String, Object>> CONTEXT = new InheritableThreadLocal<Hashtable<String, Object>>() {
		@Override
		protected Hashtable<String, Object> childValue(Hashtable<String, Object> parent) {
			return parent == null ? null : new Hashtable<>(parent);
		}
	};

	private MDC() {
	}

	public static void put(String key, Object value) {
		Hashtable<String, Object> context = CONTEXT.get();
		if (context == null) {
			context = new Hashtable<>();
			CONTEXT.set(context);
		}
		if (value == null) {
			context.remove(key);
		} else {
			context.put(key, value);
		}
	}

	public static Object get(String key) {
		Hashtable<String, Object> context = CONTEXT.get();
		return context == null ? null : context.get(key);
	}

	public static void remove(String key) {
		Hashtable<String, Object> context = CONTEXT.get();
		if (context != null) {
			context.remove(key);
		}
	}

	public static Hashtable getContext() {
		return CONTEXT.get();
	}

	public static void clear() {
		Hashtable<String, Object> context = CONTEXT.get();
		if (context != null) {
			context.clear();
		}
	}
}
