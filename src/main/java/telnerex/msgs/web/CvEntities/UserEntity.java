package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String userName = null;
    protected Integer userId = null;
    protected String userGUID = null;
    protected String newName = null;
    protected EntityType _type_ = null;
    protected String GUID = null;
    protected String userEmail = null;

    public UserEntity()
    {
    }

    public UserEntity(UserEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.userName = obj.userName;

        this.userId = obj.userId;

        this.userGUID = obj.userGUID;

        this.newName = obj.newName;

        this._type_ = obj._type_;

        this.GUID = obj.GUID;

        this.userEmail = obj.userEmail;

    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public UserEntity setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public Integer getUserId(boolean init)
    {
        if(init)
        {
            return this.getUserId();
        }
        return this.userId;
    }
    public Integer getUserId()
    {
        if(this.userId == null)
        {
            this.userId = 0;
        }
        return this.userId;
    }

    public UserEntity setUserId(Integer userId)
    {
        this.userId = userId;
        return this;
    }

    public String getUserGUID(boolean init)
    {
        if(init)
        {
            return this.getUserGUID();
        }
        return this.userGUID;
    }
    public String getUserGUID()
    {
        if(this.userGUID == null)
        {
            this.userGUID = "";
        }
        return this.userGUID;
    }

    public UserEntity setUserGUID(String userGUID)
    {
        this.userGUID = userGUID;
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

    public UserEntity setNewName(String newName)
    {
        this.newName = newName;
        return this;
    }

    public EntityType get_type_(boolean init)
    {
        if(init)
        {
            return this.get_type_();
        }
        return this._type_;
    }
    public EntityType get_type_()
    {
        return this._type_;
    }

    public UserEntity set_type_(EntityType _type_)
    {
        this._type_ = _type_;
        return this;
    }

    public String getGUID(boolean init)
    {
        if(init)
        {
            return this.getGUID();
        }
        return this.GUID;
    }
    public String getGUID()
    {
        if(this.GUID == null)
        {
            this.GUID = "";
        }
        return this.GUID;
    }

    public UserEntity setGUID(String GUID)
    {
        this.GUID = GUID;
        return this;
    }

    public String getUserEmail(boolean init)
    {
        if(init)
        {
            return this.getUserEmail();
        }
        return this.userEmail;
    }
    public String getUserEmail()
    {
        if(this.userEmail == null)
        {
            this.userEmail = "";
        }
        return this.userEmail;
    }

    public UserEntity setUserEmail(String userEmail)
    {
        this.userEmail = userEmail;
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
    public UserEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userName");
        list.add("userId");
        list.add("userGUID");
        list.add("newName");
        list.add("_type_");
        list.add("GUID");
        list.add("userEmail");
        return list;
    }

    public interface Fields
    {
        String USER_NAME = "userName";
        String USER_ID = "userId";
        String USER_GUID = "userGUID";
        String NEW_NAME = "newName";
        String _TYPE_ = "_type_";
        String GUID = "GUID";
        String USER_EMAIL = "userEmail";
    }

}
