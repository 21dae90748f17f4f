/*
 * Builds and holds the list of DB2 tablespace redirect entries for a restore task, one
 * DB2RedirectData element per tablespace. The constructor either rebuilds the entries from the
 * task's saved tab-separated redirect info or asks the GUI server for the tablespace list and
 * blocks until the end-of-list message or a timeout. Server replies arrive through update, which
 * assembles entries from streamed items, while receivedEndOfList wakes the waiting populate call.
 * Later, getSrcPaths and the two createRedirecInfo methods turn the entries and the checkbox state
 * back into source lists or into the task's redirect info strings.
 */
package telnerex.schedule.restore.db2;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

/**
 * The Vector's elements are DB2RedirectData objects; several methods cast every element to that
 * type, so only such objects should be added.
 */
public class DB2RedirectDatas extends Vector implements ObserverEx, CommCellAware {
	public IContext getContext() {
		return context;
	}

	private IContext context;
	/**
	 * Set only through setRedirect; the two checkbox flags together decide whether the task is
	 * marked as redirecting.
	 */
	private boolean panelCheckboxSelected = false;
	private boolean pathCheckboxSelected = false;
	/**
	 * Base directory for redirecting all paths; getSrcPaths reads it only while
	 * pathCheckboxSelected is true and it is non-null.
	 */
	private String path = null;
	private Db2RestoreOptionsData task;

	public Db2RestoreOptionsData getTask() {
		return task;
	}

	public boolean isRedirect() {
		return task.isRedirect();
	}

	public void setRedirect(boolean panelCheckboxSelected, boolean pathCheckboxSelected, String path) {
		this.panelCheckboxSelected = panelCheckboxSelected;
		this.pathCheckboxSelected = pathCheckboxSelected;
		// The task counts as redirected if either checkbox is on, e.g. panel false and path true
		// still gives true.
		task.setRedirect(panelCheckboxSelected || pathCheckboxSelected);
		this.path = path;
	}

	public boolean getPathCheckboxSelected() {
		return pathCheckboxSelected;
	}

	public String getPath() {
		return path;
	}

	public DB2RedirectDatas(Db2RestoreOptionsData task) {
		this.context = task.getContext();
		this.task = task;

		// Task isEditing() and not empty
		if (task.isEditing() && !task.getRedirectInfo().isEmpty()) {
			createRedirectData();
		} else {
			populate();
		}
	}

	/**
	 * Synchronized because wait needs this object's monitor; wait releases it so receivedEndOfList
	 * can acquire it and call notifyAll from the reply thread.
	 */
	private synchronized void populate() {
		// Passes this as the observer, so replies come back through update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOTableSpaces
		(
			task.getClientIdName().getId(),
			task.getAppTypeIdItem().getId(),
			task.getInstanceIdItem().getId(),
			task.getIdName().getId(),
			1,
			task.getBrowseTime(),
			this
		);

		// Wait for the end-of-list notification, at most 20 seconds
		try {
			// If the timeout passes first, the method simply returns and the collection keeps
			// whatever entries arrived so far, possibly none.
			wait(20000);
		} catch (Exception e) {}
	}

	public void update(Observable observable, Object object) {
		GUIMessageIterator iter = (GUIMessageIterator) object;

		// Only message types 8 and 9 do any work; 1, 5 and all others are ignored.
		switch (iter.getType()) {
			case 1 : {
				break;
			}
			case 8 : {
				// Wakes the thread blocked in populate, then clears the progress bar.
				receivedEndOfList();

				if (RuntimeContext.instance().getStatusBar() != null) {
					RuntimeContext.instance().getStatusBar().setProgress(0);
				}

				return;
			}
			case 9 : {
				try {
					Object[] aMsgParts =
					{
						"noOfItems=",
						Integer.valueOf(iter.getNoOfItems())
					};

					Logger.instance().println(aMsgParts);

					// These three values build up over successive items and become one entry when
					// a type 2052 item arrives, after which they are reset.
					String tableSpaceName = "";
					int tableSpaceStorageType = -1;
					int highWaterMarkSize = 0;

					while (iter.next() == true) {
						int type = iter.getItemType();
						int size = iter.getItemSize();
						Object[] msgParts =
						{
							"type=",
							Integer.valueOf(type),
							", size=",
							Integer.valueOf(size)
						};

						Logger.instance().println(msgParts);

						// A response item carries an id and text; any id other than 1 shows the
						// text as an error dialog.
						if (type == 2051)
						{
							int responseId = iter.readInt();
							String responseText = iter.getUTFString();
							Object[] aRespParts =
							{
								"responseId=",
								Integer.valueOf(responseId),
								"responseText=",
								responseText
							};

							Logger.instance().println(aRespParts);

							if (responseId != 1)
							{
								Utilities.showErrorMessage(responseText);
							}
						} else if (type == 10004) {
							// Remembered for the next entry built on a type 2052 item.
							tableSpaceName = iter.getUTFString();
							Object[] aTSnamePart =
							{
								"TABLE_SPACE_ITEM =",
								tableSpaceName
							};
							Logger.instance().println(aTSnamePart);
						} else if (type == 13157) {
							String ndePart = "NODE ";
							// The node string is only logged; it is never stored in an entry.
							ndePart = ndePart + iter.getString();
							Object[] aNdePart =
							{
								"DB2_NODE_ITEM =",
								ndePart
							};
							Logger.instance().println(aNdePart);
						} else if (type == 13159) {
							tableSpaceStorageType = iter.readInt();
							Object[] aStorageType =
							{
								"DB2_TABLESPACE_STORAGE_TYPE =",
								Integer.valueOf(tableSpaceStorageType)
							};
							Logger.instance().println(aStorageType);
						} else if (type == 13164) {
							highWaterMarkSize = iter.readInt();
							Object[] aHighWaterMark =
							{
								"DB2_TBS_HIGH_WATER_MARK =",
								Integer.valueOf(highWaterMarkSize)
							};
							Logger.instance().println(aHighWaterMark);
						} else if (type == 2052) {
							// Example: items 10004 "TS1", 13159 with 1, 13164 with 500, then 2052
							// add an entry built from "TS1", storage type 1 and size 500; a field
							// that never arrived keeps its default, "" or -1 or 0.
							DB2RedirectData data =
								new DB2RedirectData(
									tableSpaceName,
									tableSpaceStorageType,
									task,
									highWaterMarkSize
								);
							addElement(data);

							//	reset the values
							tableSpaceName = "";
							tableSpaceStorageType = -1;
							highWaterMarkSize = 0;
						}

						try {
							// Progress is a whole percentage, e.g. item 3 of 12 gives 25; any
							// exception, such as a missing status bar or zero items, is swallowed
							// so parsing goes on.
							RuntimeContext.instance().getStatusBar().setProgress((100 * iter.getCurrentItemNo()) / iter.getNoOfItems());
						} catch (Exception e) {}
					}
				} catch (IOException exp) {
					exp.printStackTrace();
				}

				if (RuntimeContext.instance().getStatusBar() != null) {
					RuntimeContext.instance().getStatusBar().setProgress(0);
				}

				break;
			}
			case 5 : {
				break;
			}
			default :
				break;
		}
	}

	public void receivedEndOfList() {
		// Must hold this object's monitor to call notifyAll.
		synchronized (this) {
			try {
				notifyAll();
			} catch (Exception e) {}
		}
	}

    private void addDatabase(String database) {
    	addElement(new DB2RedirectData(database, task));
    }

	public Vector getSrcPaths(boolean selected, Vector selectedItems) {
		//Restrict srcs to those selected ...
		if (false == selected) {
			//If retrieving all just use the table as is.
		} else {
			// Iterates backwards so removing an element does not shift the indexes still to be
			// visited; matching compares toString values, and unmatched entries are removed from
			// this collection itself.
			for (int index = this.size() - 1; index >= 0; --index) {
				String tspace = this.elementAt(index).toString();
				boolean selMemb = false;

				for (int index2 = selectedItems.size() - 1; index2 >= 0; --index2) {
					String tspace2 = selectedItems.elementAt(index2).toString();

					if (tspace.equals(tspace2)) {
						selMemb = true;
						break;
					}
				}

				if (false == selMemb) {
					this.remove(index);
				}
			}
		}

		Vector vSrcs = new Vector();

		if (false == selected) {
			//If retrieving all just use the table as is.
		} else {
			// The result starts with the selected items, added in reverse order.
			for (int index = selectedItems.size() - 1; index >= 0; --index) {
				vSrcs.addElement(selectedItems.elementAt(index));
			}
		}

		if (true == pathCheckboxSelected && null != path) {
			String sep = "\\";

			// App type ids 62 and 103 use a forward slash; all others use a backslash.
			if (task.getAppTypeIdItem().getId() == 62 ||
				task.getAppTypeIdItem().getId() == 103) {

				sep = "/";
			}

			// Guarantees one trailing separator, e.g. "/db2/data" becomes "/db2/data/" while
			// "/db2/data/" stays unchanged.
			String pathEndingSep = path.endsWith(sep) ? path : path.concat(sep);

			//Set hidden field for redirect all paths
			task.setRedirectAllPaths(pathEndingSep);
		}

		for (int index = 0; index < this.size(); ++index) {
			DB2RedirectData data = (DB2RedirectData)this.elementAt(index);

			if (true == pathCheckboxSelected) {
				if (false == selected) {
					//If redirecting all then nothing is collected here
				} else {
					//If redirecting selected tables then use ONLY the selected data
					vSrcs.addElement(data.toString());
				}
			} else {
				// Without the path checkbox, entries whose isVirgin is false contribute their own
				// paths, while entries whose isVirgin is true are added by name only when
				// selected.
				if (false == data.isVirgin()) {
					data.collectPathsTo(vSrcs);
				} else {
					if (true == data.isVirgin() && true == selected) {
						vSrcs.addElement(data.toString());
					}
				}
			}
		}

		return vSrcs;
	}

	public Vector getNonAutomaticTableSpaces() {
		Vector ndesWithoutAutomaticStorage = new Vector();

		for (int index = 0; index < this.size(); ++index) {
			DB2RedirectData data = (DB2RedirectData)this.elementAt(index);

			// Null elements are skipped; only entries whose storage type equals 1 are returned, by
			// name.
			if (null != data && data.getStorageType() == 1) {
				ndesWithoutAutomaticStorage.addElement(data.toString());
			}
		}

		return ndesWithoutAutomaticStorage;
	}

	private void createRedirectData() {
		List redirectInfo = task.getRedirectInfo();

		if (redirectInfo == null || redirectInfo.size() == 0) {
			return;
		}

		Map map = new HashMap();
		char[] charArray = new char[1];
		charArray[0] = '\t';
		String separator = new String(charArray);

		//Group into a hashmap
		for (Iterator it = redirectInfo.iterator(); it.hasNext();) {
			String databaseRedirectInfo = (String) it.next();
			// The following code will find the second occurrence of separator in database redirect-info.
			int index = databaseRedirectInfo.indexOf(separator, databaseRedirectInfo.indexOf(separator) + 1);
			String key = databaseRedirectInfo.substring(0, index);
			String value = databaseRedirectInfo.substring(databaseRedirectInfo.indexOf(separator, index) + 1);

			//Replace tabs with the internal separator
			value = value.replace('\t', '\u0015');

			//Add new data to map
			if (map.containsKey(key)) {
				ArrayList list = (ArrayList)map.get(key);
				list.add(value);
			} else {
				ArrayList list = new ArrayList();
				list.add(value);
				map.put(key, list);
			}
		}

		//Now generate data with the grouped map ...
		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			String key = (String)it.next();
			ArrayList values = (ArrayList)map.get(key);

			//Get the ndeName
			String[] values2 = key.split(separator);
			DB2RedirectData data;

			// An empty storage part such as key "TS1\t" splits to just "TS1" and takes the
			// two-argument constructor.
			if (values2.length > 1) {
				int storageType = -1;

				try {
					// A non-numeric storage type leaves -1 in place.
					storageType = Integer.parseInt(values2[1]);
				} catch (NumberFormatException exp) {
					//don't handle this exp, just use the previously initialized None type.
				}

				data = new DB2RedirectData(values2[0], storageType, task);
			} else {
				data = new DB2RedirectData(key, task);
			}

			//Populate the tree path node
			data.createChildren();

			//Add children
			for (Iterator it2 = values.iterator(); it2.hasNext();) {
				String path = (String)it2.next();
				data.addDatabase(path);
			}

			addElement(data);
		}

		map.clear();
	}

	public void createRedirecInfo() {
		char[] charArray = new char[1];
		charArray[0] = '\t';
		String separator = new String(charArray);

		List redirectInfo = task.getRedirectInfo();
		// Clears the task's list first, so the result holds only what this collection produces
		// now.
		redirectInfo.clear();

		for (Iterator it = this.iterator(); it.hasNext();) {
			DB2RedirectData data = (DB2RedirectData)it.next();

			if (data.isVirgin() == false) {
				for (Iterator it2 = data.getChildren().iterator(); it2.hasNext();) {
					String child = (String)it2.next();
					String adjChild = child.replace('\u0015', '\t');
					redirectInfo.add(data.name + separator + data.getStorageType() + separator + adjChild);
				}
			}
		}
	}

	// This method is to handle the hidden fields redirect-info
	public void createRedirecInfoIfAdvancedTabisNotSelected() {
		char[] charArray = new char[1];
		charArray[0] = '\t';
		String separator = new String(charArray);

		List redirectInfo = task.getRedirectInfo();
		redirectInfo.clear();

		for (Iterator it = this.iterator(); it.hasNext();) {
			DB2RedirectData data = (DB2RedirectData)it.next();

			// Unlike createRedirecInfo, isVirgin is ignored here; any non-null entry with at least
			// one child writes one line per child in the same format.
			if (data != null && data.getChildren() != null && data.getChildren().size() > 0) {
				for (Iterator it2 = data.getChildren().iterator(); it2.hasNext();) {
					String child = (String)it2.next();
					String adjChild = child.replace('\u0015', '\t');
					redirectInfo.add(data.name + separator + data.getStorageType() + separator + adjChild);
				}
			}
		}
	}
}
