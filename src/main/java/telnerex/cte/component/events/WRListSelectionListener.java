package telnerex.cte.component.events;

import java.lang.ref.WeakReference;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A decorator class for a ListSelectionListener to make it a weak reference.
 *
 */

public class WRListSelectionListener extends WeakReference implements
       ListSelectionListener {

    /**
     * Create a new action listener
     */
    public WRListSelectionListener(ListSelectionListener listener) {
        super(listener);
    }

    /**
     * This method performs th action if possible
     * @param event the event to init if possible
     */
    public void valueChanged(ListSelectionEvent event) {
        // Nothing is delivered once the wrapped listener has been garbage collected.
        Object actionListener =  super.get();;
        if (actionListener != null) {
            ((ListSelectionListener) actionListener).valueChanged(event);
        }
    }
}
