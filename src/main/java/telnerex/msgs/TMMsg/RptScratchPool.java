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
* <p>Description: RptScratchPool Java Class definition</p>
*/

@Id(5682816)
@TagId(12)
public class RptScratchPool extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPARE_GROUP = "spareGroup";
        String LESS_THAN_MEDIA = "lessThanMedia";
        String INCLUDE_MEDIA = "includeMedia";
        String EXCLUDE_STANDALONE_LIBRARIES = "excludeStandaloneLibraries";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpareGroup = new BinaryFieldDef(Fields.SPARE_GROUP, "", "", 205736725, "RptScratchPoolOption", 0, 0, 0, false, true, false, false, 0, 4080104, false, false);
        BinaryFieldDef LessThanMedia = new BinaryFieldDef(Fields.LESS_THAN_MEDIA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6539562, false, false);
        BinaryFieldDef IncludeMedia = new BinaryFieldDef(Fields.INCLUDE_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 381980, false, false);
        BinaryFieldDef ExcludeStandaloneLibraries = new BinaryFieldDef(Fields.EXCLUDE_STANDALONE_LIBRARIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3262362, false, false);
    }

    protected RptScratchPoolOption  spareGroup = null;
    protected Integer  lessThanMedia = null;
    protected Boolean  includeMedia = null;
    protected Boolean  excludeStandaloneLibraries = null;

    public RptScratchPool()
    {
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */ 
    public RptScratchPoolOption getSpareGroup(boolean checkNull)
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
    public RptScratchPoolOption getSpareGroup()
    {
        return spareGroup;
    }

   /**
    *Sets the value of the 'SpareGroup' property.
    */   
    public void setSpareGroup(RptScratchPoolOption spareGroup)
    {
        RptScratchPoolOption _oldSpareGroup = this.spareGroup;
        this.spareGroup = spareGroup;
        firePropertyChange(Fields.SPARE_GROUP, _oldSpareGroup, this.spareGroup); 
    }

   /**
    *Gets the value of the 'LessThanMedia' property.
    */ 
    public Integer getLessThanMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getLessThanMedia();
        }
        else{
            return lessThanMedia;
        }
    }

   /**
    *Gets the value of the 'LessThanMedia' property.
    */      
    public int getLessThanMedia()
    {
        if(lessThanMedia == null)
        {
            lessThanMedia = 0;
        }
        return lessThanMedia;
    }

   /**
    *Sets the value of the 'LessThanMedia' property.
    */   
    public void setLessThanMedia(int lessThanMedia)
    {
        Integer _oldLessThanMedia = this.lessThanMedia;
        this.lessThanMedia = lessThanMedia;
        firePropertyChange(Fields.LESS_THAN_MEDIA, _oldLessThanMedia, this.lessThanMedia); 
    }

   /**
    *Gets the value of the 'IncludeMedia' property.
    */ 
    public Boolean getIncludeMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMedia();
        }
        else{
            return includeMedia;
        }
    }

   /**
    *Gets the value of the 'IncludeMedia' property.
    */      
    public boolean getIncludeMedia()
    {
        if(includeMedia == null)
        {
            includeMedia = false;
        }
        return includeMedia;
    }

   /**
    *Sets the value of the 'IncludeMedia' property.
    */   
    public void setIncludeMedia(boolean includeMedia)
    {
        Boolean _oldIncludeMedia = this.includeMedia;
        this.includeMedia = includeMedia;
        firePropertyChange(Fields.INCLUDE_MEDIA, _oldIncludeMedia, this.includeMedia); 
    }

   /**
    *Gets the value of the 'ExcludeStandaloneLibraries' property.
    */ 
    public Boolean getExcludeStandaloneLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeStandaloneLibraries();
        }
        else{
            return excludeStandaloneLibraries;
        }
    }

   /**
    *Gets the value of the 'ExcludeStandaloneLibraries' property.
    */      
    public boolean getExcludeStandaloneLibraries()
    {
        if(excludeStandaloneLibraries == null)
        {
            excludeStandaloneLibraries = false;
        }
        return excludeStandaloneLibraries;
    }

   /**
    *Sets the value of the 'ExcludeStandaloneLibraries' property.
    */   
    public void setExcludeStandaloneLibraries(boolean excludeStandaloneLibraries)
    {
        Boolean _oldExcludeStandaloneLibraries = this.excludeStandaloneLibraries;
        this.excludeStandaloneLibraries = excludeStandaloneLibraries;
        firePropertyChange(Fields.EXCLUDE_STANDALONE_LIBRARIES, _oldExcludeStandaloneLibraries, this.excludeStandaloneLibraries); 
    }

   /**
    *Gets the names of the fields declared in the RPTSCRATCHPOOL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPARE_GROUP);
        allFields.add(Fields.LESS_THAN_MEDIA);
        allFields.add(Fields.INCLUDE_MEDIA);
        allFields.add(Fields.EXCLUDE_STANDALONE_LIBRARIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTSCRATCHPOOL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpareGroup);
        fDefList.add(FieldDefs.LessThanMedia);
        fDefList.add(FieldDefs.IncludeMedia);
        fDefList.add(FieldDefs.ExcludeStandaloneLibraries);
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
                if (id == 381980)
                    return FieldDefs.IncludeMedia;
            case 2:
                if (id == 3262362)
                    return FieldDefs.ExcludeStandaloneLibraries;
                if (id == 6539562)
                    return FieldDefs.LessThanMedia;
            case 4:
                if (id == 4080104)
                    return FieldDefs.SpareGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5682816;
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
            case 0:
                if (id == 381980)
                        return this.includeMedia;
            case 2:
                if (id == 3262362)
                        return this.excludeStandaloneLibraries;
                if (id == 6539562)
                        return this.lessThanMedia;
            case 4:
                if (id == 4080104)
                        return this.spareGroup;
            case 7:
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
            case 0:
                if (id == 381980)
                {
                    this.includeMedia = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 3262362)
                {
                    this.excludeStandaloneLibraries = (Boolean)value;
                    return;
                }
                if (id == 6539562)
                {
                    this.lessThanMedia = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4080104)
                {
                    this.spareGroup = (RptScratchPoolOption)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
