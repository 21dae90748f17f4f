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
* <p>Description: Snap Java Class definition</p>
*/

@Id(2581482)
@TagId(13)
public class Snap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_INTERVAL = "snapInterval";
        String SNAP_RETENTION_TIME = "snapRetentionTime";
        String B_CRP_SNAPS = "BCrpSnaps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapInterval = new BinaryFieldDef(Fields.SNAP_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11587247, false, false);
        BinaryFieldDef SnapRetentionTime = new BinaryFieldDef(Fields.SNAP_RETENTION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5152609, false, false);
        BinaryFieldDef BCrpSnaps = new BinaryFieldDef(Fields.B_CRP_SNAPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16621290, false, false);
    }

    protected Integer  snapInterval = null;
    protected Integer  snapRetentionTime = null;
    protected Boolean  BCrpSnaps = null;

    public Snap()
    {
    }

   /**
    *Gets the value of the 'SnapInterval' property.
    */ 
    public Integer getSnapInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapInterval();
        }
        else{
            return snapInterval;
        }
    }

   /**
    *Gets the value of the 'SnapInterval' property.
    */      
    public int getSnapInterval()
    {
        if(snapInterval == null)
        {
            snapInterval = 0;
        }
        return snapInterval;
    }

   /**
    *Sets the value of the 'SnapInterval' property.
    */   
    public void setSnapInterval(int snapInterval)
    {
        Integer _oldSnapInterval = this.snapInterval;
        this.snapInterval = snapInterval;
        firePropertyChange(Fields.SNAP_INTERVAL, _oldSnapInterval, this.snapInterval); 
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
    *Gets the value of the 'BCrpSnaps' property.
    */ 
    public Boolean getBCrpSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getBCrpSnaps();
        }
        else{
            return BCrpSnaps;
        }
    }

   /**
    *Gets the value of the 'BCrpSnaps' property.
    */      
    public boolean getBCrpSnaps()
    {
        if(BCrpSnaps == null)
        {
            BCrpSnaps = false;
        }
        return BCrpSnaps;
    }

   /**
    *Sets the value of the 'BCrpSnaps' property.
    */   
    public void setBCrpSnaps(boolean BCrpSnaps)
    {
Boolean _oldBCrpSnaps = this.BCrpSnaps;
        this.BCrpSnaps = BCrpSnaps;
        firePropertyChange(Fields.B_CRP_SNAPS, _oldBCrpSnaps, this.BCrpSnaps); 
    }

   /**
    *Gets the names of the fields declared in the SNAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_INTERVAL);
        allFields.add(Fields.SNAP_RETENTION_TIME);
        allFields.add(Fields.B_CRP_SNAPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapInterval);
        fDefList.add(FieldDefs.SnapRetentionTime);
        fDefList.add(FieldDefs.BCrpSnaps);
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
                if (id == 16621290)
                    return FieldDefs.BCrpSnaps;
            case 7:
                if (id == 11587247)
                    return FieldDefs.SnapInterval;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5152609)
                    return FieldDefs.SnapRetentionTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2581482;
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
            case 0:
                if (id == 16621290)
                        return this.BCrpSnaps;
            case 7:
                if (id == 11587247)
                        return this.snapInterval;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5152609)
                        return this.snapRetentionTime;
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
                if (id == 16621290)
                {
                    this.BCrpSnaps = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 11587247)
                {
                    this.snapInterval = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5152609)
                {
                    this.snapRetentionTime = (Integer)value;
                    return;
                }
        }
    }
}
