/*
 * Represents one RP store library as a tree node. It asks the GUI server for the library's
 * properties or mount paths and passes itself as the observer, so replies come back through
 * update(). update() parses each streamed reply into this node's fields and into MountPathNode
 * children. A reply is a start-of-content message (type 9) carrying items, then an end-of-content
 * message (type 8). The end message refreshes explorers, releases the node lock and, for
 * properties, wakes the thread blocked in updateProperties2(). The Properties and Delete menu
 * actions run on the shared thread pool, and updateProperties() builds this node's table row from
 * the cached fields.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddRPStoreLibraryDialog;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.RPStoreDetailDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.RPStoreLibraryInfo;
import telnerex.msgs.EVGui.RPStoreLibraryReq;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

/**
 * Implements ObserverEx so the GUI server can deliver replies to update(). All parsed values are
 * cached in the fields below and read back by the getters and by updateProperties().
 */
public class RPStoreLibraryNode extends CommNetTreeNode implements LibraryInterface, ObserverEx
{
    /**
     * Set by the constructor, then overwritten by every 8070 item in a properties reply. The last
     * value wins and is later passed to getMountPaths and used by deleteRPStore.
     */
    private int mediaAgentId;
    private final Vector controllers = new Vector();
    private String make = UTF8String.emptyString;
    private String model = UTF8String.emptyString;
    private boolean online = true;
    /**
     * Starts at -1 so a new node is not taken as offline by isLibraryOffline() until setSoftState
     * gives it 0.
     */
    private int softState = -1;     // 0 means the library is offline
    /**
     * Replaced by each 2223 item. Its id decides the online flag, and the item itself is the
     * status value in updateProperties().
     */
    private IdNameItem libraryStatusItem = new IdNameItem(0, "");
    private String newlibraryStatusItem ;
    /**
     * Set from a 16073 item, where 1 means true. When true, resetIcons() uses the offline overlay
     * whatever the online flag says.
     */
    private boolean libraryOfflineState;
     private boolean hasSILOCopyAssociation = false;
    private int attributeFlag = 0;
    private int attributeFlag2 = 0;
    private int m_iTypeFlag = 0;
    private int deviceTypeID = 0;
    private int showLibraryInDaGranularScreen = 0; 
    /**
     * This field and the two below are shown through Capacity objects in updateProperties(); they
     * change only through their setters.
     */
    private long freeSpaceOnLibrary;
    private long usableFreeSpaceOnLibrary;
    private long libraryCapacity;
    private String associatedMAs = "";
    /**
     * -1 means not yet known. getMediaAgentOSType() then blocks on a full properties load; a 8293
     * item replaces the value.
     */
    private int mAgentOSType = -1;

    /**
     * Filled from a 9532 item, while totalCapacitySize is filled from a 9539 item; both are only
     * read through their getters.
     */
    private long totalAvailableSize = 0;
    private long totalCapacitySize = 0;
    
    private String mediaAgentName = UTF8String.emptyString;
    /**
     * The list model is emptied at the first 8070 item of each properties reply and then gets one
     * IdNameItem per 8070 item.
     */
    private SList mediaAgentList = new SList(new SortedListModel());
    /**
     * Reset to null at the start of each updateProperties2() call.
     */
    private Vector copyItems;
    
    private int lowWaterMark;
    private int warningWaterMark;
    private int libraryRunOutOfSpaceAfterXDays;
    
    /**
     * Keeps this placeholder text until a 8216 item supplies the reason.
     */
    private String offlineReason = StringBank.NOT_APPLICABLE_SQB_1.getI18n();
    private boolean supportSingleInstance = false;
    public boolean isPreventAccidentalDeletesEnabled = false;
    private int reserveSpace = 50;
    private boolean m_treatLowWaterMarkAsPercentage = false;
    private boolean autoAddDataPathFlag = false;
    private boolean preferMPWithMoreFreeSpace;
    private boolean prefferedSettingForMA;
    /**
     * Set to true when a mount-path reply ends; callers can read it and clear it through the
     * accessors.
     */
    private boolean refreshSummay = false;
    
    /**
     * Constructor for RPStoreLibraryNode.
     * @param context
     * @param Id
     * @param name
     * @param mediaAgentId
     */
    public RPStoreLibraryNode(IContext context, int Id, String name,
            int mediaAgentId)
    {
        // The five headers are added in this order, so each header's position is fixed: mount
        // path, device name, status, free space, capacity.
        super(context, Id, name, false);
        columnNames.add(StringBank.MOUNT_PATH_1.getI18n());
        columnNames.add(StringBank.DEVICE_NAME_2.getI18n());
        columnNames.add(StringBank.STATUS.getI18n()); 
        columnNames.add(TreenodeStringBank.Free_Space.getI18n());
        columnNames.add(TreenodeStringBank.Capacity.getI18n());
        this.mediaAgentId = mediaAgentId;
        // With the defaults (offline state false, softState -1, online true) this picks the plain
        // RPStoreIcon.
        resetIcons();
    }

    /**
     * Constructor for RPStoreLibraryNode.
     * @param context
     * @param idNameItem
     */
    public RPStoreLibraryNode(IContext context, IdNameItem idNameItem)
    {
        // Uses media agent id 0. A later properties reply can replace it through its 8070 items.
        this(context, idNameItem.getId(), idNameItem.getName(), 0);
    }

    /**
     * Constructor for RPStoreLibraryNode.
     * @param context
     * @param idNameItem
     * @param mediaAgentId
     */
    public RPStoreLibraryNode(
            IContext context, 
            IdNameItem idNameItem,
            int mediaAgentId)
    {
        this(context, idNameItem.getId(), idNameItem.getName(),
                mediaAgentId);
    }

    /**
     * Plain holder of one cost category. toString returns DisplayName, so anything that renders
     * the item by toString shows that name, which is null until it is set.
     */
    public class CostCategoryItem
    {
        public int CostCategoryId;
        public int UnitType;
        public int UnitCost;
        public int isSelected;
        public String DisplayName;
        public String Description;
        
        @Override
        public String toString()
        {
            return DisplayName;
        }
    }

    /**
     * Called for every reply to requests made with this node as observer. The argument is cast to
     * GUIMessageIterator, then the code branches on sub type and on message type.
     */
    @Override
    public void update(Observable observable, Object arg)
    {
        GUIMessageIterator msgIterator = (GUIMessageIterator) arg;
        
        int subType = msgIterator.getSubType();
        Object[] _call = {"SubType123 = ",subType};
        Logger.instance().println(_call);
        // Local to one call, so only the first 8070 item of each start-of-content message empties
        // the media agent list.
        boolean mAgentSet = false;
        
        switch (subType) 
        {
          
           // Type 9 parses the property items. Type 8 finishes the exchange begun by
           // updateProperties2().
           case 1022: // library properties
           {
            switch (msgIterator.getType()) 
              {
            case 8: // end of content
                  setAttributes(); 
                          // notify must run inside synchronized(this) to hold the monitor. It
                          // wakes the thread parked in wait() in updateProperties2().
                          notifyAllExplorers(-1);
                          synchronized (this) {
                              this.notify();
                          }
                          BaseFrame.instance().resetFullBusyCursor();
                          RuntimeContext.instance();
                          RuntimeContext.setProgress(0);
                          RuntimeContext.resetStatusMessage();
                          notifyAllExplorers(-1);
                          // The lock is released and the row rebuilt only after the waiting thread
                          // has been woken.
                          releaseLock();
                          refreshTableView();
                   break;
            case 9: // start of content
                 try
                   {
                     Object[] USER_SELECT = {"noOfItems=", new Integer(msgIterator.getNoOfItems())};
                     Logger.instance().println(USER_SELECT);
                     // Cleared first, so a reply without a 8154 item leaves the description empty
                     // rather than keeping the old one.
                     description = "";
                    while (msgIterator.next())
                     {
                     if (msgIterator.getItemType() ==8070)
                     {
                     // Example: items (5, "ma1") then (7, "ma2") leave mediaAgentId at 7 and
                     // mediaAgentName at "ma1", and the sorted list holds both.
                     mediaAgentId = msgIterator.readInt();
                     String mAgentName = msgIterator.getUTFString();
                     Object[] _call3 = {"mediaAgentId=", new Integer(mediaAgentId), ";mAgentName=", mAgentName};
                     Logger.instance().println(_call3);

                     SortedListModel mediaAgentListModel = (SortedListModel) mediaAgentList.getModel();

                     if (!mAgentSet)
                     {
                     setMediaAgentName(mAgentName);
                     mAgentSet = true;
                     mediaAgentListModel.removeAllElements();
                     }

                     mediaAgentListModel
                             .addElement(new IdNameItem(mediaAgentId, mAgentName));
                     }
                     else if (msgIterator.getItemType() ==8293)
                     {
                     // Once this item sets a value other than -1, getMediaAgentOSType() stops
                     // reloading properties.
                     mAgentOSType = msgIterator.readInt();
                     Object[] _call4 = {"mAgentOSType=", new Integer(mAgentOSType)};
                     Logger.instance().println(_call4);
                     }
                     else if (msgIterator.getItemType() ==8443)
                     {
                       int libTypeFlag = msgIterator.readInt();
                       Object[] _call4 = {"Lib Type Flag=", new Integer(libTypeFlag)};
                       Logger.instance().println(_call4);
                       setLibraryTypeFlag(libTypeFlag);
                       }
                     else if (msgIterator.getItemType() ==2223)
                      {
                       // Only an id of exactly 1 counts as online; any other id sets the flag
                       // false.
                       libraryStatusItem = msgIterator.getIdNameItem();
                       int enabledStatus = libraryStatusItem.getId();
                       setOnline(enabledStatus == 1);
                      Object[] _callpp = { "enabledStatus=",new Integer(enabledStatus),";",libraryStatusItem.getName()};
                      Logger.instance().println(_callpp);
                      }
                     else if (msgIterator.getItemType() == 16073)
				     {
				      int nStatus = msgIterator.readInt();
				      // After the int status, a string is also read from the same item; it is only
				      // logged.
				      setLibraryOfflineState(nStatus == 1);
				      Object[] _callpp = { "MM_LIBRARY_OFFLINE_STATUS=",new Integer(nStatus),";",msgIterator.getString()+";"};
				      Logger.instance().println(_callpp);
                     }
                    else if (msgIterator.getItemType() ==8216)
                     { 
                      offlineReason = msgIterator.getUTFString();
                      Object[] libOfflineReason = {"LIBRARY_OFFLINE_REASON_ITEM=", offlineReason};
                      Logger.instance().println(libOfflineReason);
                     }
                      else if (msgIterator.getItemType() ==8154)
                      {
                      // The local variable shadows the field, so the field is set explicitly
                      // through this.description.
                      String description = msgIterator.getUTFString();
                      Object[] Desc = {"\nLIBRARY_DESCRIPTION_ITEM= " + description};
                      Logger.instance().println(Desc);
                      this.description = description;
                      }
                      
                     else if (msgIterator.getItemType() ==9532) 
                     {
                     // The value is read as a long, so 64-bit byte counts fit without overflow.
                     totalAvailableSize = msgIterator.readLong();
                    
                     Object[] MediaAgentLibraryTotalFreeSizeItem = {"MAG_LIB_TOTAL_FREE_SIZE_ITEM = " + totalAvailableSize};
                     Logger.instance().println(MediaAgentLibraryTotalFreeSizeItem);
                     }
                     else if (msgIterator.getItemType() ==9539) 
                     {
                     totalCapacitySize = msgIterator.readLong();
                     
                     Object[] MediaAgentLibraryTotalSizeItem = {"MAG_LIB_TOTAL_SIZE_ITEM = " + totalCapacitySize};
                     Logger.instance().println(MediaAgentLibraryTotalSizeItem);
                     }
                     else if (msgIterator.getItemType() ==2220)
                     { 
                      // Items 2220 and 2221 both skip four bytes before the UTF string.
                      msgIterator.skip(4); // for size
                      make = msgIterator.getUTFString();
                      Object[] manufacturer = {"MANUFACTURER=", make};
                      Logger.instance().println(manufacturer);
                     }
                     else if (msgIterator.getItemType() ==2221)
                     {
                      msgIterator.skip(4); //for size
                      model = msgIterator.getUTFString();
                      Object[] model1 = {"model=", model};
                      Logger.instance().println(model1);
                     }
                        else 
                     {
                     // An unknown item is skipped by its declared size, which keeps the iterator
                     // aligned on the next item so parsing can go on.
                     Object[] _callppr = {"Unknown type = "+msgIterator.getItemType()};
                     Logger.instance().println(_callppr);
                     msgIterator.skip(msgIterator.getItemSize());
                     }

                     }
                     }
                    catch (IOException e)
                    {
                    // An IOException ends parsing of the rest of this message. Fields already read
                    // keep their new values.
                    e.printStackTrace();
                    }
                 break;
              }
           break;
           }   

       // A mount-path reply sets a list of mount path records. Each starts with a 8085 item, and
       // the items that follow apply to that mount path until the next 8085 arrives.
       case 8084: // mount paths
            switch (msgIterator.getType()) 
              {
               case 9:
               
                  RuntimeContext.instance().getStatusBar().setStatusMessage(
                        Utilities.RESPONSE_STATUS_STRING);
                  // All these locals are fresh for each start-of-content message. The media agent
                  // run state (sequence, previous id and name) carries across items until an
                  // END_ITEM flushes it.
                  MountPathNode mountPathNode = null;
                  Vector mediaAgents = new Vector();
                  Vector deviceNameVector = new Vector();
                  int mediaAgentSequence = 1;
                  int prevMAId = 0;
                  String prevMAName = UTF8String.emptyString;
                  String propDevicename = UTF8String.emptyString;
                  try
                     {
                     Object[] USER_SELECT = { "noOfItems=", Integer.valueOf(msgIterator.getNoOfItems())};
                     Logger.instance().println(USER_SELECT);
                     while (msgIterator.next())
                     {
                     if (msgIterator.getItemType() ==8085)
                     {
                     // A node is made for every 8085 item. It is added as a child only when its
                     // name is not the template string, so a template entry still gets its
                     // properties set but never appears in the tree.
                     IdNameItem statusItem = msgIterator.getIdNameItem();
                     mountPathNode = new MountPathNode(getContext(),statusItem);
                     // This library node is switched to allow children as soon as any mount path
                     // arrives.
                     setAllowsChildren(true);
                     mountPathNode.setAllowsChildren(false);
                     if (!statusItem.getName().equals(
                           MMMagneticLibraryNode.m_sTemplateString))
                      {
                      add(mountPathNode);
                      }
                     Object[] MOUNT_PATH_ITEM = { "MOUNT_PATH_ITEM : id=", Integer.valueOf(statusItem.getId()), ";name=" , statusItem};
                     Logger.instance().println(MOUNT_PATH_ITEM);   
                     } 

                    else if ((msgIterator.getItemType() ==8086))
                    {
                    // If a free space item comes before any 8085 item, the value is only logged.
                    long freeSpace = msgIterator.readLong();
                    if (mountPathNode != null)
                    mountPathNode.setFreeSpace(freeSpace);
                    Object[] FreeSpace = { "freeSpace=", (new Long(freeSpace)).toString()};
                    Logger.instance().println(FreeSpace);
                    }

                    if (msgIterator.getItemType() ==8577)
                    {
                    long totalSpace = msgIterator.readLong();
                    if (mountPathNode != null)
                    mountPathNode.setTotalSpace(totalSpace);
                    Object[] TotalSpace = { "total space=", new Long(totalSpace).toString()};
                    Logger.instance().println(TotalSpace);
                    }
                    else if ((msgIterator.getItemType() ==8087))
                    {
                     
                    // A status of 1 marks the current mount path online; any other value marks it
                    // offline.
                    int status = msgIterator.readInt();
                    if(mountPathNode != null)
                    mountPathNode.setOnline((status == 1) ? true : false);
                    Object[] status1 = { "status=", new Integer(status)};
                    Logger.instance().println(status1);
                    }                
                     
                    else if ((msgIterator.getItemType() ==8368))
                    {
                    String mediaStatus = msgIterator.getUTFString();
                    if (mountPathNode != null)
                    mountPathNode.setMediaStatusPropertyItem(mediaStatus);
                    Object[] mediaStatus1 = { "mediaStatusPropertyItem= "   + mediaStatus};

                    Logger.instance().println(mediaStatus1);
                    }
                    else
                    if ((msgIterator.getItemType() ==4114))
                    {
                    int mediaId = msgIterator.readInt();
                    if(mountPathNode != null)
                    mountPathNode.setMediaId(mediaId);
                    Object[] mediaid1 = { "Media ID=", new Integer(mediaId)};
                     Logger.instance().println(mediaid1);
                     }
                    else if ((msgIterator.getItemType() ==8407))
                    {
                      mountPathNode.setMountPathType(msgIterator.readInt());
                    
                    }
                     else if (msgIterator.getItemType() ==2048)
                     {
                     // Consecutive devices of one media agent are listed once with a count
                     IdNameItem item = msgIterator.getIdNameItem();
                     boolean newMediaAgent = false;
                      if (prevMAId == 0)
                      {
                      // prevMAId 0 means no run is open, so the first device item only opens a
                      // run.
                      prevMAId = item.getId();
                      prevMAName = item.getName();
                      }
                      else if (prevMAId == item.getId())
                      {   
                      // Example: device items for media agents 3, 3, 4, then an END_ITEM. The
                      // second 3 raises the count to 2. The 4 stores "name3 (2)" and opens a run
                      // for 4, and the END_ITEM adds "name4".
                      mediaAgentSequence++;
                      }
                      else
                      {
                      newMediaAgent = true;
                      }

                      if (newMediaAgent)
                      {
                      String times = UTF8String.emptyString;
                      // A run of one device is listed by name alone, with no count suffix.
                      if (mediaAgentSequence != 1)
                      {
                      times = " (" + mediaAgentSequence + ")";
                      }
                      mediaAgents.addElement(prevMAName + times);
                      prevMAId = item.getId();
                      prevMAName = item.getName();
                      mediaAgentSequence = 1;
                      }
                     Object[] DEVICE_ITEM = { "mediaAgent Name = " , item.getName()};
                     Logger.instance().println(DEVICE_ITEM);
                     }
                    else if(msgIterator.getItemType()==8409)
                     {                                                                         
                     IdNameItem aliasNameItem = msgIterator.getIdNameItem();
                     // Alias names are collected until the END_ITEM, then joined into the mount
                     // path's device name.
                     deviceNameVector.addElement(aliasNameItem);
                     Object[] DEVICE_ALIAS_NAME_ITEM= { "DEVICE_ALIAS_NAME_ITEM=", aliasNameItem};
                     Logger.instance().println(DEVICE_ALIAS_NAME_ITEM);
                     }

                    else if (msgIterator.getItemType() ==9798)
                     {
                     int icon_status = msgIterator.readInt();
                     if (mountPathNode != null)
                     mountPathNode.setShowOnlineIcon(icon_status);
                     Object[] SHOW_ICON_ITEM = { "icon Status=", new Integer(icon_status)};
                     Logger.instance().println(SHOW_ICON_ITEM);
                     }
                    else if (msgIterator.getItemType() ==2052)
                     {
                     // The END_ITEM closes the current mount path. It flushes the open media agent
                     // run, joins the names and aliases with ", ", and clears both buffers so the
                     // next mount path starts empty.
                     Object[] END_ITEM = { "END_ITEM  received : "};
                     Logger.instance().println(END_ITEM);
                     String times = UTF8String.emptyString;
                     if (mountPathNode != null)
                     mountPathNode.setTreeIcon();
                     // The run state is reset here, so a later mount path in the same message does
                     // not continue the count.
                     if (prevMAId != 0)
                     {
                     if (mediaAgentSequence != 1)
                     {
                     times = " (" + mediaAgentSequence + ")";
                     mediaAgents.addElement(prevMAName + times);
                     }
                     else
                     {
                      mediaAgents.addElement(prevMAName);
                     }
                     prevMAId = 0;
                     mediaAgentSequence = 1;
                     prevMAName = UTF8String.emptyString;
                     }
                     String mediaAgent = new String();
                     // The loop adds a comma after every entry except the last, so ["a (2)", "b"]
                     // becomes "a (2), b". An empty list gives an empty string.
                     for (int k = 0; k < mediaAgents.size(); k++)
                     {
                     String ts = (String) mediaAgents.elementAt(k);
                     mediaAgent += ts;
                     if (k != mediaAgents.size() - 1)
                     mediaAgent += new String(", ");
                     }

                     if (mountPathNode != null)
                     mountPathNode.setMediaAgent(mediaAgent);
                    
                    mediaAgents.clear();
                     String propDeviceName = new String();

                     for (int j = 0; j < deviceNameVector.size(); j++)
                     {
                     IdNameItem devAlias = (IdNameItem) deviceNameVector.elementAt(j);
                     propDeviceName += devAlias.toString();
                     if (j != deviceNameVector.size() - 1)
                     propDeviceName += new String(", ");
                     }

                    if (mountPathNode != null)
                    mountPathNode.setDeviceName(propDeviceName);
                    deviceNameVector.clear();

                    }
                    // Runs after every item, so the current mount path's row reflects all items
                    // read so far.
                    if(mountPathNode != null)
                    mountPathNode.updateProperties();
                    }
                    
                    }
                    catch (IOException e)
                    {
                    e.printStackTrace();
                    }
                    break;
                 case 8:
                    // End of the mount-path reply: children are sorted, explorers notified, and
                    // the lock and any waiting threads released. The status bar shows the child
                    // count only when it is above zero.
                    refreshSummay = true;
                    sortChildren();
                    notifyAllExplorers(-1);
                    releaseLock();
                    releaseWaitingThreads();
                    BaseFrame.instance().resetFullBusyCursor();
                    int count = getLogicalChildCount();
                    if (count >0)
                    RuntimeContext.instance().getStatusBar().setStatusMessage(
                                                count + " " + StringBank.OBJECTS_1.getI18n());
             
                    break;
            
            }
           break;
        // For any other sub type, only a start-of-content message with sub type 1024 is parsed, as
        // operation results. Other messages are ignored.
        default: 
            switch (msgIterator.getType()) 
            {
            case 9:

                try
                {
                    Object[] _call1 = {"noOfItems=", new Integer(msgIterator.getNoOfItems())};
                    Logger.instance().println(_call1);
                   RuntimeContext.setResponseStatusMessage();
                    if(msgIterator.getSubType() == 1024)
                    {
                        // Holds the id from the latest 4001 item. Each following 2051 response is
                        // matched against it.
                        int operationId = 0;
                        while (msgIterator.next()) {
                            if (msgIterator.getCurrentItemNo() == 0) {
                                RuntimeContext.instance().getStatusBar()
                                    .setStatusMessage(responseStatusString);
                            }
        
                            if (msgIterator.getItemType() == 4001) {
                                operationId = msgIterator.readInt();
                                Object[] _call2 = {"operationId=",
                                    new Integer(operationId)};
                                Logger.instance().println(_call2);
                            }
        
                            else if (msgIterator.getItemType() == 2051) {
                                int responseId = msgIterator.readInt();
                                String errorMessage = msgIterator.getUTFString();
                                Object[] _call3 = {"responseId=", new Integer(responseId)};
                                Logger.instance().println(_call3);
                                // Each operation check needs response 1. Operations 8 and 9 set
                                // the online flag to true and false, 45 reloads the children, and
                                // 15 refreshes the media agent node and then reloads.
                                if (operationId == 8
                                    && responseId == 1) {
                                    setOnline(true);
                                    refreshTableView();
                                }
                                else if (operationId == 9
                                    && responseId == 1) {
                                    setOnline(false);
                                    refreshTableView();
                                }
                                else if (operationId == 45
                                    && responseId == 1) {
                                    reloadChildren();
                                }
                                else if (operationId == 15
                                    && responseId == 1) {
                                    // Refresh the MA node only if the response from delete
                                    // is success
                                    MediaAgentNode agentNode = (MediaAgentNode) MediaAgentsNode
                                        .instance(getContext()).getChildOfId(getMediaAgentId());
                                    agentNode.refresh();
                                    while (isLoading()) {
                                        // Each wait lasts at most 60 seconds, and the loop repeats
                                        // for as long as isLoading() reports true.
                                        wait(60000);
                                    }
                                    // this assumes that the delete did not fail for some reason
                                    reloadChildren();
                                }
        
                                // show error only if operation failed
                                else if (responseId == 0) {
                                    Utilities.showErrorMessage(errorMessage);
                                }
        
                            }
                        }
                        RuntimeContext.resetStatusMessage();
                    }
    }
    
    catch (Exception e)
    {
      // Any exception, not just I/O, ends processing of the remaining result items and is only
      // printed.
      e.printStackTrace();
    }
            
            break;
            }

        }
    }

    @Override
    public void refresh(Object obj)
    {
        // The argument is ignored; a refresh always reloads the mount paths.
        reloadChildren();
    }

    @Override
    public String getName()
    {
        // The name is whatever toString() returns; setName stores it as the user object.
        return toString();
    }

    @Override
    public String getDescription()
    {
        return this.description;

    }

    @Override
    public void setDescription(String desc)
    {
        this.description = desc;

    }

    @Override
    public int getLibraryType()
    {
        // This constant is sent as the library type in both the properties and the mount-path
        // requests.
        return 10;
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    @Override
    public boolean isTapeOrOpticalLibrary()
    {
        return false;
    }

    @Override
    public void setId(int id)
    {
        this.Id = id;
    }

    public void setAssociatedMAs(String associatedMAs)
    {
        this.associatedMAs = associatedMAs;
    }

    public String getAssociatedMAs()
    {
        return associatedMAs;
    }

    @Override
    public void setName(String name)
    {
        // The name is kept as the tree node's user object rather than in a separate field.
        setUserObject(name);

    }

    public long getFreeSpaceOnLibrary()
    {
        return freeSpaceOnLibrary;
    }

    public void setFreeSpaceOnLibrary(long freeSpaceOnLibrary)
    {
        this.freeSpaceOnLibrary = freeSpaceOnLibrary;
    }

    public long getUsableFreeSpaceOnLibrary()
    {
        return this.usableFreeSpaceOnLibrary;
    }

    public void setUsableFreeSpaceOnLibrary(long value) 
    {
        this.usableFreeSpaceOnLibrary = value;
    }

    @Override
    public boolean isOnline()
    {
        return online;
    }

    @Override
    public void setOnline(boolean online)
    {
        this.online = online;
    }

    public void setLibraryCapacity(long libraryCapacity)
    {
        this.libraryCapacity = libraryCapacity;
    }

    public long getLibraryCapacity()
    {
        return libraryCapacity;
    }

    /**
     * Requests the library properties from the server and waits until they have been received.
     */
    public synchronized void updateProperties2()
    {
        copyItems = null;
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();

        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryProperties(
                CommNetBrowserRootNode.instance(getContext()).getId(), 0, getId(), getLibraryType(), this);

        try
        {
            wait();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        populate();
        
        BaseFrame.instance().resetFullBusyCursor();
    }

    @Override
    public int getMediaAgentOSType()
    {
        // If the reply carries no 8293 item, the value stays -1 and every call makes another
        // blocking load.
        if (mAgentOSType == -1)
        updateProperties2();
        return mAgentOSType;
    }

    @Override
    public Vector getSPCopyItems()
    {
        return copyItems;
    }

    @Override
    public boolean isBlindLibrary()
    {
        return false;
    }

    public void setRefreshSummay(boolean refreshSummay)
    {
         this.refreshSummay = refreshSummay;
    }
    
    public boolean isRefreshSummay()
    {
        return this.refreshSummay;
    }

    public void addController(IdNameItem controlMA)
    {
        // Entries are added as IdNameItem objects, and the same Vector is handed out by
        // getControllers().
        this.controllers.addElement(controlMA);
    }

    public Vector getControllers()
    {
        return this.controllers;
    }

    public boolean isControlledByMA(int mediaAgentId)
    {
        return this.controllers.contains(new Integer(mediaAgentId));
    }

    public String getMake()
    {
        return this.make;
    }

    public void setMake(String make)
    {
        this.make = make;
    }

    public String[] getPopupStrings()
    { //Delete and library Properties
        // The menu offers only Delete and Properties; menuAction() handles both on pool threads.
        return new String[] {Utilities.DELETE, Utilities.PROPERTIES};   
    }

    public int getMediaAgentId()
    {
        return mediaAgentId;
    }
    
    /**
     * Returns the model.
     * 
     * @return String
     */
    public String getModel()
    {
        return this.model;
    }

    
    
    /**
     * Sets the model.
     * 
     * @param xmodel The model to set
     */
    public void setModel(String xmodel)
    {
        this.model = xmodel;
    }

    /**
     * @return Returns the softState.
     */
    public final int getSoftState()
    {
        return this.softState;
    }
    
    /**
     * @param newSoftState The softState to set.
     */
    public final void setSoftState(int newSoftState)
    {
        this.softState = newSoftState;
    }

    public IdNameItem getLibraryStatusItem()
    {
        return this.libraryStatusItem;
    }

    public void setLibraryStatusItem(IdNameItem newLibraryStatusItem)
    {
        this.libraryStatusItem = newLibraryStatusItem;
    }
    
    
     public String getNewLibraryStatusItem()
   {
        return this.newlibraryStatusItem; 
    }
   public void setNewLibraryStatusItem(String newLibraryStatusItem)
   {
       this.newlibraryStatusItem = newLibraryStatusItem;
    }

    public void setLibraryOfflineState(boolean newLibraryStatusItem)
    {
        this.libraryOfflineState = newLibraryStatusItem;
    }

    public int getAttributeFlag()
    {
        return this.attributeFlag;
    }

    public void setAttributeFlag(int flag)
    {
        this.attributeFlag = flag;
    }
    
    public int getExtendedAttributeFlag()
    {
        return this.attributeFlag2;
    }

    public void setExtendedAttributeFlag(int flag)
    {
        this.attributeFlag2 = flag;
    }
    
     public int getLibraryTypeFlag()
    {
       return this.m_iTypeFlag;
    }

    public void setLibraryTypeFlag(int typeFlag)
    {
       this.m_iTypeFlag = typeFlag;
    }
    
    public int getShowLibraryInDaGranularScreen()
   {
       return this.showLibraryInDaGranularScreen;
   }

   public void setShowLibraryInDaGranularScreen(int showInDaGranularScreen)
   {
       this.showLibraryInDaGranularScreen = showInDaGranularScreen;
   }
    
    public int getDeviceType()
    {
       return this.deviceTypeID;
    }

    public void setDeviceType(int deviceTypeID)
    {
       this.deviceTypeID = deviceTypeID;

    }
  
    
    public boolean diskHasSILOAssociation()
    {
        return this.hasSILOCopyAssociation;
    }
    
    public void setDiskHasSILOAssociation(boolean value)
    {
        this.hasSILOCopyAssociation = value;
    }
    
    private boolean isLibraryOffline()
    {
        // Only an explicit soft state of 0 counts here; the default -1 does not.
        return this.libraryOfflineState || this.getSoftState() == 0;
    }

    public void resetIcons()
    {
        // The offline check comes first. For example, with online true but soft state 0 the node
        // still gets the offline overlay. Disabled is used only when the library is neither
        // offline nor online.
        if (this.isLibraryOffline())
            setTreeIcon(ImageManager.getInstance().getOverlayedImage("RPStoreIcon", "status-offline", true));
        else if (this.isOnline())
            setTreeIcon(ImageManager.getInstance().getIcon("RPStoreIcon"));            
        else
            setTreeIcon(ImageManager.getInstance().getOverlayedImage("RPStoreIcon", "disabled", true));
        
    }
    
    public void setMediaAgentName(String name)
    {
       this.mediaAgentName = name;
    }
    public String getMediaAgentName()
    {
        return this.mediaAgentName;
    }

    public int getLibraryRunOutOfSpaceAfterXDays()
    {
       return libraryRunOutOfSpaceAfterXDays;
    }
    public void setLibraryRunOutOfSpaceAfterXDays(int runOutOfSpaceAfterXDays)
    {
        this.libraryRunOutOfSpaceAfterXDays=runOutOfSpaceAfterXDays;
    }
    
    private void setAutoAddDataPathFlag(boolean autoAddDataPathProperty)
    {
        this.autoAddDataPathFlag = autoAddDataPathProperty;
    }
    
    private void setAttributes()
    {
    }
    
    public final String getOfflineReason()
    {
        return this.offlineReason;
    }
    public void setPrefferedSettingForMA(boolean prefferedSettingForMA)
    {
      this.prefferedSettingForMA = prefferedSettingForMA;
    }

   public void setPreferMPWithMoreFreeSpace(boolean preferMPWithMoreFreeSpace)
    {
     this.preferMPWithMoreFreeSpace = preferMPWithMoreFreeSpace;
    }
  
  
  public void refreshTableView()
    {
        // Rebuilds the property row before telling explorers, so they redraw with the new values.
        updateProperties();
        notifyAllExplorers(-1);
    }
    
    public void updateProperties()
    {
        // The list is rebuilt in full every call, with nine values in a fixed order. After free
        // space come a Capacity of -1, the associated media agents string, make, model and
        // description.
        properties.clear();
        properties.add(toString());	//Name
        properties.add(getLibraryStatusItem());   //STATUS indicator
        properties.add(new Capacity(this.getLibraryCapacity(),true));    //Capacity
        Capacity temp = null;
        temp = new Capacity(this.getFreeSpaceOnLibrary(),true);
        properties.add(temp); //FreeSpace
        properties.add(new Capacity(-1L));
        properties.add(this.getAssociatedMAs());
        properties.add(this.getMake());
        properties.add(this.getModel());
        properties.add(this.getDescription());
    }
    
    public void nodeBeingAdded(CommNetTreeNode parent)
    {
          // Fills the property row when the node is added to a parent, before any server data may
          // have arrived.
          updateProperties();
    }
    
    /**
     * isLowWaterMarkPercentage Returns the m_treatLowWaterMarkAsPercentage.
     * 
     * @return boolean
     */
    public boolean isLowWaterMarkPercentage()
    {
        return this.m_treatLowWaterMarkAsPercentage;
    }
  
  
  
  
    /**
     * Sends a delete request (op type 2) with the library id, name and media agent id, and an
     * empty RP store info. A GenericResp with a non-zero error code is thrown so its message is
     * shown. Any other response is treated as success. On success the library list, the media
     * agent node and the parent are refreshed.
     */
    private void deleteRPStore()
    {
	    RPStoreLibraryInfo rpStoreInfo = new RPStoreLibraryInfo();
	    StorageLibraryInfo storageInfo = new StorageLibraryInfo();
	    // Captured once, so the same media agent id goes into the request and into the later
	    // lookup of its node.
	    int maID = this.getMediaAgentId();		
	    storageInfo.setLibraryId(getId());
	    storageInfo.setLibraryName(getName());		    
	    storageInfo.setMediaAgentId(maID);
	    
	    RPStoreLibraryReq rpRequest = new RPStoreLibraryReq();
	    rpRequest.setRpLibrary(rpStoreInfo);
	    rpRequest.setStorageLibrary(storageInfo);
	    rpRequest.setOpType(2); // delete
	    
	    try
	    {
		    Object respObj = XMLServerObject.getInstance(getContext()).requestServer(rpRequest);
		    if(respObj instanceof GenericResp && ((GenericResp) respObj).getErrorCode() != 0)
		    {
		    	throw new Exception(((GenericResp) respObj).getErrorMessage());
		    }
		    
		    RPStoreLibrariesNode.instance(getContext()).loadLibraries();
		    RPStoreLibrariesNode.instance(getContext()).refresh();
		    MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(maID);
		    if(maNode != null)
		    {				
		        maNode.reloadChildren();
		    }				
		    // The parent refresh runs only when the parent is a CommNetTreeNode; otherwise it is
		    // skipped.
		    if (parent != null && parent instanceof CommNetTreeNode)
			    ((CommNetTreeNode)parent).refresh();	    		    		    
	    }
	    catch (Exception e)
	    {	   	
	        e.printStackTrace();
	        Utilities.showErrorMessage(e.getMessage());
	    }	    
    }
    
    public void loadChildren()
    {
    	loadFromServer();
    }
    
    /**
     * Loads children from server
     */
    @Override
    public void loadFromServer()
    {
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        // / get all the mount paths for this Library.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMountPaths(
                CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), getLibraryType(), mediaAgentId, this);
    }
    
    @Override
    public synchronized void menuAction(String menuItem)
    {
        if (menuItem.equalsIgnoreCase(StringBank.ADD.getI18n()))
        {
            new AddRPStoreLibraryDialog(getContext(), false, true).setVisible(true);
        }
        else if (menuItem.equalsIgnoreCase(Utilities.PROPERTIES))
        {	
        	Runnable routine = new Runnable()
			{
				@Override
				public void run()
				{
					IdNameItem temp=null;
					boolean lockReceived;
					
					// Properties are loaded first, blocking this pool thread. The lock is
					// requested only afterwards, so the dialog opens with fresh values.
					updateProperties2();
					if(getLock(2049, getId(), 0, 0, 0 , 0))
					{
					  lockReceived = true;
					}
					else
					{
					  lockReceived = false;
					  String msg = getLockErrorMessage();
				      // When the lock is refused, a result of 2 from the warning cancels. Any
				      // other answer opens the dialog with lockReceived false.
				      if (Utilities.showOKCancelMessage(msg, StringBank.WARNING.getI18n(),
						1) == 2)
				         return;
					}
					new RPStoreDetailDialog(RPStoreLibraryNode.this, lockReceived).setVisible(true);
					// The lock is given back only if it was taken, and only after setVisible
					// returns.
					if (lockReceived)
			        {
						cancelLock(0);
			        }
				}
			};
	
			ThreadPoolManager.runJobInSharedInstance(routine);
        }
        else if (menuItem.equalsIgnoreCase(Utilities.DELETE))
        {
        	 Runnable routine = new Runnable()
    		 {
    		    @Override
    		    public void run()
    		    {        		  
                String msg = "", message;
                message = UTF8String.emptyString;
                msg = CvmmInstStringBank.cvmmInst_treenode_RPStore_delete.getI18n();
                message = MessageFormat.format(msg, new Object[] {getName()});
                // Only an answer of 0 goes on to the delete; any other result leaves the library
                // untouched.
                if(Utilities.showYesNoMessage(message, Utilities.DELETE) != 0)
                {
                  return;
                }
                deleteRPStore();
    		    } 
    		  };         
            ThreadPoolManager.runJobInSharedInstance(routine);           
        }
        else
        {            
            super.menuAction(menuItem);
        }
    }
    
    public int getLowWaterMark()
	{
	    return this.lowWaterMark;
	}
	
	public void setWarningWaterMark(int warningWaterMark)
	{
	    this.warningWaterMark = warningWaterMark;
	}
	
	public int getWarningWaterMark()
	{
	    return this.warningWaterMark;
	}
	
	public long getTotalAvailableSize()
	{
	    return totalAvailableSize;
	}
	
	public long getTotalCapacitySize()
	{
	    return totalCapacitySize;
	}
	
	@Override
	public CvEntity getEntity()
	{
	    // All numeric ids passed to the constructor are 0; only the entity type, library id and
	    // library name are filled in.
	    CvEntity entity = new CvEntity(getContext(), 0, 0, 0, 0, 0);
	    entity.set_type_(EntityType.LIBRARY_ENTITY);
	    entity.setLibraryId(getId());
	    entity.setLibraryName(toString());
	    return entity;
	}
	
	@Override
	public boolean isSpareDiskLibrary()
	{
		return false;
	}
}
