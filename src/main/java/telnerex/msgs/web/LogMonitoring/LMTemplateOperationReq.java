package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMTemplateOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Operation op = null;
    protected LMTemplate lmTemplate = null;

    public LMTemplateOperationReq()
    {
    }

    public Operation getOp(boolean init)
    {
        if(init)
        {
            return this.getOp();
        }
        return this.op;
    }
    public Operation getOp()
    {
        return this.op;
    }

    public LMTemplateOperationReq setOp(Operation op)
    {
        this.op = op;
        return this;
    }

    public LMTemplate getLmTemplate(boolean init)
    {
        if(init)
        {
            return this.getLmTemplate();
        }
        return this.lmTemplate;
    }
    public LMTemplate getLmTemplate()
    {
        if(this.lmTemplate == null)
        {
            this.lmTemplate = new LMTemplate();
        }
        return this.lmTemplate;
    }

    public LMTemplateOperationReq setLmTemplate(LMTemplate lmTemplate)
    {
        this.lmTemplate = lmTemplate;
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
    public LMTemplateOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMTemplateOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMTemplateOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("op");
        list.add("lmTemplate");
        return list;
    }

    public interface Fields
    {
        String OP = "op";
        String LM_TEMPLATE = "lmTemplate";
    }

}
