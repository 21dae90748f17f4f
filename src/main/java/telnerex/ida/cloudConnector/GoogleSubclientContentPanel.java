/*
 * Provides a Google cloud-apps subclient tab that lists the user accounts chosen as subclient
 * content. constructUI builds an account table with a Configure button when the subclient's
 * auto-discovery flag is off, and otherwise a single regular-expression field. Configure opens a
 * CCConfigurationDialog; on OK the table takes the dialog's accounts and the panel keeps the
 * dialog's DiscoveryContent. During submit, updateDataForSubmission sets a busy cursor and marks
 * the Google properties as enterprise, and isUserInputValid copies the table rows into those
 * properties. afterSubmit then sends the kept DiscoveryContent using the subclient id the server
 * returned.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.App.CloudConnectorInfo;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class GoogleSubclientContentPanel extends GenericPanel implements ActionListener{
	/**
	 * Rows are DiscoveryContentInfo entries; this model and columnsTable are created only in the
	 * table branch of constructUI.
	 */
	private CVTableModel<DiscoveryContentInfo> tableModel;
	private NTable columnsTable;
	private JButton content_discover = new JButton(CloudConnectorStringBank.Discover.getI18n());
	private JButton deleteContent = new JButton(CloudConnectorStringBank.Delete_path.getI18n());
	private JTextField regularEx = new JTextField(50);
	/**
	 * Association returned by the dialog's last OK; it stays null until then, and
	 * setContentAssociation does nothing while it is null.
	 */
	private DiscoveryContent discoveryContent ;
	/**
	 * Created on the first Configure click and reused on later clicks.
	 */
	private CCConfigurationDialog ccDialog;
	private CACContext cacContext;
	private JLabel totalLb = new JLabel();
	/**
	 * Written into the DiscoveryContent as its mode just before it is sent to the server.
	 */
	private final int contentDiscoveryAssociationMode = 1;
	
	public GoogleSubclientContentPanel (Enum e, CACContext cacContext) {
		// The context data must be a SubClientInfo; its Google subclient properties become the
		// panel's bound data.
		super(e, ( (SubClientInfo)cacContext.getContextData()).getCloudAppsSubClientProp().getGoogleSubclientProp());
		this.cacContext = cacContext;
	}
	
	/**
	 * Builds the initial table rows from the subclient's stored content. An entry is kept only
	 * when it has cloud connector content whose include-accounts entry has content type 134; other
	 * entries are skipped.
	 */
	private List<DiscoveryContentInfo> getUserContent() {
		List<DiscoveryContentInfo> associatedAccounts = new ArrayList<DiscoveryContentInfo>();
		List<SubClientContents> scContents = getSubclientInfo().getContent(); 
		for (SubClientContents scContent : scContents) {
			CloudConnectorInfo cci = scContent.getCloudconnectorContent();
			if (cci != null && cci.getIncludeAccounts().getContentType() == 134) {
				associatedAccounts.add(cci.getIncludeAccounts());
			}
		}
		return associatedAccounts;
	}

	/**
	 * Runs after a successful save. Each association gets the context entity's instance id, and a
	 * subclient id of -1 is replaced with the id from the save, so a new subclient created with id
	 * 57 has its -1 entries set to 57.
	 */
	private void setContentAssociation(Integer subclientId) {
		if (discoveryContent == null)
			return ;
		discoveryContent.setMode(contentDiscoveryAssociationMode );
		List<DiscoveryContentAssoc> scDCs = discoveryContent.getScDiscoveryContent();
		for (DiscoveryContentAssoc subclientDiscoveryContentAssociation : scDCs) {
			subclientDiscoveryContentAssociation.getScEntity().setInstanceId(cacContext.getEntity().getInstanceId());
			if (subclientDiscoveryContentAssociation.getScEntity().getSubclientId()== -1)
				subclientDiscoveryContentAssociation.getScEntity().setSubclientId(subclientId);
		}
		Object returnCode = null;
		try {
			// On RemoteException the trace is printed and returnCode stays null, so no message
			// appears.
			returnCode = XMLServerObject.getInstance(getContext()).requestServer(discoveryContent);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Any GenericResp reply is shown as an error message.
		if (returnCode instanceof GenericResp) {
			Utilities.showErrorMessage(((GenericResp) returnCode).getErrorMessage());
		}
	}
	
	@Override
	public void fireDataChange(boolean validate) {

	}

	@Override
	public void stateChanged(String stateId, Object stateObject) {

	}


	@Override
	public Object getUiState(String stateId, Object transferObject) {
		return null;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == content_discover) {
			// Configure needs a valid subclient name on the General tab; otherwise that tab is
			// selected and no dialog opens.
			if (!isValid("subclientName")) {
				selectTab(SubClientFactory.General, false);
				return;
			}
			((ISCompositeData)cacContext.getCompositeData()).getGenericData().getSubClientNode().setUserObject(((ISCompositeData)cacContext.getCompositeData()).getGenericData().getSubClientEntity().getSubclientName());
			
			// The subclient node's user object was just set to the current subclient name, so the
			// dialog receives that name through the node.
			if (ccDialog == null)
				ccDialog = new CCConfigurationDialog(((ISCompositeData)cacContext.getCompositeData()).getGenericData().getSubClientNode(), true,
						((SubClientInfo)cacContext.getContextData()).getCloudAppsSubClientProp().getInstanceType());
			ccDialog.setVisible(true);
			
			// Cancelling leaves the table rows and discoveryContent unchanged.
			if (ccDialog.isOkButtonClicked()) {
				// The old list is emptied before the model is pointed at the dialog's list.
				if (tableModel.getDatas() != null)
					tableModel.getDatas().clear();
				tableModel.setDatas(ccDialog.getAssociatedAccounts());
				setTotalLb();
				discoveryContent = ccDialog.getContentAssociated();
				tableModel.fireTableDataChanged();
				setIsModified(true);
			}
		} else if (source == deleteContent) {
			// getSelectedRow returns -1 when nothing is selected; with no selection or no rows an
			// error is shown.
			if (tableModel.getDatas().size() > 0 && columnsTable.getSelectedRow() != -1) {
				for (int index : columnsTable.getSelectedRowIndexesFromView())
					tableModel.getDatas().remove(index);
				columnsTable.clearSelection();
				tableModel.fireTableDataChanged();
			} else
				Utilities.showErrorMessage(CloudConnectorStringBank.PleaseSelectAnEntity.getI18n());
		}

	}

	@Override
	public void initData() {

	}

	@Override
	public void preInit() {
	}

	@Override
	public void constructUI() {
		setPreferredSize(new Dimension(550, getPreferredSize().height));
		this.setLayout(new GridBagLayout());
		// The subclient's auto-discovery flag chooses between the account table and the
		// regular-expression field.
		if (!this.getSubclientInfo().getCloudconnectorSubclientProp().getIsAutoDiscoveryEnabled()) {
			
			CVColumn modeColumn = new CVColumn<DiscoveryContentInfo>(StringBank.EmailAddress.getI18n(), 80, String.class) {
				public Object getDisplayValue(DiscoveryContentInfo data) {
					return data.getContentName();
				}			
			};
			CVColumn disNameColumn = new CVColumn<DiscoveryContentInfo>(StringBank.DISPLAY_NAME_1.getI18n(), 200, String.class) {
				public Object getDisplayValue(DiscoveryContentInfo data) {
					// A value ending in "::1" is cut at its first "::1" and shown in bold italics,
					// so "abc::1" displays as "<html><i><b>abc</b></i></html>"; other values
					// appear as they are.
					if (data.getContentValue().endsWith("::1")) {
						return "<html><i><b>" + data.getContentValue().substring(0, data.getContentValue().indexOf("::1")) + "</b></i></html>";
					}
					return data.getContentValue();
				}			
			};

			// Column order is display name, then email address.
			List columns = new ArrayList();
			columns.add(disNameColumn);
			columns.add(modeColumn);
			
			tableModel = new CVTableModel<>(columns);
			tableModel.setDatas(getUserContent());
			setTotalLb();
			columnsTable = new NTable(tableModel);
			columnsTable.setNumberOfRowsVisible(15);
			content_discover.setText(StringBank.CONFIGURE.getI18n());		
			content_discover.addActionListener(this);
			// Only the Configure button is placed in the list panel.
			ListWithButtons contentPanel = new ListWithButtons(StringBank.CONTENT.getI18n(), columnsTable, new JButton[]{content_discover});
			contentPanel.setScrollPaneSize(new Dimension(300, 470));
			deleteContent.addActionListener(this);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = new Insets(10, 10, 10, 10);
			gbc.fill = GridBagConstraints.BOTH;
			// The content panel fills the remaining space; the same constraints are then changed
			// so the total label sits below it, stretched horizontally only.
			this.add(contentPanel, gbc);		
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.insets = new Insets(6, 15, 6, 10);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			this.add(totalLb, gbc);
		} else {
			LayoutUtils.addRow(this, new JSLabel(CloudConnectorStringBank.Regular_Expression.getI18n()), regularEx);		
			LayoutUtils.fillRemaining(this);
		}
	}

	@Override
	public void postInit() {

	}
	
	@Override
	public void releaseUIResources() {
		
	}

	@Override
	public void releaseData() {
		
	}
	
	/**
	 * An Integer reply is taken as the saved subclient's id. The busy cursor set in
	 * updateDataForSubmission is reset here before the parent's handling.
	 */
	public void afterSubmit(String modeString, Object returnCode) {
		if (returnCode instanceof Integer)
			setContentAssociation((Integer)returnCode);
		Utilities.resetBusyCursor();
		super.afterSubmit(modeString, returnCode);
	}
	
	public void updateDataForSubmission(Object dataForSubmission) {
		Utilities.setBusyCursor();
		((SubClientInfo)dataForSubmission).getCloudAppsSubClientProp().getGoogleSubclientProp().setIsEnterprise(true);
	}

	public GenericPanelData getData() {
		return null;
	}

	public GenericTabState.TabState getPanelState() {
		return null;
	}
	
	private SubClientInfo getSubclientInfo() {
    	return (SubClientInfo)cacContext.getContextData();
    }
	
	public boolean isValid(String subPanelName) {
		return controllerServiceProvider.isValid(false, SubClientFactory.General, subPanelName);
	}
	
	public boolean isUserInputValid() {
		boolean isValidConfig = true;
		createValidationResult();
		boolean isAutoDiscoveryDisabled = false;
		((ISCompositeData)cacContext.getCompositeData()).getGenericData().getSubClientNode().getActivityControll();
		if (((ISCompositeData)cacContext.getCompositeData()).getGenericData().getSubClientNode() != null) {
			
			// The parent node is cast to CCDummyInstanceNode, and its instance-level Google
			// auto-discovery flag decides whether empty content counts as an error.
			CCDummyInstanceNode instanceNode = (CCDummyInstanceNode)((ISCompositeData)cacContext.getCompositeData()).getGenericData().getSubClientNode().getParent();
			if (instanceNode != null)
				isAutoDiscoveryDisabled = !instanceNode.getInstanceInfo().getCloudAppsInstance().getGInstance().getIsAutoDiscoveryEnabled();
		}
		// Default subclients skip this check and their discovered content is not replaced.
		if (!((SubClientInfo)cacContext.getContextData()).getCommonProperties().getIsDefaultSubclient()) {
			// An error arises only when auto-discovery is off at the instance and the table is
			// empty; otherwise the table's list becomes the Google properties' discovered content.
			if (isAutoDiscoveryDisabled && tableModel.getDatas().isEmpty()) {
				addError(IdaStringBank.Please_configure_subclient_contents6.getI18n());
				selectTab(getPanelName(), false);
				isValidConfig = false;
			} else {
				((SubClientInfo)cacContext.getContextData()).getCloudAppsSubClientProp().getGoogleSubclientProp().setDiscoveredContent(tableModel.getDatas());
			}
		}
		return isValidConfig;
	}
	
	public boolean isModified() {
		return isModified;
	}

	public void setIsModified(boolean isModified) {
		this.isModified= isModified;
	}
	
	/**
	 * The row count fills the message's argument, so three rows format the total text with 3.
	 */
	private void setTotalLb() {
		String msg = MessageFormat.format(CloudConnectorStringBank.Total_User_Accounts.getI18n(), new Integer(tableModel.getDatas().size()));
		totalLb.setText(msg);
	}
	
	@Override
	public void postInitPanel() {

	}

}
