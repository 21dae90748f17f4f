package telnerex.cte.component.events;

import java.lang.ref.WeakReference;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A decorator class for a ChangeListener
 * to make it a weak reference.
 *
 */
public class WRChangeListener extends WeakReference implements
        ChangeListener {

    /**
     * Create a new Change Listener
     */
    public WRChangeListener(ChangeListener listener) {
        super(listener);
    }

    /**
     * Start the item state changed if the reference is valid
     * @param event the event to start
     */
    public void stateChanged(ChangeEvent event) {
        // The event is dropped once the listener has been collected.
        Object changeListener = super.get();
        if (changeListener != null) {
            ((ChangeListener) changeListener).stateChanged(event);
        }
    }
}
