/*
 * A Swing browse dialog for choosing a host, cluster or datastore as a restore destination. For
 * the DATASTORES_ON_HOST request type, it builds a tree from an inventory that comes from the
 * cache or from a remote VMWIDAContext lookup, which is then cached. Selecting a SERVER node
 * lazily loads that host's datastores as its children. Selecting a datastore shows its details in
 * a side panel. OK fills a VMHostInfo by walking from the selected node up to the root and stores
 * it in the caller's BrowsePath; Close stores null instead.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

public class VMWBrowseDestinationDlgFusionCompute extends VMWBrowseDestinationDialogBase {
   /**
    * Points at the same BrowsePath as browsePath; Close uses it to clear the result.
    */
   private BrowsePath parent = null;
   
   public VMWBrowseDestinationDlgFusionCompute(CvEntity cvEntity, IContext context, Component parentPanel,
      int srcClientId,
      DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType, boolean includeVm,
      BrowsePath browsePath,
                                               VMInfoCacheHandler vmInfoCacheHandler1, VSVendor vendor, String browseHost) {
      this.cvEntity = cvEntity;
      this.context = context;
      this.parentPanel = parentPanel;
      this.context = context;
      this.srcClientId = srcClientId;
      this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
      this.vmBrowseReqType = vmBrowseReqType;
      this.includeVm = includeVm;
      this.browsePath = browsePath;
      this.vmInfoCacheHandler = vmInfoCacheHandler1;
      parent = browsePath;
      this.vendor = vendor;
      this.browseHost = browseHost;
      initUI();
      // The datastore panel gets its icon after initUI() and starts hidden; valueChanged shows it
      // only for a datastore node.
      dataStoreDetailPanel.setDataStoreIcon("fusionComputeDataStoreIcon");
      dataStoreDetailPanel.setVisible(false);
   }   
   
   public void expandExplorerFromBrowseTreeNode(VMBrowseTreeNode node) {
      explorer.expandPath(new TreePath(node.getPath()));
      explorer.repaint();
   }   
   
   @Override
   public void valueChanged(TreeSelectionEvent arg0) {
      VMBrowseTreeNode nodeValue = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();
      // Hidden on every selection change, then shown again below only when a datastore node is
      // picked.
      dataStoreDetailPanel.setVisible(false);

      if (nodeValue.getUserObject() instanceof VMInventoryInfo) {
         VMInventoryInfo selectedObj = (VMInventoryInfo) nodeValue.getUserObject();
         if (selectedObj.getType() == VSObjType.SERVER) {
            // Each time a SERVER node is selected, its children are replaced with the current
            // datastore list. This also removes the "Dummy" placeholder that
            // getBrowseTreeFromInventoryList adds under leaf entries. If the lookup yields null,
            // the node is left with no children.
            Vector<DataStoreItem> dataStoreVec = getDataStoresOnHost(selectedObj.getName());
            nodeValue.removeAllChildren();

            if (dataStoreVec != null) {
               for (DataStoreItem obj : dataStoreVec) {
                  VMBrowseTreeNode dataStoreNode = new VMBrowseTreeNode(obj.getDataStoreObj());
                  nodeValue.add(dataStoreNode);
               }
            }

            expandExplorerFromBrowseTreeNode(nodeValue);            
         }
         else if (selectedObj.getType() == VSObjType.CLUSTER) {
            expandExplorerFromBrowseTreeNode(nodeValue);
         }
      }
      else if (nodeValue.getUserObject() instanceof VMDataStoreInfo) {
         dataStoreDetailPanel.updateStatusPanel((VMDataStoreInfo) nodeValue.getUserObject());
         dataStoreDetailPanel.setVisible(true);
      }

      // Re-checked last, after children have been replaced, for the node that is still selected.
      okButton.setEnabled(isNodeSelectable(nodeValue));
   }

   @Override
   public boolean isDatastoreInfoPanelApplicable (){
      return true;
   }

   @Override
   public void actionPerformed(ActionEvent e) {
      // Close writes null into the BrowsePath so the caller sees that no destination was chosen.
      if (e.getSource() == okButton) {
         okButtonActionPerformed();
      }
      else if (e.getSource() == closeButton) {

         parent.setSrcPath(null);
         this.dispose();
      }
   }
   
   @Override
   protected void okButtonActionPerformed() {
      VMBrowseTreeNode nodeValue = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();

      VMHostInfo vmHost = new VMHostInfo();

      // Only DATASTORES_ON_HOST writes a result; for any other request type, OK just closes
      // without touching the BrowsePath.
      if (vmBrowseReqType == VMBrowseReqType.DATASTORES_ON_HOST) {
         fillFromView(vmHost, nodeValue);
         browsePath.setSrcPath(vmHost);
      }

      this.dispose();
   }

   
   /**
    * Returns null for request types other than DATASTORES_ON_HOST. On a cache miss, it fills the
    * cache for the host under a busy cursor and reads again, which can still give null.
    */
   private Vector<DataStoreItem> getDataStoresOnHost(String hostName) {
      if (vmBrowseReqType.equals(VMBrowseReqType.DATASTORES_ON_HOST)) {
         // Get the datastores on host
         Vector<DataStoreItem> dataStoreVec = vmInfoCacheHandler.getDataStores(hostName);
         if (dataStoreVec == null) {
            Utilities.setBusyCursor();
            vmInfoCacheHandler.populateDataStoreCache(hostName);
            dataStoreVec = vmInfoCacheHandler.getDataStores(hostName);
            Utilities.resetBusyCursor();
         }
         return dataStoreVec;
      }
      return null;
   }   
   
   @Override
   String getDialogTitle(){
      return StringBank.BROWSE.getI18n();
   }

   @Override
   void fillFromView(VMHostInfo vmHost, VMBrowseTreeNode viewNode) {

      // Each level contributes by user-object type, then recurses to its parent. Datastore "ds1"
      // under SERVER "h1" under CLUSTER "c1" gives a one-item datastore list [ds1], ESX server
      // name h1 and DNS host name c1. The restore-option root matches no branch and adds nothing.
      if (viewNode != null) {
         Object userObj = viewNode.getUserObject();
         if (userObj != null) {
            if (userObj instanceof VMInventoryInfo) {
               VMInventoryInfo selectedObj = (VMInventoryInfo) userObj;
               if (selectedObj.getType() == VSObjType.SERVER)
                  vmHost.setEsxServerName(selectedObj.getName());
               else if(selectedObj.getType() == VSObjType.CLUSTER)
                  vmHost.setDnsHostName(selectedObj.getName());
            } else if (userObj instanceof VMDataStoreInfo) {
               List<VMDataStoreInfo> vmDataStores = new ArrayList<VMDataStoreInfo>();
               VMDataStoreInfo selectedObj = (VMDataStoreInfo) userObj;
               vmDataStores.add(selectedObj);
               vmHost.setDataStore(vmDataStores);
            } else if (userObj instanceof VMHostInfo) {
               VMHostInfo userHost = (VMHostInfo) userObj;
               vmHost.setDataCenterName(userHost.getDataCenterName());
               vmHost.setNetworkSettings(userHost.getNetworkSettings());
               vmHost.setVmFolderPath(userHost.getVmFolderPath());
            }
         }

         // Recursively fill in the details till it reaches the root
         VMBrowseTreeNode parentNode = viewNode.getParent() == null ? null
                  : viewNode.getParent() instanceof VMBrowseTreeNode ? (VMBrowseTreeNode) viewNode
                           .getParent() : null;
         fillFromView(vmHost, parentNode);
      }

   }
   
   @Override
   boolean isNodeSelectable(VMBrowseTreeNode selectedNode) {
      if (selectedNode != null) {
         if (selectedNode.getUserObject() instanceof VMInventoryInfo) {
            VMInventoryInfo selectedObj = (VMInventoryInfo) selectedNode.getUserObject();
            // Hosts, clusters and datastores can be confirmed; the root and other inventory types
            // cannot.
            if (selectedObj.getType() == VSObjType.SERVER || selectedObj.getType() == VSObjType.CLUSTER) {
               return true;
            }
         } else if (selectedNode.getUserObject() instanceof VMDataStoreInfo) {
            return true;
         }
      }

      return false;
   }   
   
   @Override
   VMBrowseTreeNode submitDestinationLookupRequest() throws Exception {
      VMBrowseTreeNode browseTreeRoot = null;
      // Only DATASTORES_ON_HOST builds a tree; every other request type gives a null root.
      switch (vmBrowseReqType) {
      case DATASTORES_ON_HOST:
         browseTreeRoot = getHostsAndDataStores();
         break;

      }

      return browseTreeRoot;
   }   
   
   @SuppressWarnings("unchecked")
   private VMBrowseTreeNode getHostsAndDataStores() {

      // If cache is null, return null
      if (this.vmInfoCacheHandler == null) {
         return null;
      }

      // Check the cache if cache has the vm inventory associated with it
      VirtualMachineDestination vmInventoryInfoFromCache = vmInfoCacheHandler
               .getVMInventoryFromCache(diskLevelVMRestoreOption.getEsxServerName());
      List<VMInventoryInfo> listVMInventory = null;

      if (vmInventoryInfoFromCache == null) {
         try {
            InstanceEntity obj = new InstanceEntity();
            obj.setInstanceId(cvEntity.getInstanceId());
            obj.setClientId(cvEntity.getClientId());
            VirtualMachineDestination vmDetails = null;
            viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
            vmDetails = VMWIDAContext.getVirtualMachineDestinations(cvEntity,
               context, this.srcClientId,
                     diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(),
                     VMBrowseReqType.INVENTORY);
            if ((vmDetails != null) && (vmDetails.getInventoryInfo(false) != null)) {
               // A new destination object that holds only the inventory list is cached, keyed by
               // the same server name used for the lookup.
               VirtualMachineDestination vmInventory = new VirtualMachineDestination();
               listVMInventory = vmDetails.getInventoryInfo(false);
               vmInventory.setInventoryInfo(listVMInventory);
               vmInfoCacheHandler.populateVMInventoryCache(diskLevelVMRestoreOption.getEsxServerName(), vmInventory);
            }
         } catch (final Exception ex) {
            ex.printStackTrace();
            SwingUtilities.invokeLater(new Runnable() {
               @Override
               public void run() {
                  viewPort.setErrorMessage(ex.getMessage());
               }
            });
         }
      } else {
         listVMInventory = ((VirtualMachineDestination) vmInventoryInfoFromCache).getInventoryInfo(false);
      }

      if (listVMInventory != null) {
         // The root's user object is the restore option, which getIconForObject and
         // getDisplayNameForObject treat as the root.
         VMBrowseTreeNode nodeTree = new VMBrowseTreeNode(diskLevelVMRestoreOption);
         getBrowseTreeFromInventoryList(nodeTree, listVMInventory);
         return nodeTree;
      }

      return null;
   }

   /**
    * Each entry's subtree is built before the entry is attached. A null or empty child list gets
    * one "Dummy" placeholder, so a SERVER with no inventory children still shows as expandable
    * until selecting it swaps in its datastores.
    */
   private void getBrowseTreeFromInventoryList(VMBrowseTreeNode parentNode,
      List<VMInventoryInfo> inventoryItem) {
      if (inventoryItem != null && !inventoryItem.isEmpty()) {
         for (VMInventoryInfo obj : inventoryItem) {
            VMBrowseTreeNode node = new VMBrowseTreeNode(obj, obj.getName());
            getBrowseTreeFromInventoryList(node, obj.getInventoryInfo());
            parentNode.add(node);
         }
      } else {
         parentNode.add(new VMBrowseTreeNode("Dummy"));
      }
   }   
   
   @Override
   String getNodeName(Object obj) {
      String displayName = "";
      // Strings, including the "Dummy" placeholder, get an empty name here, while
      // getDisplayNameForObject returns the string itself.
      if (obj instanceof VMInventoryInfo) {
         VMInventoryInfo info = (VMInventoryInfo) obj;
         displayName = info.getName();
      } else if (obj instanceof VMDataStoreInfo) {
         VMDataStoreInfo info = (VMDataStoreInfo) obj;
         displayName = info.getDataStoreName();
      }
      return displayName;
   }   
   
   @Override
   ImageIcon getIconForObject(Object obj) {
      ImageIcon icon = null;
      if (obj instanceof DiskLevelVMRestoreOption) {
         icon = (ImageIcon) ImageManager.getInstance().getIcon("fusionComputeRootIcon");
      } else if (obj instanceof VMDataStoreInfo) {
         icon = (ImageIcon) ImageManager.getInstance().getIcon("fusionComputeDataStoreIcon");
      } else if (obj instanceof VMInventoryInfo) {
         VMInventoryInfo inventoryInfo = (VMInventoryInfo) obj;

         // Any inventory type other than SERVER or CLUSTER falls back to the site icon.
         switch (inventoryInfo.getType()) {
         case SERVER:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("fusionComputeHostIcon");
            break;
         case CLUSTER:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("fusionComputeClusterIcon");
            break;
         default:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("fusionComputeSiteIcon");
            break;
         }
      }
      return icon;
   }   
   
   @Override
   String getDisplayNameForObject(Object selectedObj) {
      String displayName = "";

      // The restore-option root is labelled with its ESX server name; unmatched objects get an
      // empty label.
      if (selectedObj instanceof DiskLevelVMRestoreOption) {
         displayName = ((DiskLevelVMRestoreOption) selectedObj).getEsxServerName();
      } else if (selectedObj instanceof VMInventoryInfo) {
         displayName = ((VMInventoryInfo) selectedObj).getName();
      } else if (selectedObj instanceof String) {
         displayName = selectedObj.toString();
      } else if (selectedObj instanceof VMDataStoreInfo) {
         displayName = ((VMDataStoreInfo) selectedObj).getDataStoreName();
      }
      return displayName;
   }   
}
