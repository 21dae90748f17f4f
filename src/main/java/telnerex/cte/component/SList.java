package telnerex.cte.component;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.event.EventListenerList;

import telnerex.cte.component.events.ListClickListener;

/**
 * List on a SortedListModel (unless made with a model of the caller's own) that tells its
 * ListClickListeners of each mouse release with the click count and the row under the mouse.
 */
public class SList<E> extends JList<E> implements MouseListener
{
    protected EventListenerList clickListenerList = new EventListenerList();

    public SList()
    {
        this(new SortedListModel<E>());
    }

    public SList(boolean sort)
    {
        this(new SortedListModel<E>(sort));
    }

    public SList(ListModel<E> model)
    {
        super(model);
        addMouseListener(this);
    }

    public SList(Object[] items)
    {
        this(new SortedListModel<E>(items));
    }

    public SList(Vector<? extends E> items)
    {
        this(new SortedListModel<E>(items));
    }

    /** The items, sorted or kept in their order. */
    public SList(Object[] items, boolean sort)
    {
        this(new SortedListModel<E>((java.util.Collection<E>) (java.util.Collection<?>) java.util.Arrays.asList(items), sort));
    }

    public SList(Vector<? extends E> items, boolean sort)
    {
        this(new SortedListModel<E>(items, sort));
    }

    /**
     * The model that holds the elements; subclasses that show a filtered view return the model
     * under it.
     */
    public ListModel<E> getActualModel()
    {
        return getModel();
    }

    public void addListClickListener(ListClickListener l)
    {
        clickListenerList.add(ListClickListener.class, l);
    }

    public void removeListClickListener(ListClickListener l)
    {
        clickListenerList.remove(ListClickListener.class, l);
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
        int index = locationToIndex(e.getPoint());
        for (ListClickListener l : clickListenerList.getListeners(ListClickListener.class)) {
            l.mouseClicked(this, e.getClickCount(), index);
        }
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
}
