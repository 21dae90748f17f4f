/*
 * Acts as the tree node for live mount (DevTest) plans and supplies each plan's pieces. It makes a
 * wizard controller with a fresh VAppLiveMountPanel, a LiveMountApp child node and a
 * VAppLiveMountTask to run the plan. LiveMountApp builds the right-click menu, handles the
 * active-mounts and job-history items itself, and passes every item on to the base handler.
 * Refreshing is left to the DevTest node, whose response this node then adopts.
 */
package telnerex.features.virtualapp.operation;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.IVAppController;
import telnerex.features.virtualapp.VAppBaseNode;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.virtualapp.VAppWizardController;
import telnerex.features.vmProvisioning.LiveMountVMsFeature;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class VAppLiveMountNode extends VAppBaseNode {
    
    /**
     * Kept for getInstance, new controllers and refreshes.
     */
    private IContext context;
    
    public class LiveMountApp extends VAppBaseApp {

        private static final long serialVersionUID = 1L;

        public LiveMountApp (IContext context,
                VirtualApp vapp, VAppBaseNode parentNode) {
            super (context, vapp, parentNode);
            // Property order: plan name, machine count (from savedApp's client list), the DevTest
            // label, the virtual lab flag, description.
            properties.add(vapp.getVAppEntity().getVAppName());
            properties.add(savedApp.getClientList().size());
            properties.add(FeatureStringBank.DevTest.getI18n());
            properties.add(vapp.getIsVirtualLab());
            properties.add(vapp.getDescription());
        }

        /**
         * The flat array marks groups: an entry ending in "->" starts a nested group, and a "<-"
         * entry closes it.
         */
        @Override
        public String[] getPopupStrings() {
            List<String> popUpMenuStrings = new ArrayList<String>();

            popUpMenuStrings.add(StringBank.ALL_TASKS.getI18n() + "->");

            popUpMenuStrings.add(IdaStringBank.Edit_VirtualApp.getI18n());
            popUpMenuStrings.add(IdaStringBank.Delete__VirtualApp.getI18n());        
            popUpMenuStrings.add(IdaStringBank.Run_VirtualApp.getI18n());         
            popUpMenuStrings.add(IdaStringBank.Schedule_VirtualApp.getI18n());    

            popUpMenuStrings.add("<-");

            popUpMenuStrings.add(StringBank.VIEW_1.getI18n() + "->");
            popUpMenuStrings.add(IdaStringBank.VApp_Active_Mounts.getI18n());     
            popUpMenuStrings.add(StringBank.VIEW_SCHEDULES.getI18n());   
            popUpMenuStrings.add(StringBank.VIEW_JOB_HISTORY_1.getI18n());        

            popUpMenuStrings.add("<-");

            popUpMenuStrings.add(IdaStringBank.Properties_VirtualApp.getI18n());

            return (popUpMenuStrings.toArray(new String []{}));
        }

        @Override
        public void menuAction(String menuItem) {

            // Both locally handled items run off the calling thread. super.menuAction is still
            // called afterwards for every item, these two included.
            if(menuItem.equals(IdaStringBank.VApp_Active_Mounts.getI18n())){
                performActionInNewThread(new ViewActiveMountsAction(
                        savedApp, VAppLibrary.VAppTaskOperation.VIEW_ACTIVE_MOUNTS));
            } else if (menuItem.equals(StringBank.VIEW_JOB_HISTORY_1.getI18n())){
                performActionInNewThread(new Reports(savedApp));
            }
            super.menuAction(menuItem);
        }

        public class ViewActiveMountsAction extends BaseVAppAction{

            public ViewActiveMountsAction(VirtualApp vapp, VAppLibrary.VAppTaskOperation operation) {
                super(vapp, operation);
            }

            /**
             * A virtual lab plan holds only a policy id in its config, so the policy is fetched by
             * that id. If the fetch returns no policies, policy stays null. Other plans carry the
             * policy and take its id from the policy entity.
             */
            @Override
            public void actualAction() {
                VMAllocationPolicy policy = null;
                int id = 0;
                if (LiveMountApp.this.savedApp.getIsVirtualLab()) {
                    id = LiveMountApp.this.savedApp.getConfig().getVmPolicy().getVmAllocPolicyId();
                    List<VMAllocationPolicy> policies = VAppHelper.getVMAllocationPolicy(id,false).getPolicy();
                    if (policies != null && !policies.isEmpty()) {
                        policy = policies.get(0);
                    }
                } else {
                    policy = LiveMountApp.this.savedApp.getPolicy();
                    id = policy.getEntity().getVmAllocPolicyId();
                }

                // One document per policy: for example, policy id 7 gives "ACTIVE_MOUNTED_VM7", so
                // reopening the view for that policy reuses the open document.
                final String activeMountedVMsFeatureId = Feature.FeatureType.ACTIVE_MOUNTED_VM.name()+id;
                final FeatureDocument activeMountedVMsFeature = (FeatureDocument)(Object)BaseFrame.getInstance().getWorkspace().getDocument(activeMountedVMsFeatureId);

                if (activeMountedVMsFeature == null) {
                    LiveMountVMsFeature liveMountVMsFeature = new LiveMountVMsFeature(getContext(), activeMountedVMsFeatureId, policy);
                    FeatureFactory.getFactory().showFeature(liveMountVMsFeature, true, activeMountedVMsFeatureId);
                } else {
                    // This runs on a worker thread from performActionInNewThread, so activating
                    // the existing document is queued on the Swing event thread.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            BaseFrame.getInstance().getWorkspace().setActiveDocument(activeMountedVMsFeatureId, true);
                        }
                    });
                }
            }
        }
        /**
         * Ensures the console URL ends in '/', then adds the report path. When a plan is given, it
         * also adds a Plan filter whose value is the URL-encoded form of ["name"]. For example,
         * plan Lab1 gives &input.Plan=%5B%22Lab1%22%5D. The plan name itself is inserted
         * unencoded.
         */
        @Override
        public String getReportsURL(IContext context, VirtualApp vapp) {
            String dest = RuntimeContext.getWebConsoleURL();
            if (dest != null && !dest.isEmpty()) {
                if (dest.charAt(dest.length() - 1) != '/') {
                    dest = dest + '/';	//append path delim
                }
            }
            String path =  "reportsplus/reportViewer.jsp?reportName=DevTest plan job statistics";
            if ( vapp != null) {
                // add filter criteria
                String filterCritiera = "&input.Plan=%5B%22" +vapp.getVAppEntity().getVAppName() + "%22%5D";
                path = path + filterCritiera;
            }
            dest += path;
		    return dest;
	    }

    }

    
    public VAppLiveMountNode(IContext context, String appName) {
        super(context, appName, false);
        // Fixes the operation type so base node logic treats this node's plans as live mount
        // plans.
        operationType = VAppOperation.LiveMount;
        this.context = context;
    }

    /**
     * Obtained through the CommCellFactory, with the DevTest groups label as the only constructor
     * argument passed.
     */
    public static VAppLiveMountNode getInstance(IContext context) {
        VAppLiveMountNode instance = (VAppLiveMountNode) CommCellFactory.instance(context).createInstance(VAppLiveMountNode.class, new Object [] { FeatureStringBank.DevTestGroupsNode.getI18n()});
        return instance;
    }
    
    @Override
    public VAppBaseNode getOperationNode() {
        return getInstance(context);
    }

    @Override
    public IVAppController getController(VirtualApp vapp, int mode) {
        VAppOperation vOp = VAppOperation.LiveMount;
        // A new config panel is made for every controller. Mode 2 makes the wizard read-only.
        VAppLiveMountPanel configPanel = new VAppLiveMountPanel(vOp,context,false);
        // mode 2 opens the wizard read-only
        IVAppController controller = new VAppWizardController(mode, vapp,mode == 2, context, vOp,configPanel);
        return controller;
    }

    @Override
    public VAppBaseApp getAppNode(IContext context, VirtualApp vapp) {
        return new LiveMountApp (context, vapp, this);
    }

    @Override
    public VAppLibrary.IVAppTask getTask(VirtualApp vapp) {
        return  new VAppLiveMountTask(vapp);
    }

	/**
	 * Plans are fetched by the DevTest node: it refreshes and reloads its children, then its
	 * shared response is copied here so this node lists the same plans.
	 */
	@Override
    public void refreshApps() {
		VAppDevTestNode devTestNode = VAppDevTestNode.getInstance(context);
		devTestNode.refreshApps();
		devTestNode.reloadChildren();
		getAppResp = VAppDevTestNode.getVAppResp();
    }
}
