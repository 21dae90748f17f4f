package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileFeedbackInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity submittedBy = null;
    protected UserGroupEntity company = null;
    protected ClientGroupEntity group = null;
    protected Boolean quarterly = null;
    protected Boolean sendNow = null;
    protected Boolean includeAllContacts = null;
    protected List<CustomerContact> contacts = null;

    public ProfileFeedbackInfo()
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

    public ProfileFeedbackInfo setSubmittedBy(UserEntity submittedBy)
    {
        this.submittedBy = submittedBy;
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

    public ProfileFeedbackInfo setCompany(UserGroupEntity company)
    {
        this.company = company;
        return this;
    }

    public ClientGroupEntity getGroup(boolean init)
    {
        if(init)
        {
            return this.getGroup();
        }
        return this.group;
    }
    public ClientGroupEntity getGroup()
    {
        if(this.group == null)
        {
            this.group = new ClientGroupEntity();
        }
        return this.group;
    }

    public ProfileFeedbackInfo setGroup(ClientGroupEntity group)
    {
        this.group = group;
        return this;
    }

    public Boolean getQuarterly(boolean init)
    {
        if(init)
        {
            return this.getQuarterly();
        }
        return this.quarterly;
    }
    public Boolean getQuarterly()
    {
        if(this.quarterly == null)
        {
            this.quarterly = false;
        }
        return this.quarterly;
    }

    public ProfileFeedbackInfo setQuarterly(Boolean quarterly)
    {
        this.quarterly = quarterly;
        return this;
    }

    public Boolean getSendNow(boolean init)
    {
        if(init)
        {
            return this.getSendNow();
        }
        return this.sendNow;
    }
    public Boolean getSendNow()
    {
        if(this.sendNow == null)
        {
            this.sendNow = false;
        }
        return this.sendNow;
    }

    public ProfileFeedbackInfo setSendNow(Boolean sendNow)
    {
        this.sendNow = sendNow;
        return this;
    }

    public Boolean getIncludeAllContacts(boolean init)
    {
        if(init)
        {
            return this.getIncludeAllContacts();
        }
        return this.includeAllContacts;
    }
    public Boolean getIncludeAllContacts()
    {
        if(this.includeAllContacts == null)
        {
            this.includeAllContacts = false;
        }
        return this.includeAllContacts;
    }

    public ProfileFeedbackInfo setIncludeAllContacts(Boolean includeAllContacts)
    {
        this.includeAllContacts = includeAllContacts;
        return this;
    }

    public List<CustomerContact> getContacts(boolean init)
    {
        if(init)
        {
            return this.getContacts();
        }
        return this.contacts;
    }
    public List<CustomerContact> getContacts()
    {
        if(this.contacts == null)
        {
            this.contacts = new ArrayList<CustomerContact>();
        }
        return this.contacts;
    }

    public ProfileFeedbackInfo setContacts(List<CustomerContact> contacts)
    {
        this.contacts = contacts;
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
    public ProfileFeedbackInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileFeedbackInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileFeedbackInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("submittedBy");
        list.add("company");
        list.add("group");
        list.add("quarterly");
        list.add("sendNow");
        list.add("includeAllContacts");
        list.add("contacts");
        return list;
    }

    public interface Fields
    {
        String SUBMITTED_BY = "submittedBy";
        String COMPANY = "company";
        String GROUP = "group";
        String QUARTERLY = "quarterly";
        String SEND_NOW = "sendNow";
        String INCLUDE_ALL_CONTACTS = "includeAllContacts";
        String CONTACTS = "contacts";
    }

}
