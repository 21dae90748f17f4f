package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsoleParamsRes
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected NameValue consoleParam = null;

    public ConsoleParamsRes()
    {
    }

    public NameValue getConsoleParam(boolean init)
    {
        if(init)
        {
            return this.getConsoleParam();
        }
        return this.consoleParam;
    }
    public NameValue getConsoleParam()
    {
        if(this.consoleParam == null)
        {
            this.consoleParam = new NameValue();
        }
        return this.consoleParam;
    }

    public ConsoleParamsRes setConsoleParam(NameValue consoleParam)
    {
        this.consoleParam = consoleParam;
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
    public ConsoleParamsRes setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ConsoleParamsRes addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ConsoleParamsRes addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("consoleParam");
        return list;
    }

    public interface Fields
    {
        String CONSOLE_PARAM = "consoleParam";
    }

}
