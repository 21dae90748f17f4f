package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLDatabaseListResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SQLDatabaseInfo> databaseAssociation = null;

    public GetSQLDatabaseListResponse()
    {
    }

    public List<SQLDatabaseInfo> getDatabaseAssociation(boolean init)
    {
        if(init)
        {
            return this.getDatabaseAssociation();
        }
        return this.databaseAssociation;
    }
    public List<SQLDatabaseInfo> getDatabaseAssociation()
    {
        if(this.databaseAssociation == null)
        {
            this.databaseAssociation = new ArrayList<SQLDatabaseInfo>();
        }
        return this.databaseAssociation;
    }

    public GetSQLDatabaseListResponse setDatabaseAssociation(List<SQLDatabaseInfo> databaseAssociation)
    {
        this.databaseAssociation = databaseAssociation;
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
    public GetSQLDatabaseListResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSQLDatabaseListResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSQLDatabaseListResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("databaseAssociation");
        return list;
    }

    public interface Fields
    {
        String DATABASE_ASSOCIATION = "databaseAssociation";
    }

}
