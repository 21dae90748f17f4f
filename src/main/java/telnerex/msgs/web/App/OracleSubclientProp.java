package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleSubclientProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DbSubclientType dbSubclientType = null;

    public OracleSubclientProp()
    {
    }

    public DbSubclientType getDbSubclientType(boolean init)
    {
        if(init)
        {
            return this.getDbSubclientType();
        }
        return this.dbSubclientType;
    }
    public DbSubclientType getDbSubclientType()
    {
        return this.dbSubclientType;
    }

    public OracleSubclientProp setDbSubclientType(DbSubclientType dbSubclientType)
    {
        this.dbSubclientType = dbSubclientType;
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
    public OracleSubclientProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public OracleSubclientProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public OracleSubclientProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dbSubclientType");
        return list;
    }

    public interface Fields
    {
        String DB_SUBCLIENT_TYPE = "dbSubclientType";
    }

}
