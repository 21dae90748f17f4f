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
* <p>Description: VirtualServerRetention Java Class definition</p>
*/

@Id(211120)
@TagId(30)
public class VirtualServerRetention extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_COPIES_TO_RETAIN = "snapCopiesToRetain";
        String RETENTION_OVERRIDE = "retentionOverride";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapCopiesToRetain = new BinaryFieldDef(Fields.SNAP_COPIES_TO_RETAIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4951485, false, false);
        BinaryFieldDef RetentionOverride = new BinaryFieldDef(Fields.RETENTION_OVERRIDE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6840586, false, false);
    }

    protected Integer  snapCopiesToRetain = null;
    protected Boolean  retentionOverride = null;

    public VirtualServerRetention()
    {
    }

   /**
    *Gets the value of the 'SnapCopiesToRetain' property.
    */ 
    public Integer getSnapCopiesToRetain(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapCopiesToRetain();
        }
        else{
            return snapCopiesToRetain;
        }
    }

   /**
    *Gets the value of the 'SnapCopiesToRetain' property.
    */      
    public int getSnapCopiesToRetain()
    {
        if(snapCopiesToRetain == null)
        {
            snapCopiesToRetain = 0;
        }
        return snapCopiesToRetain;
    }

   /**
    *Sets the value of the 'SnapCopiesToRetain' property.
    */   
    public void setSnapCopiesToRetain(int snapCopiesToRetain)
    {
        Integer _oldSnapCopiesToRetain = this.snapCopiesToRetain;
        this.snapCopiesToRetain = snapCopiesToRetain;
        firePropertyChange(Fields.SNAP_COPIES_TO_RETAIN, _oldSnapCopiesToRetain, this.snapCopiesToRetain); 
    }

   /**
    *Gets the value of the 'RetentionOverride' property.
    */ 
    public Boolean getRetentionOverride(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionOverride();
        }
        else{
            return retentionOverride;
        }
    }

   /**
    *Gets the value of the 'RetentionOverride' property.
    */      
    public boolean getRetentionOverride()
    {
        if(retentionOverride == null)
        {
            retentionOverride = false;
        }
        return retentionOverride;
    }

   /**
    *Sets the value of the 'RetentionOverride' property.
    */   
    public void setRetentionOverride(boolean retentionOverride)
    {
        Boolean _oldRetentionOverride = this.retentionOverride;
        this.retentionOverride = retentionOverride;
        firePropertyChange(Fields.RETENTION_OVERRIDE, _oldRetentionOverride, this.retentionOverride); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERRETENTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_COPIES_TO_RETAIN);
        allFields.add(Fields.RETENTION_OVERRIDE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERRETENTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapCopiesToRetain);
        fDefList.add(FieldDefs.RetentionOverride);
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
            case 5:
                if (id == 4951485)
                    return FieldDefs.SnapCopiesToRetain;
            case 6:
                if (id == 6840586)
                    return FieldDefs.RetentionOverride;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 211120;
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
            case 5:
                if (id == 4951485)
                        return this.snapCopiesToRetain;
            case 6:
                if (id == 6840586)
                        return this.retentionOverride;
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
            case 5:
                if (id == 4951485)
                {
                    this.snapCopiesToRetain = (Integer)value;
                    return;
                }
            case 6:
                if (id == 6840586)
                {
                    this.retentionOverride = (Boolean)value;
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
