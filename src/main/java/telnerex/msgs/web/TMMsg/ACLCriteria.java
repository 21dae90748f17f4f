package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ACLCriteria
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer ACLInfo = null;
    protected Boolean copyPermissions = null;
    protected String userName = null;
    protected ACLChangeType aclChangeType = null;
    protected String userSid = null;

    public ACLCriteria()
    {
    }

    public ACLCriteria(ACLCriteria obj)
    {
        if (obj == null)
        {
            return;
        }

        this.ACLInfo = obj.ACLInfo;

        this.copyPermissions = obj.copyPermissions;

        this.userName = obj.userName;

        this.aclChangeType = obj.aclChangeType;

        this.userSid = obj.userSid;

    }

    public Integer getACLInfo(boolean init)
    {
        if(init)
        {
            return this.getACLInfo();
        }
        return this.ACLInfo;
    }
    public Integer getACLInfo()
    {
        if(this.ACLInfo == null)
        {
            this.ACLInfo = 0;
        }
        return this.ACLInfo;
    }

    public ACLCriteria setACLInfo(Integer ACLInfo)
    {
        this.ACLInfo = ACLInfo;
        return this;
    }

    public Boolean getCopyPermissions(boolean init)
    {
        if(init)
        {
            return this.getCopyPermissions();
        }
        return this.copyPermissions;
    }
    public Boolean getCopyPermissions()
    {
        if(this.copyPermissions == null)
        {
            this.copyPermissions = false;
        }
        return this.copyPermissions;
    }

    public ACLCriteria setCopyPermissions(Boolean copyPermissions)
    {
        this.copyPermissions = copyPermissions;
        return this;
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

    public ACLCriteria setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public ACLChangeType getAclChangeType(boolean init)
    {
        if(init)
        {
            return this.getAclChangeType();
        }
        return this.aclChangeType;
    }
    public ACLChangeType getAclChangeType()
    {
        return this.aclChangeType;
    }

    public ACLCriteria setAclChangeType(ACLChangeType aclChangeType)
    {
        this.aclChangeType = aclChangeType;
        return this;
    }

    public String getUserSid(boolean init)
    {
        if(init)
        {
            return this.getUserSid();
        }
        return this.userSid;
    }
    public String getUserSid()
    {
        if(this.userSid == null)
        {
            this.userSid = "";
        }
        return this.userSid;
    }

    public ACLCriteria setUserSid(String userSid)
    {
        this.userSid = userSid;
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
    public ACLCriteria setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ACLCriteria addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ACLCriteria addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ACLInfo");
        list.add("copyPermissions");
        list.add("userName");
        list.add("aclChangeType");
        list.add("userSid");
        return list;
    }

    public interface Fields
    {
        String ACL_INFO = "ACLInfo";
        String COPY_PERMISSIONS = "copyPermissions";
        String USER_NAME = "userName";
        String ACL_CHANGE_TYPE = "aclChangeType";
        String USER_SID = "userSid";
    }

}
