package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NTNonGalaxyUser
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer escalationLevel = null;
    protected RecipientType recipientType = null;

    public NTNonGalaxyUser()
    {
    }

    public Integer getEscalationLevel(boolean init)
    {
        if(init)
        {
            return this.getEscalationLevel();
        }
        return this.escalationLevel;
    }
    public Integer getEscalationLevel()
    {
        if(this.escalationLevel == null)
        {
            this.escalationLevel = 0;
        }
        return this.escalationLevel;
    }

    public NTNonGalaxyUser setEscalationLevel(Integer escalationLevel)
    {
        this.escalationLevel = escalationLevel;
        return this;
    }

    public RecipientType getRecipientType(boolean init)
    {
        if(init)
        {
            return this.getRecipientType();
        }
        return this.recipientType;
    }
    public RecipientType getRecipientType()
    {
        return this.recipientType;
    }

    public NTNonGalaxyUser setRecipientType(RecipientType recipientType)
    {
        this.recipientType = recipientType;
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
    public NTNonGalaxyUser setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NTNonGalaxyUser addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NTNonGalaxyUser addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("escalationLevel");
        list.add("recipientType");
        return list;
    }

    public interface Fields
    {
        String ESCALATION_LEVEL = "escalationLevel";
        String RECIPIENT_TYPE = "recipientType";
    }

}
