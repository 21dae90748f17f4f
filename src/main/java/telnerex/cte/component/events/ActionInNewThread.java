package telnerex.cte.component.events;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * This action will perform the action in a new thread so that it
 * will not cause the interface to hang
 */
public abstract class ActionInNewThread extends AbstractAction {

    /**
     * Create a new ActionInNewThread
     */
    public ActionInNewThread() {
        super();
    }

    /**
     * Create a new ActionInNewThread with a name
     * @param name The name of the action
     */
    public ActionInNewThread(String name) {
        super(name);
    }

    /**
     * Create a new ActionInNewThread with an icon
     * @param name The name of the action
     * @param icon The icon of the action
     */
    public ActionInNewThread(String name, Icon icon) {
        super(name, icon);
    }

    /**
     * Performs the action in a new thread
     *
     * @param event The clicked payload
     */
    public void actionPerformed(final ActionEvent event) {
        (new Thread() {
            public void run() {
                // The event is handed straight to the worker thread, which is not the event
                // dispatch thread, so any Swing component touched in actionPerformedInNewThread
                // must be updated through the event queue.
                actionPerformedInNewThread(event);
            }
        }).start();

    }

    /**
     * The code that your action should perform
     *
     * @param event The clicked payload
     */
    public abstract void actionPerformedInNewThread(ActionEvent event);

}
