package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoFailoverOpReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualAppEntity VAppEntity = null;
    protected AutoFailoverAction action = null;

    public AutoFailoverOpReq()
    {
    }

    public VirtualAppEntity getVAppEntity(boolean init)
    {
        if(init)
        {
            return this.getVAppEntity();
        }
        return this.VAppEntity;
    }
    public VirtualAppEntity getVAppEntity()
    {
        if(this.VAppEntity == null)
        {
            this.VAppEntity = new VirtualAppEntity();
        }
        return this.VAppEntity;
    }

    public AutoFailoverOpReq setVAppEntity(VirtualAppEntity VAppEntity)
    {
        this.VAppEntity = VAppEntity;
        return this;
    }

    public AutoFailoverAction getAction(boolean init)
    {
        if(init)
        {
            return this.getAction();
        }
        return this.action;
    }
    public AutoFailoverAction getAction()
    {
        if(this.action == null)
        {
            this.action = new AutoFailoverAction();
        }
        return this.action;
    }

    public AutoFailoverOpReq setAction(AutoFailoverAction action)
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
    public AutoFailoverOpReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AutoFailoverOpReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AutoFailoverOpReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VAppEntity");
        list.add("action");
        return list;
    }

    public interface Fields
    {
        String V_APP_ENTITY = "VAppEntity";
        String ACTION = "action";
    }

}
