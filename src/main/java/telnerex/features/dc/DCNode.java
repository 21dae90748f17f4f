/*
 * Serves as the base tree node for the console. It carries the context and a numeric id, which is
 * 0 unless the three-argument constructor sets it, and supplies empty popup, menu and reload hooks
 * for subclasses to override. nodeChanged() first calls the boolean overload with true, then shows
 * the node's name in the status bar.
 */
package telnerex.features.dc;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.IPopup;
import telnerex.msgs.DataC.DCClient;

import javax.swing.tree.DefaultMutableTreeNode;

public class DCNode extends DefaultMutableTreeNode implements IPopup, CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private static final long serialVersionUID = 1L;

    public DCNode( IContext context, Object userObj )
    {
        super( userObj ) ;
        this.context = context;
    }
    
    private int id = 0;
    
    public DCNode( IContext context, Object userObj, int id )
    {
        super( userObj ) ;
        this.context = context;
        this.id = id;
    }
    
    public int getId()
    {
    	return id;
    }
 
    /**
    *If this method is called for a node, it MUST be having its pop-up menu implemented
    */
    public String getDefaultString()
    {    	    	    	
    	return null;
    }
    
    public String[] getPopupStrings()
    {    	    	    	
    	return null ;
    }
    
    public void menuAction( String sCommand )
    {
    	   	    	
    }
    
    public void nodeChanged( boolean bLoad )
    {
    }
    
    public void nodeChanged()
    {
    	nodeChanged(true);

    	Object obj = getUserObject();
    	// For a DCClient user object the client name is shown; any other user object is shown
    	// through its toString.
    	if(obj instanceof DCClient)
    	{
    		DcStatusBar.getInstance( ).setDCCompName(((DCClient)obj).getClientName());
    	}
    	else
    	{
    		DcStatusBar.getInstance( ).setDCCompName(obj.toString());
    	}
    }

    public void reload()
    {
    }
    
}// DCNode
