package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;

import java.util.Comparator;

/**
 * Orders entities by the name their client shows in the tree, ignoring case.
 */
public class clientNameComparator implements Comparator<Object>
{
    private final IContext context;

    public clientNameComparator(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    public int compare(Object o1, Object o2)
    {
        return name((CvEntity) o1).compareToIgnoreCase(name((CvEntity) o2));
    }

    private static String name(CvEntity entity)
    {
        String name = entity.getClientDisplayName();
        return name != null ? name : String.valueOf(entity.getClientName());
    }
}
