/*
 * Describes one table column over items of type T: header name, width and value class. Subclasses
 * supply each item's value by overriding getDisplayValue, which getValue and getValueForFilter
 * both return by default. The id is fixed to the constructor's name, so setDisplayName changes the
 * header but not getId. A null type is reported as String.class, and the one-argument constructor
 * uses width 125.
 */
package telnerex.cte.component.table;

public class CVColumn<T> {
	private String id;
	private String displayName;
	private int width;

	private Class type;

	public CVColumn(String displayName, int width, Class type) {
		id = displayName;
		this.displayName = displayName;
		this.width = width;
		this.type = type;

	}

	public CVColumn(String displayName, int width) {
		this(displayName, width, null);
	}

	public CVColumn(String displayName) {
		this(displayName, 125, null);
	}

	public String getId() {
		return id;
	}

	public String toString() {

		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Object getValue(T item) {
		return getDisplayValue(item);
	}

	/**
	 * Does nothing by default, so edited values are dropped unless a subclass overrides it.
	 */
	public void setValue(T item, Object value) {

	}

	public Object getDisplayValue(T item) {
		return null;
	}

	public int getWidth() {
		return width;
	}

	public Class<?> getType() {
		if (type == null) {
			return String.class;
		} else {
			return type;
		}
	}

	public Object getValueForFilter(T item) {

		return getDisplayValue(item);
	}
}
