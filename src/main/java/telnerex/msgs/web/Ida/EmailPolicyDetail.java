package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailPolicyDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EmailPolicyType emailPolicyType = null;

    public EmailPolicyDetail()
    {
    }

    public EmailPolicyType getEmailPolicyType(boolean init)
    {
        return this.emailPolicyType;
    }
    public EmailPolicyType getEmailPolicyType()
    {
        return this.emailPolicyType;
    }

    public EmailPolicyDetail setEmailPolicyType(EmailPolicyType emailPolicyType)
    {
        this.emailPolicyType = emailPolicyType;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailPolicyType");
        return list;
    }

}
