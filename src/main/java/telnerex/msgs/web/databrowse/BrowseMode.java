package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseMode
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer mode = null;

    public BrowseMode()
    {
    }

    public Integer getMode(boolean init)
    {
        if(init)
        {
            return this.getMode();
        }
        return this.mode;
    }
    public Integer getMode()
    {
        if(this.mode == null)
        {
            this.mode = 0;
        }
        return this.mode;
    }

    public BrowseMode setMode(Integer mode)
    {
        this.mode = mode;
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
    public BrowseMode setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseMode addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseMode addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mode");
        return list;
    }

    public interface Fields
    {
        String MODE = "mode";
    }

}
