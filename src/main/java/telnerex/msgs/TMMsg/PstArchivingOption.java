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
* <p>Description: PstArchivingOption Java Class definition</p>
*/

@Id(10089315)
@TagId(12)
public class PstArchivingOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EX_MBA_CLIENT_ID = "exMBAClientID";
        String BACKUPSET_ID = "backupsetID";
        String SUBCLIENT_ID = "subclientID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExMBAClientID = new BinaryFieldDef(Fields.EX_MBA_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1035519, false, false);
        BinaryFieldDef BackupsetID = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699195, false, false);
        BinaryFieldDef SubclientID = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794086, false, false);
    }

    protected Integer  exMBAClientID = null;
    protected Integer  backupsetID = null;
    protected Integer  subclientID = null;

    public PstArchivingOption()
    {
    }

   /**
    *Gets the value of the 'ExMBAClientID' property.
    */ 
    public Integer getExMBAClientID(boolean checkNull)
    {
        if(checkNull)
        {
            return getExMBAClientID();
        }
        else{
            return exMBAClientID;
        }
    }

   /**
    *Gets the value of the 'ExMBAClientID' property.
    */      
    public int getExMBAClientID()
    {
        if(exMBAClientID == null)
        {
            exMBAClientID = 0;
        }
        return exMBAClientID;
    }

   /**
    *Sets the value of the 'ExMBAClientID' property.
    */   
    public void setExMBAClientID(int exMBAClientID)
    {
        Integer _oldExMBAClientID = this.exMBAClientID;
        this.exMBAClientID = exMBAClientID;
        firePropertyChange(Fields.EX_MBA_CLIENT_ID, _oldExMBAClientID, this.exMBAClientID); 
    }

   /**
    *Gets the value of the 'BackupsetID' property.
    */ 
    public Integer getBackupsetID(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetID();
        }
        else{
            return backupsetID;
        }
    }

   /**
    *Gets the value of the 'BackupsetID' property.
    */      
    public int getBackupsetID()
    {
        if(backupsetID == null)
        {
            backupsetID = 0;
        }
        return backupsetID;
    }

   /**
    *Sets the value of the 'BackupsetID' property.
    */   
    public void setBackupsetID(int backupsetID)
    {
        Integer _oldBackupsetID = this.backupsetID;
        this.backupsetID = backupsetID;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetID, this.backupsetID); 
    }

   /**
    *Gets the value of the 'SubclientID' property.
    */ 
    public Integer getSubclientID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientID();
        }
        else{
            return subclientID;
        }
    }

   /**
    *Gets the value of the 'SubclientID' property.
    */      
    public int getSubclientID()
    {
        if(subclientID == null)
        {
            subclientID = 0;
        }
        return subclientID;
    }

   /**
    *Sets the value of the 'SubclientID' property.
    */   
    public void setSubclientID(int subclientID)
    {
        Integer _oldSubclientID = this.subclientID;
        this.subclientID = subclientID;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientID, this.subclientID); 
    }

   /**
    *Gets the names of the fields declared in the PSTARCHIVINGOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EX_MBA_CLIENT_ID);
        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.SUBCLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTARCHIVINGOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExMBAClientID);
        fDefList.add(FieldDefs.BackupsetID);
        fDefList.add(FieldDefs.SubclientID);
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
            case 5:
                if (id == 13699195)
                    return FieldDefs.BackupsetID;
            case 6:
                if (id == 10794086)
                    return FieldDefs.SubclientID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1035519)
                    return FieldDefs.ExMBAClientID;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10089315;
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
            case 5:
                if (id == 13699195)
                        return this.backupsetID;
            case 6:
                if (id == 10794086)
                        return this.subclientID;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1035519)
                        return this.exMBAClientID;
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
            case 5:
                if (id == 13699195)
                {
                    this.backupsetID = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10794086)
                {
                    this.subclientID = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1035519)
                {
                    this.exMBAClientID = (Integer)value;
                    return;
                }
        }
    }
}
