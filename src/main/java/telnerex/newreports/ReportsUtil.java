package telnerex.newreports;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.frame.BaseFrame;
import telnerex.frame.FrameStringBank;
import telnerex.i18n.MsgGetLocales;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.menu.MenuStringBank;
import telnerex.msgs.App.GenericEntityResp;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.ShelfEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.CvEntities.TrackingPolicyEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.EVGui.GetMetricsConfigurationReq;
import telnerex.msgs.EVGui.GetMetricsConfigurationResp;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.IdIdName;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.LocaleInfo;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportTemplateType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptBooleanListSelection;
import telnerex.msgs.TMMsg.RptCommonOptions;
import telnerex.msgs.TMMsg.RptDataSizeUnit;
import telnerex.msgs.TMMsg.RptEmailType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.msgs.TMMsg.RptOutputType;
import telnerex.msgs.TMMsg.RptSubclientJobInfo;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.rptTimeSelectionType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.treenode.ArchiveSummaryReportTreeNode;
import telnerex.newreports.treenode.CommCellGrowthReportTreeNode;
import telnerex.newreports.treenode.CommCellReadynessReportTreeNode;
import telnerex.newreports.treenode.CommCellSummaryReportTreeNode;
import telnerex.newreports.treenode.DRFCReportTreeNode;
import telnerex.newreports.treenode.DiscoveryTreeNode;
import telnerex.newreports.treenode.EventReportTreeNode;
import telnerex.newreports.treenode.FLAReportTreeNode;
import telnerex.newreports.treenode.GUIAuditTrailReportTreeNode;
import telnerex.newreports.treenode.GetReportPanelInterface;
import telnerex.newreports.treenode.JobScheduleReportTreeNode;
import telnerex.newreports.treenode.JobSummaryReportTreeNode;
import telnerex.newreports.treenode.JobsInSPCReportTreeNode;
import telnerex.newreports.treenode.LibraryDriveReportTreeNode;
import telnerex.newreports.treenode.LicenseSummaryReportTreeNode;
import telnerex.newreports.treenode.LogMonitoringReportTreeNode;
import telnerex.newreports.treenode.MediaForRecoveryReportTreeNode;
import telnerex.newreports.treenode.MediaInformationReportTreeNode;
import telnerex.newreports.treenode.NasNdmpBackupArchReportTreeNode;
import telnerex.newreports.treenode.PopulateExportLocationsTreeNode;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.newreports.treenode.ScratchPoolReportTreeNode;
import telnerex.newreports.treenode.StoragePolicyReportTreeNode;
import telnerex.newreports.treenode.TrackingReportTreeNode;
import telnerex.newreports.treenode.UserCapabilityReportTreeNode;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.wizard.WizardPage;

import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.tree.TreeNode;

/**
 * Holds only an IContext; nearly all behaviour is in static methods that take their context as a
 * parameter.
 */
public class ReportsUtil implements CommCellAware {

    /**
     * Context passed to the constructor and returned by getContext; the static methods do not read
     * it.
     */
    private IContext context;
    /**
     * Kind codes stored as the second id of an IdIdNameItem, so one list can mix users and groups.
     * getListOfUsersAndUserGroups writes these codes and the getRpt*List methods filter on them.
     */
    public static final int USER = 0;
    public static final int USER_GROUP = 1;
    public static final int EXTERNAL_USER = 2;
    public static final int EXTERNAL_GROUP = 3;

    /**
     * Static, so one panel interface is shared by every report window. setReportInterface replaces
     * it, with null when the type is not modifiable.
     */
    protected static GetReportPanelInterface m_reportPanelInterface;
    /**
     * Caches filled by the populate* methods and handed out live by the matching getters, so
     * callers see later refills and any changes they make themselves.
     */
    private static Vector<IdIdNameItem> libraries = new Vector<IdIdNameItem>();
    private static Vector<IdIdNameItem> locations = new Vector<IdIdNameItem>();
    private static Vector<IdIdNameItem> shelfs = new Vector<IdIdNameItem>();

    /**
     * Id of the first job started by the last immediate report that submitTask sent; it is reset
     * to the N/A text when the server returned no job ids.
     */
    public static String jobId = StringBank.N_SLASH_A.getI18n();

    /**
     * Warning patterns read once when the class loads, in the locale active at that time;
     * getEvaluationLicenseExpirationWarning formats a date into them.
     */
    private static final String SOME_EVAL_LICENSE_EXPIRED_WARNING =
        FrameStringBank.frame_LoginFrame_key33.getI18n();
    private static final String ALL_EVAL_LICENSES_EXPIRED_WARNING =
        FrameStringBank.Warning7_License_has_expired6.getI18n();
    private static final String EVAL_LICENSES_WILL_EXPIRE_IN_FUTURE_WARNING =
        FrameStringBank.Reminder7_License_must_be_activated_by_100126.getI18n();

    /**
     * Fixed console address that getMetricsWebConsoleURL returns when public metrics reporting is
     * enabled.
     */
    public static final String CLOUD_WEBCONSOLE_URL = "https://metrics.vendor.example/webconsole/";

    /**
     * Built on first use by initPortuguessLocale and kept for the rest of the run; the locale
     * methods compare against its ids before asking MsgGetLocales.
     */
    public static LocaleInfo portuguessLocale = null;

    public ReportsUtil(IContext context) {
        this.context = context;
        this.context = context;
    }

    public IContext getContext() {
        return this.context;
    }

    /**
     * Builds an empty report task. The task info comes from a bare GenericEntity, the group
     * context is made from the same entity, and the first subtask becomes the task's job, so the
     * task info must hold at least one subtask.
     */
    public static CVTask createTask(IContext context) {
        GenericEntity entity = new GenericEntity();
        TaskInfo taskInfo = CommonTaskUtil.createTaskInfo(context, entity);

        IGroupContext retVal = AppGroupContext.createContext(context, entity, taskInfo.getAppGroup(), true);

        CVTask task = new CVTask(context, taskInfo, retVal, (SubTaskInfo) taskInfo.getSubTasks().get(0));
        SubTaskInfo job = task.getJob();
        // Marking the job as an admin subtask with a report operation is what the report helpers
        // build on; they only fill report options on top of this.
        job.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        job.getSubTask().setOperationType(TaskOperationType.REPORT);

        return task;
    }

    /**
     * Copies both ids and the name into the message form. A null item gives an empty IdIdName
     * rather than null, so callers need no null check.
     */
    public static final IdIdName getIdIdName(IdIdNameItem idIdNameItem) {
        IdIdName idIdName = new IdIdName();
        if (idIdNameItem != null) {
            idIdName.setId1(idIdNameItem.getFirstId());
            idIdName.setId2(idIdNameItem.getSecondId());
            idIdName.setName(idIdNameItem.getName());
        }
        return idIdName;
    }

    /**
     * Reverse of the overload above, with the same rule that null input yields an empty item.
     */
    public static final IdIdNameItem getIdIdName(IdIdName idIdName) {
        IdIdNameItem idIdNameItem = new IdIdNameItem();
        if (idIdName != null) {
            idIdNameItem.setFirstId(idIdName.getId1());
            idIdNameItem.setSecondId(idIdName.getId2());
            idIdNameItem.setName(idIdName.getName());
        }
        return idIdNameItem;
    }

    /**
     * Maps a numeric selection to the report time unit: 7343 gives hours, 7344 gives days, and
     * every other value falls through to RPT_TIME_NONE.
     */
    public static final rptTimeSelectionType getRangeType(int type) {
        if (type == 7343) {
            return rptTimeSelectionType.RPT_TIME_HOURS;
        } else if (type == 7344) {
            return rptTimeSelectionType.RPT_TIME_DAYS;
        } else if (type == 7343) {
            return rptTimeSelectionType.RPT_TIME_WEEKS;
        }
        return rptTimeSelectionType.RPT_TIME_NONE;
    }

    /**
     * Keeps only entries tagged EXTERNAL_GROUP and turns each into a user group entity typed
     * USERGROUP_ENTITY. For example, items tagged 3, 1 and 3 yield two entities, in input order.
     */
    public static final ArrayList<UserGroupEntity> getRptExternalGroupList(ArrayList<IdIdNameItem> groups) {
        ArrayList<UserGroupEntity> externalList = new ArrayList<UserGroupEntity>();
        // A null input gives null, not an empty list, so callers must tell the two apart.
        if (groups == null)
            return null;
        Iterator<IdIdNameItem> it = groups.iterator();
        while (it.hasNext()) {
            IdIdNameItem item = it.next();
            if (item.getSecondId() == EXTERNAL_GROUP) {
                IdName group = new IdName();
                group.setId(item.getFirstId());
                group.setName(item.getName());
                UserGroupEntity entity = new UserGroupEntity();
                entity.setUserGroupId(item.getFirstId());
                entity.setUserGroupName(item.getName());
                entity.set_type_(EntityType.USERGROUP_ENTITY);
                externalList.add(entity);

            }

        }
        return externalList;
    }

    /**
     * Same filter as getRptExternalGroupList, but for entries tagged USER_GROUP; null input again
     * returns null.
     */
    public static final List<UserGroupEntity> getRptUserGroupList(ArrayList<IdIdNameItem> groups) {
        List<UserGroupEntity> userList = new ArrayList<>();
        if (groups == null) {
            return null;
        }
        Iterator<IdIdNameItem> it = groups.iterator();
        while (it.hasNext()) {
            IdIdNameItem item = it.next();
            if (item.getSecondId() == USER_GROUP) {
                UserGroupEntity entity = new UserGroupEntity();
                entity.setUserGroupId(item.getFirstId());
                entity.setUserGroupName(item.getName());
                entity.set_type_(EntityType.USERGROUP_ENTITY);
                userList.add(entity);

            }
        }
        return userList;
    }

    /**
     * The type argument picks which tag to keep. USER keeps entries tagged USER, EXTERNAL_USER
     * keeps entries tagged EXTERNAL_USER, and any other type gives an empty list. Both kinds
     * become USER_ENTITY, so the caller must place the result in the matching email list.
     */
    public static final ArrayList<UserEntity> getRptUserList(ArrayList<IdIdNameItem> users, int type) {
        ArrayList<UserEntity> userList = new ArrayList<UserEntity>();
        if (users == null)
            return null;
        Iterator<IdIdNameItem> it = users.iterator();
        while (it.hasNext()) {
            IdIdNameItem item = it.next();
            if (type == USER && item.getSecondId() == USER) {
                UserEntity entity = new UserEntity();
                entity.setUserId(item.getFirstId());
                entity.setUserName(item.getName());
                entity.set_type_(EntityType.USER_ENTITY);
                userList.add(entity);
            } else if (type == EXTERNAL_USER && item.getSecondId() == EXTERNAL_USER) {
                UserEntity entity = new UserEntity();
                entity.setUserId(item.getFirstId());
                entity.setUserName(item.getName());
                entity.set_type_(EntityType.USER_ENTITY);
                userList.add(entity);
            }
        }
        return userList;
    }

    /**
     * Flattens the four email recipient lists into one list and tags each entry with its kind code
     * in the second id. The order is users, external users, groups, external groups, and the
     * getRpt*List methods split such a list back. Null sublists are skipped, but rptCommonOptions
     * itself must not be null.
     */
    public static final ArrayList<IdIdNameItem> getListOfUsersAndUserGroups(RptCommonOptions rptCommonOptions) {
        ArrayList<IdIdNameItem> userList = new ArrayList<>();
        List<UserEntity> emailUsers = rptCommonOptions.getEmailUsers();
        if (emailUsers != null) {
            Iterator<UserEntity> it = emailUsers.iterator();
            while (it.hasNext()) {
                UserEntity entity = (UserEntity) it.next();
                userList.add(new IdIdNameItem(entity.getUserId(), USER, entity.getUserName()));
            }
        }
        List<UserEntity> emailExternalUsers = rptCommonOptions.getEmailExternalUsers();
        if (emailExternalUsers != null) {
            Iterator<UserEntity> it = emailExternalUsers.iterator();
            while (it.hasNext()) {
                UserEntity entity = (UserEntity) it.next();
                userList.add(new IdIdNameItem(entity.getUserId(), EXTERNAL_USER, entity.getUserName()));
            }
        }
        List<UserGroupEntity> emailUserGroups = rptCommonOptions.getEmailUserGroups();
        if (emailUserGroups != null) {
            Iterator<UserGroupEntity> it = emailUserGroups.iterator();
            while (it.hasNext()) {
                UserGroupEntity entity = (UserGroupEntity) it.next();
                userList.add(new IdIdNameItem(entity.getUserGroupId(), USER_GROUP, entity.getUserGroupName()));
            }
        }
        List<UserGroupEntity> emailExternalUserGroups = rptCommonOptions.getEmailExternalUserGroups();
        if (emailExternalUserGroups != null) {
            Iterator<UserGroupEntity> it = emailExternalUserGroups.iterator();
            while (it.hasNext()) {
                UserGroupEntity entity = (UserGroupEntity) it.next();
                userList.add(new IdIdNameItem(entity.getUserGroupId(), EXTERNAL_GROUP, entity.getUserGroupName()));
            }
        }

        return userList;

    }

    /**
     * Sends the task as a CreateTaskReq through the context's XMLServerObject and tells the user
     * the outcome. It returns false only when a script save fails with an error other than the
     * overwrite prompt. Every other path returns true, including a failed submit without a script.
     */
    public static boolean submitTask(CVTask task) {
        XMLServerObject serverObj = XMLServerObject.getInstance(task.getContext());
        // Associations are cleared before sending, so they are not part of the request and stay
        // cleared on the task afterwards.
        task.getTaskInfo().setAssociations(null);
        TaskType type = TaskType.NONE;
        try {
            CreateTaskReq request = new CreateTaskReq();
            request.setTaskInfo(task.getTaskInfo());
            TaskType taskType = task.getTask().getTaskType();
            // The call waits for the server's answer. A RemoteException jumps to the catch and
            // skips both the job id update and the dialogs.
            Object response = serverObj.requestServer(request);
            // Only immediate runs that are not saved as a script start jobs, so only they log the
            // report type and update the static jobId. This branch expects the response to be a
            // CreateTaskResp.
            if (taskType == TaskType.IMMEDIATE && task.getTask().getScript(false) == null) {
                ReportType reportType = task.getReportOption().getCommonOpt().getReportType();
                String report = EnumUtil.getI18n(reportType);
                Object[] args = new Object[] { "ReportType = " + reportType.getEnumValue() + ", Report = " + report };
                Logger.instance().println(args);
                List<String> jobIds = ((CreateTaskResp) response).getJobIds();
                // When the server started several jobs, only the first id is kept.
                if (jobIds.size() > 0) {
                    jobId = jobIds.get(0);
                } else {
                    jobId = StringBank.N_SLASH_A.getI18n();
                }
            }
            // Dialogs appear only for a CreateTaskResp; any other answer type shows nothing.
            if (response instanceof CreateTaskResp) {
                // && binds tighter than ||, so this reads as (task id above zero and a saved
                // report) or (task id zero and a script present). Either case shows the saved
                // message.
                if (((CreateTaskResp)response).getTaskId()>0 && taskType==TaskType.SAVED_REPORT  ||
                    ((CreateTaskResp)response).getTaskId()==0 && task.getTask().getScript(false) != null) {
                    Utilities.showInfoMessage(NewreportsStringBank.Report_Saved_Successfully.getI18n(),
                        NewreportsStringBank.Save_As666.getI18n());
                } else if (((CreateTaskResp)response).getTaskId()>0&& taskType==TaskType.SCHEDULE) {
                    Utilities.showInfoMessage(NewreportsStringBank.ReportScheduledSuccessfully.getI18n(),
                        StringBank.INFORMATION.getI18n());
                }
            }
        } catch (RemoteException re) {
            if (task.getTaskInfo().getTask().getScript(false) != null) {
                // This error id is the one that triggers the overwrite question, and the server's
                // message text is shown as the question.
                if (re instanceof CVRemoteExecption
                    && ((CVRemoteExecption)re).getErrorId() == 587204605) {
                    int retVal = Utilities.showYesNoMessage(re.getMessage(),
                        CommonStringBank.SAVE_AS_SCRIPT.getI18n());
                    // Answer 0 is yes: the overwrite flag is set and the whole submit runs again
                    // recursively. The outer call then returns true whatever the retry returns,
                    // and answering no also returns true.
                    if (retVal == 0) {
                        task.getTask().getScript().setOverWrite(1);
                        submitTask(task);
                    }
                } else {
                    Utilities.showErrorMessage(re.getMessage());
                    task = null;
                    return false;
                }

            } else {
                // A failed submit without a script only shows the error and still reaches return
                // true.
                Utilities.showErrorMessage(re.getMessage());
            }
        }
        task = null;
        return true;
    }

    /**
     * Turns the chooser's client items into client entities, using the display name rather than
     * the internal name as the entity name. Null or empty input gives an empty list.
     */
    public static final List<ClientEntity> getClientList(IdDisplayNameNameItem[] clients) {
        ArrayList<ClientEntity> listOfClients = new ArrayList<>();

        if (clients != null && clients.length > 0) {
            for (int i = 0; i < clients.length; i++) {
                ClientEntity clientEntity = new ClientEntity();
                clientEntity.setClientId(clients[i].getId());
                clientEntity.setClientName(clients[i].getDisplayName());
                clientEntity.set_type_(EntityType.CLIENT_ENTITY);
                listOfClients.add(clientEntity);
            }
        }
        return listOfClients;
    }

    /**
     * Builds client group entities and writes the group id into both the id field and the GUI id
     * field. Null or empty input gives an empty list.
     */
    public static final List<ClientGroupEntity> getClientGroupList(IClientGroup[] clientGroups) {
        ArrayList<ClientGroupEntity> listOfClientGroups = new ArrayList<>();
        if (clientGroups != null && clientGroups.length > 0) {
            for (int i = 0; i < clientGroups.length; i++) {
                ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
                clientGroupEntity.setClientGroupId(clientGroups[i].getId());
                clientGroupEntity.setClientGroupIdForGUI(clientGroups[i].getId());
                clientGroupEntity.setClientGroupName(clientGroups[i].getName());
                clientGroupEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                listOfClientGroups.add(clientGroupEntity);
            }
        }
        return listOfClientGroups;
    }

    /**
     * Sets onCS from RuntimeContext.canAcceptFileURLS for every task type except saved reports,
     * which keep their stored value. It then writes the same options object back onto the report
     * option and returns it.
     */
    public static final RptCommonOptions setCommonOptions(CVTask task) {
        RptCommonOptions common = task.getReportOption().getCommonOpt();
        if (task.getTask().getTaskType() != TaskType.SAVED_REPORT) {
            common.setOnCS(((RuntimeContext.canAcceptFileURLS() > 0) ? true : false));
        }

        task.getReportOption().setCommonOpt(common);
        return common;
    }

    /**
     * Builds a fresh collection on each call, so the list reflects the server at call time and is
     * not cached.
     */
    public static Vector<IdIdNameItem> getAllAvailbaleUsersAndGroups(IContext context) {
        return new GalaxyAndExternalUsersCollection(context, BaseFrame.instance()).getAllReportUsers();
    }

    /**
     * Copies the time chooser page into the range. A relative range keeps the page's type and
     * stores the amount in toTime as seconds: 3 days become 3 × 86400 = 259200, and 2 weeks become
     * 1209600. Relative types other than days, hours and weeks keep the raw amount. A non-relative
     * choice becomes a BETWEEN range with the page's start and end. The time zone is set in both
     * cases.
     */
    public static final CVTimeRange setTimeRangeDetails(ReportTimeChooserWP wp, CVTimeRange timeRange) {
        if (wp.isRangeSelected()) {
            timeRange.setType(wp.getRangeType());
            int val = wp.getRangeValue();
            if (timeRange.getType() == TimeRangeType.RELATIVE_DAYS) {
                // The product is an int, so it wraps past 24855 days. Weeks wrap past 3550,
                // because 3551 × 604800 exceeds 2147483647.
                val *= 60 * 60 * 24;
            } else if (timeRange.getType() == TimeRangeType.RELATIVE_HOURS) {
                val *= 60 * 60;
            } else if (timeRange.getType() == TimeRangeType.RELATIVE_WEEKS) {
                val *= 60 * 60 * 24 * 7;
            }
            timeRange.setToTime(val);
        } else {
            timeRange.setType(TimeRangeType.BETWEEN);
            timeRange.setFromTime(wp.getStartTime());
            timeRange.setToTime(wp.getEndTime());
        }
        timeRange.set_type_(EntityType.TIME_RANGE);
        timeRange.setTimeZoneID(wp.getSelectedTimeZoneId());

        return timeRange;
    }
    /**
     * Variant for the second chooser page. The relative branch matches the overload above, but a
     * non-relative range is split in two. A 'latest' selection copies start and end and keeps the
     * type already on the range, and only the BETWEEN case sets a time zone.
     */
    public static final CVTimeRange setTimeRangeDetails(ReportTimeChooserWP1 wp, CVTimeRange timeRange) {
        if (wp.isRangeSelected()) {
            timeRange.setType(wp.getRangeType());
            int val = wp.getRangeValue();
            if (timeRange.getType() == TimeRangeType.RELATIVE_DAYS) {
                val *= 60 * 60 * 24;
            } else if (timeRange.getType() == TimeRangeType.RELATIVE_HOURS) {
                val *= 60 * 60;
            } else if (timeRange.getType() == TimeRangeType.RELATIVE_WEEKS) {
                val *= 60 * 60 * 24 * 7;
            }
            timeRange.setToTime(val);
        } else {
            // No type and no time zone are written here, so whatever the range held before stays
            // in effect.
            if (wp.isLatest()) {
                timeRange.setFromTime(wp.getStartTime());
                timeRange.setToTime(wp.getEndTime());
            } else {
                timeRange.setType(TimeRangeType.BETWEEN);
                timeRange.setFromTime(wp.getStartTime());
                timeRange.setToTime(wp.getEndTime());
                timeRange.setTimeZoneID(wp.getSelectedTimeZoneId());
            }
        }
        timeRange.set_type_(EntityType.TIME_RANGE);
        return timeRange;
    }

    /**
     * Copies the output page into the common options and returns the same object. The saved-to
     * part is filled only when saving is selected, and getSavedTo must then already be non-null.
     * Otherwise saved-to is set to null, so later readers must check it. After that come format,
     * style sheet, locale, date formats and the custom file name.
     */
    public static final RptCommonOptions setOutputDetails(ReportOutputWP wp, RptCommonOptions commonOption) {

        if (wp.isSaveReportSelected()) {
            if (wp.getUserName() != null) {
                commonOption.getSavedTo().setUserName(wp.getUserName());
                if (wp.getUserPassword() != null) {

                    try {
                        // The password is sent as UTF-8 bytes. Every Java platform must support
                        // UTF-8, so the catch is not reached in practice.
                        commonOption.getSavedTo().setPassword(wp.getUserPassword().getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }

            }

            commonOption.getSavedTo().setIsNetworkDrive(wp.isNetworkDrive());
            commonOption.getSavedTo().setLocationURL(wp.getOutputLocation());
            commonOption.getSavedTo().setReportSavedToClient(wp.getSelectedClient());
            commonOption.getSavedTo().setFtpUploadLocation(wp.getFtpUploadLocation());
            commonOption.getSavedTo().setFtpDetails(wp.getRptFtpDetails());
            commonOption.getSavedTo().setUploadAsCabinetFile(wp.getUploadAsCabinetFile());

        } else {
            commonOption.setSavedTo(null);
        }
        commonOption.setProtocolType(wp.getProtocolType());
        // getSelectedFormat1 drives the format, the attachment rule and the file name extension
        // below.
        commonOption.getOutputFormat().setOutputType(wp.getSelectedFormat1());
        commonOption.getOutputFormat().setIsNetworkDrive(wp.isStyleSheetNetworkdrive());
        if (wp.isStyleSheetSelected()) {
            // Style sheet credentials are copied only when a style sheet is selected; a user name
            // without a password sets just the name.
            if (wp.getNetBrowseStr().getUserName() != null) {
                commonOption.getOutputFormat().setUserName(wp.getNetBrowseStr().getUserName());
                if (wp.getNetBrowseStr().getUserPassword() != null) {
                    try {
                        commonOption.getOutputFormat()
                            .setPassword(wp.getNetBrowseStr().getUserPassword().getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        if (wp.isStyleSheetSelected())
            commonOption.getOutputFormat().setStyleSheetFromClient(wp.getStyleSheetClientEntity());

        commonOption.getOutputFormat().setIsNetworkDrive(wp.isStyleSheetNetworkdrive());
        commonOption.setSummaryOnly(wp.getSummaryOnly());
        commonOption.getOutputFormat().setTextDelimiter(wp.getTexDelimiterItem());
        String selectedStyleSheet = wp.getSelectedStyleSheet();
        commonOption.getOutputFormat().setStyleSheetName(selectedStyleSheet);

        commonOption.getOutputFormat().setIronMountainID(wp.getSelectedIronMountainID());
        // The template type is cleared on every call, so a value set earlier on these options does
        // not survive.
        commonOption.setReportTemplateType(null);
        if (wp.getSelectedFormat1() == RptOutputType.IRON_MOUNTAIN) {
            commonOption.getOutputFormat().setMediaBarCode(wp.getMediaBarCode());
        }
       
        // PDF and summary PDF output are sent as an attachment; other formats keep the email type
        // already set.
        if (wp.getSelectedFormat1() == RptOutputType.PDF || wp.getSelectedFormat1() == RptOutputType.SUMMARY_PDF) {
            commonOption.setEmailType(RptEmailType.ATTACHMENT);
        }
        commonOption.setLocale(wp.getSelectedLocaleEntity());
        // A non-empty custom name gets an extension from the format: 'weekly' becomes 'weekly.csv'
        // with CSV and 'weekly.html' with SUMMARY_HTML. The name is not checked for an existing
        // extension, so 'a.pdf' with PDF becomes 'a.pdf.pdf'. Formats not listed keep the bare
        // name.
        String custName = wp.getReportCustomName();
        if (custName.length() > 0) {
            if (wp.getSelectedFormat1() == RptOutputType.PDF || wp.getSelectedFormat1() == RptOutputType.SUMMARY_PDF) {
                custName += ".pdf";
            } else if (wp.getSelectedFormat1() == RptOutputType.HTML || wp.getSelectedFormat1() == RptOutputType.SUMMARY_HTML) {
                custName += ".html";
            } else if (wp.getSelectedFormat1() == RptOutputType.CSV) {
                custName += ".csv";
            } else if (wp.getSelectedFormat1() == RptOutputType.MHTML) {
                custName += ".mhtml";
            }else if (wp.getSelectedFormat1() == RptOutputType.XML) {
                custName += ".xml";
            } else if (wp.getSelectedFormat1() == RptOutputType.IRON_MOUNTAIN) {
                custName += ".txt";
            } else if (wp.getSelectedFormat1() == RptOutputType.FULL_TEXT) {
                // check for delimiter first
                if (wp.getTexDelimiterItem() != null && wp.getTexDelimiterItem().trim().equals(",")) {
                    // For full text the extension follows the delimiter. A comma, even with spaces
                    // around it, gives .csv; anything else, including no delimiter, gives .xls.
                    custName += ".csv";
                } else {
                    custName += ".xls";
                }
            }
        }
        // Written even when the name is empty, so a previously stored name is replaced by the
        // empty one.
        commonOption.setReportCustomName(custName);
        commonOption.setOverrideDateTimeFormat(wp.getOverrideDateTime());
        commonOption.setDateFormat(wp.getDateFormat());
        commonOption.setTimeFormat(wp.getTimeFormat());
        return commonOption;

    }

    /**
     * Returns true or false depending upon the support for "MODIFY" option w.r.t. the
     * selected report type.
     */
    public static final boolean isModifySupported(ReportType reportType) {
        // Report types listed here are modifiable outright; any other type is modifiable only when
        // getAdministrativeJobTypes contains it.
        switch (reportType) {
        case ALL_JOBS_HISTORY_REPORT:
        case BACKUP_HISTORY_REPORT:
        case DAILY_BACKUP_REPORT:
        case RESTORE_HISTORY_REPORT:
        case AUX_COPY_HISTORY_REPORT:
        case OFFLINE_CONTENT_INDEXING_REPORT:
        case ONLINE_CONTENT_INDEXING_REPORT:
        case DR_BACKUP_HISTORY_REPORT:
        case CDR_REPORT:
        case CDR_RECOVERY_REPORT:
        case SILO_ARCHIVE_REPORT:
        case COMMCELL_GROWTH_REPORT:
        case MEDIA_INFORMATION_REPORT:
        case JOBS_IN_STORAGE_POLICY_REPORT:
        case STORAGE_POLICY_REPORT:
        case MIGRATION_REPORT:
        case DRIVE_AND_LIBRARY_REPORT:
        case SCRATCH_POOL_REPORT:
        case SILO_RETRIEVE_REPORT:
        case MEDIA_PREDICTION_REPORT:
        case ARCHIVE_SUMMARY_REPORT:
        case FLA_REPORT:
        case LOG_MONITORING_REPORT:
        case REPLICATION_REPORT:
        case USER_CAPABILITY_REPORT:
        case VAULT_TRACKING_REPORT:
        case GUI_AUDIT_REPORT:
        case STUB_RECALL_REPORT:
        case OFFLINE_SNAP_COPY_REPORT:
        case JOBS_ON_MEDIA_REPORT:
        case DM_RECOVERY_REPORT:
        case QR_CREATION_REPORT:
        case QR_RECOVERY_REPORT:
        case MEDIA_IN_LIBRARY_REPORT:
        case BACKUP_STATUS_TRACKING_REPORT:
        case MEDIA_REFRESHING_REPORT:
        case SRM_DATA_COLLECTION_REPORT:
        case CONDENSED_MIGRATION_REPORT:
        case CALENDAR_MIGRATION_REPORT:
        case COMMCELL_CONFIGURATION_REPORT:
        case COMMCELL_READINESS_REPORT:
        case DATA_VERIFICATION_REPORT:
        case DATA_AGING_REPORT:
        case EVENT_REPORT:
        case LICENSE_REPORT:
        case SCHEDULE_SUMMARY_REPORT:
        case SCHEDULE_VIEW_REPORT:
        case DATA_AGING_TROUBLESHOOTING_REPORT:
        case NAS_BACKUP_ARCHIVE_REPORT:
        case DATA_RETENTION_FORECAST_REPORT:
        case DM2_REVIEWSET_POSTING_REPORT:
        case DM2_REVIEWSET_ACTIVITY_REPORT:
        case DM2_LEGALHOLD_SUMMARY_REPORT:
        case DM2_SEARCH_ACTIVITY_REPORT:
        case DM2_CHAIN_CUSTODY_REPORT:
        case DM2_REVIEWSET_SUMMARY_REPORT:
        case SEARCH_RESTORE_HISTORY_REPORT:
        case ALL_ADMIN_JOB_HISTORY_REPORT:
        case DOWNLOAD_UPDATES_HISTORY_REPORT:
        case DISTRIBUTE_UPDATES_HISTORY_REPORT:
        case MAGNETIC_LIBRARY_MAINTANENCE_REPORT:
        case ADMIN_SRM_REPORT:
        case INFORMATION_MGMT_JOB_REPORT:
        case ERASE_BACKUP_ARCHIVE_DATA_REPORT:
            return true;
        default:
            return isCommonAdminReport(reportType);

        }

    }

    /**
     * Replaces the shared panel interface directly, without the type mapping done in
     * setReportInterface.
     */
    public static void setReportPanelInterface(GetReportPanelInterface panelInterface) {
        m_reportPanelInterface = panelInterface;
    }

    public static GetReportPanelInterface getReportPanelInterface() {
        return m_reportPanelInterface;
    }

    /**
     * Fixed help topic id for the job summary tab.
     */
    public final static String getHelpIdForJobSummaryTab() {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforReports";
    }

    /**
     * Loads a saved report's computer selection into the chooser page. Include-all is forced to
     * false unless the user is a master user or has cell level report management, so for other
     * users a saved include-all comes back unset. refreshView runs last so the page shows the new
     * values.
     */
    protected static void setClientsAndGroupsTo(ReportComputerChooserWP page, ReportOption reportOption) {
        page
            .setIncludeAll((!RuntimeContext.instance().isMasterUser()
                && !Utilities.userHasReportManagementAtCellLevel(page.getContext()))
                    ? false : reportOption.getComputerSelectionList().getIncludeAll());
        // Client and group ids are resolved through the data service, and ids it no longer knows
        // are dropped. A reopened report may therefore show fewer entries than it stored.
        page.setClientComputers(getClients(page.getContext(),
            reportOption.getComputerSelectionList().getClientList()));
        page.setClientGroups(getClientGroups(page.getContext(),
            reportOption.getComputerSelectionList().getClientGroupList()));
        page.refreshView();
    }

    /**
     * Resolves each client id through the data service and keeps only the clients found, in input
     * order. For example, ids 5, 9 and 12 where 9 is unknown give two clients. An empty list gives
     * an empty array; the list itself must not be null.
     */
    public static IClient[] getIClients(IContext context, List<ClientEntity> clientList) {
        List<IClient> iClients = new ArrayList<IClient>();

        IDataService ds = DataService.getInstance(context).getDataService();
        for (int i = 0; i < clientList.size(); i++) {
            IClient iClientTmp = ds.getClient(clientList.get(i).getClientId());
            if (null != iClientTmp) {
                iClients.add(iClientTmp);
            }
        }

        IClient clients[] = new IClient[iClients.size()];
        for (int i = 0; i < iClients.size(); i++)
            clients[i] = iClients.get(i);

        return clients;
    }

    /**
     * Like getIClients, but returns display items built from the entity's id plus the current name
     * and display name from the data service, so renamed clients show their new names. Unknown ids
     * are dropped.
     */
    public static IdDisplayNameNameItem[] getClients(IContext context, List<ClientEntity> clientList) {
        List<IdDisplayNameNameItem> idDispNameList = new ArrayList<>();

        IDataService ds = DataService.getInstance(context).getDataService();
        for (int i = 0; i < clientList.size(); i++) {
            ClientEntity ce = clientList.get(i);
            IClient iClientTmp = ds.getClient(ce.getClientId());
            if (null != iClientTmp)
                idDispNameList
                    .add(new IdDisplayNameNameItem(ce.getClientId(), iClientTmp.getName(), iClientTmp.getDisplayName()));
        }

        IdDisplayNameNameItem clients[] = new IdDisplayNameNameItem[idDispNameList.size()];
        for (int i = 0; i < idDispNameList.size(); i++)
            clients[i] = idDispNameList.get(i);

        return clients;
    }

    /**
     * Group counterpart of getIClients: ids the data service cannot resolve are skipped, and order
     * is kept.
     */
    private static IClientGroup[] getClientGroups(IContext context, List<ClientGroupEntity> clientGroupList) {
        List<IClientGroup> clientGroups = new ArrayList<IClientGroup>();

        IDataService ds = DataService.getInstance(context).getDataService();
        for (int i = 0; i < clientGroupList.size(); i++) {
            IClientGroup iClientGroupTmp = ds.getGroup(clientGroupList.get(i).getClientGroupId());
            if (null != iClientGroupTmp) {
                clientGroups.add(iClientGroupTmp);
            }
        }


        IClientGroup clientGroupsArr [] = new IClientGroup[clientGroups.size()];
        for (int i = 0; i < clientGroups.size(); i++)
            clientGroupsArr[i] = clientGroups.get(i);

        return clientGroupsArr;
    }

    /**
     * Include-all yields a selection with only that flag set. Otherwise every node in the page
     * list, each expected to be a CommNetTreeNode, adds its id and name. An empty page list gives
     * an empty list with include-all false.
     */
    protected static RptBooleanListSelection getReportModifyListContent(ReportModifyListContentWP page,
        EntityType entityType) {

        RptBooleanListSelection rptBooleanListSelection = new RptBooleanListSelection();
        if (!page.isIncludeAllSelected()) {
            List<IdName> selectedIdNameList = new ArrayList<IdName>();
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                IdName idName = new IdName();
                idName.setId(commNetTreeNode.getIdNameItem().getId());
                idName.setName(commNetTreeNode.getIdNameItem().getName());
                selectedIdNameList.add(idName);
            }
            rptBooleanListSelection.setListOption(selectedIdNameList);
            rptBooleanListSelection.setIncludeAll(false);
        } else {
            rptBooleanListSelection.setIncludeAll(true);
        }
        return rptBooleanListSelection;

    }

    /**
     * Returns the selected libraries. When include-all is set or nothing is picked, it returns a
     * single library entity with no id, whose include flag carries the include-all choice. The
     * location, shelf, tracking policy and media agent builders below use the same pattern.
     */
    protected static List<LibraryEntity> getLibraryList(ReportModifyListContentWP page) {
        List<LibraryEntity> modifyList = new ArrayList<LibraryEntity>();
        if (!page.isIncludeAllSelected() && !page.getList().isEmpty()) {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                LibraryEntity libraryEntity = new LibraryEntity();
                libraryEntity.setLibraryId(commNetTreeNode.getIdNameItem().getId());
                libraryEntity.setLibraryName(commNetTreeNode.getIdNameItem().getName());
                modifyList.add(libraryEntity);
            }
        } else {
            LibraryEntity libraryEntity = new LibraryEntity();
            libraryEntity.getFlags().setInclude(page.isIncludeAllSelected());
            modifyList.add(libraryEntity);
        }
        return modifyList;
    }

    /**
     * Same scheme as getLibraryList, for export locations.
     */
    protected static List<LocationEntity> getLocationList(ReportModifyListContentWP page) {
        List<LocationEntity> modifyList = new ArrayList<LocationEntity>();
        if (!page.isIncludeAllSelected() && !page.getList().isEmpty()) {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                LocationEntity locationEntity = new LocationEntity();
                locationEntity.setLocationId(commNetTreeNode.getIdNameItem().getId());
                locationEntity.setLocationName(commNetTreeNode.getIdNameItem().getName());
                modifyList.add(locationEntity);
            }
        } else {
            LocationEntity locationEntity = new LocationEntity();
            locationEntity.getFlags().setInclude(page.isIncludeAllSelected());
            modifyList.add(locationEntity);
        }
        return modifyList;
    }

    /**
     * Same scheme as getLibraryList, for shelves.
     */
    protected static List<ShelfEntity> getShelfList(ReportModifyListContentWP page) {
        List<ShelfEntity> modifyList = new ArrayList<ShelfEntity>();
        if (!page.isIncludeAllSelected() && !page.getList().isEmpty()) {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                ShelfEntity shelfEntity = new ShelfEntity();
                shelfEntity.setShelfId(commNetTreeNode.getIdNameItem().getId());
                shelfEntity.setShelfName(commNetTreeNode.getIdNameItem().getName());
                modifyList.add(shelfEntity);
            }
        } else {
            ShelfEntity shelfEntity = new ShelfEntity();
            shelfEntity.getFlags().setInclude(page.isIncludeAllSelected());
            modifyList.add(shelfEntity);
        }
        return modifyList;
    }

    /**
     * Same scheme as getLibraryList, for tracking policies.
     */
    protected static List<TrackingPolicyEntity> getTrackingPolicyList(ReportModifyListContentWP page) {
        List<TrackingPolicyEntity> modifyList = new ArrayList<TrackingPolicyEntity>();
        if (!page.isIncludeAllSelected() && !page.getList().isEmpty()) {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                TrackingPolicyEntity trackingPolicyEntity = new TrackingPolicyEntity();
                trackingPolicyEntity.setTrackingPolicyId(commNetTreeNode.getIdNameItem().getId());
                trackingPolicyEntity.setTrackingPolicyName(commNetTreeNode.getIdNameItem().getName());
                modifyList.add(trackingPolicyEntity);
            }
        } else {
            TrackingPolicyEntity trackingPolicyEntity = new TrackingPolicyEntity();
            trackingPolicyEntity.getFlags().setInclude(page.isIncludeAllSelected());
            modifyList.add(trackingPolicyEntity);
        }
        return modifyList;
    }

    /**
     * Same scheme as getLibraryList, for media agents.
     */
    protected static List<MediaAgentEntity> getMediaAgentList(ReportModifyListContentWP page) {
        List<MediaAgentEntity> modifyList = new ArrayList<MediaAgentEntity>();
        if (!page.isIncludeAllSelected() && !page.getList().isEmpty()) {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
                mediaAgentEntity.setMediaAgentId(commNetTreeNode.getIdNameItem().getId());
                mediaAgentEntity.setMediaAgentName(commNetTreeNode.getIdNameItem().getName());
                modifyList.add(mediaAgentEntity);
            }
        } else {
            MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
            mediaAgentEntity.getFlags().setInclude(page.isIncludeAllSelected());
            modifyList.add(mediaAgentEntity);
        }
        return modifyList;
    }

    /**
     * Unlike the builders above, an empty selection without include-all gives an empty list, not a
     * placeholder entity. Include-all gives one entity with the include flag set.
     */
    protected static List<UserEntity> getUsersList(ReportModifyListContentWP page) {
        List<UserEntity> modifyList = new ArrayList<>();
        if (page.isIncludeAllSelected()) {
            UserEntity userEntity = new UserEntity();
            userEntity.getFlags().setInclude(true);
            modifyList.add(userEntity);
        } else {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                UserEntity userEntity = new UserEntity();
                userEntity.setUserId(commNetTreeNode.getIdNameItem().getId());
                userEntity.setUserName(commNetTreeNode.getIdNameItem().getName());
                modifyList.add(userEntity);
            }
        }
        return modifyList;
    }

    /**
     * Selected policies are typed STORAGE_POLICY_ENTITY. With include-all or an empty selection, a
     * single untyped entity carries the choice in allCopies instead of in the include flag.
     */
    protected static List<StoragePolicyCopyEntity> getStoragePolicyList(ReportModifyListContentWP page) {
        List<StoragePolicyCopyEntity> modifyList = new ArrayList<>();
        if (!page.isIncludeAllSelected() && !page.getList().isEmpty()) {
            Vector vList = page.getList();
            for (int i = 0; i < vList.size(); i++) {
                CommNetTreeNode commNetTreeNode = (CommNetTreeNode) vList.elementAt(i);
                StoragePolicyCopyEntity storagePolicy = new StoragePolicyCopyEntity();
                storagePolicy.setStoragePolicyId(commNetTreeNode.getIdNameItem().getId());
                storagePolicy.setStoragePolicyName(commNetTreeNode.getIdNameItem().getName());
                storagePolicy.set_type_(EntityType.STORAGE_POLICY_ENTITY);
                modifyList.add(storagePolicy);
            }
        } else {
            StoragePolicyCopyEntity storagePolicy = new StoragePolicyCopyEntity();
            storagePolicy.setAllCopies(page.isIncludeAllSelected());
            modifyList.add(storagePolicy);
        }
        return modifyList;
    }

    /**
     * A one-element list whose entity has allCopies set and type STORAGE_POLICY_ENTITY;
     * getStoragePolicyList falls back to it when nothing is selected.
     */
    public static ArrayList<StoragePolicyCopyEntity> getAllStoragePolicyList() {
        ArrayList<StoragePolicyCopyEntity> modifyList = new ArrayList<>();
        StoragePolicyCopyEntity allStoragePolicy = new StoragePolicyCopyEntity();
        allStoragePolicy.setAllCopies(true);
        allStoragePolicy.set_type_(EntityType.STORAGE_POLICY_ENTITY);
        modifyList.add(allStoragePolicy);
        return modifyList;
    }
    
    /**
     * Reads the selected tree nodes from a storage policy page, or from a media-in-copy page for
     * any other page type, so the page must be one of these two. Policy nodes become policy
     * entities, copy nodes become copy entities that also name their parent policy, and other node
     * types are ignored.
     */
    public static List<StoragePolicyCopyEntity> getStoragePolicyList(WizardPage page){
        List<StoragePolicyCopyEntity> retArray = new ArrayList();
        ArrayList al = null;
        if (page instanceof ReportStoragePolicysWP){
            al = ((ReportStoragePolicysWP)page).getSelectedItems();
        }else{
           al= ((ReportMediaInCopyWP)page).getSelectedItems();
        }
        // Each selected item must be a ReportBrowseTreeNode; only the node type 1 and 2 branches
        // add entries.
        for (int i=0;i<al.size();i++){
            ReportBrowseTreeNode node = (ReportBrowseTreeNode)al.get(i);
            if (node.getNodeType()==1){ // storage policy
                IdNameItem idNameItem = node.getIdNameItem();
                StoragePolicyCopyEntity storagePolicy = new StoragePolicyCopyEntity();
                storagePolicy.setStoragePolicyId(idNameItem.getId());
                storagePolicy.setStoragePolicyName(idNameItem.getName());
                storagePolicy.set_type_(EntityType.STORAGE_POLICY_ENTITY);
                retArray.add(storagePolicy);
            }else if(node.getNodeType()==2){ // storage policy copy
                IdName copyIdName = new IdName();
                copyIdName.setId(node.getId());
                copyIdName.setName(node.toString());
                
                IdName spIdName = new IdName();
                // A copy node's parent must be its policy node; the parent's id and label become
                // the policy id and name of the copy entity.
                spIdName.setId(((ReportBrowseTreeNode)node.getParent()).getId());
                spIdName.setName(((ReportBrowseTreeNode)node.getParent()).toString());
                
                // set storagePolicyCopyEntity
                StoragePolicyCopyEntity storagePolicy = new StoragePolicyCopyEntity();
                storagePolicy.setAllCopies(false);
                storagePolicy.setCopyId(copyIdName.getId());
                storagePolicy.setCopyName(copyIdName.getName());
                storagePolicy.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
                storagePolicy.setStoragePolicyId(spIdName.getId());
                storagePolicy.setStoragePolicyName(spIdName.getName());
                retArray.add(storagePolicy);
                
            }
        }
        // An empty result also covers a selection holding only nodes of other types.
        if (retArray.size()==0){// nothing got selected hence all the storagepolicy
            retArray = getAllStoragePolicyList();
        }
        
        return retArray;
    }
    

    /**
     * Sets the reportInterface
     * 
     * @param reportType
     */
    public static void setReportInterface(IContext context, final ReportType reportType) {

        // Starts as null and only the switch assigns it, so a type that isModifySupported rejects
        // stores null and clears any earlier panel interface.
        ReportTreeNode treeNode = null;
        if (isModifySupported(reportType)) {

            // The switch is on the enum's numeric value. Each case builds one node type with a
            // fixed label, and a value not listed falls to the job summary node.
            switch (reportType.getEnumValue()) {
            case 7710:
                treeNode = new JobScheduleReportTreeNode(context, new IdNameItem(ReportType.SCHEDULE_VIEW_REPORT
                    .getEnumValue(), StringBank.JOB_SCHEDULE_1.getI18n()));
                break;
            case 7711:
                treeNode = new JobScheduleReportTreeNode(context, new IdNameItem(ReportType.SCHEDULE_SUMMARY_REPORT
                    .getEnumValue(), StringBank.JOB_SCHEDULE_1.getI18n()));
                break;
            case 7731:
                treeNode = new CommCellSummaryReportTreeNode(context, new IdNameItem(
                    ReportType.COMMCELL_CONFIGURATION_REPORT.getEnumValue(), StringBank.COMMCELL_SUMMARY_1.getI18n()));
                break;
            case 7713:
                treeNode = new CommCellGrowthReportTreeNode(context, new IdNameItem(
                    ReportType.STORAGE_POLICY_REPORT.getEnumValue(), StringBank.STORAGE_POLICY.getI18n()));
                break;
            case 8007:
                treeNode = new LogMonitoringReportTreeNode(context, new IdNameItem(
                    ReportType.LOG_MONITORING_REPORT.getEnumValue(), StringBank.SUMMARY.getI18n()));
                break;
            case 8010:
                treeNode = new FLAReportTreeNode(context, new IdNameItem(ReportType.FLA_REPORT.getEnumValue(),
                    NewreportsStringBank.FLA.getI18n()));
                break;
            case 7750:
                treeNode = new StoragePolicyReportTreeNode(context, new IdNameItem(
                    ReportType.STORAGE_POLICY_REPORT.getEnumValue(), StringBank.STORAGE_POLICY.getI18n()));
                break;
            case 7738:
                treeNode = new DRFCReportTreeNode(context, new IdNameItem(
                    ReportType.DATA_RETENTION_FORECAST_REPORT.getEnumValue(),
                    NewreportsStringBank.Data_Retention_Forecast_and_Compliance.getI18n()));
                break;
            // These values share one discovery node, labelled with the report type's own value and
            // localized name rather than a fixed label.
            case 7776:
            case 7777:
            case 7778:
            case 7779:
            case 7781:
            case 7793:
                treeNode = new DiscoveryTreeNode(context, new IdNameItem(reportType.getEnumValue(),
                    EnumUtil.getI18n(reportType)));
                break;
            case 7761:
                treeNode = new MediaForRecoveryReportTreeNode(context, new IdNameItem(
                    ReportType.MEDIA_PREDICTION_REPORT.getEnumValue(), StringBank.MEDIA_PREDICTION.getI18n()));
                break;
            case 7799:
                treeNode = new UserCapabilityReportTreeNode(context, new IdNameItem(
                    ReportType.USER_CAPABILITY_REPORT.getEnumValue(), StringBank.USER_CAPABILITY_1.getI18n()));
                break;
            case 7705:
                treeNode = new EventReportTreeNode(context, new IdNameItem(ReportType.EVENT_REPORT.getEnumValue(),
                    StringBank.EVENT_1.getI18n()));
                break;
            case 7767:
                treeNode = new TrackingReportTreeNode(context, new IdNameItem(
                    ReportType.VAULT_TRACKING_REPORT.getEnumValue(), NewreportsStringBank.Tracking.getI18n()));
                break;
            case 7798:
                treeNode = new GUIAuditTrailReportTreeNode(context, new IdNameItem(
                    ReportType.GUI_AUDIT_REPORT.getEnumValue(), NewreportsStringBank.GUI_Audit_Trail.getI18n()));
                break;
            case 7797:
                treeNode = new LicenseSummaryReportTreeNode(context, new IdNameItem(
                    ReportType.LICENSE_REPORT.getEnumValue(), StringBank.LICENSE_SUMMARY_1.getI18n()));
                break;
            case 7791:
                treeNode = new CommCellReadynessReportTreeNode(context, new IdNameItem(
                    ReportType.COMMCELL_READINESS_REPORT.getEnumValue(), NewreportsStringBank.CommCell_Readiness
                        .getI18n()));
                break;
            case 7796:
                treeNode = new JobsInSPCReportTreeNode(context, new IdNameItem(
                    ReportType.JOBS_IN_STORAGE_POLICY_REPORT.getEnumValue(), StringBank.JOBS_IN_SP_COPIES_1.getI18n()));
                break;
            case 8003:
                treeNode = new ArchiveSummaryReportTreeNode(context, new IdNameItem(
                    ReportType.ARCHIVE_SUMMARY_REPORT.getEnumValue(), NewreportsStringBank.ArchiveSummary.getI18n()));
                break;
            case 7770:
                treeNode = new NasNdmpBackupArchReportTreeNode(context, new IdNameItem(
                    ReportType.NAS_BACKUP_ARCHIVE_REPORT.getEnumValue(), StringBank.NAS_NDMP_BACKUP_1.getI18n()));
                break;
            case 7766:
                treeNode = new MediaInformationReportTreeNode(context, new IdNameItem(
                    ReportType.MEDIA_INFORMATION_REPORT.getEnumValue(), NewreportsStringBank.Media_Information
                        .getI18n()));
                break;
            case 7756:
                treeNode = new ScratchPoolReportTreeNode(context, new IdNameItem(
                    ReportType.SCRATCH_POOL_REPORT.getEnumValue(), StringBank.SCRATCH_POOL_1.getI18n()));
                break;
            case 7740:
                treeNode = new LibraryDriveReportTreeNode
                (context, new IdNameItem(ReportType.DRIVE_AND_LIBRARY_REPORT
                    .getEnumValue(), NewreportsStringBank.LIBRARY_AND_DRIVE_1.getI18n()));
                break;
            // Every modifiable type without its own case uses the job summary node.
            default:
                treeNode = new JobSummaryReportTreeNode(context, new IdNameItem(ReportType.ALL_JOBS_HISTORY_REPORT
                    .getEnumValue(), StringBank.JOB_SUMMARY_1.getI18n()));
                break;

            }
        }
        m_reportPanelInterface = treeNode;
    }

    /*
     * Sets the Library List
     */

    public static void populateLibraryList(IContext context) {
        // Fills the shared library cache from the libraries tree node and skips magnetic
        // libraries. Each item carries -1 as first id and the library id as second id.
        CommNetTreeNode treeNode = LibrariesNode.instance(context);

        // Refills when the cache is empty or its size differs from the node's child count taken
        // before populate. Magnetic libraries are not cached, so any magnetic library makes the
        // sizes differ and the list is rebuilt on every call.
        if (libraries.size() <= 0 || treeNode.getLogicalChildCount() != libraries.size()) {
            treeNode.populate();
            libraries.clear();
            int logicalChildCount = treeNode.getLogicalChildCount();
            for (int i = 0; i < logicalChildCount; i++) {
                if (treeNode instanceof LibrariesNode && !(treeNode.getChildAt(i) instanceof MagneticLibraryNode)) {
                    TreeNode child = treeNode.getChildAt(i);
                    IdIdNameItem item = new IdIdNameItem(-1, ((CommNetTreeNode) child).getIdNameItem().getId(),
                        ((CommNetTreeNode) child).getIdNameItem().getName());
                    libraries.addElement(item);
                }
            }
        }

    }

    /**
     * Fills the shared location cache from a newly built export locations node, under the same
     * empty-or-size-mismatch rule as the library cache. The node's location list must hold at
     * least as many entries as the node has logical children.
     */
    public static void populateLocationList() {
        CommNetTreeNode treeNode = new PopulateExportLocationsTreeNode();
        if (locations.size() <= 0 || treeNode.getLogicalChildCount() != locations.size()) {
            treeNode.populate();
            locations.clear();
            int logicalChildCount = treeNode.getLogicalChildCount();
            for (int i = 0; i < logicalChildCount; i++) {
                // The location list is read anew for each index. Element i is cast to IdIdNameItem
                // and added as is, without the -1 first id used by the other caches.
                Vector locationList = ((PopulateExportLocationsTreeNode) treeNode).getLocationList();
                IdIdNameItem item = (IdIdNameItem) locationList.elementAt(i);
                locations.addElement(item);
            }
        }

    }

    /**
     * Fills the shared shelf cache from the NonGalaxyMediaNode with the same refill rule. Every
     * child is kept, with -1 as first id and the child id as second id.
     */
    public static void populateMediaRepositoryList(IContext context) {
        CommNetTreeNode treeNode = NonGalaxyMediaNode.instance(context);
        if (shelfs.size() <= 0 || treeNode.getLogicalChildCount() != shelfs.size()) {
            treeNode.populate();
            shelfs.clear();
            int logicalChildCount = treeNode.getLogicalChildCount();
            for (int i = 0; i < logicalChildCount; i++) {
                TreeNode child = treeNode.getChildAt(i);
                IdIdNameItem item = new IdIdNameItem(-1, ((CommNetTreeNode) child).getIdNameItem().getId(),
                    ((CommNetTreeNode) child).getIdNameItem().getName());
                shelfs.addElement(item);
            }
        }

    }

    /**
     * Returns the live shared vector, which is empty until populateLibraryList has run.
     */
    public static Vector<IdIdNameItem> getLibraries() {
        return libraries;
    }

    /**
     * Returns the live shared vector, which is empty until populateLocationList has run.
     */
    public static Vector<IdIdNameItem> getLocations() {
        return locations;
    }

    /**
     * Returns the live shared vector, which is empty until populateMediaRepositoryList has run.
     */
    public static Vector<IdIdNameItem> getShelfs() {
        return shelfs;
    }

    // builds the Portuguese (Brazil) locale entry once
    public static void initPortuguessLocale(){
        // The null check makes repeated calls cheap. Each locale method calls this first so the
        // object exists before its ids are read.
        if(portuguessLocale == null){
            portuguessLocale = new LocaleInfo();
            portuguessLocale.setCvLocaleId(12);
            portuguessLocale.setDisplayLocaleName("pt");
            portuguessLocale.setDisplayString("Portuguese-Brazil");
            portuguessLocale.setLCID(1046);
            portuguessLocale.setLocale("pt-br");
        }
    }

    /**
     * Returns a copy of the server locale list with one extra Portuguese (Brazil) entry, keyed by
     * its LCID, appended last. Adding to the copy leaves the list held by MsgGetLocales unchanged.
     */
    public static List<IdNameItem> getLocaleList(IContext context) {
        initPortuguessLocale();

        List<IdNameItem> rList = null;
        rList = new ArrayList<>(MsgGetLocales.getInstance(context).getLocaleIdList());
        // The entry's display name is fixed English text, not a localized string.
        rList.add(new IdNameItem(portuguessLocale.getLCID(), "Portuguese (Brazil)"));

        return rList;
    }

    public static IdNameItem getDefaultLocale(IContext context) {
        return MsgGetLocales.getInstance(context).getDefaultLocaleId();
    }

    /**
     * The Portuguese locale's cv id is answered locally with its LCID; every other id is looked up
     * through MsgGetLocales.
     */
    public static int getLocaleIdForCvLocaleId (IContext context, int id){
        int r = 0;
        initPortuguessLocale();
        if(id == portuguessLocale.getCvLocaleId()){
            r = portuguessLocale.getLCID();
        }else{
            r = MsgGetLocales.getInstance(context).getLocaleIdForCvLocaleId(id);
        }
        return r;
    }

    /**
     * Lookup by LCID. The Portuguese LCID returns the shared locale object itself, so a caller
     * that changes it changes it for everyone. Other ids go to MsgGetLocales.
     */
    public static LocaleInfo getLocaleInfo(IContext context, int localeId) {
        initPortuguessLocale();
        LocaleInfo lInfo = null;
        if (localeId == portuguessLocale.getLCID()) {
            lInfo = portuguessLocale;
        } else {
            lInfo = MsgGetLocales.getInstance(context).getLocaleInfo(localeId);
        }
        return lInfo;
    }

    /**
     * Membership test against a list rebuilt on each call, so every check allocates the list and
     * scans it.
     */
    public static boolean isCommonAdminReport(ReportType reportType) {
        return getAdministrativeJobTypes().contains(reportType) ? true : false;
    }

    /**
     * Returns a new mutable list on each call, so callers may change it without affecting others.
     * isModifySupported depends on it through isCommonAdminReport.
     */
    public static List<ReportType> getAdministrativeJobTypes() {
        List<ReportType> adminJobList = new ArrayList<>();
        adminJobList.add(ReportType.ALL_ADMIN_JOB_HISTORY_REPORT);
        adminJobList.add(ReportType.AUX_COPY_HISTORY_REPORT);
        adminJobList.add(ReportType.OFFLINE_SNAP_COPY_REPORT);
        adminJobList.add(ReportType.CATALOGUE_MEDIA_HISTORY_REPORT);
        adminJobList.add(ReportType.COMMCELL_EXPORT_REPORT);
        adminJobList.add(ReportType.COMMCELL_IMPORT_REPORT);
        adminJobList.add(ReportType.DATA_AGING_REPORT);
        adminJobList.add(ReportType.DATA_ANALYTICS_REPORT);
        adminJobList.add(ReportType.DATA_VERIFICATION_REPORT);
        adminJobList.add(ReportType.SPACE_RECLAMATION_JOB_SUMMARY_REPORT);
        adminJobList.add(ReportType.DR_BACKUP_HISTORY_REPORT);
        adminJobList.add(ReportType.MAGNETIC_LIBRARY_MAINTANENCE_REPORT);
        adminJobList.add(ReportType.DOWNLOAD_UPDATES_HISTORY_REPORT);
        adminJobList.add(ReportType.EDC_DISCOVERY_REPORT);
        adminJobList.add(ReportType.ERASE_BACKUP_ARCHIVE_DATA_REPORT);
        adminJobList.add(ReportType.INFORMATION_MGMT_JOB_REPORT);
        adminJobList.add(ReportType.DISTRIBUTE_UPDATES_HISTORY_REPORT);
        adminJobList.add(ReportType.INSTALL_REMOVE_SOFTWARE_JOB_REPORT);
        adminJobList.add(ReportType.LOG_MONITORING);
        adminJobList.add(ReportType.MEDIA_REFRESHING_REPORT);
        adminJobList.add(ReportType.OFFLINE_CONTENT_INDEXING_REPORT);
        adminJobList.add(ReportType.RECONSTRUCT_DEDUPE_DATABASE_JOB_REPORT);
        adminJobList.add(ReportType.REPORTS_REPORT);
        adminJobList.add(ReportType.SEND_LOG_FILES_REPORT);
        adminJobList.add(ReportType.VIRTUALIZE_ME_HISTORY_REPORT);
        adminJobList.add(ReportType.VM_MANAGEMENT_HISTORY_REPORT);
        adminJobList.add(ReportType.WORKFLOW_REPORT);

        return adminJobList;
    }

    /**
     * Report types grouped as data management jobs, in a new list per call.
     */
    public static List<ReportType> getDataManagementJobTypes() {
        List<ReportType> dataMgmtList = new ArrayList<>();
        dataMgmtList.add(ReportType.BACKUP_HISTORY_REPORT);
        dataMgmtList.add(ReportType.MIGRATION_REPORT);
        dataMgmtList.add(ReportType.CDR_REPORT);
        dataMgmtList.add(ReportType.SILO_ARCHIVE_REPORT);

        return dataMgmtList;
    }

    /**
     * Report types grouped as data recovery jobs, in a new list per call.
     */
    public static List<ReportType> getDataRecoveryJobTypes() {
        List<ReportType> dataRecoveryList = new ArrayList<>();
        dataRecoveryList.add(ReportType.RESTORE_HISTORY_REPORT);
        dataRecoveryList.add(ReportType.DM_RECOVERY_REPORT);
        dataRecoveryList.add(ReportType.CDR_RECOVERY_REPORT);
        dataRecoveryList.add(ReportType.STUB_RECALL_REPORT);
        dataRecoveryList.add(ReportType.SEARCH_RESTORE_HISTORY_REPORT);
        dataRecoveryList.add(ReportType.SILO_RETRIEVE_REPORT);
        dataRecoveryList.add(ReportType.REPLICATION_REPORT);

        return dataRecoveryList;
    }
     
    
    /**
     * Every ReportTemplateType in declaration order. The capacity of 5 is only an initial size,
     * and the vector grows as needed.
     */
    protected static Vector<ReportTemplateType> getReportTemplateList() {
        Vector<ReportTemplateType> templateList = new Vector<ReportTemplateType>(5);
        ReportTemplateType[] values = ReportTemplateType.values();
        for (ReportTemplateType reportTemplateType : values) 
            templateList.addElement(reportTemplateType);
        
        return templateList;    
    }


    /**
     * Builds an archive summary task with defaults. It sets summary HTML output, a BETWEEN range
     * with both ends 0, include-all computers, one include-all agent, no size unit, the commserve
     * time zone flag, grouping by client and no subclient job info.
     */
    public static CVTask createTaskForArchiveSummary(IContext context) {

        // create the new task
        CVTask task = ReportsUtil.createTask(context);

        //set the archive summary report
        task.getReportOption().getCommonOpt().setReportType(ReportType.ARCHIVE_SUMMARY_REPORT);

        //set the default options for the Archive summary report
        task.getReportOption().getCommonOpt().getOutputFormat().setOutputType(RptOutputType.SUMMARY_HTML);
        task.getReportOption().getTimeRangeOption().setType(TimeRangeType.BETWEEN);
        task.getReportOption().getTimeRangeOption().setFromTime(0);
        task.getReportOption().getTimeRangeOption().setToTime(0);

        // set default common options
        task.getReportOption().getJobSummaryReport().setSubclientFilter(false);

        task.getReportOption().getComputerSelectionList().setIncludeAll(true);

        // One agent entity with only the include flag set, the same placeholder pattern the list
        // builders use for include-all.
        IDAEntity agent = new IDAEntity();
        agent.getFlags().setInclude(true);
        task.getReportOption().getAgentList().add(agent);

        task.getReportOption().getJobSummaryReport().getJobOptions().setSizeUnit(RptDataSizeUnit.NONE);
        task.getReportOption().getJobSummaryReport().getJobOptions().setIsCommserveTimeZone(true);

        task.getReportOption().getJobSummaryReport().setGroupBy(RptGroupByOption.CLIENT);

        task.getReportOption().getJobSummaryReport().getRptSelections().setSubclientJobOpt(RptSubclientJobInfo.NONE);
        return task;
    }

    /**
     * Checks only the interfaces that the controller's runtime class declares directly, as
     * Class.getInterfaces does. A class that inherits SetReportController from a superclass, or
     * through another interface, gives false.
     */
    public static boolean isImplementsSetReportController(ReportController reportController) {
        boolean implementController = false;
        Class<?>[] interfaces = reportController.getClass().getInterfaces();
        for(int i=0; i<interfaces.length; i++) {
            if (interfaces[i] == SetReportController.class) {
                implementController = true;
                break;
            }
        }
        
        return implementController;
    }
    
    /**
     * Generic utility function to send requests to server
     */
    public static <T> T sendRequestObject(CommNetTreeNode treenode, Object request, T responseObject, boolean hideMessages){
        // Sends the request and never throws. A GenericEntityResp is returned cast to T; anything
        // else leaves the passed default as the result. A GenericResp with a nonzero error code
        // shows its message even when hideMessages is set; only a RemoteException honours that
        // flag. The cast is unchecked, so a wrong T surfaces only where the caller uses the
        // result.
        try {
            
            Object value = XMLServerObject.getInstance(treenode.getContext()).requestServer(request, false);
            if(value != null && value instanceof GenericEntityResp){
                responseObject = (T)value;
            } else if(value != null && value instanceof GenericResp) {
                final GenericResp response = (GenericResp)value;
                if(response.getErrorCode() != 0) {
                    Utilities.showErrorMessage(response.getErrorMessage());
                }
            }
        } catch (RemoteException e) {
            if(!hideMessages) {
                Utilities.showErrorMessage(e.getMessage());
            }
        }
        // On every path except a GenericEntityResp, this is the default the caller passed in,
        // possibly null.
        return responseObject;
    } 
    
    /**
     * Builds an FLA report task with summary HTML output and a default where clause on
     * modification time and file size.
     */
    public static CVTask createTaskForFLA(IContext context) {

        // create the new task
        CVTask task = ReportsUtil.createTask(context);

        // set the fla report
        task.getReportOption().getCommonOpt().setReportType(ReportType.FLA_REPORT);

        // set the default options for the fla report
        task.getReportOption().getCommonOpt().getOutputFormat().setOutputType(RptOutputType.SUMMARY_HTML);

        // set default file options
        String query = "mod_time <= 96 and file_size >= 1048576";
        // The clause is stored as given; nothing here parses or checks it.
        task.getReportOption().getFLAReport().setWhereClause(query);

        return task;
    }

    /**
     * Utility method to get metrics configuration information from server
     * 
     * @return GetMetricsConfigurationResp
     */
    public static GetMetricsConfigurationResp getMetricsConfiguration(IContext context, boolean showError) {
        // Returns the configuration only when the server answers with a
        // GetMetricsConfigurationResp. A null answer, an error answer or any other type gives
        // null, with a message shown when showError is set.
        GetMetricsConfigurationReq msg = new GetMetricsConfigurationReq();
        GenericResp errorResp;
        try {
            final Object res = XMLServerObject.getInstance(context).requestServer(msg);
            if(res == null) {
                if(showError) {
                    Utilities.showErrorMessage(StringBank.Invalid_response_received.getI18n());
                }
                return null;
               
            } else if(res instanceof GenericResp) {
                errorResp = (GenericResp)res;
                // Error codes above zero are logged and shown; the method then returns null.
                if(errorResp.getErrorCode() > 0 ) {
                    Logger.instance().println(Level.WARNING, new Object[] {errorResp.getErrorMessage()});
                    if(showError) {
                        Utilities.showErrorMessage(errorResp.getErrorMessage());
                    }
                    return null;
                }
            } else if(!(res instanceof GetMetricsConfigurationResp)){
                if(showError) {
                    Utilities.showErrorMessage(StringBank.Invalid_response_received.getI18n());
                }
                return null;
            } else {
                return ((GetMetricsConfigurationResp)res);
            }
        } catch (RemoteException e) {
            Logger.instance().println(Level.WARNING, new Object[] { e.getMessage() });
            if(showError) {
                Utilities.showErrorMessage(e.getMessage());
            }
            e.printStackTrace();
            return null;
        }
       
        // Reached when a GenericResp carries an error code of zero or below; it returns null
        // without a message.
        return null;
    }
    
    /**
     * Utility method to get metrics reporting URL from server
     * 
     * @return String
     */
    public static String getMetricsWebConsoleURL(IContext context, boolean showError) {
        // Fetches the configuration and picks the URL in one call. A failed fetch returns null,
        // with its message already shown when showError is set.
        return getMetricsWebConsoleURL(getMetricsConfiguration(context, showError), showError);
    }
    
    /**
     * Utility method to get metrics reporting URL from server
     * 
     * @return String
     */
    public static String getMetricsWebConsoleURL(GetMetricsConfigurationResp resp, boolean showError) {
        
        // Checks run in this order. Private reporting with upload-url-for-links wins even when
        // public reporting is on. Public reporting gives the fixed cloud URL. Private reporting
        // without that option, and neither enabled, both give null with a message. A null response
        // returns null silently.
        if(resp != null) {
            if(isUseUplaodUrlForLinksEnabled(resp)) {
                Logger.instance().println(new Object[] {"Private metrics reporting enabled"});
                String uploadUrlTmp = resp.getPrivateConfig().getUploadURL();
                // replaceAll treats the text as a pattern, but it has no special characters, so
                // every occurrence is swapped. When the first occurrence sits at index 0 nothing
                // is replaced, because the check needs a positive index.
                if(uploadUrlTmp.indexOf("webconsole") > 0) {
                    // links point to the command center instead of the web console
                    uploadUrlTmp = uploadUrlTmp.replaceAll("webconsole", "commandcenter");
                }
                return uploadUrlTmp;
            } else if(resp.getIsPublicEnabled()) {
                Logger.instance().println(new Object[] {"Public metrics reporting enabled"});
                // public enabled so assume CloudUrl
                return CLOUD_WEBCONSOLE_URL;
            } else if (resp.getIsPrivateEnabled()) {
                Logger.instance().println(new Object[]{MenuStringBank.MetricsUseUploadURLForLinksError.getI18n()});
                if(showError) {
                    Utilities.showErrorMessage(MenuStringBank.MetricsUseUploadURLForLinksError.getI18n());
                }
                return null;
            } else if(!resp.getIsPrivateEnabled() && !resp.getIsPublicEnabled()) {
                Logger.instance().println(new Object[] {MenuStringBank.MetricsURLErrorMsg.getI18n()});
                if(showError) {
                    Utilities.showErrorMessage(MenuStringBank.MetricsURLErrorMsg.getI18n());
                }
                return null;
            }
        }
        
        return null;
    }
    
    
    public static boolean isUseUplaodUrlForLinksEnabled(IContext context, boolean showError) {
        return isUseUplaodUrlForLinksEnabled(getMetricsConfiguration(context, showError));
    }
    
    /**
     * True only for a non-null response with private reporting enabled and its
     * upload-url-for-links option set. The short-circuit keeps getPrivateConfig from being read
     * when private reporting is off.
     */
    public static boolean isUseUplaodUrlForLinksEnabled(GetMetricsConfigurationResp resp) {
        
        if(resp != null && resp.getIsPrivateEnabled() && resp.getPrivateConfig().getUseUploadUrlForLinks()) {
            return true;
        }
        
        return false;
    }
    
  
    /**
     * @return - true for *nix based commcell 
     */
    public static boolean isUnixOSCommServer(IContext context){
    	// Looks up the client with id 2 through ClientsUtil. A missing client gives false, and so
    	// does a client that is not Unix.
    	ClientsUtil clientUtil = ClientsUtil.getInstance(context);
    	IClient commsrvImplcl = clientUtil.getClient(2);
    	if((commsrvImplcl!=null) && (commsrvImplcl.isUnixOS())){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    /**
     * expiryTime is in seconds since the epoch and is multiplied by 1000 for Date and Calendar.
     * Type 0 gives the all-expired text. Type 1 formats the date into the some-expired pattern, or
     * into a different pattern once the date has passed. Any other type formats the date into the
     * future-expiry reminder.
     */
    public static String getEvaluationLicenseExpirationWarning(int type, long expiryTime)
    { 
    	String warningMsg = "";
    	if(type ==0) {
    		warningMsg = ReportsUtil.ALL_EVAL_LICENSES_EXPIRED_WARNING;
    	} else if (type ==1) {
    		String pattern = ReportsUtil.SOME_EVAL_LICENSE_EXPIRED_WARNING;
    		Calendar expiryDate = Calendar.getInstance();
    		// For example, 86400 seconds become 86400000 ms, one day after the epoch.
    		expiryDate.setTimeInMillis(expiryTime*1000);
    		// Compared with the current moment, so an expiry earlier today already counts as
    		// expired.
    		boolean expired = ((expiryDate.compareTo(Calendar.getInstance())<0));
    		if (expired) {
    			pattern = FrameStringBank.frame_LoginFrame_key34.getI18n();//already expired string
    		}
    		String arguments = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(expiryTime*1000));
    		warningMsg = MessageFormat.format(pattern, arguments);
    	} else {
    		String pattern = ReportsUtil.EVAL_LICENSES_WILL_EXPIRE_IN_FUTURE_WARNING;
    		// Unlike type 1, this branch uses the user specific long date format and does not
    		// check whether the date has passed.
    		String arguments = new SimpleDateFormat(DateUtilities.instance().getUserSpecificLongDateFormat()).format(new Date(expiryTime*1000));
    		warningMsg = MessageFormat.format(pattern, arguments);
    	}
    	return warningMsg;
    } 
    
    /**
     * Returns an empty string for values of 1 or less, which mark a license that does not expire,
     * and for an expiry more than 60 days away. Otherwise it returns the expired text, or a
     * pattern filled with the expiry date in medium format.
     */
    public static String getPermanentLicenseExpirationWarning(long expiryTime) {
    	if(expiryTime<=1) {//never expiring license
    		return "";
    	} else {//license expiring
    		Calendar expiryDate = Calendar.getInstance();
			expiryDate.setTimeInMillis(expiryTime*1000);
			Calendar currDate = Calendar.getInstance();
			Calendar newDate = Calendar.getInstance();
			// Warning window in days. Counting today as day 0, an expiry on day 30 warns, and one
			// on day 90 gives an empty string.
			int numNeedDays=60;
			
			newDate.add(Calendar.DAY_OF_YEAR, numNeedDays);
			
			boolean expired = ((expiryDate.compareTo(currDate)<0));
			// Expired takes precedence, so a past date never gets the expire-soon text.
			boolean expireSoon = !expired && (expiryDate.compareTo(newDate)<0);
			String message = "";
								
			if(expired) {
					message= FrameStringBank.Warning7_Leased_license_has_expired6.getI18n();
			} else if (expireSoon) {
					String patternNeedActiv = FrameStringBank.frame_LoginFrame_key38.getI18n();
		            String arguments1 = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(expiryTime*1000));	
					message = MessageFormat.format(patternNeedActiv, arguments1);
			}
			return message;
    	}
    }
    
    
    
}
