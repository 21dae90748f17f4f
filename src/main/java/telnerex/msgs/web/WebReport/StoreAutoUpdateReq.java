package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreAutoUpdateReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected StoreOpType opType = null;
    protected StoreAutoUpdateDetail detail = null;

    public StoreAutoUpdateReq()
    {
    }

    public StoreOpType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public StoreOpType getOpType()
    {
        return this.opType;
    }

    public StoreAutoUpdateReq setOpType(StoreOpType opType)
    {
        this.opType = opType;
        return this;
    }

    public StoreAutoUpdateDetail getDetail(boolean init)
    {
        if(init)
        {
            return this.getDetail();
        }
        return this.detail;
    }
    public StoreAutoUpdateDetail getDetail()
    {
        if(this.detail == null)
        {
            this.detail = new StoreAutoUpdateDetail();
        }
        return this.detail;
    }

    public StoreAutoUpdateReq setDetail(StoreAutoUpdateDetail detail)
    {
        this.detail = detail;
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
    public StoreAutoUpdateReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public StoreAutoUpdateReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public StoreAutoUpdateReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("opType");
        list.add("detail");
        return list;
    }

    public interface Fields
    {
        String OP_TYPE = "opType";
        String DETAIL = "detail";
    }

}
