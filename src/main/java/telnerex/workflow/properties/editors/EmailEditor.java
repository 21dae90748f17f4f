/*
 * Adds two toolbar check boxes to the email activity properties panel: one turns email sending on
 * or off, the other allows replies via email. Each box writes "true" or "false" into its JDOM
 * control element and fires a change event. setEmailControl and setApprovalControl bind those
 * elements and fill empty text with defaults. disable() hides the email controls for good and
 * treats email as enabled.
 */
package telnerex.workflow.properties.editors;

import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.EmailActivityProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

import org.jdom2.Element;

public class EmailEditor extends EmailActivityProperties {

	private Element emailControl;
	private Element approvalControl;

	private final JCheckBox sendEmailChk = new JCheckBox(WorkflowStringBank.SendEmail.getI18n());
	private final JCheckBox approvalEnabled = new JCheckBox(WorkflowStringBank.EnableReplyViaEmail.getI18n());

	private boolean disabled = false;

	public EmailEditor() {
		super(true);

		sendEmailChk.setSelected(true);
		sendEmailChk.setHorizontalTextPosition(SwingConstants.RIGHT);
		sendEmailChk.addActionListener(sendEmailListener);

		approvalEnabled.setHorizontalTextPosition(SwingConstants.RIGHT);
		approvalEnabled.addActionListener(approvalControlListener);

		getToolBar().addSeparator();
		getToolBar().add(Box.createHorizontalGlue());
		getToolBar().add(sendEmailChk);
		getToolBar().add(Box.createHorizontalStrut(10));
		getToolBar().add(approvalEnabled);
	}

	private final ActionListener sendEmailListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (sendEmailChk.isSelected()) {
				setEmailEditable(true);
				emailControl.setText(Boolean.TRUE.toString());
			} else {
				setEmailEditable(false);
				// Unchecking also greys out the editor body and the link button. sendEmailChk
				// itself stays enabled, so sending can be switched back on.
				linkButton.setEnabled(false);
				emailControl.setText(Boolean.FALSE.toString());
			}
			fireChangeEvent();
		}
	};

	private final ActionListener approvalControlListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (approvalEnabled.isSelected()) {
				approvalControl.setText(Boolean.TRUE.toString());
			} else {
				approvalControl.setText(Boolean.FALSE.toString());
			}
			fireChangeEvent();
		}
	};

	public void disable() {
		disabled = true;	//Disable never change once it is set
		emailControl = null;
		// With emailControl cleared, isEmailEnabled reports true and the body stays editable.
		setEmailEditable(true);
		
		sendEmailChk.setVisible(false);
		approvalEnabled.setVisible(false);
	}
	
	@Override
	public void setEditable(boolean bol) {
		super.setEditable(bol);
		sendEmailChk.setEnabled(bol);
		approvalEnabled.setEnabled(bol);
	}

	public void setEmailEditable(boolean bol) {
		// Unlike setEditable, this leaves sendEmailChk untouched, so the user can re-enable email
		// after turning it off.
		super.setEditable(bol);
		approvalEnabled.setEnabled(bol);
	}

	public Boolean isEmailEnabled() {
		if (emailControl == null) {
			return true;
		}

		// parseBoolean treats anything other than "true", in any letter case, as false.
		return Boolean.parseBoolean(emailControl.getText());
	}

	public Boolean isApprovalEnabled() {
		if (approvalControl == null) {
			return false;
		}
		return Boolean.parseBoolean(approvalControl.getText());
	}

	/*
	 * Approval control
	 */
	public void setApprovalControl(Element approvalControl) {
		// Empty text is written as "false", so approval defaults to off and the element itself
		// gains that text.
		if (approvalControl.getText().length() == 0) {
			approvalControl.setText(Boolean.FALSE.toString());
		}

		boolean approvalFlag = Boolean.parseBoolean(approvalControl.getText());
		this.approvalControl = approvalControl;

		//Approval enabled
		approvalEnabled.setSelected(approvalFlag);
	}

	/*
	 * Email Control
	 */
	public void setEmailControl(Element emailControl) {
		//Disable cannot be enabled
		if (disabled) {
			// Once disable() has run, later controls are ignored, so the panel never returns to
			// email mode.
			return;
		}

		//If no control for email, disable it
		if (emailControl == null) {
			disable();
			return;
		}

		// Empty text defaults to "true", so email sending is on unless the element says otherwise.
		if (emailControl.getText().length() == 0) {
			emailControl.setText(Boolean.TRUE.toString());
		}

		boolean emailFlag = Boolean.parseBoolean(emailControl.getText());
		
		approvalEnabled.setVisible(true);
		sendEmailChk.setVisible(true);
		this.emailControl = emailControl;

		//Enable email if needed
		if (emailFlag) {
			sendEmailChk.setSelected(true);
			// An enabled email flag does not override a read-only panel: the body becomes editable
			// only if the panel already is.
			if (isEditable()) {
				setEmailEditable(true);
			}
		} else {
			sendEmailChk.setSelected(false);
			linkButton.setEnabled(false);
			setEmailEditable(false);
		}
	}
}
