package telnerex.cte.component;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

/**
 * Combo box on a SortedComboBoxModel: its items show in order of their text unless it is made
 * with the sort flag off, or with a model of the caller's own.
 */
public class SComboBox<E> extends JComboBox<E>
{
    public SComboBox()
    {
        this(true);
    }

    public SComboBox(boolean sort)
    {
        super(new SortedComboBoxModel<E>(sort));
    }

    public SComboBox(ComboBoxModel<E> model)
    {
        super(model);
    }

    public SComboBox(Object[] items)
    {
        this(items, true);
    }

    public SComboBox(Object[] items, boolean sort)
    {
        super(new SortedComboBoxModel<E>(items, sort));
    }

    public SComboBox(Vector<? extends E> items)
    {
        this(items, true);
    }

    public SComboBox(Vector<? extends E> items, boolean sort)
    {
        super(new SortedComboBoxModel<E>(items, sort));
    }

    /**
     * Adds every item through addItem, so a sorted model puts each in its place.
     */
    @SuppressWarnings("unchecked")
    public void addAllItems(Object[] items)
    {
        for (Object item : items) {
            addItem((E) item);
        }
    }
}
