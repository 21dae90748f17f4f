package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellSecurityReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CommCellGroupOperationType operation = null;
    protected CommCellEntity commcell = null;
    protected List<UserGroupEntity> usergroups = null;
    protected List<ExternalGroupEntity> externalgroups = null;
    protected List<UserEntity> users = null;

    public CommCellSecurityReq()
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

    public CommCellSecurityReq setOperation(CommCellGroupOperationType operation)
    {
        this.operation = operation;
        return this;
    }

    public CommCellEntity getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public CommCellEntity getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = new CommCellEntity();
        }
        return this.commcell;
    }

    public CommCellSecurityReq setCommcell(CommCellEntity commcell)
    {
        this.commcell = commcell;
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

    public CommCellSecurityReq setUsergroups(List<UserGroupEntity> usergroups)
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

    public CommCellSecurityReq setExternalgroups(List<ExternalGroupEntity> externalgroups)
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

    public CommCellSecurityReq setUsers(List<UserEntity> users)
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
    public CommCellSecurityReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellSecurityReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellSecurityReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("operation");
        list.add("commcell");
        list.add("usergroups");
        list.add("externalgroups");
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String OPERATION = "operation";
        String COMMCELL = "commcell";
        String USERGROUPS = "usergroups";
        String EXTERNALGROUPS = "externalgroups";
        String USERS = "users";
    }

}
