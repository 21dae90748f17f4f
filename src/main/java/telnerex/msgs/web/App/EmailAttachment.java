package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailAttachment
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String attachmentName = null;
    protected byte[] data = null;

    public EmailAttachment()
    {
    }

    public String getAttachmentName(boolean init)
    {
        if(init)
        {
            return this.getAttachmentName();
        }
        return this.attachmentName;
    }
    public String getAttachmentName()
    {
        if(this.attachmentName == null)
        {
            this.attachmentName = "";
        }
        return this.attachmentName;
    }

    public EmailAttachment setAttachmentName(String attachmentName)
    {
        this.attachmentName = attachmentName;
        return this;
    }

    public byte[] getData(boolean init)
    {
        if(init)
        {
            return this.getData();
        }
        return this.data;
    }
    public byte[] getData()
    {
        return this.data;
    }

    public EmailAttachment setData(byte[] data)
    {
        this.data = data;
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
    public EmailAttachment setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailAttachment addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailAttachment addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("attachmentName");
        list.add("data");
        return list;
    }

    public interface Fields
    {
        String ATTACHMENT_NAME = "attachmentName";
        String DATA = "data";
    }

}
