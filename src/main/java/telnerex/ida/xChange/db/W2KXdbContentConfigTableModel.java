package telnerex.ida.xChange.db;

import telnerex.components.IsMultableSelectedInterface;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Vector;

/**
 * Table model for the database content configuration; unless built with inCell, the first column
 * is titled as a storage group name.
 */
public class W2KXdbContentConfigTableModel extends XdbContentConfigTableModel
{
	public W2KXdbContentConfigTableModel(IContext context, Vector path, IsMultableSelectedInterface parent)
	{
		this(context, path, parent, false);
	}

	/**
	 * if inCell is true, then don't need to change col names
	 */
	public W2KXdbContentConfigTableModel(IContext context, Vector path, IsMultableSelectedInterface parent, boolean inCell)
	{
		super(context, path, parent);
		if(!inCell)
			columns[0] = XChangeStringBank.Storage_Group_Name.getI18n();
	}


	// asks the server for new content and waits until the result has arrived
	public synchronized Vector discover(int cliendId, int backupSetId, int instanceId, int appTypeId)
	{
		// Cleared first so that the returned vector holds only what this discovery run found.
		newFound.removeAllElements();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewFound(cliendId, backupSetId, instanceId, appTypeId, this);
		try
		{
			// Blocks while holding this object's monitor until a notify on it; the request above
			// passes this model as the result receiver.
			wait();
		}
		catch(Exception e)
		{
			// An interrupt is only logged, so the caller may get a partly filled or empty vector.
			Logger.instance().println(e);
		}
		return newFound;
	}	
}
