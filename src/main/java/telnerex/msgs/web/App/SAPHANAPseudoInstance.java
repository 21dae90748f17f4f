package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SAPHANAPseudoInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StorageDevice saphanaStorageDevice = null;
    protected List<ClientEntity> dBInstances = null;

    public SAPHANAPseudoInstance()
    {
    }

    public SAPHANAPseudoInstance(SAPHANAPseudoInstance obj)
    {
        if (obj == null)
        {
            return;
        }

    this.dBInstances = obj.dBInstances;

        }

    public StorageDevice getSaphanaStorageDevice(boolean init)
    {
        if(init)
        {
            return this.getSaphanaStorageDevice();
        }
        return this.saphanaStorageDevice;
    }
    public StorageDevice getSaphanaStorageDevice()
    {
        if(this.saphanaStorageDevice == null)
        {
            this.saphanaStorageDevice = new StorageDevice();
        }
        return this.saphanaStorageDevice;
    }

    public SAPHANAPseudoInstance setSaphanaStorageDevice(StorageDevice saphanaStorageDevice)
    {
        this.saphanaStorageDevice = saphanaStorageDevice;
        return this;
    }

    public List<ClientEntity> getDBInstances(boolean init)
    {
        if(init)
        {
            return this.getDBInstances();
        }
        return this.dBInstances;
    }
    public List<ClientEntity> getDBInstances()
    {
        if(this.dBInstances == null)
        {
            this.dBInstances = new ArrayList<ClientEntity>();
        }
        return this.dBInstances;
    }

    public SAPHANAPseudoInstance setDBInstances(List<ClientEntity> dBInstances)
    {
        this.dBInstances = dBInstances;
        return this;
    }

    public SAPHANAPseudoInstance addDBInstances(ClientEntity item)
    {
        this.getDBInstances().add(item);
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
    public SAPHANAPseudoInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SAPHANAPseudoInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SAPHANAPseudoInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("saphanaStorageDevice");
        list.add("dBInstances");
        return list;
    }

    public interface Fields
    {
        String D_B_INSTANCES = "dBInstances";
        String SAPHANA_STORAGE_DEVICE = "saphanaStorageDevice";
    }

}
