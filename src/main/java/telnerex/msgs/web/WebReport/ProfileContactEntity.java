package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileContactEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity name = null;
    protected String contactId = null;

    public ProfileContactEntity()
    {
    }

    public UserEntity getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public UserEntity getName()
    {
        if(this.name == null)
        {
            this.name = new UserEntity();
        }
        return this.name;
    }

    public ProfileContactEntity setName(UserEntity name)
    {
        this.name = name;
        return this;
    }

    public String getContactId(boolean init)
    {
        if(init)
        {
            return this.getContactId();
        }
        return this.contactId;
    }
    public String getContactId()
    {
        if(this.contactId == null)
        {
            this.contactId = "";
        }
        return this.contactId;
    }

    public ProfileContactEntity setContactId(String contactId)
    {
        this.contactId = contactId;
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
    public ProfileContactEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileContactEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileContactEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("contactId");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String CONTACT_ID = "contactId";
    }

}
