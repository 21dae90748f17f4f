package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerContact
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity name = null;
    protected Integer contactId = null;
    protected String email = null;
    protected String phone = null;
    protected Boolean primaryContact = null;
    protected Integer group = null;
    protected String title = null;
    protected Integer status = null;

    public CustomerContact()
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

    public CustomerContact setName(UserEntity name)
    {
        this.name = name;
        return this;
    }

    public Integer getContactId(boolean init)
    {
        if(init)
        {
            return this.getContactId();
        }
        return this.contactId;
    }
    public Integer getContactId()
    {
        if(this.contactId == null)
        {
            this.contactId = 0;
        }
        return this.contactId;
    }

    public CustomerContact setContactId(Integer contactId)
    {
        this.contactId = contactId;
        return this;
    }

    public String getEmail(boolean init)
    {
        if(init)
        {
            return this.getEmail();
        }
        return this.email;
    }
    public String getEmail()
    {
        if(this.email == null)
        {
            this.email = "";
        }
        return this.email;
    }

    public CustomerContact setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public String getPhone(boolean init)
    {
        if(init)
        {
            return this.getPhone();
        }
        return this.phone;
    }
    public String getPhone()
    {
        if(this.phone == null)
        {
            this.phone = "";
        }
        return this.phone;
    }

    public CustomerContact setPhone(String phone)
    {
        this.phone = phone;
        return this;
    }

    public Boolean getPrimaryContact(boolean init)
    {
        if(init)
        {
            return this.getPrimaryContact();
        }
        return this.primaryContact;
    }
    public Boolean getPrimaryContact()
    {
        if(this.primaryContact == null)
        {
            this.primaryContact = false;
        }
        return this.primaryContact;
    }

    public CustomerContact setPrimaryContact(Boolean primaryContact)
    {
        this.primaryContact = primaryContact;
        return this;
    }

    public Integer getGroup(boolean init)
    {
        if(init)
        {
            return this.getGroup();
        }
        return this.group;
    }
    public Integer getGroup()
    {
        if(this.group == null)
        {
            this.group = 0;
        }
        return this.group;
    }

    public CustomerContact setGroup(Integer group)
    {
        this.group = group;
        return this;
    }

    public String getTitle(boolean init)
    {
        if(init)
        {
            return this.getTitle();
        }
        return this.title;
    }
    public String getTitle()
    {
        if(this.title == null)
        {
            this.title = "";
        }
        return this.title;
    }

    public CustomerContact setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public CustomerContact setStatus(Integer status)
    {
        this.status = status;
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
    public CustomerContact setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CustomerContact addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CustomerContact addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("contactId");
        list.add("email");
        list.add("phone");
        list.add("primaryContact");
        list.add("group");
        list.add("title");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String CONTACT_ID = "contactId";
        String EMAIL = "email";
        String PHONE = "phone";
        String PRIMARY_CONTACT = "primaryContact";
        String GROUP = "group";
        String TITLE = "title";
        String STATUS = "status";
    }

}
