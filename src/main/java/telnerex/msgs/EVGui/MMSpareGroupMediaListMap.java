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
* <p>Description: MMSpareGroupMediaListMap Java Class definition</p>
*/

@Id(1853218)
@TagId(50)
public class MMSpareGroupMediaListMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPARE_GROUP = "spareGroup";
        String COMPATIBLE_MEDIA_LIST = "compatibleMediaList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpareGroup = new BinaryFieldDef(Fields.SPARE_GROUP, "", "", 839917064, "SpareGroup", 0, 0, 0, false, false, false, true, 0, 4080104, false, false);
        BinaryFieldDef CompatibleMediaList = new BinaryFieldDef(Fields.COMPATIBLE_MEDIA_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2307630, false, false);
    }

    protected SpareGroup  spareGroup = null;
    protected List  compatibleMediaList = null;

    public MMSpareGroupMediaListMap()
    {
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */ 
    public SpareGroup getSpareGroup(boolean checkNull)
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
    public SpareGroup getSpareGroup()
    {
        if(spareGroup == null)
        {
            spareGroup = new SpareGroup();
        }
        return spareGroup;
    }

   /**
    *Sets the value of the 'SpareGroup' property.
    */   
    public void setSpareGroup(SpareGroup spareGroup)
    {
SpareGroup _oldSpareGroup = this.spareGroup;
        this.spareGroup = spareGroup;
        firePropertyChange(Fields.SPARE_GROUP, _oldSpareGroup, this.spareGroup); 
    }

   /**
    *Gets the value of the 'CompatibleMediaList' property.
    */ 
    public List getCompatibleMediaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompatibleMediaList();
        }
        else{
            return compatibleMediaList;
        }
    }

   /**
    *Gets the value of the 'CompatibleMediaList' property.
    */      
    public List getCompatibleMediaList()
    {
        if(compatibleMediaList == null)
        {
            compatibleMediaList = new ArrayList<Object>();
        }
        return compatibleMediaList;
    }

   /**
    *Sets the value of the 'CompatibleMediaList' property.
    */   
    public void setCompatibleMediaList(List compatibleMediaList)
    {
        List _oldCompatibleMediaList = this.compatibleMediaList;
        this.compatibleMediaList = compatibleMediaList;
        firePropertyChange(Fields.COMPATIBLE_MEDIA_LIST, _oldCompatibleMediaList, this.compatibleMediaList); 
    }

   /**
    *Gets the names of the fields declared in the MMSPAREGROUPMEDIALISTMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPARE_GROUP);
        allFields.add(Fields.COMPATIBLE_MEDIA_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSPAREGROUPMEDIALISTMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpareGroup);
        fDefList.add(FieldDefs.CompatibleMediaList);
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
                if (id == 2307630)
                    return FieldDefs.CompatibleMediaList;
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
        return 1853218;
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
                if (id == 2307630)
                        return this.compatibleMediaList;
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
                if (id == 2307630)
                {
                    this.compatibleMediaList = (List)value;
                    return;
                }
            case 4:
                if (id == 4080104)
                {
                    this.spareGroup = (SpareGroup)value;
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
