package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchDatabaseInfo Java Class definition</p>
*/

@Id(9847137)
@TagId(101)
public class ExchDatabaseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BKP_OPT = "bkpOpt";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BkpOpt = new BinaryFieldDef(Fields.BKP_OPT, "", "", 1702010223, "ExchBackupOption", 0, 0, 0, false, true, false, false, 0, 5431276, false, false);
    }

    protected ExchBackupOption  bkpOpt = null;

    public ExchDatabaseInfo()
    {
    }

   /**
    *Gets the value of the 'BkpOpt' property.
    */ 
    public ExchBackupOption getBkpOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpOpt();
        }
        else{
            return bkpOpt;
        }
    }

   /**
    *Gets the value of the 'BkpOpt' property.
    */      
    public ExchBackupOption getBkpOpt()
    {
        return bkpOpt;
    }

   /**
    *Sets the value of the 'BkpOpt' property.
    */   
    public void setBkpOpt(ExchBackupOption bkpOpt)
    {
        ExchBackupOption _oldBkpOpt = this.bkpOpt;
        this.bkpOpt = bkpOpt;
        firePropertyChange(Fields.BKP_OPT, _oldBkpOpt, this.bkpOpt); 
    }

   /**
    *Gets the names of the fields declared in the EXCHDATABASEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BKP_OPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHDATABASEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BkpOpt);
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
            case 6:
                if (id == 5431276)
                    return FieldDefs.BkpOpt;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9847137;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 5431276)
                        return this.bkpOpt;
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
            case 6:
                if (id == 5431276)
                {
                    this.bkpOpt = (ExchBackupOption)value;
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
