/*
 * Shows and edits the OneDrive user accounts associated with a subclient, or shows only a
 * regular-expression field when the subclient has auto-discovery enabled. The table starts from
 * the subclient's stored contents. A configuration dialog can replace those rows, and it also
 * yields the association request kept in discoveryContent. Before submit, isUserInputValid copies
 * the table rows into the OneDrive subclient properties and updateDataForSubmission sets a busy
 * cursor. afterSubmit then receives the saved subclient id, sends the association request with it
 * and clears the cursor.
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
import telnerex.ida.xChange.XChangeStringBank;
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
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class OneDriveSubclientContentPanel extends GenericPanel implements
		ActionListener {

	/**
	 * Row model for the accounts table. It is created only in the non-auto-discovery branch of
	 * constructUI, so in the auto-discovery layout it stays null.
	 */
	private CVTableModel<DiscoveryContentInfo> tableModel;
	private NTable columnsTable;

	private JButton content_discover = new JButton(
			CloudConnectorStringBank.Discover.getI18n());

	private JButton deleteContent = new JButton(
			CloudConnectorStringBank.Delete_path.getI18n());

	private JTextField regularEx = new JTextField(50);

	/**
	 * Association request returned by the configuration dialog after OK. It is null until then,
	 * and while it is null setContentAssociation does nothing.
	 */
	private DiscoveryContent discoveryContent;

	/**
	 * Created on the first Configure click and reused on later clicks rather than rebuilt.
	 */
	private CCConfigurationDialog ccDialog;

	private CACContext cacContext;
    /**
     * Written into discoveryContent as its mode just before the association request is sent.
     */
    private final int contentDiscoveryAssociationMode = 1;
    /**
     * Read once from a console key; when true, the table gets the User Principal Name column.
     */
    private boolean showUserPrincipalName;

	private JLabel totalLb = new JLabel();

	public OneDriveSubclientContentPanel( Enum tabName, CACContext cacContext) {
		super(tabName, ((SubClientInfo) cacContext.getContextData())
				.getCloudAppsSubClientProp().getOneDriveSubclient());
		this.cacContext = cacContext;
		showUserPrincipalName = Utilities.isConsoleKeyEnabled("bShowOneDriveUserPrincipalName");

	}

	/**
	 * Gathers the include-accounts entry of each subclient content that has a cloud connector part
	 * with content type 134. Other contents are skipped, and a subclient with no contents gives an
	 * empty list.
	 */
	private List<DiscoveryContentInfo> getUserContent() {
		List<DiscoveryContentInfo> discoveryContentList = new ArrayList<>();
		List<SubClientContents> contentsLst = getSubclientInfo().getContent();
		for (SubClientContents contents : contentsLst) {
			CloudConnectorInfo cloudConnectorContents = contents
					.getCloudconnectorContent();
			if (cloudConnectorContents != null
					&& cloudConnectorContents.getIncludeAccounts()
					.getContentType() == 134) {
				discoveryContentList.add(cloudConnectorContents
						.getIncludeAccounts());
			}
		}
		return discoveryContentList;
	}

	/**
	 * Completes the stored association request and sends it. Each association gets the context
	 * entity's instance id. Any subclient id still at -1 is replaced by the id passed from
	 * afterSubmit, so those associations point at that subclient.
	 */
	private void setContentAssociation(Integer subclientId) {
		if (discoveryContent == null) {
			return;
		}
		List<DiscoveryContentAssoc> assocList = discoveryContent
				.getScDiscoveryContent();
		for (DiscoveryContentAssoc assoc : assocList) {
			assoc.getScEntity().setInstanceId(
					cacContext.getEntity().getInstanceId());
			discoveryContent.setMode(contentDiscoveryAssociationMode);
			if (assoc.getScEntity().getSubclientId() == -1)
				assoc.getScEntity().setSubclientId(subclientId);
		}

		String errString = "";
		Object response = null;

		// A RemoteException is only printed; the response then stays null and no message is shown.
		try {
			response = XMLServerObject.getInstance(getContext()).requestServer(
					discoveryContent);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Any GenericResp reply has its error message shown; other reply types are ignored.
		if (response instanceof GenericResp) {
			GenericResp gr = (GenericResp) response;
			errString = gr.getErrorMessage();
			Utilities.showErrorMessage(errString);
		}
	}

	public void fireDataChange(boolean i) {
	}

	public void stateChanged(String s, Object obj) {
	}

	public Object getUiState(String s, Object state) {

		return null;
	}

	public void actionPerformed(ActionEvent arg) {

		Object src = arg.getSource();
		// The subclient name must be valid on the General tab before the dialog opens; if it is
		// not, the General tab is selected instead.
		if (src == content_discover) {
			if (isValid("subclientName")) {
				((ISCompositeData) cacContext.getCompositeData())
						.getGenericData()
						.getSubClientNode()
						.setUserObject(
								((ISCompositeData) cacContext.getCompositeData())
								.getGenericData().getSubClientEntity()
								.getSubclientName());
				if (ccDialog == null) {
					// The subclient node's user object was set to the subclient name just above,
					// so the dialog is built from a node carrying the current name.
					ccDialog = new CCConfigurationDialog(
							((ISCompositeData) cacContext.getCompositeData())
							.getGenericData().getSubClientNode(), true, ((SubClientInfo) cacContext.getContextData())
							.getCloudAppsSubClientProp().getInstanceType());

				}
				ccDialog.setVisible(true);
				// The result is read as soon as setVisible returns. On OK the rows are replaced by
				// the dialog's accounts, the total label is refreshed, the dialog's request is
				// kept for afterSubmit, and the panel is marked modified.
				if (ccDialog.isOkButtonClicked()) {
					if (tableModel.getDatas() != null) {
						tableModel.getDatas().clear();
					}
					tableModel.setDatas(ccDialog.getAssociatedAccounts());
					setTotalLb();
					discoveryContent = ccDialog.getContentAssociated();
					tableModel.fireTableDataChanged();
					setIsModified( true);
				}
			} else {
				selectTab(SubClientFactory.General, false);

			}
		} else if (src == deleteContent) {
			List dataList = tableModel.getDatas();
			int dataLength = dataList.size();
			if (dataLength > 0 && columnsTable.getSelectedRow() != -1) {
				// Sorting works on a copy, leaving the array returned by the table untouched.
				// Example: selected rows 5 and 2 sort to [2, 5] and are removed as 5, then 2.
				int[] selectedRows = columnsTable.getSelectedRowIndexesFromView().clone();
				// remove from the highest index down so earlier removals don't shift later ones
				Arrays.sort(selectedRows);
				for (int ccount = selectedRows.length - 1; ccount >= 0; ccount--) {
					int selectedRowData = selectedRows[ccount];
					dataList.remove(selectedRowData);
				}
                // The old selection is cleared because its indexes no longer match the remaining
                // rows.
                columnsTable.clearSelection();
				tableModel.fireTableDataChanged();
			} else {
				Utilities.showErrorMessage(CloudConnectorStringBank.PleaseSelectAnEntity
						.getI18n());
			}
		}
	}

	public void initData() {

	}

	public void preInit() {

	}
	public void constructUI() {
		this.setPreferredSize(new Dimension(550, this.getPreferredSize().height));
		this.setLayout(new GridBagLayout());
		// Auto-discovery on the cloud connector subclient reduces the tab to a regular-expression
		// row; otherwise the tab builds the accounts table.
		if( !getSubclientInfo().getCloudconnectorSubclientProp().getIsAutoDiscoveryEnabled() ){


		List<CVColumn> columns = new ArrayList<>();

		// The content name may hold two values joined by ';'. Example: "a;b" shows "b" here and
		// "a" in the UPN column; "a" shows "a" here with an empty UPN; "a;b;c" shows "a" here with
		// an empty UPN.
		CVColumn emailId = new CVColumn<DiscoveryContentInfo>(StringBank.EmailAddress.getI18n(),80,String.class) {
			@Override
			public Object getDisplayValue(DiscoveryContentInfo rowObj) {
				if (rowObj.getContentName().contains(";")) {
					String[] splits = rowObj.getContentName().split(";");
					if (splits.length == 2)
						return splits[1];
					else
						return splits[0];

				} else {
					return rowObj.getContentName();
				}
			}
		};

		CVColumn upn = new CVColumn<DiscoveryContentInfo>(XChangeStringBank.User_Principal_Name.getI18n(), 80, String.class) {
			@Override
			public Object getDisplayValue(DiscoveryContentInfo rowObj) {
				if (rowObj.getContentName().contains(";")) {
					String[] splits = rowObj.getContentName().split(";");
					if ( splits.length == 2)
						return splits[0];
					else
						return "";
				} else {
					return "";
				}
			}
		};

		// The suffix of the content value picks the styling and is cut off for display. Example:
		// "Ann::1" and "Ann::1::oq" show "Ann" in bold italic, "Ann::oq" shows "Ann" in italic,
		// and "Ann" stays plain. The "::1::oq" test must come before the "::oq" test because such
		// values end with both.
		CVColumn user = new CVColumn<DiscoveryContentInfo>(StringBank.DISPLAY_NAME_1.getI18n(),200,String.class) {
			@Override
			public Object getDisplayValue(DiscoveryContentInfo rowObj) {
				if (rowObj.getContentValue().endsWith("::1"))
					return "<html><i><b>" + rowObj.getContentValue().substring(0,rowObj.getContentValue().indexOf("::1")) + "</b></i></html>";
				if (rowObj.getContentValue().endsWith("::1::oq"))
					return "<html><i><b>" + rowObj.getContentValue().substring(0,rowObj.getContentValue().indexOf("::1::oq")) + "</b></i></html>";
				else if (rowObj.getContentValue().endsWith("::oq"))
					return "<html><i>" + rowObj.getContentValue().substring(0,rowObj.getContentValue().indexOf("::oq")) + "</i></html>";
				else
					return rowObj.getContentValue();
			}
		};



		// Shows "Yes" for any value ending in "::oq", including values ending in "::1::oq".
		CVColumn enabled = new CVColumn<DiscoveryContentInfo>(StringBank.OneDriveEnabledUser.getI18n(), 100, String.class) {
			@Override
			public Object getDisplayValue(DiscoveryContentInfo rowObj) {
				if (rowObj.getContentValue().endsWith("::oq"))
					return "Yes";
				else
					return "No";
			}
		};

		// Columns run display name, email, the optional UPN, then enabled.
		columns.add( user);
		columns.add(emailId);
        if(showUserPrincipalName)
		    columns.add(upn);
		columns.add( enabled);
		tableModel = new CVTableModel( columns);
		tableModel.setDatas( getUserContent());
		setTotalLb();
		columnsTable = new NTable(tableModel);
		columnsTable.setNumberOfRowsVisible( 15);

		// Replaces the button's initial Discover label with the Configure text.
		content_discover.setText(StringBank.CONFIGURE.getI18n());
		content_discover.addActionListener(this);

		ListWithButtons listPanel = new ListWithButtons(
				StringBank.CONTENT.getI18n(), columnsTable, new JButton[] {
				content_discover});

		listPanel.setScrollPaneSize(new Dimension(300, 470));

		deleteContent.addActionListener(this);
		GridBagConstraints c = new GridBagConstraints();

		// Each component takes a full row. The list panel fills in both directions. The total
		// label is added with the same weights but is anchored bottom-left and stretches only
		// horizontally.
		c.gridwidth = GridBagConstraints.REMAINDER;

		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(10, 10, 10, 10);
		c.fill = GridBagConstraints.BOTH;
		this.add(listPanel, c);
		c.anchor = GridBagConstraints.SOUTHWEST;
		c.insets = new Insets(6, 15, 6, 10);
		c.fill = GridBagConstraints.HORIZONTAL;
		this.add(totalLb, c);
	}else{
		LayoutUtils.addRow(this, new JSLabel(CloudConnectorStringBank.Regular_Expression.getI18n()), regularEx);
		LayoutUtils.fillRemaining(this);
		}
	}

	public void postInit() {

	}

	@Override
	public void afterSubmit(String iden, Object value) {

		// An Integer value is taken as the subclient id for completing the association. The cursor
		// reset pairs with the busy cursor set in updateDataForSubmission.
		if (value instanceof Integer) {
			setContentAssociation( (Integer) value);
		}

		Utilities.resetBusyCursor();
		super.afterSubmit( iden, value);
	}

	@Override
	public GenericPanelData getData() {
		return null;
	}

	@Override
	public GenericTabState.TabState getPanelState() {
		return null;
	}

	@Override
	public boolean isModified() {

		return isModified;
	}

	@Override
	public void setIsModified( boolean isModified) {
		this.isModified = isModified;
	}

	private SubClientInfo getSubclientInfo() {
		return (SubClientInfo) cacContext.getContextData();
	}

	@Override
	public void postInitPanel() {
	}

	@Override
	public void releaseUIResources() {
	}

	@Override
	public void releaseData() {
	}

	@Override
	public boolean isValid(String fieldName) {
		// Checks the named field on the General tab through the controller, not on this panel.
		return controllerServiceProvider.isValid( false, SubClientFactory.General, fieldName);
	}

	@Override
	public void updateDataForSubmission( Object retData) {
		// Busy cursor stays on until afterSubmit resets it; every submission marks the OneDrive
		// subclient as enterprise.
		Utilities.setBusyCursor();
		((SubClientInfo) retData).getCloudAppsSubClientProp().getOneDriveSubclient().setIsEnterprise( true);
	}

	@Override
	public boolean isUserInputValid() {
		createValidationResult();
		boolean isValid = true;
		boolean isAutoDiscoveryEnabled = true;
		// Auto-discovery counts as enabled when there is no subclient node, when the node has no
		// parent, or when the parent instance's OneDrive settings enable it. The parent is cast to
		// CCDummyInstanceNode.
		if (((ISCompositeData) cacContext.getCompositeData())
				.getGenericData().getSubClientNode() != null) {
			CCDummyInstanceNode instanceNode = (CCDummyInstanceNode) ((ISCompositeData) cacContext.getCompositeData())
					.getGenericData().getSubClientNode()
					.getParent();
			if (instanceNode == null
					|| instanceNode.getInstanceInfo()
					.getCloudAppsInstance().getOneDriveInstance()
					.getIsAutoDiscoveryEnabled())
				isAutoDiscoveryEnabled = true;
			else
				isAutoDiscoveryEnabled = false;
		}
		// Default subclients skip both the check and the copy. A non-default subclient without
		// auto-discovery needs at least one account. Otherwise the table rows become the
		// subclient's discovered content.
		if (!((SubClientInfo) cacContext.getContextData()).getCommonProperties()
				.getIsDefaultSubclient()) {
			if (!isAutoDiscoveryEnabled && tableModel.getDatas().isEmpty()) {
				addError(IdaStringBank.Please_configure_subclient_contents6
						.getI18n());
				selectTab(getPanelName(), false);
				isValid = false;
			} else {
				((SubClientInfo) cacContext.getContextData()).getCloudAppsSubClientProp().getOneDriveSubclient()
				.setDiscoveredContent(tableModel.getDatas());
			}
		}
		return isValid;
	}

	private void setTotalLb(){

		// Example: with three rows, the total message is formatted with 3.
		String message = MessageFormat.format( CloudConnectorStringBank.Total_User_Accounts.getI18n(), new Integer(tableModel.getDatas().size()));
		totalLb.setText(message);
	}

}
