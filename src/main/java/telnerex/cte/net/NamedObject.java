package telnerex.cte.net;

/**
 * An object shown under a name (a table column with its server-side key, a name and value pair
 * with its group, ...). toString gives the name.
 */
public class NamedObject<T>
{
    private T object;
    private String name;

    public NamedObject(T object, String name)
    {
        this.object = object;
        this.name = name;
    }

    public T getObject()
    {
        return object;
    }

    public void setObject(T object)
    {
        this.object = object;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name == null ? "" : name;
    }
}
