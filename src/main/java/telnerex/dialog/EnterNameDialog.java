/*
 * Shows a dialog that asks for one name in a text field capped at a set number of characters, with
 * OK and Cancel buttons. The constructor builds the layout in initUI, then wires the buttons, the
 * Enter key and the window events in addEventListeners. ok() passes the text through three gates
 * in turn: a blank check, the consumer's acceptName, then the optional ValidationListener. Only
 * then does it hand the text to nameEntered and dispose. Cancel and the window's close button both
 * call nameEntered(null). The overridden dispose detaches every listener and drops the consumer
 * reference.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Dialog to accept a name for a task that requires the name from the user
 *
 */
@SuppressWarnings ("serial")
public class EnterNameDialog extends JDialog {

	// Optional last gate in ok(); returning false keeps the dialog open, and ok() shows no message
	// of its own in that case.
	public static interface ValidationListener{
		boolean validate(String name);
	}

	// acceptName is asked first, and its refusal shows getMessage() as the error text; nameEntered
	// receives either the accepted text or null when the user cancels.
	public static interface NameConsumer {
		void nameEntered(String name);
		boolean acceptName(String name);
		String getMessage();
	}

	// Default character cap applied to the field in initUI; setMaxLength can change it afterwards.
	private static final int DEFAULT_MAX_LENGTH_KEY = 64;
	private static final int DEFAULT_DISPLAY_COLS_KEY = 32;

	//-- UI elements
	private static final String DEFAULT_FIELD_LABEL_KEY 	= DialogStringBank.Enter_name7.getI18n();
	private static final String BTN_OK_LABEL_KEY 			= StringBank.OK.getI18n();
	private static final String BTN_CANCEL_LABEL_KEY 		= StringBank.CANCEL.getI18n();

	private ControlledTextField txtName;
	private NameConsumer nameConsumer;
	private JButton btnOk;
	private JButton btnCancel;
	private ActionListener okButtonListener;
	private ActionListener cancelButtonListener;
	private WindowListener windowListener;

	private ValidationListener m_validationListener;

	//-- Constructors
	public EnterNameDialog(Frame owner, String title, NameConsumer nameConsumer) throws HeadlessException {

		this(owner, title, nameConsumer,null);
	}

	//-- same as the previous one, with an optional extra validation step
	public EnterNameDialog(Frame owner, String titleKey, NameConsumer nameConsumer, ValidationListener validationListener) throws HeadlessException {
		super(owner, titleKey);
		// Stops the close button from simply hiding the window, so closing goes through
		// windowClosing to cancel() and the consumer still gets its null.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.nameConsumer = nameConsumer;
		this.m_validationListener = validationListener;
		// initUI must come before addEventListeners because the listeners attach to btnOk and
		// btnCancel, which initUI creates; pack() follows both so the size reflects the finished
		// layout.
		initUI();
		addEventListeners();

		pack();
		setLocationRelativeTo(owner);
	}

	//-- protected methods
	protected void initUI() {

		//-- Text box fields
		getContentPane().setLayout(new GridBagLayout());

		JSLabel lblEnterNamelabel = new JSLabel(DEFAULT_FIELD_LABEL_KEY);

		int maxLength = DEFAULT_MAX_LENGTH_KEY;
		int displayCols = DEFAULT_DISPLAY_COLS_KEY;
		txtName = new ControlledTextField(displayCols);
		// setMaxLength delegates to txtName, so it can only run after the field exists.
		setMaxLength(maxLength);

		// One constraints object is reused for all three adds; gridx 0 with the default relative
		// gridy stacks the label, the field and the button row down a single column.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 0, 5);
		getContentPane().add(lblEnterNamelabel, gbc);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		getContentPane().add(txtName, gbc);

		JPanel btnHolder = new JPanel();
		btnHolder.setLayout(new GridLayout(1, 2, 5, 5));
        btnOk = new JButton(BTN_OK_LABEL_KEY);
        btnCancel= new JButton(BTN_CANCEL_LABEL_KEY);
        btnHolder.add(btnOk);
        btnHolder.add(btnCancel);

        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.EAST;
		gbc.weightx = 0.0;
		// Changing the shared insets here affects only the button row, because GridBagLayout
		// stores a copy of the constraints, including their insets, at each add.
		gbc.insets.top = 10;
		gbc.insets.bottom = 5;

        getContentPane().add(btnHolder, gbc);
	}

	private void addEventListeners() {
		okButtonListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) { ok();}
		};
        btnOk.addActionListener(okButtonListener);

 		cancelButtonListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) { cancel(); }
		};
        btnCancel.addActionListener(cancelButtonListener);

		windowListener = new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) { cancel(); }
			@Override
			public void windowOpened(WindowEvent e) { txtName.requestFocus(); }

		};
		// Binds the Enter stroke named in the string bank to the same OK listener for as long as
		// any component in this window has focus.
		btnOk.registerKeyboardAction(okButtonListener,
				KeyStroke.getKeyStroke(DialogStringBank.ENTER.getI18n()),
				JComponent.WHEN_IN_FOCUSED_WINDOW);

		addWindowListener(windowListener);
 	}

	protected void ok() {
		//-- check whether this is empty and give an warning
        String nameStr = txtName.getText();
        // Whitespace-only input counts as empty, e.g. "   " is rejected, but accepted text is
        // passed on untrimmed.
        if ((nameStr == null) || nameStr.trim().equals("")) {
			Utilities.showErrorMessage(this, DialogStringBank.Name_cannot_be_empty6_Please_enter_a_valid_name6.getI18n());
			return;
        }
        if(!nameConsumer.acceptName(nameStr)) {
			Utilities.showErrorMessage(this, nameConsumer.getMessage());
			return;
        }
        else if( m_validationListener != null ) {
        	if( !m_validationListener.validate(nameStr) )
        		return;
        }

		nameConsumer.nameEntered(txtName.getText());
		dispose();
	}

	protected void cancel() {
		// A null name is the consumer's signal that no name was chosen.
		nameConsumer.nameEntered(null); //-- indicates the user has cancelled this operation
		dispose();
	}

	@Override
	public void dispose() {
		btnOk.removeActionListener(okButtonListener);
		btnCancel.removeActionListener(cancelButtonListener);
		removeWindowListener(windowListener);

		okButtonListener = null;
		cancelButtonListener = null;
		windowListener = null;
		nameConsumer = null;
		super.dispose();
	}

	//-- Public methods
	public void setMaxLength(int maxLength) {
		txtName.setMaximumChars(maxLength);
	}

	public int getMaxLength() {
		return txtName.getMaximumChars();
	}

}
