package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CopyPrecedence
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer copyPrecedence = null;
    protected Boolean copyPrecedenceApplicable = null;
    protected CopyPrecedenceType copyPrecedenceType = null;
    protected Integer synchronousCopyPrecedence = null;

    public CopyPrecedence()
    {
    }

    public Integer getCopyPrecedence(boolean init)
    {
        if(init)
        {
            return this.getCopyPrecedence();
        }
        return this.copyPrecedence;
    }
    public Integer getCopyPrecedence()
    {
        if(this.copyPrecedence == null)
        {
            this.copyPrecedence = 0;
        }
        return this.copyPrecedence;
    }

    public CopyPrecedence setCopyPrecedence(Integer copyPrecedence)
    {
        this.copyPrecedence = copyPrecedence;
        return this;
    }

    public Boolean getCopyPrecedenceApplicable(boolean init)
    {
        if(init)
        {
            return this.getCopyPrecedenceApplicable();
        }
        return this.copyPrecedenceApplicable;
    }
    public Boolean getCopyPrecedenceApplicable()
    {
        if(this.copyPrecedenceApplicable == null)
        {
            this.copyPrecedenceApplicable = false;
        }
        return this.copyPrecedenceApplicable;
    }

    public CopyPrecedence setCopyPrecedenceApplicable(Boolean copyPrecedenceApplicable)
    {
        this.copyPrecedenceApplicable = copyPrecedenceApplicable;
        return this;
    }

    public CopyPrecedenceType getCopyPrecedenceType(boolean init)
    {
        if(init)
        {
            return this.getCopyPrecedenceType();
        }
        return this.copyPrecedenceType;
    }
    public CopyPrecedenceType getCopyPrecedenceType()
    {
        return this.copyPrecedenceType;
    }

    public CopyPrecedence setCopyPrecedenceType(CopyPrecedenceType copyPrecedenceType)
    {
        this.copyPrecedenceType = copyPrecedenceType;
        return this;
    }

    public Integer getSynchronousCopyPrecedence(boolean init)
    {
        if(init)
        {
            return this.getSynchronousCopyPrecedence();
        }
        return this.synchronousCopyPrecedence;
    }
    public Integer getSynchronousCopyPrecedence()
    {
        if(this.synchronousCopyPrecedence == null)
        {
            this.synchronousCopyPrecedence = 0;
        }
        return this.synchronousCopyPrecedence;
    }

    public CopyPrecedence setSynchronousCopyPrecedence(Integer synchronousCopyPrecedence)
    {
        this.synchronousCopyPrecedence = synchronousCopyPrecedence;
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
    public CopyPrecedence setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CopyPrecedence addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CopyPrecedence addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("copyPrecedence");
        list.add("copyPrecedenceApplicable");
        list.add("copyPrecedenceType");
        list.add("synchronousCopyPrecedence");
        return list;
    }

    public interface Fields
    {
        String COPY_PRECEDENCE = "copyPrecedence";
        String COPY_PRECEDENCE_APPLICABLE = "copyPrecedenceApplicable";
        String COPY_PRECEDENCE_TYPE = "copyPrecedenceType";
        String SYNCHRONOUS_COPY_PRECEDENCE = "synchronousCopyPrecedence";
    }

}
