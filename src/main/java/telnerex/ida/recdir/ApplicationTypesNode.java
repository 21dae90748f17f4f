/*
 * Groups the application types of one client under a RecoveryDirectorApplicationNode parent.
 * Loading runs on a background thread: it fetches the list from the server, rebuilds the children
 * when the fetch succeeds, then releases the lock and notifies the explorers. Creating a type
 * shows the property dialog on fresh data and adds a child only when the save returns a positive
 * id. Client volume lookups are passed on to the parent node.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgGetApplicationTypes;
import telnerex.ida.recdir.net.MsgSaveApplicationType;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplicationTypesNode extends CommNetTreeNode 
{
    
	private static final String TITLE = RecdirStringBank.Application_Types.getI18n();
	private static final String CREATE = RecdirStringBank.Create_New_Application_Type.getI18n();
	private static final String defaultString = Utilities.EXPLORE;
	

	public ApplicationTypesNode( IContext context ) 
    {
    	super( context, TITLE, true );
    	updateProperties();
    	createColumnNames();
    }

	public void updateProperties()
	{
	    // Appends the title as the node's property.
	    properties.add( TITLE );        
	}
	
	private void createColumnNames()
	{
	    columnNames.addElement( RecdirStringBank.User_Defined_Application_Type.getI18n() );	
	}

	public void loadChildren() 
	{
        // The server fetch blocks, so it runs on its own thread.
        new Thread() 
        {
            public void run() 
            {
                loadFromServer();
            }
        }.start();
	}
    
	public void loadFromServer()
	{
	    BaseFrame.instance().setBusyCursor();
	    
	    refreshApplicationTypesList();
	    
	    // Reached even when the fetch failed, because refreshApplicationTypesList returns instead
	    // of throwing, so the lock is released either way.
	    releaseLock();
        notifyAllExplorers( -1 );
	    
	    BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance();
        RuntimeContext.setProgress( 0 );
	}

	private void refreshApplicationTypesList() {
		List itemList = new ArrayList();
		int clientId = getClientNode().getIdNameItem().getId();
		
		Utilities.setBusyCursor();
		// The send fills itemList; when it returns false, the method returns before removeAll, so
		// the old children stay.
		boolean ok = MsgGetApplicationTypes.send( getContext(), clientId, itemList );
		Utilities.resetBusyCursor();
		
		if( ! ok )
		    return;
		
		removeAll();
		
		for( Iterator iter = itemList.iterator(); iter.hasNext(); )
		{
			ApplicationTypeData apptypeData = (ApplicationTypeData) iter.next();
			// Each item gets this node's client because the property panel reads it to show the
			// client and to browse for scripts.
			apptypeData.setClient( getClientNode().getIdNameItem() );

			ApplicationTypeNode node = new ApplicationTypeNode( apptypeData );            
			// Children inherit the marked-for-delete state, so their property dialogs open without
			// an OK button.
			if( isMarkedForDelete() )
			    node.setMarkedForDelete( true );
		  addLogicalChild( node );            
		}        	
		sortChildren();
	}
	
	/**
	 * The argument is ignored; any refresh reloads all children from the server.
	 */
	public void refresh( Object data )
	{
	    reloadChildren();
	}

	public void menuAction( String menu ) 
	{
	    if( menu.equals( Utilities.EXPLORE ) ) 
	    {
	        exploreAction();
	    } 
	    else if( menu.equals( CREATE ) ) {
	         createApplicationTypeAction();
	    }		
	}
	private void createApplicationTypeAction()
	{
	    new Thread() 
	    {
	        public void run() 
	        {
	        	createApplicationTypeActionInNewThread();
	        }
	    }.start();
	}

	private void createApplicationTypeActionInNewThread()
	{
	    IdNameItem client = getClientNode().getIdNameItem();
	    // New data starts without a server id; the id is set only from a positive save result.
	    ApplicationTypeData data = new ApplicationTypeData( getContext() );
	    data.setClient( client );
	    
	    ApplicationTypePropertyDialog dlg = new ApplicationTypePropertyDialog( 
	            BaseFrame.instance(), 
			    RecdirStringBank.Create_New_Application_Type.getI18n(), 
			    data );
			  dlg.setVisible( true );
			  if( dlg.isOkClicked() ) 
			  {
		            Utilities.setBusyCursor();
		            int id = MsgSaveApplicationType.send( data );
		            Utilities.resetBusyCursor();
		            
		            // A failed save adds no child, and the data is discarded.
		            if( id > 0 )
		            {
		                data.getApplicationType().setId( id );
		                addLogicalChild( new ApplicationTypeNode( data ) );            
		            }
			  }
	}

	public String [] getPopupStrings()
	{
	    // A node marked for delete offers an empty popup menu, so nothing new can be created under
	    // it.
	    if( isMarkedForDelete() )
	        return new String[] {};
	    return new String[] { CREATE };
	}
	
	public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
	{
	    // Assumes the parent is a RecoveryDirectorApplicationNode; any other parent throws
	    // ClassCastException.
	    return ( RecoveryDirectorApplicationNode ) getParent();
	}
	
    public ClientNode getClientNode()
    {
        return getRecoveryDirectorNode().getClientNode();
    }

    /**
     * Both volume getters hold this node's monitor while asking the parent.
     */
    public synchronized RDClientVolumes getClientVolumes()
    {
        return getRecoveryDirectorNode().getClientVolumes();
    }
    
    public synchronized RDClientVolumes regetClientVolumes()
    {
        return getRecoveryDirectorNode().regetClientVolumes();
    }

    public String getDefaultString()
    {
        return defaultString;
    }

    public List getAllChildren()
    {
        // Returns a copy, so later changes to the children don't change a list the caller already
        // holds.
        return new ArrayList( childVector );
    }    
}
