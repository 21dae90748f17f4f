package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserPassword catalogConnect2 = null;
    protected Boolean noCatalog = null;
    protected Boolean switchDatabaseMode = null;
    protected Boolean recover = null;
    protected Integer recoverFrom = null;
    protected CVDate recoverTime = null;
    protected Boolean restoreControlFile = null;
    protected Boolean specifyControlFileTime = null;
    protected CVDate controlFileTime = null;
    protected Boolean restoreSPFile = null;
    protected Boolean specifySPFileTime = null;
    protected CVDate SPFileTime = null;
    protected CVDate restoreTime = null;
    protected Boolean restoreData = null;
    protected Boolean partialRestore = null;
    protected Integer restoreFrom = null;
    protected Boolean ctrlRestoreFrom = null;
    protected CtrlandSpFileBackupType ctrlFileBackupType = null;
    protected Boolean archiveLog = null;
    protected Integer restoreStream = null;
    protected OracleLiveSyncOpt liveSyncOpt = null;
    protected RdsRmanImportOpt rdsRmanImportOpt = null;

    public OracleRstOption()
    {
    }

    public UserPassword getCatalogConnect2(boolean init)
    {
        if(init)
        {
            return this.getCatalogConnect2();
        }
        return this.catalogConnect2;
    }
    public UserPassword getCatalogConnect2()
    {
        if(this.catalogConnect2 == null)
        {
            this.catalogConnect2 = new UserPassword();
        }
        return this.catalogConnect2;
    }

    public OracleRstOption setCatalogConnect2(UserPassword catalogConnect2)
    {
        this.catalogConnect2 = catalogConnect2;
        return this;
    }

    public Boolean getNoCatalog(boolean init)
    {
        if(init)
        {
            return this.getNoCatalog();
        }
        return this.noCatalog;
    }
    public Boolean getNoCatalog()
    {
        if(this.noCatalog == null)
        {
            this.noCatalog = false;
        }
        return this.noCatalog;
    }

    public OracleRstOption setNoCatalog(Boolean noCatalog)
    {
        this.noCatalog = noCatalog;
        return this;
    }

    public Boolean getSwitchDatabaseMode(boolean init)
    {
        if(init)
        {
            return this.getSwitchDatabaseMode();
        }
        return this.switchDatabaseMode;
    }
    public Boolean getSwitchDatabaseMode()
    {
        if(this.switchDatabaseMode == null)
        {
            this.switchDatabaseMode = false;
        }
        return this.switchDatabaseMode;
    }

    public OracleRstOption setSwitchDatabaseMode(Boolean switchDatabaseMode)
    {
        this.switchDatabaseMode = switchDatabaseMode;
        return this;
    }

    public Boolean getRecover(boolean init)
    {
        if(init)
        {
            return this.getRecover();
        }
        return this.recover;
    }
    public Boolean getRecover()
    {
        if(this.recover == null)
        {
            this.recover = false;
        }
        return this.recover;
    }

    public OracleRstOption setRecover(Boolean recover)
    {
        this.recover = recover;
        return this;
    }

    public Integer getRecoverFrom(boolean init)
    {
        if(init)
        {
            return this.getRecoverFrom();
        }
        return this.recoverFrom;
    }
    public Integer getRecoverFrom()
    {
        if(this.recoverFrom == null)
        {
            this.recoverFrom = 0;
        }
        return this.recoverFrom;
    }

    public OracleRstOption setRecoverFrom(Integer recoverFrom)
    {
        this.recoverFrom = recoverFrom;
        return this;
    }

    public CVDate getRecoverTime(boolean init)
    {
        if(init)
        {
            return this.getRecoverTime();
        }
        return this.recoverTime;
    }
    public CVDate getRecoverTime()
    {
        if(this.recoverTime == null)
        {
            this.recoverTime = new CVDate();
        }
        return this.recoverTime;
    }

    public OracleRstOption setRecoverTime(CVDate recoverTime)
    {
        this.recoverTime = recoverTime;
        return this;
    }

    public Boolean getRestoreControlFile(boolean init)
    {
        if(init)
        {
            return this.getRestoreControlFile();
        }
        return this.restoreControlFile;
    }
    public Boolean getRestoreControlFile()
    {
        if(this.restoreControlFile == null)
        {
            this.restoreControlFile = false;
        }
        return this.restoreControlFile;
    }

    public OracleRstOption setRestoreControlFile(Boolean restoreControlFile)
    {
        this.restoreControlFile = restoreControlFile;
        return this;
    }

    public Boolean getSpecifyControlFileTime(boolean init)
    {
        if(init)
        {
            return this.getSpecifyControlFileTime();
        }
        return this.specifyControlFileTime;
    }
    public Boolean getSpecifyControlFileTime()
    {
        if(this.specifyControlFileTime == null)
        {
            this.specifyControlFileTime = false;
        }
        return this.specifyControlFileTime;
    }

    public OracleRstOption setSpecifyControlFileTime(Boolean specifyControlFileTime)
    {
        this.specifyControlFileTime = specifyControlFileTime;
        return this;
    }

    public CVDate getControlFileTime(boolean init)
    {
        if(init)
        {
            return this.getControlFileTime();
        }
        return this.controlFileTime;
    }
    public CVDate getControlFileTime()
    {
        if(this.controlFileTime == null)
        {
            this.controlFileTime = new CVDate();
        }
        return this.controlFileTime;
    }

    public OracleRstOption setControlFileTime(CVDate controlFileTime)
    {
        this.controlFileTime = controlFileTime;
        return this;
    }

    public Boolean getRestoreSPFile(boolean init)
    {
        if(init)
        {
            return this.getRestoreSPFile();
        }
        return this.restoreSPFile;
    }
    public Boolean getRestoreSPFile()
    {
        if(this.restoreSPFile == null)
        {
            this.restoreSPFile = false;
        }
        return this.restoreSPFile;
    }

    public OracleRstOption setRestoreSPFile(Boolean restoreSPFile)
    {
        this.restoreSPFile = restoreSPFile;
        return this;
    }

    public Boolean getSpecifySPFileTime(boolean init)
    {
        if(init)
        {
            return this.getSpecifySPFileTime();
        }
        return this.specifySPFileTime;
    }
    public Boolean getSpecifySPFileTime()
    {
        if(this.specifySPFileTime == null)
        {
            this.specifySPFileTime = false;
        }
        return this.specifySPFileTime;
    }

    public OracleRstOption setSpecifySPFileTime(Boolean specifySPFileTime)
    {
        this.specifySPFileTime = specifySPFileTime;
        return this;
    }

    public CVDate getSPFileTime(boolean init)
    {
        if(init)
        {
            return this.getSPFileTime();
        }
        return this.SPFileTime;
    }
    public CVDate getSPFileTime()
    {
        if(this.SPFileTime == null)
        {
            this.SPFileTime = new CVDate();
        }
        return this.SPFileTime;
    }

    public OracleRstOption setSPFileTime(CVDate SPFileTime)
    {
        this.SPFileTime = SPFileTime;
        return this;
    }

    public CVDate getRestoreTime(boolean init)
    {
        if(init)
        {
            return this.getRestoreTime();
        }
        return this.restoreTime;
    }
    public CVDate getRestoreTime()
    {
        if(this.restoreTime == null)
        {
            this.restoreTime = new CVDate();
        }
        return this.restoreTime;
    }

    public OracleRstOption setRestoreTime(CVDate restoreTime)
    {
        this.restoreTime = restoreTime;
        return this;
    }

    public Boolean getRestoreData(boolean init)
    {
        if(init)
        {
            return this.getRestoreData();
        }
        return this.restoreData;
    }
    public Boolean getRestoreData()
    {
        if(this.restoreData == null)
        {
            this.restoreData = false;
        }
        return this.restoreData;
    }

    public OracleRstOption setRestoreData(Boolean restoreData)
    {
        this.restoreData = restoreData;
        return this;
    }

    public Boolean getPartialRestore(boolean init)
    {
        if(init)
        {
            return this.getPartialRestore();
        }
        return this.partialRestore;
    }
    public Boolean getPartialRestore()
    {
        if(this.partialRestore == null)
        {
            this.partialRestore = false;
        }
        return this.partialRestore;
    }

    public OracleRstOption setPartialRestore(Boolean partialRestore)
    {
        this.partialRestore = partialRestore;
        return this;
    }

    public Integer getRestoreFrom(boolean init)
    {
        if(init)
        {
            return this.getRestoreFrom();
        }
        return this.restoreFrom;
    }
    public Integer getRestoreFrom()
    {
        if(this.restoreFrom == null)
        {
            this.restoreFrom = 0;
        }
        return this.restoreFrom;
    }

    public OracleRstOption setRestoreFrom(Integer restoreFrom)
    {
        this.restoreFrom = restoreFrom;
        return this;
    }

    public Boolean getCtrlRestoreFrom(boolean init)
    {
        if(init)
        {
            return this.getCtrlRestoreFrom();
        }
        return this.ctrlRestoreFrom;
    }
    public Boolean getCtrlRestoreFrom()
    {
        if(this.ctrlRestoreFrom == null)
        {
            this.ctrlRestoreFrom = false;
        }
        return this.ctrlRestoreFrom;
    }

    public OracleRstOption setCtrlRestoreFrom(Boolean ctrlRestoreFrom)
    {
        this.ctrlRestoreFrom = ctrlRestoreFrom;
        return this;
    }

    public CtrlandSpFileBackupType getCtrlFileBackupType(boolean init)
    {
        if(init)
        {
            return this.getCtrlFileBackupType();
        }
        return this.ctrlFileBackupType;
    }
    public CtrlandSpFileBackupType getCtrlFileBackupType()
    {
        return this.ctrlFileBackupType;
    }

    public OracleRstOption setCtrlFileBackupType(CtrlandSpFileBackupType ctrlFileBackupType)
    {
        this.ctrlFileBackupType = ctrlFileBackupType;
        return this;
    }

    public Boolean getArchiveLog(boolean init)
    {
        if(init)
        {
            return this.getArchiveLog();
        }
        return this.archiveLog;
    }
    public Boolean getArchiveLog()
    {
        if(this.archiveLog == null)
        {
            this.archiveLog = false;
        }
        return this.archiveLog;
    }

    public OracleRstOption setArchiveLog(Boolean archiveLog)
    {
        this.archiveLog = archiveLog;
        return this;
    }

    public Integer getRestoreStream(boolean init)
    {
        if(init)
        {
            return this.getRestoreStream();
        }
        return this.restoreStream;
    }
    public Integer getRestoreStream()
    {
        if(this.restoreStream == null)
        {
            this.restoreStream = 0;
        }
        return this.restoreStream;
    }

    public OracleRstOption setRestoreStream(Integer restoreStream)
    {
        this.restoreStream = restoreStream;
        return this;
    }

    public OracleLiveSyncOpt getLiveSyncOpt(boolean init)
    {
        if(init)
        {
            return this.getLiveSyncOpt();
        }
        return this.liveSyncOpt;
    }
    public OracleLiveSyncOpt getLiveSyncOpt()
    {
        if(this.liveSyncOpt == null)
        {
            this.liveSyncOpt = new OracleLiveSyncOpt();
        }
        return this.liveSyncOpt;
    }

    public OracleRstOption setLiveSyncOpt(OracleLiveSyncOpt liveSyncOpt)
    {
        this.liveSyncOpt = liveSyncOpt;
        return this;
    }

    public RdsRmanImportOpt getRdsRmanImportOpt(boolean init)
    {
        if(init)
        {
            return this.getRdsRmanImportOpt();
        }
        return this.rdsRmanImportOpt;
    }
    public RdsRmanImportOpt getRdsRmanImportOpt()
    {
        if(this.rdsRmanImportOpt == null)
        {
            this.rdsRmanImportOpt = new RdsRmanImportOpt();
        }
        return this.rdsRmanImportOpt;
    }

    public OracleRstOption setRdsRmanImportOpt(RdsRmanImportOpt rdsRmanImportOpt)
    {
        this.rdsRmanImportOpt = rdsRmanImportOpt;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public OracleRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("catalogConnect2");
        list.add("noCatalog");
        list.add("switchDatabaseMode");
        list.add("recover");
        list.add("recoverFrom");
        list.add("recoverTime");
        list.add("restoreControlFile");
        list.add("specifyControlFileTime");
        list.add("controlFileTime");
        list.add("restoreSPFile");
        list.add("specifySPFileTime");
        list.add("SPFileTime");
        list.add("restoreTime");
        list.add("restoreData");
        list.add("partialRestore");
        list.add("restoreFrom");
        list.add("ctrlRestoreFrom");
        list.add("ctrlFileBackupType");
        list.add("archiveLog");
        list.add("restoreStream");
        list.add("liveSyncOpt");
        list.add("rdsRmanImportOpt");
        return list;
    }

    public interface Fields
    {
        String CATALOG_CONNECT2 = "catalogConnect2";
        String NO_CATALOG = "noCatalog";
        String SWITCH_DATABASE_MODE = "switchDatabaseMode";
        String RECOVER = "recover";
        String RECOVER_FROM = "recoverFrom";
        String RECOVER_TIME = "recoverTime";
        String RESTORE_CONTROL_FILE = "restoreControlFile";
        String SPECIFY_CONTROL_FILE_TIME = "specifyControlFileTime";
        String CONTROL_FILE_TIME = "controlFileTime";
        String RESTORE_SP_FILE = "restoreSPFile";
        String SPECIFY_SP_FILE_TIME = "specifySPFileTime";
        String SP_FILE_TIME = "SPFileTime";
        String RESTORE_TIME = "restoreTime";
        String RESTORE_DATA = "restoreData";
        String PARTIAL_RESTORE = "partialRestore";
        String RESTORE_FROM = "restoreFrom";
        String CTRL_RESTORE_FROM = "ctrlRestoreFrom";
        String CTRL_FILE_BACKUP_TYPE = "ctrlFileBackupType";
        String ARCHIVE_LOG = "archiveLog";
        String RESTORE_STREAM = "restoreStream";
        String LIVE_SYNC_OPT = "liveSyncOpt";
        String RDS_RMAN_IMPORT_OPT = "rdsRmanImportOpt";
    }

}
