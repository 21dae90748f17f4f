/*
 * Holds two id/name pairs as a single value, with every field changeable through its setter.
 * equals compares all four fields and compares names null-safely. hashCode uses name1 alone, and
 * toString prints "[id1,name1,id2,name2]", or an empty string when name1 is null.
 */
package telnerex.net;

import java.util.Objects;

/**
 * Class encapsulates 1 "PATCH_STATUS_ITEM" datatype
 */
public class AppPatchStatusItem
{

    protected int id1 = 0;
    protected String name1 = null;

    protected int id2 = 0;
    protected String name2 = null;

    public AppPatchStatusItem(int id1, String name1, int id2, String name2)
    {
        this.id1 = id1;
        this.name1 = name1;

        this.id2 = id2;
        this.name2 = name2;

    } //constructor

    public AppPatchStatusItem()
    {
    }

    public void setId1(int i)
    {
        id1 = i;
    }

    public int getId1()
    {
        return id1;
    }

    public void setName1(String s)
    {
        name1 = s;
    }

    public String getName1()
    {
        return name1;
    }

    public void setId2(int i)
    {
        id2 = i;
    }

    public int getId2()
    {
        return id2;
    }

    public void setName2(String s)
    {
        name2 = s;
    }

    public String getName2()
    {
        return name2;
    }

    /**
     * Example: (3, "a", 5, null) prints "[3,a,5,null]", while any item whose name1 is null prints
     * "", whatever its other fields hold.
     */
    public String toString()
    {
        String out = "";
        if (name1 == null)
        {
            return "";
        }
        out += "[" + id1 + "," + name1 + "," + id2 + "," + name2 + "]";
        return out;
    } //toString()

    public boolean equals(Object o)
    {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof AppPatchStatusItem))
        {
            return false;
        }

        //logic below evaluates to true if all 4 fields are equal
        AppPatchStatusItem appPatchStatusItem = ((AppPatchStatusItem) (o));
        if ((appPatchStatusItem.getId1() != this.getId1())
            || !Objects.equals(this.getName1(), appPatchStatusItem.getName1())
            || (appPatchStatusItem.getId2() != this.getId2())
            || !Objects.equals(this.getName2(), appPatchStatusItem.getName2()))
        {
            return false;
        }

        return true;
    } //equals()

    /**
     * The hash depends only on name1, so items that differ only in their ids or in name2 hash
     * alike; when name1 is null, it falls back to the identity hash. Calling setName1 changes the
     * hash of an item already stored in a hash-based collection.
     */
    public int hashCode()
    {
        if (name1 != null)
        {
            return name1.hashCode();
        }
        return super.hashCode();
    } //hashcode()

} //AppPatchStatusItem
