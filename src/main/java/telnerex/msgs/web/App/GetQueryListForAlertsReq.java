package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetQueryListForAlertsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ListOptions listOptions = null;

    public GetQueryListForAlertsReq()
    {
    }

    public ListOptions getListOptions(boolean init)
    {
        if(init)
        {
            return this.getListOptions();
        }
        return this.listOptions;
    }
    public ListOptions getListOptions()
    {
        if(this.listOptions == null)
        {
            this.listOptions = new ListOptions();
        }
        return this.listOptions;
    }

    public GetQueryListForAlertsReq setListOptions(ListOptions listOptions)
    {
        this.listOptions = listOptions;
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
    public GetQueryListForAlertsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetQueryListForAlertsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetQueryListForAlertsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("listOptions");
        return list;
    }

    public interface Fields
    {
        String LIST_OPTIONS = "listOptions";
    }

}
