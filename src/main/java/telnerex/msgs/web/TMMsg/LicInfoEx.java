package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicInfoEx
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer platformType = null;
    protected LicInfo license = null;

    public LicInfoEx()
    {
    }

    public Integer getPlatformType(boolean init)
    {
        if(init)
        {
            return this.getPlatformType();
        }
        return this.platformType;
    }
    public Integer getPlatformType()
    {
        if(this.platformType == null)
        {
            this.platformType = 0;
        }
        return this.platformType;
    }

    public LicInfoEx setPlatformType(Integer platformType)
    {
        this.platformType = platformType;
        return this;
    }

    public LicInfo getLicense(boolean init)
    {
        if(init)
        {
            return this.getLicense();
        }
        return this.license;
    }
    public LicInfo getLicense()
    {
        if(this.license == null)
        {
            this.license = new LicInfo();
        }
        return this.license;
    }

    public LicInfoEx setLicense(LicInfo license)
    {
        this.license = license;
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
    public LicInfoEx setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LicInfoEx addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LicInfoEx addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("platformType");
        list.add("license");
        return list;
    }

    public interface Fields
    {
        String PLATFORM_TYPE = "platformType";
        String LICENSE = "license";
    }

}
