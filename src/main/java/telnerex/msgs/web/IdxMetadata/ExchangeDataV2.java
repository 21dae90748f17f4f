package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeDataV2
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String subject = null;
    protected From from = null;
    protected To to = null;
    protected Integer hasAttachment = null;
    protected MbxInfo mbxInfo = null;

    public ExchangeDataV2()
    {
    }

    public String getSubject(boolean init)
    {
        if(init)
        {
            return this.getSubject();
        }
        return this.subject;
    }
    public String getSubject()
    {
        if(this.subject == null)
        {
            this.subject = "";
        }
        return this.subject;
    }

    public ExchangeDataV2 setSubject(String subject)
    {
        this.subject = subject;
        return this;
    }

    public From getFrom(boolean init)
    {
        if(init)
        {
            return this.getFrom();
        }
        return this.from;
    }
    public From getFrom()
    {
        if(this.from == null)
        {
            this.from = new From();
        }
        return this.from;
    }

    public ExchangeDataV2 setFrom(From from)
    {
        this.from = from;
        return this;
    }

    public To getTo(boolean init)
    {
        if(init)
        {
            return this.getTo();
        }
        return this.to;
    }
    public To getTo()
    {
        if(this.to == null)
        {
            this.to = new To();
        }
        return this.to;
    }

    public ExchangeDataV2 setTo(To to)
    {
        this.to = to;
        return this;
    }

    public Integer getHasAttachment(boolean init)
    {
        if(init)
        {
            return this.getHasAttachment();
        }
        return this.hasAttachment;
    }
    public Integer getHasAttachment()
    {
        if(this.hasAttachment == null)
        {
            this.hasAttachment = 0;
        }
        return this.hasAttachment;
    }

    public ExchangeDataV2 setHasAttachment(Integer hasAttachment)
    {
        this.hasAttachment = hasAttachment;
        return this;
    }

    public MbxInfo getMbxInfo(boolean init)
    {
        if(init)
        {
            return this.getMbxInfo();
        }
        return this.mbxInfo;
    }
    public MbxInfo getMbxInfo()
    {
        if(this.mbxInfo == null)
        {
            this.mbxInfo = new MbxInfo();
        }
        return this.mbxInfo;
    }

    public ExchangeDataV2 setMbxInfo(MbxInfo mbxInfo)
    {
        this.mbxInfo = mbxInfo;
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
    public ExchangeDataV2 setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeDataV2 addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeDataV2 addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subject");
        list.add("from");
        list.add("to");
        list.add("hasAttachment");
        list.add("mbxInfo");
        return list;
    }

    public interface Fields
    {
        String SUBJECT = "subject";
        String FROM = "from";
        String TO = "to";
        String HAS_ATTACHMENT = "hasAttachment";
        String MBX_INFO = "mbxInfo";
    }

}
