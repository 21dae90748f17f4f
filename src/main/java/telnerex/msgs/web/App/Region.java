package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Region
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer regionId = null;

    public Region()
    {
    }

    public Integer getRegionId(boolean init)
    {
        if(init)
        {
            return this.getRegionId();
        }
        return this.regionId;
    }
    public Integer getRegionId()
    {
        if(this.regionId == null)
        {
            this.regionId = 0;
        }
        return this.regionId;
    }

    public Region setRegionId(Integer regionId)
    {
        this.regionId = regionId;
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
    public Region setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Region addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Region addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("regionId");
        return list;
    }

    public interface Fields
    {
        String REGION_ID = "regionId";
    }

}
