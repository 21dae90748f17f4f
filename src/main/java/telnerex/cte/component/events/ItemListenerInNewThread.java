package telnerex.cte.component.events;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This Item listener will perform the action in a new thread so that it
 * will not cause the interface to Hang
 *
 */
public abstract class ItemListenerInNewThread implements ItemListener {

    /**
     * Called when on a action selected event
     *
     * @param e The payload to perform
     */
    public void itemStateChanged(final ItemEvent e) {
        (new Thread() {
           public void run() {
           // As with the action classes, this runs off the event dispatch thread, and each item
           // event gets a fresh thread.
           itemStateChangedInNewThread(e);
           }
        }).start();
    }

    /**
     * The actions to perform at this time
     *
     * @param event  Paylaod to perform action
     */
    public abstract void itemStateChangedInNewThread(ItemEvent event);
}
