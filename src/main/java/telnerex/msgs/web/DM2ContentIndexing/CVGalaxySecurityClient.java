package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVGalaxySecurityClient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected String clientName = null;
    protected Integer ccn = null;
    protected List<String> appTypeGroups = null;

    public CVGalaxySecurityClient()
    {
    }

    public CVGalaxySecurityClient(CVGalaxySecurityClient obj)
    {
        if (obj == null)
        {
            return;
        }

        this.clientId = obj.clientId;

        this.clientName = obj.clientName;

        this.ccn = obj.ccn;

        if (obj.appTypeGroups != null)
        {
            this.appTypeGroups = new ArrayList<String>(obj.appTypeGroups.size());
            for (String elem : obj.appTypeGroups)
                this.appTypeGroups.add(elem);
        }

    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public CVGalaxySecurityClient setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public CVGalaxySecurityClient setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public Integer getCcn(boolean init)
    {
        if(init)
        {
            return this.getCcn();
        }
        return this.ccn;
    }
    public Integer getCcn()
    {
        if(this.ccn == null)
        {
            this.ccn = 0;
        }
        return this.ccn;
    }

    public CVGalaxySecurityClient setCcn(Integer ccn)
    {
        this.ccn = ccn;
        return this;
    }

    public List<String> getAppTypeGroups(boolean init)
    {
        if(init)
        {
            return this.getAppTypeGroups();
        }
        return this.appTypeGroups;
    }
    public List<String> getAppTypeGroups()
    {
        if(this.appTypeGroups == null)
        {
            this.appTypeGroups = new ArrayList<String>();
        }
        return this.appTypeGroups;
    }

    public CVGalaxySecurityClient setAppTypeGroups(List<String> appTypeGroups)
    {
        this.appTypeGroups = appTypeGroups;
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
    public CVGalaxySecurityClient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVGalaxySecurityClient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVGalaxySecurityClient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("clientName");
        list.add("ccn");
        list.add("appTypeGroups");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String CCN = "ccn";
        String APP_TYPE_GROUPS = "appTypeGroups";
    }

}
