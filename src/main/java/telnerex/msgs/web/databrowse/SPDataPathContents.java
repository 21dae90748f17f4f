package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPDataPathContents
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String content = null;
    protected Integer fileType = null;

    public SPDataPathContents()
    {
    }

    public String getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public String getContent()
    {
        if(this.content == null)
        {
            this.content = "";
        }
        return this.content;
    }

    public SPDataPathContents setContent(String content)
    {
        this.content = content;
        return this;
    }

    public Integer getFileType(boolean init)
    {
        if(init)
        {
            return this.getFileType();
        }
        return this.fileType;
    }
    public Integer getFileType()
    {
        if(this.fileType == null)
        {
            this.fileType = 0;
        }
        return this.fileType;
    }

    public SPDataPathContents setFileType(Integer fileType)
    {
        this.fileType = fileType;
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
    public SPDataPathContents setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SPDataPathContents addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SPDataPathContents addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("content");
        list.add("fileType");
        return list;
    }

    public interface Fields
    {
        String CONTENT = "content";
        String FILE_TYPE = "fileType";
    }

}
