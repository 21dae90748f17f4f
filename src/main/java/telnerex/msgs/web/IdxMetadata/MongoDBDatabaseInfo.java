package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MongoDBDatabaseInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String dbName = null;
    protected Boolean isCreatedOnReplicaSet = null;
    protected String parentReplicaSet = null;

    public MongoDBDatabaseInfo()
    {
    }

    public String getDbName(boolean init)
    {
        if(init)
        {
            return this.getDbName();
        }
        return this.dbName;
    }
    public String getDbName()
    {
        if(this.dbName == null)
        {
            this.dbName = "";
        }
        return this.dbName;
    }

    public MongoDBDatabaseInfo setDbName(String dbName)
    {
        this.dbName = dbName;
        return this;
    }

    public Boolean getIsCreatedOnReplicaSet(boolean init)
    {
        if(init)
        {
            return this.getIsCreatedOnReplicaSet();
        }
        return this.isCreatedOnReplicaSet;
    }
    public Boolean getIsCreatedOnReplicaSet()
    {
        if(this.isCreatedOnReplicaSet == null)
        {
            this.isCreatedOnReplicaSet = false;
        }
        return this.isCreatedOnReplicaSet;
    }

    public MongoDBDatabaseInfo setIsCreatedOnReplicaSet(Boolean isCreatedOnReplicaSet)
    {
        this.isCreatedOnReplicaSet = isCreatedOnReplicaSet;
        return this;
    }

    public String getParentReplicaSet(boolean init)
    {
        if(init)
        {
            return this.getParentReplicaSet();
        }
        return this.parentReplicaSet;
    }
    public String getParentReplicaSet()
    {
        if(this.parentReplicaSet == null)
        {
            this.parentReplicaSet = "";
        }
        return this.parentReplicaSet;
    }

    public MongoDBDatabaseInfo setParentReplicaSet(String parentReplicaSet)
    {
        this.parentReplicaSet = parentReplicaSet;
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
    public MongoDBDatabaseInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MongoDBDatabaseInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MongoDBDatabaseInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dbName");
        list.add("isCreatedOnReplicaSet");
        list.add("parentReplicaSet");
        return list;
    }

    public interface Fields
    {
        String DB_NAME = "dbName";
        String IS_CREATED_ON_REPLICA_SET = "isCreatedOnReplicaSet";
        String PARENT_REPLICA_SET = "parentReplicaSet";
    }

}
