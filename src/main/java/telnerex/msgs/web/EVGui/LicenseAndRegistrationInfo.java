package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LicenseAndRegistrationInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer commcellId = null;
    protected Integer licenseMode = null;

    public LicenseAndRegistrationInfo()
    {
    }

    public Integer getCommcellId(boolean init)
    {
        if(init)
        {
            return this.getCommcellId();
        }
        return this.commcellId;
    }
    public Integer getCommcellId()
    {
        if(this.commcellId == null)
        {
            this.commcellId = 0;
        }
        return this.commcellId;
    }

    public LicenseAndRegistrationInfo setCommcellId(Integer commcellId)
    {
        this.commcellId = commcellId;
        return this;
    }

    public Integer getLicenseMode(boolean init)
    {
        if(init)
        {
            return this.getLicenseMode();
        }
        return this.licenseMode;
    }
    public Integer getLicenseMode()
    {
        if(this.licenseMode == null)
        {
            this.licenseMode = 0;
        }
        return this.licenseMode;
    }

    public LicenseAndRegistrationInfo setLicenseMode(Integer licenseMode)
    {
        this.licenseMode = licenseMode;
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
    public LicenseAndRegistrationInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LicenseAndRegistrationInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LicenseAndRegistrationInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("commcellId");
        list.add("licenseMode");
        return list;
    }

    public interface Fields
    {
        String COMMCELL_ID = "commcellId";
        String LICENSE_MODE = "licenseMode";
    }

}
