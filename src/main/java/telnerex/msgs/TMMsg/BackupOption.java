package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BackupOption Java Class definition</p>
*/

@Id(4744439)
@TagId(12)
public class BackupOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AD_HOC_BACKUP = "adHocBackup";
        String BACKUP_LEVEL = "backupLevel";
        String VSA_BACKUP_OPTIONS = "vsaBackupOptions";
        String RUN_INCREMENTAL_BACKUP = "runIncrementalBackup";
        String MEDIA_OPT = "mediaOpt";
        String DATA_OPT = "dataOpt";
        String INC_LEVEL = "incLevel";
        String DO_NOT_TRUNCATE_LOG = "doNotTruncateLog";
        String IS_SP_HAS_IN_LINE_COPY = "isSpHasInLineCopy";
        String RUN_SILO_BACKUP = "runSILOBackup";
        String SYBASE_SKIP_FULLAFTER_LOG_BKP = "sybaseSkipFullafterLogBkp";
        String QR_OPTIONS = "qrOptions";
        String NAS_OPTIONS = "nasOptions";
        String ORACLE_OPTIONS = "oracleOptions";
        String CDR_OPTIONS = "cdrOptions";
        String DB_BACKUP_OPTIONS = "dbBackupOptions";
        String EXCH_ONE_PASS_OPTIONS = "exchOnePassOptions";
        String BKP_EXCEPT_DEFAULT_SUBCLIENT = "bkpExceptDefaultSubclient";
        String DIST_APPS_BACKUP_OPTIONS = "distAppsBackupOptions";
        String COLLECT_META_INFO = "collectMetaInfo";
        String BKP_LATEST_VERSION = "bkpLatestVersion";
        String IBMI_BACKUP_OPTIONS = "ibmiBackupOptions";
        String RUN_AS_INCREMENTAL = "runAsIncremental";
        String AUTO_CONVERT_BACKUP_LEVEL = "autoConvertBackupLevel";
        String INCREMENTAL_DATA_WITH_LOGS = "incrementalDataWithLogs";
        String ARCHIVE_TO_TIME = "archiveToTime";
        String VAULT_TRACKER_OPT = "vaultTrackerOpt";
        String BKP_ALL_SUBCLIENTS = "bkpAllSubclients";
        String INITIATED_FOR_SYNC = "initiatedForSync";
        String HANA_OPTIONS = "hanaOptions";
        String SPACE_RECLAMATION_JOB = "spaceReclamationJob";
        String DATA_PATH_OPT = "dataPathOpt";
        String TRUNCATE_LOGS_ON_SOURCE = "truncateLogsOnSource";
        String SYSTEM_STATE = "systemState";
        String NOT_SYNTHESIZE_FULL_FROM_PREV_BACKUP = "notSynthesizeFullFromPrevBackup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdHocBackup = new BinaryFieldDef(Fields.AD_HOC_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6808635, false, false);
        BinaryFieldDef BackupLevel = new BinaryFieldDef(Fields.BACKUP_LEVEL, "", "", 202712770, "BackupLevel", 0, 0, 0, false, true, false, false, 0, 11239138, false, false);
        BinaryFieldDef VsaBackupOptions = new BinaryFieldDef(Fields.VSA_BACKUP_OPTIONS, "", "", 203750360, "VSABkpOption", 0, 0, 0, false, false, false, true, 0, 10133400, false, false);
        BinaryFieldDef RunIncrementalBackup = new BinaryFieldDef(Fields.RUN_INCREMENTAL_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1284849, false, false);
        BinaryFieldDef MediaOpt = new BinaryFieldDef(Fields.MEDIA_OPT, "", "", 202947896, "MediaBkpOption", 0, 0, 0, false, false, false, true, 0, 5180463, false, false);
        BinaryFieldDef DataOpt = new BinaryFieldDef(Fields.DATA_OPT, "", "", 201566438, "DataBkpOtion", 0, 0, 0, false, false, false, true, 0, 339625, false, false);
        BinaryFieldDef IncLevel = new BinaryFieldDef(Fields.INC_LEVEL, "", "", 214192106, "IncrementalLevel", 0, 0, 0, false, true, false, false, 0, 9915974, false, false);
        BinaryFieldDef DoNotTruncateLog = new BinaryFieldDef(Fields.DO_NOT_TRUNCATE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15184022, false, false);
        BinaryFieldDef IsSpHasInLineCopy = new BinaryFieldDef(Fields.IS_SP_HAS_IN_LINE_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4800033, false, false);
        BinaryFieldDef RunSILOBackup = new BinaryFieldDef(Fields.RUN_SILO_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2923078, false, false);
        BinaryFieldDef SybaseSkipFullafterLogBkp = new BinaryFieldDef(Fields.SYBASE_SKIP_FULLAFTER_LOG_BKP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3600186, false, false);
        BinaryFieldDef QrOptions = new BinaryFieldDef(Fields.QR_OPTIONS, "", "", 210668411, "QRBkpOption", 0, 0, 0, false, false, false, true, 0, 3807549, false, false);
        BinaryFieldDef NasOptions = new BinaryFieldDef(Fields.NAS_OPTIONS, "", "", 204922908, "NasBkpOtion", 0, 0, 0, false, false, false, true, 0, 6484318, false, false);
        BinaryFieldDef OracleOptions = new BinaryFieldDef(Fields.ORACLE_OPTIONS, "", "", 202229536, "OracleOptions", 0, 0, 0, false, false, false, true, 0, 7247680, false, false);
        BinaryFieldDef CdrOptions = new BinaryFieldDef(Fields.CDR_OPTIONS, "", "", 217649485, "CdrOptions", 0, 0, 0, false, false, false, true, 0, 2569517, false, false);
        BinaryFieldDef DbBackupOptions = new BinaryFieldDef(Fields.DB_BACKUP_OPTIONS, "", "", 217293438, "DbBackupOptions", 0, 0, 0, false, false, false, true, 0, 6351518, false, false);
        BinaryFieldDef ExchOnePassOptions = new BinaryFieldDef(Fields.EXCH_ONE_PASS_OPTIONS, "", "", 205658527, "ExchOnePassOptions", 0, 0, 0, false, false, false, true, 0, 8281471, false, false);
        BinaryFieldDef BkpExceptDefaultSubclient = new BinaryFieldDef(Fields.BKP_EXCEPT_DEFAULT_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12953130, false, false);
        BinaryFieldDef DistAppsBackupOptions = new BinaryFieldDef(Fields.DIST_APPS_BACKUP_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1829924, false, false);
        BinaryFieldDef CollectMetaInfo = new BinaryFieldDef(Fields.COLLECT_META_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14442397, false, false);
        BinaryFieldDef BkpLatestVersion = new BinaryFieldDef(Fields.BKP_LATEST_VERSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5811530, false, false);
        BinaryFieldDef IbmiBackupOptions = new BinaryFieldDef(Fields.IBMI_BACKUP_OPTIONS, "", "", 214328295, "IBMiBackupOptions", 0, 0, 0, false, false, false, true, 0, 11216903, false, false);
        BinaryFieldDef RunAsIncremental = new BinaryFieldDef(Fields.RUN_AS_INCREMENTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11931517, false, false);
        BinaryFieldDef AutoConvertBackupLevel = new BinaryFieldDef(Fields.AUTO_CONVERT_BACKUP_LEVEL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14464830, false, false);
        BinaryFieldDef IncrementalDataWithLogs = new BinaryFieldDef(Fields.INCREMENTAL_DATA_WITH_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10221145, false, false);
        BinaryFieldDef ArchiveToTime = new BinaryFieldDef(Fields.ARCHIVE_TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5559114, false, false);
        BinaryFieldDef VaultTrackerOpt = new BinaryFieldDef(Fields.VAULT_TRACKER_OPT, "", "", 209462285, "VaultTrackerOpt", 0, 0, 0, false, false, false, true, 0, 15297581, false, false);
        BinaryFieldDef BkpAllSubclients = new BinaryFieldDef(Fields.BKP_ALL_SUBCLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14384706, false, false);
        BinaryFieldDef InitiatedForSync = new BinaryFieldDef(Fields.INITIATED_FOR_SYNC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16750489, false, false);
        BinaryFieldDef HanaOptions = new BinaryFieldDef(Fields.HANA_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3493010, false, false);
        BinaryFieldDef SpaceReclamationJob = new BinaryFieldDef(Fields.SPACE_RECLAMATION_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11950646, false, false);
        BinaryFieldDef DataPathOpt = new BinaryFieldDef(Fields.DATA_PATH_OPT, "", "", 217276708, "DataPathOpt", 0, 0, 0, false, false, false, true, 0, 9025860, false, false);
        BinaryFieldDef TruncateLogsOnSource = new BinaryFieldDef(Fields.TRUNCATE_LOGS_ON_SOURCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2884143, false, false);
        BinaryFieldDef SystemState = new BinaryFieldDef(Fields.SYSTEM_STATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14051234, false, false);
        BinaryFieldDef NotSynthesizeFullFromPrevBackup = new BinaryFieldDef(Fields.NOT_SYNTHESIZE_FULL_FROM_PREV_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6056907, false, false);
    }

    protected Boolean  adHocBackup = null;
    protected BackupLevel  backupLevel = null;
    protected VSABkpOption  vsaBackupOptions = null;
    protected Boolean  runIncrementalBackup = null;
    protected MediaBkpOption  mediaOpt = null;
    protected DataBkpOtion  dataOpt = null;
    protected IncrementalLevel  incLevel = null;
    protected Boolean  doNotTruncateLog = null;
    protected Boolean  isSpHasInLineCopy = null;
    protected Boolean  runSILOBackup = null;
    protected Boolean  sybaseSkipFullafterLogBkp = null;
    protected QRBkpOption  qrOptions = null;
    protected NasBkpOtion  nasOptions = null;
    protected OracleOptions  oracleOptions = null;
    protected CdrOptions  cdrOptions = null;
    protected DbBackupOptions  dbBackupOptions = null;
    protected ExchOnePassOptions  exchOnePassOptions = null;
    protected Boolean  bkpExceptDefaultSubclient = null;
    protected String  distAppsBackupOptions = null;
    protected Boolean  collectMetaInfo = null;
    protected Boolean  bkpLatestVersion = null;
    protected IBMiBackupOptions  ibmiBackupOptions = null;
    protected Boolean  runAsIncremental = null;
    protected Boolean  autoConvertBackupLevel = null;
    protected Boolean  incrementalDataWithLogs = null;
    protected Integer  archiveToTime = null;
    protected VaultTrackerOpt  vaultTrackerOpt = null;
    protected Boolean  bkpAllSubclients = null;
    protected Boolean  initiatedForSync = null;
    protected String  hanaOptions = null;
    protected Boolean  spaceReclamationJob = null;
    protected DataPathOpt  dataPathOpt = null;

    public BackupOption()
    {
    }

   /**
    *Gets the value of the 'AdHocBackup' property.
    */ 
    public Boolean getAdHocBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdHocBackup();
        }
        else{
            return adHocBackup;
        }
    }

   /**
    *Gets the value of the 'AdHocBackup' property.
    */      
    public boolean getAdHocBackup()
    {
        if(adHocBackup == null)
        {
            adHocBackup = false;
        }
        return adHocBackup;
    }

   /**
    *Sets the value of the 'AdHocBackup' property.
    */   
    public void setAdHocBackup(boolean adHocBackup)
    {
        Boolean _oldAdHocBackup = this.adHocBackup;
        this.adHocBackup = adHocBackup;
        firePropertyChange(Fields.AD_HOC_BACKUP, _oldAdHocBackup, this.adHocBackup); 
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */ 
    public BackupLevel getBackupLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevel();
        }
        else{
            return backupLevel;
        }
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */      
    public BackupLevel getBackupLevel()
    {
        return backupLevel;
    }

   /**
    *Sets the value of the 'BackupLevel' property.
    */   
    public void setBackupLevel(BackupLevel backupLevel)
    {
        BackupLevel _oldBackupLevel = this.backupLevel;
        this.backupLevel = backupLevel;
        firePropertyChange(Fields.BACKUP_LEVEL, _oldBackupLevel, this.backupLevel); 
    }

   /**
    *Gets the value of the 'VsaBackupOptions' property.
    */ 
    public VSABkpOption getVsaBackupOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaBackupOptions();
        }
        else{
            return vsaBackupOptions;
        }
    }

   /**
    *Gets the value of the 'VsaBackupOptions' property.
    */      
    public VSABkpOption getVsaBackupOptions()
    {
        if(vsaBackupOptions == null)
        {
            vsaBackupOptions = new VSABkpOption();
        }
        return vsaBackupOptions;
    }

   /**
    *Sets the value of the 'VsaBackupOptions' property.
    */   
    public void setVsaBackupOptions(VSABkpOption vsaBackupOptions)
    {
        VSABkpOption _oldVsaBackupOptions = this.vsaBackupOptions;
        this.vsaBackupOptions = vsaBackupOptions;
        firePropertyChange(Fields.VSA_BACKUP_OPTIONS, _oldVsaBackupOptions, this.vsaBackupOptions); 
    }

   /**
    *Gets the value of the 'RunIncrementalBackup' property.
    */ 
    public Boolean getRunIncrementalBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunIncrementalBackup();
        }
        else{
            return runIncrementalBackup;
        }
    }

   /**
    *Gets the value of the 'RunIncrementalBackup' property.
    */      
    public boolean getRunIncrementalBackup()
    {
        if(runIncrementalBackup == null)
        {
            runIncrementalBackup = false;
        }
        return runIncrementalBackup;
    }

   /**
    *Sets the value of the 'RunIncrementalBackup' property.
    */   
    public void setRunIncrementalBackup(boolean runIncrementalBackup)
    {
        Boolean _oldRunIncrementalBackup = this.runIncrementalBackup;
        this.runIncrementalBackup = runIncrementalBackup;
        firePropertyChange(Fields.RUN_INCREMENTAL_BACKUP, _oldRunIncrementalBackup, this.runIncrementalBackup); 
    }

   /**
    *Gets the value of the 'MediaOpt' property.
    */ 
    public MediaBkpOption getMediaOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaOpt();
        }
        else{
            return mediaOpt;
        }
    }

   /**
    *Gets the value of the 'MediaOpt' property.
    */      
    public MediaBkpOption getMediaOpt()
    {
        if(mediaOpt == null)
        {
            mediaOpt = new MediaBkpOption();
        }
        return mediaOpt;
    }

   /**
    *Sets the value of the 'MediaOpt' property.
    */   
    public void setMediaOpt(MediaBkpOption mediaOpt)
    {
MediaBkpOption _oldMediaOpt = this.mediaOpt;
        this.mediaOpt = mediaOpt;
        firePropertyChange(Fields.MEDIA_OPT, _oldMediaOpt, this.mediaOpt); 
    }

   /**
    *Gets the value of the 'DataOpt' property.
    */ 
    public DataBkpOtion getDataOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataOpt();
        }
        else{
            return dataOpt;
        }
    }

   /**
    *Gets the value of the 'DataOpt' property.
    */      
    public DataBkpOtion getDataOpt()
    {
        if(dataOpt == null)
        {
            dataOpt = new DataBkpOtion();
        }
        return dataOpt;
    }

   /**
    *Sets the value of the 'DataOpt' property.
    */   
    public void setDataOpt(DataBkpOtion dataOpt)
    {
        DataBkpOtion _oldDataOpt = this.dataOpt;
        this.dataOpt = dataOpt;
        firePropertyChange(Fields.DATA_OPT, _oldDataOpt, this.dataOpt); 
    }

   /**
    *Gets the value of the 'IncLevel' property.
    */ 
    public IncrementalLevel getIncLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncLevel();
        }
        else{
            return incLevel;
        }
    }

   /**
    *Gets the value of the 'IncLevel' property.
    */      
    public IncrementalLevel getIncLevel()
    {
        return incLevel;
    }

   /**
    *Sets the value of the 'IncLevel' property.
    */   
    public void setIncLevel(IncrementalLevel incLevel)
    {
        IncrementalLevel _oldIncLevel = this.incLevel;
        this.incLevel = incLevel;
        firePropertyChange(Fields.INC_LEVEL, _oldIncLevel, this.incLevel); 
    }

   /**
    *Gets the value of the 'DoNotTruncateLog' property.
    */ 
    public Boolean getDoNotTruncateLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotTruncateLog();
        }
        else{
            return doNotTruncateLog;
        }
    }

   /**
    *Gets the value of the 'DoNotTruncateLog' property.
    */      
    public boolean getDoNotTruncateLog()
    {
        if(doNotTruncateLog == null)
        {
            doNotTruncateLog = false;
        }
        return doNotTruncateLog;
    }

   /**
    *Sets the value of the 'DoNotTruncateLog' property.
    */   
    public void setDoNotTruncateLog(boolean doNotTruncateLog)
    {
        Boolean _oldDoNotTruncateLog = this.doNotTruncateLog;
        this.doNotTruncateLog = doNotTruncateLog;
        firePropertyChange(Fields.DO_NOT_TRUNCATE_LOG, _oldDoNotTruncateLog, this.doNotTruncateLog); 
    }

   /**
    *Gets the value of the 'IsSpHasInLineCopy' property.
    */ 
    public Boolean getIsSpHasInLineCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSpHasInLineCopy();
        }
        else{
            return isSpHasInLineCopy;
        }
    }

   /**
    *Gets the value of the 'IsSpHasInLineCopy' property.
    */      
    public boolean getIsSpHasInLineCopy()
    {
        if(isSpHasInLineCopy == null)
        {
            isSpHasInLineCopy = false;
        }
        return isSpHasInLineCopy;
    }

   /**
    *Sets the value of the 'IsSpHasInLineCopy' property.
    */   
    public void setIsSpHasInLineCopy(boolean isSpHasInLineCopy)
    {
        Boolean _oldIsSpHasInLineCopy = this.isSpHasInLineCopy;
        this.isSpHasInLineCopy = isSpHasInLineCopy;
        firePropertyChange(Fields.IS_SP_HAS_IN_LINE_COPY, _oldIsSpHasInLineCopy, this.isSpHasInLineCopy); 
    }

   /**
    *Gets the value of the 'RunSILOBackup' property.
    */ 
    public Boolean getRunSILOBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunSILOBackup();
        }
        else{
            return runSILOBackup;
        }
    }

   /**
    *Gets the value of the 'RunSILOBackup' property.
    */      
    public boolean getRunSILOBackup()
    {
        if(runSILOBackup == null)
        {
            runSILOBackup = false;
        }
        return runSILOBackup;
    }

   /**
    *Sets the value of the 'RunSILOBackup' property.
    */   
    public void setRunSILOBackup(boolean runSILOBackup)
    {
        Boolean _oldRunSILOBackup = this.runSILOBackup;
        this.runSILOBackup = runSILOBackup;
        firePropertyChange(Fields.RUN_SILO_BACKUP, _oldRunSILOBackup, this.runSILOBackup); 
    }

   /**
    *Gets the value of the 'SybaseSkipFullafterLogBkp' property.
    */ 
    public Boolean getSybaseSkipFullafterLogBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseSkipFullafterLogBkp();
        }
        else{
            return sybaseSkipFullafterLogBkp;
        }
    }

   /**
    *Gets the value of the 'SybaseSkipFullafterLogBkp' property.
    */      
    public boolean getSybaseSkipFullafterLogBkp()
    {
        if(sybaseSkipFullafterLogBkp == null)
        {
            sybaseSkipFullafterLogBkp = false;
        }
        return sybaseSkipFullafterLogBkp;
    }

   /**
    *Sets the value of the 'SybaseSkipFullafterLogBkp' property.
    */   
    public void setSybaseSkipFullafterLogBkp(boolean sybaseSkipFullafterLogBkp)
    {
        Boolean _oldSybaseSkipFullafterLogBkp = this.sybaseSkipFullafterLogBkp;
        this.sybaseSkipFullafterLogBkp = sybaseSkipFullafterLogBkp;
        firePropertyChange(Fields.SYBASE_SKIP_FULLAFTER_LOG_BKP, _oldSybaseSkipFullafterLogBkp, this.sybaseSkipFullafterLogBkp); 
    }

   /**
    *Gets the value of the 'QrOptions' property.
    */ 
    public QRBkpOption getQrOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getQrOptions();
        }
        else{
            return qrOptions;
        }
    }

   /**
    *Gets the value of the 'QrOptions' property.
    */      
    public QRBkpOption getQrOptions()
    {
        if(qrOptions == null)
        {
            qrOptions = new QRBkpOption();
        }
        return qrOptions;
    }

   /**
    *Sets the value of the 'QrOptions' property.
    */   
    public void setQrOptions(QRBkpOption qrOptions)
    {
        QRBkpOption _oldQrOptions = this.qrOptions;
        this.qrOptions = qrOptions;
        firePropertyChange(Fields.QR_OPTIONS, _oldQrOptions, this.qrOptions); 
    }

   /**
    *Gets the value of the 'NasOptions' property.
    */ 
    public NasBkpOtion getNasOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasOptions();
        }
        else{
            return nasOptions;
        }
    }

   /**
    *Gets the value of the 'NasOptions' property.
    */      
    public NasBkpOtion getNasOptions()
    {
        if(nasOptions == null)
        {
            nasOptions = new NasBkpOtion();
        }
        return nasOptions;
    }

   /**
    *Sets the value of the 'NasOptions' property.
    */   
    public void setNasOptions(NasBkpOtion nasOptions)
    {
        NasBkpOtion _oldNasOptions = this.nasOptions;
        this.nasOptions = nasOptions;
        firePropertyChange(Fields.NAS_OPTIONS, _oldNasOptions, this.nasOptions); 
    }

   /**
    *Gets the value of the 'OracleOptions' property.
    */ 
    public OracleOptions getOracleOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleOptions();
        }
        else{
            return oracleOptions;
        }
    }

   /**
    *Gets the value of the 'OracleOptions' property.
    */      
    public OracleOptions getOracleOptions()
    {
        if(oracleOptions == null)
        {
            oracleOptions = new OracleOptions();
        }
        return oracleOptions;
    }

   /**
    *Sets the value of the 'OracleOptions' property.
    */   
    public void setOracleOptions(OracleOptions oracleOptions)
    {
OracleOptions _oldOracleOptions = this.oracleOptions;
        this.oracleOptions = oracleOptions;
        firePropertyChange(Fields.ORACLE_OPTIONS, _oldOracleOptions, this.oracleOptions); 
    }

   /**
    *Gets the value of the 'CdrOptions' property.
    */ 
    public CdrOptions getCdrOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCdrOptions();
        }
        else{
            return cdrOptions;
        }
    }

   /**
    *Gets the value of the 'CdrOptions' property.
    */      
    public CdrOptions getCdrOptions()
    {
        if(cdrOptions == null)
        {
            cdrOptions = new CdrOptions();
        }
        return cdrOptions;
    }

   /**
    *Sets the value of the 'CdrOptions' property.
    */   
    public void setCdrOptions(CdrOptions cdrOptions)
    {
CdrOptions _oldCdrOptions = this.cdrOptions;
        this.cdrOptions = cdrOptions;
        firePropertyChange(Fields.CDR_OPTIONS, _oldCdrOptions, this.cdrOptions); 
    }

   /**
    *Gets the value of the 'DbBackupOptions' property.
    */ 
    public DbBackupOptions getDbBackupOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbBackupOptions();
        }
        else{
            return dbBackupOptions;
        }
    }

   /**
    *Gets the value of the 'DbBackupOptions' property.
    */      
    public DbBackupOptions getDbBackupOptions()
    {
        if(dbBackupOptions == null)
        {
            dbBackupOptions = new DbBackupOptions();
        }
        return dbBackupOptions;
    }

   /**
    *Sets the value of the 'DbBackupOptions' property.
    */   
    public void setDbBackupOptions(DbBackupOptions dbBackupOptions)
    {
DbBackupOptions _oldDbBackupOptions = this.dbBackupOptions;
        this.dbBackupOptions = dbBackupOptions;
        firePropertyChange(Fields.DB_BACKUP_OPTIONS, _oldDbBackupOptions, this.dbBackupOptions); 
    }

   /**
    *Gets the value of the 'ExchOnePassOptions' property.
    */ 
    public ExchOnePassOptions getExchOnePassOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchOnePassOptions();
        }
        else{
            return exchOnePassOptions;
        }
    }

   /**
    *Gets the value of the 'ExchOnePassOptions' property.
    */      
    public ExchOnePassOptions getExchOnePassOptions()
    {
        if(exchOnePassOptions == null)
        {
            exchOnePassOptions = new ExchOnePassOptions();
        }
        return exchOnePassOptions;
    }

   /**
    *Sets the value of the 'ExchOnePassOptions' property.
    */   
    public void setExchOnePassOptions(ExchOnePassOptions exchOnePassOptions)
    {
ExchOnePassOptions _oldExchOnePassOptions = this.exchOnePassOptions;
        this.exchOnePassOptions = exchOnePassOptions;
        firePropertyChange(Fields.EXCH_ONE_PASS_OPTIONS, _oldExchOnePassOptions, this.exchOnePassOptions); 
    }

   /**
    *Gets the value of the 'BkpExceptDefaultSubclient' property.
    */ 
    public Boolean getBkpExceptDefaultSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpExceptDefaultSubclient();
        }
        else{
            return bkpExceptDefaultSubclient;
        }
    }

   /**
    *Gets the value of the 'BkpExceptDefaultSubclient' property.
    */      
    public boolean getBkpExceptDefaultSubclient()
    {
        if(bkpExceptDefaultSubclient == null)
        {
            bkpExceptDefaultSubclient = false;
        }
        return bkpExceptDefaultSubclient;
    }

   /**
    *Sets the value of the 'BkpExceptDefaultSubclient' property.
    */   
    public void setBkpExceptDefaultSubclient(boolean bkpExceptDefaultSubclient)
    {
        Boolean _oldBkpExceptDefaultSubclient = this.bkpExceptDefaultSubclient;
        this.bkpExceptDefaultSubclient = bkpExceptDefaultSubclient;
        firePropertyChange(Fields.BKP_EXCEPT_DEFAULT_SUBCLIENT, _oldBkpExceptDefaultSubclient, this.bkpExceptDefaultSubclient); 
    }

   /**
    *Gets the value of the 'DistAppsBackupOptions' property.
    */ 
    public String getDistAppsBackupOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistAppsBackupOptions();
        }
        else{
            return distAppsBackupOptions;
        }
    }

   /**
    *Gets the value of the 'DistAppsBackupOptions' property.
    */      
    public String getDistAppsBackupOptions()
    {
        if(distAppsBackupOptions == null)
        {
            distAppsBackupOptions = "";
        }
        return distAppsBackupOptions;
    }

   /**
    *Sets the value of the 'DistAppsBackupOptions' property.
    */   
    public void setDistAppsBackupOptions(String distAppsBackupOptions)
    {
        String _oldDistAppsBackupOptions = this.distAppsBackupOptions;
        this.distAppsBackupOptions = distAppsBackupOptions;
        firePropertyChange(Fields.DIST_APPS_BACKUP_OPTIONS, _oldDistAppsBackupOptions, this.distAppsBackupOptions); 
    }

   /**
    *Gets the value of the 'CollectMetaInfo' property.
    */ 
    public Boolean getCollectMetaInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMetaInfo();
        }
        else{
            return collectMetaInfo;
        }
    }

   /**
    *Gets the value of the 'CollectMetaInfo' property.
    */      
    public boolean getCollectMetaInfo()
    {
        if(collectMetaInfo == null)
        {
            collectMetaInfo = false;
        }
        return collectMetaInfo;
    }

   /**
    *Sets the value of the 'CollectMetaInfo' property.
    */   
    public void setCollectMetaInfo(boolean collectMetaInfo)
    {
        Boolean _oldCollectMetaInfo = this.collectMetaInfo;
        this.collectMetaInfo = collectMetaInfo;
        firePropertyChange(Fields.COLLECT_META_INFO, _oldCollectMetaInfo, this.collectMetaInfo); 
    }

   /**
    *Gets the value of the 'BkpLatestVersion' property.
    */ 
    public Boolean getBkpLatestVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpLatestVersion();
        }
        else{
            return bkpLatestVersion;
        }
    }

   /**
    *Gets the value of the 'BkpLatestVersion' property.
    */      
    public boolean getBkpLatestVersion()
    {
        if(bkpLatestVersion == null)
        {
            bkpLatestVersion = false;
        }
        return bkpLatestVersion;
    }

   /**
    *Sets the value of the 'BkpLatestVersion' property.
    */   
    public void setBkpLatestVersion(boolean bkpLatestVersion)
    {
        Boolean _oldBkpLatestVersion = this.bkpLatestVersion;
        this.bkpLatestVersion = bkpLatestVersion;
        firePropertyChange(Fields.BKP_LATEST_VERSION, _oldBkpLatestVersion, this.bkpLatestVersion); 
    }

   /**
    *Gets the value of the 'IbmiBackupOptions' property.
    */ 
    public IBMiBackupOptions getIbmiBackupOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getIbmiBackupOptions();
        }
        else{
            return ibmiBackupOptions;
        }
    }

   /**
    *Gets the value of the 'IbmiBackupOptions' property.
    */      
    public IBMiBackupOptions getIbmiBackupOptions()
    {
        if(ibmiBackupOptions == null)
        {
            ibmiBackupOptions = new IBMiBackupOptions();
        }
        return ibmiBackupOptions;
    }

   /**
    *Sets the value of the 'IbmiBackupOptions' property.
    */   
    public void setIbmiBackupOptions(IBMiBackupOptions ibmiBackupOptions)
    {
        IBMiBackupOptions _oldIbmiBackupOptions = this.ibmiBackupOptions;
        this.ibmiBackupOptions = ibmiBackupOptions;
        firePropertyChange(Fields.IBMI_BACKUP_OPTIONS, _oldIbmiBackupOptions, this.ibmiBackupOptions); 
    }

   /**
    *Gets the value of the 'RunAsIncremental' property.
    */ 
    public Boolean getRunAsIncremental(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunAsIncremental();
        }
        else{
            return runAsIncremental;
        }
    }

   /**
    *Gets the value of the 'RunAsIncremental' property.
    */      
    public boolean getRunAsIncremental()
    {
        if(runAsIncremental == null)
        {
            runAsIncremental = false;
        }
        return runAsIncremental;
    }

   /**
    *Sets the value of the 'RunAsIncremental' property.
    */   
    public void setRunAsIncremental(boolean runAsIncremental)
    {
        Boolean _oldRunAsIncremental = this.runAsIncremental;
        this.runAsIncremental = runAsIncremental;
        firePropertyChange(Fields.RUN_AS_INCREMENTAL, _oldRunAsIncremental, this.runAsIncremental); 
    }

   /**
    *Gets the value of the 'AutoConvertBackupLevel' property.
    */ 
    public Boolean getAutoConvertBackupLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoConvertBackupLevel();
        }
        else{
            return autoConvertBackupLevel;
        }
    }

   /**
    *Gets the value of the 'AutoConvertBackupLevel' property.
    */      
    public boolean getAutoConvertBackupLevel()
    {
        if(autoConvertBackupLevel == null)
        {
            autoConvertBackupLevel = false;
        }
        return autoConvertBackupLevel;
    }

   /**
    *Sets the value of the 'AutoConvertBackupLevel' property.
    */   
    public void setAutoConvertBackupLevel(boolean autoConvertBackupLevel)
    {
        Boolean _oldAutoConvertBackupLevel = this.autoConvertBackupLevel;
        this.autoConvertBackupLevel = autoConvertBackupLevel;
        firePropertyChange(Fields.AUTO_CONVERT_BACKUP_LEVEL, _oldAutoConvertBackupLevel, this.autoConvertBackupLevel); 
    }

   /**
    *Gets the value of the 'IncrementalDataWithLogs' property.
    */ 
    public Boolean getIncrementalDataWithLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncrementalDataWithLogs();
        }
        else{
            return incrementalDataWithLogs;
        }
    }

   /**
    *Gets the value of the 'IncrementalDataWithLogs' property.
    */      
    public boolean getIncrementalDataWithLogs()
    {
        if(incrementalDataWithLogs == null)
        {
            incrementalDataWithLogs = false;
        }
        return incrementalDataWithLogs;
    }

   /**
    *Sets the value of the 'IncrementalDataWithLogs' property.
    */   
    public void setIncrementalDataWithLogs(boolean incrementalDataWithLogs)
    {
        Boolean _oldIncrementalDataWithLogs = this.incrementalDataWithLogs;
        this.incrementalDataWithLogs = incrementalDataWithLogs;
        firePropertyChange(Fields.INCREMENTAL_DATA_WITH_LOGS, _oldIncrementalDataWithLogs, this.incrementalDataWithLogs); 
    }

   /**
    *Gets the value of the 'ArchiveToTime' property.
    */ 
    public Integer getArchiveToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveToTime();
        }
        else{
            return archiveToTime;
        }
    }

   /**
    *Gets the value of the 'ArchiveToTime' property.
    */      
    public int getArchiveToTime()
    {
        if(archiveToTime == null)
        {
            archiveToTime = 0;
        }
        return archiveToTime;
    }

   /**
    *Sets the value of the 'ArchiveToTime' property.
    */   
    public void setArchiveToTime(int archiveToTime)
    {
        Integer _oldArchiveToTime = this.archiveToTime;
        this.archiveToTime = archiveToTime;
        firePropertyChange(Fields.ARCHIVE_TO_TIME, _oldArchiveToTime, this.archiveToTime); 
    }

   /**
    *Gets the value of the 'VaultTrackerOpt' property.
    */ 
    public VaultTrackerOpt getVaultTrackerOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getVaultTrackerOpt();
        }
        else{
            return vaultTrackerOpt;
        }
    }

   /**
    *Gets the value of the 'VaultTrackerOpt' property.
    */      
    public VaultTrackerOpt getVaultTrackerOpt()
    {
        if(vaultTrackerOpt == null)
        {
            vaultTrackerOpt = new VaultTrackerOpt();
        }
        return vaultTrackerOpt;
    }

   /**
    *Sets the value of the 'VaultTrackerOpt' property.
    */   
    public void setVaultTrackerOpt(VaultTrackerOpt vaultTrackerOpt)
    {
        VaultTrackerOpt _oldVaultTrackerOpt = this.vaultTrackerOpt;
        this.vaultTrackerOpt = vaultTrackerOpt;
        firePropertyChange(Fields.VAULT_TRACKER_OPT, _oldVaultTrackerOpt, this.vaultTrackerOpt); 
    }

   /**
    *Gets the value of the 'BkpAllSubclients' property.
    */ 
    public Boolean getBkpAllSubclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpAllSubclients();
        }
        else{
            return bkpAllSubclients;
        }
    }

   /**
    *Gets the value of the 'BkpAllSubclients' property.
    */      
    public boolean getBkpAllSubclients()
    {
        if(bkpAllSubclients == null)
        {
            bkpAllSubclients = false;
        }
        return bkpAllSubclients;
    }

   /**
    *Sets the value of the 'BkpAllSubclients' property.
    */   
    public void setBkpAllSubclients(boolean bkpAllSubclients)
    {
        Boolean _oldBkpAllSubclients = this.bkpAllSubclients;
        this.bkpAllSubclients = bkpAllSubclients;
        firePropertyChange(Fields.BKP_ALL_SUBCLIENTS, _oldBkpAllSubclients, this.bkpAllSubclients); 
    }

   /**
    *Gets the value of the 'InitiatedForSync' property.
    */ 
    public Boolean getInitiatedForSync(boolean checkNull)
    {
        if(checkNull)
        {
            return getInitiatedForSync();
        }
        else{
            return initiatedForSync;
        }
    }

   /**
    *Gets the value of the 'InitiatedForSync' property.
    */      
    public boolean getInitiatedForSync()
    {
        if(initiatedForSync == null)
        {
            initiatedForSync = false;
        }
        return initiatedForSync;
    }

   /**
    *Sets the value of the 'InitiatedForSync' property.
    */   
    public void setInitiatedForSync(boolean initiatedForSync)
    {
        Boolean _oldInitiatedForSync = this.initiatedForSync;
        this.initiatedForSync = initiatedForSync;
        firePropertyChange(Fields.INITIATED_FOR_SYNC, _oldInitiatedForSync, this.initiatedForSync); 
    }

   /**
    *Gets the value of the 'HanaOptions' property.
    */ 
    public String getHanaOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getHanaOptions();
        }
        else{
            return hanaOptions;
        }
    }

   /**
    *Gets the value of the 'HanaOptions' property.
    */      
    public String getHanaOptions()
    {
        if(hanaOptions == null)
        {
            hanaOptions = "";
        }
        return hanaOptions;
    }

   /**
    *Sets the value of the 'HanaOptions' property.
    */   
    public void setHanaOptions(String hanaOptions)
    {
        String _oldHanaOptions = this.hanaOptions;
        this.hanaOptions = hanaOptions;
        firePropertyChange(Fields.HANA_OPTIONS, _oldHanaOptions, this.hanaOptions); 
    }

   /**
    *Gets the value of the 'SpaceReclamationJob' property.
    */ 
    public Boolean getSpaceReclamationJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpaceReclamationJob();
        }
        else{
            return spaceReclamationJob;
        }
    }

   /**
    *Gets the value of the 'SpaceReclamationJob' property.
    */      
    public boolean getSpaceReclamationJob()
    {
        if(spaceReclamationJob == null)
        {
            spaceReclamationJob = false;
        }
        return spaceReclamationJob;
    }

   /**
    *Sets the value of the 'SpaceReclamationJob' property.
    */   
    public void setSpaceReclamationJob(boolean spaceReclamationJob)
    {
        Boolean _oldSpaceReclamationJob = this.spaceReclamationJob;
        this.spaceReclamationJob = spaceReclamationJob;
        firePropertyChange(Fields.SPACE_RECLAMATION_JOB, _oldSpaceReclamationJob, this.spaceReclamationJob); 
    }

   /**
    *Gets the value of the 'DataPathOpt' property.
    */ 
    public DataPathOpt getDataPathOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathOpt();
        }
        else{
            return dataPathOpt;
        }
    }

   /**
    *Gets the value of the 'DataPathOpt' property.
    */      
    public DataPathOpt getDataPathOpt()
    {
        if(dataPathOpt == null)
        {
            dataPathOpt = new DataPathOpt();
        }
        return dataPathOpt;
    }

   /**
    *Sets the value of the 'DataPathOpt' property.
    */   
    public void setDataPathOpt(DataPathOpt dataPathOpt)
    {
        DataPathOpt _oldDataPathOpt = this.dataPathOpt;
        this.dataPathOpt = dataPathOpt;
        firePropertyChange(Fields.DATA_PATH_OPT, _oldDataPathOpt, this.dataPathOpt); 
    }

    protected Boolean  truncateLogsOnSource = null;

   /**
    *Gets the value of the 'TruncateLogsOnSource' property.
    */ 
    public Boolean getTruncateLogsOnSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getTruncateLogsOnSource();
        }
        else{
            return truncateLogsOnSource;
        }
    }

   /**
    *Gets the value of the 'TruncateLogsOnSource' property.
    */      
    public boolean getTruncateLogsOnSource()
    {
        if(truncateLogsOnSource == null)
        {
            truncateLogsOnSource = false;
        }
        return truncateLogsOnSource;
    }

   /**
    *Sets the value of the 'TruncateLogsOnSource' property.
    */ 
    public void setTruncateLogsOnSource(boolean truncateLogsOnSource)
    {
        Boolean _oldTruncateLogsOnSource = this.truncateLogsOnSource;
        this.truncateLogsOnSource = truncateLogsOnSource;
        firePropertyChange(Fields.TRUNCATE_LOGS_ON_SOURCE, _oldTruncateLogsOnSource, this.truncateLogsOnSource); 
    }

    protected Boolean  systemState = null;

   /**
    *Gets the value of the 'SystemState' property.
    */ 
    public Boolean getSystemState(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemState();
        }
        else{
            return systemState;
        }
    }

   /**
    *Gets the value of the 'SystemState' property.
    */      
    public boolean getSystemState()
    {
        if(systemState == null)
        {
            systemState = false;
        }
        return systemState;
    }

   /**
    *Sets the value of the 'SystemState' property.
    */ 
    public void setSystemState(boolean systemState)
    {
        Boolean _oldSystemState = this.systemState;
        this.systemState = systemState;
        firePropertyChange(Fields.SYSTEM_STATE, _oldSystemState, this.systemState); 
    }

    protected Boolean  notSynthesizeFullFromPrevBackup = null;

   /**
    *Gets the value of the 'NotSynthesizeFullFromPrevBackup' property.
    */ 
    public Boolean getNotSynthesizeFullFromPrevBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotSynthesizeFullFromPrevBackup();
        }
        else{
            return notSynthesizeFullFromPrevBackup;
        }
    }

   /**
    *Gets the value of the 'NotSynthesizeFullFromPrevBackup' property.
    */      
    public boolean getNotSynthesizeFullFromPrevBackup()
    {
        if(notSynthesizeFullFromPrevBackup == null)
        {
            notSynthesizeFullFromPrevBackup = false;
        }
        return notSynthesizeFullFromPrevBackup;
    }

   /**
    *Sets the value of the 'NotSynthesizeFullFromPrevBackup' property.
    */ 
    public void setNotSynthesizeFullFromPrevBackup(boolean notSynthesizeFullFromPrevBackup)
    {
        Boolean _oldNotSynthesizeFullFromPrevBackup = this.notSynthesizeFullFromPrevBackup;
        this.notSynthesizeFullFromPrevBackup = notSynthesizeFullFromPrevBackup;
        firePropertyChange(Fields.NOT_SYNTHESIZE_FULL_FROM_PREV_BACKUP, _oldNotSynthesizeFullFromPrevBackup, this.notSynthesizeFullFromPrevBackup); 
    }

   /**
    *Gets the names of the fields declared in the BACKUPOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NOT_SYNTHESIZE_FULL_FROM_PREV_BACKUP);
        allFields.add(Fields.SYSTEM_STATE);
        allFields.add(Fields.TRUNCATE_LOGS_ON_SOURCE);
        allFields.add(Fields.AD_HOC_BACKUP);
        allFields.add(Fields.BACKUP_LEVEL);
        allFields.add(Fields.VSA_BACKUP_OPTIONS);
        allFields.add(Fields.RUN_INCREMENTAL_BACKUP);
        allFields.add(Fields.MEDIA_OPT);
        allFields.add(Fields.DATA_OPT);
        allFields.add(Fields.INC_LEVEL);
        allFields.add(Fields.DO_NOT_TRUNCATE_LOG);
        allFields.add(Fields.IS_SP_HAS_IN_LINE_COPY);
        allFields.add(Fields.RUN_SILO_BACKUP);
        allFields.add(Fields.SYBASE_SKIP_FULLAFTER_LOG_BKP);
        allFields.add(Fields.QR_OPTIONS);
        allFields.add(Fields.NAS_OPTIONS);
        allFields.add(Fields.ORACLE_OPTIONS);
        allFields.add(Fields.CDR_OPTIONS);
        allFields.add(Fields.DB_BACKUP_OPTIONS);
        allFields.add(Fields.EXCH_ONE_PASS_OPTIONS);
        allFields.add(Fields.BKP_EXCEPT_DEFAULT_SUBCLIENT);
        allFields.add(Fields.DIST_APPS_BACKUP_OPTIONS);
        allFields.add(Fields.COLLECT_META_INFO);
        allFields.add(Fields.BKP_LATEST_VERSION);
        allFields.add(Fields.IBMI_BACKUP_OPTIONS);
        allFields.add(Fields.RUN_AS_INCREMENTAL);
        allFields.add(Fields.AUTO_CONVERT_BACKUP_LEVEL);
        allFields.add(Fields.INCREMENTAL_DATA_WITH_LOGS);
        allFields.add(Fields.ARCHIVE_TO_TIME);
        allFields.add(Fields.VAULT_TRACKER_OPT);
        allFields.add(Fields.BKP_ALL_SUBCLIENTS);
        allFields.add(Fields.INITIATED_FOR_SYNC);
        allFields.add(Fields.HANA_OPTIONS);
        allFields.add(Fields.SPACE_RECLAMATION_JOB);
        allFields.add(Fields.DATA_PATH_OPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BACKUPOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NotSynthesizeFullFromPrevBackup);
        fDefList.add(FieldDefs.SystemState);
        fDefList.add(FieldDefs.TruncateLogsOnSource);
        fDefList.add(FieldDefs.AdHocBackup);
        fDefList.add(FieldDefs.BackupLevel);
        fDefList.add(FieldDefs.VsaBackupOptions);
        fDefList.add(FieldDefs.RunIncrementalBackup);
        fDefList.add(FieldDefs.MediaOpt);
        fDefList.add(FieldDefs.DataOpt);
        fDefList.add(FieldDefs.IncLevel);
        fDefList.add(FieldDefs.DoNotTruncateLog);
        fDefList.add(FieldDefs.IsSpHasInLineCopy);
        fDefList.add(FieldDefs.RunSILOBackup);
        fDefList.add(FieldDefs.SybaseSkipFullafterLogBkp);
        fDefList.add(FieldDefs.QrOptions);
        fDefList.add(FieldDefs.NasOptions);
        fDefList.add(FieldDefs.OracleOptions);
        fDefList.add(FieldDefs.CdrOptions);
        fDefList.add(FieldDefs.DbBackupOptions);
        fDefList.add(FieldDefs.ExchOnePassOptions);
        fDefList.add(FieldDefs.BkpExceptDefaultSubclient);
        fDefList.add(FieldDefs.DistAppsBackupOptions);
        fDefList.add(FieldDefs.CollectMetaInfo);
        fDefList.add(FieldDefs.BkpLatestVersion);
        fDefList.add(FieldDefs.IbmiBackupOptions);
        fDefList.add(FieldDefs.RunAsIncremental);
        fDefList.add(FieldDefs.AutoConvertBackupLevel);
        fDefList.add(FieldDefs.IncrementalDataWithLogs);
        fDefList.add(FieldDefs.ArchiveToTime);
        fDefList.add(FieldDefs.VaultTrackerOpt);
        fDefList.add(FieldDefs.BkpAllSubclients);
        fDefList.add(FieldDefs.InitiatedForSync);
        fDefList.add(FieldDefs.HanaOptions);
        fDefList.add(FieldDefs.SpaceReclamationJob);
        fDefList.add(FieldDefs.DataPathOpt);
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
                if (id == 9025860)
                    return FieldDefs.DataPathOpt;
                if (id == 3493010)
                    return FieldDefs.HanaOptions;
                if (id == 5811530)
                    return FieldDefs.BkpLatestVersion;
                if (id == 7247680)
                    return FieldDefs.OracleOptions;
                if (id == 10133400)
                    return FieldDefs.VsaBackupOptions;
                if (id == 12953130)
                    return FieldDefs.BkpExceptDefaultSubclient;
                if (id == 14464830)
                    return FieldDefs.AutoConvertBackupLevel;
            case 1:
                if (id == 15297581)
                    return FieldDefs.VaultTrackerOpt;
                if (id == 8281471)
                    return FieldDefs.ExchOnePassOptions;
            case 2:
                if (id == 15184022)
                    return FieldDefs.DoNotTruncateLog;
            case 3:
                if (id == 2884143)
                    return FieldDefs.TruncateLogsOnSource;
                if (id == 4800033)
                    return FieldDefs.IsSpHasInLineCopy;
                if (id == 5180463)
                    return FieldDefs.MediaOpt;
                if (id == 11216903)
                    return FieldDefs.IbmiBackupOptions;
            case 4:
                if (id == 14051234)
                    return FieldDefs.SystemState;
                if (id == 1829924)
                    return FieldDefs.DistAppsBackupOptions;
                if (id == 5559114)
                    return FieldDefs.ArchiveToTime;
                if (id == 9915974)
                    return FieldDefs.IncLevel;
            case 5:
                if (id == 339625)
                    return FieldDefs.DataOpt;
                if (id == 6808635)
                    return FieldDefs.AdHocBackup;
                if (id == 10221145)
                    return FieldDefs.IncrementalDataWithLogs;
            case 6:
                if (id == 11950646)
                    return FieldDefs.SpaceReclamationJob;
                if (id == 14384706)
                    return FieldDefs.BkpAllSubclients;
                if (id == 3600186)
                    return FieldDefs.SybaseSkipFullafterLogBkp;
            case 7:
                if (id == 6056907)
                    return FieldDefs.NotSynthesizeFullFromPrevBackup;
                if (id == 2569517)
                    return FieldDefs.CdrOptions;
                if (id == 11931517)
                    return FieldDefs.RunAsIncremental;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14442397)
                    return FieldDefs.CollectMetaInfo;
            case 8:
                if (id == 2923078)
                    return FieldDefs.RunSILOBackup;
                if (id == 6351518)
                    return FieldDefs.DbBackupOptions;
                if (id == 6484318)
                    return FieldDefs.NasOptions;
                if (id == 11239138)
                    return FieldDefs.BackupLevel;
            case 9:
                if (id == 16750489)
                    return FieldDefs.InitiatedForSync;
                if (id == 1284849)
                    return FieldDefs.RunIncrementalBackup;
                if (id == 3807549)
                    return FieldDefs.QrOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4744439;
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
                if (id == 9025860)
                        return this.dataPathOpt;
                if (id == 3493010)
                        return this.hanaOptions;
                if (id == 5811530)
                        return this.bkpLatestVersion;
                if (id == 7247680)
                        return this.oracleOptions;
                if (id == 10133400)
                        return this.vsaBackupOptions;
                if (id == 12953130)
                        return this.bkpExceptDefaultSubclient;
                if (id == 14464830)
                        return this.autoConvertBackupLevel;
            case 1:
                if (id == 15297581)
                        return this.vaultTrackerOpt;
                if (id == 8281471)
                        return this.exchOnePassOptions;
            case 2:
                if (id == 15184022)
                        return this.doNotTruncateLog;
            case 3:
                if (id == 2884143)
                        return this.truncateLogsOnSource;
                if (id == 4800033)
                        return this.isSpHasInLineCopy;
                if (id == 5180463)
                        return this.mediaOpt;
                if (id == 11216903)
                        return this.ibmiBackupOptions;
            case 4:
                if (id == 14051234)
                        return this.systemState;
                if (id == 1829924)
                        return this.distAppsBackupOptions;
                if (id == 5559114)
                        return this.archiveToTime;
                if (id == 9915974)
                        return this.incLevel;
            case 5:
                if (id == 339625)
                        return this.dataOpt;
                if (id == 6808635)
                        return this.adHocBackup;
                if (id == 10221145)
                        return this.incrementalDataWithLogs;
            case 6:
                if (id == 11950646)
                        return this.spaceReclamationJob;
                if (id == 14384706)
                        return this.bkpAllSubclients;
                if (id == 3600186)
                        return this.sybaseSkipFullafterLogBkp;
            case 7:
                if (id == 6056907)
                        return this.notSynthesizeFullFromPrevBackup;
                if (id == 2569517)
                        return this.cdrOptions;
                if (id == 11931517)
                        return this.runAsIncremental;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14442397)
                        return this.collectMetaInfo;
            case 8:
                if (id == 2923078)
                        return this.runSILOBackup;
                if (id == 6351518)
                        return this.dbBackupOptions;
                if (id == 6484318)
                        return this.nasOptions;
                if (id == 11239138)
                        return this.backupLevel;
            case 9:
                if (id == 16750489)
                        return this.initiatedForSync;
                if (id == 1284849)
                        return this.runIncrementalBackup;
                if (id == 3807549)
                        return this.qrOptions;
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
                if (id == 9025860)
                {
                    this.dataPathOpt = (DataPathOpt)value;
                    return;
                }
                if (id == 3493010)
                {
                    this.hanaOptions = (String)value;
                    return;
                }
                if (id == 5811530)
                {
                    this.bkpLatestVersion = (Boolean)value;
                    return;
                }
                if (id == 7247680)
                {
                    this.oracleOptions = (OracleOptions)value;
                    return;
                }
                if (id == 10133400)
                {
                    this.vsaBackupOptions = (VSABkpOption)value;
                    return;
                }
                if (id == 12953130)
                {
                    this.bkpExceptDefaultSubclient = (Boolean)value;
                    return;
                }
                if (id == 14464830)
                {
                    this.autoConvertBackupLevel = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 15297581)
                {
                    this.vaultTrackerOpt = (VaultTrackerOpt)value;
                    return;
                }
                if (id == 8281471)
                {
                    this.exchOnePassOptions = (ExchOnePassOptions)value;
                    return;
                }
            case 2:
                if (id == 15184022)
                {
                    this.doNotTruncateLog = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2884143)
                {
                    this.truncateLogsOnSource = (Boolean)value;
                    return;
                }
                if (id == 4800033)
                {
                    this.isSpHasInLineCopy = (Boolean)value;
                    return;
                }
                if (id == 5180463)
                {
                    this.mediaOpt = (MediaBkpOption)value;
                    return;
                }
                if (id == 11216903)
                {
                    this.ibmiBackupOptions = (IBMiBackupOptions)value;
                    return;
                }
            case 4:
                if (id == 14051234)
                {
                    this.systemState = (Boolean)value;
                    return;
                }
                if (id == 1829924)
                {
                    this.distAppsBackupOptions = (String)value;
                    return;
                }
                if (id == 5559114)
                {
                    this.archiveToTime = (Integer)value;
                    return;
                }
                if (id == 9915974)
                {
                    this.incLevel = (IncrementalLevel)value;
                    return;
                }
            case 5:
                if (id == 339625)
                {
                    this.dataOpt = (DataBkpOtion)value;
                    return;
                }
                if (id == 6808635)
                {
                    this.adHocBackup = (Boolean)value;
                    return;
                }
                if (id == 10221145)
                {
                    this.incrementalDataWithLogs = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 11950646)
                {
                    this.spaceReclamationJob = (Boolean)value;
                    return;
                }
                if (id == 14384706)
                {
                    this.bkpAllSubclients = (Boolean)value;
                    return;
                }
                if (id == 3600186)
                {
                    this.sybaseSkipFullafterLogBkp = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6056907)
                {
                    this.notSynthesizeFullFromPrevBackup = (Boolean)value;
                    return;
                }
                if (id == 2569517)
                {
                    this.cdrOptions = (CdrOptions)value;
                    return;
                }
                if (id == 11931517)
                {
                    this.runAsIncremental = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14442397)
                {
                    this.collectMetaInfo = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 2923078)
                {
                    this.runSILOBackup = (Boolean)value;
                    return;
                }
                if (id == 6351518)
                {
                    this.dbBackupOptions = (DbBackupOptions)value;
                    return;
                }
                if (id == 6484318)
                {
                    this.nasOptions = (NasBkpOtion)value;
                    return;
                }
                if (id == 11239138)
                {
                    this.backupLevel = (BackupLevel)value;
                    return;
                }
            case 9:
                if (id == 16750489)
                {
                    this.initiatedForSync = (Boolean)value;
                    return;
                }
                if (id == 1284849)
                {
                    this.runIncrementalBackup = (Boolean)value;
                    return;
                }
                if (id == 3807549)
                {
                    this.qrOptions = (QRBkpOption)value;
                    return;
                }
        }
    }
}
