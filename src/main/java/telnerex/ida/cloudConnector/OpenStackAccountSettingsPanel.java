/*
 * Edits the connection details of an OpenStack instance: host URL, user name and API key. The host
 * URL is bound to the instance's serverName and the user name to its credentials model. The API
 * key is bound to the password only when creating. When editing, the key field starts with a fixed
 * literal, and updateCVTask writes a password only if the user changed that text, otherwise null.
 * isUserInputValid collects one error per empty field and shows the first.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.validation.ValidationMessage;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.OpenStack;
import telnerex.msgs.Common.UserPassword;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class OpenStackAccountSettingsPanel extends BindingPanel implements
		OpenStack.Fields, UserPassword.Fields {
	private NameTextField hostUrlTf;
	private JTextField userName;
	/**
	 * Unbound field used in edit mode; in create mode it is replaced by a field bound to the
	 * credentials password.
	 */
	private JPasswordField accessKeyTf = new JPasswordField(UTF8String.emptyString, 32);
	//Presentation model for UserPassword.
	private PresentationModel<UserPassword> userPasswordModel;
	boolean isEdit;

	public OpenStackAccountSettingsPanel(IContext context,
			CloudAppsInstance entity, boolean calledForEdit) {
		super(entity.getOpenStackInstance());
		 isEdit = calledForEdit;
		hostUrlTf = createNameTextField("serverName");
		userPasswordModel = new PresentationModel<UserPassword>(entity.getOpenStackInstance().getCredentials());
		userName = UIFactory.createTextField(userPasswordModel.getModel("userName"));

		if (!isEdit) {
			accessKeyTf = UIFactory.createCVPasswordField(userPasswordModel.getModel("password"));
		} else {
			// This literal is compared against in updateCVTask to tell whether the key was
			// changed.
			accessKeyTf.setText("CVS123Sys41" );
		}
		LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Host_Url.getI18n()), hostUrlTf, true);
		LayoutUtils.addRow(this, new JLabel(ClientgroupStringBank.Username.getI18n()), userName, true);
		LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Api_Key.getI18n()), accessKeyTf, true);
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		validateUserInput();
		// All errors are collected, but only the first is shown.
		if (getValidationResult().getErrors().isEmpty())
			return true;
		Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors().get(0)).formattedText());
		return false;
	}

	/**
	 * Writes the trimmed host URL back into the model. In create mode the password is already
	 * bound, so only edit mode needs the extra password step.
	 */
	public void updateCVTask() {
		String serverAdd = hostUrlTf.getText().trim();
		model.getModel("serverName").setValue(serverAdd);

		if( isEdit ){
			// Example: leaving the preset literal or clearing the field sets the password to null;
			// typing "abc" stores the bytes of "abc" in the platform default charset.
			if( !accessKeyTf.getText().isEmpty() && !accessKeyTf.getText().equals("CVS123Sys41"))
				userPasswordModel.getModel("password").setValue( String.valueOf( accessKeyTf.getPassword()).getBytes());
			else
				userPasswordModel.getModel("password").setValue( null);
		}
	}

	public void validateUserInput(){

		if (hostUrlTf.getText().trim().isEmpty()) {
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),
					CloudConnectorStringBank.Host_Url.getI18n()));
		}
		if (userName.getText().trim().isEmpty()) {
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), ClientgroupStringBank.Username.getI18n()));
		}
		if( accessKeyTf.getText().trim().isEmpty()){
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), CloudConnectorStringBank.Api_Key.getI18n()));
		}
	}
}
