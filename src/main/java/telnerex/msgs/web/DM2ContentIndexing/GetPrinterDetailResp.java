package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetPrinterDetailResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String errList = null;

    public GetPrinterDetailResp()
    {
    }

    public String getErrList(boolean init)
    {
        if(init)
        {
            return this.getErrList();
        }
        return this.errList;
    }
    public String getErrList()
    {
        if(this.errList == null)
        {
            this.errList = "";
        }
        return this.errList;
    }

    public GetPrinterDetailResp setErrList(String errList)
    {
        this.errList = errList;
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
    public GetPrinterDetailResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetPrinterDetailResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetPrinterDetailResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errList");
        return list;
    }

    public interface Fields
    {
        String ERR_LIST = "errList";
    }

}
