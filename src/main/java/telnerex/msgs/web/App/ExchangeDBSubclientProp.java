package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeDBSubclientProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ExchDBServerType serverType = null;
    protected List<ExchangeDAGDBInfo> exchDBAssociatedServer = null;
    protected ListOperationType associatedServerOperationType = null;
    protected Integer numberOfExchangeBackupStreams = null;
    protected Boolean backupFromPassiveCopy = null;
    protected Boolean backupFromActiveCopy = null;
    protected Boolean useLastActivation = null;
    protected Boolean optimizeForMessageLevelRecovery = null;

    public ExchangeDBSubclientProp()
    {
    }

    public ExchDBServerType getServerType(boolean init)
    {
        if(init)
        {
            return this.getServerType();
        }
        return this.serverType;
    }
    public ExchDBServerType getServerType()
    {
        return this.serverType;
    }

    public ExchangeDBSubclientProp setServerType(ExchDBServerType serverType)
    {
        this.serverType = serverType;
        return this;
    }

    public List<ExchangeDAGDBInfo> getExchDBAssociatedServer(boolean init)
    {
        if(init)
        {
            return this.getExchDBAssociatedServer();
        }
        return this.exchDBAssociatedServer;
    }
    public List<ExchangeDAGDBInfo> getExchDBAssociatedServer()
    {
        if(this.exchDBAssociatedServer == null)
        {
            this.exchDBAssociatedServer = new ArrayList<ExchangeDAGDBInfo>();
        }
        return this.exchDBAssociatedServer;
    }

    public ExchangeDBSubclientProp setExchDBAssociatedServer(List<ExchangeDAGDBInfo> exchDBAssociatedServer)
    {
        this.exchDBAssociatedServer = exchDBAssociatedServer;
        return this;
    }

    public ListOperationType getAssociatedServerOperationType(boolean init)
    {
        if(init)
        {
            return this.getAssociatedServerOperationType();
        }
        return this.associatedServerOperationType;
    }
    public ListOperationType getAssociatedServerOperationType()
    {
        return this.associatedServerOperationType;
    }

    public ExchangeDBSubclientProp setAssociatedServerOperationType(ListOperationType associatedServerOperationType)
    {
        this.associatedServerOperationType = associatedServerOperationType;
        return this;
    }

    public Integer getNumberOfExchangeBackupStreams(boolean init)
    {
        if(init)
        {
            return this.getNumberOfExchangeBackupStreams();
        }
        return this.numberOfExchangeBackupStreams;
    }
    public Integer getNumberOfExchangeBackupStreams()
    {
        if(this.numberOfExchangeBackupStreams == null)
        {
            this.numberOfExchangeBackupStreams = 0;
        }
        return this.numberOfExchangeBackupStreams;
    }

    public ExchangeDBSubclientProp setNumberOfExchangeBackupStreams(Integer numberOfExchangeBackupStreams)
    {
        this.numberOfExchangeBackupStreams = numberOfExchangeBackupStreams;
        return this;
    }

    public Boolean getBackupFromPassiveCopy(boolean init)
    {
        if(init)
        {
            return this.getBackupFromPassiveCopy();
        }
        return this.backupFromPassiveCopy;
    }
    public Boolean getBackupFromPassiveCopy()
    {
        if(this.backupFromPassiveCopy == null)
        {
            this.backupFromPassiveCopy = false;
        }
        return this.backupFromPassiveCopy;
    }

    public ExchangeDBSubclientProp setBackupFromPassiveCopy(Boolean backupFromPassiveCopy)
    {
        this.backupFromPassiveCopy = backupFromPassiveCopy;
        return this;
    }

    public Boolean getBackupFromActiveCopy(boolean init)
    {
        if(init)
        {
            return this.getBackupFromActiveCopy();
        }
        return this.backupFromActiveCopy;
    }
    public Boolean getBackupFromActiveCopy()
    {
        if(this.backupFromActiveCopy == null)
        {
            this.backupFromActiveCopy = false;
        }
        return this.backupFromActiveCopy;
    }

    public ExchangeDBSubclientProp setBackupFromActiveCopy(Boolean backupFromActiveCopy)
    {
        this.backupFromActiveCopy = backupFromActiveCopy;
        return this;
    }

    public Boolean getUseLastActivation(boolean init)
    {
        if(init)
        {
            return this.getUseLastActivation();
        }
        return this.useLastActivation;
    }
    public Boolean getUseLastActivation()
    {
        if(this.useLastActivation == null)
        {
            this.useLastActivation = false;
        }
        return this.useLastActivation;
    }

    public ExchangeDBSubclientProp setUseLastActivation(Boolean useLastActivation)
    {
        this.useLastActivation = useLastActivation;
        return this;
    }

    public Boolean getOptimizeForMessageLevelRecovery(boolean init)
    {
        if(init)
        {
            return this.getOptimizeForMessageLevelRecovery();
        }
        return this.optimizeForMessageLevelRecovery;
    }
    public Boolean getOptimizeForMessageLevelRecovery()
    {
        if(this.optimizeForMessageLevelRecovery == null)
        {
            this.optimizeForMessageLevelRecovery = false;
        }
        return this.optimizeForMessageLevelRecovery;
    }

    public ExchangeDBSubclientProp setOptimizeForMessageLevelRecovery(Boolean optimizeForMessageLevelRecovery)
    {
        this.optimizeForMessageLevelRecovery = optimizeForMessageLevelRecovery;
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
    public ExchangeDBSubclientProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ExchangeDBSubclientProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ExchangeDBSubclientProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("serverType");
        list.add("exchDBAssociatedServer");
        list.add("associatedServerOperationType");
        list.add("numberOfExchangeBackupStreams");
        list.add("backupFromPassiveCopy");
        list.add("backupFromActiveCopy");
        list.add("useLastActivation");
        list.add("optimizeForMessageLevelRecovery");
        return list;
    }

    public interface Fields
    {
        String SERVER_TYPE = "serverType";
        String EXCH_DB_ASSOCIATED_SERVER = "exchDBAssociatedServer";
        String ASSOCIATED_SERVER_OPERATION_TYPE = "associatedServerOperationType";
        String NUMBER_OF_EXCHANGE_BACKUP_STREAMS = "numberOfExchangeBackupStreams";
        String BACKUP_FROM_PASSIVE_COPY = "backupFromPassiveCopy";
        String BACKUP_FROM_ACTIVE_COPY = "backupFromActiveCopy";
        String USE_LAST_ACTIVATION = "useLastActivation";
        String OPTIMIZE_FOR_MESSAGE_LEVEL_RECOVERY = "optimizeForMessageLevelRecovery";
    }

}
