package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverNewMediaOption Java Class definition</p>
*/

@Id(13076514)
@TagId(12)
public class DiscoverNewMediaOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUMBER_OF_MEDIA_TO_DISCOVER = "numberOfMediaToDiscover";
        String IMPORTING_MEDIA = "importingMedia";
        String CLEANING_MEDIA = "cleaningMedia";
        String DEFAULT_GROUP_ID = "defaultGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumberOfMediaToDiscover = new BinaryFieldDef(Fields.NUMBER_OF_MEDIA_TO_DISCOVER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5676904, false, false);
        BinaryFieldDef ImportingMedia = new BinaryFieldDef(Fields.IMPORTING_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13796295, false, false);
        BinaryFieldDef CleaningMedia = new BinaryFieldDef(Fields.CLEANING_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9167467, false, false);
        BinaryFieldDef DefaultGroupId = new BinaryFieldDef(Fields.DEFAULT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15843961, false, false);
    }
    protected Integer  numberOfMediaToDiscover = null;
    protected Boolean  importingMedia = null;
    protected Boolean  cleaningMedia = null;
    protected Integer  defaultGroupId = null;


    public DiscoverNewMediaOption()
    {
    }

   /**
    *Gets the value of the 'NumberOfMediaToDiscover' property.
    */ 
    public Integer getNumberOfMediaToDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfMediaToDiscover();
        }
        else{
            return numberOfMediaToDiscover;
        }
    }

   /**
    *Gets the value of the 'NumberOfMediaToDiscover' property.
    */      
    public int getNumberOfMediaToDiscover()
    {
        if(numberOfMediaToDiscover == null)
        {
            numberOfMediaToDiscover = 0;
        }
        return numberOfMediaToDiscover;
    }

   /**
    *Sets the value of the 'NumberOfMediaToDiscover' property.
    */   
    public void setNumberOfMediaToDiscover(int numberOfMediaToDiscover)
    {
        Integer _oldNumberOfMediaToDiscover = this.numberOfMediaToDiscover;
        this.numberOfMediaToDiscover = numberOfMediaToDiscover;
        firePropertyChange(Fields.NUMBER_OF_MEDIA_TO_DISCOVER, _oldNumberOfMediaToDiscover, this.numberOfMediaToDiscover); 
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
    *Gets the names of the fields declared in the DISCOVERNEWMEDIAOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUMBER_OF_MEDIA_TO_DISCOVER);
        allFields.add(Fields.IMPORTING_MEDIA);
        allFields.add(Fields.CLEANING_MEDIA);
        allFields.add(Fields.DEFAULT_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERNEWMEDIAOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumberOfMediaToDiscover);
        fDefList.add(FieldDefs.ImportingMedia);
        fDefList.add(FieldDefs.CleaningMedia);
        fDefList.add(FieldDefs.DefaultGroupId);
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
            case 4:
                if (id == 5676904)
                    return FieldDefs.NumberOfMediaToDiscover;
            case 5:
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
        return 13076514;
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
            case 4:
                if (id == 5676904)
                        return this.numberOfMediaToDiscover;
            case 5:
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
            case 4:
                if (id == 5676904)
                {
                    this.numberOfMediaToDiscover = (Integer)value;
                    return;
                }
            case 5:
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
