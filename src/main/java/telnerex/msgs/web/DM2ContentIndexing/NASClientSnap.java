package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientSnap
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer id = null;
    protected Integer snapId = null;
    protected Integer volumeId = null;
    protected String snapName = null;
    protected Boolean snapBusy = null;
    protected Boolean lunClones = null;
    protected Integer cumlPercTotBlocks = null;
    protected Integer cumlPercUsedBlocks = null;
    protected Integer percTotalBlocks = null;
    protected Integer percUsedBlocks = null;
    protected String dependency = null;

    public NASClientSnap()
    {
    }

    public Integer getId(boolean init)
    {
        if(init)
        {
            return this.getId();
        }
        return this.id;
    }
    public Integer getId()
    {
        if(this.id == null)
        {
            this.id = 0;
        }
        return this.id;
    }

    public NASClientSnap setId(Integer id)
    {
        this.id = id;
        return this;
    }

    public Integer getSnapId(boolean init)
    {
        if(init)
        {
            return this.getSnapId();
        }
        return this.snapId;
    }
    public Integer getSnapId()
    {
        if(this.snapId == null)
        {
            this.snapId = 0;
        }
        return this.snapId;
    }

    public NASClientSnap setSnapId(Integer snapId)
    {
        this.snapId = snapId;
        return this;
    }

    public Integer getVolumeId(boolean init)
    {
        if(init)
        {
            return this.getVolumeId();
        }
        return this.volumeId;
    }
    public Integer getVolumeId()
    {
        if(this.volumeId == null)
        {
            this.volumeId = 0;
        }
        return this.volumeId;
    }

    public NASClientSnap setVolumeId(Integer volumeId)
    {
        this.volumeId = volumeId;
        return this;
    }

    public String getSnapName(boolean init)
    {
        if(init)
        {
            return this.getSnapName();
        }
        return this.snapName;
    }
    public String getSnapName()
    {
        if(this.snapName == null)
        {
            this.snapName = "";
        }
        return this.snapName;
    }

    public NASClientSnap setSnapName(String snapName)
    {
        this.snapName = snapName;
        return this;
    }

    public Boolean getSnapBusy(boolean init)
    {
        if(init)
        {
            return this.getSnapBusy();
        }
        return this.snapBusy;
    }
    public Boolean getSnapBusy()
    {
        if(this.snapBusy == null)
        {
            this.snapBusy = false;
        }
        return this.snapBusy;
    }

    public NASClientSnap setSnapBusy(Boolean snapBusy)
    {
        this.snapBusy = snapBusy;
        return this;
    }

    public Boolean getLunClones(boolean init)
    {
        if(init)
        {
            return this.getLunClones();
        }
        return this.lunClones;
    }
    public Boolean getLunClones()
    {
        if(this.lunClones == null)
        {
            this.lunClones = false;
        }
        return this.lunClones;
    }

    public NASClientSnap setLunClones(Boolean lunClones)
    {
        this.lunClones = lunClones;
        return this;
    }

    public Integer getCumlPercTotBlocks(boolean init)
    {
        if(init)
        {
            return this.getCumlPercTotBlocks();
        }
        return this.cumlPercTotBlocks;
    }
    public Integer getCumlPercTotBlocks()
    {
        if(this.cumlPercTotBlocks == null)
        {
            this.cumlPercTotBlocks = 0;
        }
        return this.cumlPercTotBlocks;
    }

    public NASClientSnap setCumlPercTotBlocks(Integer cumlPercTotBlocks)
    {
        this.cumlPercTotBlocks = cumlPercTotBlocks;
        return this;
    }

    public Integer getCumlPercUsedBlocks(boolean init)
    {
        if(init)
        {
            return this.getCumlPercUsedBlocks();
        }
        return this.cumlPercUsedBlocks;
    }
    public Integer getCumlPercUsedBlocks()
    {
        if(this.cumlPercUsedBlocks == null)
        {
            this.cumlPercUsedBlocks = 0;
        }
        return this.cumlPercUsedBlocks;
    }

    public NASClientSnap setCumlPercUsedBlocks(Integer cumlPercUsedBlocks)
    {
        this.cumlPercUsedBlocks = cumlPercUsedBlocks;
        return this;
    }

    public Integer getPercTotalBlocks(boolean init)
    {
        if(init)
        {
            return this.getPercTotalBlocks();
        }
        return this.percTotalBlocks;
    }
    public Integer getPercTotalBlocks()
    {
        if(this.percTotalBlocks == null)
        {
            this.percTotalBlocks = 0;
        }
        return this.percTotalBlocks;
    }

    public NASClientSnap setPercTotalBlocks(Integer percTotalBlocks)
    {
        this.percTotalBlocks = percTotalBlocks;
        return this;
    }

    public Integer getPercUsedBlocks(boolean init)
    {
        if(init)
        {
            return this.getPercUsedBlocks();
        }
        return this.percUsedBlocks;
    }
    public Integer getPercUsedBlocks()
    {
        if(this.percUsedBlocks == null)
        {
            this.percUsedBlocks = 0;
        }
        return this.percUsedBlocks;
    }

    public NASClientSnap setPercUsedBlocks(Integer percUsedBlocks)
    {
        this.percUsedBlocks = percUsedBlocks;
        return this;
    }

    public String getDependency(boolean init)
    {
        if(init)
        {
            return this.getDependency();
        }
        return this.dependency;
    }
    public String getDependency()
    {
        if(this.dependency == null)
        {
            this.dependency = "";
        }
        return this.dependency;
    }

    public NASClientSnap setDependency(String dependency)
    {
        this.dependency = dependency;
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
    public NASClientSnap setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientSnap addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientSnap addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("id");
        list.add("snapId");
        list.add("volumeId");
        list.add("snapName");
        list.add("snapBusy");
        list.add("lunClones");
        list.add("cumlPercTotBlocks");
        list.add("cumlPercUsedBlocks");
        list.add("percTotalBlocks");
        list.add("percUsedBlocks");
        list.add("dependency");
        return list;
    }

    public interface Fields
    {
        String ID = "id";
        String SNAP_ID = "snapId";
        String VOLUME_ID = "volumeId";
        String SNAP_NAME = "snapName";
        String SNAP_BUSY = "snapBusy";
        String LUN_CLONES = "lunClones";
        String CUML_PERC_TOT_BLOCKS = "cumlPercTotBlocks";
        String CUML_PERC_USED_BLOCKS = "cumlPercUsedBlocks";
        String PERC_TOTAL_BLOCKS = "percTotalBlocks";
        String PERC_USED_BLOCKS = "percUsedBlocks";
        String DEPENDENCY = "dependency";
    }

}
