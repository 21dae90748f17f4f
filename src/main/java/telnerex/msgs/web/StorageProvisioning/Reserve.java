package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Reserve
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String reserveString = null;

    public Reserve()
    {
    }

    public String getReserveString(boolean init)
    {
        if(init)
        {
            return this.getReserveString();
        }
        return this.reserveString;
    }
    public String getReserveString()
    {
        if(this.reserveString == null)
        {
            this.reserveString = "";
        }
        return this.reserveString;
    }

    public Reserve setReserveString(String reserveString)
    {
        this.reserveString = reserveString;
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
    public Reserve setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Reserve addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Reserve addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reserveString");
        return list;
    }

    public interface Fields
    {
        String RESERVE_STRING = "reserveString";
    }

}
