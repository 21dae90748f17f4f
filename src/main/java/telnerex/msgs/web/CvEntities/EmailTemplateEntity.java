package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailTemplateEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer emailTemplateId = null;

    public EmailTemplateEntity()
    {
    }

    public EmailTemplateEntity(EmailTemplateEntity obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public Integer getEmailTemplateId(boolean init)
    {
        if(init)
        {
            return this.getEmailTemplateId();
        }
        return this.emailTemplateId;
    }
    public Integer getEmailTemplateId()
    {
        if(this.emailTemplateId == null)
        {
            this.emailTemplateId = 0;
        }
        return this.emailTemplateId;
    }

    public EmailTemplateEntity setEmailTemplateId(Integer emailTemplateId)
    {
        this.emailTemplateId = emailTemplateId;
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
    public EmailTemplateEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EmailTemplateEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EmailTemplateEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailTemplateId");
        return list;
    }

    public interface Fields
    {
        String EMAIL_TEMPLATE_ID = "emailTemplateId";
    }

}
