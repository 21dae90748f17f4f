package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEmailTemplatesResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<EmailTemplateInfo> emailTemplatesList = null;

    public GetEmailTemplatesResponse()
    {
    }

    public List<EmailTemplateInfo> getEmailTemplatesList(boolean init)
    {
        if(init)
        {
            return this.getEmailTemplatesList();
        }
        return this.emailTemplatesList;
    }
    public List<EmailTemplateInfo> getEmailTemplatesList()
    {
        if(this.emailTemplatesList == null)
        {
            this.emailTemplatesList = new ArrayList<EmailTemplateInfo>();
        }
        return this.emailTemplatesList;
    }

    public GetEmailTemplatesResponse setEmailTemplatesList(List<EmailTemplateInfo> emailTemplatesList)
    {
        this.emailTemplatesList = emailTemplatesList;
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
    public GetEmailTemplatesResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetEmailTemplatesResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetEmailTemplatesResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailTemplatesList");
        return list;
    }

    public interface Fields
    {
        String EMAIL_TEMPLATES_LIST = "emailTemplatesList";
    }

}
