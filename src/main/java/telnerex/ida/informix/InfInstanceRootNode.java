/*
 * Builds and holds the table-space level of a selection tree for one Informix instance, filled
 * from a server reply. setBrowse clears the old children and then calls populate, which asks the
 * GUI server for the table spaces and blocks in wait() until update, acting as the observer, calls
 * releaseLock. As the reply is read, update turns each run of sub-client items closed by an end
 * item into a child node, inserted in case-insensitive name order. newOTableSpaceNode gives each
 * child its matching part of oldData and removes those entries from the shared list. triState (1
 * entire, 0 mixed, -1 empty) sums up the children's selection for isEntire and isEmpty.
 */
package telnerex.ida.informix;

import telnerex.components.NodesCleanupInterface;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class InfInstanceRootNode extends DefaultMutableTreeNode implements ObserverEx, NodesCleanupInterface {
	

    /**
     * These three items supply the ids that populate sends, and every child node is given them.
     */
    IdNameItem client = null;
    IdNameItem appType = null;
    IdNameItem instance = null;
    /**
     * Stored by setBrowse before populate runs, so the request and every child built from the
     * reply use the same values.
     */
    int browseOption = 0;
    int pointInTime = 0;
    /**
     * Stays null until the first addRefreshListener call, so notifyAllRefreshables and dispose
     * check for null first.
     */
    Vector	refreshListeners	=	null;
    /**
     * Set by update from the 2051 item: false when that item's id is 0, true otherwise.
     */
    boolean	isConnected			=	true;
    /**
     * Holds the value of the 12006 item, logged as the max BAR streams; it stays 0 if the reply
     * has no such item.
     */
    int		barMaxBackup		=	0;
    
    public static final int OR_POINT_IN_TIME = 1;
    public static final int OR_FORCE_REFRESH= 2;

	public int getBarMaxStreams() {
		return barMaxBackup;
	}



	public boolean isConnected() {
		return isConnected;
	}



	/**
	 * Stores the previous selection before browsing so newOTableSpaceNode can match entries to the
	 * new children; that code removes the matched entries from this list.
	 */
	public void setBrowse(int browseOption, int pointInTime, List<String> oldData) {
        (this).oldData = oldData;            
        setBrowse(browseOption,pointInTime);
    }
    /**
     * Children are removed before the fields change, so populate rebuilds the tree from scratch.
     * Select-all applies only when oldData is null and subClient equals the restore dialog's
     * sub-client; otherwise triState starts at 0.
     */
    public void setBrowse(int browseOption, int pointInTime) {
    	nodeCleanup();    	
        (this).browseOption = browseOption;
        (this).pointInTime = pointInTime;
         int selectAll = 0;

        if(oldData == null && (subClient.equals(InformixBaseRstDialog.getRestoreSub()))) {
            selectAll = 1;
        }
        else {
            (this).triState = 0;
        }

        // populate does not return until the reply has been handled, so the children exist when
        // setAllSelected walks them.
        populate();
        if(selectAll != 0) {
            setAllSelected(true);
        }
    }
    public boolean isEmpty() {
        if((this).triState == -1)
            return true;
        else
            return false;
    }
    public boolean isEntire() {
        if((this).triState == 1)
            return true;
        else
            return false;
    }
     /**
      * Starts at 1. setAllSelected sets it to 1, setBrowse and synTreeLook set it to 0, and the
      * end of synTreeLook sets it to 1 or -1.
      */
     int triState = 1;
    /**
     * Clears oldData so that later node creation ignores the previous selection, and sets triState
     * to 1 whatever the value of selected.
     */
    public void setAllSelected(boolean selected) {

        (this).triState = 1;
        (this).oldData = null;

        for(int i=0;i < getChildCount();i++) {
            ((InfTableSpaceNode)getChildAt(i)).setAllSelected(selected);
        }
    }
    public void addRefreshListener(Refreshable refreshable) {
        if(refreshListeners == null)
            refreshListeners = new Vector();

        // Compares by identity, so each listener object is registered once, while equal but
        // distinct objects are each kept.
        for(int i=0;i < refreshListeners.size();i++) {
            if(refreshable == refreshListeners.elementAt(i))
                return;
        }
        refreshListeners.addElement(refreshable);
    }
    /**
     * Calls refresh on each listener in registration order; update passes this root after message
     * type 8 and null after the 2051 item.
     */
    public void notifyAllRefreshables(DefaultMutableTreeNode refreshNode) {
        if(refreshListeners == null)
            return;    
        for(int i=0;i < refreshListeners.size();i++) {
            ((Refreshable)refreshListeners.elementAt(i)).refresh(refreshNode);
        }
    }
    public void dispose() {
        if(refreshListeners != null)
            refreshListeners.removeAllElements();
        nodeCleanup();
    }
    /**
     * Every child must implement NodesCleanupInterface or the cast fails. Children are cleaned
     * before removeAllChildren detaches them, and ThreadPoolManager.gc runs last.
     */
    public void nodeCleanup() {
    	Object object	=	null;
    	for (int i=0;i< getChildCount();i++) {
			((NodesCleanupInterface)getChildAt(i)).nodeCleanup();
		}
    	removeAllChildren();
    	ThreadPoolManager.gc();
    }
	/**
	 * Each child first syncs with path until one returns true, and an exception from a child is
	 * ignored. triState is then rebuilt from each child's hasNot: any 0 returns at once and leaves
	 * 0, a mix of 1 and other values leaves 0, all 1 gives 1, and no 1 gives -1. Example: 1,1
	 * gives 1; 2,2 gives -1; 1,2 stays 0; no children gives -1.
	 */
	public void synTreeLook(TreeNode[] path, String allSubClients) {
		for(int i=0;i < getChildCount();i++) {
			try {
            if(((InfTableSpaceNode)getChildAt(i)).synTreeLook(path,allSubClients))
            break;
			}catch(Exception e) {};
		}
       (this).triState = 0;

       
        int hasEntire = 0;
        int hasSelected = 0;
        for(int i=0;i<getChildCount();i++) {
            int ret = ((InfTableSpaceNode)getChildAt(i)).hasNot();
            if(ret == 0) {
                return;
            }
            else if(ret == 1) {
                hasEntire = 1;
            }
            else
                hasSelected = 1;
        }

        if(hasEntire != 0 && hasSelected != 0) {
            return;
        }

        if(hasEntire != 0 && hasSelected == 0) {
            (this).triState = 1;
        }
        else {
            (this).triState = -1;

        }
    }
    /**
     * Joins each child's list in child order, which is the sorted order from addChildInOrder; with
     * no children the Vector is empty.
     */
    public Vector getContentList(String allSubClients) {
        Vector returnVector = new Vector();

        for(int i=0;i<getChildCount();i++) {
            returnVector.addAll(((InfTableSpaceNode)getChildAt(i)).getContentList(allSubClients));
        }
        return returnVector;
    }
     /**
      * Set to "/" on first use by getSeparator; it is used to test which oldData entries fall
      * under a node name.
      */
     String separator = null;
    public String getSeparator() {
        if(separator == null)
            separator = "/";
        return separator;
    }
    /**
     * Builds the child for a data file. When oldData is not empty, every entry that isSubFolder
     * places under the node name is moved out of oldData. If a moved entry equals the name
     * exactly, that entry is dropped and subClient is added to the data file, and the other moved
     * entries are not used. Otherwise the moved entries become the child's old data.
     */
    protected InfTableSpaceNode newOTableSpaceNode(InfDataFile node,
    	IdNameItem client, IdNameItem appType, IdNameItem instance,
		int browseOption, int pointInTime) {
        InfTableSpaceNode orNode = new InfTableSpaceNode(getContext(),node,client,appType,instance,browseOption,pointInTime, subClient);

        
        if(oldData == null || oldData.size() == 0)
            return orNode;

        Vector oldSubs = new Vector();
        int size = oldData.size();
        String nodeName = node.getNodeName();
        String separator = getSeparator();
        int removedCnt = 0;

        // Each removal shifts later entries left, so the index is reduced by removedCnt. Example:
        // with [a,b,c] where a and c match, i=0 removes a, i=1 reads b at index 0, and i=2 removes
        // c at index 1.
        for(int i=0;i<size;i++) {
            if(SubClientPropertyDialog.isSubFolder(nodeName,oldData.get(i-removedCnt).toString(),separator)) {
                oldSubs.addElement(oldData.remove(i-removedCnt));
                removedCnt++;
            }
        }        
        
        if(oldSubs.size() == 0) {
            return orNode;
        }
        else {
            boolean found = false;

            for(int i=0;i<oldSubs.size();i++) {
                if(oldSubs.elementAt(i).toString().equals(nodeName)) {
                    oldSubs.remove(i);
                    found = true;
                    break;
                }
            }
            if(found) {
                String tempSub = subClient;
                node.addSubClient(tempSub);
                return orNode;
            }
            else {
                orNode.setOldData(oldSubs);
                return orNode;
            }
        }
    }
    /**
     * Uses the same matching as the data-file overload, keyed on tableSpace; on an exact match,
     * subClient is added to the new child itself.
     */
    protected InfTableSpaceNode newOTableSpaceNode(String tableSpace, Vector extendedFileNames,
    	IdNameItem client, IdNameItem appType, IdNameItem instance,
    	int browseOption, int pointInTime) {
        InfTableSpaceNode orNode = new InfTableSpaceNode(getContext(),tableSpace,extendedFileNames,client,appType,instance,browseOption,pointInTime, subClient);

        
        if(oldData == null || oldData.size() == 0)
            return orNode;

        Vector oldSubs = new Vector();
        int size = oldData.size();
        String nodeName = tableSpace;

        String separator = getSeparator();
        int removedCnt = 0;

        for(int i=0;i<size;i++) {
            if(SubClientPropertyDialog.isSubFolder(nodeName,oldData.get(i-removedCnt).toString(),separator)) {
                oldSubs.addElement(oldData.remove(i-removedCnt));
                removedCnt++;
            }
        }
        if(oldSubs.size() == 0) {
            return orNode;
        }
        else {

            boolean found = false;

            for(int i=0;i<oldSubs.size();i++) {
                if(oldSubs.elementAt(i).toString().equals(nodeName)) {
                    oldSubs.remove(i);
                    found = true;
                    break;
                }
            }

            if(found) {
                String tempSub = subClient;
                orNode.addSubClient(tempSub);
                return orNode;
            }
            else {
                orNode.setOldData(oldSubs);
                return orNode;
            }
        }
    }
    /**
     * Synchronized so that this thread owns the monitor for wait(). wait releases the monitor, so
     * releaseLock, called from update, can take it and notify.
     */
    public synchronized void populate() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOTableSpaces(
			client.getId(),
			appType.getId(),
			instance.getId(),
			browseOption,
			pointInTime,
            this);			

        try {
            wait();
        }
        catch(Exception e) {e.printStackTrace();}
    }
    /**
     * Wakes the thread blocked in populate; update calls it on message type 8 and on the 2051
     * item.
     */
    public synchronized void releaseLock() {
        try{
            notify();
        }
        catch(Exception e) {e.printStackTrace();}
    }
    /**
     * Inserts before the first child whose lower-cased name sorts after the new one, or appends at
     * the end, so an equal name goes after existing ones. Example: with alpha and gamma, a new
     * Beta goes in at index 1.
     */
    protected void addChildInOrder(DefaultMutableTreeNode child) {
        int size = super.getChildCount();        
        boolean added = false;
        for(int i=0;i<size;i++) {
            if(compareStrings(((InfTableSpaceNode)child).getNodeName().toLowerCase(),
                ((InfTableSpaceNode)getChildAt(i)).getNodeName().toLowerCase()) < 0) {
                super.insert(child,i);
                added = true;
                break;
            }
        }
        if(!added) {
            super.add(child);
        }
    }    
    /**
     * Reduces compareTo to -1, 0 or 1; for example, "a" against "c" gives -2 and becomes -1.
     */
    public int compareStrings(String x, String y) {
        int retVal = x.compareTo(y);
        if(retVal < 0) {
            return -1;
        }
        else if(retVal > 0) {
            return 1;
        }
        else {
            return 0;
        }
    }
    /**
     * Handles the reply to populate. Type 8 clears oldData, refreshes the listeners with this
     * root, releases populate and resets progress. Type 9 carries items that are read in order.
     * Other types are ignored.
     */
    public void update(Observable o, Object arg) {
    	TreeNode treeNode	=	null;
		GUIMessageIterator iterator = (GUIMessageIterator)arg;		
		int item_counter  = 0;
        Object args[];
		switch(iterator.getType()) {
		case 8:
			oldData = null;
			notifyAllRefreshables(this);
			releaseLock();
			RuntimeContext.instance().getStatusBar().setProgress(0);
		break;
		case 9:
			try {
				int no_of_items = iterator.getNoOfItems();
				args = new Object[]{"Number of Items = "+no_of_items};
				Logger.instance().println(args); 
				int item_type;
				int size;
				IdNameItem item;
				
				// Collects the sub-clients of the table space being read; after each end item it
				// is replaced with a fresh Vector, so children never share one.
				Vector items = new Vector();
							
				// The end item builds its node from whichever name was read last.
				String name = "";
				while(iterator.next()) {
					item_type = iterator.getItemType();	
					size = iterator.getItemSize();
					args = new Object[]{"Type = "+item_type+" Size = "+size};
					Logger.instance().println(args); 

                    // item types of the table space list sent by the server
                    switch(item_type) {
                    case 10004:
                        name = iterator.getUTFString();
                        args = new Object[]{"\tTABLE_SPACE_ITEM = "+name};
                        Logger.instance().println(args); 
                        break;
                    // Closes one table space: a child is built from the last name and the
                    // collected sub-clients, inserted in order, and collection starts again.
                    case 2052:
						iterator.discard();
						args = new Object[]{"END_ITEM"};
						Logger.instance().println(args); 
                        treeNode = newOTableSpaceNode(name,items,client,appType,instance,browseOption,pointInTime);                            
                        addChildInOrder((DefaultMutableTreeNode)treeNode);
                        items = new Vector();
                        break;
                        
					case 2013:
						item = iterator.getIdNameItem();
                        // Only sub-clients with a positive id are kept, but every one is logged.
                        if(item.getId() > 0)
						    items.addElement(item);
						args = new Object[]{"\tSUB_CLIENT_ITEM = "+item.getName()+" id = "+item.getId()};
						Logger.instance().println(args); 
                        break;                            
					case 12006:
						barMaxBackup = iterator.readInt();
						
						
						args = new Object[]{"INFORMIX_MAX_BAR_STREAMS_ITEM = "+barMaxBackup};
						Logger.instance().println(args); 
					break;					
					// Releases populate and refreshes the listeners with null. An id of 0 marks
					// the instance as not connected and shows the item's name as the error; in
					// both cases the outstanding request for this sequence number is removed.
					case 2051:
						item = iterator.getIdNameItem(); 
						notifyAllRefreshables(null);
						releaseLock();

						if (item.getId() == 0) {
							Utilities.showErrorMessage(item.getName());
							isConnected	=	false;
						}
						else {
							isConnected	=	true;
						}
						CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(iterator.getSqn());
					break;
					
					default:
						args = new Object[]{"Unreconized type = "+item_type};
						Logger.instance().println(args); 
						iterator.discard();
					break;
					}
					// Progress counts the items before this one; with 4 items it shows 0, 25, 50
					// and 75.
					RuntimeContext.instance().getStatusBar().setProgress((100*item_counter++)/no_of_items);
				}
			}
			catch(Exception e) { e.printStackTrace(); }
		break;
		}
    }

    
    /**
     * The previous selection, used up by the node factories and cleared by message type 8 and by
     * setAllSelected.
     */
    List<String> oldData = null;
    String subClient = null;
    Vector subClients = null;
    boolean isUnconfig = false;
    private IContext context;
    public InfInstanceRootNode(IContext context, IdNameItem client, IdNameItem appType, 
    	IdNameItem instance, String subClient) {
    	// The node's user object is the instance's string form.
    	super(instance.toString());
    	this.context	=	context;
        (this).client = client;
        (this).appType = appType;
        (this).instance = instance;
        (this).subClient = subClient;
    }
	@Override
	public IContext getContext() {
		return context;
	}
}
