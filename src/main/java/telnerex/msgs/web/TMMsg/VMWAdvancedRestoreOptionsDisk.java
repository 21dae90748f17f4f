package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMWAdvancedRestoreOptionsDisk
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String datastore = null;

    public VMWAdvancedRestoreOptionsDisk()
    {
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public VMWAdvancedRestoreOptionsDisk setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getDatastore(boolean init)
    {
        if(init)
        {
            return this.getDatastore();
        }
        return this.datastore;
    }
    public String getDatastore()
    {
        if(this.datastore == null)
        {
            this.datastore = "";
        }
        return this.datastore;
    }

    public VMWAdvancedRestoreOptionsDisk setDatastore(String datastore)
    {
        this.datastore = datastore;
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
    public VMWAdvancedRestoreOptionsDisk setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMWAdvancedRestoreOptionsDisk addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMWAdvancedRestoreOptionsDisk addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("datastore");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String DATASTORE = "datastore";
    }

}
