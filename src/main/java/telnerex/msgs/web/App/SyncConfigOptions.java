package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncConfigOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncDestinationOptions destinationOptions = null;

    public SyncConfigOptions()
    {
    }

    public SyncDestinationOptions getDestinationOptions(boolean init)
    {
        if(init)
        {
            return this.getDestinationOptions();
        }
        return this.destinationOptions;
    }
    public SyncDestinationOptions getDestinationOptions()
    {
        if(this.destinationOptions == null)
        {
            this.destinationOptions = new SyncDestinationOptions();
        }
        return this.destinationOptions;
    }

    public SyncConfigOptions setDestinationOptions(SyncDestinationOptions destinationOptions)
    {
        this.destinationOptions = destinationOptions;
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
    public SyncConfigOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncConfigOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncConfigOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("destinationOptions");
        return list;
    }

    public interface Fields
    {
        String DESTINATION_OPTIONS = "destinationOptions";
    }

}
