/*
 * Supplies the tabs, panels, title, validation and save step for the Salesforce backupset dialog
 * on top of CloudAppBackupsetFactory. getMainTabs lists the tabs and adds the index server tab
 * only when it is supported. createPanel builds each tab's panel and keeps it in a field.
 * isUserInputValid and updateWithUserInput then read those fields without null checks, so the
 * general, connection details and backup options panels must have been created first. The security
 * and index panels are used only when present, and both methods finish by deferring to the parent
 * class.
 */
package telnerex.ida.cloudConnector;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * This factory class is instantiated for creating Salesforce Backupset
 *
 */
public class SalesforceBackupsetFactory extends CloudAppBackupsetFactory {

	/**
	 * Panels are kept after createPanel so that validation and saving can reach them. Each call to
	 * createPanel replaces the stored panel for that tab.
	 */
	private SalesforceBackupsetPanel salesforceBackupsetPanel;
	private CloudAppBackupsetGeneralPanel cloudAppGeneralPanel;
	private SalesforceSubclientBackupOptionsPanel backupOptionsPanel;
	private SecurityPanelNew securityPanelNew;
	private IndexServerPanel indexPanel;

	protected SalesforceBackupsetFactory(IContext context, BackupSetInfo backupsetInfo, InstanceInformation instanceInfo) {
		super(context, backupsetInfo, instanceInfo);
	}

	@Override
	public List<Enum> getMainTabs() {

		List<Enum> mainTabs = new ArrayList<Enum>();

		mainTabs.add(StringBank.GENERAL);
		mainTabs.add(CloudConnectorStringBank.Connection_Details);
        mainTabs.add(StringBank.BACKUP_OPTIONS);
		mainTabs.add(StringBank.SECURITY);
		
		if(isIndexTabSupported()) {
			mainTabs.add(StringBank.INDEX_SERVER_TAB);
		}
		
		return mainTabs;
	}

	public JComponent createPanel(Enum currentTab) {
		if(currentTab == CloudConnectorStringBank.Connection_Details) {
			salesforceBackupsetPanel =  new SalesforceBackupsetPanel(getContext(), getBackupsetInfo(), getInstanceInfo());
			return salesforceBackupsetPanel;
		}
		else if(currentTab == StringBank.GENERAL) {
			cloudAppGeneralPanel = new CloudAppBackupsetGeneralPanel(getContext(), getBackupsetInfo());
			return cloudAppGeneralPanel;
		}
		else if(currentTab == StringBank.BACKUP_OPTIONS) {
			backupOptionsPanel = new SalesforceSubclientBackupOptionsPanel(StringBank.BACKUP_OPTIONS, getBackupsetInfo(), getInstanceInfo());
			backupOptionsPanel.init();
			return backupOptionsPanel;
		}
		else if(currentTab == StringBank.SECURITY) {
			// Security panel should contain Backupset rather than instance info or Salesforce
			GenericEntity backupsetEntity = new GenericEntity();
			// Copies the backupset entity into a new GenericEntity, and the security panel
			// receives that copy.
			Utilities.copyEntityFields(getBackupsetInfo().getBackupSetEntity(), backupsetEntity);
			securityPanelNew = new SecurityPanelNew(getContext(), backupsetEntity, getBackupsetInfo().getSecurityAssociations(), getBackupsetInfo().getBackupsetSecurity(), getDialog());
			return securityPanelNew;
		}
		else if(currentTab == StringBank.INDEX_SERVER_TAB) {
			indexPanel = new IndexServerPanel(getInstanceInfo());
			return indexPanel;
		}

		return super.createPanel(currentTab);
	}

	public String getTitle() {
		if(isCreateBackupsetCase()) {
			return CloudConnectorStringBank.Create_New_Salesforce_Bacupset.getI18n();
		}
		else {
			return CloudConnectorStringBank.Salesforce_Backupset_Properties.getI18n();
		}
	}

	public boolean isUserInputValid() {
		 
		// Checks run in the order general, connection details, then backup options. The first
		// failure switches the dialog to that tab and returns false without running the parent
		// check.
		if(!cloudAppGeneralPanel.isUserInputValid()) {
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}

		if(!salesforceBackupsetPanel.isUserInputValid()) {
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}

		if(!backupOptionsPanel.isUserInputValid()) {
			getDialog().goToTab(StringBank.BACKUP_OPTIONS.getI18n());
			return false;
		}

		return super.isUserInputValid();

	}

	public void updateWithUserInput() {

		cloudAppGeneralPanel.updateWithUserInput();
		salesforceBackupsetPanel.updateCVTask();
		backupOptionsPanel.updateCVTask();
		if(securityPanelNew != null) {
			// Changes are saved through the panel. If nothing changed, the backupset info's
			// security associations are set to null.
			if(securityPanelNew.hasChanged()) {
				securityPanelNew.saveChanges();
            }
            else
			{
				getBackupsetInfo().setSecurityAssociations(null);
			}
		}

		if(indexPanel!=null) {
			// The index panel fills a fresh InstanceInformation, and only its index settings are
			// copied onto the backupset.
			InstanceInformation instanceInfo = new InstanceInformation();
			indexPanel.setIndexServer(instanceInfo);
			getBackupsetInfo().setIndexSettings(instanceInfo.getIndexSettings());
		}
		super.updateWithUserInput();
	}
	public boolean isIndexTabSupported(){

		// Copies the backupset's index settings onto the shared instance info before the check.
		// The check and the index panel, which is built from the same instance info, then see the
		// backupset's values.
		getInstanceInfo().setIndexSettings(getBackupsetInfo().getIndexSettings());

		return IdaUtils.isIndexTabSupported(getContext()
				,getBackupsetInfo().getBackupSetEntity().getClientId()
				, getInstanceInfo()
				,IndexingV2EnabledBit.SF.getEnumValue());

	}
}
