package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventGroup
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer groupId = null;
    protected String groupName = null;
    protected String groupDesc = null;
    protected String tags = null;
    protected List<CvEventUser> groupUsers = null;
    protected List<CvEventUser> groupMembersDisp = null;
    protected List<CvEventUser> groupAdminsDisp = null;
    protected CvEventType visibilityType = null;
    protected Integer totalUserCount = null;

    public CvEventGroup()
    {
    }

    public Integer getGroupId(boolean init)
    {
        if(init)
        {
            return this.getGroupId();
        }
        return this.groupId;
    }
    public Integer getGroupId()
    {
        if(this.groupId == null)
        {
            this.groupId = 0;
        }
        return this.groupId;
    }

    public CvEventGroup setGroupId(Integer groupId)
    {
        this.groupId = groupId;
        return this;
    }

    public String getGroupName(boolean init)
    {
        if(init)
        {
            return this.getGroupName();
        }
        return this.groupName;
    }
    public String getGroupName()
    {
        if(this.groupName == null)
        {
            this.groupName = "";
        }
        return this.groupName;
    }

    public CvEventGroup setGroupName(String groupName)
    {
        this.groupName = groupName;
        return this;
    }

    public String getGroupDesc(boolean init)
    {
        if(init)
        {
            return this.getGroupDesc();
        }
        return this.groupDesc;
    }
    public String getGroupDesc()
    {
        if(this.groupDesc == null)
        {
            this.groupDesc = "";
        }
        return this.groupDesc;
    }

    public CvEventGroup setGroupDesc(String groupDesc)
    {
        this.groupDesc = groupDesc;
        return this;
    }

    public String getTags(boolean init)
    {
        if(init)
        {
            return this.getTags();
        }
        return this.tags;
    }
    public String getTags()
    {
        if(this.tags == null)
        {
            this.tags = "";
        }
        return this.tags;
    }

    public CvEventGroup setTags(String tags)
    {
        this.tags = tags;
        return this;
    }

    public List<CvEventUser> getGroupUsers(boolean init)
    {
        if(init)
        {
            return this.getGroupUsers();
        }
        return this.groupUsers;
    }
    public List<CvEventUser> getGroupUsers()
    {
        if(this.groupUsers == null)
        {
            this.groupUsers = new ArrayList<CvEventUser>();
        }
        return this.groupUsers;
    }

    public CvEventGroup setGroupUsers(List<CvEventUser> groupUsers)
    {
        this.groupUsers = groupUsers;
        return this;
    }

    public List<CvEventUser> getGroupMembersDisp(boolean init)
    {
        if(init)
        {
            return this.getGroupMembersDisp();
        }
        return this.groupMembersDisp;
    }
    public List<CvEventUser> getGroupMembersDisp()
    {
        if(this.groupMembersDisp == null)
        {
            this.groupMembersDisp = new ArrayList<CvEventUser>();
        }
        return this.groupMembersDisp;
    }

    public CvEventGroup setGroupMembersDisp(List<CvEventUser> groupMembersDisp)
    {
        this.groupMembersDisp = groupMembersDisp;
        return this;
    }

    public List<CvEventUser> getGroupAdminsDisp(boolean init)
    {
        if(init)
        {
            return this.getGroupAdminsDisp();
        }
        return this.groupAdminsDisp;
    }
    public List<CvEventUser> getGroupAdminsDisp()
    {
        if(this.groupAdminsDisp == null)
        {
            this.groupAdminsDisp = new ArrayList<CvEventUser>();
        }
        return this.groupAdminsDisp;
    }

    public CvEventGroup setGroupAdminsDisp(List<CvEventUser> groupAdminsDisp)
    {
        this.groupAdminsDisp = groupAdminsDisp;
        return this;
    }

    public CvEventType getVisibilityType(boolean init)
    {
        if(init)
        {
            return this.getVisibilityType();
        }
        return this.visibilityType;
    }
    public CvEventType getVisibilityType()
    {
        return this.visibilityType;
    }

    public CvEventGroup setVisibilityType(CvEventType visibilityType)
    {
        this.visibilityType = visibilityType;
        return this;
    }

    public Integer getTotalUserCount(boolean init)
    {
        if(init)
        {
            return this.getTotalUserCount();
        }
        return this.totalUserCount;
    }
    public Integer getTotalUserCount()
    {
        if(this.totalUserCount == null)
        {
            this.totalUserCount = 0;
        }
        return this.totalUserCount;
    }

    public CvEventGroup setTotalUserCount(Integer totalUserCount)
    {
        this.totalUserCount = totalUserCount;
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
    public CvEventGroup setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventGroup addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventGroup addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("groupId");
        list.add("groupName");
        list.add("groupDesc");
        list.add("tags");
        list.add("groupUsers");
        list.add("groupMembersDisp");
        list.add("groupAdminsDisp");
        list.add("visibilityType");
        list.add("totalUserCount");
        return list;
    }

    public interface Fields
    {
        String GROUP_ID = "groupId";
        String GROUP_NAME = "groupName";
        String GROUP_DESC = "groupDesc";
        String TAGS = "tags";
        String GROUP_USERS = "groupUsers";
        String GROUP_MEMBERS_DISP = "groupMembersDisp";
        String GROUP_ADMINS_DISP = "groupAdminsDisp";
        String VISIBILITY_TYPE = "visibilityType";
        String TOTAL_USER_COUNT = "totalUserCount";
    }

}
