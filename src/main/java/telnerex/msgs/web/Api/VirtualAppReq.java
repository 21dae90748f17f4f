package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualAppReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualApp VApp = null;
    protected VirtualAppAction action = null;

    public VirtualAppReq()
    {
    }

    public VirtualApp getVApp(boolean init)
    {
        if(init)
        {
            return this.getVApp();
        }
        return this.VApp;
    }
    public VirtualApp getVApp()
    {
        if(this.VApp == null)
        {
            this.VApp = new VirtualApp();
        }
        return this.VApp;
    }

    public VirtualAppReq setVApp(VirtualApp VApp)
    {
        this.VApp = VApp;
        return this;
    }

    public VirtualAppAction getAction(boolean init)
    {
        if(init)
        {
            return this.getAction();
        }
        return this.action;
    }
    public VirtualAppAction getAction()
    {
        return this.action;
    }

    public VirtualAppReq setAction(VirtualAppAction action)
    {
        this.action = action;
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
    public VirtualAppReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualAppReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualAppReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VApp");
        list.add("action");
        return list;
    }

    public interface Fields
    {
        String V_APP = "VApp";
        String ACTION = "action";
    }

}
