/*
 * Contract for searching onward for text, with a boolean flag.
 */
package telnerex.components;

public interface  FindNextInterface
{
    public boolean findNext(String searchText, boolean re);
}
