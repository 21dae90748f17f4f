package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppIdEntity Java Class definition</p>
*/

@Id(4927999)
@TagId(18)
public class AppIdEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APPLICATION_ID = "applicationId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
    }

    protected Integer  applicationId = null;

    public AppIdEntity()
    {
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */ 
    public Integer getApplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationId();
        }
        else{
            return applicationId;
        }
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */      
    public int getApplicationId()
    {
        if(applicationId == null)
        {
            applicationId = 0;
        }
        return applicationId;
    }

   /**
    *Sets the value of the 'ApplicationId' property.
    */   
    public void setApplicationId(int applicationId)
    {
        Integer _oldApplicationId = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, _oldApplicationId, this.applicationId); 
    }

   /**
    *Gets the names of the fields declared in the APPIDENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APPLICATION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPIDENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ApplicationId);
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
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4927999;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 12057227)
                        return this.applicationId;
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
                if (id == 12057227)
                {
                    this.applicationId = (Integer)value;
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
