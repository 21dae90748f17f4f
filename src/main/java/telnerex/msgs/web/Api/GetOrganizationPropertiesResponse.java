package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOrganizationPropertiesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OrganizationInfo organizationInfo = null;
    protected GenericResp error = null;

    public GetOrganizationPropertiesResponse()
    {
    }

    public OrganizationInfo getOrganizationInfo(boolean init)
    {
        if(init)
        {
            return this.getOrganizationInfo();
        }
        return this.organizationInfo;
    }
    public OrganizationInfo getOrganizationInfo()
    {
        if(this.organizationInfo == null)
        {
            this.organizationInfo = new OrganizationInfo();
        }
        return this.organizationInfo;
    }

    public GetOrganizationPropertiesResponse setOrganizationInfo(OrganizationInfo organizationInfo)
    {
        this.organizationInfo = organizationInfo;
        return this;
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

    public GetOrganizationPropertiesResponse setError(GenericResp error)
    {
        this.error = error;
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
    public GetOrganizationPropertiesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetOrganizationPropertiesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetOrganizationPropertiesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("organizationInfo");
        list.add("error");
        return list;
    }

    public interface Fields
    {
        String ORGANIZATION_INFO = "organizationInfo";
        String ERROR = "error";
    }

}
