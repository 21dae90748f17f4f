/*
 * Backs a multi-select combo box of networks for a VM restore destination, holding NetworkItem
 * entries that pair a network id with an optional VMNetworkInfo. The constructor pre-fills and
 * pre-selects items from the task's saved NICs. The first popup opening fetches the server's
 * networks through VMInfoCacheHandler and replaces the items. Two flags coordinate this:
 * updatingModel stops model rebuilds and programmatic popup opens from starting another fetch, and
 * repopulateNeeded limits fetching to once per server until setEsxServer resets it. Callers read
 * the checked items back either as VMNetworkInfo objects or as new restore NIC options.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.combobox.CheckBoxListComboBox;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class NetworkInventoryList extends CheckBoxListComboBox implements PopupMenuListener {

    private static final long serialVersionUID = 1L;
    private String server;
    private VSVendor vendor;
    private VMInfoCacheHandler vmInfoCacheHandler;
    private IContext context;
    private CVTask task;
    private CvEntity cvEntity;

    /**
     * NIC options passed in from the task; only init reads them, to build the first items and
     * select all of them.
     */
    private List<VMWAdvancedRestoreOptionsNic> nodeNetworks;

    /**
     * True while this class swaps or refills the model or opens the popup itself;
     * popupMenuWillBecomeVisible returns early while it is set, so those steps do not start a
     * fetch of their own.
     */
    private boolean updatingModel = false;

    /**
     * Starts true so the first popup opening loads networks from the server; setNetworkList clears
     * it after a load and setEsxServer sets it again.
     */
    private boolean repopulateNeeded = true;

    /***
     * Constructor
     * @param context
     * @param cvEntity
     * @param task
     * @param nodeNetworks
     * @param server
     * @param vendor
     * @param vmInfoCacheHandler
     */
    public NetworkInventoryList(IContext context, CvEntity cvEntity, CVTask task, List<VMWAdvancedRestoreOptionsNic> nodeNetworks, String server, VSVendor vendor, VMInfoCacheHandler vmInfoCacheHandler) {
        super();
        this.context = context;
        this.vendor = vendor;
        this.server = server;
        this.cvEntity = cvEntity;
        this.task = task;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        
        this.nodeNetworks = nodeNetworks;
        init();
        this.addActionListener(this);
    }

    /***
     * Initialize the component.
     */
    private void init() {
       
        this.setEditable(false);
        
        this.setUpdateOnChange(true);
        this.setFocusLostBehavior(4);
        this.setPopupCancelBehavior(3);
        this.addPopupMenuListener(this);

        DefaultComboBoxModel model = (DefaultComboBoxModel)this.getModel();
        if (model != null) {
            
            // With no saved NICs, the list shows only the localized "Select" placeholder.
            if (nodeNetworks == null || nodeNetworks.size() == 0) {
                setDefaultValue();
            } else {
                
                //update model.
                updatingModel = true;
                
                List<NetworkItem> tempList = new ArrayList<>();
                
                //object creation
                for (VMWAdvancedRestoreOptionsNic nic : nodeNetworks) {
                    // Only names that are exactly empty are skipped; a null name still produces an
                    // item, with a null id and a label of "".
                    if(nic.getNetworkName() != null &&
                            nic.getNetworkName().length() == 0) {
                        continue;
                    }
                    
                    NetworkItem item = null;
                    
                    // A non-empty display name is wrapped with the id in a VMNetworkInfo so both
                    // survive, e.g. name "net-1" with display "Prod" gives an item labelled "Prod"
                    // whose id is "net-1"; otherwise the item holds the id alone.
                    if(nic.getNetworkDisplayName() != null
                            && nic.getNetworkDisplayName().length() != 0) {
                        
                        VMNetworkInfo info = new VMNetworkInfo();
                        info.setNetworkId(nic.getNetworkName());
                        info.setNetworkName(nic.getNetworkDisplayName());
                        
                        item = new NetworkItem(info);
                        
                    } else {
                        //use network Id only.
                        item = new NetworkItem(nic.getNetworkName());
                    }
                    
                    tempList.add(item);
                }
                
                //add them here.
                model = new DefaultComboBoxModel(tempList.toArray());
                // The model is replaced outright rather than added to, and afterwards every new
                // item is selected so the task's saved NICs start out checked.
                this.setModel(model);
                
                //select all
                this.setSelectedObjects(tempList.toArray());
                
                // Cleared only after both the model swap and the selection are done.
                updatingModel = false;
            }
        }
    }
    /***
     * Sets all the networks into the list.
     * @param set
     */
    private void setNetworkList(List<VMNetworkInfo> set) {
        
        DefaultComboBoxModel model = (DefaultComboBoxModel)this.getModel();
        // Nothing changes for a null list, a missing model, or a server already loaded, so
        // reopening the popup for the same server keeps the current items.
        if (set != null && model != null && repopulateNeeded) {
            updatingModel = true;
            model.removeAllElements();
            
            for (VMNetworkInfo info : set) {
                model.addElement(new NetworkItem(info));
            }
            // A non-null but empty list still counts as loaded, so no further fetch happens until
            // setEsxServer sets the flag again.
            repopulateNeeded = false; 
            
            //show the popup on this combo box.
            this.setPopupVisible(true);
            // The popup was opened while the flag was still set, so popupMenuWillBecomeVisible
            // returned at once instead of fetching again.
            updatingModel = false;
        }
    }
    
    

    /**
     * Resets the list to the single default "Select" entry.
     */
    public void setDefaultValue() {
        updatingModel = true;
        List<NetworkItem> netItems = new ArrayList<NetworkItem>();
        // The placeholder's id is the localized "Select" text; getSelectedNetworkInfo compares
        // against this text to leave it out.
        String defaultText = IdasStringBank.Select.getI18n();
        netItems.add(new NetworkItem(defaultText));
        
        DefaultComboBoxModel tempModel = new DefaultComboBoxModel(netItems.toArray());
        this.setModel(tempModel);
        updatingModel = false;
    }

    /***
     * Sets the server and resets the list so it is repopulated on next popup.
     * @param name
     */
    public void setEsxServer(String name) {
        this.server = name;
        this.setDefaultValue();
        // Set after setDefaultValue so the placeholder shows until the next popup opening fetches
        // the new server's networks.
        repopulateNeeded = true;
    }

    /***
     * 
     * @return the network info of the selected items
     */
    public List<VMNetworkInfo> getSelectedVMNetworkInfo() {
        Object[] objList = getSelectedObjects();
        // A null selection gives null here, while getSelectedNetworkInfo gives an empty list.
        // Items built from a bare id carry no networkInfo and add null entries.
        if (objList == null) {
        	return null;
        }
        List<VMNetworkInfo> networkInfos = new ArrayList<>();
        for(Object obj : objList) {
            if(obj instanceof NetworkItem) {
                NetworkItem item = (NetworkItem)obj;
                networkInfos.add(item.networkInfo);
            }
        }
        return networkInfos;
    }
    
    /***
     * 
     * @return the selected networks as restore NIC options
     */
    public List<VMWAdvancedRestoreOptionsNic> getSelectedNetworkInfo() {
        
        List<VMWAdvancedRestoreOptionsNic> selectedObjects = new ArrayList<>();
        Object[] objList = this.getSelectedObjects();
        if (objList != null) {
            for (Object obj : objList) {
                if (obj instanceof NetworkItem) {
                    NetworkItem item = (NetworkItem)obj;
                    // Leaves out blank ids and the "Select" placeholder, matched without regard to
                    // case.
                    if ((item.networkId != null && item.networkId.length() != 0) && (!item.networkId.equalsIgnoreCase(IdasStringBank.Select.getI18n()))) {
                        // Both name and network name get the id, and the display name is copied
                        // when present, e.g. id "net-1" with info name "Prod" gives name "net-1",
                        // network name "net-1", display "Prod".
                        VMWAdvancedRestoreOptionsNic nic = new VMWAdvancedRestoreOptionsNic();
                        nic.setName(item.networkId);
                        nic.setNetworkName(item.networkId);
                        if (item.networkInfo != null && item.networkInfo.getNetworkName() != null) {
                            nic.setNetworkDisplayName(item.networkInfo.getNetworkName());
                        }
                        selectedObjects.add(nic);
                    }
                }
            }
        }
        
        return selectedObjects;
    }
    
    /***
     * 
     * @param serverName
     * @return the networks of the given server, fetched into the cache if needed
     */
    private List<VMNetworkInfo> getNetworkInfo (String serverName) {
        List<VMNetworkInfo> vmNetworkInfos = new ArrayList<>();
        
        try {
            Utilities.setBusyCursor();
            // The cache is filled only on a miss for this server, asking about the destination
            // client taken from the task's restore options.
            if(vmInfoCacheHandler.getNetworkCards(serverName) == null) {

                vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(),
                        this.cvEntity, serverName, VMBrowseReqType.NETWORKS_ON_HOST, false, null, null);
            }
            
            // The result is read back from the cache after any fill; if it comes back null,
            // setNetworkList ignores it.
            vmNetworkInfos = vmInfoCacheHandler.getNetworkCards(serverName.toString() );
            Utilities.resetBusyCursor();
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.resetBusyCursor();
        }
        return vmNetworkInfos;
    }    
    
    /**
     * Populate Network info
     */
    public void populateNetworkInfo() {
        this.setNetworkList(this.getNetworkInfo(server));
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        
        // Skips fetching when this class opened the popup or is rebuilding the model.
        if(updatingModel) return;        
        populateNetworkInfo();
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent event) {
    }
                
    /**
     * One combo entry; toString supplies the label the list displays, and networkId is the value
     * written into restore NIC options.
     */
    public class NetworkItem implements Comparable{
        private VMNetworkInfo networkInfo;
        private String networkId;
        
        public NetworkItem(String networkId) {
            this.networkId = networkId;
        }
        
        /**
         * Copy constructor; the info is rebuilt through VMNetworkInfo's own copy constructor.
         */
        public NetworkItem(NetworkItem item) {
            this.networkId = item.networkId;
            this.networkInfo = new VMNetworkInfo(item.networkInfo);
        }
        
        public NetworkItem(VMNetworkInfo info) {
            this.networkId = info.getNetworkId();
            this.networkInfo = info;
        }
        
        @Override
        public int compareTo(Object o) {
            // Orders items by label without regard to case; against any object that is not an item
            // this one always compares as greater.
            if(o instanceof NetworkItem) {
                NetworkItem item = (NetworkItem)o;
                return this.toString().compareToIgnoreCase(item.toString());
            }
            return 1;
        }
        
        @Override
        public String toString() {
            // Label precedence: non-empty display name, then id, then "".
            if(networkInfo != null 
                    && networkInfo.getNetworkName() != null
                    && networkInfo.getNetworkName().length() != 0) {
                return networkInfo.getNetworkName();
            }
            
            if(networkId != null) {
                return networkId;
            }
            return "";
            
        }
    }
}
