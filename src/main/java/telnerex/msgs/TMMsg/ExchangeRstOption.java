package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeRstOption Java Class definition</p>
*/

@Id(11136421)
@TagId(12)
public class ExchangeRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECOVERY_POINT_ID = "recoveryPointId";
        String RESTORE_ALL_MATCHING = "restoreAllMatching";
        String ALTERNATE_INDEX_SERVER = "alternateIndexServer";
        String EXCHANGE_RESTORE_CHOICE = "exchangeRestoreChoice";
        String EXCHANGE_RESTORE_DRIVE = "exchangeRestoreDrive";
        String IS_JOURNAL_REPORT = "isJournalReport";
        String STUB_REHYDRATION = "stubRehydration";
        String DAG_CLIENT = "dagClient";
        String EXCHANGE_VERSION = "exchangeVersion";
        String EXCHANGE_RESTORE_LOG_OPTION = "exchangeRestoreLogOption";
        String JOB_ID = "jobId";
        String TARGET_MAIL_BOX = "targetMailBox";
        String PST_FILE_PATH = "pstFilePath";
        String PST_SIZE = "pstSize";
        String PST_RESTORE_OPTION = "pstRestoreOption";
        String DISK_FILE_PATH = "diskFilePath";
        String COMM_CELL_ID = "commCellId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecoveryPointId = new BinaryFieldDef(Fields.RECOVERY_POINT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9146742, false, false);
        BinaryFieldDef RestoreAllMatching = new BinaryFieldDef(Fields.RESTORE_ALL_MATCHING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 43344, false, false);
        BinaryFieldDef AlternateIndexServer = new BinaryFieldDef(Fields.ALTERNATE_INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12064219, false, false);
        BinaryFieldDef ExchangeRestoreChoice = new BinaryFieldDef(Fields.EXCHANGE_RESTORE_CHOICE, "", "", 204258380, "ExchangeRestoreChoice", 0, 0, 0, false, true, false, false, 0, 4942956, false, false);
        BinaryFieldDef StubRehydration = new BinaryFieldDef(Fields.STUB_REHYDRATION, "", "", 201399925, "StubRehydration", 0, 0, 0, false, false, false, true, 0, 7235221, false, false);
        BinaryFieldDef DagClient = new BinaryFieldDef(Fields.DAG_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 2561013, false, false);
        BinaryFieldDef ExchangeVersion = new BinaryFieldDef(Fields.EXCHANGE_VERSION, "", "", 213139733, "ExchangeVersion", 0, 0, 0, false, false, false, true, 0, 2197813, false, false);
        BinaryFieldDef ExchangeRestoreLogOption = new BinaryFieldDef(Fields.EXCHANGE_RESTORE_LOG_OPTION, "", "", 212611662, "ExchangeRestoreLogOption", 0, 0, 0, false, true, false, false, 0, 14552622, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef TargetMailBox = new BinaryFieldDef(Fields.TARGET_MAIL_BOX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14320067, false, false);
        BinaryFieldDef PstFilePath = new BinaryFieldDef(Fields.PST_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1009074, false, false);
        BinaryFieldDef PstSize = new BinaryFieldDef(Fields.PST_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8468082, false, false);
        BinaryFieldDef PstRestoreOption = new BinaryFieldDef(Fields.PST_RESTORE_OPTION, "", "", 210224498, "PSTRestoreOption", 0, 0, 0, false, true, false, false, 0, 15334738, false, false);
        BinaryFieldDef DiskFilePath = new BinaryFieldDef(Fields.DISK_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13317246, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
    }

    protected Long  recoveryPointId = null;
    protected Boolean  restoreAllMatching = null;
    protected ClientEntity  alternateIndexServer = null;
    protected ExchangeRestoreChoice  exchangeRestoreChoice = null;
    /** Where a restore to a PST file goes (a local drive or the network), as the restore options choose it. */
    protected ExchangeRestoreDrive  exchangeRestoreDrive = null;
    /** Whether a journal mailbox's messages are restored as journal reports. */
    protected boolean  isJournalReport = false;
    protected StubRehydration  stubRehydration = null;
    protected ClientEntity  dagClient = null;
    protected ExchangeVersion  exchangeVersion = null;
    protected ExchangeRestoreLogOption  exchangeRestoreLogOption = null;
    protected Long  jobId = null;
    protected String  targetMailBox = null;
    protected String  pstFilePath = null;
    protected Integer  pstSize = null;
    protected PSTRestoreOption  pstRestoreOption = null;
    protected String  diskFilePath = null;
    protected Integer  commCellId = null;

    public ExchangeRstOption()
    {
    }

   /**
    *Gets the value of the 'RecoveryPointId' property.
    */ 
    public Long getRecoveryPointId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPointId();
        }
        else{
            return recoveryPointId;
        }
    }

   /**
    *Gets the value of the 'RecoveryPointId' property.
    */      
    public long getRecoveryPointId()
    {
        if(recoveryPointId == null)
        {
            recoveryPointId = 0L;
        }
        return recoveryPointId;
    }

   /**
    *Sets the value of the 'RecoveryPointId' property.
    */   
    public void setRecoveryPointId(long recoveryPointId)
    {
        Long _oldRecoveryPointId = this.recoveryPointId;
        this.recoveryPointId = recoveryPointId;
        firePropertyChange(Fields.RECOVERY_POINT_ID, _oldRecoveryPointId, this.recoveryPointId); 
    }

   /**
    *Gets the value of the 'RestoreAllMatching' property.
    */ 
    public Boolean getRestoreAllMatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAllMatching();
        }
        else{
            return restoreAllMatching;
        }
    }

   /**
    *Gets the value of the 'RestoreAllMatching' property.
    */      
    public boolean getRestoreAllMatching()
    {
        if(restoreAllMatching == null)
        {
            restoreAllMatching = false;
        }
        return restoreAllMatching;
    }

   /**
    *Sets the value of the 'RestoreAllMatching' property.
    */   
    public void setRestoreAllMatching(boolean restoreAllMatching)
    {
        Boolean _oldRestoreAllMatching = this.restoreAllMatching;
        this.restoreAllMatching = restoreAllMatching;
        firePropertyChange(Fields.RESTORE_ALL_MATCHING, _oldRestoreAllMatching, this.restoreAllMatching); 
    }

   /**
    *Gets the value of the 'AlternateIndexServer' property.
    */ 
    public ClientEntity getAlternateIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlternateIndexServer();
        }
        else{
            return alternateIndexServer;
        }
    }

   /**
    *Gets the value of the 'AlternateIndexServer' property.
    */      
    public ClientEntity getAlternateIndexServer()
    {
        if(alternateIndexServer == null)
        {
            alternateIndexServer = new ClientEntity();
        }
        return alternateIndexServer;
    }

   /**
    *Sets the value of the 'AlternateIndexServer' property.
    */   
    public void setAlternateIndexServer(ClientEntity alternateIndexServer)
    {
        ClientEntity _oldAlternateIndexServer = this.alternateIndexServer;
        this.alternateIndexServer = alternateIndexServer;
        firePropertyChange(Fields.ALTERNATE_INDEX_SERVER, _oldAlternateIndexServer, this.alternateIndexServer); 
    }

    public ExchangeRestoreDrive getExchangeRestoreDrive()
    {
        return exchangeRestoreDrive;
    }

    public void setExchangeRestoreDrive(ExchangeRestoreDrive exchangeRestoreDrive)
    {
        ExchangeRestoreDrive _oldExchangeRestoreDrive = this.exchangeRestoreDrive;
        this.exchangeRestoreDrive = exchangeRestoreDrive;
        firePropertyChange(Fields.EXCHANGE_RESTORE_DRIVE, _oldExchangeRestoreDrive, this.exchangeRestoreDrive);
    }

    public boolean getIsJournalReport()
    {
        return isJournalReport;
    }

    public void setIsJournalReport(boolean isJournalReport)
    {
        boolean _oldIsJournalReport = this.isJournalReport;
        this.isJournalReport = isJournalReport;
        firePropertyChange(Fields.IS_JOURNAL_REPORT, _oldIsJournalReport, this.isJournalReport);
    }

   /**
    *Gets the value of the 'ExchangeRestoreChoice' property.
    */ 
    public ExchangeRestoreChoice getExchangeRestoreChoice(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeRestoreChoice();
        }
        else{
            return exchangeRestoreChoice;
        }
    }

   /**
    *Gets the value of the 'ExchangeRestoreChoice' property.
    */      
    public ExchangeRestoreChoice getExchangeRestoreChoice()
    {
        return exchangeRestoreChoice;
    }

   /**
    *Sets the value of the 'ExchangeRestoreChoice' property.
    */   
    public void setExchangeRestoreChoice(ExchangeRestoreChoice exchangeRestoreChoice)
    {
        ExchangeRestoreChoice _oldExchangeRestoreChoice = this.exchangeRestoreChoice;
        this.exchangeRestoreChoice = exchangeRestoreChoice;
        firePropertyChange(Fields.EXCHANGE_RESTORE_CHOICE, _oldExchangeRestoreChoice, this.exchangeRestoreChoice); 
    }

   /**
    *Gets the value of the 'StubRehydration' property.
    */ 
    public StubRehydration getStubRehydration(boolean checkNull)
    {
        if(checkNull)
        {
            return getStubRehydration();
        }
        else{
            return stubRehydration;
        }
    }

   /**
    *Gets the value of the 'StubRehydration' property.
    */      
    public StubRehydration getStubRehydration()
    {
        if(stubRehydration == null)
        {
            stubRehydration = new StubRehydration();
        }
        return stubRehydration;
    }

   /**
    *Sets the value of the 'StubRehydration' property.
    */   
    public void setStubRehydration(StubRehydration stubRehydration)
    {
StubRehydration _oldStubRehydration = this.stubRehydration;
        this.stubRehydration = stubRehydration;
        firePropertyChange(Fields.STUB_REHYDRATION, _oldStubRehydration, this.stubRehydration); 
    }

   /**
    *Gets the value of the 'DagClient' property.
    */ 
    public ClientEntity getDagClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagClient();
        }
        else{
            return dagClient;
        }
    }

   /**
    *Gets the value of the 'DagClient' property.
    */      
    public ClientEntity getDagClient()
    {
        if(dagClient == null)
        {
            dagClient = new ClientEntity();
        }
        return dagClient;
    }

   /**
    *Sets the value of the 'DagClient' property.
    */   
    public void setDagClient(ClientEntity dagClient)
    {
        ClientEntity _oldDagClient = this.dagClient;
        this.dagClient = dagClient;
        firePropertyChange(Fields.DAG_CLIENT, _oldDagClient, this.dagClient); 
    }

   /**
    *Gets the value of the 'ExchangeVersion' property.
    */ 
    public ExchangeVersion getExchangeVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeVersion();
        }
        else{
            return exchangeVersion;
        }
    }

   /**
    *Gets the value of the 'ExchangeVersion' property.
    */      
    public ExchangeVersion getExchangeVersion()
    {
        if(exchangeVersion == null)
        {
            exchangeVersion = new ExchangeVersion();
        }
        return exchangeVersion;
    }

   /**
    *Sets the value of the 'ExchangeVersion' property.
    */   
    public void setExchangeVersion(ExchangeVersion exchangeVersion)
    {
        ExchangeVersion _oldExchangeVersion = this.exchangeVersion;
        this.exchangeVersion = exchangeVersion;
        firePropertyChange(Fields.EXCHANGE_VERSION, _oldExchangeVersion, this.exchangeVersion); 
    }

   /**
    *Gets the value of the 'ExchangeRestoreLogOption' property.
    */ 
    public ExchangeRestoreLogOption getExchangeRestoreLogOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeRestoreLogOption();
        }
        else{
            return exchangeRestoreLogOption;
        }
    }

   /**
    *Gets the value of the 'ExchangeRestoreLogOption' property.
    */      
    public ExchangeRestoreLogOption getExchangeRestoreLogOption()
    {
        return exchangeRestoreLogOption;
    }

   /**
    *Sets the value of the 'ExchangeRestoreLogOption' property.
    */   
    public void setExchangeRestoreLogOption(ExchangeRestoreLogOption exchangeRestoreLogOption)
    {
ExchangeRestoreLogOption _oldExchangeRestoreLogOption = this.exchangeRestoreLogOption;
        this.exchangeRestoreLogOption = exchangeRestoreLogOption;
        firePropertyChange(Fields.EXCHANGE_RESTORE_LOG_OPTION, _oldExchangeRestoreLogOption, this.exchangeRestoreLogOption); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'TargetMailBox' property.
    */ 
    public String getTargetMailBox(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMailBox();
        }
        else{
            return targetMailBox;
        }
    }

   /**
    *Gets the value of the 'TargetMailBox' property.
    */      
    public String getTargetMailBox()
    {
        if(targetMailBox == null)
        {
            targetMailBox = "";
        }
        return targetMailBox;
    }

   /**
    *Sets the value of the 'TargetMailBox' property.
    */   
    public void setTargetMailBox(String targetMailBox)
    {
        String _oldTargetMailBox = this.targetMailBox;
        this.targetMailBox = targetMailBox;
        firePropertyChange(Fields.TARGET_MAIL_BOX, _oldTargetMailBox, this.targetMailBox); 
    }

   /**
    *Gets the value of the 'PstFilePath' property.
    */ 
    public String getPstFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstFilePath();
        }
        else{
            return pstFilePath;
        }
    }

   /**
    *Gets the value of the 'PstFilePath' property.
    */      
    public String getPstFilePath()
    {
        if(pstFilePath == null)
        {
            pstFilePath = "";
        }
        return pstFilePath;
    }

   /**
    *Sets the value of the 'PstFilePath' property.
    */   
    public void setPstFilePath(String pstFilePath)
    {
        String _oldPstFilePath = this.pstFilePath;
        this.pstFilePath = pstFilePath;
        firePropertyChange(Fields.PST_FILE_PATH, _oldPstFilePath, this.pstFilePath); 
    }

   /**
    *Gets the value of the 'PstSize' property.
    */ 
    public Integer getPstSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstSize();
        }
        else{
            return pstSize;
        }
    }

   /**
    *Gets the value of the 'PstSize' property.
    */      
    public int getPstSize()
    {
        if(pstSize == null)
        {
            pstSize = 0;
        }
        return pstSize;
    }

   /**
    *Sets the value of the 'PstSize' property.
    */   
    public void setPstSize(int pstSize)
    {
        Integer _oldPstSize = this.pstSize;
        this.pstSize = pstSize;
        firePropertyChange(Fields.PST_SIZE, _oldPstSize, this.pstSize); 
    }

   /**
    *Gets the value of the 'PstRestoreOption' property.
    */ 
    public PSTRestoreOption getPstRestoreOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstRestoreOption();
        }
        else{
            return pstRestoreOption;
        }
    }

   /**
    *Gets the value of the 'PstRestoreOption' property.
    */      
    public PSTRestoreOption getPstRestoreOption()
    {
        return pstRestoreOption;
    }

   /**
    *Sets the value of the 'PstRestoreOption' property.
    */   
    public void setPstRestoreOption(PSTRestoreOption pstRestoreOption)
    {
        PSTRestoreOption _oldPstRestoreOption = this.pstRestoreOption;
        this.pstRestoreOption = pstRestoreOption;
        firePropertyChange(Fields.PST_RESTORE_OPTION, _oldPstRestoreOption, this.pstRestoreOption); 
    }

   /**
    *Gets the value of the 'DiskFilePath' property.
    */ 
    public String getDiskFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskFilePath();
        }
        else{
            return diskFilePath;
        }
    }

   /**
    *Gets the value of the 'DiskFilePath' property.
    */      
    public String getDiskFilePath()
    {
        if(diskFilePath == null)
        {
            diskFilePath = "";
        }
        return diskFilePath;
    }

   /**
    *Sets the value of the 'DiskFilePath' property.
    */   
    public void setDiskFilePath(String diskFilePath)
    {
        String _oldDiskFilePath = this.diskFilePath;
        this.diskFilePath = diskFilePath;
        firePropertyChange(Fields.DISK_FILE_PATH, _oldDiskFilePath, this.diskFilePath); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECOVERY_POINT_ID);
        allFields.add(Fields.RESTORE_ALL_MATCHING);
        allFields.add(Fields.ALTERNATE_INDEX_SERVER);
        allFields.add(Fields.EXCHANGE_RESTORE_CHOICE);
        allFields.add(Fields.STUB_REHYDRATION);
        allFields.add(Fields.DAG_CLIENT);
        allFields.add(Fields.EXCHANGE_VERSION);
        allFields.add(Fields.EXCHANGE_RESTORE_LOG_OPTION);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.TARGET_MAIL_BOX);
        allFields.add(Fields.PST_FILE_PATH);
        allFields.add(Fields.PST_SIZE);
        allFields.add(Fields.PST_RESTORE_OPTION);
        allFields.add(Fields.DISK_FILE_PATH);
        allFields.add(Fields.COMM_CELL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecoveryPointId);
        fDefList.add(FieldDefs.RestoreAllMatching);
        fDefList.add(FieldDefs.AlternateIndexServer);
        fDefList.add(FieldDefs.ExchangeRestoreChoice);
        fDefList.add(FieldDefs.StubRehydration);
        fDefList.add(FieldDefs.DagClient);
        fDefList.add(FieldDefs.ExchangeVersion);
        fDefList.add(FieldDefs.ExchangeRestoreLogOption);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.TargetMailBox);
        fDefList.add(FieldDefs.PstFilePath);
        fDefList.add(FieldDefs.PstSize);
        fDefList.add(FieldDefs.PstRestoreOption);
        fDefList.add(FieldDefs.DiskFilePath);
        fDefList.add(FieldDefs.CommCellId);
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
            case 1:
                if (id == 7235221)
                    return FieldDefs.StubRehydration;
            case 2:
                if (id == 8468082)
                    return FieldDefs.PstSize;
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 14552622)
                    return FieldDefs.ExchangeRestoreLogOption;
                if (id == 9146742)
                    return FieldDefs.RecoveryPointId;
            case 3:
                if (id == 2197813)
                    return FieldDefs.ExchangeVersion;
                if (id == 2561013)
                    return FieldDefs.DagClient;
            case 4:
                if (id == 1009074)
                    return FieldDefs.PstFilePath;
                if (id == 43344)
                    return FieldDefs.RestoreAllMatching;
            case 6:
                if (id == 13317246)
                    return FieldDefs.DiskFilePath;
                if (id == 4942956)
                    return FieldDefs.ExchangeRestoreChoice;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 14320067)
                    return FieldDefs.TargetMailBox;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15334738)
                    return FieldDefs.PstRestoreOption;
            case 9:
                if (id == 12064219)
                    return FieldDefs.AlternateIndexServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11136421;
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
            case 1:
                if (id == 7235221)
                        return this.stubRehydration;
            case 2:
                if (id == 8468082)
                        return this.pstSize;
                if (id == 633272)
                        return this.jobId;
                if (id == 14552622)
                        return this.exchangeRestoreLogOption;
                if (id == 9146742)
                        return this.recoveryPointId;
            case 3:
                if (id == 2197813)
                        return this.exchangeVersion;
                if (id == 2561013)
                        return this.dagClient;
            case 4:
                if (id == 1009074)
                        return this.pstFilePath;
                if (id == 43344)
                        return this.restoreAllMatching;
            case 6:
                if (id == 13317246)
                        return this.diskFilePath;
                if (id == 4942956)
                        return this.exchangeRestoreChoice;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 14320067)
                        return this.targetMailBox;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15334738)
                        return this.pstRestoreOption;
            case 9:
                if (id == 12064219)
                        return this.alternateIndexServer;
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
            case 1:
                if (id == 7235221)
                {
                    this.stubRehydration = (StubRehydration)value;
                    return;
                }
            case 2:
                if (id == 8468082)
                {
                    this.pstSize = (Integer)value;
                    return;
                }
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 14552622)
                {
                    this.exchangeRestoreLogOption = (ExchangeRestoreLogOption)value;
                    return;
                }
                if (id == 9146742)
                {
                    this.recoveryPointId = (Long)value;
                    return;
                }
            case 3:
                if (id == 2197813)
                {
                    this.exchangeVersion = (ExchangeVersion)value;
                    return;
                }
                if (id == 2561013)
                {
                    this.dagClient = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 1009074)
                {
                    this.pstFilePath = (String)value;
                    return;
                }
                if (id == 43344)
                {
                    this.restoreAllMatching = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13317246)
                {
                    this.diskFilePath = (String)value;
                    return;
                }
                if (id == 4942956)
                {
                    this.exchangeRestoreChoice = (ExchangeRestoreChoice)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 14320067)
                {
                    this.targetMailBox = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15334738)
                {
                    this.pstRestoreOption = (PSTRestoreOption)value;
                    return;
                }
            case 9:
                if (id == 12064219)
                {
                    this.alternateIndexServer = (ClientEntity)value;
                    return;
                }
        }
    }
}
