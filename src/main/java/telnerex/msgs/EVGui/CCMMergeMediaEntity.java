package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMMergeMediaEntity Java Class definition</p>
*/

@Id(16335772)
@TagId(50)
public class CCMMergeMediaEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SELECTED = "isSelected";
        String IS_DEFAULT = "isDefault";
        String LIBRARY = "library";
        String MEDIA_AGENT = "mediaAgent";
        String DRIVE_POOL = "drivePool";
        String SPARE_GROUP = "spareGroup";
        String MEDIA_TYPE = "mediaType";
        String CONFIRM = "confirm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSelected = new BinaryFieldDef(Fields.IS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12425701, false, false);
        BinaryFieldDef IsDefault = new BinaryFieldDef(Fields.IS_DEFAULT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8723895, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15213755, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8442054, false, false);
        BinaryFieldDef SpareGroup = new BinaryFieldDef(Fields.SPARE_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4080104, false, false);
        BinaryFieldDef MediaType = new BinaryFieldDef(Fields.MEDIA_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9756990, false, false);
        BinaryFieldDef Confirm = new BinaryFieldDef(Fields.CONFIRM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11593408, false, false);
    }

    protected Boolean  isSelected = null;
    protected Boolean  isDefault = null;
    protected String  library = null;
    protected String  mediaAgent = null;
    protected String  drivePool = null;
    protected String  spareGroup = null;
    protected String  mediaType = null;
    protected Boolean  confirm = null;

    public CCMMergeMediaEntity()
    {
    }

   /**
    *Initializes a new instance of the CCMMERGEMEDIAENTITY class using the data from an existing CCMMERGEMEDIAENTITY object.
    */   
    public CCMMergeMediaEntity(CCMMergeMediaEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.isSelected = existingObject.isSelected;

        this.isDefault = existingObject.isDefault;

        this.library = existingObject.library;

        this.mediaAgent = existingObject.mediaAgent;

        this.drivePool = existingObject.drivePool;

        this.spareGroup = existingObject.spareGroup;

        this.mediaType = existingObject.mediaType;

        this.confirm = existingObject.confirm;

    }

   /**
    *Gets the value of the 'IsSelected' property.
    */ 
    public Boolean getIsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSelected();
        }
        else{
            return isSelected;
        }
    }

   /**
    *Gets the value of the 'IsSelected' property.
    */      
    public boolean getIsSelected()
    {
        if(isSelected == null)
        {
            isSelected = false;
        }
        return isSelected;
    }

   /**
    *Sets the value of the 'IsSelected' property.
    */   
    public void setIsSelected(boolean isSelected)
    {
        Boolean _oldIsSelected = this.isSelected;
        this.isSelected = isSelected;
        firePropertyChange(Fields.IS_SELECTED, _oldIsSelected, this.isSelected); 
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */ 
    public Boolean getIsDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefault();
        }
        else{
            return isDefault;
        }
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */      
    public boolean getIsDefault()
    {
        if(isDefault == null)
        {
            isDefault = false;
        }
        return isDefault;
    }

   /**
    *Sets the value of the 'IsDefault' property.
    */   
    public void setIsDefault(boolean isDefault)
    {
        Boolean _oldIsDefault = this.isDefault;
        this.isDefault = isDefault;
        firePropertyChange(Fields.IS_DEFAULT, _oldIsDefault, this.isDefault); 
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
    *Gets the value of the 'MediaAgent' property.
    */ 
    public String getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public String getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = "";
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(String mediaAgent)
    {
        String _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */ 
    public String getDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePool();
        }
        else{
            return drivePool;
        }
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */      
    public String getDrivePool()
    {
        if(drivePool == null)
        {
            drivePool = "";
        }
        return drivePool;
    }

   /**
    *Sets the value of the 'DrivePool' property.
    */   
    public void setDrivePool(String drivePool)
    {
        String _oldDrivePool = this.drivePool;
        this.drivePool = drivePool;
        firePropertyChange(Fields.DRIVE_POOL, _oldDrivePool, this.drivePool); 
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */ 
    public String getSpareGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareGroup();
        }
        else{
            return spareGroup;
        }
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */      
    public String getSpareGroup()
    {
        if(spareGroup == null)
        {
            spareGroup = "";
        }
        return spareGroup;
    }

   /**
    *Sets the value of the 'SpareGroup' property.
    */   
    public void setSpareGroup(String spareGroup)
    {
        String _oldSpareGroup = this.spareGroup;
        this.spareGroup = spareGroup;
        firePropertyChange(Fields.SPARE_GROUP, _oldSpareGroup, this.spareGroup); 
    }

   /**
    *Gets the value of the 'MediaType' property.
    */ 
    public String getMediaType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaType();
        }
        else{
            return mediaType;
        }
    }

   /**
    *Gets the value of the 'MediaType' property.
    */      
    public String getMediaType()
    {
        if(mediaType == null)
        {
            mediaType = "";
        }
        return mediaType;
    }

   /**
    *Sets the value of the 'MediaType' property.
    */   
    public void setMediaType(String mediaType)
    {
        String _oldMediaType = this.mediaType;
        this.mediaType = mediaType;
        firePropertyChange(Fields.MEDIA_TYPE, _oldMediaType, this.mediaType); 
    }

   /**
    *Gets the value of the 'Confirm' property.
    */ 
    public Boolean getConfirm(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfirm();
        }
        else{
            return confirm;
        }
    }

   /**
    *Gets the value of the 'Confirm' property.
    */      
    public boolean getConfirm()
    {
        if(confirm == null)
        {
            confirm = false;
        }
        return confirm;
    }

   /**
    *Sets the value of the 'Confirm' property.
    */   
    public void setConfirm(boolean confirm)
    {
        Boolean _oldConfirm = this.confirm;
        this.confirm = confirm;
        firePropertyChange(Fields.CONFIRM, _oldConfirm, this.confirm); 
    }

   /**
    *Gets the names of the fields declared in the CCMMERGEMEDIAENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SELECTED);
        allFields.add(Fields.IS_DEFAULT);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.SPARE_GROUP);
        allFields.add(Fields.MEDIA_TYPE);
        allFields.add(Fields.CONFIRM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMMERGEMEDIAENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSelected);
        fDefList.add(FieldDefs.IsDefault);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.SpareGroup);
        fDefList.add(FieldDefs.MediaType);
        fDefList.add(FieldDefs.Confirm);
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
                if (id == 9756990)
                    return FieldDefs.MediaType;
            case 1:
                if (id == 12425701)
                    return FieldDefs.IsSelected;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 4080104)
                    return FieldDefs.SpareGroup;
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 8723895)
                    return FieldDefs.IsDefault;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11593408)
                    return FieldDefs.Confirm;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16335772;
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
                if (id == 9756990)
                        return this.mediaType;
            case 1:
                if (id == 12425701)
                        return this.isSelected;
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 4080104)
                        return this.spareGroup;
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 8723895)
                        return this.isDefault;
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11593408)
                        return this.confirm;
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
                if (id == 9756990)
                {
                    this.mediaType = (String)value;
                    return;
                }
            case 1:
                if (id == 12425701)
                {
                    this.isSelected = (Boolean)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (String)value;
                    return;
                }
            case 4:
                if (id == 4080104)
                {
                    this.spareGroup = (String)value;
                    return;
                }
                if (id == 8442054)
                {
                    this.drivePool = (String)value;
                    return;
                }
            case 5:
                if (id == 8723895)
                {
                    this.isDefault = (Boolean)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11593408)
                {
                    this.confirm = (Boolean)value;
                    return;
                }
        }
    }
}
