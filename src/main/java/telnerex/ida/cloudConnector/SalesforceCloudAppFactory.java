/*
 * Supplies the Salesforce instance property dialog with its tab list, the panel for each tab, the
 * title, validation and the save step. getMainTabs chooses the tabs and createPanel builds each
 * panel and keeps it in a field. isUserInputValid and updateWithUserInput then work on those kept
 * panels. Both methods use the general and connection panels without a null check, so those panels
 * must have been created first. The backup options and security panels are null-checked and may be
 * absent.
 */
package telnerex.ida.cloudConnector;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class SalesforceCloudAppFactory extends CloudAppFactory
{
	private SalesforceInstancePanel salesforceInstancePanel;
	private CloudAppGeneralPanel cloudAppGeneralPanel;
	private SalesforceSubclientBackupOptionsPanel backupOptionsPanel;
	private SecurityPanelNew securityPanelNew;

	public SalesforceCloudAppFactory(IContext context, InstanceInformation instanceInfo)
	{
		super(context, instanceInfo);
	}

	public List<Enum> getMainTabs()
	{
		List objectsV = new ArrayList();
		objectsV.add(StringBank.GENERAL);
		objectsV.add(CloudConnectorStringBank.Connection_Details);
		// The backup options tab is listed only when a new client or a new instance is being
		// created, so backupOptionsPanel stays null when existing properties are edited.
		if(isCreateClientCase() || isCreateInstanceCase())
			objectsV.add(StringBank.BACKUP_OPTIONS);
		objectsV.add(StringBank.SECURITY);	
		return objectsV;
	}

	public JComponent createPanel(Enum object)
	{
		if (object == CloudConnectorStringBank.Connection_Details)
		{
			salesforceInstancePanel = new SalesforceInstancePanel(getContext(),
					getInstanceInfo());
			return salesforceInstancePanel;
		}
		else if (object == StringBank.GENERAL)
		{
			cloudAppGeneralPanel = new CloudAppGeneralPanel(getContext(),
					getInstanceInfo());
			return cloudAppGeneralPanel;
		}
		else if (object ==  StringBank.BACKUP_OPTIONS)
		{
			// A new BackupSetInfo is marked as Salesforce, takes the client, application and
			// instance ids from the instance, and starts from the default backup set properties of
			// the Salesforce instance; init runs before the panel is returned.
			BackupSetInfo backupsetInfo = new BackupSetInfo();
			backupsetInfo.getCloudAppsBackupset().setInstanceType(CloudAppsInstanceType.SALESFORCE);
			backupsetInfo.getBackupSetEntity().setClientId(getInstanceInfo().getInstance().getClientId());
			backupsetInfo.getBackupSetEntity().setApplicationId(getInstanceInfo().getInstance().getApplicationId());
			backupsetInfo.getBackupSetEntity().setInstanceId(getInstanceInfo().getInstance().getInstanceId());
			backupsetInfo.getCloudAppsBackupset().setSalesforceBackupSet(getInstanceInfo().getCloudAppsInstance().getSalesforceInstance().getDefaultBackupsetProp());
			backupOptionsPanel = new SalesforceSubclientBackupOptionsPanel(StringBank.BACKUP_OPTIONS, backupsetInfo, getInstanceInfo());
			backupOptionsPanel.init();
			return backupOptionsPanel;
		}
		else if (object == StringBank.SECURITY)
		{
			// The instance's entity fields are copied into a GenericEntity, which is passed to the
			// security panel together with the instance's associations and security settings.
			GenericEntity entity = new GenericEntity();
			Utilities.copyEntityFields(getInstanceInfo().getInstance(), entity);
			securityPanelNew = new SecurityPanelNew(getContext(), 
					entity, getInstanceInfo().getSecurityAssociations(), 
					getInstanceInfo().getSecurity(),getDialog());
			securityPanelNew.setPreferredSize(new Dimension(500, 400));
			return securityPanelNew;
		}
		// Any other tab key is handed to the parent factory.
		return super.createPanel(object);
	}

	/**
	 * The create-client case is tested before the create-instance case, and the properties title
	 * is used when neither applies.
	 */
	public String getTitle()
	{
		if (isCreateClientCase())
			return CloudConnectorStringBank.New_Salesforce_Client.getI18n();
		else if (isCreateInstanceCase())
			return CloudConnectorStringBank.New_Salesforce_Instance.getI18n();
		else
			return CloudConnectorStringBank.Salesforce_Instance_Properties.getI18n();
	}

	/**
	 * Checks run in a fixed order: general, then connection details, then backup options when
	 * present. The first failure moves the dialog to that tab and returns false. The parent check
	 * runs only after all of these pass.
	 */
	public boolean isUserInputValid()
	{
		if (!cloudAppGeneralPanel.isUserInputValid())
		{
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}
		if (!salesforceInstancePanel.isUserInputValid())
		{
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}

		if (backupOptionsPanel != null && !backupOptionsPanel.isUserInputValid())
		{
			getDialog().goToTab(StringBank.BACKUP_OPTIONS.getI18n());
			return false;
		}

		return super.isUserInputValid();
	}

	public void updateWithUserInput()
	{
		// Each panel writes its values into the task before the parent's update runs on the last
		// line.
		cloudAppGeneralPanel.updateWithUserInput();
		salesforceInstancePanel.updateCVTask();

		if (backupOptionsPanel != null)
			backupOptionsPanel.updateCVTask();

		// When the security panel exists but nothing changed, the instance info's security
		// associations are set to null; when it changed, the panel saves its own changes.
		if (securityPanelNew != null)
		{
			if (securityPanelNew.hasChanged())
				securityPanelNew.saveChanges();
			else
				getInstanceInfo().setSecurityAssociations(null);
		}

		super.updateWithUserInput();
	}
}
