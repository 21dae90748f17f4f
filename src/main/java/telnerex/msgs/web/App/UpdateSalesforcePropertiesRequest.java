package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.GenericEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateSalesforcePropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity entity = null;
    protected String organizationName = null;

    public UpdateSalesforcePropertiesRequest()
    {
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public UpdateSalesforcePropertiesRequest setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public String getOrganizationName(boolean init)
    {
        if(init)
        {
            return this.getOrganizationName();
        }
        return this.organizationName;
    }
    public String getOrganizationName()
    {
        if(this.organizationName == null)
        {
            this.organizationName = "";
        }
        return this.organizationName;
    }

    public UpdateSalesforcePropertiesRequest setOrganizationName(String organizationName)
    {
        this.organizationName = organizationName;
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
    public UpdateSalesforcePropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateSalesforcePropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateSalesforcePropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        list.add("organizationName");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
        String ORGANIZATION_NAME = "organizationName";
    }

}
