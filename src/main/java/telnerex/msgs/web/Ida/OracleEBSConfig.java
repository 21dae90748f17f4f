package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleEBSConfig
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualAppEntity VApp = null;

    public OracleEBSConfig()
    {
    }

    public VirtualAppEntity getVApp(boolean init)
    {
        if(init)
        {
            return this.getVApp();
        }
        return this.VApp;
    }
    public VirtualAppEntity getVApp()
    {
        if(this.VApp == null)
        {
            this.VApp = new VirtualAppEntity();
        }
        return this.VApp;
    }

    public OracleEBSConfig setVApp(VirtualAppEntity VApp)
    {
        this.VApp = VApp;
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
    public OracleEBSConfig setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleEBSConfig addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleEBSConfig addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VApp");
        return list;
    }

    public interface Fields
    {
        String V_APP = "VApp";
    }

}
