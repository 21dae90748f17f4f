package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;


import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCustomerUserGroupsInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected UserGroupEntity company = null;
    protected ClientGroupEntity ccGroup = null;
    protected CommCellEntity commcell = null;
    protected CustomerUsersInfoType usersType = null;

    public GetCustomerUserGroupsInfoReq()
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

    public GetCustomerUserGroupsInfoReq setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public UserGroupEntity getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public UserGroupEntity getCompany()
    {
        if(this.company == null)
        {
            this.company = new UserGroupEntity();
        }
        return this.company;
    }

    public GetCustomerUserGroupsInfoReq setCompany(UserGroupEntity company)
    {
        this.company = company;
        return this;
    }

    public ClientGroupEntity getCcGroup(boolean init)
    {
        if(init)
        {
            return this.getCcGroup();
        }
        return this.ccGroup;
    }
    public ClientGroupEntity getCcGroup()
    {
        if(this.ccGroup == null)
        {
            this.ccGroup = new ClientGroupEntity();
        }
        return this.ccGroup;
    }

    public GetCustomerUserGroupsInfoReq setCcGroup(ClientGroupEntity ccGroup)
    {
        this.ccGroup = ccGroup;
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

    public GetCustomerUserGroupsInfoReq setCommcell(CommCellEntity commcell)
    {
        this.commcell = commcell;
        return this;
    }

    public CustomerUsersInfoType getUsersType(boolean init)
    {
        if(init)
        {
            return this.getUsersType();
        }
        return this.usersType;
    }
    public CustomerUsersInfoType getUsersType()
    {
        return this.usersType;
    }

    public GetCustomerUserGroupsInfoReq setUsersType(CustomerUsersInfoType usersType)
    {
        this.usersType = usersType;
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
    public GetCustomerUserGroupsInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetCustomerUserGroupsInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetCustomerUserGroupsInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("company");
        list.add("ccGroup");
        list.add("commcell");
        list.add("usersType");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String COMPANY = "company";
        String CC_GROUP = "ccGroup";
        String COMMCELL = "commcell";
        String USERS_TYPE = "usersType";
    }

}
