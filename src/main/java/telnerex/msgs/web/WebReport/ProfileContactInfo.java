package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileContactInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected UserEntity user = null;
    protected UserGroupEntity company = null;
    protected ClientGroupEntity cggroup = null;
    protected List<CustomerContact> contacts = null;
    protected List<ProfileContractDates> contractDates = null;

    public ProfileContactInfo()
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

    public ProfileContactInfo setUser(UserEntity user)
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

    public ProfileContactInfo setCompany(UserGroupEntity company)
    {
        this.company = company;
        return this;
    }

    public ClientGroupEntity getCggroup(boolean init)
    {
        if(init)
        {
            return this.getCggroup();
        }
        return this.cggroup;
    }
    public ClientGroupEntity getCggroup()
    {
        if(this.cggroup == null)
        {
            this.cggroup = new ClientGroupEntity();
        }
        return this.cggroup;
    }

    public ProfileContactInfo setCggroup(ClientGroupEntity cggroup)
    {
        this.cggroup = cggroup;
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

    public ProfileContactInfo setContacts(List<CustomerContact> contacts)
    {
        this.contacts = contacts;
        return this;
    }

    public List<ProfileContractDates> getContractDates(boolean init)
    {
        if(init)
        {
            return this.getContractDates();
        }
        return this.contractDates;
    }
    public List<ProfileContractDates> getContractDates()
    {
        if(this.contractDates == null)
        {
            this.contractDates = new ArrayList<ProfileContractDates>();
        }
        return this.contractDates;
    }

    public ProfileContactInfo setContractDates(List<ProfileContractDates> contractDates)
    {
        this.contractDates = contractDates;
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
    public ProfileContactInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ProfileContactInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ProfileContactInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("user");
        list.add("company");
        list.add("cggroup");
        list.add("contacts");
        list.add("contractDates");
        return list;
    }

    public interface Fields
    {
        String USER = "user";
        String COMPANY = "company";
        String CGGROUP = "cggroup";
        String CONTACTS = "contacts";
        String CONTRACT_DATES = "contractDates";
    }

}
