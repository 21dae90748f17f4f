package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Granular Java Class definition</p>
*/

@Id(12899200)
@TagId(13)
public class Granular extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_INTERVAL = "rpInterval";
        String RP_RETENTION_TIME = "rpRetentionTime";
        String SNAP_RETENTION_TIME = "snapRetentionTime";
        String B_USE_CRPS = "BUseCrps";
        String CRP_INTERVAL = "crpInterval";
        String RP_STORE_NAME = "rpStoreName";
        String RP_STORE_ID = "rpStoreId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpInterval = new BinaryFieldDef(Fields.RP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8337699, false, false);
        BinaryFieldDef RpRetentionTime = new BinaryFieldDef(Fields.RP_RETENTION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14982509, false, false);
        BinaryFieldDef SnapRetentionTime = new BinaryFieldDef(Fields.SNAP_RETENTION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5152609, false, false);
        BinaryFieldDef BUseCrps = new BinaryFieldDef(Fields.B_USE_CRPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7078455, false, false);
        BinaryFieldDef CrpInterval = new BinaryFieldDef(Fields.CRP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15751622, false, false);
        BinaryFieldDef RpStoreName = new BinaryFieldDef(Fields.RP_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4310638, false, false);
        BinaryFieldDef RpStoreId = new BinaryFieldDef(Fields.RP_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15070654, false, false);
    }

    protected Integer  rpInterval = null;
    protected Integer  rpRetentionTime = null;
    protected Integer  snapRetentionTime = null;
    protected Boolean  BUseCrps = null;
    protected Integer  crpInterval = null;
    protected String  rpStoreName = null;
    protected Integer  rpStoreId = null;

    public Granular()
    {
    }

   /**
    *Gets the value of the 'RpInterval' property.
    */ 
    public Integer getRpInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpInterval();
        }
        else{
            return rpInterval;
        }
    }

   /**
    *Gets the value of the 'RpInterval' property.
    */      
    public int getRpInterval()
    {
        if(rpInterval == null)
        {
            rpInterval = 0;
        }
        return rpInterval;
    }

   /**
    *Sets the value of the 'RpInterval' property.
    */   
    public void setRpInterval(int rpInterval)
    {
Integer _oldRpInterval = this.rpInterval;
        this.rpInterval = rpInterval;
        firePropertyChange(Fields.RP_INTERVAL, _oldRpInterval, this.rpInterval); 
    }

   /**
    *Gets the value of the 'RpRetentionTime' property.
    */ 
    public Integer getRpRetentionTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpRetentionTime();
        }
        else{
            return rpRetentionTime;
        }
    }

   /**
    *Gets the value of the 'RpRetentionTime' property.
    */      
    public int getRpRetentionTime()
    {
        if(rpRetentionTime == null)
        {
            rpRetentionTime = 0;
        }
        return rpRetentionTime;
    }

   /**
    *Sets the value of the 'RpRetentionTime' property.
    */   
    public void setRpRetentionTime(int rpRetentionTime)
    {
        Integer _oldRpRetentionTime = this.rpRetentionTime;
        this.rpRetentionTime = rpRetentionTime;
        firePropertyChange(Fields.RP_RETENTION_TIME, _oldRpRetentionTime, this.rpRetentionTime); 
    }

   /**
    *Gets the value of the 'SnapRetentionTime' property.
    */ 
    public Integer getSnapRetentionTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapRetentionTime();
        }
        else{
            return snapRetentionTime;
        }
    }

   /**
    *Gets the value of the 'SnapRetentionTime' property.
    */      
    public int getSnapRetentionTime()
    {
        if(snapRetentionTime == null)
        {
            snapRetentionTime = 0;
        }
        return snapRetentionTime;
    }

   /**
    *Sets the value of the 'SnapRetentionTime' property.
    */   
    public void setSnapRetentionTime(int snapRetentionTime)
    {
        Integer _oldSnapRetentionTime = this.snapRetentionTime;
        this.snapRetentionTime = snapRetentionTime;
        firePropertyChange(Fields.SNAP_RETENTION_TIME, _oldSnapRetentionTime, this.snapRetentionTime); 
    }

   /**
    *Gets the value of the 'BUseCrps' property.
    */ 
    public Boolean getBUseCrps(boolean checkNull)
    {
        if(checkNull)
        {
            return getBUseCrps();
        }
        else{
            return BUseCrps;
        }
    }

   /**
    *Gets the value of the 'BUseCrps' property.
    */      
    public boolean getBUseCrps()
    {
        if(BUseCrps == null)
        {
            BUseCrps = false;
        }
        return BUseCrps;
    }

   /**
    *Sets the value of the 'BUseCrps' property.
    */   
    public void setBUseCrps(boolean BUseCrps)
    {
        Boolean _oldBUseCrps = this.BUseCrps;
        this.BUseCrps = BUseCrps;
        firePropertyChange(Fields.B_USE_CRPS, _oldBUseCrps, this.BUseCrps); 
    }

   /**
    *Gets the value of the 'CrpInterval' property.
    */ 
    public Integer getCrpInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrpInterval();
        }
        else{
            return crpInterval;
        }
    }

   /**
    *Gets the value of the 'CrpInterval' property.
    */      
    public int getCrpInterval()
    {
        if(crpInterval == null)
        {
            crpInterval = 0;
        }
        return crpInterval;
    }

   /**
    *Sets the value of the 'CrpInterval' property.
    */   
    public void setCrpInterval(int crpInterval)
    {
        Integer _oldCrpInterval = this.crpInterval;
        this.crpInterval = crpInterval;
        firePropertyChange(Fields.CRP_INTERVAL, _oldCrpInterval, this.crpInterval); 
    }

   /**
    *Gets the value of the 'RpStoreName' property.
    */ 
    public String getRpStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpStoreName();
        }
        else{
            return rpStoreName;
        }
    }

   /**
    *Gets the value of the 'RpStoreName' property.
    */      
    public String getRpStoreName()
    {
        if(rpStoreName == null)
        {
            rpStoreName = "";
        }
        return rpStoreName;
    }

   /**
    *Sets the value of the 'RpStoreName' property.
    */   
    public void setRpStoreName(String rpStoreName)
    {
        String _oldRpStoreName = this.rpStoreName;
        this.rpStoreName = rpStoreName;
        firePropertyChange(Fields.RP_STORE_NAME, _oldRpStoreName, this.rpStoreName); 
    }

   /**
    *Gets the value of the 'RpStoreId' property.
    */ 
    public Integer getRpStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpStoreId();
        }
        else{
            return rpStoreId;
        }
    }

   /**
    *Gets the value of the 'RpStoreId' property.
    */      
    public int getRpStoreId()
    {
        if(rpStoreId == null)
        {
            rpStoreId = 0;
        }
        return rpStoreId;
    }

   /**
    *Sets the value of the 'RpStoreId' property.
    */   
    public void setRpStoreId(int rpStoreId)
    {
        Integer _oldRpStoreId = this.rpStoreId;
        this.rpStoreId = rpStoreId;
        firePropertyChange(Fields.RP_STORE_ID, _oldRpStoreId, this.rpStoreId); 
    }

   /**
    *Gets the names of the fields declared in the GRANULAR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_INTERVAL);
        allFields.add(Fields.RP_RETENTION_TIME);
        allFields.add(Fields.SNAP_RETENTION_TIME);
        allFields.add(Fields.B_USE_CRPS);
        allFields.add(Fields.CRP_INTERVAL);
        allFields.add(Fields.RP_STORE_NAME);
        allFields.add(Fields.RP_STORE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GRANULAR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpInterval);
        fDefList.add(FieldDefs.RpRetentionTime);
        fDefList.add(FieldDefs.SnapRetentionTime);
        fDefList.add(FieldDefs.BUseCrps);
        fDefList.add(FieldDefs.CrpInterval);
        fDefList.add(FieldDefs.RpStoreName);
        fDefList.add(FieldDefs.RpStoreId);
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
            case 2:
                if (id == 15751622)
                    return FieldDefs.CrpInterval;
            case 4:
                if (id == 15070654)
                    return FieldDefs.RpStoreId;
            case 5:
                if (id == 7078455)
                    return FieldDefs.BUseCrps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4310638)
                    return FieldDefs.RpStoreName;
            case 9:
                if (id == 5152609)
                    return FieldDefs.SnapRetentionTime;
                if (id == 14982509)
                    return FieldDefs.RpRetentionTime;
                if (id == 8337699)
                    return FieldDefs.RpInterval;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12899200;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15751622)
                        return this.crpInterval;
            case 4:
                if (id == 15070654)
                        return this.rpStoreId;
            case 5:
                if (id == 7078455)
                        return this.BUseCrps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4310638)
                        return this.rpStoreName;
            case 9:
                if (id == 5152609)
                        return this.snapRetentionTime;
                if (id == 14982509)
                        return this.rpRetentionTime;
                if (id == 8337699)
                        return this.rpInterval;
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
            case 2:
                if (id == 15751622)
                {
                    this.crpInterval = (Integer)value;
                    return;
                }
            case 4:
                if (id == 15070654)
                {
                    this.rpStoreId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 7078455)
                {
                    this.BUseCrps = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4310638)
                {
                    this.rpStoreName = (String)value;
                    return;
                }
            case 9:
                if (id == 5152609)
                {
                    this.snapRetentionTime = (Integer)value;
                    return;
                }
                if (id == 14982509)
                {
                    this.rpRetentionTime = (Integer)value;
                    return;
                }
                if (id == 8337699)
                {
                    this.rpInterval = (Integer)value;
                    return;
                }
        }
    }
}
