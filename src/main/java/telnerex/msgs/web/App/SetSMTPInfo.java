package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetSMTPInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SMTPInfo smtpInfo = null;

    public SetSMTPInfo()
    {
    }

    public SMTPInfo getSmtpInfo(boolean init)
    {
        if(init)
        {
            return this.getSmtpInfo();
        }
        return this.smtpInfo;
    }
    public SMTPInfo getSmtpInfo()
    {
        if(this.smtpInfo == null)
        {
            this.smtpInfo = new SMTPInfo();
        }
        return this.smtpInfo;
    }

    public SetSMTPInfo setSmtpInfo(SMTPInfo smtpInfo)
    {
        this.smtpInfo = smtpInfo;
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
    public SetSMTPInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetSMTPInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetSMTPInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("smtpInfo");
        return list;
    }

    public interface Fields
    {
        String SMTP_INFO = "smtpInfo";
    }

}
