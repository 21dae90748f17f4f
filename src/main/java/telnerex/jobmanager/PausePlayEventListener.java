package telnerex.jobmanager;

import java.util.EventListener;

/**
 * This is a handler interface for the pause/play events.
 */
public interface PausePlayEventListener extends EventListener 
{
    /**
     * Called when a pause or play action happens on the event's source.
     */
    public void pausePlayActionPerformed(PausePlayEvent evt);
}
