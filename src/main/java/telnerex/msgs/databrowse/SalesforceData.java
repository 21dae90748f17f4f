package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceData Java Class definition</p>
*/

@Id(12874185)
@TagId(121)
public class SalesforceData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OBJECT_METADATA = "objectMetadata";
        String FILE_METADATA = "fileMetadata";
        String METADATA_INFO = "metadataInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ObjectMetadata = new BinaryFieldDef(Fields.OBJECT_METADATA, "", "", 2043912110, "ObjectMetadata", 0, 0, 0, false, false, false, true, 0, 9229198, false, false);
        BinaryFieldDef FileMetadata = new BinaryFieldDef(Fields.FILE_METADATA, "", "", 2036591851, "FileMetadata", 0, 0, 0, false, false, false, true, 0, 10000587, false, false);
        BinaryFieldDef MetadataInfo = new BinaryFieldDef(Fields.METADATA_INFO, "", "", 2038200477, "MetadataInfo", 0, 0, 0, false, false, false, true, 0, 11609213, false, false);
    }

    protected ObjectMetadata  objectMetadata = null;
    protected FileMetadata  fileMetadata = null;
    protected MetadataInfo  metadataInfo = null;

    public SalesforceData()
    {
    }

   /**
    *Gets the value of the 'ObjectMetadata' property.
    */ 
    public ObjectMetadata getObjectMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectMetadata();
        }
        else{
            return objectMetadata;
        }
    }

   /**
    *Gets the value of the 'ObjectMetadata' property.
    */      
    public ObjectMetadata getObjectMetadata()
    {
        if(objectMetadata == null)
        {
            objectMetadata = new ObjectMetadata();
        }
        return objectMetadata;
    }

   /**
    *Sets the value of the 'ObjectMetadata' property.
    */   
    public void setObjectMetadata(ObjectMetadata objectMetadata)
    {
        ObjectMetadata _oldObjectMetadata = this.objectMetadata;
        this.objectMetadata = objectMetadata;
        firePropertyChange(Fields.OBJECT_METADATA, _oldObjectMetadata, this.objectMetadata); 
    }

   /**
    *Gets the value of the 'FileMetadata' property.
    */ 
    public FileMetadata getFileMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileMetadata();
        }
        else{
            return fileMetadata;
        }
    }

   /**
    *Gets the value of the 'FileMetadata' property.
    */      
    public FileMetadata getFileMetadata()
    {
        if(fileMetadata == null)
        {
            fileMetadata = new FileMetadata();
        }
        return fileMetadata;
    }

   /**
    *Sets the value of the 'FileMetadata' property.
    */   
    public void setFileMetadata(FileMetadata fileMetadata)
    {
        FileMetadata _oldFileMetadata = this.fileMetadata;
        this.fileMetadata = fileMetadata;
        firePropertyChange(Fields.FILE_METADATA, _oldFileMetadata, this.fileMetadata); 
    }

   /**
    *Gets the value of the 'MetadataInfo' property.
    */ 
    public MetadataInfo getMetadataInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMetadataInfo();
        }
        else{
            return metadataInfo;
        }
    }

   /**
    *Gets the value of the 'MetadataInfo' property.
    */      
    public MetadataInfo getMetadataInfo()
    {
        if(metadataInfo == null)
        {
            metadataInfo = new MetadataInfo();
        }
        return metadataInfo;
    }

   /**
    *Sets the value of the 'MetadataInfo' property.
    */   
    public void setMetadataInfo(MetadataInfo metadataInfo)
    {
        MetadataInfo _oldMetadataInfo = this.metadataInfo;
        this.metadataInfo = metadataInfo;
        firePropertyChange(Fields.METADATA_INFO, _oldMetadataInfo, this.metadataInfo); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OBJECT_METADATA);
        allFields.add(Fields.FILE_METADATA);
        allFields.add(Fields.METADATA_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ObjectMetadata);
        fDefList.add(FieldDefs.FileMetadata);
        fDefList.add(FieldDefs.MetadataInfo);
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
            case 3:
                if (id == 11609213)
                    return FieldDefs.MetadataInfo;
            case 7:
                if (id == 10000587)
                    return FieldDefs.FileMetadata;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9229198)
                    return FieldDefs.ObjectMetadata;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12874185;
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
            case 3:
                if (id == 11609213)
                        return this.metadataInfo;
            case 7:
                if (id == 10000587)
                        return this.fileMetadata;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9229198)
                        return this.objectMetadata;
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
            case 3:
                if (id == 11609213)
                {
                    this.metadataInfo = (MetadataInfo)value;
                    return;
                }
            case 7:
                if (id == 10000587)
                {
                    this.fileMetadata = (FileMetadata)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9229198)
                {
                    this.objectMetadata = (ObjectMetadata)value;
                    return;
                }
        }
    }
}
