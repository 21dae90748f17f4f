/*
 * Blocking request helpers for a mailbox backup-set node. Each static getter builds a one-shot
 * observer whose constructor sends a request through the GUI server of the node's runtime context
 * and then waits on its own monitor. Replies arrive through update(), which ignores packets
 * outside that observer's accepted subtypes and collects qualifying IdNameItem entries from item
 * packets (type 9). A finish packet (type 8) calls notify(), which releases the waiting
 * constructor, and the getter then returns whatever was collected; this is empty if no items
 * arrived. The two save methods pass null where an observer would go and return without waiting.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

/**
 * This class sends request to get the mailboxes or stores
 */
public class AutoDiscoverServerRequest {
    /**
     * Returns a map from Integer id to a list of name strings, and blocks the caller until the
     * server's finish packet arrives.
     */
    public static Map getWildcardMBNames(XmbBackupSetNode node) {
        return new GetWildcardMBNames(node).getNames();
    }

    /**
     * Returns the IdNameItem stores listed for the node. It blocks until the reply finishes or
     * until a response item with id 0 ends it early.
     */
    public static List getStoreNames(XmbBackupSetNode node) {
        return new GetStoreNames(node).getStores();
    }

    /**
     * Returns the sub-store entries for storeId as IdNameItem objects, in the order they arrived.
     */
    public static List getStoresSubclientList(XmbBackupSetNode node, int storeId) {
        return new GetStoresSubclientMap(node, storeId).getStoreMap();
    }

    /**
     * Observer for the sub-store request: it fills storeSubList from item packets and wakes the
     * blocked constructor on the finish packet.
     */
    static class GetStoresSubclientMap implements ObserverEx {
        /**
         * Filled only by update() and returned as-is by getStoreMap(). Entries are appended in
         * arrival order and are never removed.
         */
        List storeSubList = new ArrayList();
        private IContext context;

        public GetStoresSubclientMap(XmbBackupSetNode node, int storeId) {
            context = node.getContext();
            context = node.getContext();
            context = node.getContext();
            // getContext() must already return the node's context when the request is issued,
            // which is why the field is assigned first.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubStore(
                    CvEntity.getAppIdItem(node), storeId, this);
            try {
                // Blocks the constructing thread until update() calls notify() on this object. Any
                // exception, such as an interrupt, is printed, and the constructor returns with
                // whatever has been gathered so far.
                synchronized (this) {
                    wait();
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }

        public List getStoreMap() { return storeSubList; }

        @Override
        public void update(Observable o, Object arg) {
            GUIMessageIterator iterator = (GUIMessageIterator)arg;
            // Only replies with one of the three accepted subtypes are handled; every other packet
            // delivered to this observer is ignored.
            if (iterator.getSubType() != 1111
                && iterator.getSubType() != 1147
                && iterator.getSubType() != 1134) {
                return;
            }
            switch (iterator.getType()) {
                // finish packet
                case 8: {
                    synchronized (this) {
                        notify();
                    }
                    // The status bar progress is reset after the waiting thread has been released.
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                }
                // item packet
                case 9: {
                    try {
                        int nItems = iterator.getNoOfItems();
                        Logger.instance().println(new Object[] {"Number of Items = " + nItems});
                        while (iterator.next()) {
                            int iT = iterator.getItemType();
                            iterator.getItemSize();
                            // Items of any other type are discarded so the iterator moves past
                            // their payload to the next item.
                            if (iT != 9007
                                && iT != 9029
                                && iT != 9028) {
                                iterator.discard();
                                continue;
                            }
                            IdNameItem idname = iterator.getIdNameItem();
                            // Items with a null or empty name are skipped, so the returned list
                            // holds only named entries.
                            if (idname.getName() == null || idname.getName().length() == 0) {
                                continue;
                            }
                            storeSubList.add(idname);
                        }
                    } catch (IOException ex) {
                        Logger.instance().println(new Object[] {ex});
                    }
                    break;
                }
            }
        }

        @Override
        public IContext getContext() {
            return context;
        }
    }
    /**
     * Observer for the store-list request. Unlike the other two, it builds the request payload
     * itself and sends it as a raw message.
     */
    static class GetStoreNames implements ObserverEx {
        ArrayList storeList = new ArrayList();
        private IContext context;

        public GetStoreNames(XmbBackupSetNode node) {
            context = node.getContext();
            context = node.getContext();
            context = node.getContext();
            // The payload is six ints written in this order: default domain id, client id, app
            // type id, instance id, node id and the constant 1. The order of the writes defines
            // the message layout.
            CXByteArrayOutputStream ostream = new CXByteArrayOutputStream();
            UTFOuputStream outs = new UTFOuputStream(ostream);
            try {
                outs.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                outs.writeInt(node.getClientId());
                outs.writeInt(node.getAppTypeId());
                outs.writeInt(node.getInstanceId());
                outs.writeInt(node.getId());
                outs.writeInt(1);
            } catch (IOException ex) {
                Logger.instance().println(new Object[] {ex});
            }
            // Sends the stream under message code 137 with this object as the reply observer, then
            // blocks until released.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().send(this,
                    137, ostream);
            waitForResponse();
        }

        /**
         * Waits on this object's monitor until update() notifies on a finish packet or on an id-0
         * response item. Exceptions are printed and end the wait.
         */
        private void waitForResponse() {
            try {
                synchronized (this) {
                    wait();
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }

        public List getStores() {
            return storeList;
        }

        @Override
        public void update(Observable o, Object arg) {
            GUIMessageIterator iterator = (GUIMessageIterator)arg;
            if (iterator.getSubType() != 1110
                && iterator.getSubType() != 1146
                && iterator.getSubType() != 1024) {
                return;
            }
            switch (iterator.getType()) {
                // finish packet
                case 8: {
                    synchronized (this) {
                        notify();
                    }
                    break;
                }
                // item packet
                case 9: {
                    try {
                        int nItems = iterator.getNoOfItems();
                        Logger.instance().println(new Object[] {"Number of Items = " + nItems});
                        outerloop:
                          while (iterator.next()) {
                            int iT = iterator.getItemType();
                            iterator.getItemSize();
                            // Items of type 9007 or 9029 are added to storeList. Every other type
                            // is handled by the inner switch and then skipped with continue.
                            if (iT != 9007 && iT != 9029)
                            {
                                switch( iT )
                                {
                                    // response item
                                    case 2051 :
                                        IdNameItem idname = iterator.getIdNameItem();
                                        Logger.instance().println(new Object[] {"RESPONSE_ITEM id = " + idname.getId() + " Name = " + idname.getName()});
                                        // An id of 0 is treated as an error. Its name is shown as
                                        // the message, the waiter is released at once, and the
                                        // labelled break leaves the item loop, so the rest of this
                                        // packet is not read.
                                        if (idname.getId() == 0) {
                                            Utilities.showErrorMessage(idname.getName());
                                            synchronized (this) {
                                                notify();
                                            }
                                            break outerloop;
                                        }
                                        // A response item with a nonzero id is only logged, and
                                        // reading continues.
                                        break;

                                    default:
                                        // Unrecognised items are discarded to advance past their
                                        // payload.
                                        iterator.discard();
                                }
                                continue;
                            }
                            // Every 9007 or 9029 item is added here, whatever its name.
                            IdNameItem idname = iterator.getIdNameItem();
                            storeList.add(idname);
                        }
                    } catch (IOException ex) {
                        Logger.instance().println(new Object[] {ex});
                    }
                    break;
                }
            }
        }

        @Override
        public IContext getContext() {
            return context;
        }
    }
    /**
     * Observer for the wildcard display-name request; it groups the returned names by item id.
     */
    static class GetWildcardMBNames implements ObserverEx {
        /**
         * Keys are Integer ids. Each value is a Vector of IdNameItem.toString() strings, created
         * the first time a named item with that id arrives.
         */
        HashMap wildCardDisplayNames = new HashMap();
        private IContext context;

        public GetWildcardMBNames(XmbBackupSetNode node) {
            context = node.getContext();
            context = node.getContext();
            context = node.getContext();
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getMBWildCardDisplayNames(
                    CvEntity.getAppIdItem(node), this);
            try {
                synchronized (this) {
                    wait();
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }

        public Map getNames() { return wildCardDisplayNames; }

        @Override
        public void update(Observable o, Object arg) {
            GUIMessageIterator iterator = (GUIMessageIterator)arg;
            // Only subtype 1134 is handled here.
            if (iterator.getSubType() != 1134) {
                return;
            }
            switch (iterator.getType()) {
                // finish packet
                case 8: {
                    synchronized (this) {
                        notify();
                    }
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                }
                // item packet
                case 9: {
                    try {
                        int nItems = iterator.getNoOfItems();
                        Logger.instance().println(new Object[] {"Number of Items = " + nItems});
                        while (iterator.next()) {
                            int iT = iterator.getItemType();
                            // Only type 9028 contributes to the map; all other item types are
                            // discarded.
                            if (iT != 9028) {
                                iterator.discard();
                                continue;
                            }
                            IdNameItem idname = iterator.getIdNameItem();
                            // Example: items with ids 5, 5 and 7, where the id-7 item has an empty
                            // name, produce one key 5 with a two-element list and no key 7.
                            Integer mID = new Integer(idname.getId());
                            List mbList = (List)wildCardDisplayNames.get(mID);
                            // The lookup comes before the name check, but a list is only created
                            // for a non-empty name, so ids seen only with empty names never become
                            // keys.
                            if (idname.getName() != null
                                && !idname.getName().equals("")) {
                                if (mbList == null) {
                                    mbList = new Vector();
                                    wildCardDisplayNames.put(mID, mbList);
                                }
                                mbList.add(idname.toString());
                            }
                        }
                    } catch (IOException ex) {
                        Logger.instance().println(new Object[] {ex});
                    }
                    break;
                }
            }
        }

        @Override
        public IContext getContext() {
            return context;
        }
    }
    /**
     * Sends the wildcard mailbox list for xmbID and returns immediately; no reply is awaited.
     */
    public static void saveWildCardString(XmbBackupSetNode node, List mbs, int xmbID) {
        CommCellRuntimeContext.instance(node).getGUIServer().setXMBWildCardMailBox(
                CvEntity.getAppIdItem(node), mbs, xmbID, null);
    }
    /**
     * Sends the sub-store assignments held in the Hashtable for xmbID in the same send-and-return
     * way.
     */
    public static void saveSubStores(XmbBackupSetNode node, Hashtable mbs, int xmbID) {
        CommCellRuntimeContext.instance(node).getGUIServer().setSubStores(
                CvEntity.getAppIdItem(node), mbs, xmbID, null);
    }
 }
