package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LocationEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverNewMediaBySlot Java Class definition</p>
*/

@Id(550562)
@TagId(12)
public class DiscoverNewMediaBySlot extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLEANING_MEDIA = "cleaningMedia";
        String LIBRARY_SLOT = "librarySlot";
        String DEFAULT_GROUP_ID = "defaultGroupId";
        String IMPORTING_MEDIA = "importingMedia";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CleaningMedia = new BinaryFieldDef(Fields.CLEANING_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9167467, false, false);
        BinaryFieldDef LibrarySlot = new BinaryFieldDef(Fields.LIBRARY_SLOT, "", "", 317579288, "LocationEntity", 0, 0, 0, false, false, false, true, 0, 11054425, false, false);
        BinaryFieldDef DefaultGroupId = new BinaryFieldDef(Fields.DEFAULT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15843961, false, false);
        BinaryFieldDef ImportingMedia = new BinaryFieldDef(Fields.IMPORTING_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13796295, false, false);
    }

    protected Boolean  cleaningMedia = null;
    protected LocationEntity  librarySlot = null;
    protected Integer  defaultGroupId = null;
    protected Boolean  importingMedia = null;

    public DiscoverNewMediaBySlot()
    {
    }

   /**
    *Gets the value of the 'CleaningMedia' property.
    */ 
    public Boolean getCleaningMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleaningMedia();
        }
        else{
            return cleaningMedia;
        }
    }

   /**
    *Gets the value of the 'CleaningMedia' property.
    */      
    public boolean getCleaningMedia()
    {
        if(cleaningMedia == null)
        {
            cleaningMedia = false;
        }
        return cleaningMedia;
    }

   /**
    *Sets the value of the 'CleaningMedia' property.
    */   
    public void setCleaningMedia(boolean cleaningMedia)
    {
        Boolean _oldCleaningMedia = this.cleaningMedia;
        this.cleaningMedia = cleaningMedia;
        firePropertyChange(Fields.CLEANING_MEDIA, _oldCleaningMedia, this.cleaningMedia); 
    }

   /**
    *Gets the value of the 'LibrarySlot' property.
    */ 
    public LocationEntity getLibrarySlot(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrarySlot();
        }
        else{
            return librarySlot;
        }
    }

   /**
    *Gets the value of the 'LibrarySlot' property.
    */      
    public LocationEntity getLibrarySlot()
    {
        if(librarySlot == null)
        {
            librarySlot = new LocationEntity();
        }
        return librarySlot;
    }

   /**
    *Sets the value of the 'LibrarySlot' property.
    */   
    public void setLibrarySlot(LocationEntity librarySlot)
    {
        LocationEntity _oldLibrarySlot = this.librarySlot;
        this.librarySlot = librarySlot;
        firePropertyChange(Fields.LIBRARY_SLOT, _oldLibrarySlot, this.librarySlot); 
    }

   /**
    *Gets the value of the 'DefaultGroupId' property.
    */ 
    public Integer getDefaultGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultGroupId();
        }
        else{
            return defaultGroupId;
        }
    }

   /**
    *Gets the value of the 'DefaultGroupId' property.
    */      
    public int getDefaultGroupId()
    {
        if(defaultGroupId == null)
        {
            defaultGroupId = 0;
        }
        return defaultGroupId;
    }

   /**
    *Sets the value of the 'DefaultGroupId' property.
    */   
    public void setDefaultGroupId(int defaultGroupId)
    {
        Integer _oldDefaultGroupId = this.defaultGroupId;
        this.defaultGroupId = defaultGroupId;
        firePropertyChange(Fields.DEFAULT_GROUP_ID, _oldDefaultGroupId, this.defaultGroupId); 
    }

   /**
    *Gets the value of the 'ImportingMedia' property.
    */ 
    public Boolean getImportingMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportingMedia();
        }
        else{
            return importingMedia;
        }
    }

   /**
    *Gets the value of the 'ImportingMedia' property.
    */      
    public boolean getImportingMedia()
    {
        if(importingMedia == null)
        {
            importingMedia = false;
        }
        return importingMedia;
    }

   /**
    *Sets the value of the 'ImportingMedia' property.
    */   
    public void setImportingMedia(boolean importingMedia)
    {
Boolean _oldImportingMedia = this.importingMedia;
        this.importingMedia = importingMedia;
        firePropertyChange(Fields.IMPORTING_MEDIA, _oldImportingMedia, this.importingMedia); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERNEWMEDIABYSLOT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLEANING_MEDIA);
        allFields.add(Fields.LIBRARY_SLOT);
        allFields.add(Fields.DEFAULT_GROUP_ID);
        allFields.add(Fields.IMPORTING_MEDIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERNEWMEDIABYSLOT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CleaningMedia);
        fDefList.add(FieldDefs.LibrarySlot);
        fDefList.add(FieldDefs.DefaultGroupId);
        fDefList.add(FieldDefs.ImportingMedia);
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
                if (id == 15843961)
                    return FieldDefs.DefaultGroupId;
            case 5:
                if (id == 11054425)
                    return FieldDefs.LibrarySlot;
                if (id == 13796295)
                    return FieldDefs.ImportingMedia;
            case 7:
                if (id == 9167467)
                    return FieldDefs.CleaningMedia;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 550562;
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
        switch (id % 10) 
        {
            case 1:
                if (id == 15843961)
                        return this.defaultGroupId;
            case 5:
                if (id == 11054425)
                        return this.librarySlot;
                if (id == 13796295)
                        return this.importingMedia;
            case 7:
                if (id == 9167467)
                        return this.cleaningMedia;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 15843961)
                {
                    this.defaultGroupId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11054425)
                {
                    this.librarySlot = (LocationEntity)value;
                    return;
                }
                if (id == 13796295)
                {
                    this.importingMedia = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 9167467)
                {
                    this.cleaningMedia = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
