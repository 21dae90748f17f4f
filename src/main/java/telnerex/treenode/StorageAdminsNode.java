package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.dialog.MManagerGlobalParamsDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ShelfManagementNode;
import telnerex.net.BarcodePatternItem;
import telnerex.net.DriveCleanUpItem;
import telnerex.net.GUIMessageConstants;
import telnerex.net.LibraryCleanUpItem;
import telnerex.net.MediaExpirationItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * The "Storage Resources" node of the CommCell browser, one per CommCell. It keeps the media
 * management settings the global parameters dialog shows and edits: the barcode patterns, the hardware
 * thresholds (media expiration, drive and library cleaning, as the dialog's writeData sends them), the SAN
 * switches (each a Vector of the IdIdNameItem (id, operation, friendly name), host name, user name
 * and password) and the parameter tables. Changes are marked with an operation id (1 add, 2
 * delete, 4 edit) and sent by the dialog.
 */
public class StorageAdminsNode extends CommNetTreeNode implements Observer
{
    private static final int OP_ADD = 1;
    private static final int OP_DELETE = 2;
    private static final int OP_EDIT = 4;

    private final Vector barCodePatternList = new Vector();
    private final Vector switchList = new Vector();
    private final Vector mediaExpirationParams = new Vector();
    private final Vector driveCleanupParams = new Vector();
    private final Vector driveMaintainanceParams = new Vector();
    private final Vector libraryMaintainanceParams = new Vector();
    private final Vector configurationDBParams = new Vector();
    private BarcodePatternItem barcodePatternItem;
    private MManagerGlobalParamsDialog mManagerGlobalParams;

    private StorageAdminsNode(IContext context)
    {
        super(context, TreenodeStringBank.Storage_Resources.getI18n());
    }

    public static StorageAdminsNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(StorageAdminsNode.class);
    }

    /**
     * The storage resources of the CommCell, each a node that lists them: the MediaAgents, the
     * libraries, the storage pools, the deduplication engines, the storage arrays, the index
     * servers and the vault tracker. They need no request of their own.
     */
    @Override
    public void loadFromServer()
    {
        removeAll();
        add(MediaAgentsNode.instance(getContext()));
        add(LibrariesNode.instance(getContext()));
        add(StoragePoolsNode.instance(getContext()));
        add(DeDupEngineRootNode.instance(getContext()));
        add(ArraysRootNodeXML.instance(getContext()));
        add(IndexServersNode.instance(getContext()));
        add(ShelfManagementNode.instance(getContext()));
        releaseLock();
        notifyAllExplorers(-1);
    }

    /** Whether the reply to the last request of the properties has ended. */
    private boolean propertiesLoaded;

    /**
     * Asks the CommServe for the media management properties (the barcode patterns and the hardware
     * thresholds) and waits until the reply has refilled the lists.
     */
    public synchronized void loadProperties()
    {
        RuntimeContext.setRequestStatusMessage();
        propertiesLoaded = false;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBarcodePatterns(this);
        while (!propertiesLoaded)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    public void update(Observable observable, Object object)
    {
        GUIMessageIterator it = (GUIMessageIterator) object;
        switch (it.getType())
        {
            case 9:
                try
                {
                    barCodePatternList.clear();
                    mediaExpirationParams.clear();
                    driveCleanupParams.clear();
                    driveMaintainanceParams.clear();
                    libraryMaintainanceParams.clear();
                    configurationDBParams.clear();
                    while (it.next())
                    {
                        if (it.getItemType() == 8486)
                        {
                            barCodePatternList.addElement(it.getBarcodePatternItem());
                        }
                        else if (it.getItemType() == GUIMessageConstants.MEDIA_EXPIRATION_ITEM)
                        {
                            // a row of the media expiration table: the item, then its five limits
                            MediaExpirationItem item = it.getMediaExpirationItem();
                            Vector row = new Vector();
                            row.addElement(item);
                            row.addElement(item.numReadWriteErrors);
                            row.addElement(item.numYears);
                            row.addElement(item.numReuses);
                            row.addElement(item.numMediaLabelErrors);
                            row.addElement(item.numReadWriteSessions);
                            mediaExpirationParams.addElement(row);
                        }
                        else if (it.getItemType() == GUIMessageConstants.DRIVE_CLEANUP_ITEM)
                        {
                            DriveCleanUpItem item = it.getDriveCleanUpItem();
                            driveCleanupParams.addElement(item);
                            driveMaintainanceParams.addElement(item);
                        }
                        else if (it.getItemType() == GUIMessageConstants.LIBRARY_CLEANUP_ITEM)
                        {
                            libraryMaintainanceParams.addElement(it.getLibraryCleanUpItem());
                        }
                        else if (it.getItemType() == GUIMessageConstants.MM_CONFIGURATION_ITEM)
                        {
                            configurationDBParams.addElement(it.getMMConfigurationItem());
                        }
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                break;
            case 8:
                RuntimeContext.resetStatusMessage();
                synchronized (this)
                {
                    propertiesLoaded = true;
                    notifyAll();
                }
                releaseLock();
                notifyAllExplorers(-1);
                break;
        }
    }

    public void setMManagerGlobalParams(MManagerGlobalParamsDialog dialog)
    {
        this.mManagerGlobalParams = dialog;
    }

    public Vector getBarCodePatternList()
    {
        return barCodePatternList;
    }

    /** The pattern change last made (to be sent), or null. */
    public BarcodePatternItem getBarcodePatternItem()
    {
        return barcodePatternItem;
    }

    /** Adds the pattern unless an equal one is there; 1 if added, else 0. */
    public int addBarCodePatternItem(BarcodePatternItem item)
    {
        if (barCodePatternList.contains(item))
        {
            return 0;
        }
        item.operationId = OP_ADD;
        barCodePatternList.addElement(item);
        barcodePatternItem = item;
        return 1;
    }

    public void removeBarCodePatternItem(BarcodePatternItem item)
    {
        barCodePatternList.removeElement(item);
        item.operationId = OP_DELETE;
        barcodePatternItem = item;
    }

    /** Puts the edited pattern in the old one's place. */
    public void editBarCodePatternItem(BarcodePatternItem newItem, BarcodePatternItem oldItem)
    {
        int index = barCodePatternList.indexOf(oldItem);
        newItem.operationId = OP_EDIT;
        if (index >= 0)
        {
            barCodePatternList.setElementAt(newItem, index);
        }
        else
        {
            barCodePatternList.addElement(newItem);
        }
        barcodePatternItem = newItem;
    }

    public Vector getSwitchList()
    {
        return switchList;
    }

    /** The index in the list of the switch of that friendly name, or -1. */
    public static int findSwitchItem(String friendlyName, Vector switches)
    {
        if (friendlyName == null || switches == null)
        {
            return -1;
        }
        for (int i = 0; i < switches.size(); i++)
        {
            IdIdNameItem item = (IdIdNameItem) ((Vector) switches.elementAt(i)).elementAt(0);
            if (friendlyName.equals(item.getName()))
            {
                return i;
            }
        }
        return -1;
    }

    public void addSwitchItem(int id, int operation, String friendlyName, String hostName, String userName,
            String password)
    {
        Vector entry = new Vector();
        entry.addElement(new IdIdNameItem(id, operation, friendlyName));
        entry.addElement(hostName);
        entry.addElement(userName);
        entry.addElement(password);
        switchList.addElement(entry);
    }

    /**
     * A switch not yet saved (id -1) just leaves the list; a saved one stays, marked deleted, so
     * the deletion is sent. Either way it is no longer found by name.
     */
    public void removeSwitchItem(String friendlyName)
    {
        int index = findSwitchItem(friendlyName, switchList);
        if (index < 0)
        {
            return;
        }
        Vector entry = (Vector) switchList.elementAt(index);
        IdIdNameItem item = (IdIdNameItem) entry.elementAt(0);
        if (item.getFirstId() < 0)
        {
            switchList.removeElementAt(index);
        }
        else
        {
            entry.setElementAt(new IdIdNameItem(item.getFirstId(), OP_DELETE, ""), 0);
        }
    }

    /** Changes the switch of that friendly name; one not yet saved stays an addition. */
    public void editSwitchItem(String oldFriendlyName, String friendlyName, String hostName, String userName,
            String password)
    {
        int index = findSwitchItem(oldFriendlyName, switchList);
        if (index < 0)
        {
            return;
        }
        Vector entry = (Vector) switchList.elementAt(index);
        IdIdNameItem item = (IdIdNameItem) entry.elementAt(0);
        int operation = item.getFirstId() < 0 ? OP_ADD : OP_EDIT;
        entry.setElementAt(new IdIdNameItem(item.getFirstId(), operation, friendlyName), 0);
        entry.setElementAt(hostName, 1);
        entry.setElementAt(userName, 2);
        entry.setElementAt(password, 3);
    }

    public Vector getMediaExpirationParams()
    {
        return mediaExpirationParams;
    }

    public Vector getDriveCleanupParams()
    {
        return driveCleanupParams;
    }

    public Vector getDriveMaintainanceParams()
    {
        return driveMaintainanceParams;
    }

    public Vector getLibraryMaintainanceParams()
    {
        return libraryMaintainanceParams;
    }

    public Vector getConfigurationDBParams()
    {
        return configurationDBParams;
    }
}
