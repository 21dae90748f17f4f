/*
 * Lets an administrator choose which user groups a user belongs to, using a two-list selector with
 * available groups on one side and member groups on the other. Each list entry is an IdIdNameItem
 * whose first id is the group id and whose second id is a type tag: COMMCELL_GROUP_TYPE for local
 * groups and groups of the panel's own organization domain, EXTERNAL_GROUP_TYPE for other external
 * groups, which are shown grey and cannot be removed. The available list is rebuilt on a
 * SwingWorker and leaves out anything already in the member list, so populateMemberGroups
 * refreshes it after filling members. updateUserInfo writes the member list back into the shared
 * UserInfo.
 */
package telnerex.features.security;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.CompaniesNode;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.NameServerTypes;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserDetailUserGroupsPanel extends JPanel implements ListSelectionListener {
	
	
	/**
	 * Anonymous subclass of the selector built in initComponents; its availableList and
	 * selectedList are read and replaced by every other method here.
	 */
	CNFilterListSelectionPanel groupsSelectionPanel;
	
	
	private IContext                     context;
	private UserInfo                     userInfo;
    private OperationType				 opType;
    private UserDetailDialog.CreatedFrom createdFrom;
        
	private ExternalDomain				 domain;	
	private UserEntity					 userEntity;
	
	/**
	 * Type tag stored as the second id of list items; isMemberGroup and updateUserInfo match on
	 * it, so it must differ from EXTERNAL_GROUP_TYPE.
	 */
	int COMMCELL_GROUP_TYPE 			= 1; 
	/**
	 * Static because the static MyCellRenderer compares against it.
	 */
	static int EXTERNAL_GROUP_TYPE 		= 2; 
	
    public UserDetailUserGroupsPanel(IContext context, UserInfo userInfo, OperationType opType, UserDetailDialog.CreatedFrom createdFrom, ExternalDomain domain) {
    	super(new BorderLayout());
    	
		
    	
    	this.context   = context;
    	this.userInfo  = userInfo; 
		this.opType    = opType;
		this.createdFrom = createdFrom;
		this.domain    = domain;
		// Kept so the create-group action can reload this user's properties by entity.
		this.userEntity = userInfo.getUserEntity();
    	
        initComponents();
		// At this point the member list is still empty, so nothing is filtered out of the
		// available groups until populateMemberGroups runs and refreshes them again.
		refreshAvailableGroups();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
    	
    	groupsSelectionPanel = new CNFilterListSelectionPanel(true) {
    		
    		@Override
    		protected CVFilterDnDList createDndList() {
    	    	// Lists built here keep items in an unsorted SortedListModel (false) and override
    	    	// click, drop and copy handling to respect the type tag and the -1 id.
    	    	return new CVFilterDnDList(new SortedListModel(false), true){
    				@Override
    				public void mouseClicked(JComponent comp, int e, int row) {    					
    					if (!(comp instanceof CVFilterDnDList)) {
							super.mouseClicked(comp, e, row);
						} else {
							CVFilterDnDList selectedListComp = (CVFilterDnDList)comp;						
							// The row is looked up in the actual model, and clicks on
							// EXTERNAL_GROUP_TYPE rows skip the base handling entirely.
							if (((IdIdNameItem)selectedListComp.getActualModel().getElementAt(row)).getSecondId() != EXTERNAL_GROUP_TYPE) {
								super.mouseClicked(comp, e, row);
							}
						}						
    				}
    				@Override
    				public void drop(DropTargetDropEvent dtde){
    			         Logger.write(Logger.INFO, this, "drop", "Component dropped");

    			         Object data;

    			         DataFlavor flavor = null;
    			         dtde.getDropTargetContext();

    			         // A drop with no usable flavor, or whose source offers neither copy nor
    			         // move, is rejected before any data is read.
    			         flavor = chooseDropFlavor(dtde);
    			         if (flavor == null) {
    			             System.err.println("No flavor match found");
    			             dtde.rejectDrop();
    			             return;
    			         }

    			         int sa = dtde.getSourceActions();
    			         dtde.getDropAction();

    		             if ((sa & DnDConstants.ACTION_COPY_OR_MOVE) == 0) {
    		        		 System.err.println("No action match found");
    		        		 dtde.rejectDrop();
    		        		 return;
    			         } 

    			         try {

    			            // The drop is accepted before reading the data, so any read failure
    			            // below is reported through dropComplete(false) instead of a
    			            // rejection.
    			            dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
    			            data = dtde.getTransferable().getTransferData(flavor);
    			            if (data == null) {
    			               throw new NullPointerException();
    			            }
    			            // items with id -1 cannot be dropped
    			            if(data instanceof IdIdNameItem) {
			            		// Items with first id -1 are left where they are: the method
			            		// returns without processing them.
			            		if(((IdIdNameItem)data).getFirstId() == -1) {
			            			return;
			            		}
			            	}
    			         } catch (Throwable t) {
    			            System.err.println("Couldn't get transfer data: " + t.getMessage());
    			            dtde.dropComplete(false);
    			            return;
    			         }

    			         // acceptDropObject decides whether the data belongs in this list; String
    			         // data goes to the String overload of processDropObject, anything else to
    			         // the Object overload.
    			         if (acceptDropObject(data)) {
	    			         if (data instanceof String) {
	    			        	 boolean retValue = processDropObject((String) data);
	    			        	 dtde.dropComplete(retValue);
	    			         } else {
	    			        	 boolean retValue = processDropObject(data);
	    			             dtde.dropComplete(retValue);
	    			         }
	    			         dtde.dropComplete(true);
	    			         
	    			         return;
		    			 }
	    			         
	    			     dtde.dropComplete(false);
    				}   		
    				@Override   				
    				public String getSelectionAsString() {
    					StringBuffer buffer = new StringBuffer();
    					
    					Object objArray[] = this.getSelectedValues();
    					for (int i = 0; i < objArray.length; i++) {
    						if (objArray[i] instanceof IdIdNameItem) {
    							if(((IdIdNameItem)objArray[i]).getFirstId() != -1 ) {
	    							buffer.append(objArray[i].toString());
	    							if (i != objArray.length - 1) {
	    								buffer.append("\n");
	    							}
    							}
    						}
    					}
    					
    					return buffer.toString();
    				}    					     			
    	    	};	
    		}
    		
    		@Override
    		public void checkList() {
    			super.checkList();    			
    			
    			Object []selValues = groupsSelectionPanel.selectedList.getSelectedValues();
    			for(Object selValue : selValues) {
	    			if (selValue instanceof IdIdNameItem) {
	    				IdIdNameItem item = (IdIdNameItem)selValue;
	    				if (item.getSecondId() == EXTERNAL_GROUP_TYPE) {
	    					groupsSelectionPanel.removeButton.setEnabled(false);
	    					break;
	    				}
	    			}
    			}
    		}
    	};
    	
    	groupsSelectionPanel.availableLabel.setText(SecurityStringBank.Available_Groups7.getI18n());
    	groupsSelectionPanel.selectedLabel.setText(SecurityStringBank.Member_Groups7.getI18n());
    	groupsSelectionPanel.availableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    	groupsSelectionPanel.selectedList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    	groupsSelectionPanel.addButton.setText(">");
    	groupsSelectionPanel.removeButton.setText("<");
    	// Dropping the add-all and remove-all buttons means groups can only be moved by selection,
    	// so checkList's per-item rules cannot be bypassed.
    	groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.addAllButton);
    	groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.removeAllButton);
    	// Both lists report to this panel, but valueChanged only acts on events from selectedList.
    	groupsSelectionPanel.selectedList.addListSelectionListener(this);
    	groupsSelectionPanel.availableList.addListSelectionListener(this);
    	
    	groupsSelectionPanel.setDefaultPreferredSize();
    	
    	groupsSelectionPanel.selectedList.setCellRenderer(new MyCellRenderer());     	    	
    	
    	// Sets the initial button state before the panel is shown.
    	groupsSelectionPanel.checkList();
    	
    	add(groupsSelectionPanel, BorderLayout.CENTER);
    	
 
    	// The create-group shortcut is only offered when the dialog was opened from the menu.
    	if(createdFrom == UserDetailDialog.CreatedFrom.MENU) {
	        JButton createNewUserGroupButton = new Utilities.NonDefaultButton(SecurityStringBank.Create_New_User_Group.getI18n());
	        createNewUserGroupButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// A user id above zero means an existing user; that user's node is cached
					// under "CURRENT_USER" for the group dialog to read.
					if(userInfo.getUserEntity().getUserId() > 0) {
						ObjectCache.put("CURRENT_USER", UsersNode.instance(context).findUser(userInfo.getUserEntity().getUserId()));
					}
					
					 UserGroupDetailDialogXML userGroupDetailDialog =  
							 new UserGroupDetailDialogXML(context, new GroupInfo(), GroupDetailDialog.CreatedFrom.USER_DIALOG, OperationType.ADD, true, null);
					
					 //Run the dialog first..
					 userGroupDetailDialog.setVisible(true);
					
					 // Only an OK result triggers a reload; a cancelled or closed dialog leaves
					 // both lists untouched.
					 if(userGroupDetailDialog.getActionCommand()!=null && userGroupDetailDialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n())) {
						 if(opType == OperationType.MODIFY) {
								// reload the user's group memberships
								UserInfo newUserInfo = SecurityUtils.getUserProperties(context, userEntity, ListPropertyLevels.ExtendedProperties1);
								if(newUserInfo != null) {
									userInfo.setAssociatedExternalUserGroups(newUserInfo.getAssociatedExternalUserGroups());
									userInfo.setAssociatedUserGroups(newUserInfo.getAssociatedUserGroups());
									populateMemberGroups(userInfo);
								}
							}
						 
						 // Runs even when the user was not reloaded, so the new group shows up
						 // among the available groups.
						 refreshAvailableGroups();
					 }					 
				}
			});
	      	  
	        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	        buttonPanel.add(createNewUserGroupButton);
	        add(buttonPanel, BorderLayout.SOUTH);
    	}
	}
    
    /**
     * Builds the available-group model from every user group plus, for an organization domain, its
     * registered groups, then installs it in place of the loading placeholder.
     */
    protected void populateAvailableGroups() {
		
		Utilities.setBusyCursor();
		
		final List<GroupInfo> availableUserGroupsInfo = SecurityUtils.getUserGroupsList(context, null);
		/* availableUserGroupsInfo is never null */	
		
		SortedListModel model = new SortedListModel(); 
		
		for(GroupInfo groupInfo: availableUserGroupsInfo) {
			
			UserGroupEntity availableUserGroupEntity = groupInfo.getUserGroupEntity();
			
			// if it is a member of the current group, we dont need to add it, will be added later
			
			Object obj = ObjectCache.get("CURRENT_USER_GROUP");
			// The group cached as "CURRENT_USER_GROUP" is matched by name and skipped here because
			// populateMemberGroups puts it in the member list.
			if(obj != null && obj instanceof UserGroupNode && ((UserGroupNode)obj).getName().equals(availableUserGroupEntity.getUserGroupName())) {
				
			} else {
				// Membership is tested against the member list as currently displayed, by id and
				// COMMCELL_GROUP_TYPE.
				if ( !isMemberGroup(availableUserGroupEntity.getUserGroupId(), COMMCELL_GROUP_TYPE) ) {
					IdIdNameItem item = new IdIdNameItem(availableUserGroupEntity.getUserGroupId(), COMMCELL_GROUP_TYPE, availableUserGroupEntity.getUserGroupName());
					model.addElement(item);
				}
			}
		}
		// add groups of associated domain to available list
		
    	if ((domain != null) && (domain.getServiceType().intValue() == NameServerTypes.ORGANIZATION.getEnumValue())) {
			
	    	ADCache2 adCache = CompaniesNode.createInstance(context).getCache();
	    	
			// The cached registered groups are reset and reloaded so the list reflects the
			// domain's current registrations instead of stale cache contents.
			adCache.resetRegisteredGroupsOfDomain(domain);
			adCache.loadRegisteredGroupsOfDomain(domain, BaseFrame.instance());
			
			List<ExternalDomainUserGroup> regGroupsOfDomainList = adCache.getRegisteredGroupsOfDomain(domain);
			
			if (regGroupsOfDomainList != null && !regGroupsOfDomainList.isEmpty()) {
				
				for (ExternalDomainUserGroup externalGroup: regGroupsOfDomainList) {
					
					if(!isMemberGroup(externalGroup.getId(), COMMCELL_GROUP_TYPE)) {							
						
						// Display name is the domain name, a backslash and the group name, e.g.
						// domain "corp" and group "ops" give "corp\ops".
						model.addElement(
								new IdIdNameItem(
												externalGroup.getId(), 
												COMMCELL_GROUP_TYPE, 
												domain.getDomainName() + 
													"\\" + 
													externalGroup.getName()
												)
										);				
						
					}
				}
			}
		}
		 
    	// Selection is cleared before the model is swapped so no index from the old model stays
    	// selected.
    	groupsSelectionPanel.availableList.clearSelection();
		groupsSelectionPanel.availableList.setModel(model);
		
		Utilities.resetBusyCursor();
		
    }
    
    private void refreshAvailableGroups() {
    	// construct first shows the loading placeholder and disables the list, then fills the real
    	// model; finished re-enables the list.
    	new SwingWorker() {
    		@Override
    		public Object construct() {
    			setLoading();
    			populateAvailableGroups();
    			return null;
    		}
    		
    		@Override
    		public void finished() {
    			groupsSelectionPanel.availableList.setEnabled(true);
    		}
    	}.start();
    }
    
    /**
     * Linear scan of the member list that needs both id and type to match; id 12 with
     * COMMCELL_GROUP_TYPE does not match an item (12, EXTERNAL_GROUP_TYPE).
     */
    public boolean isMemberGroup(int id, int type) {
    	boolean existsInList = false;
    	
    	for (int i = 0; i < groupsSelectionPanel.selectedList.getActualModel().getSize(); i++) {
			IdIdNameItem item = (IdIdNameItem)groupsSelectionPanel.selectedList.getActualModel().getElementAt(i);
			if((item.getSecondId()) == type) {
				if(id == item.getFirstId()) {
					existsInList = true;
					break;
				}
			}
		}
    	
    	return existsInList;
    }
    
    public void setLoading() {
    	groupsSelectionPanel.availableList.clearSelection();
    	SortedListModel model = new SortedListModel();
    	// Single placeholder item with ids 0 and 0, shown in a disabled list until
    	// populateAvailableGroups installs the real model.
    	model.addElement(new IdIdNameItem(0, 0, CteStringBank.LOADING_DOTS.getI18n()));
    	groupsSelectionPanel.availableList.setModel(model);
    	groupsSelectionPanel.availableList.setEnabled(false);
    }
    
    /**
     * Rebuilds the member list from the user's local and external groups, adds the default and
     * cached groups, then refreshes the available list so it excludes the new members.
     */
    protected void populateMemberGroups(UserInfo userInfo) {
    	
    	SortedListModel model = new SortedListModel();
    	
    	List<UserGroupEntity> 		memberOfUserGroupsAllOperations 	= userInfo.getAssociatedUserGroups();
    	
    	for (UserGroupEntity userGroupEntity: memberOfUserGroupsAllOperations) {
			IdIdNameItem item = new IdIdNameItem(userGroupEntity.getUserGroupId(), COMMCELL_GROUP_TYPE, userGroupEntity.getUserGroupName());
    		model.addElement(item);
		}
    	
    	
    	List<ExternalGroupEntity>   memberOfExternalUserGroupsAllOperations = userInfo.getAssociatedExternalUserGroups();
		
		for (ExternalGroupEntity externalGroupEntity: memberOfExternalUserGroupsAllOperations) {
			IdIdNameItem item = null;
			// External groups of the panel's own organization domain, compared by domain name
			// ignoring case, are treated as local groups; all other external groups get
			// EXTERNAL_GROUP_TYPE and are locked.
			if( (domain != null) && 
				(domain.getDomainName().equalsIgnoreCase(externalGroupEntity.getProviderDomainName())) &&
				(domain.getServiceType().equals(NameServerTypes.ORGANIZATION.getEnumValue())) ) {
				
				// This duplicate check reads the list currently displayed, not the model being
				// built here.
				if(!isMemberGroup(externalGroupEntity.getGroupId(), COMMCELL_GROUP_TYPE)) {
					item = new IdIdNameItem(externalGroupEntity.getGroupId(), 
											COMMCELL_GROUP_TYPE, 
											externalGroupEntity.getProviderDomainName()+									 
											"\\" + 
											externalGroupEntity.getExternalGroupName());
					model.addElement(item);
				}
			} else {
				item = new IdIdNameItem(externalGroupEntity.getGroupId(), 
										EXTERNAL_GROUP_TYPE, 
										externalGroupEntity.getProviderDomainName()+									 
										"\\" + 
										externalGroupEntity.getExternalGroupName());
				model.addElement(item);
			}
			
		}			
		
		// Runs after both loops so the default group is added only when no membership was found.
		addViewAllToMemberGroupsIfOptionSelected(model);
		
		// A group cached as "CURRENT_USER_GROUP" is always added as a local member, matching the
		// skip in populateAvailableGroups.
		Object obj = ObjectCache.get("CURRENT_USER_GROUP");
		if(obj != null && obj instanceof UserGroupNode) {

			IdIdNameItem item = new IdIdNameItem();
    		item.setFirstId(((UserGroupNode)obj).getId());
    		item.setSecondId(COMMCELL_GROUP_TYPE);
    		item.setName(((UserGroupNode)obj).getName());
			
    		model.addElement(item);
		}
		
    	groupsSelectionPanel.selectedList.setModel(model);
    	
    	refreshAvailableGroups();
    	
	}
	
	
	private void addViewAllToMemberGroupsIfOptionSelected(SortedListModel model ) {
		// Only for a user being added, whose member list is empty, and only when the root node has
		// visibility checking turned on; then the view-all group becomes the default membership.
		if(opType != OperationType.MODIFY) {
			if (model.getSize() == 0) {
				
				Boolean vizCheck = null;
				vizCheck = CommNetBrowserRootNode.instance(context).getVisibilityChecking();
	
			    if ((vizCheck.booleanValue())) {
			    	IdNameItem defGroup = UserGroupsNode.instance(context).getViewAllGroup();			
			    
			    	if(defGroup != null) {
						IdIdNameItem item = new IdIdNameItem();
						item.setFirstId(defGroup.getId());
						item.setName(defGroup.getName());
						item.setSecondId(COMMCELL_GROUP_TYPE);
						model.addElement(item);	
					}
				}
			}
		}
	}
	
	public boolean isUserInputValid() {    	
    	boolean result = true;
    	return result;
	}

	
	
    public void updateUserInfo(boolean check_for_deleteOperation) {  
    	
    	// Both lists on the shared UserInfo are emptied and rebuilt from the member list, so they
    	// hold exactly what is displayed.
    	userInfo.getAssociatedUserGroups().clear(); 
		userInfo.getAssociatedExternalUserGroups().clear();
		
		
    	for (int i = 0; i < groupsSelectionPanel.selectedList.getActualModel().getSize(); i++) {
			IdIdNameItem item = (IdIdNameItem)groupsSelectionPanel.selectedList.getActualModel().getElementAt(i);
			// Organization-domain groups carry COMMCELL_GROUP_TYPE, so they are written back as
			// user-group entities, not as external groups.
			if((item.getSecondId()) == COMMCELL_GROUP_TYPE) {
				
				UserGroupEntity userGroupEntity = new UserGroupEntity();
				userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
				userGroupEntity.setUserGroupId(item.getFirstId());
				userGroupEntity.setUserGroupName(item.getName());
    		
				userInfo.getAssociatedUserGroups().add(userGroupEntity);
    		
			} else if ((item.getSecondId()) == EXTERNAL_GROUP_TYPE) {
				ExternalGroupEntity externalGroupEntity = new ExternalGroupEntity();
				externalGroupEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
    	    		
				externalGroupEntity.setGroupId(item.getFirstId());
				externalGroupEntity.setExternalGroupName(item.getName());
    	    		    			
				userInfo.getAssociatedExternalUserGroups().add(externalGroupEntity);
    	    		    	    	
			}
		}
    	
		// When the flag is set, both lists are marked OVERWRITE, so the stored memberships are
		// replaced by these lists.
		if(check_for_deleteOperation) {
    		
    		userInfo.setAssociatedUserGroupsOperationType		(ListOperationType.OVERWRITE);   
    		userInfo.setAssociatedExternalUserGroupsOperationType  (ListOperationType.OVERWRITE);
    		
    	}
		
    }
    
	/**
	 * Paints EXTERNAL_GROUP_TYPE items grey as a sign that they cannot be removed here; all other
	 * values use the default rendering.
	 */
	private static class MyCellRenderer extends DefaultListCellRenderer {
		public MyCellRenderer() {      
	        setOpaque(true);
	    }
	
	    @Override
	    public Component getListCellRendererComponent(
	            JList list,
	            Object value,            // value to display
	            int index,               // cell index
	            boolean isSelected,      // is the cell selected
	            boolean cellHasFocus)    // the list and the cell have the focus
	    {
	       setOpaque(true);   // always draw background
		   if (value instanceof IdIdNameItem) {
			   IdIdNameItem item = (IdIdNameItem)value;
			   if(item.getSecondId() == EXTERNAL_GROUP_TYPE) {
		    	   Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				   c.setForeground(Color.GRAY);               
				   return c;
			   }  
		   }
		   
	       return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	    }
	} 

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// A selected member with first id -1 turns the remove button off for the whole selection.
		if (e.getSource() == groupsSelectionPanel.selectedList) {
			Object []selValues = groupsSelectionPanel.selectedList.getSelectedValues();
			for(Object selValue : selValues) {
		    	if(selValue instanceof IdIdNameItem) {
		    		IdIdNameItem item = (IdIdNameItem)selValue;
		    		if (item.getFirstId() == -1) {
		    			groupsSelectionPanel.removeButton.setEnabled(false);
		    			break;
		    		}
		    	}
			}
		}
	}           
      
}
