package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageDevice
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoragePolicyEntity dataBackupStoragePolicy = null;
    protected StoragePolicyEntity logBackupStoragePolicy = null;
    protected Compression softwareCompression = null;

    public StorageDevice()
    {
    }

    public StorageDevice(StorageDevice obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.dataBackupStoragePolicy != null)
            this.dataBackupStoragePolicy = new StoragePolicyEntity(obj.dataBackupStoragePolicy);

        if (obj.logBackupStoragePolicy != null)
            this.logBackupStoragePolicy = new StoragePolicyEntity(obj.logBackupStoragePolicy);

        this.softwareCompression = obj.softwareCompression;

    }

    public StoragePolicyEntity getDataBackupStoragePolicy(boolean init)
    {
        if(init)
        {
            return this.getDataBackupStoragePolicy();
        }
        return this.dataBackupStoragePolicy;
    }
    public StoragePolicyEntity getDataBackupStoragePolicy()
    {
        if(this.dataBackupStoragePolicy == null)
        {
            this.dataBackupStoragePolicy = new StoragePolicyEntity();
        }
        return this.dataBackupStoragePolicy;
    }

    public StorageDevice setDataBackupStoragePolicy(StoragePolicyEntity dataBackupStoragePolicy)
    {
        this.dataBackupStoragePolicy = dataBackupStoragePolicy;
        return this;
    }

    public StoragePolicyEntity getLogBackupStoragePolicy(boolean init)
    {
        if(init)
        {
            return this.getLogBackupStoragePolicy();
        }
        return this.logBackupStoragePolicy;
    }
    public StoragePolicyEntity getLogBackupStoragePolicy()
    {
        if(this.logBackupStoragePolicy == null)
        {
            this.logBackupStoragePolicy = new StoragePolicyEntity();
        }
        return this.logBackupStoragePolicy;
    }

    public StorageDevice setLogBackupStoragePolicy(StoragePolicyEntity logBackupStoragePolicy)
    {
        this.logBackupStoragePolicy = logBackupStoragePolicy;
        return this;
    }

    public Compression getSoftwareCompression(boolean init)
    {
        if(init)
        {
            return this.getSoftwareCompression();
        }
        return this.softwareCompression;
    }
    public Compression getSoftwareCompression()
    {
        return this.softwareCompression;
    }

    public StorageDevice setSoftwareCompression(Compression softwareCompression)
    {
        this.softwareCompression = softwareCompression;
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
    public StorageDevice setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StorageDevice addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StorageDevice addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dataBackupStoragePolicy");
        list.add("logBackupStoragePolicy");
        list.add("softwareCompression");
        return list;
    }

    public interface Fields
    {
        String DATA_BACKUP_STORAGE_POLICY = "dataBackupStoragePolicy";
        String LOG_BACKUP_STORAGE_POLICY = "logBackupStoragePolicy";
        String SOFTWARE_COMPRESSION = "softwareCompression";
    }

}
