/*
 * Builds the General, Connection Details and Auto Discover tabs for a OneDrive instance dialog and
 * then merges their input into the instance info. createPanel keeps a reference to each panel it
 * builds, and isUserInputValid and updateWithUserInput use those references, so all three tabs
 * must exist before either method is called. Validation checks General and then Connection
 * Details, switching to the tab that fails, and then defers to the superclass.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.InstanceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OneDriveCloudAppFactory extends CloudAppFactory {
	private CloudAppGeneralPanel cloudAppGeneralPanel ;
	private OneDriveAccountSettingsPanel odSettingsPanel;
	private OneDriveAutoDiscover autoDiscover;
	public OneDriveCloudAppFactory(IContext context, InstanceInformation instanceInfo) {
		super(context,instanceInfo);
		
	}
	
	/**
	 * Returns the three tab keys that createPanel handles itself.
	 */
	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();

		tabs.add(StringBank.GENERAL);
		tabs.add(CloudConnectorStringBank.Connection_Details);
		tabs.add(XChangeStringBank.Auto_Discover);

		return tabs;
	}
	
	@Override
	public JComponent createPanel(Enum e) {

		if(e == CloudConnectorStringBank.Connection_Details) {
			odSettingsPanel = new OneDriveAccountSettingsPanel(getContext(), getInstanceInfo()); 
			return odSettingsPanel;
		}
		else if(e == StringBank.GENERAL) {
			cloudAppGeneralPanel = new CloudAppGeneralPanel(getContext(), getInstanceInfo());
			return cloudAppGeneralPanel; 
		}else if(e == XChangeStringBank.Auto_Discover) {
			autoDiscover = new OneDriveAutoDiscover(getInstanceInfo().getCloudAppsInstance());
			return autoDiscover;
		}
		// Any other key is handled by the superclass.
		return super.createPanel(e);
	}
	@Override
	public String getTitle() {
		// The create-client case is checked first, then create-instance; anything else is the
		// properties view.
		if(isCreateClientCase())
			return CloudConnectorStringBank.New_OneDrive_Client.getI18n();
		else if(isCreateInstanceCase())
			return CloudConnectorStringBank.New_OneDrive_Instance.getI18n();
		else
			return CloudConnectorStringBank.OneDrive_Instance_Properties.getI18n();
	}

	
	@Override
	public boolean isUserInputValid() {
		
		// Checking stops at the first invalid tab, so only one tab is switched to.
		if(!cloudAppGeneralPanel.isUserInputValid()){
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}
		
		if(!odSettingsPanel.isUserInputValid()){
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}
		
		return super.isUserInputValid();
	}
	
	@Override
	public void updateWithUserInput() {
		cloudAppGeneralPanel.updateWithUserInput();
		odSettingsPanel.updateWithUserInput();
		
		
		
		// The Auto Discover tab is not validated here; its enabled flag and mode are copied onto
		// the OneDrive instance as they are.
		getInstanceInfo().getCloudAppsInstance().getOneDriveInstance().setIsAutoDiscoveryEnabled(autoDiscover.getAutoDiscoverEnabled());
		getInstanceInfo().getCloudAppsInstance().getOneDriveInstance().setAutoDiscoveryMode(autoDiscover.getAutoDiscoverOption());
		// A count of zero turns off additional subclients and leaves the stored count unchanged.
		// For example, a count of 3 turns the flag on and sets the count to 3.
		if(autoDiscover.getSubClientsToCreate() == 0){
			getInstanceInfo().getCloudAppsInstance().getOneDriveInstance().setCreateAdditionalSubclients(false);
		}
		else{
			getInstanceInfo().getCloudAppsInstance().getOneDriveInstance().setCreateAdditionalSubclients(true);
			getInstanceInfo().getCloudAppsInstance().getOneDriveInstance().setNumberofAdditionalSubclients(autoDiscover.getSubClientsToCreate());
		}
		// The superclass update runs after the OneDrive-specific fields are written.
		super.updateWithUserInput();
	}
}
