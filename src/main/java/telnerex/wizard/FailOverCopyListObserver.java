/*
 * Collects the entries of a failover copy list response into up to four sorted combo box models:
 * libraries, data paths, their scratch pools and MediaAgents. processData walks the message item
 * by item. Most item types either store a value or item in a local variable or are only logged. An
 * item of type 2052 then commits the values gathered so far as one entry, and the flag bits last
 * read from item 9162 decide which model receives it. The getters expose the models afterwards and
 * return null for any kind of entry that never arrived.
 */
package telnerex.wizard;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;

import java.io.IOException;

public final class FailOverCopyListObserver extends DataResponseObserver {
    /**
     * These models are created lazily inside processData the first time an entry of their kind is
     * committed, so each stays null until then; scratchPoolModel is created together with dpModel.
     */
    SortedComboBoxModel libModel = null;
    SortedComboBoxModel dpModel = null;
    SortedComboBoxModel maModel = null;
    SortedComboBoxModel scratchPoolModel = null;
    /**
     * When true, processData lists only MediaAgents whose version id is at least 16. The default
     * of false lists every MediaAgent entry that has a name item.
     */
    private boolean storagePool = false;

    /**
     * Kept in addition to the reference passed to the superclass; nothing in this class reads it.
     */
    private AGCDetailDialog.GetFailOverCandidatesReq reqObj;

    /**
     * Constructs an observer for processing FailoverCopyList messages
     * 
     * @param req
     *            the request whose response is observed
     */
    public FailOverCopyListObserver(IContext context, AGCDetailDialog.GetFailOverCandidatesReq req) {
        super(context, req);
        reqObj = req;
    }

    /**
     * libModel contains - 1. Library name 2. FirstId: Library ID 3. 2ndId: value of item 8081
     * 4. 3rdId: deduplication enabled flag
     * 
     * @return libModel
     */
    public SortedComboBoxModel getLibraryList() {
        // Entries are StoreLibraryItem objects built from the last 2049 item, the last 8081 value
        // and the last 8314 value. Returns null if no library entry was committed.
        return libModel;
    }

    /**
     * maModel contains - 1. Name of the MediaAgent 2. ID : ID of the MediaAgent
     * 
     * @return maModel
     */
    public SortedComboBoxModel getMediaAgentList() {
        // Entries are IdDisplayNameNameItem objects whose display name comes from
        // Utilities.getClientDisplayName for the observer's context.
        return maModel;
    }

    /**
     * dpModel contains - 1. Name : Data path name 2. first Id: Data path Id 3. second ID: value of
     * item 9163
     * 
     * @return dpModel
     */
    public SortedComboBoxModel getDrivePoolList() {
        // Data paths are filtered through containsElement, so two data paths with the same trimmed
        // name appear only once.
        return dpModel;
    }

    public SortedComboBoxModel getScratchPoolList() {

        // Built alongside the data path list: one entry per distinct trimmed scratch pool name,
        // each with second id 0.
        return scratchPoolModel;
    }

    /**
     * Nothing to do before the data in the message is processed
     * 
     * @param iterator
     *            a giInstance specifying the begin message
     */
    protected void processBegin(GUIMessageIterator iterator) {
    }

    /**
     * Copies information from the FailOverCopyList message to the combo box models.
     * 
     * @param messageIterator
     *            GUIMessageIterator with the data associated with the FailOverCopyList message
     */
    protected void processData(GUIMessageIterator messageIterator) {
        int itemType;

        IdNameItem maItem = null;
        IdNameItem dpItem = null;
        IdNameItem libItem = null;
        IdNameItem scratchPoolItem = null;
        int itemData32;
        // These locals keep their values across loop iterations, so a 2052 item uses whatever was
        // read most recently, even a value read before an earlier entry; -1 means the item never
        // arrived.
        int itemData321 = -1;
        int gui = -1;
        int flags = -1;
        int libraryFlags = -1;

        int maVersionId = -1;

        try {
            // Reads continue until next() returns false. An IOException from any read ends
            // processing with whatever entries are already in the models, and the exception is
            // only printed.
            while (messageIterator.next()) {

                itemType = messageIterator.getItemType();
                messageIterator.getItemSize();

                // Types that are only logged (8344, 9097, 9132, 9133, 9134, 2380, 9148, 8407,
                // 9629, 9230) have no effect on any model. Unknown types are logged by the default
                // branch and skipped.
                switch (itemType) {

                    case 9162:
                        // The bits are tested in the order 0x100, 0x400, 0x200, so a value with
                        // several of them set commits the entry only to the first match. For
                        // example, flags = 0x300 yields a library entry and no MediaAgent entry; a
                        // value with none of these bits set makes 2052 add nothing.
                        flags = messageIterator.readInt();
                        break;

                    case 8081:
                        // Becomes the second id of the next committed library entry.
                        gui = messageIterator.readInt();
                        break;

                    case 2048:
                        maItem = messageIterator.getIdNameItem();
                        Object[] logArgs2 = { "MA Name = " + maItem.getName() + "MA Id = " + maItem.getId() };
                        Logger.instance().println(logArgs2);
                        break;

                    case 2049:
                        libItem = messageIterator.getIdNameItem();
                        Object[] logArgs21 = { "Copy FAILOVER Lib Name = " + libItem.getName() + "Lib Id = "
                                + libItem.getId() };
                        Logger.instance().println(logArgs21);
                        break;

                    case 8061:
                        dpItem = messageIterator.getIdNameItem();
                        Object[] logArgs3 = { "DP Name = " + dpItem.getName() + "DP Id = " + dpItem.getId() };
                        Logger.instance().println(logArgs3);
                        break;

                    case 9163:
                        // Becomes the second id of the next committed data path entry.
                        itemData321 = messageIterator.readInt();

                        break;

                    case 8454:
                        scratchPoolItem = messageIterator.getIdNameItem();
                        Object[] logArgs32 = { "Data path scratch pool Name = " + scratchPoolItem.getName()
                                + " scratch pool Id = " + scratchPoolItem.getId() };
                        Logger.instance().println(logArgs32);
                        break;

                    case 8344:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs33 = { "ATTRIBUTE = " + itemData32 };
                        Logger.instance().println(logArgs33);
                        break;

                    case 9097:
                        IdNameItem maItemCache = messageIterator.getIdNameItem();
                        Object[] logArgs4 = { "MEDIA_AGENT_IDXCACHE_ITEM: " + maItemCache.getId() + " "
                                + maItemCache.getName() };
                        Logger.instance().println(logArgs4);
                        break;

                    case 9132:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs5 = { "DATAPATH_ID_ITEM: " + itemData32 };
                        Logger.instance().println(logArgs5);
                        break;

                    case 9133:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs6 = { "DATAPATH_CHUNKSIZE_MB_ITEM: " + itemData32 };
                        Logger.instance().println(logArgs6);
                        break;

                    case 9134:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs7 = { "DATAPATH_FLUSHBLOCKSIZE_KB_ITEM: " + itemData32 };
                        Logger.instance().println(logArgs7);
                        break;

                    case 2380:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs8 = { "COMPRESSION_TYPE_ITEM: ", itemData32 };
                        Logger.instance().println(logArgs8);
                        break;

                    case 9148:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs9 = { "DATPATH_NUM_SUBCLIENTS_USING_DP_IN_NONDEFAULT_CONFIG: " + itemData32 };
                        Logger.instance().println(logArgs9);
                        break;

                    case 8407:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs10 = { "MOUNT_PATH_TYPE_ITEM: " + itemData32 };
                        Logger.instance().println(logArgs10);
                        break;

                    case 9629:
                        IdNameItem deviceType = messageIterator.getIdNameItem();
                        Object[] logArgs11 = { "DEVICE_TYPE_ITEM: " + deviceType };
                        Logger.instance().println(logArgs11);
                        break;

                    case 9230:
                        itemData32 = messageIterator.readInt();
                        Object[] logArgs12 = { "DATAPATH_HW_ENCRYPTION_ITEM: ", itemData32 };
                        Logger.instance().println(logArgs12);
                        break;

                    case 8314:
                        // Becomes the third id of the next committed library entry.
                        libraryFlags = messageIterator.readInt();
                        Object[] logArgs13 = { "Deduplication Enabled : ", libraryFlags };
                        Logger.instance().println(logArgs13);
                        break;

                    case 9062:
                        // Used only for the version check when storagePool is set.
                        maVersionId = messageIterator.readInt();
                        Object[] logArgs14 = { "MediaAgent Version Id : ", maVersionId };
                        Logger.instance().println(logArgs14);
                        break;
                    // An item of type 2052 closes one entry and copies the gathered values into
                    // the model chosen by flags.
                    case 2052:

                        // library entry
                        if ((flags & 0x100) != 0) {

                            if (libModel == null) {
                                libModel = new SortedComboBoxModel();
                            }
                            if (libItem != null) {
                                StoreLibraryItem storeLibraryObj = new StoreLibraryItem();
                                storeLibraryObj.setFirstId(libItem.getId());
                                storeLibraryObj.setSecondId(gui);
                                storeLibraryObj.setThirdId(libraryFlags);
                                storeLibraryObj.setName(libItem.getName());
                                // libItem is cleared after use, so a later 2052 without a fresh
                                // 2049 item adds no second library; gui and libraryFlags are not
                                // cleared and carry over to the next library.
                                libItem = null;
                                libModel.addElement(storeLibraryObj);

                            }

                        } else if ((flags & 0x400) != 0) {
                            // data path entry
                            if (dpModel == null) {
                                dpModel = new SortedComboBoxModel();
                                scratchPoolModel = new SortedComboBoxModel();
                            }
                            // The data path entry takes its id and name from the last 8061 item
                            // and its second id from the last 9163 value.
                            IdIdNameItem item1 = new IdIdNameItem();
                            item1.setFirstId(dpItem.getId());
                            item1.setName(dpItem.getName());
                            item1.setSecondId(itemData321);
                            System.out.println("dpItem : " + item1);
                            // containsElement returns true when no element with the same trimmed
                            // name exists yet, so the item is added only in that case.
                            if (containsElement(item1, dpModel)) {
                                dpModel.addElement(item1);
                            }
                            IdIdNameItem spItem = new IdIdNameItem();
                            // The scratch pool comes from the last 8454 item and is checked by
                            // name in the same way. For example, two data paths that both report
                            // pool "Pool1" add it only once.
                            spItem.setFirstId(scratchPoolItem.getId());
                            spItem.setName(scratchPoolItem.getName());
                            spItem.setSecondId(0);
                            if (containsElement(spItem, scratchPoolModel)) {
                                scratchPoolModel.addElement(spItem);
                            }

                        }

                        else if ((flags & 0x200) != 0) {
                            // MediaAgent entry
                            if (maModel == null) {
                                maModel = new SortedComboBoxModel();
                            }

                            if (maItem != null) {

                                IdDisplayNameNameItem item = new IdDisplayNameNameItem(maItem);
                                // The shown name is derived from the context given to the
                                // constructor, while the wrapped maItem keeps its own id and name.
                                item.setDisplayName(Utilities.getClientDisplayName(getContext(), maItem));

                                // With storagePool set, a MediaAgent whose 9062 version id is
                                // below 16 is left out. This includes one whose 9062 item never
                                // arrived, since that id is still -1.
                                if (storagePool) {
                                    if (maVersionId >= 16) {
                                        maModel.addElement(item);
                                    }
                                }

                                else {
                                    maModel.addElement(item);
                                }
                            }
                        }
                        break;
                    default:
                        Object[] logArgs1 = { "Unknown item: ", itemType };
                        Logger.instance().println(logArgs1);
                }

            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

    }

    /**
     * Returns true when the item may be added, i.e. no element of the model has the same name.
     */
    protected boolean containsElement(Object item, SortedComboBoxModel model) {
        boolean contains = true;

        if (model == null) {
            return false;
        }

        SortedComboBoxModel model1 = model;
        if (item != null && model1.getSize() > 0) {
            if (item instanceof IdIdNameItem) {
                IdIdNameItem item11 = (IdIdNameItem) item;
                for (int index = 0; index < model1.getSize(); index++) {
                    IdIdNameItem item2 = (IdIdNameItem) model1.getElementAt(index);
                    if (item11.getName().trim().equals(item2.getName().trim())) {
                        contains = false;
                        break;
                    } else {
                        // Resetting to true on a mismatch keeps the result true until a match
                        // breaks out of the loop.
                        contains = true;
                    }
                }
            }

        } else {
            contains = true;
        }
        return contains;
    }

    public boolean isStoragePool() {
        return storagePool;
    }

    /**
     * Read only inside processData, so it affects only entries committed after it is set.
     */
    public void setStoragePool(boolean storagePool) {
        this.storagePool = storagePool;
    }
}
