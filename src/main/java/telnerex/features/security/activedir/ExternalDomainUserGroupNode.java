/*
 * Shows one external domain user group as a console tree node and runs its popup menu. A node is
 * built either from an ExternalDomainUserGroup or from a GroupInfo message plus its domain. Each
 * constructor records the group id and name and then calls initProperties to fill the display
 * columns. Menu choices run the Properties, Delete or Security dialogs. Properties and Delete run
 * on a new thread, while Security opens its dialog directly.
 * Utilities.isNewProtocolEnabledForUMDSGroup selects the code path: the new-protocol paths read
 * groupInfo and the other paths read userGroup, so which constructor built the node decides which
 * paths can work.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.Dialog2StringBank;
import telnerex.features.security.GroupDetailDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.SecurityUtils;
import telnerex.features.security.TransferOwnershipInfo;
import telnerex.features.security.UserAndGroupSecurityDialog;
import telnerex.features.security.UserGroupDetailDialogXML;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class ExternalDomainUserGroupNode extends CommNetTreeNode
{
	/**
	 * Set only by the first constructor. groupInfo and domain are set only by the second
	 * constructor, so whichever pair was not used stays null.
	 */
	private ExternalDomainUserGroup userGroup;
	private GroupInfo groupInfo;
	private int userGroupId;
	private String userGroupName;
	private ExternalDomain domain;
	
	/**
	 * @param context
	 * @param userGroup the external domain user group shown by this node
	 */
	public ExternalDomainUserGroupNode( IContext context, ExternalDomainUserGroup userGroup)
	{
		super( context, userGroup.getName(), false);
		
		this.userGroup = userGroup;
		this.userGroupId = userGroup.getId();
		this.userGroupName = userGroup.getName();
		
		initProperties();
	}	
		/**
	 * @param context
	 * @param groupInfo
	 * @param domain the external domain of the group
	 */
	public ExternalDomainUserGroupNode(IContext context, GroupInfo groupInfo, ExternalDomain domain)
	{
		super(context, groupInfo.getUserGroupEntity().getUserGroupName(), false);
		
		this.groupInfo = groupInfo;
		this.userGroupId = groupInfo.getUserGroupEntity().getUserGroupId();
		this.userGroupName = groupInfo.getUserGroupEntity().getUserGroupName();
		this.domain = domain;
		
		initProperties();
	}
	
	private void initProperties()
	{
		// The first column is always the name. The second column is the description, or the mapped
		// local groups when new security is off. A node built from GroupInfo always shows the
		// description. If neither source is set, no columns are added.
		if (userGroup != null)
		{
			properties.addElement( userGroupName);
			if (Utilities.isNewSecurityEnabled())
				properties.addElement( userGroup.getDescription());
			else
				properties.addElement( userGroup.getGalaxyUserGroups());
		}
		else if (groupInfo != null)
		{
			properties.addElement(userGroupName);
			properties.addElement(groupInfo.getDescription());
		}
	}
	
	public String getDefaultString()
	{
		return StringBank.PROPERTIES.getI18n();
	}
	
	public String[] getPopupStrings()
	{
		// Builds the list with an anonymous ArrayList subclass and an instance initializer. The
		// order is Delete, then Security (only when new security is enabled), then Properties.
		ArrayList list = new ArrayList()
		{{
			add( StringBank.DELETE.getI18n());
			if (Utilities.isNewSecurityEnabled())
				add(StringBank.SECURITY.getI18n());
			add( StringBank.PROPERTIES.getI18n());
		}};
      
		String[] tableArray = new String[ list.size()];
      list.toArray( tableArray);
		return tableArray;
	}
	
	public void menuAction( String menuID)
	{
		// Matches against the same localized strings returned by getPopupStrings. Security is the
		// only entry compared ignoring case.
		if ( menuID.equals( StringBank.PROPERTIES.getI18n()))
		{
			performActionInNewThread( new PropertiesAction( getContext()));
		}
		else if ( menuID.equals( StringBank.DELETE.getI18n()))
		{
			// Delete runs only after the user answers Yes.
			if ( Utilities.showYesNoMessage( StringBank.ARE_YOU_SURE_DELETE.getI18n(),
													StringBank.CONFIRM.getI18n(),
													JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION)
			{
				performActionInNewThread( new DeleteAction());
			}
		}
		else if(menuID.equalsIgnoreCase(StringBank.SECURITY.getI18n()))
		{
		    String name = MessageFormat.format(SecurityStringBank.Edit_Security_for.getI18n(), userGroupName);
		    UserAndGroupSecurityDialog dlg =null;
		
		    if(Utilities.isNewProtocolEnabledForUMDSGroup())
		    {
		        // Fetches the full group properties again through groupInfo, so this path needs a
		        // node built from GroupInfo.
		        GroupInfo newGroupInfo = SecurityUtils.getUserGroupProperties(getContext(), groupInfo.getUserGroupEntity(), ListPropertyLevels.AllProperties); 
		        dlg = new UserAndGroupSecurityDialog(getContext(),name, newGroupInfo);	
		    }
		    else
		        dlg = new UserAndGroupSecurityDialog(this.getContext(),name, userGroup);
		    dlg.setVisible(true);
		}
	}

	
	
	private class PropertiesAction extends AbstractAction implements CommCellAware 
	{
		private IContext context;
		public PropertiesAction( IContext context)
		{
			this.context = context; 
		}
		public IContext getContext()
		{
			return context;
		}
		public void actionPerformed( ActionEvent e)
		{
			Utilities.setBusyCursor( BaseFrame.instance());
			boolean editable = true;
			// without the lock the dialog opens read-only
			if ( getLock( 2403, userGroupId, 0, 0, 0, 0))
			{
				editable = true;
			}
			else
			{
				editable = false;
				if ( Utilities.showOKCancelMessage( getLockErrorMessage(),
															StringBank.WARNING.getI18n(),
															1) == JOptionPane.CANCEL_OPTION)
				{
					// Cancel leaves before the dialog opens and before resetBusyCursor runs.
					return;
				}
			}
			actualAction(editable);
			// Releases the lock only when it was taken, because editable is true only after a
			// successful getLock.
			if(editable)
				cancelLock( 0);
			Utilities.resetBusyCursor( BaseFrame.instance());
		}
		
		private void actualAction(boolean editable)
		{
		    boolean isNewSecurity=false;
		    if(Utilities.isNewProtocolEnabledForUMDSGroup())
            {
                // This local variable hides the groupInfo field. When the fetch returns null, no
                // dialog is shown.
                GroupInfo groupInfo = SecurityUtils.getUserGroupProperties(getContext(), 
                        ExternalDomainUserGroupNode.this.groupInfo.getUserGroupEntity(), 
                        ListPropertyLevels.AllProperties);
                if(groupInfo != null)
                {   
            	    UserGroupDetailDialogXML  groupPropsDialog = new UserGroupDetailDialogXML(this.getContext(), groupInfo, GroupDetailDialog.CreatedFrom.MENU, 
            	    		OperationType.MODIFY,editable, domain);
                    
                    groupPropsDialog.setVisible(true);
                    // Refreshes the tree only when the dialog was closed with OK, compared
                    // case-insensitively with the localized label.
                    if(groupPropsDialog.getActionCommand()!=null && groupPropsDialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n()))
                    {
                        refresh(null);
                    }
                }
            }
            else
            {
                ExternalDomainUserGroupPropertiesDialog dialog = new ExternalDomainUserGroupPropertiesDialog( getContext(), BaseFrame.instance(), isNewSecurity, userGroup);

                dialog.setEditable(editable);
        
                ADCache2 cache = ExternalDomainsNode.instance(getContext()).getCache();
                // Replaces the userGroup field with the registered group looked up in the cache by
                // domain name. Later Security or Delete actions on this node then use the replaced
                // object.
                userGroup = SecurityUtils.getRegisteredGroupsOfDomain(context,cache.getDomain(userGroup.getDomain().getDomainName()), BaseFrame.instance(), userGroup);
                // The presenter ties the group, the dialog and the cache together. The dialog's
                // action command is read after this constructor returns.
                new ExternalDomainUserGroupPropertiesPresenter( userGroup, dialog, getCache(), isNewSecurity);
                System.out.println("Selected User Groups="+userGroup.getGalaxyUserGroups());
                if(dialog.getActionCommand()!=null && dialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n()))
                {
                    refresh(null);
                }
            }
		}
	}
	
	private class DeleteAction extends AbstractAction
	{
		public void actionPerformed( ActionEvent e)
		{
			Utilities.setBusyCursor( BaseFrame.instance());
			actualAction();
			Utilities.resetBusyCursor( BaseFrame.instance());
		}		

		private void actualAction()
		{		    
		    // Builds the entity from groupInfo, so delete needs a node built from GroupInfo.
		    GenericEntity entity = new GenericEntity();
		    entity.set_type_(EntityType.USERGROUP_ENTITY);
		    entity.setUserGroupId(groupInfo.getUserGroupEntity().getUserGroupId());
		    entity.setUserGroupName(groupInfo.getUserGroupEntity().getUserGroupName());
		    
		    TransferOwnershipInfo transferOwnership = SecurityUtils.transferOwnership(getContext(), entity, StringBank.TRANSFER_OWNERSHIP.getI18n()+" "+ Dialog2StringBank.from_user_group.getI18n() +" : "+ entity.getUserGroupName());
		    
		    // Nothing is deleted unless ownership transfer reports that it happened.
		    if(transferOwnership.getIsTransferred())
		    {
		        if(Utilities.isNewProtocolEnabledForUMDSGroup())
		        {	
		        	List<GroupInfo> groupInfoList = new ArrayList<GroupInfo>();
		        	// Attaches the transfer details, so the delete request carries them.
		        	groupInfo.setTransferInfo(transferOwnership.getTransferOwnershipObject());
		        	groupInfoList.add(groupInfo);
		        
		        	
		            boolean deleted = SecurityUtils.sendUserGroupOperationRequest(getContext(), groupInfoList, OperationType.DELETE);
		
		        	if(deleted){
		                // Refreshes only when the server reports the delete as successful.
		                refresh(null);
		        	}
		    			
		    		
		    	}
		        else
		        {
		        	ADCache2 cache = getCache();		
		        	cache.deleteRegisteredDomainUserGroup( userGroup, BaseFrame.instance());		
		        	// On this path the tree is refreshed without checking the result of the cache
		        	// delete.
		        	refresh(null);
		        }	
		    }
		}		
	}	
	
	private ADCache2 getCache()
	{
		// Uses the cache held by the ExternalDomainsNode returned for this node's context.
		return ExternalDomainsNode.instance(getContext()).getCache();
	}
}
