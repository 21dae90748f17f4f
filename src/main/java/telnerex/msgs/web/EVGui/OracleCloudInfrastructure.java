package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleCloudInfrastructure
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String userOCId = null;
    protected String tenancyOCId = null;
    protected String fingerPrint = null;
    protected String privateKeyFileName = null;
    protected String privateKeyPassword = null;
    protected String regionName = null;

    public OracleCloudInfrastructure()
    {
    }

    public String getUserOCId(boolean init)
    {
        if(init)
        {
            return this.getUserOCId();
        }
        return this.userOCId;
    }
    public String getUserOCId()
    {
        if(this.userOCId == null)
        {
            this.userOCId = "";
        }
        return this.userOCId;
    }

    public OracleCloudInfrastructure setUserOCId(String userOCId)
    {
        this.userOCId = userOCId;
        return this;
    }

    public String getTenancyOCId(boolean init)
    {
        if(init)
        {
            return this.getTenancyOCId();
        }
        return this.tenancyOCId;
    }
    public String getTenancyOCId()
    {
        if(this.tenancyOCId == null)
        {
            this.tenancyOCId = "";
        }
        return this.tenancyOCId;
    }

    public OracleCloudInfrastructure setTenancyOCId(String tenancyOCId)
    {
        this.tenancyOCId = tenancyOCId;
        return this;
    }

    public String getFingerPrint(boolean init)
    {
        if(init)
        {
            return this.getFingerPrint();
        }
        return this.fingerPrint;
    }
    public String getFingerPrint()
    {
        if(this.fingerPrint == null)
        {
            this.fingerPrint = "";
        }
        return this.fingerPrint;
    }

    public OracleCloudInfrastructure setFingerPrint(String fingerPrint)
    {
        this.fingerPrint = fingerPrint;
        return this;
    }

    public String getPrivateKeyFileName(boolean init)
    {
        if(init)
        {
            return this.getPrivateKeyFileName();
        }
        return this.privateKeyFileName;
    }
    public String getPrivateKeyFileName()
    {
        if(this.privateKeyFileName == null)
        {
            this.privateKeyFileName = "";
        }
        return this.privateKeyFileName;
    }

    public OracleCloudInfrastructure setPrivateKeyFileName(String privateKeyFileName)
    {
        this.privateKeyFileName = privateKeyFileName;
        return this;
    }

    public String getPrivateKeyPassword(boolean init)
    {
        if(init)
        {
            return this.getPrivateKeyPassword();
        }
        return this.privateKeyPassword;
    }
    public String getPrivateKeyPassword()
    {
        if(this.privateKeyPassword == null)
        {
            this.privateKeyPassword = "";
        }
        return this.privateKeyPassword;
    }

    public OracleCloudInfrastructure setPrivateKeyPassword(String privateKeyPassword)
    {
        this.privateKeyPassword = privateKeyPassword;
        return this;
    }

    public String getRegionName(boolean init)
    {
        if(init)
        {
            return this.getRegionName();
        }
        return this.regionName;
    }
    public String getRegionName()
    {
        if(this.regionName == null)
        {
            this.regionName = "";
        }
        return this.regionName;
    }

    public OracleCloudInfrastructure setRegionName(String regionName)
    {
        this.regionName = regionName;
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
    public OracleCloudInfrastructure setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleCloudInfrastructure addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleCloudInfrastructure addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("userOCId");
        list.add("tenancyOCId");
        list.add("fingerPrint");
        list.add("privateKeyFileName");
        list.add("privateKeyPassword");
        list.add("regionName");
        return list;
    }

    public interface Fields
    {
        String USER_OC_ID = "userOCId";
        String TENANCY_OC_ID = "tenancyOCId";
        String FINGER_PRINT = "fingerPrint";
        String PRIVATE_KEY_FILE_NAME = "privateKeyFileName";
        String PRIVATE_KEY_PASSWORD = "privateKeyPassword";
        String REGION_NAME = "regionName";
    }

}
