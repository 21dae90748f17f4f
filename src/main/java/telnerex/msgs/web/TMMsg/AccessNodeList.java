package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccessNodeList
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> vsaClientList = null;

    public AccessNodeList()
    {
    }

    public List<String> getVsaClientList(boolean init)
    {
        if(init)
        {
            return this.getVsaClientList();
        }
        return this.vsaClientList;
    }
    public List<String> getVsaClientList()
    {
        if(this.vsaClientList == null)
        {
            this.vsaClientList = new ArrayList<String>();
        }
        return this.vsaClientList;
    }

    public AccessNodeList setVsaClientList(List<String> vsaClientList)
    {
        this.vsaClientList = vsaClientList;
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
    public AccessNodeList setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AccessNodeList addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AccessNodeList addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("vsaClientList");
        return list;
    }

    public interface Fields
    {
        String VSA_CLIENT_LIST = "vsaClientList";
    }

}
