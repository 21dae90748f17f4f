package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RptOutputFormat
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected RptOutputType outputType = null;
    protected Boolean isCompressed = null;

    public RptOutputFormat()
    {
    }

    public RptOutputType getOutputType(boolean init)
    {
        if(init)
        {
            return this.getOutputType();
        }
        return this.outputType;
    }
    public RptOutputType getOutputType()
    {
        return this.outputType;
    }

    public RptOutputFormat setOutputType(RptOutputType outputType)
    {
        this.outputType = outputType;
        return this;
    }

    public Boolean getIsCompressed(boolean init)
    {
        if(init)
        {
            return this.getIsCompressed();
        }
        return this.isCompressed;
    }
    public Boolean getIsCompressed()
    {
        if(this.isCompressed == null)
        {
            this.isCompressed = false;
        }
        return this.isCompressed;
    }

    public RptOutputFormat setIsCompressed(Boolean isCompressed)
    {
        this.isCompressed = isCompressed;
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
    public RptOutputFormat setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RptOutputFormat addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RptOutputFormat addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("outputType");
        list.add("isCompressed");
        return list;
    }

    public interface Fields
    {
        String OUTPUT_TYPE = "outputType";
        String IS_COMPRESSED = "isCompressed";
    }

}
