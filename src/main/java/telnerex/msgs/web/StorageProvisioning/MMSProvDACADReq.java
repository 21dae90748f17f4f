package telnerex.msgs.web.StorageProvisioning;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MMSProvDACADReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Integer> arrayIdList = null;

    public MMSProvDACADReq()
    {
    }

    public List<Integer> getArrayIdList(boolean init)
    {
        if(init)
        {
            return this.getArrayIdList();
        }
        return this.arrayIdList;
    }
    public List<Integer> getArrayIdList()
    {
        if(this.arrayIdList == null)
        {
            this.arrayIdList = new ArrayList<Integer>();
        }
        return this.arrayIdList;
    }

    public MMSProvDACADReq setArrayIdList(List<Integer> arrayIdList)
    {
        this.arrayIdList = arrayIdList;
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
    public MMSProvDACADReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MMSProvDACADReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MMSProvDACADReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("arrayIdList");
        return list;
    }

    public interface Fields
    {
        String ARRAY_ID_LIST = "arrayIdList";
    }

}
