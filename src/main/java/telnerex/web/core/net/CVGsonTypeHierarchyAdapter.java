/*
 * Immutable pairing of a class with a Gson adapter object; CVGson registers each pair as a type
 * hierarchy adapter when it builds its Gson.
 */
package telnerex.web.core.net;

public final class CVGsonTypeHierarchyAdapter {
	private final Class<?> type;
	private final Object adapter;
	
	public static CVGsonTypeHierarchyAdapter build(final Class<?> type, final Object adapter) {
		return new CVGsonTypeHierarchyAdapter(type, adapter);
	}
	
	private CVGsonTypeHierarchyAdapter(final Class<?> type, final Object adapter) {
		this.type = type;
		this.adapter = adapter;
	}
	
	public Class<?> getType() {
		return type;
	}

	public Object getAdapter() {
		return adapter;
	}
}
