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
* <p>Description: RptVTHistoryOption Java Class definition</p>
*/

@Id(5094261)
@TagId(12)
public class RptVTHistoryOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL = "all";
        String ABORTED = "aborted";
        String COMPLETED = "completed";
        String ROLLED_BACK = "rolledBack";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef All = new BinaryFieldDef(Fields.ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96673, false, false);
        BinaryFieldDef Aborted = new BinaryFieldDef(Fields.ABORTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13181903, false, false);
        BinaryFieldDef Completed = new BinaryFieldDef(Fields.COMPLETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6354507, false, false);
        BinaryFieldDef RolledBack = new BinaryFieldDef(Fields.ROLLED_BACK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8031459, false, false);
    }

    protected Boolean  all = null;
    protected Boolean  aborted = null;
    protected Boolean  completed = null;
    protected Boolean  rolledBack = null;

    public RptVTHistoryOption()
    {
    }

   /**
    *Gets the value of the 'All' property.
    */ 
    public Boolean getAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getAll();
        }
        else{
            return all;
        }
    }

   /**
    *Gets the value of the 'All' property.
    */      
    public boolean getAll()
    {
        if(all == null)
        {
            all = false;
        }
        return all;
    }

   /**
    *Sets the value of the 'All' property.
    */   
    public void setAll(boolean all)
    {
        Boolean _oldAll = this.all;
        this.all = all;
        firePropertyChange(Fields.ALL, _oldAll, this.all); 
    }

   /**
    *Gets the value of the 'Aborted' property.
    */ 
    public Boolean getAborted(boolean checkNull)
    {
        if(checkNull)
        {
            return getAborted();
        }
        else{
            return aborted;
        }
    }

   /**
    *Gets the value of the 'Aborted' property.
    */      
    public boolean getAborted()
    {
        if(aborted == null)
        {
            aborted = false;
        }
        return aborted;
    }

   /**
    *Sets the value of the 'Aborted' property.
    */   
    public void setAborted(boolean aborted)
    {
        Boolean _oldAborted = this.aborted;
        this.aborted = aborted;
        firePropertyChange(Fields.ABORTED, _oldAborted, this.aborted); 
    }

   /**
    *Gets the value of the 'Completed' property.
    */ 
    public Boolean getCompleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompleted();
        }
        else{
            return completed;
        }
    }

   /**
    *Gets the value of the 'Completed' property.
    */      
    public boolean getCompleted()
    {
        if(completed == null)
        {
            completed = false;
        }
        return completed;
    }

   /**
    *Sets the value of the 'Completed' property.
    */   
    public void setCompleted(boolean completed)
    {
        Boolean _oldCompleted = this.completed;
        this.completed = completed;
        firePropertyChange(Fields.COMPLETED, _oldCompleted, this.completed); 
    }

   /**
    *Gets the value of the 'RolledBack' property.
    */ 
    public Boolean getRolledBack(boolean checkNull)
    {
        if(checkNull)
        {
            return getRolledBack();
        }
        else{
            return rolledBack;
        }
    }

   /**
    *Gets the value of the 'RolledBack' property.
    */      
    public boolean getRolledBack()
    {
        if(rolledBack == null)
        {
            rolledBack = false;
        }
        return rolledBack;
    }

   /**
    *Sets the value of the 'RolledBack' property.
    */   
    public void setRolledBack(boolean rolledBack)
    {
        Boolean _oldRolledBack = this.rolledBack;
        this.rolledBack = rolledBack;
        firePropertyChange(Fields.ROLLED_BACK, _oldRolledBack, this.rolledBack); 
    }

   /**
    *Gets the names of the fields declared in the RPTVTHISTORYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL);
        allFields.add(Fields.ABORTED);
        allFields.add(Fields.COMPLETED);
        allFields.add(Fields.ROLLED_BACK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTVTHISTORYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.All);
        fDefList.add(FieldDefs.Aborted);
        fDefList.add(FieldDefs.Completed);
        fDefList.add(FieldDefs.RolledBack);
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
                if (id == 96673)
                    return FieldDefs.All;
                if (id == 13181903)
                    return FieldDefs.Aborted;
            case 7:
                if (id == 6354507)
                    return FieldDefs.Completed;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8031459)
                    return FieldDefs.RolledBack;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5094261;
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
            case 3:
                if (id == 96673)
                        return this.all;
                if (id == 13181903)
                        return this.aborted;
            case 7:
                if (id == 6354507)
                        return this.completed;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8031459)
                        return this.rolledBack;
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
                if (id == 96673)
                {
                    this.all = (Boolean)value;
                    return;
                }
                if (id == 13181903)
                {
                    this.aborted = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6354507)
                {
                    this.completed = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8031459)
                {
                    this.rolledBack = (Boolean)value;
                    return;
                }
        }
    }
}
