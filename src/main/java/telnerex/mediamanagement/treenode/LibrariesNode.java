/*
 * Represents the Libraries folder of the management tree: it asks the GUI server for the library
 * list and builds one child node per library from typed items the server streams back to the
 * update callback. For each library, a data message carries a type item, then an id/name item that
 * creates a LibraryNode or MagneticLibraryNode, then attribute items that fill that node, then an
 * end item that finalizes it and adds it as a child; an end-of-sequence message sorts the children
 * and wakes waiting threads. The same callback receives replies to requests this node sends
 * (configuration lock, media export) and stores the reply code in shared fields. Callers that need
 * a result at once (loadLibraries, lockMMConfiguration) block with wait() on this object's monitor
 * until update notifies them, so update has to arrive on another thread. The context menu opens
 * add-library dialogs and the mark-media-exported flow, and static helpers classify the integer
 * library-type codes.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.MediaContainerData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.dialog.AddTapeLibraryDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.FailOverCopyListObserver;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Objects are obtained only through instance(), which asks the CommCell factory for the given
 * context; the constructor is private.
 */
@Singleton
public final class LibrariesNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * Set to true by an end-of-sequence message in update and not reset anywhere in this class;
	 * isLibrariesloaded reports it.
	 */
	private boolean isLoaded = false; 
	/**
	 * Reply code from the last 2051 item of a request reply, written inside update and read by
	 * menuAction after lockMMConfiguration returns; menuAction acts on 1 and 3, and update treats
	 * 0 as failure for any operation.
	 */
	private int response;
	/**
	 * Text paired with response; menuAction shows it as the yes/no question when the lock reply
	 * code is 3.
	 */
	private String sResponseText;
	// these constants indicate the library type
	public static final int CV_LIB_INVALID               = 0;   
	public static final int CV_LIB_TAPE                  = 1;
	public static final int CV_LIB_OPTICAL               = 2;
	public static final int CV_LIB_MAGNETIC              = 3;
	public static final int CV_LIB_STANDALONE_TAPE       = 4;    // Standalone tape/optical library
	public static final int CV_LIB_STANDALONE_OPTICAL    = 5;
	public static final int CV_LIB_DECONFIGURED          = 9;    // Library is Deconfigured from this CS's Perspective
	public static final int CV_LIB_RPSTORE          	 = 10;    // Library is disk library used by RPStore media agent

  
	public static final int CV_LIBSUBTYPE_INVALID        = 0;   
    //  this constant indicate the library sub type
    public static final int CV_LIBSUBTYPE_LIBRARY_SERVER = 3;  // Library Server

	public static final int MMS2_LIBRARY_EXT_SPARE_DISK_LIBRARY    =   0x800000;
	
	/**
	 * Localized tape-library menu label; menuAction compares the chosen action against it to start
	 * the locked add-tape-library flow.
	 */
	public static final String CVMMINSTALLER = CvmmInstStringBank.Tape_Library666.getI18n();	
	public static final int[] STANDARD_COL_SIZE_ARRAY = {5};

	/**
	 * Filled through setExportLocationItem; markMediaExported reads it once the location dialog's
	 * setVisible returns, and stops the export when its id is 0.
	 */
	private IdNameItem exportLocationItem;
	/**
	 * Optional export container filled through setExportContainer; nothing in this class clears
	 * it, so a container set for one export is still sent with the next unless replaced.
	 */
	private MediaContainerData mediaContainerData	= null;

	private IContext context						= null;

	/**
	 * Guards loadMMConfigs so the hybrid-cloud setting is requested at most once per
	 * loadFromServer call: loadFromServer clears it and loadMMConfigs sets it.
	 */
	private boolean isMMConfigReqCalled;
	/**
	 * Stays false until a successful configuration reply carries
	 * MMCONFIG_SHOW_HYBRID_CLOUD_LIB_OPTION with value 1.
	 */
	private boolean showHybridCloudOption			= false;

	/**
	 * Registers the nine list-view columns in display order, from name through description; the
	 * superclass receives the localized folder label and true.
	 */
	private LibrariesNode(IContext context)
	{
		//Construct the super class with the label of LIBRARIES
		super(context,StringBank.LIBRARIES_1.getI18n(), true);
		this.context		= context;
		columnNames.add(StringBank.NAME.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(StringBank.CAPACITY_1.getI18n());
		columnNames.add(StringBank.Free_Space.getI18n());
		columnNames.add(StringBank.usablefreespace.getI18n());		
		columnNames.add(StringBank.AssociatedMediaagents.getI18n());
		columnNames.add(TreenodeStringBank.Manufacturer.getI18n());
		columnNames.add(TreenodeStringBank.Model.getI18n());
		columnNames.add(CteStringBank.Description.getI18n());
		setTreeIcon(ImageManager.getInstance().getIcon("librariesIcon"));
	}

	/**
	 * Builds the context menu as a flat array in which entries ending in "->" and the "<-" entries
	 * bracket nested groups and "" separates items, so each "->" needs one matching "<-". When
	 * Utilities.showDDBoostLibrary() is false, the magnetic entry loses its arrow and the three
	 * DataDomain Boost slots hold null; the StoreOnce slot is null unless
	 * Utilities.showHPStoreOnceLibrary is true for this context.
	 */
	public String[] getPopupStrings()
	{
		// The two arrays differ only in the last entry: when no tape or optical library exists,
		// the mark-media-exported label is prefixed with '*'.
		if (isContainingTapeOrOpticalLibraries())
		{
			return (new String[]
			 {
				StringBank.ADD.getI18n()+"->",
				CvmmInstStringBank.Magnetic_Library666.getI18n() + (Utilities.showDDBoostLibrary()? "->":""),
				Utilities.showDDBoostLibrary()? MediamanagementStringBank.Magnetic.getI18n():null,
				Utilities.showDDBoostLibrary()? CvmmInstStringBank.DataDomain_Boost_Library.getI18n():null, Utilities.showDDBoostLibrary()?"<-":null,
				CvmmInstStringBank.Remote_Host_Magnetic_Library.getI18n() + "->",
				MediamanagementStringBank.MetallicCloudLibrary.getI18n(),
				MediamanagementStringBank.CloudLibrary.getI18n(),
				"<-",
				CvmmInstStringBank.Tape_Library666.getI18n(),
				Utilities.showHPStoreOnceLibrary(getContext())? CvmmInstStringBank.StoreOnce_Magnetic_Library.getI18n():null,
				"",
				StringBank.ADVANCED.getI18n() + "->",
				CvmmInstStringBank.Magnetic_Library667.getI18n(),
				"<-",
				"<-",				
				"",
				StringBank.MARK_MEDIA_EXPORTED_1.getI18n(),
			 });
		}
		else
		{
			return (new String[]
			 {
				StringBank.ADD.getI18n()+"->",
				CvmmInstStringBank.Magnetic_Library666.getI18n() + (Utilities.showDDBoostLibrary()? "->":""),
				Utilities.showDDBoostLibrary()? MediamanagementStringBank.Magnetic.getI18n():null,
				Utilities.showDDBoostLibrary()? CvmmInstStringBank.DataDomain_Boost_Library.getI18n():null, Utilities.showDDBoostLibrary()?"<-":null,
				CvmmInstStringBank.Remote_Host_Magnetic_Library.getI18n() + "->",
				MediamanagementStringBank.MetallicCloudLibrary.getI18n(),
				MediamanagementStringBank.CloudLibrary.getI18n(),				
				"<-",
				CvmmInstStringBank.Tape_Library666.getI18n(),
				Utilities.showHPStoreOnceLibrary(getContext())? CvmmInstStringBank.StoreOnce_Magnetic_Library.getI18n():null,
				"",
				StringBank.ADVANCED.getI18n() + "->",
				CvmmInstStringBank.Magnetic_Library667.getI18n(),
				"<-",
				"<-",					
				"",
				'*'+StringBank.MARK_MEDIA_EXPORTED_1.getI18n(),
			 });
		}
	}

	/**
	 * Dispatches on the localized label of the chosen entry, so each branch must compare against
	 * the same StringBank key used in getPopupStrings. It is synchronized on this node, the same
	 * monitor lockMMConfiguration waits on; wait() releases it so that update can deliver the
	 * reply.
	 */
	@Override
	public synchronized void menuAction(String action)
	{
		if( action.equalsIgnoreCase(StringBank.MARK_MEDIA_EXPORTED_1.getI18n()) )
		{	 
			// The export flow is queued on the Swing event thread instead of running inside this
			// synchronized call.
			SwingUtilities.invokeLater(new Runnable() 
			{
				@Override
				public void run() 
				{
					markMediaExported();
				}
			});
		}
		else if( action.equals(CVMMINSTALLER) )
		{ 
			// Check if We can add a new library
			BaseFrame.instance().setFullBusyCursor();
			// Blocks until update has read the 2051 reply item for the lock request and stored its
			// code in response; the busy cursor spans the whole wait.
			lockMMConfiguration(1);
			BaseFrame.instance().resetFullBusyCursor();

			// 1: lock granted, 3: user confirmation needed before retrying
			if(response == 1)
				(AddTapeLibraryDialog.getInstance(getContext(), new IdNameItem(0,""))).setVisible(true);
			else if ( response == 3)
			{
				// On Yes the lock is requested again with argument 3, and the tape dialog opens
				// only if that second reply is 1; No, or any other second reply, ends the action
				// with no dialog.
				int ret = Utilities.showYesNoMessage(sResponseText,StringBank.CONFIRM.getI18n());

				if( ret == JOptionPane.YES_OPTION )
				{
					BaseFrame.instance().setFullBusyCursor();
					lockMMConfiguration(3) ;
					BaseFrame.instance().resetFullBusyCursor();
					if(response == 1)
						(AddTapeLibraryDialog.getInstance(getContext(), new IdNameItem(0,""))).setVisible(true);
				}
			}
		}
		else if( action.equals(CvmmInstStringBank.Magnetic_Library666.getI18n()) || action.equals(MediamanagementStringBank.Magnetic.getI18n()))
		{
			// The plain magnetic entry and the Magnetic entry of the DataDomain Boost submenu both
			// open the disk-library dialog with false; only the Advanced entry passes true.
			AddDiskLibraryDialog dialog = new AddDiskLibraryDialog(getContext(), false);
			dialog.setVisible(true);
		}
		else if( action.equals(MediamanagementStringBank.MetallicCloudLibrary.getI18n()))
		{
			// A null result from this factory call ends the action without showing anything.
			AddRemoteHostDialog dialog = AddRemoteHostDialog.createNewRemoteHostDialog(context, null, null, true);
			if (dialog == null)
		   		return;
			
			dialog.setVisible(true);
		}
		else if( action.equals(MediamanagementStringBank.CloudLibrary.getI18n()))
		{
			// The cloud entry uses the three-argument factory, unlike the Metallic entry above.
			AddRemoteHostDialog dialog = AddRemoteHostDialog.createNewRemoteHostDialog(context, null, null);
			dialog.setVisible(true);
		}
		else if( action.equals(CvmmInstStringBank.StoreOnce_Magnetic_Library.getI18n()))
		{
			// StoreOnce and DataDomain Boost each have their own factory on AddRemoteHostDialog
			// with the same null arguments.
			AddRemoteHostDialog dialog = AddRemoteHostDialog.createNewHPStoreOnceDialog(context, null, null);
			dialog.setVisible(true);
		}
		else if( action.equals(CvmmInstStringBank.Magnetic_Library667.getI18n()))
		{
			AddDiskLibraryDialog dialog = new AddDiskLibraryDialog(getContext(), true);			
			dialog.setVisible(true);			
		}
		else if( action.equals(CvmmInstStringBank.DataDomain_Boost_Library.getI18n()))
		{
			AddRemoteHostDialog dialog = AddRemoteHostDialog.createNewDDBoostDialog(context, null, null);
			dialog.setVisible(true);			
		}
	}

	/*
		Function Name	: lockMMConfiguration
		Input(S)		: AddNode
		Description		: Lock MM Configuration and wait for the server response
	*/
	public synchronized void lockMMConfiguration(int AddNode)
	{
		// Sends the lock request with this node as observer, then waits on this node's monitor;
		// update wakes it through releaseSelfLock on the 2051 reply item, or through notifyAll at
		// end of sequence.
		GUIMMServer.instance(getContext()).lockMMConfiguration(AddNode, this);
		try
		{
			// Because update holds the same monitor until it returns, the woken caller resumes
			// only after response and sResponseText have been written.
			wait();
		}
		catch(Exception e)
		{
			// An interrupt is only printed, and the method returns normally.
			e.printStackTrace();
		}
	}
	
	public void setExportLocationItem(IdNameItem idNameItem)
	{
		this.exportLocationItem = idNameItem;
	}

	public void setExportContainer(MediaContainerData mediaContainerData) 
	{
		this.mediaContainerData = mediaContainerData;
	}

	/**
	 * Runs the mark-media-exported flow: confirmation, location dialog, then an asynchronous
	 * request whose reply, with operation 87, is handled in update, where code 1 reloads the
	 * children and code 0 shows the error text.
	 */
	public void markMediaExported()
	{
		IdNameItem idNameItem = null;
		int confirm = Utilities.showYesNoMessage(TreenodeStringBank.treenode_LibrariesNode_key6.getI18n(),StringBank.CONFIRM.getI18n());

		if( confirm == JOptionPane.YES_OPTION )
		{
			(new ShowExportLocationsDialog(this)).setVisible(true);

			{
				// exportLocationItem is read right after the dialog's setVisible returns, so it
				// has to be set through setExportLocationItem by then.
				Object []objs =
					{
						"Export to Location: " + exportLocationItem.getName()
					};
				Logger.instance().println(objs);
			}

			// The container is optional; when present, its name item goes into the request,
			// otherwise idNameItem stays null.
			if( null != mediaContainerData && null != mediaContainerData.getContainerName() )
			{
				idNameItem = mediaContainerData.getContainerName();
				Object []objs =
					{
						"Export to Container: " + mediaContainerData.getContainerName().getName()
					};
				Logger.instance().println(objs);
			}

			// The item id 0, export type -1, the following -1 and operation 87 are sent as fixed
			// values; 87 is also the operation code update matches in its reply switch.
			int itemIdToExport 		= 0;
			int exportType 			= -1;
			int exportLocationId 	= exportLocationItem.getId();

			// A location id of 0 ends the flow before any status message is set or request sent.
			if( exportLocationId == 0 )
			{
				return;
			}

			String exportLocationName	= exportLocationItem.getName();
			RuntimeContext.setRequestStatusMessage();

			// Sends the request with this node as observer and returns without waiting; the result
			// comes back through update.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().markMediaExported(
			itemIdToExport, exportType, -1, 87,
			exportLocationName, idNameItem, this);
		}
	}

	/**Function Name	:  loadChildren.
	 * Description		: Build the Libraries Node by getting data from the server
	*/

	public void loadChildren()
	{
		// The expansion path uses the non-blocking load, so children appear later, when update
		// processes the server's messages.
		loadFromServer();
	}

	/**
		Function Name	: loadLibraries
		Description		: load libraries information from the server
	*/

	public synchronized void loadLibraries()
	{
		// Clears the children, calls setVirgin(true) and notifies explorers before requesting, so
		// views drop the old rows before the new list streams in.
		removeAll();
		setVirgin(true);
		notifyAllExplorers(-1);
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraries(this);
		try
		{
			// Waits for the notifyAll that update sends at end of sequence; the library cache is
			// cleared and the status message reset only after the new list has arrived.
			wait();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		DataService.getInstance(context).getDataService().clearLibrarieCache();
		RuntimeContext.resetStatusMessage();
	}
	
	public List<StoreLibraryItem>getLibrariesStoreLibraryItem()
	{
	 	// Requests fail-over candidates for archive group 0 with select mode 384, blocks in
	 	// Utils.waitFor until the observer has its answer, then copies each element of the
	 	// observer's library list into a new ArrayList; a size of 0 gives an empty list.
	 	AGCDetailDialog.GetFailOverCandidatesReq req = new AGCDetailDialog.GetFailOverCandidatesReq();
		req.archGroupId = 0;
		req.selectMode = 384;		
		FailOverCopyListObserver observer = new FailOverCopyListObserver(getContext(), req);
		List<StoreLibraryItem>ItemList = new ArrayList<StoreLibraryItem>();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(req, observer);
		Utils.waitFor(observer);
		int size = observer.getLibraryList().getSize();
		if(size > 0)
		{
			for(int iIndex = 0; iIndex< size; iIndex++)
				ItemList.add((StoreLibraryItem) observer.getLibraryList().getElementAt(iIndex));
		}
		return ItemList;
	}

	public Vector getLibraryList()
	{
		// Keeps only LibraryNode children, so magnetic libraries and other child types are left
		// out, unlike getAllLibraries.
		populate(); //If the Libraries nodes are not loaded then load it
		Vector libraryVector = new Vector();

		int noOfChildren = getRowCount(); //Get the number of Libraries
		for ( int i = 0 ; i < noOfChildren ; i++)
		{
			CommNetTreeNode tempCmNode = (CommNetTreeNode)getLogicalChildAt(i);
			if(tempCmNode instanceof LibraryNode){
				libraryVector.add(tempCmNode);
			}
		}
		return libraryVector;
	}

	 //Each element in the vector will be a library child node
	 
	public Vector getAllLibraries()
	{
		// Returns every logical child without filtering on node class.
		populate(); //If the Libraries nodes are not loaded then load it
		Vector libraryVector = new Vector();

		int noOfChildren = getRowCount(); //Get the number of Libraries
		for ( int i = 0 ; i < noOfChildren ; i++)
		{
			CommNetTreeNode tempCmNode = (CommNetTreeNode)getLogicalChildAt(i);
			libraryVector.add(tempCmNode);
		}
		return libraryVector;
	}

	// this function Return only those Library Nodes which
	// are controlled by the MA with id MAId

	public Vector getLibrariesOfMA(int MAId)
	{
		// Keeps LibraryNode and MagneticLibraryNode children whose isControlledByMA(MAId) is true,
		// using the controllers that update attached from 8346 items; children of any other class
		// are ignored.
		populate();
		Vector uniqueLibraryVector = new Vector();

		int noOfChildren = getRowCount(); //Get the number of Libraries
		for ( int i = 0 ; i < noOfChildren ; i++)
		{
			CommNetTreeNode tempCmNode = (CommNetTreeNode)getLogicalChildAt(i);
			if(tempCmNode instanceof LibraryNode)
			{
				LibraryNode libNode = (LibraryNode) tempCmNode;
				// check whether the MA belongs to the list of controllers
				// associated with the library.

				if(libNode.isControlledByMA(MAId))
				{
					uniqueLibraryVector.addElement(tempCmNode);
				}
			}
			else if(tempCmNode instanceof MagneticLibraryNode)
			{
				MagneticLibraryNode libNode = (MagneticLibraryNode) tempCmNode;
				// check whether the MA belongs to the list of controllers
				// associated with the library.

				if(libNode.isControlledByMA(MAId))
				{
					uniqueLibraryVector.addElement(tempCmNode);
				}
			}
			
		}
		return uniqueLibraryVector;
	}

	//method to get whether the CommCell is having tape or not.

	public boolean isContainingTapeOrOpticalLibraries()
	{
		// populate runs only when there are no rows, so an already filled child list is used as it
		// is.
		if(getRowCount() == 0)
		{
			populate();
		}
		//Iterating through the number of Libraries available.
		for(int i=0;i<getRowCount();i++)
		{
			CommNetTreeNode Library=(CommNetTreeNode)getLogicalChildAt(i);

			//Checking for the instance of LibraryInterface
			if(Library instanceof LibraryInterface)
			{
				// Returns on the first tape or optical library; children that do not implement
				// LibraryInterface are skipped, and the result is false when none match.
				LibraryInterface libNode = (LibraryInterface)Library;

				//To know whether the Library is of the type Tape or Optical
				if(libNode.isTapeOrOpticalLibrary())
				{
					return true;
				}
			}
		}
		return false;
	}

	/*
		Function Name	: loadFromServer
		Input(S)		: none
		Output(s)		: none
		Description		: loads data From the Server
	*/

	@Override
	public void loadFromServer()
	{
		// Unlike loadLibraries, this neither clears the children nor waits; the list arrives
		// through update. Clearing the flag lets loadMMConfigs query the hybrid-cloud setting once
		// more.
		isMMConfigReqCalled = false;

		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraries(this);

		// loadMMConfigs waits for the XML server's reply, and it is queued on the Swing event
		// thread after the library request has been sent.
		SwingUtilities.invokeLater(new Runnable() 
		{
			@Override
			public void run()
			{
				loadMMConfigs();
			}
		});
	}

	/**
	 * Wakes one thread waiting on this node's monitor; update calls it on a 2051 reply item to
	 * release a caller blocked in lockMMConfiguration.
	 */
	public synchronized void releaseSelfLock()
	{
		try
		{
			notify();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**Function Name: update
	 * Description: This Method is Invoked by the GUI Message Dispatcher Each time a new messages arrives.
	 Data sequences are parsed into library nodes, or carry the response to a library request.
	 The end of sequence sorts the children, updates the status bar and wakes up waiting threads.
	*/
	@Override
	public synchronized void update(Observable arg0, Object arg1)
	{
		// libraryType and tempCommNet are locals, so all items of one library, from its 8081 type
		// item to its 2052 end item, have to arrive in the same message; a library left open when
		// the message ends is never added.
		int libraryType = LibrariesNode.CV_LIB_INVALID;
		GUIMessageIterator libNode = (GUIMessageIterator)arg1;

		IdNameItem idNameItem = null;

		CommNetTreeNode tempCommNet = null;
		switch(libNode.getType())
		{
			// Sorting, the explorer refresh and the status bar update run before waiters are
			// woken, so a thread returning from loadLibraries sees the sorted children.
			case 8: // end of sequence
                        releaseLock();
                        sortChildren();
                        notifyAllExplorers(-1);
                        BaseFrame.instance().resetCursor();
                        RuntimeContext.resetStatusMessage();

                        RuntimeContext.instance().setProgress( 0 );
                        // With 12 children, the status bar shows 12 followed by the localized
                        // OBJECTS_1 label; with none, it keeps the message reset above.
                        int childCount = getChildCount();
                        if ( childCount > 0 )
                        {
                            RuntimeContext.instance().getStatusBar().setStatusMessage( childCount + " " + StringBank.OBJECTS_1.getI18n() );
                        }

                        if ( libNode.getSubType() == 1022 )
                        {
                            //No code here
                        }

                        // Set on every end-of-sequence message, including one that ends an empty
                        // list.
                        isLoaded 					= true;
						synchronized(this)
                        {
                            // Wakes loadLibraries and any other waiter on this monitor; the nested
                            // block re-enters the monitor update already holds.
                            this.notifyAll();
                        }
                        // tempCommNet is never assigned in this branch, so each listener receives
                        // null as the node argument together with "ADD".
                        for ( CommNetTreeNodeStateChangeListener l : getNodeStateChangeListeners() )
                        {
                            l.stateChanged( tempCommNet, this, "ADD" );
                        }
				break;

			case 9: // data sequence
				try
				{
					{
						Object []objs =
							{
								"noOfItems=", libNode.getNoOfItems()
							};
						Logger.instance().println(objs);
					}
					// response to a library request
					if ( libNode.getSubType() == 1024 )
					{
						// Subtype 1024 marks a reply to a request sent by this node: a 4001 item
						// names the operation and a 2051 item carries the code and text. The
						// switch below uses operationId as read so far, so the 4001 item has to
						// precede the 2051 item; without it, operationId stays 0 and no case
						// matches.
						int operationId = 0;
						RuntimeContext.setResponseStatusMessage();
						
						while ( libNode.next() )
						{

							if ( libNode.getItemType() == 4001 )
							{
								operationId = libNode.readInt();
								{
									Object []objs =
										{
											"operationId=", operationId
										};
									Logger.instance().println(objs);
								}
							}
							else if ( libNode.getItemType() == 2051 )
							{
								// The woken thread cannot resume until this synchronized update
								// returns, so it reads the values written on the next lines.
								releaseSelfLock();
								response = libNode.readInt();
								String responseText = libNode.getUTFString();
								sResponseText = responseText;
								{
									Object []objs =
										{
											"responseId=", response, ";responseText=", responseText
										};
									Logger.instance().println(objs);
								}

								switch(operationId)
								{
									case 87: // media export
									{
										if(response == 1)
											reloadChildren();
										else if(response == 0)
											Utilities.showErrorMessage(responseText);
										break;
									}
								}

								// Code 0 counts as failure for every operation: the status message
								// is cleared and the text is shown from a new thread instead of
								// inside this synchronized callback.
								if ( response == 0)
								{
									RuntimeContext.resetStatusMessage();
									new Thread()
									{
										@Override
										public void run()
										{
											Utilities.showErrorMessage(responseText);
										}
									}.start();
								}
							}
						}
						// A reply message holds no library data, so parsing of this message stops
						// here.
						break;
					}

					// Each recognised item type reads its fields and applies them to tempCommNet
					// when it has the matching node class; an unrecognised type is only logged
					// with its size.
					while(libNode.next()) /*Read the next item to be parsed*/
					{
						int Type = libNode.getItemType();
						// The first item of a message switches the status bar to the response
						// message.
						if ( libNode.getCurrentItemNo() == 0 )
						{
							RuntimeContext.setResponseStatusMessage();
						}

						IdNameItem libraryName = new IdNameItem();

						int lcpStatus;
						int hardStatus;
						int softStatus;

						// The type is used by the next 2049 item and goes back to 0
						// (CV_LIB_INVALID) at each 2052 end item.
						if(Type == 8081)
						{
							libraryType = libNode.readInt();
							{
								Object []objs =
									{
										"LIBRARY_TYPE_ITEM=", libraryType
									};
								Logger.instance().println(objs);
							}
						}
						else if ( Type == 2049)
						{
							// Example: type 1, 2, 4 or 5 builds a LibraryNode, 3 a
							// MagneticLibraryNode, 9 a LibraryNode carrying that type, and 10
							// nothing; when no node is built, later items that check the node
							// class are ignored until the next 2049.
							libraryName  = libNode.getIdNameItem();
							if ( isOpticalOrTapeLibrary(libraryType))
							{
								tempCommNet  =  new LibraryNode(getContext(), libraryType,libraryName,0);
								{
									Object []objs =
										{
											"Tape libraryId=", libraryName.getId(), ";libraryName= ", libraryName
										};
									Logger.instance().println(objs);
								}
							}
							else if ( isMagneticLibrary(libraryType))
							{
								tempCommNet  =  new MagneticLibraryNode(getContext(), libraryName);
								{
									Object []objs =
										{
											"Magnetic libraryId=", libraryName.getId(), ";libraryName= ", libraryName
										};
									Logger.instance().println(objs);
								}
							}
							else if (isDeconfiguredLibrary(libraryType))
							{
								tempCommNet  =  new LibraryNode(getContext(), libraryType,libraryName,0);
								{
									Object []objs =
										{
											"Tape libraryId=", libraryName.getId(), ";libraryName= ", libraryName
										};
									Logger.instance().println(objs);
								}
							}
							else if (isRPStore(libraryType))
							{
								// RPStore libraries are skipped
							}								
							else
							{
								{
									Object []objs =
										{
											"**********Unknown Library Type=", libraryType
										};
									Logger.instance().println(objs);
								}

							}
						}
						else if(Type == 8346)
						{
							//read the library controller.
							IdNameItem temp = libNode.getIdNameItem();
							{
								Object []objs =
									{
										"LIBRARY_CONTROLLER_HOSTID_ITEM", temp.getId(), "Name is: ", temp
									};
								Logger.instance().println(objs);
							}
							// 8346 items can repeat; each one adds a controller, and
							// getLibrariesOfMA later checks those controllers.
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).addController(temp);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).addController(temp);
							}
						}
						else if ( Type == 8154)
						{
							String temp=libNode.getUTFString();
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setDescription(temp);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).setDescription(temp);
							}
							{
								Object []objs =
									{
										"Description ", temp
									};
								Logger.instance().println(objs);
							}
						}
						else if ( Type == 8045)
						{

							if(tempCommNet instanceof LibraryNode)
							{
								int temp=libNode.readInt();
								((LibraryNode)tempCommNet).setNMedia(temp);
								{
									Object []objs =
										{
											"nMedias= ", temp
										};
									Logger.instance().println(objs);
								}
							}
						}
						else if ( Type == 2220)
						{

							// Count and make are read before the class check, so both are consumed
							// from the stream even when no matching node exists; magnetic
							// libraries take only the make.
							int temp=libNode.readInt();
							String str=libNode.getUTFString();

							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setNDrives(temp);
								((LibraryNode)tempCommNet).setMake(str);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).setMake(str);
							}
							{
								Object []objs =
									{
										"nDrives= ", temp, ";make= ", str
									};
								Logger.instance().println(objs);
							}

						}
						else if ( Type == 2221)
						{

							// Same layout as 2220: slot count for LibraryNode, model for both node
							// classes.
							int temp=libNode.readInt();
							String str=libNode.getUTFString();

							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setNSlots(temp);
								((LibraryNode)tempCommNet).setModel(str);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).setModel(str);
							}
							{
								Object []objs =
									{
										"nSlots = ", temp, ";Model = ", str
									};
								Logger.instance().println(objs);
							}
						}
						else if ( Type == 2225)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								// The same media-type item is added to the list and stored as the
								// removable media type id, so the last 2225 item of a library
								// decides that id.
								idNameItem = libNode.getIdNameItem();
								((LibraryNode)tempCommNet).addMediaType(idNameItem);
								((LibraryNode)tempCommNet).setRemoveableMediaType(idNameItem.getId());
								{
									Object []objs =
										{
											"mediaTypeId=", idNameItem.getId(), ";mediaTypeStr=", idNameItem
										};
									Logger.instance().println(objs);
								}
							}
						}
						//to get the cleaningMediaType
						else if( Type ==  8282)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								idNameItem = libNode.getIdNameItem();
								((LibraryNode)tempCommNet).addCleaningMediaType(idNameItem);
								{
									Object []objs =
										{
											"clnmediaTypeId=", idNameItem.getId(), ";clnmediaTypeStr=", idNameItem
										};
									Logger.instance().println(objs);
								}

							}
						}

						else if( Type ==  2222)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								idNameItem = libNode.getIdNameItem();

                                // The server's fixed English group name is swapped for the
                                // localized one before the group node is built; other names are
                                // kept as sent.
                                if(idNameItem.getName().equalsIgnoreCase("Default Scratch"))
                                    idNameItem.setName(TreenodeStringBank.Default_Scratch.getI18n());

								// The spare group node takes the library type and the
								// RSM-controlled flag from the LibraryNode built by the preceding
								// 2049 item.
								SpareMediaGroupNode spmn = new SpareMediaGroupNode(getContext(),idNameItem,((LibraryNode)tempCommNet).getLibraryType(), ((LibraryNode)tempCommNet).isRSMControlledLibrary(),false,null);
								((LibraryNode)tempCommNet).setDefaultSpareMedia(spmn);
								{
									Object []objs =
										{
											"defSPGId=", idNameItem.getId(), ";defSPGName=", idNameItem
										};
									Logger.instance().println(objs);
								}

							}
						}


						else if( Type ==  8129)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								idNameItem = libNode.getIdNameItem();

                                // Same swap as for the default scratch group, applied to the
                                // overwrite-protect group name.
                                if(idNameItem.getName().equalsIgnoreCase("Overwrite Protect Media"))
                                    idNameItem.setName(TreenodeStringBank.Overwrite_Protect_Media.getI18n());

								AgedMediaGroupNode agn = new AgedMediaGroupNode(getContext(),idNameItem,
											((LibraryNode)tempCommNet).getLibraryType(),
											((LibraryNode)tempCommNet).isRSMControlledLibrary(),
											false,null);
								
								((LibraryNode)tempCommNet).setAgedGroup(agn);

								{
									Object []objs =
										{
											"AGED MEDIA GROUP Id: ", idNameItem.getId(), " -- AgedMedia Group Name: ", idNameItem
										};
									Logger.instance().println(objs);
								}
							}
						}


						else if ( Type == 8023)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								lcpStatus = libNode.readInt();
								String lcpStatusStr=libNode.getUTFString();
								((LibraryNode)tempCommNet).setLcpStatus(lcpStatus);

								{
									Object []objs =
										{
											"lcpStatus=", lcpStatus, ";", lcpStatusStr
										};
									Logger.instance().println(objs);
								}
							}
						}
						else if ( Type == 8050)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								hardStatus = libNode.readInt();
								String hardStatusStr=libNode.getUTFString();
								((LibraryNode)tempCommNet).setHardState(hardStatus);
								{
									Object []objs =
										{
											"hardStatus=", hardStatus, ";", hardStatusStr
										};
									Logger.instance().println(objs);
								}
							}
						}
						else if ( Type == 8288)
						{
							// Soft status is read before the class check and applies to both node
							// classes, while hard and LCP status apply only to LibraryNode.
							softStatus = libNode.readInt();
							String softStatusStr=libNode.getUTFString();
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setSoftState(softStatus);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).setSoftState(softStatus);
							}
							{
								Object []objs =
									{
										"softStatus=", softStatus, ";", softStatusStr
									};
								Logger.instance().println(objs);
							}
						}
						// setting the barCodeReader Flag.
						else if (Type == 8212)
						{
							// Any value other than 0, for example 2, leaves the flag true.
							boolean	barCodeReaderFlag = true;
							int barCodeReader	= libNode.readInt();

							if (barCodeReader == 0)
							{
								barCodeReaderFlag = false;
							}
							else if (barCodeReader == 1)
							{
								barCodeReaderFlag = true;
							}
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setBarCodeReaderPresent(barCodeReaderFlag);
							}
							
							{
								Object []objs =
									{
										"barCodeReaderPresent= " + barCodeReaderFlag
									};
								Logger.instance().println(objs);
							}
						}
						else if ( Type == 2223)
						{
							IdNameItem temp=libNode.getIdNameItem();
							// The status item's id doubles as the enabled state; for magnetic
							// libraries only 1 counts as online, so 0 or 2 sets offline.
							int enabledState = temp.getId();
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setLibraryStatusItem(temp);
								((LibraryNode)tempCommNet).setEnabledState(enabledState);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).setLibraryStatusItem(temp);
								((MagneticLibraryNode)tempCommNet).setOnline(enabledState == 1 ? true : false);
							}
							{
								Object []objs =
									{
										"LIBRARY_STATUS_PROPERTY_ITEM=", temp.getId(), ";", temp.getName()
									};
								Logger.instance().println(objs);
							}
						}
						else if ( Type == 8367)
						{
							String temp=libNode.getUTFString();
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setNewLibraryStatusItem(temp);
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								((MagneticLibraryNode)tempCommNet).setNewLibraryStatusItem(temp);
							}
							{
								Object []objs =
									{
										"LIBRARY_LIST_STATUS_PROPERTY_ITEM=", temp
									};
								Logger.instance().println(objs);
							}
						}
                        else if ( Type == 16073 )
                        {
                        	// Value 1 marks the library offline; any other value passes false.
                        	int librarystatus  = libNode.readInt();
                        	if(tempCommNet instanceof LibraryNode)
                            	((LibraryNode)tempCommNet).setLibraryOfflineState( librarystatus == 1 );
                            else if(tempCommNet instanceof MagneticLibraryNode)
                            	((MagneticLibraryNode)tempCommNet).setLibraryOfflineState( librarystatus == 1 );
                            {
                                Object ob[] =
                                {
                                    "MM_LIBRARY_OFFLINE_STATUS=",
                                    librarystatus, ";", libNode.getString() + ";"
                                };
                                Logger.instance().println( ob );
                            }
                        }
						else if ( Type == 8049)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								int temp=libNode.readInt();
								((LibraryNode)tempCommNet).setNEmptySlots(temp);
								{
									Object []objs =
										{
											"nEmptySlots=", temp, ";",libNode.getString()+";"
										};
									Logger.instance().println(objs);
								}
							}
						}
						else if ( Type == 2224)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								int temp=libNode.readInt();
								int doorStatus = 0;

								// Any nonzero value, such as 2, counts as door open.
								boolean isDoorOpen = temp == 0 ? false : true;
								((LibraryNode)tempCommNet).setDoorStatus(isDoorOpen);
							}
						}
						else if (Type == 8292)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								String	temp					=	libNode.getUTFString();
								((LibraryNode)tempCommNet).setLibraryGuid(temp);
								{
									Object	[]objs	=
									{
										"libraryGuid=",
											temp
									};
									Logger.instance().println(objs);
								}
							}

						}
						else if (Type == 8314)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								int temp = libNode.readInt();
								((LibraryNode)tempCommNet).setAttributeFlag(temp);
								{
									Object []objs =
										{
											"attributeFlag=", temp
										};
									Logger.instance().println(objs);
								}
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								int temp = libNode.readInt();
								((MagneticLibraryNode)tempCommNet).setAttributeFlag(temp);
								{
									Object []objs =
										{
											"attributeFlag=", temp
										};
									Logger.instance().println(objs);
								}
							}
						}
						else if(Type == 9129)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								int temp = libNode.readInt();
								((LibraryNode)tempCommNet).setExtendedAttributeFlag(temp);
								{
									Object []objs={"ExtendedAttributes=", temp};
									Logger.instance().println(objs);
								}
							}
							else if(tempCommNet instanceof MagneticLibraryNode)
							{
								int temp = libNode.readInt();
								((MagneticLibraryNode)tempCommNet).setExtendedAttributeFlag(temp);
								{
									Object []objs={"ExtendedAttributes=", temp};
									Logger.instance().println(objs);
								}
							}
						}
						else if(Type == 8355)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								int flag = libNode.readInt();
								// 0 clears m_activeControllerExists; any other value, negative
								// included, sets it.
								if(flag == 0)
								{
									((LibraryNode)tempCommNet).m_activeControllerExists = false;
								}
								else
								{
									((LibraryNode)tempCommNet).m_activeControllerExists = true;
								}
								{
									Object []objs={"activeLibraryControllerExistsFlag=", flag};
									Logger.instance().println(objs);
								}
							}
						}
						else if ( Type == 8442)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								// Positive values enable appendable media; 0 and negatives disable
								// it.
								int useAppendableMedia = libNode.readInt();
                                ((LibraryNode)tempCommNet).m_useAppendableMedia = useAppendableMedia > 0;
								{
									Object []objs={"UseAppendableMedia=", useAppendableMedia};
									Logger.instance().println(objs);
								}
							}
						}
						else if ( Type == 8444)
						{
							if(tempCommNet instanceof LibraryNode)
							{
								// Same rule as appendable media: only positive values turn the
								// broken-drive threshold marking on.
								int markDriveBroken = libNode.readInt();
								((LibraryNode)tempCommNet).m_markDriveBrokenIfThresholdExceeded = markDriveBroken > 0;
								{
									Object []objs={"MarkDriveBrokenIfThresholdExceeded=", markDriveBroken};
									Logger.instance().println(objs);
								}
							}
						}
						else if(libNode.getItemType() == 8443)	// adding Library type flag.
						{
							if(tempCommNet instanceof MagneticLibraryNode)
							{
								int IstypeWORM	= libNode.readInt();
								{
									Object[]	objs = { "Lib Type Flag=",
										IstypeWORM
									};
									Logger.instance().println(objs);
								}
								((MagneticLibraryNode)tempCommNet).setLibraryTypeFlag(IstypeWORM);
							}
						}

						else if(libNode.getItemType() == 9833)
						{
							if(tempCommNet instanceof MagneticLibraryNode)
							{
								// Only 1 means the mount path is used for log caching; any other
								// value means false.
								boolean usedForLogOnCache = libNode.readInt() == 1 ? true : false;
								{
									Object	[]objs =
										{
											"MOUNTPATH_USED_FOR_LOG_CACHING_ITEM=" + usedForLogOnCache
										};
									Logger.instance().println(objs);
								}
								((MagneticLibraryNode)tempCommNet).setLibraryUsedForLogCaching(usedForLogOnCache);
							}
						}


						// library description
						else if (Type == 2407 )
						{
							((LibraryNode)tempCommNet).setDescription(libNode.getUTFString());
						}
						else if (Type == 9525)
						{
							int deviceTypeId = libNode.readInt();
							((MagneticLibraryNode)tempCommNet).setDeviceType(deviceTypeId);
							{
								Object	[]objs =
								{
									"DEVICE_TYPE_ID_ITEM=",
										deviceTypeId
								};
								Logger.instance().println(objs);
							}
						}
						// to check if the Type is VTL .
						else if(Type ==	9614)
						{
							// The VTL flag is read before the class check and is kept only by
							// LibraryNode.
							int VTLflag	=	libNode.readInt();
							if(tempCommNet instanceof LibraryNode)
							{
								((LibraryNode)tempCommNet).setVTLFlag(VTLflag);
								{
									Object []objs =
										{
											"LIBRARY_VTL_TYPE_ITEM=",
												VTLflag
										};
									Logger.instance().println(objs);
								}
								}
						}
						else if (libNode.getItemType() == 9618 )
						{
							// The boolean is read regardless of node class and is kept only by a
							// MagneticLibraryNode.
							boolean hasSilo = libNode.readBool();
                            if(tempCommNet instanceof MagneticLibraryNode)
                            {
                                ((MagneticLibraryNode)tempCommNet).setDiskHasSILOAssociation(hasSilo);
                                {
                                    Object []objs =
                                        {"DISK_SILO_DATA_ITEM = ", hasSilo};
                                    Logger.instance().println(objs);
                                }
                            }
						}
						else if (libNode.getItemType() == 9881 )
						{
							int lockDays = libNode.readInt();
                            if(tempCommNet instanceof MagneticLibraryNode)
                            {
                                ((MagneticLibraryNode)tempCommNet).setDefaultWORMLockDays(lockDays);
                                {
                                    Object []objs =
                                        {"CLOUD_DEFAULT_WORM_LOCK_DAYS = ", lockDays};
                                    Logger.instance().println(objs);
                                }
                            }
						}						
						else if ( Type == 9634)
						{
							// Read once and handed to whichever of the two node classes
							// tempCommNet is.
							int showLibraryInDaGranularScreen = libNode.readInt();
							if(tempCommNet instanceof LibraryNode)
								((LibraryNode)tempCommNet).setShowLibraryInDaGranularScreen(showLibraryInDaGranularScreen);
							
							if(tempCommNet instanceof MagneticLibraryNode)
								((MagneticLibraryNode)tempCommNet).setShowLibraryInDaGranularScreen(showLibraryInDaGranularScreen);
						}				
						else if ( Type == 8405)
						{
							// Free space, usable free space and capacity are longs read before the
							// class check, and only a MagneticLibraryNode keeps them.
							long freeSpace = libNode.readLong();
							
							if(tempCommNet instanceof MagneticLibraryNode)
								((MagneticLibraryNode)tempCommNet).setFreeSpaceOnLibrary(freeSpace);
						}		
						else if ( Type == 9796)
						{
							long freeSpace = libNode.readLong();
							
							if(tempCommNet instanceof MagneticLibraryNode)
								((MagneticLibraryNode)tempCommNet).setUsableFreeSpaceOnLibrary(freeSpace);
						}	
						else if ( Type == 8406)
						{
							long capacity = libNode.readLong();
							
							if(tempCommNet instanceof MagneticLibraryNode)
								((MagneticLibraryNode)tempCommNet).setLibraryCapacity(capacity);
						}							
                        else if ( Type == 2048)
                        {
                            // 2048 and 9797 hand only the item's name to the node; its id is
                            // dropped.
                            IdNameItem MAItem = libNode.getIdNameItem();
                            if(tempCommNet instanceof MagneticLibraryNode)
                                ((MagneticLibraryNode)tempCommNet).setAssociatedMAs(MAItem.getName());
                            else if(tempCommNet instanceof LibraryNode )
                                ((LibraryNode)tempCommNet).setAssociatedMAs(MAItem.getName());
                            
                        }
                        else if ( Type == 9797)
                        {
                            IdNameItem MAItem = libNode.getIdNameItem();
                            if(tempCommNet instanceof MagneticLibraryNode)
                                ((MagneticLibraryNode)tempCommNet).setAssociatedDisplayMAs(MAItem.getName());
                            else if(tempCommNet instanceof LibraryNode )
                                ((LibraryNode)tempCommNet).setAssociatedDisplayMAs(MAItem.getName());
                        }
						else if(Type == 2052)
						{
							{
								Object []objs =
									{
										"Received END_ITEM"
									};
								Logger.instance().println(objs);
							}
							// The 2052 item closes the current library: attributes and icons are
							// derived from everything read so far, then the node is added and the
							// slot cleared. Resetting libraryType to 0 means a later 2049 without
							// its own 8081 builds nothing.
							if(tempCommNet !=null)
							{
								if(tempCommNet instanceof LibraryNode)
								{
									((LibraryNode)tempCommNet).setLibraryAttributes();
									((LibraryNode)tempCommNet).resetIcons();
								}
								else if ( tempCommNet  instanceof MagneticLibraryNode)
								{
									((MagneticLibraryNode)tempCommNet).setAttributes();
									((MagneticLibraryNode)tempCommNet).resetIcons();
								}
								add ( tempCommNet );
								tempCommNet = null;
							}
							libraryType = 0;
						}
						else
						{
							{
								Object []objs =
									{
										"Unknown Type=", Type, ";size=", libNode.getSize()
									};
								Logger.instance().println(objs);
							}

						}
						// Progress advances once per item, based on the iterator's position.
						RuntimeContext.setProgress( libNode);
					}
				}
				catch(IOException ioex)
				{
						// An IOException abandons the rest of this message, including any library
						// not yet closed by 2052, and clears the progress; waiting threads are
						// still woken only by an end-of-sequence message.
						ioex.printStackTrace();
						RuntimeContext.resetStatusMessage();
						RuntimeContext.instance().setProgress( 0 );
				}
				break;
		}
	}
	
	@Override
	public void refresh(Object param)
	{
	    // The shared library cache is cleared before the reload, so later lookups are rebuilt from
	    // the new data.
	    DataService.getInstance(getContext()).getDataService().clearLibrarieCache();
	    reloadChildren();
	}


	//get the library node with the id.
	public LibraryInterface getLibrary(IdNameItem name)
	{
		// Loads the children if needed, then matches by id only and ignores the item's name; a
		// found child is cast to LibraryInterface, and null is returned when no child has that id.
		CommNetTreeNode currentnode = null;
		populate();
		currentnode = (CommNetTreeNode)getChildOfId(name.getId());
		if(currentnode == null)
		{
			return null;
		}
		return(LibraryInterface)currentnode;
	}

	//method to get library node
	public boolean isOpticalOrTapeLibrary(IdNameItem libName)
	{
		// Answers from the child node's own isTapeOrOpticalLibrary instead of a type code.
		LibraryInterface libNode = getLibrary(libName);
		return libNode.isTapeOrOpticalLibrary();
	}

	
	public static boolean isOpticalOrTapeLibrary(int libraryType)
	{
		// Example: 1 and 4 (tape) and 2 and 5 (optical) give true; 3, 9 and 10 give false.
		if (libraryType == CV_LIB_TAPE ||
			libraryType == CV_LIB_STANDALONE_TAPE ||
			libraryType == CV_LIB_OPTICAL ||
			libraryType == CV_LIB_STANDALONE_OPTICAL )	{ return true; }

		return false;
	}

	public static boolean isStandAloneLibrary(int libraryType)
	{
		// Only codes 4 and 5 count as standalone.
		if (libraryType == CV_LIB_STANDALONE_OPTICAL ||
				libraryType == CV_LIB_STANDALONE_TAPE )	return true;
		return false;
	}

	public static boolean isOpticalLibrary(int libraryType)
	{
		if (libraryType == CV_LIB_OPTICAL ||
				libraryType == CV_LIB_STANDALONE_OPTICAL )	return true;
		return false;
	}

	public static boolean isMagneticLibrary(int libraryType)
	{
		if (libraryType == CV_LIB_MAGNETIC)	return true;
		return false;
	}

	public static boolean isTapeLibrary(int libraryType)
	{
		if (libraryType == CV_LIB_TAPE ||
				libraryType == CV_LIB_STANDALONE_TAPE)	return true;
		return false;
	}
	
	public static boolean isDeconfiguredLibrary(int libraryType)
	{
		if (libraryType == CV_LIB_DECONFIGURED)	return true;
		return false;
	}
	public static boolean isRPStore(int libraryType)
    {
        if (libraryType == CV_LIB_RPSTORE)  return true;
        return false;
    }

	/**
	 * Standalone and library forms of one medium count as the same type: (1,4) and (5,2) give
	 * true, (1,2) gives false, and any equal pair, such as (9,9) or (0,0), gives true.
	 */
	public static boolean isLibraryOfSameType(int iLibraryType1, int iLibraryType2)
	{
		if(iLibraryType1 == iLibraryType2)
			return true;
		if((iLibraryType1 == CV_LIB_TAPE ||
				iLibraryType1 == CV_LIB_STANDALONE_TAPE) &&
				(iLibraryType2 == CV_LIB_TAPE ||
						iLibraryType2 == CV_LIB_STANDALONE_TAPE))
			return true;

		if((iLibraryType1 == CV_LIB_OPTICAL ||
				iLibraryType1 == CV_LIB_STANDALONE_OPTICAL) &&
				(iLibraryType2 == CV_LIB_OPTICAL ||
						iLibraryType2 == CV_LIB_STANDALONE_OPTICAL))
			return true;
		return false;
	}

	public int getLibraryType(IdNameItem nameItem)
	{
		// An id with no matching child gives CV_LIB_INVALID (0).
		LibraryInterface libNode = getLibrary(nameItem);
		if(libNode == null)
		{
			return CV_LIB_INVALID;
		}
		return libNode.getLibraryType();
	}
	
	public static LibraryType getLibraryTypeEntity(int iLibType)
	{
		// Codes without a case, such as CV_LIB_RPSTORE (10), map to INVALID just as 0 does.
		switch(iLibType)
		{
		case CV_LIB_INVALID:
			return LibraryType.INVALID;
		case CV_LIB_TAPE:
			return LibraryType.TAPE;
		case CV_LIB_OPTICAL:
			return LibraryType.OPTICAL;
		case CV_LIB_MAGNETIC:
			return LibraryType.MAGNETIC;
		case CV_LIB_STANDALONE_TAPE:
			return LibraryType.STANDALONE_TAPE;
		case CV_LIB_STANDALONE_OPTICAL:
			return LibraryType.STANDALONE_OPTICAL;
		case CV_LIB_DECONFIGURED:
			return LibraryType.DECONFIGURED;
		default:
			return LibraryType.INVALID;
		}
	}

	public static LibrariesNode instance(IContext context)
	{
		return (LibrariesNode)CommCellFactory.instance(context).createInstance(LibrariesNode.class);
	}
	
	@Override
	public IContext getContext() 
	{
		return context;
	}

	public boolean isLibrariesloaded()
	{
		return isLoaded;
	}

	@Override
	public CvEntity getEntity() {
		// Builds a new entity tagged LIBRARIES_ENTITY on every call.
		CvEntity cvEnt = new CvEntity(getContext());
		cvEnt.set_type_(EntityType.LIBRARIES_ENTITY);
		return cvEnt;
	}
	
	
	private void loadMMConfigs()
	{
		// Asks the XML server for the single MMCONFIG_SHOW_HYBRID_CLOUD_LIB_OPTION parameter. Only
		// a reply with error code 0 changes the option, and only a value of 1 turns it on; a
		// RemoteException or a nonzero error code leaves the previous value. The flag is set in
		// every case, so a failed request is not repeated until loadFromServer clears it.
		if(isMMConfigReqCalled == false){
			MMConfigsParamReq request = new MMConfigsParamReq();
			request.getParamReqList().add("MMCONFIG_SHOW_HYBRID_CLOUD_LIB_OPTION");
			MMConfigsParamResp response = null;
			
			try {
	        	response = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(request);
	        } catch (RemoteException ex) {
	        	ex.printStackTrace();
	        }
	        
	        if(response != null && response.getError().getErrorCode() == 0)
	        {
	        	List<MMConfigsParam> list = response.getParamRespList();

				for(MMConfigsParam param : list)
				{
	        		if(param.getName().equals("MMCONFIG_SHOW_HYBRID_CLOUD_LIB_OPTION"))
	        			setHybridCloudOption(param.getValue() == 1 ? true : false);
				}
	        }
	        
	        isMMConfigReqCalled = true;
		}        
	}
	
	public void setHybridCloudOption(boolean value)
	{
		showHybridCloudOption = value;
	}
	
	public boolean isHybridCloudOptionAvailable()
	{
		return showHybridCloudOption;
	}
}
