package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer appType = null;
    protected Integer licenseType = null;
    protected String licenseName = null;

    public LicInfo()
    {
    }

    public Integer getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public Integer getAppType()
    {
        if(this.appType == null)
        {
            this.appType = 0;
        }
        return this.appType;
    }

    public LicInfo setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public Integer getLicenseType(boolean init)
    {
        if(init)
        {
            return this.getLicenseType();
        }
        return this.licenseType;
    }
    public Integer getLicenseType()
    {
        if(this.licenseType == null)
        {
            this.licenseType = 0;
        }
        return this.licenseType;
    }

    public LicInfo setLicenseType(Integer licenseType)
    {
        this.licenseType = licenseType;
        return this;
    }

    public String getLicenseName(boolean init)
    {
        if(init)
        {
            return this.getLicenseName();
        }
        return this.licenseName;
    }
    public String getLicenseName()
    {
        if(this.licenseName == null)
        {
            this.licenseName = "";
        }
        return this.licenseName;
    }

    public LicInfo setLicenseName(String licenseName)
    {
        this.licenseName = licenseName;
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
    public LicInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LicInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LicInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("licenseType");
        list.add("licenseName");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE = "appType";
        String LICENSE_TYPE = "licenseType";
        String LICENSE_NAME = "licenseName";
    }

}
