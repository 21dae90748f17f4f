package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudUserCapabilityOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity submittedBy = null;
    protected List<CloudUserCapability> users = null;

    public CloudUserCapabilityOperationReq()
    {
    }

    public UserEntity getSubmittedBy(boolean init)
    {
        if(init)
        {
            return this.getSubmittedBy();
        }
        return this.submittedBy;
    }
    public UserEntity getSubmittedBy()
    {
        if(this.submittedBy == null)
        {
            this.submittedBy = new UserEntity();
        }
        return this.submittedBy;
    }

    public CloudUserCapabilityOperationReq setSubmittedBy(UserEntity submittedBy)
    {
        this.submittedBy = submittedBy;
        return this;
    }

    public List<CloudUserCapability> getUsers(boolean init)
    {
        if(init)
        {
            return this.getUsers();
        }
        return this.users;
    }
    public List<CloudUserCapability> getUsers()
    {
        if(this.users == null)
        {
            this.users = new ArrayList<CloudUserCapability>();
        }
        return this.users;
    }

    public CloudUserCapabilityOperationReq setUsers(List<CloudUserCapability> users)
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
    public CloudUserCapabilityOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudUserCapabilityOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudUserCapabilityOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("submittedBy");
        list.add("users");
        return list;
    }

    public interface Fields
    {
        String SUBMITTED_BY = "submittedBy";
        String USERS = "users";
    }

}
