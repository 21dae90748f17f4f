package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SQLRecoveryPointAppData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mountDatabase = null;
    protected InstanceEntity mountInstance = null;
    protected ClientEntity mountClient = null;

    public SQLRecoveryPointAppData()
    {
    }

    public String getMountDatabase(boolean init)
    {
        if(init)
        {
            return this.getMountDatabase();
        }
        return this.mountDatabase;
    }
    public String getMountDatabase()
    {
        if(this.mountDatabase == null)
        {
            this.mountDatabase = "";
        }
        return this.mountDatabase;
    }

    public SQLRecoveryPointAppData setMountDatabase(String mountDatabase)
    {
        this.mountDatabase = mountDatabase;
        return this;
    }

    public InstanceEntity getMountInstance(boolean init)
    {
        if(init)
        {
            return this.getMountInstance();
        }
        return this.mountInstance;
    }
    public InstanceEntity getMountInstance()
    {
        if(this.mountInstance == null)
        {
            this.mountInstance = new InstanceEntity();
        }
        return this.mountInstance;
    }

    public SQLRecoveryPointAppData setMountInstance(InstanceEntity mountInstance)
    {
        this.mountInstance = mountInstance;
        return this;
    }

    public ClientEntity getMountClient(boolean init)
    {
        if(init)
        {
            return this.getMountClient();
        }
        return this.mountClient;
    }
    public ClientEntity getMountClient()
    {
        if(this.mountClient == null)
        {
            this.mountClient = new ClientEntity();
        }
        return this.mountClient;
    }

    public SQLRecoveryPointAppData setMountClient(ClientEntity mountClient)
    {
        this.mountClient = mountClient;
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
    public SQLRecoveryPointAppData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SQLRecoveryPointAppData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SQLRecoveryPointAppData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mountDatabase");
        list.add("mountInstance");
        list.add("mountClient");
        return list;
    }

    public interface Fields
    {
        String MOUNT_DATABASE = "mountDatabase";
        String MOUNT_INSTANCE = "mountInstance";
        String MOUNT_CLIENT = "mountClient";
    }

}
