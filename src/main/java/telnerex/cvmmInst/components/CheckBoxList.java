/*
 * Extends a list component so that a mouse release in the leftmost band of pixels notifies
 * registered check-box click listeners with the click count and the list's selected index. The
 * release handler runs this check before passing the event to the superclass handler. Nothing
 * fires when the click falls outside the band or when no row is selected. Listeners are stored in
 * an EventListenerList under the ListCheckBoxClickListener class key.
 */
package telnerex.cvmmInst.components;

import telnerex.cte.component.SList;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.EventListenerList;

public class CheckBoxList extends SList implements MouseListener
{
    /**
     * Stores registrations as alternating class key and listener entries, which is why the fire
     * loop filters by type.
     */
    protected javax.swing.event.EventListenerList checkBoxClickListenerList = new javax.swing.event.EventListenerList();

    public CheckBoxList()
    {
        init();
    }

    public CheckBoxList(ListModel dataModel)
    {
        super(dataModel);
        init();
    }

    public CheckBoxList(Object[] listData)
    {
        super(listData);
        init();
    }

    public CheckBoxList(Vector listData)
    {
        super(listData);
        init();
    }

    private void init()
    {
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    /**
     * The check-box notification is sent before the superclass handles the same release.
     */
    public void mouseReleased(MouseEvent e)
    {
        fireMouseCheckClicked(e);
        super.mouseReleased(e);
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    protected void fireMouseCheckClicked(MouseEvent e)
    {
        // Only x strictly between 0 and 18 counts as a check-box hit; for example x = 10 fires,
        // while x = 0 or x = 18 does not.
        if (e.getPoint().getX() > 0 && e.getPoint().getX() < 18)
        {
            fireMouseCheckClicked(e.getClickCount());
        }
    }

    protected void fireMouseCheckClicked(int clickCount)
    {
        int selIndex = super.getSelectedIndex();
        // A selected index of -1 means no row is selected, so no listener is called.
        if (selIndex != -1)
            fireMouseCheckClicked(clickCount, selIndex);
    }

    protected void fireMouseCheckClicked(int clickCount, int selectedIndex)
    {
        Object[] listeners = checkBoxClickListenerList.getListenerList();
        // The listener array mixes class keys with listeners; the instanceof test skips the keys
        // and calls each listener in the order it was added.
        for (int i = 0; i < listeners.length; i++)
        {
            Object listener = listeners[i];
            if (listener instanceof ListCheckBoxClickListener) {((ListCheckBoxClickListener)listener).listCheckBoxClicked(this, clickCount, selectedIndex); }
        }
    }

    public void addListCheckBoxClickListener(ListCheckBoxClickListener l)
    {
        checkBoxClickListenerList.add(ListCheckBoxClickListener.class, l);
    }

    public void removeListCheckBoxClickListener(ListCheckBoxClickListener l)
    {
        checkBoxClickListenerList.remove(ListCheckBoxClickListener.class, l);
    }
}
