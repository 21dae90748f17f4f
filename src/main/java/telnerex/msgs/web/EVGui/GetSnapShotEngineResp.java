package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSnapShotEngineResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<IdName> snapShotEngine = null;

    public GetSnapShotEngineResp()
    {
    }

    public List<IdName> getSnapShotEngine(boolean init)
    {
        if(init)
        {
            return this.getSnapShotEngine();
        }
        return this.snapShotEngine;
    }
    public List<IdName> getSnapShotEngine()
    {
        if(this.snapShotEngine == null)
        {
            this.snapShotEngine = new ArrayList<IdName>();
        }
        return this.snapShotEngine;
    }

    public GetSnapShotEngineResp setSnapShotEngine(List<IdName> snapShotEngine)
    {
        this.snapShotEngine = snapShotEngine;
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
    public GetSnapShotEngineResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSnapShotEngineResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSnapShotEngineResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("snapShotEngine");
        return list;
    }

    public interface Fields
    {
        String SNAP_SHOT_ENGINE = "snapShotEngine";
    }

}
