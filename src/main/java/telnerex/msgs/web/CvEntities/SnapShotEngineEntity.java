package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SnapShotEngineEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer snapShotEngineId = null;
    protected String snapShotEngineName = null;

    public SnapShotEngineEntity()
    {
    }

    public Integer getSnapShotEngineId(boolean init)
    {
        if(init)
        {
            return this.getSnapShotEngineId();
        }
        return this.snapShotEngineId;
    }
    public Integer getSnapShotEngineId()
    {
        if(this.snapShotEngineId == null)
        {
            this.snapShotEngineId = 0;
        }
        return this.snapShotEngineId;
    }

    public SnapShotEngineEntity setSnapShotEngineId(Integer snapShotEngineId)
    {
        this.snapShotEngineId = snapShotEngineId;
        return this;
    }

    public String getSnapShotEngineName(boolean init)
    {
        if(init)
        {
            return this.getSnapShotEngineName();
        }
        return this.snapShotEngineName;
    }
    public String getSnapShotEngineName()
    {
        if(this.snapShotEngineName == null)
        {
            this.snapShotEngineName = "";
        }
        return this.snapShotEngineName;
    }

    public SnapShotEngineEntity setSnapShotEngineName(String snapShotEngineName)
    {
        this.snapShotEngineName = snapShotEngineName;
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
    public SnapShotEngineEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SnapShotEngineEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SnapShotEngineEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("snapShotEngineId");
        list.add("snapShotEngineName");
        return list;
    }

    public interface Fields
    {
        String SNAP_SHOT_ENGINE_ID = "snapShotEngineId";
        String SNAP_SHOT_ENGINE_NAME = "snapShotEngineName";
    }

}
