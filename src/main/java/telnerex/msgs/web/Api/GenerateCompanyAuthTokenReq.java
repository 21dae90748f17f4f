package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenerateCompanyAuthTokenReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ProviderEntity organization = null;

    public GenerateCompanyAuthTokenReq()
    {
    }

    public ProviderEntity getOrganization(boolean init)
    {
        if(init)
        {
            return this.getOrganization();
        }
        return this.organization;
    }
    public ProviderEntity getOrganization()
    {
        if(this.organization == null)
        {
            this.organization = new ProviderEntity();
        }
        return this.organization;
    }

    public GenerateCompanyAuthTokenReq setOrganization(ProviderEntity organization)
    {
        this.organization = organization;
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
    public GenerateCompanyAuthTokenReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GenerateCompanyAuthTokenReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GenerateCompanyAuthTokenReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("organization");
        return list;
    }

    public interface Fields
    {
        String ORGANIZATION = "organization";
    }

}
