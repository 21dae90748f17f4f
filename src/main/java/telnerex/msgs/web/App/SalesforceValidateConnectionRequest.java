package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceValidateConnectionRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InstanceInformation instanceInfo = null;
    protected BackupSetInfo backupset = null;

    public SalesforceValidateConnectionRequest()
    {
    }

    public InstanceInformation getInstanceInfo(boolean init)
    {
        if(init)
        {
            return this.getInstanceInfo();
        }
        return this.instanceInfo;
    }
    public InstanceInformation getInstanceInfo()
    {
        if(this.instanceInfo == null)
        {
            this.instanceInfo = new InstanceInformation();
        }
        return this.instanceInfo;
    }

    public SalesforceValidateConnectionRequest setInstanceInfo(InstanceInformation instanceInfo)
    {
        this.instanceInfo = instanceInfo;
        return this;
    }

    public BackupSetInfo getBackupset(boolean init)
    {
        if(init)
        {
            return this.getBackupset();
        }
        return this.backupset;
    }
    public BackupSetInfo getBackupset()
    {
        if(this.backupset == null)
        {
            this.backupset = new BackupSetInfo();
        }
        return this.backupset;
    }

    public SalesforceValidateConnectionRequest setBackupset(BackupSetInfo backupset)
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
    public SalesforceValidateConnectionRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SalesforceValidateConnectionRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceValidateConnectionRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("instanceInfo");
        list.add("backupset");
        return list;
    }

    public interface Fields
    {
        String INSTANCE_INFO = "instanceInfo";
        String BACKUPSET = "backupset";
    }

}
