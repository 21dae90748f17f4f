/*
 * Makes a row node for one backup job under an Exchange database. It reads the job's level, start
 * time and subclient name from the item's Exchange metadata. Its row follows the parent database
 * node's columns: job id, size, backup level, backup time and subclient. Its context menu offers a
 * restore of just this job. That action finds the enclosing database and index nodes, hands the
 * job id and CommCell id to the index node, runs the database node's restore, and then clears the
 * job-file flag.
 */
package telnerex.ida.xChange.db;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.msgs.IdxMetadata.ExchBackupType;
import telnerex.msgs.IdxMetadata.ExchangeDatabaseData;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class XdbBrowseJobFileNode extends PagedBrowseNode implements Observer {
	/**
	 * The menu has a single entry, and `menuAction` matches against that same localized string.
	 */
	private static String[] popupStrings = {
		   StringBank.RESTORE_CURRENT_SELECTED.getI18n() };
    int fromTime = 0;
    int endTime = 0;
    boolean isFull=false;
    /**
     * The item's name is used as the job id. `menuAction` passes it to the index node.
     */
    String jobId;
    int commcellId;
    public XdbBrowseJobFileNode(IContext ctx) {
        super(ctx);
    }
    public XdbBrowseJobFileNode(IContext ctx, BrowseItem item) {
        super(ctx, item.getName());
        setTriState((byte)3);
        // Clears the superclass properties so the five values below line up with the database
        // node's columns.
        this.properties.removeAllElements();
        ExchangeDatabaseData exchDb = item.getBrowseMetaData().getExchDb();
        this.jobId = item.getName();
        // CommCell id of the source CommServe, passed on for the job-based restore.
        this.commcellId = item.getSourceCommServer().getCommCellId();
        this.properties.addElement(item.getName());
        this.properties.addElement(new Capacity(item.getSize()));
        this.properties.addElement(exchDb.getExDBJobInfo().getBkuplvl());
        isFull = exchDb.getExDBJobInfo().getBkuplvl().equals(ExchBackupType.FULL);
        this.properties.addElement(new SortedDateTime((int)exchDb.getExDBJobInfo().getFromTime()));
        this.fromTime = (int)exchDb.getExDBJobInfo().getFromTime();
        this.endTime = (int)exchDb.getExDBJobInfo().getEndTime();
        this.properties.addElement(exchDb.getExDBJobInfo().getSubclientName());
    }
	   protected void handleItem2(BrowseItem item) {
	        // Children rows are name and size only, from the two-argument file-node constructor.
	        XdbBrowseFileNode node = new XdbBrowseFileNode(getContext(),item);
	        node.setBrowseItem(item);
	        if(item.getFlags().getFile()) {
	            this.addLogicalChild(node);
	        } else {
	            this.add(node);
	        }
	    }

    public Icon getTreeIcon() {
        return null;
    }

    public void addSourcePaths(Vector sourcePathList) {
        if (getTriState() != 0)
            sourcePathList.addElement(getSourcePath());
    }

    public void setTriState(byte state) {
        this.triState = (byte)3;
    }
	
	//for context menu
	public void menuAction(String str) {
		// Nothing happens unless both a database ancestor and an index ancestor are found. The
		// flag is cleared after `restore()` so a later restore from the index node is not
		// job-based.
		if(str.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
			XdbBrowseDatabaseNode dbNode = (XdbBrowseDatabaseNode) getParent1(XdbBrowseDatabaseNode.class);
			if(dbNode != null){
				XdbBrowseIndexNode indexNode = (XdbBrowseIndexNode)getParent1(XdbBrowseIndexNode.class);
				if(indexNode != null){
					indexNode.setJobFileBasedRestoreArgs(this.jobId, commcellId);
					dbNode.restore();
					indexNode.setJobFileRestore(false);
				}			
			}
		}
	}
	
	/**
	 * Walks up the parents and returns the nearest one whose class equals `clazz` exactly, so
	 * subclasses do not match. It returns null when no ancestor matches.
	 */
	public <T> T  getParent1(Class<T> clazz) {
		TreeNode parent = this.getParent();
		while(null != parent) {
			if(parent.getClass() == clazz)
				return (T) parent;
			else
				parent = parent.getParent();
		}
		return null;
	}
	
	public String[] getPopupStrings() {
		// Returns a null menu when the tree root is a `CommNetTreeNode` in EZ operation mode. In
		// every other case the restore entry is returned.
		TreeNode n = this.getRoot();
		if(n instanceof CommNetTreeNode)
		{
			if(((CommNetTreeNode)n).isEZOperation())
			{
				return null;
			}
		}
		return popupStrings;
	}
}
