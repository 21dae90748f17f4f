package telnerex.clientgroup.smartgroup;

import com.jidesoft.grid.TreeTable;

import telnerex.commcell.security.UsersAndGroupsTableCellRenderer;
import telnerex.commcell.security.UsersAndGroupsTableModel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PasswordInputDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetCreateAsUserGroupsReq;
import telnerex.msgs.App.GetCreateAsUserGroupsResp;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.App.ValidateDataSecurityRequest;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Dialog for picking the user or user group to act as. The list holds groups first (sorted by
 * name, case-insensitive), then users (sorted with Utilities.COMPARATOR). OK requires a selected
 * row whose entity is a user or user group.
 */
public class CreateAsDialog extends PropertyDialog { 

	NTable usersAndGroupsTable;

	/**
	 * List of all (associated) users and usergroups details
	 */
	private List<UserOrGroupDetails> userOrGroupDetailsList = new ArrayList<UserOrGroupDetails>();

	/**
	 * Users list to display in the "Create As" dialog
	 */
	private List<UserOrGroupDetails> userList = new ArrayList<UserOrGroupDetails>();

	/**
	 * User group list to display in the "Create As" dialog
	 */
	private List<UserOrGroupDetails> userGroupList = new ArrayList<UserOrGroupDetails>();

	/**
	 * Action command passed to the dialog for differentiating the user action
	 */
	protected String actionCommand = null;
	
	/*
	 * TableModel for the users and user groups table
	 */
	UsersAndGroupsTableModel tableModel = null;
	
	/**
	 * Never assigned in the code shown, so it stays null.
	 */
	private UserOrGroupDetails systemAdmin = null;

	/**
	 * Starts empty and is overwritten by validatePassword. It becomes null when the password
	 * prompt returns null.
	 */
	private String password = "";
	
	/**
	 * Constructor for the "Create As" dialog window
	 * @param context
	 */
	public CreateAsDialog(IContext context, Enum enumParam) {
		super(context, BaseFrame.instance(), enumParam, true);
		initComponents();
	}

	/**
	 * Method for initiating the dialog components
	 */
	private void initComponents(){
		List<String> headers = new ArrayList<String>();
		headers.add(StringBank.NAME.getI18n());		
		headers.add(TreenodeStringBank.Full_Name.getI18n());
		
		/* Table model and renderer for the table */
		tableModel = new UsersAndGroupsTableModel(headers , userOrGroupDetailsList);		
		// getSearchable is overridden so the search bar matches entities by user or group name
		// rather than by their toString text.
		usersAndGroupsTable = new NTable(tableModel){		
			protected MyTableSearchable getSearchable(){
				// The field is null while the NTable constructor runs, so any call made during
				// construction falls back to the default searchable.
				if(usersAndGroupsTable != null){
					MyTableSearchable searchable = new MyTableSearchable((TreeTable) usersAndGroupsTable.getActualTable()){
						/*
						 * Method for adding support for searching
						 */
						protected String convertElementToString(Object value){
							if(value == null)
								return "";
							else if(value instanceof GenericEntity){
								if((((GenericEntity)value).get_type_()).equals(EntityType.USER_ENTITY)){
									return ((GenericEntity)value).getUserName();
								}else if((((GenericEntity)value).get_type_()).equals(EntityType.USERGROUP_ENTITY)){
									return ((GenericEntity)value).getUserGroupName();
								}
							}
							return value.toString();
						}
					};

					//Call After changing search algorithm to  fill initial value
					searchable.setMainIndex(-1);  
					return searchable;
				} else
					return super.getSearchable();
			}
		};
		
		usersAndGroupsTable.setModel(tableModel);
		usersAndGroupsTable.getSearchBar();
		usersAndGroupsTable.getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());

		// Deferred to the event queue so the dialog can be built and shown before the server call
		// that fills the table runs. Row 0 is then selected, which is the first group, or the
		// first user when no groups came back.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				loadApplicableUsersAndGroups();
				usersAndGroupsTable.setSelectedRow(0);
			}
		});
		
		usersAndGroupsTable.getTable().setDefaultRenderer(GenericEntity.class,
				new UsersAndGroupsTableCellRenderer(true));

		/* Add the table to the dialog panel */
		JPanel contentPanel = new JPanel();
		LayoutUtils.addRow(contentPanel, usersAndGroupsTable, false);
		/* Add the panel to the frame content pane */
		this.getSuperContentPane().add(contentPanel, BorderLayout.CENTER);
		/* Create panel for holding the buttons */
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		/* Add the panel to the frame content pane */
		this.getSuperContentPane().add(buttonPanel, BorderLayout.SOUTH);
		/* Set dialog dimensions */
		this.pack();
	}
	
	/*
	 * Method for getting the applicable users and user entity objects
	 * to be shown in the "Create As" dialog panel
	 */
	private void loadApplicableUsersAndGroups() {
			// Adds to the list the table model already holds, so the refresh shows the rows
			// without replacing the model's list. Running this a second time would duplicate every
			// row, because userList and userGroupList also keep growing.
			userOrGroupDetailsList.addAll(getApplicableUsersAndGroups());				
		tableModel.refresh();
	}
	
	/*
	 * Method for getting the applicable user and user group list
	 * to be shown in the "Create As" dialog
	 */
	private List<UserOrGroupDetails> getApplicableUsersAndGroups(){
		List<UserOrGroupDetails> applicableList = new ArrayList<UserOrGroupDetails>();
		// Groups go in before users, and that order sets the row indexes getSelectedItem relies
		// on.
		applicableList.addAll(getUserGroupList());
		applicableList.addAll(getUserList());
		return applicableList;
	}	
	
	public void actionPerformed(ActionEvent ae){
		actionCommand = ae.getActionCommand();
		if(OK.equals(actionCommand)) {
			// Rejected input stops here, and the OK handler is not called.
			if (!isUserInputValid()) return;
			okButtonActionPerformed(ae);
		} else if(CANCEL.equals(actionCommand)) {		
			cancelButtonActionPerformed(ae);		
		} else if(HELP.equals(actionCommand)) {		
			helpButtonActionPerformed(ae);		
		}		
	}	
	
	/**
	 * Fails with a message when no row is selected. Any entity type other than user or user group
	 * also fails, but with no message shown.
	 */
	private boolean isUserInputValid() {
		
		if (getSelectedItem() == null)
		{
			Utilities.showErrorMessage(StringBank.Empty_Selection.getI18n());
			return false;
		}
		
		GenericEntity selectedTeamObj = getSelectedItem();
		if (selectedTeamObj.get_type_() == EntityType.USER_ENTITY || selectedTeamObj.get_type_() == EntityType.USERGROUP_ENTITY) {
			return true;
		}
		return false;
	}
	
	/*
	 * Asks for and validates the selected user's password, unless the user is
	 * the system created admin or the logged in user
	 */
	private boolean validatePassword() {
		
		boolean validPassword = true;
		
		GenericEntity selectedTeamObj = getSelectedItem();
		ValidateDataSecurityRequest validateDataSecReq = new ValidateDataSecurityRequest();
		UserEntity user = new UserEntity();
		user.set_type_(EntityType.USER_ENTITY);
		user.setUserId(selectedTeamObj.getUserId());
		user.setUserName(selectedTeamObj.getUserName());
		validateDataSecReq.setUser(user);
					
	    // The prompt is skipped for "SystemCreatedAdmin" and for the logged-in user, compared
	    // case-insensitively. Calling this on a group entity would use its user name field.
	    boolean isAnAdmin = selectedTeamObj.getUserName().equalsIgnoreCase("SystemCreatedAdmin") || selectedTeamObj.getUserName().equalsIgnoreCase(CommCellRuntimeContext.instance(getContext()).getUserName()) ? true : false;
		
		
		if ( !isAnAdmin ) 
		{
			PasswordInputDialog getLoginDialog = null;
			
			getLoginDialog = new PasswordInputDialog(getContext(), MessageFormat.format(SecurityStringBank.Please_enter_user_3100124_login_password6.getI18n(), selectedTeamObj.getUserName()), StringBank.ENTER_PASSWORD.getI18n(), true);
			
			password = getLoginDialog.getPassword();
	
			if ( password == null ) 
			{
				validPassword = false;
				return validPassword;
			}
				
			try 
			{
				// UTF-8 is always supported, so the catch block cannot run.
				validateDataSecReq.setPassword(password.getBytes("UTF-8"));
			}
			catch(UnsupportedEncodingException ex) 
			{
				ex.printStackTrace();
			}
					
			Object proc_response = null;
			try 
			{
				proc_response = XMLServerObject.getInstance(getContext()).requestServer(validateDataSecReq);
				if ( proc_response instanceof GenericEntityResponse ) 
				{
					GenericEntityResponse validateInfoResponse = (GenericEntityResponse)proc_response;
		
					if (validateInfoResponse != null && validateInfoResponse.getErrorString() != null && validateInfoResponse.getErrorString().length() > 0)
					{
						Utilities.showErrorMessage(validateInfoResponse.getErrorString());
						return false;
					}
				}
			}
			catch(RemoteException e) {
				// The != "" test compares references, so only a literal empty-string instance is
				// skipped. The method returns false whether or not a message is shown.
				if(e.getMessage() != null && e.getMessage() != "") {
					Utilities.showErrorMessage(e.getMessage());
				}
				return false;
			}
		}
		
		return validPassword;
	}

	/*
	 * Method for getting the user list to be displayed in the "Create As" dialog
	 */
	private List<UserOrGroupDetails> getUserList(){

		UsersNode parent = UsersNode.instance(getContext());
		List<UserNode> userNodes = null;

		// The null check is repeated and the instanceof test always holds. If parent is null,
		// userNodes stays null and the sort below throws.
		if ((parent != null) && (parent instanceof UsersNode) && (parent != null)){
			userNodes = parent.getUserNodes();
			}
		
			// Sorts the node list returned by the tree node itself, in place.
			Collections.sort(userNodes, Utilities.COMPARATOR);			
			
			/* Get the list of valid users of the logged in CommCell */
			for (UserNode userNode : userNodes) {			
				UserOrGroupDetails userDetail = new UserOrGroupDetails();
				userDetail.setFullName(userNode.getFullName());
				
				GenericEntity netUserObj = new GenericEntity();
				netUserObj.setUserId(userNode.getUserEntity().getUserId());
				netUserObj.setUserName(userNode.getUserEntity().getUserName());
				netUserObj.set_type_(EntityType.USER_ENTITY);
				userDetail.setAssociatedUserOrUserGroup(netUserObj);
				this.userList.add(userDetail);
			}
		
		return this.userList;
	}


	/*
	 * Method for getting the user group list to be displayed in the
	 * "Create As" dialog
	 */
	private List<UserOrGroupDetails> getUserGroupList(){
		List<UserGroupEntity> userGroups = null;
		GetCreateAsUserGroupsReq requestObj = new GetCreateAsUserGroupsReq();
		// The server is asked for the groups the logged-in user may create as.
		requestObj.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
		GetCreateAsUserGroupsResp responseObj = null;
		/* Get the list of user groups from the server */
		try {
			responseObj = (GetCreateAsUserGroupsResp)XMLServerObject.getInstance(getContext()).requestSPFromServer(requestObj);
		} catch (RemoteException remoteExp) {
			Utilities.showErrorMessage(remoteExp.getMessage());
			return new ArrayList<UserOrGroupDetails>();
		}
		// A null response or a missing error block both show a generic response error and yield an
		// empty list.
		if (responseObj != null && responseObj.getError() != null) {
			GenericResp error = responseObj.getError();
			/* Return if an error occured */
			if (error.getErrorCode() != 0) {
				Utilities.showErrorMessage(responseObj.getError().getErrorMessage());
				return new ArrayList<UserOrGroupDetails>();
			} else if(error.getWarningCode() != 0) {
				Utilities.showErrorMessage(responseObj.getError().getWarningMessage());
			}		

			userGroups = responseObj.getUserGroup();
			if (userGroups == null)
				return new ArrayList<UserOrGroupDetails>();
			
			/* Get the list of user groups */
			for (UserGroupEntity group : userGroups) {
				UserOrGroupDetails userGroupDetail = new UserOrGroupDetails();
				
				GenericEntity netUserGroupObj = new GenericEntity();
				netUserGroupObj.setUserGroupId(group.getUserGroupId());
				netUserGroupObj.setUserGroupName(group.getUserGroupName());
				netUserGroupObj.set_type_(EntityType.USERGROUP_ENTITY);	
				userGroupDetail.setAssociatedUserOrUserGroup(netUserGroupObj);
				this.userGroupList.add(userGroupDetail);
			}
	
			/*
			 * Create a comparator for the user group list. The comparator will do a case insensitive comparison of the user group names
			 */
			Comparator<UserOrGroupDetails> groupComparator = new Comparator<UserOrGroupDetails>() {
				// Throws if any group name is null.
				public int compare(UserOrGroupDetails aClient, UserOrGroupDetails anotherClient) {
					return aClient.getAssociatedUserOrUserGroup().getUserGroupName().compareToIgnoreCase(
							anotherClient.getAssociatedUserOrUserGroup().getUserGroupName());
				}
			};
			/*
			 * Sort the user group list using the comparator
			 */
			Collections.sort(this.userGroupList, groupComparator);
	
	
			return this.userGroupList;
		} else {
			Utilities.showErrorMessage(ControlpanelStringBank.Response_Error
					.getI18n());
			return new ArrayList<UserOrGroupDetails>();
		}
	}

	public String getActionCommand(){
		return this.actionCommand;
	}
	
	public GenericEntity getSelectedItem()
	{
		// Uses the unsorted row index so it maps back to userOrGroupDetailsList even when the
		// table view is sorted.
		int selectedRow = this.usersAndGroupsTable.getUnsortedSelectedRow();

		if(selectedRow >= 0)
			return userOrGroupDetailsList.get(selectedRow).getAssociatedUserOrUserGroup();
		return null;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	
	public String getDialogClassName() {
		return "CreateAsDialog";
	}
}
