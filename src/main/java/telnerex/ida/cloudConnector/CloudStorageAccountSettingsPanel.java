/*
 * Builds a credentials form for a Google Cloud or Azure Data Lake storage instance. The host URL
 * binds to the instance object for that type, and the user name and key bind to that object's
 * credentials. The constructor relabels the rows by type and, by edit mode, either binds the key
 * field to the stored password or fills it with a fixed literal. isUserInputValid runs
 * validateUserInput, which records at most one error, and shows that error. updateCVTask then
 * writes the trimmed URL and, unless the key is empty or still that literal, the typed key into
 * the models.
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
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.OpenStack;
import telnerex.msgs.Common.UserPassword;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class CloudStorageAccountSettingsPanel extends BindingPanel implements OpenStack.Fields, UserPassword.Fields {

	private JTextField hostUrlTf;
	private JTextField userName;
	private JLabel usernameLbl = new JLabel(ClientgroupStringBank.Username.getI18n());
	private JLabel accessKeyLb = new JLabel(CloudConnectorStringBank.Api_Key.getI18n());
	private JLabel verifyKeyLb = new JLabel(CloudConnectorStringBank.Verify_Secret_Access_Key.getI18n());
	/**
	 * Created unbound with 32 columns; only create mode replaces it with a field bound to the
	 * password model, so in edit mode typing here changes nothing until updateCVTask copies it.
	 */
	private JPasswordField accessKeyTf = new JPasswordField(UTF8String.emptyString, 32);
	private JPasswordField verifyKeyTf = new JPasswordField(UTF8String.emptyString, 32);
	private PresentationModel<UserPassword> userPasswordModel;
	private boolean isEdit;
	private CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
	private CloudAppsInstance cinstance;
	private final String GOOGLE_CLOUD_URL_PLACE_HOLDER_TEXT = "storage.googleapis.com";
	private final String AZURE_DATA_LAKE_URL_PLACE_HOLDER_TEXT = "<yourstorename>.azuredatalakestore.net//<Application ID>";
	private final String AZURE_DATA_LAKE_USERNAME_PLACE_HOLDER_TEXT = "https://login.microsoftonline.com/xxxxxxxxxxxxxxxxxxxxxxxxxxxx/oauth2/token";
	
	public CloudStorageAccountSettingsPanel(IContext context, CloudAppsInstance inst, boolean isEdit) {

		// A static helper picks the instance object because the superclass call must come first;
		// it becomes the model that serverName binds to.
		super(getInstanceObject(inst));
		cinstance = inst;
		this.isEdit = isEdit;
		instanceType = inst.getInstanceType();
		// Credentials get a separate presentation model so user name and password bind to the
		// nested credentials object, not to the instance.
		userPasswordModel = new PresentationModel(getUserPasswordObject(inst));
		if (inst.getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE) {
			hostUrlTf = UIFactory.createTextField(model.getModel(serverName));
			if (!isEdit) {
				// Only a new Azure instance gets a default host suffix; in edit mode the bound
				// field keeps the stored server name.
				hostUrlTf.setText("dfs.core.windows.net");
			}
			userName = UIFactory.createTextField(userPasswordModel.getModel(UserPassword.Fields.userName));
			usernameLbl.setText(CloudConnectorStringBank.Azure_Data_Lake_Username.getI18n());
			accessKeyLb.setText(CloudConnectorStringBank.ACCESS_KEY.getI18n());
			verifyKeyLb.setText(CloudConnectorStringBank.Verify_Access_Key.getI18n());
		}
		else if (inst.getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD) {
			hostUrlTf = UIFactory.createPlaceHolderTextField(model.getModel(serverName), GOOGLE_CLOUD_URL_PLACE_HOLDER_TEXT);
			userName = UIFactory.createTextField(userPasswordModel.getModel(UserPassword.Fields.userName));
			// For Google the user-name row is labelled as the access key and the key row as the
			// secret key, while the verify label keeps its default text.
			usernameLbl.setText(CloudConnectorStringBank.ACCESS_KEY.getI18n());
			accessKeyLb.setText(CloudConnectorStringBank.SECRET_KEY.getI18n());
		}
		if (!isEdit) {
			accessKeyTf = UIFactory.createCVPasswordField(userPasswordModel.getModel(UserPassword.Fields.password));
		} else {
			// In edit mode the stored key is not shown; this fixed literal is the value
			// updateCVTask treats as unchanged.
			accessKeyTf.setText("CVS123Sys41");
		}
		// Copying the key into the verify field lets an untouched form pass the match check; in
		// create mode it copies whatever password the model already holds.
		verifyKeyTf.setText(accessKeyTf.getText());


		LayoutUtils.addRow(this, new JLabel(CloudConnectorStringBank.Host_Url.getI18n()), hostUrlTf, true);
		LayoutUtils.addRow(this, usernameLbl, userName, true);
		LayoutUtils.addRow(this, accessKeyLb, accessKeyTf, true);
		LayoutUtils.addRow(this, verifyKeyLb, verifyKeyTf, true);
		LayoutUtils.fillRemaining(this);

	}

	private static Object getInstanceObject(CloudAppsInstance cInstance) {

		if (cInstance != null) {
			if (cInstance.getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD)
				return cInstance.getGoogleCloudInstance();
			else if (cInstance.getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE)
				return cInstance.getAzureDataLakeInstance();
		}
		// Null for a null instance or for any type other than the two handled.
		return null;
	}

	private static Object getUserPasswordObject(CloudAppsInstance cInstance) {

		if (cInstance != null) {
			if (cInstance.getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD)
				return cInstance.getGoogleCloudInstance().getCredentials();
			else if (cInstance.getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE)
				return cInstance.getAzureDataLakeInstance().getCredentials();
		}
		return null;
	}


	@Override
	public boolean isUserInputValid() {

		// A fresh result on each call stops errors from an earlier attempt being reported again.
		createValidationResult();
		validateUserInput();
		if (getValidationResult().getErrors().isEmpty())
			return true;

		Utilities.showErrorMessage(((ValidationMessage) getValidationResult().getErrors().get(0)).formattedText());
		return false;
	}

	@Override
	public void updateCVTask() {

		String url = hostUrlTf.getText().trim();
		model.getModel(serverName).setValue(url);

		// Empty text or the unchanged edit literal writes null, so no new key is stored; otherwise
		// the password characters are stored as bytes in the platform default charset.
		if (!(accessKeyTf.getText().isEmpty()) && !(accessKeyTf.getText().equals("CVS123Sys41"))) {
			userPasswordModel.getModel(password).setValue(String.valueOf(accessKeyTf.getPassword()).getBytes());
		} else {
			userPasswordModel.getModel(password).setValue(null);
		}

	}

	public void validateUserInput() {

		// Fields are checked top to bottom, and only the first empty one is reported and focused;
		// messages use the current label text, so they follow the relabelling. Example: with the
		// host set and the user name blank, only the user-name message is added.
		if (hostUrlTf.getText().trim().isEmpty()) {
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), CloudConnectorStringBank.Host_Url.getI18n()));
			hostUrlTf.requestFocus();
		} else if (userName.getText().trim().isEmpty()) {
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), usernameLbl.getText()));
			userName.requestFocus();
		} else if (accessKeyTf.getText().trim().isEmpty()) {
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), accessKeyLb.getText()));
			accessKeyTf.requestFocus();
		} else if (verifyKeyTf.getText().trim().isEmpty()) {
			addError(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), verifyKeyLb.getText()));
			verifyKeyTf.requestFocus();
		} else {
			// The match check runs only when all four fields are non-empty, and it compares the
			// untrimmed text.
			if (!accessKeyTf.getText().equals(verifyKeyTf.getText())) {
				addError(CloudConnectorStringBank.Secret_Keys_Do_Not_Match.getI18n());
				verifyKeyTf.requestFocus();
			}
		}
		return;
	}

}
