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
* <p>Description: CopyPrecedence Java Class definition</p>
*/

@Id(199551)
@TagId(12)
public class CopyPrecedence extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_PRECEDENCE = "copyPrecedence";
        String COPY_PRECEDENCE_APPLICABLE = "copyPrecedenceApplicable";
        String COPY_PRECEDENCE_TYPE = "copyPrecedenceType";
        String SYNCHRONOUS_COPY_PRECEDENCE = "synchronousCopyPrecedence";
        String SELECTIVE_COPY_PRECEDENCE = "selectiveCopyPrecedence";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef CopyPrecedenceApplicable = new BinaryFieldDef(Fields.COPY_PRECEDENCE_APPLICABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10503262, false, false);
        BinaryFieldDef CopyPrecedenceType = new BinaryFieldDef(Fields.COPY_PRECEDENCE_TYPE, "", "", 212547417, "CopyPrecedenceType", 0, 0, 0, false, true, false, false, 0, 15170361, false, false);
        BinaryFieldDef SynchronousCopyPrecedence = new BinaryFieldDef(Fields.SYNCHRONOUS_COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2118408, false, false);
        BinaryFieldDef SelectiveCopyPrecedence = new BinaryFieldDef(Fields.SELECTIVE_COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15084763, false, false);
    }

    protected Integer  copyPrecedence = null;
    protected Boolean  copyPrecedenceApplicable = null;
    protected CopyPrecedenceType  copyPrecedenceType = null;
    protected Integer  synchronousCopyPrecedence = null;
    protected Integer  selectiveCopyPrecedence = null;

    public CopyPrecedence()
    {
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public Integer getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public int getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(int copyPrecedence)
    {
        Integer _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'CopyPrecedenceApplicable' property.
    */ 
    public Boolean getCopyPrecedenceApplicable(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedenceApplicable();
        }
        else{
            return copyPrecedenceApplicable;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedenceApplicable' property.
    */      
    public boolean getCopyPrecedenceApplicable()
    {
        if(copyPrecedenceApplicable == null)
        {
            copyPrecedenceApplicable = false;
        }
        return copyPrecedenceApplicable;
    }

   /**
    *Sets the value of the 'CopyPrecedenceApplicable' property.
    */   
    public void setCopyPrecedenceApplicable(boolean copyPrecedenceApplicable)
    {
        Boolean _oldCopyPrecedenceApplicable = this.copyPrecedenceApplicable;
        this.copyPrecedenceApplicable = copyPrecedenceApplicable;
        firePropertyChange(Fields.COPY_PRECEDENCE_APPLICABLE, _oldCopyPrecedenceApplicable, this.copyPrecedenceApplicable); 
    }

   /**
    *Gets the value of the 'CopyPrecedenceType' property.
    */ 
    public CopyPrecedenceType getCopyPrecedenceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedenceType();
        }
        else{
            return copyPrecedenceType;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedenceType' property.
    */      
    public CopyPrecedenceType getCopyPrecedenceType()
    {
        return copyPrecedenceType;
    }

   /**
    *Sets the value of the 'CopyPrecedenceType' property.
    */   
    public void setCopyPrecedenceType(CopyPrecedenceType copyPrecedenceType)
    {
        CopyPrecedenceType _oldCopyPrecedenceType = this.copyPrecedenceType;
        this.copyPrecedenceType = copyPrecedenceType;
        firePropertyChange(Fields.COPY_PRECEDENCE_TYPE, _oldCopyPrecedenceType, this.copyPrecedenceType); 
    }

   /**
    *Gets the value of the 'SynchronousCopyPrecedence' property.
    */ 
    public Integer getSynchronousCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getSynchronousCopyPrecedence();
        }
        else{
            return synchronousCopyPrecedence;
        }
    }

   /**
    *Gets the value of the 'SynchronousCopyPrecedence' property.
    */      
    public int getSynchronousCopyPrecedence()
    {
        if(synchronousCopyPrecedence == null)
        {
            synchronousCopyPrecedence = 0;
        }
        return synchronousCopyPrecedence;
    }

   /**
    *Sets the value of the 'SynchronousCopyPrecedence' property.
    */   
    public void setSynchronousCopyPrecedence(int synchronousCopyPrecedence)
    {
        Integer _oldSynchronousCopyPrecedence = this.synchronousCopyPrecedence;
        this.synchronousCopyPrecedence = synchronousCopyPrecedence;
        firePropertyChange(Fields.SYNCHRONOUS_COPY_PRECEDENCE, _oldSynchronousCopyPrecedence, this.synchronousCopyPrecedence); 
    }

   /**
    *Gets the value of the 'SelectiveCopyPrecedence' property.
    */ 
    public Integer getSelectiveCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveCopyPrecedence();
        }
        else{
            return selectiveCopyPrecedence;
        }
    }

   /**
    *Gets the value of the 'SelectiveCopyPrecedence' property.
    */      
    public int getSelectiveCopyPrecedence()
    {
        if(selectiveCopyPrecedence == null)
        {
            selectiveCopyPrecedence = 0;
        }
        return selectiveCopyPrecedence;
    }

   /**
    *Sets the value of the 'SelectiveCopyPrecedence' property.
    */   
    public void setSelectiveCopyPrecedence(int selectiveCopyPrecedence)
    {
        Integer _oldSelectiveCopyPrecedence = this.selectiveCopyPrecedence;
        this.selectiveCopyPrecedence = selectiveCopyPrecedence;
        firePropertyChange(Fields.SELECTIVE_COPY_PRECEDENCE, _oldSelectiveCopyPrecedence, this.selectiveCopyPrecedence); 
    }

   /**
    *Gets the names of the fields declared in the COPYPRECEDENCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.COPY_PRECEDENCE_APPLICABLE);
        allFields.add(Fields.COPY_PRECEDENCE_TYPE);
        allFields.add(Fields.SYNCHRONOUS_COPY_PRECEDENCE);
        allFields.add(Fields.SELECTIVE_COPY_PRECEDENCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COPYPRECEDENCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.CopyPrecedenceApplicable);
        fDefList.add(FieldDefs.CopyPrecedenceType);
        fDefList.add(FieldDefs.SynchronousCopyPrecedence);
        fDefList.add(FieldDefs.SelectiveCopyPrecedence);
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
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
                if (id == 15170361)
                    return FieldDefs.CopyPrecedenceType;
            case 2:
                if (id == 10503262)
                    return FieldDefs.CopyPrecedenceApplicable;
            case 3:
                if (id == 15084763)
                    return FieldDefs.SelectiveCopyPrecedence;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2118408)
                    return FieldDefs.SynchronousCopyPrecedence;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 199551;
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
                if (id == 12336991)
                        return this.copyPrecedence;
                if (id == 15170361)
                        return this.copyPrecedenceType;
            case 2:
                if (id == 10503262)
                        return this.copyPrecedenceApplicable;
            case 3:
                if (id == 15084763)
                        return this.selectiveCopyPrecedence;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2118408)
                        return this.synchronousCopyPrecedence;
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
                if (id == 12336991)
                {
                    this.copyPrecedence = (Integer)value;
                    return;
                }
                if (id == 15170361)
                {
                    this.copyPrecedenceType = (CopyPrecedenceType)value;
                    return;
                }
            case 2:
                if (id == 10503262)
                {
                    this.copyPrecedenceApplicable = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 15084763)
                {
                    this.selectiveCopyPrecedence = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2118408)
                {
                    this.synchronousCopyPrecedence = (Integer)value;
                    return;
                }
        }
    }
}
