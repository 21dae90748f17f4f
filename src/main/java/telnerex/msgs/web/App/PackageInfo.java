package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String packageName = null;

    public PackageInfo()
    {
    }

    public String getPackageName(boolean init)
    {
        if(init)
        {
            return this.getPackageName();
        }
        return this.packageName;
    }
    public String getPackageName()
    {
        if(this.packageName == null)
        {
            this.packageName = "";
        }
        return this.packageName;
    }

    public PackageInfo setPackageName(String packageName)
    {
        this.packageName = packageName;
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
    public PackageInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PackageInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PackageInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("packageName");
        return list;
    }

    public interface Fields
    {
        String PACKAGE_NAME = "packageName";
    }

}
