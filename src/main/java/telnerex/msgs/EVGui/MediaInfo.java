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
* <p>Description: MediaInfo Java Class definition</p>
*/

@Id(120466)
@TagId(50)
public class MediaInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA = "media";
        String EXPORT_LOCATION = "exportLocation";
        String LIBRARY = "library";
        String CONTAINER = "container";
        String UNIQUE_ID = "uniqueId";
        String STORAGE_POLICY = "storagePolicy";
        String STORAGE_POLICY_COPY = "storagePolicyCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Media = new BinaryFieldDef(Fields.MEDIA, "", "", 845971396, "Media", 0, 0, 0, false, false, false, true, 0, 3108836, false, false);
        BinaryFieldDef ExportLocation = new BinaryFieldDef(Fields.EXPORT_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11412361, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 841006235, "Library", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef Container = new BinaryFieldDef(Fields.CONTAINER, "", "", 854813793, "Container", 0, 0, 0, false, false, false, true, 0, 8473729, false, false);
        BinaryFieldDef UniqueId = new BinaryFieldDef(Fields.UNIQUE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7529676, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 839318381, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef StoragePolicyCopy = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY, "", "", 842113154, "StoragePolicyCopy", 0, 0, 0, false, false, false, true, 0, 7168162, false, false);
    }

    protected Media  media = null;
    protected String  exportLocation = null;
    protected Library  library = null;
    protected Container  container = null;
    protected String  uniqueId = null;
    protected StoragePolicy  storagePolicy = null;
    protected StoragePolicyCopy  storagePolicyCopy = null;

    public MediaInfo()
    {
    }

   /**
    *Gets the value of the 'Media' property.
    */ 
    public Media getMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getMedia();
        }
        else{
            return media;
        }
    }

   /**
    *Gets the value of the 'Media' property.
    */      
    public Media getMedia()
    {
        if(media == null)
        {
            media = new Media();
        }
        return media;
    }

   /**
    *Sets the value of the 'Media' property.
    */   
    public void setMedia(Media media)
    {
        Media _oldMedia = this.media;
        this.media = media;
        firePropertyChange(Fields.MEDIA, _oldMedia, this.media); 
    }

   /**
    *Gets the value of the 'ExportLocation' property.
    */ 
    public String getExportLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getExportLocation();
        }
        else{
            return exportLocation;
        }
    }

   /**
    *Gets the value of the 'ExportLocation' property.
    */      
    public String getExportLocation()
    {
        if(exportLocation == null)
        {
            exportLocation = "";
        }
        return exportLocation;
    }

   /**
    *Sets the value of the 'ExportLocation' property.
    */   
    public void setExportLocation(String exportLocation)
    {
        String _oldExportLocation = this.exportLocation;
        this.exportLocation = exportLocation;
        firePropertyChange(Fields.EXPORT_LOCATION, _oldExportLocation, this.exportLocation); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public Library getLibrary(boolean checkNull)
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
    public Library getLibrary()
    {
        if(library == null)
        {
            library = new Library();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(Library library)
    {
Library _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'Container' property.
    */ 
    public Container getContainer(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainer();
        }
        else{
            return container;
        }
    }

   /**
    *Gets the value of the 'Container' property.
    */      
    public Container getContainer()
    {
        if(container == null)
        {
            container = new Container();
        }
        return container;
    }

   /**
    *Sets the value of the 'Container' property.
    */   
    public void setContainer(Container container)
    {
        Container _oldContainer = this.container;
        this.container = container;
        firePropertyChange(Fields.CONTAINER, _oldContainer, this.container); 
    }

   /**
    *Gets the value of the 'UniqueId' property.
    */ 
    public String getUniqueId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueId();
        }
        else{
            return uniqueId;
        }
    }

   /**
    *Gets the value of the 'UniqueId' property.
    */      
    public String getUniqueId()
    {
        if(uniqueId == null)
        {
            uniqueId = "";
        }
        return uniqueId;
    }

   /**
    *Sets the value of the 'UniqueId' property.
    */   
    public void setUniqueId(String uniqueId)
    {
        String _oldUniqueId = this.uniqueId;
        this.uniqueId = uniqueId;
        firePropertyChange(Fields.UNIQUE_ID, _oldUniqueId, this.uniqueId); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'StoragePolicyCopy' property.
    */ 
    public StoragePolicyCopy getStoragePolicyCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopy();
        }
        else{
            return storagePolicyCopy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopy' property.
    */      
    public StoragePolicyCopy getStoragePolicyCopy()
    {
        if(storagePolicyCopy == null)
        {
            storagePolicyCopy = new StoragePolicyCopy();
        }
        return storagePolicyCopy;
    }

   /**
    *Sets the value of the 'StoragePolicyCopy' property.
    */   
    public void setStoragePolicyCopy(StoragePolicyCopy storagePolicyCopy)
    {
        StoragePolicyCopy _oldStoragePolicyCopy = this.storagePolicyCopy;
        this.storagePolicyCopy = storagePolicyCopy;
        firePropertyChange(Fields.STORAGE_POLICY_COPY, _oldStoragePolicyCopy, this.storagePolicyCopy); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA);
        allFields.add(Fields.EXPORT_LOCATION);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.CONTAINER);
        allFields.add(Fields.UNIQUE_ID);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.STORAGE_POLICY_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Media);
        fDefList.add(FieldDefs.ExportLocation);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.Container);
        fDefList.add(FieldDefs.UniqueId);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.StoragePolicyCopy);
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
            case 1:
                if (id == 11412361)
                    return FieldDefs.ExportLocation;
            case 2:
                if (id == 7168162)
                    return FieldDefs.StoragePolicyCopy;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 6:
                if (id == 3108836)
                    return FieldDefs.Media;
                if (id == 7529676)
                    return FieldDefs.UniqueId;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8473729)
                    return FieldDefs.Container;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 120466;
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
            case 1:
                if (id == 11412361)
                        return this.exportLocation;
            case 2:
                if (id == 7168162)
                        return this.storagePolicyCopy;
            case 5:
                if (id == 15213755)
                        return this.library;
            case 6:
                if (id == 3108836)
                        return this.media;
                if (id == 7529676)
                        return this.uniqueId;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8473729)
                        return this.container;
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
            case 1:
                if (id == 11412361)
                {
                    this.exportLocation = (String)value;
                    return;
                }
            case 2:
                if (id == 7168162)
                {
                    this.storagePolicyCopy = (StoragePolicyCopy)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (Library)value;
                    return;
                }
            case 6:
                if (id == 3108836)
                {
                    this.media = (Media)value;
                    return;
                }
                if (id == 7529676)
                {
                    this.uniqueId = (String)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8473729)
                {
                    this.container = (Container)value;
                    return;
                }
        }
    }
}
