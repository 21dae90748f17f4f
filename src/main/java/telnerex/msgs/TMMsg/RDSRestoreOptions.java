package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ArchViewCloudSnapsRespUnit;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RDSRestoreOptions Java Class definition</p>
*/

@Id(6109937)
@TagId(12)
public class RDSRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_INSTANCE = "sourceInstance";
        String SOURCE_SNAP = "sourceSnap";
        String TARGET_SECURITY_GROUP_VALUE = "targetSecurityGroupValue";
        String TARGET_ZONE = "targetZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceInstance = new BinaryFieldDef(Fields.SOURCE_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 13702608, false, false);
        BinaryFieldDef SourceSnap = new BinaryFieldDef(Fields.SOURCE_SNAP, "", "", 503681507, "ArchViewCloudSnapsRespUnit", 0, 0, 0, false, false, false, true, 0, 12600965, false, false);
        BinaryFieldDef TargetSecurityGroupValue = new BinaryFieldDef(Fields.TARGET_SECURITY_GROUP_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8089859, false, false);
        BinaryFieldDef TargetZone = new BinaryFieldDef(Fields.TARGET_ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 252125, false, false);
    }

    protected InstanceEntity  sourceInstance = null;
    protected ArchViewCloudSnapsRespUnit  sourceSnap = null;
    protected String  targetSecurityGroupValue = null;
    protected String  targetZone = null;

    public RDSRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'SourceInstance' property.
    */ 
    public InstanceEntity getSourceInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceInstance();
        }
        else{
            return sourceInstance;
        }
    }

   /**
    *Gets the value of the 'SourceInstance' property.
    */      
    public InstanceEntity getSourceInstance()
    {
        if(sourceInstance == null)
        {
            sourceInstance = new InstanceEntity();
        }
        return sourceInstance;
    }

   /**
    *Sets the value of the 'SourceInstance' property.
    */   
    public void setSourceInstance(InstanceEntity sourceInstance)
    {
        InstanceEntity _oldSourceInstance = this.sourceInstance;
        this.sourceInstance = sourceInstance;
        firePropertyChange(Fields.SOURCE_INSTANCE, _oldSourceInstance, this.sourceInstance); 
    }

   /**
    *Gets the value of the 'SourceSnap' property.
    */ 
    public ArchViewCloudSnapsRespUnit getSourceSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceSnap();
        }
        else{
            return sourceSnap;
        }
    }

   /**
    *Gets the value of the 'SourceSnap' property.
    */      
    public ArchViewCloudSnapsRespUnit getSourceSnap()
    {
        if(sourceSnap == null)
        {
            sourceSnap = new ArchViewCloudSnapsRespUnit();
        }
        return sourceSnap;
    }

   /**
    *Sets the value of the 'SourceSnap' property.
    */   
    public void setSourceSnap(ArchViewCloudSnapsRespUnit sourceSnap)
    {
        ArchViewCloudSnapsRespUnit _oldSourceSnap = this.sourceSnap;
        this.sourceSnap = sourceSnap;
        firePropertyChange(Fields.SOURCE_SNAP, _oldSourceSnap, this.sourceSnap); 
    }

   /**
    *Gets the value of the 'TargetSecurityGroupValue' property.
    */ 
    public String getTargetSecurityGroupValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetSecurityGroupValue();
        }
        else{
            return targetSecurityGroupValue;
        }
    }

   /**
    *Gets the value of the 'TargetSecurityGroupValue' property.
    */      
    public String getTargetSecurityGroupValue()
    {
        if(targetSecurityGroupValue == null)
        {
            targetSecurityGroupValue = "";
        }
        return targetSecurityGroupValue;
    }

   /**
    *Sets the value of the 'TargetSecurityGroupValue' property.
    */   
    public void setTargetSecurityGroupValue(String targetSecurityGroupValue)
    {
        String _oldTargetSecurityGroupValue = this.targetSecurityGroupValue;
        this.targetSecurityGroupValue = targetSecurityGroupValue;
        firePropertyChange(Fields.TARGET_SECURITY_GROUP_VALUE, _oldTargetSecurityGroupValue, this.targetSecurityGroupValue); 
    }

   /**
    *Gets the value of the 'TargetZone' property.
    */ 
    public String getTargetZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetZone();
        }
        else{
            return targetZone;
        }
    }

   /**
    *Gets the value of the 'TargetZone' property.
    */      
    public String getTargetZone()
    {
        if(targetZone == null)
        {
            targetZone = "";
        }
        return targetZone;
    }

   /**
    *Sets the value of the 'TargetZone' property.
    */   
    public void setTargetZone(String targetZone)
    {
        String _oldTargetZone = this.targetZone;
        this.targetZone = targetZone;
        firePropertyChange(Fields.TARGET_ZONE, _oldTargetZone, this.targetZone); 
    }

   /**
    *Gets the names of the fields declared in the RDSRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_INSTANCE);
        allFields.add(Fields.SOURCE_SNAP);
        allFields.add(Fields.TARGET_SECURITY_GROUP_VALUE);
        allFields.add(Fields.TARGET_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RDSRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceInstance);
        fDefList.add(FieldDefs.SourceSnap);
        fDefList.add(FieldDefs.TargetSecurityGroupValue);
        fDefList.add(FieldDefs.TargetZone);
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
                if (id == 252125)
                    return FieldDefs.TargetZone;
                if (id == 12600965)
                    return FieldDefs.SourceSnap;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13702608)
                    return FieldDefs.SourceInstance;
            case 9:
                if (id == 8089859)
                    return FieldDefs.TargetSecurityGroupValue;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6109937;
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
            case 5:
                if (id == 252125)
                        return this.targetZone;
                if (id == 12600965)
                        return this.sourceSnap;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13702608)
                        return this.sourceInstance;
            case 9:
                if (id == 8089859)
                        return this.targetSecurityGroupValue;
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
                if (id == 252125)
                {
                    this.targetZone = (String)value;
                    return;
                }
                if (id == 12600965)
                {
                    this.sourceSnap = (ArchViewCloudSnapsRespUnit)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13702608)
                {
                    this.sourceInstance = (InstanceEntity)value;
                    return;
                }
            case 9:
                if (id == 8089859)
                {
                    this.targetSecurityGroupValue = (String)value;
                    return;
                }
        }
    }
}
