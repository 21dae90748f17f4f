package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.web.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ReplicationGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicationGroupDetails
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ReplicationGroupEntity replicationGroup = null;
    protected ReplicationGroupContentOpType repGroupContentOpType = null;
    protected List<VMWAdvancedRestoreOptions> replicationGroupContent = null;
    protected List<BlockReplicationInfo> siteInfo = null;
    protected BLRRecoveryOptions blrRecoveryOpts = null;

    public ReplicationGroupDetails()
    {
    }

    public ReplicationGroupEntity getReplicationGroup(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroup();
        }
        return this.replicationGroup;
    }
    public ReplicationGroupEntity getReplicationGroup()
    {
        if(this.replicationGroup == null)
        {
            this.replicationGroup = new ReplicationGroupEntity();
        }
        return this.replicationGroup;
    }

    public ReplicationGroupDetails setReplicationGroup(ReplicationGroupEntity replicationGroup)
    {
        this.replicationGroup = replicationGroup;
        return this;
    }

    public ReplicationGroupContentOpType getRepGroupContentOpType(boolean init)
    {
        if(init)
        {
            return this.getRepGroupContentOpType();
        }
        return this.repGroupContentOpType;
    }
    public ReplicationGroupContentOpType getRepGroupContentOpType()
    {
        return this.repGroupContentOpType;
    }

    public ReplicationGroupDetails setRepGroupContentOpType(ReplicationGroupContentOpType repGroupContentOpType)
    {
        this.repGroupContentOpType = repGroupContentOpType;
        return this;
    }

    public List<VMWAdvancedRestoreOptions> getReplicationGroupContent(boolean init)
    {
        if(init)
        {
            return this.getReplicationGroupContent();
        }
        return this.replicationGroupContent;
    }
    public List<VMWAdvancedRestoreOptions> getReplicationGroupContent()
    {
        if(this.replicationGroupContent == null)
        {
            this.replicationGroupContent = new ArrayList<VMWAdvancedRestoreOptions>();
        }
        return this.replicationGroupContent;
    }

    public ReplicationGroupDetails setReplicationGroupContent(List<VMWAdvancedRestoreOptions> replicationGroupContent)
    {
        this.replicationGroupContent = replicationGroupContent;
        return this;
    }

    public List<BlockReplicationInfo> getSiteInfo(boolean init)
    {
        if(init)
        {
            return this.getSiteInfo();
        }
        return this.siteInfo;
    }
    public List<BlockReplicationInfo> getSiteInfo()
    {
        if(this.siteInfo == null)
        {
            this.siteInfo = new ArrayList<BlockReplicationInfo>();
        }
        return this.siteInfo;
    }

    public ReplicationGroupDetails setSiteInfo(List<BlockReplicationInfo> siteInfo)
    {
        this.siteInfo = siteInfo;
        return this;
    }

    public BLRRecoveryOptions getBlrRecoveryOpts(boolean init)
    {
        if(init)
        {
            return this.getBlrRecoveryOpts();
        }
        return this.blrRecoveryOpts;
    }
    public BLRRecoveryOptions getBlrRecoveryOpts()
    {
        if(this.blrRecoveryOpts == null)
        {
            this.blrRecoveryOpts = new BLRRecoveryOptions();
        }
        return this.blrRecoveryOpts;
    }

    public ReplicationGroupDetails setBlrRecoveryOpts(BLRRecoveryOptions blrRecoveryOpts)
    {
        this.blrRecoveryOpts = blrRecoveryOpts;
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
    public ReplicationGroupDetails setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ReplicationGroupDetails addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ReplicationGroupDetails addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationGroup");
        list.add("repGroupContentOpType");
        list.add("replicationGroupContent");
        list.add("siteInfo");
        list.add("blrRecoveryOpts");
        return list;
    }

    public interface Fields
    {
        String REPLICATION_GROUP = "replicationGroup";
        String REP_GROUP_CONTENT_OP_TYPE = "repGroupContentOpType";
        String REPLICATION_GROUP_CONTENT = "replicationGroupContent";
        String SITE_INFO = "siteInfo";
        String BLR_RECOVERY_OPTS = "blrRecoveryOpts";
    }

}
