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
* <p>Description: VirtualLabEntity Java Class definition</p>
*/

@Id(12473637)
@TagId(18)
public class VirtualLabEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAB_ID = "labId";
        String LAB_NAME = "labName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LabId = new BinaryFieldDef(Fields.LAB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2063240, false, false);
        BinaryFieldDef LabName = new BinaryFieldDef(Fields.LAB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3211704, false, false);
    }

    protected Integer  labId = null;
    protected String  labName = null;

    public VirtualLabEntity()
    {
    }

   /**
    *Gets the value of the 'LabId' property.
    */ 
    public Integer getLabId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabId();
        }
        else{
            return labId;
        }
    }

   /**
    *Gets the value of the 'LabId' property.
    */      
    public int getLabId()
    {
        if(labId == null)
        {
            labId = 0;
        }
        return labId;
    }

   /**
    *Sets the value of the 'LabId' property.
    */   
    public void setLabId(int labId)
    {
        Integer _oldLabId = this.labId;
        this.labId = labId;
        firePropertyChange(Fields.LAB_ID, _oldLabId, this.labId); 
    }

   /**
    *Gets the value of the 'LabName' property.
    */ 
    public String getLabName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabName();
        }
        else{
            return labName;
        }
    }

   /**
    *Gets the value of the 'LabName' property.
    */      
    public String getLabName()
    {
        if(labName == null)
        {
            labName = "";
        }
        return labName;
    }

   /**
    *Sets the value of the 'LabName' property.
    */   
    public void setLabName(String labName)
    {
        String _oldLabName = this.labName;
        this.labName = labName;
        firePropertyChange(Fields.LAB_NAME, _oldLabName, this.labName); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALLABENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAB_ID);
        allFields.add(Fields.LAB_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALLABENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LabId);
        fDefList.add(FieldDefs.LabName);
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
                if (id == 2063240)
                    return FieldDefs.LabId;
            case 4:
                if (id == 3211704)
                    return FieldDefs.LabName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12473637;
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
            case 0:
                if (id == 2063240)
                        return this.labId;
            case 4:
                if (id == 3211704)
                        return this.labName;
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
                if (id == 2063240)
                {
                    this.labId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3211704)
                {
                    this.labName = (String)value;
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
