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
* <p>Description: GetPerfParamsResp Java Class definition</p>
*/

@Id(3154709)
@TagId(30)
public class GetPerfParamsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERFORMANCE_MODE = "performanceMode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PerformanceMode = new BinaryFieldDef(Fields.PERFORMANCE_MODE, "", "", 504815059, "PerformanceMode", 0, 0, 0, false, false, false, true, 0, 8660467, false, false);
    }

    protected PerformanceMode  performanceMode = null;

    public GetPerfParamsResp()
    {
    }

   /**
    *Gets the value of the 'PerformanceMode' property.
    */ 
    public PerformanceMode getPerformanceMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerformanceMode();
        }
        else{
            return performanceMode;
        }
    }

   /**
    *Gets the value of the 'PerformanceMode' property.
    */      
    public PerformanceMode getPerformanceMode()
    {
        if(performanceMode == null)
        {
            performanceMode = new PerformanceMode();
        }
        return performanceMode;
    }

   /**
    *Sets the value of the 'PerformanceMode' property.
    */   
    public void setPerformanceMode(PerformanceMode performanceMode)
    {
        PerformanceMode _oldPerformanceMode = this.performanceMode;
        this.performanceMode = performanceMode;
        firePropertyChange(Fields.PERFORMANCE_MODE, _oldPerformanceMode, this.performanceMode); 
    }

   /**
    *Gets the names of the fields declared in the GETPERFPARAMSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERFORMANCE_MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETPERFPARAMSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PerformanceMode);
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
                if (id == 8660467)
                    return FieldDefs.PerformanceMode;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3154709;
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
            case 7:
                if (id == 8660467)
                        return this.performanceMode;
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
                if (id == 8660467)
                {
                    this.performanceMode = (PerformanceMode)value;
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
