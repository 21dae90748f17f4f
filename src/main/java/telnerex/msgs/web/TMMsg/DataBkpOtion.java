package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataBkpOtion
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean createNewIndex = null;
    protected Boolean enforceTransactionLogUsage = null;
    protected Boolean followMountPoints = null;
    protected Boolean skipConsistencyCheck = null;
    protected Boolean useCatalogServer = null;

    public DataBkpOtion()
    {
    }

    public Boolean getCreateNewIndex(boolean init)
    {
        if(init)
        {
            return this.getCreateNewIndex();
        }
        return this.createNewIndex;
    }
    public Boolean getCreateNewIndex()
    {
        if(this.createNewIndex == null)
        {
            this.createNewIndex = false;
        }
        return this.createNewIndex;
    }

    public DataBkpOtion setCreateNewIndex(Boolean createNewIndex)
    {
        this.createNewIndex = createNewIndex;
        return this;
    }

    public Boolean getEnforceTransactionLogUsage(boolean init)
    {
        if(init)
        {
            return this.getEnforceTransactionLogUsage();
        }
        return this.enforceTransactionLogUsage;
    }
    public Boolean getEnforceTransactionLogUsage()
    {
        if(this.enforceTransactionLogUsage == null)
        {
            this.enforceTransactionLogUsage = false;
        }
        return this.enforceTransactionLogUsage;
    }

    public DataBkpOtion setEnforceTransactionLogUsage(Boolean enforceTransactionLogUsage)
    {
        this.enforceTransactionLogUsage = enforceTransactionLogUsage;
        return this;
    }

    public Boolean getFollowMountPoints(boolean init)
    {
        if(init)
        {
            return this.getFollowMountPoints();
        }
        return this.followMountPoints;
    }
    public Boolean getFollowMountPoints()
    {
        if(this.followMountPoints == null)
        {
            this.followMountPoints = false;
        }
        return this.followMountPoints;
    }

    public DataBkpOtion setFollowMountPoints(Boolean followMountPoints)
    {
        this.followMountPoints = followMountPoints;
        return this;
    }

    public Boolean getSkipConsistencyCheck(boolean init)
    {
        if(init)
        {
            return this.getSkipConsistencyCheck();
        }
        return this.skipConsistencyCheck;
    }
    public Boolean getSkipConsistencyCheck()
    {
        if(this.skipConsistencyCheck == null)
        {
            this.skipConsistencyCheck = false;
        }
        return this.skipConsistencyCheck;
    }

    public DataBkpOtion setSkipConsistencyCheck(Boolean skipConsistencyCheck)
    {
        this.skipConsistencyCheck = skipConsistencyCheck;
        return this;
    }

    public Boolean getUseCatalogServer(boolean init)
    {
        if(init)
        {
            return this.getUseCatalogServer();
        }
        return this.useCatalogServer;
    }
    public Boolean getUseCatalogServer()
    {
        if(this.useCatalogServer == null)
        {
            this.useCatalogServer = false;
        }
        return this.useCatalogServer;
    }

    public DataBkpOtion setUseCatalogServer(Boolean useCatalogServer)
    {
        this.useCatalogServer = useCatalogServer;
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
    public DataBkpOtion setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataBkpOtion addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataBkpOtion addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("createNewIndex");
        list.add("enforceTransactionLogUsage");
        list.add("followMountPoints");
        list.add("skipConsistencyCheck");
        list.add("useCatalogServer");
        return list;
    }

    public interface Fields
    {
        String CREATE_NEW_INDEX = "createNewIndex";
        String ENFORCE_TRANSACTION_LOG_USAGE = "enforceTransactionLogUsage";
        String FOLLOW_MOUNT_POINTS = "followMountPoints";
        String SKIP_CONSISTENCY_CHECK = "skipConsistencyCheck";
        String USE_CATALOG_SERVER = "useCatalogServer";
    }

}
