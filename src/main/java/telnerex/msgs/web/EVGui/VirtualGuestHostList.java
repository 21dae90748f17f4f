package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualGuestHostList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<VirtualGuestHost> scList = null;

    public VirtualGuestHostList()
    {
    }

    public List<VirtualGuestHost> getScList(boolean init)
    {
        if(init)
        {
            return this.getScList();
        }
        return this.scList;
    }
    public List<VirtualGuestHost> getScList()
    {
        if(this.scList == null)
        {
            this.scList = new ArrayList<VirtualGuestHost>();
        }
        return this.scList;
    }

    public VirtualGuestHostList setScList(List<VirtualGuestHost> scList)
    {
        this.scList = scList;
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
    public VirtualGuestHostList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualGuestHostList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualGuestHostList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("scList");
        return list;
    }

    public interface Fields
    {
        String SC_LIST = "scList";
    }

}
