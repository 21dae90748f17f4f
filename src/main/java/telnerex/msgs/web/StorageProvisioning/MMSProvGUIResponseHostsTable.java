package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvGUIResponseHostsTable
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MMSProvRegHostListGUI> regHostInfo = null;

    public MMSProvGUIResponseHostsTable()
    {
    }

    public List<MMSProvRegHostListGUI> getRegHostInfo(boolean init)
    {
        if(init)
        {
            return this.getRegHostInfo();
        }
        return this.regHostInfo;
    }
    public List<MMSProvRegHostListGUI> getRegHostInfo()
    {
        if(this.regHostInfo == null)
        {
            this.regHostInfo = new ArrayList<MMSProvRegHostListGUI>();
        }
        return this.regHostInfo;
    }

    public MMSProvGUIResponseHostsTable setRegHostInfo(List<MMSProvRegHostListGUI> regHostInfo)
    {
        this.regHostInfo = regHostInfo;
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
    public MMSProvGUIResponseHostsTable setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvGUIResponseHostsTable addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvGUIResponseHostsTable addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("regHostInfo");
        return list;
    }

    public interface Fields
    {
        String REG_HOST_INFO = "regHostInfo";
    }

}
