package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackupOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean adHocBackup = null;
    protected BackupLevel backupLevel = null;
    protected VSABkpOption vsaBackupOptions = null;
    protected Boolean runIncrementalBackup = null;
    protected MediaOpt mediaOpt = null;
    protected DataBkpOtion dataOpt = null;
    protected IncrementalLevel incLevel = null;
    protected Boolean doNotTruncateLog = null;
    protected Boolean isSpHasInLineCopy = null;
    protected Boolean runSILOBackup = null;
    protected Boolean sybaseSkipFullafterLogBkp = null;

    public BackupOption()
    {
    }

    public Boolean getAdHocBackup(boolean init)
    {
        if(init)
        {
            return this.getAdHocBackup();
        }
        return this.adHocBackup;
    }
    public Boolean getAdHocBackup()
    {
        if(this.adHocBackup == null)
        {
            this.adHocBackup = false;
        }
        return this.adHocBackup;
    }

    public BackupOption setAdHocBackup(Boolean adHocBackup)
    {
        this.adHocBackup = adHocBackup;
        return this;
    }

    public BackupLevel getBackupLevel(boolean init)
    {
        if(init)
        {
            return this.getBackupLevel();
        }
        return this.backupLevel;
    }
    public BackupLevel getBackupLevel()
    {
        return this.backupLevel;
    }

    public BackupOption setBackupLevel(BackupLevel backupLevel)
    {
        this.backupLevel = backupLevel;
        return this;
    }

    public VSABkpOption getVsaBackupOptions(boolean init)
    {
        if(init)
        {
            return this.getVsaBackupOptions();
        }
        return this.vsaBackupOptions;
    }
    public VSABkpOption getVsaBackupOptions()
    {
        if(this.vsaBackupOptions == null)
        {
            this.vsaBackupOptions = new VSABkpOption();
        }
        return this.vsaBackupOptions;
    }

    public BackupOption setVsaBackupOptions(VSABkpOption vsaBackupOptions)
    {
        this.vsaBackupOptions = vsaBackupOptions;
        return this;
    }

    public Boolean getRunIncrementalBackup(boolean init)
    {
        if(init)
        {
            return this.getRunIncrementalBackup();
        }
        return this.runIncrementalBackup;
    }
    public Boolean getRunIncrementalBackup()
    {
        if(this.runIncrementalBackup == null)
        {
            this.runIncrementalBackup = false;
        }
        return this.runIncrementalBackup;
    }

    public BackupOption setRunIncrementalBackup(Boolean runIncrementalBackup)
    {
        this.runIncrementalBackup = runIncrementalBackup;
        return this;
    }

    public MediaOpt getMediaOpt(boolean init)
    {
        if(init)
        {
            return this.getMediaOpt();
        }
        return this.mediaOpt;
    }
    public MediaOpt getMediaOpt()
    {
        if(this.mediaOpt == null)
        {
            this.mediaOpt = new MediaOpt();
        }
        return this.mediaOpt;
    }

    public BackupOption setMediaOpt(MediaOpt mediaOpt)
    {
        this.mediaOpt = mediaOpt;
        return this;
    }

    public DataBkpOtion getDataOpt(boolean init)
    {
        if(init)
        {
            return this.getDataOpt();
        }
        return this.dataOpt;
    }
    public DataBkpOtion getDataOpt()
    {
        if(this.dataOpt == null)
        {
            this.dataOpt = new DataBkpOtion();
        }
        return this.dataOpt;
    }

    public BackupOption setDataOpt(DataBkpOtion dataOpt)
    {
        this.dataOpt = dataOpt;
        return this;
    }

    public IncrementalLevel getIncLevel(boolean init)
    {
        if(init)
        {
            return this.getIncLevel();
        }
        return this.incLevel;
    }
    public IncrementalLevel getIncLevel()
    {
        return this.incLevel;
    }

    public BackupOption setIncLevel(IncrementalLevel incLevel)
    {
        this.incLevel = incLevel;
        return this;
    }

    public Boolean getDoNotTruncateLog(boolean init)
    {
        if(init)
        {
            return this.getDoNotTruncateLog();
        }
        return this.doNotTruncateLog;
    }
    public Boolean getDoNotTruncateLog()
    {
        if(this.doNotTruncateLog == null)
        {
            this.doNotTruncateLog = false;
        }
        return this.doNotTruncateLog;
    }

    public BackupOption setDoNotTruncateLog(Boolean doNotTruncateLog)
    {
        this.doNotTruncateLog = doNotTruncateLog;
        return this;
    }

    public Boolean getIsSpHasInLineCopy(boolean init)
    {
        if(init)
        {
            return this.getIsSpHasInLineCopy();
        }
        return this.isSpHasInLineCopy;
    }
    public Boolean getIsSpHasInLineCopy()
    {
        if(this.isSpHasInLineCopy == null)
        {
            this.isSpHasInLineCopy = false;
        }
        return this.isSpHasInLineCopy;
    }

    public BackupOption setIsSpHasInLineCopy(Boolean isSpHasInLineCopy)
    {
        this.isSpHasInLineCopy = isSpHasInLineCopy;
        return this;
    }

    public Boolean getRunSILOBackup(boolean init)
    {
        if(init)
        {
            return this.getRunSILOBackup();
        }
        return this.runSILOBackup;
    }
    public Boolean getRunSILOBackup()
    {
        if(this.runSILOBackup == null)
        {
            this.runSILOBackup = false;
        }
        return this.runSILOBackup;
    }

    public BackupOption setRunSILOBackup(Boolean runSILOBackup)
    {
        this.runSILOBackup = runSILOBackup;
        return this;
    }

    public Boolean getSybaseSkipFullafterLogBkp(boolean init)
    {
        if(init)
        {
            return this.getSybaseSkipFullafterLogBkp();
        }
        return this.sybaseSkipFullafterLogBkp;
    }
    public Boolean getSybaseSkipFullafterLogBkp()
    {
        if(this.sybaseSkipFullafterLogBkp == null)
        {
            this.sybaseSkipFullafterLogBkp = false;
        }
        return this.sybaseSkipFullafterLogBkp;
    }

    public BackupOption setSybaseSkipFullafterLogBkp(Boolean sybaseSkipFullafterLogBkp)
    {
        this.sybaseSkipFullafterLogBkp = sybaseSkipFullafterLogBkp;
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
    public BackupOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BackupOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BackupOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("adHocBackup");
        list.add("backupLevel");
        list.add("vsaBackupOptions");
        list.add("runIncrementalBackup");
        list.add("mediaOpt");
        list.add("dataOpt");
        list.add("incLevel");
        list.add("doNotTruncateLog");
        list.add("isSpHasInLineCopy");
        list.add("runSILOBackup");
        list.add("sybaseSkipFullafterLogBkp");
        return list;
    }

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
    }

}
