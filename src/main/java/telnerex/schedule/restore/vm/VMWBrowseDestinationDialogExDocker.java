/*
 * A Swing browse dialog that builds a destination tree from a cached inventory keyed by the
 * restore option's server name, lets the user confirm only SERVER-type nodes, and writes the
 * chosen path back into the caller's BrowsePath. The tree comes from
 * submitDestinationLookupRequest, which reads the inventory cache and fills it once on a miss,
 * then copies the nested inventory lists into tree nodes recursively. Each selection change
 * re-checks isNodeSelectable to enable OK. On OK, fillFromView walks from the selected node up to
 * the root, filling one VMHostInfo by node type before the dialog is disposed.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;

public class VMWBrowseDestinationDialogExDocker extends VMWBrowseDestinationDialogBase {
   static final String OPENSTACK_PROJECTS_MODE = "\\Projects";
   
   /**
    * Delegates to the full constructor with reuseVMSettings false and browseHost null.
    */
   public VMWBrowseDestinationDialogExDocker(CvEntity cvEntity, IContext context, String helpID, Component parentPanel,
         int srcClientId, boolean isBrowseSnaps,
         DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType, boolean includeVm,
      int logicalCoresPerVM, int memoryPerVM, String defaultDataStore, boolean useLinkedClonesForSnapMgrForFiles,
                                         BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler1, VSVendor vendor){
        this(cvEntity, context, helpID, parentPanel, srcClientId, isBrowseSnaps, diskLevelVMRestoreOption, vmBrowseReqType,
           includeVm, logicalCoresPerVM, memoryPerVM, defaultDataStore, useLinkedClonesForSnapMgrForFiles, browsePath,
           vmInfoCacheHandler1, false, vendor, null);
   }
   
   public VMWBrowseDestinationDialogExDocker(CvEntity cvEntity, IContext context, String helpID, Component parentPanel,
         int srcClientId, boolean isBrowseSnaps,
         DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType, boolean includeVm,
         int logicalCoresPerVM, int memoryPerVM, String defaultDataStore, boolean useLinkedClonesForSnapMgrForFiles,
                                         BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler1, boolean reuseVMSettings
         , VSVendor vendor, String browseHost){
      // Every field is assigned before initUI() is called, so the overridden hooks below (cache
      // handler, restore option, request type) already see their values if initUI reaches them.
      this.cvEntity = cvEntity;
      this.context = context;
      this.parentPanel = parentPanel;
      this.context = context;
      this.srcClientId = srcClientId;
      this.isBrowseSnaps = isBrowseSnaps;
      this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
      this.vmBrowseReqType = vmBrowseReqType;
      this.includeVm = includeVm;
      this.browsePath = browsePath;
      this.vmInfoCacheHandler = vmInfoCacheHandler1;
      this.vendor = vendor;
      this.browseHost = browseHost;
      initUI();
   }
   
   @Override
   protected void okButtonActionPerformed() {
      // Starts empty, so only the fields found on the selected path are set.
      VMHostInfo vmHost = new VMHostInfo();
      
      // valueChanged enables OK only for a SERVER node, so this is normally that node.
      VMBrowseTreeNode nodeValue = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();
      
      fillFromView(vmHost, nodeValue);
      
      // The result reaches the caller through the BrowsePath object it passed in, not through a
      // return value.
      browsePath.setSrcPath(vmHost);
      this.dispose();
   }
   
   @Override
   public void valueChanged(TreeSelectionEvent arg0) {
      // Re-evaluated on every selection change, so OK tracks whatever node is selected now.
      boolean nodeSelectable = isNodeSelectable((VMBrowseTreeNode) explorer.getLastSelectedPathComponent());
      okButton.setEnabled(nodeSelectable);
   }
   
   /**
    * Returns null when there is no cache handler, or when the cache still holds no inventory after
    * one populate attempt.
    */
   private VMBrowseTreeNode getOpenStackRootNodes(){
      // If cache is null, return null
      if(this.vmInfoCacheHandler == null){
         return null;
      }
      
      // Check the cache if cache has the vm inventory associated with it
      VirtualMachineDestination vmInventoryInfoFromCache = vmInfoCacheHandler.getInventoryCache(this.diskLevelVMRestoreOption.getEsxServerName());
      
      if(vmInventoryInfoFromCache == null){
         try {
            // A failed populate is only printed and reported in the view. Control falls through to
            // the re-read below, which can still give null and so a null root.
            vmInfoCacheHandler.populateCache(this.srcClientId, cvEntity, "", this.vmBrowseReqType, false, null, null);
         } catch (final RemoteException excep) {
            excep.printStackTrace();
            // The error text is posted through invokeLater so the view is updated on the Swing
            // event thread.
            SwingUtilities.invokeLater(new Runnable() {
               @Override
               public void run() {
                  viewPort.setErrorMessage(excep.getMessage());
               }
            });
         }

         vmInventoryInfoFromCache = vmInfoCacheHandler.getInventoryCache(this.diskLevelVMRestoreOption.getEsxServerName());

      }
      
      if(vmInventoryInfoFromCache != null){
         // The root's user object is the restore option itself, which getIconForObject and
         // getDisplayNameForObject handle as the root case.
         VMBrowseTreeNode root = new VMBrowseTreeNode(this.diskLevelVMRestoreOption);
         loadOpenStackNodes(root, vmInventoryInfoFromCache.getInventoryInfo());
         return root;
      }
      
      return null;
      
   }
   
   /**
    * Depth-first copy of the nested inventory lists; a null list or null parent ends that branch.
    * For example, a server entry with two child entries becomes root, then the server node, then
    * two leaf nodes.
    */
   private void loadOpenStackNodes(VMBrowseTreeNode parent, List<VMInventoryInfo> listChildren){
      if(listChildren != null && parent != null){
         for(VMInventoryInfo obj : listChildren){
            VMBrowseTreeNode child = new VMBrowseTreeNode(obj);
            parent.add(child);
            loadOpenStackNodes(child, obj.getInventoryInfo());
         }
      }
   }

   @Override
   public IContext getContext() {
      return context;
   }

   @Override
   String getDialogTitle() {
      return StringBank.BROWSE.getI18n();
   }

   @Override
   void fillFromView(VMHostInfo vmHost, VMBrowseTreeNode node) {
      if (node != null) {
         Object userObj = node.getUserObject();

         if (userObj != null) {
            if (userObj instanceof VMInventoryInfo) {
               VMInventoryInfo selectedObj = (VMInventoryInfo) userObj;
               VSObjType type = selectedObj.getType();

               switch (type) {
               case SERVER:
                  vmHost.setEsxServerName(selectedObj.getName());
                  break;
               case DATACENTER:
                  vmHost.setDataCenterName(selectedObj.getName());
                  break;
               case CLUSTER:
                  vmHost.setDnsHostName(selectedObj.getName());
                  break;
               default:
                  break;
               }

            }
         }
      }

      // Recursively fill in the details till it reaches the root
      if (node.getParent() != null) {
         fillFromView(vmHost, (VMBrowseTreeNode) node.getParent());
      }
   }

   @Override
   boolean isNodeSelectable(VMBrowseTreeNode selectedNode) {
      // Only SERVER entries can be confirmed; the root, which holds the restore option, and every
      // other type stay unselectable.
      if (selectedNode != null) {
         if (selectedNode.getUserObject() instanceof VMInventoryInfo) {
            VMInventoryInfo selectedObj = (VMInventoryInfo) selectedNode.getUserObject();
            if (selectedObj.getType() == VSObjType.SERVER) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   VMBrowseTreeNode submitDestinationLookupRequest() throws Exception {
      return getOpenStackRootNodes();
   }

   @Override
   String getNodeName(Object obj) {
      // Unrecognised objects get an empty name.
      String displayName = "";
      if (obj instanceof VMHostInfo)
         displayName = ((VMHostInfo) obj).getEsxServerName();
      else if (obj instanceof VMInventoryInfo)
         displayName = ((VMInventoryInfo) obj).getName();
      else if (obj instanceof String) {
         displayName = (String) obj;
      }
      return displayName;
   }

   @Override
   ImageIcon getIconForObject(Object obj) {
      ImageIcon icon = null;
      
      // The restore-option root gets its own system icon.
      if (obj instanceof DiskLevelVMRestoreOption) {
         icon =  (ImageIcon) ImageManager.getInstance().getIcon("openStackSystemIcon");
      }
      else if (obj instanceof VMInventoryInfo) {
         VMInventoryInfo inventoryInfo = (VMInventoryInfo) obj;

         VSObjType type = inventoryInfo.getType();

         // Only four inventory types have icons; any other type returns null, so the tree shows no
         // custom icon for it.
         switch (type) {
         case SERVER:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("OpenStackHostIcon");
            break;
         case DATACENTER:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("OpenStackTenantIcon");
            break;
         case CLUSTER:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("OpenStackRegionIcon");
            break;
         case VMFolder:
            icon = (ImageIcon) ImageManager.getInstance().getIcon("OpenStackInstanceGroupIcon");
            break;
         default:
            break;
         }
      }

      return icon;
   }

   @Override
   String getDisplayNameForObject(Object selectedObj) {
      String displayName = "";

      // The root is labelled with the restore option's ESX server name.
      if (selectedObj instanceof DiskLevelVMRestoreOption) {
         DiskLevelVMRestoreOption docker = (DiskLevelVMRestoreOption) selectedObj;
         displayName = docker.getEsxServerName();
      } else if (selectedObj instanceof VMInventoryInfo) {
         VMInventoryInfo inventoryInfo = (VMInventoryInfo) selectedObj;
         displayName = inventoryInfo.getName();
      } else if (selectedObj instanceof String) {
         displayName = selectedObj.toString();
      }

      return displayName;
   }

}
