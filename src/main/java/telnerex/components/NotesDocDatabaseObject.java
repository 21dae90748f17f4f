/*
 * Represents one Notes database chosen for document-level restore, identified by its relative path
 * and display name and carrying a restore view name the user can edit. Edits go into dirtyString,
 * which getRestoreViewName and getSourcePath prefer until commit copies it into restoreViewName or
 * rollBack discards it. The list of possible view names is fetched from the GUI server on first
 * request. populateRestoreViewNameOptions waits on this object's monitor until receivedEndOfList
 * stores the result and calls notify.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;

public class NotesDocDatabaseObject extends NotesDBDatabaseObject implements ListCollectorListener, CommCellAware
{
	private IContext context;
	
    public String   			restoreViewName = UTF8String.emptyString; // the name of the view selected for restore
    /**
     * Separates up to three parts inside a restore view name; allAttributesEqual compares only the
     * part before the first delimiter.
     */
    private static final String DELIMITER = new String(new char[]{0x15});
    /**
     * Null until a fetch succeeds; a failed fetch leaves it null, so the next
     * getRestoreViewNameOptions call asks the server again and may return null.
     */
    private ArrayList 			rstNameOptions;
    public  String 				dirtyString = null; // pending, not yet committed edit of the restore view name
    
    
	@Override
	public IContext  getContext()
	{
		return context;
	}
	
    public NotesDocDatabaseObject(IContext context)
    {
    	this.context = context;
    }
    public NotesDocDatabaseObject(IContext context, String relativePath)
    {
    	this.context = context;
        this.relativePath = relativePath;
    }
    public NotesDocDatabaseObject(IContext context, String relativePath, 
    							  String displayName)
    {
    	this.context = context;
        this.relativePath = relativePath;
        this.displayName = displayName;
    }
    public NotesDocDatabaseObject(IContext context, String relativePath,
                                String displayName,
                                String restoreViewName)
    {
    	this.context = context;
        this.relativePath = relativePath;
        this.displayName = displayName;
        this.restoreViewName = restoreViewName;
    }
    /**
     * Equality uses relativePath alone, so two objects for the same path match even when their
     * display or view names differ; allAttributesEqual is the stricter test.
     */
    public boolean equals(Object obj)
    {
        if(!(obj instanceof NotesDocDatabaseObject))return false;
        else if(((NotesDocDatabaseObject)obj).relativePath.equals(relativePath)) return true;
        return false;
    }

    // compares path, display name and the first part of the restore view name
    public boolean allAttributesEqual(Object obj)
    {
    	if(!(obj instanceof NotesDocDatabaseObject))return false;
    	String[] viewNames = new String[3];
    	NotesDocDatabaseObject ndbObj = (NotesDocDatabaseObject)obj;
    	String[] rstViews = new String[3];
    	// split with limit 3 gives at most three parts; without the delimiter only slot 0 is
    	// filled, which is the only slot the comparison reads, so a name made of A, the delimiter
    	// and B matches a plain A.
    	if(ndbObj.restoreViewName.contains(DELIMITER))
    		rstViews = ndbObj.restoreViewName.split(DELIMITER,3);
    	else
    		rstViews[0] = ndbObj.restoreViewName;
    	
    	if(this.restoreViewName.contains(DELIMITER))
    		viewNames = this.restoreViewName.split(DELIMITER,3);
    	else
    		viewNames[0] = this.restoreViewName;

        if( ndbObj.relativePath.equals(relativePath) && 
        	rstViews[0].equals(viewNames[0]) &&
        	ndbObj.displayName.equals(displayName))        		
        	return true;
        else 
        	return false;
    }

    /**
     * Copies only the committed restoreViewName, so a pending dirtyString edit is not carried into
     * the clone.
     */
    public NotesDBDatabaseObject theClone()
    {
        return new NotesDocDatabaseObject(getContext(), relativePath, displayName, restoreViewName);
    }
    // returns the restore view name options, fetching them on first use
    public ArrayList getRestoreViewNameOptions(int appId, int instanceId, int rstDestinationId)
    {
    	if (rstNameOptions == null)
    		populateRestoreViewNameOptions(appId, instanceId, rstDestinationId);
        return rstNameOptions;
    }
    // requests the restore view names and waits until receivedEndOfList() is called
    synchronized public void populateRestoreViewNameOptions(int appId, int instanceId, int rstDestinationId)
    {
    	try
    	{
            // The source path sent is built from getRestoreViewName, so a pending edit is already
            // part of the request.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getNotesDocRestoreViewNames(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, appId, instanceId, rstDestinationId, getSourcePath(), new ListCollector(getContext(), 2117, this));
            this.wait();    		
    	}
        catch(Exception e)
        {
        	e.printStackTrace();
        }
    }
    public String getSourcePath()
    {
        // Joins the three parts with DB_SEPARATOR; for example path mail, database a.nsf and view
        // V give mail, separator, a.nsf, separator, V.
        return relativePath + DB_SEPARATOR + displayName + DB_SEPARATOR + getRestoreViewName();
    }
    public static String getSourcePath(String relPath, String db, String viewName)
    {
        return relPath + DB_SEPARATOR + db + DB_SEPARATOR + viewName;
    }
    
    public void commit()
    {
    	if (dirtyString != null) // if the view name was edited, keep the edited value
    	{
    		this.restoreViewName = dirtyString;
    		this.dirtyString = null;
    	}
    }
    public void rollBack()
    {
    	// Drops the pending edit; restoreViewName keeps its committed value.
    	this.dirtyString = null;
    }
    public boolean isDirty()
    {
    	if(dirtyString != null)
    		return true;
    	else
    		return false;
    }
    
    public String getRestoreViewName()
    {
    	if (dirtyString != null)
    		return dirtyString;
    	else
    		return restoreViewName;
    }
            
	@Override // called when the list collection is done; wakes up populateRestoreViewNameOptions()
	public void receivedEndOfList(telnerex.cte.component.ListCollector lc)
	{
		// Both branches reach notify, so the waiting populate call resumes either way; on error
		// rstNameOptions keeps its previous value.
		if (lc.isErrorReceived())
		{
			Utilities.showErrorMessage(lc.getErrorText());			
		}
		else
		{
			rstNameOptions = lc.getListNames();
		}
		synchronized(this)
		{
			notify();
		}
	} 
}
