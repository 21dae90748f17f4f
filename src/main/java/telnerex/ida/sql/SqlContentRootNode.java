/*
 * Root of the content tree for one SQL backup set, taking its name and id from the given
 * SqlBackupSetNode and showing a single file-group name column. Client, app type and instance are
 * read by walking up that node's parents. Children load on the shared thread pool after explorers
 * are notified, and browse nodes are gathered from each child in row order.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class SqlContentRootNode extends CommNetTreeRootNode implements Observer {
	private static String[] popupStrings = new String[] { Utilities.EXPLORE };
	public static int BACKUP_DATABASE = 0;
	public static int BACKUP_FILEGROUP = 1;
	SqlBackupSetNode databaseNode = null;

	public SqlContentRootNode(SqlBackupSetNode node) {
		super(node.getContext(), node.getIdNameItem().getName(), true);
		this.Id = node.getId();
		databaseNode = node;
		columnNames.addElement(TreenodeStringBank.FileGroup_Name.getI18n());
	}

	@Override
	public CvEntity getEntity() {
		// The entity combines the backup set node's client, app type and instance ids with this
		// node's Id, which the constructor copied from that node.
		int clientId = databaseNode.getClient().getId();
		int appId = databaseNode.getAppType().getId();
		int instId = databaseNode.getInstance().getId();
		return new CvEntity(getContext(), clientId, appId, instId, Id, 0);
	}

	public IdNameItem getClient() {
		// The backup set node sits under instance, app type and client in that order, so three
		// getParent calls reach the client, two the app type and one the instance.
		return ((CommNetTreeNode) databaseNode.getParent().getParent().getParent()).getIdNameItem();
	}

	public IdNameItem getAppType() {
		return ((CommNetTreeNode) databaseNode.getParent().getParent()).getIdNameItem();
	}

	public IdNameItem getInstance() {
		return ((CommNetTreeNode) databaseNode.getParent()).getIdNameItem();
	}

	public void loadChildren() {
		notifyAllExplorers(-1);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {

			public void run() {
				loadFromServer();
			}

		});

	}

	/**
	 * The wait releases this node's monitor for up to 100 ms, then releaseLock and notifyAll wake
	 * threads waiting on this node; notifyAll needs the monitor, which the synchronized modifier
	 * provides.
	 */
	synchronized public void loadFromServer() {
		try {
			this.wait(100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		releaseLock();
		this.notifyAll();
	}

	@Override
	public void update(Observable o, Object arg) {

	}

	public boolean isFullOnly() {
		return false;
	}

	public String[] getPopupStrings() {
		return popupStrings;
	}

	public void add(CommNetTreeNode node) {
		super.add(node);

	}

	@Override
	public ClientNode getClientNode() {
		return (ClientNode) getParent().getParent().getParent();// client node is three levels up
	}

	public boolean acrossAppTypeOrBackupSet() {
		return false;
	}

	public Vector getBrowseNodes(Vector browseNodes) {
		Vector v = browseNodes;
		CommNetBrowseTreeNode childNode = null;
		// The vector returned by one child is handed to the next, so the results build up in the
		// order of the child rows.
		for (int i = 0; i < getRowCount(); i++) {
			childNode = (CommNetBrowseTreeNode) getLogicalChildAt(i);
			v = childNode.getBrowseNodes(v);
		}
		return v;
	}
}
