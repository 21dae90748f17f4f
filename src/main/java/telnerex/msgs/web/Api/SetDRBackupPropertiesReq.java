package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetDRBackupPropertiesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DRBackupProperties properties = null;

    public SetDRBackupPropertiesReq()
    {
    }

    public DRBackupProperties getProperties(boolean init)
    {
        if(init)
        {
            return this.getProperties();
        }
        return this.properties;
    }
    public DRBackupProperties getProperties()
    {
        if(this.properties == null)
        {
            this.properties = new DRBackupProperties();
        }
        return this.properties;
    }

    public SetDRBackupPropertiesReq setProperties(DRBackupProperties properties)
    {
        this.properties = properties;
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
    public SetDRBackupPropertiesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetDRBackupPropertiesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetDRBackupPropertiesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("properties");
        return list;
    }

    public interface Fields
    {
        String PROPERTIES = "properties";
    }

}
