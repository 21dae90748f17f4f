package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeDatabase Java Class definition</p>
*/

@Id(13530334)
@TagId(98)
public class ExchangeDatabase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DIFFERENTIAL_BACKUP = "differentialBackup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DifferentialBackup = new BinaryFieldDef(Fields.DIFFERENTIAL_BACKUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5818653, false, false);
    }
    protected String  differentialBackup = null;


    public ExchangeDatabase()
    {
    }

   /**
    *Gets the value of the 'DifferentialBackup' property.
    */ 
    public String getDifferentialBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDifferentialBackup();
        }
        else{
            return differentialBackup;
        }
    }

   /**
    *Gets the value of the 'DifferentialBackup' property.
    */      
    public String getDifferentialBackup()
    {
        if(differentialBackup == null)
        {
            differentialBackup = "";
        }
        return differentialBackup;
    }

   /**
    *Sets the value of the 'DifferentialBackup' property.
    */   
    public void setDifferentialBackup(String differentialBackup)
    {
        String _oldDifferentialBackup = this.differentialBackup;
        this.differentialBackup = differentialBackup;
        firePropertyChange(Fields.DIFFERENTIAL_BACKUP, _oldDifferentialBackup, this.differentialBackup); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEDATABASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DIFFERENTIAL_BACKUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEDATABASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DifferentialBackup);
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
                if (id == 5818653)
                    return FieldDefs.DifferentialBackup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13530334;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 5818653)
                        return this.differentialBackup;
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
                if (id == 5818653)
                {
                    this.differentialBackup = (String)value;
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
