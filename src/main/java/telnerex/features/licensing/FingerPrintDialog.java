/*
 * A modal-style property dialog that collects a fingerprint file path and an email address, with a
 * browse button that fills the file field. It serves as the view for FingerPrintPresenter: the
 * presenter registers an OK listener, reads and writes the two fields through the FingerPrintView
 * methods, shows a file error, and asks the dialog to close. Components are built first and then
 * laid out, and the dialog is packed before it is positioned. Pressing OK only forwards to the
 * registered listener, so whether the dialog closes is decided outside this class.
 */
package telnerex.features.licensing;

import telnerex.client.clientbrowse.BrowseCommserverAction;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class deals with the UI portion of the FingerPrint dialog that displays
 * information for Fingerprint.
 */
public class FingerPrintDialog extends PropertyDialog2 implements
		FingerPrintView, CommCellAware {

	/**
	 * Kept so initComponents can hand it to the browse action; it is assigned after the superclass
	 * constructor runs, so it is still null during that constructor.
	 */
	private IContext context;
	
	public IContext getContext() {
		return context;
	}

	// ///////////////////////////////////////////////
	// Constant Section
	// ///////////////////////////////////////////////
	private static final String E_MAIL_ = LicensingStringBank.E15mail7
			.getI18n();
	private static final String FINGERPRINT_FILE_ = LicensingStringBank.Fingerprint_File7
			.getI18n();
	private static final String FINGERPRINT_GENERATION = LicensingStringBank.Fingerprint_Generation
			.getI18n();

	// ///////////////////////////////////////////////
	// UI Component Section
	// ///////////////////////////////////////////////
	private JSLabel uiFileLb;
	private JSLabel uiEmailLb;
	private JTextField uiFileTf;
	private JTextField uiEmailTf;
	private JButton uiBrowseBt;

	// ///////////////////////////////////////////////
	// Data Members Section
	// ///////////////////////////////////////////////
	private ActionListener okActionListener;

	// ///////////////////////////////////////////////
	// Public Methods Section
	// ///////////////////////////////////////////////

	/**
	 * Constructor
	 */
	public FingerPrintDialog(IContext context, JDialog dialog) {
		super(context, dialog, FINGERPRINT_GENERATION, true);
		// Must be assigned before initDialog, because initComponents builds the browse action from
		// getContext().
		this.context = context;
		initDialog();
		// Runs after pack inside initDialog, so the final size is known when the dialog is centred
		// on its parent.
		setLocationRelativeTo(dialog);
	}

	// ///////////////////////////////////////////////
	// Private Methods Section
	// ///////////////////////////////////////////////

	private void initDialog() {
		initComponents();
		layoutDialog();
		pack();
	}

	private void initComponents() {
		// Labels
		uiFileLb = new JSLabel(FINGERPRINT_FILE_);
		uiEmailLb = new JSLabel(E_MAIL_);
		uiFileTf = new JTextField(25);
		uiEmailTf = new JTextField(25);

		// The browse action is handed the file text field through BrowsePathImpl, which connects a
		// browse selection to that field.
		BrowseCommserverAction action = new BrowseCommserverAction(getContext());
		action.setBrowseListener(new BrowsePathImpl(uiFileTf));
		uiBrowseBt = new JButton(action);
	}

	private void layoutDialog() {
		JPanel p = getCenterPanel();
		p.setLayout(new GridBagLayout());

		// GridBagLayout copies the constraints on each add, so these three objects can be changed
		// and reused for the second row without affecting the first.
		GridBagConstraints labelconstraint = new GridBagConstraints();
		labelconstraint.anchor = GridBagConstraints.WEST;
		labelconstraint.insets = new Insets(12, 10, 6, 10);

		GridBagConstraints componentconstraint = new GridBagConstraints();
		componentconstraint.anchor = GridBagConstraints.CENTER;
		// Only the file field takes extra width in the first row, so the label and the browse
		// button keep their preferred widths.
		componentconstraint.weightx = 1;
		componentconstraint.fill = GridBagConstraints.HORIZONTAL;
		componentconstraint.insets = new Insets(12, 10, 6, 10);

		GridBagConstraints righmostconstraint = new GridBagConstraints();
		// REMAINDER ends the row after the browse button, so the email label starts a new row.
		righmostconstraint.gridwidth = GridBagConstraints.REMAINDER;
		righmostconstraint.fill = GridBagConstraints.HORIZONTAL;
		righmostconstraint.insets = new Insets(12, 10, 6, 20);

		p.add(uiFileLb, labelconstraint);
		p.add(uiFileTf, componentconstraint);
		p.add(uiBrowseBt, righmostconstraint);

		// The second row uses a smaller top inset (6 instead of 12), because the first row already
		// supplies spacing above the dialog content.
		labelconstraint.insets = new Insets(6, 10, 6, 10);
		righmostconstraint.insets = new Insets(6, 10, 6, 20);
		// Here righmostconstraint holds the email field, not a button. With REMAINDER it spans
		// both the field column and the button column, and weightx lets it stretch.
		righmostconstraint.weightx = 1;

		p.add(uiEmailLb, labelconstraint);
		p.add(uiEmailTf, righmostconstraint);
	}

	// ///////////////////////////////////////////////
	// FingerPrintView Interface Method
	// ///////////////////////////////////////////////

	public void setFile(String fid) {
		// getFile and getEmail return the raw field text untrimmed; the presenter trims it only
		// for its emptiness check.
		uiFileTf.setText(fid);
	}

	public String getFile() {
		return uiFileTf.getText();
	}

	public void setEmail(String email) {
		uiEmailTf.setText(email);
	}

	public String getEmail() {
		return uiEmailTf.getText();
	}

	public void setOkActionListener(ActionListener actionlistener) {
		okActionListener = actionlistener;
	}

	public void packAndShow() {
		pack();
		setVisible(true);
	}

	public void close() {
		// This calls the base dialog's OK handling directly. The override below only forwards to
		// the presenter's listener, and the presenter calls close from inside that listener, so
		// going through the override would re-run validation instead of closing.
		super.okButtonActionPerformed(null);
	}

	public void showErrorMessageForFile(String message) {
		// The error is shown against the file field, and focus then returns to that field so the
		// user can correct it straight away.
		Utilities.showErrorMessage(uiFileTf, message);
		uiFileTf.requestFocus();
	}

	// ///////////////////////////////////////////////
	// Window Event Handler Section
	// ///////////////////////////////////////////////

	public void okButtonActionPerformed(ActionEvent event) {
		// Every OK press goes to the presenter's listener. The dialog stays open until that
		// listener calls close.
		okActionListener.actionPerformed(event);
	}
}
