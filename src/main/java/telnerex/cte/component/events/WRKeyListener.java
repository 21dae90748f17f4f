package telnerex.cte.component.events;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.ref.WeakReference;

/**
 * A decorator class for a KeyListener to make it a weak reference.
 *
 */

public class WRKeyListener extends WeakReference implements KeyListener {
    /**
     * Create a new WKKeyListener
     */
    public WRKeyListener(KeyListener listener) {
        super(listener);
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void keyTyped(KeyEvent event) {
        // If the referent has been collected, each of the three key callbacks does nothing.
        Object keyListener =  super.get();;
        if (keyListener != null) {
            ((KeyListener) keyListener).keyTyped(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void keyPressed(KeyEvent event) {
        // The listener is looked up again on every call, so it can vanish between keyPressed and
        // keyReleased.
        Object keyListener =  super.get();;
        if (keyListener != null) {
            ((KeyListener) keyListener).keyPressed(event);
        }
    }

    /**
     * Start the action if possible
     * @param event the event to start
     */
    public void keyReleased(KeyEvent event) {
        Object keyListener =  super.get();;
        if (keyListener != null) {
            ((KeyListener) keyListener).keyReleased(event);
        }
    }
}
