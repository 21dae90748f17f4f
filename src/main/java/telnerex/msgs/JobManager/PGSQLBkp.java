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
* <p>Description: PGSQLBkp Java Class definition</p>
*/

@Id(7582064)
@TagId(19)
public class PGSQLBkp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAST_LOG_NUMBER = "lastLogNumber";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LastLogNumber = new BinaryFieldDef(Fields.LAST_LOG_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15531447, false, false);
    }
    protected String  lastLogNumber = null;


    public PGSQLBkp()
    {
    }

   /**
    *Gets the value of the 'LastLogNumber' property.
    */ 
    public String getLastLogNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastLogNumber();
        }
        else{
            return lastLogNumber;
        }
    }

   /**
    *Gets the value of the 'LastLogNumber' property.
    */      
    public String getLastLogNumber()
    {
        if(lastLogNumber == null)
        {
            lastLogNumber = "";
        }
        return lastLogNumber;
    }

   /**
    *Sets the value of the 'LastLogNumber' property.
    */   
    public void setLastLogNumber(String lastLogNumber)
    {
        String _oldLastLogNumber = this.lastLogNumber;
        this.lastLogNumber = lastLogNumber;
        firePropertyChange(Fields.LAST_LOG_NUMBER, _oldLastLogNumber, this.lastLogNumber); 
    }

   /**
    *Gets the names of the fields declared in the PGSQLBKP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAST_LOG_NUMBER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PGSQLBKP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LastLogNumber);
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
                if (id == 15531447)
                    return FieldDefs.LastLogNumber;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7582064;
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
                if (id == 15531447)
                        return this.lastLogNumber;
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
                if (id == 15531447)
                {
                    this.lastLogNumber = (String)value;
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
