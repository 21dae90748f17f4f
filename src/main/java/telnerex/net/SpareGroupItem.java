package telnerex.net;

import telnerex.cte.util.UTF8String;

/**
 	SpareGroupItem: one spare (scratch) media group of a reply, its id and its name; shown by
 	its name in the scratch pool lists.
       */
public final class SpareGroupItem
{
    public int id;
    public String name;

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name == null ? UTF8String.emptyString : name;
    }
}
