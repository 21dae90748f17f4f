package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareBrowseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ShareEmailInfo emailInfo = null;
    protected List<ShareBrowsePath> paths = null;
    protected Integer cloudId = null;
    protected Boolean edgeClient = null;
    protected PasswordField password = null;
    protected CVDate expirationTime = null;

    public ShareBrowseInfo()
    {
    }

    public ShareEmailInfo getEmailInfo(boolean init)
    {
        if(init)
        {
            return this.getEmailInfo();
        }
        return this.emailInfo;
    }
    public ShareEmailInfo getEmailInfo()
    {
        if(this.emailInfo == null)
        {
            this.emailInfo = new ShareEmailInfo();
        }
        return this.emailInfo;
    }

    public ShareBrowseInfo setEmailInfo(ShareEmailInfo emailInfo)
    {
        this.emailInfo = emailInfo;
        return this;
    }

    public List<ShareBrowsePath> getPaths(boolean init)
    {
        if(init)
        {
            return this.getPaths();
        }
        return this.paths;
    }
    public List<ShareBrowsePath> getPaths()
    {
        if(this.paths == null)
        {
            this.paths = new ArrayList<ShareBrowsePath>();
        }
        return this.paths;
    }

    public ShareBrowseInfo setPaths(List<ShareBrowsePath> paths)
    {
        this.paths = paths;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public ShareBrowseInfo setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public Boolean getEdgeClient(boolean init)
    {
        if(init)
        {
            return this.getEdgeClient();
        }
        return this.edgeClient;
    }
    public Boolean getEdgeClient()
    {
        if(this.edgeClient == null)
        {
            this.edgeClient = false;
        }
        return this.edgeClient;
    }

    public ShareBrowseInfo setEdgeClient(Boolean edgeClient)
    {
        this.edgeClient = edgeClient;
        return this;
    }

    public PasswordField getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public PasswordField getPassword()
    {
        if(this.password == null)
        {
            this.password = new PasswordField();
        }
        return this.password;
    }

    public ShareBrowseInfo setPassword(PasswordField password)
    {
        this.password = password;
        return this;
    }

    public CVDate getExpirationTime(boolean init)
    {
        if(init)
        {
            return this.getExpirationTime();
        }
        return this.expirationTime;
    }
    public CVDate getExpirationTime()
    {
        if(this.expirationTime == null)
        {
            this.expirationTime = new CVDate();
        }
        return this.expirationTime;
    }

    public ShareBrowseInfo setExpirationTime(CVDate expirationTime)
    {
        this.expirationTime = expirationTime;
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
    public ShareBrowseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ShareBrowseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ShareBrowseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("emailInfo");
        list.add("paths");
        list.add("cloudId");
        list.add("edgeClient");
        list.add("password");
        list.add("expirationTime");
        return list;
    }

    public interface Fields
    {
        String EMAIL_INFO = "emailInfo";
        String PATHS = "paths";
        String CLOUD_ID = "cloudId";
        String EDGE_CLIENT = "edgeClient";
        String PASSWORD = "password";
        String EXPIRATION_TIME = "expirationTime";
    }

}
