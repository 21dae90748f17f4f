package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CvEventAddress
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String eventAddressLine1 = null;
    protected Double gpsXcoordinate = null;
    protected Double gpsYcoordinate = null;

    public CvEventAddress()
    {
    }

    public String getEventAddressLine1(boolean init)
    {
        if(init)
        {
            return this.getEventAddressLine1();
        }
        return this.eventAddressLine1;
    }
    public String getEventAddressLine1()
    {
        if(this.eventAddressLine1 == null)
        {
            this.eventAddressLine1 = "";
        }
        return this.eventAddressLine1;
    }

    public CvEventAddress setEventAddressLine1(String eventAddressLine1)
    {
        this.eventAddressLine1 = eventAddressLine1;
        return this;
    }

    public Double getGpsXcoordinate(boolean init)
    {
        if(init)
        {
            return this.getGpsXcoordinate();
        }
        return this.gpsXcoordinate;
    }
    public Double getGpsXcoordinate()
    {
        if(this.gpsXcoordinate == null)
        {
            this.gpsXcoordinate = 0.0;
        }
        return this.gpsXcoordinate;
    }

    public CvEventAddress setGpsXcoordinate(Double gpsXcoordinate)
    {
        this.gpsXcoordinate = gpsXcoordinate;
        return this;
    }

    public Double getGpsYcoordinate(boolean init)
    {
        if(init)
        {
            return this.getGpsYcoordinate();
        }
        return this.gpsYcoordinate;
    }
    public Double getGpsYcoordinate()
    {
        if(this.gpsYcoordinate == null)
        {
            this.gpsYcoordinate = 0.0;
        }
        return this.gpsYcoordinate;
    }

    public CvEventAddress setGpsYcoordinate(Double gpsYcoordinate)
    {
        this.gpsYcoordinate = gpsYcoordinate;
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
    public CvEventAddress setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CvEventAddress addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CvEventAddress addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("eventAddressLine1");
        list.add("gpsXcoordinate");
        list.add("gpsYcoordinate");
        return list;
    }

    public interface Fields
    {
        String EVENT_ADDRESS_LINE1 = "eventAddressLine1";
        String GPS_XCOORDINATE = "gpsXcoordinate";
        String GPS_YCOORDINATE = "gpsYcoordinate";
    }

}
