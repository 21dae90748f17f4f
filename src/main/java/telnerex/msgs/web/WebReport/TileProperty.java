package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TileProperty
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TileHeight height = null;

    public TileProperty()
    {
    }

    public TileHeight getHeight(boolean init)
    {
        if(init)
        {
            return this.getHeight();
        }
        return this.height;
    }
    public TileHeight getHeight()
    {
        return this.height;
    }

    public TileProperty setHeight(TileHeight height)
    {
        this.height = height;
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
    public TileProperty setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public TileProperty addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TileProperty addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("height");
        return list;
    }

    public interface Fields
    {
        String HEIGHT = "height";
    }

}
