package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvLUNImportDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean lunId = null;
    protected Boolean lunName = null;
    protected Boolean volumeId = null;
    protected Boolean volumeName = null;
    protected Boolean storagePoolId = null;
    protected Boolean storagePoolName = null;
    protected Boolean arrayId = null;
    protected Boolean arrayName = null;
    protected Boolean osType = null;
    protected Boolean vendorName = null;

    public MMSProvLUNImportDetails()
    {
    }

    public Boolean getLunId(boolean init)
    {
        if(init)
        {
            return this.getLunId();
        }
        return this.lunId;
    }
    public Boolean getLunId()
    {
        if(this.lunId == null)
        {
            this.lunId = false;
        }
        return this.lunId;
    }

    public MMSProvLUNImportDetails setLunId(Boolean lunId)
    {
        this.lunId = lunId;
        return this;
    }

    public Boolean getLunName(boolean init)
    {
        if(init)
        {
            return this.getLunName();
        }
        return this.lunName;
    }
    public Boolean getLunName()
    {
        if(this.lunName == null)
        {
            this.lunName = false;
        }
        return this.lunName;
    }

    public MMSProvLUNImportDetails setLunName(Boolean lunName)
    {
        this.lunName = lunName;
        return this;
    }

    public Boolean getVolumeId(boolean init)
    {
        if(init)
        {
            return this.getVolumeId();
        }
        return this.volumeId;
    }
    public Boolean getVolumeId()
    {
        if(this.volumeId == null)
        {
            this.volumeId = false;
        }
        return this.volumeId;
    }

    public MMSProvLUNImportDetails setVolumeId(Boolean volumeId)
    {
        this.volumeId = volumeId;
        return this;
    }

    public Boolean getVolumeName(boolean init)
    {
        if(init)
        {
            return this.getVolumeName();
        }
        return this.volumeName;
    }
    public Boolean getVolumeName()
    {
        if(this.volumeName == null)
        {
            this.volumeName = false;
        }
        return this.volumeName;
    }

    public MMSProvLUNImportDetails setVolumeName(Boolean volumeName)
    {
        this.volumeName = volumeName;
        return this;
    }

    public Boolean getStoragePoolId(boolean init)
    {
        if(init)
        {
            return this.getStoragePoolId();
        }
        return this.storagePoolId;
    }
    public Boolean getStoragePoolId()
    {
        if(this.storagePoolId == null)
        {
            this.storagePoolId = false;
        }
        return this.storagePoolId;
    }

    public MMSProvLUNImportDetails setStoragePoolId(Boolean storagePoolId)
    {
        this.storagePoolId = storagePoolId;
        return this;
    }

    public Boolean getStoragePoolName(boolean init)
    {
        if(init)
        {
            return this.getStoragePoolName();
        }
        return this.storagePoolName;
    }
    public Boolean getStoragePoolName()
    {
        if(this.storagePoolName == null)
        {
            this.storagePoolName = false;
        }
        return this.storagePoolName;
    }

    public MMSProvLUNImportDetails setStoragePoolName(Boolean storagePoolName)
    {
        this.storagePoolName = storagePoolName;
        return this;
    }

    public Boolean getArrayId(boolean init)
    {
        if(init)
        {
            return this.getArrayId();
        }
        return this.arrayId;
    }
    public Boolean getArrayId()
    {
        if(this.arrayId == null)
        {
            this.arrayId = false;
        }
        return this.arrayId;
    }

    public MMSProvLUNImportDetails setArrayId(Boolean arrayId)
    {
        this.arrayId = arrayId;
        return this;
    }

    public Boolean getArrayName(boolean init)
    {
        if(init)
        {
            return this.getArrayName();
        }
        return this.arrayName;
    }
    public Boolean getArrayName()
    {
        if(this.arrayName == null)
        {
            this.arrayName = false;
        }
        return this.arrayName;
    }

    public MMSProvLUNImportDetails setArrayName(Boolean arrayName)
    {
        this.arrayName = arrayName;
        return this;
    }

    public Boolean getOsType(boolean init)
    {
        if(init)
        {
            return this.getOsType();
        }
        return this.osType;
    }
    public Boolean getOsType()
    {
        if(this.osType == null)
        {
            this.osType = false;
        }
        return this.osType;
    }

    public MMSProvLUNImportDetails setOsType(Boolean osType)
    {
        this.osType = osType;
        return this;
    }

    public Boolean getVendorName(boolean init)
    {
        if(init)
        {
            return this.getVendorName();
        }
        return this.vendorName;
    }
    public Boolean getVendorName()
    {
        if(this.vendorName == null)
        {
            this.vendorName = false;
        }
        return this.vendorName;
    }

    public MMSProvLUNImportDetails setVendorName(Boolean vendorName)
    {
        this.vendorName = vendorName;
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
    public MMSProvLUNImportDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvLUNImportDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvLUNImportDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("lunId");
        list.add("lunName");
        list.add("volumeId");
        list.add("volumeName");
        list.add("storagePoolId");
        list.add("storagePoolName");
        list.add("arrayId");
        list.add("arrayName");
        list.add("osType");
        list.add("vendorName");
        return list;
    }

    public interface Fields
    {
        String LUN_ID = "lunId";
        String LUN_NAME = "lunName";
        String VOLUME_ID = "volumeId";
        String VOLUME_NAME = "volumeName";
        String STORAGE_POOL_ID = "storagePoolId";
        String STORAGE_POOL_NAME = "storagePoolName";
        String ARRAY_ID = "arrayId";
        String ARRAY_NAME = "arrayName";
        String OS_TYPE = "osType";
        String VENDOR_NAME = "vendorName";
    }

}
