package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudUserCapability
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected CloudUserCapabilityOperation operation = null;
    protected List<UserGroupEntity> company = null;

    public CloudUserCapability()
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

    public CloudUserCapability setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public CloudUserCapabilityOperation getOperation(boolean init)
    {
        if(init)
        {
            return this.getOperation();
        }
        return this.operation;
    }
    public CloudUserCapabilityOperation getOperation()
    {
        return this.operation;
    }

    public CloudUserCapability setOperation(CloudUserCapabilityOperation operation)
    {
        this.operation = operation;
        return this;
    }

    public List<UserGroupEntity> getCompany(boolean init)
    {
        if(init)
        {
            return this.getCompany();
        }
        return this.company;
    }
    public List<UserGroupEntity> getCompany()
    {
        if(this.company == null)
        {
            this.company = new ArrayList<UserGroupEntity>();
        }
        return this.company;
    }

    public CloudUserCapability setCompany(List<UserGroupEntity> company)
    {
        this.company = company;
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
    public CloudUserCapability setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudUserCapability addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudUserCapability addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("operation");
        list.add("company");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String OPERATION = "operation";
        String COMPANY = "company";
    }

}
