/*
 * Builds media-management requests and sends them to the server over the socket of the context's
 * existing GUIServer, with one public method per request; each method takes an Observer for the
 * reply. Requests come in two shapes. Simple queries write raw ints and longs into a
 * CXByteArrayOutputStream through a UTFOuputStream and hand the buffer to the inherited send,
 * which returns a sequence id. Streamed requests register a MessageQueue holding the observer with
 * the network thread and use the queue id as the sequence number. They then send a begin marker, a
 * type-47 GUIMessage whose body is an item count, tagged items and an end item, and a closing
 * message, all under one message code. Write failures are caught and logged: simple queries still
 * send their buffer, and streamed ones still send their closing message.
 */
package telnerex.cvmmInst.net;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.treenode.MMDetectListNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIServer;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observer;
import java.util.Vector;

/**
 * Optional arguments in the streamed setters use absent values: null for strings, -1 for most
 * ints, 0 for some object addresses, ids and credential ids, and -2 for the drive pool filter and
 * cost category. In most setters an item is written, and added to the leading count, only when its
 * argument differs from that absent value. The count includes the closing end item.
 */
@Singleton
public class GUIMMServer extends GUIServer {
    /**
     * Private, so instances come only through instance(). The superclass receives the socket
     * returned by the GUIServer that CommCellRuntimeContext already holds for this context, so
     * every request built here is written to that same socket.
     */
    private GUIMMServer(IContext iContext) throws IOException {
        super(iContext, CommCellRuntimeContext.instance(iContext).getGUIServer().getSocket());
    }

    /**
     * Empty override, so calling setGUIServer on this class has no effect.
     */
    protected void setGUIServer()
    {

    }

    /**
     * Synchronized on the class, so concurrent callers reach CommCellFactory one at a time. The
     * factory's result is cast to GUIMMServer, and the empty argument array is passed as given.
     */
    public static synchronized GUIMMServer instance(IContext iContext)
    {
        return (GUIMMServer)(CommCellFactory.instance(iContext).createInstance(GUIMMServer.class, new Object[0]));
    }

    /**
     * Sends message 11000 with two ints: CommCellRuntimeContext.DEFAULT_DOMAIN_ID rather than a
     * caller-supplied domain, then the lock value unchanged. The sequence id returned by send is
     * discarded. The two log lines record the values that were written, and they are logged even
     * if a write failed.
     */
    public void lockMMConfiguration(int lock, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            buf.writeInt(lock);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11000, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent flag=" + lock};
        Logger.instance().println(args2);
    }


    /**
     * The body is the domain id alone, sent as message 11001. The int returned by send is logged
     * as the SequenceId next to the domain, which lets a request in the log be matched with later
     * traffic for the same id.
     */
    public void getMMLibraries(int domainId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11001, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * The layout is the GUI object address as a long, then domain, library and the caller's own
     * sequenceId as ints. That sequenceId travels inside the body and is separate from the id
     * returned by send, which this method drops. Message 11012.
     */
    public void getMMLibraryProperties(int domainId, int libraryId, int sequenceId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(sequenceId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11012, cxbaos);
    }

    /**
     * Same long-then-ints layout as the other object-scoped queries: address, domain, library.
     * Message 11013, with the id returned by send discarded.
     */
    public void getMMMasterDrivePools(int domainId, int libraryId, long guiObjectAddress, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }

        send(observer, 11013, cxbaos);
    }

    /**
     * The boolean filter travels as an int, 1 for true and 0 for false, after the address, domain
     * and library. Message 11046.
     */
    public void getMMLibraryChildren(int domainId, int libraryId, long guiObjectAddress, boolean filterMMDrives, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt( filterMMDrives ? 1 : 0 );
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }

        send(observer, 11046, cxbaos);
    }

    /**
     * Appends the master drive pool id after the library id, giving one long and three ints.
     * Message 11015.
     */
    public void getMMMasterDrivePoolProperties(int domainId, int libraryId, int masterDrivePoolId, long guiObjectAddress, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(masterDrivePoolId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11015, cxbaos);
    }

    /**
     * The body is byte-for-byte the same as getMMMasterDrivePoolProperties (address, domain,
     * library, master pool). Only the message code, 11016, tells the two requests apart.
     */
    public void getMMDrivePools(int domainId, int libraryId, int masterDrivePoolId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(masterDrivePoolId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11016, cxbaos);
    }

    /**
     * Extends the path with the drive pool id, giving one long and four ints. Message 11020.
     */
    public void getMMDrivePoolProperties(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(masterDrivePoolId);
            buf.writeInt(drivePoolId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11020, cxbaos);
    }

    /**
     * Same body as getMMDrivePoolProperties, but sent as 11021. The short getMMDrives overload
     * further down reuses code 11021 with -2 in the three id slots after the domain.
     */
    public void getMMDrives(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(masterDrivePoolId);
            buf.writeInt(drivePoolId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11021, cxbaos);
    }

    /**
     * The deepest of the path queries: the address, then domain, library, master pool, drive pool
     * and drive ids, five ints in all. Message 11025.
     */
    public void getMMDriveProperties(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId, int driveId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(masterDrivePoolId);
            buf.writeInt(drivePoolId);
            buf.writeInt(driveId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11025, cxbaos);
    }

    /**
     * Only the address and the domain are sent. Unlike the path queries above, no library or pool
     * ids travel. Message 11226.
     */
    public void getMMDriveDeviceProperties(int domainId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11226, cxbaos);
    }

    /**
     * Address, domain and library, as in getMMMasterDrivePools, but under message 11026.
     */
    public void getMMMountPaths(int domainId, int libraryId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11026, cxbaos);
    }

    /**
     * Appends the mount path id to the getMMMountPaths body and sends it as 11028. The streamed
     * mount path setters send the same kind of id as an item tagged 11029.
     */
    public void getMMMountPathProperties(int domainId, int libraryId, int mountPathId, long guiObjectAddress, Observer observer)
    {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
            buf.writeInt(mountPathId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        send(observer, 11028, cxbaos);
    }

    /**
     * Domain-only query for message 11049. The log lines come after send, so a failed write shows
     * up as a logged exception followed by these two lines.
     */
    public void getMMLibraryModelTypes(int domainId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11049, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * The library type id follows the domain in the body, but only the domain and the sequence id
     * are logged. Message 11075.
     */
    public void getMMLibraryMediaTypes(int domainId, int libraryTypeId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
            buf.writeInt(libraryTypeId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11075, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * Domain-only query for message 11051, logged the same way as getMMLibraryModelTypes.
     */
    public void getMMDriveModelTypes(int domainId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11051, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * Domain-only query for message 11068.
     */
    public void getMMDriveVendorModelTypes(int domainId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11068, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * Domain-only query for message 11071.
     */
    public void getMMMediaAgents(int domainId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11071, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * Same body as getMMMediaAgents. Only the message code, 11163, differs.
     */
    public void getMMMediaAgents2(int domainId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11163, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * The address comes before the domain in the body. Message 11146, with the sequence id logged.
     */
    public void getMMMediaAgentsForLibrary(int domainId, long guiObjectAddress, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11146, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
    }

    /**
     * Address then domain, sent as message 11223. The layout matches getMMMediaAgentsForLibrary.
     */
    public void getMMDriveIDList(int domainId, long guiObjectAddress, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        int sequenceId = send(observer, 11223, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
    }

    /**
     * Streams message 11034. The body holds the caller's domain, a flag for public media agents,
     * optional agent and media types, an optional object address, and three optional lists: NDMP
     * server names, media agent nodes and library names. The queue is registered with the network
     * thread under seqNo before the begin marker goes out.
     */
    public void autoDetect(int domainId, Object[] pools, Object[] ndmpServersNames,  long guiObjectAddress, Object[] includeLibraries, boolean includeDrivesAttachedToPublicMediaAgents, int agentType, int mediaType, Observer observer) {
        MessageQueue q = new MessageQueue(getContext());
        q.addObserver(observer);

        int seqNo = q.getId();
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(q, seqNo);

        int count = 0;
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // A base of 3 covers the domain item, the 11033 flag item and the end item; each
            // optional item and each list element adds one. Example: agentType 2, mediaType -1,
            // two pools, no NDMP names or libraries and address -1 give 3 + 1 + 2 = 6.
            int numOfItems = 3;
            if ( agentType >= 0 )   numOfItems++;
            if ( mediaType >= 0 )   numOfItems++;

            if ( pools != null )
                numOfItems += pools.length;
            if ( ndmpServersNames != null )
                numOfItems += ndmpServersNames.length;
            if ( includeLibraries != null)
                numOfItems += includeLibraries.length;

            if ( guiObjectAddress != -1 ) {
                numOfItems += 1;
            }

            // The count is the first thing in the body buffer. sendCDRBeginMessage on the next
            // line is not given cxbaos, so calling it between buffer writes leaves the body
            // unchanged. The body leaves only at msg.sendSub.
            utfout.writeInt(numOfItems);
            sendCDRBeginMessage(11034, seqNo);
            // Unlike most streamed setters, this domain item carries the caller's domainId rather
            // than DEFAULT_DOMAIN_ID.
            utfout.writeIDItem(4106, domainId);

            // The boolean becomes 1 or 0 under tag 11033. It is written on every call, which is
            // why it belongs to the base count.
            if (includeDrivesAttachedToPublicMediaAgents)
                utfout.writeIDItem(11033, 1);
            else
                utfout.writeIDItem(11033, 0);

            if ( agentType >= 0 ) {
                utfout.writeIDItem(11219, agentType);
            }

            if ( mediaType >= 0 ) {
                utfout.writeIDItem(11220, mediaType);
            }

            // The address item is written only for a non-negative address.
            if ( guiObjectAddress >= 0 ) {
                utfout.writeLongIDItem(11073, guiObjectAddress);
            }

            //Write out all the NDMP server names
            if (ndmpServersNames != null) {
                for (int i=0; i<ndmpServersNames.length; i++ ) {
                    // Each NDMP name must be a String. Any other type throws ClassCastException,
                    // which the IOException handler does not catch, so the exception leaves the
                    // method and the end marker is never sent.
                    String ndmpServerName = (String)ndmpServersNames[i];
                    utfout.writeNameItem(11058,ndmpServerName);
                }
            }
            //Write out all the media agents
            if (pools != null) {
                for (int i=0; i<pools.length; i++ ) {
                    // Each pools element must be an MMMediaAgentNode. Its IdNameItem supplies the
                    // id and name for the 2048 item, and any other type fails like a wrong NDMP
                    // name above.
                    IdNameItem idNameItem = ((MMMediaAgentNode)pools[i]).getIdNameItem();
                    utfout.writeIDNameItem(2048, idNameItem.getId(), idNameItem.getName());
                }
            }
            //Write out all the library names
            if (includeLibraries != null) {
                for (int i=0; i<includeLibraries.length; i++) {
                    // Library names must be Strings and go out under 11136, one item each.
                    String name = (String)includeLibraries[i];
                    utfout.writeNameItem(11136, name);
                }
            }
            utfout.writeEndItem();
            // Wraps the buffered body as type 47 under the same code and seqNo as the begin and
            // end markers.
            GUIMessage msg = new GUIMessage(getContext(), 47, 11034, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }
        // Sits outside the try, so the end marker still follows when writing or sending the body
        // threw IOException.
        sendCDREndMessage(11034, seqNo);
    }

    /**
     * Streams message 11035 to update one library. It writes four fixed identity items, six
     * boolean flags sent as 1 or 0 on every call, and up to twelve optional settings, each present
     * only when it differs from its absent value. The value 3 is written under tag 4001 where
     * other setters take an operation argument, and the domain item carries DEFAULT_DOMAIN_ID.
     */
    public void setMMLibrary(int domainId, int libraryId, String name, int libraryModel, String libraryModelString, String wwnString, int scsiLun, String scsiAddress, int doorCheckInterval, int newRSMState, int driveCount, int autoAdvanceState, boolean isDriveLocked, boolean isBarcodeReadingEnabled, boolean isBarcodeUniqueEnabled, boolean isVirtualIEEnabled, boolean isSequentialImportEnabled, boolean isGrowableField, String IdrangeString, String EdrangeString, String VolumeRangeString, int iAccessFlag, long objectAddress, Observer observer) {
        Object[] args = new Object[] {"setMMLibrary id="+libraryId};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11035, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 11 = four identity items (4001, 4106, 4108, 11003) + six boolean flags + the
            // end item. Example: only name and driveCount set, autoAdvanceState -1 and everything
            // else absent gives 13.
            int count = 11;

            if ( name != null )
                count++;

            if ( libraryModel != -1 )
                count++;

            if ( wwnString != null )
                count++;

            if ( scsiAddress != null )
                count++;

            if ( doorCheckInterval != -1 )
                count++;

            if ( newRSMState != -1 )
                count++;

            if ( driveCount != -1 )
                count++;

            if ( IdrangeString != null )
                count++;
            if ( EdrangeString != null )
                count++;

            // Unlike the -1 tests above, any negative auto-advance state is left out, both here
            // and where it is written.
            if ( autoAdvanceState >= 0 )
                count++;

            if ( VolumeRangeString != null)
                count++;

            if ( iAccessFlag != -1 )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 3);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeIDItem(4108, libraryId);
            utfout.writeLongIDItem(11003, objectAddress);
            // The optional items are written in a different order from the one they are counted
            // in. Only the total has to match the written items.
            if (doorCheckInterval != -1) {
                Object[] args4 = new Object[] {"library doorCheckInterval="+doorCheckInterval};
                Logger.instance().println(args4);
                utfout.writeIDItem(11010, doorCheckInterval);
            }
            if (newRSMState != -1) {
                Object[] args5= new Object[] {"library newRSMState="+newRSMState};
                Logger.instance().println(args5);
                utfout.writeIDItem(11079, newRSMState);
            }
            if (name != null) {
                Object[] args2 = new Object[] {"library name="+name};
                Logger.instance().println(args2);
                utfout.writeNameItem(8251, name);
            }

            // libraryModelString travels only together with a libraryModel other than -1; on its
            // own it is never sent.
            if (libraryModel != -1) {
                Object[] args1 = new Object[] {"library model type="+libraryModel};
                Logger.instance().println(args1);
                utfout.writeIDNameItem(11004, libraryModel,
                        libraryModelString);
            }

            if (wwnString != null) {
                Object[] args3 = new Object[] {"library wwn="+wwnString};
                Logger.instance().println(args3);
                utfout.writeNameItem(11006, wwnString);
            }

            // The presence test is on scsiAddress, but the same item carries scsiLun as its id, so
            // scsiLun is not sent when scsiAddress is null.
            if (scsiAddress != null) {
                Object[] args4 = new Object[] {"library scsiAddress="+scsiLun};
                Logger.instance().println(args4);
                utfout.writeIDNameItem(11007, scsiLun,
                        scsiAddress);
            }
            if (driveCount != -1) {
                Object[] args5 = new Object[] {"Drive Count = "+driveCount};
                Logger.instance().println(args5);
                utfout.writeIDItem(11009, driveCount);
            }

            // The door lock and barcode reader flags are logged before being written; the other
            // four flags are written without a log line.
            boolean flag = isDriveLocked;
            Object[] args1 = new Object[] {"Door Lock = " + flag};
            Logger.instance().println(args1);
            if (isDriveLocked) {
                utfout.writeIDItem(11164, 1);
            } else {
                utfout.writeIDItem(11164, 0);
            }

            boolean flag2 = isBarcodeReadingEnabled;
            Object[] args11 = new Object[] {"BarcodeReaderInstalled = " + flag2};
            Logger.instance().println(args11);
            if (isBarcodeReadingEnabled) {
                utfout.writeIDItem(11177, 1);
            } else {
                utfout.writeIDItem(11177, 0);
            }

            if (isBarcodeUniqueEnabled) {
                utfout.writeIDItem(11414, 1);
            } else {
                utfout.writeIDItem(11414, 0);
            }
            if (isVirtualIEEnabled) {
                utfout.writeIDItem(11415, 1);
            } else {
                utfout.writeIDItem(11415, 0);
            }
            if (isSequentialImportEnabled) {
                utfout.writeIDItem(11430, 1);
            } else {
                utfout.writeIDItem(11430, 0);
            }
            if (isGrowableField) {
                utfout.writeIDItem(11431, 1);
            } else {
                utfout.writeIDItem(11431, 0);
            }

            //send auto advance state only if it is valid
            if ( autoAdvanceState >= 0 ) {
                utfout.writeIDItem(11416, autoAdvanceState);
            }

            // The import, export and volume range strings use tags 11169, 11170 and 11417, the
            // same tags the longer addMMLibrary overload uses.
            if (IdrangeString != null) {
                Object[] args2 = new Object[] {"library importArea="+IdrangeString};
                Logger.instance().println(args2);
                utfout.writeNameItem(11169, IdrangeString);
            }

            if (EdrangeString != null) {
                Object[] args2 = new Object[] {"library exportArea="+EdrangeString};
                Logger.instance().println(args2);
                utfout.writeNameItem(11170, EdrangeString);
            }

            if (VolumeRangeString != null) {
                Object[] args2 = new Object[] {"library volumeRangeString="+VolumeRangeString};
                Logger.instance().println(args2);
                utfout.writeNameItem(11417, VolumeRangeString);
            }

            if(iAccessFlag != -1)
                utfout.writeIDItem(11432, iAccessFlag);

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11035, seqNo);
    }

    /**
     * Streams message 11035 to add a library from a media agent plus NDMP or host details. The
     * caller's operation is written as given and also picks the tag for ndmpServerName. Vendor,
     * model, description, base address and drive count are written on every call; the device name
     * and loadAgentCount, logged as the work pool number, are optional.
     */
    public void addMMLibrary(int domainId, IdNameItem mediaAgent, String ndmpServerName, String
            ndmpDeviceName, String vendor, String model, String desc, int baseAddress, int driveCount, int
                                     loadAgentCount, int operation, Observer observer) {
        Object[] args = new Object[] {"addMMNDMPLibrary()"};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11035, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 10: operation, domain, media agent, server or host name, vendor, model,
            // description, base address, drive count and the end item. With both optionals present
            // the count is 12.
            int count = 10;

            if ( ndmpDeviceName != null )
                count++;

            if ( loadAgentCount != -1 )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Object[] args1 = new Object[] {"MediaAgent ="+mediaAgent};
            Logger.instance().println(args1);
            utfout.writeIDNameItem(2048, mediaAgent);
            // Example: operation 55 writes the name under 11089 and logs it as HostName; any other
            // operation, such as 1, writes it under 11058 and logs it as NDMPServer.
            if ( operation == 55) {
                Object[] args2 = new Object[] {"HostName ="+ndmpServerName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11089, ndmpServerName);
            } else {
                Object[] args2 = new Object[] {"NDMPServer="+ndmpServerName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11058, ndmpServerName);
            }
            if ( ndmpDeviceName != null ) {
                Object[] args2 = new Object[] {"NDMPServerDeviceName ="+ndmpDeviceName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11088, ndmpDeviceName);
            }

            Object[] args3 = new Object[] {"Vendor ="+vendor};
            Logger.instance().println(args3);
            utfout.writeNameItem(11086, vendor);
            Object[] args4 = new Object[] {"Model ="+model};
            Logger.instance().println(args4);
            utfout.writeNameItem(11087, model);
            Object[] args5 = new Object[] {"Description ="+desc};
            Logger.instance().println(args5);
            utfout.writeNameItem(11031, desc);
            Object[] args6 = new Object[] {"BaseAddress =" +baseAddress};
            Logger.instance().println(args6);
            utfout.writeIDItem(11008, baseAddress);
            Object[] args7 = new Object[] {"DriveCount ="+driveCount};
            Logger.instance().println(args7);
            utfout.writeIDItem(11009, driveCount);
            if ( loadAgentCount != -1 )
            {
                Object[] args8 = new Object[] {"WorkPoolNumber =" +loadAgentCount};
                Logger.instance().println(args8);
                utfout.writeIDItem(11103, loadAgentCount);
            }
            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11035, seqNo);
    }

    /**
     * Same request as the shorter addMMLibrary overload, with optional import, export and volume
     * range strings added after the drive items. Each non-null range adds one to the count and is
     * written under 11169, 11170 or 11417, the tags setMMLibrary uses.
     */
    public void addMMLibrary(int domainId, IdNameItem mediaAgent, String ndmpServerName, String
            ndmpDeviceName, String vendor, String model, String desc, int baseAddress, int driveCount, int
            loadAgentCount, String IdrangeString, String EdrangeString, String VolumeRangeString, int
            operation, Observer observer) {
        Object[] args = new Object[] {"addMMNDMPLibrary()"};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11035, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Example: device name and loadAgentCount absent, import and export ranges set and no
            // volume range give 10 + 2 = 12.
            int count = 10;

            if ( ndmpDeviceName != null )
                count++;

            if ( loadAgentCount != -1 )
                count++;

            if ( IdrangeString != null )
                count++;

            if ( EdrangeString != null )
                count++;

            if ( VolumeRangeString != null )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Object[] args1 = new Object[] {"MediaAgent ="+mediaAgent};
            Logger.instance().println(args1);
            utfout.writeIDNameItem(2048, mediaAgent);
            if ( operation == 55) {
                Object[] args2 = new Object[] {"HostName ="+ndmpServerName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11089, ndmpServerName);
            } else {
                Object[] args2 = new Object[] {"NDMPServer="+ndmpServerName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11058, ndmpServerName);
            }
            if ( ndmpDeviceName != null ) {
                Object[] args2 = new Object[] {"NDMPServerDeviceName ="+ndmpDeviceName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11088, ndmpDeviceName);
            }

            Object[] args3 = new Object[] {"Vendor ="+vendor};
            Logger.instance().println(args3);
            utfout.writeNameItem(11086, vendor);
            Object[] args4 = new Object[] {"Model ="+model};
            Logger.instance().println(args4);
            utfout.writeNameItem(11087, model);
            Object[] args5 = new Object[] {"Description ="+desc};
            Logger.instance().println(args5);
            utfout.writeNameItem(11031, desc);
            Object[] args6 = new Object[] {"BaseAddress =" +baseAddress};
            Logger.instance().println(args6);
            utfout.writeIDItem(11008, baseAddress);
            Object[] args7 = new Object[] {"DriveCount ="+driveCount};
            Logger.instance().println(args7);
            utfout.writeIDItem(11009, driveCount);
            if ( loadAgentCount != -1 ) {
                Object[] args8 = new Object[] {"WorkPoolNumber =" +loadAgentCount};
                Logger.instance().println(args8);
                utfout.writeIDItem(11103, loadAgentCount);
            }
            if ( IdrangeString != null ) {
                Object[] args9 = new Object[] {"importArea =" +IdrangeString};
                Logger.instance().println(args9);
                utfout.writeNameItem(11169, IdrangeString);
            }
            if ( EdrangeString != null ) {
                Object[] args9 = new Object[] {"exportArea =" +EdrangeString};
                Logger.instance().println(args9);
                utfout.writeNameItem(11170, EdrangeString);
            }
            if (VolumeRangeString != null) {
                Object[] args2 = new Object[]{"library volumeRangeString=" + VolumeRangeString};
                Logger.instance().println(args2);
                utfout.writeNameItem(11417, VolumeRangeString);
            }
            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11035, seqNo);
    }

    /**
     * Streams message 11039 for a magnetic library with the caller's operation. Only the
     * operation, the default domain and the end item are fixed. The library id and every optional
     * argument (-1 for ints, null for the name and media agent, 0 for the object address) are left
     * out when absent, so the request can be sent without a library id or an address.
     */
    public void setMMMagneticLibrary(int domainId, int libraryId, String name, int poolLowWaterMark, int allowSharing, IdNameItem mediaAgent, long objectAddress, int loadAgentType, int operation, Observer observer) {
        Object[] args = new Object[] {"setMMMagneticLibrary id="+libraryId};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11039, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Example: libraryId -1, address 0, low water mark 10, name and media agent set and
            // the other ints at -1 give 3 + 3 = 6 items.
            int count = 3;
            if (libraryId != -1)
                count++;
            if ( objectAddress != 0 )
                count++;

            if ( poolLowWaterMark !=  -1)
                count++;

            if ( name != null )
                count++;

            if ( mediaAgent != null )
                count++;

            if ( loadAgentType != -1 )
                count++;

            if ( allowSharing != -1 )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            if (libraryId != -1)
                utfout.writeIDItem(4108, libraryId);
            if ( objectAddress != 0 )
                utfout.writeLongIDItem(11003, objectAddress);
            if ( poolLowWaterMark != -1 ) {
                Object[] args4 = new Object[] {"library lowWaterMark=" + poolLowWaterMark};
                Logger.instance().println(args4);
                utfout.writeIDItem(8273, poolLowWaterMark);
            }

            if ( name != null ) {
                Object[] args2 = new Object[]{"library name=" + name};
                Logger.instance().println(args2);
                utfout.writeNameItem(8251, name);
            }

            // The media agent's getId and getName are called for the log line, so this block must
            // stay behind its null check.
            if ( mediaAgent != null ) {
                Object[] args2 = new Object[]
                        {
                                "MediaAgentId=" + mediaAgent.getId() +
                                        ", MediaAgentName=" + mediaAgent.getName()
                        };
                Logger.instance().println(args2);
                utfout.writeIDNameItem(2048, mediaAgent);
            }

            if ( loadAgentType != -1 ) {
                Object[] args2 = new Object[]{"library type=" + loadAgentType};
                Logger.instance().println(args2);
                utfout.writeIDItem(11187, loadAgentType);
            }

            if ( allowSharing != -1 ) {
                Object[] args2 = new Object[]{"library attribute=" + allowSharing};
                Logger.instance().println(args2);
                utfout.writeIDItem(11416, allowSharing);
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11039, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11039, seqNo);
    }

    /**
     * Streams message 11036 for a master drive pool whose only optional field is its name. The
     * value 3 under tag 4001, the default domain, the library and pool ids and the object address
     * are sent on every call. Each written item is echoed to the log under the label the code
     * gives it.
     */
    public void setMMMasterDrivePool(int domainId, int libraryId, int masterDrivePoolId, String masterDrivePoolName, long objectAddress, Observer observer) {
        Object[] args = new Object[] {"setMMMasterDrivePool id="+masterDrivePoolId};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11036, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 6 = five fixed items + the end item, so a non-null name makes 7.
            int count = 6;

            if ( masterDrivePoolName != null )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 3);
            Object[] args1= new Object[] {"OPERATION_ITEM=3"};
            Logger.instance().println(args1);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Object[] args2= new Object[] {"DOMAIN_ID_ITEM=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
            Logger.instance().println(args2);

            utfout.writeIDItem(4108, libraryId);
            Object[] args3= new Object[] {"LIBRARY_ID_ITEM=" + libraryId};
            Logger.instance().println(args3);

            utfout.writeIDItem(8259, masterDrivePoolId);
            Object[] args4= new Object[] {"MASTER_DRIVE_POOL_ID_ITEM=" + masterDrivePoolId};
            Logger.instance().println(args4);

            utfout.writeLongIDItem(11003, objectAddress);
            Object[] args5= new Object[] {"OBJECT_ADDRESS_ITEM="+ objectAddress};
            Logger.instance().println(args5);

            if ( masterDrivePoolName != null ) {
                Object[] args6 = new Object[]{"MasterDrivePool name=" + masterDrivePoolName};
                Logger.instance().println(args6);
                utfout.writeNameItem(8258, masterDrivePoolName);
            }
            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11036, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11036, seqNo);
    }


    /**
     * Streams message 11037 for a drive pool under the given library and master pool. filterId and
     * costCategory use -2, not -1, as their absent value, so a caller passing -1 sends -1 under
     * 11132 or 11217.
     */
    public void setMMDrivePool(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId, String drivePoolName, long objectAddress, String ndmpServerName, int filterId, int costCategory, Observer observer) {
        Object[] args = new Object[] {"setMMDrivePool id="+drivePoolId};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11037, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 7 covers operation, domain, library, master pool, drive pool, object address
            // and end. The name, filter, cost category and NDMP server name can each add one, for
            // at most 11.
            int count = 7;

            if ( drivePoolName != null )
                count++;

            if ( filterId != -2 )
                count++;

            if ( costCategory != -2 )
                count++;

            if (ndmpServerName != null )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 3);
            Object[] args1= new Object[] {"OPERATION_ITEM=3"};
            Logger.instance().println(args1);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            Object[] args2= new Object[] {"DOMAIN_ID_ITEM=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
            Logger.instance().println(args2);

            utfout.writeIDItem(4108, libraryId);
            Object[] args3= new Object[] {"LIBRARY_ID_ITEM=" + libraryId};
            Logger.instance().println(args3);

            utfout.writeIDItem(8259, masterDrivePoolId);
            Object[] args4= new Object[] {"MASTER_DRIVE_POOL_ID_ITEM=" + masterDrivePoolId};
            Logger.instance().println(args4);

            utfout.writeIDItem(8261, drivePoolId);
            Object[] args6= new Object[] {"DRIVE_POOL_ID_ITEM=" + drivePoolId};
            Logger.instance().println(args6);

            utfout.writeLongIDItem(11003, objectAddress);
            Object[] args5= new Object[] {"OBJECT_ADDRESS_ITEM="+ objectAddress};
            Logger.instance().println(args5);

            if ( drivePoolName != null ) {
                Object[] args7 = new Object[]{"DrivePool name=" + drivePoolName};
                Logger.instance().println(args7);
                utfout.writeNameItem(8260, drivePoolName);
            }

            if ( filterId != -2 ) {
                Object[] args7 = new Object[]{"ControllerId=" + filterId };
                Logger.instance().println(args7);
                utfout.writeIDItem(11132, filterId);
            }

            if ( costCategory != -2 ) {
                Object[] args7 = new Object[]{"CostCategoryId=" + costCategory };
                Logger.instance().println(args7);
                utfout.writeIDItem(11217, costCategory);
            }

            // The NDMP server name goes out as an id-name pair with a fixed id of 0.
            if ( ndmpServerName != null ) {
                Object[] args7 = new Object[]{"NDMP Server name=" + ndmpServerName};
                Logger.instance().println(args7);
                utfout.writeIDNameItem(11019, 0, ndmpServerName);
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11037, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11037, seqNo);
    }


    /**
     * Streams message 11038 with the caller's operation for a drive identified by its full path of
     * library, master pool, drive pool and drive ids. The optional fields are the name, the model
     * type with its display name, the WWN, the SCSI address with its LUN, the access path and the
     * serial number.
     */
    public void setMMDrive(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId,
            int driveId, String driveName, int model, String modelName, String wwnString, int scsiLun,
            String scsiAddress, String accessPath, String serialNumber, long objectAddress, int operation, Observer observer) {
        Object[] args3 = new Object[]
                {
                        "setMMDrive"
                };
        Logger.instance().println(args3);

        MessageQueue eventqueue = new MessageQueue(getContext());

        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11038, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 8: operation, domain, four path ids, object address and end. Up to six optional
            // items give at most 14.
            int count = 8;
            if ( driveName != null )
                count++;
            if ( model != -1 )
                count++;
            if ( wwnString != null )
                count++;
            if ( scsiAddress != null )
                count++;
            if ( accessPath != null )
                count++;
            if (serialNumber != null)
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);

            Object[] args2 = new Object[]
                    {
                            "OPERATION_ITEM="+operation
                    };
            Logger.instance().println(args2);

            utfout.writeIDItem(4106,
                    CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            args2 = new Object[]
                    {
                            "DOMAIN_ID_ITEM="+ CommCellRuntimeContext.DEFAULT_DOMAIN_ID
                    };
            Logger.instance().println(args2);

            utfout.writeIDItem(4108, libraryId);
            args2 = new Object[]
                    {
                            "LIBRARY_ID_ITEM="+libraryId
                    };
            Logger.instance().println(args2);

            utfout.writeIDItem(8259, masterDrivePoolId);
            args2 = new Object[]
                    {
                            "MASTER_DRIVE_POOL_ID_ITEM="+masterDrivePoolId
                    };
            Logger.instance().println(args2);

            utfout.writeIDItem(8261, drivePoolId);
            args2 = new Object[]
                    {
                            "DRIVE_POOL_ID_ITEM="+drivePoolId
                    };
            Logger.instance().println(args2);

            utfout.writeIDItem(4115, driveId);
            args2 = new Object[]
                    {
                            "DRIVE_ID_ITEM="+driveId
                    };
            Logger.instance().println(args2);

            // The object address is written on every call but, unlike the ids above it, is not
            // logged.
            utfout.writeLongIDItem(11003, objectAddress);

            if ( driveName != null )
            {
                Object[] args4 = new Object[]
                        {
                                "drive name="+driveName
                        };
                Logger.instance().println(args4);
                utfout.writeNameItem(8252, driveName);
            }

            if ( model != -1 ) {
                Object[] args4 = new Object[]
                        {
                                "Drive type=" + model
                        };
                Logger.instance().println(args4);
                // modelName travels with model and has no null check of its own.
                utfout.writeIDNameItem(8203, model,
                        modelName);
            }

            if ( wwnString != null ) {
                Object[] args1 = new Object[]
                        {
                                "Drive wwn=" + wwnString
                        };
                Logger.instance().println(args1);
                utfout.writeNameItem(11023, wwnString);
            }


            if ( scsiAddress != null ) {
                Object[] args6 = new Object[]
                        {
                                "Drive scsiAddress=" + scsiAddress
                        };
                Logger.instance().println(args6);
                // scsiLun is sent only as the id of the item that carries a non-null scsiAddress.
                utfout.writeIDNameItem(11054, scsiLun,
                        scsiAddress);
            }

            if ( accessPath != null ) {
                Object[] args5 = new Object[]
                        {
                                "Drive accessPath=" + accessPath
                        };
                Logger.instance().println(args5);
                utfout.writeNameItem(11024, accessPath);
            }
            if ( serialNumber != null ){
                Object[] args4 = new Object[]
                        {
                                "Drive Id Str=" + serialNumber
                        };
                Logger.instance().println(args4);
                // The serial number uses tag 11135 here, while addNDMPDrive sends its serial
                // number under 2282.
                utfout.writeNameItem(11135, serialNumber);
            }


            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11038, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        }
        catch (IOException ex) {
            Object[] args4 = new Object[]
                    {
                            ex
                    };
            Logger.instance().println(args4);
        }
        sendCDREndMessage(11038, seqNo);
    }


    /**
     * Streams message 11038, the same code as setMMDrive, with 1 written under tag 4001. It
     * attaches an NDMP drive to a library and a drive pool given by their GUI object addresses
     * rather than by ids. Access path, media agent, NDMP server, device number and vendor model
     * type are written on every call; the serial number and firmware version are optional.
     */
    public void addNDMPDrive(int domainId, long libraryObjectAddress, long drivePoolObjectAddress, String accessPath, IdNameItem mediaAgent, String ndmpServer, int deviceNumber, String serialNumber, int vendorModelType, String firmwareVersion, Observer observer) {
        Object[] args3 = new Object[] {"addNDMPDrive"};
        Logger.instance().println(args3);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11038, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 10: operation, domain, two addresses, access path, media agent, NDMP server,
            // device number, vendor model type and end.
            int count = 10;

            if ( serialNumber != null )
                count++;

            if ( firmwareVersion != null )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 1);

            Object[] args2 = new Object[] {"OPERATION_ITEM=1"};
            Logger.instance().println(args2);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            args2 = new Object[] {"DOMAIN_ID_ITEM="+CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
            Logger.instance().println(args2);

            utfout.writeLongIDItem(11073, libraryObjectAddress);
            utfout.writeLongIDItem(11074, drivePoolObjectAddress);

            Object[] args4 = new Object[] {"Drive accessPath="+accessPath};
            Logger.instance().println(args4);
            utfout.writeNameItem(11024, accessPath);

            // mediaAgent must be non-null, because its id and name are read for this log line
            // before it is written.
            Object[] args6 = new Object[] {"MediaAgentId="+mediaAgent.getId()+", MediaAgentName="+mediaAgent.getName()};
            Logger.instance().println(args6);
            utfout.writeIDNameItem(2048, mediaAgent);

            Object[] args8 = new Object[] {"NDMPServer="+ndmpServer};
            Logger.instance().println(args8);
            utfout.writeNameItem(11058, ndmpServer);

            Object[] args5 = new Object[] {"Drive Number="+deviceNumber};
            Logger.instance().println(args5);
            utfout.writeIDItem(11043, deviceNumber);

            if (serialNumber != null) {
                Object[] args7 = new Object[] {"Drive SerialNumber="+serialNumber};
                Logger.instance().println(args7);
                utfout.writeNameItem(2282, serialNumber);
            }

            Object[] args13 = new Object[] {"Drive VendorModleType="+vendorModelType};
            Logger.instance().println(args13);
            utfout.writeIDItem(11069, vendorModelType);

            if (firmwareVersion != null) {
                Object[] args14 = new Object[] {"Drive Firmware="+firmwareVersion};
                Logger.instance().println(args14);
                utfout.writeNameItem(8202, firmwareVersion);
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11038, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        }
        catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11038, seqNo);
    }

    /**
     * Streams message 11040 for a mount path like setMMMountPath, but adds extra media agents, a
     * share folder and an access flag, and has no credential id. extraMediaAgents must not be
     * null: its size is read while counting, and each entry becomes one more 2048 item with id 0,
     * written after the mount folder.
     */
    public void setMMMountPathWithMountFolder(int domainId, int libraryId, int mountPathId, String mountPath, String mountPathRemoteUserName, String mountPathRemotePassword, int mountPathUsage, int foreignMediaAgentId, String mediaAgentName, String mountFolder, Vector<String> extraMediaAgents, String mountPathShare, int iAccessFlag, long guiObjectAddress, int operation, Observer observer) {
        Object[] args3 = new Object[]{"setMMMountPath"};
        Logger.instance().println(args3);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11040, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 5: operation, domain, library, object address and end. Example: mount path and
            // media agent name set, two extra agents and the rest absent give 5 + 2 + 2 = 9.
            int count = 5;
            if (mountPathId != -1)
                count++;
            if (mountPath != null)
                count++;
            if (mountPathRemoteUserName != null)
                count++;
            if (mountPathRemotePassword != null)
                count++;
            if (mountPathUsage != -1)
                count++;
            if (foreignMediaAgentId != -1)
                count++;
            if (mediaAgentName != null)
                count++;
            if (mountFolder != null)
                count++;
            if (mountPathShare != null)
                count++;

            if (extraMediaAgents.size() > 0)
                count += extraMediaAgents.size();

            if (iAccessFlag != -1)
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeIDItem(4108, libraryId);
            utfout.writeLongIDItem(11003, guiObjectAddress);

            if (mountPathId != -1) {
                Object[] args2 = new Object[]{"MountPathId=" + mountPathId};
                Logger.instance().println(args2);
                utfout.writeIDItem(11029, mountPathId);
            }
            if (mountPath != null) {
                Object[] args4 = new Object[]{"mountpath=" + mountPath};
                Logger.instance().println(args4);
                utfout.writeNameItem(11041, mountPath);
            }
            // The user name goes through writeSecureIDNameItem and is logged in full. The password
            // goes through writePasswordItem, and only a marker string reaches the log.
            if (mountPathRemoteUserName != null) {
                Object[] args = new Object[]{"userName=" + mountPathRemoteUserName};
                Logger.instance().println(args);
                utfout.writeSecureIDNameItem(2401, 0, mountPathRemoteUserName);
            }

            if (mountPathRemotePassword != null) {
                Object[] args14 = new Object[]{"USER_PASSWORD_ITEM" };
                Logger.instance().println(args14);
                utfout.writePasswordItem(2402, mountPathRemotePassword);
            }

            if (mountPathUsage != -1) {
                Object[] args13 = new Object[]{"mountPathType=" + mountPathUsage};
                Logger.instance().println(args13);
                utfout.writeIDItem(11185, mountPathUsage);
            }

            if (foreignMediaAgentId != -1) {
                Object[] args13 = new Object[]{"foreignAgentId=" + foreignMediaAgentId};
                Logger.instance().println(args13);
                utfout.writeIDItem(11186, foreignMediaAgentId);
            }

            // Named media agents are sent with id 0 and the caller's name.
            if (mediaAgentName != null) {
                Object[] args123 = new Object[]{"mediaAgentName=" + mediaAgentName};
                Logger.instance().println(args123);
                utfout.writeIDNameItem(2048, 0, mediaAgentName);
            }

            if (mountFolder != null) {
                Object[] args14 = new Object[]{"deviceFolder=" + mountFolder};
                Logger.instance().println(args14);
                utfout.writeIDNameItem(11192, 0, mountFolder);
            }

            for (int i = 0; i < extraMediaAgents.size(); i++) {
                String name = extraMediaAgents.elementAt(i);
                Object[] args144 = new Object[]{"extra mediaAgentName=" + name};
                Logger.instance().println(args144);
                utfout.writeIDNameItem(2048, 0, name);
            }

            if (mountPathShare != null) {
                Object[] args144 = new Object[]{"deviceSharedFolder=" + mountPathShare};
                Logger.instance().println(args144);
                utfout.writeNameItem(11209, mountPathShare);
            }

            if(iAccessFlag != -1)
            {
                Object[] args2 = new Object[]{"iAccessFlag = " + iAccessFlag};
                Logger.instance().println(args2);
                utfout.writeIDItem(11418, iAccessFlag);
            }
            utfout.writeEndItem();
            GUIMessage msg = new GUIMessage(getContext(), 47, 11040, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[]{ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11040, seqNo);
    }

    /**
     * Streams message 11040 with the caller's operation; the shorter overload below delegates
     * here. The mount path id, path, remote user name and password, usage, foreign media agent,
     * media agent name, mount folder and credential id are each optional. A credentialId of 0
     * means none; any other value is sent under 9819 with an empty name.
     */
    public void setMMMountPath(int domainId, int libraryId, int mountPathId, String mountPath, String mountPathRemoteUserName, String mountPathRemotePassword, int mountPathUsage, int foreignMediaAgentId, String mediaAgentName, String mountFolder, long guiObjectAddress, int operation, Observer observer, int credentialId) {
        Object[] args3 = new Object[] {"setMMMountPath"};
        Logger.instance().println(args3);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11040, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 5, as in setMMMountPathWithMountFolder. Nine optional items give at most 14.
            int count = 5;
            if ( mountPathId != -1)
                count++;
            if ( mountPath != null )
                count++;
            if ( mountPathRemoteUserName != null )
                count++;
            if ( mountPathRemotePassword != null )
                count++;
            if ( mountPathUsage != -1 )
                count++;
            if ( foreignMediaAgentId != -1 )
                count++;
            if ( mediaAgentName != null )
                count++;
            if ( mountFolder != null)
                count++;
            if ( credentialId != 0)
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeIDItem(4108, libraryId);
            utfout.writeLongIDItem(11003, guiObjectAddress);

            if (mountPathId != -1 ) {
                Object[] args2 = new Object[]{"MountPathId=" + mountPathId };
                Logger.instance().println(args2);
                utfout.writeIDItem(11029, mountPathId);
            }
            if ( mountPath != null ) {
                Object[] args4 = new Object[]{"mountpath=" + mountPath };
                Logger.instance().println(args4);
                utfout.writeNameItem(11041, mountPath);
            }
            if ( mountPathRemoteUserName != null ) {
                Object[] args = new Object[]{"userName=" + mountPathRemoteUserName};
                Logger.instance().println(args);
                utfout.writeSecureIDNameItem(2401, 0, mountPathRemoteUserName);
            }

            if ( mountPathRemotePassword != null) {
                Object[] args14 = new Object[]
                        {
                                "USER_PASSWORD_ITEM"
                        };
                Logger.instance().println(args14);
                utfout.writePasswordItem(2402,
                        mountPathRemotePassword);
            }

            if ( mountPathUsage != -1 ) {
                Object[] args13 = new Object[]{"mountPathType=" + mountPathUsage};
                Logger.instance().println(args13);
                utfout.writeIDItem(11185, mountPathUsage);
            }

            if ( foreignMediaAgentId != -1 ) {
                Object[] args13 = new Object[]{"foreignAgentId=" + foreignMediaAgentId};
                Logger.instance().println(args13);
                utfout.writeIDItem(11186, foreignMediaAgentId);
            }

            if ( mediaAgentName != null ) {
                Object[] args123 = new Object[]{"mediaAgentName=" + mediaAgentName};
                Logger.instance().println(args123);
                utfout.writeIDNameItem(2048, 0, mediaAgentName);
            }

            if ( mountFolder != null ) {
                Object[] args14 = new Object[]{"deviceFolder=" + mountFolder};
                Logger.instance().println(args14);
                utfout.writeIDNameItem(11192, 0, mountFolder);
            }

            if ( credentialId != 0 ) {
                Object[] args14 = new Object[]{"credentialId = " + credentialId};
                Logger.instance().println(args14);
                utfout.writeIDNameItem(9819, credentialId, "");
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11040, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11040, seqNo);
    }

    /**
     * Delegates with credentialId 0, so no credential item is written.
     */
    public void setMMMountPath(int domainId, int libraryId, int mountPathId, String mountPath, String mountPathRemoteUserName, String mountPathRemotePassword, int mountPathUsage, int foreignMediaAgentId, String mediaAgentName, String mountFolder, long guiObjectAddress, int operation, Observer observer) {
        this.setMMMountPath(domainId, libraryId, mountPathId, mountPath, mountPathRemoteUserName, mountPathRemotePassword, mountPathUsage, foreignMediaAgentId, mediaAgentName, mountFolder, guiObjectAddress, operation, observer, 0);
    }

    /**
     * Streams message 11216 for a shared folder described by usage, folder, path, credentials and
     * media agent, and addressed by both a source and a GUI object address. The usage is always
     * written under 11606 and also decides whether a password item must be present.
     */
    public void setNetworkSharingFolder(int domainId, int mountPathUsage, String mountFolder, String mountPath, String mountPathRemoteUserName, String mountPathRemotePassword, String mountPathProxyPassword, String mediaAgentName, int iAccessFlag, long sourceObjectAddress, long guiObjectAddress,  int operation, Observer observer, int credentialId)
    {
        Object[] args3 = new Object[] {"setNetwrokSharingFolder"};
        Logger.instance().println(args3);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11216, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        // Usage 26 or 28 makes isPasswordNeeded true, which forces a password item even when no
        // password was given.
        boolean cifsMountPathUsage = (mountPathUsage == 26) ? true : false;
        boolean cloudMountPathUsage = (mountPathUsage == 28) ? true : false;
        boolean isPasswordNeeded = (cifsMountPathUsage || cloudMountPathUsage);
        try {
            // Base 6: operation, usage, domain, source address, GUI address and end. Example:
            // usage 26, null password, no proxy password, media agent set and the other optionals
            // absent give 6 + 1 (forced password) + 1 = 8.
            int count = 6;
            if ( mountPath != null )
                count++;
            // The length test is >= 0, so any non-null user name, including an empty one, is
            // counted here and sent below.
            if ( mountPathRemoteUserName != null && mountPathRemoteUserName.length() >= 0)
                count++;
            if ( (mountPathRemotePassword != null && mountPathRemotePassword.length() > 0) ||
                    isPasswordNeeded)
                count++;
            if (mountPathProxyPassword != null && mountPathProxyPassword.length() > 0)
                count++;
            if (mediaAgentName != null)
                count++;
            if( iAccessFlag != -1)
                count++;
            if ( mountFolder != null)
                count++;
            if ( credentialId != 0)
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);
            utfout.writeIDItem(11606, mountPathUsage);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeLongIDItem(11148, sourceObjectAddress);
            utfout.writeLongIDItem(11003, guiObjectAddress);

            if ( mountFolder != null)
            {
                Object[] args144 = new Object[]{"deviceName=" + mountFolder};
                Logger.instance().println(args144);
                utfout.writeIDNameItem(11192, 0, mountFolder);
            }

            if (mountPath != null ) {
                Object[] args4 = new Object[]{"mountpath=" + mountPath };
                Logger.instance().println(args4);
                utfout.writeNameItem(11041, mountPath);
            }
            if ( mountPathRemoteUserName != null && mountPathRemoteUserName.length() >= 0) {
                Object[] args = new Object[]{"userName=" + mountPathRemoteUserName};
                Logger.instance().println(args);
                utfout.writeSecureIDNameItem(2401, 0, mountPathRemoteUserName);
            }

            // When the password is forced and the argument is null, an empty string is written, so
            // the item still appears and matches the count.
            if ( ( mountPathRemotePassword != null &&
                    mountPathRemotePassword.length() > 0 ) || isPasswordNeeded ) {
                Object[] args14 = new Object[]
                {
                        "USER_PASSWORD_ITEM"
                };
                Logger.instance().println(args14);
                utfout.writePasswordItem(2402,
                        (mountPathRemotePassword != null) ? mountPathRemotePassword : "");
            }

            // The proxy password is sent under 2408 only when non-empty, and only a marker is
            // logged.
            if ( mountPathProxyPassword != null && mountPathProxyPassword.length() > 0) {
                Object[] args14 = new Object[]{"USER_PROXY_PASSWORD_ITEM"};
                Logger.instance().println(args14);
                utfout.writePasswordItem(2408, mountPathProxyPassword);
            }

            if ( mediaAgentName != null ) {
                Object[] args14 = new Object[]{"MEDIA_AGENT_ITEM = " + mediaAgentName};
                Logger.instance().println(args14);
                utfout.writeIDNameItem(2048, 0, mediaAgentName);
            }

            if( iAccessFlag != -1)
            {
                Object[] args2 = new Object[]{"iAccessFlag = " + iAccessFlag};
                Logger.instance().println(args2);
                utfout.writeIDItem(11418, iAccessFlag);
            }

            if ( credentialId != 0 ) {
                Object[] args14 = new Object[] {"credentialId = " + credentialId};
                Logger.instance().println(args14);
                utfout.writeIDNameItem(9819, credentialId, "");
            }

            utfout.writeEndItem();
            GUIMessage msg = new GUIMessage(getContext(), 47, 11216,
                    seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11216, seqNo);

    }

    /**
     * Shortest setMMControl form. No media agent, credentials, server host or source address are
     * passed on, so only ids other than -1 and an address other than 0 join the operation and
     * domain.
     */
    public void setMMControl(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId,
            int driveId, int mountPathId, long guiObjectAddress, int operation, Observer observer) {
        this.setMMControl( domainId, libraryId, masterDrivePoolId, drivePoolId, driveId, mountPathId,
                -1, -1, null, null, null,
                guiObjectAddress, operation, observer);
    }

    /**
     * Builds a setMMControl request that names only a media agent and its login. Every id is -1,
     * so besides the operation, domain, optional address and end item, only the non-null media
     * agent name, user name and password are written. The password appears in the log only as a
     * marker.
     */
    public void checkMediaAgentLoginInfo(int domainId, String mediaAgentName, String userName, String password,
            long guiObjectAddress, int operation, Observer observer) {
        this.setMMControl( domainId, -1, -1, -1, -1, -1,
                -1, -1, mediaAgentName, userName, password,
                guiObjectAddress, operation, observer);
    }

    /**
     * The shortest form plus the media agent name and login, each written when non-null.
     */
    public void setMMControl(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId,
            int driveId, int mountPathId, String mediaAgentName,  String userName, String password,
            long guiObjectAddress, int operation, Observer observer) {
        this.setMMControl( domainId, libraryId, masterDrivePoolId, drivePoolId, driveId, mountPathId,
               -1, -1, mediaAgentName, userName, password,
                guiObjectAddress, operation, observer);
    }

    /**
     * Forwards to the full form with a null server host and a source address of -1, so neither is
     * sent.
     */
    public void setMMControl(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId, int driveId, int mountPathId, int ctrlDeviceId, int controllerId, String mediaAgentName,  String userName, String password, long guiObjectAddress, int operation, Observer observer) {
        this.setMMControl(domainId, libraryId, masterDrivePoolId, drivePoolId, driveId, mountPathId,
                -1, -1, mediaAgentName, userName,  password,
                null, guiObjectAddress, -1, operation,  observer);
    }

    /**
     * Sends a setMMControl request carrying only a media agent and hostName. hostName fills the
     * serverHost slot and is written under 11058, the tag the NDMP setters use for server names.
     */
    public void updateHost(int domainId, String mediaAgentName,  String hostName, long guiObjectAddress, int operation, Observer observer) {
        this.setMMControl(domainId, -1, -1, -1, -1, -1,
                -1, -1, mediaAgentName, null,  null,
                hostName, guiObjectAddress, -1, operation, observer);
    }

    /**
     * Streams message 11042, in which every argument has an absent value and is sent only when
     * set. Ids use -1, guiObjectAddress uses 0 and guiSourceObjectAddress uses -1. So a GUI
     * address of -1 is still written, and so is a source address of 0.
     */
    public void setMMControl(int domainId, int libraryId, int masterDrivePoolId, int drivePoolId,
                             int driveId, int mountPathId, int ctrlDeviceId, int controllerId,
                             String mediaAgentName,  String userName, String password, String serverHost,
                             long guiObjectAddress, long guiSourceObjectAddress, int operation, Observer observer) {
        Object[] args3 = new Object[] {"setMMControl"};
        Logger.instance().println(args3);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11042, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Base 3: operation, domain and end. Example: libraryId 5, drivePoolId 7, a GUI
            // address set and every other argument absent give 3 + 3 = 6.
            int count = 3;
            if ( libraryId != -1)
                count++;
            if ( guiObjectAddress != 0 )
                count++;
            if ( masterDrivePoolId != -1 )
                count++;
            if ( drivePoolId != -1 )
                count++;
            if ( driveId != -1 )
                count++;
            if ( mountPathId != -1 )
                count++;
            if ( mediaAgentName != null )
                count++;
            if ( userName != null )
                count++;
            if ( password != null )
                count++;
            if ( serverHost != null )
                count++;
            if ( ctrlDeviceId != -1 )
                count++;
            if ( controllerId != -1 )
                count++;
            if ( guiSourceObjectAddress != -1)
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);

            Object[] args2 = new Object[] {"OPERATION_ITEM="+operation};
            Logger.instance().println(args2);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            args2 = new Object[] {"DOMAIN_ID_ITEM="+CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
            Logger.instance().println(args2);

            if ( libraryId != -1 ) {
                utfout.writeIDItem(4108, libraryId);
                args2 = new Object[] {"LIBRARY_ID_ITEM="+libraryId};
                Logger.instance().println(args2);
            }

            if ( masterDrivePoolId != -1 ) {
                utfout.writeIDItem(8259, masterDrivePoolId);
                args2 = new Object[] {"MASTER_DRIVE_POOL_ID_ITEM="+masterDrivePoolId};
                Logger.instance().println(args2);
            }

            if ( drivePoolId != -1 ) {
                utfout.writeIDItem(8261, drivePoolId);
                args2 = new Object[] {"DRIVE_POOL_ID_ITEM="+drivePoolId};
                Logger.instance().println(args2);
            }

            if ( driveId != -1 ) {
                utfout.writeIDItem(4115, driveId);
                args2 = new Object[] {"DRIVE_ID_ITEM="+driveId};
                Logger.instance().println(args2);
            }

            if ( mountPathId != -1) {
                utfout.writeIDItem(11029, mountPathId);
                args2 = new Object[] {"MM_MOUNT_PATH_ID_ITEM="+mountPathId};
                Logger.instance().println(args2);
            }

            if ( ctrlDeviceId != -1) {
                utfout.writeIDItem(11119, ctrlDeviceId);
                args2 = new Object[] {"CM_DEVICE_ITEM="+ctrlDeviceId};
                Logger.instance().println(args2);
            }

            if ( controllerId != -1) {
                utfout.writeIDItem(11123, controllerId);
                args2 = new Object[] {"CM_CONTROLLER_ITEM="+controllerId};
                Logger.instance().println(args2);
            }

            if ( guiObjectAddress != 0 ) {
                utfout.writeLongIDItem(11003, guiObjectAddress);
                args2 = new Object[]
                        {
                           "OBJECT_ADDRESS_ITEM = " + guiObjectAddress
                        };
                Logger.instance().println(args2);
            }

            if ( mediaAgentName != null ) {
                utfout.writeIDNameItem(2048, 0, mediaAgentName );
                args2 = new Object[]
                        {
                                "MEDIA_AGENT_ITEM=" + mediaAgentName
                        };
                Logger.instance().println(args2);
            }

            // The user name is logged in full, while the password below leaves only a marker in
            // the log.
            if ( userName != null ) {
                utfout.writeSecureIDNameItem(2401, 0, userName );
                args2 = new Object[]
                        {
                                "USER_NAME_ITEM=" + userName
                        };
                Logger.instance().println(args2);
            }

            if ( password != null ) {
                utfout.writePasswordItem(2402, password );
                args2 = new Object[]
                        {
                                "USER_PASSWORD_ITEM"
                        };
                Logger.instance().println(args2);
            }

            if ( serverHost != null )
            {
                utfout.writeNameItem(11058, serverHost );
                args2 = new Object[]
                        {
                                "SERVER_HOST_ITEM=" + serverHost
                        };
                Logger.instance().println(args2);
            }
            if ( guiSourceObjectAddress != -1 ) {
                utfout.writeLongIDItem(11148, guiSourceObjectAddress);
                args2 = new Object[]
                        {
                                "SOURCE_OBJECT_ADDRESS_ITEM = " + guiSourceObjectAddress
                        };
                Logger.instance().println(args2);
            }


            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11042, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11042, seqNo);
    }

    /**
     * Sends message 11048 with the source and destination object addresses as two longs, then
     * domain and driveNumber as ints. The returned sequence id is dropped, and the four values are
     * logged after the send.
     */
    public void DoMMDragNDrop(int domainId, long sourceObjectAddress, long destinationObjectAddress, int driveNumber, Observer observer)
    {
	  CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	  UTFOuputStream buf = new UTFOuputStream(cxbaos);
	  try {
	      buf.writeLong(sourceObjectAddress);
	      buf.writeLong(destinationObjectAddress);
	      buf.writeInt(domainId);
	      buf.writeInt(driveNumber);
	  } catch(IOException ex) {
	      Object[] args2 = new Object[] {ex};
	      Logger.instance().println(args2);
	  }
	  send(observer, 11048, cxbaos);
	  Object[] args3 = new Object[] {"commCellId = " + domainId};
	  RuntimeContext.instance();
	  Logger.instance().println(args3);
	  Object[] args4 = new Object[] {"sourceObjectAddress = " + sourceObjectAddress};
	  RuntimeContext.instance();
	  Logger.instance().println(args4);
	  Object[] args5 = new Object[] {"destinationObjectAddress = " + destinationObjectAddress};
	  RuntimeContext.instance();
	  Logger.instance().println(args5);
	  Object[] args6 = new Object[] {"driveNumber = " + driveNumber};
	  RuntimeContext.instance();
	  Logger.instance().println(args6);
    }

    /**
     * Domain and library ids as two ints, sent as message 11057. Only the domain and the sequence
     * id are logged.
     */
    public void getMMNDMPServers(int domainId, int libraryId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
            buf.writeInt(libraryId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11057, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args2);
    }

    /**
     * The server name is placed between the two ints by the inherited addToStream, called with
     * 256. The caller's sequenceId goes into the body, while seqId, returned by send, is only
     * logged.
     */
    public void getMMNDMPServerProperties(int domainId, String ndmpServerName, int sequenceId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
            addToStream(256, ndmpServerName, buf);
            buf.writeInt(sequenceId);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }

        int seqId = send(observer, 11060, cxbaos);
        Object[] args = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args);
        Object[] args2 = new Object[] {"Sent NDMPServerName=" + ndmpServerName};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent SequenceId=" + seqId};
        Logger.instance().println(args3);
    }

    /**
     * Streams message 11067 for an NDMP server. Credentials are nested: the password is sent only
     * with a login name, and the description only with both, and the count follows the same
     * nesting. mediaAgentId uses 0 as its absent value; the other ints use -1.
     */
    public void setMMNDMPServer(int domainId, String ndmpServer, int mediaAgentId, String
            loginName, String password, String description, int fileHistoryEnabled, String
            firmwareVersion, int port, int operation, Observer observer) {
        Object[] args = new Object[] {"setMMNDMPServer name="+ndmpServer};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11067, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            // Example: name, login and password set, description null, mediaAgentId 4, a port
            // given and the other ints -1 give 3 + 1 (name) + 1 (client id) + 2 (login, password)
            // + 1 (port) = 8.
            int count = 3;

            if ( ndmpServer != null )
                count++;

            if ( mediaAgentId != 0 )
                count++;

            if ( loginName != null ) {
                count++;
                if ( password != null ) {
                    count++;
                    if ( description != null )
                        count++;
                }
            }

            if ( fileHistoryEnabled != -1 )
                count++;

            if ( port != -1 )
                count++;

            if ( firmwareVersion != null )
                count++;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, operation);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            if ( ndmpServer != null ) {
                Object[] args2 = new Object[] {"NDMP Server name="+ndmpServer};
                Logger.instance().println(args2);
                utfout.writeNameItem(11058, ndmpServer);
            }

            if ( mediaAgentId != 0 ) {
                Object[] args2 = new Object[] {"NDMP Client ID="+mediaAgentId};
                Logger.instance().println(args2);
                utfout.writeIDItem(4105, mediaAgentId);
            }

            if ( loginName != null ) {
                Object[] args2 = new Object[] {"login="+loginName};
                Logger.instance().println(args2);
                utfout.writeSecureNameItem(11062, loginName);

                if ( password != null ) {
                    utfout.writePasswordItem(11063, password);
                    // The description is written with writePasswordItem under 2402 and is never
                    // logged.
                    if ( description != null )
                        utfout.writePasswordItem(2402, description);
                }
            }

            if ( fileHistoryEnabled != -1 )
                utfout.writeIDItem(11064, fileHistoryEnabled);

            if ( firmwareVersion != null ) {
                Object[] args2 =
                        new Object[]
                                {
                                        "Firmware Version=" + firmwareVersion
                                };
                Logger.instance().println(args2);
                utfout.writeNameItem(11065,
                        firmwareVersion);
            }

            if ( port != -1 ) {
                Object[] args3 =
                        new Object[]
                                {
                                        "Listen Port=" + port
                                };
                Logger.instance().println(args3);
                utfout.writeIDItem(11066, port);
            }
            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11067, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11067, seqNo);
    }

    /**
     * Streams message 11067, the same code as setMMNDMPServer, with a fixed count of 5: operation,
     * domain, server name under 9032, port and end. No argument is optional.
     */
    public void setCenteraServer(int domainId, String centeraServer, int port, int operation, Observer observer) {
        Object[] args = new Object[] {"setCenteraServer name="+centeraServer};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11067, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            utfout.writeInt(5);
            utfout.writeIDItem(4001, operation);

            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            Object[] args2 = new Object[] {"Centera Server name="+centeraServer};
            Logger.instance().println(args2);
            utfout.writeNameItem(9032, centeraServer);

            utfout.writeIDItem(11064, port);

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11067, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11067, seqNo);
    }



    /**
     * Message 54, outside the 11000-range codes used elsewhere, with the default domain, the media
     * agent id and the library id as three ints. The log lines are inside the try, so they are
     * skipped once a write fails, though the buffer is still sent.
     */
    public void getSpareMediaGroups(int mAgentId, int libId, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            utfout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeInt(mAgentId);

            utfout.writeInt(libId);
            Object[] args2 = new Object[] {"Sent CommCellId=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
            Logger.instance().println(args2);
            Object[] args3 = new Object[] {"Sent mAgentId=" + mAgentId};
            Logger.instance().println(args3);
            Object[] args4 = new Object[] {"Sent libId=" + libId};
            Logger.instance().println(args4);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        send(observer, 54, cxbaos);
    }





	/**
	 * Domain-only query for message 11080.
	 */
	public void getMMMediaConfigParam(int domainId, Observer observer) {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
        	Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11080, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
	}


	/**
	 * Streams message 11082 with the caller's operationType, the default domain and, unless param
	 * is -1, the parameter under 11077, so the count is 3 or 4.
	 */
	public void setMMMediaConfigParam(int domainId, int param, int operationType, Observer observer) {
		Object[] args = new Object[] {"setMMMediaConfigParam()"};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11082, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
	    try {
	    	int count = 3;
	    	if ( param != -1 )
	    		count++;

	    	utfout.writeInt(count);
            utfout.writeIDItem(4001, operationType);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            if ( param != -1 )
            	utfout.writeIDItem(11077, param);
            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11082, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
	    } catch(IOException ex) {
        	Object[] args2 = new Object[] {ex};
            Logger.instance().println(args2);
        }
	    sendCDREndMessage(11082, seqNo);
	}


	/**
	 * Domain-only query for message 11083.
	 */
	public void getMMMediaConfigInfo(int domainId, Observer observer) {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
            buf.writeInt(domainId);
        } catch(IOException ex) {
        	Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11083, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
	}

    /**
     * Domain then tpType as two ints, sent as message 11090. All three values, including the
     * returned sequence id, are logged.
     */
    public void getMMLibraryVendors(int domainId, int tpType, Observer observer) {
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
            buf.writeInt(tpType);
        } catch(IOException ex) {
            Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11090, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent libraryType=" + tpType};
        Logger.instance().println(args3);
        Object[] args4 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args4);
    }


    /**
     * Streams message 11035, the code shared with setMMLibrary and addMMLibrary, with 58 under tag
     * 4001. It sends the media agent, plus the NDMP server and device names when non-null. The
     * leading count is the literal 6. mediaAgent is written as a whole IdNameItem.
     */
    public void DetectLibrary(int domainId, IdNameItem mediaAgent, String ndmpServerName, String
            ndmpDeviceName, Observer observer) {
        Object[] args = new Object[] {"DetectLibrary()"};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11035, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            int count = 6;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 58);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeIDNameItem(2048, mediaAgent);

            if ( ndmpServerName != null ) {
                Object[] args2 = new Object[] {"ndmpServerName="+ndmpServerName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11058, ndmpServerName);
            }

            if ( ndmpDeviceName != null ) {
                Object[] args2 = new Object[] {"ndmpServerDeviceName="+ndmpDeviceName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11088,
                        ndmpDeviceName);
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11035, seqNo);
    }


    /**
     * Same value 58 on message 11035 as DetectLibrary, but with no media agent. The only optional
     * item is nasHostName under 11089, the tag addMMLibrary uses for a host name when the
     * operation is 55.
     */
    public void DetectLSLibrary(int domainId, String nasHostName, Observer observer) {
        Object[] args = new Object[] {"DetectLibrary()"};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11035, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            int count = 4;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 58);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

            if ( nasHostName != null ) {
                Object[] args2 = new Object[] {"serverName="+nasHostName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11089, nasHostName);
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11035, seqNo);
    }


    /**
     * Value 58 again, this time on message 11038 as setMMDrive uses. The drive path goes under
     * 11024, the same tag as a drive's access path.
     */
    public void DetectDrive(int domainId, IdNameItem mediaAgent, String ndmpServerName, String drivePath, Observer observer) {
        Object[] args = new Object[] {"DetectDrive()"};
        Logger.instance().println(args);

        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11038, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            int count = 6;

            utfout.writeInt(count);
            utfout.writeIDItem(4001, 58);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeIDNameItem(2048, mediaAgent);

            if ( ndmpServerName != null ) {
                Object[] args2 = new Object[] {"ndmpServerName="+ndmpServerName};
                Logger.instance().println(args2);
                utfout.writeNameItem(11058, ndmpServerName);
            }

            if ( drivePath != null ) {
                Object[] args2 = new Object[] {"drivePath="+drivePath};
                Logger.instance().println(args2);
                utfout.writeNameItem(11024, drivePath);
            }

            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11038, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch (IOException ex) {
            Object[] args1 = new Object[] {ex};
            Logger.instance().println(args1);
        }
        sendCDREndMessage(11038, seqNo);
    }

    /**
     * Domain-only query for message 11096.
     */
    public void getMMDetectedLibraries(int domainId, Observer observer)
    {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeInt(domainId);
	    } catch(IOException ex) {
	      Object[] args = {ex};
	      Logger.instance().println(args);
	    }

      int sequenceId = send(observer, 11096, cxbaos);
      Object[] args2 = new Object[] {"Sent domainId=" + domainId};
      Logger.instance().println(args2);
      Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
      Logger.instance().println(args3);
    }

    /**
     * Domain-only query for message 11098.
     */
    public void getMMDetectedDrives(int domainId, Observer observer)
    {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeInt(domainId);
	    } catch(IOException ex) {
	      Object[] args = {ex};
	      Logger.instance().println(args);
	    }

	    int sequenceId = send(observer, 11098, cxbaos);
	    Object[] args2 = new Object[] {"Sent domainId=" + domainId};
	    Logger.instance().println(args2);
	    Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
	    Logger.instance().println(args3);
    }

	/**
	 * Streams message 11100 with one address-and-flag pair per element. elements must be non-null
	 * and hold only MMDetectListNode objects. Any other type throws ClassCastException, which
	 * escapes the IOException handler after the begin marker has gone out and skips the end
	 * marker.
	 */
	public void exhaustiveDetect( int domainId, Object elements[], Observer observer )
	{
	    MessageQueue q = new MessageQueue(getContext());
	    q.addObserver(observer);

	    int seqNo = q.getId();
	    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( q, seqNo );

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
	    try {
	    	// Count = domain + end + two items per element, so three nodes give 2 + 6 = 8.
	    	utfout.writeInt( 2 + 2 * elements.length );
			sendCDRBeginMessage(11100, seqNo);
	    	utfout.writeIDItem(4106, domainId);
			for ( int i = 0; i < elements.length; i++ )
			{
				MMDetectListNode node = (MMDetectListNode)elements[i];
			    utfout.writeLongIDItem(11003, node.getObjectAddress());
			    utfout.writeIDItem(11053, node.getFlag());
			}
	    	utfout.writeEndItem();

		    GUIMessage msg = new GUIMessage(getContext(), 47, 11100, seqNo, cxbaos);
		    msg.sendSub(socketOutputStream);
	    } catch(IOException ex) {
        	Object[] args = {ex};
            Logger.instance().println(args);
        }

        sendCDREndMessage(11100, seqNo);
	}

    /**
     * Single-object form of message 11100. The domain, object address and MM state are sent on
     * every call and the drive number only when it is not 0, so the count is 4 or 5. The domain
     * item carries the caller's domainId.
     */
    public void exhaustiveDetect(int domainId, long guiObjectAddress, int mmState, int driveNumber, Observer observer) {

      MessageQueue q = new MessageQueue(getContext());
      q.addObserver(observer);

      int seqNo = q.getId();
      CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( q, seqNo );
      int count = 0;

  	  CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
  	  UTFOuputStream utfout = new UTFOuputStream(cxbaos);
      try {
    	int numberOfElements = 4;
  	    if ( driveNumber != 0 )
  		  numberOfElements++;

  	    Object[] args = new Object[] {"numberOfElements = " + numberOfElements};
    	Logger.instance().println(args);
    	utfout.writeInt( numberOfElements );
    	sendCDRBeginMessage(11100, seqNo);
    	Object[] args1 = new Object[] {"DOMAIN_ID_ITEM = " + domainId};
    	Logger.instance().println(args1);
    	utfout.writeIDItem(4106, domainId);
    	utfout.writeLongIDItem(11003, guiObjectAddress);
    	Object[] args3 = new Object[] {"objectAddress = " + guiObjectAddress};
    	Logger.instance().println(args3);
    	utfout.writeIDItem(11053, mmState);
    	Object[] args4 = new Object[] {"MM_STATE_ITEM = " + mmState};
    	Logger.instance().println(args4);
    	if ( driveNumber != 0 )
    	{
    		utfout.writeIDItem(11043, driveNumber);
    		Object[] args5 = new Object[] {"DRIVE_NUMBER_ITEM = " + driveNumber};
    		Logger.instance().println(args5);
    	}
  	    utfout.writeEndItem();

  	    GUIMessage msg = new GUIMessage(getContext(), 47, 11100, seqNo, cxbaos);
  	    msg.sendSub(socketOutputStream);
      } catch(IOException ex) {
      	Object[] args = {ex};
          Logger.instance().println(args);
      }

      sendCDREndMessage(11100, seqNo);
    }

	/**
	 * Streams message 11105 with a fixed body of three items: the default domain, the media agent
	 * named with id 0, and end. Here the queue is registered before its id is read, the reverse of
	 * autoDetect and the detect requests.
	 */
	public void getMMSymmetrixHosts( int domainId, String mediaAgent, Observer observer )
	{
		Object args[] = new Object[]{ "getMMSymmetrixHosts()" };
		Logger.instance().println( args );

        MessageQueue q = new MessageQueue(getContext());
        q.addObserver(observer);

        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( q );
        int seqNo = q.getId();

        sendCDRBeginMessage(11105, seqNo);

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);

	    try
	    {
	    	utfout.writeInt( 3 );

	    	Object args2[] = new Object[]{ "DOMAIN_ID_ITEM = " + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
	    	Logger.instance().println( args2 );

			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

	    	Object args3[] = new Object[]{ "MEDIA_AGENT_ITEM = " + mediaAgent };
	    	Logger.instance().println( args3 );

			utfout.writeIDNameItem(2048, 0, mediaAgent);
		    utfout.writeEndItem();

		    GUIMessage msg = new GUIMessage(getContext(), 47, 11105, seqNo, cxbaos);
		    msg.sendSub(socketOutputStream);
        } catch(IOException ex)
        {
	    	Object[] args4 = new Object[] {ex};
		    Logger.instance().println( args4 );
        }

        sendCDREndMessage(11105, seqNo);
	}

	/**
	 * Adds the host under 11107 to the getMMSymmetrixHosts body, making four fixed items. Message
	 * 11108.
	 */
	public void getMMSymmetrixIds( int domainId, String mediaAgent, String symHost, Observer observer )
	{
		Object args[] = new Object[]{ "getMMSymmetrixIds()" };
		Logger.instance().println( args );

        MessageQueue q = new MessageQueue(getContext());
        q.addObserver(observer);

        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( q );
        int seqNo = q.getId();

        sendCDRBeginMessage(11108, seqNo);

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);

	    try
	    {
	    	utfout.writeInt( 4 );

	    	Object args2[] = new Object[]{ "DOMAIN_ID_ITEM = " + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
	    	Logger.instance().println( args2 );

			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

	    	Object args3[] = new Object[]{ "MEDIA_AGENT_ITEM = " + mediaAgent };
	    	Logger.instance().println( args3 );

			utfout.writeIDNameItem(2048, 0, mediaAgent);

			Object args4[] = new Object[]{ "SYMMETRIX_HOST_ITEM = " + symHost };
	    	Logger.instance().println( args4 );

			utfout.writeNameItem(11107, symHost);

		    utfout.writeEndItem();

		    GUIMessage msg = new GUIMessage(getContext(), 47, 11108, seqNo, cxbaos);
		    msg.sendSub(socketOutputStream);
        } catch(IOException ex)
        {
	    	Object[] args5 = new Object[] {ex};
		    Logger.instance().println( args5 );
        }

        sendCDREndMessage(11108, seqNo);
	}

	/**
	 * Adds symId under 11110 to the getMMSymmetrixIds body, making five fixed items. Message
	 * 11111.
	 */
	public void getMMFastraxIds( int domainId, String mediaAgent, String symHost, String symId, Observer observer )
	{
		Object args[] = new Object[]{ "getMMFastraxIds()" };
		Logger.instance().println( args );

        MessageQueue q = new MessageQueue(getContext());
        q.addObserver(observer);

        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( q );
        int seqNo = q.getId();

        sendCDRBeginMessage(11111, seqNo);

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);

	    try
	    {
	    	utfout.writeInt( 5 );

	    	Object args2[] = new Object[]{ "DOMAIN_ID_ITEM = " + CommCellRuntimeContext.DEFAULT_DOMAIN_ID };
	    	Logger.instance().println( args2 );

			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

	    	Object args3[] = new Object[]{ "MEDIA_AGENT_ITEM = " + mediaAgent };
	    	Logger.instance().println( args3 );

			utfout.writeIDNameItem(2048, 0, mediaAgent);

			Object args4[] = new Object[]{ "SYMMETRIX_HOST_ITEM = " + symHost };
	    	Logger.instance().println( args4 );

			utfout.writeNameItem(11107, symHost);

			Object args5[] = new Object[]{ "SYMMETRIX_ITEM = " + symId };
	    	Logger.instance().println( args5 );

			utfout.writeNameItem(11110, symId);

		    utfout.writeEndItem();

		    GUIMessage msg = new GUIMessage(getContext(), 47, 11111, seqNo, cxbaos);
		    msg.sendSub(socketOutputStream);
        } catch(IOException ex)
        {
	    	Object[] args6 = new Object[] {ex};
		    Logger.instance().println( args6 );
        }

        sendCDREndMessage(11111, seqNo);
	}

	/**
	 * Streams message 11114 with seven fixed items: the caller's domain, media agent, host, symId,
	 * fastraxId, object address and end. It then closes with a separately built type-48 message
	 * instead of the sendCDREndMessage call used by the other streamed requests.
	 */
	public void fastraxDetect( int domainId, String mediaAgent, String symHost, String symId, String fastraxId,
		long guiObjectAddress, Observer observer  )
	{
        MessageQueue q = new MessageQueue(getContext());
        q.addObserver(observer);

        int seqNo = q.getId();
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue( q, seqNo );

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);

	    try
	    {
	    	utfout.writeInt( 7 );
	    	sendCDRBeginMessage( 11114, seqNo);

			utfout.writeIDItem(4106, domainId);

	    	Object[] args = new Object[]{ "MEDIA_AGENT_ITEM = " + mediaAgent };
	    	Logger.instance().println( args );

			utfout.writeIDNameItem(2048, 0, mediaAgent);

			Object[] args2 = new Object[]{ "SYMMETRIX_HOST_ITEM = " + symHost };
	    	Logger.instance().println( args2 );

			utfout.writeNameItem(11107, symHost);

			Object[] args3 = new Object[]{ "SYMMETRIX_ITEM = " + symId };
	    	Logger.instance().println( args3 );

			utfout.writeNameItem(11110, symId);

			Object[] args4 = new Object[]{ "FASTRAX_ITEM = " + fastraxId };
	    	Logger.instance().println( args4 );

			utfout.writeNameItem(11113, fastraxId);

			Object[] args5 = new Object[]{ "OBJECT_ADDRESS_ITEM = " + guiObjectAddress };
	    	Logger.instance().println( args5 );

		    utfout.writeLongIDItem(11003, guiObjectAddress);

		    utfout.writeEndItem();

		    GUIMessage msg = new GUIMessage(getContext(), 47, 11114, seqNo, cxbaos);
		    msg.sendSub( socketOutputStream );
        } catch(IOException ex)
        {
	    	Object[] args6 = new Object[] {ex};
		    Logger.instance().println( args6 );
        }

		// The closing body is three ints: dummy (1), a literal 1 and count (1). It lies outside
		// the first try, so it is sent even when the main body failed.
		int dummy = 1;
		int count = 1;
	    CXByteArrayOutputStream cxbaos2 = new CXByteArrayOutputStream();
	    UTFOuputStream utfout2 = new UTFOuputStream(cxbaos2);
	    try
	    {
	      utfout2.writeInt( dummy );
	      utfout2.writeInt( 1 );
	      utfout2.writeInt( count );
		  GUIMessage msg = new GUIMessage(getContext(), 48,
	        11114, seqNo, cxbaos2);

	      msg.sendSub( socketOutputStream );
	    }
	    catch(IOException ex2)
	    {
	      Object[] args7 = new Object[] {ex2};
	      Logger.instance().println( args7 );
	    }
	}

    /**
     * The only value sent is eventProviderAddress, as message 11117.
     */
    public void getMMCMDevices(int eventProviderAddress, Observer observer)
    {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
          buf.writeInt(eventProviderAddress);
        } catch(IOException ex) {
        	Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11117, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + eventProviderAddress};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
    }

    /**
     * Address, domain and event provider, sent as message 11124.
     */
    public void getMMCMDeviceProperties(int domainId, int eventProviderAddress, long guiObjectAddress, Observer observer)
    {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	      try {
            buf.writeLong(guiObjectAddress);
            buf.writeInt(domainId);
            buf.writeInt(eventProviderAddress);
          } catch(IOException ex) {
            Object[] args2 = new Object[] {ex};
            Logger.instance().println(args2);
          }
          send(observer, 11124, cxbaos);
    }

    /**
     * Same body as getMMCMDeviceProperties, sent as message 11121.
     */
    public void getMMCMControllers(int domainId, int eventProviderAddress, long guiObjectAddress, Observer observer)
    {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
          buf.writeLong(guiObjectAddress);
          buf.writeInt(domainId);
          buf.writeInt(eventProviderAddress);
        } catch(IOException ex) {
          Object[] args2 = new Object[] {ex};
          Logger.instance().println(args2);
        }
        send(observer, 11121, cxbaos);
    }

    /**
     * Appends the controller address to the getMMCMControllers body; message 11125.
     */
    public void getMMCMControllerProperties(int domainId, int eventProviderAddress, int controllerAddress, long guiObjectAddress, Observer observer)
    {
      CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      UTFOuputStream buf = new UTFOuputStream(cxbaos);
      try {
        buf.writeLong(guiObjectAddress);
        buf.writeInt(domainId);
        buf.writeInt(eventProviderAddress);
        buf.writeInt(controllerAddress);
      } catch(IOException ex) {
        Object[] args2 = new Object[] {ex};
        Logger.instance().println(args2);
      }
      send(observer, 11125, cxbaos);
    }

    /**
     * Streams message 11134. deviceId travels only inside the name item, so it is dropped when
     * deviceName is null, and a streamsCount of -1 means absent. The count is 4 to 6.
     */
    public void setMMCMDevice(int domainId, int deviceId, String deviceName, int streamsCount, long objectAddress, int operation, Observer observer)
    {
        Object[] args3 = new Object[] {"SetMMCMDevice()"};
        Logger.instance().println(args3);
        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();
        sendCDRBeginMessage(11134, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      	UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
          int count = 4;
          if ( deviceName != null )
        	count++;
          if ( streamsCount != -1 )
            count++;

          utfout.writeInt(count);
          utfout.writeIDItem(4001, operation);
          utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
          utfout.writeLongIDItem(11003, objectAddress);
          if ( deviceName != null )
          {
        	Object[] args4 = new Object[] {"deviceName="+deviceName};
        	Logger.instance().println(args4);
            utfout.writeIDNameItem(11119, deviceId,
                deviceName);
          }
          if ( streamsCount != -1 )
          {
            utfout.writeIDItem(11167, streamsCount);
          }
          utfout.writeEndItem();
          GUIMessage msg = new GUIMessage(getContext(), 47, 11134, seqNo, cxbaos);
          msg.sendSub(socketOutputStream);
        } catch(IOException ex) {
          Object[] args5 = new Object[] {ex};
          Logger.instance().println(args5);
        }
        sendCDREndMessage(11134, seqNo);
    }

    /**
     * Streams message 11035 with 35 under tag 4001, written last rather than first. mediaGroups
     * must be non-null and hold IdNameItem objects; each one adds an 11139 item with its id and an
     * empty name. The drive pool goes under 4117 unless it is -1.
     */
    public void identifyNewMedia( long guiObjectAddress, int identifyCount, String mediaId,
 							  	  int drivePoolId, Vector mediaGroups, Observer observer )
    {
        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();

        sendCDRBeginMessage(11035, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);

        try
        {
			// Base 6: domain, object address, identify count, media id, operation and end.
			// Example: drivePoolId 3 and two groups give 6 + 2 + 1 = 9.
			int count = 6 + mediaGroups.size();
			if ( drivePoolId != -1 ) // media group selected
				count += 1;

			utfout.writeInt( count );
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            utfout.writeLongIDItem(11003, guiObjectAddress);
            utfout.writeIDItem(4109, identifyCount);
            utfout.writeIDNameItem(2225, 0, mediaId);
			if ( drivePoolId != -1 )
			{
	            utfout.writeIDItem(4117, drivePoolId);
			}

			for ( int i = 0; i < mediaGroups.size(); i++ )
			{
	            utfout.writeIDNameItem(11139,
	            	((IdNameItem)mediaGroups.elementAt( i )).getId(), "");
			}


			utfout.writeIDItem(4001, 35);
            utfout.writeEndItem();

            GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
            msg.sendSub(socketOutputStream);
        } catch(IOException ex)
        {
        	Object[] args = {ex};
            Logger.instance().println(args);
        }

        sendCDREndMessage(11035, seqNo);
    }

    /**
     * Address then domain, sent as message 11142.
     */
    public void getMMDriveCandidates(int domainId, long guiObjectAddress, Observer observer) {
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream buf = new UTFOuputStream(cxbaos);
		try {
		  buf.writeLong(guiObjectAddress);
		  buf.writeInt(domainId);
		} catch(IOException ex) {
		  Object[] args = {ex};
		  Logger.instance().println(args);
		}

		int sequenceId = send(observer, 11142, cxbaos);
		Object[] args2 = new Object[] {"Sent domainId=" + domainId};
		Logger.instance().println(args2);
		Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
		Logger.instance().println(args3);
    }


    /**
     * Address then domain, sent as message 11144.
     */
    public void getMMLibraryCandidates(int domainId, long guiObjectAddress, Observer observer) {
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream buf = new UTFOuputStream(cxbaos);
		try {
		  buf.writeLong(guiObjectAddress);
		  buf.writeInt(domainId);
		} catch(IOException ex) {
		  Object[] args = {ex};
		  Logger.instance().println(args);
		}

		int sequenceId = send(observer, 11144, cxbaos);
		Object[] args2 = new Object[] {"Sent domainId=" + domainId};
		Logger.instance().println(args2);
		Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
		Logger.instance().println(args3);
    }

    /**
     * Address-only form of getMMDrives. It uses the same message 11021 and the same layout, with
     * -2 in the library, master pool and drive pool slots.
     */
    public void getMMDrives(int domainId, long guiObjectAddress, Observer observer) {
	CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	UTFOuputStream buf = new UTFOuputStream(cxbaos);
	try {
	  buf.writeLong(guiObjectAddress);
	  buf.writeInt(domainId);
	  buf.writeInt( -2 );
	  buf.writeInt( -2 );
	  buf.writeInt( -2 );
	} catch(IOException ex) {
	  Object[] args = {ex};
	  Logger.instance().println(args);
	}
    send(observer, 11021, cxbaos);
    }

    /**
     * Address then domain, sent as message 11153, with the sequence id logged.
     */
    public void getMMDetectedDevices(int domainId, long guiObjectAddress, Observer observer)
    {
	  CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	  UTFOuputStream buf = new UTFOuputStream(cxbaos);
	  try {
	    buf.writeLong(guiObjectAddress);
	    buf.writeInt(domainId);
	  } catch(IOException ex) {
		Object[] args1 = {ex};
	  	Logger.instance().println(args1);
	  }
      int sequenceId = send(observer, 11153, cxbaos);
      Object[] args2 = new Object[] {"Sent domainId=" + domainId};
      Logger.instance().println(args2);
      Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
      Logger.instance().println(args3);
 	}

    /**
     * The media agent name is added through addToStream after the domain and library type ints.
     * Message 11155.
     */
    public void getMMLibraryHosts(int domainId, int libraryTypeId, String mediaAgentName, Observer observer)
    {
      CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	  UTFOuputStream buf = new UTFOuputStream(cxbaos);
	  try {
	    buf.writeInt(domainId);
	    buf.writeInt(libraryTypeId);
	    addToStream(256, mediaAgentName, buf);
	  } catch(IOException ex) {
		Object[] args1 = {ex};
		Logger.instance().println(args1);
	  }
      int sequenceId = send(observer, 11155, cxbaos);
      Object[] args2 = new Object[] {"Sent domainId=" + domainId};
      Logger.instance().println(args2);
      Object[] args3 = new Object[] {"Sent vendorTypeId=" + libraryTypeId};
      Logger.instance().println(args3);
      Object[] args4 = new Object[] {"Sent MediaAgent=" + mediaAgentName};
      Logger.instance().println(args4);
      Object[] args5 = new Object[] {"Sent SequenceId=" + sequenceId};
      Logger.instance().println(args5);
 	}

	/**
	 * Streams message 11840 with the operation, the library type under 11606, the vendor as an id
	 * paired with the literal name Dummy, the default domain and the media agent name with id 0. A
	 * non-null user name is sent even when empty. The credentials and proxy password are sent only
	 * when non-empty, and the bucket name under 11041 only when non-empty.
	 */
	public void CloudOperation(int domainId, int operation, int libType, int vendor, String
			userName, String creditials, String bucketName, String proxyPassword, String
			mediaAgentName, Observer observer, CredentialEntity cInfo) {
		Object[] args = new Object[] {"CloudOperation() "};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11840, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
		try {
			int count = 9;

			if ( proxyPassword != null && proxyPassword.length() > 0 )
				count++;

			if ( bucketName != null && bucketName.length() > 0 )
				count++;

			utfout.writeInt(count);
			utfout.writeIDItem(4001, operation);
			utfout.writeIDItem(11606, libType);
			utfout.writeIDNameItem(11192, vendor, "Dummy");
			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			utfout.writeIDNameItem(2048, 0, mediaAgentName);

			if ( userName != null && userName.length() >= 0 )
			{
				Object[] args2 = new Object[]{"userName=" + userName};
				Logger.instance().println(args2);
				utfout.writeSecureIDNameItem(2401, 0, userName);
			}
			if ( creditials != null && creditials.length() > 0 ) {
				Object[] args14 = new Object[] {"USER_PASSWORD_ITEM" };
				Logger.instance().println(args14);
				utfout.writePasswordItem(2402, creditials );
			}
			if ( proxyPassword != null && proxyPassword.length() > 0 )
			{
				Object[] args14 = new Object[]{"USER_PROXY_PASSWORD_ITEM" };
				Logger.instance().println(args14);
				utfout.writePasswordItem(2408, proxyPassword );
			}

			if ( bucketName != null && bucketName.length() > 0 )
			{
				Object[] args4 = new Object[]{"bucket=" + bucketName };
				Logger.instance().println(args4);
				utfout.writeNameItem(11041, bucketName);
			}

			// The credential id and name both come from cInfo. A null cInfo, or an id of 0 or
			// less, sends nothing.
			if(cInfo != null && cInfo.getCredentialId() > 0) {
				Object[] args4 = new Object[]{"credential=" + cInfo.getCredentialId() +
						": " + cInfo.getCredentialName()};
				Logger.instance().println(args4);
				utfout.writeIDNameItem(9819, cInfo.getCredentialId(),
						cInfo.getCredentialName());
			}


			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11840, seqNo, cxbaos);
			msg.sendSub(socketOutputStream);
		} catch (IOException ex) {
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11840, seqNo);
	}

    /**
     * Streams message 11161 with the caller's operation, the object address and the default
     * domain, then one 2048 item per MMMediaAgentNode in pools; a null pools sends no agents.
     * Count = 4 + pools.length, so three agents give 7.
     */
    public void setMMMediaAgents(int domainId, Object[] pools, long guiObjectAddress, int operation, Observer observer)
    {
        Object[] args = new Object[] {"setMMMediaAgents() "};
        Logger.instance().println(args);
        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();
        sendCDRBeginMessage(11161, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
            int count = 4;
            if ( pools != null )
                count += pools.length;

            utfout.writeInt(count);
			utfout.writeIDItem(4001, operation);
            utfout.writeLongIDItem(11003, guiObjectAddress);
            utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            if ( pools != null )
			{
				//Write out all the media agents
				for (int i=0; i<pools.length; i++ )
				{
            		IdNameItem idNameItem = ((MMMediaAgentNode)pools[i]).getIdNameItem();
	              utfout.writeIDNameItem(2048, idNameItem.getId(),
    	              idNameItem.getName());
				}
            }
            utfout.writeEndItem();
            GUIMessage msg = new GUIMessage(getContext(), 47, 11161, seqNo, cxbaos);
            msg.sendSub( socketOutputStream );
        } catch(IOException ex) {
            Object[] args2 = new Object[] {ex};
            Logger.instance().println(args2);
        }
        sendCDREndMessage(11161, seqNo);
    }

   /**
    * Domain-only query for message 11165.
    */
   public void getMMSoftwareCopyMgrMediaAgents(int domainId, Observer observer) {
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeInt(domainId);
	    } catch(IOException ex) {
	      Object[] args = {ex};
	      Logger.instance().println(args);
	    }

	    int sequenceId = send(observer, 11165, cxbaos);
	    Object[] args2 = new Object[] {"Sent domainId=" + domainId};
	    Logger.instance().println(args2);
	    Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
	    Logger.instance().println(args3);
	}

   /**
    * Streams message 11168 with five fixed items: operation, default domain, streamsCount, media
    * agent and end. mediaAgent must be non-null, because its id and name are read directly.
    */
   public void setCMController(int domainId, IdNameItem mediaAgent, int streamsCount, int operation, Observer observer)
   {
       Object[] args = new Object[] {"setCMController() "};
       Logger.instance().println(args);
       MessageQueue eventqueue = new MessageQueue(getContext());
       eventqueue.addObserver(observer);
       CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
       int seqNo = eventqueue.getId();
       sendCDRBeginMessage(11168, seqNo);
       CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
       UTFOuputStream utfout = new UTFOuputStream(cxbaos);
       try {
			int count = 5;

			utfout.writeInt(count);

			utfout.writeIDItem(4001, operation);
			Object[] args2 = new Object[] {"OPERATION_ITEM = " + operation};
			Logger.instance().println(args2);

			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object[] args3 = new Object[] {"DOMAIN_ID_ITEM = " + CommCellRuntimeContext.DEFAULT_DOMAIN_ID};
			Logger.instance().println(args3);

			utfout.writeIDItem(11167, streamsCount);
			Object[] args4 = new Object[] {"STREAMS_COUNT_ITEM = " + streamsCount};
			Logger.instance().println(args4);

			utfout.writeIDNameItem(2048, mediaAgent.getId(), mediaAgent.getName());
			Object[] args5 = new Object[] {"MEDIA_AGENT_ITEM id = " + mediaAgent.getId() + ", name = " + mediaAgent.getName()};
			Logger.instance().println(args5);


			utfout.writeEndItem();
           GUIMessage msg = new GUIMessage(getContext(), 47, 11168, seqNo, cxbaos);
           msg.sendSub( socketOutputStream );
       } catch(IOException ex) {
           Object[] args2 = new Object[] {ex};
           Logger.instance().println(args2);
       }
       sendCDREndMessage(11168, seqNo);
   }

	/**
	 * Address, domain and event provider, sent as message 11172.
	 */
	public void getMMLibraryControllers(int domainId, int eventProviderAddress, long guiObjectAddress, Observer observer)
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream buf = new UTFOuputStream(cxbaos);
		try {
		  buf.writeLong(guiObjectAddress);
		  buf.writeInt(domainId);
		  buf.writeInt(eventProviderAddress);
		} catch(IOException ex) {
		  Object[] args2 = new Object[] {ex};
		  Logger.instance().println(args2);
		}
		send(observer, 11172, cxbaos);
	}

	/**
	 * Appends scsiId to the getMMLibraryControllers body; message 11174.
	 */
	public void getMMLibraryControllerProperties(int domainId, int eventProviderAddress, int scsiId, long guiObjectAddress, Observer observer)
	{
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream buf = new UTFOuputStream(cxbaos);
		try {
			buf.writeLong(guiObjectAddress);
			buf.writeInt(domainId);
			buf.writeInt(eventProviderAddress);
			buf.writeInt(scsiId);
		} catch(IOException ex) {
			Object[] args2 = new Object[] {ex};
			Logger.instance().println(args2);
		}
		send(observer, 11174, cxbaos);
	}

	/**
	 * Streams message 11175 with 3 under tag 4001. scsiId is sent only inside the scsiAddress
	 * item, so the count is 5 without an address and 6 with one.
	 */
	public void setMMLibraryController(int domainId, int libraryId, int scsiId, String scsiAddress, long objectAddress, Observer observer) {
		Object[] args = new Object[] {"setMMLibraryController id="+libraryId};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11175, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
		try {
			int count = 5;

			if ( scsiAddress != null )
				count++;

			utfout.writeInt(count);
			utfout.writeIDItem(4001, 3);
			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			utfout.writeIDItem(4108, libraryId);
			utfout.writeLongIDItem(11003, objectAddress);

			if ( scsiAddress != null )
			{
				Object[] args4 = new Object[] {"library scsiAddress="+scsiId};
				Logger.instance().println(args4);
				utfout.writeIDNameItem(11007, scsiId, scsiAddress);
			}
			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11175, seqNo, cxbaos);
			msg.sendSub(socketOutputStream);
		} catch (IOException ex) {
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11175, seqNo);
	}

	/**
	 * Streams message 11035 with 84 under tag 4001 and seven fixed items: operation, domain,
	 * library, object address, the enable value under 11178, the media type paired with
	 * mediaString under 2225, and end.
	 */
	public void setMMEnableAutoDiscover(int domainId, int libraryId, int enable, int mediaType, String mediaString, long objectAddress, Observer observer) {
		Object[] args = new Object[] {"setMMEnableAutoDiscover id="+libraryId};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11035, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
		try {
			int count = 7;

			utfout.writeInt(count);
			utfout.writeIDItem(4001, 84);
			Object[] args1 = new Object[] {"OPERATION_ITEM=84"};
			Logger.instance().println(args1);
			utfout.writeIDItem(4106,
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object[] args2 = new Object[] {"DOMAIN_ID_ITEM=4106"};
			Logger.instance().println(args2);
			utfout.writeIDItem(4108, libraryId);
			Object[] args3 = new Object[] {"LIBRARY_ID_ITEM="+libraryId};
			Logger.instance().println(args3);
			utfout.writeLongIDItem(11003, objectAddress);
			Object[] args4 = new Object[] {"OBJECT_ADDRESS_ITEM="+objectAddress};
			Logger.instance().println(args4);

			utfout.writeIDItem(11178, enable);
			Object[] args5 = new Object[] {"ENABLE_ITEM="+enable};
			Logger.instance().println(args5);

			Object[] args6 = new Object[] {"library media type="+mediaString};
			Logger.instance().println(args6);
			utfout.writeIDNameItem( 2225, mediaType, mediaString );
			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
			msg.sendSub(socketOutputStream);
		} catch (IOException ex) {
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11035, seqNo);
}

	/**
	 * Streams message 11035 with 85 under tag 4001 and five fixed items: operation, domain,
	 * library, object address and end.
	 */
	public void setMMScheduleAutoDiscover(int domainId, int libraryId, long objectAddress, Observer observer) {
		Object[] args = new Object[] {"setMMScheduleAutoDiscover id="+libraryId};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11035, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
		try {
			int count = 5;

			utfout.writeInt(count);
			utfout.writeIDItem(4001, 85);
			Object[] args1 = new Object[] {"OPERATION_ITEM=85"};
			Logger.instance().println(args1);
			utfout.writeIDItem(4106,
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Object[] args2 = new Object[] {"DOMAIN_ID_ITEM=4106"};
			Logger.instance().println(args2);
			utfout.writeIDItem(4108, libraryId);
			Object[] args3 = new Object[] {"LIBRARY_ID_ITEM="+libraryId};
			Logger.instance().println(args3);
			utfout.writeLongIDItem(11003, objectAddress);
			Object[] args4 = new Object[] {"OBJECT_ADDRESS_ITEM="+objectAddress};
			Logger.instance().println(args4);

			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11035, seqNo, cxbaos);
			msg.sendSub(socketOutputStream);
		} catch (IOException ex) {
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11035, seqNo);
	}

	/**
	 * Streams message 11180 with no operation or domain item. The media agent, vendor and model
	 * plus the end item make the fixed count of 4. mediaAgent must be non-null, because its name
	 * is read for the log.
	 */
	public void getMMExportAreaList(IdNameItem mediaAgent, String vendor, String model, Observer observer) {
		Object[] args = new Object[] {"getMMExportAreaList()"};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11180, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
		try {
			int count = 4;

			utfout.writeInt(count);
			utfout.writeIDNameItem(2048, mediaAgent);
			Object[] args2 = new Object[] {"MEDIA_AGENT_ITEM="+mediaAgent.getName()};
			Logger.instance().println(args2);

			utfout.writeNameItem(11086, vendor);
			Object[] args3 = new Object[] {"LIBRARY_VENDOR_ITEM="+vendor};
			Logger.instance().println(args3);

			utfout.writeNameItem(11087, model);
			Object[] args4 = new Object[] {"LIBRARY_MODEL_ITEM="+model};
			Logger.instance().println(args4);

			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11180, seqNo, cxbaos);
			msg.sendSub(socketOutputStream);
		}catch (IOException ex) {
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11180, seqNo);
	}

	/**
	 * Same body and rules as getMMExportAreaList, sent under message 11182.
	 */
	public void getMMImportAreaList(IdNameItem mediaAgent, String vendor, String model, Observer observer) {
		Object[] args = new Object[] {"getMMImportAreaList()"};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());
		eventqueue.addObserver(observer);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11182, seqNo);
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream utfout = new UTFOuputStream(cxbaos);
		try {
			int count = 4;

			utfout.writeInt(count);
			utfout.writeIDNameItem(2048, mediaAgent);
			Object[] args2 = new Object[] {"MEDIA_AGENT_ITEM="+mediaAgent.getName()};
			Logger.instance().println(args2);

			utfout.writeNameItem(11086, vendor);
			Object[] args3 = new Object[] {"LIBRARY_VENDOR_ITEM="+vendor};
			Logger.instance().println(args3);

			utfout.writeNameItem(11087, model);
			Object[] args4 = new Object[] {"LIBRARY_MODEL_ITEM="+model};
			Logger.instance().println(args4);

			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11182, seqNo, cxbaos);
			msg.sendSub(socketOutputStream);
		}catch (IOException ex) {
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11182, seqNo);
	}

	/**
	 * Domain-only query for message 11421.
	 */
	public void getDRUHostList(int domainId, Observer observer)
	{
		Object[] args = new Object[] {"getDRUHostList()"};
		Logger.instance().println(args);
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeInt(domainId);
	    } catch(IOException ex) {
	      Object[] args1 = {ex};
          Logger.instance().println(args1);
	    }

	    int sequenceId = send(observer, 11421, cxbaos);

	    Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);

        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
	}

	/**
	 * Domain then druHostId as two ints, sent as message 11423.
	 */
	public void getDRUHostProperties(int domainId, int druHostId, Observer observer)
	{
		Object[] args = new Object[] {"getDRUHostProperties()"};
		Logger.instance().println(args);

	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeInt(domainId);
	      buf.writeInt(druHostId);
	    } catch(IOException ex) {
	      Object[] args1 = {ex};
          Logger.instance().println(args1);
	    }

	    int sequenceId = send(observer, 11423, cxbaos);

	    Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);

	    Object[] args3 = new Object[] {"Sent iDRUHostId=" + druHostId};
        Logger.instance().println(args3);

        Object[] args4 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args4);
	}

	/**
	 * Streams message 11428 with the host id and name together under 11420. The user name and
	 * password each add one to the count when non-null. The user name is logged; the password is
	 * written under 11426 with no log line.
	 */
	public void setDRUHost(int domainId, int DRUHostId, String DRUHostName, String DRUHostUserName, String DRUHostPassword, int DRUHostPort, int operation, Observer observer)
	{
		Object[] args = new Object[] {"setDRUHost()"};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());

		eventqueue.addObserver(observer);

		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);

		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11428, seqNo);

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();

		UTFOuputStream utfout = new UTFOuputStream(cxbaos);

		try
		{
			int count = 4;
			if ( DRUHostUserName != null )
				count++;
			if ( DRUHostPassword != null )
				count++;
			if ( DRUHostPort != -1 )
				count++;

			utfout.writeInt(count);

			utfout.writeIDItem(4001, operation);

			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

			Object[] args9 = new Object[] {"DRUHostName =" + DRUHostId};
			Logger.instance().println(args9);

			Object[] args2 = new Object[] {"DRUHostId =" + DRUHostName};
			Logger.instance().println(args2);

			utfout.writeIDNameItem( 11420, DRUHostId, DRUHostName);

			if ( DRUHostUserName != null )
			{
				Object[] args3 = new Object[] {"DRUHostUserName =" + DRUHostUserName};
				Logger.instance().println(args3);
				utfout.writeNameItem(11425, DRUHostUserName);
			}

			if ( DRUHostPassword != null )
			{
				utfout.writePasswordItem(11426, DRUHostPassword );
			}

			if ( DRUHostPort >= 0 )
			{
				utfout.writeIDItem(11427, DRUHostPort);
				Object[] args3 = new Object[] {"DRUHostPort =" + DRUHostPort};
				Logger.instance().println(args3);
			}

			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11428, seqNo, cxbaos);

			msg.sendSub(socketOutputStream);
			}
		catch (IOException ex)
		{
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11428, seqNo);
	}

	/**
	 * Domain-only query for message 11401.
	 */
	public void getCenteraClusters(int domainId, Observer observer)
	{
		Object[] args = new Object[] {"getCenteraClusters()"};
		Logger.instance().println(args);
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeInt(domainId);
	    } catch(IOException ex) {
	      Object[] args1 = {ex};
          Logger.instance().println(args1);
	    }

	    int sequenceId = send(observer, 11401, cxbaos);

	    Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);

        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
 	}

	/**
	 * Domain then cluster id as two ints, sent as message 11403.
	 */
	public void getCenteraClusterProperties(int domainId, int CenteraClusterId, Observer observer)
	{
		Object[] args = new Object[] {"getCenteraClusterProperties()"};
		Logger.instance().println(args);

	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try
	    {
	      buf.writeInt(domainId);
	      buf.writeInt(CenteraClusterId);
	    } catch(IOException ex)
	    {
	      Object[] args1 = {ex};
        Logger.instance().println(args1);
	    }

	    int sequenceId = send(observer, 11403, cxbaos);

	    Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);

	    Object[] args3 = new Object[] {"Sent CenteraClusterId=" + CenteraClusterId};
        Logger.instance().println(args3);

        Object[] args4 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args4);
	}

	/**
	 * Domain and media agent id as ints, then the node name through addToStream; message 11409.
	 */
	public void detectCenteraCluster(int domainId, int mediaAgenta, String centeraClusterNode, Observer observer) {

	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
          buf.writeInt(domainId);
          buf.writeInt(mediaAgenta);
          addToStream(256, centeraClusterNode, buf);
        } catch(IOException ex) {
        	Object[] args = {ex};
            Logger.instance().println(args);
        }

        int sequenceId = send(observer, 11409, cxbaos);
        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);
        Object[] args3 = new Object[] {"Sent MediaAgentId=" + mediaAgenta};
        Logger.instance().println(args3);
        Object[] args4 = new Object[] {"Sent sAccessNode=" + centeraClusterNode};
        Logger.instance().println(args4);
        Object[] args5 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args5);
	}

	/**
	 * Streams message 11410. accessNodeList's model must be a SortedListModel of Strings, and each
	 * element becomes one 11408 item. Count = 4 + nodes + one for each non-null clusterName,
	 * clusterId, clusterCapacity and version; for example, two nodes and a version give 7.
	 */
	public void setCenteraCluster(int domainId, String centeraClusterName, int centeraClusterId,
			SList accessNodeList, String clusterName, String clusterId, String clusterCapacity,
			String version, int operation, Observer observer)
	{
		Object[] args = new Object[] {"setCenteraCluster()"};
		Logger.instance().println(args);

		MessageQueue eventqueue = new MessageQueue(getContext());

		eventqueue.addObserver(observer);

		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);

		int seqNo = eventqueue.getId();

		sendCDRBeginMessage(11410, seqNo);

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();

		UTFOuputStream utfout = new UTFOuputStream(cxbaos);

		try
		{
			int count = 4;
			if ( accessNodeList != null )
			{
				// The model must not change between this count and the write loop below, which
				// reads its size again.
				SortedListModel model = (SortedListModel)accessNodeList.getModel();
				count += model.getSize();
			}

			if ( clusterName != null )
				count++;
			if ( clusterId != null )
				count++;
			if ( clusterCapacity != null )
				count++;
			if ( version != null )
				count++;

			utfout.writeInt(count);

			utfout.writeIDItem(4001, operation);

			utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

			Object[] args9 = new Object[] {"centeraClusterName =" + centeraClusterName};
			Logger.instance().println(args9);
			Object[] args2 = new Object[] {"centeraClusterId =" + centeraClusterId};
			Logger.instance().println(args2);
			utfout.writeIDNameItem( 11400, centeraClusterId, centeraClusterName);

			if ( accessNodeList != null )
			{
				SortedListModel model = (SortedListModel)accessNodeList.getModel();
				for ( int i = 0; i < model.getSize(); i++ )
				{
					model.getElementAt(i);
					Object[] args3 = new Object[] {"accessNode =" + ((String)(String)model.getElementAt(i))};
					Logger.instance().println(args3);
					utfout.writeNameItem(11408, (String)(String)model.getElementAt(i));
				}
			}
			if ( clusterName != null )
			{
				Object[] args6 = new Object[] {"clusterName =" + clusterName};
				Logger.instance().println(args6);
				utfout.writeNameItem(11411, clusterName);
			}
			if ( clusterId != null )
			{
				Object[] args4 = new Object[]{"clusterId =" + clusterId};
				Logger.instance().println(args4);
				utfout.writeNameItem(11405, clusterId);
			}
			if ( clusterCapacity != null )
			{
				Object[] args4 = new Object[]{"capacity =" + clusterCapacity};
				Logger.instance().println(args4);
				utfout.writeNameItem(11406, clusterCapacity);
			}
			if (version != null )
			{
				Object[] args4 = new Object[]{"version =" + version};
				Logger.instance().println(args4);
				utfout.writeNameItem(11407, version);
			}

			utfout.writeEndItem();

			GUIMessage msg = new GUIMessage(getContext(), 47, 11410, seqNo, cxbaos);

			msg.sendSub(socketOutputStream);
			}
		catch (IOException ex)
		{
			Object[] args1 = new Object[] {ex};
			Logger.instance().println(args1);
		}
		sendCDREndMessage(11410, seqNo);
	}

	/**
	 * Domain then disklibraryID as two ints, sent as message 11193. The observer comes before the
	 * library id in the parameter list.
	 */
	public void getDiskDevicesList(int domainId, Observer observer, int disklibraryID)
	{
        Object[] args = new Object[] {"getSharedDevices()"};
        Logger.instance().println(args);

        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
            buf.writeInt(domainId);
            buf.writeInt(disklibraryID);
        } catch(IOException ex) {
            Object[] args2 = new Object[] {ex};
            Logger.instance().println(args2);
        }

        int sequenceId = send(observer, 11193, cxbaos);

        Object[] args2 = new Object[] {"Sent domainId=" + domainId};
        Logger.instance().println(args2);

        Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
        Logger.instance().println(args3);
	}

	/**
	 * The address as a long, then domain and loadagentId as ints; message 11228.
	 */
	public void getDiskDevicesListWithMagLibrary(int domainId, Observer observer, int loadagentId, long objectAddress) {
		Object[] args = new Object[] {"getSharedDevices()"};
		Logger.instance().println(args);

		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream buf = new UTFOuputStream(cxbaos);
		try {
			buf.writeLong(objectAddress);
			buf.writeInt(domainId);
			buf.writeInt(loadagentId);
		} catch(IOException ex) {
			Object[] args2 = new Object[] {ex};
			Logger.instance().println(args2);
		}

		int sequenceId = send(observer, 11228, cxbaos);

		Object[] args2 = new Object[] {"Sent domainId=" + domainId};
		Logger.instance().println(args2);

		Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
		Logger.instance().println(args3);
	}


    /**
     * Domain-only query for message 11194.
     */
    public void getMMDiskDevices(int domainId, Observer observer)
    {
      CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      UTFOuputStream buf = new UTFOuputStream(cxbaos);
      try {
        buf.writeInt(domainId);
      } catch(IOException ex) {
        Object[] args = {ex};
        Logger.instance().println(args);
      }

      int sequenceId = send(observer, 11194, cxbaos);
      Object[] args2 = new Object[] {"Sent domainId=" + domainId};
      Logger.instance().println(args2);
      Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
      Logger.instance().println(args3);
     }

    /**
     * Address, domain and event provider, sent as message 11195.
     */
    public void getMMDiskDeviceProperties(int domainId, int eventProviderAddress, long guiObjectAddress, Observer observer)
    {
      CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
          buf.writeLong(guiObjectAddress);
          buf.writeInt(domainId);
          buf.writeInt(eventProviderAddress);
        } catch(IOException ex) {
          Object[] args2 = new Object[] {ex};
          Logger.instance().println(args2);
        }
        send(observer, 11195, cxbaos);
    }

    /**
     * Same body as getMMDiskDeviceProperties, sent as message 11196.
     */
    public void getMMDiskVolumes(int domainId, int eventProviderAddress, long guiObjectAddress, Observer observer)
    {
      CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      UTFOuputStream buf = new UTFOuputStream(cxbaos);
      try {
        buf.writeLong(guiObjectAddress);
        buf.writeInt(domainId);
        buf.writeInt(eventProviderAddress);
      } catch(IOException ex) {
        Object[] args2 = new Object[] {ex};
        Logger.instance().println(args2);
      }
      send(observer, 11196, cxbaos);
    }

    /**
     * Appends volumeId to the getMMDiskVolumes body; message 11197.
     */
    public void getMMDiskVolumeProperties(int domainId, int eventProviderAddress, int volumeId, long guiObjectAddress, Observer observer)
    {
      CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      UTFOuputStream buf = new UTFOuputStream(cxbaos);
      try {
        buf.writeLong(guiObjectAddress);
        buf.writeInt(domainId);
        buf.writeInt(eventProviderAddress);
        buf.writeInt(volumeId);
      } catch(IOException ex) {
        Object[] args2 = new Object[] {ex};
        Logger.instance().println(args2);
      }
      send(observer, 11197, cxbaos);
    }

    /**
     * Streams message 11210. deviceId travels only inside the name item under 11192. A DRUHostId
     * of 0 or more is sent under 11420 with the literal name Dummy, the tag setDRUHost uses for
     * the host id and name, and is counted by the same test. The count is 4 to 6.
     */
    public void setMMDiskDevice(int domainId, int deviceId, String deviceName, int DRUHostId, long guiObjectAddress, int operation, Observer observer)
    {
      Object[] args3 = new Object[] {"SetMMCMDevice()"};
        Logger.instance().println(args3);
        MessageQueue eventqueue = new MessageQueue(getContext());
        eventqueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(eventqueue);
        int seqNo = eventqueue.getId();
        sendCDRBeginMessage(11210, seqNo);
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
      	UTFOuputStream utfout = new UTFOuputStream(cxbaos);
        try {
          int count = 4;
          if ( deviceName != null )
        	count++;
          if ( DRUHostId >= 0 )
            count++;

          utfout.writeInt(count);
          utfout.writeIDItem(4001, operation);
          utfout.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
          utfout.writeLongIDItem(11003, guiObjectAddress);
          if ( deviceName != null )
          {
        	Object[] args4 = new Object[] {"deviceName="+deviceName};
        	Logger.instance().println(args4);
            utfout.writeIDNameItem(11192, deviceId, deviceName);
          }
          if ( DRUHostId >= 0 )
          {
                Object[] args5 = new Object[] {"iDRUHostId="+DRUHostId};
            	Logger.instance().println(args5);
                utfout.writeIDNameItem( 11420, DRUHostId, "Dummy");
          }

          utfout.writeEndItem();
          GUIMessage msg = new GUIMessage(getContext(), 47, 11210, seqNo, cxbaos);
          msg.sendSub(socketOutputStream);
        } catch(IOException ex) {
          Object[] args6 = new Object[] {ex};
          Logger.instance().println(args6);
        }
        sendCDREndMessage(11210, seqNo);
    }


	/**
	 * Domain-only query for message 11412.
	 */
	public void getMMCenteraMediaAgents(int domainId, Observer observer) {
		CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
		UTFOuputStream buf = new UTFOuputStream(cxbaos);
		try {
		  buf.writeInt(domainId);
		} catch(IOException ex) {
		  Object[] args = {ex};
		  Logger.instance().println(args);
		}

		int sequenceId = send(observer, 11412, cxbaos);
		Object[] args2 = new Object[] {"Sent domainId=" + domainId};
		Logger.instance().println(args2);
		Object[] args3 = new Object[] {"Sent SequenceId=" + sequenceId};
		Logger.instance().println(args3);
	}

	/**
	 * Sent as a simple query, not streamed: only the address and the domain are written, as
	 * message 11213.
	 */
	public void addMasterDrivePool(int domainId, long objectAddress, Observer observer){
	    CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
	    UTFOuputStream buf = new UTFOuputStream(cxbaos);
	    try {
	      buf.writeLong(objectAddress);
	      buf.writeInt(domainId);
	    } catch(IOException ex) {
	      Object[] args2 = new Object[] {ex};
	      Logger.instance().println(args2);
	    }
	    send(observer, 11213, cxbaos);
	}

    /**
     * Appends masterDrivePoolId to the addMasterDrivePool body and sends it as message 11214.
     */
    public void addDrivePool(int domainId, long objectAddress, int masterDrivePoolId, Observer observer){
        CXByteArrayOutputStream cxbaos = new CXByteArrayOutputStream();
        UTFOuputStream buf = new UTFOuputStream(cxbaos);
        try {
          buf.writeLong(objectAddress);
          buf.writeInt(domainId);
          buf.writeInt(masterDrivePoolId);
        } catch(IOException ex) {
          Object[] args2 = new Object[] {ex};
          Logger.instance().println(args2);
        }
        send(observer, 11214, cxbaos);
    }
}
