package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleInstance
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StorageDevice oracleStorageDevice = null;
    protected Boolean isOnDemand = null;
    protected UserPassword sqlConnect = null;
    protected UserPassword oracleUser = null;

    public OracleInstance()
    {
    }

    public OracleInstance(OracleInstance obj)
    {
        if (obj == null)
        {
            return;
        }

        this.oracleUser = obj.oracleUser;

        this.sqlConnect = obj.sqlConnect;

        this.isOnDemand = obj.isOnDemand;

    }

    public Boolean getIsOnDemand(boolean init)
    {
        if(init)
        {
            return this.getIsOnDemand();
        }
        return this.isOnDemand;
    }
    public Boolean getIsOnDemand()
    {
        if(this.isOnDemand == null)
        {
            this.isOnDemand = false;
        }
        return this.isOnDemand;
    }

    public OracleInstance setIsOnDemand(Boolean isOnDemand)
    {
        this.isOnDemand = isOnDemand;
        return this;
    }

    public StorageDevice getOracleStorageDevice(boolean init)
    {
        if(init)
        {
            return this.getOracleStorageDevice();
        }
        return this.oracleStorageDevice;
    }
    public StorageDevice getOracleStorageDevice()
    {
        if(this.oracleStorageDevice == null)
        {
            this.oracleStorageDevice = new StorageDevice();
        }
        return this.oracleStorageDevice;
    }

    public OracleInstance setOracleStorageDevice(StorageDevice oracleStorageDevice)
    {
        this.oracleStorageDevice = oracleStorageDevice;
        return this;
    }

    public UserPassword getSqlConnect(boolean init)
    {
        if(init)
        {
            return this.getSqlConnect();
        }
        return this.sqlConnect;
    }
    public UserPassword getSqlConnect()
    {
        if(this.sqlConnect == null)
        {
            this.sqlConnect = new UserPassword();
        }
        return this.sqlConnect;
    }

    public OracleInstance setSqlConnect(UserPassword sqlConnect)
    {
        this.sqlConnect = sqlConnect;
        return this;
    }

    public UserPassword getOracleUser(boolean init)
    {
        if(init)
        {
            return this.getOracleUser();
        }
        return this.oracleUser;
    }
    public UserPassword getOracleUser()
    {
        if(this.oracleUser == null)
        {
            this.oracleUser = new UserPassword();
        }
        return this.oracleUser;
    }

    public OracleInstance setOracleUser(UserPassword oracleUser)
    {
        this.oracleUser = oracleUser;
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
    public OracleInstance setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleInstance addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleInstance addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("oracleStorageDevice");
        list.add("isOnDemand");
        list.add("sqlConnect");
        list.add("oracleUser");
        return list;
    }

    public interface Fields
    {
        String ORACLE_USER = "oracleUser";
        String SQL_CONNECT = "sqlConnect";
        String ORACLE_STORAGE_DEVICE = "oracleStorageDevice";
        String IS_ON_DEMAND = "isOnDemand";
    }

}
