/*
 * Contract for values saved to a file as strings and rebuilt from them.
 */
package telnerex.components;

public interface SortableValue<T> {
    String separator = new String(new char[]{31}); 
    public Object getObjectFromString(String value);
    public String getStringToSaveInFile();
}
