/*
 * Mouse adapter that owns one GraphPopupMenu. On a mouse release that the platform treats as a
 * popup trigger, it passes the event and the menu to graphPopupAction, an empty hook for
 * subclasses.
 */
package telnerex.cte.component.chart;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Graph popup adapter for graph popup menu
 *
 */

public class GraphPopupAdapter extends MouseAdapter implements Serializable{

	 private GraphPopupMenu popup;

	 public GraphPopupAdapter() {
		 popup = new GraphPopupMenu();
	 }

	/**
	 * Writes nothing, and readObject reads nothing, so popup is not kept across serialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {

	}

	public GraphPopupMenu getPopup() {
		return popup;
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {

	}

	public synchronized void mouseReleased(MouseEvent e) {

		if (e.isPopupTrigger()) {
			graphPopupAction(e, popup);
		}
	}

	public void graphPopupAction(MouseEvent e, GraphPopupMenu popup) {

	}

}
