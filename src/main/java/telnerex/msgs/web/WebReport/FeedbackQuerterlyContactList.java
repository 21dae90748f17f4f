package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackQuerterlyContactList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ProfileContactEntity> contacts = null;

    public FeedbackQuerterlyContactList()
    {
    }

    public List<ProfileContactEntity> getContacts(boolean init)
    {
        if(init)
        {
            return this.getContacts();
        }
        return this.contacts;
    }
    public List<ProfileContactEntity> getContacts()
    {
        if(this.contacts == null)
        {
            this.contacts = new ArrayList<ProfileContactEntity>();
        }
        return this.contacts;
    }

    public FeedbackQuerterlyContactList setContacts(List<ProfileContactEntity> contacts)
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
    public FeedbackQuerterlyContactList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FeedbackQuerterlyContactList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FeedbackQuerterlyContactList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contacts");
        return list;
    }

    public interface Fields
    {
        String CONTACTS = "contacts";
    }

}
