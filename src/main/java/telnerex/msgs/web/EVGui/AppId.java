package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppId
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer subclientId = null;
    protected Integer apptypeId = null;
    protected Integer backupsetId = null;
    protected Integer clientId = null;
    protected Integer instanceId = null;
    protected String applicationName = null;
    protected String clientName = null;
    protected String instanceName = null;

    public AppId()
    {
    }

    public AppId(AppId obj)
    {
        if (obj == null)
        {
            return;
        }

        this.subclientId = obj.subclientId;

        this.apptypeId = obj.apptypeId;

        this.backupsetId = obj.backupsetId;

        this.clientId = obj.clientId;

        this.instanceId = obj.instanceId;

        this.applicationName = obj.applicationName;

        this.clientName = obj.clientName;

        this.instanceName = obj.instanceName;

    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public AppId setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
        return this;
    }

    public Integer getApptypeId(boolean init)
    {
        if(init)
        {
            return this.getApptypeId();
        }
        return this.apptypeId;
    }
    public Integer getApptypeId()
    {
        if(this.apptypeId == null)
        {
            this.apptypeId = 0;
        }
        return this.apptypeId;
    }

    public AppId setApptypeId(Integer apptypeId)
    {
        this.apptypeId = apptypeId;
        return this;
    }

    public Integer getBackupsetId(boolean init)
    {
        if(init)
        {
            return this.getBackupsetId();
        }
        return this.backupsetId;
    }
    public Integer getBackupsetId()
    {
        if(this.backupsetId == null)
        {
            this.backupsetId = 0;
        }
        return this.backupsetId;
    }

    public AppId setBackupsetId(Integer backupsetId)
    {
        this.backupsetId = backupsetId;
        return this;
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

    public AppId setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getInstanceId(boolean init)
    {
        if(init)
        {
            return this.getInstanceId();
        }
        return this.instanceId;
    }
    public Integer getInstanceId()
    {
        if(this.instanceId == null)
        {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    public AppId setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
        return this;
    }

    public String getApplicationName(boolean init)
    {
        if(init)
        {
            return this.getApplicationName();
        }
        return this.applicationName;
    }
    public String getApplicationName()
    {
        if(this.applicationName == null)
        {
            this.applicationName = "";
        }
        return this.applicationName;
    }

    public AppId setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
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

    public AppId setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public String getInstanceName(boolean init)
    {
        if(init)
        {
            return this.getInstanceName();
        }
        return this.instanceName;
    }
    public String getInstanceName()
    {
        if(this.instanceName == null)
        {
            this.instanceName = "";
        }
        return this.instanceName;
    }

    public AppId setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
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
    public AppId setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppId addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppId addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientId");
        list.add("apptypeId");
        list.add("backupsetId");
        list.add("clientId");
        list.add("instanceId");
        list.add("applicationName");
        list.add("clientName");
        list.add("instanceName");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_ID = "subclientId";
        String APPTYPE_ID = "apptypeId";
        String BACKUPSET_ID = "backupsetId";
        String CLIENT_ID = "clientId";
        String INSTANCE_ID = "instanceId";
        String APPLICATION_NAME = "applicationName";
        String CLIENT_NAME = "clientName";
        String INSTANCE_NAME = "instanceName";
    }

}
