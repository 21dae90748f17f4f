/*
 * Provides a form bound to the OneDrive instance of the given InstanceInformation for entering
 * client id, client secret and tenant. An instance id above zero means edit mode: the secret field
 * starts with a fixed text, and updateWithUserInput writes the secret only when the field no
 * longer holds that text, so an untouched field keeps the stored secret. isUserInputValid runs the
 * local non-empty checks first, stopping at the first empty field with an error message, and only
 * then runs BindingPanel's validation.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.OneDriveInstance;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JPasswordField;

public class OneDriveAccountSettingsPanel extends BindingPanel implements OneDriveInstance.Fields {
	private CloudAppsInstance cInstance;
	private IContext context;
	private NameTextField  clientIdTF;
	private NameTextField  callBackURLTF;
	private NameTextField  tenantTF;
	private NameTextField  tenantIdTF;
	private JPasswordField clientSeretTF;
	private boolean isEdit = false;
	private String defaultPassword = "DummyPassword";
	/**
	 * Maximum length passed to every bound name field.
	 */
	private final int MAX_ENTITY_NAME_SIZE = 2048;
	
	public OneDriveAccountSettingsPanel(IContext context, InstanceInformation ii) {
		super(ii.getCloudAppsInstance().getOneDriveInstance());
		cInstance = ii.getCloudAppsInstance();
		this.context = context;
		this.clientIdTF  = createNameTextField("clientId", MAX_ENTITY_NAME_SIZE);
		this.clientSeretTF  = new JPasswordField();
		this.callBackURLTF  = createNameTextField("callbackUrl", MAX_ENTITY_NAME_SIZE);
		this.tenantTF  = createNameTextField("tenant", MAX_ENTITY_NAME_SIZE);
		this.tenantIdTF  = createNameTextField("tenantId", MAX_ENTITY_NAME_SIZE);
		// An instance id above zero means editing an existing instance.
		isEdit = ii.getInstance().getInstanceId() > 0;
		initLayout();
	}
	
	private void initLayout() {
		setLayout(new GridBagLayout());
		setPreferredSize(new Dimension(500,150));
		LayoutUtils.addRow(this, new JSLabel(getLabel("clientId")), this.clientIdTF, true);
		LayoutUtils.addRow(this, new JSLabel(getLabel("clientSecret")), this.clientSeretTF, true);
		LayoutUtils.addRow(this, new JSLabel(getLabel("tenant")), this.tenantTF, true);
		LayoutUtils.fillRemaining(this);
		if (isEdit)
			this.clientSeretTF.setText(defaultPassword);
	}
	
	protected IContext getContext(){
		return this.context;
	}
	
	public boolean isUserInputValid() {
		if (!isInputValid())
			return false;
		return super.isUserInputValid();
	}
	
	private boolean isInputValid(){
		if (this.clientIdTF.getText().trim().length() == 0){
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("clientId")));
			return false;
		}
		
		// The secret is checked by character count without trimming, unlike the text fields.
		if (this.clientSeretTF.getPassword().length == 0) {
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("clientSecret")));
			return false;
		}
		
		if (this.tenantTF.getText().trim().length() == 0){
			Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.PLEASE_ENTER.getI18n(), getLabel("tenant")));
			return false;
		}
		
		return true;
	}
	
	public void updateWithUserInput(){
		// The secret is written as the bytes of the entered text in the platform's default
		// charset, except in edit mode when the field still holds the initial text.
		if (!(isEdit && new String(this.clientSeretTF.getPassword()).equals(defaultPassword)))
			cInstance.getOneDriveInstance().setClientSecret(new String(this.clientSeretTF.getPassword()).getBytes());
	}
}
