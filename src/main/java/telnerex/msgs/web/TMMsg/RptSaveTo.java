package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptSaveTo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isNetworkDrive = null;
    protected String locationURL = null;
    protected String userName = null;
    protected byte[] password = null;

    public RptSaveTo()
    {
    }

    public Boolean getIsNetworkDrive(boolean init)
    {
        if(init)
        {
            return this.getIsNetworkDrive();
        }
        return this.isNetworkDrive;
    }
    public Boolean getIsNetworkDrive()
    {
        if(this.isNetworkDrive == null)
        {
            this.isNetworkDrive = false;
        }
        return this.isNetworkDrive;
    }

    public RptSaveTo setIsNetworkDrive(Boolean isNetworkDrive)
    {
        this.isNetworkDrive = isNetworkDrive;
        return this;
    }

    public String getLocationURL(boolean init)
    {
        if(init)
        {
            return this.getLocationURL();
        }
        return this.locationURL;
    }
    public String getLocationURL()
    {
        if(this.locationURL == null)
        {
            this.locationURL = "";
        }
        return this.locationURL;
    }

    public RptSaveTo setLocationURL(String locationURL)
    {
        this.locationURL = locationURL;
        return this;
    }

    public String getUserName(boolean init)
    {
        if(init)
        {
            return this.getUserName();
        }
        return this.userName;
    }
    public String getUserName()
    {
        if(this.userName == null)
        {
            this.userName = "";
        }
        return this.userName;
    }

    public RptSaveTo setUserName(String userName)
    {
        this.userName = userName;
        return this;
    }

    public byte[] getPassword(boolean init)
    {
        if(init)
        {
            return this.getPassword();
        }
        return this.password;
    }
    public byte[] getPassword()
    {
        if(this.password == null)
        {
            this.password = new byte[0];
        }
        return this.password;
    }

    public RptSaveTo setPassword(byte[] password)
    {
        this.password = password;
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
    public RptSaveTo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptSaveTo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptSaveTo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isNetworkDrive");
        list.add("locationURL");
        list.add("userName");
        list.add("password");
        return list;
    }

    public interface Fields
    {
        String IS_NETWORK_DRIVE = "isNetworkDrive";
        String LOCATION_URL = "locationURL";
        String USER_NAME = "userName";
        String PASSWORD = "password";
    }

}
