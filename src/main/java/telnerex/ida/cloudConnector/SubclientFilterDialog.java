/*
 * Shows a multi-select table of cloud user accounts and lets the caller read back the chosen ones.
 * The constructor builds the table and buttons, then filllist sends one discovery request to the
 * server and appends the returned accounts to the list the table model shares. When the dialog
 * closes, the caller checks getokButtonActionPerformed and reads getselecteduserAccounts. After OK
 * that holds only the selected rows, after cancel it is null, and before either it holds every
 * listed account.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CCContentDisoveryResp;
import telnerex.msgs.App.CCUserAccountInfo;
import telnerex.net.XMLServerObject;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class SubclientFilterDialog extends PDialog {
	private static final long serialVersionUID = 1L;
	JPanel panel;

	/**
	 * This is the same list object the table model holds until OK or cancel reassigns the field;
	 * reassigning it does not change the model's list.
	 */
	private List<CCUserAccountInfo> userAccounts;
	private UserAccountInfoTableModel userAccountsTableModel;
	private NTable userAccountsTable;
	public boolean okButtonActionPerformed = false;
	private int appId;
	/**
	 * This is sent as the only discovery content entry, and services are set on it only when appId
	 * is 134.
	 */
	CCContentData content = new CCContentData();
	
	private IContext context;

	
	public SubclientFilterDialog(IContext context,int appId) {
		super(context);
		this.appId = appId;
		this.context = context;
		setTitle(CloudConnectorStringBank.Filters.getI18n());
		panel = new JPanel(new GridBagLayout());

		getContentPane().removeAll();
		getContentPane().add(panel);
		initPanel();
		
		filllist();
		pack();
	}

	private void initPanel() {

		List<String> columnNames = new ArrayList<String>();
		
		columnNames.add(CloudConnectorStringBank.Provider.getI18n());
		columnNames.add(CloudConnectorStringBank.Email.getI18n());
				
		userAccounts = new ArrayList<CCUserAccountInfo>();
        userAccountsTableModel = new UserAccountInfoTableModel(columnNames,userAccounts);
		userAccountsTable = new NTable(userAccountsTableModel);
		userAccountsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		userAccountsTable.setNumberOfRowsVisible(10);

		LayoutUtils.fillRemaining(panel, userAccountsTable);

		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		LayoutUtils.addRow(panel, buttonPanel);
	}

	private void filllist() { 
		CCContentDisoveryReq ccContentReq = new CCContentDisoveryReq();
		List<CCContentData> contentDataList = new ArrayList<CCContentData>();

		// Both provider and all-user discovery are asked for in the one request.
		List<CCContentDiscoveryType> types = new ArrayList<CCContentDiscoveryType>();
		types.add(CCContentDiscoveryType.PROVIDER);
		types.add(CCContentDiscoveryType.USER_ALL);	

		//send services to ccapp
		List<CCAccountType> services = new ArrayList<CCAccountType>();
		// Only appId 134 fills in the three services; for any other value the content goes out
		// with no services set here.
		if(appId == 134)
		{
			services.add(CCAccountType.GMAIL);
			services.add(CCAccountType.GOOGLEDOCS);
			services.add(CCAccountType.SALESFORCE);
			content.setServices(services);
		}
		
		contentDataList.add(content);
		ccContentReq.setDiscoveryContent(contentDataList);
		ccContentReq.setDiscoverySentTypes(types);

		try{
			//send ccContentReq to ccapp
			Object contentResp = XMLServerObject.getInstance(context).requestFromServer(ccContentReq);
			if(contentResp instanceof CCContentDisoveryResp)
			{				
				// Only the first returned content entry is read; an empty content list throws, and
				// the catch below only prints the exception.
				userAccounts.addAll(((CCContentData)(((CCContentDisoveryResp)contentResp).getDiscoveryContent().get(0))).getUserAccounts());
			}
		}catch(Exception e){
			e.printStackTrace();
		}		
		// This runs even after a failed request, so the table then shows whatever the list holds,
		// possibly nothing.
		userAccountsTableModel.refresh();
	}
	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		// Null tells a caller of getselecteduserAccounts that nothing was chosen.
		userAccounts = null;
		super.cancelButtonActionPerformed(e);
	}
	
	//Gets the selected user accounts
	public List<CCUserAccountInfo> getselecteduserAccounts(){ 
		return userAccounts;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		okButtonActionPerformed = true;
		// Row indexes come from the table's view and are passed unchanged to the model, which
		// looks them up in its account list.
		userAccounts = (List<CCUserAccountInfo>)(userAccountsTableModel.getselectedUserAccounts(userAccountsTable.getSelectedRowIndexesFromView()));
		super.okButtonActionPerformed(e);
	}
	public boolean getokButtonActionPerformed()
	{
		return okButtonActionPerformed;
	}
}
