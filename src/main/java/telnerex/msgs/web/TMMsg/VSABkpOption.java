package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSABkpOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isFailback = null;
    protected List<VSASelectiveVMInfo> selectiveVMInfo = null;
    protected Boolean backupFailedVMsOnly = null;

    public VSABkpOption()
    {
    }

    public Boolean getIsFailback(boolean init)
    {
        if(init)
        {
            return this.getIsFailback();
        }
        return this.isFailback;
    }
    public Boolean getIsFailback()
    {
        if(this.isFailback == null)
        {
            this.isFailback = false;
        }
        return this.isFailback;
    }

    public VSABkpOption setIsFailback(Boolean isFailback)
    {
        this.isFailback = isFailback;
        return this;
    }

    public List<VSASelectiveVMInfo> getSelectiveVMInfo(boolean init)
    {
        if(init)
        {
            return this.getSelectiveVMInfo();
        }
        return this.selectiveVMInfo;
    }
    public List<VSASelectiveVMInfo> getSelectiveVMInfo()
    {
        if(this.selectiveVMInfo == null)
        {
            this.selectiveVMInfo = new ArrayList<VSASelectiveVMInfo>();
        }
        return this.selectiveVMInfo;
    }

    public VSABkpOption setSelectiveVMInfo(List<VSASelectiveVMInfo> selectiveVMInfo)
    {
        this.selectiveVMInfo = selectiveVMInfo;
        return this;
    }

    public Boolean getBackupFailedVMsOnly(boolean init)
    {
        if(init)
        {
            return this.getBackupFailedVMsOnly();
        }
        return this.backupFailedVMsOnly;
    }
    public Boolean getBackupFailedVMsOnly()
    {
        if(this.backupFailedVMsOnly == null)
        {
            this.backupFailedVMsOnly = false;
        }
        return this.backupFailedVMsOnly;
    }

    public VSABkpOption setBackupFailedVMsOnly(Boolean backupFailedVMsOnly)
    {
        this.backupFailedVMsOnly = backupFailedVMsOnly;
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
    public VSABkpOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VSABkpOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VSABkpOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isFailback");
        list.add("selectiveVMInfo");
        list.add("backupFailedVMsOnly");
        return list;
    }

    public interface Fields
    {
        String IS_FAILBACK = "isFailback";
        String SELECTIVE_VM_INFO = "selectiveVMInfo";
        String BACKUP_FAILED_V_MS_ONLY = "backupFailedVMsOnly";
    }

}
