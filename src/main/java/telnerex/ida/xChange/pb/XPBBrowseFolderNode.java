package telnerex.ida.xChange.pb;

import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Paged folder node that sorts its file children with its own compare method; unknown items are
 * browsed one at a time before the page is finished.
 */
public final class XPBBrowseFolderNode extends PagedBrowseNode implements Comparator
{
    private boolean isBackupDataBrowser = true;  
    /**
     * Column sizes returned by getColumnSizeMap
     */
    private static final int[] columnSizeMap = new int[] { 20, 20, 20 };
    
    private ArrayList unknownChildren;
    /*      Unknown Handling */
    private UnknownBrowseInfoHolder unknownHolder;


    public XPBBrowseFolderNode(IContext context) {
        super(context);
    }

    public XPBBrowseFolderNode( IContext context,boolean isBackupDataBrowser, String name )
    {
        super( context, name );
        this.isBackupDataBrowser = isBackupDataBrowser;

        properties.clear();

        properties.addElement(name);           //Name

        // The checkbox and flag columns are added only in backup data mode, matching the property
        // layout in XPBBrowseFileNode.
        if( isBackupDataBrowser )
        {
            columnNames.add( StringBank.SELECTED.getI18n() );   // Checkbox Column entry

            columnNames.add("!");		  //Flag Column Entry
        }
       
        columnNames.addElement("!emailAttachment");   // Icon Column entry
        columnNames.add( StringBank.FROM_1.getI18n() );           //From
        columnNames.add( StringBank.TO_1.getI18n()  );          //To
        columnNames.add( StringBank.SUBJECT_1.getI18n() );          //Subject
        columnNames.add( TreenodeStringBank.Received.getI18n() );           //Date
        columnNames.addElement( StringBank.SIZE.getI18n() ); 
    }

    public String getSourcePath()
    {
        TreeNode parent = this.getParent();
        if ( parent instanceof XPBBrowseFolderNode )
            return ( (XPBBrowseFolderNode) parent ).getSourcePath() + "\\" + this.toString();
        else
            return "\\MB\\" + this.toString();
    }
    
    /**
     * The user has indicated to restore this node. 
     * @return See overriden method. 
     */ 
    public RestoreOptionsArgument restoreWithPaths(Vector filePaths, Vector folderPaths) {
       return doNewRestore( filePaths, folderPaths);
    } 
    
    public String[] getPopupStrings()
    {
        TreeNode rootNode = getRoot();
        if( rootNode instanceof CommNetTreeNode && ((CommNetTreeNode)rootNode).isEZOperation())
        {
            return null;
        }
        
        if ( isBackupDataBrowser )
            return new String[]
            { StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
                StringBank.RESTORE_ALL_SELECTED.getI18n(),
                StringBank.FIND.getI18n(),
                Util.isCIFindMenu(this)
                };
        else
            return null;
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    /**
     * Adds the given BrowseItem to the current Node as a folder or file child,
     * or queues it for a later browse when it is unknown.
     * @param item
     */
    protected void handleItem2( BrowseItem item )
    {
        // The pending unknown item's name overrides the name of the first item returned for it,
        // then it is cleared.
        if ( unknownHolder != null )
            item.setName( unknownHolder.string );

        unknownHolder = null;

        // If the current node is a directory node
        if ( item.getFlags().getDirectory() ) 
        {
            addTreeNodeChildOnly(new XPBBrowseFolderNode( getContext(), isBackupDataBrowser, item.getName() ) );
        }
        // else if it is not a file neither a mountpoint
        else if ( !item.getFlags().getFile() && !item.getFlags().getMountPoint() )
        {
            if ( item.getFlags().getUnknown() )
            {
                if ( unknownChildren == null )
                    unknownChildren = new ArrayList();

                unknownChildren.add( new UnknownBrowseInfoHolder( item.getName(), item.getSize(), item
                    .getModificationTime() ) );
            }
        }
        else
        {
            XPBBrowseFileNode XPBBrowseFileNode = new XPBBrowseFileNode( getContext(), isBackupDataBrowser, item.getName(), item
                .getModificationTime(), item.getSize(), (item.getFlags()).getMountPoint());
            XPBBrowseFileNode.setBrowseItem( item );
            // Files are added unsorted; the comparator sorts them per page.
            addLogicalChildUnsorted( XPBBrowseFileNode );     
        }

    }

    // 1 while fetching sizes, 3 otherwise
    protected int getEMFuction()
    {
        if ( isGettingSize )
            return 1;
        else
            return 3;
    }

    /*
     * Need to sort per page, when showing the files within a folder 
     */
    protected boolean isSortPerPage()
    {
        return true;
    }

    protected Comparator getComparator()
    {
        return this;
    }
    
    /**
     * Need to over ride this function to handle UnknownDevices. 
     */
    protected void handleCDREnd()
    {
        // While unknowns remain, each end starts the next unknown browse; sorting and the base end
        // handling run only once the queue is empty.
        if ( unknownChildren != null && unknownChildren.size() != 0 )
        {
            RuntimeContext.instance().setProgress( 0 );
            handleUnknown();
    
        }
        else
        {
            // Calling super method handleCDREnd to include code from PagedBrowseNode
            sortChildrens();
            super.handleCDREnd();

        }

    }

    protected void handleUnknown()
    {    
        unknownHolder = (UnknownBrowseInfoHolder) unknownChildren.remove( 0 );
        dotBrowse( getSourcePath() + "\\" + unknownHolder.string );
    }

    public int getActualRowCount()
    {
        return getRowCount2();
    }

    public int getRowCount2()
    {
        return getTotalChildCount();
    }

    public CommNetTreeNode getLogicalChildAt2( int row )
    {
        return getTotalChildAt( row );
    }

    public int[] getColumnSizeMap()
    {        
        return columnSizeMap;
    }

    public int getNoOfMaxColumns()
    {     
        return 3;
    }

    /**
     * Extended mode applies when this node is a backup data browser node.
     */
    public boolean isExtendedModeFunction()
    {
        return isBackupDataBrowserNode();
    }


    /**
     * Compare two file nodes by their received time, ignoring case
     */
    public int compare( Object obj1, Object obj2 )
    {
        // Precondition: both are XPBBrowseFileNode, and the first has a non-null received time.
        // Outside backup data mode getReceivedTime can return null, which throws here.
        return ((XPBBrowseFileNode) obj1).getReceivedTime().compareToIgnoreCase(
            ((XPBBrowseFileNode) obj2).getReceivedTime() );
    }

}
