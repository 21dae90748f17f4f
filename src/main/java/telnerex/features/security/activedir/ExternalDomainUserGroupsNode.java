/*
 * Tree node that lists the external groups of its parent domain node, using the ADCache2 held by
 * the shared ExternalDomainsNode. Its two column headers are chosen from feature flags when it is
 * built. Loading clears the children and rebuilds them from the cache, as GroupInfo items when the
 * new UMDS group protocol is on and as registered ExternalDomainUserGroup objects otherwise. The
 * only popup item starts AddNewGroupAction in a new thread; it opens the matching add dialog and
 * refreshes the node when that dialog ends with OK.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.GroupDetailDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.UserGroupDetailDialogXML;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;

public class ExternalDomainUserGroupsNode extends CommNetTreeNode 
{
    private static final String EXTERNAL_GROUPS = SecurityStringBank.External_Groups.getI18n();
    private static final String ASSOCIATED_GALAXY_GROUPS = SecurityStringBank.Associated_CommCell_Groups.getI18n();
    private static final String USER_GROUP = SecurityStringBank.External_Group.getI18n();
    private static final String ADD_NEW_GROUP = SecurityStringBank.Add_New_Group.getI18n();

    public ExternalDomainUserGroupsNode(IContext context, String name) 
    {
        super(context, name, false);
        setTreeIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
        initColumnNames();
    }

    /**
     * Each branch adds exactly two headers: a group-name header, then a description or
     * associated-groups header.
     */
    private void initColumnNames() 
    {
		if (Utilities.isNewProtocolEnabledForUMDSGroup()) {
			columnNames.addElement(StringBank.USER_GROUP.getI18n());
			columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
		} else {
			// When there is no parent domain node, the generic external group header is used.
			if (getExternalDomainNode() != null
					&& getExternalDomainNode().getExternalDomain()
							.getServiceType()
							.equals(NameServerTypes.ORGANIZATION)) {
				columnNames.addElement(StringBank.USER_GROUP.getI18n());
			} else {
				columnNames.addElement(USER_GROUP);
			}
			if (Utilities.isNewSecurityEnabled()) {
				columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
			} else {
				columnNames.addElement(ASSOCIATED_GALAXY_GROUPS);
			}
		}
    }

    /**
     * Assumes the parent is an ExternalDomainNode; the callers check for null.
     */
    private ExternalDomainNode getExternalDomainNode() 
    {
        return (ExternalDomainNode) getParent();
    }

    /**
     * Busy cursor, status message and progress are reset only after the children have been
     * rebuilt.
     */
    public void loadFromServer() 
    {
        BaseFrame.instance().setBusyCursor();
        removeAll();
        
        fetchUserGroupsFromBackend();
        
        releaseLock();
        notifyAllExplorers(-1);
        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
    }

    private ADCache2 getCache()
    {
        // Goes through the shared ExternalDomainsNode, so every domain's group node works on one
        // cache.
        return ((ExternalDomainsNode) ExternalDomainsNode.instance(getContext())).getCache();
    }

    private void fetchUserGroupsFromBackend() 
    {
        // Without a parent domain nothing is fetched and the node is left empty.
        if (getExternalDomainNode() != null)
        {
            if(Utilities.isNewProtocolEnabledForUMDSGroup())
            {
    			// The domain's entry is reset before loading so the loop reads what this load
    			// returned; each item becomes one child node.
    			getCache().resetCreatedUserGroupsOfDomain(getExternalDomainNode().getExternalDomain());
    			getCache().loadCreatedUserGroupsOfDomain(getExternalDomainNode().getExternalDomain(), BaseFrame.instance());
    			for (GroupInfo d : getCache().getCreatedUserGroupsForDomain(getExternalDomainNode().getExternalDomain()))
    			{
    				this.addLogicalChild(new ExternalDomainUserGroupNode(getContext(), d, getExternalDomainNode().getExternalDomain()));
    			}
            }
            else
            {
	            getCache().resetRegisteredGroupsOfDomain(getExternalDomainNode().getExternalDomain());
	            getCache().loadRegisteredGroupsOfDomain(getExternalDomainNode().getExternalDomain(), BaseFrame.instance(), true);
	            for (ExternalDomainUserGroup d : getCache().getRegisteredGroupsOfDomain(getExternalDomainNode().getExternalDomain())) 
	            {
	                addLogicalChild(new ExternalDomainUserGroupNode(getContext(), d));
	            }
            }
        }
    }

    public String[] getPopupStrings() 
    {
        // Built as a list and then converted, giving a one-element array holding the add entry.
        ArrayList popupStrings = new ArrayList() 
        {
            {
                add(ADD_NEW_GROUP);
            }
        };
        
        String[] strings = new String[popupStrings.size()];
        popupStrings.toArray(strings);
        return strings;
    }

    @Override
    public void menuAction(String actionString) 
    {
        // Matched against the localized label, the same string offered by getPopupStrings.
        if (actionString.equals(ADD_NEW_GROUP))
        {
            performActionInNewThread(new AddNewGroupAction(getContext()));
        }
    }
    
    @Override
    public void refresh(Object node)
    {
        BaseFrame.instance().setFullBusyCursor();
        removeAll();
        // Marks the node as unloaded before populate(), so it fills the cleared node again.
        setVirgin(true);
        populate();
        notifyAllExplorers(-1);
        BaseFrame.instance().resetFullBusyCursor();
    }
    
    private class AddNewGroupAction extends AbstractAction implements CommCellAware
    {
        /**
         * Kept to satisfy CommCellAware, which exposes the context through getContext().
         */
        private IContext context;

        public AddNewGroupAction(IContext context)
        {
            this.context = context;
        }

        public IContext getContext()
        {
            return context;
        }

        public void actionPerformed(ActionEvent ae) 
        {
            Utilities.setBusyCursor(BaseFrame.instance());
            actualAction();
            Utilities.resetBusyCursor(BaseFrame.instance());
        }

        private void actualAction() 
        {    
        	if(Utilities.isNewProtocolEnabledForUMDSGroup())
        	{
        		UserGroupDetailDialogXML dialog = new UserGroupDetailDialogXML(
					getContext(),
					new GroupInfo(), 
					GroupDetailDialog.CreatedFrom.MENU,
					OperationType.ADD, 
					true, 
					getExternalDomainNode().getExternalDomain());
        	    
        		dialog.setVisible(true);
        	
        		// The localized OK label is compared case-insensitively; cancelling or closing
        		// leaves the node as it was.
        		if(dialog.getActionCommand() != null && dialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n())) 
        		{
        			Utilities.setBusyCursor();
        			refresh(null);
        			Utilities.resetBusyCursor();
        		}
        	}
        	else
        	{
	            // Starts from an empty name, an empty association list and this node's domain; the
	            // presenter fills the rest from the dialog.
	            ExternalDomainUserGroup extg = new ExternalDomainUserGroup("");
	            extg.setGalaxyUserGroups(new ArrayList());
	            extg.setDomain(getExternalDomainNode().getExternalDomain());            
	            ExternalDomainUserGroupPropertiesHelper helper = new ExternalDomainUserGroupPropertiesHelper();
	            
	            boolean add = true;
	            ExternalDomainUserGroupPropertiesDialog view = new ExternalDomainUserGroupPropertiesDialog(getContext(), BaseFrame.instance(), add);
	            ExternalDomainUserGroupPropertiesPresenter presenter =
	            	new ExternalDomainUserGroupPropertiesPresenter(extg, view, getCache(), add);
	            // Read right after the presenter's constructor returns, which has already packed
	            // and shown the view.
	            if((view.getActionCommand() != null) && (view.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n())))
				{
	            	refresh(null);
	            }
        	}
        }
    }
}
