/*
 * Builds a Swing form that edits a UserPassword through bound fields, either as a full form of
 * user name, password and confirmation rows or, in configure mode, as a read-only account field
 * beside a Change button that opens a second panel in a dialog. The setters must be called before
 * createUserPasswordPanel, which reads them to decide which rows to build and runs only once,
 * guarded by isInitialized. When OK is chosen in the dialog, okClicked first fills in nulls in the
 * bound object with updateCVTask and then runs isUserInputValid. That method either defers to an
 * injected checker or shows a message for the first rule that fails. The two-argument constructor
 * switches to change-password mode, which adds new-password and confirmation rows bound to a
 * second UserPassword.
 */
package telnerex.components;

import com.jgoodies.validation.ValidationResult;

import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.events.CTEAction;
import telnerex.msgs.Common.UserPassword;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Serves as its own action listener for the Change button and as the OK listener of every dialog
 * it opens.
 */
public class UserPasswordPanel extends BindingPanel implements
		UserPassword.Fields, ActionListener, PropertyDialog.OkListener {

	/**
	 * This one string is both the button label and the action command that actionPerformed
	 * compares against, so the two cannot drift apart.
	 */
	private static final String CONFIGURE_BUTTON_TEXT = StringBank.CHANGE
			.getI18n();
	private UserPassword userPassword;
	/**
	 * Holds the new password and its confirmation; only the change-password constructor sets it,
	 * so it is null otherwise.
	 */
	private UserPassword newUserPassword;
	private JSLabel userName;
	private JTextField userTextField;
	private JButton configBtn = null;
	private IUserPasswordChecker userPasswordChecker;
	/**
	 * Set once the rows are built, so later calls to createUserPasswordPanel or showInDialog do
	 * not add them a second time.
	 */
	private boolean isInitialized = false;
	private boolean showUsername = true;
	private boolean showDomainLabel = false;
	private boolean showExample = false;
	private boolean showPassword = true;
	private boolean showConfirmPassword = true;
	/**
	 * Chooses the compact account-and-button layout instead of the full form.
	 */
	private boolean configure = false;
	private boolean alignAccountTextField = false;
	private String title = ComponentsStringBank.Enter_User_Name_and_Password
			.getI18n();
	/**
	 * Serves as a prefix: setHelpId appends to it rather than replacing it.
	 */
	private String helpId = "english-en-us-universl-NO_TOCHEADINGS.txt-";
	private boolean changePassword = false;
	private String dialogTitle;
	private String dialogTitleIconName;
	private String dialogSubTitle;
	private String dialogSubTitleIconName;
	/**
	 * Dialog size used by showInDialog; if setDefaultPreferedSize passes null, the same 485 by 200
	 * is used instead.
	 */
	private Dimension preferedSize = new Dimension(485, 200);
	private boolean showPasswordDetails;
	private String passwordDetailMsg;

	public UserPasswordPanel(UserPassword cvTask) {
		super(cvTask);
		this.userPassword = cvTask;
	}

	/**
	 * In change-password mode the first password row is labelled as the old password, its
	 * confirmation row is dropped, and new-password rows bound to newUserPassword are added.
	 */
	public UserPasswordPanel(UserPassword userPassword,
			UserPassword newUserPassword) {
		super(userPassword);
		this.userPassword = userPassword;
		this.newUserPassword = newUserPassword;
		this.showConfirmPassword = false;
		this.changePassword = true;
	}

	/**
	 * The user name field is created in both layouts: the configure layout shows it read-only, and
	 * change-password mode disables it.
	 */
	public void createUserPasswordPanel() {
		if (!isInitialized) {
			// User Name text field
			userTextField = UIFactory.createTextField(model
					.getModel("userName"));
			if (!configure) {
				getUserPasswordPannel();
			} else {
				getUserPasswordPanelWithConfig(alignAccountTextField);
			}
			isInitialized = true;
		}
	}

	/**
	 * Adds rows top to bottom in this order: optional bold title, optional subtitle, user name, at
	 * most one hint line, password, confirmation, detail message, then the change-password rows,
	 * and finally filler for the remaining space. A title row appears if either its text or its
	 * icon name is non-null.
	 */
	protected void getUserPasswordPannel() {
		if (dialogTitle != null || dialogTitleIconName != null) {
			JSLabel dialogTitleLabel = new JSLabel();
			if (dialogTitle != null) {
				dialogTitleLabel.setText(dialogTitle);
			}
			if (dialogTitleIconName != null) {
				dialogTitleLabel.setIcon(ImageManager.getInstance().getIcon(
						dialogTitleIconName));
			}
			dialogTitleLabel
					.setFont(dialogTitleLabel.getFont().deriveFont(Font.BOLD));
			LayoutUtils.addRow(this, dialogTitleLabel, true);
		}
		if (dialogSubTitle != null || dialogSubTitleIconName != null) {
			JSLabel dialogSubTitleLabel = new JSLabel();
			if (dialogSubTitle != null) {
				dialogSubTitleLabel.setText(dialogSubTitle);
			}
			if (dialogSubTitleIconName != null) {
				dialogSubTitleLabel.setIcon(ImageManager.getInstance()
						.getIcon(dialogSubTitleIconName));
			}
			LayoutUtils.addRow(this, dialogSubTitleLabel, true);
		}
		if (showUsername) {
			userName = new JSLabel(StringBank.USER_NAME.getI18n());
			LayoutUtils.addRow(this, userName, userTextField, true);

		}
		// Domain name sub label. This is suitable for domain user
		if (showDomainLabel) {
			JSLabel domainLabel = new JSLabel(ComponentsStringBank.Eg7domain29username
					.getI18n());
			// displays the above subtext in first column of the second row
			LayoutUtils.addRow(this, new JSLabel(), domainLabel,
					GridBagConstraints.WEST, true, 0, 1);
		} else if (showExample) {
			JSLabel label = new JSLabel(ComponentsStringBank.Egusername.getI18n());
			// displays the above subtext in first column of the second row
			LayoutUtils.addRow(this, new JSLabel(), label,
					GridBagConstraints.WEST, true, 0, 1);
		}

		// In change-password mode userPassword holds the current password, so its row is labelled
		// as the old password.
		if (showPassword) {
			// password text field
			JSLabel passwordLabel = (changePassword ? new JSLabel(
					StringBank.OLD_PASSWORD.getI18n()) : new JSLabel(
					StringBank.PASSWORD.getI18n()));
			LayoutUtils.addRow(this, passwordLabel, UIFactory
					.createCVPasswordField(model.getModel("password"), false),
					true);
			// The change-password constructor turns this off, so that mode shows no confirmation
			// row for the old password.
			if (showConfirmPassword)
				LayoutUtils.addRow(this, new JSLabel(StringBank.CONFIRM_PASSWORD
						.getI18n()),
						UIFactory.createCVPasswordField(model
								.getModel("confirmPassword"), false), true);
			// Password Warning Label
			if (showPasswordDetails && passwordDetailMsg != null
					&& passwordDetailMsg.trim().length() > 0)
				LayoutUtils.addRow(this, new JSLabel(passwordDetailMsg));

		}

		// Disables the user name so it stays fixed while the password changes; a separate
		// presentation model binds the extra rows to newUserPassword instead of userPassword.
		if (changePassword) {
			setUserNameEnabled(false);
			CVPresentationModel newModel = new CVPresentationModel(
					newUserPassword);
			
			LayoutUtils.addRow(this, new JSLabel(
					StringBank.New_PASSWORD.getI18n()),
					UIFactory.createCVPasswordField(newModel
							.getModel("password"), false), true);
			LayoutUtils.addRow(this, new JSLabel(
					StringBank.CONFIRM_PASSWORD.getI18n()),
					UIFactory.createCVPasswordField(newModel
							.getModel("confirmPassword"), false), true);
		}

		LayoutUtils.fillRemaining(this);
	}

	/**
	 * The parameter chooses between a GridBag row with fixed insets and a BorderLayout with the
	 * field in the center. The button is created even when showUsername is false, so
	 * setConfigBtnText works after this has run.
	 */
	protected void getUserPasswordPanelWithConfig(boolean alignAccountTextField) {

		if (alignAccountTextField) {
			setLayout(new GridBagLayout());
			userTextField.setColumns(15);
			userTextField.setEditable(false);
			userTextField.setEnabled(false);

			JSLabel label = new JSLabel(StringBank.USER_ACCOUNT_2.getI18n());
			GridBagConstraints labelConstraint = new GridBagConstraints();
			labelConstraint.anchor = GridBagConstraints.WEST;
			labelConstraint.insets = new Insets(6, 0, 6, 10);

			GridBagConstraints textFieldConstraint = new GridBagConstraints();
			textFieldConstraint.weightx = 1;
			textFieldConstraint.fill = GridBagConstraints.HORIZONTAL;
			textFieldConstraint.insets = new Insets(6, 62, 6, 0);

			GridBagConstraints btnConstraint = new GridBagConstraints();
			// REMAINDER makes the button the last cell of its row.
			btnConstraint.gridwidth = GridBagConstraints.REMAINDER;
			btnConstraint.fill = GridBagConstraints.HORIZONTAL;
			btnConstraint.insets = new Insets(6, 10, 6, 0);
			if (showUsername) {
				add(label, labelConstraint);
				add(userTextField, textFieldConstraint);
			}
			configBtn = new JButton(new CTEAction(CONFIGURE_BUTTON_TEXT, this));
			add(configBtn, btnConstraint);

		} else {
			setLayout(new BorderLayout(10, 10));
			userTextField.setColumns(15);

			userTextField.setEditable(false);
			userTextField.setEnabled(false);

			if (showUsername) {
				add(new JSLabel(StringBank.USER_ACCOUNT_2.getI18n()), BorderLayout.WEST);
				add(userTextField);
			}
			configBtn = new JButton(new CTEAction(CONFIGURE_BUTTON_TEXT, this));
			add(configBtn, BorderLayout.EAST);
		}
	}

	/**
	 * Opens a new full-form panel bound to the same userPassword, so edits made in the dialog land
	 * in the object this panel displays.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(CONFIGURE_BUTTON_TEXT)) {
			UserPasswordPanel userPwPanel = getUserPasswordConfigPanel();
			userPwPanel.showInDialog(this);
		}
	}

	/*
	 * If c is null, the dialog is centered on the screen.
	 */
	public boolean showInDialog(Component c) {
		return showInDialog(c, -1);
	}

	/**
	 * Builds the panel if needed, then opens it with this panel as both the content and the OK
	 * listener. Once setVisible returns, it yields true only if the dialog's last action is OK;
	 * any other action, or none, gives false.
	 */
	public boolean showInDialog(Component c, int position) {
		if (!isInitialized) {
			createUserPasswordPanel();
		}
		PropertyDialog dlg = PropertyDialog
				.createDialog(c, this, title, helpId, this, position);
		dlg.setSize((preferedSize == null) ? new Dimension(485, 200)
				: preferedSize);
		dlg.setLocationRelativeTo(c);
		dlg.setVisible(true);
		String action = dlg.getLastAction();
		return action != null && action.equals(PropertyDialog.OK);
	}

	/**
	 * Shortcut that supplies a fixed title, the help suffix "Authentication" and position 2.
	 */
	public static boolean isPasswordValid(Component c,
			UserPassword userPassword, String dialogTitle) {
		return isPasswordValid(c, userPassword,
				ComponentsStringBank.AUTH_REQUIRED.getI18n(), dialogTitle,
				"Authentication", 2);
	}

	/**
	 * Asks only for a password, since the user name and confirmation rows are off. With no checker
	 * set and change-password mode off, isUserInputValid passes, so the result simply tells
	 * whether OK was chosen. The entered password is bound into userPassword for the caller to
	 * inspect.
	 */
	public static boolean isPasswordValid(Component c,
			UserPassword userPassword, String title, String dialogTitle,
			String helpId, int position) {

		UserPasswordPanel validPassword = new UserPasswordPanel(userPassword);
		validPassword.setShowUsername(false);
		validPassword.setShowConfirmPassword(false);

		// The suffix is appended to the default help prefix.
		validPassword.setHelpId(helpId);
		validPassword.setDialogTitle(dialogTitle);

		if (!validPassword.isInitialized) {
			validPassword.createUserPasswordPanel();

		}
		PropertyDialog dlg = PropertyDialog
				.createDialog(
						c,
						validPassword,
						title,
						validPassword.helpId,
						validPassword, position);
		dlg
		    .setIconImage(RuntimeContext.instance().getSimpanaImage());
		dlg.setSize(new Dimension(510, 160));
		dlg.setVisible(true);
		dlg.setLocationRelativeTo(c);
		String action = dlg.getLastAction();

		return action != null && action.equals(PropertyDialog.OK);
	}

	/**
	 * Fills in nulls first, so the checks in isUserInputValid can take lengths and build strings
	 * from the fields; the dialog then receives the validation result.
	 */
	public boolean okClicked() {
		updateCVTask();
		return isUserInputValid();
	}

	/**
	 * Copies the display flags, title and help id into a new panel on the same userPassword.
	 * Configure is false, so the copy shows the full form; showUsername is not copied and keeps
	 * its default of true.
	 */
	protected UserPasswordPanel getUserPasswordConfigPanel() {
		UserPasswordPanel userPwPanel = new UserPasswordPanel(userPassword);
		userPwPanel.setShowDomainLabel(showDomainLabel);
		userPwPanel.setShowExample(showExample);
		userPwPanel.setShowPassword(showPassword);
		userPwPanel.setShowConfirmPassword(showConfirmPassword);
		userPwPanel.setConfigure(false);
		userPwPanel.setAlignAccountTextField(alignAccountTextField);
		userPwPanel.setTitle(title);
		userPwPanel.setHelpId(helpId);
		return userPwPanel;
	}

	/**
	 * Only fields of rows that are shown are touched: a null user name becomes "" and any other is
	 * trimmed (" admin " becomes "admin"), and null passwords become empty byte arrays.
	 */
	public void updateCVTask() {
		if (showUsername) {
			if (userPassword.getUserName() == null) {
				userPassword.setUserName("");
			} else {
				userPassword.setUserName(userPassword.getUserName().trim());
			}
		}
		if (showPassword && userPassword.getPassword() == null) {
			userPassword.setPassword(new byte[0]);
		}
		if (showConfirmPassword && userPassword.getConfirmPassword() == null) {
			userPassword.setConfirmPassword(new byte[0]);
		}
	}

	/**
	 * An injected checker replaces every built-in rule. Otherwise the rules run in order and stop
	 * at the first failure, which shows a single message and returns false.
	 */
	public boolean isUserInputValid() {
		if (this.userPasswordChecker != null) {
			return userPasswordChecker.isUserNamePasswordValid(userPassword);
		}

		if (showUsername) {
			if (userPassword.getUserName().length() <= 0) {
				JOptionPane.showMessageDialog(this, ComponentsStringBank.Please_enter_user_name
						.getI18n());
				return false;
			}
			if (this.showDomainLabel) {
				// When the domain hint is shown, the name needs a backslash with text on both
				// sides. For "corp\bob" (length 8), pos is 4, which is at least 1 and below 7, so
				// it passes. "\bob" gives pos 0 and "corp\" gives pos 4 with length 5, and both
				// are rejected.
				int pos = userPassword.getUserName().indexOf('\\');
				if (pos < 1 || pos >= userPassword.getUserName().length() - 1) {
					JOptionPane
							.showMessageDialog(
									this,
									ComponentsStringBank.Please_enter_domain_name_also
											.getI18n());
					return false;
				}
			}
			if (userPassword.getUserName().indexOf('/') >= 0) {
				Utilities.showErrorMessage(
						ComponentsStringBank.Forward_Slash_not_allowed.getI18n());
				return false;
			}
		}
		// The passwords are compared as strings decoded from their bytes with the platform default
		// charset.
		if (showPassword && showConfirmPassword) {
			if (!new String(userPassword.getConfirmPassword())
					.equals(new String(userPassword.getPassword()))) {
				Utilities
						.showErrorMessage(ComponentsStringBank.Password_and_Confirm_password_do_not_match
								.getI18n());
				return false;
			}
		}
		// In change-password mode the new password and its confirmation must both be non-empty,
		// must match each other, and must differ from the old password.
		if (changePassword) {
			if (newUserPassword.getPassword().length <= 0) {
				Utilities.showErrorMessage(ComponentsStringBank.Please_enter_a_password.getI18n());
				return false;
			}
			if (newUserPassword.getConfirmPassword().length <= 0) {
				Utilities
						.showErrorMessage(ComponentsStringBank.Please_enter_a_password.getI18n());
				return false;
			}

			if (!new String(newUserPassword.getConfirmPassword())
					.equals(new String(newUserPassword.getPassword()))) {
				Utilities
						.showErrorMessage(ComponentsStringBank.Password_and_Confirm_password_do_not_match
								.getI18n());
				return false;
			}
			if (new String(userPassword.getPassword())
					.equals(new String(newUserPassword.getPassword()))) {
				Utilities.showErrorMessage(ComponentsStringBank.Same_OldPassword_NewPassword
						.getI18n());
				return false;
			}
		}

		return true;
	}

	/**
	 * Collects errors into a fresh ValidationResult instead of showing dialogs, so an empty user
	 * name and an empty or null password can both be reported at once. It expects a non-null user
	 * name, such as updateCVTask leaves behind.
	 */
	public void validateUserInput() {

		setValidationResult(new ValidationResult());
		if (userPassword.getUserName().length() == 0) {
			getValidationResult().addError(
					ComponentsStringBank.User_name_is_required.getI18n());
		}

		if (userPassword.getPassword() == null
				|| userPassword.getPassword().length == 0) {
			getValidationResult().addError(
					ComponentsStringBank.Password_cannot_be_empty.getI18n());
		}
	}

	public void setDialogTitle(String dialogTitle) {
		this.dialogTitle = dialogTitle;
	}

	public void setDialogTitleIconName(String dialogTitleIconName) {
		this.dialogTitleIconName = dialogTitleIconName;
	}

	public void setDialogSubTitle(String dialogSubTitle) {
		this.dialogSubTitle = dialogSubTitle;
	}

	public void setDialogSubTitleIconName(String dialogSubTitleIconName) {
		this.dialogSubTitleIconName = dialogSubTitleIconName;
	}

	public void setShowUsername(boolean show) {
		this.showUsername = show;
	}

	public void setShowDomainLabel(boolean show) {
		this.showDomainLabel = show;
	}

	public void setShowExample(boolean show) {
		this.showExample = show;
	}

	public void setShowPassword(boolean show) {
		this.showPassword = show;
	}

	public void setShowConfirmPassword(boolean show) {
		this.showConfirmPassword = show;
	}

	public void setConfigure(boolean configure) {
		this.configure = configure;
	}

	public void setAlignAccountTextField(boolean alignAccountTextField) {
		this.alignAccountTextField = alignAccountTextField;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Appends to the current id, so each call adds another suffix.
	 */
	public void setHelpId(String helpId) {
		this.helpId = this.helpId + helpId;
	}

	/**
	 * Works only after the full form has been built with showUsername on, because the label exists
	 * only then.
	 */
	public void setUserNameLabel(String userName) {
		this.userName.setText(userName);
	}

	/**
	 * Needs userTextField, which exists only after createUserPasswordPanel.
	 */
	public void setUserNameEnabled(boolean enabled) {
		userTextField.setEnabled(enabled);
	}

	/**
	 * Needs the button, which is created only by the configure layout.
	 */
	public void setConfigBtnText(String btnLabel) {
		configBtn.setText(btnLabel);
	}

	/**
	 * Once set, isUserInputValid uses only this checker and skips its own rules.
	 */
	public void setUserPasswordChecker(IUserPasswordChecker upc) {
		this.userPasswordChecker = upc;
	}

	public void setDefaultPreferedSize(Dimension prefSize) {
		this.preferedSize = prefSize;
	}

	/*
	 * For Displaying the Password Details Message .
	 */
	public void setShowPasswordDetails(boolean isShow, String passwordDetailMsg) {
		// The message row is added only if isShow is true and the text is non-blank, and only when
		// this is called before the panel is built.
		this.showPasswordDetails = isShow;
		this.passwordDetailMsg = passwordDetailMsg;
	}

}
