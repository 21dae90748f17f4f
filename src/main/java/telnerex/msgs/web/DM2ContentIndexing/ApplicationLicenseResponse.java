package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationLicenseResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ApplicationLicense> applicationLicense = null;

    public ApplicationLicenseResponse()
    {
    }

    public List<ApplicationLicense> getApplicationLicense(boolean init)
    {
        if(init)
        {
            return this.getApplicationLicense();
        }
        return this.applicationLicense;
    }
    public List<ApplicationLicense> getApplicationLicense()
    {
        if(this.applicationLicense == null)
        {
            this.applicationLicense = new ArrayList<ApplicationLicense>();
        }
        return this.applicationLicense;
    }

    public ApplicationLicenseResponse setApplicationLicense(List<ApplicationLicense> applicationLicense)
    {
        this.applicationLicense = applicationLicense;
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
    public ApplicationLicenseResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationLicenseResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationLicenseResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("applicationLicense");
        return list;
    }

    public interface Fields
    {
        String APPLICATION_LICENSE = "applicationLicense";
    }

}
