package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReleaseConsumedLicenseReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity clientEntity = null;
    protected Boolean isClientLevelOperation = null;
    protected List<LicInfoEx> licensesInfo = null;

    public ReleaseConsumedLicenseReq()
    {
    }

    public ClientEntity getClientEntity(boolean init)
    {
        if(init)
        {
            return this.getClientEntity();
        }
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if(this.clientEntity == null)
        {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }

    public ReleaseConsumedLicenseReq setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
        return this;
    }

    public Boolean getIsClientLevelOperation(boolean init)
    {
        if(init)
        {
            return this.getIsClientLevelOperation();
        }
        return this.isClientLevelOperation;
    }
    public Boolean getIsClientLevelOperation()
    {
        if(this.isClientLevelOperation == null)
        {
            this.isClientLevelOperation = false;
        }
        return this.isClientLevelOperation;
    }

    public ReleaseConsumedLicenseReq setIsClientLevelOperation(Boolean isClientLevelOperation)
    {
        this.isClientLevelOperation = isClientLevelOperation;
        return this;
    }

    public List<LicInfoEx> getLicensesInfo(boolean init)
    {
        if(init)
        {
            return this.getLicensesInfo();
        }
        return this.licensesInfo;
    }
    public List<LicInfoEx> getLicensesInfo()
    {
        if(this.licensesInfo == null)
        {
            this.licensesInfo = new ArrayList<LicInfoEx>();
        }
        return this.licensesInfo;
    }

    public ReleaseConsumedLicenseReq setLicensesInfo(List<LicInfoEx> licensesInfo)
    {
        this.licensesInfo = licensesInfo;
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
    public ReleaseConsumedLicenseReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReleaseConsumedLicenseReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReleaseConsumedLicenseReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientEntity");
        list.add("isClientLevelOperation");
        list.add("licensesInfo");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ENTITY = "clientEntity";
        String IS_CLIENT_LEVEL_OPERATION = "isClientLevelOperation";
        String LICENSES_INFO = "licensesInfo";
    }

}
