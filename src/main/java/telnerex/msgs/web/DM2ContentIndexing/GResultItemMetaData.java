package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GResultItemMetaData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String destinationPath = null;

    public GResultItemMetaData()
    {
    }

    public String getDestinationPath(boolean init)
    {
        if(init)
        {
            return this.getDestinationPath();
        }
        return this.destinationPath;
    }
    public String getDestinationPath()
    {
        if(this.destinationPath == null)
        {
            this.destinationPath = "";
        }
        return this.destinationPath;
    }

    public GResultItemMetaData setDestinationPath(String destinationPath)
    {
        this.destinationPath = destinationPath;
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
    public GResultItemMetaData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GResultItemMetaData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GResultItemMetaData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("destinationPath");
        return list;
    }

    public interface Fields
    {
        String DESTINATION_PATH = "destinationPath";
    }

}
