package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSEntityInfoResp Java Class definition</p>
*/

@Id(10005182)
@TagId(23)
public class VSEntityInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UTILIZATION = "utilization";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Utilization = new BinaryFieldDef(Fields.UTILIZATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 536098, false, false);
    }

    protected List  utilization = null;

    public VSEntityInfoResp()
    {
    }

   /**
    *Gets the value of the 'Utilization' property.
    */ 
    public List getUtilization(boolean checkNull)
    {
        if(checkNull)
        {
            return getUtilization();
        }
        else{
            return utilization;
        }
    }

   /**
    *Gets the value of the 'Utilization' property.
    */      
    public List getUtilization()
    {
        if(utilization == null)
        {
            utilization = new ArrayList<Object>();
        }
        return utilization;
    }

   /**
    *Sets the value of the 'Utilization' property.
    */   
    public void setUtilization(List utilization)
    {
        List _oldUtilization = this.utilization;
        this.utilization = utilization;
        firePropertyChange(Fields.UTILIZATION, _oldUtilization, this.utilization); 
    }

   /**
    *Gets the names of the fields declared in the VSENTITYINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UTILIZATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSENTITYINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Utilization);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 536098)
                    return FieldDefs.Utilization;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10005182;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 536098)
                        return this.utilization;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 536098)
                {
                    this.utilization = (List)value;
                    return;
                }
        }
    }
}
