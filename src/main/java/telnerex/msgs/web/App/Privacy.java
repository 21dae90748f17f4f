package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Privacy
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean enableDataSecurity = null;

    public Privacy()
    {
    }

    public Privacy(Privacy obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public Boolean getEnableDataSecurity(boolean init)
    {
        if(init)
        {
            return this.getEnableDataSecurity();
        }
        return this.enableDataSecurity;
    }
    public Boolean getEnableDataSecurity()
    {
        if(this.enableDataSecurity == null)
        {
            this.enableDataSecurity = false;
        }
        return this.enableDataSecurity;
    }

    public Privacy setEnableDataSecurity(Boolean enableDataSecurity)
    {
        this.enableDataSecurity = enableDataSecurity;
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
    public Privacy setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Privacy addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Privacy addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableDataSecurity");
        return list;
    }

    public interface Fields
    {
        String ENABLE_DATA_SECURITY = "enableDataSecurity";
    }

}
