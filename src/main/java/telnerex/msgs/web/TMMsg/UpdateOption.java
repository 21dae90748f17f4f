package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected InvokedFrom invokeLevel = null;

    public UpdateOption()
    {
    }

    public InvokedFrom getInvokeLevel(boolean init)
    {
        if(init)
        {
            return this.getInvokeLevel();
        }
        return this.invokeLevel;
    }
    public InvokedFrom getInvokeLevel()
    {
        return this.invokeLevel;
    }

    public UpdateOption setInvokeLevel(InvokedFrom invokeLevel)
    {
        this.invokeLevel = invokeLevel;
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
    public UpdateOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("invokeLevel");
        return list;
    }

    public interface Fields
    {
        String INVOKE_LEVEL = "invokeLevel";
    }

}
