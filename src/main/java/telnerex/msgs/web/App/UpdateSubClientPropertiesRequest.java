package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateSubClientPropertiesRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SubClientInfo subClientProperties = null;
    protected String newName = null;
    protected Associations association = null;

    public UpdateSubClientPropertiesRequest()
    {
    }

    public UpdateSubClientPropertiesRequest(UpdateSubClientPropertiesRequest obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.subClientProperties != null)
            this.subClientProperties = new SubClientInfo(obj.subClientProperties);

        this.newName = obj.newName;

        if (obj.association != null)
            this.association = new Associations(obj.association);

    }

    public SubClientInfo getSubClientProperties(boolean init)
    {
        if(init)
        {
            return this.getSubClientProperties();
        }
        return this.subClientProperties;
    }
    public SubClientInfo getSubClientProperties()
    {
        if(this.subClientProperties == null)
        {
            this.subClientProperties = new SubClientInfo();
        }
        return this.subClientProperties;
    }

    public UpdateSubClientPropertiesRequest setSubClientProperties(SubClientInfo subClientProperties)
    {
        this.subClientProperties = subClientProperties;
        return this;
    }

    public String getNewName(boolean init)
    {
        if(init)
        {
            return this.getNewName();
        }
        return this.newName;
    }
    public String getNewName()
    {
        if(this.newName == null)
        {
            this.newName = "";
        }
        return this.newName;
    }

    public UpdateSubClientPropertiesRequest setNewName(String newName)
    {
        this.newName = newName;
        return this;
    }

    public Associations getAssociation(boolean init)
    {
        if(init)
        {
            return this.getAssociation();
        }
        return this.association;
    }
    public Associations getAssociation()
    {
        if(this.association == null)
        {
            this.association = new Associations();
        }
        return this.association;
    }

    public UpdateSubClientPropertiesRequest setAssociation(Associations association)
    {
        this.association = association;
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
    public UpdateSubClientPropertiesRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateSubClientPropertiesRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateSubClientPropertiesRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subClientProperties");
        list.add("newName");
        list.add("association");
        return list;
    }

    public interface Fields
    {
        String SUB_CLIENT_PROPERTIES = "subClientProperties";
        String NEW_NAME = "newName";
        String ASSOCIATION = "association";
    }

}
