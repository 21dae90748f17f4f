package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvReserve
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String reserveString = null;
    protected String reserveString2 = null;
    protected Integer reserveInt = null;

    public MMSProvReserve()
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

    public MMSProvReserve setReserveString(String reserveString)
    {
        this.reserveString = reserveString;
        return this;
    }

    public String getReserveString2(boolean init)
    {
        if(init)
        {
            return this.getReserveString2();
        }
        return this.reserveString2;
    }
    public String getReserveString2()
    {
        if(this.reserveString2 == null)
        {
            this.reserveString2 = "";
        }
        return this.reserveString2;
    }

    public MMSProvReserve setReserveString2(String reserveString2)
    {
        this.reserveString2 = reserveString2;
        return this;
    }

    public Integer getReserveInt(boolean init)
    {
        if(init)
        {
            return this.getReserveInt();
        }
        return this.reserveInt;
    }
    public Integer getReserveInt()
    {
        if(this.reserveInt == null)
        {
            this.reserveInt = 0;
        }
        return this.reserveInt;
    }

    public MMSProvReserve setReserveInt(Integer reserveInt)
    {
        this.reserveInt = reserveInt;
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
    public MMSProvReserve setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvReserve addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvReserve addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("reserveString");
        list.add("reserveString2");
        list.add("reserveInt");
        return list;
    }

    public interface Fields
    {
        String RESERVE_STRING = "reserveString";
        String RESERVE_STRING2 = "reserveString2";
        String RESERVE_INT = "reserveInt";
    }

}
