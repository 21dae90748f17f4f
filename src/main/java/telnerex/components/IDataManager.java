/*
 * Declares a single stored value that callers set and read back as an untyped Object.
 */
package telnerex.components;

public interface IDataManager
{
    public void setValue(Object obj);
    public Object getValue();
}
