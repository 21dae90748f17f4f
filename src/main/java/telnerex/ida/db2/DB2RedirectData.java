/*
 * Represents one named entry of a DB2 restore task and fetches its data file names from the GUI
 * server the first time they are asked for. populate sends the request with a ListCollector and
 * then waits on this object. receivedEndOfList adds each returned name and then calls notifyAll to
 * end that wait.
 */
package telnerex.ida.db2;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.PrePostString;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DB2RstTask;

import java.util.Vector;

public class DB2RedirectData implements ListCollectorListener, CommCellAware {
	
	private IContext context;
	public IContext getContext() { return context; }
	private String name;
	private DB2RstTask task;
	private Vector children;
	public DB2RedirectData(String name, DB2RstTask task) {
		this.context = task.getContext();
		this.name = name;
		this.task = task;
	}
	
	public boolean isVirgin() {
		if (children == null) return true;
		return false;
	}

	/**
	 * The list is created before populate runs, so the callback has a list to fill.
	 */
	public Vector getChildren() {
		if (children == null) {
			children = new Vector();
			populate();
		}
		return children;
	}
	
	// Requests the data files and waits until the list has been received
	private synchronized void populate() { 
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getODataFiles(
				task.getClientIdName().getId(), task.getAppTypeIdItem().getId(), 
				task.getInstanceIdItem().getId(),  
				task.getIdName().getId(), 1, task.getBrowseTime(), name, new ListCollector(getContext(), 10005, this));
		try {
			// Returns on notification or after 20000 ms. On an error the listener returns before
			// notifyAll, so the wait ends at the timeout.
			this.wait(20000);
		} catch (Exception e) { }
	}
	
	
	public void receivedEndOfList(telnerex.cte.component.ListCollector collector) {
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

	
	@Override
	public String toString() {
		return name;
	}
	
	/**
	 * Adds "name" + DELIMITER + "child" for each fetched child, and adds nothing before a fetch,
	 * so it never starts a request.
	 */
	public void collectPathsTo(Vector paths) {
		if (!isVirgin()) {
			for (int i = 0; i < children.size(); i++) {
				paths.addElement(toString() + PrePostString.DELIMITER + children.elementAt(i).toString() );
			}
		}
	}
	
	
	
	private void addDatabase(String name) {
		children.addElement(name);
	}
	
}
