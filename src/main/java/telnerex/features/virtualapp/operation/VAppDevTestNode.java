/*
 * Tree node for dev/test groups. It sets up the list columns and icon, offers a context-menu
 * command to create a group, and loads its child app nodes from the server. refreshApps keeps the
 * latest server response in a static field shared by every instance, then rebuilds the children
 * from it. Child nodes and creation nodes are produced only for LiveMount and VirtualLab
 * operations, and both come from the VAppLiveMountNode singleton for the context.
 */
package telnerex.features.virtualapp.operation;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.VAppBaseNode;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.GetVirtualAppResp;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

public class VAppDevTestNode extends CommNetTreeNode {

   private IContext           context;
   /**
    * Static, so every instance and getVAppResp see the response from the most recent refreshApps.
    */
   static GetVirtualAppResp   getAppResp;

   public VAppDevTestNode(IContext ctxt, String str) {
      super(ctxt, str, false);
      context  = ctxt;
      columnNames.add(FeatureStringBank.GroupName.getI18n());
      columnNames.add(FeatureStringBank.VappMachineCount.getI18n());
      columnNames.add(FeatureStringBank.VappGroupType.getI18n());
      columnNames.add(FeatureStringBank.VApp_VirtualLab_Selection.getI18n());
      columnNames.add(FeatureStringBank.VApp_Description.getI18n());
      this.setTreeIcon(ImageManager.getInstance().getIcon("drPlansFolderIcon"));
   }

   public String[] getPopupStrings() {
      List<String> popupStrs = new ArrayList<String>();
      // The create command is hidden while the node is loading, so the popup can be empty.
      if (!isLoading()) {
         popupStrs.add(FeatureStringBank.New_DevTestGroup.getI18n());
      }
      return popupStrs.toArray(new String[0]); 

   }

   @Override
   public void menuAction(String command) {
      if (command == null || command.isEmpty()) {
         return;
      } else if (command.equals(FeatureStringBank.New_DevTestGroup.getI18n())) {
         // The menu command maps to an operation type; any command not matched here is ignored.
         createPlanAction(VAppOperation.LiveMount);
      } else if (command.equals(FeatureStringBank.New_FailoverGroup.getI18n())) {
         createPlanAction(VAppOperation.Failover);
      }
   }

   public void createPlanAction(VAppOperation operationType) {
      VAppBaseNode vAppBaseNode = generateNode(context, operationType);
      // The create action is built on the node that generateNode returns and runs on a separate
      // thread.
      this.performActionInNewThread(vAppBaseNode.new CreateVAppAction(vAppBaseNode));
   }

   static public VAppDevTestNode getInstance(IContext context) {
      return (VAppDevTestNode) (CommCellFactory.instance(context)).createInstance(VAppDevTestNode.class, new Object[] { FeatureStringBank.DevTestGroupsNode.getI18n() });
   }

   public static GetVirtualAppResp getVAppResp() {
      return getAppResp;
   }

   public void refreshApps() {
      // The server response replaces the shared one before the children are cleared and rebuilt
      // from it.
      getAppResp = VAppHelper.getAppResponse(context, false,0);
      removeAll();
      if (getAppResp != null) {
         for (VirtualApp app : getAppResp.getVApp()) {
            VAppBaseNode.VAppBaseApp node = getAppNode(context, app);
            // Apps with no operation type, or with a type other than LiveMount or VirtualLab,
            // produce no node and are skipped.
            if (node != null) {
               addLogicalChild(node);
            }
         }
      }
   }

   /**
    * Once the children are rebuilt, explorers are notified, the lock is released, and status,
    * progress and cursors are reset.
    */
   public void loadFromServer() {
      refreshApps();
      notifyAllExplorers(-1);
      releaseLock();
      RuntimeContext.resetStatusMessage();
      RuntimeContext.instance().setProgress(0);
      BaseFrame.instance().resetCursor();
      BaseFrame.instance().resetFullBusyCursor();
   }

   /**
    * Loads the child nodes, fetching them from the server when none are loaded yet.
    */
   public void loadChildren() {
      // Only an empty node goes to the server, with explorers notified before and after; a node
      // that already has children keeps them and just releases the lock and clears the status.
      if (this.getChildCount() == 0) {
         VAppDevTestNode.this.notifyAllExplorers(-7);
         loadFromServer();
         VAppDevTestNode.this.notifyAllExplorers(-7);
      } else {
         releaseLock();
         notifyAllExplorers(-1);
         RuntimeContext.resetStatusMessage();
         RuntimeContext.instance().setProgress(0);
      }
   }

   public VAppBaseNode.VAppBaseApp getAppNode(IContext context, VirtualApp app) {
      if (app == null || app.getOperationType() == null) {
         return null;
      }
      VAppOperation operationType = app.getOperationType();
      switch (operationType) {
      case Failover:
         break;
      case LiveMount:
      case VirtualLab:
         VAppLiveMountNode liveMountNode = VAppLiveMountNode.getInstance(context);
         // The app node is an inner instance of the shared live-mount node, which becomes its
         // parent.
         return liveMountNode.new LiveMountApp(context, app, liveMountNode);
      default:
         break;
      }
      return null;
   }

   public VAppBaseNode generateNode(IContext context, VAppOperation vaOp) {
      switch (vaOp) {
      case Failover:
         break;
      case LiveMount:
      case VirtualLab:
         return VAppLiveMountNode.getInstance(context);
      default:
         break;
      }
      return null;
   }

}
