package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintError
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String errorString = null;

    public PrintError()
    {
    }

    public PrintError(PrintError obj)
    {
        if (obj == null)
        {
            return;
        }

        this.errorString = obj.errorString;
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public PrintError setErrorString(String errorString)
    {
        this.errorString = errorString;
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
    public PrintError setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PrintError addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PrintError addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorString");
        return list;
    }

    public interface Fields
    {
        String ERROR_STRING = "errorString";
    }

}
