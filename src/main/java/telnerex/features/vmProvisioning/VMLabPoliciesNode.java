/*
 * Shows the user's virtual lab policies as one tree and table node, with one child row per
 * lab-template policy, and runs the per-row menu commands against the server.
 * refreshProvisioningPolicies fetches the policy list through getPoliciesResponse, stores it in
 * the shared getVMPolicyResp field, and rebuilds the VMPNode children from it. getPolicyNames and
 * the two getRestoreLabPolicies overloads read the same field and fetch only when it is still
 * null. Each VMPNode turns a chosen menu label into one of the inner action classes, and every
 * action except Properties and View Active Mounts refetches the list afterwards.
 */
package telnerex.features.vmProvisioning;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetVMPolicyReq;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMAllocationPolicyReq;
import telnerex.msgs.Ida.VMAllocationPolicyResp;
import telnerex.msgs.Ida.VMPolicyAction;
import telnerex.msgs.Ida.VMResource;
import telnerex.msgs.Ida.VMResourcePrice;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Instances come from getInstance through the context's CommCellFactory, because the constructor
 * is private.
 */
@Singleton
public class VMLabPoliciesNode extends AbstractVMPoliciesNode {
    private static final long serialVersionUID = 1L;
    /**
     * Replaced by the constructor's context; server requests made by this node and getContext both
     * use it.
     */
    private IContext context = CommCellAware.ASSIGNED;

    private VMLabPoliciesNode(IContext ctxt) {
        super(ctxt, 0, FeatureStringBank.VM_Lab_Policies.getI18n(), false);
        this.context = ctxt;

        // The column names and icon are set in a task queued on the Swing event thread, so
        // columnNames stays empty until that task has run, after the constructor returns.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                createColumnNames();
                setIcon();
            }

        });
    }

    private void setIcon() {
        this.setTreeIcon(ImageManager.getInstance().getIcon("VM_Lab_Policies"));
        VMProvisioningWizardPage.mtc();
    }

    /**
     * Asks the factory tied to the given context for the instance, and casts the result to this
     * class.
     */
    public static VMLabPoliciesNode getInstance(IContext context) {
        VMLabPoliciesNode result = (VMLabPoliciesNode) CommCellFactory.instance(
                context).createInstance(VMLabPoliciesNode.class);
        return result;
    }

    /**
     * The order here fixes the column indexes: 0 name, 1 description, 2 datacenter, 3 policy type,
     * 4 cost, 5 status. VMPNode fills its properties in the same order, and getColumnName relies
     * on index 4 being cost.
     */
    private void createColumnNames() {
        columnNames.addElement(DialogStringBank.PolicyName.getI18n());
        columnNames.addElement(DialogStringBank.Description.getI18n());
        columnNames.addElement(FeatureStringBank.DatacenterRegionHost
                .getI18n());
        columnNames.addElement(FeatureStringBank.PolicyType.getI18n());
        columnNames.addElement(FeatureStringBank.Cost.getI18n());
        columnNames.addElement(FeatureStringBank.Status.getI18n());
    }

    @Override
    public String getColumnName(int column) {

        // Index 4 is the cost column, so its header gets the context's currency symbol in
        // brackets, giving "<Cost label> (<symbol>)"; every other index uses the inherited lookup.
        if (column == 4)
            return FeatureStringBank.Cost.getI18n() + " ("
                    + Utilities.getCurrencySymbol(this.getContext()) + ")";
        return super.getColumnName(column);
    }

    /**
     * Builds a new array with all of a followed by all of b; for a of length 2 and b of length 3
     * the result has length 5, and b starts at index 2.
     */
    private String[] concatenate(String[] a, String[] b) {
        int alen = a.length;
        int blen = b.length;
        String[] result = new String[alen + blen];
        System.arraycopy(a, 0, result, 0, alen);
        System.arraycopy(b, 0, result, alen, blen);
        return result;
    }

    /**
     * Queues loadFromServer on the Swing event thread rather than running it on the caller's
     * thread.
     */
    public void loadChildren() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                loadFromServer();
            }

        });
    }

    /**
     * Sets the busy cursor, rebuilds the children from a fresh server list, releases the lock and
     * notifies explorers. It then restores the cursor and clears the status message and progress,
     * in that order.
     */
    public void loadFromServer() {

        VMProvisioningWizardPage.mtc();

        BaseFrame.instance().setBusyCursor();
        refreshProvisioningPolicies();
        releaseLock();
        notifyAllExplorers(-30);
        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.setProgress(0);
    }

    /**
     * One table row per policy; savep is the list entry it was built from, and it stays unchanged
     * until the parent rebuilds its children.
     */
    class VMPNode extends CommNetTreeNode {

        private static final long serialVersionUID = 2202445302007955596L;
        VMAllocationPolicy savep;
        VMLabPoliciesNode node;

        public VMPNode(IContext ctxt, VMAllocationPolicy p, VMLabPoliciesNode n) {
            super(ctxt);
            this.savep = p;
            this.node = n;
            // Properties are added in the column order set by createColumnNames; the status column
            // holds the policy's enabled flag as it is.
            this.properties
                    .add((String) savep.getEntity().getVmAllocPolicyName());
            this.properties.add((String) savep.getDescription());
            this.properties.add((String) savep.getDataCenter()
                    .getDataCenterName());
            this.properties
                    .add((String) EnumUtil.getI18n(savep.getEntity().getPolicyType()));
            this.properties.add(getTotalCost());
            this.properties.add(savep.getEnabled());
        }

        /**
         * The first entry toggles, offering Disable for an enabled policy and Enable for a
         * disabled one. View Active Mounts is added only for VMW_LIVEMOUNT policies. The
         * create-lab entry is added only when a web console URL is known and the policy is enabled
         * and of type MICROSOFT_LABTEMPLATE or VMW_LABTEMPLATE, so backup lab templates never get
         * it. Properties is always last.
         */
        public String[] getPopupStrings() {
            VMProvisioningWizardPage.mtc();
            List<String> menus = new ArrayList<String>();
            if (savep.getEnabled()) {
                menus.add(IdaStringBank.Disable_Provisioning_Policy.getI18n());
            } else {
                menus.add(IdaStringBank.Enable_Provisioning_Policy.getI18n());
            }

            menus.add(IdaStringBank.Modify_Provisioning_Policy.getI18n());
            menus.add(IdaStringBank.Clone_Provisioning_Policy.getI18n());
            menus.add(IdaStringBank.Delete_Provisioning_Policy.getI18n());

            if ((savep.getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LIVEMOUNT)) {
                menus.add(IdaStringBank.View_Active_Mounts.getI18n());
            }

            if (RuntimeContext.getWebConsoleURL() != null) {
                if (savep.getEnabled()
                        && ((savep.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) || savep
                        .getEntity().getPolicyType() == VMAllocationPolicyType.VMW_LABTEMPLATE)) {
                    menus.add(IdaStringBank.CreateLab_Provisioning_Policy
                            .getI18n());
                }
            }
            menus.add(StringBank.PROPERTIES.getI18n());

            String[] str = new String[menus.size()];

            String[] menu = (menus.toArray(str));
            return menu;

        }

        /**
         * Returns the Modify label, which menuAction maps to ModifyPolicyAction.
         */
        public String getDefaultString() {
            VMProvisioningWizardPage.mtc();
            return IdaStringBank.Modify_Provisioning_Policy.getI18n();
        }

        /**
         * Asks the server for this one policy by its id, with deep set and disabled policies
         * included. It returns the first policy in the reply, or null when the reply is not a
         * GetVMPolicyResp, which includes a null reply.
         */
        public VMAllocationPolicy getPolicy() {
            VMProvisioningWizardPage.mtc();
            GetVMPolicyReq req = new GetVMPolicyReq();
            UserEntity entity = new UserEntity();
            entity.setUserGUID(RuntimeContext.getUserGuid());
            entity.setUserName(CX.ConsoleParams.userName);
            req.setUser(entity);
            req.setPolicyid(savep.getEntity().getVmAllocPolicyId());
            req.setDeep(true);
            req.setShowDisabled(true);
            req.setCheckUserAssociation(true);
            req.setFlags(1);
            // Sent through the outer node's context, because this inner node keeps only its own
            // constructor context.
            Object resp = XMLServerObject.getInstance(VMLabPoliciesNode.this.context)
                    .sendRequestAndHandleError(req, BaseFrame.instance(),
                            null);
            if (resp != null && resp instanceof GetVMPolicyResp) {
                return ((GetVMPolicyResp) resp).getPolicy().get(0);
            } else {
                return null;
            }

        }

        /**
         * Matches the localized labels built in getPopupStrings. Modify, Properties and Clone
         * first fetch the full policy through getPolicy and do nothing if that returns null.
         * Delete, Enable, Disable and View Active Mounts work on the list copy in savep.
         */
        public void menuAction(String action) {
            if (action.equals(IdaStringBank.Modify_Provisioning_Policy
                    .getI18n())) {
                VMAllocationPolicy policy = getPolicy();
                if (policy != null) {
                    performActionInNewThread(new ModifyPolicyAction(policy));
                }
            } else if (action
                    .equals(IdaStringBank.Delete_Provisioning_Policy.getI18n())) {
                performActionInNewThread(new DeletePolicyAction(savep));

            } else if (action.equals(StringBank.PROPERTIES.getI18n())) {
                VMAllocationPolicy policy = getPolicy();
                if (policy != null) {
                    performActionInNewThread(new PropertiesPolicyAction(
                            policy, node));

                }

            } else

            if (action.equals(IdaStringBank.Clone_Provisioning_Policy
                    .getI18n())) {
                VMAllocationPolicy policy = getPolicy();
                if (policy != null) {
                    performActionInNewThread(new ClonePolicyAction(policy));
                }

            } else if (action
                    .equals(IdaStringBank.Enable_Provisioning_Policy.getI18n())) {
                performActionInNewThread(new ChangePolicyStatusAction(savep,
                        true));
            } else if (action
                    .equals(IdaStringBank.Disable_Provisioning_Policy.getI18n())) {
                performActionInNewThread(new ChangePolicyStatusAction(savep,
                        false));
            }else if (action.equals(IdaStringBank.View_Active_Mounts.getI18n())) {
                performActionInNewThread(new ViewActiveMountsAction(
                           savep));
            } else if (action
                    .equals(IdaStringBank.CreateLab_Provisioning_Policy
                    		.getI18n())) {
                // The console URL is read again here, because it may have changed since the menu
                // was built.
                String URL = RuntimeContext.getWebConsoleURL();
                if (URL != null) {
                    URI ui;
                    // Keeps exactly one slash before the path: a base ending in "/" gets "vmlabs/"
                    // appended, and any other base gets "/vmlabs/".
                    if (URL.substring(URL.length() - 1).equals("/")) {
                        ui = URI.create(URL + "vmlabs/");
                    } else {
                        ui = URI.create(URL + "/vmlabs/");
                    }
                    // A failure to open the system browser is logged as a warning and printed, and
                    // the menu action then ends with no other effect.
                    try {
                        Desktop.getDesktop().browse(ui);

                    } catch (IOException e1) {
                        Logger.instance().println(Level.WARNING,
                                e1.getMessage());
                        e1.printStackTrace();
                    }
                }

            }

        }

        /**
         * Returns the price of the first TOTAL entry cut to an int, so 12.75 becomes 12; it
         * returns 0 when the price list has no TOTAL entry.
         */
        private int getTotalCost() {
            List<VMResourcePrice> plist = savep.getPriceList();
            for (VMResourcePrice p : plist) {
                if (p.getResource() == VMResource.TOTAL) return (int) p
                        .getPrice();
            }
            return 0;
        }
    }

    /**
     * Fetches the list only when no response is cached yet. It returns the names of policies of
     * the four lab-template types, the backup ones included, in the server's order.
     */
    public ArrayList<String> getPolicyNames() {
        VMProvisioningWizardPage.mtc();
        ArrayList<String> names = new ArrayList<String>();
        if (getVMPolicyResp == null) {
            getPoliciesResponse();
        }
        for (VMAllocationPolicy policy : getVMPolicyResp.getPolicy()) {
            VMAllocationPolicyType ptype = policy.getEntity()
                    .getPolicyType();
            // The empty branch keeps the matching types; every other type skips to the next
            // policy.
            if ((ptype == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.VMW_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {

            } else {
                continue;
            }

            names.add(policy.getEntity().getVmAllocPolicyName());
        }
        return names;
    }

    /**
     * Keeps only enabled MICROSOFT_BACKUP_LABTEMPLATE and VMW_BACKUP_LABTEMPLATE policies.
     * shouldRefreshCache has an effect only when nothing is cached yet, because a cached response
     * is reused as it is.
     */
    public List<VMAllocationPolicy> getRestoreLabPolicies(boolean shouldRefreshCache) {
        List<VMAllocationPolicy> restorePolicies = new ArrayList<VMAllocationPolicy>();
        if (getVMPolicyResp == null) {
            getPoliciesResponse(shouldRefreshCache);
        }
        for (VMAllocationPolicy policy : getVMPolicyResp.getPolicy()) {

            VMAllocationPolicyType ptype = policy.getEntity()
                    .getPolicyType();
            if ((ptype == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {

            } else {
                continue;
            }
            if (policy.getEnabled() == false) {
                continue;
            }
            restorePolicies.add(policy);
        }
        return restorePolicies;
    }

    /**
     * Picks the single backup lab-template type that matches the vendor: MICROSOFT selects
     * MICROSOFT_BACKUP_LABTEMPLATE and VMW selects VMW_BACKUP_LABTEMPLATE. Any other vendor skips
     * every policy and gives an empty list. Disabled policies are dropped, and the cache rule is
     * the same as in the other overload.
     */
    public List<VMAllocationPolicy> getRestoreLabPolicies(VSVendor vendortype,
    		boolean shouldRefreshCache) {
        List<VMAllocationPolicy> restorePolicies = new ArrayList<VMAllocationPolicy>();

        if (getVMPolicyResp == null) {
            getPoliciesResponse(shouldRefreshCache);
        }
        for (VMAllocationPolicy policy : getVMPolicyResp.getPolicy()) {
            VMAllocationPolicyType ptype = policy.getEntity().getPolicyType();
            if (vendortype == VSVendor.MICROSOFT) {
                if (ptype != VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE) {
                    continue;
                }
            } else if (vendortype == VSVendor.VMW) {
                if (ptype != VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) {
                    continue;
                }
            } else {
                continue;
            }
            if (policy.getEnabled() == false) {
                continue;
            }
            restorePolicies.add(policy);
        }
        return restorePolicies;
    }

    /**
     * Equivalent to passing false, which sends flags 1.
     */
    public GetVMPolicyResp getPoliciesResponse() {
        return getPoliciesResponse(false);
    }

    /**
     * Requests every policy with id 0, including disabled ones and with user association checked.
     * It sends flags 0 when shouldRefreshCache is true and 1 otherwise.
     */
    public GetVMPolicyResp getPoliciesResponse(boolean shouldRefreshCache) {
        GetVMPolicyReq req = new GetVMPolicyReq();
        UserEntity entity = new UserEntity();
        entity.setUserGUID(RuntimeContext.getUserGuid());
        entity.setUserName(CX.ConsoleParams.userName);
        req.setUser(entity);
        req.setPolicyid(0);
        req.setShowDisabled(true);
        req.setCheckUserAssociation(true);
        req.setFlags(shouldRefreshCache? 0 : 1);

        Object resp = XMLServerObject.getInstance(this.context)
                .sendRequestAndHandleError(req, BaseFrame.instance(),
                        null);
        // The field is first set to a new empty response, so after this call it is never null,
        // even when the server reply is null or of another type.
        getVMPolicyResp = new GetVMPolicyResp();
        if (resp != null && resp instanceof GetVMPolicyResp) {
            getVMPolicyResp = ((GetVMPolicyResp) resp);
        }

        // Writes the raw reply, not the stored field, to standard output as XML; an encoding
        // failure is printed and does not stop the method from returning.
        try {
            System.out.println(XMLEncoder.encode(resp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getVMPolicyResp;
    }

    /**
     * Cache shared by getPolicyNames, both getRestoreLabPolicies overloads and
     * refreshProvisioningPolicies. It is null until the first fetch, and each later
     * getPoliciesResponse call replaces it.
     */
    GetVMPolicyResp getVMPolicyResp;

    /**
     * Always refetches, sending flags 1, and then removes every child before adding a VMPNode for
     * each of the four lab-template types. It clears isLoading and isVirgin and queues a
     * rows-inserted event covering row 0 up to the current row count.
     */
    public void refreshProvisioningPolicies() {
        VMProvisioningWizardPage.mtc();
        getVMPolicyResp = getPoliciesResponse();
        this.removeAll();
        for (VMAllocationPolicy policy : getVMPolicyResp.getPolicy()) {
            VMAllocationPolicyType ptype = policy.getEntity()
                    .getPolicyType();
            if ((ptype == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.VMW_LABTEMPLATE)
                    || (ptype == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {

            } else {
                continue;
            }
            this.addLogicalChild(new VMPNode(this.context, policy, this));

        }
        notifyAllExplorers(-30);
        isLoading = false;
        isVirgin = false;

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                fireTableRowsInserted(0,
                        VMLabPoliciesNode.this.getRowCount());
            }

        });

    }

    /**
     * Returns getCommserverClientId's value whatever the node's context is.
     */
    public int getClientID() {
        VMProvisioningWizardPage.mtc();
        return VMLabPoliciesNode.getCommserverClientId();
    }

    /**
     * Returns the constant 2 on every call.
     */
    public static int getCommserverClientId() {
        VMProvisioningWizardPage.mtc();
        return 2;
    }

    /**
     * Opens the lab policy wizard on an existing policy; ClonePolicyAction differs from it only in
     * passing false instead of true as the controller's last argument.
     */
    private class ModifyPolicyAction extends AbstractAction implements
            CommCellAware
    {
        private static final long serialVersionUID = 1L;
        private IContext context = CommCellAware.ASSIGNED;
        VMAllocationPolicy savep;
        private VMLabWizardController wizardController;

        ModifyPolicyAction(VMAllocationPolicy p)
        {
            super();
            this.savep = p;
        }

        public IContext getContext()
        {
            return this.context;
        }

        /**
         * Queues actualAction on the Swing event thread instead of running it here, so resetCursor
         * runs as soon as the task is queued.
         */
        public void actionPerformed(ActionEvent e)
        {
            BaseFrame.instance().setBusyCursor();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    actualAction();
                }
            });
            BaseFrame.instance().resetCursor();
        }

        private void actualAction()
        {
            // The wizard dialog is opened at 530 by 460.
            int height = 460;
            try
            {
                VMProvisioningWizardPage.mtc();
                String title = FeatureStringBank.VirtualLabPolicy.getI18n();
                VMProvisioningWizardDialog dialog = new VMProvisioningWizardDialog(
                        BaseFrame.instance(), title, true, 530, height);
                
                VMAllocationPolicyType ptype = savep.getEntity()
                        .getPolicyType();
                // Backup lab templates get VMRestoreAsLabWizardController and all other types get
                // VMLabWizardController, both built from the policy id and the fetched policy.
                if ((ptype == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
                        || (ptype == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
                    wizardController = new VMRestoreAsLabWizardController(
                            savep.getEntity().getVmAllocPolicyId(), savep, true);
                } else {

                    wizardController = new VMLabWizardController(savep
                            .getEntity().getVmAllocPolicyId(), savep, true);
                }
                // The pages need the dialog and this node before addPages runs, and the controller
                // must have its pages before it is given to the dialog.
                wizardController.initPageVectors(dialog, VMLabPoliciesNode.this);
                wizardController.addPages();

                dialog.setWizardController(wizardController);
                dialog.setDisposeOnClose(false);
                dialog.setVisible(true);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // Runs after setVisible returns or after a caught exception, so the list is refetched
            // on both paths.
            refreshProvisioningPolicies();
        }
    }

    /**
     * Same flow as ModifyPolicyAction, with false as the controller's last argument.
     */
    private class ClonePolicyAction extends AbstractAction implements
            CommCellAware
    {
        private static final long serialVersionUID = 1L;
        private IContext context = CommCellAware.ASSIGNED;
        VMAllocationPolicy savep;
        private VMLabWizardController wizardController;

        ClonePolicyAction(VMAllocationPolicy p)
        {
            super();
            this.savep = p;
        }

        public IContext getContext()
        {
            return this.context;
        }

        public void actionPerformed(ActionEvent e)
        {
            BaseFrame.instance().setBusyCursor();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    actualAction();
                }
            });
            BaseFrame.instance().resetCursor();
        }

        private void actualAction()
        {
            int height = 460;
            try
            {
                VMProvisioningWizardPage.mtc();
                String title = FeatureStringBank.VirtualLabPolicy.getI18n();
                VMProvisioningWizardDialog dialog = new VMProvisioningWizardDialog(
                        BaseFrame.instance(), title, true, 530, height);
                
                VMAllocationPolicyType ptype = savep.getEntity()
                        .getPolicyType();
                if ((ptype == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
                        || (ptype == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
                    wizardController = new VMRestoreAsLabWizardController(
                            savep.getEntity().getVmAllocPolicyId(), savep, false);
                } else {

                    wizardController = new VMLabWizardController(savep
                            .getEntity().getVmAllocPolicyId(), savep, false);
                }
                wizardController.initPageVectors(dialog, VMLabPoliciesNode.this);
                wizardController.addPages();

                dialog.setWizardController(wizardController);
                dialog.setDisposeOnClose(false);
                dialog.setVisible(true);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // The list is refetched after the wizard, whether or not it ended with an error.
            refreshProvisioningPolicies();
        }
    }

    /**
     * Deletes the list copy of the policy after the user confirms.
     */
    private class DeletePolicyAction extends AbstractAction implements CommCellAware
    {
        private static final long serialVersionUID = 1L;
        private IContext context = CommCellAware.ASSIGNED;
        VMAllocationPolicy savep;

        DeletePolicyAction(VMAllocationPolicy p)
        {
            super();
            this.savep = p;
        }

        public IContext getContext()
        {
            return this.context;
        }

        public void actionPerformed(ActionEvent e)
        {
            BaseFrame.instance().setBusyCursor();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    actualAction();
                }
            });
            BaseFrame.instance().resetCursor();
        }

        private void actualAction()
        {
            VMProvisioningWizardPage.mtc();
            // No is the default choice, and only an explicit Yes sends the DELETE request.
            if (Utilities.showYesNoMessage(Utilities.getActiveWindow(),
                    StringBank.Are_you_sure.getI18n(),
                    StringBank.CONFIRM_DELETE.getI18n(),
                    JOptionPane.NO_OPTION) == JOptionPane.YES_OPTION)

            {
                try
                {
                    VMAllocationPolicyReq req = new VMAllocationPolicyReq();
                    req.setAction(VMPolicyAction.DELETE);
                    req.setPolicy(savep);

                    // The one-element array receives the server's reply object from
                    // sendXMLMessageRequest.
                    Object[] arr = new Object[1];
                    ReportErrorInfo achk = ReportMessageHelper
                            .sendXMLMessageRequest(this.context, req, arr);
                    // A failed request shows the server's message, but the list is still refetched
                    // afterwards.
                    if (!achk.isSuccess())
                    {
                        Utilities.showErrorMessage(achk.getMessage());
                    }

                    Object resp = arr[0];
                    if (resp instanceof VMAllocationPolicyResp)
                    {}

                    refreshProvisioningPolicies();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows the properties dialog for the policy that menuAction fetched through getPolicy.
     */
    private class PropertiesPolicyAction extends AbstractAction implements
            CommCellAware
    {
        private static final long serialVersionUID = 1L;
        private IContext context = CommCellAware.ASSIGNED;
        VMAllocationPolicy savep;
        VMLabPoliciesNode node;

        public IContext getContext()
        {
            return this.context;
        }

        PropertiesPolicyAction(VMAllocationPolicy p, VMLabPoliciesNode n)
        {
            super();
            this.savep = p;
            this.node = n;
        }

        public void actionPerformed(ActionEvent e)
        {
            BaseFrame.instance().setBusyCursor();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    actualAction();
                }
            });
            BaseFrame.instance().resetCursor();
        }

        private void actualAction()
        {
            try
            {
                VMProvisioningWizardPage.mtc();
                VMProvisioningPropertiesDialog dlg = new VMProvisioningPropertiesDialog(
                        this.getContext(), savep);
                dlg.setVisible(true);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends a CHANGE_STATUS request for the list copy of the policy, with its enabled flag set to
     * the requested value.
     */
    private class ChangePolicyStatusAction extends AbstractAction implements
            CommCellAware
    {
        private static final long serialVersionUID = 1L;
        private IContext context = CommCellAware.ASSIGNED;
        VMAllocationPolicy savep;
        private boolean enable;

        ChangePolicyStatusAction(VMAllocationPolicy p, boolean f)
        {
            super();
            this.savep = p;
            this.enable = f;
        }

        public IContext getContext()
        {
            return this.context;
        }

        public void actionPerformed(ActionEvent e)
        {
            BaseFrame.instance().setBusyCursor();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    actualAction();
                }
            });
            BaseFrame.instance().resetCursor();
        }

        private void actualAction()
        {
            VMProvisioningWizardPage.mtc();

            try
            {
                VMAllocationPolicyReq req = new VMAllocationPolicyReq();
                req.setAction(VMPolicyAction.CHANGE_STATUS);
                req.setPolicy(savep);
                // The flag is set on savep itself, so the row's own policy object reads as changed
                // even if the request fails; refreshProvisioningPolicies then replaces the rows
                // with fresh server data.
                savep.setEnabled(enable);
                Object[] arr = new Object[1];
                ReportErrorInfo achk = ReportMessageHelper
                        .sendXMLMessageRequest(this.context, req, arr);
                // A failure shows the server message, and the list is still refetched so the rows
                // match the server.
                if (!achk.isSuccess())
                {
                    Utilities.showErrorMessage(achk.getMessage());
                }

                Object resp = arr[0];
                if (resp instanceof VMAllocationPolicyResp)
                {}

                refreshProvisioningPolicies();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Opens or brings forward the live-mount view for one policy.
     */
    private class ViewActiveMountsAction extends AbstractAction implements
    CommCellAware
	{
    	private static final long serialVersionUID = 1L;
    	private IContext context = CommCellAware.ASSIGNED;
    	VMAllocationPolicy savep;
    	
    	ViewActiveMountsAction(VMAllocationPolicy p)
		{
			super();
			this.savep = p;
		}
		
		@Override
		public IContext getContext()
		{
			return this.context;
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			BaseFrame.instance().setBusyCursor();
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    actualAction();
                }
            });
            BaseFrame.instance().resetCursor();
			
		}
		private void actualAction() {
			// The key joins the feature type name and the policy id, so "ACTIVE_MOUNTED_VM" and id
			// 57 give "ACTIVE_MOUNTED_VM57", and each policy gets its own workspace document.
			final String userKey = Feature.FeatureType.ACTIVE_MOUNTED_VM.name()+ savep.getEntity().getVmAllocPolicyId();
        	FeatureDocument doc = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getDocument(userKey);
        	// With no open document under the key, a new LiveMountVMsFeature is created and shown.
        	// Otherwise the existing one is activated in a later event-thread task, so the view
        	// for a policy is not opened twice.
        	if (doc==null)
        	{
        		LiveMountVMsFeature feature = new LiveMountVMsFeature(this.getContext(),userKey,savep);
        		FeatureFactory.getFactory().showFeature(feature,true,userKey);
        	}
        	else
        	{        
        			SwingUtilities.invokeLater(new Runnable() {
        				public void run()
        				{
        					BaseFrame.getInstance().getWorkspace().setActiveDocument(userKey,true);                    				
        				}
        			});
        		
        	}
		}
	}
    
	/**
	 * Hands the reload to the inherited reloadChildren and ignores obj.
	 */
	public void refresh(Object obj)
    {
        VMProvisioningWizardPage.mtc();

    	this.reloadChildren();
    }

    @Override
    public IContext getContext()
    {
        return this.context;
    }

}
