package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.ShelfEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.TrackingPolicyEntity;
import telnerex.msgs.CvEntities.CVTimeRange;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReportOption Java Class definition</p>
*/

@Id(12019433)
@TagId(12)
public class ReportOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMON_OPT = "commonOpt";
        String WEB_REPORT_OPTION = "webReportOption";
        String SUBCLIENT_FILTER_LIST = "subclientFilterList";
        String JOB_SUMMARY_REPORT = "jobSummaryReport";
        String TIME_RANGE_OPTION = "timeRangeOption";
        String ALLOW_DYNAMIC_CONTENT = "allowDynamicContent";
        String SHOW_JOBS_WITH_FAILED_FAILES_ONLY = "showJobsWithFailedFailesOnly";
        String FAILED_FILES_THRESHOLD = "failedFilesThreshold";
        String INCLUDE_CLIENT_GROUP = "includeClientGroup";
        String JOB_OPTION = "jobOption";
        String EXCLUDE_HIDDEN_SUBCLIENTS = "excludeHiddenSubclients";
        String SHOW_HIDDEN_STORAGE_POLICIES = "showHiddenStoragePolicies";
        String SHOW_GLOBAL_STORAGE_POLICIES = "showGlobalStoragePolicies";
        String STORAGE_POLICY_COPY_LIST = "storagePolicyCopyList";
        String MEDIA_AGENT_LIST = "mediaAgentList";
        String GUI_AUDIT_TRAIL_REPORT = "GUIAuditTrailReport";
        String USERS_LIST = "usersList";
        String GALAXY_USER_GROUPS = "galaxyUserGroups";
        String EXTERNAL_USER_GROUPS = "externalUserGroups";
        String COMPUTER_SELECTION_LIST = "computerSelectionList";
        String AGENT_LIST = "agentList";
        String CC_READINESS_REPORT = "ccReadinessReport";
        String CC_SUMMARY_REPORT = "ccSummaryReport";
        String SHOW_HIDDEN_LIBRARIES = "showHiddenLibraries";
        String LIBRARY_LIST = "libraryList";
        String STORAGE_POLICY_REPORT = "storagePolicyReport";
        String DATA_RETENTION_FORECAST_REPORT = "dataRetentionForecastReport";
        String MEDIA_INFO_REPORT = "mediaInfoReport";
        String DM2_OPTIONS = "dm2Options";
        String EVENTREPORT = "eventreport";
        String FLA_REPORT = "FLAReport";
        String JOBS_IN_SP_COPY_REPORT = "jobsInSPCopyReport";
        String LICENSE_SUMMARY_REPORT = "licenseSummaryReport";
        String MONITORING_POLICIES = "monitoringPolicies";
        String MEDIA_RECOVERY_REPORT = "mediaRecoveryReport";
        String SHELF_LIST = "shelfList";
        String LOCATION_LIST = "locationList";
        String VAULT_TRACKER_POLICY_LIST = "vaultTrackerPolicyList";
        String MONITOR_POLICY_OPT = "monitorPolicyOpt";
        String SCRATCH_POOL_REPORT = "scratchPoolReport";
        String SPARE_MEDIA_GROUP_LIST = "spareMediaGroupList";
        String JOB_SCHEDULE_REPORT = "jobScheduleReport";
        String TRACKINGREPORT = "trackingreport";
        String SHOW_HIDDEN_DESTINATION_LIBRARIES = "showHiddenDestinationLibraries";
        String DESTINATION_LIBRARY_LIST = "destinationLibraryList";
        String DESTINATION_LOCATION_LIST = "destinationLocationList";
        String DESTINATION_SHELF_LIST = "destinationShelfList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommonOpt = new BinaryFieldDef(Fields.COMMON_OPT, "", "", 207233021, "RptCommonOptions", 0, 0, 0, false, false, false, true, 0, 7356616, false, false);
        BinaryFieldDef WebReportOption = new BinaryFieldDef(Fields.WEB_REPORT_OPTION, "", "", 217156637, "WebReportOption", 0, 0, 0, false, false, false, true, 0, 6214717, false, false);
        BinaryFieldDef SubclientFilterList = new BinaryFieldDef(Fields.SUBCLIENT_FILTER_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1212577, false, false);
        BinaryFieldDef JobSummaryReport = new BinaryFieldDef(Fields.JOB_SUMMARY_REPORT, "", "", 216706975, "RptJobSummary", 0, 0, 0, false, false, false, true, 0, 7889853, false, false);
        BinaryFieldDef TimeRangeOption = new BinaryFieldDef(Fields.TIME_RANGE_OPTION, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 6196997, false, false);
        BinaryFieldDef AllowDynamicContent = new BinaryFieldDef(Fields.ALLOW_DYNAMIC_CONTENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3207907, false, false);
        BinaryFieldDef ShowJobsWithFailedFailesOnly = new BinaryFieldDef(Fields.SHOW_JOBS_WITH_FAILED_FAILES_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6452398, false, false);
        BinaryFieldDef FailedFilesThreshold = new BinaryFieldDef(Fields.FAILED_FILES_THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11325777, false, false);
        BinaryFieldDef IncludeClientGroup = new BinaryFieldDef(Fields.INCLUDE_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2823084, false, false);
        BinaryFieldDef JobOption = new BinaryFieldDef(Fields.JOB_OPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4886162, false, false);
        BinaryFieldDef ExcludeHiddenSubclients = new BinaryFieldDef(Fields.EXCLUDE_HIDDEN_SUBCLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5528332, false, false);
        BinaryFieldDef ShowHiddenStoragePolicies = new BinaryFieldDef(Fields.SHOW_HIDDEN_STORAGE_POLICIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14148324, false, false);
        BinaryFieldDef ShowGlobalStoragePolicies = new BinaryFieldDef(Fields.SHOW_GLOBAL_STORAGE_POLICIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8891339, false, false);
        BinaryFieldDef StoragePolicyCopyList = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY_LIST, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, true, false, false, true, 0, 13395040, false, false);
        BinaryFieldDef MediaAgentList = new BinaryFieldDef(Fields.MEDIA_AGENT_LIST, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 3190207, false, false);
        BinaryFieldDef GUIAuditTrailReport = new BinaryFieldDef(Fields.GUI_AUDIT_TRAIL_REPORT, "", "", 204242746, "GUIAuditTrailReport", 0, 0, 0, false, false, false, true, 0, 2916154, false, false);
        BinaryFieldDef UsersList = new BinaryFieldDef(Fields.USERS_LIST, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 4484806, false, false);
        BinaryFieldDef GalaxyUserGroups = new BinaryFieldDef(Fields.GALAXY_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 8935599, false, false);
        BinaryFieldDef ExternalUserGroups = new BinaryFieldDef(Fields.EXTERNAL_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 13872042, false, false);
        BinaryFieldDef ComputerSelectionList = new BinaryFieldDef(Fields.COMPUTER_SELECTION_LIST, "", "", 204641487, "ComputerSelectionList", 0, 0, 0, false, false, false, true, 0, 5326063, false, false);
        BinaryFieldDef AgentList = new BinaryFieldDef(Fields.AGENT_LIST, "", "", 315321865, "IDAEntity", 0, 0, 0, true, false, false, true, 0, 9985347, false, false);
        BinaryFieldDef CcReadinessReport = new BinaryFieldDef(Fields.CC_READINESS_REPORT, "", "", 206654366, "CcReadinessReport", 0, 0, 0, false, false, false, true, 0, 9243582, false, false);
        BinaryFieldDef CcSummaryReport = new BinaryFieldDef(Fields.CC_SUMMARY_REPORT, "", "", 207219842, "RptCommCellSummary", 0, 0, 0, false, false, false, true, 0, 10966010, false, false);
        BinaryFieldDef ShowHiddenLibraries = new BinaryFieldDef(Fields.SHOW_HIDDEN_LIBRARIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3200850, false, false);
        BinaryFieldDef LibraryList = new BinaryFieldDef(Fields.LIBRARY_LIST, "", "", 302804062, "LibraryEntity", 0, 0, 0, true, false, false, true, 0, 10843129, false, false);
        BinaryFieldDef StoragePolicyReport = new BinaryFieldDef(Fields.STORAGE_POLICY_REPORT, "", "", 207042305, "StoragePolicyReport", 0, 0, 0, false, false, false, true, 0, 10710817, false, false);
        BinaryFieldDef DataRetentionForecastReport = new BinaryFieldDef(Fields.DATA_RETENTION_FORECAST_REPORT, "", "", 217584291, "DataRetentionForecastReport", 0, 0, 0, false, false, false, true, 0, 1714883, false, false);
        BinaryFieldDef MediaInfoReport = new BinaryFieldDef(Fields.MEDIA_INFO_REPORT, "", "", 205500574, "RptMediaInformation", 0, 0, 0, false, false, false, true, 0, 3517062, false, false);
        BinaryFieldDef Dm2Options = new BinaryFieldDef(Fields.DM2_OPTIONS, "", "", 203603947, "RptDM2Options", 0, 0, 0, false, false, false, true, 0, 9262485, false, false);
        BinaryFieldDef Eventreport = new BinaryFieldDef(Fields.EVENTREPORT, "", "", 215913518, "Eventreport", 0, 0, 0, false, false, false, true, 0, 7662670, false, false);
        BinaryFieldDef FLAReport = new BinaryFieldDef(Fields.FLA_REPORT, "", "", 206403237, "RptFLA", 0, 0, 0, false, false, false, true, 0, 11925839, false, false);
        BinaryFieldDef JobsInSPCopyReport = new BinaryFieldDef(Fields.JOBS_IN_SP_COPY_REPORT, "", "", 202680463, "RptJobsInSpCopiesInfo", 0, 0, 0, false, false, false, true, 0, 16642785, false, false);
        BinaryFieldDef LicenseSummaryReport = new BinaryFieldDef(Fields.LICENSE_SUMMARY_REPORT, "", "", 214679451, "RptLicenseSummary", 0, 0, 0, false, false, false, true, 0, 6189497, false, false);
        BinaryFieldDef MonitoringPolicies = new BinaryFieldDef(Fields.MONITORING_POLICIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 3355064, false, false);
        BinaryFieldDef MediaRecoveryReport = new BinaryFieldDef(Fields.MEDIA_RECOVERY_REPORT, "", "", 210948848, "RptMediaForRecovery", 0, 0, 0, false, false, false, true, 0, 10983981, false, false);
        BinaryFieldDef ShelfList = new BinaryFieldDef(Fields.SHELF_LIST, "", "", 314117773, "ShelfEntity", 0, 0, 0, true, false, false, true, 0, 1727976, false, false);
        BinaryFieldDef LocationList = new BinaryFieldDef(Fields.LOCATION_LIST, "", "", 317579288, "LocationEntity", 0, 0, 0, true, false, false, true, 0, 8577523, false, false);
        BinaryFieldDef VaultTrackerPolicyList = new BinaryFieldDef(Fields.VAULT_TRACKER_POLICY_LIST, "", "", 311399468, "TrackingPolicyEntity", 0, 0, 0, true, false, false, true, 0, 10544694, false, false);
        BinaryFieldDef MonitorPolicyOpt = new BinaryFieldDef(Fields.MONITOR_POLICY_OPT, "", "", 208156679, "MonitorPolicyOpt", 0, 0, 0, false, false, false, true, 0, 10744807, false, false);
        BinaryFieldDef ScratchPoolReport = new BinaryFieldDef(Fields.SCRATCH_POOL_REPORT, "", "", 207009408, "RptScratchPool", 0, 0, 0, false, false, false, true, 0, 8712970, false, false);
        BinaryFieldDef SpareMediaGroupList = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP_LIST, "", "", 310691221, "SpareMediaGroupEntity", 0, 0, 0, true, false, false, true, 0, 11964144, false, false);
        BinaryFieldDef JobScheduleReport = new BinaryFieldDef(Fields.JOB_SCHEDULE_REPORT, "", "", 214835112, "JobScheduleReport", 0, 0, 0, false, false, false, true, 0, 647112, false, false);
        BinaryFieldDef Trackingreport = new BinaryFieldDef(Fields.TRACKINGREPORT, "", "", 206772939, "Trackingreport", 0, 0, 0, false, false, false, true, 0, 806571, false, false);
        BinaryFieldDef ShowHiddenDestinationLibraries = new BinaryFieldDef(Fields.SHOW_HIDDEN_DESTINATION_LIBRARIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7412690, false, false);
        BinaryFieldDef DestinationLibraryList = new BinaryFieldDef(Fields.DESTINATION_LIBRARY_LIST, "", "", 302804062, "LibraryEntity", 0, 0, 0, true, false, false, true, 0, 2974475, false, false);
        BinaryFieldDef DestinationLocationList = new BinaryFieldDef(Fields.DESTINATION_LOCATION_LIST, "", "", 317579288, "LocationEntity", 0, 0, 0, true, false, false, true, 0, 16307489, false, false);
        BinaryFieldDef DestinationShelfList = new BinaryFieldDef(Fields.DESTINATION_SHELF_LIST, "", "", 314117773, "ShelfEntity", 0, 0, 0, true, false, false, true, 0, 9890170, false, false);
    }

    protected RptCommonOptions  commonOpt = null;
    protected WebReportOption  webReportOption = null;
    protected List  subclientFilterList = null;
    protected RptJobSummary  jobSummaryReport = null;
    protected CVTimeRange  timeRangeOption = null;
    protected Boolean  allowDynamicContent = null;
    protected Boolean  showJobsWithFailedFailesOnly = null;
    protected Integer  failedFilesThreshold = null;
    protected Boolean  includeClientGroup = null;
    protected Boolean  jobOption = null;
    protected Boolean  excludeHiddenSubclients = null;
    protected Boolean  showHiddenStoragePolicies = null;
    protected Boolean  showGlobalStoragePolicies = null;
    protected List<StoragePolicyCopyEntity>  storagePolicyCopyList = null;
    protected List<MediaAgentEntity>  mediaAgentList = null;
    protected GUIAuditTrailReport  GUIAuditTrailReport = null;
    protected List<UserEntity>  usersList = null;
    protected List<UserGroupEntity>  galaxyUserGroups = null;
    protected List<UserGroupEntity>  externalUserGroups = null;
    protected ComputerSelectionList  computerSelectionList = null;
    protected List<IDAEntity>  agentList = null;
    protected CcReadinessReport  ccReadinessReport = null;
    protected RptCommCellSummary  ccSummaryReport = null;
    protected Boolean  showHiddenLibraries = null;
    protected List<LibraryEntity>  libraryList = null;
    protected StoragePolicyReport  storagePolicyReport = null;
    protected DataRetentionForecastReport  dataRetentionForecastReport = null;
    protected RptMediaInformation  mediaInfoReport = null;
    protected RptDM2Options  dm2Options = null;
    protected Eventreport  eventreport = null;
    protected RptFLA  FLAReport = null;
    protected RptJobsInSpCopiesInfo  jobsInSPCopyReport = null;
    protected RptLicenseSummary  licenseSummaryReport = null;
    protected List<GenericEntity>  monitoringPolicies = null;
    protected RptMediaForRecovery  mediaRecoveryReport = null;
    protected List<ShelfEntity>  shelfList = null;
    protected List<LocationEntity>  locationList = null;
    protected List<TrackingPolicyEntity>  vaultTrackerPolicyList = null;
    protected MonitorPolicyOpt  monitorPolicyOpt = null;
    protected RptScratchPool  scratchPoolReport = null;
    protected List<SpareMediaGroupEntity>  spareMediaGroupList = null;
    protected JobScheduleReport  jobScheduleReport = null;
    protected Trackingreport  trackingreport = null;
    protected Boolean  showHiddenDestinationLibraries = null;
    protected List<LibraryEntity>  destinationLibraryList = null;
    protected List<LocationEntity>  destinationLocationList = null;
    protected List<ShelfEntity>  destinationShelfList = null;

    public ReportOption()
    {
    }

   /**
    *Initializes a new instance of the REPORTOPTION class using the data from an existing REPORTOPTION object.
    */   
    public ReportOption(ReportOption existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.commonOpt = existingObject.commonOpt;

        this.webReportOption = existingObject.webReportOption;

        if (existingObject.subclientFilterList != null)
        {
            this.subclientFilterList = new ArrayList<Object>(existingObject.subclientFilterList.size());
            for (Object elem : existingObject.subclientFilterList)
                this.subclientFilterList.add(elem);
        }

        this.jobSummaryReport = existingObject.jobSummaryReport;

        this.timeRangeOption = existingObject.timeRangeOption;

        this.allowDynamicContent = existingObject.allowDynamicContent;

        this.showJobsWithFailedFailesOnly = existingObject.showJobsWithFailedFailesOnly;

        this.failedFilesThreshold = existingObject.failedFilesThreshold;

        this.includeClientGroup = existingObject.includeClientGroup;

        this.jobOption = existingObject.jobOption;

        this.excludeHiddenSubclients = existingObject.excludeHiddenSubclients;

        this.showHiddenStoragePolicies = existingObject.showHiddenStoragePolicies;

        this.showGlobalStoragePolicies = existingObject.showGlobalStoragePolicies;

        if (existingObject.storagePolicyCopyList != null)
        {
            this.storagePolicyCopyList = new ArrayList<StoragePolicyCopyEntity>(existingObject.storagePolicyCopyList.size());
            for (StoragePolicyCopyEntity elem : existingObject.storagePolicyCopyList)
                this.storagePolicyCopyList.add(elem);
        }

        if (existingObject.mediaAgentList != null)
        {
            this.mediaAgentList = new ArrayList<MediaAgentEntity>(existingObject.mediaAgentList.size());
            for (MediaAgentEntity elem : existingObject.mediaAgentList)
                this.mediaAgentList.add(elem);
        }

        this.GUIAuditTrailReport = existingObject.GUIAuditTrailReport;

        if (existingObject.usersList != null)
        {
            this.usersList = new ArrayList<UserEntity>(existingObject.usersList.size());
            for (UserEntity elem : existingObject.usersList)
                this.usersList.add(new UserEntity(elem));
        }

        if (existingObject.galaxyUserGroups != null)
        {
            this.galaxyUserGroups = new ArrayList<UserGroupEntity>(existingObject.galaxyUserGroups.size());
            for (UserGroupEntity elem : existingObject.galaxyUserGroups)
                this.galaxyUserGroups.add(elem);
        }

        if (existingObject.externalUserGroups != null)
        {
            this.externalUserGroups = new ArrayList<UserGroupEntity>(existingObject.externalUserGroups.size());
            for (UserGroupEntity elem : existingObject.externalUserGroups)
                this.externalUserGroups.add(elem);
        }

        this.computerSelectionList = existingObject.computerSelectionList;

        if (existingObject.agentList != null)
        {
            this.agentList = new ArrayList<IDAEntity>(existingObject.agentList.size());
            for (IDAEntity elem : existingObject.agentList)
                this.agentList.add(elem);
        }

        this.ccReadinessReport = existingObject.ccReadinessReport;

        this.ccSummaryReport = existingObject.ccSummaryReport;

        this.showHiddenLibraries = existingObject.showHiddenLibraries;

        if (existingObject.libraryList != null)
        {
            this.libraryList = new ArrayList<LibraryEntity>(existingObject.libraryList.size());
            for (LibraryEntity elem : existingObject.libraryList)
                this.libraryList.add(elem);
        }

        this.storagePolicyReport = existingObject.storagePolicyReport;

        this.dataRetentionForecastReport = existingObject.dataRetentionForecastReport;

        this.mediaInfoReport = existingObject.mediaInfoReport;

        this.dm2Options = existingObject.dm2Options;

        this.eventreport = existingObject.eventreport;

        this.FLAReport = existingObject.FLAReport;

        this.jobsInSPCopyReport = existingObject.jobsInSPCopyReport;

        this.licenseSummaryReport = existingObject.licenseSummaryReport;

        if (existingObject.monitoringPolicies != null)
        {
            this.monitoringPolicies = new ArrayList<GenericEntity>(existingObject.monitoringPolicies.size());
            for (GenericEntity elem : existingObject.monitoringPolicies)
                this.monitoringPolicies.add(new GenericEntity(elem));
        }

        this.mediaRecoveryReport = existingObject.mediaRecoveryReport;

        if (existingObject.shelfList != null)
        {
            this.shelfList = new ArrayList<ShelfEntity>(existingObject.shelfList.size());
            for (ShelfEntity elem : existingObject.shelfList)
                this.shelfList.add(elem);
        }

        if (existingObject.locationList != null)
        {
            this.locationList = new ArrayList<LocationEntity>(existingObject.locationList.size());
            for (LocationEntity elem : existingObject.locationList)
                this.locationList.add(elem);
        }

        if (existingObject.vaultTrackerPolicyList != null)
        {
            this.vaultTrackerPolicyList = new ArrayList<TrackingPolicyEntity>(existingObject.vaultTrackerPolicyList.size());
            for (TrackingPolicyEntity elem : existingObject.vaultTrackerPolicyList)
                this.vaultTrackerPolicyList.add(elem);
        }

        this.monitorPolicyOpt = existingObject.monitorPolicyOpt;

        this.scratchPoolReport = existingObject.scratchPoolReport;

        if (existingObject.spareMediaGroupList != null)
        {
            this.spareMediaGroupList = new ArrayList<SpareMediaGroupEntity>(existingObject.spareMediaGroupList.size());
            for (SpareMediaGroupEntity elem : existingObject.spareMediaGroupList)
                this.spareMediaGroupList.add(elem);
        }

        this.jobScheduleReport = existingObject.jobScheduleReport;

        this.trackingreport = existingObject.trackingreport;

        this.showHiddenDestinationLibraries = existingObject.showHiddenDestinationLibraries;

        if (existingObject.destinationLibraryList != null)
        {
            this.destinationLibraryList = new ArrayList<LibraryEntity>(existingObject.destinationLibraryList.size());
            for (LibraryEntity elem : existingObject.destinationLibraryList)
                this.destinationLibraryList.add(elem);
        }

        if (existingObject.destinationLocationList != null)
        {
            this.destinationLocationList = new ArrayList<LocationEntity>(existingObject.destinationLocationList.size());
            for (LocationEntity elem : existingObject.destinationLocationList)
                this.destinationLocationList.add(elem);
        }

        if (existingObject.destinationShelfList != null)
        {
            this.destinationShelfList = new ArrayList<ShelfEntity>(existingObject.destinationShelfList.size());
            for (ShelfEntity elem : existingObject.destinationShelfList)
                this.destinationShelfList.add(elem);
        }

    }

   /**
    *Gets the value of the 'CommonOpt' property.
    */ 
    public RptCommonOptions getCommonOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonOpt();
        }
        else{
            return commonOpt;
        }
    }

   /**
    *Gets the value of the 'CommonOpt' property.
    */      
    public RptCommonOptions getCommonOpt()
    {
        if(commonOpt == null)
        {
            commonOpt = new RptCommonOptions();
        }
        return commonOpt;
    }

   /**
    *Sets the value of the 'CommonOpt' property.
    */   
    public void setCommonOpt(RptCommonOptions commonOpt)
    {
        RptCommonOptions _oldCommonOpt = this.commonOpt;
        this.commonOpt = commonOpt;
        firePropertyChange(Fields.COMMON_OPT, _oldCommonOpt, this.commonOpt); 
    }

   /**
    *Gets the value of the 'WebReportOption' property.
    */ 
    public WebReportOption getWebReportOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebReportOption();
        }
        else{
            return webReportOption;
        }
    }

   /**
    *Gets the value of the 'WebReportOption' property.
    */      
    public WebReportOption getWebReportOption()
    {
        if(webReportOption == null)
        {
            webReportOption = new WebReportOption();
        }
        return webReportOption;
    }

   /**
    *Sets the value of the 'WebReportOption' property.
    */   
    public void setWebReportOption(WebReportOption webReportOption)
    {
        WebReportOption _oldWebReportOption = this.webReportOption;
        this.webReportOption = webReportOption;
        firePropertyChange(Fields.WEB_REPORT_OPTION, _oldWebReportOption, this.webReportOption); 
    }

   /**
    *Gets the value of the 'SubclientFilterList' property.
    */ 
    public List getSubclientFilterList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientFilterList();
        }
        else{
            return subclientFilterList;
        }
    }

   /**
    *Gets the value of the 'SubclientFilterList' property.
    */      
    public List getSubclientFilterList()
    {
        if(subclientFilterList == null)
        {
            subclientFilterList = new ArrayList<Object>();
        }
        return subclientFilterList;
    }

   /**
    *Sets the value of the 'SubclientFilterList' property.
    */   
    public void setSubclientFilterList(List subclientFilterList)
    {
        List _oldSubclientFilterList = this.subclientFilterList;
        this.subclientFilterList = subclientFilterList;
        firePropertyChange(Fields.SUBCLIENT_FILTER_LIST, _oldSubclientFilterList, this.subclientFilterList); 
    }

   /**
    *Gets the value of the 'JobSummaryReport' property.
    */ 
    public RptJobSummary getJobSummaryReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobSummaryReport();
        }
        else{
            return jobSummaryReport;
        }
    }

   /**
    *Gets the value of the 'JobSummaryReport' property.
    */      
    public RptJobSummary getJobSummaryReport()
    {
        if(jobSummaryReport == null)
        {
            jobSummaryReport = new RptJobSummary();
        }
        return jobSummaryReport;
    }

   /**
    *Sets the value of the 'JobSummaryReport' property.
    */   
    public void setJobSummaryReport(RptJobSummary jobSummaryReport)
    {
        RptJobSummary _oldJobSummaryReport = this.jobSummaryReport;
        this.jobSummaryReport = jobSummaryReport;
        firePropertyChange(Fields.JOB_SUMMARY_REPORT, _oldJobSummaryReport, this.jobSummaryReport); 
    }

   /**
    *Gets the value of the 'TimeRangeOption' property.
    */ 
    public CVTimeRange getTimeRangeOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRangeOption();
        }
        else{
            return timeRangeOption;
        }
    }

   /**
    *Gets the value of the 'TimeRangeOption' property.
    */      
    public CVTimeRange getTimeRangeOption()
    {
        if(timeRangeOption == null)
        {
            timeRangeOption = new CVTimeRange();
        }
        return timeRangeOption;
    }

   /**
    *Sets the value of the 'TimeRangeOption' property.
    */   
    public void setTimeRangeOption(CVTimeRange timeRangeOption)
    {
CVTimeRange _oldTimeRangeOption = this.timeRangeOption;
        this.timeRangeOption = timeRangeOption;
        firePropertyChange(Fields.TIME_RANGE_OPTION, _oldTimeRangeOption, this.timeRangeOption); 
    }

   /**
    *Gets the value of the 'AllowDynamicContent' property.
    */ 
    public Boolean getAllowDynamicContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowDynamicContent();
        }
        else{
            return allowDynamicContent;
        }
    }

   /**
    *Gets the value of the 'AllowDynamicContent' property.
    */      
    public boolean getAllowDynamicContent()
    {
        if(allowDynamicContent == null)
        {
            allowDynamicContent = false;
        }
        return allowDynamicContent;
    }

   /**
    *Sets the value of the 'AllowDynamicContent' property.
    */   
    public void setAllowDynamicContent(boolean allowDynamicContent)
    {
        Boolean _oldAllowDynamicContent = this.allowDynamicContent;
        this.allowDynamicContent = allowDynamicContent;
        firePropertyChange(Fields.ALLOW_DYNAMIC_CONTENT, _oldAllowDynamicContent, this.allowDynamicContent); 
    }

   /**
    *Gets the value of the 'ShowJobsWithFailedFailesOnly' property.
    */ 
    public Boolean getShowJobsWithFailedFailesOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowJobsWithFailedFailesOnly();
        }
        else{
            return showJobsWithFailedFailesOnly;
        }
    }

   /**
    *Gets the value of the 'ShowJobsWithFailedFailesOnly' property.
    */      
    public boolean getShowJobsWithFailedFailesOnly()
    {
        if(showJobsWithFailedFailesOnly == null)
        {
            showJobsWithFailedFailesOnly = false;
        }
        return showJobsWithFailedFailesOnly;
    }

   /**
    *Sets the value of the 'ShowJobsWithFailedFailesOnly' property.
    */   
    public void setShowJobsWithFailedFailesOnly(boolean showJobsWithFailedFailesOnly)
    {
        Boolean _oldShowJobsWithFailedFailesOnly = this.showJobsWithFailedFailesOnly;
        this.showJobsWithFailedFailesOnly = showJobsWithFailedFailesOnly;
        firePropertyChange(Fields.SHOW_JOBS_WITH_FAILED_FAILES_ONLY, _oldShowJobsWithFailedFailesOnly, this.showJobsWithFailedFailesOnly); 
    }

   /**
    *Gets the value of the 'FailedFilesThreshold' property.
    */ 
    public Integer getFailedFilesThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedFilesThreshold();
        }
        else{
            return failedFilesThreshold;
        }
    }

   /**
    *Gets the value of the 'FailedFilesThreshold' property.
    */      
    public int getFailedFilesThreshold()
    {
        if(failedFilesThreshold == null)
        {
            failedFilesThreshold = 0;
        }
        return failedFilesThreshold;
    }

   /**
    *Sets the value of the 'FailedFilesThreshold' property.
    */   
    public void setFailedFilesThreshold(int failedFilesThreshold)
    {
        Integer _oldFailedFilesThreshold = this.failedFilesThreshold;
        this.failedFilesThreshold = failedFilesThreshold;
        firePropertyChange(Fields.FAILED_FILES_THRESHOLD, _oldFailedFilesThreshold, this.failedFilesThreshold); 
    }

   /**
    *Gets the value of the 'IncludeClientGroup' property.
    */ 
    public Boolean getIncludeClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeClientGroup();
        }
        else{
            return includeClientGroup;
        }
    }

   /**
    *Gets the value of the 'IncludeClientGroup' property.
    */      
    public boolean getIncludeClientGroup()
    {
        if(includeClientGroup == null)
        {
            includeClientGroup = false;
        }
        return includeClientGroup;
    }

   /**
    *Sets the value of the 'IncludeClientGroup' property.
    */   
    public void setIncludeClientGroup(boolean includeClientGroup)
    {
        Boolean _oldIncludeClientGroup = this.includeClientGroup;
        this.includeClientGroup = includeClientGroup;
        firePropertyChange(Fields.INCLUDE_CLIENT_GROUP, _oldIncludeClientGroup, this.includeClientGroup); 
    }

   /**
    *Gets the value of the 'JobOption' property.
    */ 
    public Boolean getJobOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobOption();
        }
        else{
            return jobOption;
        }
    }

   /**
    *Gets the value of the 'JobOption' property.
    */      
    public boolean getJobOption()
    {
        if(jobOption == null)
        {
            jobOption = false;
        }
        return jobOption;
    }

   /**
    *Sets the value of the 'JobOption' property.
    */   
    public void setJobOption(boolean jobOption)
    {
        Boolean _oldJobOption = this.jobOption;
        this.jobOption = jobOption;
        firePropertyChange(Fields.JOB_OPTION, _oldJobOption, this.jobOption); 
    }

   /**
    *Gets the value of the 'ExcludeHiddenSubclients' property.
    */ 
    public Boolean getExcludeHiddenSubclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeHiddenSubclients();
        }
        else{
            return excludeHiddenSubclients;
        }
    }

   /**
    *Gets the value of the 'ExcludeHiddenSubclients' property.
    */      
    public boolean getExcludeHiddenSubclients()
    {
        if(excludeHiddenSubclients == null)
        {
            excludeHiddenSubclients = false;
        }
        return excludeHiddenSubclients;
    }

   /**
    *Sets the value of the 'ExcludeHiddenSubclients' property.
    */   
    public void setExcludeHiddenSubclients(boolean excludeHiddenSubclients)
    {
        Boolean _oldExcludeHiddenSubclients = this.excludeHiddenSubclients;
        this.excludeHiddenSubclients = excludeHiddenSubclients;
        firePropertyChange(Fields.EXCLUDE_HIDDEN_SUBCLIENTS, _oldExcludeHiddenSubclients, this.excludeHiddenSubclients); 
    }

   /**
    *Gets the value of the 'ShowHiddenStoragePolicies' property.
    */ 
    public Boolean getShowHiddenStoragePolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowHiddenStoragePolicies();
        }
        else{
            return showHiddenStoragePolicies;
        }
    }

   /**
    *Gets the value of the 'ShowHiddenStoragePolicies' property.
    */      
    public boolean getShowHiddenStoragePolicies()
    {
        if(showHiddenStoragePolicies == null)
        {
            showHiddenStoragePolicies = false;
        }
        return showHiddenStoragePolicies;
    }

   /**
    *Sets the value of the 'ShowHiddenStoragePolicies' property.
    */   
    public void setShowHiddenStoragePolicies(boolean showHiddenStoragePolicies)
    {
        Boolean _oldShowHiddenStoragePolicies = this.showHiddenStoragePolicies;
        this.showHiddenStoragePolicies = showHiddenStoragePolicies;
        firePropertyChange(Fields.SHOW_HIDDEN_STORAGE_POLICIES, _oldShowHiddenStoragePolicies, this.showHiddenStoragePolicies); 
    }

   /**
    *Gets the value of the 'ShowGlobalStoragePolicies' property.
    */ 
    public Boolean getShowGlobalStoragePolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowGlobalStoragePolicies();
        }
        else{
            return showGlobalStoragePolicies;
        }
    }

   /**
    *Gets the value of the 'ShowGlobalStoragePolicies' property.
    */      
    public boolean getShowGlobalStoragePolicies()
    {
        if(showGlobalStoragePolicies == null)
        {
            showGlobalStoragePolicies = false;
        }
        return showGlobalStoragePolicies;
    }

   /**
    *Sets the value of the 'ShowGlobalStoragePolicies' property.
    */   
    public void setShowGlobalStoragePolicies(boolean showGlobalStoragePolicies)
    {
        Boolean _oldShowGlobalStoragePolicies = this.showGlobalStoragePolicies;
        this.showGlobalStoragePolicies = showGlobalStoragePolicies;
        firePropertyChange(Fields.SHOW_GLOBAL_STORAGE_POLICIES, _oldShowGlobalStoragePolicies, this.showGlobalStoragePolicies); 
    }

   /**
    *Gets the value of the 'StoragePolicyCopyList' property.
    */ 
    public List<StoragePolicyCopyEntity> getStoragePolicyCopyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopyList();
        }
        else{
            return storagePolicyCopyList;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopyList' property.
    */      
    public List<StoragePolicyCopyEntity> getStoragePolicyCopyList()
    {
        if(storagePolicyCopyList == null)
        {
            storagePolicyCopyList = new ArrayList<StoragePolicyCopyEntity>();
        }
        return storagePolicyCopyList;
    }

   /**
    *Sets the value of the 'StoragePolicyCopyList' property.
    */   
    public void setStoragePolicyCopyList(List<StoragePolicyCopyEntity> storagePolicyCopyList)
    {
List<StoragePolicyCopyEntity> _oldStoragePolicyCopyList = this.storagePolicyCopyList;
        this.storagePolicyCopyList = storagePolicyCopyList;
        firePropertyChange(Fields.STORAGE_POLICY_COPY_LIST, _oldStoragePolicyCopyList, this.storagePolicyCopyList); 
    }

   /**
    *Gets the value of the 'MediaAgentList' property.
    */ 
    public List<MediaAgentEntity> getMediaAgentList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentList();
        }
        else{
            return mediaAgentList;
        }
    }

   /**
    *Gets the value of the 'MediaAgentList' property.
    */      
    public List<MediaAgentEntity> getMediaAgentList()
    {
        if(mediaAgentList == null)
        {
            mediaAgentList = new ArrayList<MediaAgentEntity>();
        }
        return mediaAgentList;
    }

   /**
    *Sets the value of the 'MediaAgentList' property.
    */   
    public void setMediaAgentList(List<MediaAgentEntity> mediaAgentList)
    {
        List<MediaAgentEntity> _oldMediaAgentList = this.mediaAgentList;
        this.mediaAgentList = mediaAgentList;
        firePropertyChange(Fields.MEDIA_AGENT_LIST, _oldMediaAgentList, this.mediaAgentList); 
    }

   /**
    *Gets the value of the 'GUIAuditTrailReport' property.
    */ 
    public GUIAuditTrailReport getGUIAuditTrailReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUIAuditTrailReport();
        }
        else{
            return GUIAuditTrailReport;
        }
    }

   /**
    *Gets the value of the 'GUIAuditTrailReport' property.
    */      
    public GUIAuditTrailReport getGUIAuditTrailReport()
    {
        if(GUIAuditTrailReport == null)
        {
            GUIAuditTrailReport = new GUIAuditTrailReport();
        }
        return GUIAuditTrailReport;
    }

   /**
    *Sets the value of the 'GUIAuditTrailReport' property.
    */   
    public void setGUIAuditTrailReport(GUIAuditTrailReport GUIAuditTrailReport)
    {
        GUIAuditTrailReport _oldGUIAuditTrailReport = this.GUIAuditTrailReport;
        this.GUIAuditTrailReport = GUIAuditTrailReport;
        firePropertyChange(Fields.GUI_AUDIT_TRAIL_REPORT, _oldGUIAuditTrailReport, this.GUIAuditTrailReport); 
    }

   /**
    *Gets the value of the 'UsersList' property.
    */ 
    public List<UserEntity> getUsersList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsersList();
        }
        else{
            return usersList;
        }
    }

   /**
    *Gets the value of the 'UsersList' property.
    */      
    public List<UserEntity> getUsersList()
    {
        if(usersList == null)
        {
            usersList = new ArrayList<UserEntity>();
        }
        return usersList;
    }

   /**
    *Sets the value of the 'UsersList' property.
    */   
    public void setUsersList(List<UserEntity> usersList)
    {
        List<UserEntity> _oldUsersList = this.usersList;
        this.usersList = usersList;
        firePropertyChange(Fields.USERS_LIST, _oldUsersList, this.usersList); 
    }

   /**
    *Gets the value of the 'GalaxyUserGroups' property.
    */ 
    public List<UserGroupEntity> getGalaxyUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getGalaxyUserGroups();
        }
        else{
            return galaxyUserGroups;
        }
    }

   /**
    *Gets the value of the 'GalaxyUserGroups' property.
    */      
    public List<UserGroupEntity> getGalaxyUserGroups()
    {
        if(galaxyUserGroups == null)
        {
            galaxyUserGroups = new ArrayList<UserGroupEntity>();
        }
        return galaxyUserGroups;
    }

   /**
    *Sets the value of the 'GalaxyUserGroups' property.
    */   
    public void setGalaxyUserGroups(List<UserGroupEntity> galaxyUserGroups)
    {
        List<UserGroupEntity> _oldGalaxyUserGroups = this.galaxyUserGroups;
        this.galaxyUserGroups = galaxyUserGroups;
        firePropertyChange(Fields.GALAXY_USER_GROUPS, _oldGalaxyUserGroups, this.galaxyUserGroups); 
    }

   /**
    *Gets the value of the 'ExternalUserGroups' property.
    */ 
    public List<UserGroupEntity> getExternalUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalUserGroups();
        }
        else{
            return externalUserGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalUserGroups' property.
    */      
    public List<UserGroupEntity> getExternalUserGroups()
    {
        if(externalUserGroups == null)
        {
            externalUserGroups = new ArrayList<UserGroupEntity>();
        }
        return externalUserGroups;
    }

   /**
    *Sets the value of the 'ExternalUserGroups' property.
    */   
    public void setExternalUserGroups(List<UserGroupEntity> externalUserGroups)
    {
        List<UserGroupEntity> _oldExternalUserGroups = this.externalUserGroups;
        this.externalUserGroups = externalUserGroups;
        firePropertyChange(Fields.EXTERNAL_USER_GROUPS, _oldExternalUserGroups, this.externalUserGroups); 
    }

   /**
    *Gets the value of the 'ComputerSelectionList' property.
    */ 
    public ComputerSelectionList getComputerSelectionList(boolean checkNull)
    {
        if(checkNull)
        {
            return getComputerSelectionList();
        }
        else{
            return computerSelectionList;
        }
    }

   /**
    *Gets the value of the 'ComputerSelectionList' property.
    */      
    public ComputerSelectionList getComputerSelectionList()
    {
        if(computerSelectionList == null)
        {
            computerSelectionList = new ComputerSelectionList();
        }
        return computerSelectionList;
    }

   /**
    *Sets the value of the 'ComputerSelectionList' property.
    */   
    public void setComputerSelectionList(ComputerSelectionList computerSelectionList)
    {
        ComputerSelectionList _oldComputerSelectionList = this.computerSelectionList;
        this.computerSelectionList = computerSelectionList;
        firePropertyChange(Fields.COMPUTER_SELECTION_LIST, _oldComputerSelectionList, this.computerSelectionList); 
    }

   /**
    *Gets the value of the 'AgentList' property.
    */ 
    public List<IDAEntity> getAgentList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentList();
        }
        else{
            return agentList;
        }
    }

   /**
    *Gets the value of the 'AgentList' property.
    */      
    public List<IDAEntity> getAgentList()
    {
        if(agentList == null)
        {
            agentList = new ArrayList<IDAEntity>();
        }
        return agentList;
    }

   /**
    *Sets the value of the 'AgentList' property.
    */   
    public void setAgentList(List<IDAEntity> agentList)
    {
List<IDAEntity> _oldAgentList = this.agentList;
        this.agentList = agentList;
        firePropertyChange(Fields.AGENT_LIST, _oldAgentList, this.agentList); 
    }

   /**
    *Gets the value of the 'CcReadinessReport' property.
    */ 
    public CcReadinessReport getCcReadinessReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcReadinessReport();
        }
        else{
            return ccReadinessReport;
        }
    }

   /**
    *Gets the value of the 'CcReadinessReport' property.
    */      
    public CcReadinessReport getCcReadinessReport()
    {
        if(ccReadinessReport == null)
        {
            ccReadinessReport = new CcReadinessReport();
        }
        return ccReadinessReport;
    }

   /**
    *Sets the value of the 'CcReadinessReport' property.
    */   
    public void setCcReadinessReport(CcReadinessReport ccReadinessReport)
    {
        CcReadinessReport _oldCcReadinessReport = this.ccReadinessReport;
        this.ccReadinessReport = ccReadinessReport;
        firePropertyChange(Fields.CC_READINESS_REPORT, _oldCcReadinessReport, this.ccReadinessReport); 
    }

   /**
    *Gets the value of the 'CcSummaryReport' property.
    */ 
    public RptCommCellSummary getCcSummaryReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcSummaryReport();
        }
        else{
            return ccSummaryReport;
        }
    }

   /**
    *Gets the value of the 'CcSummaryReport' property.
    */      
    public RptCommCellSummary getCcSummaryReport()
    {
        if(ccSummaryReport == null)
        {
            ccSummaryReport = new RptCommCellSummary();
        }
        return ccSummaryReport;
    }

   /**
    *Sets the value of the 'CcSummaryReport' property.
    */   
    public void setCcSummaryReport(RptCommCellSummary ccSummaryReport)
    {
        RptCommCellSummary _oldCcSummaryReport = this.ccSummaryReport;
        this.ccSummaryReport = ccSummaryReport;
        firePropertyChange(Fields.CC_SUMMARY_REPORT, _oldCcSummaryReport, this.ccSummaryReport); 
    }

   /**
    *Gets the value of the 'ShowHiddenLibraries' property.
    */ 
    public Boolean getShowHiddenLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowHiddenLibraries();
        }
        else{
            return showHiddenLibraries;
        }
    }

   /**
    *Gets the value of the 'ShowHiddenLibraries' property.
    */      
    public boolean getShowHiddenLibraries()
    {
        if(showHiddenLibraries == null)
        {
            showHiddenLibraries = false;
        }
        return showHiddenLibraries;
    }

   /**
    *Sets the value of the 'ShowHiddenLibraries' property.
    */   
    public void setShowHiddenLibraries(boolean showHiddenLibraries)
    {
        Boolean _oldShowHiddenLibraries = this.showHiddenLibraries;
        this.showHiddenLibraries = showHiddenLibraries;
        firePropertyChange(Fields.SHOW_HIDDEN_LIBRARIES, _oldShowHiddenLibraries, this.showHiddenLibraries); 
    }

   /**
    *Gets the value of the 'LibraryList' property.
    */ 
    public List<LibraryEntity> getLibraryList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryList();
        }
        else{
            return libraryList;
        }
    }

   /**
    *Gets the value of the 'LibraryList' property.
    */      
    public List<LibraryEntity> getLibraryList()
    {
        if(libraryList == null)
        {
            libraryList = new ArrayList<LibraryEntity>();
        }
        return libraryList;
    }

   /**
    *Sets the value of the 'LibraryList' property.
    */   
    public void setLibraryList(List<LibraryEntity> libraryList)
    {
        List<LibraryEntity> _oldLibraryList = this.libraryList;
        this.libraryList = libraryList;
        firePropertyChange(Fields.LIBRARY_LIST, _oldLibraryList, this.libraryList); 
    }

   /**
    *Gets the value of the 'StoragePolicyReport' property.
    */ 
    public StoragePolicyReport getStoragePolicyReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyReport();
        }
        else{
            return storagePolicyReport;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyReport' property.
    */      
    public StoragePolicyReport getStoragePolicyReport()
    {
        if(storagePolicyReport == null)
        {
            storagePolicyReport = new StoragePolicyReport();
        }
        return storagePolicyReport;
    }

   /**
    *Sets the value of the 'StoragePolicyReport' property.
    */   
    public void setStoragePolicyReport(StoragePolicyReport storagePolicyReport)
    {
        StoragePolicyReport _oldStoragePolicyReport = this.storagePolicyReport;
        this.storagePolicyReport = storagePolicyReport;
        firePropertyChange(Fields.STORAGE_POLICY_REPORT, _oldStoragePolicyReport, this.storagePolicyReport); 
    }

   /**
    *Gets the value of the 'DataRetentionForecastReport' property.
    */ 
    public DataRetentionForecastReport getDataRetentionForecastReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataRetentionForecastReport();
        }
        else{
            return dataRetentionForecastReport;
        }
    }

   /**
    *Gets the value of the 'DataRetentionForecastReport' property.
    */      
    public DataRetentionForecastReport getDataRetentionForecastReport()
    {
        if(dataRetentionForecastReport == null)
        {
            dataRetentionForecastReport = new DataRetentionForecastReport();
        }
        return dataRetentionForecastReport;
    }

   /**
    *Sets the value of the 'DataRetentionForecastReport' property.
    */   
    public void setDataRetentionForecastReport(DataRetentionForecastReport dataRetentionForecastReport)
    {
        DataRetentionForecastReport _oldDataRetentionForecastReport = this.dataRetentionForecastReport;
        this.dataRetentionForecastReport = dataRetentionForecastReport;
        firePropertyChange(Fields.DATA_RETENTION_FORECAST_REPORT, _oldDataRetentionForecastReport, this.dataRetentionForecastReport); 
    }

   /**
    *Gets the value of the 'MediaInfoReport' property.
    */ 
    public RptMediaInformation getMediaInfoReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaInfoReport();
        }
        else{
            return mediaInfoReport;
        }
    }

   /**
    *Gets the value of the 'MediaInfoReport' property.
    */      
    public RptMediaInformation getMediaInfoReport()
    {
        if(mediaInfoReport == null)
        {
            mediaInfoReport = new RptMediaInformation();
        }
        return mediaInfoReport;
    }

   /**
    *Sets the value of the 'MediaInfoReport' property.
    */   
    public void setMediaInfoReport(RptMediaInformation mediaInfoReport)
    {
RptMediaInformation _oldMediaInfoReport = this.mediaInfoReport;
        this.mediaInfoReport = mediaInfoReport;
        firePropertyChange(Fields.MEDIA_INFO_REPORT, _oldMediaInfoReport, this.mediaInfoReport); 
    }

   /**
    *Gets the value of the 'Dm2Options' property.
    */ 
    public RptDM2Options getDm2Options(boolean checkNull)
    {
        if(checkNull)
        {
            return getDm2Options();
        }
        else{
            return dm2Options;
        }
    }

   /**
    *Gets the value of the 'Dm2Options' property.
    */      
    public RptDM2Options getDm2Options()
    {
        if(dm2Options == null)
        {
            dm2Options = new RptDM2Options();
        }
        return dm2Options;
    }

   /**
    *Sets the value of the 'Dm2Options' property.
    */   
    public void setDm2Options(RptDM2Options dm2Options)
    {
        RptDM2Options _oldDm2Options = this.dm2Options;
        this.dm2Options = dm2Options;
        firePropertyChange(Fields.DM2_OPTIONS, _oldDm2Options, this.dm2Options); 
    }

   /**
    *Gets the value of the 'Eventreport' property.
    */ 
    public Eventreport getEventreport(boolean checkNull)
    {
        if(checkNull)
        {
            return getEventreport();
        }
        else{
            return eventreport;
        }
    }

   /**
    *Gets the value of the 'Eventreport' property.
    */      
    public Eventreport getEventreport()
    {
        if(eventreport == null)
        {
            eventreport = new Eventreport();
        }
        return eventreport;
    }

   /**
    *Sets the value of the 'Eventreport' property.
    */   
    public void setEventreport(Eventreport eventreport)
    {
        Eventreport _oldEventreport = this.eventreport;
        this.eventreport = eventreport;
        firePropertyChange(Fields.EVENTREPORT, _oldEventreport, this.eventreport); 
    }

   /**
    *Gets the value of the 'FLAReport' property.
    */ 
    public RptFLA getFLAReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getFLAReport();
        }
        else{
            return FLAReport;
        }
    }

   /**
    *Gets the value of the 'FLAReport' property.
    */      
    public RptFLA getFLAReport()
    {
        if(FLAReport == null)
        {
            FLAReport = new RptFLA();
        }
        return FLAReport;
    }

   /**
    *Sets the value of the 'FLAReport' property.
    */   
    public void setFLAReport(RptFLA FLAReport)
    {
        RptFLA _oldFLAReport = this.FLAReport;
        this.FLAReport = FLAReport;
        firePropertyChange(Fields.FLA_REPORT, _oldFLAReport, this.FLAReport); 
    }

   /**
    *Gets the value of the 'JobsInSPCopyReport' property.
    */ 
    public RptJobsInSpCopiesInfo getJobsInSPCopyReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsInSPCopyReport();
        }
        else{
            return jobsInSPCopyReport;
        }
    }

   /**
    *Gets the value of the 'JobsInSPCopyReport' property.
    */      
    public RptJobsInSpCopiesInfo getJobsInSPCopyReport()
    {
        if(jobsInSPCopyReport == null)
        {
            jobsInSPCopyReport = new RptJobsInSpCopiesInfo();
        }
        return jobsInSPCopyReport;
    }

   /**
    *Sets the value of the 'JobsInSPCopyReport' property.
    */   
    public void setJobsInSPCopyReport(RptJobsInSpCopiesInfo jobsInSPCopyReport)
    {
        RptJobsInSpCopiesInfo _oldJobsInSPCopyReport = this.jobsInSPCopyReport;
        this.jobsInSPCopyReport = jobsInSPCopyReport;
        firePropertyChange(Fields.JOBS_IN_SP_COPY_REPORT, _oldJobsInSPCopyReport, this.jobsInSPCopyReport); 
    }

   /**
    *Gets the value of the 'LicenseSummaryReport' property.
    */ 
    public RptLicenseSummary getLicenseSummaryReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicenseSummaryReport();
        }
        else{
            return licenseSummaryReport;
        }
    }

   /**
    *Gets the value of the 'LicenseSummaryReport' property.
    */      
    public RptLicenseSummary getLicenseSummaryReport()
    {
        if(licenseSummaryReport == null)
        {
            licenseSummaryReport = new RptLicenseSummary();
        }
        return licenseSummaryReport;
    }

   /**
    *Sets the value of the 'LicenseSummaryReport' property.
    */   
    public void setLicenseSummaryReport(RptLicenseSummary licenseSummaryReport)
    {
        RptLicenseSummary _oldLicenseSummaryReport = this.licenseSummaryReport;
        this.licenseSummaryReport = licenseSummaryReport;
        firePropertyChange(Fields.LICENSE_SUMMARY_REPORT, _oldLicenseSummaryReport, this.licenseSummaryReport); 
    }

   /**
    *Gets the value of the 'MonitoringPolicies' property.
    */ 
    public List<GenericEntity> getMonitoringPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicies();
        }
        else{
            return monitoringPolicies;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicies' property.
    */      
    public List<GenericEntity> getMonitoringPolicies()
    {
        if(monitoringPolicies == null)
        {
            monitoringPolicies = new ArrayList<GenericEntity>();
        }
        return monitoringPolicies;
    }

   /**
    *Sets the value of the 'MonitoringPolicies' property.
    */   
    public void setMonitoringPolicies(List<GenericEntity> monitoringPolicies)
    {
        List<GenericEntity> _oldMonitoringPolicies = this.monitoringPolicies;
        this.monitoringPolicies = monitoringPolicies;
        firePropertyChange(Fields.MONITORING_POLICIES, _oldMonitoringPolicies, this.monitoringPolicies); 
    }

   /**
    *Gets the value of the 'MediaRecoveryReport' property.
    */ 
    public RptMediaForRecovery getMediaRecoveryReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaRecoveryReport();
        }
        else{
            return mediaRecoveryReport;
        }
    }

   /**
    *Gets the value of the 'MediaRecoveryReport' property.
    */      
    public RptMediaForRecovery getMediaRecoveryReport()
    {
        if(mediaRecoveryReport == null)
        {
            mediaRecoveryReport = new RptMediaForRecovery();
        }
        return mediaRecoveryReport;
    }

   /**
    *Sets the value of the 'MediaRecoveryReport' property.
    */   
    public void setMediaRecoveryReport(RptMediaForRecovery mediaRecoveryReport)
    {
RptMediaForRecovery _oldMediaRecoveryReport = this.mediaRecoveryReport;
        this.mediaRecoveryReport = mediaRecoveryReport;
        firePropertyChange(Fields.MEDIA_RECOVERY_REPORT, _oldMediaRecoveryReport, this.mediaRecoveryReport); 
    }

   /**
    *Gets the value of the 'ShelfList' property.
    */ 
    public List<ShelfEntity> getShelfList(boolean checkNull)
    {
        if(checkNull)
        {
            return getShelfList();
        }
        else{
            return shelfList;
        }
    }

   /**
    *Gets the value of the 'ShelfList' property.
    */      
    public List<ShelfEntity> getShelfList()
    {
        if(shelfList == null)
        {
            shelfList = new ArrayList<ShelfEntity>();
        }
        return shelfList;
    }

   /**
    *Sets the value of the 'ShelfList' property.
    */   
    public void setShelfList(List<ShelfEntity> shelfList)
    {
        List<ShelfEntity> _oldShelfList = this.shelfList;
        this.shelfList = shelfList;
        firePropertyChange(Fields.SHELF_LIST, _oldShelfList, this.shelfList); 
    }

   /**
    *Gets the value of the 'LocationList' property.
    */ 
    public List<LocationEntity> getLocationList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocationList();
        }
        else{
            return locationList;
        }
    }

   /**
    *Gets the value of the 'LocationList' property.
    */      
    public List<LocationEntity> getLocationList()
    {
        if(locationList == null)
        {
            locationList = new ArrayList<LocationEntity>();
        }
        return locationList;
    }

   /**
    *Sets the value of the 'LocationList' property.
    */   
    public void setLocationList(List<LocationEntity> locationList)
    {
        List<LocationEntity> _oldLocationList = this.locationList;
        this.locationList = locationList;
        firePropertyChange(Fields.LOCATION_LIST, _oldLocationList, this.locationList); 
    }

   /**
    *Gets the value of the 'VaultTrackerPolicyList' property.
    */ 
    public List<TrackingPolicyEntity> getVaultTrackerPolicyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVaultTrackerPolicyList();
        }
        else{
            return vaultTrackerPolicyList;
        }
    }

   /**
    *Gets the value of the 'VaultTrackerPolicyList' property.
    */      
    public List<TrackingPolicyEntity> getVaultTrackerPolicyList()
    {
        if(vaultTrackerPolicyList == null)
        {
            vaultTrackerPolicyList = new ArrayList<TrackingPolicyEntity>();
        }
        return vaultTrackerPolicyList;
    }

   /**
    *Sets the value of the 'VaultTrackerPolicyList' property.
    */   
    public void setVaultTrackerPolicyList(List<TrackingPolicyEntity> vaultTrackerPolicyList)
    {
List<TrackingPolicyEntity> _oldVaultTrackerPolicyList = this.vaultTrackerPolicyList;
        this.vaultTrackerPolicyList = vaultTrackerPolicyList;
        firePropertyChange(Fields.VAULT_TRACKER_POLICY_LIST, _oldVaultTrackerPolicyList, this.vaultTrackerPolicyList); 
    }

   /**
    *Gets the value of the 'MonitorPolicyOpt' property.
    */ 
    public MonitorPolicyOpt getMonitorPolicyOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitorPolicyOpt();
        }
        else{
            return monitorPolicyOpt;
        }
    }

   /**
    *Gets the value of the 'MonitorPolicyOpt' property.
    */      
    public MonitorPolicyOpt getMonitorPolicyOpt()
    {
        if(monitorPolicyOpt == null)
        {
            monitorPolicyOpt = new MonitorPolicyOpt();
        }
        return monitorPolicyOpt;
    }

   /**
    *Sets the value of the 'MonitorPolicyOpt' property.
    */   
    public void setMonitorPolicyOpt(MonitorPolicyOpt monitorPolicyOpt)
    {
        MonitorPolicyOpt _oldMonitorPolicyOpt = this.monitorPolicyOpt;
        this.monitorPolicyOpt = monitorPolicyOpt;
        firePropertyChange(Fields.MONITOR_POLICY_OPT, _oldMonitorPolicyOpt, this.monitorPolicyOpt); 
    }

   /**
    *Gets the value of the 'ScratchPoolReport' property.
    */ 
    public RptScratchPool getScratchPoolReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPoolReport();
        }
        else{
            return scratchPoolReport;
        }
    }

   /**
    *Gets the value of the 'ScratchPoolReport' property.
    */      
    public RptScratchPool getScratchPoolReport()
    {
        if(scratchPoolReport == null)
        {
            scratchPoolReport = new RptScratchPool();
        }
        return scratchPoolReport;
    }

   /**
    *Sets the value of the 'ScratchPoolReport' property.
    */   
    public void setScratchPoolReport(RptScratchPool scratchPoolReport)
    {
        RptScratchPool _oldScratchPoolReport = this.scratchPoolReport;
        this.scratchPoolReport = scratchPoolReport;
        firePropertyChange(Fields.SCRATCH_POOL_REPORT, _oldScratchPoolReport, this.scratchPoolReport); 
    }

   /**
    *Gets the value of the 'SpareMediaGroupList' property.
    */ 
    public List<SpareMediaGroupEntity> getSpareMediaGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroupList();
        }
        else{
            return spareMediaGroupList;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroupList' property.
    */      
    public List<SpareMediaGroupEntity> getSpareMediaGroupList()
    {
        if(spareMediaGroupList == null)
        {
            spareMediaGroupList = new ArrayList<SpareMediaGroupEntity>();
        }
        return spareMediaGroupList;
    }

   /**
    *Sets the value of the 'SpareMediaGroupList' property.
    */   
    public void setSpareMediaGroupList(List<SpareMediaGroupEntity> spareMediaGroupList)
    {
        List<SpareMediaGroupEntity> _oldSpareMediaGroupList = this.spareMediaGroupList;
        this.spareMediaGroupList = spareMediaGroupList;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP_LIST, _oldSpareMediaGroupList, this.spareMediaGroupList); 
    }

   /**
    *Gets the value of the 'JobScheduleReport' property.
    */ 
    public JobScheduleReport getJobScheduleReport(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobScheduleReport();
        }
        else{
            return jobScheduleReport;
        }
    }

   /**
    *Gets the value of the 'JobScheduleReport' property.
    */      
    public JobScheduleReport getJobScheduleReport()
    {
        if(jobScheduleReport == null)
        {
            jobScheduleReport = new JobScheduleReport();
        }
        return jobScheduleReport;
    }

   /**
    *Sets the value of the 'JobScheduleReport' property.
    */   
    public void setJobScheduleReport(JobScheduleReport jobScheduleReport)
    {
        JobScheduleReport _oldJobScheduleReport = this.jobScheduleReport;
        this.jobScheduleReport = jobScheduleReport;
        firePropertyChange(Fields.JOB_SCHEDULE_REPORT, _oldJobScheduleReport, this.jobScheduleReport); 
    }

   /**
    *Gets the value of the 'Trackingreport' property.
    */ 
    public Trackingreport getTrackingreport(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingreport();
        }
        else{
            return trackingreport;
        }
    }

   /**
    *Gets the value of the 'Trackingreport' property.
    */      
    public Trackingreport getTrackingreport()
    {
        if(trackingreport == null)
        {
            trackingreport = new Trackingreport();
        }
        return trackingreport;
    }

   /**
    *Sets the value of the 'Trackingreport' property.
    */   
    public void setTrackingreport(Trackingreport trackingreport)
    {
        Trackingreport _oldTrackingreport = this.trackingreport;
        this.trackingreport = trackingreport;
        firePropertyChange(Fields.TRACKINGREPORT, _oldTrackingreport, this.trackingreport); 
    }

   /**
    *Gets the value of the 'ShowHiddenDestinationLibraries' property.
    */ 
    public Boolean getShowHiddenDestinationLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowHiddenDestinationLibraries();
        }
        else{
            return showHiddenDestinationLibraries;
        }
    }

   /**
    *Gets the value of the 'ShowHiddenDestinationLibraries' property.
    */      
    public boolean getShowHiddenDestinationLibraries()
    {
        if(showHiddenDestinationLibraries == null)
        {
            showHiddenDestinationLibraries = false;
        }
        return showHiddenDestinationLibraries;
    }

   /**
    *Sets the value of the 'ShowHiddenDestinationLibraries' property.
    */   
    public void setShowHiddenDestinationLibraries(boolean showHiddenDestinationLibraries)
    {
        Boolean _oldShowHiddenDestinationLibraries = this.showHiddenDestinationLibraries;
        this.showHiddenDestinationLibraries = showHiddenDestinationLibraries;
        firePropertyChange(Fields.SHOW_HIDDEN_DESTINATION_LIBRARIES, _oldShowHiddenDestinationLibraries, this.showHiddenDestinationLibraries); 
    }

   /**
    *Gets the value of the 'DestinationLibraryList' property.
    */ 
    public List<LibraryEntity> getDestinationLibraryList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLibraryList();
        }
        else{
            return destinationLibraryList;
        }
    }

   /**
    *Gets the value of the 'DestinationLibraryList' property.
    */      
    public List<LibraryEntity> getDestinationLibraryList()
    {
        if(destinationLibraryList == null)
        {
            destinationLibraryList = new ArrayList<LibraryEntity>();
        }
        return destinationLibraryList;
    }

   /**
    *Sets the value of the 'DestinationLibraryList' property.
    */   
    public void setDestinationLibraryList(List<LibraryEntity> destinationLibraryList)
    {
        List<LibraryEntity> _oldDestinationLibraryList = this.destinationLibraryList;
        this.destinationLibraryList = destinationLibraryList;
        firePropertyChange(Fields.DESTINATION_LIBRARY_LIST, _oldDestinationLibraryList, this.destinationLibraryList); 
    }

   /**
    *Gets the value of the 'DestinationLocationList' property.
    */ 
    public List<LocationEntity> getDestinationLocationList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLocationList();
        }
        else{
            return destinationLocationList;
        }
    }

   /**
    *Gets the value of the 'DestinationLocationList' property.
    */      
    public List<LocationEntity> getDestinationLocationList()
    {
        if(destinationLocationList == null)
        {
            destinationLocationList = new ArrayList<LocationEntity>();
        }
        return destinationLocationList;
    }

   /**
    *Sets the value of the 'DestinationLocationList' property.
    */   
    public void setDestinationLocationList(List<LocationEntity> destinationLocationList)
    {
        List<LocationEntity> _oldDestinationLocationList = this.destinationLocationList;
        this.destinationLocationList = destinationLocationList;
        firePropertyChange(Fields.DESTINATION_LOCATION_LIST, _oldDestinationLocationList, this.destinationLocationList); 
    }

   /**
    *Gets the value of the 'DestinationShelfList' property.
    */ 
    public List<ShelfEntity> getDestinationShelfList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationShelfList();
        }
        else{
            return destinationShelfList;
        }
    }

   /**
    *Gets the value of the 'DestinationShelfList' property.
    */      
    public List<ShelfEntity> getDestinationShelfList()
    {
        if(destinationShelfList == null)
        {
            destinationShelfList = new ArrayList<ShelfEntity>();
        }
        return destinationShelfList;
    }

   /**
    *Sets the value of the 'DestinationShelfList' property.
    */   
    public void setDestinationShelfList(List<ShelfEntity> destinationShelfList)
    {
        List<ShelfEntity> _oldDestinationShelfList = this.destinationShelfList;
        this.destinationShelfList = destinationShelfList;
        firePropertyChange(Fields.DESTINATION_SHELF_LIST, _oldDestinationShelfList, this.destinationShelfList); 
    }

   /**
    *Gets the names of the fields declared in the REPORTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMON_OPT);
        allFields.add(Fields.WEB_REPORT_OPTION);
        allFields.add(Fields.SUBCLIENT_FILTER_LIST);
        allFields.add(Fields.JOB_SUMMARY_REPORT);
        allFields.add(Fields.TIME_RANGE_OPTION);
        allFields.add(Fields.ALLOW_DYNAMIC_CONTENT);
        allFields.add(Fields.SHOW_JOBS_WITH_FAILED_FAILES_ONLY);
        allFields.add(Fields.FAILED_FILES_THRESHOLD);
        allFields.add(Fields.INCLUDE_CLIENT_GROUP);
        allFields.add(Fields.JOB_OPTION);
        allFields.add(Fields.EXCLUDE_HIDDEN_SUBCLIENTS);
        allFields.add(Fields.SHOW_HIDDEN_STORAGE_POLICIES);
        allFields.add(Fields.SHOW_GLOBAL_STORAGE_POLICIES);
        allFields.add(Fields.STORAGE_POLICY_COPY_LIST);
        allFields.add(Fields.MEDIA_AGENT_LIST);
        allFields.add(Fields.GUI_AUDIT_TRAIL_REPORT);
        allFields.add(Fields.USERS_LIST);
        allFields.add(Fields.GALAXY_USER_GROUPS);
        allFields.add(Fields.EXTERNAL_USER_GROUPS);
        allFields.add(Fields.COMPUTER_SELECTION_LIST);
        allFields.add(Fields.AGENT_LIST);
        allFields.add(Fields.CC_READINESS_REPORT);
        allFields.add(Fields.CC_SUMMARY_REPORT);
        allFields.add(Fields.SHOW_HIDDEN_LIBRARIES);
        allFields.add(Fields.LIBRARY_LIST);
        allFields.add(Fields.STORAGE_POLICY_REPORT);
        allFields.add(Fields.DATA_RETENTION_FORECAST_REPORT);
        allFields.add(Fields.MEDIA_INFO_REPORT);
        allFields.add(Fields.DM2_OPTIONS);
        allFields.add(Fields.EVENTREPORT);
        allFields.add(Fields.FLA_REPORT);
        allFields.add(Fields.JOBS_IN_SP_COPY_REPORT);
        allFields.add(Fields.LICENSE_SUMMARY_REPORT);
        allFields.add(Fields.MONITORING_POLICIES);
        allFields.add(Fields.MEDIA_RECOVERY_REPORT);
        allFields.add(Fields.SHELF_LIST);
        allFields.add(Fields.LOCATION_LIST);
        allFields.add(Fields.VAULT_TRACKER_POLICY_LIST);
        allFields.add(Fields.MONITOR_POLICY_OPT);
        allFields.add(Fields.SCRATCH_POOL_REPORT);
        allFields.add(Fields.SPARE_MEDIA_GROUP_LIST);
        allFields.add(Fields.JOB_SCHEDULE_REPORT);
        allFields.add(Fields.TRACKINGREPORT);
        allFields.add(Fields.SHOW_HIDDEN_DESTINATION_LIBRARIES);
        allFields.add(Fields.DESTINATION_LIBRARY_LIST);
        allFields.add(Fields.DESTINATION_LOCATION_LIST);
        allFields.add(Fields.DESTINATION_SHELF_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REPORTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommonOpt);
        fDefList.add(FieldDefs.WebReportOption);
        fDefList.add(FieldDefs.SubclientFilterList);
        fDefList.add(FieldDefs.JobSummaryReport);
        fDefList.add(FieldDefs.TimeRangeOption);
        fDefList.add(FieldDefs.AllowDynamicContent);
        fDefList.add(FieldDefs.ShowJobsWithFailedFailesOnly);
        fDefList.add(FieldDefs.FailedFilesThreshold);
        fDefList.add(FieldDefs.IncludeClientGroup);
        fDefList.add(FieldDefs.JobOption);
        fDefList.add(FieldDefs.ExcludeHiddenSubclients);
        fDefList.add(FieldDefs.ShowHiddenStoragePolicies);
        fDefList.add(FieldDefs.ShowGlobalStoragePolicies);
        fDefList.add(FieldDefs.StoragePolicyCopyList);
        fDefList.add(FieldDefs.MediaAgentList);
        fDefList.add(FieldDefs.GUIAuditTrailReport);
        fDefList.add(FieldDefs.UsersList);
        fDefList.add(FieldDefs.GalaxyUserGroups);
        fDefList.add(FieldDefs.ExternalUserGroups);
        fDefList.add(FieldDefs.ComputerSelectionList);
        fDefList.add(FieldDefs.AgentList);
        fDefList.add(FieldDefs.CcReadinessReport);
        fDefList.add(FieldDefs.CcSummaryReport);
        fDefList.add(FieldDefs.ShowHiddenLibraries);
        fDefList.add(FieldDefs.LibraryList);
        fDefList.add(FieldDefs.StoragePolicyReport);
        fDefList.add(FieldDefs.DataRetentionForecastReport);
        fDefList.add(FieldDefs.MediaInfoReport);
        fDefList.add(FieldDefs.Dm2Options);
        fDefList.add(FieldDefs.Eventreport);
        fDefList.add(FieldDefs.FLAReport);
        fDefList.add(FieldDefs.JobsInSPCopyReport);
        fDefList.add(FieldDefs.LicenseSummaryReport);
        fDefList.add(FieldDefs.MonitoringPolicies);
        fDefList.add(FieldDefs.MediaRecoveryReport);
        fDefList.add(FieldDefs.ShelfList);
        fDefList.add(FieldDefs.LocationList);
        fDefList.add(FieldDefs.VaultTrackerPolicyList);
        fDefList.add(FieldDefs.MonitorPolicyOpt);
        fDefList.add(FieldDefs.ScratchPoolReport);
        fDefList.add(FieldDefs.SpareMediaGroupList);
        fDefList.add(FieldDefs.JobScheduleReport);
        fDefList.add(FieldDefs.Trackingreport);
        fDefList.add(FieldDefs.ShowHiddenDestinationLibraries);
        fDefList.add(FieldDefs.DestinationLibraryList);
        fDefList.add(FieldDefs.DestinationLocationList);
        fDefList.add(FieldDefs.DestinationShelfList);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3200850)
                    return FieldDefs.ShowHiddenLibraries;
                if (id == 7412690)
                    return FieldDefs.ShowHiddenDestinationLibraries;
                if (id == 7662670)
                    return FieldDefs.Eventreport;
                if (id == 8712970)
                    return FieldDefs.ScratchPoolReport;
                if (id == 9890170)
                    return FieldDefs.DestinationShelfList;
                if (id == 10966010)
                    return FieldDefs.CcSummaryReport;
                if (id == 13395040)
                    return FieldDefs.StoragePolicyCopyList;
            case 1:
                if (id == 806571)
                    return FieldDefs.Trackingreport;
                if (id == 10983981)
                    return FieldDefs.MediaRecoveryReport;
            case 2:
                if (id == 647112)
                    return FieldDefs.JobScheduleReport;
                if (id == 3517062)
                    return FieldDefs.MediaInfoReport;
                if (id == 4886162)
                    return FieldDefs.JobOption;
                if (id == 5528332)
                    return FieldDefs.ExcludeHiddenSubclients;
                if (id == 9243582)
                    return FieldDefs.CcReadinessReport;
                if (id == 13872042)
                    return FieldDefs.ExternalUserGroups;
            case 3:
                if (id == 1714883)
                    return FieldDefs.DataRetentionForecastReport;
                if (id == 5326063)
                    return FieldDefs.ComputerSelectionList;
                if (id == 7889853)
                    return FieldDefs.JobSummaryReport;
                if (id == 8577523)
                    return FieldDefs.LocationList;
            case 4:
                if (id == 2823084)
                    return FieldDefs.IncludeClientGroup;
                if (id == 2916154)
                    return FieldDefs.GUIAuditTrailReport;
                if (id == 3355064)
                    return FieldDefs.MonitoringPolicies;
                if (id == 10544694)
                    return FieldDefs.VaultTrackerPolicyList;
                if (id == 11964144)
                    return FieldDefs.SpareMediaGroupList;
                if (id == 14148324)
                    return FieldDefs.ShowHiddenStoragePolicies;
            case 5:
                if (id == 2974475)
                    return FieldDefs.DestinationLibraryList;
                if (id == 9262485)
                    return FieldDefs.Dm2Options;
                if (id == 16642785)
                    return FieldDefs.JobsInSPCopyReport;
            case 6:
                if (id == 1727976)
                    return FieldDefs.ShelfList;
                if (id == 4484806)
                    return FieldDefs.UsersList;
                if (id == 7356616)
                    return FieldDefs.CommonOpt;
            case 7:
                if (id == 1212577)
                    return FieldDefs.SubclientFilterList;
                if (id == 3190207)
                    return FieldDefs.MediaAgentList;
                if (id == 3207907)
                    return FieldDefs.AllowDynamicContent;
                if (id == 6189497)
                    return FieldDefs.LicenseSummaryReport;
                if (id == 6196997)
                    return FieldDefs.TimeRangeOption;
                if (id == 6214717)
                    return FieldDefs.WebReportOption;
                if (id == 9985347)
                    return FieldDefs.AgentList;
                if (id == 10710817)
                    return FieldDefs.StoragePolicyReport;
                if (id == 10744807)
                    return FieldDefs.MonitorPolicyOpt;
                if (id == 11325777)
                    return FieldDefs.FailedFilesThreshold;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6452398)
                    return FieldDefs.ShowJobsWithFailedFailesOnly;
            case 9:
                if (id == 8891339)
                    return FieldDefs.ShowGlobalStoragePolicies;
                if (id == 8935599)
                    return FieldDefs.GalaxyUserGroups;
                if (id == 10843129)
                    return FieldDefs.LibraryList;
                if (id == 11925839)
                    return FieldDefs.FLAReport;
                if (id == 16307489)
                    return FieldDefs.DestinationLocationList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12019433;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3200850)
                        return this.showHiddenLibraries;
                if (id == 7412690)
                        return this.showHiddenDestinationLibraries;
                if (id == 7662670)
                        return this.eventreport;
                if (id == 8712970)
                        return this.scratchPoolReport;
                if (id == 9890170)
                        return this.destinationShelfList;
                if (id == 10966010)
                        return this.ccSummaryReport;
                if (id == 13395040)
                        return this.storagePolicyCopyList;
            case 1:
                if (id == 806571)
                        return this.trackingreport;
                if (id == 10983981)
                        return this.mediaRecoveryReport;
            case 2:
                if (id == 647112)
                        return this.jobScheduleReport;
                if (id == 3517062)
                        return this.mediaInfoReport;
                if (id == 4886162)
                        return this.jobOption;
                if (id == 5528332)
                        return this.excludeHiddenSubclients;
                if (id == 9243582)
                        return this.ccReadinessReport;
                if (id == 13872042)
                        return this.externalUserGroups;
            case 3:
                if (id == 1714883)
                        return this.dataRetentionForecastReport;
                if (id == 5326063)
                        return this.computerSelectionList;
                if (id == 7889853)
                        return this.jobSummaryReport;
                if (id == 8577523)
                        return this.locationList;
            case 4:
                if (id == 2823084)
                        return this.includeClientGroup;
                if (id == 2916154)
                        return this.GUIAuditTrailReport;
                if (id == 3355064)
                        return this.monitoringPolicies;
                if (id == 10544694)
                        return this.vaultTrackerPolicyList;
                if (id == 11964144)
                        return this.spareMediaGroupList;
                if (id == 14148324)
                        return this.showHiddenStoragePolicies;
            case 5:
                if (id == 2974475)
                        return this.destinationLibraryList;
                if (id == 9262485)
                        return this.dm2Options;
                if (id == 16642785)
                        return this.jobsInSPCopyReport;
            case 6:
                if (id == 1727976)
                        return this.shelfList;
                if (id == 4484806)
                        return this.usersList;
                if (id == 7356616)
                        return this.commonOpt;
            case 7:
                if (id == 1212577)
                        return this.subclientFilterList;
                if (id == 3190207)
                        return this.mediaAgentList;
                if (id == 3207907)
                        return this.allowDynamicContent;
                if (id == 6189497)
                        return this.licenseSummaryReport;
                if (id == 6196997)
                        return this.timeRangeOption;
                if (id == 6214717)
                        return this.webReportOption;
                if (id == 9985347)
                        return this.agentList;
                if (id == 10710817)
                        return this.storagePolicyReport;
                if (id == 10744807)
                        return this.monitorPolicyOpt;
                if (id == 11325777)
                        return this.failedFilesThreshold;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6452398)
                        return this.showJobsWithFailedFailesOnly;
            case 9:
                if (id == 8891339)
                        return this.showGlobalStoragePolicies;
                if (id == 8935599)
                        return this.galaxyUserGroups;
                if (id == 10843129)
                        return this.libraryList;
                if (id == 11925839)
                        return this.FLAReport;
                if (id == 16307489)
                        return this.destinationLocationList;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3200850)
                {
                    this.showHiddenLibraries = (Boolean)value;
                    return;
                }
                if (id == 7412690)
                {
                    this.showHiddenDestinationLibraries = (Boolean)value;
                    return;
                }
                if (id == 7662670)
                {
                    this.eventreport = (Eventreport)value;
                    return;
                }
                if (id == 8712970)
                {
                    this.scratchPoolReport = (RptScratchPool)value;
                    return;
                }
                if (id == 9890170)
                {
                    this.destinationShelfList = (List)value;
                    return;
                }
                if (id == 10966010)
                {
                    this.ccSummaryReport = (RptCommCellSummary)value;
                    return;
                }
                if (id == 13395040)
                {
                    this.storagePolicyCopyList = (List)value;
                    return;
                }
            case 1:
                if (id == 806571)
                {
                    this.trackingreport = (Trackingreport)value;
                    return;
                }
                if (id == 10983981)
                {
                    this.mediaRecoveryReport = (RptMediaForRecovery)value;
                    return;
                }
            case 2:
                if (id == 647112)
                {
                    this.jobScheduleReport = (JobScheduleReport)value;
                    return;
                }
                if (id == 3517062)
                {
                    this.mediaInfoReport = (RptMediaInformation)value;
                    return;
                }
                if (id == 4886162)
                {
                    this.jobOption = (Boolean)value;
                    return;
                }
                if (id == 5528332)
                {
                    this.excludeHiddenSubclients = (Boolean)value;
                    return;
                }
                if (id == 9243582)
                {
                    this.ccReadinessReport = (CcReadinessReport)value;
                    return;
                }
                if (id == 13872042)
                {
                    this.externalUserGroups = (List)value;
                    return;
                }
            case 3:
                if (id == 1714883)
                {
                    this.dataRetentionForecastReport = (DataRetentionForecastReport)value;
                    return;
                }
                if (id == 5326063)
                {
                    this.computerSelectionList = (ComputerSelectionList)value;
                    return;
                }
                if (id == 7889853)
                {
                    this.jobSummaryReport = (RptJobSummary)value;
                    return;
                }
                if (id == 8577523)
                {
                    this.locationList = (List)value;
                    return;
                }
            case 4:
                if (id == 2823084)
                {
                    this.includeClientGroup = (Boolean)value;
                    return;
                }
                if (id == 2916154)
                {
                    this.GUIAuditTrailReport = (GUIAuditTrailReport)value;
                    return;
                }
                if (id == 3355064)
                {
                    this.monitoringPolicies = (List)value;
                    return;
                }
                if (id == 10544694)
                {
                    this.vaultTrackerPolicyList = (List)value;
                    return;
                }
                if (id == 11964144)
                {
                    this.spareMediaGroupList = (List)value;
                    return;
                }
                if (id == 14148324)
                {
                    this.showHiddenStoragePolicies = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2974475)
                {
                    this.destinationLibraryList = (List)value;
                    return;
                }
                if (id == 9262485)
                {
                    this.dm2Options = (RptDM2Options)value;
                    return;
                }
                if (id == 16642785)
                {
                    this.jobsInSPCopyReport = (RptJobsInSpCopiesInfo)value;
                    return;
                }
            case 6:
                if (id == 1727976)
                {
                    this.shelfList = (List)value;
                    return;
                }
                if (id == 4484806)
                {
                    this.usersList = (List)value;
                    return;
                }
                if (id == 7356616)
                {
                    this.commonOpt = (RptCommonOptions)value;
                    return;
                }
            case 7:
                if (id == 1212577)
                {
                    this.subclientFilterList = (List)value;
                    return;
                }
                if (id == 3190207)
                {
                    this.mediaAgentList = (List)value;
                    return;
                }
                if (id == 3207907)
                {
                    this.allowDynamicContent = (Boolean)value;
                    return;
                }
                if (id == 6189497)
                {
                    this.licenseSummaryReport = (RptLicenseSummary)value;
                    return;
                }
                if (id == 6196997)
                {
                    this.timeRangeOption = (CVTimeRange)value;
                    return;
                }
                if (id == 6214717)
                {
                    this.webReportOption = (WebReportOption)value;
                    return;
                }
                if (id == 9985347)
                {
                    this.agentList = (List)value;
                    return;
                }
                if (id == 10710817)
                {
                    this.storagePolicyReport = (StoragePolicyReport)value;
                    return;
                }
                if (id == 10744807)
                {
                    this.monitorPolicyOpt = (MonitorPolicyOpt)value;
                    return;
                }
                if (id == 11325777)
                {
                    this.failedFilesThreshold = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6452398)
                {
                    this.showJobsWithFailedFailesOnly = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 8891339)
                {
                    this.showGlobalStoragePolicies = (Boolean)value;
                    return;
                }
                if (id == 8935599)
                {
                    this.galaxyUserGroups = (List)value;
                    return;
                }
                if (id == 10843129)
                {
                    this.libraryList = (List)value;
                    return;
                }
                if (id == 11925839)
                {
                    this.FLAReport = (RptFLA)value;
                    return;
                }
                if (id == 16307489)
                {
                    this.destinationLocationList = (List)value;
                    return;
                }
        }
    }
}
