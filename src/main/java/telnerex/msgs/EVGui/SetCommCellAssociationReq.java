package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetCommCellAssociationReq Java Class definition</p>
*/

@Id(9403757)
@TagId(50)
public class SetCommCellAssociationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUP_ID = "groupId";
        String COMMCELL_ID = "commcellId";
        String CLIENT_GROUPS = "clientGroups";
        String CLIENTS = "clients";
        String LIBRARIES = "libraries";
        String MEDIA_AGENTS = "mediaAgents";
        String STORAGE_POLCIES = "storagePolcies";
        String TASKS = "tasks";
        String VT_POLICIES = "vtPolicies";
        String ARRAYS = "arrays";
        String CONTAINERS = "containers";
        String LOCATIONS = "locations";
        String SHELVES = "shelves";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 292223, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 852004604, "AppId", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
        BinaryFieldDef Libraries = new BinaryFieldDef(Fields.LIBRARIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7451289, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7536402, false, false);
        BinaryFieldDef StoragePolcies = new BinaryFieldDef(Fields.STORAGE_POLCIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9371750, false, false);
        BinaryFieldDef Tasks = new BinaryFieldDef(Fields.TASKS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, true, false, false, false, 0, 9468814, false, false);
        BinaryFieldDef VtPolicies = new BinaryFieldDef(Fields.VT_POLICIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5228078, false, false);
        BinaryFieldDef Arrays = new BinaryFieldDef(Fields.ARRAYS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 121146, false, false);
        BinaryFieldDef Containers = new BinaryFieldDef(Fields.CONTAINERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11027474, false, false);
        BinaryFieldDef Locations = new BinaryFieldDef(Fields.LOCATIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10770270, false, false);
        BinaryFieldDef Shelves = new BinaryFieldDef(Fields.SHELVES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10929256, false, false);
    }

    protected Integer  groupId = null;
    protected Integer  commcellId = null;
    protected List  clientGroups = null;
    protected List<AppId>  clients = null;
    protected List  libraries = null;
    protected List  mediaAgents = null;
    protected List  storagePolcies = null;
    protected List<Long>  tasks = null;
    protected List  vtPolicies = null;
    protected List  arrays = null;
    protected List  containers = null;
    protected List  locations = null;
    protected List  shelves = null;

    public SetCommCellAssociationReq()
    {
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List getClientGroups(boolean checkNull)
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
    public List getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<Object>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List clientGroups)
    {
        List _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<AppId> getClients(boolean checkNull)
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
    public List<AppId> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<AppId>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<AppId> clients)
    {
        List<AppId> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the value of the 'Libraries' property.
    */ 
    public List getLibraries(boolean checkNull)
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
    public List getLibraries()
    {
        if(libraries == null)
        {
            libraries = new ArrayList<Object>();
        }
        return libraries;
    }

   /**
    *Sets the value of the 'Libraries' property.
    */   
    public void setLibraries(List libraries)
    {
        List _oldLibraries = this.libraries;
        this.libraries = libraries;
        firePropertyChange(Fields.LIBRARIES, _oldLibraries, this.libraries); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List getMediaAgents(boolean checkNull)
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
    public List getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<Object>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List mediaAgents)
    {
        List _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'StoragePolcies' property.
    */ 
    public List getStoragePolcies(boolean checkNull)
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
    public List getStoragePolcies()
    {
        if(storagePolcies == null)
        {
            storagePolcies = new ArrayList<Object>();
        }
        return storagePolcies;
    }

   /**
    *Sets the value of the 'StoragePolcies' property.
    */   
    public void setStoragePolcies(List storagePolcies)
    {
        List _oldStoragePolcies = this.storagePolcies;
        this.storagePolcies = storagePolcies;
        firePropertyChange(Fields.STORAGE_POLCIES, _oldStoragePolcies, this.storagePolcies); 
    }

   /**
    *Gets the value of the 'Tasks' property.
    */ 
    public List<Long> getTasks(boolean checkNull)
    {
        if(checkNull)
        {
            return getTasks();
        }
        else{
            return tasks;
        }
    }

   /**
    *Gets the value of the 'Tasks' property.
    */      
    public List<Long> getTasks()
    {
        if(tasks == null)
        {
            tasks = new ArrayList<Long>();
        }
        return tasks;
    }

   /**
    *Sets the value of the 'Tasks' property.
    */   
    public void setTasks(List<Long> tasks)
    {
        List<Long> _oldTasks = this.tasks;
        this.tasks = tasks;
        firePropertyChange(Fields.TASKS, _oldTasks, this.tasks); 
    }

   /**
    *Gets the value of the 'VtPolicies' property.
    */ 
    public List getVtPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getVtPolicies();
        }
        else{
            return vtPolicies;
        }
    }

   /**
    *Gets the value of the 'VtPolicies' property.
    */      
    public List getVtPolicies()
    {
        if(vtPolicies == null)
        {
            vtPolicies = new ArrayList<Object>();
        }
        return vtPolicies;
    }

   /**
    *Sets the value of the 'VtPolicies' property.
    */   
    public void setVtPolicies(List vtPolicies)
    {
        List _oldVtPolicies = this.vtPolicies;
        this.vtPolicies = vtPolicies;
        firePropertyChange(Fields.VT_POLICIES, _oldVtPolicies, this.vtPolicies); 
    }

   /**
    *Gets the value of the 'Arrays' property.
    */ 
    public List getArrays(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrays();
        }
        else{
            return arrays;
        }
    }

   /**
    *Gets the value of the 'Arrays' property.
    */      
    public List getArrays()
    {
        if(arrays == null)
        {
            arrays = new ArrayList<Object>();
        }
        return arrays;
    }

   /**
    *Sets the value of the 'Arrays' property.
    */   
    public void setArrays(List arrays)
    {
        List _oldArrays = this.arrays;
        this.arrays = arrays;
        firePropertyChange(Fields.ARRAYS, _oldArrays, this.arrays); 
    }

   /**
    *Gets the value of the 'Containers' property.
    */ 
    public List getContainers(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainers();
        }
        else{
            return containers;
        }
    }

   /**
    *Gets the value of the 'Containers' property.
    */      
    public List getContainers()
    {
        if(containers == null)
        {
            containers = new ArrayList<Object>();
        }
        return containers;
    }

   /**
    *Sets the value of the 'Containers' property.
    */   
    public void setContainers(List containers)
    {
        List _oldContainers = this.containers;
        this.containers = containers;
        firePropertyChange(Fields.CONTAINERS, _oldContainers, this.containers); 
    }

   /**
    *Gets the value of the 'Locations' property.
    */ 
    public List getLocations(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocations();
        }
        else{
            return locations;
        }
    }

   /**
    *Gets the value of the 'Locations' property.
    */      
    public List getLocations()
    {
        if(locations == null)
        {
            locations = new ArrayList<Object>();
        }
        return locations;
    }

   /**
    *Sets the value of the 'Locations' property.
    */   
    public void setLocations(List locations)
    {
        List _oldLocations = this.locations;
        this.locations = locations;
        firePropertyChange(Fields.LOCATIONS, _oldLocations, this.locations); 
    }

   /**
    *Gets the value of the 'Shelves' property.
    */ 
    public List getShelves(boolean checkNull)
    {
        if(checkNull)
        {
            return getShelves();
        }
        else{
            return shelves;
        }
    }

   /**
    *Gets the value of the 'Shelves' property.
    */      
    public List getShelves()
    {
        if(shelves == null)
        {
            shelves = new ArrayList<Object>();
        }
        return shelves;
    }

   /**
    *Sets the value of the 'Shelves' property.
    */   
    public void setShelves(List shelves)
    {
        List _oldShelves = this.shelves;
        this.shelves = shelves;
        firePropertyChange(Fields.SHELVES, _oldShelves, this.shelves); 
    }

   /**
    *Gets the names of the fields declared in the SETCOMMCELLASSOCIATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.CLIENTS);
        allFields.add(Fields.LIBRARIES);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.STORAGE_POLCIES);
        allFields.add(Fields.TASKS);
        allFields.add(Fields.VT_POLICIES);
        allFields.add(Fields.ARRAYS);
        allFields.add(Fields.CONTAINERS);
        allFields.add(Fields.LOCATIONS);
        allFields.add(Fields.SHELVES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCOMMCELLASSOCIATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.Clients);
        fDefList.add(FieldDefs.Libraries);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.StoragePolcies);
        fDefList.add(FieldDefs.Tasks);
        fDefList.add(FieldDefs.VtPolicies);
        fDefList.add(FieldDefs.Arrays);
        fDefList.add(FieldDefs.Containers);
        fDefList.add(FieldDefs.Locations);
        fDefList.add(FieldDefs.Shelves);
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
                if (id == 9371750)
                    return FieldDefs.StoragePolcies;
                if (id == 10770270)
                    return FieldDefs.Locations;
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
            case 4:
                if (id == 9468814)
                    return FieldDefs.Tasks;
                if (id == 11027474)
                    return FieldDefs.Containers;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 6:
                if (id == 121146)
                    return FieldDefs.Arrays;
                if (id == 8215546)
                    return FieldDefs.GroupId;
                if (id == 10929256)
                    return FieldDefs.Shelves;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5228078)
                    return FieldDefs.VtPolicies;
            case 9:
                if (id == 7451289)
                    return FieldDefs.Libraries;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9403757;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9371750)
                        return this.storagePolcies;
                if (id == 10770270)
                        return this.locations;
            case 2:
                if (id == 4949512)
                        return this.clients;
                if (id == 7536402)
                        return this.mediaAgents;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
            case 4:
                if (id == 9468814)
                        return this.tasks;
                if (id == 11027474)
                        return this.containers;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 6:
                if (id == 121146)
                        return this.arrays;
                if (id == 8215546)
                        return this.groupId;
                if (id == 10929256)
                        return this.shelves;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5228078)
                        return this.vtPolicies;
            case 9:
                if (id == 7451289)
                        return this.libraries;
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
                if (id == 9371750)
                {
                    this.storagePolcies = (List)value;
                    return;
                }
                if (id == 10770270)
                {
                    this.locations = (List)value;
                    return;
                }
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
            case 4:
                if (id == 9468814)
                {
                    this.tasks = (List)value;
                    return;
                }
                if (id == 11027474)
                {
                    this.containers = (List)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 121146)
                {
                    this.arrays = (List)value;
                    return;
                }
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
                    return;
                }
                if (id == 10929256)
                {
                    this.shelves = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5228078)
                {
                    this.vtPolicies = (List)value;
                    return;
                }
            case 9:
                if (id == 7451289)
                {
                    this.libraries = (List)value;
                    return;
                }
        }
    }
}
