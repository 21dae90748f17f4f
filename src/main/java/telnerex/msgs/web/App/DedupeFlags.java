package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DedupeFlags
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected FlagEnum enableDeduplication = null;
    protected FlagEnum enableClientSideDedup = null;
    protected FlagEnum enableDASHFull = null;

    public DedupeFlags()
    {
    }

    public FlagEnum getEnableDeduplication(boolean init)
    {
        if(init)
        {
            return this.getEnableDeduplication();
        }
        return this.enableDeduplication;
    }
    public FlagEnum getEnableDeduplication()
    {
        return this.enableDeduplication;
    }

    public DedupeFlags setEnableDeduplication(FlagEnum enableDeduplication)
    {
        this.enableDeduplication = enableDeduplication;
        return this;
    }

    public FlagEnum getEnableClientSideDedup(boolean init)
    {
        if(init)
        {
            return this.getEnableClientSideDedup();
        }
        return this.enableClientSideDedup;
    }
    public FlagEnum getEnableClientSideDedup()
    {
        return this.enableClientSideDedup;
    }

    public DedupeFlags setEnableClientSideDedup(FlagEnum enableClientSideDedup)
    {
        this.enableClientSideDedup = enableClientSideDedup;
        return this;
    }

    public FlagEnum getEnableDASHFull(boolean init)
    {
        if(init)
        {
            return this.getEnableDASHFull();
        }
        return this.enableDASHFull;
    }
    public FlagEnum getEnableDASHFull()
    {
        return this.enableDASHFull;
    }

    public DedupeFlags setEnableDASHFull(FlagEnum enableDASHFull)
    {
        this.enableDASHFull = enableDASHFull;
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
    public DedupeFlags setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DedupeFlags addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DedupeFlags addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableDeduplication");
        list.add("enableClientSideDedup");
        list.add("enableDASHFull");
        return list;
    }

    public interface Fields
    {
        String ENABLE_DEDUPLICATION = "enableDeduplication";
        String ENABLE_CLIENT_SIDE_DEDUP = "enableClientSideDedup";
        String ENABLE_DASH_FULL = "enableDASHFull";
    }

}
