package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SapOracleJob Java Class definition</p>
*/

@Id(1262525)
@TagId(19)
public class SapOracleJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOG_ATTRIBUTES = "logAttributes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LogAttributes = new BinaryFieldDef(Fields.LOG_ATTRIBUTES, "", "", 325483289, "SapLogAttributes", 0, 0, 0, false, false, false, true, 0, 5301179, false, false);
    }

    protected SapLogAttributes  logAttributes = null;

    public SapOracleJob()
    {
    }

   /**
    *Gets the value of the 'LogAttributes' property.
    */ 
    public SapLogAttributes getLogAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogAttributes();
        }
        else{
            return logAttributes;
        }
    }

   /**
    *Gets the value of the 'LogAttributes' property.
    */      
    public SapLogAttributes getLogAttributes()
    {
        if(logAttributes == null)
        {
            logAttributes = new SapLogAttributes();
        }
        return logAttributes;
    }

   /**
    *Sets the value of the 'LogAttributes' property.
    */   
    public void setLogAttributes(SapLogAttributes logAttributes)
    {
SapLogAttributes _oldLogAttributes = this.logAttributes;
        this.logAttributes = logAttributes;
        firePropertyChange(Fields.LOG_ATTRIBUTES, _oldLogAttributes, this.logAttributes); 
    }

   /**
    *Gets the names of the fields declared in the SAPORACLEJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOG_ATTRIBUTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPORACLEJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LogAttributes);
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
            case 9:
                if (id == 5301179)
                    return FieldDefs.LogAttributes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1262525;
    }

    public int getTagIdValue() 
    {
        return 19;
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
            case 9:
                if (id == 5301179)
                        return this.logAttributes;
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
            case 9:
                if (id == 5301179)
                {
                    this.logAttributes = (SapLogAttributes)value;
                    return;
                }
        }
    }
}
