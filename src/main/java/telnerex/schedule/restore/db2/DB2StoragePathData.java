/*
 * Requests the DB2 storage paths for the data object's client, app type, instance and id at its
 * browse time, and holds the returned paths as a list of strings. The constructor calls populate,
 * which sends the request with this object as observer. populate then blocks in wait until update
 * receives a type 8 message and calls notify; type 9 messages that arrive earlier append paths.
 * When a parent dialog is given, it shows a busy cursor for that span.
 */
package telnerex.schedule.restore.db2;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;
import java.util.Vector;

public class DB2StoragePathData extends Vector<String> implements ObserverEx {
	
	private Db2RestoreOptionsData data;
	private IContext context;
	private PDialog parent;
	public DB2StoragePathData(Db2RestoreOptionsData data, PDialog parent) {
		this.data = data;
		this.parent = parent;
		populate();
	}

	// Synchronized so that wait() can block until the callback signals completion.
	private synchronized void populate()
	{
		if(parent != null)
		{
			parent.setBusyCursor();
		}
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getDB2StroagePaths(data.getClientIdName().getId(),
										data.getAppTypeIdItem().getId(),	
										data.getInstanceIdItem().getId(),
										data.getIdName().getId(),
										1, data.getBrowseTime(), this);
		
		try {
			// Any exception from waiting is swallowed, so populate then returns with whatever
			// paths have arrived.
			wait();
		} catch (Exception e) {
		}
	}

	/**
	 * populate holds this object's monitor until wait releases it, so update cannot call notify
	 * before the wait has begun.
	 */
	public synchronized void update(Observable s, Object obj) {
		GUIMessageIterator message = (GUIMessageIterator) obj;

		switch (message.getType()) {
			case 9:
				try {
					String path;
					while (message.next()) {
						switch (message.getItemType()) {
							// Other item types are skipped; each matching string is appended in
							// arrival order, and duplicates are kept.
							case 13138:
								path = message.getUTFString();
								add(path);
								Logger.instance().println(new Object[] { "\tSTORAGE_PATH_RETURN:", path });
								break;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 8:
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				notify();
				if(parent != null)
				{
					parent.resetCursor();
				}
				break;
		}
	}

	public IContext getContext() {
		return context;
	}

}
