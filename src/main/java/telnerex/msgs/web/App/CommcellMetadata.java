package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellMetadata
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String commservGuid = null;
    protected String commservName = null;
    protected Integer flags = null;
    protected String redirectUrl = null;
    protected String certificate = null;
    protected String commcellid = null;

    public CommcellMetadata()
    {
    }

    public CommcellMetadata(CommcellMetadata obj)
    {
        if (obj == null)
        {
            return;
        }

        this.commservGuid = obj.commservGuid;

        this.commservName = obj.commservName;

        this.flags = obj.flags;

        this.redirectUrl = obj.redirectUrl;

        this.certificate = obj.certificate;

        this.commcellid = obj.commcellid;

    }

    public String getCommservGuid(boolean init)
    {
        if(init)
        {
            return this.getCommservGuid();
        }
        return this.commservGuid;
    }
    public String getCommservGuid()
    {
        if(this.commservGuid == null)
        {
            this.commservGuid = "";
        }
        return this.commservGuid;
    }

    public CommcellMetadata setCommservGuid(String commservGuid)
    {
        this.commservGuid = commservGuid;
        return this;
    }

    public String getCommservName(boolean init)
    {
        if(init)
        {
            return this.getCommservName();
        }
        return this.commservName;
    }
    public String getCommservName()
    {
        if(this.commservName == null)
        {
            this.commservName = "";
        }
        return this.commservName;
    }

    public CommcellMetadata setCommservName(String commservName)
    {
        this.commservName = commservName;
        return this;
    }

    public Integer getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public Integer getFlags()
    {
        if(this.flags == null)
        {
            this.flags = 0;
        }
        return this.flags;
    }

    public CommcellMetadata setFlags(Integer flags)
    {
        this.flags = flags;
        return this;
    }

    public String getRedirectUrl(boolean init)
    {
        if(init)
        {
            return this.getRedirectUrl();
        }
        return this.redirectUrl;
    }
    public String getRedirectUrl()
    {
        if(this.redirectUrl == null)
        {
            this.redirectUrl = "";
        }
        return this.redirectUrl;
    }

    public CommcellMetadata setRedirectUrl(String redirectUrl)
    {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public String getCertificate(boolean init)
    {
        if(init)
        {
            return this.getCertificate();
        }
        return this.certificate;
    }
    public String getCertificate()
    {
        if(this.certificate == null)
        {
            this.certificate = "";
        }
        return this.certificate;
    }

    public CommcellMetadata setCertificate(String certificate)
    {
        this.certificate = certificate;
        return this;
    }

    public String getCommcellid(boolean init)
    {
        if(init)
        {
            return this.getCommcellid();
        }
        return this.commcellid;
    }
    public String getCommcellid()
    {
        if(this.commcellid == null)
        {
            this.commcellid = "";
        }
        return this.commcellid;
    }

    public CommcellMetadata setCommcellid(String commcellid)
    {
        this.commcellid = commcellid;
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
    public CommcellMetadata setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommcellMetadata addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommcellMetadata addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commservGuid");
        list.add("commservName");
        list.add("flags");
        list.add("redirectUrl");
        list.add("certificate");
        list.add("commcellid");
        return list;
    }

    public interface Fields
    {
        String COMMSERV_GUID = "commservGuid";
        String COMMSERV_NAME = "commservName";
        String FLAGS = "flags";
        String REDIRECT_URL = "redirectUrl";
        String CERTIFICATE = "certificate";
        String COMMCELLID = "commcellid";
    }

}
