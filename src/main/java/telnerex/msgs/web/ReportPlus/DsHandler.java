package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DsHandler
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String handlerId = null;

    public DsHandler()
    {
    }

    public DsHandler(DsHandler obj)
    {
        if (obj == null)
        {
            return;
        }

        this.handlerId = obj.handlerId;

    }

    public String getHandlerId(boolean init)
    {
        if(init)
        {
            return this.getHandlerId();
        }
        return this.handlerId;
    }
    public String getHandlerId()
    {
        if(this.handlerId == null)
        {
            this.handlerId = "";
        }
        return this.handlerId;
    }

    public DsHandler setHandlerId(String handlerId)
    {
        this.handlerId = handlerId;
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
    public DsHandler setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DsHandler addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DsHandler addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("handlerId");
        return list;
    }

    public interface Fields
    {
        String HANDLER_ID = "handlerId";
    }

}
