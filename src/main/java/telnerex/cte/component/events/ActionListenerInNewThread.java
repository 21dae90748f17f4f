package telnerex.cte.component.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This Action listener will perform the action in a new thread so that it
 * will not cause the interface to Hang
 *
 */
public class ActionListenerInNewThread implements ActionListener {

    private ActionListener listener;

    /**
     * Create a new ActionListenerInNewThread
     * @param listener actionlistener to actually perform
     */
    public ActionListenerInNewThread(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Called when on a action selected event
     *
     * @param event The clicked payload
     */
    public void actionPerformed(final ActionEvent event) {
        (new Thread() {
            public void run() {
                // Every event starts its own thread, so two quick clicks can run the wrapped
                // listener twice at once. The listener must therefore tolerate concurrent calls
                // and calls off the event dispatch thread.
                listener.actionPerformed(event);
            }
        }).start();
    }
}
