package telnerex.dialog;

import telnerex.CX;
import telnerex.cte.component.JSLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Creates a dialog to show very basic information about a connection related
 * operation or status. 
 * <p>
 * Use {@link #getInstance()} to get an instance of this dialog and {@link #setMessage(String)} to
 * show the message.
 * <p>
 * Call {@link #setVisible(boolean)} to show it.
 * <p>
 * Once the connection related operation is completed, call {@link #destroyInstance()}. 
 * 
 */
public class ConnectionStatusDialog extends JDialog {

	private static final int MIN_WIDTH = 300;
	private static final int MIN_HEIGHT = 90;

	private static ConnectionStatusDialog instance;

	private JSLabel lblMessage;

	@SuppressWarnings("deprecation")
	private ConnectionStatusDialog() {
		initUI();
		pack();
		setLocationRelativeTo(null);

		// Modal unless the notes GUI flag is set.
		setModal(!CX.ConsoleParams.notesGui);
	}

	public static ConnectionStatusDialog getInstance() {
		if (instance == null) {
			instance = new ConnectionStatusDialog();
		}

		return instance;
	}

	public static void destroyInstance() {
		if (instance != null) {
			instance.dispose();
			instance = null;
		}
	}

	private void initUI() {
		setUndecorated(true);

		//Create the labels.
		lblMessage = new JSLabel();
        
		getContentPane().setLayout(new GridBagLayout());
		getRootPane().setBorder(BorderFactory.createLineBorder(Color.BLACK, 2));

		JPanel pnlContainer = new JPanel(new BorderLayout());
		pnlContainer.setBorder(new EmptyBorder(24, 24, 24, 24));
		pnlContainer.add(lblMessage);

		GridBagConstraints gbc = new GridBagConstraints();
		getContentPane().add(pnlContainer, gbc);
	}

	/**
	 * Sets the message to be displayed.
	 * 
	 * @param msg the message text
	 */
	public void setMessage(String msg) {
		lblMessage.setText(msg);

		Dimension dim = getSize();
		//Check if the size is really small, and lay out again if so.
		int width = dim.width;
		int height = dim.height;
		boolean change = false;
		// The height is compared against MIN_WIDTH here, so any height under 300 also triggers a
		// new layout. The widened width and height are never applied, because pack() below sizes
		// the dialog from its content.
		if (width < MIN_WIDTH || height < MIN_WIDTH) {
			if (width < MIN_WIDTH) {
				width = MIN_WIDTH;
			}
			if (height < MIN_HEIGHT) {
				height = MIN_HEIGHT;
			}
			change = true;
		}
		
		if (change) {
			doLayout();
		}

		pack();
		setLocationRelativeTo(null);
	}
}
