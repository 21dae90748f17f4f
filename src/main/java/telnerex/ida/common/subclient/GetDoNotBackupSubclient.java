/*
 * Asks the GUI server for one subclient's id and content items, and blocks the constructing thread
 * until the reply ends. The constructor writes five ids into a request, sends it with this object
 * as observer, then waits on its own monitor. update, called with each reply message, fills
 * doNotBackup's id, doNotBackupContents, timeStamp and two XML text buffers, and calls releaseLock
 * when a message that ends the reply arrives. For app type 106 the constructor then decodes the
 * two buffers into a VM subclient entity and a disk filter list and appends both to the contents.
 * Callers read the results through the getters once the constructor returns.
 */
package telnerex.ida.common.subclient;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public  class GetDoNotBackupSubclient implements ObserverEx {
    /**
     * Keeps its id of -1 until a 2013 item arrives in an 8551 message. Its name is replaced by "Do
     * Not Migrate" when the app type is a DMA type.
     */
    private IdNameItem doNotBackup = new IdNameItem(-1,"Do Not Backup");
    /**
     * Created by update on the first content item. It stays null when the reply carries none, so
     * getDoNotBackupContents can return null.
     */
    private Vector doNotBackupContents = null;
    private int appType = 0;
    /**
     * Set from a 15978 item; it stays 0 when the reply has none. If several arrive, the last one
     * wins.
     */
    private int timeStamp;
    /**
     * Collects 9804 string chunks in arrival order, across all 8551 messages. The constructor
     * parses the joined text as one XML document after the wait.
     */
    private StringBuffer dynamicvmContent = new StringBuffer("");
    /**
     * Same as dynamicvmContent, but for 9605 chunks, which are decoded into a
     * VMSubclientDiskFilterList.
     */
    private StringBuffer diskFilterContent = new StringBuffer("");
    private IContext context;

    public GetDoNotBackupSubclient(CvEntity ent) {
        context = ent.getContext();
        context = ent.getContext();
        int clientId=ent.getClientId();
        appType=ent.getApplicationId();
        int instanceId=ent.getInstanceId();
        int backupsetId=ent.getBackupsetId();
        context = ent.getContext();
        context = ent.getContext();
        // wait needs this monitor. Because update and releaseLock are also synchronized, a reply
        // delivered on another thread cannot call notifyAll until wait has released the monitor,
        // so the notification cannot be lost before the wait starts.
        synchronized(this)
        {
            CXByteArrayOutputStream baos = new CXByteArrayOutputStream ();
            UTFOuputStream daos = new UTFOuputStream (baos);
            try
            {
                // The request payload is five ints in a fixed order: domain, client, application,
                // instance and backupset id. The receiving side reads them positionally, so the
                // order must not change.
                daos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                daos.writeInt(ent.getClientId());
                daos.writeInt(ent.getApplicationId());
                daos.writeInt(ent.getInstanceId());
                daos.writeInt(ent.getBackupsetId());
            }
            catch(IOException e)
            {
                // A write failure is only logged, and the request is still sent with whatever
                // bytes were written.
                Object[] dbgArgs= {e};
                Logger.instance().println(dbgArgs);
            }

            if(GUIMessage.isDMA(appType)) {
                doNotBackup.setName("Do Not Migrate");
            }

            // request the do not backup subclient
            CommCellRuntimeContext.instance(getContext()).getGUIServer().send(this, 8546, baos);
            Object ab[]={"Sent clientId="+clientId};
            Logger.instance().println(ab);
            ab=new Object[]{"Sent appTypeId="+appType};
            Logger.instance().println(ab);
            ab=new Object[]{"Sent instanceId="+instanceId};
            Logger.instance().println(ab);
            ab=new Object[]{"Sent backupSetId="+backupsetId};
            Logger.instance().println(ab);
            try
            {
                // Waits with no timeout, and releases the monitor so update can run. It returns
                // when releaseLock's notifyAll fires, which happens on a type 8 message or a type
                // 9 message whose subtype is not 8551.
                this.wait();
                // virtual server: parse the collected dynamic VM and disk filter XML
                if (appType == 106) {
                    try {
                        // The entity is appended even when no 9804 text arrived, so an empty
                        // buffer yields a default-constructed VMSubClientEntity in the list.
                        VMSubClientEntity dynVMEntity = new VMSubClientEntity();
                        if (dynamicvmContent!=null && dynamicvmContent.length()!=0 ) {
                            XMLDecoder.decode(dynamicvmContent.toString(), dynVMEntity);
                        }
                        // This is reached only if decoding succeeded, because a decode exception
                        // jumps to the catch and the entity is not added.
                        doNotBackupContents.add(dynVMEntity);
                    } catch (Exception e) {
                        ab =  new Object[]{"Unable to parse string into XML structure VMSubClientEntity: " + dynamicvmContent};
                        Logger.instance().println(ab);
                        e.printStackTrace();
                    }
                    // Decoded in its own try block, so a failure parsing the dynamic VM XML does
                    // not stop the disk filter list from being built and appended.
                    VMSubclientDiskFilterList vmSubclientDiskFilterList = new VMSubclientDiskFilterList();
                    try {
                        if (diskFilterContent!=null && diskFilterContent.length()!=0 ) {
                            XMLDecoder.decode(diskFilterContent.toString(), vmSubclientDiskFilterList);
                        }
                        doNotBackupContents.add(vmSubclientDiskFilterList);
                    } catch (Exception e) {
                        ab =  new Object[]{"Unable to parse string into XML structure VMSubclientDiskFilterList: " + diskFilterContent};
                        Logger.instance().println(ab);
                        e.printStackTrace();
                    }

                }
            }
            catch (InterruptedException xi)
            {
                // On interrupt, the method logs and returns with whatever update had stored so
                // far; the VM parsing for type 106 is skipped.
                Object [] dbgArgs={"Error: Blocking call interrupted."};
                Logger.instance().println(dbgArgs);
                Object [] arg2={xi};
                Logger.instance().println(arg2);
            }
        }

    }

    /**
     * @return The doNotBackup subclient.
     */
    public synchronized IdNameItem getDoNotBackupSubClient() {
        return doNotBackup;
    }

    /**
     * notifyAll must be called while holding this monitor, which the synchronized modifier
     * supplies. It wakes the constructor blocked in wait.
     */
    private synchronized void releaseLock() {
        this.notifyAll();
    }

    /**
     * @return The single do not backup content item, or null.
     */
    public IdNameItem getDoNotBackupContent() {
        // Returns an item only when the list holds exactly one element. With two or more it logs
        // and returns null, and with zero or a null list it also returns null. The single element
        // is cast to IdNameItem.
        if( doNotBackupContents != null ) {
            if(doNotBackupContents.size()>1)
            {
                Object [] dbgArgs={"This proptocol can supports more than one do not backup subclient, use getDoNotBackupContents method instead"};
                Logger.instance().println(dbgArgs);
            }
            else if( doNotBackupContents.size()==1)
            {
                return (IdNameItem)doNotBackupContents.get(0);
            }
        }
       return null;
    }

    /**
     * Returns the live vector filled by update and the constructor, in arrival order. It holds
     * IdNameItem, Notes database objects and, for type 106, VM entities.
     */
    public Vector getDoNotBackupContents(){
     return doNotBackupContents;
    }

    public int getTimeStamp(){
     return timeStamp;
    }

    /**
     * Each call handles one reply message. A type 9 message with subtype 8551 is parsed and then
     * breaks without releasing the lock, so several such messages can add to the same state. Any
     * other type 9 subtype falls through into case 8, and both release the waiting constructor.
     */
    public synchronized void update(Observable obs, Object o)
    {

        GUIMessageIterator msgIterator = (GUIMessageIterator) o;
        int msgSubType = msgIterator.getSubType();

        // Holds the Notes object built by the latest 2154 item in this message. 2152, 2153 and
        // 2112 items change that object, which is already in the list. It is reset on every call,
        // so those items only attach to a 2154 item earlier in the same message.
        NotesDBDatabaseObject notesDBDatabaseObject = null;

        switch (msgIterator.getType())
        {
            case 9: // multi item message
                if (msgSubType == 8551)
                {
                    IdNameItem iSubClient = new IdNameItem(0,"");
                    try
                    {
                        // The count is only logged; the loop itself is driven by next().
                        int noOfItems =  msgIterator.getNoOfItems() ;
                        Object [] dbgArgs={"Number of Items = " + noOfItems};
                        Logger.instance().println(dbgArgs);
                        while(msgIterator.next() == true)
                        {
                            int MessageMsgItemType = msgIterator.getItemType();
                            int MessageItemSize = msgIterator.getItemSize();
                            Object [] dbgArgs1={"Type = " + MessageMsgItemType + " Size = " + MessageItemSize};
                            Logger.instance().println(dbgArgs1);
                            if(MessageMsgItemType == 2013) // sub client item
                            {
                                // Only the id is copied into doNotBackup, so its fixed display
                                // name is kept.
                                iSubClient = msgIterator.getIdNameItem();
                                Object [] dbgArgs2={"SUB_CLIENT_ITEM id = " + iSubClient.getId() +
                                                        " Name = " + iSubClient.getName()};
                                Logger.instance().println(dbgArgs2);
                                if (msgSubType == 8551)
                                {
                                    // keep the special name, take the id of the do not backup subclient
                                    doNotBackup.setId(iSubClient.getId());
                                }
                            }
                            else if(MessageMsgItemType == 8539) // sub client content item
                            {
                                // The list is created lazily here and in each content branch, so
                                // it exists only once at least one content item has arrived.
                                if (doNotBackupContents == null) doNotBackupContents = new Vector();
                                iSubClient = msgIterator.getIdNameItem();
                                doNotBackupContents.add(iSubClient);
                                Object [] dbgArgs2={"SUB_CLIENT_CONTENT_ITEM id = " + iSubClient.getId() + " Name = " + iSubClient.getName()};
                                Logger.instance().println(dbgArgs2);
                            }
                            else if(MessageMsgItemType == 9804) // VM dynamic content item
                            {
                                if (doNotBackupContents == null) doNotBackupContents = new Vector();
                                String dynamicContentItem = msgIterator.getString(false);
                                // Null or empty chunks are skipped, so they add nothing to the XML
                                // text.
                                if (dynamicContentItem!=null && !dynamicContentItem.isEmpty()) {
                                    dynamicvmContent.append(dynamicContentItem);
                                }
                                Object [] dbgArgs2={"VM_DYNAMIC_CONTENT_ITEM = " + dynamicContentItem};
                                Logger.instance().println(dbgArgs2);
                            }
                            else if(MessageMsgItemType == 9605) // VM disk filter item
                            {
                                if (doNotBackupContents == null) doNotBackupContents = new Vector();
                                String diskFilterContentItem = msgIterator.getString(false);
                                if (diskFilterContentItem!=null && !diskFilterContentItem.isEmpty()) {
                                    diskFilterContent.append(diskFilterContentItem);
                                }
                                Object [] dbgArgs2={"VM_DISKFILTER_ITEM = " + diskFilterContentItem};
                                Logger.instance().println(dbgArgs2);
                            }
                            else if(MessageMsgItemType == 15981) // sub client content item with long id
                            {
                                if (doNotBackupContents == null) doNotBackupContents = new Vector();
                                LongIdNameItem lniSubClient = msgIterator.getLongIdNameItem();
                                // The long id is narrowed with an int cast, which keeps only the
                                // low 32 bits. For example, 4294967297 becomes 1, and 2147483648
                                // becomes -2147483648.
                                doNotBackupContents.add(new IdNameItem((int)lniSubClient.getId(),lniSubClient.getName()));
                                Object [] dbgArgs2={"SUB_CLIENT_CONTENT_ITEM id = " + lniSubClient.getId() + " Name = " + lniSubClient.getName()};
                                Logger.instance().println(dbgArgs2);
                            }
                            else if(MessageMsgItemType == 2154) // Notes database display name
                            {
                                 String displayName = msgIterator.getUTFString();
                                 Object [] dbgArgs2={"SUB_CLIENT_CONTENT_ITEM  Name = " + displayName};
                                 Logger.instance().println(dbgArgs2);
                                if (doNotBackupContents == null) doNotBackupContents = new Vector();
                                // A Notes DB app type builds a NotesDBDatabaseObject, and a Notes
                                // Doc app type builds a NotesDocDatabaseObject. For any other app
                                // type the variable keeps its earlier value, and that value is
                                // what gets added.
                                if(GUIMessage.isNotesDb(appType))
                                {
                                    notesDBDatabaseObject = new NotesDBDatabaseObject(displayName);
                                }
                                else if(GUIMessage.isNotesDoc(appType))
                                {
                                    notesDBDatabaseObject = new NotesDocDatabaseObject( getContext(),displayName);
                                }
                                 doNotBackupContents.add(notesDBDatabaseObject);
                            }
                            else if(MessageMsgItemType == 2152) // Notes database title
                            {
                                 String blank = msgIterator.getUTFString();
                                 Object [] dbgArgs2={"Database Title=",blank};
                                 Logger.instance().println(dbgArgs2);
                                 if(notesDBDatabaseObject != null)
                                 {
                                     // The title replaces the display name that was set from the
                                     // preceding 2154 item.
                                     notesDBDatabaseObject.displayName = blank;
                                 }
                            }
                            else if(MessageMsgItemType == 2153) // Notes database id
                            {
                                 String blank = msgIterator.getUTFString();
                                 Object [] dbgArgs2={"Database ID=",blank};
                                 Logger.instance().println(dbgArgs2);
                                 if(notesDBDatabaseObject != null)
                                 {
                                     notesDBDatabaseObject.setDBIID(blank);
                                 }
                            }

                            else if(MessageMsgItemType == 2112) // Notes document restore view
                            {
                                 String restoreViewName = msgIterator.getUTFString();
                                 Object [] dbgArgs2={"Restore View Name:" + restoreViewName};
                                 Logger.instance().println(dbgArgs2);
                                 // The cast requires the current object to be a
                                 // NotesDocDatabaseObject, which the 2154 branch builds only for
                                 // Notes Doc app types.
                                 if(notesDBDatabaseObject != null)
                                     ((NotesDocDatabaseObject)notesDBDatabaseObject).restoreViewName = restoreViewName;
                               }
                            else if(MessageMsgItemType == 15978) // int value
                            {
                              this.timeStamp = msgIterator.readInt();
                            }

                       }
                   }
                    catch(IOException ioException)
                    {
                        // After a read failure, the items parsed so far are kept and the method
                        // still breaks, so this message does not release the waiting constructor.
                        ioException.printStackTrace();
                    }
                    break;
                }
                // other sub types fall through and release the lock
            case 8: // property update message
                releaseLock();
                break;
            // Other message types are ignored, and the constructor keeps waiting.
            default:
                break;
        }
    }

    public IContext getContext()
    {
        return context;
    }
}
