package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCSubclient
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String subclientName = null;

    public CCSubclient()
    {
    }

    public String getSubclientName(boolean init)
    {
        if(init)
        {
            return this.getSubclientName();
        }
        return this.subclientName;
    }
    public String getSubclientName()
    {
        if(this.subclientName == null)
        {
            this.subclientName = "";
        }
        return this.subclientName;
    }

    public CCSubclient setSubclientName(String subclientName)
    {
        this.subclientName = subclientName;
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
    public CCSubclient setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCSubclient addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCSubclient addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientName");
        return list;
    }

    public interface Fields
    {
        String SUBCLIENT_NAME = "subclientName";
    }

}
