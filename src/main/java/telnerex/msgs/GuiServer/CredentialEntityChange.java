package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CredentialEntityChange Java Class definition</p>
*/

@Id(871306)
@TagId(21)
public class CredentialEntityChange extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String SUB_TASK = "subTask";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 352505859, "Entity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef SubTask = new BinaryFieldDef(Fields.SUB_TASK, "", "", 366534597, "SubTask", 0, 0, 0, false, false, false, true, 0, 10504165, false, false);
    }

    protected Entity  entity = null;
    protected SubTask  subTask = null;

    public CredentialEntityChange()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public Entity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public Entity getEntity()
    {
        if(entity == null)
        {
            entity = new Entity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(Entity entity)
    {
        Entity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'SubTask' property.
    */ 
    public SubTask getSubTask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTask();
        }
        else{
            return subTask;
        }
    }

   /**
    *Gets the value of the 'SubTask' property.
    */      
    public SubTask getSubTask()
    {
        if(subTask == null)
        {
            subTask = new SubTask();
        }
        return subTask;
    }

   /**
    *Sets the value of the 'SubTask' property.
    */   
    public void setSubTask(SubTask subTask)
    {
        SubTask _oldSubTask = this.subTask;
        this.subTask = subTask;
        firePropertyChange(Fields.SUB_TASK, _oldSubTask, this.subTask); 
    }

   /**
    *Gets the names of the fields declared in the CREDENTIALENTITYCHANGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.SUB_TASK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREDENTIALENTITYCHANGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.SubTask);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 5:
                if (id == 10504165)
                    return FieldDefs.SubTask;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 871306;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 5:
                if (id == 10504165)
                        return this.subTask;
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
                if (id == 10347491)
                {
                    this.entity = (Entity)value;
                    return;
                }
            case 5:
                if (id == 10504165)
                {
                    this.subTask = (SubTask)value;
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
