package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTagsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String tags = null;

    public GetTagsResp()
    {
    }


    public String getTags(boolean init)
    {
        if(init)
        {
            return this.getTags();
        }
        return this.tags;
    }
    public String getTags()
    {
        if(this.tags == null)
        {
            this.tags = "";
        }
        return this.tags;
    }

    public GetTagsResp setTags(String tags)
    {
        this.tags = tags;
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
    public GetTagsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetTagsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetTagsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tags");
        return list;
    }

    public interface Fields
    {
        String TAGS = "tags";
    }

}
