/*
 * Static helpers for the virtual app (vApp) screens. They query the server for clients, client
 * groups, virtual server proxies, VM allocation policies, replication and job details, VM
 * templates and instance types; they build and submit tasks; and they supply small Swing and HTML
 * layout aids. The class has no fields and every method is static, so calls share no state and
 * need no particular order. Proxy and instance lookups go through getVSInstance to find a client's
 * first virtual server instance. When no list is passed, the schedule, failover and failback
 * checks fetch replication info through getReplicationInfoList and getReplicationResponse. Many
 * server calls print exceptions and return null or an empty object instead of throwing.
 */
package telnerex.features.virtualapp;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.ICVObject;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.features.vmProvisioning.VMAmazonProvisioningWizardController;
import telnerex.features.vmProvisioning.VMLabPoliciesNode;
import telnerex.features.vmProvisioning.VMLabWizardController;
import telnerex.features.vmProvisioning.VMProvisioningWizardDialog;
import telnerex.features.vmProvisioning.VMRestoreAsLabWizardController;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onetouch.config.OneTouchConfigurerParams;
import telnerex.ida.onetouch.config.OneTouchReponseFileUtils;
import telnerex.msgs.Api.AutoFailoverAction;
import telnerex.msgs.Api.AutoFailoverOpReq;
import telnerex.msgs.Api.AutoFailoverStatus;
import telnerex.msgs.Api.GetVirtualAppReq;
import telnerex.msgs.Api.GetVirtualAppResp;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Api.VirtualAppJob;
import telnerex.msgs.Api.VirtualAppJobDetailsReq;
import telnerex.msgs.Api.VirtualAppJobDetailsResp;
import telnerex.msgs.App.GetVSAReplicationReq;
import telnerex.msgs.App.GetVSAReplicationResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.CVGui.GetResponseFilesReq;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListReq;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListResp;
import telnerex.msgs.Ida.GetVMPolicyReq;
import telnerex.msgs.Ida.GetVMPolicyResp;
import telnerex.msgs.Ida.GetVMTemplateListReq;
import telnerex.msgs.Ida.GetVMTemplateListResp;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.VAppSource;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMDependencyOrder;
import telnerex.msgs.TMMsg.VMGroup;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.CvEntity;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class VAppHelper {

    /**
     * Builds a flat list of all clients known to the data service. Each client's id goes into both
     * entityId and clientId, and each entry is tagged CLIENT_ENTITY. A null client array gives an
     * empty list. An exception part way through is only printed, and the entries built so far are
     * returned, so the result is never null.
     */
    public static List<GenericEntity> getVappClients(IContext context) {

        IDataService dataService = new DataService(context, 1);

        List<GenericEntity> clientList = new ArrayList<GenericEntity>();

        try {
            IClient[] clients = dataService.getAllClients();

            if (clients != null) {
                for (ICVObject client : clients) {
                    GenericEntity ge = new GenericEntity();
                    ge.setEntityName(client.getName());
                    ge.setEntityId(client.getId());
                    ge.setClientId(client.getId());
                    ge.set_type_(EntityType.CLIENT_ENTITY);
                    clientList.add(ge);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return clientList;

    }

    public static List<GenericEntity> getVirtualizationClients(IContext context, String[] vendorType) {

        new DataService(context, 0);

        List<GenericEntity> clientList = new ArrayList<GenericEntity>();

        try {
            // When ClientsUtil gives no instance, the vendor loop is skipped and the empty list is
            // returned.
            ClientsUtil util = ClientsUtil.getInstance(context);

            if (util != null) {

                // Each vendor string is queried on its own and nothing is de-duplicated, so a
                // client configured for two of the requested vendors appears once per vendor.
                for (String strVendorType : vendorType) {
                    InstanceEntity[] entities = util.GetVSAConfiguredClients(strVendorType, null).toArray(new InstanceEntity[0]);
                    for (InstanceEntity clientEntity : entities) {
                        GenericEntity ge = new GenericEntity();
                        ge.setEntityName(clientEntity.getClientName());
                        ge.setEntityId(clientEntity.getClientId());
                        ge.setClientId(clientEntity.getClientId());
                        ge.set_type_(EntityType.CLIENT_ENTITY);

                        // The vendor string is also stored as the entity type;
                        // isOnlyAmazonVirtualizationClientExist reads that value back. A
                        // non-numeric string is logged, and the entity is still added without a
                        // type.
                        try {
                            ge.setEntityType(Integer.parseInt(strVendorType));
                        } catch (NumberFormatException e) {
                            Logger.instance().println("VendorType cannot be casted to Integer");
                        }

                        clientList.add(ge);
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return clientList;

    }

    /**
     * Collects every client group except smart groups and tags each CLIENT_GROUP_ENTITY, with the
     * id in both entityId and clientGroupId. A null group array raises an exception inside the
     * try, which is printed, so the empty list is returned.
     */
    public static List<GenericEntity> getVappClientGroups(IContext context) {
        IDataService dataService = new DataService(context, 0);

        List<GenericEntity> clientGroupList = new ArrayList<GenericEntity>();

        try {

            IClientGroup[] clientGroup = dataService.getAllGroups();

            for (IClientGroup clientGrp : clientGroup) {
                if (!clientGrp.isSmartGroup()) {
                    GenericEntity ge = new GenericEntity();
                    ge.setEntityName(clientGrp.getName());
                    ge.setEntityId(clientGrp.getId());
                    ge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                    ge.setClientGroupId((clientGrp.getId()));

                    clientGroupList.add(ge);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return clientGroupList;
    }

    /**
     * Finds the client's virtual server instance and returns the associated member at
     * defaultIndex. It returns null when there is no instance, no properties or an empty member
     * list. defaultIndex must be below the list size, because get throws IndexOutOfBoundsException
     * and nothing here catches it. Unlike getProxyClientList, members are not filtered by type, so
     * index 0 returns the first associated member whatever its entity type.
     */
    public static GenericEntity getProxyClient(int selfClientId, IContext context,
            int defaultIndex) {
        GenericEntity backupProxyClientEntity = null;

        VirtaulServerInstanceInfo virtaulServerInstanceInfo = getVSInstanceInfo(selfClientId,
                context);

        if (virtaulServerInstanceInfo != null) {
            List<GenericEntity> proxyClientEntities = virtaulServerInstanceInfo
                    .getAssociatedMemberServer();
            if (proxyClientEntities != null && !proxyClientEntities.isEmpty()) {
                backupProxyClientEntity = proxyClientEntities.get(defaultIndex);

            }
        }
        return backupProxyClientEntity;
    }

    /**
     * Resolves the client's first virtual server instance with getVSInstance and copies its
     * instance and client ids into a CvEntity. It then asks VMWIDAContext for that instance's
     * properties. It returns null both when the client has no such instance and when the remote
     * call throws RemoteException.
     */
    public static VirtaulServerInstanceInfo getVSInstanceInfo(int selfClientId, IContext context) {

        SelfAppIdItem appIdItem = getVSInstance(selfClientId, context);

        if (appIdItem != null) {
            CvEntity entity = new CvEntity(context);

            entity.setInstanceId(appIdItem.getInstanceId());
            entity.setClientId(appIdItem.getClientId());

            try {
                VirtaulServerInstanceInfo virtaulServerInstanceInfo = VMWIDAContext
                        .getInstanceProperty(entity);
                return virtaulServerInstanceInfo;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * Keeps only the associated members that are client entities with a positive client id and
     * drops every other entity type. For example, members [client id 12, group, client id 0] give
     * [client id 12]. The result is never null; it is empty when the instance or its member list
     * cannot be found.
     */
    public static List<GenericEntity> getProxyClientList(InstanceEntity selfInstanceEntity, IContext context) {

        List<GenericEntity> proxyClientList = new ArrayList<GenericEntity>();
        List<GenericEntity> proxyClientEntities = new ArrayList<GenericEntity>();

        VirtaulServerInstanceInfo virtaulServerInstanceInfo = getVSInstanceInfo(selfInstanceEntity,
                context);

        if (virtaulServerInstanceInfo != null) {
            proxyClientEntities = virtaulServerInstanceInfo.getAssociatedMemberServer();

            if (proxyClientEntities != null && !proxyClientEntities.isEmpty()) {
                for (GenericEntity proxyClientEntity : proxyClientEntities) {

                    if (proxyClientEntity.get_type_() == EntityType.CLIENT_ENTITY
                            && proxyClientEntity.getClientId() > 0) {
                        proxyClientList.add(proxyClientEntity);
                    }
                }
            }
        }

        return proxyClientList;
    }

    /**
     * Overload for callers that hold an InstanceEntity. When both its client id and instance id
     * are positive, they are used directly and the getVSInstance lookup is skipped. Otherwise only
     * the client id is used to find the first virtual server instance. A null entity returns null
     * at once.
     */
    public static VirtaulServerInstanceInfo getVSInstanceInfo(
            InstanceEntity selfInstanceIdEntity, IContext context) {

        if (selfInstanceIdEntity == null) {
            return null;
        }
        CvEntity entity = new CvEntity(context);
        if (selfInstanceIdEntity.getClientId() > 0 && selfInstanceIdEntity.getInstanceId() > 0) {
            entity.setInstanceId(selfInstanceIdEntity.getInstanceId());
            entity.setClientId(selfInstanceIdEntity.getClientId());
        } else {
            SelfAppIdItem appIdItem = getVSInstance(selfInstanceIdEntity.getClientId(), context);

            // If this lookup finds nothing, the CvEntity keeps its unset ids and the property
            // request below is still sent. Its reply, or null on RemoteException, is what the
            // method returns.
            if (appIdItem != null) {
                entity.setInstanceId(appIdItem.getInstanceId());
                entity.setClientId(appIdItem.getClientId());
            }
        }
        try {
            VirtaulServerInstanceInfo virtaulServerInstanceInfo = VMWIDAContext
                    .getInstanceProperty(entity);
            return virtaulServerInstanceInfo;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns the first virtual server instance the data service lists for the client, or null
     * when there is none. A client with several such instances therefore always resolves to
     * whichever the data service puts at index 0.
     */
    public static SelfAppIdItem getVSInstance(int selfClientId, IContext context) {

        SelfAppIdItem selfAppIdItem = null;
        IDataService dataService = new DataService(context, 0);

        // 106 is the virtual server application type
        SelfAppIdItem[] vssltInstances = dataService.getInstances(selfClientId, 106);

        if (vssltInstances != null && vssltInstances.length > 0) {
            selfAppIdItem = vssltInstances[0];
        }
        return selfAppIdItem;

    }

    /**
     * Helper Method to get the Virtual Machine Allocation Policy is present
     * Informations
     *
     * @return isVMPolicyPresent
     */
    public static boolean isVMAPolicyAvailable(VMAllocationPolicyType vm, Boolean isoEnabledOnly) {
        // Asks for all policies visible to the current user (policy id 0), limited to
        // isolated-network ones when isoEnabledOnly is true. It stops at the first policy whose
        // type equals vm. isoEnabledOnly is unboxed when passed to getVMAllocationPolicy, so null
        // throws NullPointerException. A null response yields false; getVMAllocationPolicy returns
        // null only after catching an exception.
        boolean isVMPolicyPresent = false;

        GetVMPolicyResp response = getVMAllocationPolicy(0, isoEnabledOnly);

        if (response != null) {

            List<VMAllocationPolicy> vmPolicyList = response.getPolicy();

            for (VMAllocationPolicy vmPolicy : vmPolicyList) {

                if (vmPolicy.getEntity().getPolicyType().equals(vm)) {
                    isVMPolicyPresent = true;
                    break;
                }
            }
        }
        return isVMPolicyPresent;
    }

    /**
     * Helper Method to get the Physical Machine present
     *
     * @return true if any of the machines is not a virtual machine
     */
    public static boolean containPhysicalMachines(List<VAppLibrary.MachineRow> machineRowList) {
        // Returns false for a null or empty list. Rows [VM, VM] give false, while [VM, physical]
        // return true at the second row without looking further.
        boolean containPhysicalMachines = false;

        if (machineRowList != null) {
            for (VAppLibrary.MachineRow machineRow : machineRowList) {
                if (!machineRow.isVirtualMachine()) {
                    containPhysicalMachines = true;
                    break;
                }
            }
        }

        return containPhysicalMachines;
    }

    /**
     * Provides the properties of virtual machine allocation policies
     * @param vmId
     * @param isoEnabledOnly  whether only policies with isolated network enabled are requested
     * @return
     */
    public static GetVMPolicyResp getVMAllocationPolicy(int vmId, boolean isoEnabledOnly) {
        // Sends the policy request as the console's current user. A failed request shows an error
        // dialog and still returns an empty response. A reply of another type also yields the
        // empty response. Only an exception from the send leads to null, so callers need both a
        // null check and handling for an empty policy list.
        GetVMPolicyResp response = null;

        GetVMPolicyReq vmPolicyReq = new GetVMPolicyReq();

        // enable deep loading when a policy id is set
        vmPolicyReq.setDeep(vmId != 0);

        UserEntity userEntity = new UserEntity();
        userEntity.setUserGUID(RuntimeContext.getUserGuid());
        userEntity.setUserName(CX.ConsoleParams.userName);

        vmPolicyReq.setUser(userEntity);
        vmPolicyReq.setPolicyid(vmId); // 0 means get all policy info
        // Disabled policies are never requested, so callers cannot reach them through this method.
        vmPolicyReq.setShowDisabled(false);
        vmPolicyReq.setIsoEnabledOnly(isoEnabledOnly);
		vmPolicyReq.setCheckUserAssociation(true);

        Object[] replyObject = new Object[1];
        try {
            ReportErrorInfo errorInfo = ReportMessageHelper.sendXMLMessageRequest(null,
                    vmPolicyReq, replyObject);
            if (!errorInfo.isSuccess()) {
                Utilities.showErrorMessage(errorInfo.getMessage());
            }
            // Created after the error check, so even a failed request hands callers a non-null,
            // empty response.
            response = new GetVMPolicyResp();

            if (replyObject != null && replyObject.length > 0
                    && replyObject[0] instanceof GetVMPolicyResp) {
                response = (GetVMPolicyResp) replyObject[0];
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Wraps the TaskInfo in a CreateTaskReq and sends it to the assigned CommCell. The error info
     * from the reply is neither returned nor shown, and exceptions are only printed, so the method
     * reports no outcome to its caller.
     */
    public static void sendRequest(TaskInfo taskInfo) {

        CreateTaskReq createTaskReq = new CreateTaskReq();
        createTaskReq.setTaskInfo(taskInfo);
        Object[] replyObject = new Object[1];
        try {
            ReportErrorInfo errorInfo = ReportMessageHelper.sendXMLMessageRequest(
                    CommCellAware.ASSIGNED, createTaskReq, replyObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a TaskDialog for the task and submits only from its OK handler. What gets sent is read
     * from task.getTaskInfo() when OK is pressed, not from the taskInfo argument.
     */
    public static void jobInitiation(final TaskInfo taskInfo, final CVTask task) {
        // Show the task dialog to submit the Job

        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {

                final TaskDialog taskDialog = new TaskDialog(BaseFrame.instance(), task) {
                    @Override
                    public void okButtonActionPerformed(ActionEvent e) {
                        // The create-task request goes out before the base OK handling runs.
                        VAppHelper.sendRequest(this.task.getTaskInfo());
                        super.okButtonActionPerformed(e);
                    }
                };

                taskDialog.setVisible(true);
            }
        });

    }

    /**
     * Marks the task as a schedule and lets the user enter a pattern in SchedulePatternPanel1. It
     * sends the request only when the dialog returns OK. The task type is changed on taskInfo
     * before the dialog opens, so a cancelled dialog leaves it set to SCHEDULE even though nothing
     * is sent.
     */
    public static void scheduleApp(TaskInfo taskInfo, CVTask task) {

        taskInfo.getTask().setTaskType(TaskType.SCHEDULE);
        SchedulePatternPanel1 schedulePatternPanel = new SchedulePatternPanel1(task);

        if (schedulePatternPanel.showInDialog(BaseFrame.instance(),
                CommonStringBank.Schedule_details.getI18n()) == PropertyDialog.OK) {
            // populateData runs before sendRequest, so whatever it fills in from the dialog is in
            // place when the request is built.
            schedulePatternPanel.populateData();
            sendRequest(taskInfo);
        }

    }

    /**
     * Function to create ClientEntity
     *
     * @param SelfCentId
     * @param SelfcClientName
     * @return GenericEntity
     */
    public static GenericEntity createClientEntity(int SelfCentId, String SelfcClientName) {
        // Same shape as the entities from getVappClients. For example, createClientEntity(5,
        // "srv") gives name "srv", entity id 5, client id 5 and type CLIENT_ENTITY.
        GenericEntity clientEntity = new GenericEntity();
        clientEntity.setEntityName(SelfcClientName);
        clientEntity.setEntityId(SelfCentId);
        clientEntity.setClientId(SelfCentId);
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        return clientEntity;
    }

    /**
     * Function to return Double List Panel for CNFilters and ListSelection
     * element
     *
     * @return CNFilterListSelectionPanel
     */
    public static CNFilterListSelectionPanel getDoubleListPanel() {
        // Both sides of the double list get a fixed height of 320 pixels while keeping their own
        // preferred width, so the two lists line up at the same height. Setting the minimum as
        // well as the preferred size keeps that height in layouts that honour minimum sizes.
        CNFilterListSelectionPanel doublePanel = new CNFilterListSelectionPanel(false, false, null,
                true);
        // setting the size of the Double List Panel
        doublePanel.leftPanel.setMinimumSize(new Dimension(
                doublePanel.leftPanel.getPreferredSize().width, 320));
        doublePanel.rightPanel.setMinimumSize(new Dimension(
                doublePanel.rightPanel.getPreferredSize().width, 320));
        doublePanel.leftPanel.setPreferredSize(new Dimension(
                doublePanel.leftPanel.getPreferredSize().width, 320));
        doublePanel.rightPanel.setPreferredSize(new Dimension(
                doublePanel.rightPanel.getPreferredSize().width, 320));

        return doublePanel;
    }

    //Utility to add a label and a text box in one row, followed by a label filling the rest of the line
    public static final void addLabelTextField(JPanel panel, JComponent label,
            JComponent textField) {
        // add label to panel
        GridBagConstraints constraints = new GridBagConstraints();
        // The panel must use GridBagLayout, because each add passes GridBagConstraints. The label
        // keeps its natural width at the west edge. The text field and the trailing filler both
        // have weightx 1 and fill horizontally, so they share any extra width.
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(6, 10, 6, 10);
        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.weightx = 1;
        constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.insets = new Insets(6, 10, 6, 20);
        panel.add(label, constraints);
        panel.add(textField, constraints1);

        // there is horizontal space in between which needs to be filled with a filler component
        GridBagConstraints constraints2 = new GridBagConstraints();
        // REMAINDER makes the filler the last cell of its row, so the next call to this method
        // starts on a new row.
        constraints2.gridwidth = GridBagConstraints.REMAINDER;
        constraints2.weightx = 1;
        constraints2.fill = GridBagConstraints.HORIZONTAL;
        constraints2.insets = new Insets(6, 10, 6, 20);
        panel.add(new JLabel(), constraints2);

    }

    /**
     * Builds a replication query for the virtual server instance of appEntity's client. The
     * instance comes from getVSInstance, and its tree node supplies the full client, application,
     * backup set, instance and subclient ids. The request asks for all properties and carries the
     * app's vApp entity when app is not null. Null is returned when appEntity is null, the client
     * has no instance, the tree has no node for it, the remote call throws, or the reply is of
     * another type.
     */
    public static GetVSAReplicationResp getReplicationResponse(GenericEntity appEntity, IContext context, VirtualApp app) {
        if (appEntity == null) {
            return null;
        }
        SelfAppIdItem appIdItem = getVSInstance(appEntity.getClientId(), context);

        if (appIdItem != null) {
            CommNetTreeNode instanceNode = ClientsNode.instance(context).getInstanceNodeFromAppIdItem(appIdItem);
            if (instanceNode != null) {
                GetVSAReplicationReq getVSAReplicationReq = new GetVSAReplicationReq();

                VSAReplicationInfo siteInfo = getVSAReplicationReq.getSiteInfo();
                CvEntity cvEntity = instanceNode.getEntity();
                SubClientEntity subClientEntity = new SubClientEntity();
                subClientEntity.setClientId(cvEntity.getClientId());
                subClientEntity.setApplicationId(cvEntity.getApplicationId());
                subClientEntity.setBackupsetId(cvEntity.getBackupsetId());
                subClientEntity.setInstanceId(cvEntity.getInstanceId());
                subClientEntity.setSubclientId(cvEntity.getSubclientId());
                siteInfo.setEntity(subClientEntity);
                getVSAReplicationReq.setPropertyLevel(ListPropertyLevels.AllProperties);

                if (app != null) {
                    getVSAReplicationReq.setVApp(app.getVAppEntity());
                }

                try {
                    Object replicationResp = XMLServerObject.getInstance(context)
                            .requestSPFromServer(getVSAReplicationReq);

                    if (replicationResp != null && replicationResp instanceof GetVSAReplicationResp) {
                        return (GetVSAReplicationResp) replicationResp;
                    }
                } catch (RemoteException e) {

                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Fetches one virtual app by id for the current user, deep when isDeep is true. The method
     * never returns null: a missing reply, a reply of another type or an exception all leave the
     * empty GetVirtualAppResp created up front as the result.
     */
    public static final GetVirtualAppResp getAppResponse(IContext context, boolean isDeep, int appId) {

        GetVirtualAppReq getAppReq = new GetVirtualAppReq();
        GetVirtualAppResp getAppResp = new GetVirtualAppResp();
        UserEntity userEntity = new UserEntity();
        userEntity.setUserGUID(RuntimeContext.getUserGuid());
        userEntity.setUserName(CX.ConsoleParams.userName);
        getAppReq.setUser(userEntity);
        getAppReq.setVappId(appId);
        getAppReq.setDeep(isDeep);
        getAppReq.setFlags(1);

        try {

            Object objectData = XMLServerObject.getInstance(context).sendRequestAndHandleError(
                    getAppReq, BaseFrame.instance(), null);
            if (objectData != null && objectData instanceof GetVirtualAppResp) {
                getAppResp = (GetVirtualAppResp) objectData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getAppResp;

    }

    /**
     * app must not be null. A vApp without auto-failover settings reports MNTR_DISABLED, so it
     * reads the same as one whose monitoring is off.
     */
    public static AutoFailoverStatus getAutoFailoverStatus(VirtualApp app) {

        if (app.getAutofailover() != null) {
            AutoFailoverStatus status = app.getAutofailover().getStatus();
            return status;
        } else {
            return AutoFailoverStatus.MNTR_DISABLED;
        }

    }

    /**
     * Only the first selected entity of the app drives the replication query. The method returns
     * that query's site info list, or null when the app has no selected entities or
     * getReplicationResponse gives null. app must not be null.
     */
    public static List<VSAReplicationInfo> getReplicationInfoList(IContext context, VirtualApp app) {
        List<GenericEntity> lectedEntities = app.getSelectedEntities();
        if (lectedEntities != null && !lectedEntities.isEmpty()) {
            GetVSAReplicationResp getVSAReplicationResp = getReplicationResponse(lectedEntities.get(0), context, app);
            if (getVSAReplicationResp != null) {
                List<VSAReplicationInfo> replicationInfoList = getVSAReplicationResp.getSiteInfo();
                return replicationInfoList;
            }
        }
        return null;
    }

    /**
     * Sends the given auto-failover action for the app's vApp entity to the assigned CommCell; a
     * null app does nothing. As with sendRequest, the outcome is not returned and exceptions are
     * only printed.
     */
    public static void autoFailoverAction(AutoFailoverAction autoFailoverAction, VirtualApp app) {
        if (app != null) {

            AutoFailoverOpReq failoverReq = new AutoFailoverOpReq();
            failoverReq.setVAppEntity(app.getVAppEntity());
            failoverReq.setAction(autoFailoverAction);

            Object[] respObj = new Object[1];

            try {
                ReportErrorInfo reportError = ReportMessageHelper.sendXMLMessageRequest(
                        CommCellAware.ASSIGNED, failoverReq, respObj);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Flattens the replication ids of every VM, in group order and then sequence order. Groups
     * without a sequence are skipped, and duplicate ids are kept. A null app gives an empty list,
     * while an app whose config or group list is null throws NullPointerException.
     */
    public static List<Integer> getAppReplicationList(IContext context, VirtualApp app) {

        List<Integer> appReplicationList = new ArrayList<Integer>();

        if (app != null) {
            List<VMGroup> vmGroups = app.getConfig().getVmGroups();
            for (VMGroup vmgroup : vmGroups) {
                List<VMDependencyOrder> vmDependencyOrder = vmgroup.getVmSequence();
                if (vmDependencyOrder != null) {

                    for (VMDependencyOrder vmOrder : vmDependencyOrder) {
                        appReplicationList.add(vmOrder.getReplicationId());
                    }
                }
            }
        }

        return appReplicationList;
    }

    /**
     * Decides whether all replications share one schedule by comparing the task ids of their sub
     * tasks. When no list is passed, it is fetched with getReplicationInfoList. A null or empty
     * list counts as the same schedule and returns true. A null entry returns false.
     */
    public static boolean isSameSchedule(IContext context, VirtualApp app, List<VSAReplicationInfo> replicationInfoList) {

        if (replicationInfoList == null) {
            replicationInfoList = getReplicationInfoList(context, app);
        }
        int taskId1 = 0;
        if (replicationInfoList != null) {
            for (VSAReplicationInfo replication : replicationInfoList) {

                if (replication == null) {
                    return false;
                }

                // taskId1 starts at 0 and takes the first id seen. Ids [5, 5, 5] give true, while
                // [5, 7] returns false at the second entry. Because 0 is also the unset value, an
                // entry with task id 0 leaves taskId1 at 0, and the next id is accepted whatever
                // it is.
                if (taskId1 == 0 || taskId1 == replication.getSubTask().getTaskId()) {
                    taskId1 = replication.getSubTask().getTaskId();

                } else {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * Returns true as soon as any replication passes VAppLibrary.isFailoverAllowed; the list is
     * fetched when none is passed. Entries are checked in order, so a null entry returns false
     * only if no earlier entry allowed failover. For example, [allowed, null] gives true and
     * [null, allowed] gives false. A null or empty list gives false.
     */
    public static boolean isFailoverAllowedOnApp(IContext context, VirtualApp app,
            List<VSAReplicationInfo> replicationInfoList) {

        if (replicationInfoList == null) {
            replicationInfoList = getReplicationInfoList(context, app);
        }

        if (replicationInfoList != null) {
            for (VSAReplicationInfo replicationInfo : replicationInfoList) {
                if (replicationInfo == null) {
                    return false;
                }
                boolean isFailoverAllowed = VAppLibrary.isFailoverAllowed(replicationInfo);

                if (isFailoverAllowed) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Same ordered scan as isFailoverAllowedOnApp but with VAppLibrary.isFailbackAllowed.
     * [allowed, null] again gives true, [null, allowed] gives false, and a null or empty list
     * gives false.
     */
    public static boolean isFailbackAllowedOnApp(IContext context, VirtualApp app,
            List<VSAReplicationInfo> replicationInfoList) {

        if (replicationInfoList == null) {
            replicationInfoList = getReplicationInfoList(context, app);
        }

        if (replicationInfoList != null) {
            for (VSAReplicationInfo replicationInfo : replicationInfoList) {
                if (replicationInfo == null) {
                    return false;
                }
                boolean isFailbackAllowed = VAppLibrary.isFailbackAllowed(replicationInfo);

                if (isFailbackAllowed) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Requests the jobs of one replication within the app's vApp and returns the job list from the
     * reply. app must not be null. Null is returned when the reply is missing or of another type,
     * or when the call throws RemoteException, so callers must handle null apart from an empty
     * list.
     */
    public static List<VirtualAppJob> getVMJobs(IContext context, int replicationId, VirtualApp app) {

        VirtualAppJobDetailsReq virtualAppJobDetailsReq = new VirtualAppJobDetailsReq();
        virtualAppJobDetailsReq.setReplicationId(replicationId);

        virtualAppJobDetailsReq.setEntity(app.getVAppEntity());

        try {
            Object virtualAppJobDetailsResp = XMLServerObject.getInstance(context)
                    .requestSPFromServer(virtualAppJobDetailsReq);

            if (virtualAppJobDetailsResp != null
                    && virtualAppJobDetailsResp instanceof VirtualAppJobDetailsResp) {
                VirtualAppJobDetailsResp virtualAppJobdetails = (VirtualAppJobDetailsResp) virtualAppJobDetailsResp;
                List<VirtualAppJob> listVMJobs = virtualAppJobdetails.getJob();
                return listVMJobs;

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Function to get the list of VMTemplates
     *
     * @return {@link GetVMTemplateListResp}
     */
    public static GetVMTemplateListResp getVMTemplates(IContext context,
            VMAllocationPolicy vmAllocationPolicy) {

        // For cloud policy types, the policy's data center is sent as a region, copying its name
        // and id. Other types send the data center itself. The method never returns null: a
        // missing or unexpected reply gives an empty GetVMTemplateListResp. vmAllocationPolicy
        // must not be null, and for cloud types neither may its data center.
        GetVMTemplateListResp vmTemplateListResp = null;

        GetVMTemplateListReq getVMTemplateListReq = new GetVMTemplateListReq();

        DataCenterEntity dataCenter = vmAllocationPolicy.getDataCenter();

        if (isCloudPolicy(vmAllocationPolicy.getEntity().getPolicyType())) {
            RegionEntity regionEntity = new RegionEntity();
            regionEntity.setRegionName(dataCenter.getDataCenterName());
            regionEntity.setRegionId(dataCenter.getDataCenterId());
            getVMTemplateListReq.setRegion(regionEntity);
        } else {
            getVMTemplateListReq.setDataCenter(dataCenter);
        }

        Object objectData = XMLServerObject.getInstance(context).sendRequestAndHandleError(
                getVMTemplateListReq, BaseFrame.instance(), null);

        if (objectData != null && objectData instanceof GetVMTemplateListResp) {
            vmTemplateListResp = (GetVMTemplateListResp) objectData;
        } else {
            vmTemplateListResp = new GetVMTemplateListResp();
        }

        return vmTemplateListResp;
    }

    /**
     * Five policy types count as cloud: Amazon, Azure, OpenStack, Oracle Cloud and Azure Resource
     * Manager. For these, getVMTemplates and getInstanceTypes send a region built from the data
     * center. Any other type, and null, gives false.
     */
    protected static boolean isCloudPolicy(VMAllocationPolicyType policyType) {
        //list of cloud policies that requires region
        return policyType == VMAllocationPolicyType.AMAZON
                || policyType == VMAllocationPolicyType.AZURE
                || policyType == VMAllocationPolicyType.OPENSTACK
                || policyType == VMAllocationPolicyType.ORACLE_CLOUD
                || policyType == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER;
    }

    /**
     * Function to get the list of Instance Type
     *
     * @return list of {@link InstanceTypeDetails}
     */
    public static List<InstanceTypeDetails> getInstanceTypes(IContext context,
            VMAllocationPolicy vmAllocationPolicy) {
        // For cloud policy types, the data center is mapped to a region the same way as in
        // getVMTemplates. For any other type, the request goes out with neither a region nor a
        // data center. The result is the reply's instance type list, or a new empty list when the
        // reply is missing or of another type.
        GetAmazonVMInstanceTypeListReq getAmazonVMInstanceTypeListReq = new GetAmazonVMInstanceTypeListReq();

        DataCenterEntity dataCenter = vmAllocationPolicy.getDataCenter();

        if (isCloudPolicy(vmAllocationPolicy.getEntity().getPolicyType())) {
            RegionEntity regionEntity = new RegionEntity();
            regionEntity.setRegionName(dataCenter.getDataCenterName());
            regionEntity.setRegionId(dataCenter.getDataCenterId());
            getAmazonVMInstanceTypeListReq.setRegion(regionEntity);
        }

        Object instanceTypeResp = XMLServerObject.getInstance(context)
                .sendRequestAndHandleError(getAmazonVMInstanceTypeListReq, BaseFrame.instance(),
                        null);
        if (instanceTypeResp != null
                && instanceTypeResp instanceof GetAmazonVMInstanceTypeListResp) {
            return ((GetAmazonVMInstanceTypeListResp) instanceTypeResp).getInstanceType();
        }
        return new ArrayList<InstanceTypeDetails>();
    }

    // helper method to concatenate string arrays
    public static String[] concatenate(String[] s1, String[] s2) {
        // Neither array may be null. For example, {"a"} and {"b","c"} give {"a","b","c"}, and both
        // inputs are left unchanged.
        int length1 = s1.length;
        int length2 = s2.length;

        String[] newArray = new String[length1 + length2];
        System.arraycopy(s1, 0, newArray, 0, length1);
        System.arraycopy(s2, 0, newArray, length1, length2);
        return newArray;
    }

    /**
     * Asks the server for clients that have package 713 for application type 106, with vendor
     * NONE, and wraps each in a client GenericEntity. Only the client id, client name and CommCell
     * id are copied; entityId and entityName stay unset, unlike the entities from getVappClients.
     * A RemoteException is printed and yields an empty list.
     */
    public static List<GenericEntity> getVSAProxyClients(IContext context) {

        List<GenericEntity> proxyClients = new ArrayList<GenericEntity>();
        GetClientsForPackage request = new GetClientsForPackage();
        IDAEntity idaEntity = new IDAEntity();
        idaEntity.setApplicationId(106);
        request.setAppType(idaEntity);

        PackageEntity entity = new PackageEntity();
        entity.setPackageId(713);
        request.setPackageInfo(entity);
        request.setVendor(VSVendor.NONE);

        GetClientsForPackage response = null;
        try {
            response = (GetClientsForPackage) XMLServerObject.getInstance(context)
                    .requestSPFromServer(request);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (response != null) {
            List<ClientEntity> clients = response.getClients();
            for (ClientEntity client : clients) {
                GenericEntity ge = new GenericEntity();
                ge.set_type_(EntityType.CLIENT_ENTITY);
                ge.setClientId(client.getClientId());
                ge.setClientName(client.getClientName());
                ge.setCommCellId(client.getCommCellId());
                proxyClients.add(ge);
            }
        }
        return proxyClients;

    }

    /**
     * True when some policy has isolated networking enabled, has the requested type and names a
     * vCenter found in vCenterNamesList. The policy's vCenter name is lowercased before the lookup
     * but the list entries are not, so the list must hold lowercase names: a policy with "VC01"
     * matches "vc01" in the list but not "VC01". Null or empty arguments give false.
     */
    public static boolean isRequestedPolicyTypeExist(VMAllocationPolicyType vmAllocationPolicyType,
            List<VMAllocationPolicy> policies, List<String> vCenterNamesList) {
        boolean isRequestedPolicyExist = false;

        if (policies != null && !policies.isEmpty() && vCenterNamesList != null
                && !vCenterNamesList.isEmpty()) {

            for (VMAllocationPolicy policy : policies) {

                if (policy.getCreateIsolatedNetwork()
                        && (policy.getEntity().getPolicyType() == vmAllocationPolicyType)
                        && vCenterNamesList.contains(policy.getEntity().getVCenterName()
                                .toLowerCase())) {
                    isRequestedPolicyExist = true;
                    break;
                }
            }
        }

        return isRequestedPolicyExist;
    }

    /**
     * Asks the user whether to create a virtual lab policy and opens the provisioning wizard when
     * the answer is accepted. For the Templates source, a controller is set only for the AMAZON
     * type. For any other source, a restore-as-lab controller is built for the given policy type.
     * Any exception is printed rather than passed up.
     */
    public static void askForPolicyCreation(IContext context,
            VMAllocationPolicyType vmAllocationPolicyType, VAppSource vAppSource) {
        try {
            int UserResponse = Utilities.showYesNoMessage(Utilities.getActiveWindow(),
                    DatabrowseStringBank.No_Virtual_Lab_Policy.getI18n(),
                    StringBank.CONFIRM.getI18n());
            // Only a result of 0 opens the wizard; every other result returns without action.
            if (UserResponse == 0) {
                final String strDialogTitle = FeatureStringBank.VirtualLabPolicy.getI18n();
                final VMProvisioningWizardDialog dialog = new VMProvisioningWizardDialog(
                        BaseFrame.instance(), strDialogTitle, true, 530, 460);

                // valueOf(name()) yields the same constant, so this compares the source itself
                // with Templates. A null source throws here, and the catch below prints it.
                if (VAppSource.valueOf(vAppSource.name()) == VAppSource.Templates) {
                    if (vmAllocationPolicyType == VMAllocationPolicyType.AMAZON) {
                        VMAmazonProvisioningWizardController amazonController = new VMAmazonProvisioningWizardController(
                                -1, null, false);
                        // Each controller is initialised with the dialog and the lab policies node
                        // and has its pages added before it is handed to the dialog. The
                        // restore-as-lab branch follows the same order.
                        amazonController.initPageVectors(dialog, VMLabPoliciesNode.getInstance(context));
                        amazonController.addPages();
                        dialog.setWizardController(amazonController);
                    }
                } else {
                    VMLabWizardController controller = new VMRestoreAsLabWizardController(-1,
                            vmAllocationPolicyType, null, false);
                    controller.initPageVectors(dialog, VMLabPoliciesNode.getInstance(context));
                    controller.addPages();
                    dialog.setWizardController(controller);
                }

                dialog.setDisposeOnClose(false);
                dialog.setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When isLinuxOs is true, only the types whose toString is PowerShell, WindowsBatch or
     * UnixShell are kept. Otherwise every ScriptType is listed. In both cases the enum's declared
     * order is kept.
     */
    public static List<String> getScriptTypeLists(boolean isLinuxOs) {

        List<String> scriptTypeList = new ArrayList<String>();
        for (int i = 0; i < ScriptType.values().length; i++) {
            String key = ScriptType.values()[i].toString();

            if (isLinuxOs && (key.equals("PowerShell")
                    || key.equals("WindowsBatch")
                    || key.equals("UnixShell"))) {
                scriptTypeList.add(key);
            } else if (!isLinuxOs) {
                scriptTypeList.add(key);
            }
        }

        return scriptTypeList;
    }

    /**
     * Checks whether all the given clients are Amazon virtualization clients
     *
     * @param clients
     * @return true if the list is not null and every client is of the Amazon vendor type
     */
    public static Boolean isOnlyAmazonVirtualizationClientExist(List<GenericEntity> clients) {
        // Checks the entity type of each client, such as the one getVirtualizationClients parses
        // from the vendor string, and requires it to be 301. It returns false for a null list and
        // at the first client whose type is 0 or anything other than 301. An empty list gives
        // true, since no client fails the test. For example, types [301, 301] give true and [301,
        // 5] give false.
        Boolean AmazonVC = false;

        if (clients != null) {
            for (GenericEntity client : clients) {
                if ((client.getEntityType() == 0)
                        || (client.getEntityType() != Integer.parseInt("301"))) {
                    return false;
                }
            }
            AmazonVC = true;
        }

        return AmazonVC;
    }

    /**
     * Get the response file for physical client
     *
     * @param context
     * @param row
     * @return the response file, or null if no row is given
     */
    public static ResponseFileBean getResponseFileForPhysicalClient(IContext context,
            VAppLibrary.MachineRow row) {
        // Builds a backup set entity for the row's client and asks OneTouchReponseFileUtils for
        // its point-in-time response file. virtualizeME is set to false, and the platform comes
        // from OneTouchConfigurerParams. Returns null when row is null.
        ResponseFileBean responseFileBean = null;

        if (row != null) {
            GetResponseFilesReq getResponseFilesReq = new GetResponseFilesReq();
            OneTouchConfigurerParams configParams = new OneTouchConfigurerParams(context,
                    row.getClient(), false);

            // set the backupset entity to the request
            BackupSetEntity backupSetEntity = new BackupSetEntity();
            backupSetEntity.set_type_(EntityType.BACKUPSET_ENTITY);
            // commcell n client details
            backupSetEntity.setCommCellId(row.getCommCellId());
            backupSetEntity.setCommCellName(row.getCommCellName());
            backupSetEntity.setClientId(row.getClientId());
            backupSetEntity.setClientName(row.getClientName());

            // Instance, backup set and application details are filled only when ClientsUtil
            // reports the client through is10OrMoreRecentClient. Otherwise only the CommCell and
            // client fields are sent. Instance and application ids are copied only when positive,
            // while their names are copied regardless.
            if (ClientsUtil.getInstance(configParams.getContext()).is10OrMoreRecentClient(
                    row.getClientId())) {
                if (row.getInstanceId() > 0) {
                    backupSetEntity.setInstanceId(row.getInstanceId());
                }
                backupSetEntity.setInstanceName(row.getInstanceName());
                backupSetEntity.setBackupsetId(row.getBackupsetId());
                backupSetEntity.setBackupsetName(row.getBackupsetName());
                if (row.getApplicationId() > 0) {
                    backupSetEntity.setApplicationId(row.getApplicationId());
                }
                backupSetEntity.setAppName(row.getAppName());
            }
            getResponseFilesReq.setEntity(backupSetEntity);
            getResponseFilesReq.setVirtualizeME(false);
            getResponseFilesReq.setPlatform(configParams.getPlatform());
            responseFileBean = OneTouchReponseFileUtils.getResponseFileForPointInTime(context,
                    getResponseFilesReq);
        }
        return responseFileBean;
    }

    /**
     * Function to create task required for invoking workflow
     *
     * @param provisioningOption
     * @return TaskInfo
     */
    public static TaskInfo createTaskForResubmit(VMProvisioningOption provisioningOption) {
        // Builds an admin-type task for application type 106 whose first sub task is a virtual
        // machine management operation carrying the provisioning options. Only the operation type
        // and the vApp entity come from provisioningOption. The workflow named by
        // FeatureStringBank.CreateLabWorkflow, the per-job workflow flag and a single VMOpReq with
        // flags 0 are fixed here. provisioningOption and its vApp entity must not be null.
        GenericEntity appEntity = new GenericEntity();
        WorkflowEntity workflowEntity = new WorkflowEntity();

        // 106 is the virtual server application type
        appEntity.setApplicationId(106);

        CVTask task = CommonTaskUtil.createTask(null, appEntity);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);

        // the Admin sub task type differentiates workflow jobs from other jobs

        TaskInfo taskInfo = task.getTaskInfo();

        SubTaskInfo vappSubTask = null;

        // The first existing sub task is reused, otherwise a new one is added, so the options
        // below always go into the first sub task.
        if (!taskInfo.getSubTasks().isEmpty()) {
            vappSubTask = taskInfo.getSubTasks().get(0);
        } else {
            vappSubTask = new SubTaskInfo();
            taskInfo.getSubTasks().add(vappSubTask);
        }

        vappSubTask.getSubTask().setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);

        // The admin options and the provisioning option are read without null checks, so they must
        // already exist on the sub task.
        VMProvisioningOption provOption = vappSubTask.getOptions().getAdminOpts()
                .getVmProvisioningOption();
        provOption.setOperationType(provisioningOption.getOperationType());
        provOption.setInvokeWorkflowperJob(true);
        workflowEntity.setWorkflowName(FeatureStringBank.CreateLabWorkflow.getI18n());
        provOption.setWorkflow(workflowEntity);
        VMOpReq vmOpReq = new VMOpReq();
        vmOpReq.setFlags(0);// default value
        List<VMOpReq> virtualMachineOptions = new ArrayList<VMOpReq>();
        virtualMachineOptions.add(vmOpReq);
        provOption.setVirtualMachineOption(virtualMachineOptions);

        provOption.setVAppEntity(provisioningOption.getVAppEntity());

        // The association carries only the vApp id and name, copied from the provisioning option's
        // vApp entity, and it replaces any associations the task had.
        GenericEntity entityHolder = new GenericEntity();
        entityHolder.setVAppId(provisioningOption.getVAppEntity().getVAppId());
        entityHolder.setVAppName(provisioningOption.getVAppEntity().getVAppName());
        taskInfo.setAssociations(new ArrayList<GenericEntity>(Arrays.asList(entityHolder)));

        return taskInfo;
    }

    //This can be used for HTML tool-tip. Provide Label and Value
    public static String convertFieldToHTML(String strLabel, String strValue) {
        // For example, convertFieldToHTML("Name", "vm1") gives "<b>Name:  </b>vm1<br></br>"; the
        // label and value are inserted as given.
        return "<b>" + strLabel + ":  </b>" + strValue + "<br></br>";
    }

    //This can be used for HTML tool-tip. Provide Label and Value
    public static String convertFieldToHTML_NoColon(String strLabel, String strValue) {
        // Same as convertFieldToHTML without the colon: ("Name", "vm1") gives "<b>Name
        // </b>vm1<br></br>".
        return "<b>" + strLabel + "  </b>" + strValue + "<br></br>";
    }

    //This can be used for HTML tool-tip. Provide heading
    public static String makeHTMLHeader(String strHeaderName) {
        // Produces a grey header row spanning two columns, then opens the next row and its cell.
        // The caller must append that cell's content, close the cell and row, and supply the
        // enclosing table. For example, "Jobs" becomes the header text followed by an open
        // "<tr><td>".
        return ("<tr><td colspan=\"2\" bgcolor=\"#C0C0C0\">" + strHeaderName + "</td></tr><tr><td>");
    }

}
