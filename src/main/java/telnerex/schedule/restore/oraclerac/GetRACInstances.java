/*
 * Fetches the RAC instances of a pseudo-client from the GUI server and turns the streamed reply
 * into a list of OracleInstance records. getList stores its filter arguments in fields, sends an
 * asynchronous getInstance request with this object as the observer, and then waits on its own
 * monitor. The reply arrives through update. A type 9 message is read item by item into
 * OracleInstanceImpl records, and both type 9 and type 8 end by notifying the waiting caller,
 * which then returns the shared instances list. The list and racInstanceIdOfParent are shared
 * between the requesting thread and the callback, so the methods that touch them are synchronized
 * on this object.
 */
package telnerex.schedule.restore.oraclerac;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class GetRACInstances implements ObserverEx {
    public GetRACInstances(IContext context) {
        this.context = context;
    }

    /**
     * Nothing in this class clears this list, so a second getList on the same object would add to
     * the first call's results. It is returned by reference, not copied.
     */
    private List instances = new ArrayList();
    private IContext context;
    /**
     * Id of the received record that is kept and renamed; see the 2052 handling in update.
     */
    private int racInstanceIdOfParent = 0;
    private boolean isDuplicateDbRestore = false;

    /**
     * Blocks until a reply is handled, then returns the shared list itself. If the wait is
     * interrupted, the error is logged and the list is returned with whatever had been gathered so
     * far.
     */
    public synchronized List getList(IContext context, int virtualClientId,
                                     int instanceId, int racInstanceIdOfParent, boolean isDuplicateDbRestore) {
        this.context = context;
        this.racInstanceIdOfParent = racInstanceIdOfParent;
        this.isDuplicateDbRestore = isDuplicateDbRestore;
        // The request is asynchronous: its results come back through update on this observer. The
        // numeric arguments are passed through as given.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 536870912,
                                                                                virtualClientId,
                                                                                instanceId,
                                                                                0, 0,
                                                                                2,
                                                                                this);

        try {
            // wait releases this monitor so the synchronized update can run on the reply thread,
            // and the notify in releaseLock wakes this call.
            wait();
        } catch (InterruptedException ie) {
            Logger.instance().println(new Object[] {"Error: Blocking call interrupted."});
            Logger.instance().println(new Object[] {ie});
        }
        return instances;
    }

    private synchronized void releaseLock() {
        notify();
    }

    /**
     * GUI server callback. It casts the payload to a GUIMessageIterator, and an IOException raised
     * while reading is printed rather than rethrown.
     */
    public synchronized void update(Observable observable, Object object) {
        try {
            update((GUIMessageIterator)object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized void update(GUIMessageIterator it) throws IOException {
        int type = it.getType();
        int count = 0;

        // idNameItem remembers the last seen id and name so the next record can start from them.
        // rootIdNameItem holds the replacement identity from a 9667 item and starts as id 0 with
        // an empty name. Both are local, so they apply only within one message.
        IdNameItem idNameItem = new IdNameItem(0, "");
        IdNameItem rootIdNameItem = new IdNameItem(0, "");
        OracleInstanceImpl instance = null;

        switch (type) {
            case 9: {
                // A record is open from the start of the message, and items that come before the
                // first 2052 fill it.
                instance = new OracleInstanceImpl();
                while (it.next()) {
                    int messageType = it.getItemType();
                    int valueSize = it.getItemSize();

                    Logger.instance().println(new Object[] {"Received type=" + messageType + "; size=" + valueSize});

                    // Item 2052 closes the current record, which is kept only when its id matches
                    // racInstanceIdOfParent. A fresh record is then opened.
                    if (messageType == 2052) {
                        if (instance.idName != null) {
                            idNameItem.setId(instance.idName.getId());
                            idNameItem.setName(instance.idName.getName());
                        }
                        // Example: with racInstanceIdOfParent 5 and a 9667 item giving id 12 and
                        // name "x", a record with id 5 is renamed to 12/"x". It is added unless a
                        // listed record's idName already equals that root item, so repeated
                        // matches give one entry.
                        if ((instance.idName != null) && (instance.idName.getId() == this.racInstanceIdOfParent)) {
                            instance.idName.setId(rootIdNameItem.getId());
                            instance.idName.setName(rootIdNameItem.getName());

                            boolean found = false;
                            for (int i = 0; i < instances.size(); i++) {
                                if (((OracleInstanceImpl)instances.get(i)).idName.equals(rootIdNameItem)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {

                                instances.add(instance);
                            }
                        }
                        // The new record starts with the closed record's original id and name,
                        // captured before any rename. A later 2011 item overwrites them.
                        instance = new OracleInstanceImpl();
                        instance.idName = new IdNameItem();
                        instance.idName.setId(idNameItem.getId());
                        instance.idName.setName(idNameItem.getName());
                    } else if (messageType == 2009) {
                        instance.client = it.getIdNameItem();
                    } else if (messageType == 10011) {
                        // Each string item is read as exactly valueSize bytes and decoded as
                        // UTF-8. The user (10012) and connectString1 (10040) bytes are decrypted
                        // before decoding.
                        byte[] bytes = new byte[valueSize];
                        it.readFully(bytes);
                        instance.home = UTF8String.newString(bytes);
                    } else if (messageType == 10012) {
                        byte[] bytes = new byte[valueSize];
                        it.readFully(bytes);
                        instance.user = UTF8String.newString(SecureCryptor.instance().decrypt(bytes));

                    } else if (messageType == 10013) {
                        byte[] bytes = new byte[valueSize];
                        it.readFully(bytes);
                        instance.TNSAdminDir = UTF8String.newString(bytes);
                    } else if (messageType == 10040) {
                        byte[] bytes = new byte[valueSize];
                        it.readFully(bytes);
                        instance.connectString1 = UTF8String.newString(SecureCryptor.instance().decrypt(bytes));
                    } else if (messageType == 10042) {
                        byte[] bytes = new byte[valueSize];
                        it.readFully(bytes);
                        instance.connectString3 = UTF8String.newString(bytes);
                    } else if (messageType == 2011) {
                        // Besides setting the record's identity, the id and name are copied into
                        // idNameItem so they carry into the record opened at the next 2052.
                        instance.idName = it.getIdNameItem();
                        idNameItem.setId(instance.idName.getId());
                        idNameItem.setName(instance.idName.getName());

                    } else if (messageType == 9667) {
                        rootIdNameItem = it.getIdNameItem();
                        rootIdNameItem.getId();
                    } else if (messageType == 10001) {
                        // Until this item arrives, the record keeps its default unknown status.
                        instance.status = OStatus.getStatus(it.readInt());
                    } else if (messageType == 10610) {
                        int threadId = it.readInt();
                        // Example: thread id 3 is stored as id 3 with the display name "Thread
                        // (3)".
                        instance.threadId = new IdNameItem(threadId, "Thread (" + threadId + ")");
                    }
                }
                // falls through to release the lock
            }
            // Type 8 carries no items and only wakes the waiting getList. Any other message type
            // matches no case, so the caller keeps waiting.
            case 8: {
                releaseLock();
                break;
            }
        }
    }

    /**
     * Mutable record for one RAC instance, filled field by field from reply items. Its getters
     * return the stored values, while the SAP, library and snapshot getters return fixed values.
     */
    class OracleInstanceImpl implements OracleInstance {
        private String password;
        private String user;
        private String home;
        private String TNSAdminDir;
        private String connectString1;
        private String connectString2;
        private String connectString3;
        public IdNameItem idName;
        private IdNameItem client;
        /**
         * Default status, shown with the localized unknown text, for when the reply has no 10001
         * item.
         */
        private IdNameItem status = new IdNameItem(0, StringBank.UNKNOWN_1.getI18n());
        public IdNameItem threadId;

        public IdNameItem getClient() {
            return this.client;
        }

        public IdNameItem getInstance() {
            return this.idName;
        }

        public String getPassword() {
            return this.password;
        }

        public String getUser() {
            return this.user;
        }

        public String getHome() {
            return this.home;
        }

        public String getTNSAdminDir() {
            return this.TNSAdminDir;
        }

        public String getConnectString1() {
            return this.connectString1;
        }

        public String getConnectString2() {
            return this.connectString2;
        }

        public String getConnectString3() {
            return this.connectString3;
        }

        public IdNameItem getStatus() {
            return this.status;
        }

        public IdNameItem getThreadID() {
            return this.threadId;
        }

        public String getSAPDataPath()
        {
            return "";
        }

        public String getSapExeFolder()
        {
            return "";
        }

        public String getOraLibLocation()
        {
            return "";
        }

        /**
         * Fixed for every record built here and not read from the reply.
         */
        public int getAppTypeId()
        {
            return 80;
        }

        public int getInstLevelUseSourceForSnap()
        {
            return 0;
        }

        public boolean isInstLevelSnapEnabled()
        {
            return false;
        }

        public int getInstLevelSnapEngine()
        {
            return 0;
        }

        /**
         * Returns a new empty item on each call.
         */
        public IdNameItem getInstLevelSnapProxyIdName()
        {
            return new IdNameItem(0, "");
        }
    }

    public IContext getContext() {
        return this.context;
    }
}
