/*
 * Builds and serves the "Client Computer Groups" tree root, filling it with client groups from the
 * data service and, when folder creation is enabled, with smart folders and an "All Groups"
 * pseudo-folder listed ahead of the groups. Loading runs synchronously under a busy cursor, or
 * through a progress dialog when the asynchronous-request flag is set. refresh() decides that
 * flag, clears the group cache and reloads the children. The static includeFolder flag, which the
 * constructor and instance() both write, decides whether the table methods show this node's own
 * children or hand off to the "All Groups" folder. Menu actions open the create, filter and folder
 * dialogs and refresh afterwards.
 */
package telnerex.clientgroup;

import telnerex.bizdata.CreateGroupFailedException;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.UpdateGroupFailedException;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.smartgroup.SCGDialog;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.CommCellFactory;
import telnerex.components.ProgressIndicatorDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.userprefs.UserPreferencesDialog;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.GetFirewallProxyClientsReq;
import telnerex.msgs.App.GetFirewallProxyClientsResp;
import telnerex.msgs.App.SmartFolder;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.smartfolder.SmartFolderModel;
import telnerex.smartfolder.SmartFolderNode;
import telnerex.smartfolder.SmartFolderPropertiesDialog;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;

/**
 * Root node for client groups, obtained through CommCellFactory in instance(); it also registers
 * as an ActivityStatusListener, for example when it passes itself to the ActivityControllerXML in
 * actionCreateGroup.
 */
@Singleton
public final class ClientGroupsNode extends CommNetTreeRootNode implements ActivityStatusListener
{
    private static final String MI_NEW_GROUP = ClientgroupStringBank.New_Group.getI18n();
    public static final String MI_NEW_SMART_GROUP = ClientgroupStringBank.New_Smart_Group.getI18n();
    private static final String FILTER_CLIENTS_GROUP = ClientgroupStringBank.Filter_Client_Groups.getI18n();
    private static final String CREATE_FOLDER = StringBank.Create_Folder.getI18n();
    /**
     * Static, so it is shared by every instance: false makes the row and child accessors read
     * through the "All Groups" folder, true makes them use this node's own children (folders and
     * loose groups).
     */
    static boolean includeFolder = false;
    /**
     * Replaced each time a group is created under the new protocol, then handed to the properties
     * dialog.
     */
    private ActivityControllerXML controllerXML;

    public ClientGroupsNode(IContext context)
    {
    	this(context, false);
    }
    /**
     * Writes the shared static flag, so the most recent construction decides the table behaviour
     * for every instance; the three column headers are added in this order.
     */
    public ClientGroupsNode(IContext context, boolean includeFol)
    {
        super(context, ClientgroupStringBank.Client_Computer_Groups.getI18n(), true);
        includeFolder = includeFol;
        
        this.columnNames.addElement(StringBank.NAME.getI18n());
        this.columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
        this.columnNames.addElement(ClientgroupStringBank.ClientScope.getI18n());
        this.setTreeIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
    }

    /**
     * The strings returned here must match the constants compared in menuAction. Special users get
     * an empty menu, restricted users get no "New Group" item, and "Create Folder" appears only
     * when folder creation is enabled.
     */
    public String[] getPopupStrings()
    {
        if (GUIMessage.isSpecialUser())
        {
            return new String[]{};
        }
        else
        {
            List list = new ArrayList();
        	if (RuntimeContext.isNotResctrictedUser()) {
                list.add(MI_NEW_GROUP);
            }
            list.add(FILTER_CLIENTS_GROUP);
            if (Utilities.isFolderCreationEnabled()) {
                 list.add(CREATE_FOLDER);
            }

            return (String[]) list.toArray(new String[0]);
        }
    }

    /**
     * Intentionally ignores the model; this node keeps no reference to it.
     */
    public void setTreeModel(TreeModel tm) {}

    /**
     * With no children yet, a server load runs between two -7 explorer notifications; otherwise
     * the children already present are kept and only the lock, status message and progress are
     * reset.
     */
    public void loadChildren()
    {
        if (getChildCount() == 0)
        {
            notifyAllExplorers(-7);
            loadFromServer();
            notifyAllExplorers(-7);
        }
        else
        {
            this.releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance().setProgress(0);
        }
    }

    public synchronized void loadFromServer()
    {
        // The asynchronous flag is consumed here, so the next load is synchronous unless refresh()
        // sets the flag again.
        if (isAsynchronizedRequestEnabled())
        {
            this.setIsAsynchronizedRequest(false);
            loadFromServerWithProgressBar();
        }
        else
        {
            BaseFrame.instance().setFullBusyCursor();
            BaseFrame.instance().setBusyCursor();
            IClientGroup groups[] = DataService.getInstance(getContext()).getDataService().getAllGroups();
            boolean smartFolderExists = false;// if smart folder exists then only display this
            // folder else no
            if(Utilities.isFolderCreationEnabled()){
                List list = SmartFolderModel.getSmartFolderList(getContext(), EntityType.CLIENT_GROUP_ENTITY);
                if(list != null) {
                    if (list.size()>0)
                        smartFolderExists = true;
                    SmartFolder allAplications = new SmartFolder();
                    allAplications.getFolderEntity().setSmartFolderName(ClientgroupStringBank.All_Groups.getI18n());
                    // Id -1 marks the pseudo-folder that collects all groups; getAllGroupsNode
                    // finds it later by its localized name.
                    allAplications.getFolderEntity().setSmartFolderId(-1);
                    allAplications.setFolderType(EntityType.CLIENT_GROUP_ENTITY.getEnumValue());
                    SmartFolderNode newGroup = new SmartFolderNode(getContext(), allAplications);

                    // "All Groups" is shown when at least one real smart folder exists, or when
                    // the console key forces it even with no folders.
                    if(Utilities.isConsoleKeyEnabled("bShowAllGroupsAlways") || smartFolderExists)
                        addTreeNodeChildOnly(newGroup);

                    // Case-insensitive order by folder name; any pair that are not both
                    // SmartFolder compare as equal and keep their relative order.
                    Comparator comparator = new Comparator() {
                        public int compare(Object arg0, Object arg1)
                        {
                            if ((arg0 instanceof SmartFolder) && (arg1 instanceof SmartFolder))
                            {
                                SmartFolder client1 = (SmartFolder)arg0;
                                SmartFolder client2 = (SmartFolder)arg1;
                                return client1.getFolderEntity().getSmartFolderName().compareToIgnoreCase(client2.getFolderEntity().getSmartFolderName());
                            }
                            return 0;
                        }
                    };

                    list.sort(comparator);

                    // Real folders follow "All Groups", which was added first.
                    for(Iterator it = list.iterator() ; it.hasNext() ;){
                        SmartFolder smartFolder = (SmartFolder)it.next();
                        SmartFolderNode node = new SmartFolderNode(getContext(), smartFolder);
                        addTreeNodeChildOnly(node);
                    }
                }
            }
            Comparator comparator = new Comparator()
            {
                public int compare(Object arg0, Object arg1)
                {
                    if ((arg0 instanceof IClientGroup) && (arg1 instanceof IClientGroup))
                    {
                        IClientGroup client1 = (IClientGroup) arg0;
                        IClientGroup client2 = (IClientGroup) arg1;
                        return client1.getName().compareToIgnoreCase(client2.getName());
                    }
                    return 0;
                }
            };

            // Case-insensitive by group name, so "alpha", "Beta", "gamma" keep that order rather
            // than "Beta" sorting first.
            Arrays.sort(groups, comparator);

            // With this key on and any smart folder present, no group is shown at the root,
            // leaving groups reachable only through folders.
            boolean hideParentlessGroups=Utilities.isConsoleKeyEnabled("bHideAllClientGroupsIfFolderExists");

            for (int i = 0; i < groups.length; i++) {
                IClientGroup group = groups[i];
                // A group that belongs to any folder is skipped here, so it appears only under its
                // folder and not loose at the root.
                if ((hideParentlessGroups && smartFolderExists)
                        || (!group.getFolders().isEmpty())
                        )
                    continue;
                GroupNode node = new GroupNode(getContext(), group);
                addUnsorted(node);
            }

            // Same cleanup as the progress-dialog path: notify, release the load lock, reset
            // status, progress and both cursors.
            notifyAllExplorers(-1);
            this.releaseLock();
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance().setProgress(0);
            BaseFrame.instance().resetCursor();
            BaseFrame.instance().resetFullBusyCursor();
        }
    }

    /**
     * Both the logical child list and the tree child list are sorted so the table and the tree
     * agree.
     */
    public final void sort()
    {
        Utilities.sort(childVector);
        Utilities.sort(children);
    }

    /**
     * The first three checks are independent ifs, while the smart-group and folder checks form one
     * chain; each menu string matches at most one branch.
     */
    public void menuAction(String menuItem)
    {
        if (menuItem.equals(Utilities.EXPLORE))
        {
            exploreAction();
        }
        if (menuItem.equals(MI_NEW_GROUP))
        {
            actionCreateGroup();
        }
        if (menuItem.equals(FILTER_CLIENTS_GROUP))
        {
            new FilterClientAction().actionPerformed(null);
        }
        if (menuItem.equals(MI_NEW_SMART_GROUP)) {
            actionCreateSmartGroup();
        } else if (menuItem.equals(CREATE_FOLDER)) {
            // Modal folder dialog for client-group folders; the tree reloads only when the dialog
            // closes with OK.
            SmartFolderPropertiesDialog dialog = new SmartFolderPropertiesDialog(getContext(), BaseFrame.instance(), null, true, this, EntityType.CLIENT_GROUP_ENTITY);
            dialog.setVisible(true);
            if (dialog.getActionCommand() == BasicJDialog.OK) {
                this.refresh(null);
            }
        }
    }

    /**
     * Runs on a new thread through ActionInNewThread and opens user preferences directly on the
     * client-group filter tab; it ignores the event, which is null when called from menuAction.
     */
    private class FilterClientAction extends ActionInNewThread {
        public void actionPerformedInNewThread(ActionEvent e){
            UserPreferencesDialog dialog = new UserPreferencesDialog(ClientGroupsNode.this.getContext());
            dialog.selectTab(ControlpanelStringBank.Client_Computer_Group_Filter.getI18n());
            dialog.setVisible(true);
        }
    }

    /**
     * The smart-group dialog is modal, so the refresh runs after it closes, whether or not a group
     * was created. Any exception is printed and shown using only its message.
     */
    private void actionCreateSmartGroup()
    {
        try
        {
            SCGDialog smartGroup = new SCGDialog(getContext(), BaseFrame.instance(), true);
            smartGroup.init();
            smartGroup.setTitle(MI_NEW_SMART_GROUP);
            smartGroup.setVisible(true);
            this.refresh(null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Utilities.showErrorMessage(MessageFormat.format(ClientgroupStringBank.Failed_to_create_client_group_2410012257_10112.getI18n(),
                                                                    e.getMessage()));
        }
    }


    /**
     * Copies the firewall proxy entities from the server response into the group info's firewall
     * configuration. Any other response type, or any exception, leaves that configuration
     * unchanged.
     */
    private void fetchProxyClients(ClientGroupInfo clientGroupInfo) {
        try {
            final GetFirewallProxyClientsReq req = new GetFirewallProxyClientsReq();
            final Object object = XMLServerObject.getInstance(this.getContext()).requestServer(req);
            if (object instanceof GetFirewallProxyClientsResp) {
                final GetFirewallProxyClientsResp resp = (GetFirewallProxyClientsResp) object;
                clientGroupInfo.getFirewallConfiguration().setProxyEntities(resp.getProxyEntities());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * Two paths. The new protocol edits a ClientGroupInfo and saves it through updateGroup with
     * the Create operation, refreshing only on success. The older path edits a placeholder group
     * with id 0 and an empty name, calls createGroup, and refreshes even after a failure.
     */
    private void actionCreateGroup()
    {
        IClientGroup group = new ClientGroup(0, UTF8String.emptyString);
        if(RuntimeContext.isNewProtocol())
        {
	        ClientGroupInfo clientGroupinfo = new ClientGroupInfo();
	        // A freshly built info has group id 0, so proxies are fetched before the dialog opens
	        // and it can offer them.
	        if (clientGroupinfo.getClientGroup().getClientGroupId() == 0) {
	            fetchProxyClients(clientGroupinfo);
	        }
	        controllerXML = new ActivityControllerXML(531 ,true,true,this,new Vector(),7452,getContext());
	        GenericEntity entity = new GenericEntity();
	        // The entity carries only this node's CommCell id, which scopes the controller handed
	        // to the dialog.
	        entity.setCommCellId(getCommCellId());
	        if(RuntimeContext.isNewProtocol())
            controllerXML.setEntity(entity);
	
	        GroupPropertiesDialogXML dialog = new GroupPropertiesDialogXML(getContext(), BaseFrame.instance(), clientGroupinfo, true, controllerXML, true);
	
	        dialog.setVisible(true);
	        // The dialog returns null info or a null group when nothing should be saved; both must
	        // be non-null before updateGroup runs.
	        clientGroupinfo = dialog.getClientGroupInfo();
	        group = dialog.getClientGroup();
	        if (clientGroupinfo != null)
	        {
	            IDataService ds = DataService.getInstance(
	            getContext()).getDataService();
	            try
	            {
	                if (group != null && clientGroupinfo != null)
	                {
	                    ds.updateGroup(clientGroupinfo, ClientGroupOperationType.Create);
	                    this.refresh(null);
	                }
	            }
	            catch (UpdateGroupFailedException e)
	            {
	                // The message is formatted with the group name and the failure text.
	                Utilities.showErrorMessage(MessageFormat.format(ClientgroupStringBank.Failed_to_create_client_group_2410012257_10112.getI18n(), new Object[]
	                                                                        {group.getName(), e.getMessage()}));
	            }
	        }
        }

        else
        {
			GroupNode groupNode = new GroupNode(getContext(), group);
			// The dialog edits a temporary GroupNode that wraps the placeholder group and is never
			// added to the tree.
			GroupPropertiesDialog dialog = new GroupPropertiesDialog(BaseFrame.instance(), groupNode, true);
			dialog.setVisible(true);
	
			group = dialog.getClientGroup();
			if (group != null)
			{
				IDataService ds = DataService.getInstance(getContext()).getDataService();
				try
				{
					ds.createGroup(group.getName(), group.getDescription(), group.getClients());
				}
				catch (CreateGroupFailedException e)
				{
					Utilities.showErrorMessage(MessageFormat.format(ClientgroupStringBank.Failed_to_create_client_group_2410012257_10112.getI18n(),
																			new Object[]{group.getName(), e.getMessage()}));
				}
			}
			this.refresh(null);
        }
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    /**
     * A Boolean only turns the asynchronous flag on; it never clears one that is already set, so a
     * pending progress-dialog load is kept. Any other argument, null included, forces it on. For
     * example, refresh(Boolean.FALSE) with the flag off leaves it off and reloads synchronously,
     * while refresh(null) reloads through the progress dialog.
     */
    public synchronized void refresh(Object arg0)
    {
        if (arg0 instanceof Boolean)
        {
            if (!this.isAsynchronizedRequest())
            {
                this.setIsAsynchronizedRequest(((Boolean) arg0).booleanValue());
            }
        }
        else
        {
            this.setIsAsynchronizedRequest(true);
        }
        // The group cache is cleared before reloading so getAllGroups fetches fresh data.
        DataService.getInstance(getContext()).getDataService(3).clearGroupCache();
        this.reloadChildren();
    }

    public synchronized void populate()
    {
        super.populate();
    }

    /**
     * Passes false, so the reload stays synchronous unless an asynchronous request is already
     * pending.
     */
    public void repopulate()
    {
        this.refresh(new Boolean(false));
    }
    
    public void refresh()
    {
        this.refresh(null);
    }

    public static ClientGroupsNode instance(IContext context)
    {
       return instance(context, false);
    }
    
    /**
     * The folder flag is written to the shared static field before the factory call, which
     * receives an empty argument array.
     */
    public static ClientGroupsNode instance(IContext context, boolean includeFol)
    {
    	includeFolder = includeFol;
        return (ClientGroupsNode)CommCellFactory.instance(context).createInstance(ClientGroupsNode.class, new Object[0]);
    }

    /**
     * Sets the request status message and a full busy cursor around a refresh(null), which marks
     * the reload as asynchronous.
     */
    public void applyClientGroupFilter()
    {
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        this.refresh(null);
        BaseFrame.instance().resetFullBusyCursor();
    }

    public void updateStatus()
    {}

    public void activityControlInProgress(int flag, boolean enable) {}
    public void activityControlInProgress(int[] flag, boolean enable) {}

    public ActivityController getController()
     {
        return null;
    }
    
    public void updateStatusXML(){};

    /**
     * Calling instance(context) also resets includeFolder to false. Null children and children
     * with no loaded children are skipped. In each remaining child a descendant with the given id
     * is looked up, and only ClientNode matches act.
     */
    public void refreshNodes(int nodeId, boolean checkClient)
    {
        final List<CommNetTreeNode> children = (List<CommNetTreeNode>) (List) instance(this.getContext()).getChildrens();
        for (CommNetTreeNode child : children)
        {
            if ((child != null) && (child.getChildCount() == 0) || (child == null))
                continue;
            final CommNetTreeNode commNetTreeNode = child.getChildOfId(nodeId);
            if (checkClient)
            {
                if (commNetTreeNode instanceof ClientNode)
                {
                    final ClientNode clientNode = (ClientNode) commNetTreeNode;
                    // The client state is refreshed at once; its children are reloaded later on
                    // the Swing event thread, and only if it already had loaded children.
                    clientNode.refreshAfterStateChange(clientNode, false, false);
                    SwingUtilities.invokeLater(() -> {
                        if (clientNode.getChildCount() > 0)
                            clientNode.reloadChildren();
                    });
                }
            }
            else
            {
                // Without checkClient, the whole containing child is reloaded instead of the
                // matched client.
                if (commNetTreeNode instanceof ClientNode)
                    child.reloadChildren();
            }
        }
    }
    
    /**
     * Returns exactly one entry: "Transfer Ownership" when no smart folder is selected, otherwise
     * a null entry.
     */
    public String[] getMultiSelectPopupString(Vector nodes) 
    {
    	String[] menus = new String[1];
    	boolean smartfolderPresent = false;
    	for(Object obj: nodes) {
    		if(obj instanceof SmartFolderNode) {
    			smartfolderPresent = true;
    			break;
    		} else {
    			continue;    			
    		}
    	}
    	if( !smartfolderPresent ) {
    		menus[0] = StringBank.TRANSFER_OWNERSHIP.getI18n();
    	} else {
    		menus[0] = null;
    	}    	
    	return menus;
    }
    

    /**
     * The anonymous dialog runs preRequest, then request, then update, or cancelRequest if
     * cancelled. This path loads groups only: no smart folders and no folder-membership filtering.
     */
    private void loadFromServerWithProgressBar() {
        new ProgressIndicatorDialog(this.getContext()) {
            protected String getKey() {
                return "ComputerGroup";
            }

            protected String getMessage() {
                return "Loading Client Computer Groups...";
            }

            // Children are cleared before the request, so a cancelled or empty load leaves the
            // node empty.
            protected void preRequest() {
                ClientGroupsNode.this.removeAll();
                ClientGroupsNode.this.notifyAllExplorers(-1);
                showMessage(true);
            }

            protected Object request() {
                BaseFrame.instance().setFullBusyCursor();
                BaseFrame.instance().setBusyCursor();
                // The dialog itself is passed to getAllGroups.
                IClientGroup groups[] = DataService.getInstance(getContext()).getDataService().getAllGroups(this);
                Comparator comparator = new Comparator() {
                    public int compare(Object arg0, Object arg1)
                    {
                        if ((arg0 instanceof IClientGroup) && (arg1 instanceof IClientGroup))
                        {
                            IClientGroup client1 = (IClientGroup) arg0;
                            IClientGroup client2 = (IClientGroup) arg1;
                            return client1.getName().compareToIgnoreCase(client2.getName());
                        }
                        return 0;
                    }
                };

                Arrays.sort(groups, comparator);
                return groups;
            }

            protected void update(Object result) {
                IClientGroup groups[] = (IClientGroup[]) (IClientGroup[]) result;
                // Existing children are replaced only when at least one group came back; otherwise
                // the dialog's message is shown again.
                if (groups != null && groups.length > 0) {
                    ClientGroupsNode.this.removeAll();
                    for (int i = 0; i < groups.length; i++) {
                        IClientGroup group = groups[i];
                        GroupNode node = new GroupNode(getContext(), group);
                        ClientGroupsNode.this.addUnsorted(node);
                    }
                 } else {
                    showMessage(false);
                }
                ClientGroupsNode.this.notifyAllExplorers(-1);
                ClientGroupsNode.this.releaseLock();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
                BaseFrame.instance().resetCursor();
                BaseFrame.instance().resetFullBusyCursor();
                ClientGroupsNode.this.notifyAllExplorers(-7);
            }

            public void releaseResource() {
                ClientGroupsNode.this.releaseLock();
            }

            protected void cancelRequest() {
                showMessage(false);
                ClientGroupsNode.this.notifyAllExplorers(-1);
                ClientGroupsNode.this.releaseLock();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
                BaseFrame.instance().resetCursor();
                BaseFrame.instance().resetFullBusyCursor();
                ClientGroupsNode.this.notifyAllExplorers(-7);
                // isVirgin is set back to true after a cancel.
                ClientGroupsNode.this.isVirgin = true;
            }
        };
    }

    /**
     * A new entity of the all-client-groups type with no id set, built on each call.
     */
    @Override public CvEntity getEntity() {
        CvEntity entity = new CvEntity(getContext());
        entity.set_type_(EntityType.ALL_CLIENT_GROUPS_ENTITY);
        return entity;
    }

    /**
     * Finds "All Groups" by its localized name and populates it on first use. Returns null when
     * that folder was not added, in which case the callers fall back to this node.
     */
    CommNetTreeNode getAllGroupsNode()
    {
    	CommNetTreeNode newGroup = super.getTreeOnlyChildOfName(ClientgroupStringBank.All_Groups.getI18n());
        if(null!=newGroup && newGroup.getChildCount()==0)
            newGroup.populate();
        return newGroup;
    }

    /**
     * With includeFolder false the count comes from "All Groups" when it exists; with true it is
     * the size of this node's logical child list, or 0 when that list is null.
     */
    @Override
    public int getLogicalChildCount()
    {
    	if(!includeFolder) {
			CommNetTreeNode node = getAllGroupsNode();
			if( node != null )
				return node.getLogicalChildCount();
			else
				return super.getLogicalChildCount();    		
    	} else {
        	 int rowCount = 0;
             if (null != this.childVector)
                 rowCount = this.childVector.size();
             return rowCount;
    	}
    }

    /**
     * With includeFolder false values come from "All Groups" when it exists. Otherwise a row past
     * the end gives "", for example row 5 with three children, and a column outside the child's
     * properties is caught and also gives "".
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex)
    {
    	if(!includeFolder) {
	    	CommNetTreeNode node = getAllGroupsNode();
			if( node != null )
				return node.getValueAt(rowIndex, columnIndex);
			else
				return super.getValueAt(rowIndex, columnIndex);
    	}
    	
    	try {
            List list = this.children;
            if(list.size() <= rowIndex)
                return "";
            return ((CommNetTreeNode) children.get(rowIndex)).getProperties().elementAt(columnIndex);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            return "";
        }
    }

    /**
     * Same routing as getValueAt; with folders included it is the number of tree children, or 0
     * when there are none.
     */
    public int getRowCount() {
    	if(!includeFolder) {
			CommNetTreeNode node = getAllGroupsNode();
			if( node != null )
				return node.getRowCount();
			else
				return super.getRowCount();    		
    	}
        if (children == null)
            return 0;
        return children.size();
    }

    /**
     * The id-to-name map and the tree children are cleared only when children exist; the logical
     * children are cleared separately, only when present.
     */
    @Override
    public void removeAll() {
        if (this.getChildCount() != 0) {
           this.idNameItemMap.clear();
            super.removeAllChildren();
        }
        if(this.childVector.size() != 0)
            this.removeAllLogicalChildren();
    }
    
    /**
     * Returns null for an index past the end rather than throwing.
     */
    public CommNetTreeNode getLogicalChildAt(int idx) {
    	if(!includeFolder) {
			CommNetTreeNode node = getAllGroupsNode();
			if( node != null )
				return node.getLogicalChildAt(idx);
			else
				return super.getLogicalChildAt(idx);    		
    	}

		if(children.size() <= idx)
		 return null;
		return (CommNetTreeNode)children.get(idx);
    }
    
    /**
     * Unlike getAllGroupsNode, this does not populate "All Groups", so an unloaded folder may not
     * find the id. With folders included only the direct tree children are searched by id.
     */
    public CommNetTreeNode getChildOfId(int id)
    {
    	if(!includeFolder) {
    		CommNetTreeNode parent = super.getTreeOnlyChildOfName(ClientgroupStringBank.All_Groups.getI18n());	
    		if(null != parent)
    			return parent.getChildOfId(id);
    		else
    			return super.getChildOfId(id);
    	} else {
    		return super.getTreeOnlyChildOfId(id);
    	}

    }
}
