/*
 * Holds an id and a name whose equality can be switched. By default two items are equal when both
 * id and name match; when the item's flag is set, the name alone decides. Constructors accept
 * plain values, another item or either IdName message type. It can be written to text as id,
 * separator and name, and read back from that form. Hashing and ordering use only the name.
 */
package telnerex.net;

import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.cte.component.table.filter.IFilterColumnType;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.CVGui.IdName;

import java.io.Serializable;

public class IdNameItem extends telnerex.cte.net.IdNameItem implements
        Serializable, Comparable, IFilterColumnType, SortableValue<Integer>
{

    private static final long serialVersionUID = 1L;
    public static final IdNameItem DEFAULT = new IdNameItem(0,
            UTF8String.emptyString);
    /**
     * When true, equals called on this item ignores the ids. The flag of the item equals is called
     * on decides, not the flag of the argument.
     */
    private boolean isNameOnlyForEquals = false;
    private Long additionalAttribute = null;

    public IdNameItem(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    /**
     * @param id
     * @param name
     * @param isNameOnlyForEquals
     */
    public IdNameItem(int id, String name, boolean isNameOnlyForEquals)
    {
        super();
        this.id = id;
        this.name = name;
        this.isNameOnlyForEquals = isNameOnlyForEquals;
    }

    /**
     * @param copy
     */
    public IdNameItem(IdNameItem copy)
    {
        // Copies only the id and name, so the equality flag and the additional attribute keep
        // their defaults.
        this.id = copy.getId();
        this.name = copy.getName();
    }

    public IdNameItem()
    {
    }

    /**
     * @param name
     */
    public IdNameItem(String name)
    {
        this.name = name;
    }

    /**
     * to create IdNameItem
     * 
     * @param idName
     */
    public IdNameItem(IdName idName)
    {
        // A null message yields id 0 and an empty name, and a null name inside the message is
        // replaced by "". The item therefore starts with a non-null name.
        if (idName == null)
        {
            id = 0;
            name = "";
        }
        else
        {
            id = idName.getId();
            name = idName.getName();
            if(name == null)
                name = "";
        }
    }

    /**
     * @param idName
     */
    public IdNameItem(telnerex.msgs.EVGui.IdName idName)
    {
        if (idName == null)
        {
            id = 0;
            name = "";
        }
        else
        {
            id = idName.getId();
            name = idName.getName();
            if(name == null)
                name = "";
        }
    }

    public void  setId(int id)
    {
        this.id = id;
    }
    public int getId()
    {
        return id;
    }

    public void setName(String name)
    {
        this.name = name;
    }
    public String getName()
    {
        return name;
    }

    public String toString()
    {
        if (name == null)
            return "";
        return name;
    }

    /**
     * Like the copy constructor, carries over only the id and name.
     */
    public IdNameItem copy()
    {
        return new IdNameItem(this.getId(), this.getName());
    }
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IdNameItem))
            return false;
        final IdNameItem rhs = (IdNameItem) obj;
        if (isNameOnlyForEquals)
        {
            return getName().equals(rhs.getName());
        }
        return (rhs.getId() == getId() && getName().equals(rhs.getName()));
    }
    /**
     * Uses only the name, so items that are equal under either equals mode share a hash code.
     * Falls back to the superclass hash when the name is null.
     */
    public int hashCode()
    {
        if (getName() != null)
            return getName().hashCode();
        return super.hashCode();
    }
    /**
     * Splits at the first separator: the text before it is parsed as the id, and everything after
     * it becomes the name, including any further separators. A missing separator or a non-numeric
     * id part throws at runtime.
     */
    public Object getObjectFromString(String dataStr)
    {
        int id = Integer
                .parseInt(dataStr.substring(0, dataStr.indexOf(separator)));
        String name = dataStr.substring(dataStr.indexOf(separator) + 1,
                dataStr.length());
        return new IdNameItem(id, name);
    }
    /**
     * Produces the form that getObjectFromString reads back.
     */
    public String getStringToSaveInFile()
    {
        return this.id + separator + this.name;
    }

    public boolean isNameOnlyForEquals()
    {
        return isNameOnlyForEquals;
    }

    public void setIsNameOnlyForEquals(boolean isNameOnlyForEquals)
    {
        this.isNameOnlyForEquals = isNameOnlyForEquals;
    }
    /**
     * Compares names in case-sensitive String order. Any argument that is not an IdNameItem sorts
     * this item first, because the method returns -1.
     */
    public int compareTo(Object obj)
    {
        String thisObj = this.toString();
        if (thisObj != null && obj instanceof IdNameItem)
        {
            return thisObj.compareTo(obj.toString());
        }
        return -1;
    }

    /**
     * @param additionalAttribute
     *            the additionalAttribute to set
     */
    public void setAdditionalAttribute(Long additionalAttribute)
    {
        this.additionalAttribute = additionalAttribute;
    }

    /**
     * @return the additionalAttribute
     */
    public Long getAdditionalAttribute()
    {
        return additionalAttribute;
    }

	
}
