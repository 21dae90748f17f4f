package telnerex.ida.informix;

import telnerex.components.NodesCleanupInterface;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * CommNetTreeNode for table space or dbspace in Informix.
 */

public class InfTableSpaceNode
extends DefaultMutableTreeNode
implements ObserverEx, NodesCleanupInterface {
	@Override
	public IContext getContext()
	{
		return context;
	}

	private IContext context;

	IdNameItem				client				= null;
	IdNameItem				appType				= null;
	IdNameItem				instance			= null;
	int						browseOption		= 0;
	int						pointInTime			= 0;
	boolean					isVirgin			= true;
	boolean					isLoading			= false;
	String					subClient			= null;
	boolean					unselectByUser		= false;
	String 					nodeName			= null;
	Vector				 	oldData  			= null;
	Vector					subClients			= null;
	boolean					isUnconfig			= false;

	public InfTableSpaceNode (IContext context,
			Object userObject,
			IdNameItem client,
			IdNameItem appType,
			IdNameItem instance,
			int browseOption,
			int pointInTime,
			String subClient)
	{
		super(userObject);
		this.context = context;

		// Table space nodes built this way are leaves and cannot take child nodes.
		super.allowsChildren = false;
		this.client = client;
		this.appType = appType;
		this.instance = instance;
		this.browseOption = browseOption;
		this.pointInTime = pointInTime;
		this.subClient = subClient;
	}

	public InfTableSpaceNode(
			final IContext context,
			String	nodeName,
			Vector  subClients,
			IdNameItem client,
			IdNameItem appType,
			IdNameItem instance,
			int browseOption,
			int pointInTime,
			String subClient)
	{
		super(nodeName, false);
		this.context = context;

		this.nodeName = nodeName;
		this.subClients = subClients;
		this.client = client;
		this.appType = appType;
		this.instance = instance;
		this.browseOption = browseOption;
		this.pointInTime = pointInTime;
		this.subClient = subClient;

		// A node with no subclients is flagged as unconfigured; setSubClients and removeSubClient
		// keep this flag in step.
		if (subClients == null || subClients.size() ==0 ) {
			isUnconfig = true;
		}
		else {
			isUnconfig = false;
		}

	}

	/** Sets the previously selected data; null means the user unselected this node via the tree. */

	public void setOldData(Vector oldData) {

		// Only null sets unselectByUser; a later non-null call does not clear it.
		if (oldData == null) {
			unselectByUser = true;
		}

		this.oldData = oldData;
	}

	@Override
	public void nodeCleanup()
	{
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
	}

	/**
	 * Allow the info node and all children to be selected or not.
	 * 
	 * @param isAllSelected
	 *            <code>true</code> to select all items.
	 */
	public void setAllSelected(boolean isAllSelected) {
		// Clears any earlier partial selection so that getContentList reflects only the whole-node
		// choice.
		oldData = null;
		if (isAllSelected) {
			addSubClient(subClient);
		} else {
			removeSubClient(subClient);
		}
	}

	/**
	 * 1:  full selected, 0: partially selected; -1: holding 0 data
	 */

	public int hasNot() {
		// Returns 1 when this node's subclient owns it, -1 when nothing is selected, and 0 when
		// only part of it is selected through oldData.
		int result = 0;

		if (hasSubClient(subClient)) {
			result = 1;
		}
		else if (getContentList(subClient).size() == 0){
			result = -1;
		}

		return result;
	}

	/**
	 * Generate sub nodes and populate information.
	 */

	public synchronized void populate() {
	}
	/**
	 * Notify all refreshable nodes.
	 */
	public void notifyAllRefreshables(DefaultMutableTreeNode docsNode){
		((InfInstanceRootNode) getParent())
		.notifyAllRefreshables(docsNode);
	}
	
	/**
	 * Synchronize view of this node if it is the node referred by
	 * <code>changedNode</code>.
	 * 
	 * @param changedNode
	 *            path of the user selected node.
	 * @param subClientName
	 *            subclient name of the view to be synched.
	 * @return true if this node is the changed node; otherwise, false.
	 */

	public boolean synTreeLook(TreeNode[] changedNode,
			final String subClientName) {
		boolean result = false;

		// Assumes index 1 of the path is the table space node, just below the root, so shorter
		// paths or other node types will fail.
		if (((InfTableSpaceNode) changedNode[1]).
				getNodeName().equals(getNodeName())) {
			// Adding or removing the subclient it already has or lacks leaves the list unchanged,
			// so this only re-checks membership.
			if (hasSubClient(subClientName)) {
				addSubClient(subClientName);
			} else {
				removeSubClient(subClientName);
			}
			result = true;
		}

		return result;
	}
	
	
	/**
	 * Get all files under this node according to subclients selected.
	 */

	public Vector getContentList(final String subClientName) {
		Vector contentList = new Vector();

		// A node owned by the subclient reports just its own name, not any partial rows.
		if (hasSubClient(subClientName)) {
			contentList.addElement(nodeName);
			return contentList;
		}

		if (oldData != null) {
			contentList.addAll(oldData);
		}

		return contentList;
	}
	
	/**
	 * Generate data file path for a single data file.
	 */

	protected String getDataFilePath(String nodeName) {
		String path;

		// On a backslash separator a separator is inserted; otherwise nodeName is expected to end
		// in "/". For example "dbs1" with "c1" gives "dbs1\c1", while "/dbs/" with "c1" gives
		// "/dbs/c1".
		if (((InfInstanceRootNode) (getRoot())).getSeparator().equals("\\")) { // Windows
			path = this.nodeName
			+ "\\" + nodeName;	
		} else { // Unix/Linux
			path = this.nodeName + nodeName;
		}

		return path;
	}
	/**
	 * Release lock held by current thread and notify one or more threads that
	 * are blocked by lock conditions.
	 */

	public synchronized void releaseLock() {
		try {
			// Must run while holding this object's monitor, which the synchronized modifier
			// ensures.
			notify();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Try to match the data file path of the given name with a row in
	 * <code>oldData</code>; a matching row is removed.
	 * 
	 * @param nodeName
	 * @return <code>true</code> if such name found; <code>false</code>
	 *         otherwise.
	 */

	protected boolean matchOldData(String nodeName) {
		if (oldData != null) {
			String oldName = getDataFilePath(nodeName);
			// Only the first matching row is removed, so a duplicate row would need a second call.
			for (int j = 0; j < oldData.size(); j++)
				if (oldData.elementAt(j).toString().equals(oldName)) {
					oldData.remove(j);
					return true;
				}
		}

		return false;
	}
	
	/**
	 * Compares two strings and returns 1, 0, or -1 depending on whether string1
	 * is greater than, equal to, or less than string2.
	 */

	public int compareStrings(String string1, String string2) {
		// Narrows compareTo to -1, 0 or 1; "b" against "a" gives 1, for example.
		int result = string1.compareTo(string2);

		if (result < 0) {
			return -1;
		} else if (result > 0) {
			return 1;
		} else {
			return 0;
		}
	}
	/**
	 * Callback method from Observable interface.
	 * 
	 * @param obs
	 *            The observable object.
	 * @param obj
	 *            An argument passed to the notifyObservers method.
	 */

	@Override
	public void update(Observable obs, final Object obj) {
	} 
	
	@Override
	public String toString(){
		String name = nodeName;

		if (subClients != null) {
			int i;
			int size = subClients.size();

			if (size != 0) {
				String title;
				title = name.concat(" (");

				// For subclients a and b with name "dbs", the result is "dbs ( a, b )".
				for (i = 0; i < size - 1; i++) {
					title = title.concat(" "
							+ subClients.elementAt(i).toString() + ","); // comma
					// for
					// these
					// items
				}

				title = title.concat(" "
						+ subClients.elementAt(size - 1).toString() + " )");
				name = title; // overwrite the original title.
			}
		}

		return name;
	}
	
	public boolean hasSubClient(String subClientName){
		// Locks on the vector itself, so a null list throws here; constructing the node with a
		// null list leaves these methods unusable.
		synchronized (subClients) {
			for (int i = 0; i < subClients.size(); i++) {	
	
				if (subClients.elementAt(i).toString().equals(subClientName)) {
					return true;
				}
	
			}
	
			return false;
		}
	}

	public void setSubClients(Vector subClients){
		this.subClients = subClients;
		// The caller's vector is kept, not copied, so changes made elsewhere show here but do not
		// update isUnconfig.
		if (this.subClients == null || this.subClients.size() ==0 ) {
			isUnconfig = true;
		}
		else {
			isUnconfig = false;
		}
	}
	
	public void addSubClient(String subClientName){
		synchronized (subClients) {
			for (int i = 0; i < subClients.size(); i++) {
	
				// Duplicate names are ignored, so each subclient appears in the list at most once.
				if (subClientName.equals(subClients.elementAt(i).toString())) {
					return;
				}
	
			}
	
			subClients.addElement(subClientName);
			isUnconfig = false;
		}
	}

	public void removeSubClient(String subClientName){
		synchronized (subClients) {
			for (int i = 0; i < subClients.size(); i++) {
				if (subClientName.equals(subClients.elementAt(i).toString())) {
	
					// Stops after the first match; isUnconfig becomes true only when the last
					// subclient is removed.
					subClients.remove(i);
					if (subClients.size() == 0) {
						isUnconfig = true;
					}
	
					return;
	
				}	
			}
		}
	}

	public String getNodeName(){
		return nodeName;
	}

	public boolean isUnconfig(){
		return isUnconfig;
	}


																	
} // InfTableSpaceNode
