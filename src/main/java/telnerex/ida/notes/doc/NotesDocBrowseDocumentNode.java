package telnerex.ida.notes.doc;

import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDocumentNode extends BaseNotesDBBrowseNode {

    String sourcePath;
    String absoluteSourcePath_;

    private boolean isBrowseCapable;

    /**
     * new option should be added to this list. By default, all other options will be disabled
     */
    private static String[] popupStrings = new String[] {
            StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
            StringBank.RESTORE_ALL_SELECTED.getI18n() };

    public NotesDocBrowseDocumentNode(IContext ct, BrowseItem bi, Vector headerNames, String[] appListHeaders) {
        super(ct, UTF8String.emptyString, false);
        // restore the default values.

        columnNames     = headerNames;

        // The super constructor may have filled properties, so it is cleared here so that index 0
        // is the user object added by parseString.
        properties.clear();

        sourcePath = bi.getName();

        parseString(bi, appListHeaders);

        // release mem not used
        properties.trimToSize();
    }
    
    public String getDefaultString() {
    	return null;
    }

    public String getTypeName(boolean isDeleted) {

        if (isDeleted)
            return TreenodeStringBank.Deleted_Document.getI18n();
        else
            return TreenodeStringBank.Document.getI18n();

    }

    protected void parseString(BrowseItem bi, String[] appListHeaders) {

        String sourceValues[] = getValues(bi.getName());

        setUserObject(sourceValues[0]);

        properties.addElement(sourceValues[0]); // userObject.

        // image Icon, if mount point
        properties.addElement(this.isGUIMountPointFlag(bi) ? ImageManager
                .getInstance().getIcon("emailAttachment") : ImageManager.getInstance().getIcon("transparent16"));
        properties.addElement(getTypeName(bi.getFlags().getDeleted()));

        for (int i = 1; i < sourceValues.length; i++) {

            try {
                // Column i+2 is read for value i because the three leading columns hold the name,
                // the icon and the type. A column is filled only when its header matches
                // appListHeaders[i-1], so a header mismatch silently drops that value.
                if (((String) columnNames.get(i + 2)).equals(appListHeaders[i - 1])) {
                    if (((String) columnNames.get(i + 2)).equals(StringBank.SIZE.getI18n())) {
                        // The size column is wrapped in Capacity so it can be shown and sorted as
                        // a number rather than as text.
                        properties.add(new Capacity(
                                Long.valueOf(sourceValues[i]).longValue()));
                    } else {
                        properties.add(sourceValues[i]);
                    }
                }
            } catch (Exception e) {
                 // A missing column, a short appListHeaders array or a size that is not a number
                 // all end up here. The raw string is appended so the value is still shown, though
                 // possibly under the wrong column.
                 properties.add(sourceValues[i]);
                }
        }

        isBrowseCapable = true;

    }

    // return the array of values split out of the source path
    public static String[] getValues(String sourcePath) {
        // parse string.

        List sourceValues = new ArrayList();

        // Splitting an empty path gives one empty token, so sourceValues[0] always exists and
        // parseString can read it without a length check.
        String[] tokens = sourcePath.split(NotesDocDatabaseObject.DB_SEPARATOR);

        for (int i = 0; i < tokens.length; i++) {
            String token = tokens[i];
            int ix;

            // ignore preceding slash
            try {
                // The emptiness check guards charAt(0), because a path that starts with the
                // separator yields an empty first token.
                if (!"".equals(token)) {
                    if (token.charAt(0) == '/' || token.charAt(0) == '\\')
                        token = token.substring(1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            
        	// ignore the replica id (if present) before the db name
        	if ((ix=token.indexOf(NotesDocDatabaseObject.DB_NEW_REPLICA_SEPARATOR)) > 0)
        		token = token.substring(ix+1);

            sourceValues.add(token);
        }
        // return
        tokens = (String[]) sourceValues.toArray(new String[0]);
        return tokens;
    }

    /**
     * this method populates the list of strings that appear on the popup menu
     * 
     * @return String[]
     */
    public String[] getPopupStrings() {
        TreeNode root = getRoot();
        // Returning null hides the popup menu in EZ mode and outside the backup data browser.
        if ((root instanceof CommNetTreeNode)
                && ((CommNetTreeNode) root).isEZOperation())
            return null;

        if (this.isBackupDataBrowserNode()) {
            return popupStrings;
        }
        return null;

    }

    /**
     * necessarily override these methods for SourceTableModel to work,(when
     * files or folders are displayed in table)
     * 
     * @see telnerex.cte.component.JSNode#getNoOfMaxColumns()
     */
    public int getNoOfMaxColumns() {
        return columnNames.size();
    }

    public int[] getColumnSizeMap() {
        return null;
    }

    public String getSourcePath() {
        String prefix = getSeparator();
        if (RuntimeContext.instance().isEndUserEnabled()
                && getParent() instanceof NotesDocBrowseDBNode 
                && ((NotesDocBrowseDBNode) getParent()).getSourcePath()
                .startsWith("/"))
            prefix = "/";
        // For browse-data parents, the parent's full source path replaces the prefix computed
        // above, including the end-user "/" choice.
        if (getParent() instanceof NotesDocBrowseDataNode) { // browse data case.
            prefix = ((NotesDocBrowseDataNode) getParent()).getSourcePath();
        }
        // Adds a separator only when the prefix does not already end in a slash or backslash, so
        // paths never get a doubled separator. An empty prefix would throw
        // StringIndexOutOfBoundsException here.
        if (prefix.charAt(prefix.length() - 1) != '\\'
                && prefix.charAt(prefix.length() - 1) != '/')
            prefix += getSeparator();
        return prefix + sourcePath;
    }

    /**
     * @return  the absoluteSourcePath
     */
    public String getAbsoluteSourcePath() {
        return absoluteSourcePath_;
    }

    /**
     * @param absoluteSourcePath  the absoluteSourcePath to set
     */
    public void setAbsoluteSourcePath(String absoluteSourcePath) {
        this.absoluteSourcePath_ = absoluteSourcePath;
    }

    protected void handleItem(BrowseItem item) {
        Object[] args = { "NotesDocBrowseDocumentNode::handleItem()="+item.getName() };
        Logger.instance().println(args);

        return;
    }

    /**
     * @return  the isBrowseCapable
     */
    public boolean isBrowseCapable() {
        return isBrowseCapable;
    }

    /*
     * To gather the browse nodes which are checked in the TreeModel or tree.
     */
    public Vector getBrowseNodes(Vector browseNodes) {
       
       // Only a fully checked node is collected. A partially checked node (state 1) contributes
       // nothing through this method.
       if (triState == 2) { // fully checked
          
           browseNodes.addElement(this);
       }
       
       return browseNodes;

    }

    public RestoreOptionsArgument restoreAction() {
        // if the user has deselected the current node then we must not proceed any
        // further.
        if (triState == 0) { // unchecked
            // toggle check state.
            toggleRestoreCheck();
        }
              
        Vector sourcePaths = new Vector();
        Vector browseNodes = new Vector();

        sourcePaths.addElement(this.getSourcePath());

        // The node is forced to a checked state above, so a state of 1 here means some descendants
        // are deselected. Those paths go into browseNodes rather than into sourcePaths.
        if (this.getTriState() == 1) {// partially checked: recursive call to
                                      // get selected
                                      // nodes.
            addSourcePaths(browseNodes);
        }
        
        // Disable individual restores of LNDocDesignFolders in restore all,
        // otherwise the sourceCS does not disable LNDocDesignFolders
        CommNetBrowseTreeNode candidate = 
                ((CommNetBrowseTreeNode) ((CommNetTreeNode) super.getParent().getParent()).getTreeOnlyChildOfName(LNDocPath.DESIGN_DOC_STR));
        // The design-documents sibling under the grandparent is added only when it is fully
        // checked, so it is restored as a unit. This needs the node to have a parent and a
        // grandparent, otherwise it throws NullPointerException.
        if ((candidate != null) && (candidate.getTriState() == 2)) {
            sourcePaths.addElement(candidate.getSourcePath());
        }        
        
        return restoreWithPaths(sourcePaths, browseNodes);

    }

}
