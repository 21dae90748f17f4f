package telnerex.cte.component;

import java.util.Collection;
import java.util.Comparator;

import javax.swing.DefaultListModel;

/**
 * List model that keeps its elements in order of their text, ignoring case, as they are added.
 * With the sort flag off it keeps the order in which they were added.
 */
public class SortedListModel<E> extends DefaultListModel<E>
{
    static final Comparator<Object> TEXT_ORDER = new Comparator<Object>() {
        public int compare(Object a, Object b) {
            return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a), String.valueOf(b));
        }
    };

    private boolean sort = true;

    public SortedListModel()
    {
    }

    public SortedListModel(boolean sort)
    {
        this.sort = sort;
    }

    public SortedListModel(Object[] items)
    {
        addAll(items);
    }

    public SortedListModel(Collection<? extends E> items)
    {
        addAll(items);
    }

    public SortedListModel(Collection<? extends E> items, boolean sort)
    {
        this.sort = sort;
        addAll(items);
    }

    public boolean isSorted()
    {
        return sort;
    }

    /**
     * The order the elements are kept in: by their text, ignoring case. Subclasses may order
     * otherwise.
     */
    protected int compare(Object a, Object b)
    {
        return TEXT_ORDER.compare(a, b);
    }

    /**
     * Adds after the elements whose text sorts before or equal to the new one's, so equal texts
     * keep the order in which they came.
     */
    @Override
    public void addElement(E element)
    {
        if (!sort) {
            super.addElement(element);
            return;
        }
        int low = 0, high = size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (compare(get(mid), element) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        insertElementAt(element, low);
    }

    @Override
    public void addAll(Collection<? extends E> items)
    {
        for (E item : items) {
            addElement(item);
        }
    }

    @SuppressWarnings("unchecked")
    public void addAll(Object[] items)
    {
        for (Object item : items) {
            addElement((E) item);
        }
    }
}
