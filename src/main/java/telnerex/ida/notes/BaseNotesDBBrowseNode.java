/*
 * Turns the list entries of a paged data browse for Notes into tree children and sends restore
 * requests on by application type. handleItem2 sends each entry either to parseDirectory, for
 * names without the database separator, or to parseDatabase, which splits the name into server
 * path, server name and database name. Entries whose name carries the "<NSF>" marker become
 * document-browse nodes instead. After each update from the data source, entries gathered in
 * listOfUnknownItems are browsed again one by one by their full path, and the list is then
 * emptied.
 */
package telnerex.ida.notes;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.notes.db.NotesDBBrowseDatabaseNode;
import telnerex.ida.notes.db.NotesDBBrowseDirNode;
import telnerex.ida.notes.doc.NotesDocBrowseDBNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

public class BaseNotesDBBrowseNode extends PagedBrowseNode
{
    protected ArrayList listOfUnknownItems;

    protected static String defaultString = StringBank.EXPLORE.getI18n();

    public BaseNotesDBBrowseNode( IContext context )
    {
        super( context );
    }

    
    public BaseNotesDBBrowseNode (IContext context, String str, boolean pseudo, boolean includeProperties){
        super(context, str, pseudo, includeProperties) ;
    
    }

   

    
    public BaseNotesDBBrowseNode(IContext context, String str) {
       super( context, str) ; 

    }
    
    public BaseNotesDBBrowseNode(IContext context, String str, boolean showunknownItems) {
        super( context, str, showunknownItems,showunknownItems) ; 
        
    }
    public BaseNotesDBBrowseNode(IContext context, String str, int selectionType )
    {
    	super( context, str, selectionType);

    }


    public String getDefaultString()
    {
        return defaultString;
    }

    public void update( Observable ds, Object arg )
    {
        super.update( ds, arg );
        
        // Unknown items are handled only after super.update has processed the data.
        if ( this.listOfUnknownItems != null && listOfUnknownItems.size() > 0 )
            this.handleUnknownTypes( this.listOfUnknownItems );
        // The list is cleared even when it was empty, so items from one update are never carried
        // into the next.
        if ( this.listOfUnknownItems != null )
            listOfUnknownItems.clear();
    }

    protected void handleUnknownTypes( ArrayList arlist )
    {
        //  Items of unknown type are resolved by browsing their full path

        for( ; arlist.size() > 0 ;)
        {
            // Items are taken from the front until the list is empty, so the list passed in is
            // consumed.
            BrowseItem item = ( BrowseItem ) arlist.remove(0);
            
            String sourcePath = this.getSourcePath();
            
            
            // A backslash is added only if the base path lacks one; with a base "C:\data" and an
            // item "mail" the path becomes "C:\data\mail".
            if ( !sourcePath.endsWith("\\") )
                sourcePath = sourcePath+ "\\";
            
            String fullPath = sourcePath+ item.getName();

            Object[] msg = new Object[] { ">>>>>>>>>>>>>>>>Dot Browsing:" + fullPath };
            Logger.instance().println(msg);
            
            this.dotBrowse( fullPath );
        }
    }

    protected void handleItem2( BrowseItem content )
    {
        //  Names without a DB separator are directories, the rest are databases
        
        int idx = content.getName().indexOf( NotesDBDatabaseObject.DB_SEPARATOR );
        if( idx == -1 )
          parseDirectory( content );
        else
          parseDatabase( idx, content );
          
    }

    /**
     * idx is the position of the first separator in the item's name. With the separator written as
     * <sep>, "/data<sep>srv1<sep>mail.nsf" gives serverPath "data", serverName "srv1" and dbName
     * "mail.nsf".
     */
    protected void parseDatabase( int idx, BrowseItem item )
    {
        String rest = item.getName();
        
        String serverPath = rest.substring( 0, idx );
        if ( serverPath.charAt( 0 ) == '/' )
            serverPath = serverPath.substring( 1 );
        //  Find next bar.
        int idx2 = rest.indexOf( NotesDBDatabaseObject.DB_SEPARATOR, idx+1 );
        // A name with only one separator produces no child.
        if ( idx2 == -1 )
        {
            return;
        }
        String serverName = rest.substring( idx+1, idx2 );
        String dbName = rest.substring( idx2+1 );

        if ( item.getName().indexOf("<NSF>") >= 0)
        {
               String fullPath = "";

                 // The item name is joined with '/' when the source path starts with '/',
                 // otherwise with a backslash.
                 if( this.getSourcePath().charAt( 0 ) == '/')
                     fullPath = this.getSourcePath().toString()+"/"+ item.getName();
                 else
                     fullPath = this.getSourcePath().toString()+"\\"+ item.getName();


            this.add( new NotesDocBrowseDBNode( getContext(), fullPath, false  ) );
            return;
        }
        
       
        // Database entries are added as logical children, while directories go through
        // addTreeNodeChildOnly.
        this.addLogicalChild(new NotesDBBrowseDatabaseNode( getContext(), serverPath, serverName, dbName ));
      
    
    }
    
    protected void parseDirectory( BrowseItem item )
    {
        NotesDBBrowseDirNode dir = new NotesDBBrowseDirNode( getContext(), item.getName() );
        this.addTreeNodeChildOnly( dir );
    }

    /**
     * Returns null when the application type is neither Notes database nor Notes document.
     */
    public RestoreOptionsArgument restoreWithPaths( Vector sourcePaths, Vector destPaths )
    {
        if ( GUIMessage.isNotesDb( this.getAppTypeId() ) )
        {
            return doNotesDbRestore(sourcePaths, destPaths);
        }
        else if ( GUIMessage.isNotesDoc( this.getAppTypeId() ) )
        {
            return doNotesDocRestore(sourcePaths, destPaths);
        }
       
        
        return null;
    }

    /**
     * The function code sent depends only on whether a size request is in progress.
     */
    protected int getEMFuction()
    {
        if( isGettingSize )
            return 8;
        return 7;
    }


    public int getRowCount2()
    {
        return this.getTotalChildCount();
    }

    public CommNetTreeNode getLogicalChildAt2( int idx2 )
    {
        return this.getTotalChildAt( idx2 );
    }

    public String getSourcePath()
    {
        return getSeparator();
    }

    /** The restore of the given Notes databases (source paths), less the paths of destPaths. */
    protected RestoreOptionsArgument doNotesDbRestore( Vector sourcePaths, Vector destPaths )
    {
        return doNewRestore(sourcePaths, destPaths);
    }

    /** The restore of the given Notes documents (source paths), less the paths of destPaths. */
    protected RestoreOptionsArgument doNotesDocRestore( Vector sourcePaths, Vector destPaths )
    {
        return doNewRestore(sourcePaths, destPaths);
    }
}
