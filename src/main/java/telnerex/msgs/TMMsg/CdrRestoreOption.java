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
* <p>Description: CdrRestoreOption Java Class definition</p>
*/

@Id(11481106)
@TagId(12)
public class CdrRestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_FLR_COPY_BACKUP = "isFlrCopyBackup";
        String RECOVERYPOINT_ID = "recoverypointId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsFlrCopyBackup = new BinaryFieldDef(Fields.IS_FLR_COPY_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10292761, false, false);
        BinaryFieldDef RecoverypointId = new BinaryFieldDef(Fields.RECOVERYPOINT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5437846, false, false);
    }

    protected Boolean  isFlrCopyBackup = null;
    protected Long  recoverypointId = null;

    public CdrRestoreOption()
    {
    }

   /**
    *Gets the value of the 'IsFlrCopyBackup' property.
    */ 
    public Boolean getIsFlrCopyBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFlrCopyBackup();
        }
        else{
            return isFlrCopyBackup;
        }
    }

   /**
    *Gets the value of the 'IsFlrCopyBackup' property.
    */      
    public boolean getIsFlrCopyBackup()
    {
        if(isFlrCopyBackup == null)
        {
            isFlrCopyBackup = false;
        }
        return isFlrCopyBackup;
    }

   /**
    *Sets the value of the 'IsFlrCopyBackup' property.
    */   
    public void setIsFlrCopyBackup(boolean isFlrCopyBackup)
    {
        Boolean _oldIsFlrCopyBackup = this.isFlrCopyBackup;
        this.isFlrCopyBackup = isFlrCopyBackup;
        firePropertyChange(Fields.IS_FLR_COPY_BACKUP, _oldIsFlrCopyBackup, this.isFlrCopyBackup); 
    }

   /**
    *Gets the value of the 'RecoverypointId' property.
    */ 
    public Long getRecoverypointId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverypointId();
        }
        else{
            return recoverypointId;
        }
    }

   /**
    *Gets the value of the 'RecoverypointId' property.
    */      
    public long getRecoverypointId()
    {
        if(recoverypointId == null)
        {
            recoverypointId = 0L;
        }
        return recoverypointId;
    }

   /**
    *Sets the value of the 'RecoverypointId' property.
    */   
    public void setRecoverypointId(long recoverypointId)
    {
        Long _oldRecoverypointId = this.recoverypointId;
        this.recoverypointId = recoverypointId;
        firePropertyChange(Fields.RECOVERYPOINT_ID, _oldRecoverypointId, this.recoverypointId); 
    }

   /**
    *Gets the names of the fields declared in the CDRRESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_FLR_COPY_BACKUP);
        allFields.add(Fields.RECOVERYPOINT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRRESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsFlrCopyBackup);
        fDefList.add(FieldDefs.RecoverypointId);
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
            case 1:
                if (id == 10292761)
                    return FieldDefs.IsFlrCopyBackup;
            case 6:
                if (id == 5437846)
                    return FieldDefs.RecoverypointId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11481106;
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
            case 1:
                if (id == 10292761)
                        return this.isFlrCopyBackup;
            case 6:
                if (id == 5437846)
                        return this.recoverypointId;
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
            case 1:
                if (id == 10292761)
                {
                    this.isFlrCopyBackup = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 5437846)
                {
                    this.recoverypointId = (Long)value;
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
