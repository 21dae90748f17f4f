package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SESchemaInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SETableInfo> tablesInfo = null;

    public SESchemaInfo()
    {
    }

    public List<SETableInfo> getTablesInfo(boolean init)
    {
        if(init)
        {
            return this.getTablesInfo();
        }
        return this.tablesInfo;
    }
    public List<SETableInfo> getTablesInfo()
    {
        if(this.tablesInfo == null)
        {
            this.tablesInfo = new ArrayList<SETableInfo>();
        }
        return this.tablesInfo;
    }

    public SESchemaInfo setTablesInfo(List<SETableInfo> tablesInfo)
    {
        this.tablesInfo = tablesInfo;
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
    public SESchemaInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SESchemaInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SESchemaInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tablesInfo");
        return list;
    }

    public interface Fields
    {
        String TABLES_INFO = "tablesInfo";
    }

}
