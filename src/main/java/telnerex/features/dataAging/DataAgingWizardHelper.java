/*
 * Loads libraries and their SP copies for the wizard pages, and collects clients for selected SPs
 * from the GUI server. getSpCopyforLib refreshes each library node and fills copyList with one
 * de-duplicated copy vector per library. getClientsForSp sends one request per SP and blocks on
 * this object's monitor until update handles the end-of-response message and calls notifyAll.
 * update runs as the server's observer callback and appends each new client to clientList, which
 * is not cleared here, so clients accumulate across calls.
 */
package telnerex.features.dataAging;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.CopyName;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Vector;

public class DataAgingWizardHelper implements ObserverEx {

	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * Constructor
	 * @param context
	 */
	public DataAgingWizardHelper(IContext context) {
		this.context = context;
	}

	/*
	 * loads all the libraries
	 */
	public void loadJobs() {
		
		getAllLibraries();
	}

	/**
	 * Empty until loadJobs runs; after that it holds whatever LibrariesNode.getAllLibraries
	 * returned.
	 */
	private Vector libraryList = new Vector();
	private Vector copyList = new Vector();
	private Vector clientList = new Vector();

	/**
	 * Last library looked up by getSpCopyforLib; it is overwritten for each library processed.
	 */
	public LibraryInterface lf = null;
	

	/**
	 * Synchronized so two loads on this helper run one after another; the full busy cursor is
	 * shown while the library list is fetched.
	 */
	private synchronized void getAllLibraries() {
		
		BaseFrame.instance().setFullBusyCursor();
		libraryList = LibrariesNode.instance(getContext()).getAllLibraries();
		BaseFrame.instance().resetFullBusyCursor();

	}

	public Vector getLibraryList() {
		return libraryList;
	}

	public Vector getCopyList() {
		return copyList;
	}

	// copyList is vector of vectors containing CopyName objects
	// libraryList is a vector of libraryNode (either tapeNode or magLibNode)
	// objects
	public void getSpCopyforLib(Vector libraryList) {
		// Cleared first so a repeated call replaces the previous result instead of appending to
		// it.
		copyList.removeAllElements();
		
		Enumeration e = libraryList.elements();

		while (e.hasMoreElements()) {
			CommNetBrowseBaseNode currentLibItem = (CommNetBrowseBaseNode) e
					.nextElement();
			// The library is looked up through a new IdNameItem made from the node's id and name,
			// not through the node itself.
			IdNameItem currentIdNameItem = new IdNameItem(currentLibItem
					.getIdNameItem().getId(), currentLibItem.getIdNameItem()
					.getName());
			lf = LibrariesNode.instance(getContext()).getLibrary(
					currentIdNameItem);
			

			// Only LibraryNode and MagneticLibraryNode results add an entry, so copyList can hold
			// fewer vectors than libraryList has nodes.
			if (lf instanceof LibraryNode) {
				LibraryNode ln = (LibraryNode) lf;
				// Properties are refreshed before the SP copy items are read from the node.
				ln.updateProperties2();

				Vector spCopies = ln.getSPCopyItems();
				if (spCopies != null)
				{
					removeDups(spCopies);
				}
				// A null copy vector is still added, so consumers must skip null entries, as
				// SelectCopyPage.initComponents does.
				copyList.add(spCopies);

			} else if (lf instanceof MagneticLibraryNode) {
				MagneticLibraryNode mn = (MagneticLibraryNode) lf;

				mn.updateProperties2();

				Vector spCopies = mn.getSPCopyItems();
				if (spCopies != null)
				{
					removeDups(spCopies);
				}
				copyList.add(spCopies);

			}
		}
	}

	/*
	 * This method is used to remove duplicate copies.
	 */
	private void removeDups(Vector spCopies) {
		// Removes in place each element whose SP id and copy id both match an earlier one. For
		// example, [(5,1),(5,2),(5,1)] becomes [(5,1),(5,2)] when i=0 reaches j=2; the j-- then
		// makes the loop end because the size has shrunk.
		int i, j;
		CopyName currentCopy;
		CopyName comparisonCopy;

		for (i = 0; i < spCopies.size(); i++) {
			currentCopy = (CopyName) spCopies.get(i);

			for (j = 1; j <= spCopies.size() - 1; j++) {
				comparisonCopy = (CopyName) spCopies.get(j);

				// The i != j test keeps an element from matching itself.
				if (i != j
						&& currentCopy.getSPItem().getId() == comparisonCopy
								.getSPItem().getId()
						&& currentCopy.getCopyItem().getId() == comparisonCopy
								.getCopyItem().getId()) {
					System.out.println("remove:" + spCopies.get(j));

					spCopies.removeElementAt(j);
					// the next element has moved into position j
					j--;
				}

			}
		}

	}

	/**
	 * This method gets the application level information for the selected Sps
	 */
	public void getClientsForSp(Vector spL) {
		// Requests go out one SP at a time. Each getArchiveGroupApplications call passes this
		// helper as the observer, and the loop waits until update sees the end-of-response message
		// before asking for the next SP.
		Enumeration e = spL.elements();
		int spId;

		while (e.hasMoreElements()) {
			CommNetBrowseBaseNode currentSpItem = (CommNetBrowseBaseNode) e
					.nextElement();
			spId = currentSpItem.getId();
			
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getArchiveGroupApplications(
					spId, this);

			try {
				synchronized (this) {
					// Blocks the calling thread until update calls notifyAll; an interruption or
					// other exception is printed and the loop moves on to the next SP.
					wait();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
		System.out.println("I am out of here");

	}

	/**
	 * This is the implementation of observer interface. It processes the
	 * messages received.
	 * 
	 */
	public void update(Observable arg0, Object arg1) {
		// arg1 is always cast to GUIMessageIterator; message types other than 8 and 9 fall through
		// the switch and are ignored.
		GUIMessageIterator gmi = (GUIMessageIterator) arg1;

		switch (gmi.getType()) {

		// response finished: wake up the waiting caller
		case 8:

			try {
				synchronized (this) {
					// Wakes the thread blocked in getClientsForSp so it can send its next request.
					notifyAll();
				}
			} catch (Exception ee) {
				ee.printStackTrace();
			}

			// Also clears the busy cursor and resets progress and status once the response is
			// complete.
			BaseFrame.instance().resetFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			RuntimeContext.resetStatusMessage();

			break;

		// archive group application data
		case 9:
			try {
				Logger.instance().println(
						new Object[] { "noOfItems=", gmi.getNoOfItems() });
				int subType = gmi.getSubType();
				Logger.instance().println(
						new Object[] { "SubType=", subType });
				// Only this subtype is parsed. Items are read in stream order, and the fields of
				// one application entry are kept in these locals until its end marker arrives.
				if (subType == 1093) {
					String appName = UTF8String.emptyString;
					String instanceName = UTF8String.emptyString;
					String clientName = UTF8String.emptyString;
					String backupsetName = UTF8String.emptyString;
					int appType = 0;
					while (gmi.next()) {
						int dataType = gmi.getItemType();
						// client
						if (dataType == 2352) {
							// Each item's int id is read before its string, and the reads must
							// follow the stream's order.
							int id = gmi.readInt();
							clientName = gmi.getUTFString();
							IdNameItem idItem = new IdNameItem(id, clientName);
							// The duplicate check uses Vector.contains, that is IdNameItem.equals,
							// so a client met under several SPs is added once.
							if (!clientList.contains(idItem))
								clientList.add(idItem);
						// application type
						} else if (dataType == 2230) {
							appType = gmi.readInt();
							appName = gmi.getUTFString();

						}

						// instance
						else if (dataType == 2011) {
							// The id is read and dropped to move the iterator on to the name.
							gmi.readInt();
							instanceName = gmi.getUTFString();

						}

						// backup set
						else if (dataType == 2012) {
							gmi.readInt();
							backupsetName = gmi.getUTFString();
						}

						// subclient
						else if (dataType == 2013) {

							// The subclient id and name are consumed only to advance the iterator.
							gmi.readInt();
							gmi.getUTFString();
						}

						// end of an application entry
						else if (dataType == 2052) {

							Vector currFileRow = new Vector();

							currFileRow.addElement(clientName);
							currFileRow.addElement(appName);
							if (GUIMessage.isNotesDb(appType)
									|| GUIMessage.isNotesDoc(appType)) {
								// For Notes database or document types, the instance name is cut
								// at the first DB_SEPARATOR, keeping only the text before it.
								int index = instanceName
										.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
								if (index != -1) {
									instanceName = instanceName.substring(0,
											index);
								}

							}
							// Instance and backup set columns are filled with the empty string
							// when the application type does not support them, so each row always
							// has four columns.
							if (Utilities.isInstanceSupported(getContext(), appType))
								currFileRow.addElement(instanceName);

							else
								currFileRow
										.addElement(UTF8String.emptyString);
							if (Utilities.isBackupsetSupported(appType))
								currFileRow.addElement(backupsetName);
							else
								currFileRow
										.addElement(UTF8String.emptyString);

							// Names are reset after each entry so a field missing from the next
							// entry is not carried over; appType keeps its last value.
							clientName = UTF8String.emptyString;
							appName = UTF8String.emptyString;
							instanceName = UTF8String.emptyString;
							backupsetName = UTF8String.emptyString;

						}
					}

				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;

		}

	};

	public Vector getClientList() {
		return clientList;
	}

	/**
	 * Replaces the list that update appends clients to.
	 */
	public void setClientList(Vector clientList) {
		this.clientList = clientList;
	}

}
