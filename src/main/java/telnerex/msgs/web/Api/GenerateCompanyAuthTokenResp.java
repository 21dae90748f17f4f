package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenerateCompanyAuthTokenResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected OrganizationProperties organizationProperties = null;

    public GenerateCompanyAuthTokenResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public GenerateCompanyAuthTokenResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public OrganizationProperties getOrganizationProperties(boolean init)
    {
        if(init)
        {
            return this.getOrganizationProperties();
        }
        return this.organizationProperties;
    }
    public OrganizationProperties getOrganizationProperties()
    {
        if(this.organizationProperties == null)
        {
            this.organizationProperties = new OrganizationProperties();
        }
        return this.organizationProperties;
    }

    public GenerateCompanyAuthTokenResp setOrganizationProperties(OrganizationProperties organizationProperties)
    {
        this.organizationProperties = organizationProperties;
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
    public GenerateCompanyAuthTokenResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GenerateCompanyAuthTokenResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GenerateCompanyAuthTokenResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("organizationProperties");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String ORGANIZATION_PROPERTIES = "organizationProperties";
    }

}
