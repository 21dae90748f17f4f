/*
 * Serves as the root browse node for an Exchange database backup, built from an application node.
 * Children come from browse items in one of two ways. Normally each item becomes an
 * information-store node at once. When the browse comes from the CommServe, items are buffered
 * and, at end of data, grouped into drive nodes by the first segment of their names.
 * `restoreAction` gathers source paths from selected children and builds the restore argument. It
 * adds a job id and CommCell id while a job-file restore set up by `setJobFileBasedRestoreArgs` is
 * pending.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

public class XdbBrowseIndexNode extends AbstractBrowseNode {
    int instanceId = 0;
    int backupsetId = 0;
    private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * The node this index was built from. `getApplicationNode` returns it only when it is an
     * `XdbApplicationNode`.
     */
    protected CommNetTreeNode bkNode = null;
    /**
     * Entity taken from `bkNode`. `getEntity` writes the current backup set and instance ids into
     * this same object on each call.
     */
    CvEntity appId = null;
    boolean subcleuntBrowse =false;
    private IdNameItem idaVersion;
    /**
     * Holds items received while the browse comes from the CommServe. `handleCDREnd` turns them
     * into drive nodes.
     */
    List<BrowseItem> temp = new ArrayList<BrowseItem>();

    private boolean e12Version = false;
    
    /**
     * Turned on by `setJobFileBasedRestoreArgs`. The job-file node turns it off again after it
     * triggers a restore.
     */
    boolean isJobFileRestore = false;
    
    private String jobId;
    
    private int commCellId;
    
    public boolean isJobFileRestore() {
		return isJobFileRestore;
	}
	public void setJobFileRestore(boolean isJobFileRestore) {
		this.isJobFileRestore = isJobFileRestore;
	}
	int fromTime = 0;
    int endTime = 0;
    public XdbBrowseIndexNode(IContext ctx) {
        super(ctx);
    }
    
    public XdbBrowseIndexNode(CommNetTreeNode bkNode) {
        super(bkNode.getContext(), bkNode.toString(),true);
        Id = bkNode.getId();
        appId = bkNode.getEntity();
        this.bkNode = bkNode;
		// The version and the E12 flag are read only from an `XdbApplicationNode`. Otherwise
		// `idaVersion` stays null, and information-store children then take the pre-E14 path.
		if (bkNode instanceof XdbApplicationNode) {
			this.idaVersion = ((XdbApplicationNode) bkNode).getExchangeVersion();
			e12Version = ((XdbApplicationNode) bkNode).isE12Version();
		}
	    this.columnNames.addElement("..");
        this.columnNames.addElement(StringBank.NAME.getI18n());   
        this.properties.addElement(bkNode.toString());        
    }
    protected void handleItem(BrowseItem item) {
    	// Without the CommServe flag each item becomes a child at once. With it, items wait in
    	// `temp` until `handleCDREnd`.
    	if(!IsExDBBrowseFromCS) {
			XdbBrowseInfomationStoreNode node =	new XdbBrowseInfomationStoreNode(this.getContext(),item,this.idaVersion);
			node.setBrowseItem(item);
			add(node);
		}else {
			temp.add(item);
		}    	       
    } 
    public int[] getColumnSizeMap() {
    	return new int[] {20};
    }
    public CvEntity getEntity() {
        // With no entity from the backup node, the superclass entity is used and the ids are not
        // stamped.
        if (appId == null)
            return super.getEntity();
        appId.setBackupsetId(this.getBackupSetId());
        appId.setInstanceId(this.getInstanceId());
        return appId;
    }
    public String getSourcePath() {
        return "\\";
    }
    public void setBackupSetId(int bkSetId) {
        backupsetId = bkSetId;
    }
    public int getBackupSetId() {
        return backupsetId;
    }
    public int getAppTypeId() {
        return Id;
    }
    public void setInstanceId(int insId) {
        instanceId = insId;
    }
    public int getInstanceId() {
        return instanceId;
    }      
    public RestoreOptionsArgument restoreAction() {
        // An unchecked node is toggled once before paths are gathered.
        if(triState==0)
            toggleRestoreCheck();
        Vector<String> browseSet;
        browseSet = new Vector<String>();
        // Only logical children with a non-zero tri-state add paths. Each child decides for itself
        // whether to add its own path or recurse into its children.
        for (int i = 0; i < getRowCount(); ++i) {
        	CommNetBrowseTreeNode bk = (CommNetBrowseTreeNode)((CommNetBrowseTreeNode)getLogicalChildAt(i));
			if (bk.getTriState() != 0) {	
				bk.addSourcePaths(browseSet);
			}
		}
        // An empty vector is passed, so no filter paths are applied.
        RestoreOptionsArgument ret = doW2KXdbNewRestore(browseSet, new Vector<Object>());
       ret.setXdbBrowseIndexNode(this);   
       // The job id and CommCell id go in only while the job-file flag is set, that is, between
       // `setJobFileBasedRestoreArgs` and `setJobFileRestore(false)`.
       if(isJobFileRestore()){
    	   ret.setXdbJobId(jobId);
    	   ret.setCommcellId(commCellId);   	   
       }
       return ret;
    }
    
    
    /**
     * Keeps each item's id and replaces its name with the first token, split at any character of
     * `sep`. For example, "C:\Data\a" with "\\" gives "C:". A name made only of separators makes
     * `nextToken` throw `NoSuchElementException`.
     */
    public Vector handleContent(Vector browseSet ,String sep) {
    	Vector children= new Vector();
    	for(int i = 0 ; i < browseSet.size();i++){    		
    		LongIdNameItem item = (LongIdNameItem) browseSet.elementAt(i);
    		String itemName = item.getName();
    		StringTokenizer st = new StringTokenizer(itemName,sep);
    		String driveName = st.nextToken();
    		children.addElement(new LongIdNameItem(item.getId(),driveName));       	
    	}
    	return children;
    }
    
    /**
     * For each item, compares the name's first backslash-delimited segment with the text of the
     * existing children. On a match, that drive node's tree view is set to the item. Otherwise a
     * new drive node is added for it.
     */
    public void creatChildren(Vector children ) {
    	for(int i = 0 ; i < children.size();i++)
        {
    		boolean checked = false;
            LongIdNameItem item = (LongIdNameItem) children.elementAt(i);
            String itemName = item.getName();            
            StringTokenizer st = new StringTokenizer(itemName,"\\");
            String driveName = st.nextToken();
            for(int j = 0 ;j < getRowCount();j++) {
            	// Matching uses the child's `toString`, and the cast assumes any matching child is
            	// a `W2KBrowseXdbDriveNode`.
            	if(getLogicalChildAt(j).toString().equals(driveName)) {
            		checked = true;
            		((W2KBrowseXdbDriveNode)getLogicalChildAt(j)).setTreeView(new LongIdNameItem(item.getId(),itemName));
            		break;
            	}
            }
            if(!checked){
            	add(new W2KBrowseXdbDriveNode(this.getContext(), new LongIdNameItem(item.getId(),itemName),this.idaVersion));
            }
        }
    }
    
    
    
    /**
     * Same as the two-argument form, but it splits at `ServerlessStringPath.DELIMITER`.
     */
    public Vector handleContent(Vector browseSet) {
    	Vector children= new Vector();
    	for(int i = 0 ; i < browseSet.size();i++){    		
    		LongIdNameItem item = (LongIdNameItem) browseSet.elementAt(i);
    		String itemName = item.getName();
    		StringTokenizer st = new StringTokenizer(itemName,ServerlessStringPath.DELIMITER);
    		String driveName = st.nextToken();
    		children.addElement(new LongIdNameItem(item.getId(),driveName));       	
    	}
    	return children;
    }
    
    protected void handleCDREnd() {
    	// The buffered items are reduced to their first path segment and then matched or added as
    	// drive nodes, before the superclass finishes its end-of-data work.
    	if(isExDBBrowseFromCS()) {
            Vector children = new Vector();
            for(BrowseItem browseItem:temp){
                // The item's size is used as the id of the new `LongIdNameItem`.
                LongIdNameItem item = new LongIdNameItem(browseItem.getSize(), browseItem.getName());
                // Items with empty names are skipped. Tokenizing an empty name would throw.
                if(item.getName().length() !=0 ){
                  children.addElement(item);
                }
            }
			creatChildren(handleContent(children));
		}
		super.handleCDREnd();
    }


    public boolean isE12Version() {
		return e12Version;
	}

    /**
     * Stores the values `restoreAction` reads and raises the flag it checks.
     */
    public void setJobFileBasedRestoreArgs(String jobId, int commcellId) {
    	this.isJobFileRestore = true;
    	this.jobId = jobId;
    	this.commCellId = commcellId;
    }
	
    public int getSubClientIdForBrowse() {
    	return getSubclientIdForBrowseFromParent();
    }
	
	public CommNetTreeNode getApplicationNode() {
		if(bkNode instanceof XdbApplicationNode){
			return bkNode;
		}
		return null;
	}
    

    /** The restore of the given Exchange databases (source paths) except the filter paths. */
    public RestoreOptionsArgument doW2KXdbNewRestore(Vector srcPaths, Vector filterPaths) {
        return doNewRestore(srcPaths, filterPaths);
    }
}
