package telnerex.jobmanager;

import java.util.EventObject;

/**
 * This is the pause/play event that forms part of the pause/play model.
 */
public class PausePlayEvent extends EventObject {

    /**
     * Creates new PausePlayEvent.
     * @param source - The source of this pause/play event
     */
    public PausePlayEvent(Object source) {
        // The source is the object that raised the pause or play event.
        super(source);
    }
}
