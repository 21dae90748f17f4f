/*
 * Callback interface taking a single AWT key event to handle.
 */
package telnerex.cte.component;

import java.awt.event.KeyEvent;

public interface KeyHandler {
	public void handleKeyEvent(KeyEvent e);
}
