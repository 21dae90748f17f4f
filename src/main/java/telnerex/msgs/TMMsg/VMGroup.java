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
* <p>Description: VMGroup Java Class definition</p>
*/

@Id(14358024)
@TagId(12)
public class VMGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_SEQUENCE = "vmSequence";
        String GROUP_ID = "groupId";
        String CONTINUE_ON_FAILURE = "continueOnFailure";
        String DELAY = "delay";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmSequence = new BinaryFieldDef(Fields.VM_SEQUENCE, "", "", 216670988, "VMDependencyOrder", 0, 0, 0, true, false, false, true, 0, 4735896, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef ContinueOnFailure = new BinaryFieldDef(Fields.CONTINUE_ON_FAILURE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10318276, false, false);
        BinaryFieldDef Delay = new BinaryFieldDef(Fields.DELAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11581827, false, false);
    }

    protected List<VMDependencyOrder>  vmSequence = null;
    protected Integer  groupId = null;
    protected Boolean  continueOnFailure = null;
    protected Integer  delay = null;

    public VMGroup()
    {
    }

   /**
    *Gets the value of the 'VmSequence' property.
    */ 
    public List<VMDependencyOrder> getVmSequence(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSequence();
        }
        else{
            return vmSequence;
        }
    }

   /**
    *Gets the value of the 'VmSequence' property.
    */      
    public List<VMDependencyOrder> getVmSequence()
    {
        if(vmSequence == null)
        {
            vmSequence = new ArrayList<VMDependencyOrder>();
        }
        return vmSequence;
    }

   /**
    *Sets the value of the 'VmSequence' property.
    */   
    public void setVmSequence(List<VMDependencyOrder> vmSequence)
    {
        List<VMDependencyOrder> _oldVmSequence = this.vmSequence;
        this.vmSequence = vmSequence;
        firePropertyChange(Fields.VM_SEQUENCE, _oldVmSequence, this.vmSequence); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
        Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the value of the 'ContinueOnFailure' property.
    */ 
    public Boolean getContinueOnFailure(boolean checkNull)
    {
        if(checkNull)
        {
            return getContinueOnFailure();
        }
        else{
            return continueOnFailure;
        }
    }

   /**
    *Gets the value of the 'ContinueOnFailure' property.
    */      
    public boolean getContinueOnFailure()
    {
        if(continueOnFailure == null)
        {
            continueOnFailure = false;
        }
        return continueOnFailure;
    }

   /**
    *Sets the value of the 'ContinueOnFailure' property.
    */   
    public void setContinueOnFailure(boolean continueOnFailure)
    {
        Boolean _oldContinueOnFailure = this.continueOnFailure;
        this.continueOnFailure = continueOnFailure;
        firePropertyChange(Fields.CONTINUE_ON_FAILURE, _oldContinueOnFailure, this.continueOnFailure); 
    }

   /**
    *Gets the value of the 'Delay' property.
    */ 
    public Integer getDelay(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelay();
        }
        else{
            return delay;
        }
    }

   /**
    *Gets the value of the 'Delay' property.
    */      
    public int getDelay()
    {
        if(delay == null)
        {
            delay = 0;
        }
        return delay;
    }

   /**
    *Sets the value of the 'Delay' property.
    */   
    public void setDelay(int delay)
    {
        Integer _oldDelay = this.delay;
        this.delay = delay;
        firePropertyChange(Fields.DELAY, _oldDelay, this.delay); 
    }

   /**
    *Gets the names of the fields declared in the VMGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_SEQUENCE);
        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields.CONTINUE_ON_FAILURE);
        allFields.add(Fields.DELAY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmSequence);
        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs.ContinueOnFailure);
        fDefList.add(FieldDefs.Delay);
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
                if (id == 4735896)
                    return FieldDefs.VmSequence;
                if (id == 8215546)
                    return FieldDefs.GroupId;
                if (id == 10318276)
                    return FieldDefs.ContinueOnFailure;
            case 7:
                if (id == 11581827)
                    return FieldDefs.Delay;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14358024;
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
            case 6:
                if (id == 4735896)
                        return this.vmSequence;
                if (id == 8215546)
                        return this.groupId;
                if (id == 10318276)
                        return this.continueOnFailure;
            case 7:
                if (id == 11581827)
                        return this.delay;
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
                if (id == 4735896)
                {
                    this.vmSequence = (List)value;
                    return;
                }
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
                    return;
                }
                if (id == 10318276)
                {
                    this.continueOnFailure = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 11581827)
                {
                    this.delay = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
