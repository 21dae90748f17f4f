/*
 * Represents one SharePoint document as a leaf in a backup browse tree, built from an
 * SPDocumentParams record. The constructor fills the inherited properties vector with the table
 * columns. Their layout depends on whether this is the backup data browser, which adds an empty
 * leading column, and on whether the backup set is a site collection. getSourcePath builds the
 * restore path from the parent SPDBrowseFolderNode's path and browse mode, and menuAction uses
 * that path for the version browse. The popup strings offered also depend on the parent's browse
 * mode and on the browser flag.
 */
package telnerex.ida.sharepoint;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.BrowseItem;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.RestoreTaskItem;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SPDBrowseFileNode extends AbstractBrowseNode
{
    //Local constants
    private static final String[] popupStrings = {        
        StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
        StringBank.RESTORE_ALL_SELECTED.getI18n(),
        StringBank.VIEW_ALL_VERSIONS.getI18n()
    };
    
    /**
     * This menu is used when isBackupDataBrowser is false; it adds the restore-all-versions entry.
     */
    private static final String[] popupStringsAfterFind = {
        TreenodeStringBank._23Restore_All_Selected.getI18n(),
        StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
        StringBank.VIEW_ALL_VERSIONS.getI18n(),
        TreenodeStringBank._23Restore_All_Versions.getI18n()
    };
    
    /**
     * Used for remote, granular and offline browses, which offer only the two restore entries and
     * no version view.
     */
    private static final String[] remoteBrowsePopupStrings = {
        StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
        StringBank.RESTORE_ALL_SELECTED.getI18n()
    };
    
    /**
     * Raw document name as received, still containing \023 characters. Labels and titles replace
     * them with '/', while getSourcePath appends the name unchanged.
     */
    private final String fullFileName;
    /**
     * When true, an empty leading column is added to properties, which shifts every later column
     * index by one.
     */
    private boolean isBackupDataBrowser = true;
    private int findRefTime = -1; /* When set, prefixed to the source path as ':'+findRefTime+':' */
    /**
     * Appended to the source path after a control-character separator when browsing remotely.
     */
    private String sharepointVersion = "1";
    SPDocumentParams docParams;	
    SharepointBackupSetType sharepointBackupsetType;
    
    
    //Granular.
    protected CVSQLSPGranularBrowseDatabaseNode sqlSPGranularDBNode;
    /**
     * Constructor
     *
     * @param context IContext
     * @param isBackupDataBrowser boolean
     * @param docParams SPDocumentParams
     * @param sharepointBackupsetType SharepointBackupSetType
     */
    public SPDBrowseFileNode( IContext context, boolean isBackupDataBrowser, SPDocumentParams docParams, SharepointBackupSetType sharepointBackupsetType )
    {
    	// The node label is the document name with each \023 control character turned into '/'.
    	super( context, docParams.name.replace('\023', '/')  );
    	this.docParams = docParams;
    	this.isBackupDataBrowser = isBackupDataBrowser;
    	fullFileName = docParams.name;
    	sharepointVersion = docParams.sharepointVersion;
    	this.sharepointBackupsetType = sharepointBackupsetType;
    	// Clears the vector so it holds only the columns added below, in this order.
    	properties.clear();
        
        if (this.isBackupDataBrowser) {
            properties.addElement( "" );
        }
        
        // Site-collection backups show path, size and modification time. Any other backup set
        // type, or a null one, also shows version, author and title between path and size. With
        // the leading column, size sits at index 2 and time at 3 for site collections, or at 5 and
        // 6 otherwise; without it, each index is one lower.
        if (this.sharepointBackupsetType != null && this.sharepointBackupsetType.equals( SharepointBackupSetType.SITE_COLLECTION)) {
			properties.addElement( docParams.name.replace('\023', '/') );

	    	properties.addElement( new Capacity( docParams.size) );
	    	properties.addElement( new SortedDateTime(docParams.modified) );
			
	    } else {
	        properties.addElement( docParams.name.replace('\023', '/') );
	        properties.addElement( docParams.sharepointVersion );
	        properties.addElement( docParams.authur );
	        properties.addElement( docParams.title );
	    	properties.addElement( new Capacity( docParams.size) );
	    	properties.addElement( new SortedDateTime(docParams.modified) );
	    }
    }                  
    
    /**
     * For Granular Restore
     * 
     * @param context
     * @param sqlSPGranularDBNode
     * @param isBackupDataBrowser
     * @param docParams
     * @param sharepointBackupsetType
     */
    public SPDBrowseFileNode( IContext context, CVSQLSPGranularBrowseDatabaseNode sqlSPGranularDBNode ,boolean isBackupDataBrowser, SPDocumentParams docParams, SharepointBackupSetType sharepointBackupsetType)
    {
    	// Builds the columns through the main constructor first, then keeps the granular database
    	// node that getCVSQLSPGranularBrowseDatabaseNode returns.
    	this(context,isBackupDataBrowser,docParams,sharepointBackupsetType);
    	this.sqlSPGranularDBNode = sqlSPGranularDBNode;
    }
    
	/**
	 * Returns the {@link CVSQLSPGranularBrowseDatabaseNode} reference that 
	 * is used to browse inside this database's granular level.
	 * @return sqlSPGranularDBNode - reference.
	 */
	public CVSQLSPGranularBrowseDatabaseNode getCVSQLSPGranularBrowseDatabaseNode(){
		return this.sqlSPGranularDBNode;
	}
    /**
     * Picks a column index from the backup set type and isBackupDataBrowser, the same two flags
     * that shaped the column layout in the constructor.
     */
    public String getReceivedTime()
    {
    	if (sharepointBackupsetType!=null && sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION)) {

    		///the backup data browser has an extra leading column.
    		if (isBackupDataBrowser) {
    			return (String)properties.elementAt( 3);
    		} else {
    			return (String)properties.elementAt( 2);
    		}
    	} else {
    		///the backup data browser has an extra leading column.
    		if (isBackupDataBrowser) {
    			return (String)properties.elementAt( 5);
    		} else {
    			return (String)properties.elementAt( 3);
    		}    		
    	}
    }

    protected String getSentOrReceivedTime()
    {   	
        if( isBackupDataBrowser )
            return(String)properties.get( 5 );
      else
          return(String)properties.get( 3 );
    }


    public void menuAction( String cmdStr )
    {
        // Only the view-all-versions entry is handled here; every other command goes to
        // AbstractBrowseNode.
        if( cmdStr.equals( StringBank.VIEW_ALL_VERSIONS.getI18n() ) )
        {
            String title = MessageFormat.format( TreenodeStringBank.All_Backup_Versions_of_Document_241001225.getI18n(), fullFileName.replace('\023', '/' ));

            RestoreTaskItem browseTask = new RestoreTaskItem();
            
            // Client, reference and from times, options and media agent for the task all come from
            // the tree root, which is used as a ClientRootNode2.
            TreeNode rootTree = getRoot();
            ClientRootNode2 rootNode = null;
            if( rootTree instanceof ClientRootNode2 )
                rootNode = (ClientRootNode2)rootTree;
            
            
            browseTask.srcClientNode = rootNode.getIdNameItem();		
            browseTask.refTime = rootNode.getRefTime();		
            browseTask.fromTime = rootNode.getFromTime();
            
            Vector srcPaths = new Vector();
            // The version browse covers just this document, identified by the path getSourcePath
            // builds.
            srcPaths.addElement( getSourcePath() );
            browseTask.srcPaths = srcPaths;
    
            browseTask.options = rootNode.getOption();
    
            int appType = getAppTypeId();
            browseTask.appTypeId = appType;
    
    		int instanceId = getInstanceId();
    		int backupSetId = getBackupSetId();
            int clientId = rootNode.getSubClientIdForBrowse();
            
            //No sub client id from the root, fall back to the browse item's app id
            if( clientId <= 0 )
                clientId = getBrowseItem().getAppid();

			// Passes on the flag from SPDocumentParams, which is true only for a record built from
			// a BrowseItem whose flags return a symlink value.
			browseTask.restoreVersionInOlderWay	=	docParams.restoreVersionInOlderWay;
            // Only the ids matter for these items, so their names are left empty.
            browseTask.application = new IdNameItem( appType, "" );
    		browseTask.instance = new IdNameItem( instanceId, "" );
    		browseTask.backupSet = new IdNameItem( backupSetId, "" );
    		browseTask.subclient = new IdNameItem( clientId, "" );
    		browseTask.setMediaAgentId( rootNode.getMediaAgentId() );
            browseTask.setBrowseSession(getBrowseGUIDFromParent());
            SharePointDocVersionDialog versionDlg = new SharePointDocVersionDialog(title, browseTask);
            versionDlg.setVisible(true);
        }
    
        else
            super.menuAction( cmdStr );
    }

    
    /**
     * Retrieves the File Path...
     *
     * @return String
     */
    public String getSourcePath()
    {
    	// The browse mode flags come from the parent folder node; under any other parent all three
    	// stay false.
    	TreeNode parentNode = getParent();
        String separator = "\\";
        boolean isGranularBrowse = false, isOfflineBrowse = false, 
                        isClientGreater11SP11 = false;
        if (parentNode instanceof SPDBrowseFolderNode) {
        	isGranularBrowse = ((SPDBrowseFolderNode)parentNode).isGranularBrowse();
            isOfflineBrowse = ((SPDBrowseFolderNode)parentNode).isOfflineBrowse();
            isClientGreater11SP11 = ((SPDBrowseFolderNode)parentNode).isClientGreater11SP11;
        }        

        // Remote, granular and offline browses use control character 18, the same character as
        // SPDocumentParams.SEP2, as separator instead of a backslash. For clients flagged
        // isClientGreater11SP11 that have a stored path, the stored path is returned directly
        // instead of a path built from the parents.
        if (isRemoteBrowse() || isGranularBrowse || isOfflineBrowse) {
            if(docParams.path != null && isClientGreater11SP11){
                try{
                    // The stored path may be an XML-encoded SharePointItem, in which case its
                    // content path, with \023 turned into '/', is returned. Any other decoded
                    // object, or a logged decode failure, falls through to returning the stored
                    // path as is.
                    Object o = XMLDecoder.decode( docParams.path );
                    if (o instanceof SharePointItem)
                        return ((SharePointItem)o).getContentPath().replace('\023', '/');
                }catch(Exception e){
                    Logger.instance().println(new Object[] { "Unable to parse string into XML structure SharePointItem: " + docParams.path });
                    e.printStackTrace();
                }
                return docParams.path;
            }
            separator = Character.valueOf((char)18).toString();
        }
        
        String path = "";
        
        // Example: with parent path P and file name F, a normal browse gives P\F, and with
        // findRefTime 7 it becomes :7:P\F. The prefix is applied only under a folder parent.
        if (parentNode instanceof SPDBrowseFolderNode) {
            path = ((SPDBrowseFolderNode)parentNode).getSourcePath() + separator + fullFileName;
            
            if (getFindRefTime() != -1)
                    path = ":" + getFindRefTime() + ":" + path;
            
        }
        else {
        	// Without a folder parent, the path is rooted at \MB.
        	path = "\\MB" + separator + fullFileName;
        }
        
        // Remote browses append the SharePoint version after control character 20, giving for
        // example P, char 18, F, char 20, 1.0.
        if (isRemoteBrowse()) {
        	separator = Character.valueOf((char)20).toString();
        	path += separator + sharepointVersion;
        }
        
        return path;
    }
    
    /**
     *  Date and time are not calculated for document nodes.
     *
     * @return boolean : false always
     */
    protected boolean calculateDateTime()
    {
        return false;
    }   
	
    /**
     * Returns Pop up List of Strings
     * @return
     */
    public String[] getPopupStrings()
    {
        TreeNode rootNode = getRoot();                
        
    	// The parent is cast without a type check, so this node must sit under an
    	// SPDBrowseFolderNode when the menu is built, unlike getSourcePath, which tests the type
    	// first.
    	boolean isGranularBrowse = ((SPDBrowseFolderNode)parent).isGranularBrowse();
        boolean isOfflineBrowse = ((SPDBrowseFolderNode)parent).isOfflineBrowse();
        
        // A root CommNetTreeNode in EZ operation gets null instead of any strings, and this is
        // checked before the browse mode.
        if( rootNode instanceof CommNetTreeNode && ((CommNetTreeNode)rootNode).isEZOperation() )
            return null;
        
        if(isRemoteBrowse() || isGranularBrowse || isOfflineBrowse)
        	return remoteBrowsePopupStrings;
        
        if (isBackupDataBrowser)
            return popupStrings;
        else
            return popupStringsAfterFind;
    }

    public String getDefaultString()
    {
        return null;
    }
    
    /**
     * Restores go through the inherited doNewRestore with the given source and destination paths
     * unchanged.
     */
    public RestoreOptionsArgument restoreWithPaths(Vector srcpaths, Vector destPaths)
    {
        return doNewRestore(srcpaths, destPaths);
    }
    
    /**
     * additional handling
     * 
     * @param item BrowseItem
     */
    protected void handleItem(BrowseItem item) {}

    public int getFindRefTime()
    {
        return findRefTime;
    }    
    
    /**
     * Must be set before getSourcePath is called to take effect; setting it back to -1 removes the
     * prefix again.
     */
    public void setFindRefTime( int findRefTime )
    {
        this.findRefTime = findRefTime;
    }
}
