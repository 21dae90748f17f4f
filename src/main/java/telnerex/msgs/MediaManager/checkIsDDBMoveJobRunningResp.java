package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: checkIsDDBMoveJobRunningResp Java Class definition</p>
*/

@Id(13454003)
@TagId(10)
public class checkIsDDBMoveJobRunningResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_MSG = "errorMsg";
        String IS_DDB_MOVE_RUNNING = "isDDBMoveRunning";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorMsg = new BinaryFieldDef(Fields.ERROR_MSG, "", "", 179848138, "QErrorMsg", 0, 0, 0, false, false, false, true, 0, 3588185, false, false);
        BinaryFieldDef IsDDBMoveRunning = new BinaryFieldDef(Fields.IS_DDB_MOVE_RUNNING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9700150, false, false);
    }
    protected QErrorMsg  errorMsg = null;
    protected Boolean  isDDBMoveRunning = null;


    public checkIsDDBMoveJobRunningResp()
    {
    }

   /**
    *Gets the value of the 'ErrorMsg' property.
    */ 
    public QErrorMsg getErrorMsg(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMsg();
        }
        else{
            return errorMsg;
        }
    }

   /**
    *Gets the value of the 'ErrorMsg' property.
    */      
    public QErrorMsg getErrorMsg()
    {
        if(errorMsg == null)
        {
            errorMsg = new QErrorMsg();
        }
        return errorMsg;
    }

   /**
    *Sets the value of the 'ErrorMsg' property.
    */   
    public void setErrorMsg(QErrorMsg errorMsg)
    {
        QErrorMsg _oldErrorMsg = this.errorMsg;
        this.errorMsg = errorMsg;
        firePropertyChange(Fields.ERROR_MSG, _oldErrorMsg, this.errorMsg); 
    }

   /**
    *Gets the value of the 'IsDDBMoveRunning' property.
    */ 
    public Boolean getIsDDBMoveRunning(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDDBMoveRunning();
        }
        else{
            return isDDBMoveRunning;
        }
    }

   /**
    *Gets the value of the 'IsDDBMoveRunning' property.
    */      
    public boolean getIsDDBMoveRunning()
    {
        if(isDDBMoveRunning == null)
        {
            isDDBMoveRunning = false;
        }
        return isDDBMoveRunning;
    }

   /**
    *Sets the value of the 'IsDDBMoveRunning' property.
    */   
    public void setIsDDBMoveRunning(boolean isDDBMoveRunning)
    {
        Boolean _oldIsDDBMoveRunning = this.isDDBMoveRunning;
        this.isDDBMoveRunning = isDDBMoveRunning;
        firePropertyChange(Fields.IS_DDB_MOVE_RUNNING, _oldIsDDBMoveRunning, this.isDDBMoveRunning); 
    }

   /**
    *Gets the names of the fields declared in the CHECKISDDBMOVEJOBRUNNINGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_MSG);
        allFields.add(Fields.IS_DDB_MOVE_RUNNING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKISDDBMOVEJOBRUNNINGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorMsg);
        fDefList.add(FieldDefs.IsDDBMoveRunning);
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
            case 0:
                if (id == 9700150)
                    return FieldDefs.IsDDBMoveRunning;
            case 5:
                if (id == 3588185)
                    return FieldDefs.ErrorMsg;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13454003;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9700150)
                        return this.isDDBMoveRunning;
            case 5:
                if (id == 3588185)
                        return this.errorMsg;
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
            case 0:
                if (id == 9700150)
                {
                    this.isDDBMoveRunning = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3588185)
                {
                    this.errorMsg = (QErrorMsg)value;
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
