package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeFlag
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean all = null;

    public AttributeFlag()
    {
    }

    public Boolean getAll(boolean init)
    {
        if(init)
        {
            return this.getAll();
        }
        return this.all;
    }
    public Boolean getAll()
    {
        if(this.all == null)
        {
            this.all = false;
        }
        return this.all;
    }

    public AttributeFlag setAll(Boolean all)
    {
        this.all = all;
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
    public AttributeFlag setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AttributeFlag addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AttributeFlag addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("all");
        return list;
    }

    public interface Fields
    {
        String ALL = "all";
    }

}
