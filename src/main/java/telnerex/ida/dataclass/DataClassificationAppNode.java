/*
 * Shows a client's optimized-scan application as a tree node whose table lists its volumes and
 * mount paths in four columns. loadFromServer sends a request through the GUI server and blocks
 * until GetVolumesAndMountPoints has parsed the reply into VolumeInfo rows. It then adds those
 * rows as sorted children and calls releaseLock on a separate thread. The Properties menu entry
 * opens a property dialog that is editable only when a lock is taken, and that lock is cancelled
 * after setVisible returns. The remaining fields are settings kept through plain getters and
 * setters, and the tree icon follows the delete mark and the enable flag.
 */
package telnerex.ida.dataclass;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ApplicationPropertyDialog;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

public class DataClassificationAppNode extends ClientApplicationTypeNode
{
    private String metaFileLocation;
    private boolean iDAEnable;
    /**
     * The setter stores the caller's Vector reference and the getter returns that same object, so
     * changes made through either side are shared.
     */
    private Vector tagNames;
    private int
        updateInterval;
    private boolean
        connectivity;
    private int
        userInactivityTime;
    private String
        adUserName, adPassword, adDomainName;
    
    /**
     * Column headers are added in the same order in which each VolumeInfo fills its properties
     * (path, capacity, status, initial run), so the two lists must stay aligned.
     */
    public DataClassificationAppNode(IContext context, int applicationType, String appName_I)
    {
        super(context, applicationType, appName_I, false);
        columnNames.add(DataclassStringBank.Volume26Mount_Path.getI18n());
        columnNames.add(StringBank.CAPACITY_1.getI18n());
        columnNames.add(StringBank.STATUS.getI18n());
        columnNames.add(DataclassStringBank.Initial_Data_Classification_Run.getI18n());
        
    }

    public void setMetaFileLocation(String metaFileLocation_I) {
        metaFileLocation = metaFileLocation_I;
    }

    public void setIDAEnable(boolean iDAEnable_I) {
        iDAEnable = iDAEnable_I;
    }
    
    public void setTagNames(Vector tagNames_I) {
        tagNames = tagNames_I;
    }

    public boolean isIDAEnable() {
        return iDAEnable;
    }

    public String getMetaFileLocation() {
        return metaFileLocation;
    }

    public Vector getTagNames() {
        return tagNames;
    }
    
    /**
     * Blocks the calling thread until the volume reply arrives, because getList waits on the
     * helper's monitor. Children are sorted before the table is told that rows 0 to list.size()
     * were inserted; for example, three volumes give fireTableRowsInserted(0, 3).
     */
    public void loadFromServer()
    {
        GetVolumesAndMountPoints obj = new GetVolumesAndMountPoints();
        List list = obj.getList(getClientID(), getId());
        for (Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            addLogicalChild((CommNetTreeNode) iterator.next());
        }
        sortChildren();
        fireTableRowsInserted(0, list.size());
        // releaseLock runs on a new thread, so loadFromServer returns without waiting for it.
        new Thread()
        {
            public void run()
            {
                releaseLock();
       }
        }.start();
    }
    
    /**
     * Returns four entries. When the node is marked for delete they are Delete and Reconfigure;
     * otherwise they are the clean-client entry and a null slot. An empty string and Properties
     * always follow.
     */
    public String[] getPopupStrings()
    {
        String[] popupStrings = new String[]
        {
            isMarkedForDelete() ? Utilities.DELETE : Utilities.CLEANCLIENT,
            isMarkedForDelete() ? Utilities.RECONFIGURE : null,
            "", StringBank.PROPERTIES.getI18n()
        };
        return popupStrings;
    }
    
    /**
     * Only Properties is handled here; every other label, including Delete, Reconfigure and
     * clean-client, goes to the superclass.
     */
    public void menuAction(String popupString_I)
    {
        if (popupString_I.equals(StringBank.PROPERTIES.getI18n()))
        {
            propertyAction();
        }
        else
        {
            super.menuAction(popupString_I);
        }
    }
    
    /**
     * Showing the property dialog box.
     *<br>
     *This method initialise the property dialog by passing this node as argument and makes it visible.
     *The dialog is editable only if the lock on this application could be taken.
     */
    protected void propertyAction()
    {
        CommNetTreeNode iap = null;
        boolean wasLockySuccess = false;
        ApplicationPropertyDialog apd;
        BaseFrame.instance().setFullBusyCursor();
        int clientId = getEntity().getClientId();
        ClientsNode clientsNode = ClientsNode.instance(getContext());
        ClientNode node = clientsNode.getClientForId(clientId);
        // When the application is marked for delete and the client reports its package absent, a
        // read-only dialog opens without trying for a lock.
        if( isMarkedForDelete() && node.isCommCellPackageAbsent() )
        {
            apd = new DataClassApplicationPropertyDialog(this, false);
        }
        else
        {
            // Success here is the only path to an editable dialog, and the lock is keyed by the
            // parent's id and this node's id.
            wasLockySuccess = getLock( 2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0);
            if(wasLockySuccess)
            {
                apd = new DataClassApplicationPropertyDialog(this, true);
            }
            else
            {
                // Any answer other than 2 falls through to a read-only dialog.
                int opt = Utilities.showOKCancelMessage(getLockErrorMessage() , StringBank.WARNING.getI18n(), 1);
                // 2: the user cancelled
                if(opt == 2)
                {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }else
                {
                    apd = new DataClassApplicationPropertyDialog(this, false);
                }
                    
            }
        }
        // The busy cursor is reset before setVisible, so the cursor is normal while the dialog is
        // shown.
        BaseFrame.instance().resetFullBusyCursor();
        apd.setVisible(true);
        // A lock is cancelled only when this call took one, so nothing is cancelled after a failed
        // or skipped getLock.
        if(wasLockySuccess)
        {
            cancelLock(0);
        }
    }
    
     /**
      * Acts only on type 9 with subtype 1024. Each 2051 item carries an id and a name: an id of 0
      * shows the name as an error, and the node refreshes after every such item whatever the id.
      * Synchronized, so notifications are handled one at a time.
      */
     public synchronized void update(Observable observable_I, Object obj_I)
    {
        GUIMessageIterator gumIterator = (GUIMessageIterator)obj_I;
        int subType = gumIterator.getSubType();
        if(subType == 1024)
        {
        switch( gumIterator.getType())
        {
        case 9:
        try
        {
            while(gumIterator.next())
            {
                int type = gumIterator.getItemType();
                gumIterator.getItemSize();
                if(type == 2051)
                {
                    IdNameItem item = gumIterator.getIdNameItem();
                    if(item.getId() == 0)
                    {
                        Utilities.showErrorMessage(item.getName());
                    }
                    gumRefresh();
                }
                else
                {
                    gumIterator.discard(); // discard the itemheader
                }
            }
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
        break;
        default:
        break;
        }
        }
    }
    
    /**
     * One table row per volume. Status 0 reads Failed, 1 Monitor in Progress, and any other value
     * Monitored. lastDCRun 0 reads Failed, 1 Successful, and any other value In Progress; for
     * example, status 2 and lastDCRun 1 give Monitored and Successful.
     */
    class VolumeInfo extends CommNetTreeNode
    {
        private String name;
        private long capacity;
        private int status;
        
        private int lastDCRun;
        
        public VolumeInfo(IContext context, String name, long capacity, int status, int lastDCRun)
        {
            super(context, name);
            this.name = name;
            this.capacity = capacity;
            this.status = status;
            this.lastDCRun = lastDCRun;
            
            properties.add(name);
            properties.add(Utilities.getUnitDisplayString(capacity, 3));
            properties.add(status == 0 ? StringBank.FAILED.getI18n() :
                status == 1 ? DataclassStringBank.Monitor_in_Progress.getI18n() : DataclassStringBank.Monitored.getI18n());
            properties.add(lastDCRun == 0 ? StringBank.FAILED.getI18n() :
                lastDCRun == 1 ? StringBank.SUCCESSFUL_2.getI18n() : DataclassStringBank.In_Progress.getI18n());
        }
    }
    
    /**
     * Request and reply helper: getList sends the ids and waits on this object, while update fills
     * volumes from the reply and notifies. loadFromServer creates a new instance for each load, so
     * volumes starts empty each time.
     */
    class GetVolumesAndMountPoints implements ObserverEx
    {
        Vector volumes = new Vector();
        
        public Vector getList(int clientId, int appId)
        {
            CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
            UTFOuputStream mess = new UTFOuputStream(bos);
            try
            {
                // The client id and the application id are each written as an int. An IOException
                // is only logged, and the message is still sent.
                mess.writeInt(clientId);
                mess.writeInt(appId);
            }
            catch(IOException ioe)
            {
                Object messageAr[] = {ioe};
                Logger.instance().println(messageAr);
            }
            // The reply is delivered to this object's update method, because this helper is passed
            // as the observer.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().send(this, 15500, bos);
            // the reply is collected in update(), which notifies when the list is complete
            synchronized(this)
            {
                try
                {
                    // On interrupt, the stack trace is printed and the volumes gathered so far are
                    // returned.
                    wait();
                }
                catch(InterruptedException ex)
                {
                    ex.printStackTrace();
                }
            }
            return volumes;
        }

        public GetVolumesAndMountPoints()
        {
        }
        
        /**
         * Reply items arrive as a flat stream in which each field item overwrites the current
         * value. An item of type 2052 closes a record by adding a VolumeInfo built from the
         * current values. Values are not reset between records, so a field absent from the next
         * record repeats the previous one.
         */
        public void update(Observable observable_I, Object obj_I)
        {
            GUIMessageIterator iter = (GUIMessageIterator)obj_I;
            int subType = iter.getSubType();
            switch( iter.getType())
            {
            
            case 9:
            {
                    // After parsing subtype 15501, the break leaves the switch without waking the
                    // waiter, so getList stays blocked until a type 8 message arrives.
                    if( subType == 15501)
                    {
                    try
                    {
                            String volName = null;
                            long capacity = 0;
                            int status = 0;
                            int lastDCRun = 0;

                            while (iter.next())
                            {
                                    int type = iter.getItemType();
                                    int size = iter.getItemSize();
                                    Object[] traceMessage = { "Type = " + type + " Size = " + size };
                                    Logger.instance().println(traceMessage);
                                    switch(type)
                                    {
                                        case 2052:
                                        {
                                                volumes.add(new VolumeInfo(getContext(), volName, capacity, status, lastDCRun));
                                        }
                                        break;

                                        case 15502:
                                        {
                                                volName = iter.getString();
                                        }
                                        break;

                                        case 15503:
                                        {
                                                capacity = iter.readInt();
                                        }
                                        break;
                                        
                                        case 15504:
                                        {
                                                status = iter.readInt();
                                        }
                                        break;
                                        
                                        case 15505:
                                        {
                                                lastDCRun = iter.readInt();
                                        }
                                        break;
                                        
                                        case 15506:
                                        {
                                                // last monitor run, not displayed
                                                iter.readInt();
                                        }
                                        break;
                                    }

                            }
                    }
                    catch(IOException ioex)
                    {
                            ioex.printStackTrace();
                    }
                    break;
                    }
            }
            // other sub types of this message end the wait as well

            case 8:
            {
                // notifyAll must hold this object's monitor, which is the same one getList waits
                // on.
                synchronized(this)
                {
                        notifyAll();
                }
                break;
            }

            default:
            break;

        }
    }

        /**
         * Delegates to the enclosing node, so the VolumeInfo rows built in update share the node's
         * context.
         */
        public telnerex.cte.component.dock.IContext getContext() {
            return DataClassificationAppNode.this.getContext();
        }
}

    public void setUpdateInterval(int updateInterval) {
        this.updateInterval = updateInterval;
    }

    public int getUpdateInterval() {
        return updateInterval;
    }

    public boolean isConnectivityOK() {
        return connectivity;
    }

    public void setConnectivity(boolean connectivity) {
        this.connectivity = connectivity;
    }

    public int getUserInactivityTime() {
        return userInactivityTime;
    }

    public void setUserInactivityTime(int userInactivityTime) {
        this.userInactivityTime = userInactivityTime;
    }

    /**
     * The delete mark takes precedence over the enable flag: a deleted node shows the deleted icon
     * even when it is enabled. Otherwise the icon is chosen by isIDAEnable.
     */
    protected void setIconAccordingToStatus() {
        if(isMarkedForDelete())
        {
            setTreeIcon(ImageManager.getInstance().getIcon("dcaIdaDeletedIcon"));
        }
        else if(!isIDAEnable())
        {
            setTreeIcon(ImageManager.getInstance().getIcon("dcaIdaDisabledIcon"));
        }
        else
        {
            setTreeIcon(ImageManager.getInstance().getIcon("dcaIdaInstalledIcon"));
        }
    }

    public String getADUserName() {
        return adUserName;
    }

    public String getADPassword() {
        return adPassword;
    }

    public String getADDomainName() {
        return adDomainName;
    }

    public void setADUserName(String adUserName) {
        this.adUserName = adUserName;
    }

    public void setADDomainName(String adDomainName) {
        this.adDomainName = adDomainName;
    }
    
}
