package telnerex.ida.xChange.pb;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.xChange.XMessageFlag;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * A Compacted Browser tree node that represents a single XPB file. 
 *  
 */
public class XPBBrowseFileNode extends AbstractBrowseNode 
{
    /**
     * Popup menu entries offered for this node in backup data browse mode.
     */ 
     
    private static final String[] popupStrings = { StringBank.RESTORE_CURRENT_SELECTED.getI18n(), 
        StringBank.RESTORE_ALL_SELECTED.getI18n() };

    private String fullFileName;

    private boolean isBackupDataBrowser = true; 
    
    /**
     * Constructor that splits the item name into its fields and fills the property columns. 
     * @param m_context
     * @param isBackupDataBrowser : whether the checkbox and flag columns are shown
     * @param name : the item name, fields separated by \u0012
     * @param time : time shown in the date column
     * @param size : size shown in the size column
     * @param isMountPoint : shows the attachment icon when set
     */
    public XPBBrowseFileNode( IContext m_context, boolean isBackupDataBrowser, String name,int time, long size, boolean isMountPoint)
    {    
        super( m_context, name);
        this.isBackupDataBrowser =  isBackupDataBrowser;   
        fullFileName = name;
        String[] fields = fullFileName.split("\u0012");
        // the first field is skipped
        int fieldIndex = 1;
        String to = fieldIndex < fields.length ? fields[fieldIndex++] : "";
        String from = fieldIndex < fields.length ? fields[fieldIndex++] : "";
        String flags = fieldIndex < fields.length ? fields[fieldIndex++] : "";  // contains attachment char and flags
        String sentTime = fieldIndex < fields.length ? fields[fieldIndex++] : "";
        
        properties.clear();
        // The column layout depends on this flag. With it set, index 5 holds sentTime; without it,
        // index 3 holds sentTime and index 5 the date. getReceivedTime and getSentOrReceivedTime
        // rely on these indices.
        if(this.isBackupDataBrowser) {
            properties.addElement("");  // Checkbox Column entry
            // An empty flags field throws StringIndexOutOfBoundsException in charAt(0) when backup
            // data mode is on.
            properties.addElement(new XMessageFlag(flags.charAt(0)));  //Flag Column entry
        }
        properties.addElement( isMountPoint ? ImageManager.getInstance().getIcon("emailAttachment") : ImageManager.getInstance().getIcon("transparent16")); // Icon Column entry
        properties.addElement(from);
        properties.addElement(to);
        properties.addElement(sentTime);
        properties.addElement(new SortedDateTime(time));
        properties.addElement(new Capacity(size));
        

    }
    
    protected boolean calculateDateTime()
    {
        return false;
    }
    
    /**
     * @return text of the property at index 5; "" or null when it is missing
     */
     public String getReceivedTime() {
         
         // The two branches differ only in what they return when the entry is null: "" in backup
         // data mode, null otherwise.
         if(isBackupDataBrowser) {
             if( properties.elementAt(5) != null)
                 return properties.elementAt(5).toString();
             else
                 return "";
         }
         else {    
             if( properties.elementAt(5) != null)
                 return properties.elementAt(5).toString();
             else
                 return null;
         }
     }
     
     protected String getSentOrReceivedTime() {
         
         if(isBackupDataBrowser) {
             // The cast holds only because index 5 in this mode and index 3 in the other both hold
             // the sentTime string.
             return (String) properties.get(5);
         }
         else {    
             return (String) properties.get(3);
         }
        
     }
     
     protected int getNextIndex (String str, int searchStartIndex) {
         
         int nextIndex = str.indexOf( (char) 0x12, searchStartIndex);
         
         if(nextIndex == -1) {
             nextIndex = str.length();
         }
         return nextIndex;
     }

    /**
     * Get complete path for this file
     */
    public String getSourcePath() {
        TreeNode parent = this.getParent();
        // Files outside a folder node are placed directly under \MB.
        if (parent instanceof XPBBrowseFolderNode)
            return((XPBBrowseFolderNode)parent).getSourcePath() + "\\" + fullFileName;
        else
        return "\\MB\\" + fullFileName;
    }
    
    /**
     *  When a right-click is done on this node, the names used in the Enterprise Workbench
     *  popup menu for this node
     *  @return The actual names of menu items
     */  
    public String[] getPopupStrings()
    {
        TreeNode rootNode = getRoot();
        if( rootNode instanceof CommNetTreeNode && ((CommNetTreeNode)rootNode).isEZOperation())
        {
            return null;
        }
        
        if(isBackupDataBrowser)
        return popupStrings;
        else
            return null;
    } 

    public String getDefaultString()
    {
        return null;
    }

    /** 
     * The user has indicated to restore this node. 
     * @return See overriden method. 
     */ 
    public RestoreOptionsArgument restoreWithPaths(Vector filePaths, Vector folderPaths) {
       return doNewRestore( filePaths, folderPaths);
    } 
    
    protected void handleItem( BrowseItem item)
    {
    }
 }
