package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommCellTreeNode Java Class definition</p>
*/

@Id(9639822)
@TagId(96)
public class CommCellTreeNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATIONS = "associations";
        String TRACKING_JOBS = "trackingJobs";
        String CLIENT_GROUPS = "clientGroups";
        String CLIENTS = "clients";
        String LIBRARIES = "libraries";
        String MEDIA_AGENTS = "mediaAgents";
        String STORAGE_POLCIES = "storagePolcies";
        String TRACKING_POLICIES = "trackingPolicies";
        String CRITERIAS = "criterias";
        String WORKFLOWS = "workflows";
        String COMMCELLS = "commcells";
        String REPLICATION_PAIRS = "replicationPairs";
        String BLR_PAIRS = "blrPairs";
        String ENTITIES = "entities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef TrackingJobs = new BinaryFieldDef(Fields.TRACKING_JOBS, "", "", 1618776013, "TrackingJobs", 0, 0, 0, false, false, false, true, 0, 11615149, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 1621778244, "CGTreeNode", 0, 0, 0, false, false, false, true, 0, 292223, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 1618067403, "ClientTreeNode", 0, 0, 0, false, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef Libraries = new BinaryFieldDef(Fields.LIBRARIES, "", "", 1619717243, "LibraryTreeNode", 0, 0, 0, false, false, false, true, 0, 7451289, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 1626222708, "MATreeNode", 0, 0, 0, false, false, false, true, 0, 7536402, false, false);
        BinaryFieldDef StoragePolcies = new BinaryFieldDef(Fields.STORAGE_POLCIES, "", "", 1621710909, "SPTreeNode", 0, 0, 0, false, false, false, true, 0, 9371750, false, false);
        BinaryFieldDef TrackingPolicies = new BinaryFieldDef(Fields.TRACKING_POLICIES, "", "", 1623054550, "TrackingPolTreeNode", 0, 0, 0, false, false, false, true, 0, 1756455, false, false);
        BinaryFieldDef Criterias = new BinaryFieldDef(Fields.CRITERIAS, "", "", 1611806432, "LMCriteriaTreeNode", 0, 0, 0, false, false, false, true, 0, 14814452, false, false);
        BinaryFieldDef Workflows = new BinaryFieldDef(Fields.WORKFLOWS, "", "", 1617574879, "WorkFlowTreeNode", 0, 0, 0, false, false, false, true, 0, 6234260, false, false);
        BinaryFieldDef Commcells = new BinaryFieldDef(Fields.COMMCELLS, "", "", 1614125989, "Commcells", 0, 0, 0, false, false, false, true, 0, 12811205, false, false);
        BinaryFieldDef ReplicationPairs = new BinaryFieldDef(Fields.REPLICATION_PAIRS, "", "", 1621029766, "ReplicationPairNodeTree", 0, 0, 0, false, false, false, true, 0, 7471213, false, false);
        BinaryFieldDef BlrPairs = new BinaryFieldDef(Fields.BLR_PAIRS, "", "", 1611317026, "BlrPairNodeTree", 0, 0, 0, false, false, false, true, 0, 7449681, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 1610797059, "Entity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
    }

    protected List<GenericEntity>  associations = null;
    protected TrackingJobs  trackingJobs = null;
    protected CGTreeNode  clientGroups = null;
    protected ClientTreeNode  clients = null;
    protected LibraryTreeNode  libraries = null;
    protected MATreeNode  mediaAgents = null;
    protected SPTreeNode  storagePolcies = null;
    protected TrackingPolTreeNode  trackingPolicies = null;
    protected LMCriteriaTreeNode  criterias = null;
    protected WorkFlowTreeNode  workflows = null;
    protected Commcells  commcells = null;
    protected ReplicationPairNodeTree  replicationPairs = null;
    protected BlrPairNodeTree  blrPairs = null;
    protected List<Entity>  entities = null;

    public CommCellTreeNode()
    {
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<GenericEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<GenericEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<GenericEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<GenericEntity> associations)
    {
        List<GenericEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'TrackingJobs' property.
    */ 
    public TrackingJobs getTrackingJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingJobs();
        }
        else{
            return trackingJobs;
        }
    }

   /**
    *Gets the value of the 'TrackingJobs' property.
    */      
    public TrackingJobs getTrackingJobs()
    {
        if(trackingJobs == null)
        {
            trackingJobs = new TrackingJobs();
        }
        return trackingJobs;
    }

   /**
    *Sets the value of the 'TrackingJobs' property.
    */   
    public void setTrackingJobs(TrackingJobs trackingJobs)
    {
        TrackingJobs _oldTrackingJobs = this.trackingJobs;
        this.trackingJobs = trackingJobs;
        firePropertyChange(Fields.TRACKING_JOBS, _oldTrackingJobs, this.trackingJobs); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public CGTreeNode getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public CGTreeNode getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new CGTreeNode();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(CGTreeNode clientGroups)
    {
        CGTreeNode _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public ClientTreeNode getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public ClientTreeNode getClients()
    {
        if(clients == null)
        {
            clients = new ClientTreeNode();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(ClientTreeNode clients)
    {
        ClientTreeNode _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'Libraries' property.
    */ 
    public LibraryTreeNode getLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraries();
        }
        else{
            return libraries;
        }
    }

   /**
    *Gets the value of the 'Libraries' property.
    */      
    public LibraryTreeNode getLibraries()
    {
        if(libraries == null)
        {
            libraries = new LibraryTreeNode();
        }
        return libraries;
    }

   /**
    *Sets the value of the 'Libraries' property.
    */   
    public void setLibraries(LibraryTreeNode libraries)
    {
        LibraryTreeNode _oldLibraries = this.libraries;
        this.libraries = libraries;
        firePropertyChange(Fields.LIBRARIES, _oldLibraries, this.libraries); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public MATreeNode getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public MATreeNode getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new MATreeNode();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(MATreeNode mediaAgents)
    {
        MATreeNode _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'StoragePolcies' property.
    */ 
    public SPTreeNode getStoragePolcies(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolcies();
        }
        else{
            return storagePolcies;
        }
    }

   /**
    *Gets the value of the 'StoragePolcies' property.
    */      
    public SPTreeNode getStoragePolcies()
    {
        if(storagePolcies == null)
        {
            storagePolcies = new SPTreeNode();
        }
        return storagePolcies;
    }

   /**
    *Sets the value of the 'StoragePolcies' property.
    */   
    public void setStoragePolcies(SPTreeNode storagePolcies)
    {
        SPTreeNode _oldStoragePolcies = this.storagePolcies;
        this.storagePolcies = storagePolcies;
        firePropertyChange(Fields.STORAGE_POLCIES, _oldStoragePolcies, this.storagePolcies); 
    }

   /**
    *Gets the value of the 'TrackingPolicies' property.
    */ 
    public TrackingPolTreeNode getTrackingPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingPolicies();
        }
        else{
            return trackingPolicies;
        }
    }

   /**
    *Gets the value of the 'TrackingPolicies' property.
    */      
    public TrackingPolTreeNode getTrackingPolicies()
    {
        if(trackingPolicies == null)
        {
            trackingPolicies = new TrackingPolTreeNode();
        }
        return trackingPolicies;
    }

   /**
    *Sets the value of the 'TrackingPolicies' property.
    */   
    public void setTrackingPolicies(TrackingPolTreeNode trackingPolicies)
    {
        TrackingPolTreeNode _oldTrackingPolicies = this.trackingPolicies;
        this.trackingPolicies = trackingPolicies;
        firePropertyChange(Fields.TRACKING_POLICIES, _oldTrackingPolicies, this.trackingPolicies); 
    }

   /**
    *Gets the value of the 'Criterias' property.
    */ 
    public LMCriteriaTreeNode getCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriterias();
        }
        else{
            return criterias;
        }
    }

   /**
    *Gets the value of the 'Criterias' property.
    */      
    public LMCriteriaTreeNode getCriterias()
    {
        if(criterias == null)
        {
            criterias = new LMCriteriaTreeNode();
        }
        return criterias;
    }

   /**
    *Sets the value of the 'Criterias' property.
    */   
    public void setCriterias(LMCriteriaTreeNode criterias)
    {
        LMCriteriaTreeNode _oldCriterias = this.criterias;
        this.criterias = criterias;
        firePropertyChange(Fields.CRITERIAS, _oldCriterias, this.criterias); 
    }

   /**
    *Gets the value of the 'Workflows' property.
    */ 
    public WorkFlowTreeNode getWorkflows(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflows();
        }
        else{
            return workflows;
        }
    }

   /**
    *Gets the value of the 'Workflows' property.
    */      
    public WorkFlowTreeNode getWorkflows()
    {
        if(workflows == null)
        {
            workflows = new WorkFlowTreeNode();
        }
        return workflows;
    }

   /**
    *Sets the value of the 'Workflows' property.
    */   
    public void setWorkflows(WorkFlowTreeNode workflows)
    {
        WorkFlowTreeNode _oldWorkflows = this.workflows;
        this.workflows = workflows;
        firePropertyChange(Fields.WORKFLOWS, _oldWorkflows, this.workflows); 
    }

   /**
    *Gets the value of the 'Commcells' property.
    */ 
    public Commcells getCommcells(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcells();
        }
        else{
            return commcells;
        }
    }

   /**
    *Gets the value of the 'Commcells' property.
    */      
    public Commcells getCommcells()
    {
        if(commcells == null)
        {
            commcells = new Commcells();
        }
        return commcells;
    }

   /**
    *Sets the value of the 'Commcells' property.
    */   
    public void setCommcells(Commcells commcells)
    {
        Commcells _oldCommcells = this.commcells;
        this.commcells = commcells;
        firePropertyChange(Fields.COMMCELLS, _oldCommcells, this.commcells); 
    }

   /**
    *Gets the value of the 'ReplicationPairs' property.
    */ 
    public ReplicationPairNodeTree getReplicationPairs(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationPairs();
        }
        else{
            return replicationPairs;
        }
    }

   /**
    *Gets the value of the 'ReplicationPairs' property.
    */      
    public ReplicationPairNodeTree getReplicationPairs()
    {
        if(replicationPairs == null)
        {
            replicationPairs = new ReplicationPairNodeTree();
        }
        return replicationPairs;
    }

   /**
    *Sets the value of the 'ReplicationPairs' property.
    */   
    public void setReplicationPairs(ReplicationPairNodeTree replicationPairs)
    {
        ReplicationPairNodeTree _oldReplicationPairs = this.replicationPairs;
        this.replicationPairs = replicationPairs;
        firePropertyChange(Fields.REPLICATION_PAIRS, _oldReplicationPairs, this.replicationPairs); 
    }

   /**
    *Gets the value of the 'BlrPairs' property.
    */ 
    public BlrPairNodeTree getBlrPairs(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrPairs();
        }
        else{
            return blrPairs;
        }
    }

   /**
    *Gets the value of the 'BlrPairs' property.
    */      
    public BlrPairNodeTree getBlrPairs()
    {
        if(blrPairs == null)
        {
            blrPairs = new BlrPairNodeTree();
        }
        return blrPairs;
    }

   /**
    *Sets the value of the 'BlrPairs' property.
    */   
    public void setBlrPairs(BlrPairNodeTree blrPairs)
    {
        BlrPairNodeTree _oldBlrPairs = this.blrPairs;
        this.blrPairs = blrPairs;
        firePropertyChange(Fields.BLR_PAIRS, _oldBlrPairs, this.blrPairs); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<Entity> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<Entity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<Entity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<Entity> entities)
    {
        List<Entity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLTREENODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.TRACKING_JOBS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.LIBRARIES);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.STORAGE_POLCIES);
        allFields.add(Fields.TRACKING_POLICIES);
        allFields.add(Fields.CRITERIAS);
        allFields.add(Fields.WORKFLOWS);
        allFields.add(Fields.COMMCELLS);
        allFields.add(Fields.REPLICATION_PAIRS);
        allFields.add(Fields.BLR_PAIRS);
        allFields.add(Fields.ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLTREENODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.TrackingJobs);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.Libraries);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.StoragePolcies);
        fDefList.add(FieldDefs.TrackingPolicies);
        fDefList.add(FieldDefs.Criterias);
        fDefList.add(FieldDefs.Workflows);
        fDefList.add(FieldDefs.Commcells);
        fDefList.add(FieldDefs.ReplicationPairs);
        fDefList.add(FieldDefs.BlrPairs);
        fDefList.add(FieldDefs.Entities);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 6234260)
                    return FieldDefs.Workflows;
                if (id == 9371750)
                    return FieldDefs.StoragePolcies;
            case 1:
                if (id == 7449681)
                    return FieldDefs.BlrPairs;
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
                if (id == 14814452)
                    return FieldDefs.Criterias;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
                if (id == 7471213)
                    return FieldDefs.ReplicationPairs;
            case 5:
                if (id == 1756455)
                    return FieldDefs.TrackingPolicies;
                if (id == 12811205)
                    return FieldDefs.Commcells;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7451289)
                    return FieldDefs.Libraries;
                if (id == 11615149)
                    return FieldDefs.TrackingJobs;
                if (id == 11814849)
                    return FieldDefs.Entities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9639822;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                        return this.associations;
                if (id == 6234260)
                        return this.workflows;
                if (id == 9371750)
                        return this.storagePolcies;
            case 1:
                if (id == 7449681)
                        return this.blrPairs;
            case 2:
                if (id == 4949512)
                        return this.clients;
                if (id == 7536402)
                        return this.mediaAgents;
                if (id == 14814452)
                        return this.criterias;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
                if (id == 7471213)
                        return this.replicationPairs;
            case 5:
                if (id == 1756455)
                        return this.trackingPolicies;
                if (id == 12811205)
                        return this.commcells;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7451289)
                        return this.libraries;
                if (id == 11615149)
                        return this.trackingJobs;
                if (id == 11814849)
                        return this.entities;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
                if (id == 6234260)
                {
                    this.workflows = (WorkFlowTreeNode)value;
                    return;
                }
                if (id == 9371750)
                {
                    this.storagePolcies = (SPTreeNode)value;
                    return;
                }
            case 1:
                if (id == 7449681)
                {
                    this.blrPairs = (BlrPairNodeTree)value;
                    return;
                }
            case 2:
                if (id == 4949512)
                {
                    this.clients = (ClientTreeNode)value;
                    return;
                }
                if (id == 7536402)
                {
                    this.mediaAgents = (MATreeNode)value;
                    return;
                }
                if (id == 14814452)
                {
                    this.criterias = (LMCriteriaTreeNode)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (CGTreeNode)value;
                    return;
                }
                if (id == 7471213)
                {
                    this.replicationPairs = (ReplicationPairNodeTree)value;
                    return;
                }
            case 5:
                if (id == 1756455)
                {
                    this.trackingPolicies = (TrackingPolTreeNode)value;
                    return;
                }
                if (id == 12811205)
                {
                    this.commcells = (Commcells)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7451289)
                {
                    this.libraries = (LibraryTreeNode)value;
                    return;
                }
                if (id == 11615149)
                {
                    this.trackingJobs = (TrackingJobs)value;
                    return;
                }
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
        }
    }
}
