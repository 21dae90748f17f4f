package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import telnerex.msgs.web.CvEntities.UserEntity;

import telnerex.msgs.web.CvEntities.UserGroupEntity;

import telnerex.msgs.web.CvEntities.ExternalGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanUser
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean sendInvite = null;
    protected UserEntity user = null;
    protected UserGroupEntity userGroup = null;
    protected ExternalGroupEntity externalUserGroup = null;

    public PlanUser()
    {
    }

    public Boolean getSendInvite(boolean init)
    {
        if(init)
        {
            return this.getSendInvite();
        }
        return this.sendInvite;
    }
    public Boolean getSendInvite()
    {
        if(this.sendInvite == null)
        {
            this.sendInvite = false;
        }
        return this.sendInvite;
    }

    public PlanUser setSendInvite(Boolean sendInvite)
    {
        this.sendInvite = sendInvite;
        return this;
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

    public PlanUser setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public UserGroupEntity getUserGroup(boolean init)
    {
        if(init)
        {
            return this.getUserGroup();
        }
        return this.userGroup;
    }
    public UserGroupEntity getUserGroup()
    {
        if(this.userGroup == null)
        {
            this.userGroup = new UserGroupEntity();
        }
        return this.userGroup;
    }

    public PlanUser setUserGroup(UserGroupEntity userGroup)
    {
        this.userGroup = userGroup;
        return this;
    }

    public ExternalGroupEntity getExternalUserGroup(boolean init)
    {
        if(init)
        {
            return this.getExternalUserGroup();
        }
        return this.externalUserGroup;
    }
    public ExternalGroupEntity getExternalUserGroup()
    {
        if(this.externalUserGroup == null)
        {
            this.externalUserGroup = new ExternalGroupEntity();
        }
        return this.externalUserGroup;
    }

    public PlanUser setExternalUserGroup(ExternalGroupEntity externalUserGroup)
    {
        this.externalUserGroup = externalUserGroup;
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
    public PlanUser setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PlanUser addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PlanUser addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sendInvite");
        list.add("user");
        list.add("userGroup");
        list.add("externalUserGroup");
        return list;
    }

    public interface Fields
    {
        String SEND_INVITE = "sendInvite";
        String USER = "user";
        String USER_GROUP = "userGroup";
        String EXTERNAL_USER_GROUP = "externalUserGroup";
    }

}
