package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String id = null;
    protected String displayName = null;

    public CommonData()
    {
    }

    public String getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public String getId()
    {
        if(this.id == null)
        {
            this.id = "";
        }
        return this.id;
    }

    public CommonData setId(String id)
    {
        this.id = id;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public CommonData setDisplayName(String displayName)
    {
        this.displayName = displayName;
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
    public CommonData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommonData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommonData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String DISPLAY_NAME = "displayName";
    }

}
