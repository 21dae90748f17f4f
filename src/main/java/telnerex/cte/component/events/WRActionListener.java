package telnerex.cte.component.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;

/**
 * A decorator class for an ActionListener
 * to make it a weak reference
 *
 */

public class WRActionListener extends WeakReference implements ActionListener
{
    /**
     * Create a new action listener
     */
    public WRActionListener(ActionListener listener) {
        super(listener);
    }

    /**
     * This method performs th action if possible
     * @param event the event to init if possible
     */
    public void actionPerformed(ActionEvent event) {
        // The listener may already have been collected. The event is then dropped silently, and
        // the caller is not told.
        Object actionListener =  super.get();;
        if (actionListener != null) {
            ((ActionListener) actionListener).actionPerformed(event);
        }
    }

    /**
     * Confirm equality for these two items
     */
    public boolean equals(Object obj) {
        Object strongRef = super.get();
        if (obj instanceof WRActionListener) {
            Object targetRef = ((WRActionListener)obj).get();
            // Two wrappers whose referents are both collected compare unequal, even to themselves.
            if (strongRef == null || targetRef == null) {
                return false;
            }
            if (strongRef == targetRef) {
                return true;
            }
        }
        else if (strongRef == obj) {
            return true;
        }
        return false;
    }
}
