package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateOrganizationPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected OrganizationInfo organizationInfo = null;
    protected String newCompanyName = null;
    protected String newAliasName = null;

    public UpdateOrganizationPropertiesRequest()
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

    public UpdateOrganizationPropertiesRequest setOrganizationInfo(OrganizationInfo organizationInfo)
    {
        this.organizationInfo = organizationInfo;
        return this;
    }

    public String getNewCompanyName(boolean init)
    {
        if(init)
        {
            return this.getNewCompanyName();
        }
        return this.newCompanyName;
    }
    public String getNewCompanyName()
    {
        if(this.newCompanyName == null)
        {
            this.newCompanyName = "";
        }
        return this.newCompanyName;
    }

    public UpdateOrganizationPropertiesRequest setNewCompanyName(String newCompanyName)
    {
        this.newCompanyName = newCompanyName;
        return this;
    }

    public String getNewAliasName(boolean init)
    {
        if(init)
        {
            return this.getNewAliasName();
        }
        return this.newAliasName;
    }
    public String getNewAliasName()
    {
        if(this.newAliasName == null)
        {
            this.newAliasName = "";
        }
        return this.newAliasName;
    }

    public UpdateOrganizationPropertiesRequest setNewAliasName(String newAliasName)
    {
        this.newAliasName = newAliasName;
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
    public UpdateOrganizationPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateOrganizationPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateOrganizationPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("organizationInfo");
        list.add("newCompanyName");
        list.add("newAliasName");
        return list;
    }

    public interface Fields
    {
        String ORGANIZATION_INFO = "organizationInfo";
        String NEW_COMPANY_NAME = "newCompanyName";
        String NEW_ALIAS_NAME = "newAliasName";
    }

}
