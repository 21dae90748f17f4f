package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseDataFlags flag = null;

    public BrowseInfo()
    {
    }

    public BrowseDataFlags getFlag(boolean init)
    {
        if(init)
        {
            return this.getFlag();
        }
        return this.flag;
    }
    public BrowseDataFlags getFlag()
    {
        if(this.flag == null)
        {
            this.flag = new BrowseDataFlags();
        }
        return this.flag;
    }

    public BrowseInfo setFlag(BrowseDataFlags flag)
    {
        this.flag = flag;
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
    public BrowseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("flag");
        return list;
    }

    public interface Fields
    {
        String FLAG = "flag";
    }

}
