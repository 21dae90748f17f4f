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
* <p>Description: ExchangeBackupSet Java Class definition</p>
*/

@Id(5236797)
@TagId(30)
public class ExchangeBackupSet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ONE_PASS_BACKUP_SET_PROP = "onePassBackupSetProp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OnePassBackupSetProp = new BinaryFieldDef(Fields.ONE_PASS_BACKUP_SET_PROP, "", "", 517804804, "ExchangeOnePassBackupSetProps", 0, 0, 0, false, false, false, true, 0, 618604, false, false);
    }

    protected ExchangeOnePassBackupSetProps  onePassBackupSetProp = null;

    public ExchangeBackupSet()
    {
    }

   /**
    *Gets the value of the 'OnePassBackupSetProp' property.
    */ 
    public ExchangeOnePassBackupSetProps getOnePassBackupSetProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnePassBackupSetProp();
        }
        else{
            return onePassBackupSetProp;
        }
    }

   /**
    *Gets the value of the 'OnePassBackupSetProp' property.
    */      
    public ExchangeOnePassBackupSetProps getOnePassBackupSetProp()
    {
        if(onePassBackupSetProp == null)
        {
            onePassBackupSetProp = new ExchangeOnePassBackupSetProps();
        }
        return onePassBackupSetProp;
    }

   /**
    *Sets the value of the 'OnePassBackupSetProp' property.
    */   
    public void setOnePassBackupSetProp(ExchangeOnePassBackupSetProps onePassBackupSetProp)
    {
ExchangeOnePassBackupSetProps _oldOnePassBackupSetProp = this.onePassBackupSetProp;
        this.onePassBackupSetProp = onePassBackupSetProp;
        firePropertyChange(Fields.ONE_PASS_BACKUP_SET_PROP, _oldOnePassBackupSetProp, this.onePassBackupSetProp); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEBACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ONE_PASS_BACKUP_SET_PROP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEBACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OnePassBackupSetProp);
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
            case 4:
                if (id == 618604)
                    return FieldDefs.OnePassBackupSetProp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5236797;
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
            case 4:
                if (id == 618604)
                        return this.onePassBackupSetProp;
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
            case 4:
                if (id == 618604)
                {
                    this.onePassBackupSetProp = (ExchangeOnePassBackupSetProps)value;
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
