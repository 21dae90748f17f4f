package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubClientContents
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String path = null;
    protected String excludePath = null;
    protected String includePath = null;
    protected ExchangeDBInfo exchangeDBContent = null;

    public SubClientContents()
    {
    }

    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public SubClientContents setPath(String path)
    {
        this.path = path;
        return this;
    }

    public String getExcludePath(boolean init)
    {
        if(init)
        {
            return this.getExcludePath();
        }
        return this.excludePath;
    }
    public String getExcludePath()
    {
        if(this.excludePath == null)
        {
            this.excludePath = "";
        }
        return this.excludePath;
    }

    public SubClientContents setExcludePath(String excludePath)
    {
        this.excludePath = excludePath;
        return this;
    }

    public String getIncludePath(boolean init)
    {
        if(init)
        {
            return this.getIncludePath();
        }
        return this.includePath;
    }
    public String getIncludePath()
    {
        if(this.includePath == null)
        {
            this.includePath = "";
        }
        return this.includePath;
    }

    public SubClientContents setIncludePath(String includePath)
    {
        this.includePath = includePath;
        return this;
    }

    public ExchangeDBInfo getExchangeDBContent(boolean init)
    {
        if(init)
        {
            return this.getExchangeDBContent();
        }
        return this.exchangeDBContent;
    }
    public ExchangeDBInfo getExchangeDBContent()
    {
        if(this.exchangeDBContent == null)
        {
            this.exchangeDBContent = new ExchangeDBInfo();
        }
        return this.exchangeDBContent;
    }

    public SubClientContents setExchangeDBContent(ExchangeDBInfo exchangeDBContent)
    {
        this.exchangeDBContent = exchangeDBContent;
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
    public SubClientContents setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubClientContents addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubClientContents addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("path");
        list.add("excludePath");
        list.add("includePath");
        list.add("exchangeDBContent");
        return list;
    }

    public interface Fields
    {
        String PATH = "path";
        String EXCLUDE_PATH = "excludePath";
        String INCLUDE_PATH = "includePath";
        String EXCHANGE_DB_CONTENT = "exchangeDBContent";
    }

}
