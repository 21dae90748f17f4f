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
* <p>Description: Office365Settings Java Class definition</p>
*/

@Id(4540441)
@TagId(30)
public class Office365Settings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String METER_ALL_BACKUP_VERSIONS = "meterAllBackupVersions";
        String ALLOW_INFINITE_RETENTION = "allowInfiniteRetention";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MeterAllBackupVersions = new BinaryFieldDef(Fields.METER_ALL_BACKUP_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3196405, false, false);
        BinaryFieldDef AllowInfiniteRetention = new BinaryFieldDef(Fields.ALLOW_INFINITE_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2302753, false, false);
    }

    protected Boolean  meterAllBackupVersions = null;
    protected Boolean  allowInfiniteRetention = null;

    public Office365Settings()
    {
    }

   /**
    *Gets the value of the 'MeterAllBackupVersions' property.
    */ 
    public Boolean getMeterAllBackupVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getMeterAllBackupVersions();
        }
        else{
            return meterAllBackupVersions;
        }
    }

   /**
    *Gets the value of the 'MeterAllBackupVersions' property.
    */      
    public boolean getMeterAllBackupVersions()
    {
        if(meterAllBackupVersions == null)
        {
            meterAllBackupVersions = false;
        }
        return meterAllBackupVersions;
    }

   /**
    *Sets the value of the 'MeterAllBackupVersions' property.
    */   
    public void setMeterAllBackupVersions(boolean meterAllBackupVersions)
    {
        Boolean _oldMeterAllBackupVersions = this.meterAllBackupVersions;
        this.meterAllBackupVersions = meterAllBackupVersions;
        firePropertyChange(Fields.METER_ALL_BACKUP_VERSIONS, _oldMeterAllBackupVersions, this.meterAllBackupVersions); 
    }

   /**
    *Gets the value of the 'AllowInfiniteRetention' property.
    */ 
    public Boolean getAllowInfiniteRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowInfiniteRetention();
        }
        else{
            return allowInfiniteRetention;
        }
    }

   /**
    *Gets the value of the 'AllowInfiniteRetention' property.
    */      
    public boolean getAllowInfiniteRetention()
    {
        if(allowInfiniteRetention == null)
        {
            allowInfiniteRetention = false;
        }
        return allowInfiniteRetention;
    }

   /**
    *Sets the value of the 'AllowInfiniteRetention' property.
    */   
    public void setAllowInfiniteRetention(boolean allowInfiniteRetention)
    {
        Boolean _oldAllowInfiniteRetention = this.allowInfiniteRetention;
        this.allowInfiniteRetention = allowInfiniteRetention;
        firePropertyChange(Fields.ALLOW_INFINITE_RETENTION, _oldAllowInfiniteRetention, this.allowInfiniteRetention); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365SETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.METER_ALL_BACKUP_VERSIONS);
        allFields.add(Fields.ALLOW_INFINITE_RETENTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365SETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MeterAllBackupVersions);
        fDefList.add(FieldDefs.AllowInfiniteRetention);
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
                if (id == 2302753)
                    return FieldDefs.AllowInfiniteRetention;
            case 5:
                if (id == 3196405)
                    return FieldDefs.MeterAllBackupVersions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4540441;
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
                if (id == 2302753)
                        return this.allowInfiniteRetention;
            case 5:
                if (id == 3196405)
                        return this.meterAllBackupVersions;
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
            case 3:
                if (id == 2302753)
                {
                    this.allowInfiniteRetention = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3196405)
                {
                    this.meterAllBackupVersions = (Boolean)value;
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
