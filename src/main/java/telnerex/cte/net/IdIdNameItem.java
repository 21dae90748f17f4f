package telnerex.cte.net;

/**
 * Two ids and a name, e.g. a policy id, a copy id and the copy's name. Items are equal when both
 * ids and the name are equal; callers use telnerex.net.IdIdNameItem.
 */
public class IdIdNameItem
{
    protected int id1;
    protected int id2;
    protected String name;

    public int getFirstId()
    {
        return id1;
    }

    public void setFirstId(int id1)
    {
        this.id1 = id1;
    }

    public int getSecondId()
    {
        return id2;
    }

    public void setSecondId(int id2)
    {
        this.id2 = id2;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name == null ? "" : name;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof IdIdNameItem))
            return false;
        IdIdNameItem rhs = (IdIdNameItem) obj;
        return id1 == rhs.id1 && id2 == rhs.id2 && (name == null ? rhs.name == null : name.equals(rhs.name));
    }

    public int hashCode()
    {
        return 31 * (31 * id1 + id2) + (name == null ? 0 : name.hashCode());
    }
}
