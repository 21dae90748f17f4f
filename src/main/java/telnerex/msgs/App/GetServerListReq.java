package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetServerListReq Java Class definition</p>
*/

@Id(2009799)
@TagId(30)
public class GetServerListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROPERTY_LEVELS = "propertyLevels";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PropertyLevels = new BinaryFieldDef(Fields.PROPERTY_LEVELS, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 3812260, false, false);
    }

    protected ListPropertyLevels  propertyLevels = null;

    public GetServerListReq()
    {
    }

   /**
    *Gets the value of the 'PropertyLevels' property.
    */ 
    public ListPropertyLevels getPropertyLevels(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevels();
        }
        else{
            return propertyLevels;
        }
    }

   /**
    *Gets the value of the 'PropertyLevels' property.
    */      
    public ListPropertyLevels getPropertyLevels()
    {
        return propertyLevels;
    }

   /**
    *Sets the value of the 'PropertyLevels' property.
    */   
    public void setPropertyLevels(ListPropertyLevels propertyLevels)
    {
        ListPropertyLevels _oldPropertyLevels = this.propertyLevels;
        this.propertyLevels = propertyLevels;
        firePropertyChange(Fields.PROPERTY_LEVELS, _oldPropertyLevels, this.propertyLevels); 
    }

   /**
    *Gets the names of the fields declared in the GETSERVERLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROPERTY_LEVELS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSERVERLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PropertyLevels);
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
                if (id == 3812260)
                    return FieldDefs.PropertyLevels;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2009799;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3812260)
                        return this.propertyLevels;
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
                if (id == 3812260)
                {
                    this.propertyLevels = (ListPropertyLevels)value;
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
