package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataAgingOption Java Class definition</p>
*/

@Id(4340583)
@TagId(12)
public class DataAgingOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_GRANULAR = "isGranular";
        String SELECT_COPIES = "selectCopies";
        String PRUNE_SELECTED_COPIES = "pruneSelectedCopies";
        String INCLUDE_ALL = "includeAll";
        String CLIENT = "client";
        String CLIENT_GROUP = "clientGroup";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
        String LIBRARY = "library";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsGranular = new BinaryFieldDef(Fields.IS_GRANULAR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10622634, false, false);
        BinaryFieldDef SelectCopies = new BinaryFieldDef(Fields.SELECT_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1043183, false, false);
        BinaryFieldDef PruneSelectedCopies = new BinaryFieldDef(Fields.PRUNE_SELECTED_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16560024, false, false);
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 5421428, false, false);
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, true, false, false, true, 0, 4242418, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, true, false, false, true, 0, 15213755, false, false);
    }
    protected Boolean  isGranular = null;
    protected Boolean  selectCopies = null;
    protected Boolean  pruneSelectedCopies = null;
    protected Boolean  includeAll = null;
    protected List<ClientEntity>  client = null;
    protected List<ClientGroupEntity>  clientGroup = null;
    protected List<StoragePolicyCopyEntity>  archiveGroupCopy = null;
    protected List<LibraryEntity>  library = null;


    public DataAgingOption()
    {
    }

   /**
    *Gets the value of the 'IsGranular' property.
    */ 
    public Boolean getIsGranular(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsGranular();
        }
        else{
            return isGranular;
        }
    }

   /**
    *Gets the value of the 'IsGranular' property.
    */      
    public boolean getIsGranular()
    {
        if(isGranular == null)
        {
            isGranular = false;
        }
        return isGranular;
    }

   /**
    *Sets the value of the 'IsGranular' property.
    */   
    public void setIsGranular(boolean isGranular)
    {
        Boolean _oldIsGranular = this.isGranular;
        this.isGranular = isGranular;
        firePropertyChange(Fields.IS_GRANULAR, _oldIsGranular, this.isGranular); 
    }

   /**
    *Gets the value of the 'SelectCopies' property.
    */ 
    public Boolean getSelectCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectCopies();
        }
        else{
            return selectCopies;
        }
    }

   /**
    *Gets the value of the 'SelectCopies' property.
    */      
    public boolean getSelectCopies()
    {
        if(selectCopies == null)
        {
            selectCopies = false;
        }
        return selectCopies;
    }

   /**
    *Sets the value of the 'SelectCopies' property.
    */   
    public void setSelectCopies(boolean selectCopies)
    {
        Boolean _oldSelectCopies = this.selectCopies;
        this.selectCopies = selectCopies;
        firePropertyChange(Fields.SELECT_COPIES, _oldSelectCopies, this.selectCopies); 
    }

   /**
    *Gets the value of the 'PruneSelectedCopies' property.
    */ 
    public Boolean getPruneSelectedCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneSelectedCopies();
        }
        else{
            return pruneSelectedCopies;
        }
    }

   /**
    *Gets the value of the 'PruneSelectedCopies' property.
    */      
    public boolean getPruneSelectedCopies()
    {
        if(pruneSelectedCopies == null)
        {
            pruneSelectedCopies = false;
        }
        return pruneSelectedCopies;
    }

   /**
    *Sets the value of the 'PruneSelectedCopies' property.
    */   
    public void setPruneSelectedCopies(boolean pruneSelectedCopies)
    {
        Boolean _oldPruneSelectedCopies = this.pruneSelectedCopies;
        this.pruneSelectedCopies = pruneSelectedCopies;
        firePropertyChange(Fields.PRUNE_SELECTED_COPIES, _oldPruneSelectedCopies, this.pruneSelectedCopies); 
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Boolean getIncludeAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAll();
        }
        else{
            return includeAll;
        }
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */      
    public boolean getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = false;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(boolean includeAll)
    {
        Boolean _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public List<ClientEntity> getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public List<ClientEntity> getClient()
    {
        if(client == null)
        {
            client = new ArrayList<ClientEntity>();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(List<ClientEntity> client)
    {
        List<ClientEntity> _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public List<ClientGroupEntity> getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public List<ClientGroupEntity> getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ArrayList<ClientGroupEntity>();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(List<ClientGroupEntity> clientGroup)
    {
        List<ClientGroupEntity> _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */ 
    public List<StoragePolicyCopyEntity> getArchiveGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroupCopy();
        }
        else{
            return archiveGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */      
    public List<StoragePolicyCopyEntity> getArchiveGroupCopy()
    {
        if(archiveGroupCopy == null)
        {
            archiveGroupCopy = new ArrayList<StoragePolicyCopyEntity>();
        }
        return archiveGroupCopy;
    }

   /**
    *Sets the value of the 'ArchiveGroupCopy' property.
    */   
    public void setArchiveGroupCopy(List<StoragePolicyCopyEntity> archiveGroupCopy)
    {
        List<StoragePolicyCopyEntity> _oldArchiveGroupCopy = this.archiveGroupCopy;
        this.archiveGroupCopy = archiveGroupCopy;
        firePropertyChange(Fields.ARCHIVE_GROUP_COPY, _oldArchiveGroupCopy, this.archiveGroupCopy); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public List<LibraryEntity> getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public List<LibraryEntity> getLibrary()
    {
        if(library == null)
        {
            library = new ArrayList<LibraryEntity>();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(List<LibraryEntity> library)
    {
        List<LibraryEntity> _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the names of the fields declared in the DATAAGINGOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_GRANULAR);
        allFields.add(Fields.SELECT_COPIES);
        allFields.add(Fields.PRUNE_SELECTED_COPIES);
        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        allFields.add(Fields.LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAAGINGOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsGranular);
        fDefList.add(FieldDefs.SelectCopies);
        fDefList.add(FieldDefs.PruneSelectedCopies);
        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.ArchiveGroupCopy);
        fDefList.add(FieldDefs.Library);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 4242418)
            return FieldDefs.ArchiveGroupCopy;
        if (id == 15213755)
            return FieldDefs.Library;
        switch (id % 10) 
        {
            case 3:
                if (id == 1043183)
                    return FieldDefs.SelectCopies;
            case 4:
                if (id == 16560024)
                    return FieldDefs.PruneSelectedCopies;
                if (id == 10622634)
                    return FieldDefs.IsGranular;
            case 5:
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4340583;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        if (id == 4242418)
            return this.archiveGroupCopy;
        if (id == 15213755)
            return this.library;
        switch (id % 10) 
        {
            case 3:
                if (id == 1043183)
                        return this.selectCopies;
            case 4:
                if (id == 16560024)
                        return this.pruneSelectedCopies;
                if (id == 10622634)
                        return this.isGranular;
            case 5:
                if (id == 1280985)
                        return this.includeAll;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
            case 9:
                if (id == 1242059)
                        return this.client;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 4242418)
        {
            this.archiveGroupCopy = (List)value;
            return;
        }
        if (id == 15213755)
        {
            this.library = (List)value;
            return;
        }
        switch (id % 10) 
        {
            case 3:
                if (id == 1043183)
                {
                    this.selectCopies = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 16560024)
                {
                    this.pruneSelectedCopies = (Boolean)value;
                    return;
                }
                if (id == 10622634)
                {
                    this.isGranular = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1280985)
                {
                    this.includeAll = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (List)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (List)value;
                    return;
                }
        }
    }
}
