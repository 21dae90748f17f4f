/*
 * Supplies the property dialog content for an Oracle cloud app instance: a single General tab
 * built from the instance information, with any other panel name passed to the base factory. The
 * title is either a new-instance string or a localized properties pattern filled with the instance
 * name. Validation checks the General panel first and switches the dialog to that tab when it
 * fails.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InstanceInformation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OracleCloudAppsPanelFactory extends CloudAppFactory {

	/**
	 * Set only when the General tab is created; isUserInputValid reads it, so the General panel
	 * must exist before validation runs.
	 */
	private OracleCloudGeneralPanel	generalPanel	= null;

	public OracleCloudAppsPanelFactory(IContext context,InstanceInformation instanceInfo) {
		super(context,instanceInfo);
	}

	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(StringBank.GENERAL);
		return tabs;
	}
	
	@Override
	public JComponent createPanel(Enum panelName){
		if (panelName == StringBank.GENERAL) {
			generalPanel = new OracleCloudGeneralPanel(getContext(),getInstanceInfo());
			return generalPanel;
		}		
		return super.createPanel(panelName);
	}
	
	@Override
	public String getTitle() {
		String title;
		if (isCreateInstanceCase()) {
			title = CloudConnectorStringBank.New_RDS_Instance.getI18n();
		} else {
			// The instance name is substituted into the localized properties pattern.
			title = MessageFormat.format(CloudConnectorStringBank.RDS_Instance_properties.getI18n(), getInstanceInfo().getInstance().getInstanceName());
		}
		return title;
	}
	
	@Override
	public boolean isUserInputValid(){
			// The General panel's own check is consulted first; the base factory's validation runs
			// only when it passes.
			if (! generalPanel.isUserInputValid()) {
				getDialog().goToTab(StringBank.GENERAL.getI18n());				
				return false;
			} else
				return super.isUserInputValid();		
	}
	
	@Override
	public void updateWithUserInput(){
		super.updateWithUserInput();
	}

}
