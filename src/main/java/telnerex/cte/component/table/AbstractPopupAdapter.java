/*
 * Builds a popup menu from the subclass's actions and shows it at the mouse position, turning each
 * null entry into a separator; the other two callbacks do nothing by default.
 */
package telnerex.cte.component.table;

import java.awt.event.MouseEvent;

import javax.swing.Action;

public abstract class AbstractPopupAdapter implements ShowPopupInterface {
	public void defaultPopupAction() {
	}

	public void tableRowSelect() {
	}

	protected abstract Action[] getActions();

	public void popupAction(MouseEvent me) {
		MyPopupMenu popupMenu = new MyPopupMenu(false);
		Action[] actions = getActions();
		for (Action a : actions) {
			if (a == null) {
				popupMenu.addSeparator();
			} else {
				popupMenu.add(a);
			}
		}
		popupMenu.show(me.getComponent(), me.getX(), me.getY());
	}
}
