package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetViewIdReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String viewId = null;

    public GetViewIdReq()
    {
    }

    public String getViewId(boolean init)
    {
        if(init)
        {
            return this.getViewId();
        }
        return this.viewId;
    }
    public String getViewId()
    {
        if(this.viewId == null)
        {
            this.viewId = "";
        }
        return this.viewId;
    }

    public GetViewIdReq setViewId(String viewId)
    {
        this.viewId = viewId;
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
    public GetViewIdReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetViewIdReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetViewIdReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("viewId");
        return list;
    }

    public interface Fields
    {
        String VIEW_ID = "viewId";
    }

}
