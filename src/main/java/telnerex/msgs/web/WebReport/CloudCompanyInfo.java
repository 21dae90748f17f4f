package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudCompanyInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String prefix = null;
    protected List<CommCellEntityInfo> commcells = null;
    protected UserGroupEntity company = null;
    protected List<UserEntityInfo> users = null;

    public CloudCompanyInfo()
    {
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

    public CloudCompanyInfo setCompany(UserGroupEntity company)
    {
        this.company = company;
        return this;
    }

    public List<UserEntityInfo> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<UserEntityInfo> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<UserEntityInfo>();
        }
        return this.users;
    }

    public CloudCompanyInfo setUsers(List<UserEntityInfo> users)
    {
        this.users = users;
        return this;
    }

    public String getPrefix(boolean init)
    {
        if(init)
        {
            return this.getPrefix();
        }
        return this.prefix;
    }
    public String getPrefix()
    {
        if(this.prefix == null)
        {
            this.prefix = "";
        }
        return this.prefix;
    }

    public CloudCompanyInfo setPrefix(String prefix)
    {
        this.prefix = prefix;
        return this;
    }

    public List<CommCellEntityInfo> getCommcells(boolean init)
    {
        if(init)
        {
            return this.getCommcells();
        }
        return this.commcells;
    }
    public List<CommCellEntityInfo> getCommcells()
    {
        if(this.commcells == null)
        {
            this.commcells = new ArrayList<CommCellEntityInfo>();
        }
        return this.commcells;
    }

    public CloudCompanyInfo setCommcells(List<CommCellEntityInfo> commcells)
    {
        this.commcells = commcells;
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
    public CloudCompanyInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudCompanyInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudCompanyInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcells");
        list.add("prefix");
        list.add("company");
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String COMMCELLS = "commcells";
        String PREFIX = "prefix";
        String COMPANY = "company";
        String USERS = "users";
    }

}
