package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvRegHostListGUI
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean appClientId = null;
    protected Boolean host = null;
    protected Boolean lunsMounted = null;
    protected Boolean description = null;
    protected Boolean operatingSystem = null;

    public MMSProvRegHostListGUI()
    {
    }

    public Boolean getAppClientId(boolean init)
    {
        if(init)
        {
            return this.getAppClientId();
        }
        return this.appClientId;
    }
    public Boolean getAppClientId()
    {
        if(this.appClientId == null)
        {
            this.appClientId = false;
        }
        return this.appClientId;
    }

    public MMSProvRegHostListGUI setAppClientId(Boolean appClientId)
    {
        this.appClientId = appClientId;
        return this;
    }

    public Boolean getHost(boolean init)
    {
        if(init)
        {
            return this.getHost();
        }
        return this.host;
    }
    public Boolean getHost()
    {
        if(this.host == null)
        {
            this.host = false;
        }
        return this.host;
    }

    public MMSProvRegHostListGUI setHost(Boolean host)
    {
        this.host = host;
        return this;
    }

    public Boolean getLunsMounted(boolean init)
    {
        if(init)
        {
            return this.getLunsMounted();
        }
        return this.lunsMounted;
    }
    public Boolean getLunsMounted()
    {
        if(this.lunsMounted == null)
        {
            this.lunsMounted = false;
        }
        return this.lunsMounted;
    }

    public MMSProvRegHostListGUI setLunsMounted(Boolean lunsMounted)
    {
        this.lunsMounted = lunsMounted;
        return this;
    }

    public Boolean getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public Boolean getDescription()
    {
        if(this.description == null)
        {
            this.description = false;
        }
        return this.description;
    }

    public MMSProvRegHostListGUI setDescription(Boolean description)
    {
        this.description = description;
        return this;
    }

    public Boolean getOperatingSystem(boolean init)
    {
        if(init)
        {
            return this.getOperatingSystem();
        }
        return this.operatingSystem;
    }
    public Boolean getOperatingSystem()
    {
        if(this.operatingSystem == null)
        {
            this.operatingSystem = false;
        }
        return this.operatingSystem;
    }

    public MMSProvRegHostListGUI setOperatingSystem(Boolean operatingSystem)
    {
        this.operatingSystem = operatingSystem;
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
    public MMSProvRegHostListGUI setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvRegHostListGUI addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvRegHostListGUI addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appClientId");
        list.add("host");
        list.add("lunsMounted");
        list.add("description");
        list.add("operatingSystem");
        return list;
    }

    public interface Fields
    {
        String APP_CLIENT_ID = "appClientId";
        String HOST = "host";
        String LUNS_MOUNTED = "lunsMounted";
        String DESCRIPTION = "description";
        String OPERATING_SYSTEM = "operatingSystem";
    }

}
