package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppCategoryMatch Java Class definition</p>
*/

@Id(1177339)
@TagId(22)
public class CloudAppCategoryMatch extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATEGORY_NUMBER = "categoryNumber";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CategoryNumber = new BinaryFieldDef(Fields.CATEGORY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3296743, false, false);
    }

    protected Integer  categoryNumber = null;

    public CloudAppCategoryMatch()
    {
    }

   /**
    *Gets the value of the 'CategoryNumber' property.
    */ 
    public Integer getCategoryNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryNumber();
        }
        else{
            return categoryNumber;
        }
    }

   /**
    *Gets the value of the 'CategoryNumber' property.
    */      
    public int getCategoryNumber()
    {
        if(categoryNumber == null)
        {
            categoryNumber = 0;
        }
        return categoryNumber;
    }

   /**
    *Sets the value of the 'CategoryNumber' property.
    */   
    public void setCategoryNumber(int categoryNumber)
    {
        Integer _oldCategoryNumber = this.categoryNumber;
        this.categoryNumber = categoryNumber;
        firePropertyChange(Fields.CATEGORY_NUMBER, _oldCategoryNumber, this.categoryNumber); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPCATEGORYMATCH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATEGORY_NUMBER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPCATEGORYMATCH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CategoryNumber);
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
                if (id == 3296743)
                    return FieldDefs.CategoryNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1177339;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 3296743)
                        return this.categoryNumber;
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
            case 3:
                if (id == 3296743)
                {
                    this.categoryNumber = (Integer)value;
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
