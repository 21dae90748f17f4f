package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String instanceName = null;
    protected List<CCBackupSet> backupset = null;

    public CCInstance()
    {
    }

    public String getInstanceName(boolean init)
    {
        if(init)
        {
            return this.getInstanceName();
        }
        return this.instanceName;
    }
    public String getInstanceName()
    {
        if(this.instanceName == null)
        {
            this.instanceName = "";
        }
        return this.instanceName;
    }

    public CCInstance setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
        return this;
    }

    public List<CCBackupSet> getBackupset(boolean init)
    {
        if(init)
        {
            return this.getBackupset();
        }
        return this.backupset;
    }
    public List<CCBackupSet> getBackupset()
    {
        if(this.backupset == null)
        {
            this.backupset = new ArrayList<CCBackupSet>();
        }
        return this.backupset;
    }

    public CCInstance setBackupset(List<CCBackupSet> backupset)
    {
        this.backupset = backupset;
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
    public CCInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceName");
        list.add("backupset");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_NAME = "instanceName";
        String BACKUPSET = "backupset";
    }

}
