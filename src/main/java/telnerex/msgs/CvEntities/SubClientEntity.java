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
* <p>Description: SubClientEntity Java Class definition</p>
*/

@Id(14215630)
@TagId(18)
public class SubClientEntity extends BackupSetEntity implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_ID = "subclientId";
        String SUBCLIENT_NAME = "subclientName";
        String SUBCLIENT_GUID = "subclientGUID";
        String WORKLOAD_ID = "workloadId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef SubclientGUID = new BinaryFieldDef(Fields.SUBCLIENT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4756244, false, false);
        BinaryFieldDef WorkloadId = new BinaryFieldDef(Fields.WORKLOAD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15049458, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef("clientId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, true, false);
        BinaryFieldDef ClientName = new BinaryFieldDef("clientName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, true, false);
        BinaryFieldDef BackupsetId = new BinaryFieldDef("backupsetId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, true, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef("instanceId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, true, false);
        BinaryFieldDef BackupsetName = new BinaryFieldDef("backupsetName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11769355, true, false);
        BinaryFieldDef AppName = new BinaryFieldDef("appName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, true, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef("applicationId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, true, false);
        BinaryFieldDef InstanceName = new BinaryFieldDef("instanceName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340160, true, false);
        BinaryFieldDef _type_ = new BinaryFieldDef("_type_", "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, true, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef("displayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, true, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef("commCellId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, true, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef("commCellName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, true, false);
        BinaryFieldDef CsGUID = new BinaryFieldDef("csGUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6677241, true, false);
        BinaryFieldDef Flags = new BinaryFieldDef("flags", "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, true, false);
        BinaryFieldDef GUID = new BinaryFieldDef("GUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, true, false);
        BinaryFieldDef HostName = new BinaryFieldDef("hostName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, true, false);
        BinaryFieldDef Type = new BinaryFieldDef("type", "", "", 305768200, "CommCellType", 0, 0, 0, false, true, false, false, 0, 3575610, true, false);
    }

    protected Integer  subclientId = null;
    protected String  subclientName = null;
    protected String  subclientGUID = null;
    protected Integer  workloadId = null;

    public SubClientEntity()
    {
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
        Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'SubclientGUID' property.
    */ 
    public String getSubclientGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientGUID();
        }
        else{
            return subclientGUID;
        }
    }

   /**
    *Gets the value of the 'SubclientGUID' property.
    */      
    public String getSubclientGUID()
    {
        if(subclientGUID == null)
        {
            subclientGUID = "";
        }
        return subclientGUID;
    }

   /**
    *Sets the value of the 'SubclientGUID' property.
    */   
    public void setSubclientGUID(String subclientGUID)
    {
        String _oldSubclientGUID = this.subclientGUID;
        this.subclientGUID = subclientGUID;
        firePropertyChange(Fields.SUBCLIENT_GUID, _oldSubclientGUID, this.subclientGUID); 
    }

   /**
    *Gets the value of the 'WorkloadId' property.
    */ 
    public Integer getWorkloadId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadId();
        }
        else{
            return workloadId;
        }
    }

   /**
    *Gets the value of the 'WorkloadId' property.
    */      
    public int getWorkloadId()
    {
        if(workloadId == null)
        {
            workloadId = 0;
        }
        return workloadId;
    }

   /**
    *Sets the value of the 'WorkloadId' property.
    */   
    public void setWorkloadId(int workloadId)
    {
        Integer _oldWorkloadId = this.workloadId;
        this.workloadId = workloadId;
        firePropertyChange(Fields.WORKLOAD_ID, _oldWorkloadId, this.workloadId); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.SUBCLIENT_GUID);
        allFields.add(Fields.WORKLOAD_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.SubclientGUID);
        fDefList.add(FieldDefs.WorkloadId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.BackupsetName);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.ApplicationId);
        fDefList.add(FieldDefs.InstanceName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.CsGUID);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.Type);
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
                if (id == 340160)
                    return FieldDefs.InstanceName;
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 6677241)
                    return FieldDefs.CsGUID;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
                if (id == 12041062)
                    return FieldDefs._type_;
            case 4:
                if (id == 4756244)
                    return FieldDefs.SubclientGUID;
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 11769355)
                    return FieldDefs.BackupsetName;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
                if (id == 11169868)
                    return FieldDefs.AppName;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
                if (id == 15049458)
                    return FieldDefs.WorkloadId;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14215630;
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
            case 0:
                if (id == 340160)
                        return this.instanceName;
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 6677241)
                        return this.csGUID;
                if (id == 7028281)
                        return this.commCellName;
            case 2:
                if (id == 4977462)
                        return this.subclientName;
                if (id == 12041062)
                        return this._type_;
            case 4:
                if (id == 4756244)
                        return this.subclientGUID;
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 11769355)
                        return this.backupsetName;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 2199177)
                        return this.GUID;
                if (id == 12057227)
                        return this.applicationId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
            case 8:
                if (id == 10794118)
                        return this.subclientId;
                if (id == 11169868)
                        return this.appName;
                if (id == 12831888)
                        return this.instanceId;
                if (id == 15049458)
                        return this.workloadId;
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 340160)
                {
                    this.instanceName = (String)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (CommCellType)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 6677241)
                {
                    this.csGUID = (String)value;
                    return;
                }
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 4:
                if (id == 4756244)
                {
                    this.subclientGUID = (String)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 11769355)
                {
                    this.backupsetName = (String)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 12057227)
                {
                    this.applicationId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
            case 8:
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
                if (id == 15049458)
                {
                    this.workloadId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}
