package telnerex.cte.component.events;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.ref.WeakReference;

/**
 * A decorator class for a WindowListener to make it a weak reference.
 * 
 * 
 */

public class WRWindowListener extends WeakReference implements
        WindowListener {

    /**
     * Create a new Window Listener
     */
    public WRWindowListener(WindowListener listener) {
        super(listener);
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowClosing(WindowEvent event) {
        // Each window callback re-reads the weak reference and does nothing once the listener is
        // gone.
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowClosing(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowOpened(WindowEvent event) {
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowOpened(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowClosed(WindowEvent event) {
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowClosed(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowIconified(WindowEvent event) {
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowIconified(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowDeiconified(WindowEvent event) {
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowDeiconified(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowActivated(WindowEvent event) {
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowActivated(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void windowDeactivated(WindowEvent event) {
        Object windowListener = super.get();
        if (windowListener != null) {
            ((WindowListener) windowListener).windowDeactivated(event);
        }
    }

    /**
     * Confirm equality for these two items.  If the data is the same
     * then they are the same
     * @param obj Is this the item we want to check on
     */
    public boolean equals(Object obj) {
        // The referent is read once at the start, so it cannot be collected partway through the
        // comparison.
        Object strongRef = super.get();
        if (obj instanceof WRWindowListener) {
            Object targetRef = ((WRWindowListener) obj).get();
            if (strongRef == null || targetRef == null) {
                return false;
            }
            if (strongRef == targetRef) {
                return true;
            }
        } else if (strongRef == obj) {
            return true;
        }
        return false;
    }
}
