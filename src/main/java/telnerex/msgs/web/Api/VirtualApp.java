package telnerex.msgs.web.Api;

import telnerex.msgs.web.TMMsg.VSAVirtualLabOption;
import telnerex.msgs.web.TMMsg.DRReplicationType;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.Ida.OracleEBSConfig;
import telnerex.msgs.web.Ida.VAppOperation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VirtualApp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected VirtualAppEntity VAppEntity = null;
    protected Boolean isClientGroup = null;
    protected List<GenericEntity> selectedEntities = null;
    protected List<GenericEntity> clientList = null;
    protected VSAVirtualLabOption config = null;
    protected VAppOperation operationType = null;
    protected DRReplicationType replicationType = null;
    protected OracleEBSConfig oraEBSConfig = null;

    public VirtualApp()
    {
    }

    public VirtualAppEntity getVAppEntity(boolean init)
    {
        if(init)
        {
            return this.getVAppEntity();
        }
        return this.VAppEntity;
    }
    public VirtualAppEntity getVAppEntity()
    {
        if(this.VAppEntity == null)
        {
            this.VAppEntity = new VirtualAppEntity();
        }
        return this.VAppEntity;
    }

    public VirtualApp setVAppEntity(VirtualAppEntity VAppEntity)
    {
        this.VAppEntity = VAppEntity;
        return this;
    }

    public Boolean getIsClientGroup(boolean init)
    {
        if(init)
        {
            return this.getIsClientGroup();
        }
        return this.isClientGroup;
    }
    public Boolean getIsClientGroup()
    {
        if(this.isClientGroup == null)
        {
            this.isClientGroup = false;
        }
        return this.isClientGroup;
    }

    public VirtualApp setIsClientGroup(Boolean isClientGroup)
    {
        this.isClientGroup = isClientGroup;
        return this;
    }

    public List<GenericEntity> getSelectedEntities(boolean init)
    {
        if(init)
        {
            return this.getSelectedEntities();
        }
        return this.selectedEntities;
    }
    public List<GenericEntity> getSelectedEntities()
    {
        if(this.selectedEntities == null)
        {
            this.selectedEntities = new ArrayList<GenericEntity>();
        }
        return this.selectedEntities;
    }

    public VirtualApp setSelectedEntities(List<GenericEntity> selectedEntities)
    {
        this.selectedEntities = selectedEntities;
        return this;
    }

    public List<GenericEntity> getClientList(boolean init)
    {
        if(init)
        {
            return this.getClientList();
        }
        return this.clientList;
    }
    public List<GenericEntity> getClientList()
    {
        if(this.clientList == null)
        {
            this.clientList = new ArrayList<GenericEntity>();
        }
        return this.clientList;
    }

    public VirtualApp setClientList(List<GenericEntity> clientList)
    {
        this.clientList = clientList;
        return this;
    }

    public VSAVirtualLabOption getConfig(boolean init)
    {
        if(init)
        {
            return this.getConfig();
        }
        return this.config;
    }
    public VSAVirtualLabOption getConfig()
    {
        if(this.config == null)
        {
            this.config = new VSAVirtualLabOption();
        }
        return this.config;
    }

    public VirtualApp setConfig(VSAVirtualLabOption config)
    {
        this.config = config;
        return this;
    }

    public VAppOperation getOperationType(boolean init)
    {
        if(init)
        {
            return this.getOperationType();
        }
        return this.operationType;
    }
    public VAppOperation getOperationType()
    {
        return this.operationType;
    }

    public VirtualApp setOperationType(VAppOperation operationType)
    {
        this.operationType = operationType;
        return this;
    }

    public DRReplicationType getReplicationType(boolean init)
    {
        if(init)
        {
            return this.getReplicationType();
        }
        return this.replicationType;
    }
    public DRReplicationType getReplicationType()
    {
        return this.replicationType;
    }

    public VirtualApp setReplicationType(DRReplicationType replicationType)
    {
        this.replicationType = replicationType;
        return this;
    }

    public OracleEBSConfig getOraEBSConfig(boolean init)
    {
        if(init)
        {
            return this.getOraEBSConfig();
        }
        return this.oraEBSConfig;
    }
    public OracleEBSConfig getOraEBSConfig()
    {
        if(this.oraEBSConfig == null)
        {
            this.oraEBSConfig = new OracleEBSConfig();
        }
        return this.oraEBSConfig;
    }

    public VirtualApp setOraEBSConfig(OracleEBSConfig oraEBSConfig)
    {
        this.oraEBSConfig = oraEBSConfig;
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
    public VirtualApp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VirtualApp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VirtualApp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("VAppEntity");
        list.add("isClientGroup");
        list.add("selectedEntities");
        list.add("clientList");
        list.add("config");
        list.add("operationType");
        list.add("replicationType");
        list.add("oraEBSConfig");
        return list;
    }

    public interface Fields
    {
        String V_APP_ENTITY = "VAppEntity";
        String IS_CLIENT_GROUP = "isClientGroup";
        String SELECTED_ENTITIES = "selectedEntities";
        String CLIENT_LIST = "clientList";
        String CONFIG = "config";
        String OPERATION_TYPE = "operationType";
        String REPLICATION_TYPE = "replicationType";
        String ORA_EBS_CONFIG = "oraEBSConfig";
    }

}
