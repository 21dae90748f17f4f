package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataMaskingPolicyOpReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DBDMPolicy policy = null;
    protected ListOperationType opType = null;

    public DataMaskingPolicyOpReq()
    {
    }

    public DBDMPolicy getPolicy(boolean init)
    {
        if(init)
        {
            return this.getPolicy();
        }
        return this.policy;
    }
    public DBDMPolicy getPolicy()
    {
        if(this.policy == null)
        {
            this.policy = new DBDMPolicy();
        }
        return this.policy;
    }

    public DataMaskingPolicyOpReq setPolicy(DBDMPolicy policy)
    {
        this.policy = policy;
        return this;
    }

    public ListOperationType getOpType(boolean init)
    {
        if(init)
        {
            return this.getOpType();
        }
        return this.opType;
    }
    public ListOperationType getOpType()
    {
        return this.opType;
    }

    public DataMaskingPolicyOpReq setOpType(ListOperationType opType)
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
    public DataMaskingPolicyOpReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataMaskingPolicyOpReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataMaskingPolicyOpReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("policy");
        list.add("opType");
        return list;
    }

    public interface Fields
    {
        String POLICY = "policy";
        String OP_TYPE = "opType";
    }

}
