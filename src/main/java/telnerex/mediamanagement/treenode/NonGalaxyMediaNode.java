/*
 * Shows the shelf libraries as one shared tree node, whose only menu command opens a dialog to add
 * a shelf. Loading is asynchronous: loadFromServer sets the busy cursor and asks the GUI server
 * for shelf libraries with this node as observer, and the reply arrives in update. In update,
 * library and description items build up across items until an end item turns them into a
 * ShelfLibraryNode child. Type 8 then finishes the load by sorting, notifying explorers, resetting
 * the cursor and waking threads waiting on this node. A successful add or change reply triggers a
 * reload, and appExit clears the children and the shared instance.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.CreateNewShelfDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.ShelfLibraryItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;

public class NonGalaxyMediaNode extends CommNetTreeNode implements
		ObserverEx, RuntimeContext.ExitApplicationListener
{
	/**
	 * The single instance, cleared by appExit so that the next instance() call builds a fresh
	 * node.
	 */
	private static NonGalaxyMediaNode self = null;

	public static final String ADD_SHELF = TreenodeStringBank.Add_Shelf.getI18n();
	
	/**
	 * The only popup entry, and menuAction matches it ignoring case.
	 */
	public static final String [] popupStrings = { ADD_SHELF } ;

	private NonGalaxyMediaNode(IContext context)
	{
		super(context, StringBank.MEDIA_REPOSITORY_1.getI18n(), true);
		self = this;
		columnNames.addElement(TreenodeStringBank.Shelf_Name.getI18n());
		columnNames.addElement(StringBank.STATUS.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
		// Registering for exit lets appExit clear the children and reset self when the application
		// closes.
		RuntimeContext.instance().addExitApplicationListener(this);
	    setTreeIcon (ImageManager.getInstance().getIcon("shelfManagementSmallIcon"));
	}

	/**
	 * The request is asynchronous, so the busy cursor set here is reset only when update handles
	 * message type 8.
	 */
	public void loadFromServer()
	{
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getShelfLibraries(this);
	}
	
	public void loadChildren()
	{
		loadFromServer();
	}

	public String[] getPopupStrings()
	{
		return popupStrings;
	}

	public void menuAction(String option)
	{	
		if (option.equalsIgnoreCase(ADD_SHELF))
		{
			addNewShelf();
		}
		else
			super.menuAction(option);
	}
	
	public void addNewShelf()
	{
		BaseFrame.instance().setFullBusyCursor();
		
		CreateNewShelfDialog createNewShelfDialog = new CreateNewShelfDialog(this);
		
		BaseFrame.instance().resetFullBusyCursor();
		
		createNewShelfDialog.setVisible(true);
	}
	
	/**
	 * The context is used only when no instance exists; later calls return the existing node
	 * whatever context they pass.
	 */
	public static NonGalaxyMediaNode instance(IContext context)
	{
		if (self == null)
			self = new NonGalaxyMediaNode(context);
			
		return self;
	}

	public void refresh(Object obj)
	{
		reloadChildren();
	}
	
	/**
     * This method is called when this application is about to exit.
     */
    public void appExit()
    {
    	// Children are removed before self is cleared, so the discarded node holds no tree data
    	// once a new instance is created.
    	super.removeAll();
    	super.removeAllChildren();
    	super.removeAllLogicalChildren();
    	self = null;
    }

	public void update(Observable o, Object arg) {
		
		// These locals carry values across loop items: the last library item and the joined
		// description wait until the end item consumes them.
		ShelfLibraryNode shelfLibraryNode = null;
		
		ShelfLibraryItem shelfLibraryItem = new ShelfLibraryItem();
		
		String shelfLibraryDesc = "";
		
		GUIMessageIterator gM = (GUIMessageIterator) arg;
		int msgType = gM.getType();

		try {
			switch (msgType) {
				case 8:
					releaseLock();
					this.sortChildren();
					notifyAllExplorers(-1);

					BaseFrame.instance().resetCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance().setProgress(0);
					
					int noOfChildren = getChildCount();
					
					RuntimeContext.instance().getStatusBar().setStatusMessage(noOfChildren + " " + StringBank.OBJECTS_1.getI18n());
					
					// notifyAll needs this node's monitor, hence the synchronized block; it wakes
					// any thread waiting for the load to finish.
					synchronized (this) {
						notifyAll();
					}
					break;
					
				case 9:
					Object[] debugArray = { "noOfItems=", gM.getNoOfItems() };
					
					Logger.instance().println(debugArray);
					
					RuntimeContext.setResponseStatusMessage();
					
					int subType = gM.getSubType();
					
					if (subType == 1024) {
						
						// The operation id read from a 4001 item is kept, so a later 2051 item in
						// the same message is judged against it.
						int addOperationId = 0;
						int addResponseId = 0;
						String responseText = null;
						
						RuntimeContext.setResponseStatusMessage();
						
						while (gM.next()) {
							if (gM.getItemType() == 4001) {
								addOperationId = gM.readInt();
								
								debugArray = new Object[] { "operationId=", addOperationId };
								
								Logger.instance().println(debugArray);
							}
							else if (gM.getItemType() == 2051) {
								addResponseId = gM.readInt();
								responseText = gM.getUTFString();
								
								debugArray = new Object[] { "responseId=", addResponseId, ";responseText=",
										responseText};
								
								Logger.instance().println(debugArray);
								
								// A reload happens only for operation id 2 or 16 with response 1;
								// for example operation 16 with response 1 reloads, response 0
								// shows the server text, and any other pair does nothing.
								if (((addOperationId == 2) ||
										(addOperationId == 16)) && (addResponseId == 1))
									reloadChildren();
								else {
									if (addResponseId == 0)
										Utilities.showErrorMessage(responseText);
								}
							}
						}
					
						RuntimeContext.resetStatusMessage();
					}
					else if (subType == 1139) {
						while (gM.next()) {
							int itemType = gM.getItemType();
							if (itemType == 8180) {
								shelfLibraryItem = gM.getShelfLibraryItem();
								debugArray = new Object[] { "\nSHELF_LIBRARY_ITEM= " 
										+ "ID: " + shelfLibraryItem.libraryId 
										+ " -- NAME: " + shelfLibraryItem.getName() 
										+ " -- Type: " + shelfLibraryItem.libraryType
										+ " -- Enabled: " + shelfLibraryItem.libraryEnabled 
										+ " -- Softstate" + shelfLibraryItem.librarySoftState
										+ " -- Broken" + shelfLibraryItem.libraryBroken 
										+ " -- Attributes: " + shelfLibraryItem.libraryAttributes 
										+ " -- InstallTime: " + shelfLibraryItem.installTime 
										+ " -- Total Media: " + shelfLibraryItem.numTotalMedia};
								
								Logger.instance().println(debugArray);
							}
							else if (itemType == 8154) {
								// Description items are appended rather than replaced, so parts
								// "abc" then "def" give "abcdef" for the current library.
								shelfLibraryDesc = shelfLibraryDesc + gM.getUTFString();
								debugArray = new Object[] { "Description  : " , shelfLibraryDesc};
								
								Logger.instance().println(debugArray);
							}
							else if (itemType == 2052) {
								debugArray = new Object[] { "Received END_ITEM" };
								
								Logger.instance().println(debugArray);
								// The node uses the library item read most recently; if none came
								// in this message, the empty item created before the loop is used.
								IdNameItem idnameitem = new IdNameItem(shelfLibraryItem.getId(), shelfLibraryItem.toString());
								shelfLibraryNode = new ShelfLibraryNode(getContext(),shelfLibraryItem.libraryType, idnameitem, shelfLibraryItem.libraryEnabled, shelfLibraryItem.librarySoftState, shelfLibraryItem.libraryBroken,
										shelfLibraryItem.libraryAttributes, shelfLibraryItem.installTime,shelfLibraryItem.numTotalMedia);
								
								if (shelfLibraryNode != null) {
									
									shelfLibraryNode.setDescription(shelfLibraryDesc);
									
									this.add(shelfLibraryNode);
									
									shelfLibraryNode.updateProperties();
									// Resetting the description keeps one library's text from
									// leaking into the next library's node.
									shelfLibraryNode = null;
									shelfLibraryDesc = "";
								}
								
							}
							else {
								debugArray = new Object[] {"Unknown Type=", itemType, ";size=",
										gM.getSize()};
								Logger.instance().println(debugArray);
							}
							
							// Progress is advanced after every item, including unknown ones.
							RuntimeContext.setProgress(gM);
						}
					}
					break;
			}
		}
		catch (IOException ioe) {
			ioe.printStackTrace();

			// On a read error only the progress is reset, and the remaining items of the message
			// are not read.
			RuntimeContext.instance().setProgress(0);
		}
	}
}
