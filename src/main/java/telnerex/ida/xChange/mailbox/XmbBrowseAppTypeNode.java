/*
 * Builds a browse-tree node from an app-type node, copying its id, name and entity and wrapping
 * each of its logical children as a browse backup-set node. Erase-data mode uses subclient browse
 * nodes with metadata browse on; otherwise the wrapper class depends on whether the id is an
 * Exchange one-pass type. The popup menu dispatches Explore and New Browse actions.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.xChange.op.XopBrowseBackupSetNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

public class XmbBrowseAppTypeNode extends CommNetTreeNode {
	private static String popupStrings[] = { StringBank.EXPLORE.getI18n(), "",
			StringBank.NEW_BROWSE.getI18n() };
	private static String defaultString = StringBank.EXPLORE.getI18n();
	int instanceId = 0;
	private boolean eraseData;
	public boolean includeMetaDataBrowse = false;
	private CvEntity appIdItem;
	int backupsetId = 0;

	public XmbBrowseAppTypeNode(CommNetTreeNode node) {
		this(node, true, false);
	}

	public XmbBrowseAppTypeNode(CommNetTreeNode node, boolean populateChildren) {

		this(node, populateChildren, false);
	}

	/**
	 * The source node is populated before its logical children are read, so the loop sees its full
	 * child list.
	 */
	public XmbBrowseAppTypeNode(CommNetTreeNode node, boolean populateChildren,
			boolean eraseData) {
		super(node.getContext(),node.toString(), true);
		
		Id = node.getId();
		this.eraseData = eraseData;
		properties.addElement(node.toString());
		columnNames.addElement(StringBank.NAME.getI18n());
		
		
		node.populate();
		this.appIdItem = node.getEntity();
		if (populateChildren) {
			for (int i = 0; i < node.getLogicalChildCount(); i++) {

				CommNetTreeNode child = node.getLogicalChildAt(i);
				if (eraseData) {
					SubclientBrowseBackupSetNode subclientBrowseBackupSetNode = new SubclientBrowseBackupSetNode(child);
					subclientBrowseBackupSetNode.setIncludeMetaDataBrowse(true);
					add(subclientBrowseBackupSetNode);
				}
				else {
					if (GUIMessage.isExchangeOnePassAppType(Id)) {
						add(new XopBrowseBackupSetNode(child));
					}
					else {
						add(new XmbBrowseBackupSetNode(child));
					}
				}
			}
			sortChildren();
		}
		// The node is marked non-virgin after construction, whether or not children were copied.
		isVirgin = false;

	}

	/**
	 * Assumes the tree root is a ClientRootNode2, which handles the change-time browse.
	 */
	public void changeTimeAction() {
		((ClientRootNode2) getRoot()).changeTimeAction();
	}

	public int getInstanceId() {
		return (instanceId);
	}

	public void setInstanceId(int instanceid) {
		this.instanceId = instanceid;
	}

	/**
	 * Commands are matched against the same localized strings used to build the popup menu.
	 */
	public void menuAction(String command) {
		if (command.equals(StringBank.EXPLORE.getI18n()))
			exploreAction();
		else if (command.equals(StringBank.NEW_BROWSE.getI18n()))
			changeTimeAction();
	}

	public String[] getPopupStrings() {
		return (popupStrings);
	}

	public String getDefaultString() {
		return (defaultString);
	}

	/**
	 * Prefers the entity captured from the source node and falls back to the superclass entity
	 * when that was null.
	 */
	public CvEntity getEntity() {
		if(appIdItem == null)
			return super.getEntity();
		return appIdItem;
	}
	public void	setBackupSetId(int id)
	{
		backupsetId = id;
	}
	public int getBackupSetId()
	{
		return backupsetId;
	}
}
