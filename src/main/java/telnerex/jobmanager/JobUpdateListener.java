package telnerex.jobmanager;

import java.util.EventListener;

/**
 * This is a Listener interface used to implement the jobUpdate() call-back
 * method in implementing classes.
 *
 */
public interface JobUpdateListener extends EventListener {
    /**
     * This is a call-back method for the JobUpdate event.
     * @param job - The job being updated
     * @param isUpdate - update flag passed with the event
     */
    public void jobUpdate(CXJob job, boolean isUpdate);

    /**
     * Call-back for job cache changes; the event object carries the details of the cache update.
     */
    public void jobCacheUpdate(JobCacheUpdateEvent jcue);
}
