package telnerex.ida.db2;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DB2RstTask;

import java.util.Vector;

/**
 * List of DB2RedirectData, one per table space, filled during construction.
 */
public class DB2RedirectDatas extends Vector implements ListCollectorListener, CommCellAware {
	
	private IContext context;
	public IContext getContext() { return context; }
	private boolean panelCheckboxSelected = false;
	private boolean pathCheckboxSelected = false;
	private String path = null;
	private DB2RstTask task;
	public DB2RstTask getTask() { return task; }
	public boolean isRedirect() {
		return task.isRedirect();
	}

	public void setRedirect(boolean panelCheckboxSelected, boolean pathCheckboxSelected, String path) {
		this.panelCheckboxSelected = panelCheckboxSelected;
		this.pathCheckboxSelected = pathCheckboxSelected;
		// The task counts as redirected if either checkbox is set.
		task.setRedirect(panelCheckboxSelected || pathCheckboxSelected);
		this.path = path;
	}
	
	public boolean getPathCheckboxSelected() { return pathCheckboxSelected; }
	public String getPath() { return path; }
	public DB2RedirectDatas(DB2RstTask task) {
		this.context = task.getContext();
		this.task = task;
		// The constructor blocks for up to 20 seconds while the table space list arrives.
		populate();
	}

	
	// Requests the table spaces and waits until the list has been received
	private synchronized void populate() { 
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOTableSpaces(  
				task.getClientIdName().getId(),
				task.getAppTypeIdItem().getId(), 
				task.getInstanceIdItem().getId(), 
				task.getIdName().getId(), 
				1, 
				task.getBrowseTime(), 
				new ListCollector(getContext(), 10004, this));
		try {
			this.wait(20000);
		} catch (Exception e) {}
	}
	
	
	public void receivedEndOfList(telnerex.cte.component.ListCollector collector) {
		// On error no notify is sent, so the constructor waits out the full timeout with the list
		// left empty.
		if (collector.isErrorReceived()) {
				Utilities.showErrorMessage(collector.getErrorText());
				return;
		}
		else {
			Vector v = new Vector(collector.getListNames());
			for (int i = 0; i < v.size(); i++) {
				addDatabase(v.elementAt(i).toString());
			}
		}
		synchronized (this) {
			try {
				notifyAll();
			} catch (Exception e) {}
		}
	}

	
	private void addDatabase(String name) {
		addElement(new DB2RedirectData(name, task));
	}
	


	/**
	* This method returns the correspondent source path(s) of the selected destination path
	* in the form of a <code>Vector</code> object.
	* @param aSelOnly a <code>boolean</code> value.  If true, returns the source path(s) that
	* correspond with the given destination path(s) only.  If false, returns all source paths
	* regardless if there are any destination paths set for them or not.
	* @param aSelectedPaths the destination paths (form:  "[destination path]"), set by the
	* user for the given source path(s)
	* @return Vector
	*/
	public Vector getSrcPaths(boolean aSelOnly, Vector aSelectedPaths)
	{
		
		String aPath;
		boolean aFound;
		Vector aReturnVector;
		
		// Keeping only source paths which include selected destination paths only 
		if(aSelOnly)
		{
			
			// Walks backwards so that removing element i does not shift the indices still to be
			// visited. This permanently removes unmatched entries from this list.
			for(int i = size() - 1; i >= 0; --i)
			{
				
				aPath = this.elementAt(i).toString();
				aFound = false;
				
				for(int j = aSelectedPaths.size() - 1; j >= 0; --j)
				{
					if(aPath.equals(aSelectedPaths.elementAt(j).toString()))
					{
						aFound = true;
						break;
					}
					
				}
				
				// Did not find the selected destination path
				if(!aFound)
					this.remove(i);
				
			}
			
		}
		
		aReturnVector = new Vector();
		
		// Adding destination paths into the return vector (regardless if they have source paths or not)
		if(aSelOnly)
		{
			
			for(int i = aSelectedPaths.size() - 1; i >= 0; --i)
				aReturnVector.addElement(aSelectedPaths.elementAt(i));
			
		}
		
		// Sets the "all paths" path
		if(pathCheckboxSelected && (path != null))
		{

			String aSep = "\\";
			
			// App types 62 and 103 use a forward slash as separator; all others use a backslash.
			if (task.getAppTypeIdItem().getId() == 62) 
				aSep = "/";
			if (task.getAppTypeIdItem().getId() == 103) 
				aSep = "/";
			
			// Adds a trailing separator so the task receives a directory path, for example "/data"
			// becomes "/data/".
			String aDir = ( (path.endsWith(aSep)) ? path : path.concat(aSep) );
			
			task.setRedirectAllPaths(aDir);
			
		}
		
		for(int i = 0; i < size(); i++)
		{
			
			DB2RedirectData aDB2RD = (DB2RedirectData)this.elementAt(i);
			
			// When one path applies to everything, individual data files are not collected and
			// only table space names are added, and only in selected-only mode.
			if(pathCheckboxSelected)
			{
				
				if(aSelOnly)
					aReturnVector.addElement(aDB2RD.toString());
				
			}
			else if(!aDB2RD.isVirgin())
				aDB2RD.collectPathsTo(aReturnVector);
			else if(aDB2RD.isVirgin() && aSelOnly)
				aReturnVector.addElement(aDB2RD.toString());
			
		}
		
		return aReturnVector;
		
	}
	
}
