package telnerex.msgs.web.ReportPlus;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetOperation
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> parameters = null;

    public GetOperation()
    {
    }

    public List<String> getParameters(boolean init)
    {
        if(init)
        {
            return this.getParameters();
        }
        return this.parameters;
    }
    public List<String> getParameters()
    {
        if(this.parameters == null)
        {
            this.parameters = new ArrayList<String>();
        }
        return this.parameters;
    }

    public GetOperation setParameters(List<String> parameters)
    {
        this.parameters = parameters;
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
    public GetOperation setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetOperation addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetOperation addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("parameters");
        return list;
    }

    public interface Fields
    {
        String PARAMETERS = "parameters";
    }

}
