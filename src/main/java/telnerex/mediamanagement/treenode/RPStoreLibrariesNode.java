/*
 * Presents the block-level replication (RPStore) libraries as a tree node whose children are built
 * from a library list the GUI server streams back to this object as its observer. loadFromServer
 * and loadLibraries send the request; update then receives the message iterators. Type 9 messages
 * carry the items that build and fill each RPStoreLibraryNode, or the status replies to an
 * operation. A type 8 message ends the load: it sorts the children, marks the node loaded and
 * wakes any thread blocked in wait(). The query methods call populate first and then filter the
 * logical children, so callers see a loaded list.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.AddRPStoreLibraryDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.StoreLibraryItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.FailOverCopyListObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

@Singleton
public final class RPStoreLibrariesNode extends CommNetTreeNode implements ObserverEx
{
    /**
     * Set to true only when the end-of-list message arrives in update, and never cleared back to
     * false here.
     */
    private boolean     isLoaded=false;
	/**
	 * Response code and text taken from the last reply item handled in update's operation-reply
	 * branch.
	 */
	private int		  	response;
	private String		sResponseText;
	/**
	 * Returned by getLibraryType when no child has the requested id.
	 */
	static final public int CV_LIB_INVALID = 0x0000;
	/**
	 * Holds a single Add entry. menuAction matches against the same localized string, ignoring
	 * case.
	 */
	private static String[] popupStrings = {StringBank.ADD.getI18n()};
    private Vector copyItems;
    private IContext context;

    /**
     * Private so that instances come only through instance(), which asks the CommCellFactory for
     * the singleton.
     */
    private RPStoreLibrariesNode(IContext context)
    {

            super(context, MediamanagementStringBank.BlockLevelReplicationLibrary.getI18n(), true);
            this.context = context;
            // The order in which these headers are added sets the column order of the node's table
            // view.
            columnNames.add(StringBank.NAME.getI18n());
            columnNames.add(StringBank.STATUS.getI18n());
            columnNames.add(StringBank.CAPACITY_1.getI18n());
            columnNames.add(StringBank.Free_Space.getI18n());
            columnNames.add(StringBank.usablefreespace.getI18n());
            columnNames.add(StringBank.AssociatedMediaagents.getI18n());
            columnNames.add(TreenodeStringBank.Manufacturer.getI18n());
            columnNames.add(TreenodeStringBank.Model.getI18n());
            columnNames.add(CteStringBank.Description.getI18n());
            setTreeIcon(ImageManager.getInstance().getIcon("RPStoresIcon"));
    }

    public String[] getPopupStrings()
    {
            return popupStrings;
    }

    /**
     * Blocks the caller until update either handles a response item (releaseSelfLock) or finishes
     * a list (notifyAll). wait() releases this monitor, which lets the synchronized update run
     * while the caller is parked.
     */
    public synchronized void lockMMConfiguration(int nPort)
    {
      GUIMMServer server = GUIMMServer.instance(getContext());
      server.lockMMConfiguration(nPort, this);
      try{this.wait();} catch(Exception e){e.printStackTrace();}
    }

    /**
     * Expanding the node triggers only the asynchronous request. The children appear later, when
     * update processes the reply.
     */
    public void loadChildren()
    {
      loadFromServer();
    }

    @Override
    public synchronized void menuAction(String action)
    {
      if(action.equalsIgnoreCase(StringBank.ADD.getI18n()))
      {
        // The dialog is opened non-modally in shown code (second argument false), so menuAction
        // returns right after showing it.
        AddRPStoreLibraryDialog addRPStoreLibraryDialog = new AddRPStoreLibraryDialog(getContext(), false, true);
        addRPStoreLibraryDialog.setVisible(true);
      }


    }

    /**
     * Synchronous reload. It clears the children, marks the node as not yet populated, redraws the
     * explorers and then waits until update's end-of-list branch calls notifyAll.
     */
    public synchronized void loadLibraries()
    {
        removeAll();
        setVirgin(true);
        this.notifyAllExplorers(-1);

        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryList(0, 0x0A, this);
        // The wait works only because loadLibraries and update share this monitor. wait() frees it
        // so that update can add the children while this thread is parked.
        try{this.wait();}catch (Exception e){ e.printStackTrace(); }

        // The cached library data is dropped only after the new list has arrived, so later lookups
        // in the data service rebuild it.
        DataService.getInstance(context).getDataService().clearLibrarieCache();

        RuntimeContext.resetStatusMessage();
    }

    /**
     * Asks the server for fail-over candidates and returns them as a fresh list in server order.
     * It returns an empty list when the observer reports no items.
     */
    public List<StoreLibraryItem> getLibrariesStoreLibraryItem()
    {
        AGCDetailDialog.GetFailOverCandidatesReq failOverReq =
          new AGCDetailDialog.GetFailOverCandidatesReq();
        failOverReq.archGroupId = 0;
        // The request is sent with archive group 0 and this fixed select mode. The values are
        // passed through to the server unchanged.
        failOverReq.selectMode = 384;

        FailOverCopyListObserver observer =
          new FailOverCopyListObserver(getContext(), failOverReq);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(failOverReq, observer);

        // The candidate list is read only after the observer has been waited on. Reading it any
        // earlier could see an incomplete list.
        Utils.waitFor(observer);

        List<StoreLibraryItem> libraryList = new ArrayList<StoreLibraryItem>();
        int itemsCount = observer.getLibraryList().getSize();

        if (itemsCount > 0) {
            for (int i = 0; i < itemsCount; i++) {
                libraryList
                        .add((StoreLibraryItem) observer.getLibraryList().getElementAt(i));
            }
        }
        return libraryList;

    }
    /**
     * Keeps only children that are RPStoreLibraryNode instances. Any other logical child is
     * skipped.
     */
    public Vector getLibraryList()
    {
        populate();
        Vector libraryList=new Vector();
        int nChildCount=this.getRowCount();
        for (int i=0;i<nChildCount;i++)
        {
            CommNetTreeNode oChild = getLogicalChildAt(i);
            if (oChild instanceof RPStoreLibraryNode)
				libraryList.add(oChild);
        }
        return (libraryList);
    }

    /**
     * Same walk as getLibraryList but without the type filter, so every logical child is returned.
     */
    public Vector getAllLibraries()
    {
        populate();
        Vector libraryList=new Vector();
            for(int nChildCount=0;nChildCount<this.getRowCount();nChildCount++)
            {
                CommNetTreeNode oChild = getLogicalChildAt(nChildCount);
                libraryList.add(oChild);
            }
        return (libraryList);
    }

    /**
     * Returns the RPStore children for which isControlledByMA(maId) is true. The result is empty
     * when none match or the node has no children.
     */
    public Vector getLibrariesOfMA(int maId)
    {
        populate();

        Vector vLibs = new Vector();

        for(int nChildCount=0;nChildCount<getRowCount();nChildCount++)
        {
            CommNetTreeNode oChild = getLogicalChildAt(nChildCount);

            if(oChild instanceof RPStoreLibraryNode)
            {
                if( ((RPStoreLibraryNode)oChild).isControlledByMA( maId ) )
                    vLibs.addElement( oChild );
            }
        }

        return vLibs;
    }


    /**
     * Non-blocking version of loadLibraries. It neither clears the children nor waits, and the
     * results arrive later through update.
     */
    @Override
    public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryList(0, 0x0A, this);
    }

    /**
     * Wakes one thread waiting on this node, such as one parked in lockMMConfiguration. The caller
     * must already hold the monitor, which it does because the method is synchronized.
     */
    public synchronized void releaseSelfLock()
    {
      try{this.notify();} catch(Exception e){e.printStackTrace();}
    }

    @Override
    public synchronized void update(Observable o, Object arg)
    {
        // Node currently being assembled from the stream. Because it is a local, all items for one
        // library have to arrive within a single update call.
        RPStoreLibraryNode item=null;
        GUIMessageIterator oGUIIter = (GUIMessageIterator)arg;
        // Library type of the record in progress. It is reset to 0 at each end item, so every
        // record needs its own type item before its id/name item.
        int nLibraryType = 0;

        switch(oGUIIter.getType())
        {
            // End of the list: finalizes the children and wakes the threads blocked in
            // loadLibraries.
            case 8:
                releaseLock();
                sortChildren();
                this.notifyAllExplorers(-1);

                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
                int size = getChildCount();
                // The object count goes to the status bar only when there is at least one child.
                // An empty list leaves it unchanged.
                if(size > 0)
                  RuntimeContext.instance().getStatusBar().setStatusMessage(size + " " + StringBank.OBJECTS_1.getI18n());


                if(oGUIIter.getSubType() == 1022)
                {

                }

                isLoaded=true;

                synchronized (this)
                {
                    this.notifyAll();
                }
                // item is still null here, because only the type 9 branch assigns it. Listeners
                // therefore receive a null child together with this node and the ADD action.
                for (CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) getNodeStateChangeListeners())
                {
                    listener.stateChanged(item, this, "ADD");
                }
                break;

            case 9:
              try
              {
                Object[] args1 = {"noOfItems=", new Integer(oGUIIter.getNoOfItems())};
                Logger.instance().println(args1);
                // Subtype 1024 carries an operation reply and not library records.
                if( oGUIIter.getSubType() == 1024 )
                {
                  int responseOpId = 0;
                  RuntimeContext.setResponseStatusMessage();
                  while(oGUIIter.next())
                  {
                    if(oGUIIter.getItemType() == 4001)
                    {
                        // The operation id is read before the reply item, so the later branch can
                        // tell which operation the reply code belongs to.
                        responseOpId = oGUIIter.readInt();
                        Object[] args5 = {"operationId=", new Integer(responseOpId)};
                        Logger.instance().println(args5);
                    }
                    else
                    if(oGUIIter.getItemType() == 2051)
                    {
                        // The notify is issued before the fields are set. The woken thread still
                        // cannot resume until update leaves this monitor, and by then response and
                        // sResponseText are filled in.
                        releaseSelfLock();
                        response = oGUIIter.readInt();
                        String responseText = oGUIIter.getUTFString();
                        sResponseText = responseText;

                        Object[] args3 = {"responseId=", new Integer(response), ";responseText=", responseText};
                        Logger.instance().println(args3);

                        // For operation 87, code 1 reloads the children and code 0 shows the reply
                        // text at once.
                        if( responseOpId == 87 && response == 1 )
                        {
                            reloadChildren();
                        }
                        else
                        if( responseOpId == 87 && response == 0 )
                        {
                            Utilities.showErrorMessage(responseText);
                        }

                        // Any code 0 also resets the status bar and shows the text from a new
                        // thread, so update returns without waiting for the message display.
                        if(response == 0)
                        {
                          RuntimeContext.resetStatusMessage();
                          Thread showErrorMsg = new Thread()
                          {
                              public void run()
                              {
                                  Utilities.showErrorMessage(responseText);
                              }
                          };
                          showErrorMsg.start();
                        }
                    }
                  }
                } else
                {
                  int nItemType;
                  while(oGUIIter.next())
                  {
                    nItemType = oGUIIter.getItemType();
                    // The response status message is set once, at the first item of the stream.
                    if(oGUIIter.getCurrentItemNo() == 0)
                    RuntimeContext.setResponseStatusMessage();
                    IdNameItem libraryitem = new IdNameItem();
                    if(nItemType == 8081)
                    {
                        nLibraryType = oGUIIter.readInt();
                        Object[] args17 = {"LIBRARY_TYPE_ITEM=", new Integer(nLibraryType)};
                        Logger.instance().println(args17);
                    }
                    else
                    if(nItemType == 2049)
                    {
                      libraryitem = oGUIIter.getIdNameItem();

                      // A child node is created only when the preceding type item was 10. For
                      // other types item stays null, and every property item up to the end item is
                      // skipped by the instanceof checks. Example: type 10 then id/name gives a
                      // new node, while type 3 then id/name leaves item null and adds nothing.
                      if(isRPLibrary(nLibraryType))
                      {
                        item = new RPStoreLibraryNode(getContext(), libraryitem, 0);
                        Object[] args11 = {"RPStore libraryId=" , new Integer(libraryitem.getId()), ";libraryName= ", libraryitem};
                        Logger.instance().println(args11);
                      }
                    } else
                    if(nItemType == 8346)
                    {
                      libraryitem = oGUIIter.getIdNameItem();
                      Object[] objects12 = {"LIBRARY_CONTROLLER_HOSTID_ITEM", new Integer(libraryitem.getId()), "Name is: ", libraryitem};
                      Logger.instance().println(objects12);

                      // Controller host items are added one at a time, so a library can collect
                      // several controllers.
                      if(item instanceof RPStoreLibraryNode)
                      {
                        ((RPStoreLibraryNode)item).addController(libraryitem);
                      }
                    } else
                    if(nItemType == 8154)
                    {
                      String description = oGUIIter.getUTFString();
                      if(item instanceof RPStoreLibraryNode)
                      ((RPStoreLibraryNode)item).setDescription(description);

                      Object[] objects9 = {"Description ", description};
                      Logger.instance().println(objects9);
                    } else
                    if(nItemType == 2220)
                    {
                      String make = oGUIIter.getUTFString();
                      if(item instanceof RPStoreLibraryNode)
                      ((RPStoreLibraryNode)item).setMake(make);

                      Object[] objects15 = {"make= ", make};
                      Logger.instance().println(objects15);
                    } else
                    if(nItemType == 2221)
                    {
                      // The slot count is read to move the iterator past it but is only logged.
                      // The node stores just the model.
                      int nSlots = oGUIIter.readInt();
                      String model = oGUIIter.getUTFString();
                      if(item instanceof RPStoreLibraryNode)
                      ((RPStoreLibraryNode)item).setModel(model);

                      Object[] objects16 = {"nSlots = ", new Integer(nSlots), ";Model = ", model};
                      Logger.instance().println(objects16);
                    } else
                    if(nItemType == 8288)
                    {
                      int currentSlots = oGUIIter.readInt();
                      if(item instanceof RPStoreLibraryNode)
                      ((RPStoreLibraryNode)item).setSoftState(currentSlots);

                      // The trailing string is read only for the log line, which still moves the
                      // iterator past it.
                      Object[] objects10 = {"softStatus=", new Integer(currentSlots), ";", oGUIIter.getUTFString()};
                      Logger.instance().println(objects10);
                    } else
                    if(nItemType == 2223)
                    {
                      IdNameItem currentItem = oGUIIter.getIdNameItem();
                      // A status id of 1 marks the library online, and any other id marks it
                      // offline.
                      int status = currentItem.getId();
                            if(item instanceof RPStoreLibraryNode)
                      {
                            ((RPStoreLibraryNode)item).setLibraryStatusItem(currentItem);
                            ((RPStoreLibraryNode)item).setOnline(status == 1);
                      }
                      Object[] objects11 = {"LIBRARY_STATUS_PROPERTY_ITEM=", new Integer(status), ";", currentItem.getName()};
                      Logger.instance().println(objects11);
                    } else
                    if(nItemType == 8367)
                    {
                      String statusProperty = oGUIIter.getUTFString();
                            if(item instanceof RPStoreLibraryNode)
                             ((RPStoreLibraryNode)item).setNewLibraryStatusItem(statusProperty);
                          Object[] objects17 = {"LIBRARY_LIST_STATUS_PROPERTY_ITEM=", statusProperty};
                          Logger.instance().println(objects17);
                    } else
                    if(nItemType ==  16073)
                    {
                      int offlineStatus = oGUIIter.readInt();
                      // An offline flag of exactly 1 sets the offline state, and any other value
                      // clears it.
                      if(item instanceof RPStoreLibraryNode)
                        ((RPStoreLibraryNode)item).setLibraryOfflineState(offlineStatus  == 1);
                      Object[] objects18 = {"MM_LIBRARY_OFFLINE_STATUS=", new Integer(offlineStatus), ";", oGUIIter.getString() + ";"};
                      Logger.instance().println(objects18);

                    }
                    else if(oGUIIter.getItemType() == 8443)
                    {
                        if(item instanceof RPStoreLibraryNode)
                        {
                            int typeFlag = oGUIIter.readInt();
                            Object[] objects17 = {"Lib Type Flag=",typeFlag};
                            Logger.instance().println(objects17);
                            ((RPStoreLibraryNode)item).setLibraryTypeFlag(typeFlag);
                        }
                    }
                    else
                    if(nItemType == 9525)
                    {
                      int value = oGUIIter.readInt();
                      if(item instanceof RPStoreLibraryNode)
                      {
                        ((RPStoreLibraryNode)item).setDeviceType(value);
                        Object[] objects13 = {"DEVICE_TYPE_ID_ITEM=", new Integer(value)};
                        Logger.instance().println(objects13);
                      }
                    } else
                    if(nItemType == 2048)
                    {
                      IdNameItem associatedMA = oGUIIter.getIdNameItem();
                            if(item instanceof RPStoreLibraryNode)
                        ((RPStoreLibraryNode)item).setAssociatedMAs(associatedMA.getName());
                    } else
                    if(nItemType == 8405)
                    {
                      // Free space is read as a long and stored on the current node as is.
                      long freeSpace = oGUIIter.readLong();
                            if(item instanceof RPStoreLibraryNode)
                        ((RPStoreLibraryNode)item).setFreeSpaceOnLibrary(freeSpace);
                    }
                    else
                    if(nItemType == 8406)
                    {
                        long totalCapacity = oGUIIter.readLong();
                        if(item instanceof RPStoreLibraryNode)
                            ((RPStoreLibraryNode)item).setLibraryCapacity(totalCapacity);
                    } else
                     if(nItemType == 2220)
                        {
                          int nDrives = oGUIIter.readInt();
                          String make1 = oGUIIter.getUTFString();
                          if(item instanceof RPStoreLibraryNode)
                            ((RPStoreLibraryNode)item).setMake(make1);
                          Object[] objects22 = {"nDrives= ", new Integer(nDrives), ";make= ", make1};
                          Logger.instance().println(objects22);
                        } else
                        if(nItemType == 2221)
                        {
                          int nSlots = oGUIIter.readInt();
                          String model = oGUIIter.getUTFString();
                          if(item instanceof RPStoreLibraryNode)
                            ((RPStoreLibraryNode)item).setModel(model);
                          Object[] objects23 = {"nSlots = ", new Integer(nSlots), ";Model = ", model};
                          Logger.instance().println(objects23);
                        } else
                            if(nItemType == 2052)
                            {
                              Object[] objects24 = {"Received END_ITEM"};
                              Logger.instance().println(objects24);
                                // The end item closes a record. A built node gets its icons reset
                                // and is added as a child, then item and the type are cleared so
                                // the next record starts fresh. Without a node only the type is
                                // cleared.
                                if(item != null)
                                    {
                                        if(item instanceof RPStoreLibraryNode)
                                            ((RPStoreLibraryNode)item).resetIcons();
                                    add(item);
                                    item = null;
                                    }
                              nLibraryType = 0;
                            } else
                            {
                              Object[] objects25 = {"Unknown Type=", new Integer(nItemType), ";size=", new Integer(oGUIIter.getSize())};
                              Logger.instance().println(objects25);
                            }
                    // Progress is updated once per item, whatever its type.
                    RuntimeContext.setProgress(oGUIIter);
                  }

                }
              }catch (IOException e) {
                  e.printStackTrace();
                  RuntimeContext.resetStatusMessage();
                  RuntimeContext.instance().setProgress(0);
              }
              break;
        }
    }

    /**
     * The argument is ignored. Every refresh clears the library cache and reloads all children.
     */
    @Override
    public void refresh(Object oLibrary)
    {
        DataService.getInstance(getContext()).getDataService().clearLibrarieCache();
        reloadChildren();
    }

    /**
     * Looks up a child by library id after populating. It returns null when no child has that id,
     * and otherwise casts the child to LibraryInterface.
     */
    public LibraryInterface getLibrary(IdNameItem libraryitem)
    {
        populate();
        CommNetTreeNode oLibNode = this.getChildOfId(libraryitem.getId());
        if(oLibNode == null)
        {
            return null;
        }
        return (LibraryInterface) oLibNode;
    }

    /**
	 * Whether two library types are compatible.
	 */
    static public boolean isLibraryOfSameType(int type1, int type2)
    {
        // Both are the same type.
        if (type1 == type2)
            return true;

        // An RPStore library is compatible with any type.
        if (type1 == 10)
            return true;

        return false;
	}
    /**
     * Returns 0 (CV_LIB_INVALID) when no library with the item's id is found, and otherwise the
     * child's own reported type.
     */
    public int getLibraryType(IdNameItem libraryitem)
    {
        LibraryInterface oLibNode = getLibrary(libraryitem);
        if(oLibNode==null)
            return CV_LIB_INVALID;
        return oLibNode.getLibraryType();
    }



    /**
     * Maps 10 to RPSTORE and every other value to INVALID.
     */
    public static LibraryType getLibraryTypeEntity(int type)
    {
      switch(type)
      {
          case 10 :
              return LibraryType.RPSTORE;
          default :
              return LibraryType.INVALID;
      }
    }

    /**
     * Always goes through the factory with an empty argument array, never through the private
     * constructor directly.
     */
    public static RPStoreLibrariesNode instance(IContext context)
    {
        return ((RPStoreLibrariesNode)CommCellFactory.instance(context).createInstance(RPStoreLibrariesNode.class,
                new Object[0]));
    }

    @Override
    public IContext getContext() {
        return  context;
    }

    /**
     * Becomes true after the first completed list and never turns back to false, even while a
     * reload is running.
     */
    public boolean isLibrariesloaded()
    {
        return isLoaded;
    }

    /**
     * Type 10 is the only value treated as an RPStore library, the same value that
     * getLibraryTypeEntity maps to RPSTORE.
     */
    static public boolean isRPLibrary(int type)
    {
        if(type == 10)
            return true;

        return false;
    }
}
