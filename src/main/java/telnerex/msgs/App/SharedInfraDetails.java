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
* <p>Description: SharedInfraDetails Java Class definition</p>
*/

@Id(326519)
@TagId(30)
public class SharedInfraDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SHARED_INFRA_CONFIGURED = "isSharedInfraConfigured";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSharedInfraConfigured = new BinaryFieldDef(Fields.IS_SHARED_INFRA_CONFIGURED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9247231, false, false);
    }

    protected Integer  isSharedInfraConfigured = null;

    public SharedInfraDetails()
    {
    }

   /**
    *Gets the value of the 'IsSharedInfraConfigured' property.
    */ 
    public Integer getIsSharedInfraConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSharedInfraConfigured();
        }
        else{
            return isSharedInfraConfigured;
        }
    }

   /**
    *Gets the value of the 'IsSharedInfraConfigured' property.
    */      
    public int getIsSharedInfraConfigured()
    {
        if(isSharedInfraConfigured == null)
        {
            isSharedInfraConfigured = 0;
        }
        return isSharedInfraConfigured;
    }

   /**
    *Sets the value of the 'IsSharedInfraConfigured' property.
    */   
    public void setIsSharedInfraConfigured(int isSharedInfraConfigured)
    {
        Integer _oldIsSharedInfraConfigured = this.isSharedInfraConfigured;
        this.isSharedInfraConfigured = isSharedInfraConfigured;
        firePropertyChange(Fields.IS_SHARED_INFRA_CONFIGURED, _oldIsSharedInfraConfigured, this.isSharedInfraConfigured); 
    }

   /**
    *Gets the names of the fields declared in the SHAREDINFRADETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SHARED_INFRA_CONFIGURED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREDINFRADETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSharedInfraConfigured);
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
                if (id == 9247231)
                    return FieldDefs.IsSharedInfraConfigured;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 326519;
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
            case 1:
                if (id == 9247231)
                        return this.isSharedInfraConfigured;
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
            case 1:
                if (id == 9247231)
                {
                    this.isSharedInfraConfigured = (Integer)value;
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
