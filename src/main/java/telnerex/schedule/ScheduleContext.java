/*
 * Builds and sends a task-list query that fetches the schedules for a selected browser tree node.
 * A context is made through one of the static factories, and each factory turns on at most one
 * mode: policy, saved reports, other reports, reports schedules or calendar. getSchedules then
 * reads those flags and the node's runtime type to fill a GetTaskListReq filter and its entity,
 * and sends the request through the XMLServerObject for the node's context. The mode flags are set
 * only at creation, except calendar and date, which also have setters, so they must be in place
 * before getSchedules runs. The response's task details are copied into a new Vector, which is
 * empty when no response comes back.
 */
package telnerex.schedule;

import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.features.complience.CompliancePolicyFeature;
import telnerex.features.complience.ComplienceStringBank;
import telnerex.features.scheduleFilter.ViewScheduleFilterPanel;
import telnerex.features.virtualapp.VAppBaseNode;
import telnerex.features.virtualapp.operation.VAppFailoverNode;
import telnerex.features.virtualapp.operation.VAppLiveMountNode;
import telnerex.ida.filesystem.FileSystemPolicyNode;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPolicyNode;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.GetTaskListReq;
import telnerex.msgs.TMMsg.GetTaskListResp;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.WorkflowNode;
import telnerex.treenode.WorkflowsNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class ScheduleContext implements CommCellAware {

    /**
     * The selected tree node; it also serves as the IContext that picks the filter panel and
     * server object instances.
     */
    private CommNetTreeNode context;
    private boolean ezSchedules;
    private boolean reportsSchedules;

    public ScheduleContext(CommNetTreeNode context) {
        this.context = context;

    }

    public boolean isEzSchedules() {
        return ezSchedules;
    }

    public static ScheduleContext createContext(CommNetTreeNode context) {
        return new ScheduleContext(context);
    }

    public String getTitle() {
        return MessageFormat.format(ScheduleStringBank.Scheduled_Jobs_15_Filtered_By_10012.getI18n(), context);
    }

    /**
     * With no node, builds a CvEntity from the null context and zeros; otherwise the ids are
     * derived from the node itself.
     */
    public CvEntity getAppId() {
        if (context == null) {
            return new CvEntity(getContext(), 0, 0, 0, 0, 0);
        }
        return CvEntity.getAppIdItem(context);
    }

    public Vector<TaskInfo> getSchedules(GenericEntity entity) throws RemoteException {
        // Plain schedule views are only allowed for nodes that offer a "View Schedules" action
        if (context != null && !isEzSchedules() && !isOtherReport() && !isPolicy() && !isSavedReport() && !isReportsSchedules()) {
            // Only plain-view contexts reach this check; a null popup list is rejected just like a
            // list that lacks the entry.
            String[] popupStrings = context.getPopupStrings();
            boolean viewSchedules = false;
            if (popupStrings == null) {
                throw new CVRemoteExecption(0, ScheduleStringBank.View_Schedules_not_supported.getI18n());
            }
            // Entries are matched case-insensitively against both the utility constant and the
            // localized compliance label, and null entries are skipped.
            for (String popupString : popupStrings) {
                if (popupString != null && (popupString.equalsIgnoreCase(Utilities.VIEW_SCHEDULES)
                        || popupString.equalsIgnoreCase(ComplienceStringBank.View_Schedules.getI18n()))) {
                    viewSchedules = true;
                    break;
                }
            }
            if (!viewSchedules) {
                throw new CVRemoteExecption(0, ScheduleStringBank.View_Schedules_not_supported.getI18n());
            }
        }

        GetTaskListReq req = new GetTaskListReq();
        // With no entity given, the filter's own entity is filled in place; otherwise the caller's
        // entity is attached and then changed below, so the caller sees the ids written into it.
        if (entity == null) {
            entity = req.getFilter().getEntity();
        } else {
            req.getFilter().setEntity(entity);
        }
        req.getFilter().setIsCalendar(isCalendar());
        CvEntity appId = getAppId();
        // Copies each id from the node's app-id entity; later node-type branches may overwrite
        // some of them, for example a GroupNode replaces the client group id with the node's own
        // id.
        entity.setClientId(appId.getClientId());
        entity.setApplicationId(appId.getApplicationId());
        entity.setInstanceId(appId.getInstanceId());
        entity.setBackupsetId(appId.getBackupsetId());
        entity.setSubclientId(appId.getSubclientId());
        entity.setClientGroupId(appId.getClientGroupIdForGUI());
        entity.setLibraryId(appId.getLibraryId());

        if (context instanceof FileSystemPolicyNode) {
            ConfigurationPolicyEntity policyEntity = new ConfigurationPolicyEntity();
            policyEntity.setPolicyId(context.getId());
            policyEntity.setPolicyName(((FileSystemPolicyNode) context).getName());
            req.getFilter().setConfigPolicyEntity(policyEntity);
        }
        // SRM fields are copied only when the report type or report set is positive; either branch
        // writes the report name.
        if (appId.getSrmReportType() > 0) {
            entity.setSrmReportName(appId.getSrmReportName());
            entity.setSrmReportType(appId.getSrmReportType());
        }
        if (appId.getSrmReportSet() > 0) {
            entity.setSrmReportSet(appId.getSrmReportSet());
            entity.setSrmReportName(appId.getSrmReportName());
        }
        // A CopyNode sets its copy id and, when its parent is a DeviceNode, also takes that
        // parent's id as the storage policy id.
        if (context instanceof DeviceNode) {
            entity.setStoragePolicyId(((DeviceNode) context).getId());
        } else if (context instanceof CopyNode) {
            entity.setCopyId(((CopyNode) context).getId());
            if (context.getParent() != null && (context.getParent() instanceof DeviceNode)) {
                entity.setStoragePolicyId(((DeviceNode) context.getParent()).getId());
            }
        } else if (context instanceof MovementPolicyNode) {
            entity.setTrackingPolicyId(context.getId());
        } else if (context instanceof GroupNode) {
            entity.setClientGroupId(context.getId());
        } else if (context instanceof StoragePoolNode) {
            entity.setStoragePolicyId(((StoragePoolNode) context).getStoragePoolInfo().getStoragePool().getStoragePoolId());
        }
        // Policy starts true for policy contexts or whenever the client id is zero or more; the
        // report modes clear it, and later branches may set it again. For example, client id -1 in
        // plain mode gives policy false and schedules true.
        req.getFilter().setPolicy(isPolicy() || appId.getClientId() >= 0);

        if (isSavedReport()) {
            req.getFilter().setSavedReports(true);
            req.getFilter().setPolicy(false);
        } else if (isOtherReport()) {
            req.getFilter().setOtherReports(true);
            req.getFilter().setPolicy(false);
        } else if (!isPolicy()) {
            req.getFilter().setSchedules(true);
        }

        // Operation types start from the filter panel's selection; the compliance, movement
        // policy, live-mount, failover and reports branches below replace that list, and because
        // reports runs last, its list wins over all the others.
        req.getFilter().setOperationTypes(ViewScheduleFilterPanel.getInstance(getContext()).getSelectedJobs());

        if (this.context instanceof CompliancePolicyFeature.ComplianceTempNode) {
            entity.setCompliancePolicyId(this.context.getId());
            entity.setCompliancePolicyName(this.context.toString());
            req.getFilter().setOperationTypes(Arrays.asList(TaskOperationType.INFOMGMT));
        }
        // Movement policy nodes ask only for VT tasks and clear the policy flag, whatever the
        // earlier steps set.
        if (this.context instanceof MovementPoliciesNode || this.context instanceof MovementPolicyNode) {
            req.getFilter().setPolicy(false);
            List<TaskOperationType> list = new ArrayList<>();
            list.add(TaskOperationType.VT);
            req.getFilter().setOperationTypes(list);
        }

        // Workflow nodes put the workflow id on the filter's entity and ask for non-policy
        // schedules.
        if (this.context instanceof WorkflowNode) {
            req.getFilter().setIsWorkflow(true);
            req.getFilter().getEntity().setWorkflowId(this.context.getId());
            req.getFilter().setPolicy(false);
            req.getFilter().setSchedules(true);
        }
        // Live-mount apps narrow the search to VM management tasks and failover apps to DR
        // orchestration tasks; every virtual app node also passes its vApp id.
        if (this.context instanceof VAppBaseNode.VAppBaseApp) {
            if (this.context instanceof VAppLiveMountNode.LiveMountApp) {
                TaskOperationType type = TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT;
                req.getFilter().setOperationTypes(new ArrayList<>(Arrays.asList(type)));
            }
            if (this.context instanceof VAppFailoverNode.FailoverApp) {
                TaskOperationType type = TaskOperationType.DRORCHESTRATION;
                req.getFilter().setOperationTypes(new ArrayList<>(Arrays.asList(type)));
            }
            entity.setVAppId(appId.getVAppId());
        }

        if (this.context instanceof WorkflowsNode) {
            req.getFilter().setIsWorkflow(true);
            req.getFilter().setPolicy(false);
            req.getFilter().setSchedules(true);
        }
        // Reports schedules are handled last, so their policy flag and REPORT type override any
        // node-type branch above.
        if (isReportsSchedules()) {
            req.getFilter().setSchedules(true);
            req.getFilter().setPolicy(true);
            List<TaskOperationType> list = new ArrayList<>();
            list.add(TaskOperationType.REPORT);
            req.getFilter().setOperationTypes(list);
        }
        // Attaches the filled entity again just before sending, so the request carries it
        // whichever path supplied it.
        req.getFilter().setEntity(entity);
        // A null response yields an empty vector rather than null.
        GetTaskListResp resp = (GetTaskListResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        if (resp != null) {
            return new Vector<>(resp.getTaskDetail());
        }
        return new Vector<>();
    }

    public void setTaskOperationTypes(List<TaskOperationType> taskOperations) {
        this.taskOperations = taskOperations;
    }

    public boolean isReportsSchedules() {
        return reportsSchedules;
    }


    /**
     * Mode flags are set only by the static factories below and stay false otherwise.
     */
    boolean policy = false;
    private List<TaskOperationType> taskOperations;

    public boolean isPolicy() {
        return policy;
    }

    boolean savedReports = false;

    public boolean isSavedReport() {
        return savedReports;
    }

    boolean otherReports;

    public boolean isOtherReport() {
        return otherReports;
    }

    /**
     * Each of these factories wraps the node and turns on exactly one mode flag.
     */
    public static ScheduleContext createSchedulePolicyContext(CommNetTreeNode node) {
        ScheduleContext context = new ScheduleContext(node);
        context.policy = true;
        return context;
    }

    public static ScheduleContext createSavedReportsContext(CommNetTreeNode node) {
        ScheduleContext context = new ScheduleContext(node);
        context.savedReports = true;
        return context;
    }

    public static ScheduleContext createOtherReportsContext(CommNetTreeNode node) {
        ScheduleContext context = new ScheduleContext(node);
        context.otherReports = true;
        return context;
    }

    public static ScheduleContext createReportsContext(CommNetTreeNode node) {
        ScheduleContext context = new ScheduleContext(node);
        context.reportsSchedules = true;
        return context;
    }

    /**
     * Held only for callers through its getter and setter.
     */
    private FeatureContext featureContext;

    /**
     * Returns the node itself as an IContext.
     */
    public IContext getContext() {
        return context;
    }

    public CommNetTreeNode getContextNode() {
        return context;
    }

    public void setFeatureContext(FeatureContext featureContext) {
        this.featureContext = featureContext;
    }

    public FeatureContext getFeatureContext() {
        return featureContext;
    }

    private boolean calendar;

    private Date date;

    /**
     * Calendar contexts wrap the browser root node; the popup check in getSchedules still applies
     * to that root node, because the calendar flag is not part of that check, and the flag is sent
     * as the filter's calendar setting.
     */
    public static ScheduleContext createCalendarContext(Date date) {
        ScheduleContext context = new ScheduleContext(CommNetBrowserRootNode.instance(DEFAULT));
        context.setCalendar(true);
        context.setDate(date);
        return context;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setCalendar(boolean calendar) {
        this.calendar = calendar;
    }

    public boolean isCalendar() {
        return calendar;
    }

    /**
     * True only when no mode flag is set, calendar included, unlike the popup check in
     * getSchedules, which ignores the calendar flag.
     */
    public boolean isViewSchedules() {
        return !isPolicy() && !isSavedReport() && !isOtherReport() && !isEzSchedules() && !isCalendar();
    }
}
