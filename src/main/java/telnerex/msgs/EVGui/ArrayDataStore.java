package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArrayDataStore Java Class definition</p>
*/

@Id(4415774)
@TagId(50)
public class ArrayDataStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USED_SPACE_MB = "usedSpaceMb";
        String FREE_SPACE_MB = "freeSpaceMb";
        String SNAPS = "snaps";
        String LUNS = "luns";
        String VMS = "vms";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String SUBCLIENT = "subclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsedSpaceMb = new BinaryFieldDef(Fields.USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12730046, false, false);
        BinaryFieldDef FreeSpaceMb = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958319, false, false);
        BinaryFieldDef Snaps = new BinaryFieldDef(Fields.SNAPS, "", "", 841380081, "ArraySnapInfo", 0, 0, 0, true, false, false, true, 0, 8915433, false, false);
        BinaryFieldDef Luns = new BinaryFieldDef(Fields.LUNS, "", "", 838937573, "Lun", 0, 0, 0, true, false, false, true, 0, 3333390, false, false);
        BinaryFieldDef Vms = new BinaryFieldDef(Fields.VMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 116892, false, false);
        BinaryFieldDef LastUpdateTime = new BinaryFieldDef(Fields.LAST_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13835884, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14483979, false, false);
    }

    protected Long  usedSpaceMb = null;
    protected Long  freeSpaceMb = null;
    protected List<ArraySnapInfo>  snaps = null;
    protected List<Lun>  luns = null;
    protected List  vms = null;
    protected Long  lastUpdateTime = null;
    protected List  subclient = null;

    public ArrayDataStore()
    {
    }

   /**
    *Gets the value of the 'UsedSpaceMb' property.
    */ 
    public Long getUsedSpaceMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpaceMb();
        }
        else{
            return usedSpaceMb;
        }
    }

   /**
    *Gets the value of the 'UsedSpaceMb' property.
    */      
    public long getUsedSpaceMb()
    {
        if(usedSpaceMb == null)
        {
            usedSpaceMb = 0L;
        }
        return usedSpaceMb;
    }

   /**
    *Sets the value of the 'UsedSpaceMb' property.
    */   
    public void setUsedSpaceMb(long usedSpaceMb)
    {
        Long _oldUsedSpaceMb = this.usedSpaceMb;
        this.usedSpaceMb = usedSpaceMb;
        firePropertyChange(Fields.USED_SPACE_MB, _oldUsedSpaceMb, this.usedSpaceMb); 
    }

   /**
    *Gets the value of the 'FreeSpaceMb' property.
    */ 
    public Long getFreeSpaceMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceMb();
        }
        else{
            return freeSpaceMb;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceMb' property.
    */      
    public long getFreeSpaceMb()
    {
        if(freeSpaceMb == null)
        {
            freeSpaceMb = 0L;
        }
        return freeSpaceMb;
    }

   /**
    *Sets the value of the 'FreeSpaceMb' property.
    */   
    public void setFreeSpaceMb(long freeSpaceMb)
    {
        Long _oldFreeSpaceMb = this.freeSpaceMb;
        this.freeSpaceMb = freeSpaceMb;
        firePropertyChange(Fields.FREE_SPACE_MB, _oldFreeSpaceMb, this.freeSpaceMb); 
    }

   /**
    *Gets the value of the 'Snaps' property.
    */ 
    public List<ArraySnapInfo> getSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnaps();
        }
        else{
            return snaps;
        }
    }

   /**
    *Gets the value of the 'Snaps' property.
    */      
    public List<ArraySnapInfo> getSnaps()
    {
        if(snaps == null)
        {
            snaps = new ArrayList<ArraySnapInfo>();
        }
        return snaps;
    }

   /**
    *Sets the value of the 'Snaps' property.
    */   
    public void setSnaps(List<ArraySnapInfo> snaps)
    {
        List<ArraySnapInfo> _oldSnaps = this.snaps;
        this.snaps = snaps;
        firePropertyChange(Fields.SNAPS, _oldSnaps, this.snaps); 
    }

   /**
    *Gets the value of the 'Luns' property.
    */ 
    public List<Lun> getLuns(boolean checkNull)
    {
        if(checkNull)
        {
            return getLuns();
        }
        else{
            return luns;
        }
    }

   /**
    *Gets the value of the 'Luns' property.
    */      
    public List<Lun> getLuns()
    {
        if(luns == null)
        {
            luns = new ArrayList<Lun>();
        }
        return luns;
    }

   /**
    *Sets the value of the 'Luns' property.
    */   
    public void setLuns(List<Lun> luns)
    {
        List<Lun> _oldLuns = this.luns;
        this.luns = luns;
        firePropertyChange(Fields.LUNS, _oldLuns, this.luns); 
    }

   /**
    *Gets the value of the 'Vms' property.
    */ 
    public List getVms(boolean checkNull)
    {
        if(checkNull)
        {
            return getVms();
        }
        else{
            return vms;
        }
    }

   /**
    *Gets the value of the 'Vms' property.
    */      
    public List getVms()
    {
        if(vms == null)
        {
            vms = new ArrayList<Object>();
        }
        return vms;
    }

   /**
    *Sets the value of the 'Vms' property.
    */   
    public void setVms(List vms)
    {
        List _oldVms = this.vms;
        this.vms = vms;
        firePropertyChange(Fields.VMS, _oldVms, this.vms); 
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */ 
    public Long getLastUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUpdateTime();
        }
        else{
            return lastUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */      
    public long getLastUpdateTime()
    {
        if(lastUpdateTime == null)
        {
            lastUpdateTime = 0L;
        }
        return lastUpdateTime;
    }

   /**
    *Sets the value of the 'LastUpdateTime' property.
    */   
    public void setLastUpdateTime(long lastUpdateTime)
    {
        Long _oldLastUpdateTime = this.lastUpdateTime;
        this.lastUpdateTime = lastUpdateTime;
        firePropertyChange(Fields.LAST_UPDATE_TIME, _oldLastUpdateTime, this.lastUpdateTime); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public List getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public List getSubclient()
    {
        if(subclient == null)
        {
            subclient = new ArrayList<Object>();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(List subclient)
    {
        List _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYDATASTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USED_SPACE_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.SNAPS);
        allFields.add(Fields.LUNS);
        allFields.add(Fields.VMS);
        allFields.add(Fields.LAST_UPDATE_TIME);
        allFields.add(Fields.SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYDATASTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsedSpaceMb);
        fDefList.add(FieldDefs.FreeSpaceMb);
        fDefList.add(FieldDefs.Snaps);
        fDefList.add(FieldDefs.Luns);
        fDefList.add(FieldDefs.Vms);
        fDefList.add(FieldDefs.LastUpdateTime);
        fDefList.add(FieldDefs.Subclient);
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
                if (id == 3333390)
                    return FieldDefs.Luns;
            case 2:
                if (id == 116892)
                    return FieldDefs.Vms;
            case 3:
                if (id == 8915433)
                    return FieldDefs.Snaps;
            case 4:
                if (id == 13835884)
                    return FieldDefs.LastUpdateTime;
            case 6:
                if (id == 12730046)
                    return FieldDefs.UsedSpaceMb;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
                if (id == 15958319)
                    return FieldDefs.FreeSpaceMb;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4415774;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3333390)
                        return this.luns;
            case 2:
                if (id == 116892)
                        return this.vms;
            case 3:
                if (id == 8915433)
                        return this.snaps;
            case 4:
                if (id == 13835884)
                        return this.lastUpdateTime;
            case 6:
                if (id == 12730046)
                        return this.usedSpaceMb;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14483979)
                        return this.subclient;
                if (id == 15958319)
                        return this.freeSpaceMb;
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
                if (id == 3333390)
                {
                    this.luns = (List)value;
                    return;
                }
            case 2:
                if (id == 116892)
                {
                    this.vms = (List)value;
                    return;
                }
            case 3:
                if (id == 8915433)
                {
                    this.snaps = (List)value;
                    return;
                }
            case 4:
                if (id == 13835884)
                {
                    this.lastUpdateTime = (Long)value;
                    return;
                }
            case 6:
                if (id == 12730046)
                {
                    this.usedSpaceMb = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (List)value;
                    return;
                }
                if (id == 15958319)
                {
                    this.freeSpaceMb = (Long)value;
                    return;
                }
        }
    }
}
