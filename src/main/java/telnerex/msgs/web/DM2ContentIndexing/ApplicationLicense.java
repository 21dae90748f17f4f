package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApplicationLicense
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected WebConsoleApplications application = null;
    protected Boolean isLicensed = null;

    public ApplicationLicense()
    {
    }

    public WebConsoleApplications getApplication(boolean init)
    {
        if(init)
        {
            return this.getApplication();
        }
        return this.application;
    }
    public WebConsoleApplications getApplication()
    {
        return this.application;
    }

    public ApplicationLicense setApplication(WebConsoleApplications application)
    {
        this.application = application;
        return this;
    }

    public Boolean getIsLicensed(boolean init)
    {
        if(init)
        {
            return this.getIsLicensed();
        }
        return this.isLicensed;
    }
    public Boolean getIsLicensed()
    {
        if(this.isLicensed == null)
        {
            this.isLicensed = false;
        }
        return this.isLicensed;
    }

    public ApplicationLicense setIsLicensed(Boolean isLicensed)
    {
        this.isLicensed = isLicensed;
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
    public ApplicationLicense setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ApplicationLicense addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ApplicationLicense addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("application");
        list.add("isLicensed");
        return list;
    }

    public interface Fields
    {
        String APPLICATION = "application";
        String IS_LICENSED = "isLicensed";
    }

}
