/*
 * Builds the status tab of a job details view as a Swing panel: a table with one row per item the
 * job worked on, and a bottom panel of name/value counters. The constructor sorts the CXJob into
 * boolean flags using its job type, app type and client capabilities. It then passes one of the
 * job's status objects to createPanel, which picks a table model and column list, attaches
 * renderers, renames headers and wires double-click detail dialogs. updateBottomPanel fills the
 * counters on the Swing event thread. Later refreshes go through update, setJMQinetix, clearData
 * and setReasonMap, which reuse the flags, table and tableModel fixed at construction.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.UI;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.summary.NameValuePair;
import telnerex.features.summary.ObjectToDataColumnsConverter;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.JobManager.ExchDbJobInfo;
import telnerex.msgs.JobManager.ExchDbStatusTab;
import telnerex.msgs.JobManager.ExchMbJobInfo;
import telnerex.msgs.JobManager.ExchMbStatusTab;
import telnerex.msgs.JobManager.InstallUpdateClientStatus;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.LMClientStatus;
import telnerex.msgs.JobManager.RefCopyJobStats;
import telnerex.msgs.JobManager.RefCopySourceSubClientStats;
import telnerex.msgs.JobManager.SQLJobInfo;
import telnerex.msgs.JobManager.SQLRestoreJobInfo;
import telnerex.msgs.JobManager.SQLRestoreStatusTab;
import telnerex.msgs.JobManager.SQLStatusTab;
import telnerex.msgs.JobManager.VMStubStatus;
import telnerex.msgs.JobManager.VMUpdateInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * The inner renderer and detail-panel classes are non-static, so they read table, tableModel,
 * vendor and clientReasonMap straight from the enclosing panel instead of being handed copies.
 */
public class UpdateStatusPanel extends JPanel {

	/**
	 * Created once in createPanel and null until then; update and setReasonMap test it for null
	 * before touching it.
	 */
	protected NTable table;
	/**
	 * Built when the field is initialised, because createPanel places it in the layout before
	 * updateBottomPanel fills it. Each refresh empties it and rebuilds its contents, and the panel
	 * object itself is kept.
	 */
	protected JPanel bottomPanel = new JPanel(new GridBagLayout());
	/**
	 * jobType is the job type id, or the op type item when that id is 0; for example an id of 0
	 * with op type 35 gives jobType 35. Almost every column and layout choice in the class
	 * branches on these two numbers.
	 */
	protected int jobType, appType;
	/**
	 * Assigned by createPanel. Later refreshes clear and refill its data list in place rather than
	 * replacing the model, so columns added to it stay in place.
	 */
	protected CVTableModel tableModel = null;
	protected CXJob job = null;
	/**
	 * Set once in the constructor. The order of the constructor's if/else chain decides which flag
	 * drives the table when more than one is true.
	 */
	protected boolean isRefCopyJob, isSqlJob, isExchangeJob, isSPDBJob;
	/**
	 * These mailbox-style flags share one table shape (ExchMbStatusTab rows) and one counter
	 * source (getSourceMailboxCounters); only the column list, renames and footer note differ.
	 */
	protected boolean isExchangeMBArchiveJob,isExchangeMBCleanupJob,isExchangeMBRestoreJob,isExchangeMBCIJob,isOnePassPSTIngestionJob;
	/**
	 * VSVendor.NONE means the vendor is not known yet; createPanel looks it up for app type 106 in
	 * that case. Other code compares against null as well, so either value simply matches no
	 * vendor-specific branch.
	 */
	protected VSVendor vendor = null;
	/**
	 * Keyed by the client id written as a string for install/update rows, or by the VM GUID for VM
	 * rows, as ReasonRenderer reads it. It stays null until setReasonMap is called.
	 */
	protected HashMap<String , String> clientReasonMap;
    protected boolean fullVMRestoreJob = false;
    protected boolean vmReplicationJob = false;
    protected boolean isDaJob = false;
    protected boolean isExchangeImportJob = false;
    /**
     * When true, the live percentComplete column is left out of both getVMColumnNames and
     * createPanel.
     */
    protected boolean isFromJobHistory = false;
	protected boolean isCloudAppJob = false;
	/**
	 * When true, getExchangeMBJobColumnNames leaves out SMTP and renameColumnNames switches to the
	 * row-based labels and its four-entry visibility array.
	 */
	protected boolean isDynamicsO365 = false;
	protected boolean isSharePointO365V2Job = false;
	
    /**
     * Same as the five-argument form with no full VM restore, no replication, vendor NONE and a
     * live (non-history) view.
     */
    public UpdateStatusPanel(CXJob job) {
    	this(job, false, false, VSVendor.NONE);
    }
    
    public UpdateStatusPanel(CXJob job, boolean isFromJobHistory) {
    	this(job, false, false, VSVendor.NONE, isFromJobHistory);
    }

    /**
     * Same as the five-argument form with isFromJobHistory false.
     */
    public UpdateStatusPanel(CXJob job, boolean isFullVMRestoreJob, boolean isReplication, VSVendor vendor) {
    	this(job, isFullVMRestoreJob, isReplication, vendor, false);
    }
    
	/**
	 * Field assignments come first because the column builders reached through createPanel read
	 * fullVMRestoreJob, vendor and isFromJobHistory.
	 */
	public UpdateStatusPanel(CXJob job, boolean isFullVMRestoreJob, boolean isReplication, VSVendor vendor, boolean isFromJobHistory) {
        
        this.fullVMRestoreJob = isFullVMRestoreJob;
        this.vmReplicationJob = isReplication;
        this.vendor = vendor;
        this.isFromJobHistory = isFromJobHistory;
        
        setLayout(new GridBagLayout());
        // Example: job type name id 4 gives jobType 4 whatever the op type is; an id of 0 falls
        // back to getOptypeItem.
        jobType = job.getJobTypeName().getId() == 0 ? job.getOptypeItem() : job.getJobTypeName().getId();
        appType = job.getAppType().getId();
        this.job = job;
        
        // isDaJob only changes how updateBottomPanel lays out counters (rows 1 and 5 are skipped).
        isDaJob = (jobType == 112);
		// A null client, for example one missing from ClientsUtil, counts as not a reference copy
		// client and does not fail.
		IClient client = ClientsUtil.getInstance(job.getContext()).getClient(job.getClient().getId());
		boolean bIsRefCopyClient = client != null? client.isReferenceCopyClient(): false;
        boolean bIsSecureRecallJob = jobType == 94? true: false;
        boolean bIsImportJob = jobType == 97? true: false;
        // PST ingestion needs both the OnePass app type and job type 136.
        isOnePassPSTIngestionJob = GUIMessage.isExchangeOnePassAppType(appType) && (jobType == 136) ;
        
        // A job shows reference copy stats when the client is a reference copy client, or when the
        // job type is 97 or 94, whatever the client is.
        isRefCopyJob = bIsRefCopyClient || bIsImportJob || bIsSecureRecallJob;
        // The SQL, SharePoint DB and Exchange DB flags also need is11OrMoreRecentClient on the
        // job's client; an older client falls through to the generic JMQinetix table.
        isSqlJob = ((GUIMessage.isSqlServerAppType(appType))
				&& ClientsUtil.getInstance(job.getContext()).is11OrMoreRecentClient(job.getClient().getId()));
        isSPDBJob = ((GUIMessage.isSharePointServer(appType) && isSharePointDB(job))
				&& ClientsUtil.getInstance(job.getContext()).is11OrMoreRecentClient(job.getClient().getId()));
        isExchangeJob = ((GUIMessage.isExchangeDBAppType(appType)) 
				&& ClientsUtil.getInstance(job.getContext()).is11OrMoreRecentClient(job.getClient().getId()));
        // App type 134 alone is not enough; the console setting bShowStatusTab (default false)
        // must also be on.
        isCloudAppJob = (job.getAppType().getId() == 134) && (isStatusTabSupportedCloudAppInstance(job) == true);
        // Evaluated for every job, but isSharePointO365V2 returns false immediately unless the app
        // type is 78.
        isSharePointO365V2Job = isSharePointO365V2(job);
        isExchangeImportJob = (job.getJobTypeName().getId() == 114);
        isExchangeMBArchiveJob = GUIMessage.isExchangeOnePassAppType(appType) && ClientsUtil.getInstance(job.getContext()).is11OrMoreRecentClient(job.getClient().getId())&& 
        						(job.getJobTypeName().getId() == 98) ;
        // Cleanup and restore mailbox jobs are matched on app type 137 with no client version
        // check, unlike the archive flag above.
        isExchangeMBCleanupJob = (job.getAppType().getId() == 137) && (job.getJobTypeName().getId() == 109);
        isExchangeMBRestoreJob = (job.getAppType().getId() == 137) && (job.getJobTypeName().getId() == 5);
        isExchangeMBCIJob = (job.getJobTypeName().getId() == 113);
        
        // The first matching branch wins. Exchange import beats SQL/SharePoint DB, which beats
        // Exchange DB, which beats the mailbox group; anything else gets reference copy stats or
        // the generic JMQinetix status.
        if(isExchangeImportJob){
        	createPanel(job.getReferenceCopyJobStatus(), appType);
        }else if(isSqlJob || isSPDBJob)
		{
			// Job type 5 selects the SQL restore status object; every other SQL or SharePoint DB
			// job uses the backup status object.
			if(job.getJobTypeName().getId() == 5)
				createPanel(job.getSqlRstStatusObj(), appType);
			else
				createPanel(job.getSqlJobStatus(), appType);
		}else if(isExchangeJob){
			createPanel(job.getExchJobStatus(), appType);
		}else if(isCloudAppJob || isSharePointO365V2Job || isExchangeMBArchiveJob || isExchangeMBCleanupJob 
                || isExchangeMBRestoreJob || isExchangeMBCIJob || isOnePassPSTIngestionJob){
			createPanel(job.getExchMBJobStatus(), appType);
		}
        
        else{
        	// Reference copy jobs need RefCopyJobStats here, because createPanel only builds their
        	// table when it receives that type.
        	createPanel(isRefCopyJob ? job.getReferenceCopyJobStatus() : job.getJmQinetix(), appType);
        	
        }
    }
    
    /**
     * Ordered column names for RefCopySourceSubClientStats rows; the list order is the order the
     * columns appear.
     */
    private ArrayList<String> getReferenceCopyColumnNames(){
    	ArrayList<String> column = new ArrayList<String>();
    	column.add("clientName");
    	column.add("backupSetNaame");
    	column.add("subClientName");
    	column.add("status");
    	column.add("SubClientReason");
    	return column;
    }
    
    private ArrayList<String> getSQLJobColumnNames(){

    	ArrayList<String> column = new ArrayList<String>();
    	column.add("ReplicaUsed");
    	column.add("DatabaseName");
    	column.add("Status");
    	column.add("ConversionReason");
    	column.add("StartTime");
    	column.add("EndTime");
    	column.add("ApplicationSize");
    	column.add("firstLSN");
    	column.add("lastLSN");
    	column.add("InitiatedFrom");
    	return column;
    }
    
    private ArrayList<String> getExchangeJobColumnNames(){
    	ArrayList<String> column = new ArrayList<String>();
    	column.add("dbName");
    	column.add("status");
    	column.add("FailureReason");
    	column.add("ExchangeServerName");
    	column.add("ApplicationSize");
    	column.add("startTime");
    	column.add("endTime");
    	return column;
    }

    /**
     * The order matters beyond display. createPanel and renameColumnNames set visibility with
     * boolean arrays matched to columns by position, so inserting or dropping a name (as SMTP is
     * for isDynamicsO365) moves which column each entry covers.
     */
    private ArrayList<String> getExchangeMBJobColumnNames(){
    	ArrayList<String> column = new ArrayList<String>();
    	column.add("DisplayName");
    	if(!isDynamicsO365){
    		column.add("SMTP");
    	}
    	column.add("status");
    	column.add("AgentName");
    	column.add("FailureReason");
    	column.add("GUID");
    	column.add("SuccessfulMessages");
    	column.add("FailedMessages");
    	column.add("SkippedMessages");
    	return column;
    }
    
    private ArrayList<String> getDO365JobColumnNames() {
		ArrayList<String> column = new ArrayList<String>();
		column.add("DisplayName");
		column.add("SMTP");
		column.add("status");
		column.add("AgentName");
		column.add("FailureReason");
		column.add("GUID");
		column.add("SuccessfulMessages");
		column.add("FailedMessages");
		column.add("SkippedMessages");
		return column;
	}

    /**
     * createPanel pairs this list with a six-entry visibility array, so the first six names here
     * are the ones that array covers.
     */
    private ArrayList<String> getPstIngestionJobColumnNames(){
    	ArrayList<String> column = new ArrayList<String>();
    	column.add("DisplayName");
    	column.add("PSTOwner");
    	column.add("status");
    	column.add("TotalMessages");
    	column.add("FailureReason");
    	column.add("PSTPath");
    	column.add("GUID");
        column.add("ownerType");
        column.add("OwnerGUID");
        column.add("Size");
        column.add("ModifiedTime");
        column.add("AgentName");
    	return column;
    }
    
    /**
     * Returns the ordered VMUpdateInfo field names to show as columns. Full VM restores and job
     * types 96/112 get fixed lists. The general path starts from generalFields, appends every
     * other VMUpdateInfo field not in skipFields, appends noncommonfields, then removes or adds
     * names by vendor and job type. Removing a name that is absent leaves the list unchanged, so
     * the overlapping vendor branches have no extra effect.
     */
    private List<String> getVMColumnNames(){
    	List<String> visibleFields = new ArrayList<String>();
    	
        // A full VM restore returns here, so none of the vendor and job type rules below apply to
        // it.
        if(fullVMRestoreJob){
        	List<String> vmRestoreFields = new ArrayList<String>();
            vmRestoreFields.add("vmName");
            vmRestoreFields.add("destinationVMName");
            vmRestoreFields.add("Host");
            // Only these cloud vendors get instanceSize, placed between Host and Status.
            if(vendor != null && (vendor == VSVendor.AMAZON || vendor == VSVendor.ORACLE_CLOUD || vendor == VSVendor.GOOGLE_CLOUD || vendor == VSVendor.ALIBABA_CLOUD)) {
        		vmRestoreFields.add("instanceSize");
            }
            vmRestoreFields.add("Status");
            vmRestoreFields.add("FailureReason");
            vmRestoreFields.add("Agent");
            vmRestoreFields.add("restoredSize");
            // Among full restores, only VMW, FUSIONCOMPUTE and AMAZON show TransportMode.
            if(vendor == VSVendor.VMW || vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.AMAZON) {
            	vmRestoreFields.add("TransportMode");
            }
            visibleFields.addAll(vmRestoreFields);
            return visibleFields;
        }
        // Job types 96 and 112 share one fixed column list and skip all the vendor rules below.
        if(jobType == 96 || jobType == 112) {
        	List<String> daJobFields = new ArrayList<String>();
        	daJobFields.add("vmName");
        	daJobFields.add("Status");
        	daJobFields.add("FailureReason");
            daJobFields.add("Agent");
            daJobFields.add("BackupStartTime");
            daJobFields.add("BackupEndTime");
            daJobFields.add("totalFiles");
            daJobFields.add("successfulCIedFiles");
            daJobFields.add("failedCIedFiles");
            visibleFields.addAll(daJobFields);
            return visibleFields;
        }
        
        
        // generalFields sets the leading columns in order, noncommonfields is appended after the
        // reflected fields, and notGenFields is added back only for job type 105.
        List<String> generalFields = new ArrayList<String>();
        List<String> noncommonfields = new ArrayList<String>();
        
        // Every name already placed by hand, or added only under a condition, goes into skipFields
        // so that the getAllFields loop below does not add it a second time at its reflection
        // position.
        HashSet<String> skipFields = new HashSet<String>();
        List<String> notGenFields = new ArrayList<String>();

        
        generalFields.add("vmName");
        generalFields.add("destinationVMName");
        generalFields.add("Host");
        generalFields.add("Status");
        // Live views of job types 4, 9, 59 and 60 get percentComplete right after Status; history
        // views never show it.
        if(!isFromJobHistory && (jobType == 4 || jobType == 9 || jobType == 59 || jobType == 60)) {
			generalFields.add("percentComplete");
		}
        generalFields.add("StubStatus");
        generalFields.add("FailureReason");
        generalFields.add("Agent");
        generalFields.add("UsedSpace");
        generalFields.add("BackupStartTime");
        generalFields.add("BackupEndTime");
        
        skipFields.add("vmName");
        skipFields.add("Host");
        skipFields.add("Status");
        skipFields.add("StubStatus");
        skipFields.add("FailureReason");
        skipFields.add("Agent");
        skipFields.add("UsedSpace");
        skipFields.add("BackupStartTime");
        skipFields.add("BackupEndTime");
        skipFields.add("destinationVMName");
        skipFields.add("instanceSize");
        skipFields.add("hostVersion");
        skipFields.add("datastore");        
        skipFields.add("ESXProxy");        

        // These four are skipped in the loop and appended after it, which keeps them behind the
        // reflected fields.
        noncommonfields.add("OperatingSystem");
        noncommonfields.add("TransportMode");
        noncommonfields.add("CBTStatus");
        noncommonfields.add("HardwareVersion");
		// The two app-aware columns are also in skipFields, so they appear only through this
		// branch. update can add them later if the job turns out to be app-aware.
		if(job != null && job.isAppAwareJob()) {
        	noncommonfields.add("ApplJobDetails");
        	noncommonfields.add("applAwareWorkFlowJobId");
        }
        
        skipFields.add("OperatingSystem");
        skipFields.add("TransportMode");
        skipFields.add("CBTStatus");
        skipFields.add("HardwareVersion");
        
        visibleFields.addAll(generalFields);

        // powerStatus, restoredSize, syncStatus and lastSyncedBkpJob are held back here and return
        // only in the job type 105 branch.
        notGenFields.add("powerStatus");
        notGenFields.add("restoredSize");
        notGenFields.add("syncStatus");
        notGenFields.add("lastSyncedBkpJob");
        skipFields.add("powerStatus");
        skipFields.add("restoredSize");
        skipFields.add("syncStatus");
        skipFields.add("lastSyncedBkpJob");
        
		skipFields.add("ApplJobDetails");
		skipFields.add("applAwareWorkFlowJobId");

        // Adds the remaining VMUpdateInfo fields in the order getAllFields returns them, after the
        // general columns.
        for (String field: VMUpdateInfo.getAllFields()) {
            if(skipFields.contains(field)) {
                continue;
            }
            visibleFields.add(field);    
        }
        // AgentId is always dropped. StubStatus stays only for job type 98, even though
        // generalFields put it in.
        visibleFields.remove("AgentId");
        if(jobType != 98) {
			visibleFields.remove("StubStatus");
		}

        visibleFields.addAll(noncommonfields);


        //Throughput columns are shown only for indexing V2 backups
        boolean v2Enabled = (!(ClientsUtil.getInstance(job.getContext())).isIndexingV2VSA(job.getClient().getId()));
        boolean sourceClientV2Indexing = (!job.isChildJob() &&  ClientsUtil.getInstance(job.getContext()).isIndexingV2VSA(job.getClient().getId()) &&
        		job.getOriginalClientId() > 0 && !ClientsUtil.getInstance(job.getContext()).isIndexingV2VSA(job.getOriginalClientId()));

        if (v2Enabled || sourceClientV2Indexing) {
            visibleFields.remove("AverageThroughput");
            visibleFields.remove("CurrentThroughput");
        }

        // vmRegion stays only for AZURE_V2 and projectId only for GOOGLE_CLOUD; every other
        // vendor, including null, loses them.
        if(vendor != VSVendor.AZURE_V2) {
        	visibleFields.remove("vmRegion");
        }

        if(vendor != VSVendor.GOOGLE_CLOUD) {
	    	visibleFields.remove("projectId");
	    }
        
        // Hypervisors that report no CBT, transport mode, hardware version or tools data lose
        // those columns so that they do not show up as empty.
        if (vendor != null && vendor == VSVendor.REDHAT) {
	    	visibleFields.remove("CBTStatus");
	    	visibleFields.remove("TransportMode");
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("ToolsVersion");
	    } else if (vendor != null && vendor == VSVendor.ORACLE_VM) {
	    	visibleFields.remove("ToolsVersion");
	    	visibleFields.remove("TransportMode");
	    	visibleFields.remove("CBTStatus");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    } else if (vendor != null && vendor == VSVendor.FUSIONCOMPUTE) {
			visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("HardwareVersion");
	    }

	    if(vendor != null && vendor == VSVendor.NUTANIX) {
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("ToolsVersion");
	    }
	    
		// instanceSize was skipped during reflection, so cloud vendors get it appended here at the
		// end of the list.
		if(vendor != null && (vendor == VSVendor.ORACLE_CLOUD || vendor == VSVendor.GOOGLE_CLOUD || vendor == VSVendor.ALIBABA_CLOUD)) {
	    	visibleFields.remove("CBTStatus");
	    	visibleFields.remove("TransportMode");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("ToolsVersion");
	        visibleFields.add("instanceSize");
		}

		// For Amazon, CBTStatus is kept only when Utilities.isCBTEnabledForAmazon says so;
		// TransportMode is kept.
		if(vendor != null && vendor == VSVendor.AMAZON) {
			if(!Utilities.isCBTEnabledForAmazon()) {
				visibleFields.remove("CBTStatus");
			}
			visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("ToolsVersion");
	        visibleFields.add("instanceSize");
		}
		
		// OpenStack also drops OperatingSystem and appends instanceSize.
		if(vendor != null && vendor == VSVendor.OPENSTACK) {
	    	visibleFields.remove("TransportMode");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("ToolsVersion");
	    	visibleFields.remove("OperatingSystem");
	        visibleFields.add("instanceSize");
		}

	    // Docker keeps PoweredOffByCurrentJob but drops the CBT, transport, hardware, tools and OS
	    // columns.
	    if(vendor != null && vendor == VSVendor.DOCKER) {
	    	visibleFields.remove("CBTStatus");
	    	visibleFields.remove("TransportMode");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("ToolsVersion");
	    	visibleFields.remove("OperatingSystem");
		}

	    // Every Azure variant drops the same four columns and appends instanceSize.
	    if(vendor != null && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK)) {
	    	visibleFields.remove("TransportMode");
	    	visibleFields.remove("HardwareVersion");
	    	visibleFields.remove("PoweredOffByCurrentJob");
	    	visibleFields.remove("ToolsVersion");
	        visibleFields.add("instanceSize");
		}
		// Xen Server keeps TransportMode and OperatingSystem and drops the other four hypervisor
		// detail columns.
		if(vendor != null && (vendor == VSVendor.XEN_SERVER)) {
        	visibleFields.remove("ToolsVersion");
        	visibleFields.remove("CBTStatus");
        	visibleFields.remove("HardwareVersion");
        	visibleFields.remove("PoweredOffByCurrentJob");
        }

	    // Hypervisor version column
	    if(vendor != null && vendor == VSVendor.VMW && !(jobType == 59 || jobType == 105)) {
        	// hostVersion was skipped during reflection, so this is its only way in.
        	visibleFields.add("hostVersion");
        }
	    
	    //Transport mode is not shown for Hyper-V or for job types 59 and 145
	    if(vendor == VSVendor.MICROSOFT || jobType == 59 || jobType == 145) {
        	// For Microsoft, only TransportMode is dropped unless the job type is 59 or 145. For
        	// other vendors with those job types, CBTStatus and HardwareVersion go too.
        	visibleFields.remove("TransportMode");
        	if(jobType==59 || jobType == 145)
        		visibleFields.remove("CBTStatus");
        	if(vendor != VSVendor.MICROSOFT)
        		visibleFields.remove("HardwareVersion");
        }
    	
    	// Snapshot timing and size columns stay only for VMW with job types 4, 9, 59, 145 or 144.
    	// Amazon keeps CreateSnapshotDuration, which renameVSAColumnsByVendor later relabels.
    	if(vendor != VSVendor.VMW || (jobType != 4 && jobType != 9 && jobType != 59 && jobType != 145 && jobType != 144)){
    		if(vendor != VSVendor.AMAZON) 
    			visibleFields.remove("CreateSnapshotDuration");
    		visibleFields.remove("DeleteSnapshotDuration");
    		visibleFields.remove("SnapshotSize");
    	}
    	    	
	    // Job type 105 is handled apart from the rest. Azure variants replace the whole list with
	    // a fixed one, and other vendors trim backup-only columns and append notGenFields.
	    if(jobType == 105) {
	    	switch(vendor){
	    	case AZURE:
	    	case AZURE_V2:
	    	case AZURE_STACK:
	    		// Clearing discards every earlier vendor rule for the Azure variants, so this list
	    		// is complete on its own.
	    		visibleFields.clear();
	            visibleFields.add("vmName");
	            visibleFields.add("destinationVMName");
	            visibleFields.add("Host");
	            visibleFields.add("Status");
	            visibleFields.add("FailureReason");
	            visibleFields.add("Agent");
	            visibleFields.add("restoredSize");
	            visibleFields.add("syncStatus");
	            visibleFields.add("lastSyncedBkpJob");
	            break;
	    	// A null vendor would fail in this switch. The constructor defaults vendor to NONE, so
	    	// only a caller passing null reaches that.
	    	default:
	    		visibleFields.remove("CBTStatus");
	        	visibleFields.remove("HardwareVersion");
	        	visibleFields.remove("UsedSpace");
	        	visibleFields.remove("BackupStartTime");
	        	visibleFields.remove("BackupEndTime");
	        	visibleFields.remove("OperatingSystem");
	        	visibleFields.remove("PoweredOffByCurrentJob");
	        	visibleFields.remove("Size");
	        	visibleFields.remove("GuestSize");
	            visibleFields.addAll(notGenFields);
	    	}
	    }
	    
	    
    	// destinationVMName was part of generalFields but is shown only for job type 105.
    	if(jobType != 105) {
    		visibleFields.remove("destinationVMName");
    	}
    	
    	// VMW jobs other than types 5 and 105 get datastore at the end. Type 60 also gets ESXProxy
    	// inserted at list index 5. Example for a live type 60 job: vmName, Host, Status,
    	// percentComplete, FailureReason, Agent — so ESXProxy lands before Agent; in a history
    	// view it lands before UsedSpace.
    	if(vendor != null && vendor == VSVendor.VMW && jobType != 5 && jobType != 105) {
    		visibleFields.add("datastore");
    		if(jobType == 60) {
    			visibleFields.add(5,  "ESXProxy");
    		}
    	}
    	skipFields.clear();
    	return visibleFields;
    }
    
    /**
     * Decides whether the child job id column is shown. It is false for job types 5 and 105, for
     * VSA restore jobs, and for VM restores whose first VM status row carries this job's own id;
     * otherwise it is true only when the client is an indexing V2 VSA. The restore test reads the
     * panel's own job, while the other tests read the argument.
     */
    private boolean isChildJobIdVisible(CXJob job){
    	if( (job.getJobType() == 5) || (job.getJobType() == 105)) return false;
    	if(GUIMessage.isVirtualServerIDA(appType) && this.job.isRestoreJob())  return false;
    	if(job != null && job.getClient() != null){
    	    // VM restore Jobs
    	    if(job.getJmQinetix()!= null && job.getJmQinetix().getVmStatus() != null && 
    	       job.getJmQinetix().getVmStatus().size() > 0  && job.getJmQinetix().getVmStatus().get(0) != null &&
    	        (job.getJmQinetix().getVmStatus().get(0)).getJobID() == job.getJobId()) { 
    	        // A first VM row whose job id equals the job being shown means the rows belong to
    	        // this job, so there is no separate child id to show.
    	        return false;
    	    }
    		ClientsUtil clientsUtil = ClientsUtil.getInstance(job.getContext());
    		if(clientsUtil != null && clientsUtil.isIndexingV2VSA(job.getClient().getId()))		
				return true; 
				
			else
				return false;
		}
		else
			return false;
    }

    /**
     * True only for VSA app types with job type id 60 on an indexing V2 VSA client; it controls
     * the source backup job id column.
     */
    private boolean isVMSnapJobVisible(CXJob job) {
    	if( !GUIMessage.isVirtualServerIDA(appType)) {
    	    return false;
    	}
    	if(job != null && job.getClient() != null){
    		if(job.getJobTypeName().getId() != 60) 
    			return false;
			
			ClientsUtil clientsUtil = ClientsUtil.getInstance(job.getContext());
    		if(clientsUtil != null && clientsUtil.isIndexingV2VSA(job.getClient().getId()))		
				return true; 
			else
				return false;
		}
		else
			return false;
    }

	/**
	 * The result depends only on the console setting bShowStatusTab (default false), not on the
	 * job passed in.
	 */
	private boolean isStatusTabSupportedCloudAppInstance(CXJob job)
	{
		return (Boolean)Utilities.getConsoleSettingKeyValue(
				"bShowStatusTab", false);
	}
	
	private boolean isSharePointDB(CXJob job)
	{	//check if it is a SharePoint database instance job
		// Walks the clients tree from client node to the app node with id 78, then to the job's
		// backup set node. The job counts as a SharePoint database job only when that node is a
		// SharePointV2ApplicationNode; a missing node at any level gives false.
		if(job.getAppType().getId() == 78)
		{
			CommNetTreeNode clientNode  = ClientsNode.instance(job.getContext()).getChildOfId(job.getClient().getId());
			if(clientNode != null)
			{
				CommNetTreeNode appNode = clientNode.getChildOfId(78);
				if(appNode != null)
				{
					CommNetTreeNode backUpSetNode = appNode.getChildOfId(job.getBackupSet().getId());
					if(backUpSetNode != null && backUpSetNode instanceof SharePointV2ApplicationNode)	
					{
						return true;
					}
				}
			}
		}	
		return false;
	}
	
	/**
	 * Looks up the job's tree node from a CvEntity built from the job's client, app, instance and
	 * backup set, with an empty subclient. A backup set node must itself be OFFICE365. An
	 * application node passes if any child backup set is OFFICE365. A missing node or any other
	 * node type gives false.
	 */
	public boolean isSharePointO365V2(CXJob job){
		if(job.getAppType().getId() == 78){
			 CommNetTreeNode backupSetNode  = ClientsNode.instance(job.getContext()).getTreeNodeOfAppIdItem(
						 new CvEntity(job.getContext(),new IdNameItem(job.getClient().getId(),job.getClient().getName()),
								 new IdNameItem(job.getAppType().getId(),job.getAppType().getName()),
								 new IdNameItem(job.getInstance().getId(), job.getInstance().getName()),
								 new IdNameItem(job.getBackupSet().getId(), job.getBackupSet().getName()),
								 new IdNameItem(0, "")));
			 if(backupSetNode != null && backupSetNode instanceof XPBBackupSetNode){
				if(((XPBBackupSetNode) backupSetNode).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365)
					return true;
			 }else if (backupSetNode != null && backupSetNode instanceof XPBApplicationNode){
				if (backupSetNode.getChildren().size() > 0){
					 for(CommNetTreeNode backupSet : backupSetNode.getChildren()){
						 if(backupSet != null && backupSet instanceof XPBBackupSetNode){
							 if(((XPBBackupSetNode) backupSet).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365)
								return true;
						 }
					 }
				}
			 }
		}
		return false;
	}

    /**
     * Controls the backupLevel column. It is false for non-VSA app types, restore jobs, and job
     * types 14 and 147; otherwise it follows the client's indexing V2 VSA setting.
     */
    private boolean isVMBackupLevelVisible(CXJob job) {
    	if( !GUIMessage.isVirtualServerIDA(appType)) {
    	    return false;
    	}
    	if(job != null && job.getClient() != null){
           // VM restore job does not have backup level
    	    if(this.job.isRestoreJob() ) {
                return false;
    	    }
    	    if((job.getJobTypeName() != null) && 
    	    		(job.getJobTypeName().getId() == 14 || 
    	    		job.getJobTypeName().getId() == 147))
			{
				
				return false;
			}
			ClientsUtil clientsUtil = ClientsUtil.getInstance(job.getContext());
    		if(clientsUtil != null && clientsUtil.isIndexingV2VSA(job.getClient().getId()))		
				return true; 
			else
				return false;
		}
		else
			return false;
    }

    /**
     * Used by the remote cache columns to turn a client id into its name; a null result leaves
     * that cell empty.
     */
    public ClientNode getClientNode(int id){
        String message = "";
        return ClientsNode.instance(job.getContext()).getClientForId(id);
    }

    /**
     * Picks the table model from the runtime type of jobStatus together with the constructor
     * flags; a status object that fits no branch gives an empty CVTableModel. It then builds the
     * NTable, renderers, header renames and double-click dialogs, and adds the table and
     * bottomPanel to this panel. It reads vendor and may set it, so getVMColumnNames has to run
     * after the vendor lookup.
     */
    private void createPanel(Object jobStatus, int appType) {
        // Create table and table model		
        JPanel renderedTablePanel = new JPanel(new GridBagLayout());
        // Set only in the install/update branch. It enables the Reason renderer and the
        // ClientStatusDetailsPanel double-click dialog below.
        Boolean bReasonRendererIsAdded = false;

		// Reference copy jobs are kept out of this branch even when they carry a
		// JMQinetixUpdateStatus, so their rows come only from RefCopyJobStats.
		if (!isRefCopyJob && (jobStatus instanceof JMQinetixUpdateStatus)) {
			JMQinetixUpdateStatus updateStatus = (JMQinetixUpdateStatus) jobStatus;
			
			// VM rows (VMUpdateInfo) are used only for app type 106 with a job type that
			// showVMClientStatus accepts; other JMQinetix jobs get LM rows or install/update rows.
			if(this.showVMClientStatus() && appType == 106)
			{
				CvEntity entityId = new CvEntity(job.getContext());
				if(job.getClient() != null)
					entityId.setClientId(job.getClient().getId());
				entityId.setApplicationId(106);
				if(job.getInstance() != null)
					entityId.setInstanceId(job.getInstance().getId());
	
				// For a child job the vendor is read from the parent VM instance when Utilities
				// finds one with an instance id above 0; otherwise the job's own instance is used.
				if(job.isChildJob())
				{
					SubClientEntity subClientEntity = new SubClientEntity();
					subClientEntity.setInstanceId(entityId.getInstanceId());
					subClientEntity.setClientId(entityId.getClientId());
					if(job.getSubClient() != null)
						subClientEntity.setSubclientId(job.getSubClient().getId());
					if(job.getBackupSet() != null)
						subClientEntity.setBackupsetId(job.getBackupSet().getId());
					SubClientEntity parentEntityId = Utilities.getParentEntityForVMInstance(job.getContext(), subClientEntity);
					if(parentEntityId != null)
					{
						if(parentEntityId.getInstanceId() > 0) //VM Instance
						{
							entityId.setInstanceId(parentEntityId.getInstanceId());
						}
					}
				}
				
				//If property has not been obtained already
				if(vendor == VSVendor.NONE) {
					try {
						// A RemoteException is only printed, so vendor stays NONE and every
						// vendor-specific column rule is skipped.
						vendor = VMWIDAContext.getInstanceProperty(entityId).getVendor();
					}catch(RemoteException ex) {
						ex.printStackTrace();
					}
				}
				
		        // Built after the vendor lookup because getVMColumnNames branches on vendor. The
		        // extra columns added below come after the listed ones.
		        tableModel = new UpdateStatusPanelTableModel<VMUpdateInfo>(VMUpdateInfo.class, getVMColumnNames(),updateStatus.getVmStatus());

		        if(isChildJobIdVisible(job))
		    	{
		    		//Child job id column
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "jobID") {
		    			@Override
		    			public Object getDisplayValue(VMUpdateInfo bean) {
		    				// A job id of 0, or a null bean, is shown as "N/A" rather than 0.
		    				long res = 0;
		    				if(bean != null) {
		    					res = bean.getJobID();
		    				}
		    				if(res == 0)
		    				{
		    					return "N/A";
		    				}
		    				return res;
		    			}
		    		});
		    	}
		    	// The source backup job id column also shows "N/A" when the id is 0.
		    	if(isVMSnapJobVisible(job))
		    	{
		    		//Source backup job id column
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "vmSourceBkpJobId") {
		    			@Override
		    			public Object getDisplayValue(VMUpdateInfo bean) {
		    				long res = 0;
		    				if(bean != null) {
		    					res = bean.getVmSourceBkpJobId();
		    				}
		    				if(res == 0)
		    				{
		    					return "N/A";
		    				}
		    				return res;
		    			}
		    		});
		    	}
		       
		    	if(isVMBackupLevelVisible(job))
		    	{
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "backupLevel") {
		    			@Override
		    			public Object getDisplayValue(VMUpdateInfo bean) {
		    				// The backup level enum is shown through its localized label, not its
		    				// constant name.
		    				return EnumUtil.getI18n(bean.getBackupLevel());
		    			}
		    		});
		    	}
		    	
		    	// Job type 112 adds the three file counter columns again after the list from
		    	// getVMColumnNames.
		    	if(jobType == 112) {
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "totalFiles"));
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "successfulCIedFiles"));
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "failedCIedFiles"));
		    	}

		    	// Live views of these job types get a percentComplete column. It returns a
		    	// ProgressValue, which the ProgressBarTableCellRenderer registered below draws as
		    	// a bar.
		    	if(!isFromJobHistory && (jobType == 4 || jobType == 9 || jobType == 59 || jobType == 60 
		    			|| jobType == 144 || jobType == 145 || jobType == 146 || jobType == 147)) {
		    		// Values above 100 are shown as 0
		    		tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "percentComplete") {
		    			@Override
		    			public Object getDisplayValue(VMUpdateInfo info) {
		    				int percentComplete = info != null ? info.getPercentComplete() : 0;
		    				// Example: 45 stays 45 and 120 becomes 0; negative values pass through
		    				// unchanged.
		    				percentComplete = (percentComplete > 100) ? 0 : percentComplete;
					            return new ProgressValue(percentComplete);

		    			}
		    		});
		    	}
			} else if(jobType == 86) {
				JMQinetixUpdateStatus jmQinetixUpdateStatus = (JMQinetixUpdateStatus) updateStatus;
				tableModel = new UpdateStatusPanelTableModel<LMClientStatus>(LMClientStatus.class,
						LMClientStatus.getAllFields(), jmQinetixUpdateStatus.getLmClientStatus());
			} else {
				
				// An empty field list means the model starts with no columns, and each column is
				// added explicitly below.
				tableModel = new UpdateStatusPanelTableModel<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, new ArrayList<String>(), updateStatus.getClientStatus());
				
				// Install/update and upgrade-client runs of job type 35 get the display-name
				// column, a remote cache column and installed updates; every other job gets the
				// plainer set in the else branch.
				if ((jobType == 35) &&
					(EnumUtil.getEnum(GUIMessageConstants.InstallType.values(), job.getInstallType()) == GUIMessageConstants.InstallType.INSTALLUPDATE ||
						EnumUtil.getEnum(GUIMessageConstants.InstallType.values(), job.getInstallType()) == GUIMessageConstants.InstallType.UPGRADECLIENT) ) {
					
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "clientName") {
						@Override
						public Object getDisplayValue(InstallUpdateClientStatus bean) {
							
							// The display name is preferred, and the plain client name is used
							// when the display name is empty.
							String ret = "";
							if (bean != null ) {
								if(!bean.getClientDisplayName().isEmpty()){
									ret = bean.getClientDisplayName();											
								}else{
									ret= bean.getClientName();
								}
							}
							return ret;

						}
					});
					
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "Status"));
					
					// Reads the reason from clientReasonMap with the client id as a string, for
					// example id 42 looks up "42". Until setReasonMap runs, or when the id has no
					// entry, the cell is empty.
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "Reason") {
						@Override
						public Object getDisplayValue(InstallUpdateClientStatus bean) {
							String ret = "";
							if (bean != null && clientReasonMap != null) {
								String reason = clientReasonMap.get(bean.getClientId() + "");
								
				                if (reason != null) {
				                    ret = reason ;
				                }
				            }
							return ret;
						}
					});
					
					// The column is identified by its localized header text. A remote cache client
					// id of 0 means there is none, and the cell stays empty.
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, JobmanagerStringBank.Remote_Cache.getI18n()) {
						@Override
						public Object getDisplayValue(InstallUpdateClientStatus bean) {
							ClientNode rcNode = null;
							String ret = "";
							if (bean != null) {
								int remoteClientId = bean.getRemotecacheClientId();
								if(remoteClientId != 0){
									rcNode = getClientNode(remoteClientId);
								}
								
								if(rcNode != null) 
									ret= rcNode.getClientName();
							}
							return ret;

						}
					});
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "installedUpdates"));					
				}
				else {
					// Plain client name, status and Reason columns, shared by every install-status
					// job outside the type 35 update case.
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "clientName"));
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "Status"));
					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, "Reason") {
						@Override
						public Object getDisplayValue(InstallUpdateClientStatus bean) {
							String ret = "";
							if (bean != null && clientReasonMap != null) {
								String reason = clientReasonMap.get(bean.getClientId() + "");
								
				                if (reason != null) {
				                    ret = reason;
				                }
				            }
							return ret;
						}
					});
					// Job type 67 also gets the remote cache column.
					if (jobType == 67) {
						
						tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, JobmanagerStringBank.Remote_Cache.getI18n()) {
							@Override
							public Object getDisplayValue(InstallUpdateClientStatus bean) {
								ClientNode rcNode = null;
								String ret = "";
								if (bean != null) {
									int remoteClientId = bean.getRemotecacheClientId();
									if(remoteClientId != 0){
										rcNode = getClientNode(remoteClientId);
									}
									
									if(rcNode != null) 
										ret= rcNode.getClientName();
									
									
								}
								return ret;
							}
						});
					}
					// For job type 112 the installedUpdates text is shown under the items-pushed
					// header; null becomes empty.
					if(jobType == 112) {
						tableModel.addColumn(new CVTableModel.ReflectionCVColumn<InstallUpdateClientStatus>(InstallUpdateClientStatus.class, JobmanagerStringBank.Items_Pushed.getI18n()) {
							@Override
							public Object getDisplayValue(InstallUpdateClientStatus bean) {
								String res = "";
								if(bean != null && bean.getInstalledUpdates() != null) {
									res = bean.getInstalledUpdates();
								}
								return res;
							}
						});
					}
				}
				// Turned on for every install/update model, whatever columns it has.
				bReasonRendererIsAdded = true;
			}
		} else if ((isRefCopyJob || isExchangeImportJob) && (jobStatus instanceof RefCopyJobStats)){
			RefCopyJobStats refStatus = (RefCopyJobStats)jobStatus;
			tableModel = new UpdateStatusPanelTableModel<RefCopySourceSubClientStats>(RefCopySourceSubClientStats.class, getReferenceCopyColumnNames(),refStatus.getSourceSubClientStats());
			
		}else if((isSqlJob || isSPDBJob) && (jobStatus instanceof SQLJobInfo)){
			// SQL and SharePoint DB backups show every SQLStatusTab field rather than a chosen
			// list.
			SQLJobInfo SqlJobStats = (SQLJobInfo)jobStatus;
			tableModel = new UpdateStatusPanelTableModel<SQLStatusTab>(SQLStatusTab.class, SQLStatusTab.getAllFields(),SqlJobStats.getDb());
		}
		else if((isSqlJob || isSPDBJob) && (jobStatus instanceof SQLRestoreJobInfo)){
			SQLRestoreJobInfo sqlRstJobStats = (SQLRestoreJobInfo)jobStatus;
			tableModel = new UpdateStatusPanelTableModel<SQLRestoreStatusTab>(SQLRestoreStatusTab.class, SQLRestoreStatusTab.getAllFields(), sqlRstJobStats.getDb());
		}
		else if(isExchangeJob && (jobStatus instanceof ExchDbJobInfo)){
			ExchDbJobInfo exchJobStats = (ExchDbJobInfo)jobStatus;
			tableModel = new UpdateStatusPanelTableModel<ExchDbStatusTab>(ExchDbStatusTab.class, getExchangeJobColumnNames(), exchJobStats.getSourceDatabaseStats());
		}else if((isExchangeMBArchiveJob || isExchangeMBCleanupJob || isExchangeMBRestoreJob || isExchangeMBCIJob || isCloudAppJob || isSharePointO365V2Job) && (jobStatus instanceof ExchMbJobInfo)){
			ExchMbJobInfo exchJobStats = (ExchMbJobInfo)jobStatus;
			tableModel = new UpdateStatusPanelTableModel<ExchMbStatusTab>(ExchMbStatusTab.class, getExchangeMBJobColumnNames(), exchJobStats.getSourceMailboxStats());
		}else if(isOnePassPSTIngestionJob){
			// PST ingestion reads the same ExchMbJobInfo mailbox rows as the mailbox group but
			// with the PST column list.
			ExchMbJobInfo exchJobStats = (ExchMbJobInfo)jobStatus;
			tableModel = new UpdateStatusPanelTableModel<ExchMbStatusTab>(ExchMbStatusTab.class, getPstIngestionJobColumnNames(), exchJobStats.getSourceMailboxStats());
		} else {
			// The fallback for a status object whose type does not fit the job's flags, so the tab
			// shows an empty table.
			tableModel = new CVTableModel(Collections.emptyList());
		}
		
        // The table is built only after tableModel has been chosen; every renderer and rename
        // below works on its column model.
        table = new NTable(tableModel);
        table.getTable().setShowGrid(false);
        // Auto resize is off and the horizontal scroll bar is always shown, so wide tables scroll
        // instead of squeezing columns.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // The visibility arrays are matched to columns by position, so they follow the order in
        // getExchangeMBJobColumnNames and getPstIngestionJobColumnNames. Cloud app, SharePoint
        // O365 and Dynamics jobs get their arrays in renameColumnNames instead.
        if((isExchangeMBArchiveJob || isExchangeMBCleanupJob || isExchangeMBRestoreJob || isExchangeMBCIJob || isOnePassPSTIngestionJob || isCloudAppJob || isSharePointO365V2Job) && (jobStatus instanceof ExchMbJobInfo)){
			if(isOnePassPSTIngestionJob) {
				// PST sizes are formatted by SizeRenderer when the model has a Size column.
				int sizeIdx = tableModel.getColumnIndex("Size");
	            if(sizeIdx >= 0) {
	                table.getTable().getColumnModel().getColumn(sizeIdx).setCellRenderer(new SizeRenderer());
	            }
				table.setColumnsVisibility(new boolean[] { true, true, true, true, true ,true});
			}
			else if(!isCloudAppJob && !isSharePointO365V2Job && !isDynamicsO365)
				table.setColumnsVisibility(new boolean[] { true, true, true, true, true });
		}
        table.getScrollPane().setNoItemDisplay(true);
        table.getScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        // Posted to the event queue, so fitToData runs after the current construction has
        // finished; only reference copy and VM tables are fitted.
        SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if(isRefCopyJob || (showVMClientStatus() && job.getAppType().getId() == 106)){
					table.fitToData();
				}
			}
		});
		
        // String cells get wrapped tooltips, and ProgressValue cells are drawn as bars by default
        // in every model.
        table.getTable().setDefaultRenderer(String.class, new ToolTipRenderer());
        table.getTable().setDefaultRenderer(ProgressValue.class, new ProgressBarTableCellRenderer(true));
        LayoutUtils.addRow(renderedTablePanel, table, true, true);
        LayoutUtils.fillHorizontal(table);
		// Height is fixed at 300 preferred and 100 minimum; the width keeps the table's own
		// preferred width.
		table.setPreferredSize(new Dimension(table.getPreferredSize().width,300));
		table.setMinimumSize(new Dimension(table.getPreferredSize().width,100));
        
        // Runs after the table exists, because renameColumn reads the live column model.
        if(isCloudAppJob || isSharePointO365V2Job){
        	renameColumnNames();
        }
        
        // The Reason renderer and this dialog attach only for install/update models. The VM
        // listener further down needs app type 106 with a VM job type, which never reaches that
        // branch, so the two listeners never both attach.
        if(bReasonRendererIsAdded) {
        	int idx = tableModel.getColumnIndex("Reason");
            if(idx >= 0) {
            	table.getTable().getColumnModel().getColumn(idx).setCellRenderer(new ReasonRenderer());
            }
            
            table.getTable().addMouseListener(new MouseAdapter() {
        		@Override
        		public void mouseClicked(MouseEvent e) {
        			if (e.getClickCount() == 2) {
        				// The selected row is turned into a model row, so the title shows the
        				// first model column of the clicked bean even when the table is sorted.
        				int rowNum = table.getUnsortedSelectedRow();
        				Object displayText = tableModel.getValueAt(rowNum, 0);
        				final PDialog statusDetailsDialog = new PDialog(job.getContext());
        				statusDetailsDialog.removeHelpButton();
        				statusDetailsDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        				statusDetailsDialog.setTitle(IdasStringBank.Client_Status_for_VM.getI18n() + displayText.toString());
        				JScrollPane scrollPane = new JScrollPane(new ClientStatusDetailsPanel());
        				scrollPane.setPreferredSize(new Dimension(350, 200));
        				statusDetailsDialog.add(scrollPane);
        				statusDetailsDialog.setPreferredSize(new Dimension(350, 200));
        				statusDetailsDialog.pack();
        				statusDetailsDialog.setVisible(true);
        			}
        		}

        	});
        }
        
        // Renderers are attached here by the model index of each column, before any moveColumn
        // call, while model index and view position still match; a missing column gives a negative
        // index and is skipped.
        if(this.showVMClientStatus() && appType == 106) {
        	int bkpStartTimeIdx = tableModel.getColumnIndex("BackupStartTime");
            if(bkpStartTimeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(bkpStartTimeIdx).setCellRenderer(new TimeRenderer());
            }
            
            int bkpEndTimeIdx = tableModel.getColumnIndex("BackupEndTime");
            if(bkpEndTimeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(bkpEndTimeIdx).setCellRenderer(new TimeRenderer());
            }
            
        		int guestSizeIdx = tableModel.getColumnIndex("GuestSize");
            if(guestSizeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(guestSizeIdx).setCellRenderer(new SizeRenderer());
            }
            
            int sizeIdx = tableModel.getColumnIndex("Size");
            if(sizeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(sizeIdx).setCellRenderer(new SizeRenderer());
            }
            
            int usedSpaceIdx = tableModel.getColumnIndex("UsedSpace");
            if(usedSpaceIdx >= 0) {
                table.getTable().getColumnModel().getColumn(usedSpaceIdx).setCellRenderer(new SizeRenderer());
            }

            int poweredOffByCurrentJobIdx = tableModel.getColumnIndex("PoweredOffByCurrentJob");
            if(poweredOffByCurrentJobIdx >= 0) {
                table.getTable().getColumnModel().getColumn(poweredOffByCurrentJobIdx).setCellRenderer(new BooleanValueRenderer());
            }
            
            int stubStatusIdx = tableModel.getColumnIndex("StubStatus");
            if(stubStatusIdx >= 0) {
                table.getTable().getColumnModel().getColumn(stubStatusIdx).setCellRenderer(new StatusValueRenderer(VMStubStatus.class));
            }
            
            int createSnapshotDurationIdx = tableModel.getColumnIndex("CreateSnapshotDuration");
            if(createSnapshotDurationIdx >= 0) {
                table.getTable().getColumnModel().getColumn(createSnapshotDurationIdx).setCellRenderer(new DurationRenderer());
            }
            
            //SnapshotDuration Renderer
            int deleteSnapshotDurationIdx = tableModel.getColumnIndex("DeleteSnapshotDuration");
            if(deleteSnapshotDurationIdx >= 0) {
                table.getTable().getColumnModel().getColumn(deleteSnapshotDurationIdx).setCellRenderer(new DurationRenderer());
            }
            
            //Snap shot Size Renderer
            int snapshotSizeIdx = tableModel.getColumnIndex("SnapshotSize");
            if(snapshotSizeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(snapshotSizeIdx).setCellRenderer(new SizeRenderer());
            }

            // Validation status renderer
            int powerStatusIdx = tableModel.getColumnIndex("powerStatus");
            if(powerStatusIdx >= 0) {
                table.getTable().getColumnModel().getColumn(powerStatusIdx).setCellRenderer(new PowerStatusRenderer());
            }
            
            //Duration Renderer
            int durationIdx = tableModel.getColumnIndex("Duration");
            if(durationIdx >= 0) {
                table.getTable().getColumnModel().getColumn(durationIdx).setCellRenderer(new DurationRenderer());
            }
            
            //CurrentThroughPut Renderer
            int currentThroughputIdx = tableModel.getColumnIndex("CurrentThroughput");
            if(currentThroughputIdx >= 0) {
                table.getTable().getColumnModel().getColumn(currentThroughputIdx).setCellRenderer(new ThroughputRenderer());
            }
            
            //AverageThroughPut Renderer
            int averageThroughputIdx = tableModel.getColumnIndex("AverageThroughput");
            if(averageThroughputIdx >= 0) {
                table.getTable().getColumnModel().getColumn(averageThroughputIdx).setCellRenderer(new ThroughputRenderer());
            }
            
            // The Status column uses ReasonRenderer only when client reasons are enabled, so a
            // VM's reason text (looked up by GUID) can replace the status text.
            if(Utilities.isClientReasonEnabled()){
            	//Status renderer
                int statusIdx = tableModel.getColumnIndex("Status");
                if(statusIdx >= 0) {
                    table.getTable().getColumnModel().getColumn(statusIdx).setCellRenderer(new ReasonRenderer());
                }
            }
            
            //RestoredSize
            int restoredSizeIdx = tableModel.getColumnIndex("restoredSize");
            if(restoredSizeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(restoredSizeIdx).setCellRenderer(new SizeRenderer());
            }


            // TableColumnModel.getColumnIndex throws when no column has the identifier, hence the
            // presence check before looking up percentComplete.
            TableColumnModel columnModel = table.getTable().getColumnModel();
            
            if(isColumnPresentInModel(columnModel,"percentComplete") == true) {
            	// Moves the progress column just right of Status. Example: Status at view index 2
            	// and percentComplete at 12 puts the progress column at 3.
            	if(columnModel.getColumnIndex("Status") > 0) {
	            	int statusColumnIndex = columnModel.getColumnIndex("Status");
	            	int progressColumnIndex = columnModel.getColumnIndex("percentComplete");
	            	table.getTable().moveColumn(progressColumnIndex, statusColumnIndex+1);
            	}
            	// The index is looked up again because the move above may have changed it.
            	int percentageColumnIndex = columnModel.getColumnIndex("percentComplete");
            	if(percentageColumnIndex >= 0) {
                    
                    columnModel.getColumn(percentageColumnIndex).setHeaderValue(StringBank.PROGRESS_1.getI18n());
                	columnModel.getColumn(percentageColumnIndex).setCellRenderer(new ProgressBarTableCellRenderer(true));

                }
            }
            
            
            // Vendor renames come after the move, since renameColumn finds columns by identifier
            // and not by position.
            renameVSAColumnsByVendor();
            
            // For job types 4, 9 and 144 with job status id 1 or 14, the failure reason column is
            // relabelled as a warning reason.
            if((jobType == 4 || jobType == 9 || jobType ==144) && (job.getJobStatus().getId() == 1 || job.getJobStatus().getId() == 14)){
            	//Rename Fail Reason to Warning Reason in Status tab of job details.
            	renameColumn("FailureReason",JobmanagerStringBank.Warning_Reason_Column.getI18n());
            }

            // Job type 112 relabels the time and file columns. Each rename updates both the view
            // header and the model's CVColumn display name so that they stay in agreement.
            if(jobType == 112) {
            	if(isColumnPresentInModel(columnModel,"BackupStartTime")== true){
            	columnModel.getColumn(columnModel.getColumnIndex("BackupStartTime")).setHeaderValue(IdasStringBank.VM_CI_Start_Time.getI18n());
            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("BackupStartTime"))).setDisplayName(IdasStringBank.VM_CI_Start_Time.getI18n());
            	}
            	if(isColumnPresentInModel(columnModel,"BackupEndTime")== true){
            	columnModel.getColumn(columnModel.getColumnIndex("BackupEndTime")).setHeaderValue(IdasStringBank.VM_CI_End_Time.getI18n());
            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("BackupEndTime"))).setDisplayName(IdasStringBank.VM_CI_End_Time.getI18n());
            	}
            	if(isColumnPresentInModel(columnModel,"totalFiles")== true){
	            	columnModel.getColumn(columnModel.getColumnIndex("totalFiles")).setHeaderValue(IdasStringBank.VM_Total_Files.getI18n());
	            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("totalFiles"))).setDisplayName(IdasStringBank.VM_Total_Files.getI18n());
            	}
            	if(isColumnPresentInModel(columnModel,"successfulCIedFiles")== true){
	            	columnModel.getColumn(columnModel.getColumnIndex("successfulCIedFiles")).setHeaderValue(IdasStringBank.VM_Successful_CIed_Files.getI18n());
	            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("successfulCIedFiles"))).setDisplayName(IdasStringBank.VM_Successful_CIed_Files.getI18n());
            	}
            	if(isColumnPresentInModel(columnModel,"failedCIedFiles")== true){
	            	columnModel.getColumn(columnModel.getColumnIndex("failedCIedFiles")).setHeaderValue(IdasStringBank.VM_Failed_CIed_Files.getI18n());
	            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("failedCIedFiles"))).setDisplayName(IdasStringBank.VM_Failed_CIed_Files.getI18n());
            	}
            }
            
    		// Job type 105 relabels vmName as the source VM name and powerStatus as the validation
    		// status. For Microsoft it also relabels Agent and Host as destination and source
    		// servers.
    		if(jobType == 105) {
    			columnModel.getColumn(columnModel.getColumnIndex("vmName")).setHeaderValue(IdasStringBank.Source_VM_Name.getI18n());
            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("vmName"))).setDisplayName(IdasStringBank.Source_VM_Name.getI18n());
    			if(isColumnPresentInModel(columnModel,"powerStatus")== true){
    			columnModel.getColumn(columnModel.getColumnIndex("powerStatus")).setHeaderValue(IdasStringBank.Validation_Status.getI18n());
            	((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("powerStatus"))).setDisplayName(IdasStringBank.Validation_Status.getI18n());
    			}
    			if(vendor == VSVendor.MICROSOFT) {
    				int agentIdex = columnModel.getColumnIndex("Agent");
    				if( agentIdex >= 0) {
    					columnModel.getColumn(agentIdex).setHeaderValue(IdasStringBank.Destination_Server.getI18n());
    				}
    				int hostIdex = columnModel.getColumnIndex("Host");
    				if( hostIdex >= 0) {
    					columnModel.getColumn(hostIdex).setHeaderValue(IdasStringBank.Source_Server.getI18n());
    				}
    			}
    		}
    			
            // Backups on Microsoft or Xen Server relabel Agent as the backup agent; restores
            // (types 5 and 105) keep the vendor rename.
            if(jobType != 105 && jobType != 5 && vendor != null && (vendor == VSVendor.MICROSOFT || vendor == VSVendor.XEN_SERVER)) {
        		if(isColumnPresentInModel(columnModel,"Agent")== true){
                	if(columnModel.getColumnIndex("Agent") >= 0) {
                		columnModel.getColumn(columnModel.getColumnIndex("Agent")).setHeaderValue(IdasStringBank.Backup_Agent.getI18n());
                	}
        		}
        	}
            
            // Double-clicking a VM row opens a dialog that lists every column of the selected row
            // through VMWClientStatusDetailsPanel.
            table.getTable().addMouseListener(new MouseAdapter() {
        		@Override
        		public void mouseClicked(MouseEvent e) {

        			if (e.getClickCount() == 2) {
        				int rowNum = table.getUnsortedSelectedRow();
        				Object displayText = tableModel.getValueAt(rowNum, 0);
        				PDialog statusDetailsDialog = new PDialog(job.getContext()) {
            				@Override
            				public String getDialogClassName() {
            					// The dialog class name joins this class name, 106 and the vendor,
            					// so each vendor gets its own dialog key.
            					return UpdateStatusPanel.class.getSimpleName()+106+vendor.toString();
            				}
                		};
        				statusDetailsDialog
        						.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        				// Type 105 and full VM restores use the source VM title, and cloud vendors
        				// use their own instance title.
        				if(GUIMessage.isVirtualServerIDA(UpdateStatusPanel.this.appType) && (jobType == 105 || fullVMRestoreJob))
        					statusDetailsDialog.setTitle(IdasStringBank.Status_Details_for_Source_VM.getI18n()
        							+ displayText.toString());
        				else if(vendor != null && (vendor == VSVendor.AMAZON || vendor == VSVendor.OPENSTACK || vendor == VSVendor.ORACLE_CLOUD || vendor == VSVendor.GOOGLE_CLOUD || vendor == VSVendor.ALIBABA_CLOUD))
    						statusDetailsDialog.setTitle(IdasStringBank.Status_Details_for_VM_Amazon.getI18n() + displayText.toString());
        				else
        					statusDetailsDialog.setTitle(IdasStringBank.Status_Details_for_VM.getI18n()
        							+ displayText.toString());

        				JScrollPane s = new JScrollPane(new VMWClientStatusDetailsPanel());
        				// For Oracle VM no preferred sizes are set, so pack uses the panel's
        				// natural size, which is filled out with fillRemaining.
        				if(vendor != VSVendor.ORACLE_VM)
        					s.setPreferredSize(new Dimension(500, 400));
        				statusDetailsDialog.add(s);
        				if(fullVMRestoreJob) {
        					statusDetailsDialog.setPreferredSize(new Dimension(500, 250));
        				} else if(vendor != VSVendor.ORACLE_VM)
        					statusDetailsDialog.setPreferredSize(new Dimension(500, 425));
        				statusDetailsDialog.pack();
        				statusDetailsDialog.setVisible(true);
        			}
        		}

        	});
        }
        
        // Only SQL jobs get the time and size renderers; SharePoint DB jobs, which share the SQL
        // models, do not.
        if(isSqlJob &&((jobStatus instanceof SQLJobInfo || jobStatus instanceof SQLRestoreJobInfo))){
        	int bkpStartTimeIdx = tableModel.getColumnIndex("StartTime");
            if(bkpStartTimeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(bkpStartTimeIdx).setCellRenderer(new TimeRenderer());
            }
            
            int bkpEndTimeIdx = tableModel.getColumnIndex("EndTime");
            if(bkpEndTimeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(bkpEndTimeIdx).setCellRenderer(new TimeRenderer());
            }
            
            	int guestSizeIdx = tableModel.getColumnIndex("ApplicationSize");
                if(guestSizeIdx >= 0) {
                    table.getTable().getColumnModel().getColumn(guestSizeIdx).setCellRenderer(new SizeRenderer());
                }
        }
        // Exchange database jobs format startTime and endTime as dates and ApplicationSize as a
        // size.
        if(isExchangeJob &&((jobStatus instanceof ExchDbJobInfo))){
        	int bkpStartTimeIdx = tableModel.getColumnIndex("startTime");
            if(bkpStartTimeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(bkpStartTimeIdx).setCellRenderer(new TimeRenderer());
            }
            
            int bkpEndTimeIdx = tableModel.getColumnIndex("endTime");
            if(bkpEndTimeIdx >= 0) {
                table.getTable().getColumnModel().getColumn(bkpEndTimeIdx).setCellRenderer(new TimeRenderer());
            }
            
            	int guestSizeIdx = tableModel.getColumnIndex("ApplicationSize");
                if(guestSizeIdx >= 0) {
                    table.getTable().getColumnModel().getColumn(guestSizeIdx).setCellRenderer(new SizeRenderer());
                }
        }
        
        // The counters go below the table, followed by an empty label that acts as a spacer row.
        LayoutUtils.addRow(renderedTablePanel, bottomPanel);
        LayoutUtils.addRow(renderedTablePanel, new JLabel(""));
        // The counter source follows the same flag order as update, so the first fill and later
        // refreshes read the same object.
        if(isExchangeJob){
        	updateBottomPanel(((ExchDbJobInfo)jobStatus).getSourceDatabaseCounters());
        }else if(isExchangeMBArchiveJob || isExchangeMBCleanupJob || isExchangeMBRestoreJob || isExchangeMBCIJob || isOnePassPSTIngestionJob || isCloudAppJob || isSharePointO365V2Job){
        	updateBottomPanel(((ExchMbJobInfo)jobStatus).getSourceMailboxCounters());
        }
        else if(!isRefCopyJob && !isExchangeImportJob)
        	updateBottomPanel(jobStatus);
        else{
        	updateBottomPanel(((RefCopyJobStats)jobStatus).getSourceSubClientCounters());
        }
	// The finished table and counters panel is added to this panel last.
	LayoutUtils.addRow(this, renderedTablePanel, true, true);
        
	}
    
    /**
     * Relabels the mailbox-style columns for SharePoint O365, Dynamics and cloud app jobs. Then it
     * applies visibility arrays matched to columns by position; the Dynamics array has four
     * entries because that column list has no SMTP.
     */
    private void renameColumnNames() {
    	if (isSharePointO365V2Job){
    		renameColumn("SMTP", IdaStringBank.Site_URL.getI18n());
			renameColumn("FailedMessages", JobmanagerStringBank.Failed_Items.getI18n());
			renameColumn("SuccessfulMessages", JobmanagerStringBank.Successful_Items.getI18n());
			renameColumn("SkippedMessages", JobmanagerStringBank.Skipped_Items.getI18n());
			renameColumn("GUID", XChangeStringBank.Guid.getI18n());
			table.setColumnsVisibility(new boolean[] { true, true, true, false, true});
    	}else if (isDynamicsO365){
			renameColumn("FailedMessages", XChangeStringBank.Failed_Rows.getI18n());
			renameColumn("SuccessfulMessages", XChangeStringBank.Successful_Rows.getI18n());
			renameColumn("SkippedMessages", XChangeStringBank.Skipped_Rows.getI18n());
			renameColumn("GUID", XChangeStringBank.Guid.getI18n());
			table.setColumnsVisibility(new boolean[] {true, true, false, true });
		}else if(isCloudAppJob){
			renameColumn("FailedMessages", JobmanagerStringBank.Failed_Items.getI18n());
			renameColumn("SuccessfulMessages", JobmanagerStringBank.Successful_Items.getI18n());
			renameColumn("SkippedMessages", JobmanagerStringBank.Skipped_Items.getI18n());
			renameColumn("GUID", XChangeStringBank.Guid.getI18n());
			table.setColumnsVisibility(new boolean[] { true, true, true, false, true});
		}
    }
    
	/**
	 * These three renames apply to every vendor; renameColumn ignores absent columns, so jobs
	 * without them are unaffected. The switch then relabels Host, vmName, Size and other columns
	 * in each vendor's terms, and vendors not listed keep the field names.
	 */
	private void renameVSAColumnsByVendor() {
		if (vendor == null) return;
		
		renameColumn("jobID", IdasStringBank.VSA_CHILD_BACKUP_JOB_ID.getI18n());
		renameColumn("vmSourceBkpJobId", IdasStringBank.VM_SNAP_JOB.getI18n());
		renameColumn("backupLevel", IdasStringBank.VM_JOB_TYPE.getI18n());
		
		switch (vendor) {
			case AZURE:
				renameColumn("Host", IdasStringBank.Cloud_Services.getI18n());
				break;
			case AZURE_V2:			
			case AZURE_STACK:
				renameColumn("Host", IdasStringBank.Resource_Group.getI18n());	
				break;
			case VMW:
				renameColumn("ToolsVersion", IdasStringBank.VMWare_Tools.getI18n());
				renameColumn("Agent", IdasStringBank.Proxy.getI18n());				
				break;
			case MICROSOFT:
				renameColumn("ToolsVersion", IdasStringBank.HyperV_Integration_Services.getI18n());
				// Hyper-V restores (types 105 and 5) keep the HardwareVersion label.
				if(jobType != 105 && jobType != 5) {
					renameColumn("HardwareVersion", IdasStringBank.HyperV_VM_Version.getI18n());
				}
				break;
			case OPENSTACK:
				renameColumn("vmName", IdasStringBank.Preview_Openstack_Instance.getI18n());
				renameColumn("Size", IdasStringBank.VM_Size_Openstack.getI18n());
				renameColumn("instanceSize", IdasStringBank.Openstack_Flavour.getI18n());
				break;
			case DOCKER:
				renameColumn("vmName", DialogStringBank.Container_Name.getI18n());
				renameColumn("Size", IdasStringBank.VM_Size_Docker.getI18n());
				break;
			case AMAZON:
				renameColumn("Host", IdasStringBank.Availability_Zone.getI18n());
				renameColumn("vmName", IdasStringBank.Preview_Amazon_Instance.getI18n());
				renameColumn("Size", IdasStringBank.VM_Size_Amazon.getI18n());
				renameColumn("instanceSize", IdasStringBank.Instance_Type.getI18n());				
				// Amazon keeps CreateSnapshotDuration in getVMColumnNames, and this gives it the
				// AMI label.
				renameColumn("CreateSnapshotDuration", IdasStringBank.Create_AMI_Duration.getI18n());				
				break;
			case ORACLE_CLOUD:
				renameColumn("Host", IdasStringBank.Oracle_cloud_user.getI18n());
				renameColumn("jobID", IdasStringBank.Instance_Job_id.getI18n());
				renameColumn("Size", IdasStringBank.VM_Size_Amazon.getI18n());
				renameColumn("vmName", IdasStringBank.Preview_Amazon_Instance.getI18n());
				renameColumn("instanceSize", IdasStringBank.Instance_Shape.getI18n());	
				renameColumn("destinationVMName", IdasStringBank.Preview_Oracle_Cloud_Instance.getI18n());					
				break;
			case ORACLE_VM:
				renameColumn("Host", StringBank.SERVER_1.getI18n());
				break;
			case GOOGLE_CLOUD:
				renameColumn("Host", IdasStringBank.Zone.getI18n());
				renameColumn("vmName", IdasStringBank.Preview_Amazon_Instance.getI18n());
				renameColumn("instanceSize",  IdasStringBank.Machine_Type.getI18n());
				renameColumn("Size", IdasStringBank.VM_Size_Amazon.getI18n());
				renameColumn("destinationVMName", IdasStringBank.Destination_VM_Name_Amazon.getI18n());
				break;
			case ALIBABA_CLOUD:
				renameColumn("Host", IdasStringBank.Availability_Zone.getI18n());
				renameColumn("vmName", IdasStringBank.Preview_Amazon_Instance.getI18n());
				renameColumn("Size", IdasStringBank.VM_Size_Amazon.getI18n());
				renameColumn("instanceSize", IdasStringBank.Instance_Type.getI18n());
				break;
		}
	}
	
	/**
	 * Scans every column comparing its identifier's toString with the name; any exception, such as
	 * a null identifier, is treated as not present.
	 */
	private boolean isColumnPresentInModel(TableColumnModel columnModel,String columnName){
		try{
			for(int i =0; i < columnModel.getColumnCount(); i++) {
				if(columnModel.getColumn(i).getIdentifier().toString().equals(columnName))
				{
				    return true;
				}
			}
			return false;
		}
		catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Renames a column's view header and its CVColumn display name together, and does nothing when
	 * the column is absent.
	 */
	private void renameColumn(String columnName,String newName){
		TableColumnModel columnModel = table.getTable().getColumnModel();
		if(isColumnPresentInModel(columnModel,columnName) == true)
		{
			int colIndex = columnModel.getColumnIndex(columnName);
			if(colIndex >= 0) {
	            columnModel.getColumn(colIndex).setHeaderValue(newName);
	            ((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex(columnName))).setDisplayName(newName);
	        }
		}
	}
	
	/**
	 * Moves the columns at view indexes 8, 3, 3, 5 and 2 to the end, then pulls named columns to
	 * the front in a fixed order and puts StubStatus right after Status. The first moves throw
	 * unless the table has at least nine columns.
	 */
	private void reorderVSAColumns() {
		if(table == null) return;
		int num = table.getTable().getColumnModel().getColumnCount()-1;
		table.getTable().moveColumn(8, num);
		table.getTable().moveColumn(3, num);
		table.getTable().moveColumn(3, num);
		table.getTable().moveColumn(5, num);
		table.getTable().moveColumn(2, num);
		
		int next = 1;
		next = 0;
		// next counts the leading positions already filled; each present column goes to the next
		// slot.
		if(tableModel.getColumnIndex("Host") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("vmName");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("Host") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("Host");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("Status") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("Status");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("FailureReason") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("FailureReason");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("Agent") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("Agent");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("UsedSpace") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("UsedSpace");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("BackupStartTime") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("BackupStartTime");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("BackupEndTime") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("BackupEndTime");
			table.getTable().moveColumn(idx, next);
			next++;
		}
		if(tableModel.getColumnIndex("StubStatus") >= 0) {
			int idx = table.getTable().getColumnModel().getColumnIndex("StubStatus");
			int idx2 = table.getTable().getColumnModel().getColumnIndex("Status");
			if(idx >= 0 && idx2 >= 0)
			table.getTable().moveColumn(idx, idx2+1);
		}
	}
	
	/**
	 * The INSTALLUPDATE run of job type 35 gets every InstallUpdateClientStatus field; everything
	 * else gets id, name, status and reason.
	 */
	private List<String> getInstallUpdateClientStatusFields(int jobType) {
		
		if ((jobType == 35) && (EnumUtil.getEnum(GUIMessageConstants.InstallType.values(), job.getInstallType()) == GUIMessageConstants.InstallType.INSTALLUPDATE) )			
			return InstallUpdateClientStatus.getAllFields();
		else {
			ArrayList<String> fields = new ArrayList<String>();
			fields.add("clientId");
			fields.add("clientName");
			fields.add("Status");
			fields.add("Reason");
			return fields;
			}
	}

	/**
	 * Fills bottomPanel with the counters from update. Mailbox, Exchange and reference copy jobs
	 * get a two-column grid, and every other job a single column. For app type 106 it first stores
	 * the total client count on the job, which means update has to be a JMQinetixUpdateStatus
	 * there.
	 */
	private void updateBottomPanel(final Object update) {
		if (job.getAppType().getId() == 106) {
			// Runs on the caller's thread before the layout work is posted.
			job.setNumOfObjects(((JMQinetixUpdateStatus)update).getTotalClients());
		}
		
		// The layout is posted to the event thread, so callers on other threads can refresh
		// counters.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Emptied first so that repeated refreshes replace the rows instead of adding
				// more.
				bottomPanel.removeAll();
				JPanel boundedPanelLeft = new JPanel(new GridBagLayout());
				JPanel boundedPanelRight = new JPanel(new GridBagLayout());
				int rowNum = 0;
				
				// A VSA child job gets a parent job id row first. rowNum counts it, so the DA skip
				// positions below move by one pair.
				if (job.getAppType().getId() == 106 && job.getParentJobId() > 0) {
					
			        LayoutUtils.addRow(bottomPanel, new JSLabel(IdasStringBank.VSA_PARENT_BACKUP_JOB_ID.getI18n()), new JSLabel(String.valueOf(job.getParentJobId())), true);
				        rowNum++;
				}
				
				// A null suffix is passed to every NamedObject built.
				List<NamedObject<NameValuePair>> pairs = convertIntoNameValuePair(update,null);
				for (NamedObject<NameValuePair> pair : pairs) {
					// replaceAll treats the localized search text as a regular expression.
					String labelStr = pair.getObject().getName() + ":";
					String valueStr = pair.getObject().getValue().toString();
					if(job.getAppType().getId() == 106) {
						if(vendor == VSVendor.DOCKER) {
							// For VSA jobs the generic clients wording becomes containers,
							// instances or virtual machines, depending on the vendor.
							labelStr = labelStr.replaceAll(StringBank.CLIENTS.getI18n(), DialogStringBank.Containers.getI18n());
						} else if(vendor == VSVendor.AMAZON || vendor == VSVendor.ORACLE_CLOUD || vendor == VSVendor.ALIBABA_CLOUD) {
							labelStr = labelStr.replaceAll(StringBank.CLIENTS.getI18n(), IdasStringBank.VSA_Instances.getI18n());
						} else {
							labelStr = labelStr.replaceAll(StringBank.CLIENTS.getI18n(), IdasStringBank.Virtual_Machines.getI18n());
						}
						labelStr = labelStr.replaceAll(IdasStringBank.VSA_Pending_Keyword.getI18n(), IdasStringBank.VSA_Waiting_Keyword.getI18n());
						// totalVMSize gets a fixed label, and its value is parsed as a long and
						// formatted by getUnitDisplayString; a value that does not parse keeps its
						// raw text.
						if(((NameValuePair)pair.getObject()).getName().equals("totalVMSize")) {
							labelStr = IdasStringBank.totalVMSizeJobDetails.getI18n();
							try {
								valueStr = Utilities.getUnitDisplayString(Long.parseLong(valueStr));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					if (isRefCopyJob || isExchangeJob || isExchangeImportJob || isCloudAppJob || isSharePointO365V2Job || isExchangeMBArchiveJob||isExchangeMBCleanupJob
                                            || isExchangeMBRestoreJob || isExchangeMBCIJob || isOnePassPSTIngestionJob) {
						// Rows alternate between the two columns: even counts go left and odd
						// counts right. Example: counters A, B, C give A left, B right, C left.
						if (rowNum % 2 != 0)
							LayoutUtils.addRowRightAlign(boundedPanelRight, new JSLabel(labelStr), new JSLabel(valueStr), false);
						else
							LayoutUtils.addRowRightAlign(boundedPanelLeft, new JSLabel(labelStr), new JSLabel(valueStr), false);
						rowNum++;
					} else {
						// Example: with no parent row, the second and sixth counters are dropped
						// for DA jobs.
						if (isDaJob && (rowNum == 1 || rowNum == 5)) {
							rowNum++; //Rows 1 and 5 are skipped for DA jobs
							continue;
						}
						// Not shown in case of restore
						if(!((NameValuePair)pair.getObject()).getName().equals("totalVMSize") || !job.isRestoreJob()) {
							LayoutUtils.addRow(bottomPanel, new JSLabel(labelStr), new JSLabel(valueStr), true);
						}
						// The count goes up even when totalVMSize is hidden for a restore, so
						// later rows keep their positions.
						rowNum++;
					}
				}
				// Both half panels share one row, and mailbox and PST jobs add a footer note below
				// it.
				if (isRefCopyJob || isExchangeJob || isExchangeImportJob || isExchangeMBArchiveJob ||isExchangeMBCleanupJob ||isExchangeMBRestoreJob ||isExchangeMBCIJob ||isOnePassPSTIngestionJob || isCloudAppJob || isSharePointO365V2Job) {
					LayoutUtils.addRow(bottomPanel, boundedPanelLeft, boundedPanelRight, true);
					if(isExchangeMBArchiveJob ||isExchangeMBCleanupJob ||isExchangeMBRestoreJob ||isExchangeMBCIJob)
					LayoutUtils.addRow(bottomPanel,
							new JComponent[] { new JSLabel(XChangeStringBank.status_tab_note.getI18n()) }, 30,
							false);
					else if(isOnePassPSTIngestionJob)
						LayoutUtils.addRow(bottomPanel,
								new JComponent[] { new JSLabel(XChangeStringBank.pst_status_tab_note.getI18n()) }, 30,
								false);
				}
				
				// Needed because components were removed and added after the panel was last laid
				// out.
				bottomPanel.revalidate();
				bottomPanel.repaint();
				
			}
		});
			
    	
    }
	
    /**
     * Turns a status object into labelled name/value pairs through ObjectToDataColumnsConverter.
     * Job type 79 drops the pending clients entry, matched without case against its localized
     * name. A pair is kept only when the job type is not 86 and its name is not the monitoring
     * policy label, so job type 86 gets an empty list.
     */
    private List<NamedObject<NameValuePair>> convertIntoNameValuePair(Object object, String suffix) {
        List<NamedObject<NameValuePair>> list = new ArrayList<NamedObject<NameValuePair>>();
        List<NameValuePair> resultSummaryList = ObjectToDataColumnsConverter.getNameValuePairs(object, false);
        for (NameValuePair nameValuePair : resultSummaryList) {
        	if (jobType == 79 
        			&& nameValuePair.getName().equalsIgnoreCase(JobmanagerStringBank.pendingClients.getI18n())) {
        		continue;
        	}
        	
			if (jobType != 86
					&& (jobType == 86
							|| !nameValuePair.getName().equalsIgnoreCase(LMStringBank.Monitoring_Policy_Name.getI18n()))) {
        		list.add(new NamedObject<NameValuePair>(nameValuePair, suffix));
        	}
        }
        return list;
    }
    
    public NTable getNTable() {
    	return table;
    }
    
    /**
     * Replaces the table rows with the list that matches the job type, then refreshes the counters
     * from the same status. The model's columns have to fit the row type chosen here.
     */
    public void setJMQinetix(JMQinetixUpdateStatus status) {
    	if(jobType == 86) {
    		((CVTableModel)table.getModel()).setDatas(status.getLmClientStatus());
    	} else if(jobType == 112 && GUIMessage.isVirtualServerIDA(appType)) {
    		((CVTableModel)table.getModel()).setDatas(status.getVmStatus());
    	} else {
    		((CVTableModel)table.getModel()).setDatas(status.getClientStatus());
    	}
        updateBottomPanel(status);
    }
    
        

    /**
     * Keeps the caller's map itself, not a copy, so later changes to it show at the next repaint;
     * repaint makes the renderers read it again.
     */
    public void setReasonMap(HashMap<String , String> reasonMap) {
    	clientReasonMap = reasonMap;
    	if (table != null) {
    		table.repaint();
    	}
    }

    /**
     * The job types that show VM rows, plus every full VM restore; app type 106 must also hold
     * before createPanel and update use VM rows.
     */
    public boolean showVMClientStatus() {
        return (jobType == 4 || jobType == 14 || jobType == 59 || jobType == 60 || jobType == 98 || jobType == 105 || fullVMRestoreJob || (jobType == 96) || (jobType == 112) ||
        		(jobType == 144) || (jobType == 145) || (jobType == 146) || (jobType == 147));
    }
	
	/**
	 * Refreshes rows from aJob, following the branch order of the constructor flags. Rows are
	 * replaced inside the existing data list, so the model keeps its columns and renderers. An
	 * empty incoming list keeps the old rows, except in the VM branch, which clears them. It does
	 * nothing until createPanel has built the table.
	 */
	public void update(final CXJob aJob) {
		if (table != null) {   
			if (isRefCopyJob || isExchangeImportJob) {
				// The rows are copied into a new list before the model list is cleared, which
				// keeps them even if the incoming list is the one the model already holds.
				List<RefCopySourceSubClientStats> aLst = new ArrayList<RefCopySourceSubClientStats>();
				aLst.addAll(aJob.getReferenceCopyJobStatus().getSourceSubClientStats());
				tableModel.getDatas().removeAll(tableModel.getDatas());
	        	tableModel.getDatas().addAll(aLst);
	        	
			}else if(showVMClientStatus() && aJob.getAppType().getId() == 106)
			{
				// An empty or null VM list clears the table instead of leaving stale rows.
				if (aJob.getJmQinetix().getVmStatus() != null && aJob.getJmQinetix().getVmStatus().size() != 0) {
					List<VMUpdateInfo> aLst = new ArrayList<VMUpdateInfo>();
					aLst.addAll(aJob.getJmQinetix().getVmStatus());
					tableModel.getDatas().removeAll(tableModel.getDatas());
		            tableModel.getDatas().addAll(aLst);
		            
		            // Column changes are posted to the event thread, after the new rows are in
		            // place.
		            SwingUtilities.invokeLater(new Runnable() {
		    			@Override
		    			public void run() {
		    				
		    				hideShowColumnsBasedonJobStatus();
		    			}

		    			/**
		    			 * Method to hide show column based on job status type. 
		    			 */

		    			private void hideShowColumnsBasedonJobStatus() {

		    				boolean colVisible[] = null;

		    				if (table == null || tableModel == null || table.getTable() == null) {
		    					return;
		    				}

		    				if (aJob == null) {
		    					return;
		    				}

		    				// Replication and full VM restore tables keep the columns they were
		    				// built with.
		    				if(vmReplicationJob || fullVMRestoreJob)
		    				{
		    					return;
		    				}

		    				// A negative index means the column is not in the model yet; the
		    				// blocks below add such columns when the job needs them.
		    				int applWorkFlowJobIdIdx = tableModel.getColumnIndex("ApplJobDetails");
		    				int WorkFlowJobIdIdx = tableModel.getColumnIndex("applAwareWorkFlowJobId");

		    				// Columns whose visibility depends on the job: child job id, VM snap job, backup level
		    				int jobIdIdx = tableModel.getColumnIndex("jobID");
		    				int vmSourceBkpJobIdIdx = tableModel.getColumnIndex("vmSourceBkpJobId");
		    				int backupTypeIdx = tableModel.getColumnIndex("backupLevel");

		    				// Starts from the current visibility of every column, so columns
		    				// hidden by the user stay hidden, and then recomputes only the
		    				// job-dependent ones. The backupLevel index on its own does not enter
		    				// this block.
		    				if ((applWorkFlowJobIdIdx >= 0 && applWorkFlowJobIdIdx < tableModel.getColumnCount()) ||
		    						(WorkFlowJobIdIdx >= 0 && WorkFlowJobIdIdx < tableModel.getColumnCount()) ||
		    						(jobIdIdx >= 0 && jobIdIdx < tableModel.getColumnCount()) ||
		    						(vmSourceBkpJobIdIdx >= 0 && vmSourceBkpJobIdIdx < tableModel.getColumnCount())
		    						) {

		    					int columnCount = tableModel.getColumnCount();
		    					colVisible = new boolean[columnCount];
		    					TableColumnModel colModel = table.getTable().getColumnModel();

		    					if (colModel == null) {
		    						return;
		    					}

		    					for (int idx = 0; idx < columnCount; idx++) {
		    						colVisible[idx] = TableColumnChooser.isVisibleColumn(colModel, idx);
		    					}         

		    					if (applWorkFlowJobIdIdx >= 0 && applWorkFlowJobIdIdx < columnCount) {
		    						colVisible[applWorkFlowJobIdIdx] = aJob.isAppAwareJob();
		    					}
		    					if (WorkFlowJobIdIdx >= 0 && WorkFlowJobIdIdx < columnCount) {
		    						colVisible[WorkFlowJobIdIdx] = aJob.isAppAwareJob();
		    					}
		    					if (jobIdIdx >= 0 && jobIdIdx < columnCount) {
		    						colVisible[jobIdIdx] = isChildJobIdVisible(aJob);
		    					}
		    					if (backupTypeIdx >= 0 && backupTypeIdx < columnCount) {
		    						colVisible[backupTypeIdx] = isVMBackupLevelVisible(aJob);
		    					}
		    					if (vmSourceBkpJobIdIdx >= 0 && vmSourceBkpJobIdIdx < columnCount) {
		    						colVisible[vmSourceBkpJobIdIdx] = isVMSnapJobVisible(aJob);
		    					}
		    					table.setColumnsVisibility(colVisible);
		    				}

		    				// Columns missing at creation are added once the job needs them.
		    				// setModel is called again so the new columns reach the view, and
		    				// their headers are relabelled because renameVSAColumnsByVendor ran
		    				// only at creation.
		    				if(applWorkFlowJobIdIdx == -1 && aJob.isAppAwareJob() ) {

		    					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "ApplJobDetails"));
		    					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "applAwareWorkFlowJobId"));
		    					table.setModel(tableModel);
		    				}
		    				if(jobIdIdx == -1 && isChildJobIdVisible(aJob)) {
		    					//Child job id column
		    					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "jobID"));
		    					table.setModel(tableModel);
		    					TableColumnModel colModel = table.getTable().getColumnModel();
		    					colModel.getColumn(colModel.getColumnIndex("jobID")).setHeaderValue(IdasStringBank.VSA_CHILD_BACKUP_JOB_ID.getI18n());
		    					((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("jobID"))).setDisplayName(IdasStringBank.VSA_CHILD_BACKUP_JOB_ID.getI18n());
		    				}
		    				if(vmSourceBkpJobIdIdx == -1 && isVMSnapJobVisible(aJob)) {
		    					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "vmSourceBkpJobId"));
		    					table.setModel(tableModel);
		    					TableColumnModel colModel = table.getTable().getColumnModel();
		    					colModel.getColumn(colModel.getColumnIndex("vmSourceBkpJobId")).setHeaderValue(IdasStringBank.VM_SNAP_JOB.getI18n());
		    					((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("vmSourceBkpJobId"))).setDisplayName(IdasStringBank.VM_SNAP_JOB.getI18n());
		    				}

		    				if(backupTypeIdx == -1 && isVMBackupLevelVisible(aJob)) {
		    					tableModel.addColumn(new CVTableModel.ReflectionCVColumn<VMUpdateInfo>(VMUpdateInfo.class, "backupLevel"));
		    					table.setModel(tableModel);
		    					TableColumnModel colModel = table.getTable().getColumnModel();
		    					colModel.getColumn(colModel.getColumnIndex("backupLevel")).setHeaderValue(IdasStringBank.VM_JOB_TYPE.getI18n());
		    					((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("backupLevel"))).setDisplayName(IdasStringBank.VM_JOB_TYPE.getI18n());
		    				}

		    				// Signals the table that its data changed after the columns were
		    				// adjusted.
		    				table.fireTableDataChanged();
		    			}
		    		});
				} else {
					tableModel.getDatas().removeAll(tableModel.getDatas());
				}
			} else if(jobType == 86)  {
				// An empty LM list keeps the rows already shown.
				if (!aJob.getJmQinetix().getLmClientStatus().isEmpty()) {
					List<LMClientStatus> aLst = new ArrayList<>();
					aLst.addAll(aJob.getJmQinetix().getLmClientStatus());
					tableModel.getDatas().removeAll(tableModel.getDatas());
					tableModel.getDatas().addAll(aLst);
				}
			} else {
				// Both the backup and restore lists are checked; when both have rows the restore
				// rows are written last and replace the backup rows.
				if (isSqlJob || isSPDBJob) {
					if (aJob.getSqlJobStatus().getDb().size() != 0) {
						List<SQLStatusTab> aLst = new ArrayList<SQLStatusTab>();
						aLst.addAll(aJob.getSqlJobStatus().getDb());
						tableModel.getDatas().removeAll(tableModel.getDatas());
						tableModel.getDatas().addAll(aLst);
					}
					 
					if (aJob.getSqlRstStatusObj().getDb().size() != 0) {
						List<SQLRestoreStatusTab> aLst = new ArrayList<SQLRestoreStatusTab>();
						aLst.addAll(aJob.getSqlRstStatusObj().getDb());
						tableModel.getDatas().removeAll(tableModel.getDatas());
						tableModel.getDatas().addAll(aLst);
					}
				}else if(isExchangeJob){
					if (aJob.getExchJobStatus().getSourceDatabaseStats().size() != 0) {
						List<ExchDbStatusTab> aLst = new ArrayList<ExchDbStatusTab>();
						aLst.addAll(aJob.getExchJobStatus().getSourceDatabaseStats());
						tableModel.getDatas().removeAll(tableModel.getDatas());
						tableModel.getDatas().addAll(aLst);
					}
				}else if(isExchangeMBArchiveJob || isExchangeMBCleanupJob || isExchangeMBRestoreJob || isExchangeMBCIJob || isOnePassPSTIngestionJob || isCloudAppJob || isSharePointO365V2Job){
					if (aJob.getExchMBJobStatus().getSourceMailboxStats().size() != 0) {
						List<ExchMbStatusTab> aLst = new ArrayList<ExchMbStatusTab>();
						aLst.addAll(aJob.getExchMBJobStatus().getSourceMailboxStats());
						tableModel.getDatas().removeAll(tableModel.getDatas());
						tableModel.getDatas().addAll(aLst);
					}
				}
				
				else if (aJob.getJmQinetix().getClientStatus().size() != 0) {
					List<InstallUpdateClientStatus> aLst = new ArrayList<InstallUpdateClientStatus>();
					aLst.addAll(aJob.getJmQinetix().getClientStatus());
					tableModel.getDatas().removeAll(tableModel.getDatas());
		            tableModel.getDatas().addAll(aLst);
				}
			}
           
            // Fired after every branch, including ones that left the rows unchanged.
            table.fireTableDataChanged();
            
            // Only reference copy tables are fitted to their data again on refresh.
            if (isRefCopyJob || isExchangeImportJob) {
            	table.fitToData();
            }
            if((isExchangeJob)){
            	updateBottomPanel(aJob.getExchJobStatus().getSourceDatabaseCounters());
            }
            else if((isExchangeMBArchiveJob || isExchangeMBCleanupJob || isExchangeMBRestoreJob || isExchangeMBCIJob||isOnePassPSTIngestionJob || isCloudAppJob || isSharePointO365V2Job)){
            	updateBottomPanel(aJob.getExchMBJobStatus().getSourceMailboxCounters());
            }
            else if (!isRefCopyJob && !isExchangeImportJob) {
                updateBottomPanel(aJob.getJmQinetix());
            }else {
            	updateBottomPanel(aJob.getReferenceCopyJobStatus().getSourceSubClientCounters());
            }
		}
	}
    
    /**
     * Empties the rows and refills the counters from the job's JMQinetix status, whichever model
     * the panel uses.
     */
    public void clearData(CXJob aJob) {
        tableModel.getDatas().removeAll(tableModel.getDatas());
        tableModel.fireTableDataChanged();
        updateBottomPanel(aJob.getJmQinetix());
    }
        
    /**
     * Lists every column of the selected row except the first, which the dialog title already
     * shows. Each cell goes through its own renderer, so the text matches the table. Progress
     * cells are turned into text, and other non-label components are skipped.
     */
    private class VMWClientStatusDetailsPanel extends JPanel {
		public VMWClientStatusDetailsPanel() {
			// A view row index, matching the view coordinates used by getValueAt and
			// getCellRenderer below.
			int selectedRow = table.getSelectedRow();
			setLayout(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			for (int i = 1; i < table.getColumnCount(); i++) {							
				String labelStr = "";		
				int isLabel = 0;
				Component component = table.getTable().getCellRenderer(selectedRow, i).getTableCellRendererComponent(table.getTable(), 
						(Object)(table.getTable().getValueAt(selectedRow, i)), true, true, selectedRow, i);
				if(component instanceof JLabel) {
					labelStr = ((JLabel) component).getText().trim();
				} else if(table.getTable().getValueAt(selectedRow, i) instanceof ProgressValue){
					Object comp = (((JLabel) table.getTable().getCellRenderer(selectedRow, i).getTableCellRendererComponent(table.getTable(), 
							 ((ProgressValue)table.getTable().getValueAt(selectedRow, i)).getIntValue(), true, true, selectedRow, i)));
					isLabel = 1;
					labelStr = ((JLabel) comp).getText().trim();
				} else {
					continue;
				}

				// Non-empty text goes into a wrapped text area with "|" turned into line breaks.
				// Rows are text length divided by 55: 120 characters give 2 rows, and under 55
				// gives 0, which leaves the height to the content.
				if (!labelStr.isEmpty()) {
					final int numRows = 55;
					final int numColumns = 20;
					String labelText = labelStr.replace("|", "\n");
					JTextArea txtArea = new JTextArea(labelText);

					String colLbl;
					if(isLabel == 1)
					{
						colLbl = StringBank.PROGRESS_1.getI18n() + CteStringBank.COLON.getI18n();
					}
					else
					{
						colLbl = table.getTable().getColumnName(i) + CteStringBank.COLON.getI18n();
					}
					
					JSLabel propNameLabel = new JSLabel(colLbl);
					
					txtArea.setVisible(true);
					txtArea.setLineWrap(true);
					txtArea.setWrapStyleWord(true);
					txtArea.setRows((labelText.length() / numRows));
					txtArea.setColumns(numColumns);
					txtArea.setOpaque(false);
					addRow(constraints, propNameLabel,
							txtArea, 5);
					txtArea.setBorder(null);
				} else {
					// Reached only when the rendered text is empty, so the value shown is the N/A
					// string.
					addRow(constraints,
						new JSLabel(table.getTable().getColumnModel().getColumn(i).getHeaderValue()
							+ CteStringBank.COLON.getI18n()),
						new JSLabel(labelStr.isEmpty() ? CteStringBank.N_SLASH_A.getI18n() : labelStr),
						5);
				}
			}
			if(vendor == VSVendor.ORACLE_VM) {
				LayoutUtils.fillRemaining(this);
			}
		}

		/**
		 * The label takes one cell and the value spans the rest of the line, so each call fills
		 * one grid row; y is the top inset.
		 */
		private void addRow(GridBagConstraints constraints, JSLabel label,
				JComponent valueComp, int y) {
			add(label, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1,
					0.0, 0.0, GridBagConstraints.FIRST_LINE_START,
					GridBagConstraints.NONE, new Insets(y, 30, 0, 30)));
			add(valueComp, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
					1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets(y, 0, 0, 15)));
		}
	}
    
    /**
     * Like VMWClientStatusDetailsPanel, but every renderer component is cast to JLabel. Column 2
     * with text is shown in a bordered, read-only text area of 40 characters per row, and every
     * other column as plain labels with N/A for empty text.
     */
    private class ClientStatusDetailsPanel extends JPanel {
		public ClientStatusDetailsPanel() {
			int selectedRow = table.getSelectedRow();
			setLayout(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			for (int i = 1; i < table.getColumnCount(); i++) {				
				JLabel label = (JLabel) table.getTable()
						.getCellRenderer(selectedRow, i)
						.getTableCellRendererComponent(
								table.getTable(),
								(Object) (table.getTable().getValueAt(
										selectedRow, i)), true, true,
								selectedRow, i);

				String labelStr = label.getText().trim();				

				if ((i == 2) && (!labelStr.isEmpty())) {
					final int charsPerRow = 40;
					final int numColumns = 20;
					String labelText = labelStr.replace("|", "\n");
					JTextArea txtArea = new JTextArea(labelText);

					JSLabel propNameLabel = new JSLabel(table.getTable()
							.getColumnName(i)
							+ CteStringBank.COLON.getI18n());
					txtArea.setVisible(true);
					txtArea.setLineWrap(true);
					txtArea.setWrapStyleWord(true);
					txtArea.setRows((labelText.length() / charsPerRow));
					txtArea.setColumns(numColumns);
					txtArea.setOpaque(false);
					addRow(constraints, propNameLabel,
							txtArea, 5);
					txtArea.setBorder(BorderFactory.createLoweredBevelBorder());
					txtArea.setEditable(false);

				} else {
				addRow(constraints,
					new JSLabel(
							table.getTable()
										.getColumnModel()
										.getColumn(i)
										.getHeaderValue()
									+ CteStringBank.COLON
										.getI18n()),
							new JSLabel(labelStr.isEmpty() ? CteStringBank.N_SLASH_A
											.getI18n() : labelStr),
							5);
				}
			}
		}

		private void addRow(GridBagConstraints constraints, JSLabel label,
				JComponent valueComp, int y) {

			add(label, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1,
					0.0, 0.0, GridBagConstraints.FIRST_LINE_START,
					GridBagConstraints.NONE, new Insets(y, 30, 0, 30)));
			add(valueComp, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
					1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets(y, 0, 0, 15)));
		}
	}
    
    /**
     * null gives empty text, a Long goes through getUnitDisplayString, and any other value is cast
     * to String.
     */
    class SizeRenderer  extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value == null) {
                cell.setText("");
            } else if(value instanceof Long){
                Long val = (Long)value;
                cell.setText(Utilities.getUnitDisplayString(val));
            } else {
                cell.setText((String)value);	
            }
            return cell;
        }
    }
    
    /**
     * A non-zero Float is shown with a GB/hr suffix, for example 12.5 gives "12.5 GB/hr". Zero or
     * any non-Float value shows "NA", and null shows empty text.
     */
    class ThroughputRenderer  extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value == null) {
                cell.setText("");
            } else if(value instanceof Float && ((Float)value).floatValue() != 0){
                cell.setText(String.valueOf(value)+ " GB/hr");
            } else {
                cell.setText("NA");	
            }
            return cell;
        }
    }
    
    /**
     * Shows a seconds count as hours, minutes and seconds, leaving out the leading zero units.
     * Example: 3725 gives 1 hour, 3725/60 − 60 = 2 minutes and 3725 − 62·60 = 5 seconds, so "1 Hrs
     * 2 Min 5 Sec". Zero, negative or non-numeric values show empty text.
     */
    class DurationRenderer  extends DefaultTableCellRenderer {
        
		private static final long serialVersionUID = 1L;

		@Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value == null) {
                cell.setText("");
            } else {
            	String durationStr = "";
            	long durSecs = 0;
            	if(value instanceof Integer) {
            		durSecs = (Integer)value;
            	} else if(value instanceof Long) {
            		durSecs = (Long)value;
            	}
            	if(durSecs > 0) {
            		long hours = TimeUnit.SECONDS.toHours(durSecs);
			        long min = TimeUnit.SECONDS.toMinutes(durSecs) - 	TimeUnit.SECONDS.toHours(durSecs)* 60;
			        long secs = TimeUnit.SECONDS.toSeconds(durSecs) - TimeUnit.SECONDS.toMinutes(durSecs) * 60;
			        if(hours > 0)
			        	durationStr = String.format("%d Hrs %d Min %d Sec", hours, min, secs);
			        else if(min > 0)
			        	durationStr = String.format("%d Min %d Sec", min, secs);
			        else
			        	durationStr = String.format("%d Sec", secs);
            	}
            	cell.setText(durationStr);	
            }
            return cell;
        }
    }

    /**
     * Treats the value as seconds since the epoch; zero, negative or non-numeric values give empty
     * text.
     */
    class TimeRenderer  extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value == null) {
                cell.setText("");
            } else {
            	String dateStr = "";
            	long dateInSeconds = 0;
            	if(value instanceof Integer) {
            		dateInSeconds = (Integer)value;
            	} else if(value instanceof Long) {
            		dateInSeconds = (Long)value;
            	}
            	if(dateInSeconds > 0) {
            		if(DateUtilities.useUserDateFormat) {
            			dateStr = DateUtilities.instance().getUserShortDateAndLongTimeFormat("", dateInSeconds);
            		} else {
		                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		                // Seconds are multiplied by 1000 for java.util.Date. Example: 86400 is one
		                // day after the epoch, shown in the local time zone.
		                dateStr = formatter.format(new Date(dateInSeconds*1000L));
            		}
            	}
            	cell.setText(dateStr);	
            }
            return cell;
        }
    }
    
    /**
     * Boolean values become the localized yes/no labels; any other value keeps the text set by the
     * default renderer.
     */
    class BooleanValueRenderer  extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value != null && value instanceof Boolean) {
                Boolean val = (Boolean)value;
                if(val.booleanValue()) {
                	cell.setText(JobmanagerStringBank.Yes_Value.getI18n());
                } else {
                	cell.setText(JobmanagerStringBank.No_Value.getI18n());
                }
            }
            return cell;
        }
    }
    
    /**
     * Shows a value only if it equals the localized label of a visible constant of the given enum.
     * The set of visible labels is built on the first call that gets a non-null value and reused
     * after that.
     */
    class StatusValueRenderer  extends DefaultTableCellRenderer {
    	
    	private HashMap<String, String> visibleStatuses;
    	private Class enumClass;
    	
    	public StatusValueRenderer(Class enumClass) {
			this.enumClass = enumClass;
    	}
    	
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
        	// Cleared first, so any value that does not match a visible label renders as empty.
        	cell.setText("");
            if (value == null) {
                return cell;
            }
            
            // After the first build, only lookups happen; the enum is scanned once per renderer
            // instance.
            if(visibleStatuses != null) {
            	String statusStr = visibleStatuses.get(value.toString());
            	if(statusStr != null) {
                    cell.setText(value.toString());
            	} 
            	else {
            		cell.setText("");
            	}
            	return cell;
            }
        	
        	visibleStatuses = new HashMap<String, String>();
			// A class that is not an enum leaves the set empty, so every later value renders as
			// empty.
			if(!this.enumClass.isEnum()) {
				return cell;
			}
			
        	for (Object domainType : enumClass.getEnumConstants()) {
        		try {
					// The constant's field is found by its toString, so that has to return the
					// constant's name. A mismatch throws, the error is printed, and that constant
					// is left out.
					Field field = domainType.getClass().getField(domainType.toString());
					UI ui = (UI) field.getAnnotation(UI.class);
					// Constants without a UI annotation count as visible, and only an explicit
					// visible=false hides one.
					if(ui == null || ui.visible()) {
						String enumStr = EnumUtil.getI18n((Enum)domainType);
						if(enumStr != null) {
							if (value.toString().equals(enumStr)) {
							    cell.setText(value.toString());
				            }
							visibleStatuses.put(enumStr, enumStr);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
        	}
            
            return cell;
        }
    }
    
	/**
	 * Integers 1 to 6 each map to a localized validation label, and 5 has a Hyper-V wording for
	 * Microsoft. Any other integer, including 0, shows the not-validated label; strings pass
	 * through and null shows empty text.
	 */
	class PowerStatusRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int col) {
			JLabel cell = (JLabel) super.getTableCellRendererComponent(table,
					value, isSelected, hasFocus, row, col);
			if (value != null) {
				if (value instanceof Integer) {
					Integer val = (Integer) value;
					if (val.intValue() == 1) {
						cell.setText(IdasStringBank.VM_Validation_Status_Success
								.getI18n());
					} else if (val.intValue() == 2) {
						cell.setText(IdasStringBank.VM_Validation_Status_Failed
								.getI18n());
					} else if (val.intValue() == 3) {
						cell.setText(IdasStringBank.VM_Validation_Status_Skipped
								.getI18n());
					} else if (val.intValue() == 4) {
						cell.setText(IdasStringBank.VM_Validation_Status_No_New_Data
								.getI18n());
					} else if (val.intValue() == 5) {
						if(UpdateStatusPanel.this.vendor == VSVendor.MICROSOFT) {
							cell.setText(IdasStringBank.VM_Validation_Status_Integration_Services_Not_Installed_HyperV
									.getI18n());
						} else {
							cell.setText(IdasStringBank.VM_Validation_Status_VmTools_Not_Installed
									.getI18n());
						}
					} else if (val.intValue() == 6) {
						cell.setText(IdasStringBank.VM_Validation_Status_Option_Not_Selected
								.getI18n());
					} else {
						cell.setText(IdasStringBank.VM_Validation_Status_NotValidated
								.getI18n());
					}
				} else {
					cell.setText((String) value);
				}
			} else {
				cell.setText("");
			}
			return cell;
		}
	}
    
    /**
     * "UNKNOWN" is shown as empty text, and other strings pass through.
     */
    class BackupTypeRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value != null) {
				if (value instanceof String
						&& ((String) value).equals("UNKNOWN")) {
                    cell.setText("");
                } else {
                    cell.setText((String)value);
                }
            }
            return cell;
        }
    }
    
    /**
     * Only String cells get a tooltip, wrapped by formatString; other cell types keep the default
     * renderer's tooltip.
     */
    class ToolTipRenderer  extends DefaultTableCellRenderer {
        
    	@Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (value != null) {
            	if(value instanceof String) {
            		((JComponent)cell).setToolTipText(formatString((String)value));
            	}
            }
            return cell;
        }
        
        /**
         * Text of 40 characters or fewer is returned unchanged. Longer text is split on spaces and
         * put in HTML with a break added before a word once the builder reaches the next multiple
         * of 40. That length counts the six-character <html> prefix and earlier <br> tags, so the
         * first line breaks after about 34 characters of text.
         */
        private String formatString(String text) {
        	String msg = text;
        	if(msg.length() > 40) {
	        	int initialIndex = 40;
	        	StringBuilder sb = new StringBuilder();
	        	String[] str = msg.split(" ");
	        	sb.append("<html>");
	        	sb.append(str[0]);
	        	for(int index = 1; index < str.length; index++)
	        	{
	                if(sb.length() >= initialIndex){
	                    sb.append("<br>").append(str[index]);
	                    initialIndex += 40;
	                }
	                else{
	                    sb.append(" ").append(str[index]);
	                }
	            }
	
	            sb.append("</html>");
	
	            return sb.toString();
        	}
        	return text;
        }
    }

    /**
     * Reads the reason through the unsorted model row, so sorting the table does not mix up which
     * bean a cell belongs to. Install rows are keyed by client id as a string and VM rows by GUID;
     * other rows, or a missing entry, keep the default text.
     */
    private class ReasonRenderer extends DefaultTableCellRenderer {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
            JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            if (UpdateStatusPanel.this.table != null && tableModel != null && clientReasonMap != null) {
            	int rowNum = UpdateStatusPanel.this.table.getUnsortedRow(row);
                Object bean = tableModel.getDatas().get(rowNum);
                if (bean instanceof InstallUpdateClientStatus) {
                	String reason = clientReasonMap.get(((InstallUpdateClientStatus)bean).getClientId() + "");
	                if (reason != null) {
	                 	cell.setText(reason);
	                }
                } else if (bean instanceof VMUpdateInfo) {
                	String reason = clientReasonMap.get(((VMUpdateInfo)bean).getGUID());
	                if (reason != null) {
	                 	cell.setText(reason);
	                }
                }
            }
            
            return cell;
        }
    }
}
