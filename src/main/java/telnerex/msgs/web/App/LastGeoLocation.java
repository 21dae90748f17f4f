package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LastGeoLocation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String longitude = null;
    protected String latitude = null;

    public LastGeoLocation()
    {
    }

    public String getLongitude(boolean init)
    {
        if(init)
        {
            return this.getLongitude();
        }
        return this.longitude;
    }
    public String getLongitude()
    {
        if(this.longitude == null)
        {
            this.longitude = "";
        }
        return this.longitude;
    }

    public LastGeoLocation setLongitude(String longitude)
    {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude(boolean init)
    {
        if(init)
        {
            return this.getLatitude();
        }
        return this.latitude;
    }
    public String getLatitude()
    {
        if(this.latitude == null)
        {
            this.latitude = "";
        }
        return this.latitude;
    }

    public LastGeoLocation setLatitude(String latitude)
    {
        this.latitude = latitude;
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
    public LastGeoLocation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LastGeoLocation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LastGeoLocation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("longitude");
        list.add("latitude");
        return list;
    }

    public interface Fields
    {
        String LONGITUDE = "longitude";
        String LATITUDE = "latitude";
    }

}
