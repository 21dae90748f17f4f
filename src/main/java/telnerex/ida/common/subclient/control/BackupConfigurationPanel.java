/*
 * Shows and edits a subclient's backup access nodes through an embedded client and client-group
 * selection panel. preInit binds data and registers listeners, constructUI embeds the selection
 * panel with editing enabled only when the tab is Visible, and postInit turns on fireUpdate so
 * later changes mark the data modified. getPanelState recomputes visibility from the client on
 * every call. When it is Hide, validation always passes and stateChanged can set the access nodes
 * directly from a proxy client.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.BackupConfigurationPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class BackupConfigurationPanel extends SubclientGenericPanel implements
		PropertyChangeListener, ActionListener {
	
	private static final long serialVersionUID = 1270785321519031253L;
	
	protected BackupConfigurationPanelData data;
	
	/**
	 * Null until constructUI; updateCVTask and isUserInputValid check for null before using it.
	 */
	private ClientAndClientGroupSelectionPanel.SelectionPanel selectionPanel;

	public BackupConfigurationPanel(Object context) {
		super(context);
	}
	
	public BackupConfigurationPanel(ICContext context, Enum panelName) {
		super(context.getContext(), panelName, ((ISCompositeData) context
				.getCompositeData()).getBackupConfigurationPanelData(),
				(ISCompositeData) context.getCompositeData());
	}
	
	@Override
	public void fireDataChange(boolean isModified) {
		if (isModified) {
			this.isModified = isModified;
			data.setIsModified(this.isModified);
		}
	}

	@Override
	public void stateChanged(String componentName, Object uiComponent) {
		// The name check ignores case, and uiComponent must be an IdNameItem, whose id and name
		// become a single client entity.
		if("syncProxyClientToBackupNodes".equalsIgnoreCase(componentName) && getPanelState() == GenericTabState.TabState.Hide) {
			GenericEntity backupNode = new GenericEntity();
			backupNode.set_type_(EntityType.CLIENT_ENTITY);
			backupNode.setClientId(((IdNameItem)uiComponent).getId());
			backupNode.setClientName(((IdNameItem)uiComponent).getName());
			
			List<GenericEntity> accessNodes = new ArrayList<GenericEntity>();
			accessNodes.add(backupNode);
			
			// Replaces the whole access-node list with the one client rather than adding to it.
			getCompositeData().getBackupConfigurationPanelData().getBackupConfigurationPanelData().setBackupDataAccessNodes(accessNodes);
		}
	}

	@Override
	public Object getUiState(String componentName, Object uiComponent) {
		return null;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (data.fireUpdate) {
			fireDataChange(true);
		}
		
		if (controllerServiceProvider != null && isModified) {

		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		// Ignored while fireUpdate is false, such as during updateCVTask.
		if (data.fireUpdate) {
			fireDataChange(true);
		}
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void preInit() {
		data = getCompositeData().getBackupConfigurationPanelData();
		data.addDataChangeListener(this);
		getCompositeData().getBackupConfigurationPanelData().addDataChangeListener(this);
		compositeData.addViewListener(getPanelName().name(), this);
	}

	@Override
	public void constructUI() {
		// The last argument lets the selection panel be edited only when the tab is Visible.
		selectionPanel = ClientAndClientGroupSelectionPanel.getSubclientPanel(getCompositeData(), getContext(), getPanelState() == GenericTabState.TabState.Visible);
		
		LayoutUtils.addRow(this, selectionPanel);
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public void postInit() {
		data.fireUpdate = true;
		getCompositeData().getBackupConfigurationPanelData().fireUpdate = true;
	}

	@Override
	public boolean isModified() {
		return data.isModified();
	}

	@Override
	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
		data.setIsModified(this.isModified);
	}

	@Override
	public void releaseUIResources() {
		if (data != null) {
			data.removeDataChangeListener(this);
			compositeData.getGenericData().removeDataChangeListener(this);
		}
		
		if (compositeData != null) {
			compositeData.removeViewListener(getPanelName().name());
		}
		
		data = null;
		compositeData = null;

		super.dispose();
	}

	@Override
	public void releaseData() {
		if(data != null){
			data.clear();
		}
	}

	/**
	 * Always forwards the composite data to the handler, whether or not it is modified.
	 */
	@Override
	public void updateDataForSubmission(Object libObj) {
		((IFSDataHandler) controllerServiceProvider.getDataHandler())
				.setBackupConfigurationPanelData(getCompositeData(), libObj);
	}

	@Override
	public GenericPanelData getData() {
		return data;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		// Starts at Hide and becomes Visible only for a nonzero client id whose client exists and
		// uses indexing V2. OS type 16 also requires the multinode flag, so OS type 16 with the
		// flag off stays Hide. The result is also written to the state field.
		state = GenericTabState.TabState.Hide;
		
		IDataService dataService = DataService.getInstance(getCompositeData().getContext()).getDataService();
		int clientId = getCompositeData().getClientId();
		if (clientId != 0) {
			Client client = (Client)dataService.getClient(clientId);
			if(client != null && client.isIndexingV2()) {
				// OS type 16 (NetApp) needs multinode backup enabled
				if((client.getOsType() != 16) || 
					(client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled())) {
					state = GenericTabState.TabState.Visible;
				}
			}
		}
		return state;
	}

	@Override
	public void updateCVTask() {
		// Cleared while the selection panel writes its values, so the data changes this causes do
		// not mark the panel modified.
		data.fireUpdate = false;
		
		if (selectionPanel != null)
			selectionPanel.updateCVTask();
        
		data.fireUpdate = true;
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		boolean validInput = true;
		
		// A hidden tab is never validated.
		if(getPanelState() == GenericTabState.TabState.Hide) {
			validInput = true;
		} else {	
			if(selectionPanel != null && !selectionPanel.isUserInputValid()) {
				// showError shows the message, focuses this panel and returns false, so validInput
				// becomes false and the tab is selected below.
				validInput = showError(this, IdaStringBank.Backup_Nodes_Error.getI18n(),this);
			} else {
				validInput = true;
			}
					
			if (!validInput) {
				selectTab(SubClientFactory.BackupConfiguration, false);
			}
		}
		
		return validInput;
	}
	
	/**
	 * Always returns false, so callers can assign the result straight to a validity flag.
	 */
	public static boolean showError(JPanel dialog, String message,
			JComponent c) {
		Utilities.showErrorMessage(dialog, message);
		c.requestFocus();
		return false;
	}
	
	/**
	 * Throws ClassCastException if compositeData is not an ISCompositeData.
	 */
	private ISCompositeData getCompositeData() {
		return ((ISCompositeData) compositeData);
	}

	@Override
	public void postInitPanel() {
		
	}
}
