/*
 * Builds a credential panel that adds SSH key settings to the user-name and password panel it
 * inherits. In full mode initGUI lays out a checkbox-driven TogglePanel holding a read-only key
 * file path, a Browse button that fills that path from a file chooser, and a passphrase field. In
 * summary mode it shows a title label, a disabled user-name field and a Change button. Pressing
 * Change runs actionPerformed, which edits copies of the credentials and key details in a
 * full-mode instance shown in a dialog. The dialog is re-shown while validation fails, and the
 * values are copied back into this panel's own objects only once they pass.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.HelpUtil;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.VirtualServer.SSHKeyDetails;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
*	Represents a User Account Panel. 
* <p>
* The panel has a two modes. A <b>summary</b>
* and <b>full</b> mode. In the <b>summary</b> mode just a text
* component will be displayed with the fully qualified description
* of the credentials, and a button allowing the user to change the
* credentials. The <b>full</b> mode user can enter their
* credentials.
*/
public class SSHPasswordPanel extends UserPasswordPanel implements UserPassword.Fields, SSHKeyDetails.Fields, ActionListener, KeyListener
{
	/**
	 * Created only in summary mode; its action is routed to this panel's actionPerformed.
	 */
	private JButton configBtn = null;
	private JTextField userTextField;
	/**
	 * Passed to the dialog in actionPerformed; only the constructor that takes a help id sets it.
	 */
	private String helpId = null;
	/**
	 * Optional extra check on edited credentials in actionPerformed; while it is null, any edit
	 * that passes the SSH checks is accepted.
	 */
	private IUserPasswordChecker userPasswordChecker;
    /**
     * Label text for summary mode; when null or blank, initGUI falls back to a generic
     * user-account string.
     */
    private String title;
    /**
     * Key settings object shared with the caller; enableControls, the Browse handler and
     * actionPerformed write into it directly rather than into a copy.
     */
    private SSHKeyDetails sshKeyDetails = null;
    private UserPassword sshKeyPassword=null;
	
	JTextField sshKeyPassphrase;	// To input ssh key file passphrase
	private JCheckBox useSSHKeyCb;

	public SSHPasswordPanel(SSHKeyDetails __sshKeyDetails, UserPassword __password, boolean __summary)
	{
		super(__password, false);
        if (__sshKeyDetails != null)
        {
            this.sshKeyDetails = __sshKeyDetails;
        }
		title = IdasStringBank.App_Aware_Credential.getI18n();
		initGUI(__summary);
	}
	
	public SSHPasswordPanel(SSHKeyDetails __sshKeyDetails,UserPassword __password, boolean __summary, boolean showDomainLabel, VSVendor vendor)
	{
		super(__password, true , showDomainLabel, false, vendor);
		this.sshKeyDetails = __sshKeyDetails;
		title = IdasStringBank.App_Aware_Credential.getI18n();
		initGUI(__summary);
	}

	public SSHPasswordPanel(SSHKeyDetails sshKeyDetails,UserPassword __password, boolean __summary, boolean showDomainLabel)
	{
		super(__password, IdasStringBank.App_Aware_Credential.getI18n(), __summary, showDomainLabel, false ,false);
		title = IdasStringBank.App_Aware_Credential.getI18n();
		this.showDomainLabel = showDomainLabel;
        this.sshKeyDetails = sshKeyDetails;
		initGUI(__summary);
	}


	/**
	 * title is not set here, so summary mode shows the generic user-account label.
	 */
	public SSHPasswordPanel(SSHKeyDetails __sshKeyDetails, UserPassword __password, boolean __summary, boolean showDomainLabel, String helpId, VSVendor vendor)
	{
		super(__password, __summary, showDomainLabel, helpId, vendor, null);
		this.sshKeyDetails = __sshKeyDetails;
		initGUI(__summary);
		this.helpId = helpId;
            }
	/**
	 * actionPerformed uses this constructor to build the editable full-mode copy; title is cleared
	 * so any summary label falls back to the generic string.
	 */
	public SSHPasswordPanel(SSHKeyDetails __sshKeyDetails, UserPassword __password, boolean __summary, boolean __showDomain, boolean __hidePassword, VSVendor vendorName)
	{
		super(__password, false, __showDomain, __hidePassword, vendorName);
		this.sshKeyDetails = __sshKeyDetails;
		this.showDomainLabel = __showDomain;
		this.hidePassword = __hidePassword;
		this.showExample = false;
		title = null;
				this.vendor = vendorName;
		initGUI(__summary);
	}

	/**
	 * These initializers run before the constructor bodies continue past super, so the widgets
	 * already exist when initGUI uses them.
	 */
	private JTextField sshKeyFileLocation = new JTextField();
	private JButton btnBrowse=null;
	private UserPassword passPhraseAuthForSSH;
	private JPasswordField passPhrase = new JPasswordField();
	JPanel pathPanel;
	private void initGUI(boolean __summary)
{
		// Bound to the "userName" property of the inherited model, so the summary field shows the
		// bean's current user name.
		userTextField =(JTextField)UIFactory.createTextField(model.getModel("userName"), false);

		// Null when no key details were given; the passphrase is wrapped in a new UserPassword on
		// the next line.
		sshKeyPassword = (sshKeyDetails != null) ? sshKeyDetails.getPassPhrase() : null;
		passPhraseAuthForSSH = new UserPassword(sshKeyPassword);
		if (!__summary)

		{
			// Starts unchecked when there are no key details, otherwise follows the stored use-key
			// flag.
			useSSHKeyCb = new JCheckBox(IdasStringBank.Use_SSH.getI18n(), (sshKeyDetails == null ? false: sshKeyDetails.getUseSSHKey()));

			TogglePanel sshPanel = new TogglePanel(useSSHKeyCb);
			sshPanel.setToggleControls(true);

			if (sshKeyDetails != null)
			{
				sshKeyFileLocation.setText(this.sshKeyDetails.getSshKeyFilePath());
				if(sshKeyDetails.getPassPhrase()!=null && this.sshKeyDetails.getPassPhrase().getPassword() != null){
					// Stored passphrase bytes are turned into text with the platform default
					// charset.
					passPhrase.setText(new String(this.sshKeyDetails.getPassPhrase().getPassword()));
				}
			}

				btnBrowse = new JButton(IdasStringBank.Browse_SSH_file.getI18n());

			// Must run after btnBrowse is created because it enables the button; it also writes
			// the checkbox state back into sshKeyDetails.
			enableControls(useSSHKeyCb.isSelected());
				passPhrase.addKeyListener(this);
			// Attach listeners
			if (btnBrowse != null)
			{
				btnBrowse.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event)
					{
						// The dialog's return value is not read; the path comes only from
						// getSelectedFile, so when no file is selected the previous path stays in
						// place. A chosen path goes both to the text field and to sshKeyDetails.
						if (event.getSource() == btnBrowse)
						{
							JFileChooser fileChooser = new JFileChooser();
							fileChooser.showOpenDialog(SSHPasswordPanel.this.getParent());
							if(fileChooser != null && fileChooser.getSelectedFile() != null && fileChooser.getSelectedFile().getPath() != null ) {
								if (fileChooser.getSelectedFile().getPath() != null)
								{
									sshKeyFileLocation.setText(fileChooser.getSelectedFile().getPath());
									sshKeyDetails.setSshKeyFilePath(fileChooser.getSelectedFile().getPath());
			}
								else{
									sshKeyFileLocation.setText("");
									sshKeyDetails.setSshKeyFilePath("");
								}
							}
						}
					}
				});
			}
			if (useSSHKeyCb != null)
			{
				useSSHKeyCb.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event)
					{
						if (event.getSource() == useSSHKeyCb)
					{
							// Unticking clears the passphrase field so getSSHDetails does not pick
							// up a hidden old passphrase; the path text is left as is.
							enableControls(useSSHKeyCb.isSelected());
							if(!useSSHKeyCb.isSelected()){
								passPhrase.setText("");
							}
					}
				}
				});
			}

			// The path field and Browse button share one row, and the passphrase label and field
			// are added as a further row of the same panel.
			pathPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
				pathPanel.add(sshKeyFileLocation,
						Utilities.getConstraints(gbc, -1, -1
								, -1, 1, 1
								, 0, GridBagConstraints.WEST,
								GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0)));
				pathPanel.add(btnBrowse,
					Utilities.getConstraints(gbc, -1, -1
							, 0, 1, 0
							, 0, GridBagConstraints.WEST,
					        GridBagConstraints.NONE, new Insets(0, 5, 0, 10)));

			LayoutUtils.addRow(sshPanel, pathPanel);

			LayoutUtils.addRow(pathPanel, new JSLabel(StringBank.PASSPHRASE.getI18n()), passPhrase, true);

			LayoutUtils.addRow(this, sshPanel, true);

			LayoutUtils.fillRemaining(this);

		}
		else
		{
			// change the layout manager
			//
			this.setLayout(new BorderLayout(10,10));

			JTextField userTextField = this.userTextField;
			userTextField.setColumns(15);
			userTextField.setEditable(false);
			userTextField.setEnabled(false);

			// Example: a panel built with a null title shows the USER_ACCOUNT_2 string.
			String _title = ((title != null) && !(title.trim().length() == 0)) ? title : StringBank.USER_ACCOUNT_2.getI18n();

			add(new JSLabel(_title), BorderLayout.WEST);

			add(userTextField);

			// CTEAction is given this panel as its listener, so a click ends up in
			// actionPerformed.
			configBtn = new JButton(new CTEAction(StringBank.CHANGE.getI18n(), this));

			add(configBtn, BorderLayout.EAST);
		}
	}

	/**
	 * Copies the path and passphrase text from the widgets into sshKeyDetails and returns that
	 * same object. The passphrase is converted with the default charset. actionPerformed calls
	 * this on the dialog's panel after each OK.
	 */
	public SSHKeyDetails getSSHDetails()
		{
		sshKeyDetails.setSshKeyFilePath(sshKeyFileLocation.getText());
		sshKeyDetails.getPassPhrase().setPassword(new String(this.passPhrase.getPassword()).getBytes());
		return sshKeyDetails;
	}
	/**
	 * Returns the stored object without reading the widgets.
	 */
	public SSHKeyDetails savedSSHDetails()
	{
		return this.sshKeyDetails;
	}


	/**
	 * The path field is always left non-editable, so only the Browse button can change it. The
	 * flag is also recorded in sshKeyDetails.
	 */
	private void enableControls(boolean enable)
		{
		sshKeyDetails.setUseSSHKey(enable) ;
		btnBrowse.setEnabled(enable);
		sshKeyFileLocation.setEnabled(enable);
		sshKeyFileLocation.setEditable(false);
		passPhrase.setEnabled(enable);
	}
	/**
	 * The inherited model's bean, cast to UserPassword; actionPerformed updates it in place.
	 */
	public UserPassword getBeanObject()
	{
		return (UserPassword)this.model.getBean();
	}

	/**
	 * Returns the first help id found for the user-account topic, or null when there are none.
	 */
	public static String getUserPasswrodHelpId(IContext context)
	{
		String helpId = null;
		List<String> helpIds = HelpUtil.getHelpIds(context, StringBank.USER_ACCOUNT_1, new GenericEntity(), null);
		if (helpIds != null && !helpIds.isEmpty())
		{
			helpId = helpIds.get(0);
		}
		return helpId;
	}

	SSHPasswordPanel tp = null;

	public void actionPerformed(ActionEvent e)
	{

	    {
            // Edits go to copies, so pressing Cancel leaves this panel's credentials and key
            // details untouched.
            UserPassword tempPassword = new UserPassword(this.getBeanObject());
            SSHKeyDetails tempKeyDetails = new SSHKeyDetails(this.sshKeyDetails);

			tp = new SSHPasswordPanel(tempKeyDetails, tempPassword, false, this.showDomainLabel, this.isHidePassword(), this.vendor);

			// Each OK press validates the input. continue reopens the same tp, so what was typed
			// is kept. Cancel leaves the loop with nothing applied, and break ends it after a
			// successful commit.
			while(PropertyDialog.showInDialog(this, tp, IdasStringBank.App_Aware_Credential.getI18n(), helpId) == PropertyDialog.OK)
			{
				SSHKeyDetails sshDetails = ((SSHPasswordPanel) tp).getSSHDetails();
 			// With key use on, both a key file path and a non-empty passphrase are required before
 			// anything is saved.
 			if(sshDetails.getUseSSHKey()){
					if(sshDetails.getSshKeyFilePath() == "" || sshDetails.getSshKeyFilePath().isEmpty() || sshDetails.getSshKeyFilePath() == null){
 							Utilities.showErrorMessage(IdasStringBank.SSH_file_empty_error.getI18n());
 					continue;
 				}
 				String passPhrase_temp = new String(sshDetails.getPassPhrase().getPassword());
				if(sshDetails.getPassPhrase().getPassword() == null || sshDetails.getPassPhrase().getPassword().length == 0){
					Utilities.showErrorMessage(IdasStringBank.SSH_password_empty_error.getI18n());
					continue;
				    }
			    }
			    else{
				    // With key use off, the copy's path and passphrase are blanked, so empty
				    // values are saved.
				    sshDetails.setSshKeyFilePath("");
				    sshDetails.setPassPhrase(new UserPassword());
 			}
					// A null password is replaced by an empty array before the checker sees it.
					if (tempPassword.getPassword() == null)
					{
						tempPassword.setPassword(new byte[0]);
					}
			// On acceptance, fields are copied into the existing sshKeyDetails and bean rather
			// than replacing them, so references held by the caller see the new values.
			if(userPasswordChecker == null || userPasswordChecker.isUserNamePasswordValid(tempPassword))
					{
 				this.sshKeyDetails.setSshKeyFilePath(sshDetails.getSshKeyFilePath());
				this.sshKeyDetails.setUseSSHKey(sshDetails.getUseSSHKey());
				this.sshKeyDetails.setPassPhrase(sshDetails.getPassPhrase());
						this.getBeanObject().setUserName(tempPassword.getUserName());
						this.getBeanObject().setPassword(tempPassword.getPassword());
						this.getBeanObject().setDomainName(tempPassword.getDomainName());
					break;
					}
		}

            if(this.sshKeyDetails != null)
            {

            }
        }
	}

	@Override
	public void keyPressed(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
		if (e.getSource() == passPhrase)
		{
			String text = new String(passPhrase.getPassword());

			text += e.getKeyChar();

		}
	}

	/**
	 * Shows an error and returns false when the user name contains '/'. For example, "dom/user"
	 * gives false and "user" gives true.
	 */
	public static boolean checkForForwardSlash(UserPassword uPwd)
	{
		if(uPwd.getUserName().indexOf('/') >= 0)
			{
			Utilities.showErrorMessage(IdasStringBank.Forward_Slash_not_allowed.getI18n());
			return false;
		}
		return true;
	}
	/**
	 * Reports that no confirm-password field is wanted for this panel.
	 */
	@Override
	public boolean getShowConfirmPassword()
	{
		return false;
	}
}
