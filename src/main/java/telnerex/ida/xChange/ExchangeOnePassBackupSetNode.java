package telnerex.ida.xChange;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetPropertiesDialog;
import telnerex.ida.xChange.mailbox.XmbConfigurationDialog;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangeAutoDiscoverAssociationsNode;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.Icon;

/**
 * ExchangeOnePassBackupSetNode Holds the data associated
 * with the backupset of the Exchange OnePass Agent in the tree.
 *
 */
public class ExchangeOnePassBackupSetNode extends XmbBackupSetNode {
	/**
	 * Each of these three child nodes stays null until addPolicyRootNode creates it, so every use
	 * below checks for null first.
	 */
	private ExchangeUserMailBoxesNode policyRootNode;
	private ExchangeAutoDiscoverAssociationsNode autoDiscoverNode;
	ExchangeOnePassBackupsetType backupsetType;
	private PSTArchiveAssociationsNode pstArchiveAssociationsNode;

	/**
	 * Main constructor.
	 *
	 * @param context
	 *            is a reference to the calling context
	 * @param id
	 *            is the id of the backupset
	 * @param name
	 *            is the name of the backupset
	 */
	public ExchangeOnePassBackupSetNode(IContext context, int id, String name) {
		super(context, id, name);
	}

	/**
	 * Constructor with a parent node.
	 *
	 * @param context
	 *            is a reference to the calling context
	 * @param id
	 *            is the id of the backupset
	 * @param name
	 *            is the name of the backupset
	 * @param parent
	 *            is the parent node
	 */
	public ExchangeOnePassBackupSetNode(IContext context, int id, String name, CommNetTreeNode parent) {
		super(context, id, name, parent);
	}

	/**
	 * returns the default subclient for this backupset node
	 *
	 * @return XMBSubClientNode is reference to the default subclient node within
	 *         the backupset
	 */
	public XmbSubClientNode getDefaultSubClient() {
		XmbSubClientNode retVal = null;

		// Returns the first child flagged as default, or null when no child is flagged; every
		// child is cast to a subclient node.
		for (int i = 0; i < getRowCount(); i++) {
			XmbSubClientNode subClient = (XmbSubClientNode) (XmbSubClientNode) getLogicalChildAt(i);
			if (subClient.isDefault()) {
				retVal = subClient;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Returns the Icon object for that type of node.
	 *
	 * @return Icon for this node.
	 */
	public Icon getTreeIcon() {
		// A backupset with no type, or with a type other than the three listed, falls back to the
		// parent's icon. Each type uses a grayed icon while marked for delete.
		if(getBackupsetType() != null) {
			if(getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
				if (isMarkedForDelete()) {
					return ImageManager.getInstance().getIcon("User_mailbox_gray");
				}else {
					return ImageManager.getInstance().getIcon("User_mailbox");
				}
			}
			else if(getBackupsetType() == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
				if (isMarkedForDelete()) {
					return ImageManager.getInstance().getIcon("Journal_mailbox_gray");
				}else {
					return ImageManager.getInstance().getIcon("Journal_mailbox");
				}
			}
			else if(getBackupsetType() == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
				if (isMarkedForDelete()) {
					return ImageManager.getInstance().getIcon("Contentstore_mailbox_gray");
				}else {
					return ImageManager.getInstance().getIcon("Contentstore_mailbox");
				}
			}
		}
		return super.getTreeIcon();
	}

	/**
	 * Clears the cached children and marks them and this node unloaded, then tells explorers to
	 * refresh and reloads.
	 */
	public void repopulate() {
		if (policyRootNode != null) {
			policyRootNode.removeAll();
			policyRootNode.setVirgin(true);
		}

		if (autoDiscoverNode != null) {
			autoDiscoverNode.setVirgin(true);
			autoDiscoverNode.removeAll();
		}

		// The PST node is flagged and cleared but kept, while removeAll drops it only in
		// repopulate; it is never nulled here.
		if (pstArchiveAssociationsNode != null) {
			pstArchiveAssociationsNode.setVirgin(true);
			pstArchiveAssociationsNode.removeAll();
		}

		setVirgin(true);

		notifyAllExplorers(-1);
		populate();
	}

	/**
	 * Synchronized so that two populates cannot interleave; the extra child nodes are loaded after
	 * the parent's own children.
	 */
	public synchronized void populate() {
		super.populate();

		// and additionally for the MailBoxPolicies
		if (policyRootNode != null) {
			policyRootNode.populate();
		}

		// and additionally for the AutoDiscoverAssociationsNode
		if (autoDiscoverNode != null) {
			autoDiscoverNode.populate();
		}
		
		//and additionally for the PST Archive Association
		if(pstArchiveAssociationsNode != null) {
			pstArchiveAssociationsNode.populate();
		}
	}

	/**
	 * Returns the policy root node of this backupset.
	 *
	 * @return the policy root node, or null if none was created
	 */
	public CommNetTreeNode getPolicyRootNode() {
		return policyRootNode;
	}

	/**
	 * clears the entire tree of this node from below. 'removeAll'
	 * will recursively call itself for the entire tree of Nodes from this node.
	 */
	public void removeAll() {

		// Only the policy and auto-discover nodes are cleared and released here; the PST archive
		// node is left in place.
		super.removeAll();

		if (policyRootNode != null) {
			policyRootNode.removeAll();
			policyRootNode = null;
		}
		if (autoDiscoverNode != null) {
			autoDiscoverNode.removeAll();
			autoDiscoverNode = null;
		}
	}

	public ExchangeAutoDiscoverAssociationsNode getAutoDiscoverNode() {
		return autoDiscoverNode;
	}

	/**
	 * creates the node handle for the policy associations under the backupset
	 *
	 * @param subClientNode is the subclient node the association nodes belong to
	 */
	public void addPolicyRootNode(XmbSubClientNode subClientNode) {
		if (policyRootNode == null) {
			policyRootNode = new ExchangeUserMailBoxesNode(getContext(), -1, "", this, subClientNode);
			policyRootNode.setParent(this);
		}

		// Auto-discover associations exist only for user mailbox backupsets; PST archive
		// associations exist for user and journal but not content store. The type must therefore
		// be set before this call, or neither node is created.
		if (getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES && autoDiscoverNode == null) {
			autoDiscoverNode = new ExchangeAutoDiscoverAssociationsNode(getContext(), -1, "", this, subClientNode);
			autoDiscoverNode.setParent(this);
		}
		
		if((getBackupsetType() == ExchangeOnePassBackupsetType.USER_MAILBOXES || 
				getBackupsetType() == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) && pstArchiveAssociationsNode == null) {
			pstArchiveAssociationsNode = new PSTArchiveAssociationsNode(getContext(), -1, "", this, subClientNode);
			pstArchiveAssociationsNode.setParent(this);
		}
	}
	
	public PSTArchiveAssociationsNode getPstArchiveAssociationsNode() {
		return pstArchiveAssociationsNode;
	}

	public void setPstArchiveAssociationsNode(PSTArchiveAssociationsNode pstArchiveAssociationsNode) {
		this.pstArchiveAssociationsNode = pstArchiveAssociationsNode;
	}

	protected void propertyAction() {
		boolean propertyLocked = false;

		if (isMarkedForDelete()) {
			new XmbBackupSetPropertiesDialog(this, propertyLocked).setVisible(true);
		} else {

			// The lock covers three levels in turn: the grandparent id, the parent id and this
			// backupset's id, each after its own numeric code. Both parents must exist and be tree
			// nodes.
			if (getLock(2009, ((CommNetTreeNode) (CommNetTreeNode) getParent().getParent()).getId(),
					2230, ((CommNetTreeNode) getParent()).getId(), 2012, getId())) {

				propertyLocked = true;
			} else {
				propertyLocked = false;
				// On lock failure the user may still open the dialog; a return of 2 from the
				// OK/Cancel prompt aborts instead.
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
						1) == 2) {
					return;
				}
			}
			new XmbBackupSetPropertiesDialog(this, propertyLocked).setVisible(true);
		}

		// The lock is released only when it was taken here.
		if (propertyLocked) {
			cancelLock(0);
		}
	}

	/**
	 * returns a handle to all the users found anywhere in this node
	 * @return data is a vector of a vector, with each vector inside
	 *         vector representing a single user.
	 */
	public Vector getChildNetData() {
		Vector data = new Vector();

		// An empty node is reloaded before its children are read.
		if (isEmptyNode) {
			repopulate();
		}

		for (int i = 0; i < getRowCount(); i++) {
			CommNetTreeNode node = getLogicalChildAt(i);
			// for each of the nodes in the tree view.
			// find the content down the tree
			// this accounts for the assoc nodes etc.

			Vector nodeData = node.getData();
			// we need to check for the 'not backed up' under this subclient
			// we do not want to add this stuff into the vector.

			if (node.toString().equals("Do Not Backup") || node.toString().equals("Do Not Migrate")
					|| node.toString().equals("Do Not Archive")) {
				// A "Do Not ..." node holding one row whose column 3 is NOCONTENT is placeholder
				// data and is skipped. getChildData checks column 4 instead and also skips the
				// default node.
				if (nodeData.size() == 1) {
					if (((Vector) nodeData.elementAt(0)).elementAt(3).toString()
							.equals(XmbConfigurationDialog.NOCONTENT)) {
						continue;
					}
				}
			}

			data.addAll(nodeData);
		}
		return data;
	}

	/**
	 * returns a handle to all the users found anywhere in this node
	 *
	 * @return data is a vector of a vector, with each vector inside
	 *         vector representing a single user.
	 */
	public Vector getChildData() {
		Vector data = new Vector();

		if (isEmptyNode) {
			repopulate();
		}

		for (int i = 0; i < getRowCount(); i++) {
			CommNetTreeNode node = getLogicalChildAt(i);
			// for each of the nodes in the tree view.
			// find the content down the tree
			// this accounts for the assoc nodes etc.
			Vector nodeData = node.getData();

			// we need to check for the 'not backed up' under this subclient
			// we do not want to add this stuff into the vector.
			if (node.toString().equals("Do Not Backup") || node.toString().equals("Do Not Migrate")
					|| node.toString().equals(StringBank.DEFAULT.getI18n())
					|| node.toString().equals("Do Not Archive")) {
				if (nodeData.size() == 1) {
					if (((Vector) nodeData.elementAt(0)).elementAt(4).toString()
							.equals(XmbConfigurationDialog.NOCONTENT)) {
						continue;
					}
				}
			}

			// The child's IdNameItem is inserted at index 4 of every row, shifting later columns
			// right. This changes the child's own row vectors as returned by getData.
			IdNameItem idItem = node.getIdNameItem();
			int length = nodeData.size();
			for (int j = 0; j < length; j++) {
				((Vector) nodeData.elementAt(j)).insertElementAt(idItem, 4);
			}

			data.addAll(nodeData);
		}
		return data;
	}

	/**
	 * @param backupsetType the backupsetType to set
	 */
	public void setBackupSetType(ExchangeOnePassBackupsetType backupsetType) {
		this.backupsetType = backupsetType;
	}

	/**
	 * @return the backupsetType
	 */
	public ExchangeOnePassBackupsetType getBackupsetType() {
		return backupsetType;
	}

	/**
	 * Utility method to check if it's a content store backupset
	 * @return true is the backupset type is Contentstore type else false 
	 **/
	public boolean isContentStoreMailboxBackupset() {
		if (backupsetType == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
			return true;
		}
		return false;
	}

	/**
	 * Utility method to check if it's a journal mailbox type
	 * @return true is the backupset type is Journal Mailbox type else false
	 */
	public boolean isJournalMailboxBackupset() {
		if (backupsetType == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
			return true;
		}
		return false;
	}

	/**
	 * Utility method to check if it's a user mailbox type
	 * @return true is the backupset type is User Mailbox type else false 
	 **/
	public boolean isUserMailboxBackupset() {
		if (backupsetType == ExchangeOnePassBackupsetType.USER_MAILBOXES) {
			return true;
		}
		return false;
	}
}
