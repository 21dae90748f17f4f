package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PhysicalMedia Java Class definition</p>
*/

@Id(5094701)
@TagId(121)
public class PhysicalMedia extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String MEDIA_TYPE_ID = "mediaTypeId";
        String DATA_SIZE = "dataSize";
        String UNIQUE_ID = "uniqueId";
        String BARCODE = "barcode";
        String EXPORT_LOCATION = "exportLocation";
        String LIBRARY = "library";
        String SUBCLIENT = "subclient";
        String CONTAINER_ID = "containerId";
        String CONTAINER_NAME = "containerName";
        String STORAGE_POLICY = "storagePolicy";
        String COPY_PRECEDENCE = "copyPrecedence";
        String STORAGE_COPY = "storageCopy";
        String MEDIA_ID = "mediaId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef MediaTypeId = new BinaryFieldDef(Fields.MEDIA_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14783225, false, false);
        BinaryFieldDef DataSize = new BinaryFieldDef(Fields.DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10641099, false, false);
        BinaryFieldDef UniqueId = new BinaryFieldDef(Fields.UNIQUE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7529676, false, false);
        BinaryFieldDef Barcode = new BinaryFieldDef(Fields.BARCODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1960064, false, false);
        BinaryFieldDef ExportLocation = new BinaryFieldDef(Fields.EXPORT_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11412361, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15213755, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef ContainerId = new BinaryFieldDef(Fields.CONTAINER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306172, false, false);
        BinaryFieldDef ContainerName = new BinaryFieldDef(Fields.CONTAINER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3805868, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef StorageCopy = new BinaryFieldDef(Fields.STORAGE_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 10793104, false, false);
        BinaryFieldDef MediaId = new BinaryFieldDef(Fields.MEDIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1249311, false, false);
    }

    protected Integer  flags = null;
    protected Integer  mediaTypeId = null;
    protected Long  dataSize = null;
    protected String  uniqueId = null;
    protected String  barcode = null;
    protected String  exportLocation = null;
    protected String  library = null;
    protected SubClientEntity  subclient = null;
    protected Integer  containerId = null;
    protected String  containerName = null;
    protected StoragePolicyEntity  storagePolicy = null;
    protected Integer  copyPrecedence = null;
    protected StoragePolicyCopyEntity  storageCopy = null;
    protected Integer  mediaId = null;

    public PhysicalMedia()
    {
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'MediaTypeId' property.
    */ 
    public Integer getMediaTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaTypeId();
        }
        else{
            return mediaTypeId;
        }
    }

   /**
    *Gets the value of the 'MediaTypeId' property.
    */      
    public int getMediaTypeId()
    {
        if(mediaTypeId == null)
        {
            mediaTypeId = 0;
        }
        return mediaTypeId;
    }

   /**
    *Sets the value of the 'MediaTypeId' property.
    */   
    public void setMediaTypeId(int mediaTypeId)
    {
Integer _oldMediaTypeId = this.mediaTypeId;
        this.mediaTypeId = mediaTypeId;
        firePropertyChange(Fields.MEDIA_TYPE_ID, _oldMediaTypeId, this.mediaTypeId); 
    }

   /**
    *Gets the value of the 'DataSize' property.
    */ 
    public Long getDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSize();
        }
        else{
            return dataSize;
        }
    }

   /**
    *Gets the value of the 'DataSize' property.
    */      
    public long getDataSize()
    {
        if(dataSize == null)
        {
            dataSize = 0L;
        }
        return dataSize;
    }

   /**
    *Sets the value of the 'DataSize' property.
    */   
    public void setDataSize(long dataSize)
    {
Long _oldDataSize = this.dataSize;
        this.dataSize = dataSize;
        firePropertyChange(Fields.DATA_SIZE, _oldDataSize, this.dataSize); 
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
    *Gets the value of the 'Barcode' property.
    */ 
    public String getBarcode(boolean checkNull)
    {
        if(checkNull)
        {
            return getBarcode();
        }
        else{
            return barcode;
        }
    }

   /**
    *Gets the value of the 'Barcode' property.
    */      
    public String getBarcode()
    {
        if(barcode == null)
        {
            barcode = "";
        }
        return barcode;
    }

   /**
    *Sets the value of the 'Barcode' property.
    */   
    public void setBarcode(String barcode)
    {
        String _oldBarcode = this.barcode;
        this.barcode = barcode;
        firePropertyChange(Fields.BARCODE, _oldBarcode, this.barcode); 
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
    public String getLibrary(boolean checkNull)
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
    public String getLibrary()
    {
        if(library == null)
        {
            library = "";
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(String library)
    {
        String _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientEntity getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientEntity getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientEntity subclient)
    {
SubClientEntity _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'ContainerId' property.
    */ 
    public Integer getContainerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerId();
        }
        else{
            return containerId;
        }
    }

   /**
    *Gets the value of the 'ContainerId' property.
    */      
    public int getContainerId()
    {
        if(containerId == null)
        {
            containerId = 0;
        }
        return containerId;
    }

   /**
    *Sets the value of the 'ContainerId' property.
    */   
    public void setContainerId(int containerId)
    {
Integer _oldContainerId = this.containerId;
        this.containerId = containerId;
        firePropertyChange(Fields.CONTAINER_ID, _oldContainerId, this.containerId); 
    }

   /**
    *Gets the value of the 'ContainerName' property.
    */ 
    public String getContainerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerName();
        }
        else{
            return containerName;
        }
    }

   /**
    *Gets the value of the 'ContainerName' property.
    */      
    public String getContainerName()
    {
        if(containerName == null)
        {
            containerName = "";
        }
        return containerName;
    }

   /**
    *Sets the value of the 'ContainerName' property.
    */   
    public void setContainerName(String containerName)
    {
        String _oldContainerName = this.containerName;
        this.containerName = containerName;
        firePropertyChange(Fields.CONTAINER_NAME, _oldContainerName, this.containerName); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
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
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public Integer getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public int getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(int copyPrecedence)
    {
Integer _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'StorageCopy' property.
    */ 
    public StoragePolicyCopyEntity getStorageCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageCopy();
        }
        else{
            return storageCopy;
        }
    }

   /**
    *Gets the value of the 'StorageCopy' property.
    */      
    public StoragePolicyCopyEntity getStorageCopy()
    {
        if(storageCopy == null)
        {
            storageCopy = new StoragePolicyCopyEntity();
        }
        return storageCopy;
    }

   /**
    *Sets the value of the 'StorageCopy' property.
    */   
    public void setStorageCopy(StoragePolicyCopyEntity storageCopy)
    {
StoragePolicyCopyEntity _oldStorageCopy = this.storageCopy;
        this.storageCopy = storageCopy;
        firePropertyChange(Fields.STORAGE_COPY, _oldStorageCopy, this.storageCopy); 
    }

   /**
    *Gets the value of the 'MediaId' property.
    */ 
    public Integer getMediaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaId();
        }
        else{
            return mediaId;
        }
    }

   /**
    *Gets the value of the 'MediaId' property.
    */      
    public int getMediaId()
    {
        if(mediaId == null)
        {
            mediaId = 0;
        }
        return mediaId;
    }

   /**
    *Sets the value of the 'MediaId' property.
    */   
    public void setMediaId(int mediaId)
    {
Integer _oldMediaId = this.mediaId;
        this.mediaId = mediaId;
        firePropertyChange(Fields.MEDIA_ID, _oldMediaId, this.mediaId); 
    }

   /**
    *Gets the names of the fields declared in the PHYSICALMEDIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.MEDIA_TYPE_ID);
        allFields.add(Fields.DATA_SIZE);
        allFields.add(Fields.UNIQUE_ID);
        allFields.add(Fields.BARCODE);
        allFields.add(Fields.EXPORT_LOCATION);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.CONTAINER_ID);
        allFields.add(Fields.CONTAINER_NAME);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.STORAGE_COPY);
        allFields.add(Fields.MEDIA_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PHYSICALMEDIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.MediaTypeId);
        fDefList.add(FieldDefs.DataSize);
        fDefList.add(FieldDefs.UniqueId);
        fDefList.add(FieldDefs.Barcode);
        fDefList.add(FieldDefs.ExportLocation);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.ContainerId);
        fDefList.add(FieldDefs.ContainerName);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.StorageCopy);
        fDefList.add(FieldDefs.MediaId);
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
                if (id == 1249311)
                    return FieldDefs.MediaId;
                if (id == 11412361)
                    return FieldDefs.ExportLocation;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
            case 2:
                if (id == 6306172)
                    return FieldDefs.ContainerId;
            case 4:
                if (id == 1960064)
                    return FieldDefs.Barcode;
                if (id == 10793104)
                    return FieldDefs.StorageCopy;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
                if (id == 14783225)
                    return FieldDefs.MediaTypeId;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 6:
                if (id == 7529676)
                    return FieldDefs.UniqueId;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3805868)
                    return FieldDefs.ContainerName;
            case 9:
                if (id == 10641099)
                    return FieldDefs.DataSize;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5094701;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1249311)
                        return this.mediaId;
                if (id == 11412361)
                        return this.exportLocation;
                if (id == 12336991)
                        return this.copyPrecedence;
            case 2:
                if (id == 6306172)
                        return this.containerId;
            case 4:
                if (id == 1960064)
                        return this.barcode;
                if (id == 10793104)
                        return this.storageCopy;
            case 5:
                if (id == 13627015)
                        return this.flags;
                if (id == 14783225)
                        return this.mediaTypeId;
                if (id == 15213755)
                        return this.library;
            case 6:
                if (id == 7529676)
                        return this.uniqueId;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3805868)
                        return this.containerName;
            case 9:
                if (id == 10641099)
                        return this.dataSize;
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 1249311)
                {
                    this.mediaId = (Integer)value;
                    return;
                }
                if (id == 11412361)
                {
                    this.exportLocation = (String)value;
                    return;
                }
                if (id == 12336991)
                {
                    this.copyPrecedence = (Integer)value;
                    return;
                }
            case 2:
                if (id == 6306172)
                {
                    this.containerId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1960064)
                {
                    this.barcode = (String)value;
                    return;
                }
                if (id == 10793104)
                {
                    this.storageCopy = (StoragePolicyCopyEntity)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
                if (id == 14783225)
                {
                    this.mediaTypeId = (Integer)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (String)value;
                    return;
                }
            case 6:
                if (id == 7529676)
                {
                    this.uniqueId = (String)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3805868)
                {
                    this.containerName = (String)value;
                    return;
                }
            case 9:
                if (id == 10641099)
                {
                    this.dataSize = (Long)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (SubClientEntity)value;
                    return;
                }
        }
    }
}
