package telnerex.cte.component.events;

import java.util.Calendar;

/**
 * Listener for when the time changes
 *
 */
public interface TimeListener  {
    /**
     * Called whenever the time changes
     * @param time The new time
     */
    public void timeChanged(Calendar time);
}
