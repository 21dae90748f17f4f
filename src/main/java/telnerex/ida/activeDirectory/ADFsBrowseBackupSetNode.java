/*
 * Builds the Active Directory backup-set browse tree, turning each received browse item into a
 * file or directory child node. handleItem sorts items by their flags, and items flagged unknown
 * are only queued in unknownChildren. At the end of each browse response, receivedEndMessage hands
 * the first queued item to handleUnknown, which stores it in unknownInfo and starts a dot browse
 * on its name. The next file, directory or deleted item that handleItem sees takes its names from
 * unknownInfo instead of its own, then clears it.
 */
package telnerex.ida.activeDirectory;

import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.supersearch.Util;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ADFsBrowseBackupSetNode extends FsBrowseBackupSetNode {

	/**
	 * Queue of unknown items still waiting to be resolved. It is created on the first unknown
	 * item, and handleUnknown removes entries from the front.
	 */
	private Vector unknownChildren;

	/**
	 * The unknown item being resolved. It is set by handleUnknown and used once by the next added
	 * child, which shows its string in place of the item's own name.
	 */
	private UnknownBrowseInfoHolder unknownInfo;
	/**
	 * Entity of the node given to the copy constructor; when non-null, getEntity returns it
	 * instead of the inherited entity.
	 */
	private CvEntity appIdItem = null;
	
	public ADFsBrowseBackupSetNode(IContext context) {
		super(context);
	}

	public ADFsBrowseBackupSetNode(CommNetTreeNode n) {
		super(n);
		// Drops the third inherited column name (index 2) from this node's columns.
		columnNames.removeElementAt(2);
		this.appIdItem = n.getEntity();
	}

	public String getSeparator() {
		return ",";
	}
	
	public String getSourcePath() {
		return ",";
	}

	protected void handleItem(BrowseItem item) {
		
		// Size and times always come from the item; only the display name and raw name switch to
		// unknownInfo.string while an unknown item is pending.
		if(item.getFlags().getFile()) {
			if(unknownInfo != null) {
					addLogicalChild(new ADBrowseFileNode(getContext(), true, 
							ADPath.replacecvgxCommaWithComma(unknownInfo.string), unknownInfo.string, item.getSize(),
							StringBank.ATTRIBUTE_1.getI18n(), item.getModificationTime(), true, item.getBackupTime()));
				unknownInfo = null;
			}
			else 
				addLogicalChild(new ADBrowseFileNode(getContext(), true, 
						ADPath.replacecvgxCommaWithComma(item.getName()), item.getName(), item.getSize(),
						StringBank.ATTRIBUTE_1.getI18n(), item.getModificationTime(), true, item.getBackupTime()));
			
			// Explorers get the new row count after each child that is added.
			notifyAllExplorers(getRowCount());
		}
		
		else if(item.getFlags().getFile() && item.getFlags().getDeleted()){
			if(unknownInfo != null){
				addLogicalChild(new ADBrowseFileNode(getContext(), true, 
						ADPath.replacecvgxCommaWithComma(unknownInfo.string), unknownInfo.string, item.getSize(),
						"Deleted_Attribute", item.getModificationTime(), true, item.getBackupTime()));
				unknownInfo = null; 
			}
			else
				addLogicalChild(new ADBrowseFileNode(getContext(), true, 
						ADPath.replacecvgxCommaWithComma(item.getName()), item.getName(), item.getSize(),
						"Deleted_Attribute", item.getModificationTime(), true, item.getBackupTime()));
			
			notifyAllExplorers(getRowCount());
		}
		
		else if(item.getFlags().getDirectory() || item.getFlags().getMountPoint()) {
			
			// Directories and mount points go in through add, not addLogicalChild as files do.
			if(unknownInfo != null) {
				add(new ADBrowseDirNode(getContext(), true, ADPath.replacecvgxCommaWithComma(unknownInfo.string),
						unknownInfo.string, item.getSize(), StringBank.OBJECT.getI18n(), item.getModificationTime() ,
						item.getBackupTime()));
				unknownInfo = null;
			}
			else
				add(new ADBrowseDirNode(getContext(), true, ADPath.replacecvgxCommaWithComma(item.getName()), item.getName(),
						item.getSize(),	StringBank.OBJECT.getI18n(), item.getModificationTime(), item.getBackupTime()));
			
			notifyAllExplorers(getRowCount());
		}
		else if(item.getFlags().getDeleted()) {
			// Covers items flagged deleted but neither file nor directory; they become directory
			// nodes typed "Deleted_Object".
			if(unknownInfo != null) {
				add(new ADBrowseDirNode(getContext(), true, ADPath.replacecvgxCommaWithComma(unknownInfo.string),
						unknownInfo.string, item.getSize(), "Deleted_Object", item.getModificationTime() ,
						item.getBackupTime()));
				unknownInfo = null;
			}
			else
				add(new ADBrowseDirNode(getContext(), true, ADPath.replacecvgxCommaWithComma(item.getName()), item.getName(),
					item.getSize(),	"Deleted_Object", item.getModificationTime(), item.getBackupTime()));
			
			notifyAllExplorers(getRowCount());		
		}
		else if(item.getFlags().getUnknown()) {
			// Unknown items create no child and notify no explorer until they are resolved.
			if(unknownChildren == null) {
				unknownChildren = new Vector();
			}
			unknownChildren.addElement(new UnknownBrowseInfoHolder(item.getName(), item.getSize(), item.getModificationTime()));
		}
	}
	
	protected void receivedEndMessage() {
		
		// Each end message resolves at most one queued unknown item. The no-data message appears
		// only when the queue is empty, no rows exist and there is no display error.
		if(unknownChildren != null && unknownChildren.size() > 0) {
			handleUnknown();
		}
		else{
			if(getRowCount() == 0 && ((getDisplayError() == null) || (getDisplayError().isEmpty())))
				showNoDataMessage();
		}
	}
	
	protected void handleUnknown() {
		// Taking from index 0 resolves unknown items in the order they arrived.
		unknownInfo = (UnknownBrowseInfoHolder)unknownChildren.remove(0);
		dotBrowse("." + unknownInfo.string);
	}
	
	public String[] getPopupStrings() {
		// Returns null, meaning no popup strings, when the root is a CommNetTreeNode in an EZ
		// operation.
		if(getRoot() instanceof CommNetTreeNode && ((CommNetTreeNode)getRoot()).isEZOperation())
			return null;
		
		String[] strings = new String[] {
				Utilities.EXPLORE,
	            "",
	            StringBank.RESTORE_ALL_SELECTED.getI18n(),
	            StringBank.FIND.getI18n(),	
	            Util.isCIFindMenu(this)
				
		};
		
		if(isRemoteBrowse()) {
			strings = new String[] {
					Utilities.EXPLORE,
		            "",
		            StringBank.RESTORE_ALL_SELECTED.getI18n(),
		            StringBank.FIND.getI18n(),
		            Util.isCIFindMenu(this)
			};
			
		}
		return strings;
	}
	
	public CvEntity getEntity() {
		// Falls back to the inherited entity when this node was not built from another
		// CommNetTreeNode.
		if(appIdItem == null){
			return super.getEntity();
		}
		else
			return this.appIdItem;
	}

}
