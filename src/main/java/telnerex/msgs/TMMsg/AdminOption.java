package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.BlockReplication.BLRVAIOFilterOpReq;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdminOption Java Class definition</p>
*/

@Id(6105220)
@TagId(12)
public class AdminOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_PROVISIONING_OPTION = "vmProvisioningOption";
        String UPDATE_OPTION = "updateOption";
        String DR_ORCHESTRATION_OPTION = "drOrchestrationOption";
        String CONTENT_INDEXING_OPTION = "contentIndexingOption";
        String REPORT_OPTION = "reportOption";
        String SEND_LOG_FILES_OPTION = "sendLogFilesOption";
        String SNAP_TO_TAPE_OPTION = "snapToTapeOption";
        String LOG_MONITORING_SEARCH_OPTION = "logMonitoringSearchOption";
        String CLIENT_INSTALL_OPTION = "clientInstallOption";
        String BLOCK_OPERATION = "blockOperation";
        String BLR_VAIO_FILTER_OPTION = "blrVAIOFilterOption";
        String CONTENT_INDEXING_POLICY_OPTION = "contentIndexingPolicyOption";
        String CCM_OPTION = "ccmOption";
        String LOG_MONITORING_OPTION = "logMonitoringOption";
        String ARCHIVE_CHECK_OPTION = "archiveCheckOption";
        String DATA_AGING_OPTION = "dataAgingOption";
        String DR_BACKUP_OPTION = "drBackupOption";
        String LIBRARY_OPTION = "libraryOption";
        String RUNVT_POLICY_OPTION = "runvtPolicyOption";
        String INFO_MGMT_OPTION = "infoMgmtOption";
        String PST_ARCHIVING_OPTION = "pstArchivingOption";
        String SELECTIVE_DELETE_OPTION = "selectiveDeleteOption";
        String RECONSTRUCT_DEDUP_DB_OPTION = "reconstructDedupDBOption";
        String DEDUP_DB_SYNC_OPTION = "dedupDBSyncOption";
        String DISCOVER_PST_OPTION = "discoverPSTOption";
        String PREPARATION_OPTION = "preparationOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmProvisioningOption = new BinaryFieldDef(Fields.VM_PROVISIONING_OPTION, "", "", 206031065, "VMProvisioningOption", 0, 0, 0, false, false, false, true, 0, 13552857, false, false);
        BinaryFieldDef UpdateOption = new BinaryFieldDef(Fields.UPDATE_OPTION, "", "", 213223102, "UpdateOption", 0, 0, 0, false, false, false, true, 0, 15348382, false, false);
        BinaryFieldDef DrOrchestrationOption = new BinaryFieldDef(Fields.DR_ORCHESTRATION_OPTION, "", "", 207794856, "DROrchestrationOption", 0, 0, 0, false, false, false, true, 0, 12332712, false, false);
        BinaryFieldDef ContentIndexingOption = new BinaryFieldDef(Fields.CONTENT_INDEXING_OPTION, "", "", 215893790, "ContentIndexingOption", 0, 0, 0, false, false, false, true, 0, 16578366, false, false);
        BinaryFieldDef ReportOption = new BinaryFieldDef(Fields.REPORT_OPTION, "", "", 213346025, "ReportOption", 0, 0, 0, false, false, false, true, 0, 15471305, false, false);
        BinaryFieldDef SendLogFilesOption = new BinaryFieldDef(Fields.SEND_LOG_FILES_OPTION, "", "", 214881712, "SendLogFilesOption", 0, 0, 0, false, false, false, true, 0, 727440, false, false);
        BinaryFieldDef SnapToTapeOption = new BinaryFieldDef(Fields.SNAP_TO_TAPE_OPTION, "", "", 217202204, "SnapToTapeOption", 0, 0, 0, false, false, false, true, 0, 3013116, false, false);
        BinaryFieldDef LogMonitoringSearchOption = new BinaryFieldDef(Fields.LOG_MONITORING_SEARCH_OPTION, "", "", 211152105, "LogMonitoringSearchOption", 0, 0, 0, false, false, false, true, 0, 10456329, false, false);
        BinaryFieldDef ClientInstallOption = new BinaryFieldDef(Fields.CLIENT_INSTALL_OPTION, "", "", 202735557, "ClientInstallOption", 0, 0, 0, false, false, false, true, 0, 6404069, false, false);
        BinaryFieldDef BlockOperation = new BinaryFieldDef(Fields.BLOCK_OPERATION, "", "", 208464912, "BlockLevelOperation", 0, 0, 0, false, false, false, true, 0, 15007578, false, false);
        BinaryFieldDef BlrVAIOFilterOption = new BinaryFieldDef(Fields.BLR_VAIO_FILTER_OPTION, "", "", 225623628, "BLRVAIOFilterOpReq", 0, 0, 0, false, false, false, true, 0, 12110630, false, false);
        BinaryFieldDef ContentIndexingPolicyOption = new BinaryFieldDef(Fields.CONTENT_INDEXING_POLICY_OPTION, "", "", 214911024, "ContentIndexingPolicyOption", 0, 0, 0, false, false, false, true, 0, 15818832, false, false);
        BinaryFieldDef CcmOption = new BinaryFieldDef(Fields.CCM_OPTION, "", "", 204740290, "CcmOption", 0, 0, 0, false, false, false, true, 0, 12711650, false, false);
        BinaryFieldDef LogMonitoringOption = new BinaryFieldDef(Fields.LOG_MONITORING_OPTION, "", "", 205285921, "LogMonitoringOption", 0, 0, 0, false, false, false, true, 0, 8954433, false, false);
        BinaryFieldDef ArchiveCheckOption = new BinaryFieldDef(Fields.ARCHIVE_CHECK_OPTION, "", "", 215828891, "ArchiveCheckOption", 0, 0, 0, false, false, false, true, 0, 1674619, false, false);
        BinaryFieldDef DataAgingOption = new BinaryFieldDef(Fields.DATA_AGING_OPTION, "", "", 205667175, "DataAgingOption", 0, 0, 0, false, false, false, true, 0, 11502471, false, false);
        BinaryFieldDef DrBackupOption = new BinaryFieldDef(Fields.DR_BACKUP_OPTION, "", "", 210426021, "DrBackupOption", 0, 0, 0, false, false, false, true, 0, 4459653, false, false);
        BinaryFieldDef LibraryOption = new BinaryFieldDef(Fields.LIBRARY_OPTION, "", "", 205066480, "LibraryOption", 0, 0, 0, false, false, false, true, 0, 10084624, false, false);
        BinaryFieldDef RunvtPolicyOption = new BinaryFieldDef(Fields.RUNVT_POLICY_OPTION, "", "", 214256976, "RunvtPolicyOption", 0, 0, 0, false, false, false, true, 0, 68976, false, false);
        BinaryFieldDef InfoMgmtOption = new BinaryFieldDef(Fields.INFO_MGMT_OPTION, "", "", 209635332, "InfoMgmtOption", 0, 0, 0, false, false, false, true, 0, 3668964, false, false);
        BinaryFieldDef PstArchivingOption = new BinaryFieldDef(Fields.PST_ARCHIVING_OPTION, "", "", 211415907, "PstArchivingOption", 0, 0, 0, false, false, false, true, 0, 14038851, false, false);
        BinaryFieldDef SelectiveDeleteOption = new BinaryFieldDef(Fields.SELECTIVE_DELETE_OPTION, "", "", 201865820, "SelectiveDeleteOption", 0, 0, 0, false, false, false, true, 0, 2550396, false, false);
        BinaryFieldDef ReconstructDedupDBOption = new BinaryFieldDef(Fields.RECONSTRUCT_DEDUP_DB_OPTION, "", "", 217087014, "ReconstructDedupDBOptions", 0, 0, 0, false, false, false, true, 0, 3775949, false, false);
        BinaryFieldDef DedupDBSyncOption = new BinaryFieldDef(Fields.DEDUP_DB_SYNC_OPTION, "", "", 207146700, "DedupDBSyncOption", 0, 0, 0, false, false, false, true, 0, 9735916, false, false);
        BinaryFieldDef DiscoverPSTOption = new BinaryFieldDef(Fields.DISCOVER_PST_OPTION, "", "", 201900189, "DiscoverPSTOption", 0, 0, 0, false, false, false, true, 0, 4489405, false, false);
        BinaryFieldDef PreparationOption = new BinaryFieldDef(Fields.PREPARATION_OPTION, "", "", 203705804, "PreparationOption", 0, 0, 0, false, false, false, true, 0, 6295020, false, false);
    }

    protected VMProvisioningOption  vmProvisioningOption = null;
    protected UpdateOption  updateOption = null;
    protected DROrchestrationOption  drOrchestrationOption = null;
    protected ContentIndexingOption  contentIndexingOption = null;
    protected ReportOption  reportOption = null;
    protected SendLogFilesOption  sendLogFilesOption = null;
    protected SnapToTapeOption  snapToTapeOption = null;
    protected LogMonitoringSearchOption  logMonitoringSearchOption = null;
    protected ClientInstallOption  clientInstallOption = null;
    protected BlockLevelOperation  blockOperation = null;
    protected BLRVAIOFilterOpReq  blrVAIOFilterOption = null;
    protected ContentIndexingPolicyOption  contentIndexingPolicyOption = null;
    protected CcmOption  ccmOption = null;
    protected LogMonitoringOption  logMonitoringOption = null;
    protected ArchiveCheckOption  archiveCheckOption = null;
    protected DataAgingOption  dataAgingOption = null;
    protected DrBackupOption  drBackupOption = null;
    protected LibraryOption  libraryOption = null;
    protected RunvtPolicyOption  runvtPolicyOption = null;
    protected InfoMgmtOption  infoMgmtOption = null;
    protected PstArchivingOption  pstArchivingOption = null;
    protected SelectiveDeleteOption  selectiveDeleteOption = null;
    protected ReconstructDedupDBOptions  reconstructDedupDBOption = null;
    protected DedupDBSyncOption  dedupDBSyncOption = null;
    protected DiscoverPSTOption  discoverPSTOption = null;
    protected PreparationOption  preparationOption = null;

    public AdminOption()
    {
    }

   /**
    *Initializes a new instance of the ADMINOPTION class using the data from an existing ADMINOPTION object.
    */   
    public AdminOption(AdminOption existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.vmProvisioningOption = existingObject.vmProvisioningOption;

        this.updateOption = existingObject.updateOption;

        this.drOrchestrationOption = existingObject.drOrchestrationOption;

        this.contentIndexingOption = existingObject.contentIndexingOption;

        this.reportOption = existingObject.reportOption;

        this.sendLogFilesOption = existingObject.sendLogFilesOption;

        this.snapToTapeOption = existingObject.snapToTapeOption;

        this.logMonitoringSearchOption = existingObject.logMonitoringSearchOption;

        this.clientInstallOption = existingObject.clientInstallOption;

        this.blockOperation = existingObject.blockOperation;

        this.blrVAIOFilterOption = existingObject.blrVAIOFilterOption;

        this.contentIndexingPolicyOption = existingObject.contentIndexingPolicyOption;

        this.ccmOption = existingObject.ccmOption;

        this.logMonitoringOption = existingObject.logMonitoringOption;

        this.archiveCheckOption = existingObject.archiveCheckOption;

        this.dataAgingOption = existingObject.dataAgingOption;

        this.drBackupOption = existingObject.drBackupOption;

        this.libraryOption = existingObject.libraryOption;

        this.runvtPolicyOption = existingObject.runvtPolicyOption;

        this.infoMgmtOption = existingObject.infoMgmtOption;

        this.pstArchivingOption = existingObject.pstArchivingOption;

        this.selectiveDeleteOption = existingObject.selectiveDeleteOption;

        this.reconstructDedupDBOption = existingObject.reconstructDedupDBOption;

        this.dedupDBSyncOption = existingObject.dedupDBSyncOption;

        this.discoverPSTOption = existingObject.discoverPSTOption;

        this.preparationOption = existingObject.preparationOption;

    }

   /**
    *Gets the value of the 'VmProvisioningOption' property.
    */ 
    public VMProvisioningOption getVmProvisioningOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmProvisioningOption();
        }
        else{
            return vmProvisioningOption;
        }
    }

   /**
    *Gets the value of the 'VmProvisioningOption' property.
    */      
    public VMProvisioningOption getVmProvisioningOption()
    {
        if(vmProvisioningOption == null)
        {
            vmProvisioningOption = new VMProvisioningOption();
        }
        return vmProvisioningOption;
    }

   /**
    *Sets the value of the 'VmProvisioningOption' property.
    */   
    public void setVmProvisioningOption(VMProvisioningOption vmProvisioningOption)
    {
        VMProvisioningOption _oldVmProvisioningOption = this.vmProvisioningOption;
        this.vmProvisioningOption = vmProvisioningOption;
        firePropertyChange(Fields.VM_PROVISIONING_OPTION, _oldVmProvisioningOption, this.vmProvisioningOption); 
    }

   /**
    *Gets the value of the 'UpdateOption' property.
    */ 
    public UpdateOption getUpdateOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateOption();
        }
        else{
            return updateOption;
        }
    }

   /**
    *Gets the value of the 'UpdateOption' property.
    */      
    public UpdateOption getUpdateOption()
    {
        if(updateOption == null)
        {
            updateOption = new UpdateOption();
        }
        return updateOption;
    }

   /**
    *Sets the value of the 'UpdateOption' property.
    */   
    public void setUpdateOption(UpdateOption updateOption)
    {
        UpdateOption _oldUpdateOption = this.updateOption;
        this.updateOption = updateOption;
        firePropertyChange(Fields.UPDATE_OPTION, _oldUpdateOption, this.updateOption); 
    }

   /**
    *Gets the value of the 'DrOrchestrationOption' property.
    */ 
    public DROrchestrationOption getDrOrchestrationOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrOrchestrationOption();
        }
        else{
            return drOrchestrationOption;
        }
    }

   /**
    *Gets the value of the 'DrOrchestrationOption' property.
    */      
    public DROrchestrationOption getDrOrchestrationOption()
    {
        if(drOrchestrationOption == null)
        {
            drOrchestrationOption = new DROrchestrationOption();
        }
        return drOrchestrationOption;
    }

   /**
    *Sets the value of the 'DrOrchestrationOption' property.
    */   
    public void setDrOrchestrationOption(DROrchestrationOption drOrchestrationOption)
    {
        DROrchestrationOption _oldDrOrchestrationOption = this.drOrchestrationOption;
        this.drOrchestrationOption = drOrchestrationOption;
        firePropertyChange(Fields.DR_ORCHESTRATION_OPTION, _oldDrOrchestrationOption, this.drOrchestrationOption); 
    }

   /**
    *Gets the value of the 'ContentIndexingOption' property.
    */ 
    public ContentIndexingOption getContentIndexingOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingOption();
        }
        else{
            return contentIndexingOption;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingOption' property.
    */      
    public ContentIndexingOption getContentIndexingOption()
    {
        if(contentIndexingOption == null)
        {
            contentIndexingOption = new ContentIndexingOption();
        }
        return contentIndexingOption;
    }

   /**
    *Sets the value of the 'ContentIndexingOption' property.
    */   
    public void setContentIndexingOption(ContentIndexingOption contentIndexingOption)
    {
        ContentIndexingOption _oldContentIndexingOption = this.contentIndexingOption;
        this.contentIndexingOption = contentIndexingOption;
        firePropertyChange(Fields.CONTENT_INDEXING_OPTION, _oldContentIndexingOption, this.contentIndexingOption); 
    }

   /**
    *Gets the value of the 'ReportOption' property.
    */ 
    public ReportOption getReportOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportOption();
        }
        else{
            return reportOption;
        }
    }

   /**
    *Gets the value of the 'ReportOption' property.
    */      
    public ReportOption getReportOption()
    {
        if(reportOption == null)
        {
            reportOption = new ReportOption();
        }
        return reportOption;
    }

   /**
    *Sets the value of the 'ReportOption' property.
    */   
    public void setReportOption(ReportOption reportOption)
    {
        ReportOption _oldReportOption = this.reportOption;
        this.reportOption = reportOption;
        firePropertyChange(Fields.REPORT_OPTION, _oldReportOption, this.reportOption); 
    }

   /**
    *Gets the value of the 'SendLogFilesOption' property.
    */ 
    public SendLogFilesOption getSendLogFilesOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSendLogFilesOption();
        }
        else{
            return sendLogFilesOption;
        }
    }

   /**
    *Gets the value of the 'SendLogFilesOption' property.
    */      
    public SendLogFilesOption getSendLogFilesOption()
    {
        if(sendLogFilesOption == null)
        {
            sendLogFilesOption = new SendLogFilesOption();
        }
        return sendLogFilesOption;
    }

   /**
    *Sets the value of the 'SendLogFilesOption' property.
    */   
    public void setSendLogFilesOption(SendLogFilesOption sendLogFilesOption)
    {
        SendLogFilesOption _oldSendLogFilesOption = this.sendLogFilesOption;
        this.sendLogFilesOption = sendLogFilesOption;
        firePropertyChange(Fields.SEND_LOG_FILES_OPTION, _oldSendLogFilesOption, this.sendLogFilesOption); 
    }

   /**
    *Gets the value of the 'SnapToTapeOption' property.
    */ 
    public SnapToTapeOption getSnapToTapeOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapToTapeOption();
        }
        else{
            return snapToTapeOption;
        }
    }

   /**
    *Gets the value of the 'SnapToTapeOption' property.
    */      
    public SnapToTapeOption getSnapToTapeOption()
    {
        if(snapToTapeOption == null)
        {
            snapToTapeOption = new SnapToTapeOption();
        }
        return snapToTapeOption;
    }

   /**
    *Sets the value of the 'SnapToTapeOption' property.
    */   
    public void setSnapToTapeOption(SnapToTapeOption snapToTapeOption)
    {
SnapToTapeOption _oldSnapToTapeOption = this.snapToTapeOption;
        this.snapToTapeOption = snapToTapeOption;
        firePropertyChange(Fields.SNAP_TO_TAPE_OPTION, _oldSnapToTapeOption, this.snapToTapeOption); 
    }

   /**
    *Gets the value of the 'LogMonitoringSearchOption' property.
    */ 
    public LogMonitoringSearchOption getLogMonitoringSearchOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogMonitoringSearchOption();
        }
        else{
            return logMonitoringSearchOption;
        }
    }

   /**
    *Gets the value of the 'LogMonitoringSearchOption' property.
    */      
    public LogMonitoringSearchOption getLogMonitoringSearchOption()
    {
        if(logMonitoringSearchOption == null)
        {
            logMonitoringSearchOption = new LogMonitoringSearchOption();
        }
        return logMonitoringSearchOption;
    }

   /**
    *Sets the value of the 'LogMonitoringSearchOption' property.
    */   
    public void setLogMonitoringSearchOption(LogMonitoringSearchOption logMonitoringSearchOption)
    {
        LogMonitoringSearchOption _oldLogMonitoringSearchOption = this.logMonitoringSearchOption;
        this.logMonitoringSearchOption = logMonitoringSearchOption;
        firePropertyChange(Fields.LOG_MONITORING_SEARCH_OPTION, _oldLogMonitoringSearchOption, this.logMonitoringSearchOption); 
    }

   /**
    *Gets the value of the 'ClientInstallOption' property.
    */ 
    public ClientInstallOption getClientInstallOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientInstallOption();
        }
        else{
            return clientInstallOption;
        }
    }

   /**
    *Gets the value of the 'ClientInstallOption' property.
    */      
    public ClientInstallOption getClientInstallOption()
    {
        if(clientInstallOption == null)
        {
            clientInstallOption = new ClientInstallOption();
        }
        return clientInstallOption;
    }

   /**
    *Sets the value of the 'ClientInstallOption' property.
    */   
    public void setClientInstallOption(ClientInstallOption clientInstallOption)
    {
        ClientInstallOption _oldClientInstallOption = this.clientInstallOption;
        this.clientInstallOption = clientInstallOption;
        firePropertyChange(Fields.CLIENT_INSTALL_OPTION, _oldClientInstallOption, this.clientInstallOption); 
    }

   /**
    *Gets the value of the 'BlockOperation' property.
    */ 
    public BlockLevelOperation getBlockOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockOperation();
        }
        else{
            return blockOperation;
        }
    }

   /**
    *Gets the value of the 'BlockOperation' property.
    */      
    public BlockLevelOperation getBlockOperation()
    {
        if(blockOperation == null)
        {
            blockOperation = new BlockLevelOperation();
        }
        return blockOperation;
    }

   /**
    *Sets the value of the 'BlockOperation' property.
    */   
    public void setBlockOperation(BlockLevelOperation blockOperation)
    {
        BlockLevelOperation _oldBlockOperation = this.blockOperation;
        this.blockOperation = blockOperation;
        firePropertyChange(Fields.BLOCK_OPERATION, _oldBlockOperation, this.blockOperation); 
    }

   /**
    *Gets the value of the 'BlrVAIOFilterOption' property.
    */ 
    public BLRVAIOFilterOpReq getBlrVAIOFilterOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrVAIOFilterOption();
        }
        else{
            return blrVAIOFilterOption;
        }
    }

   /**
    *Gets the value of the 'BlrVAIOFilterOption' property.
    */      
    public BLRVAIOFilterOpReq getBlrVAIOFilterOption()
    {
        if(blrVAIOFilterOption == null)
        {
            blrVAIOFilterOption = new BLRVAIOFilterOpReq();
        }
        return blrVAIOFilterOption;
    }

   /**
    *Sets the value of the 'BlrVAIOFilterOption' property.
    */   
    public void setBlrVAIOFilterOption(BLRVAIOFilterOpReq blrVAIOFilterOption)
    {
        BLRVAIOFilterOpReq _oldBlrVAIOFilterOption = this.blrVAIOFilterOption;
        this.blrVAIOFilterOption = blrVAIOFilterOption;
        firePropertyChange(Fields.BLR_VAIO_FILTER_OPTION, _oldBlrVAIOFilterOption, this.blrVAIOFilterOption); 
    }

   /**
    *Gets the value of the 'ContentIndexingPolicyOption' property.
    */ 
    public ContentIndexingPolicyOption getContentIndexingPolicyOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingPolicyOption();
        }
        else{
            return contentIndexingPolicyOption;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingPolicyOption' property.
    */      
    public ContentIndexingPolicyOption getContentIndexingPolicyOption()
    {
        if(contentIndexingPolicyOption == null)
        {
            contentIndexingPolicyOption = new ContentIndexingPolicyOption();
        }
        return contentIndexingPolicyOption;
    }

   /**
    *Sets the value of the 'ContentIndexingPolicyOption' property.
    */   
    public void setContentIndexingPolicyOption(ContentIndexingPolicyOption contentIndexingPolicyOption)
    {
        ContentIndexingPolicyOption _oldContentIndexingPolicyOption = this.contentIndexingPolicyOption;
        this.contentIndexingPolicyOption = contentIndexingPolicyOption;
        firePropertyChange(Fields.CONTENT_INDEXING_POLICY_OPTION, _oldContentIndexingPolicyOption, this.contentIndexingPolicyOption); 
    }

   /**
    *Gets the value of the 'CcmOption' property.
    */ 
    public CcmOption getCcmOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcmOption();
        }
        else{
            return ccmOption;
        }
    }

   /**
    *Gets the value of the 'CcmOption' property.
    */      
    public CcmOption getCcmOption()
    {
        if(ccmOption == null)
        {
            ccmOption = new CcmOption();
        }
        return ccmOption;
    }

   /**
    *Sets the value of the 'CcmOption' property.
    */   
    public void setCcmOption(CcmOption ccmOption)
    {
CcmOption _oldCcmOption = this.ccmOption;
        this.ccmOption = ccmOption;
        firePropertyChange(Fields.CCM_OPTION, _oldCcmOption, this.ccmOption); 
    }

   /**
    *Gets the value of the 'LogMonitoringOption' property.
    */ 
    public LogMonitoringOption getLogMonitoringOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogMonitoringOption();
        }
        else{
            return logMonitoringOption;
        }
    }

   /**
    *Gets the value of the 'LogMonitoringOption' property.
    */      
    public LogMonitoringOption getLogMonitoringOption()
    {
        if(logMonitoringOption == null)
        {
            logMonitoringOption = new LogMonitoringOption();
        }
        return logMonitoringOption;
    }

   /**
    *Sets the value of the 'LogMonitoringOption' property.
    */   
    public void setLogMonitoringOption(LogMonitoringOption logMonitoringOption)
    {
LogMonitoringOption _oldLogMonitoringOption = this.logMonitoringOption;
        this.logMonitoringOption = logMonitoringOption;
        firePropertyChange(Fields.LOG_MONITORING_OPTION, _oldLogMonitoringOption, this.logMonitoringOption); 
    }

   /**
    *Gets the value of the 'ArchiveCheckOption' property.
    */ 
    public ArchiveCheckOption getArchiveCheckOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveCheckOption();
        }
        else{
            return archiveCheckOption;
        }
    }

   /**
    *Gets the value of the 'ArchiveCheckOption' property.
    */      
    public ArchiveCheckOption getArchiveCheckOption()
    {
        if(archiveCheckOption == null)
        {
            archiveCheckOption = new ArchiveCheckOption();
        }
        return archiveCheckOption;
    }

   /**
    *Sets the value of the 'ArchiveCheckOption' property.
    */   
    public void setArchiveCheckOption(ArchiveCheckOption archiveCheckOption)
    {
        ArchiveCheckOption _oldArchiveCheckOption = this.archiveCheckOption;
        this.archiveCheckOption = archiveCheckOption;
        firePropertyChange(Fields.ARCHIVE_CHECK_OPTION, _oldArchiveCheckOption, this.archiveCheckOption); 
    }

   /**
    *Gets the value of the 'DataAgingOption' property.
    */ 
    public DataAgingOption getDataAgingOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAgingOption();
        }
        else{
            return dataAgingOption;
        }
    }

   /**
    *Gets the value of the 'DataAgingOption' property.
    */      
    public DataAgingOption getDataAgingOption()
    {
        if(dataAgingOption == null)
        {
            dataAgingOption = new DataAgingOption();
        }
        return dataAgingOption;
    }

   /**
    *Sets the value of the 'DataAgingOption' property.
    */   
    public void setDataAgingOption(DataAgingOption dataAgingOption)
    {
        DataAgingOption _oldDataAgingOption = this.dataAgingOption;
        this.dataAgingOption = dataAgingOption;
        firePropertyChange(Fields.DATA_AGING_OPTION, _oldDataAgingOption, this.dataAgingOption); 
    }

   /**
    *Gets the value of the 'DrBackupOption' property.
    */ 
    public DrBackupOption getDrBackupOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrBackupOption();
        }
        else{
            return drBackupOption;
        }
    }

   /**
    *Gets the value of the 'DrBackupOption' property.
    */      
    public DrBackupOption getDrBackupOption()
    {
        if(drBackupOption == null)
        {
            drBackupOption = new DrBackupOption();
        }
        return drBackupOption;
    }

   /**
    *Sets the value of the 'DrBackupOption' property.
    */   
    public void setDrBackupOption(DrBackupOption drBackupOption)
    {
DrBackupOption _oldDrBackupOption = this.drBackupOption;
        this.drBackupOption = drBackupOption;
        firePropertyChange(Fields.DR_BACKUP_OPTION, _oldDrBackupOption, this.drBackupOption); 
    }

   /**
    *Gets the value of the 'LibraryOption' property.
    */ 
    public LibraryOption getLibraryOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryOption();
        }
        else{
            return libraryOption;
        }
    }

   /**
    *Gets the value of the 'LibraryOption' property.
    */      
    public LibraryOption getLibraryOption()
    {
        if(libraryOption == null)
        {
            libraryOption = new LibraryOption();
        }
        return libraryOption;
    }

   /**
    *Sets the value of the 'LibraryOption' property.
    */   
    public void setLibraryOption(LibraryOption libraryOption)
    {
        LibraryOption _oldLibraryOption = this.libraryOption;
        this.libraryOption = libraryOption;
        firePropertyChange(Fields.LIBRARY_OPTION, _oldLibraryOption, this.libraryOption); 
    }

   /**
    *Gets the value of the 'RunvtPolicyOption' property.
    */ 
    public RunvtPolicyOption getRunvtPolicyOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunvtPolicyOption();
        }
        else{
            return runvtPolicyOption;
        }
    }

   /**
    *Gets the value of the 'RunvtPolicyOption' property.
    */      
    public RunvtPolicyOption getRunvtPolicyOption()
    {
        if(runvtPolicyOption == null)
        {
            runvtPolicyOption = new RunvtPolicyOption();
        }
        return runvtPolicyOption;
    }

   /**
    *Sets the value of the 'RunvtPolicyOption' property.
    */   
    public void setRunvtPolicyOption(RunvtPolicyOption runvtPolicyOption)
    {
RunvtPolicyOption _oldRunvtPolicyOption = this.runvtPolicyOption;
        this.runvtPolicyOption = runvtPolicyOption;
        firePropertyChange(Fields.RUNVT_POLICY_OPTION, _oldRunvtPolicyOption, this.runvtPolicyOption); 
    }

   /**
    *Gets the value of the 'InfoMgmtOption' property.
    */ 
    public InfoMgmtOption getInfoMgmtOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfoMgmtOption();
        }
        else{
            return infoMgmtOption;
        }
    }

   /**
    *Gets the value of the 'InfoMgmtOption' property.
    */      
    public InfoMgmtOption getInfoMgmtOption()
    {
        if(infoMgmtOption == null)
        {
            infoMgmtOption = new InfoMgmtOption();
        }
        return infoMgmtOption;
    }

   /**
    *Sets the value of the 'InfoMgmtOption' property.
    */   
    public void setInfoMgmtOption(InfoMgmtOption infoMgmtOption)
    {
InfoMgmtOption _oldInfoMgmtOption = this.infoMgmtOption;
        this.infoMgmtOption = infoMgmtOption;
        firePropertyChange(Fields.INFO_MGMT_OPTION, _oldInfoMgmtOption, this.infoMgmtOption); 
    }

   /**
    *Gets the value of the 'PstArchivingOption' property.
    */ 
    public PstArchivingOption getPstArchivingOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstArchivingOption();
        }
        else{
            return pstArchivingOption;
        }
    }

   /**
    *Gets the value of the 'PstArchivingOption' property.
    */      
    public PstArchivingOption getPstArchivingOption()
    {
        if(pstArchivingOption == null)
        {
            pstArchivingOption = new PstArchivingOption();
        }
        return pstArchivingOption;
    }

   /**
    *Sets the value of the 'PstArchivingOption' property.
    */   
    public void setPstArchivingOption(PstArchivingOption pstArchivingOption)
    {
PstArchivingOption _oldPstArchivingOption = this.pstArchivingOption;
        this.pstArchivingOption = pstArchivingOption;
        firePropertyChange(Fields.PST_ARCHIVING_OPTION, _oldPstArchivingOption, this.pstArchivingOption); 
    }

   /**
    *Gets the value of the 'SelectiveDeleteOption' property.
    */ 
    public SelectiveDeleteOption getSelectiveDeleteOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveDeleteOption();
        }
        else{
            return selectiveDeleteOption;
        }
    }

   /**
    *Gets the value of the 'SelectiveDeleteOption' property.
    */      
    public SelectiveDeleteOption getSelectiveDeleteOption()
    {
        if(selectiveDeleteOption == null)
        {
            selectiveDeleteOption = new SelectiveDeleteOption();
        }
        return selectiveDeleteOption;
    }

   /**
    *Sets the value of the 'SelectiveDeleteOption' property.
    */   
    public void setSelectiveDeleteOption(SelectiveDeleteOption selectiveDeleteOption)
    {
        SelectiveDeleteOption _oldSelectiveDeleteOption = this.selectiveDeleteOption;
        this.selectiveDeleteOption = selectiveDeleteOption;
        firePropertyChange(Fields.SELECTIVE_DELETE_OPTION, _oldSelectiveDeleteOption, this.selectiveDeleteOption); 
    }

   /**
    *Gets the value of the 'ReconstructDedupDBOption' property.
    */ 
    public ReconstructDedupDBOptions getReconstructDedupDBOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getReconstructDedupDBOption();
        }
        else{
            return reconstructDedupDBOption;
        }
    }

   /**
    *Gets the value of the 'ReconstructDedupDBOption' property.
    */      
    public ReconstructDedupDBOptions getReconstructDedupDBOption()
    {
        if(reconstructDedupDBOption == null)
        {
            reconstructDedupDBOption = new ReconstructDedupDBOptions();
        }
        return reconstructDedupDBOption;
    }

   /**
    *Sets the value of the 'ReconstructDedupDBOption' property.
    */   
    public void setReconstructDedupDBOption(ReconstructDedupDBOptions reconstructDedupDBOption)
    {
        ReconstructDedupDBOptions _oldReconstructDedupDBOption = this.reconstructDedupDBOption;
        this.reconstructDedupDBOption = reconstructDedupDBOption;
        firePropertyChange(Fields.RECONSTRUCT_DEDUP_DB_OPTION, _oldReconstructDedupDBOption, this.reconstructDedupDBOption); 
    }

   /**
    *Gets the value of the 'DedupDBSyncOption' property.
    */ 
    public DedupDBSyncOption getDedupDBSyncOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupDBSyncOption();
        }
        else{
            return dedupDBSyncOption;
        }
    }

   /**
    *Gets the value of the 'DedupDBSyncOption' property.
    */      
    public DedupDBSyncOption getDedupDBSyncOption()
    {
        if(dedupDBSyncOption == null)
        {
            dedupDBSyncOption = new DedupDBSyncOption();
        }
        return dedupDBSyncOption;
    }

   /**
    *Sets the value of the 'DedupDBSyncOption' property.
    */   
    public void setDedupDBSyncOption(DedupDBSyncOption dedupDBSyncOption)
    {
        DedupDBSyncOption _oldDedupDBSyncOption = this.dedupDBSyncOption;
        this.dedupDBSyncOption = dedupDBSyncOption;
        firePropertyChange(Fields.DEDUP_DB_SYNC_OPTION, _oldDedupDBSyncOption, this.dedupDBSyncOption); 
    }

   /**
    *Gets the value of the 'DiscoverPSTOption' property.
    */ 
    public DiscoverPSTOption getDiscoverPSTOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverPSTOption();
        }
        else{
            return discoverPSTOption;
        }
    }

   /**
    *Gets the value of the 'DiscoverPSTOption' property.
    */      
    public DiscoverPSTOption getDiscoverPSTOption()
    {
        if(discoverPSTOption == null)
        {
            discoverPSTOption = new DiscoverPSTOption();
        }
        return discoverPSTOption;
    }

   /**
    *Sets the value of the 'DiscoverPSTOption' property.
    */   
    public void setDiscoverPSTOption(DiscoverPSTOption discoverPSTOption)
    {
        DiscoverPSTOption _oldDiscoverPSTOption = this.discoverPSTOption;
        this.discoverPSTOption = discoverPSTOption;
        firePropertyChange(Fields.DISCOVER_PST_OPTION, _oldDiscoverPSTOption, this.discoverPSTOption); 
    }

   /**
    *Gets the value of the 'PreparationOption' property.
    */ 
    public PreparationOption getPreparationOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreparationOption();
        }
        else{
            return preparationOption;
        }
    }

   /**
    *Gets the value of the 'PreparationOption' property.
    */      
    public PreparationOption getPreparationOption()
    {
        if(preparationOption == null)
        {
            preparationOption = new PreparationOption();
        }
        return preparationOption;
    }

   /**
    *Sets the value of the 'PreparationOption' property.
    */   
    public void setPreparationOption(PreparationOption preparationOption)
    {
        PreparationOption _oldPreparationOption = this.preparationOption;
        this.preparationOption = preparationOption;
        firePropertyChange(Fields.PREPARATION_OPTION, _oldPreparationOption, this.preparationOption); 
    }

   /**
    *Gets the names of the fields declared in the ADMINOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_PROVISIONING_OPTION);
        allFields.add(Fields.UPDATE_OPTION);
        allFields.add(Fields.DR_ORCHESTRATION_OPTION);
        allFields.add(Fields.CONTENT_INDEXING_OPTION);
        allFields.add(Fields.REPORT_OPTION);
        allFields.add(Fields.SEND_LOG_FILES_OPTION);
        allFields.add(Fields.SNAP_TO_TAPE_OPTION);
        allFields.add(Fields.LOG_MONITORING_SEARCH_OPTION);
        allFields.add(Fields.CLIENT_INSTALL_OPTION);
        allFields.add(Fields.BLOCK_OPERATION);
        allFields.add(Fields.BLR_VAIO_FILTER_OPTION);
        allFields.add(Fields.CONTENT_INDEXING_POLICY_OPTION);
        allFields.add(Fields.CCM_OPTION);
        allFields.add(Fields.LOG_MONITORING_OPTION);
        allFields.add(Fields.ARCHIVE_CHECK_OPTION);
        allFields.add(Fields.DATA_AGING_OPTION);
        allFields.add(Fields.DR_BACKUP_OPTION);
        allFields.add(Fields.LIBRARY_OPTION);
        allFields.add(Fields.RUNVT_POLICY_OPTION);
        allFields.add(Fields.INFO_MGMT_OPTION);
        allFields.add(Fields.PST_ARCHIVING_OPTION);
        allFields.add(Fields.SELECTIVE_DELETE_OPTION);
        allFields.add(Fields.RECONSTRUCT_DEDUP_DB_OPTION);
        allFields.add(Fields.DEDUP_DB_SYNC_OPTION);
        allFields.add(Fields.DISCOVER_PST_OPTION);
        allFields.add(Fields.PREPARATION_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADMINOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmProvisioningOption);
        fDefList.add(FieldDefs.UpdateOption);
        fDefList.add(FieldDefs.DrOrchestrationOption);
        fDefList.add(FieldDefs.ContentIndexingOption);
        fDefList.add(FieldDefs.ReportOption);
        fDefList.add(FieldDefs.SendLogFilesOption);
        fDefList.add(FieldDefs.SnapToTapeOption);
        fDefList.add(FieldDefs.LogMonitoringSearchOption);
        fDefList.add(FieldDefs.ClientInstallOption);
        fDefList.add(FieldDefs.BlockOperation);
        fDefList.add(FieldDefs.BlrVAIOFilterOption);
        fDefList.add(FieldDefs.ContentIndexingPolicyOption);
        fDefList.add(FieldDefs.CcmOption);
        fDefList.add(FieldDefs.LogMonitoringOption);
        fDefList.add(FieldDefs.ArchiveCheckOption);
        fDefList.add(FieldDefs.DataAgingOption);
        fDefList.add(FieldDefs.DrBackupOption);
        fDefList.add(FieldDefs.LibraryOption);
        fDefList.add(FieldDefs.RunvtPolicyOption);
        fDefList.add(FieldDefs.InfoMgmtOption);
        fDefList.add(FieldDefs.PstArchivingOption);
        fDefList.add(FieldDefs.SelectiveDeleteOption);
        fDefList.add(FieldDefs.ReconstructDedupDBOption);
        fDefList.add(FieldDefs.DedupDBSyncOption);
        fDefList.add(FieldDefs.DiscoverPSTOption);
        fDefList.add(FieldDefs.PreparationOption);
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
                if (id == 6295020)
                    return FieldDefs.PreparationOption;
                if (id == 727440)
                    return FieldDefs.SendLogFilesOption;
                if (id == 12110630)
                    return FieldDefs.BlrVAIOFilterOption;
                if (id == 12711650)
                    return FieldDefs.CcmOption;
            case 1:
                if (id == 11502471)
                    return FieldDefs.DataAgingOption;
                if (id == 14038851)
                    return FieldDefs.PstArchivingOption;
            case 2:
                if (id == 12332712)
                    return FieldDefs.DrOrchestrationOption;
                if (id == 15348382)
                    return FieldDefs.UpdateOption;
                if (id == 15818832)
                    return FieldDefs.ContentIndexingPolicyOption;
            case 3:
                if (id == 4459653)
                    return FieldDefs.DrBackupOption;
                if (id == 8954433)
                    return FieldDefs.LogMonitoringOption;
            case 4:
                if (id == 3668964)
                    return FieldDefs.InfoMgmtOption;
                if (id == 10084624)
                    return FieldDefs.LibraryOption;
            case 5:
                if (id == 4489405)
                    return FieldDefs.DiscoverPSTOption;
                if (id == 15471305)
                    return FieldDefs.ReportOption;
            case 6:
                if (id == 9735916)
                    return FieldDefs.DedupDBSyncOption;
                if (id == 68976)
                    return FieldDefs.RunvtPolicyOption;
                if (id == 2550396)
                    return FieldDefs.SelectiveDeleteOption;
                if (id == 3013116)
                    return FieldDefs.SnapToTapeOption;
                if (id == 16578366)
                    return FieldDefs.ContentIndexingOption;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13552857)
                    return FieldDefs.VmProvisioningOption;
            case 8:
                if (id == 15007578)
                    return FieldDefs.BlockOperation;
            case 9:
                if (id == 3775949)
                    return FieldDefs.ReconstructDedupDBOption;
                if (id == 1674619)
                    return FieldDefs.ArchiveCheckOption;
                if (id == 6404069)
                    return FieldDefs.ClientInstallOption;
                if (id == 10456329)
                    return FieldDefs.LogMonitoringSearchOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6105220;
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
                if (id == 6295020)
                        return this.preparationOption;
                if (id == 727440)
                        return this.sendLogFilesOption;
                if (id == 12110630)
                        return this.blrVAIOFilterOption;
                if (id == 12711650)
                        return this.ccmOption;
            case 1:
                if (id == 11502471)
                        return this.dataAgingOption;
                if (id == 14038851)
                        return this.pstArchivingOption;
            case 2:
                if (id == 12332712)
                        return this.drOrchestrationOption;
                if (id == 15348382)
                        return this.updateOption;
                if (id == 15818832)
                        return this.contentIndexingPolicyOption;
            case 3:
                if (id == 4459653)
                        return this.drBackupOption;
                if (id == 8954433)
                        return this.logMonitoringOption;
            case 4:
                if (id == 3668964)
                        return this.infoMgmtOption;
                if (id == 10084624)
                        return this.libraryOption;
            case 5:
                if (id == 4489405)
                        return this.discoverPSTOption;
                if (id == 15471305)
                        return this.reportOption;
            case 6:
                if (id == 9735916)
                        return this.dedupDBSyncOption;
                if (id == 68976)
                        return this.runvtPolicyOption;
                if (id == 2550396)
                        return this.selectiveDeleteOption;
                if (id == 3013116)
                        return this.snapToTapeOption;
                if (id == 16578366)
                        return this.contentIndexingOption;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13552857)
                        return this.vmProvisioningOption;
            case 8:
                if (id == 15007578)
                        return this.blockOperation;
            case 9:
                if (id == 3775949)
                        return this.reconstructDedupDBOption;
                if (id == 1674619)
                        return this.archiveCheckOption;
                if (id == 6404069)
                        return this.clientInstallOption;
                if (id == 10456329)
                        return this.logMonitoringSearchOption;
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
                if (id == 6295020)
                {
                    this.preparationOption = (PreparationOption)value;
                    return;
                }
                if (id == 727440)
                {
                    this.sendLogFilesOption = (SendLogFilesOption)value;
                    return;
                }
                if (id == 12110630)
                {
                    this.blrVAIOFilterOption = (BLRVAIOFilterOpReq)value;
                    return;
                }
                if (id == 12711650)
                {
                    this.ccmOption = (CcmOption)value;
                    return;
                }
            case 1:
                if (id == 11502471)
                {
                    this.dataAgingOption = (DataAgingOption)value;
                    return;
                }
                if (id == 14038851)
                {
                    this.pstArchivingOption = (PstArchivingOption)value;
                    return;
                }
            case 2:
                if (id == 12332712)
                {
                    this.drOrchestrationOption = (DROrchestrationOption)value;
                    return;
                }
                if (id == 15348382)
                {
                    this.updateOption = (UpdateOption)value;
                    return;
                }
                if (id == 15818832)
                {
                    this.contentIndexingPolicyOption = (ContentIndexingPolicyOption)value;
                    return;
                }
            case 3:
                if (id == 4459653)
                {
                    this.drBackupOption = (DrBackupOption)value;
                    return;
                }
                if (id == 8954433)
                {
                    this.logMonitoringOption = (LogMonitoringOption)value;
                    return;
                }
            case 4:
                if (id == 3668964)
                {
                    this.infoMgmtOption = (InfoMgmtOption)value;
                    return;
                }
                if (id == 10084624)
                {
                    this.libraryOption = (LibraryOption)value;
                    return;
                }
            case 5:
                if (id == 4489405)
                {
                    this.discoverPSTOption = (DiscoverPSTOption)value;
                    return;
                }
                if (id == 15471305)
                {
                    this.reportOption = (ReportOption)value;
                    return;
                }
            case 6:
                if (id == 9735916)
                {
                    this.dedupDBSyncOption = (DedupDBSyncOption)value;
                    return;
                }
                if (id == 68976)
                {
                    this.runvtPolicyOption = (RunvtPolicyOption)value;
                    return;
                }
                if (id == 2550396)
                {
                    this.selectiveDeleteOption = (SelectiveDeleteOption)value;
                    return;
                }
                if (id == 3013116)
                {
                    this.snapToTapeOption = (SnapToTapeOption)value;
                    return;
                }
                if (id == 16578366)
                {
                    this.contentIndexingOption = (ContentIndexingOption)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13552857)
                {
                    this.vmProvisioningOption = (VMProvisioningOption)value;
                    return;
                }
            case 8:
                if (id == 15007578)
                {
                    this.blockOperation = (BlockLevelOperation)value;
                    return;
                }
            case 9:
                if (id == 3775949)
                {
                    this.reconstructDedupDBOption = (ReconstructDedupDBOptions)value;
                    return;
                }
                if (id == 1674619)
                {
                    this.archiveCheckOption = (ArchiveCheckOption)value;
                    return;
                }
                if (id == 6404069)
                {
                    this.clientInstallOption = (ClientInstallOption)value;
                    return;
                }
                if (id == 10456329)
                {
                    this.logMonitoringSearchOption = (LogMonitoringSearchOption)value;
                    return;
                }
        }
    }
}
