package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ip
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String address = null;

    public Ip()
    {
    }

    public String getAddress(boolean init)
    {
        if(init)
        {
            return this.getAddress();
        }
        return this.address;
    }
    public String getAddress()
    {
        if(this.address == null)
        {
            this.address = "";
        }
        return this.address;
    }

    public Ip setAddress(String address)
    {
        this.address = address;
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
    public Ip setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Ip addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Ip addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("address");
        return list;
    }

    public interface Fields
    {
        String ADDRESS = "address";
    }

}
