package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmazonInstanceInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enableAdminAccount = null;
    protected Long adminInstanceId = null;
    protected Boolean useIamRole = null;
    protected String accessKey = null;
    protected byte[] secretkey = null;
    protected String regionEndPoints = null;

    public AmazonInstanceInfo()
    {
    }

    public Boolean getEnableAdminAccount(boolean init)
    {
        if(init)
        {
            return this.getEnableAdminAccount();
        }
        return this.enableAdminAccount;
    }
    public Boolean getEnableAdminAccount()
    {
        if(this.enableAdminAccount == null)
        {
            this.enableAdminAccount = false;
        }
        return this.enableAdminAccount;
    }

    public AmazonInstanceInfo setEnableAdminAccount(Boolean enableAdminAccount)
    {
        this.enableAdminAccount = enableAdminAccount;
        return this;
    }

    public Long getAdminInstanceId(boolean init)
    {
        if(init)
        {
            return this.getAdminInstanceId();
        }
        return this.adminInstanceId;
    }
    public Long getAdminInstanceId()
    {
        if(this.adminInstanceId == null)
        {
            this.adminInstanceId = 0L;
        }
        return this.adminInstanceId;
    }

    public AmazonInstanceInfo setAdminInstanceId(Long adminInstanceId)
    {
        this.adminInstanceId = adminInstanceId;
        return this;
    }

    public Boolean getUseIamRole(boolean init)
    {
        if(init)
        {
            return this.getUseIamRole();
        }
        return this.useIamRole;
    }
    public Boolean getUseIamRole()
    {
        if(this.useIamRole == null)
        {
            this.useIamRole = false;
        }
        return this.useIamRole;
    }

    public AmazonInstanceInfo setUseIamRole(Boolean useIamRole)
    {
        this.useIamRole = useIamRole;
        return this;
    }

    public String getAccessKey(boolean init)
    {
        if(init)
        {
            return this.getAccessKey();
        }
        return this.accessKey;
    }
    public String getAccessKey()
    {
        if(this.accessKey == null)
        {
            this.accessKey = "";
        }
        return this.accessKey;
    }

    public AmazonInstanceInfo setAccessKey(String accessKey)
    {
        this.accessKey = accessKey;
        return this;
    }

    public byte[] getSecretkey(boolean init)
    {
        if(init)
        {
            return this.getSecretkey();
        }
        return this.secretkey;
    }
    public byte[] getSecretkey()
    {
        return this.secretkey;
    }

    public AmazonInstanceInfo setSecretkey(byte[] secretkey)
    {
        this.secretkey = secretkey;
        return this;
    }

    public String getRegionEndPoints(boolean init)
    {
        if(init)
        {
            return this.getRegionEndPoints();
        }
        return this.regionEndPoints;
    }
    public String getRegionEndPoints()
    {
        if(this.regionEndPoints == null)
        {
            this.regionEndPoints = "";
        }
        return this.regionEndPoints;
    }

    public AmazonInstanceInfo setRegionEndPoints(String regionEndPoints)
    {
        this.regionEndPoints = regionEndPoints;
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
    public AmazonInstanceInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AmazonInstanceInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AmazonInstanceInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableAdminAccount");
        list.add("adminInstanceId");
        list.add("useIamRole");
        list.add("accessKey");
        list.add("secretkey");
        list.add("regionEndPoints");
        return list;
    }

    public interface Fields
    {
        String ENABLE_ADMIN_ACCOUNT = "enableAdminAccount";
        String ADMIN_INSTANCE_ID = "adminInstanceId";
        String USE_IAM_ROLE = "useIamRole";
        String ACCESS_KEY = "accessKey";
        String SECRETKEY = "secretkey";
        String REGION_END_POINTS = "regionEndPoints";
    }

}
