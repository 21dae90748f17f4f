package telnerex.cte.component.events;

import java.util.EventListener;

import javax.swing.JComponent;

/**
 * List of components which overrides the mouseClicked event
 *
 */

public interface ListClickListener extends EventListener {
    /**
     * The coordinates are those of the click within the list component.
     */
    public void mouseClicked(JComponent list, int x, int y);
}
