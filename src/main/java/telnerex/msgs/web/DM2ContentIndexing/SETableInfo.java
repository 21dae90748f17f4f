package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SETableInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String tableName = null;

    public SETableInfo()
    {
    }

    public String getTableName(boolean init)
    {
        if(init)
        {
            return this.getTableName();
        }
        return this.tableName;
    }
    public String getTableName()
    {
        if(this.tableName == null)
        {
            this.tableName = "";
        }
        return this.tableName;
    }

    public SETableInfo setTableName(String tableName)
    {
        this.tableName = tableName;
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
    public SETableInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SETableInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SETableInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tableName");
        return list;
    }

    public interface Fields
    {
        String TABLE_NAME = "tableName";
    }

}
