/*
 * Panel with one bevelled label for status text. Setting a message forces an immediate repaint on
 * the event thread, while resetting only clears the text.
 */
package telnerex.toolbar;

import telnerex.cte.component.JSLabel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.SoftBevelBorder;

public class ProgressStatusBar extends JPanel {

	JSLabel messageLabel;

	public ProgressStatusBar() {

		super();

		setLayout(new BorderLayout());

		setBorder(null);

		messageLabel = new JSLabel();
		messageLabel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(2, 0, 0, 1), new SoftBevelBorder(
						SoftBevelBorder.LOWERED)));

		add(messageLabel);

	}

	public void setStatusMessage(String msg) {
		messageLabel.setText(msg);
		paintMessageRightNow();
	}

	public void resetStatusMessage() {
		messageLabel.setText("");
	}

	public void paintMessageRightNow() {

		// Painting happens only on the event dispatch thread; from other threads the message shows
		// through the normal repaint that setText queues.
		if (SwingUtilities.isEventDispatchThread()) {

			messageLabel.paintImmediately(messageLabel.getX(),
					messageLabel.getY(), messageLabel.getWidth(),
					messageLabel.getHeight());

		}

	}

}
