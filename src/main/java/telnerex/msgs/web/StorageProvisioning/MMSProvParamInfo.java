package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvParamInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer operation = null;
    protected Integer vendorId = null;
    protected Integer arrayNum = null;
    protected Integer storagePoolId = null;
    protected Integer volumeId = null;
    protected MMSProvCommonInfo sprovCommon = null;
    protected Integer policyId = null;
    protected ClientEntity client = null;

    public MMSProvParamInfo()
    {
    }

    public Integer getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public Integer getOperation()
    {
        if(this.operation == null)
        {
            this.operation = 0;
        }
        return this.operation;
    }

    public MMSProvParamInfo setOperation(Integer operation)
    {
        this.operation = operation;
        return this;
    }

    public Integer getVendorId(boolean init)
    {
        if(init)
        {
            return this.getVendorId();
        }
        return this.vendorId;
    }
    public Integer getVendorId()
    {
        if(this.vendorId == null)
        {
            this.vendorId = 0;
        }
        return this.vendorId;
    }

    public MMSProvParamInfo setVendorId(Integer vendorId)
    {
        this.vendorId = vendorId;
        return this;
    }

    public Integer getArrayNum(boolean init)
    {
        if(init)
        {
            return this.getArrayNum();
        }
        return this.arrayNum;
    }
    public Integer getArrayNum()
    {
        if(this.arrayNum == null)
        {
            this.arrayNum = 0;
        }
        return this.arrayNum;
    }

    public MMSProvParamInfo setArrayNum(Integer arrayNum)
    {
        this.arrayNum = arrayNum;
        return this;
    }

    public Integer getStoragePoolId(boolean init)
    {
        if(init)
        {
            return this.getStoragePoolId();
        }
        return this.storagePoolId;
    }
    public Integer getStoragePoolId()
    {
        if(this.storagePoolId == null)
        {
            this.storagePoolId = 0;
        }
        return this.storagePoolId;
    }

    public MMSProvParamInfo setStoragePoolId(Integer storagePoolId)
    {
        this.storagePoolId = storagePoolId;
        return this;
    }

    public Integer getVolumeId(boolean init)
    {
        if(init)
        {
            return this.getVolumeId();
        }
        return this.volumeId;
    }
    public Integer getVolumeId()
    {
        if(this.volumeId == null)
        {
            this.volumeId = 0;
        }
        return this.volumeId;
    }

    public MMSProvParamInfo setVolumeId(Integer volumeId)
    {
        this.volumeId = volumeId;
        return this;
    }

    public MMSProvCommonInfo getSprovCommon(boolean init)
    {
        if(init)
        {
            return this.getSprovCommon();
        }
        return this.sprovCommon;
    }
    public MMSProvCommonInfo getSprovCommon()
    {
        if(this.sprovCommon == null)
        {
            this.sprovCommon = new MMSProvCommonInfo();
        }
        return this.sprovCommon;
    }

    public MMSProvParamInfo setSprovCommon(MMSProvCommonInfo sprovCommon)
    {
        this.sprovCommon = sprovCommon;
        return this;
    }

    public Integer getPolicyId(boolean init)
    {
        if(init)
        {
            return this.getPolicyId();
        }
        return this.policyId;
    }
    public Integer getPolicyId()
    {
        if(this.policyId == null)
        {
            this.policyId = 0;
        }
        return this.policyId;
    }

    public MMSProvParamInfo setPolicyId(Integer policyId)
    {
        this.policyId = policyId;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public MMSProvParamInfo setClient(ClientEntity client)
    {
        this.client = client;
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
    public MMSProvParamInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvParamInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvParamInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("vendorId");
        list.add("arrayNum");
        list.add("storagePoolId");
        list.add("volumeId");
        list.add("sprovCommon");
        list.add("policyId");
        list.add("client");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String VENDOR_ID = "vendorId";
        String ARRAY_NUM = "arrayNum";
        String STORAGE_POOL_ID = "storagePoolId";
        String VOLUME_ID = "volumeId";
        String SPROV_COMMON = "sprovCommon";
        String POLICY_ID = "policyId";
        String CLIENT = "client";
    }

}
