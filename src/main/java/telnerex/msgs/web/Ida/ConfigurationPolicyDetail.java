package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationPolicyDetail
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected EmailPolicyDetail emailPolicy = null;

    public ConfigurationPolicyDetail()
    {
    }

    public ConfigurationPolicyDetail(ConfigurationPolicyDetail obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public EmailPolicyDetail getEmailPolicy(boolean init)
    {
        if(init)
        {
            return this.getEmailPolicy();
        }
        return this.emailPolicy;
    }
    public EmailPolicyDetail getEmailPolicy()
    {
        if(this.emailPolicy == null)
        {
            this.emailPolicy = new EmailPolicyDetail();
        }
        return this.emailPolicy;
    }

    public ConfigurationPolicyDetail setEmailPolicy(EmailPolicyDetail emailPolicy)
    {
        this.emailPolicy = emailPolicy;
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
    public ConfigurationPolicyDetail setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConfigurationPolicyDetail addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConfigurationPolicyDetail addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailPolicy");
        return list;
    }

    public interface Fields
    {
    }

}
