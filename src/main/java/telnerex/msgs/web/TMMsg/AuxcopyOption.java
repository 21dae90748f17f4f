package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuxcopyOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean allCopies = null;
    protected Integer maxNumberOfStreams = null;
    protected Boolean useMaximumStreams = null;

    public AuxcopyOption()
    {
    }

    public Boolean getAllCopies(boolean init)
    {
        if(init)
        {
            return this.getAllCopies();
        }
        return this.allCopies;
    }
    public Boolean getAllCopies()
    {
        if(this.allCopies == null)
        {
            this.allCopies = false;
        }
        return this.allCopies;
    }

    public AuxcopyOption setAllCopies(Boolean allCopies)
    {
        this.allCopies = allCopies;
        return this;
    }

    public Integer getMaxNumberOfStreams(boolean init)
    {
        if(init)
        {
            return this.getMaxNumberOfStreams();
        }
        return this.maxNumberOfStreams;
    }
    public Integer getMaxNumberOfStreams()
    {
        if(this.maxNumberOfStreams == null)
        {
            this.maxNumberOfStreams = 0;
        }
        return this.maxNumberOfStreams;
    }

    public AuxcopyOption setMaxNumberOfStreams(Integer maxNumberOfStreams)
    {
        this.maxNumberOfStreams = maxNumberOfStreams;
        return this;
    }

    public Boolean getUseMaximumStreams(boolean init)
    {
        if(init)
        {
            return this.getUseMaximumStreams();
        }
        return this.useMaximumStreams;
    }
    public Boolean getUseMaximumStreams()
    {
        if(this.useMaximumStreams == null)
        {
            this.useMaximumStreams = false;
        }
        return this.useMaximumStreams;
    }

    public AuxcopyOption setUseMaximumStreams(Boolean useMaximumStreams)
    {
        this.useMaximumStreams = useMaximumStreams;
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
    public AuxcopyOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AuxcopyOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AuxcopyOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("allCopies");
        list.add("maxNumberOfStreams");
        list.add("useMaximumStreams");
        return list;
    }

    public interface Fields
    {
        String ALL_COPIES = "allCopies";
        String MAX_NUMBER_OF_STREAMS = "maxNumberOfStreams";
        String USE_MAXIMUM_STREAMS = "useMaximumStreams";
    }

}
