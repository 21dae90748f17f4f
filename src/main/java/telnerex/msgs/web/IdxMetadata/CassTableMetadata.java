package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CassTableMetadata
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String tableName = null;

    public CassTableMetadata()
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

    public CassTableMetadata setTableName(String tableName)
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
    public CassTableMetadata setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CassTableMetadata addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CassTableMetadata addMetaInfo( String name, String val )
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
