package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MSPLicenseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isLicensed = null;

    public MSPLicenseInfo()
    {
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

    public MSPLicenseInfo setIsLicensed(Boolean isLicensed)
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
    public MSPLicenseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MSPLicenseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MSPLicenseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isLicensed");
        return list;
    }

    public interface Fields
    {
        String IS_LICENSED = "isLicensed";
    }

}
