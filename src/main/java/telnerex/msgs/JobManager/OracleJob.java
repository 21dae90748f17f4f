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
* <p>Description: OracleJob Java Class definition</p>
*/

@Id(11627839)
@TagId(19)
public class OracleJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RMAN_COMPLETION_TIME = "rmanCompletionTime";
        String RMAN_COMPLETION_TIME_STR = "rmanCompletionTimeStr";
        String CONTROL_FILE_BACKUP_PIECE = "controlFileBackupPiece";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RmanCompletionTime = new BinaryFieldDef(Fields.RMAN_COMPLETION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7740049, false, false);
        BinaryFieldDef RmanCompletionTimeStr = new BinaryFieldDef(Fields.RMAN_COMPLETION_TIME_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14603744, false, false);
        BinaryFieldDef ControlFileBackupPiece = new BinaryFieldDef(Fields.CONTROL_FILE_BACKUP_PIECE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9594899, false, false);
    }

    protected Integer  rmanCompletionTime = null;
    protected String  rmanCompletionTimeStr = null;
    protected String  controlFileBackupPiece = null;

    public OracleJob()
    {
    }

   /**
    *Gets the value of the 'RmanCompletionTime' property.
    */ 
    public Integer getRmanCompletionTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRmanCompletionTime();
        }
        else{
            return rmanCompletionTime;
        }
    }

   /**
    *Gets the value of the 'RmanCompletionTime' property.
    */      
    public int getRmanCompletionTime()
    {
        if(rmanCompletionTime == null)
        {
            rmanCompletionTime = 0;
        }
        return rmanCompletionTime;
    }

   /**
    *Sets the value of the 'RmanCompletionTime' property.
    */   
    public void setRmanCompletionTime(int rmanCompletionTime)
    {
        Integer _oldRmanCompletionTime = this.rmanCompletionTime;
        this.rmanCompletionTime = rmanCompletionTime;
        firePropertyChange(Fields.RMAN_COMPLETION_TIME, _oldRmanCompletionTime, this.rmanCompletionTime); 
    }

   /**
    *Gets the value of the 'RmanCompletionTimeStr' property.
    */ 
    public String getRmanCompletionTimeStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getRmanCompletionTimeStr();
        }
        else{
            return rmanCompletionTimeStr;
        }
    }

   /**
    *Gets the value of the 'RmanCompletionTimeStr' property.
    */      
    public String getRmanCompletionTimeStr()
    {
        if(rmanCompletionTimeStr == null)
        {
            rmanCompletionTimeStr = "";
        }
        return rmanCompletionTimeStr;
    }

   /**
    *Sets the value of the 'RmanCompletionTimeStr' property.
    */   
    public void setRmanCompletionTimeStr(String rmanCompletionTimeStr)
    {
        String _oldRmanCompletionTimeStr = this.rmanCompletionTimeStr;
        this.rmanCompletionTimeStr = rmanCompletionTimeStr;
        firePropertyChange(Fields.RMAN_COMPLETION_TIME_STR, _oldRmanCompletionTimeStr, this.rmanCompletionTimeStr); 
    }

   /**
    *Gets the value of the 'ControlFileBackupPiece' property.
    */ 
    public String getControlFileBackupPiece(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFileBackupPiece();
        }
        else{
            return controlFileBackupPiece;
        }
    }

   /**
    *Gets the value of the 'ControlFileBackupPiece' property.
    */      
    public String getControlFileBackupPiece()
    {
        if(controlFileBackupPiece == null)
        {
            controlFileBackupPiece = "";
        }
        return controlFileBackupPiece;
    }

   /**
    *Sets the value of the 'ControlFileBackupPiece' property.
    */   
    public void setControlFileBackupPiece(String controlFileBackupPiece)
    {
        String _oldControlFileBackupPiece = this.controlFileBackupPiece;
        this.controlFileBackupPiece = controlFileBackupPiece;
        firePropertyChange(Fields.CONTROL_FILE_BACKUP_PIECE, _oldControlFileBackupPiece, this.controlFileBackupPiece); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RMAN_COMPLETION_TIME);
        allFields.add(Fields.RMAN_COMPLETION_TIME_STR);
        allFields.add(Fields.CONTROL_FILE_BACKUP_PIECE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RmanCompletionTime);
        fDefList.add(FieldDefs.RmanCompletionTimeStr);
        fDefList.add(FieldDefs.ControlFileBackupPiece);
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
                if (id == 14603744)
                    return FieldDefs.RmanCompletionTimeStr;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9594899)
                    return FieldDefs.ControlFileBackupPiece;
                if (id == 7740049)
                    return FieldDefs.RmanCompletionTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11627839;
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
            case 4:
                if (id == 14603744)
                        return this.rmanCompletionTimeStr;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9594899)
                        return this.controlFileBackupPiece;
                if (id == 7740049)
                        return this.rmanCompletionTime;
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
                if (id == 14603744)
                {
                    this.rmanCompletionTimeStr = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9594899)
                {
                    this.controlFileBackupPiece = (String)value;
                    return;
                }
                if (id == 7740049)
                {
                    this.rmanCompletionTime = (Integer)value;
                    return;
                }
        }
    }
}
