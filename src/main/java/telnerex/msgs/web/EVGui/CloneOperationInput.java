package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloneOperationInput
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer cloneJobId = null;
    protected Integer extendPeriod = null;

    public CloneOperationInput()
    {
    }

    public Integer getCloneJobId(boolean init)
    {
        if(init)
        {
            return this.getCloneJobId();
        }
        return this.cloneJobId;
    }
    public Integer getCloneJobId()
    {
        if(this.cloneJobId == null)
        {
            this.cloneJobId = 0;
        }
        return this.cloneJobId;
    }

    public CloneOperationInput setCloneJobId(Integer cloneJobId)
    {
        this.cloneJobId = cloneJobId;
        return this;
    }

    public Integer getExtendPeriod(boolean init)
    {
        if(init)
        {
            return this.getExtendPeriod();
        }
        return this.extendPeriod;
    }
    public Integer getExtendPeriod()
    {
        if(this.extendPeriod == null)
        {
            this.extendPeriod = 0;
        }
        return this.extendPeriod;
    }

    public CloneOperationInput setExtendPeriod(Integer extendPeriod)
    {
        this.extendPeriod = extendPeriod;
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
    public CloneOperationInput setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloneOperationInput addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloneOperationInput addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("cloneJobId");
        list.add("extendPeriod");
        return list;
    }

    public interface Fields
    {
        String CLONE_JOB_ID = "cloneJobId";
        String EXTEND_PERIOD = "extendPeriod";
    }

}
