package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tag
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer tagId = null;
    protected String tagName = null;

    public Tag()
    {
    }

    public Integer getTagId(boolean init)
    {
        if(init)
        {
            return this.getTagId();
        }
        return this.tagId;
    }
    public Integer getTagId()
    {
        if(this.tagId == null)
        {
            this.tagId = 0;
        }
        return this.tagId;
    }

    public Tag setTagId(Integer tagId)
    {
        this.tagId = tagId;
        return this;
    }

    public String getTagName(boolean init)
    {
        if(init)
        {
            return this.getTagName();
        }
        return this.tagName;
    }
    public String getTagName()
    {
        if(this.tagName == null)
        {
            this.tagName = "";
        }
        return this.tagName;
    }

    public Tag setTagName(String tagName)
    {
        this.tagName = tagName;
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
    public Tag setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Tag addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Tag addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tagId");
        list.add("tagName");
        return list;
    }

    public interface Fields
    {
        String TAG_ID = "tagId";
        String TAG_NAME = "tagName";
    }

}
