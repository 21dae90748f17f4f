/*
 * Browse tree node at application-type level for image-level browsing, with one drive node child
 * per browse item received. The constructor resolves the backup set id from one of three node
 * kinds, stamps it onto the client's entity and keeps that entity for getEntity. The tri-state
 * selection (0 unchecked, 1 partial, 2 full) decides what getBrowseNodes and restoreAction
 * collect, and restoreAction passes the collected drive paths to doNewRestore. The root path and
 * separator are "/" for Unix-like image-level types and "\\" otherwise.
 */
package telnerex.ida.imagelevel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * <p>Title: ImageFSBrowseAppTypeNode</p>
 * <p>Description: The Application Node for ServerlessBrowse(ImageFS)</p>
 *
 * The children of this node are the browsed drives (volumes).
 */

public class ImageFSBrowseAppTypeNode extends AbstractBrowseNode {

    private static String[] popupStrings = {
        StringBank.EXPLORE.getI18n(),
            "",
            StringBank.NEW_BROWSE.getI18n(),
            StringBank.RESTORE_ALL_SELECTED.getI18n(),
    };

    private int backupSetId = -1;
    private String srcPath = "\\";
    private CvEntity appIdItem;

    
    /**
     * The client's id becomes this node's id, and getAppTypeId returns it, so initSourcePath must
     * run after super.
     */
    public ImageFSBrowseAppTypeNode(CommNetTreeNode aClient) {
        super(aClient.getContext(), aClient.toString(), aClient.getId());
        initSourcePath();
        CommNetTreeNode backupSetNode = null;
        if(aClient instanceof ImageFSApplicationNode){
        	backupSetNode = ((ImageFSApplicationNode)aClient).getDefaultBackupSetNode();
        }else if(aClient instanceof NasBackupSetNode){
        	backupSetNode = aClient;
        }else{
        	// Any node that is neither of the two types above must be a
        	// TimeFinderW2KApplicationNode, or this cast throws ClassCastException.
        	backupSetNode = ((TimeFinderW2KApplicationNode) aClient).getBackupSetNode();
        }
        backupSetId = backupSetNode.getId();

        columnNames.addElement(StringBank.SELECTED.getI18n());
        columnNames.add(StringBank.VOLUME_1.getI18n());

        // Clears the property values built so far and keeps only this node's display name.
        properties.removeAllElements();
        properties.add(this.toString());
        
        appIdItem = aClient.getEntity();
        // getEntity returns this entity, so browse requests carry this backup set id.
        appIdItem.setBackupsetId(backupSetId);
        
    }

    private void initSourcePath(){
    	if (GUIMessage.isUnixImageLevelLikeIDA(getAppTypeId())){
    		srcPath = "/";
    	}else{
    		srcPath = "\\";
    	}
    }
    
    public int[] getColumnSizeMap() {
        // One narrow selection column of width 20, then two columns of width 280.
        return new int[] {20, 280, 280};
    }

    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    public String[] getPopupStrings() {
    	TreeNode root = getRoot();
    	// When the root runs as an EZ operation, no popup menu is offered, and null is returned.
    	if(root instanceof CommNetTreeNode){
    		if(((CommNetTreeNode)root).isEZOperation()){
    			return null;
    		}
    	}
        return popupStrings;
    }

    public String getSourcePath() {
        return srcPath;
    }

    /**
     * The separator is the root path itself, "/" or "\\".
     */
    public String getSeparator() {
        return srcPath;
    }


    public int getAppTypeId() {
        return getId();
    }

    public int getInstanceId() {
        return 0;
    }

    public int getBackupSetId() {
        return backupSetId;
    }

     public int getRefTime(int beforeOrAfter) {
        // returns the CURRENT browse time
        return( ((ClientRootNode2)getRoot()).getRefTime(beforeOrAfter) );
    }

    public void changeTimeAction() {
        ((ClientRootNode2) getRoot()).changeTimeAction();
    }

    public void expandNode() {
        ((ClientRootNode2) getRoot()).getBrowser().expandNode(this);
    }

    /**
     * A click counts only while the node is fully selected, with triState 2.
     */
    public boolean isClick() {
        // can not click if not selected
        if(triState != 2) {
            return false;
        }
        else {
            return isClick;
        }
    }

    /**
     * Appends to the caller's vector and returns it. An unchecked node adds nothing. A clicked
     * node adds its direct children that are fully or partly checked. Otherwise the call recurses
     * into every child through the second row set.
     */
    public Vector getBrowseNodes(Vector vtVector) {
        Vector vtTreeNodes = vtVector;
        if(triState == 0) {
            return vtTreeNodes;
        }

        if(isClick()) {
            for(int i = 0; i < (int)getRowCount(); i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)getLogicalChildAt(i);

                if((node.getTriState() == 2) || (node.getTriState() == 1)) {
                    vtTreeNodes.addElement(node);
                }
            }
        }
        else {
            for(int i = 0; i < (int)getRowCount2(); i++) {
                vtTreeNodes = ((CommNetBrowseTreeNode) getLogicalChildAt2(i)).getBrowseNodes(vtTreeNodes);
            }
        }
        return vtTreeNodes;
    }


    /*
     * Adds a drive node for the browsed item to this node.
     * Items without a name are ignored.
     */

    protected void handleItem(BrowseItem item) {
        // A null, empty or whitespace-only name such as "  " adds no drive.
        if ((item.getName() == null) || item.getName().trim().length() == 0){
        	return;
        } 
        
        boolean isUnixLikeIDA = GUIMessage.isUnixImageLevelLikeIDA(getAppTypeId());
        Object[] msgs = {"handleItem drive name=" + item.getName()};
        Logger.instance().println(msgs);

        ImageFSBrowseDriveNode node = null;
        
        // Image IDA types also give the drive node the FRN flag from the response.
        if(GUIMessage.isImageIDA(getAppTypeId())){
	        node = new ImageFSBrowseDriveNode(getContext(), 
	                item.getName(), item.getSize(), 
	                StringBank.DRIVE.getI18n(), 
	                item.getModificationTime(), isUnixLikeIDA, item.getBackupTime(), item.getDisplayName(),
	                getFRNInResponse());
    
        }else{
	        node = new ImageFSBrowseDriveNode(getContext(), 
	                item.getName(), item.getSize(), 
	                StringBank.DRIVE.getI18n(), 
	                item.getModificationTime(), isUnixLikeIDA, item.getBackupTime(), item.getDisplayName());
        }
        add(node);
    }

    protected void receivedEndMessage() {
        // Runs after the last browse reply; if no drives were added, the no-data message is shown.
        if(getRowCount() == 0) {
            showNoDataMessage();
        }
    }

    public RestoreOptionsArgument restoreAction() {
  
        // if not check, check it
        if(triState == 0) {
            // An unchecked node toggles its restore check before its children are read.
            toggleRestoreCheck();
        }
        
        Vector vtNodeNames = new Vector();
        Vector vtNewNodeNames = new Vector();

        for(int i = 0; i < (int)getRowCount(); i++) {
            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) (CommNetBrowseTreeNode)getLogicalChildAt(i);

            // Each checked or partly checked child adds its source path. For each partial child,
            // addSourcePaths is called on this node, not on the child, filling the second list.
            if(node.getTriState() != 0) {
                vtNodeNames.addElement(node.getSourcePath());

                // partially checked child
                if(node.getTriState() == 1) {
                    addSourcePaths(vtNewNodeNames);
                }
            }
        }
        return( doNewRestore(vtNodeNames, vtNewNodeNames) );
    }
    
    public CvEntity getEntity(){
    	// Falls back to the inherited entity while none was stored.
    	if(appIdItem == null){
    		return super.getEntity();
    	}else{
    		return appIdItem;
    	}
    }

} //ImageFSBrowseAppTypeNode
