package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NextScheduleEntity Java Class definition</p>
*/

@Id(738125)
@TagId(18)
public class NextScheduleEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String SUBTASK = "subtask";
        String NEXT_SCHEDULE_TIME = "nextScheduleTime";
        String RELATIVE_TIME = "relativeTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 309845995, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Subtask = new BinaryFieldDef(Fields.SUBTASK, "", "", 317156261, "Subtask", 0, 0, 0, false, false, false, true, 0, 11457477, false, false);
        BinaryFieldDef NextScheduleTime = new BinaryFieldDef(Fields.NEXT_SCHEDULE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10764439, false, false);
        BinaryFieldDef RelativeTime = new BinaryFieldDef(Fields.RELATIVE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13204409, false, false);
    }

    protected Client  client = null;
    protected Subtask  subtask = null;
    protected Long  nextScheduleTime = null;
    protected Integer  relativeTime = null;

    public NextScheduleEntity()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Subtask' property.
    */ 
    public Subtask getSubtask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtask();
        }
        else{
            return subtask;
        }
    }

   /**
    *Gets the value of the 'Subtask' property.
    */      
    public Subtask getSubtask()
    {
        if(subtask == null)
        {
            subtask = new Subtask();
        }
        return subtask;
    }

   /**
    *Sets the value of the 'Subtask' property.
    */   
    public void setSubtask(Subtask subtask)
    {
        Subtask _oldSubtask = this.subtask;
        this.subtask = subtask;
        firePropertyChange(Fields.SUBTASK, _oldSubtask, this.subtask); 
    }

   /**
    *Gets the value of the 'NextScheduleTime' property.
    */ 
    public Long getNextScheduleTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextScheduleTime();
        }
        else{
            return nextScheduleTime;
        }
    }

   /**
    *Gets the value of the 'NextScheduleTime' property.
    */      
    public long getNextScheduleTime()
    {
        if(nextScheduleTime == null)
        {
            nextScheduleTime = 0L;
        }
        return nextScheduleTime;
    }

   /**
    *Sets the value of the 'NextScheduleTime' property.
    */   
    public void setNextScheduleTime(long nextScheduleTime)
    {
        Long _oldNextScheduleTime = this.nextScheduleTime;
        this.nextScheduleTime = nextScheduleTime;
        firePropertyChange(Fields.NEXT_SCHEDULE_TIME, _oldNextScheduleTime, this.nextScheduleTime); 
    }

   /**
    *Gets the value of the 'RelativeTime' property.
    */ 
    public Integer getRelativeTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelativeTime();
        }
        else{
            return relativeTime;
        }
    }

   /**
    *Gets the value of the 'RelativeTime' property.
    */      
    public int getRelativeTime()
    {
        if(relativeTime == null)
        {
            relativeTime = 0;
        }
        return relativeTime;
    }

   /**
    *Sets the value of the 'RelativeTime' property.
    */   
    public void setRelativeTime(int relativeTime)
    {
        Integer _oldRelativeTime = this.relativeTime;
        this.relativeTime = relativeTime;
        firePropertyChange(Fields.RELATIVE_TIME, _oldRelativeTime, this.relativeTime); 
    }

   /**
    *Gets the names of the fields declared in the NEXTSCHEDULEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.SUBTASK);
        allFields.add(Fields.NEXT_SCHEDULE_TIME);
        allFields.add(Fields.RELATIVE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NEXTSCHEDULEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Subtask);
        fDefList.add(FieldDefs.NextScheduleTime);
        fDefList.add(FieldDefs.RelativeTime);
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
                if (id == 11457477)
                    return FieldDefs.Subtask;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 10764439)
                    return FieldDefs.NextScheduleTime;
                if (id == 13204409)
                    return FieldDefs.RelativeTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 738125;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 11457477)
                        return this.subtask;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 10764439)
                        return this.nextScheduleTime;
                if (id == 13204409)
                        return this.relativeTime;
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
                if (id == 11457477)
                {
                    this.subtask = (Subtask)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
                if (id == 10764439)
                {
                    this.nextScheduleTime = (Long)value;
                    return;
                }
                if (id == 13204409)
                {
                    this.relativeTime = (Integer)value;
                    return;
                }
        }
    }
}
