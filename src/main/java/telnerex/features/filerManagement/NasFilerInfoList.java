package telnerex.features.filerManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Row-indexed view over a list of filer elements. Each getter throws IndexOutOfBoundsException for
 * an index outside 0 to rowCount()-1.
 */
public class NasFilerInfoList
{

    private List<NasFilerElement> elements = new ArrayList<>();

    /**
     * 
     * @param index int
     * @return String
     */
    public String getUserName(int index)
    {
        // Throws NullPointerException if the element at this index has no UserPassword.
        return (elements.get(index)).getUserPassword().getUserName();
    }

    /**
     * 
     * @param index int
     * @return String
     */
    public String getUncPath(int index)
    {
        return (elements.get(index)).getUncPath();
    }

    /**
     * 
     * @param index int
     * @return String
     */
    public String getFilername(int index)
    {
        return (elements.get(index)).getFilername();
    }

    /**
     * 
     * @param index int
     * @return String
     */
    public String getPassword(int index)
    {
        // Builds a new String from the password value on every call.
        return new String(((elements.get(index)).getUserPassword()).getPassword());
    }

    /**
     * 
     * @param index int
     * @return long
     */
    public long getFilerType(int index)
    {
        return (elements.get(index)).getFilerType();
    }

    /**
     * 
     * @param index int
     * @return String
     */
    public String getDescription(int index)
    {
        return (elements.get(index)).getDescription();
    }
    
    /**
     * 
     * @param index int
     * @return String
     */
    public String getHttpCifsAddr(int index)
    {
        return (elements.get(index)).getHttpCifsAddr();
    }

    /**
     * 
     * @param index int
     * @return long
     */
    public long getNasHttpPort(int index)
    {
        return (elements.get(index)).getNasHttpPort();
    }
    
    /**
     * 
     * @param index int
     * @return long
     */
    public long getProxyFleExpire(int index)
    {
        return (elements.get(index)).getProxyFleExpire();
    }
    
    /**
     * 
     * @param index int
     * @return long
     */
    public long getPruneInterval(int index)
    {
        return (elements.get(index)).getPruneInterval();
    }
    /**
     * 
     * @param index int
     * @return String
     */
    public String getPrimaryClient(int index)
    {
        // Throws NullPointerException if no primary client was ever set on the element.
        return (elements.get(index)).getPrimaryClient().getName();
    }

    /**
     * 
     * @param index int
     * @return String
     */
    public String getSecondaryClient(int index)
    {
        return (elements.get(index)).getSecondaryClient().getName();
    }

    /**
     * 
     * @param index int
     * @return long
     */
    public long getFilerId(int index)
    {
        return (elements.get(index)).getFilerID();
    }

    /**
     * 
     * @return int
     */
    public int rowCount()
    {
        return elements.size();
    }

    /**
     * 
     * @return List
     */
    public List<NasFilerElement> getFilerElements()
    {
        // Returns the live list, so changes made by the caller show up in this object.
        return elements;
    }

    /**
     * 
     * @param index int
     * @return NasFilerElement
     */
    public NasFilerElement elementAt(int index)
    {
        return elements.get(index);
    }

    /**
     * 
     * @param filerElements List
     */
    public void setElements(List<NasFilerElement> filerElements) {
        // Keeps a reference to the given list rather than a copy. Passing null makes every later
        // call fail.
        elements = filerElements;
    }

    /**
     * 
     * @param filer NasFilerElement
     */
    public void addElements(NasFilerElement filer) {

        // contains() uses NasFilerElement.equals, which is not overridden, so only the same
        // instance counts as a duplicate.
        if(!elements.contains(filer)) {
            elements.add(filer);
        }
    }

    /**
     * 
     * @param index int
     */
    public void remove(int index) {
        elements.remove(index);
    }
}
