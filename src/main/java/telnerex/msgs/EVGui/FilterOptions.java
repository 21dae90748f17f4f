package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ListPropertyLevels;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FilterOptions Java Class definition</p>
*/

@Id(7875558)
@TagId(50)
public class FilterOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTY_LEVEL = "propertyLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
    }

    protected ListPropertyLevels  propertyLevel = null;

    public FilterOptions()
    {
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the names of the fields declared in the FILTEROPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTY_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTEROPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropertyLevel);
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
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7875558;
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
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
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
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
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
