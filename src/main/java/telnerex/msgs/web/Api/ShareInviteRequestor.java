package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareInviteRequestor
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String fullName = null;
    protected String email = null;
    protected Integer id = null;
    protected Requested requested = null;

    public ShareInviteRequestor()
    {
    }

    public String getFullName(boolean init)
    {
        if(init)
        {
            return this.getFullName();
        }
        return this.fullName;
    }
    public String getFullName()
    {
        if(this.fullName == null)
        {
            this.fullName = "";
        }
        return this.fullName;
    }

    public ShareInviteRequestor setFullName(String fullName)
    {
        this.fullName = fullName;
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

    public ShareInviteRequestor setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public ShareInviteRequestor setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public Requested getRequested(boolean init)
    {
        if(init)
        {
            return this.getRequested();
        }
        return this.requested;
    }
    public Requested getRequested()
    {
        if(this.requested == null)
        {
            this.requested = new Requested();
        }
        return this.requested;
    }

    public ShareInviteRequestor setRequested(Requested requested)
    {
        this.requested = requested;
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
    public ShareInviteRequestor setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareInviteRequestor addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareInviteRequestor addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fullName");
        list.add("email");
        list.add("id");
        list.add("requested");
        return list;
    }

    public interface Fields
    {
        String FULL_NAME = "fullName";
        String EMAIL = "email";
        String ID = "id";
        String REQUESTED = "requested";
    }

}
