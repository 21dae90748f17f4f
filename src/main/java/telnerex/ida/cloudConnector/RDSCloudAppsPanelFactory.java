/*
 * Supplies the tabs, panels and title for an RDS instance properties dialog. General is always
 * present, and Access Nodes appears only when editing an existing instance. Created panels are
 * kept in fields so that validation and update can reach them, with a null check for the optional
 * access node panel.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.InstanceInformation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class RDSCloudAppsPanelFactory extends CloudAppFactory {

	private RDSGeneralPanel generalPanel = null;
	private CloudAccessNodePanel accessNodePanel;
	public RDSCloudAppsPanelFactory(IContext context, InstanceInformation instanceInfo) {
		super(context, instanceInfo);
	}

	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		// no content tab for RDS
		tabs.add(StringBank.GENERAL);
	    // Access Nodes is left out when creating a new instance, so accessNodePanel stays null in
	    // that case.
	    if (!isCreateInstanceCase()) {
			tabs.add(IdasStringBank.Access_Nodes);
		}
		return tabs;
	}
	
	@Override
	public JComponent createPanel(Enum whichTab) {

		// generalPanel must be created here before isUserInputValid or updateWithUserInput run,
		// because both call it without a null check.
		if (whichTab == StringBank.GENERAL) {
			generalPanel = new RDSGeneralPanel(getContext(), 
					getInstanceInfo());
			return generalPanel;
		}
		else if (whichTab == IdasStringBank.Access_Nodes) {
			accessNodePanel = new CloudAccessNodePanel(getContext(),getInstanceInfo().getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes());
			return accessNodePanel;
		}
		return super.createPanel(whichTab);
	}
	
	@Override
	public String getTitle() {

		if (isCreateInstanceCase()) {
			return CloudConnectorStringBank.New_RDS_Instance.getI18n();
		} else {
			// Fills the localized title pattern with the instance name.
			return MessageFormat.format(
					CloudConnectorStringBank.RDS_Instance_properties
							.getI18n(), getInstanceInfo().getInstance().getInstanceName());
		}
	}
	
	/**
	 * The general panel is checked first and the dialog jumps to its tab on failure. Access nodes
	 * are checked only when their panel exists, and the superclass check runs last.
	 */
	public boolean isUserInputValid() {
		if (!generalPanel.isUserInputValid()) {
			this.getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}
		
		if (accessNodePanel!=null && !accessNodePanel.isUserInputValid()) {
			return false;
		}
		return super.isUserInputValid();
	}
	
	public void updateWithUserInput() {
		generalPanel.updateWithUserInput();
		if (accessNodePanel!=null)
			accessNodePanel.updateCVTask();
		super.updateWithUserInput();
	}
}
