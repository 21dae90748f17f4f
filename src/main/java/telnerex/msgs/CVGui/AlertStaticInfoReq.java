package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertStaticInfoReq Java Class definition</p>
*/

@Id(11615974)
@TagId(96)
public class AlertStaticInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORY_ID = "categoryId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CategoryId = new BinaryFieldDef(Fields.CATEGORY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4685497, false, false);
    }

    protected Integer  categoryId = null;

    public AlertStaticInfoReq()
    {
    }

   /**
    *Gets the value of the 'CategoryId' property.
    */ 
    public Integer getCategoryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryId();
        }
        else{
            return categoryId;
        }
    }

   /**
    *Gets the value of the 'CategoryId' property.
    */      
    public int getCategoryId()
    {
        if(categoryId == null)
        {
            categoryId = 0;
        }
        return categoryId;
    }

   /**
    *Sets the value of the 'CategoryId' property.
    */   
    public void setCategoryId(int categoryId)
    {
        Integer _oldCategoryId = this.categoryId;
        this.categoryId = categoryId;
        firePropertyChange(Fields.CATEGORY_ID, _oldCategoryId, this.categoryId); 
    }

   /**
    *Gets the names of the fields declared in the ALERTSTATICINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTSTATICINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CategoryId);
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
            case 7:
                if (id == 4685497)
                    return FieldDefs.CategoryId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11615974;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 4685497)
                        return this.categoryId;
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
            case 7:
                if (id == 4685497)
                {
                    this.categoryId = (Integer)value;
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
