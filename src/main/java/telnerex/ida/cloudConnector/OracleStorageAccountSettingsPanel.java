/*
 * Edits the endpoint URL, user name and password of an Oracle cloud storage instance in a form
 * bound through JGoodies presentation models. The panel's own model wraps the instance's Oracle
 * cloud part, and a second PresentationModel wraps its user record, so the URL and user name
 * fields write straight into them. For a new instance the password field is bound too. For an
 * existing instance the password field is unbound and prefilled with a fixed literal, and
 * updateCVTask decides what reaches the password model. isUserInputValid runs validateUserInput
 * and shows only the first error.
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
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.OracleCloudInstance;
import telnerex.msgs.Common.UserPassword;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class OracleStorageAccountSettingsPanel extends BindingPanel implements OracleCloudInstance.Fields, UserPassword.Fields{

	private JTextField hostUrlTf;
	private JTextField userName;
	/**
	 * Created here so the field exists in edit mode; in create mode the constructor replaces it
	 * with a bound field.
	 */
	private JPasswordField accessKeyTf = new JPasswordField(UTF8String.emptyString,32);
	boolean isEdit;
	/**
	 * A separate model for the nested user record, since the panel's own model covers only the
	 * Oracle cloud instance fields.
	 */
	PresentationModel<UserPassword> userPasswordModel;
	
	public OracleStorageAccountSettingsPanel (IContext ctx,CloudAppsInstance info,boolean isEdit) {
		super(info.getOraCloudInstance());
		this.isEdit=isEdit;
		hostUrlTf = UIFactory.createPlaceHolderTextField(model.getModel("endpointURL") , CloudConnectorStringBank.Host_Url_PlaceHolder.getI18n());
		userPasswordModel = new PresentationModel<UserPassword>(info.getOraCloudInstance().getUser());
		userName=UIFactory.createTextField(userPasswordModel.getModel("userName"));
		// Only a new instance binds the password to the model; an existing one shows a fixed
		// literal, so the field does not show the stored password.
		if(isEdit == false) 
			accessKeyTf=UIFactory.createCVPasswordField(userPasswordModel.getModel("password"));
		else
			accessKeyTf.setText("CVS123Sys41");
		
		
		

		LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Host_Url.getI18n()), hostUrlTf, true);
		LayoutUtils.addRow(this, new JLabel(ClientgroupStringBank.Username.getI18n()),userName, true);
		LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Password.getI18n()),accessKeyTf, true);
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid() {
		// Must run before validateUserInput, which adds its errors to this result.
		createValidationResult();
		validateUserInput();
		if(getValidationResult().getErrors().isEmpty())
			return true;
		// Only the first error is shown; for example, with both URL and user name empty the user
		// sees only the URL message.
		Utilities.showErrorMessage(((ValidationMessage)getValidationResult().getErrors().get(0)).formattedText());
		return false;
	}

	@Override
	public void updateCVTask() {
		String st = hostUrlTf.getText().trim();
		// The URL field is already bound to endpointURL; writing it again stores the trimmed text,
		// so " host " becomes "host".
		model.getModel("endpointURL").setValue(st);
		if(isEdit == true) 
		{
		    // In edit mode the password field is unbound, so it is copied here. Empty text or the
		    // untouched literal sets the model password to null, and any other text is stored as
		    // its default-charset bytes.
		    if(accessKeyTf.getText().isEmpty() || accessKeyTf.getText().equals("CVS123Sys41")) 
			userPasswordModel.getModel("password").setValue(null);
		    else
			userPasswordModel.getModel("password").setValue(String.valueOf(accessKeyTf.getPassword()).getBytes());
		}
		
	}
	
	public void validateUserInput()
	{
		if(hostUrlTf.getText().trim().isEmpty())
		{
			String message = MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),CloudConnectorStringBank.Host_Url.getI18n());
			addError(message);
		}
		if (userName.getText().trim().isEmpty()) 
		{
			String message = MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),ClientgroupStringBank.Username.getI18n());
			addError(message);
		}
		if (accessKeyTf.getText().trim().isEmpty()) 
		{
			String message = MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(),CloudConnectorStringBank.Password.getI18n());
			addError(message);
		}

	}

}
