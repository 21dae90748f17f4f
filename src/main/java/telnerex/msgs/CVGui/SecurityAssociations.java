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
* <p>Description: SecurityAssociations Java Class definition</p>
*/

@Id(3986322)
@TagId(96)
public class SecurityAssociations extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATIONS_OPERATION_TYPE = "associationsOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociationsOperationType = new BinaryFieldDef(Fields.ASSOCIATIONS_OPERATION_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6616655, false, false);
    }

    protected String  associationsOperationType = null;

    public SecurityAssociations()
    {
    }

   /**
    *Gets the value of the 'AssociationsOperationType' property.
    */ 
    public String getAssociationsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationsOperationType();
        }
        else{
            return associationsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociationsOperationType' property.
    */      
    public String getAssociationsOperationType()
    {
        if(associationsOperationType == null)
        {
            associationsOperationType = "";
        }
        return associationsOperationType;
    }

   /**
    *Sets the value of the 'AssociationsOperationType' property.
    */   
    public void setAssociationsOperationType(String associationsOperationType)
    {
        String _oldAssociationsOperationType = this.associationsOperationType;
        this.associationsOperationType = associationsOperationType;
        firePropertyChange(Fields.ASSOCIATIONS_OPERATION_TYPE, _oldAssociationsOperationType, this.associationsOperationType); 
    }

   /**
    *Gets the names of the fields declared in the SECURITYASSOCIATIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATIONS_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SECURITYASSOCIATIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociationsOperationType);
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
                if (id == 6616655)
                    return FieldDefs.AssociationsOperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3986322;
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
            case 5:
                if (id == 6616655)
                        return this.associationsOperationType;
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
                if (id == 6616655)
                {
                    this.associationsOperationType = (String)value;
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
