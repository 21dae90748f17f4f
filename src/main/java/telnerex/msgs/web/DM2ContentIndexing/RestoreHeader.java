package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreHeader
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> versioGuids = null;
    protected Contents srcContent = null;
    protected List<String> filePaths = null;
    protected List<String> filterPaths = null;
    protected RestoreDest destination = null;

    public RestoreHeader()
    {
    }

    public List<String> getVersioGuids(boolean init)
    {
        if(init)
        {
            return this.getVersioGuids();
        }
        return this.versioGuids;
    }
    public List<String> getVersioGuids()
    {
        if(this.versioGuids == null)
        {
            this.versioGuids = new ArrayList<String>();
        }
        return this.versioGuids;
    }

    public RestoreHeader setVersioGuids(List<String> versioGuids)
    {
        this.versioGuids = versioGuids;
        return this;
    }

    public Contents getSrcContent(boolean init)
    {
        if(init)
        {
            return this.getSrcContent();
        }
        return this.srcContent;
    }
    public Contents getSrcContent()
    {
        if(this.srcContent == null)
        {
            this.srcContent = new Contents();
        }
        return this.srcContent;
    }

    public RestoreHeader setSrcContent(Contents srcContent)
    {
        this.srcContent = srcContent;
        return this;
    }

    public List<String> getFilePaths(boolean init)
    {
        if(init)
        {
            return this.getFilePaths();
        }
        return this.filePaths;
    }
    public List<String> getFilePaths()
    {
        if(this.filePaths == null)
        {
            this.filePaths = new ArrayList<String>();
        }
        return this.filePaths;
    }

    public RestoreHeader setFilePaths(List<String> filePaths)
    {
        this.filePaths = filePaths;
        return this;
    }

    public List<String> getFilterPaths(boolean init)
    {
        if(init)
        {
            return this.getFilterPaths();
        }
        return this.filterPaths;
    }
    public List<String> getFilterPaths()
    {
        if(this.filterPaths == null)
        {
            this.filterPaths = new ArrayList<String>();
        }
        return this.filterPaths;
    }

    public RestoreHeader setFilterPaths(List<String> filterPaths)
    {
        this.filterPaths = filterPaths;
        return this;
    }

    public RestoreDest getDestination(boolean init)
    {
        if(init)
        {
            return this.getDestination();
        }
        return this.destination;
    }
    public RestoreDest getDestination()
    {
        if(this.destination == null)
        {
            this.destination = new RestoreDest();
        }
        return this.destination;
    }

    public RestoreHeader setDestination(RestoreDest destination)
    {
        this.destination = destination;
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
    public RestoreHeader setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RestoreHeader addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RestoreHeader addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("versioGuids");
        list.add("srcContent");
        list.add("filePaths");
        list.add("filterPaths");
        list.add("destination");
        return list;
    }

    public interface Fields
    {
        String VERSIO_GUIDS = "versioGuids";
        String SRC_CONTENT = "srcContent";
        String FILE_PATHS = "filePaths";
        String FILTER_PATHS = "filterPaths";
        String DESTINATION = "destination";
    }

}
