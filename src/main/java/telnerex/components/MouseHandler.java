/*
 * Declares one callback that receives an AWT mouse event to handle.
 */
package telnerex.components;

import java.awt.event.MouseEvent;

public interface MouseHandler
{
    public void handleMouseEvent(MouseEvent e);
}
