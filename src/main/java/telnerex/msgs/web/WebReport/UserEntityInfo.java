package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserEntityInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected String email = null;
    protected OperationType operation = null;
    protected Boolean isCreator = null;

    public UserEntityInfo()
    {
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public UserEntityInfo setUser(UserEntity user)
    {
        this.user = user;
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

    public UserEntityInfo setEmail(String email)
    {
        this.email = email;
        return this;
    }

    public OperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public OperationType getOperation()
    {
        return this.operation;
    }

    public UserEntityInfo setOperation(OperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public Boolean getIsCreator(boolean init)
    {
        if(init)
        {
            return this.getIsCreator();
        }
        return this.isCreator;
    }
    public Boolean getIsCreator()
    {
        if(this.isCreator == null)
        {
            this.isCreator = false;
        }
        return this.isCreator;
    }

    public UserEntityInfo setIsCreator(Boolean isCreator)
    {
        this.isCreator = isCreator;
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
    public UserEntityInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UserEntityInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UserEntityInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("email");
        list.add("operation");
        list.add("isCreator");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String EMAIL = "email";
        String OPERATION = "operation";
        String IS_CREATOR = "isCreator";
    }

}
