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
* <p>Description: OracleBackupStreams Java Class definition</p>
*/

@Id(7633875)
@TagId(30)
public class OracleBackupStreams extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_ID = "instanceId";
        String STREAM_NUMBER = "streamNumber";
        String PRIORITY = "priority";
        String STREAM_INSTANCE_NAME = "streamInstanceName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef StreamNumber = new BinaryFieldDef(Fields.STREAM_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3765993, false, false);
        BinaryFieldDef Priority = new BinaryFieldDef(Fields.PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8944036, false, false);
        BinaryFieldDef StreamInstanceName = new BinaryFieldDef(Fields.STREAM_INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11179104, false, false);
    }

    protected Integer  instanceId = null;
    protected Integer  streamNumber = null;
    protected Integer  priority = null;
    protected String  streamInstanceName = null;

    public OracleBackupStreams()
    {
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'StreamNumber' property.
    */ 
    public Integer getStreamNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getStreamNumber();
        }
        else{
            return streamNumber;
        }
    }

   /**
    *Gets the value of the 'StreamNumber' property.
    */      
    public int getStreamNumber()
    {
        if(streamNumber == null)
        {
            streamNumber = 0;
        }
        return streamNumber;
    }

   /**
    *Sets the value of the 'StreamNumber' property.
    */   
    public void setStreamNumber(int streamNumber)
    {
        Integer _oldStreamNumber = this.streamNumber;
        this.streamNumber = streamNumber;
        firePropertyChange(Fields.STREAM_NUMBER, _oldStreamNumber, this.streamNumber); 
    }

   /**
    *Gets the value of the 'Priority' property.
    */ 
    public Integer getPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriority();
        }
        else{
            return priority;
        }
    }

   /**
    *Gets the value of the 'Priority' property.
    */      
    public int getPriority()
    {
        if(priority == null)
        {
            priority = 0;
        }
        return priority;
    }

   /**
    *Sets the value of the 'Priority' property.
    */   
    public void setPriority(int priority)
    {
        Integer _oldPriority = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, _oldPriority, this.priority); 
    }

   /**
    *Gets the value of the 'StreamInstanceName' property.
    */ 
    public String getStreamInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStreamInstanceName();
        }
        else{
            return streamInstanceName;
        }
    }

   /**
    *Gets the value of the 'StreamInstanceName' property.
    */      
    public String getStreamInstanceName()
    {
        if(streamInstanceName == null)
        {
            streamInstanceName = "";
        }
        return streamInstanceName;
    }

   /**
    *Sets the value of the 'StreamInstanceName' property.
    */   
    public void setStreamInstanceName(String streamInstanceName)
    {
        String _oldStreamInstanceName = this.streamInstanceName;
        this.streamInstanceName = streamInstanceName;
        firePropertyChange(Fields.STREAM_INSTANCE_NAME, _oldStreamInstanceName, this.streamInstanceName); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEBACKUPSTREAMS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.STREAM_NUMBER);
        allFields.add(Fields.PRIORITY);
        allFields.add(Fields.STREAM_INSTANCE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEBACKUPSTREAMS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.StreamNumber);
        fDefList.add(FieldDefs.Priority);
        fDefList.add(FieldDefs.StreamInstanceName);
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
                if (id == 3765993)
                    return FieldDefs.StreamNumber;
            case 4:
                if (id == 11179104)
                    return FieldDefs.StreamInstanceName;
            case 6:
                if (id == 8944036)
                    return FieldDefs.Priority;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12831888)
                    return FieldDefs.InstanceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7633875;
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
            case 3:
                if (id == 3765993)
                        return this.streamNumber;
            case 4:
                if (id == 11179104)
                        return this.streamInstanceName;
            case 6:
                if (id == 8944036)
                        return this.priority;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12831888)
                        return this.instanceId;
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
                if (id == 3765993)
                {
                    this.streamNumber = (Integer)value;
                    return;
                }
            case 4:
                if (id == 11179104)
                {
                    this.streamInstanceName = (String)value;
                    return;
                }
            case 6:
                if (id == 8944036)
                {
                    this.priority = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
        }
    }
}
