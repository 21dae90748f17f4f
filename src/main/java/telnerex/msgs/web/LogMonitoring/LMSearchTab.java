package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LMSearchTab
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String tabName = null;
    protected String oldTabName = null;
    protected List<String> columnNames = null;

    public LMSearchTab()
    {
    }

    public String getTabName(boolean init)
    {
        if(init)
        {
            return this.getTabName();
        }
        return this.tabName;
    }
    public String getTabName()
    {
        if(this.tabName == null)
        {
            this.tabName = "";
        }
        return this.tabName;
    }

    public LMSearchTab setTabName(String tabName)
    {
        this.tabName = tabName;
        return this;
    }

    public String getOldTabName(boolean init)
    {
        if(init)
        {
            return this.getOldTabName();
        }
        return this.oldTabName;
    }
    public String getOldTabName()
    {
        if(this.oldTabName == null)
        {
            this.oldTabName = "";
        }
        return this.oldTabName;
    }

    public LMSearchTab setOldTabName(String oldTabName)
    {
        this.oldTabName = oldTabName;
        return this;
    }

    public List<String> getColumnNames(boolean init)
    {
        if(init)
        {
            return this.getColumnNames();
        }
        return this.columnNames;
    }
    public List<String> getColumnNames()
    {
        if(this.columnNames == null)
        {
            this.columnNames = new ArrayList<String>();
        }
        return this.columnNames;
    }

    public LMSearchTab setColumnNames(List<String> columnNames)
    {
        this.columnNames = columnNames;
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
    public LMSearchTab setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LMSearchTab addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LMSearchTab addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tabName");
        list.add("oldTabName");
        list.add("columnNames");
        return list;
    }

    public interface Fields
    {
        String TAB_NAME = "tabName";
        String OLD_TAB_NAME = "oldTabName";
        String COLUMN_NAMES = "columnNames";
    }

}
