/*
 * Event carrying only its source, delivered through JobControllerTableUpdateListener.updateView.
 */
package telnerex.jobmanager;

import java.util.EventObject;

public class JobControllerTableUpdateEvent extends EventObject {

    public JobControllerTableUpdateEvent(Object source) {
        super(source);
    }
}
