package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String regionName = null;
    protected String displayName = null;

    public RegionEntity()
    {
    }

    public RegionEntity(RegionEntity obj)
    {
        if (obj == null)
        {
            return;
        }

    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public RegionEntity setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getRegionName(boolean init)
    {
        if(init)
        {
            return this.getRegionName();
        }
        return this.regionName;
    }
    public String getRegionName()
    {
        if(this.regionName == null)
        {
            this.regionName = "";
        }
        return this.regionName;
    }

    public RegionEntity setRegionName(String regionName)
    {
        this.regionName = regionName;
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
    public RegionEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RegionEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RegionEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("regionName");
        list.add("displayName");
        return list;
    }

    public interface Fields
    {
        String REGION_NAME = "regionName";
        String DISPLAY_NAME = "displayName";
    }

}
