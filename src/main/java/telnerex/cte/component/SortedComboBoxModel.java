package telnerex.cte.component;

import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * Combo-box model that keeps its items in order of their text, ignoring case, as they are added
 * (the order of SortedListModel). With the sort flag off it keeps the order in which they came.
 */
public class SortedComboBoxModel<E> extends DefaultComboBoxModel<E>
{
    private boolean sort = true;

    public SortedComboBoxModel()
    {
    }

    public SortedComboBoxModel(boolean sort)
    {
        this.sort = sort;
    }

    public SortedComboBoxModel(Object[] items)
    {
        this(items, true);
    }

    public SortedComboBoxModel(Object[] items, boolean sort)
    {
        this.sort = sort;
        addAll(items);
    }

    public SortedComboBoxModel(Vector<? extends E> items)
    {
        this(items, true);
    }

    public SortedComboBoxModel(Vector<? extends E> items, boolean sort)
    {
        this.sort = sort;
        addAll(items);
    }

    /**
     * Turns sorting on or off for the items added from now on; items already there keep their
     * places.
     */
    public void setSortFlag(boolean sort)
    {
        this.sort = sort;
    }

    public boolean getSortFlag()
    {
        return sort;
    }

    /**
     * The order in which sorted items are kept; subclasses may order by something other than text.
     */
    public int compare(Object o1, Object o2)
    {
        return SortedListModel.TEXT_ORDER.compare(o1, o2);
    }

    /**
     * As DefaultComboBoxModel, the first item added to an empty model becomes the selected one.
     */
    @Override
    public void addElement(E item)
    {
        if (!sort) {
            super.addElement(item);
            return;
        }
        int low = 0, high = getSize();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (compare(getElementAt(mid), item) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        boolean first = getSize() == 0;
        insertElementAt(item, low);
        if (first && getSelectedItem() == null) {
            setSelectedItem(item);
        }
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
