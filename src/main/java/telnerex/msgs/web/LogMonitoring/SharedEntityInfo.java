package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedEntityInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String originalEntityId = null;
    protected String sharedUser = null;
    protected String originalEntityName = null;
    protected SharedEntityId sharedEntityId = null;
    protected String creatorId = null;
    protected String dashBoardProp = null;
    protected List sharedPolicies = null;
    protected EntityType sharetype = null;
    protected List<ShareUserInfo> sharedTo = null;
    protected String message = null;

    public SharedEntityInfo()
    {
    }

    public String getOriginalEntityId(boolean init)
    {
        if(init)
        {
            return this.getOriginalEntityId();
        }
        return this.originalEntityId;
    }
    public String getOriginalEntityId()
    {
        if(this.originalEntityId == null)
        {
            this.originalEntityId = "";
        }
        return this.originalEntityId;
    }

    public SharedEntityInfo setOriginalEntityId(String originalEntityId)
    {
        this.originalEntityId = originalEntityId;
        return this;
    }

    public String getSharedUser(boolean init)
    {
        if(init)
        {
            return this.getSharedUser();
        }
        return this.sharedUser;
    }
    public String getSharedUser()
    {
        if(this.sharedUser == null)
        {
            this.sharedUser = "";
        }
        return this.sharedUser;
    }

    public SharedEntityInfo setSharedUser(String sharedUser)
    {
        this.sharedUser = sharedUser;
        return this;
    }

    public String getOriginalEntityName(boolean init)
    {
        if(init)
        {
            return this.getOriginalEntityName();
        }
        return this.originalEntityName;
    }
    public String getOriginalEntityName()
    {
        if(this.originalEntityName == null)
        {
            this.originalEntityName = "";
        }
        return this.originalEntityName;
    }

    public SharedEntityInfo setOriginalEntityName(String originalEntityName)
    {
        this.originalEntityName = originalEntityName;
        return this;
    }

    public SharedEntityId getSharedEntityId(boolean init)
    {
        if(init)
        {
            return this.getSharedEntityId();
        }
        return this.sharedEntityId;
    }
    public SharedEntityId getSharedEntityId()
    {
        if(this.sharedEntityId == null)
        {
            this.sharedEntityId = new SharedEntityId();
        }
        return this.sharedEntityId;
    }

    public SharedEntityInfo setSharedEntityId(SharedEntityId sharedEntityId)
    {
        this.sharedEntityId = sharedEntityId;
        return this;
    }

    public String getCreatorId(boolean init)
    {
        if(init)
        {
            return this.getCreatorId();
        }
        return this.creatorId;
    }
    public String getCreatorId()
    {
        if(this.creatorId == null)
        {
            this.creatorId = "";
        }
        return this.creatorId;
    }

    public SharedEntityInfo setCreatorId(String creatorId)
    {
        this.creatorId = creatorId;
        return this;
    }

    public String getDashBoardProp(boolean init)
    {
        if(init)
        {
            return this.getDashBoardProp();
        }
        return this.dashBoardProp;
    }
    public String getDashBoardProp()
    {
        if(this.dashBoardProp == null)
        {
            this.dashBoardProp = "";
        }
        return this.dashBoardProp;
    }

    public SharedEntityInfo setDashBoardProp(String dashBoardProp)
    {
        this.dashBoardProp = dashBoardProp;
        return this;
    }

    public List getSharedPolicies(boolean init)
    {
        if(init)
        {
            return this.getSharedPolicies();
        }
        return this.sharedPolicies;
    }
    public List getSharedPolicies()
    {
        if(this.sharedPolicies == null)
        {
            this.sharedPolicies = new ArrayList<Object>();
        }
        return this.sharedPolicies;
    }

    public SharedEntityInfo setSharedPolicies(List sharedPolicies)
    {
        this.sharedPolicies = sharedPolicies;
        return this;
    }

    public EntityType getSharetype(boolean init)
    {
        if(init)
        {
            return this.getSharetype();
        }
        return this.sharetype;
    }
    public EntityType getSharetype()
    {
        return this.sharetype;
    }

    public SharedEntityInfo setSharetype(EntityType sharetype)
    {
        this.sharetype = sharetype;
        return this;
    }

    public List<ShareUserInfo> getSharedTo(boolean init)
    {
        if(init)
        {
            return this.getSharedTo();
        }
        return this.sharedTo;
    }
    public List<ShareUserInfo> getSharedTo()
    {
        if(this.sharedTo == null)
        {
            this.sharedTo = new ArrayList<ShareUserInfo>();
        }
        return this.sharedTo;
    }

    public SharedEntityInfo setSharedTo(List<ShareUserInfo> sharedTo)
    {
        this.sharedTo = sharedTo;
        return this;
    }

    public String getMessage(boolean init)
    {
        if(init)
        {
            return this.getMessage();
        }
        return this.message;
    }
    public String getMessage()
    {
        if(this.message == null)
        {
            this.message = "";
        }
        return this.message;
    }

    public SharedEntityInfo setMessage(String message)
    {
        this.message = message;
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
    public SharedEntityInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SharedEntityInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SharedEntityInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("originalEntityId");
        list.add("sharedUser");
        list.add("originalEntityName");
        list.add("sharedEntityId");
        list.add("creatorId");
        list.add("dashBoardProp");
        list.add("sharedPolicies");
        list.add("sharetype");
        list.add("sharedTo");
        list.add("message");
        return list;
    }

    public interface Fields
    {
        String ORIGINAL_ENTITY_ID = "originalEntityId";
        String SHARED_USER = "sharedUser";
        String ORIGINAL_ENTITY_NAME = "originalEntityName";
        String SHARED_ENTITY_ID = "sharedEntityId";
        String CREATOR_ID = "creatorId";
        String DASH_BOARD_PROP = "dashBoardProp";
        String SHARED_POLICIES = "sharedPolicies";
        String SHARETYPE = "sharetype";
        String SHARED_TO = "sharedTo";
        String MESSAGE = "message";
    }

}
