/*
 * Listener contract for receivers of JobControllerTableUpdateEvent, called through updateView.
 */
package telnerex.jobmanager;

import java.util.EventListener;

public interface JobControllerTableUpdateListener extends EventListener {

    public void updateView(JobControllerTableUpdateEvent tableUpdateEvent);

}
