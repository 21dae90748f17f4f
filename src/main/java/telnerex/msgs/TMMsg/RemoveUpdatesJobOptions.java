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
* <p>Description: RemoveUpdatesJobOptions Java Class definition</p>
*/

@Id(705607)
@TagId(12)
public class RemoveUpdatesJobOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String RETRACT_TO_TIME = "retractToTime";
        String BINARY_UPDATES = "binaryUpdates";
        String DB_UPDATES = "dbUpdates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 215585627, "RemoveUpdatesOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef RetractToTime = new BinaryFieldDef(Fields.RETRACT_TO_TIME, "", "", 206832169, "RetractToTime", 0, 0, 0, false, false, false, true, 0, 11850313, false, false);
        BinaryFieldDef BinaryUpdates = new BinaryFieldDef(Fields.BINARY_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4528521, false, false);
        BinaryFieldDef DbUpdates = new BinaryFieldDef(Fields.DB_UPDATES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3015276, false, false);
    }

    protected RemoveUpdatesOperationType  operationType = null;
    protected RetractToTime  retractToTime = null;
    protected Boolean  binaryUpdates = null;
    protected Boolean  dbUpdates = null;

    public RemoveUpdatesJobOptions()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public RemoveUpdatesOperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public RemoveUpdatesOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(RemoveUpdatesOperationType operationType)
    {
        RemoveUpdatesOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'RetractToTime' property.
    */ 
    public RetractToTime getRetractToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetractToTime();
        }
        else{
            return retractToTime;
        }
    }

   /**
    *Gets the value of the 'RetractToTime' property.
    */      
    public RetractToTime getRetractToTime()
    {
        if(retractToTime == null)
        {
            retractToTime = new RetractToTime();
        }
        return retractToTime;
    }

   /**
    *Sets the value of the 'RetractToTime' property.
    */   
    public void setRetractToTime(RetractToTime retractToTime)
    {
        RetractToTime _oldRetractToTime = this.retractToTime;
        this.retractToTime = retractToTime;
        firePropertyChange(Fields.RETRACT_TO_TIME, _oldRetractToTime, this.retractToTime); 
    }

   /**
    *Gets the value of the 'BinaryUpdates' property.
    */ 
    public Boolean getBinaryUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinaryUpdates();
        }
        else{
            return binaryUpdates;
        }
    }

   /**
    *Gets the value of the 'BinaryUpdates' property.
    */      
    public boolean getBinaryUpdates()
    {
        if(binaryUpdates == null)
        {
            binaryUpdates = false;
        }
        return binaryUpdates;
    }

   /**
    *Sets the value of the 'BinaryUpdates' property.
    */   
    public void setBinaryUpdates(boolean binaryUpdates)
    {
        Boolean _oldBinaryUpdates = this.binaryUpdates;
        this.binaryUpdates = binaryUpdates;
        firePropertyChange(Fields.BINARY_UPDATES, _oldBinaryUpdates, this.binaryUpdates); 
    }

   /**
    *Gets the value of the 'DbUpdates' property.
    */ 
    public Boolean getDbUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbUpdates();
        }
        else{
            return dbUpdates;
        }
    }

   /**
    *Gets the value of the 'DbUpdates' property.
    */      
    public boolean getDbUpdates()
    {
        if(dbUpdates == null)
        {
            dbUpdates = false;
        }
        return dbUpdates;
    }

   /**
    *Sets the value of the 'DbUpdates' property.
    */   
    public void setDbUpdates(boolean dbUpdates)
    {
        Boolean _oldDbUpdates = this.dbUpdates;
        this.dbUpdates = dbUpdates;
        firePropertyChange(Fields.DB_UPDATES, _oldDbUpdates, this.dbUpdates); 
    }

   /**
    *Gets the names of the fields declared in the REMOVEUPDATESJOBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.RETRACT_TO_TIME);
        allFields.add(Fields.BINARY_UPDATES);
        allFields.add(Fields.DB_UPDATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOVEUPDATESJOBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.RetractToTime);
        fDefList.add(FieldDefs.BinaryUpdates);
        fDefList.add(FieldDefs.DbUpdates);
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
                if (id == 4528521)
                    return FieldDefs.BinaryUpdates;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
                if (id == 11850313)
                    return FieldDefs.RetractToTime;
            case 6:
                if (id == 3015276)
                    return FieldDefs.DbUpdates;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 705607;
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
                if (id == 4528521)
                        return this.binaryUpdates;
            case 3:
                if (id == 8113473)
                        return this.operationType;
                if (id == 11850313)
                        return this.retractToTime;
            case 6:
                if (id == 3015276)
                        return this.dbUpdates;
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
                if (id == 4528521)
                {
                    this.binaryUpdates = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (RemoveUpdatesOperationType)value;
                    return;
                }
                if (id == 11850313)
                {
                    this.retractToTime = (RetractToTime)value;
                    return;
                }
            case 6:
                if (id == 3015276)
                {
                    this.dbUpdates = (Boolean)value;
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
