package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArchLogOraBkpOtion Java Class definition</p>
*/

@Id(8961068)
@TagId(12)
public class ArchLogOraBkpOtion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOG_TIME_RANGE = "logTimeRange";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LogTimeRange = new BinaryFieldDef(Fields.LOG_TIME_RANGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9017228, false, false);
    }

    protected String  logTimeRange = null;

    public ArchLogOraBkpOtion()
    {
    }

   /**
    *Gets the value of the 'LogTimeRange' property.
    */ 
    public String getLogTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTimeRange();
        }
        else{
            return logTimeRange;
        }
    }

   /**
    *Gets the value of the 'LogTimeRange' property.
    */      
    public String getLogTimeRange()
    {
        if(logTimeRange == null)
        {
            logTimeRange = "";
        }
        return logTimeRange;
    }

   /**
    *Sets the value of the 'LogTimeRange' property.
    */   
    public void setLogTimeRange(String logTimeRange)
    {
        String _oldLogTimeRange = this.logTimeRange;
        this.logTimeRange = logTimeRange;
        firePropertyChange(Fields.LOG_TIME_RANGE, _oldLogTimeRange, this.logTimeRange); 
    }

   /**
    *Gets the names of the fields declared in the ARCHLOGORABKPOTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOG_TIME_RANGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHLOGORABKPOTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LogTimeRange);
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
                if (id == 9017228)
                    return FieldDefs.LogTimeRange;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8961068;
    }

    public int getTagIdValue() 
    {
        return 12;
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
                if (id == 9017228)
                        return this.logTimeRange;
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
                if (id == 9017228)
                {
                    this.logTimeRange = (String)value;
                    return;
                }
        }
    }
}
