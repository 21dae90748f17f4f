package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailboxUsageEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer spaceConsumed = null;

    public MailboxUsageEntity()
    {
    }

    public Integer getSpaceConsumed(boolean init)
    {
        if(init)
        {
            return this.getSpaceConsumed();
        }
        return this.spaceConsumed;
    }
    public Integer getSpaceConsumed()
    {
        if(this.spaceConsumed == null)
        {
            this.spaceConsumed = 0;
        }
        return this.spaceConsumed;
    }

    public MailboxUsageEntity setSpaceConsumed(Integer spaceConsumed)
    {
        this.spaceConsumed = spaceConsumed;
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
    public MailboxUsageEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MailboxUsageEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MailboxUsageEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spaceConsumed");
        return list;
    }

    public interface Fields
    {
        String SPACE_CONSUMED = "spaceConsumed";
    }

}
