package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer providerId = null;
    protected Integer companyId = null;
    protected String companyName = null;

    public CompanyEntity()
    {
    }

    public CompanyEntity(CompanyEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.companyId = obj.companyId;

        this.companyName = obj.companyName;

    }

    public Integer getCompanyId(boolean init)
    {
        if(init)
        {
            return this.getCompanyId();
        }
        return this.companyId;
    }
    public Integer getCompanyId()
    {
        if(this.companyId == null)
        {
            this.companyId = 0;
        }
        return this.companyId;
    }

    public CompanyEntity setCompanyId(Integer companyId)
    {
        this.companyId = companyId;
        return this;
    }

    public String getCompanyName(boolean init)
    {
        if(init)
        {
            return this.getCompanyName();
        }
        return this.companyName;
    }
    public String getCompanyName()
    {
        if(this.companyName == null)
        {
            this.companyName = "";
        }
        return this.companyName;
    }

    public CompanyEntity setCompanyName(String companyName)
    {
        this.companyName = companyName;
        return this;
    }

    public Integer getProviderId(boolean init)
    {
        if(init)
        {
            return this.getProviderId();
        }
        return this.providerId;
    }
    public Integer getProviderId()
    {
        if(this.providerId == null)
        {
            this.providerId = 0;
        }
        return this.providerId;
    }

    public CompanyEntity setProviderId(Integer providerId)
    {
        this.providerId = providerId;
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
    public CompanyEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CompanyEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CompanyEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("providerId");
        list.add("companyId");
        list.add("companyName");
        return list;
    }

    public interface Fields
    {
        String PROVIDER_ID = "providerId";
        String COMPANY_ID = "companyId";
        String COMPANY_NAME = "companyName";
    }

}
