package telnerex.cte.component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractListModel;

/**
 * The rows of a group list: the elements of each group, group after group in the order the
 * groups were added. A row index counts the elements of all groups before it.
 */
public class GroupListModel<T,E> extends AbstractListModel
{
    private final Map<T,List<E>> groups = new LinkedHashMap<T,List<E>>();

    public int getSize()
    {
        int size = 0;
        for (List<E> elements : groups.values())
        {
            size += elements.size();
        }
        return size;
    }

    public Object getElementAt(int index)
    {
        for (List<E> elements : groups.values())
        {
            if (index < elements.size())
            {
                return elements.get(index);
            }
            index -= elements.size();
        }
        return null;
    }

    /** The group of a row, or null for a row out of range. */
    public T getGroupAt(int index)
    {
        for (Map.Entry<T,List<E>> entry : groups.entrySet())
        {
            if (index < entry.getValue().size())
            {
                return entry.getKey();
            }
            index -= entry.getValue().size();
        }
        return null;
    }

    /** The elements of the rows, by group. */
    @SuppressWarnings("unchecked")
    public Map<T,List<E>> getElementsAt(int[] indices)
    {
        Map<T,List<E>> selected = new LinkedHashMap<T,List<E>>();
        for (int index : indices)
        {
            T group = getGroupAt(index);
            if (group == null)
            {
                continue;
            }
            List<E> elements = selected.get(group);
            if (elements == null)
            {
                elements = new ArrayList<E>();
                selected.put(group, elements);
            }
            elements.add((E) getElementAt(index));
        }
        return selected;
    }

    /** Adds the elements to their groups (a group is made when it is new); false when nothing was added. */
    public boolean addElements(Map<T,List<E>> elements)
    {
        boolean added = false;
        for (Map.Entry<T,List<E>> entry : elements.entrySet())
        {
            List<E> group = groups.get(entry.getKey());
            if (group == null)
            {
                group = new ArrayList<E>();
                groups.put(entry.getKey(), group);
            }
            for (E element : entry.getValue())
            {
                if (!group.contains(element))
                {
                    group.add(element);
                    added = true;
                }
            }
        }
        fireContentsChanged(this, 0, Math.max(0, getSize() - 1));
        return added;
    }

    /** Removes the elements from their groups; a group left empty goes too. */
    public void removeElements(Map<T,List<E>> elements)
    {
        for (Map.Entry<T,List<E>> entry : elements.entrySet())
        {
            List<E> group = groups.get(entry.getKey());
            if (group != null)
            {
                group.removeAll(entry.getValue());
                if (group.isEmpty())
                {
                    groups.remove(entry.getKey());
                }
            }
        }
        fireContentsChanged(this, 0, Math.max(0, getSize() - 1));
    }
}
