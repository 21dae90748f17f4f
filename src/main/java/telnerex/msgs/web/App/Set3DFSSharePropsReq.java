package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Set3DFSSharePropsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TDFSShareInfo shareInfo = null;
    protected TDFSSPType opType = null;

    public Set3DFSSharePropsReq()
    {
    }

    public TDFSShareInfo getShareInfo(boolean init)
    {
        if(init)
        {
            return this.getShareInfo();
        }
        return this.shareInfo;
    }
    public TDFSShareInfo getShareInfo()
    {
        if(this.shareInfo == null)
        {
            this.shareInfo = new TDFSShareInfo();
        }
        return this.shareInfo;
    }

    public Set3DFSSharePropsReq setShareInfo(TDFSShareInfo shareInfo)
    {
        this.shareInfo = shareInfo;
        return this;
    }

    public TDFSSPType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public TDFSSPType getOpType()
    {
        return this.opType;
    }

    public Set3DFSSharePropsReq setOpType(TDFSSPType opType)
    {
        this.opType = opType;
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
    public Set3DFSSharePropsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Set3DFSSharePropsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Set3DFSSharePropsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shareInfo");
        list.add("opType");
        return list;
    }

    public interface Fields
    {
        String SHARE_INFO = "shareInfo";
        String OP_TYPE = "opType";
    }

}
