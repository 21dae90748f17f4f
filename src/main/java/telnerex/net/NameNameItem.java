package telnerex.net;

/** A key name with the name shown for it (toString). */
public class NameNameItem
{
    private String name1;
    private String name2;

    public NameNameItem(String name1, String name2)
    {
        this.name1 = name1;
        this.name2 = name2;
    }

    public String getName1()
    {
        return name1;
    }

    public String getName2()
    {
        return name2;
    }

    public String toString()
    {
        return name2 == null ? "" : name2;
    }
}
