package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellGroupOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellGroupOperationType operation = null;
    protected Integer enableProfile = null;
    protected Integer groupId = null;
    protected String groupName = null;
    protected String groupDescription = null;
    protected List<CommCellEntity> commcells = null;
    protected Integer parameter1 = null;
    protected List<UserGroupEntity> usergroups = null;
    protected List<ExternalGroupEntity> externalgroups = null;
    protected List<UserEntity> users = null;

    public CommCellGroupOperationReq()
    {
    }

    public CommCellGroupOperationType getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public CommCellGroupOperationType getOperation()
    {
        return this.operation;
    }

    public CommCellGroupOperationReq setOperation(CommCellGroupOperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public Integer getEnableProfile(boolean init)
    {
        if(init)
        {
            return this.getEnableProfile();
        }
        return this.enableProfile;
    }
    public Integer getEnableProfile()
    {
        if(this.enableProfile == null)
        {
            this.enableProfile = 0;
        }
        return this.enableProfile;
    }

    public CommCellGroupOperationReq setEnableProfile(Integer enableProfile)
    {
        this.enableProfile = enableProfile;
        return this;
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

    public CommCellGroupOperationReq setGroupId(Integer groupId)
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

    public CommCellGroupOperationReq setGroupName(String groupName)
    {
        this.groupName = groupName;
        return this;
    }

    public String getGroupDescription(boolean init)
    {
        if(init)
        {
            return this.getGroupDescription();
        }
        return this.groupDescription;
    }
    public String getGroupDescription()
    {
        if(this.groupDescription == null)
        {
            this.groupDescription = "";
        }
        return this.groupDescription;
    }

    public CommCellGroupOperationReq setGroupDescription(String groupDescription)
    {
        this.groupDescription = groupDescription;
        return this;
    }

    public List<CommCellEntity> getCommcells(boolean init)
    {
        if(init)
        {
            return this.getCommcells();
        }
        return this.commcells;
    }
    public List<CommCellEntity> getCommcells()
    {
        if(this.commcells == null)
        {
            this.commcells = new ArrayList<CommCellEntity>();
        }
        return this.commcells;
    }

    public CommCellGroupOperationReq setCommcells(List<CommCellEntity> commcells)
    {
        this.commcells = commcells;
        return this;
    }

    public Integer getParameter1(boolean init)
    {
        if(init)
        {
            return this.getParameter1();
        }
        return this.parameter1;
    }
    public Integer getParameter1()
    {
        if(this.parameter1 == null)
        {
            this.parameter1 = 0;
        }
        return this.parameter1;
    }

    public CommCellGroupOperationReq setParameter1(Integer parameter1)
    {
        this.parameter1 = parameter1;
        return this;
    }

    public List<UserGroupEntity> getUsergroups(boolean init)
    {
        if(init)
        {
            return this.getUsergroups();
        }
        return this.usergroups;
    }
    public List<UserGroupEntity> getUsergroups()
    {
        if(this.usergroups == null)
        {
            this.usergroups = new ArrayList<UserGroupEntity>();
        }
        return this.usergroups;
    }

    public CommCellGroupOperationReq setUsergroups(List<UserGroupEntity> usergroups)
    {
        this.usergroups = usergroups;
        return this;
    }

    public List<ExternalGroupEntity> getExternalgroups(boolean init)
    {
        if(init)
        {
            return this.getExternalgroups();
        }
        return this.externalgroups;
    }
    public List<ExternalGroupEntity> getExternalgroups()
    {
        if(this.externalgroups == null)
        {
            this.externalgroups = new ArrayList<ExternalGroupEntity>();
        }
        return this.externalgroups;
    }

    public CommCellGroupOperationReq setExternalgroups(List<ExternalGroupEntity> externalgroups)
    {
        this.externalgroups = externalgroups;
        return this;
    }

    public List<UserEntity> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<UserEntity> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<UserEntity>();
        }
        return this.users;
    }

    public CommCellGroupOperationReq setUsers(List<UserEntity> users)
    {
        this.users = users;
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
    public CommCellGroupOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellGroupOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellGroupOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("enableProfile");
        list.add("groupId");
        list.add("groupName");
        list.add("groupDescription");
        list.add("commcells");
        list.add("parameter1");
        list.add("usergroups");
        list.add("externalgroups");
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String ENABLE_PROFILE = "enableProfile";
        String GROUP_ID = "groupId";
        String GROUP_NAME = "groupName";
        String GROUP_DESCRIPTION = "groupDescription";
        String COMMCELLS = "commcells";
        String PARAMETER1 = "parameter1";
        String USERGROUPS = "usergroups";
        String EXTERNALGROUPS = "externalgroups";
        String USERS = "users";
    }

}
