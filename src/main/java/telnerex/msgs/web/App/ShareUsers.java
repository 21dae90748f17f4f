package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareUsers
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareUserType userType = null;
    protected Integer id = null;
    protected String name = null;

    public ShareUsers()
    {
    }

    public ShareUserType getUserType(boolean init)
    {
        if(init)
        {
            return this.getUserType();
        }
        return this.userType;
    }
    public ShareUserType getUserType()
    {
        return this.userType;
    }

    public ShareUsers setUserType(ShareUserType userType)
    {
        this.userType = userType;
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

    public ShareUsers setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public ShareUsers setName(String name)
    {
        this.name = name;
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
    public ShareUsers setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareUsers addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareUsers addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userType");
        list.add("id");
        list.add("name");
        return list;
    }

    public interface Fields
    {
        String USER_TYPE = "userType";
        String ID = "id";
        String NAME = "name";
    }

}
