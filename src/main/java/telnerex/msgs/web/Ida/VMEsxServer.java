package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMEsxServer
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String esxServerName = null;

    public VMEsxServer()
    {
    }

    public String getEsxServerName(boolean init)
    {
        if(init)
        {
            return this.getEsxServerName();
        }
        return this.esxServerName;
    }
    public String getEsxServerName()
    {
        if(this.esxServerName == null)
        {
            this.esxServerName = "";
        }
        return this.esxServerName;
    }

    public VMEsxServer setEsxServerName(String esxServerName)
    {
        this.esxServerName = esxServerName;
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
    public VMEsxServer setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMEsxServer addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMEsxServer addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("esxServerName");
        return list;
    }

    public interface Fields
    {
        String ESX_SERVER_NAME = "esxServerName";
    }

}
