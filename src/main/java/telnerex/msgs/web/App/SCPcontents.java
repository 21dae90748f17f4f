package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SCPcontents
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<AttributeInfoEx> content = null;

    public SCPcontents()
    {
    }

    public List<AttributeInfoEx> getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public List<AttributeInfoEx> getContent()
    {
        if(this.content == null)
        {
            this.content = new ArrayList<AttributeInfoEx>();
        }
        return this.content;
    }

    public SCPcontents setContent(List<AttributeInfoEx> content)
    {
        this.content = content;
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
    public SCPcontents setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SCPcontents addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SCPcontents addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("content");
        return list;
    }

    public interface Fields
    {
        String CONTENT = "content";
    }

}
