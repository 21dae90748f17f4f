package telnerex.cte.component.table.decorator;

/**
 * A value that can be saved to a file as a string and read back from it.
 */
public interface SortableValue<T> {
	/**
	 * Field separator is the single character with code 31.
	 */
	final String separator = new String(new char[] {31});

	/**
	 * Generically, this should detect the value type
	 * and return the right object.
	 */
	Object getObjectFromString(String data);
	
	String getStringToSaveInFile();
	
}
