package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommServTreeReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer type = null;

    public CommServTreeReq()
    {
    }

    public Integer getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public Integer getType()
    {
        if(this.type == null)
        {
            this.type = 0;
        }
        return this.type;
    }

    public CommServTreeReq setType(Integer type)
    {
        this.type = type;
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
    public CommServTreeReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommServTreeReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommServTreeReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("type");
        return list;
    }

    public interface Fields
    {
        String TYPE = "type";
    }

}
