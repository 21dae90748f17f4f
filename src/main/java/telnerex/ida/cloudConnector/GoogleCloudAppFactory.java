/*
 * Supplies the general, connection-details and auto-discover tabs of a Google cloud-app instance
 * dialog and builds each tab's panel on demand, keeping a reference to each one. isUserInputValid
 * and updateWithUserInput use these references directly, so createPanel must have built the panels
 * they touch first. Validation checks the general tab and then connection details, jumping to the
 * first failing tab. Saving copies the auto-discover tab's choices into the instance's GInstance
 * before the superclass update.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class GoogleCloudAppFactory extends CloudAppFactory {
	private CloudAppGeneralPanel cloudAppGeneralPanel;
	private GoogleAccountSettingsPanel gSettingsPanel;
	private CloudConnectorAutoDiscover autoDiscover;

	public GoogleCloudAppFactory(IContext context, InstanceInformation instanceInfo) {
		super(context, instanceInfo);
	}
	
	public List<Enum> getMainTabs() {
		List<Enum> list = new ArrayList<>();
		list.add(StringBank.GENERAL);	
		list.add(CloudConnectorStringBank.Connection_Details);	
		list.add(XChangeStringBank.Auto_Discover);	
		return list;
	}
	
	public JComponent createPanel(Enum tabName){
		// Each call builds a new panel and replaces the stored reference, so later validation and
		// saving use the most recent panel.
		if(tabName == CloudConnectorStringBank.Connection_Details) {
			gSettingsPanel = new GoogleAccountSettingsPanel(this.getContext(), getInstanceInfo().getCloudAppsInstance());
			return gSettingsPanel;
		} else if( tabName == StringBank.GENERAL ) {
			cloudAppGeneralPanel = new CloudAppGeneralPanel(this.getContext(), this.getInstanceInfo());
			return cloudAppGeneralPanel;
		} else if(tabName == XChangeStringBank.Auto_Discover) {
			autoDiscover = new CloudConnectorAutoDiscover(this.getInstanceInfo().getCloudAppsInstance());
			return autoDiscover;
		}else{
			return super.createPanel(tabName);
		}
	}
	
	public String getTitle() {
		// Gmail and Drive each check the create-client case first, then the create-instance case,
		// and otherwise give the properties title; any other instance type gets an empty title.
		if (this.getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL) {
			if (isCreateClientCase()) {
				return CloudConnectorStringBank.New_Gmail_Client.getI18n();
			} else if (isCreateInstanceCase()) {
				return CloudConnectorStringBank.New_Gmail_Instance.getI18n();
			} else {
				return CloudConnectorStringBank.Gmail_Instance_Properties.getI18n();
			}
		} else if(this.getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE){
			if (isCreateClientCase()) {
				return CloudConnectorStringBank.New_GDrive_Client.getI18n();
			} else if (isCreateInstanceCase()) {
				return CloudConnectorStringBank.New_GDrive_Instance.getI18n();
			} else {
				return CloudConnectorStringBank.GDrive_Instance_Properties.getI18n();
			}
		} else {	
			return "";
		}
		
	}

	
	/**
	 * Stops at the first failing panel and shows its tab; the superclass check runs only after
	 * both panels pass.
	 */
	public boolean isUserInputValid(){
		if(!cloudAppGeneralPanel.isUserInputValid()) {
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}
		if(!gSettingsPanel.isUserInputValid()) {
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}
		
		return super.isUserInputValid();
	}
	
		
	public void updateWithUserInput(){
		cloudAppGeneralPanel.updateWithUserInput();
		getInstanceInfo().getCloudAppsInstance().getGInstance().setIsAutoDiscoveryEnabled(autoDiscover.getAutoDiscoverEnabled());
		getInstanceInfo().getCloudAppsInstance().getGInstance().setAutoDiscoveryMode((autoDiscover.getAutoDiscoverOption()));
		// A count of zero turns additional subclients off and leaves the stored number as it was;
		// a count of 3, for example, turns them on and stores 3.
		if(autoDiscover.getSubClientsToCreate()== 0)
		{
			getInstanceInfo().getCloudAppsInstance().getGInstance().setCreateAdditionalSubclients(false);
		}else 
		{
			getInstanceInfo().getCloudAppsInstance().getGInstance().setCreateAdditionalSubclients(true);
			getInstanceInfo().getCloudAppsInstance().getGInstance().setNumberofAdditionalSubclients(autoDiscover.getSubClientsToCreate());
			
		}
		
		super.updateWithUserInput();
		
	}

	

}
