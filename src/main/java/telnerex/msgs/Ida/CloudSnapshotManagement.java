package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudSnapshotManagement Java Class definition</p>
*/

@Id(14087196)
@TagId(22)
public class CloudSnapshotManagement extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL_REGIONS_SELECTED = "allRegionsSelected";
        String REGION = "region";
        String DB_SNAP_RETENTION_DAYS = "DBSnapRetentionDays";
        String VOLUME_RETENTION_DAYS = "volumeRetentionDays";
        String DELETE_SNAPS = "deleteSnaps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AllRegionsSelected = new BinaryFieldDef(Fields.ALL_REGIONS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2967513, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 369646953, "CloudRegion", 0, 0, 0, true, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef DBSnapRetentionDays = new BinaryFieldDef(Fields.DB_SNAP_RETENTION_DAYS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15319053, false, false);
        BinaryFieldDef VolumeRetentionDays = new BinaryFieldDef(Fields.VOLUME_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2795419, false, false);
        BinaryFieldDef DeleteSnaps = new BinaryFieldDef(Fields.DELETE_SNAPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7759614, false, false);
    }

    protected Boolean  allRegionsSelected = null;
    protected List<CloudRegion>  region = null;
    protected String  DBSnapRetentionDays = null;
    protected Integer  volumeRetentionDays = null;
    protected Boolean  deleteSnaps = null;

    public CloudSnapshotManagement()
    {
    }

   /**
    *Gets the value of the 'AllRegionsSelected' property.
    */ 
    public Boolean getAllRegionsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllRegionsSelected();
        }
        else{
            return allRegionsSelected;
        }
    }

   /**
    *Gets the value of the 'AllRegionsSelected' property.
    */      
    public boolean getAllRegionsSelected()
    {
        if(allRegionsSelected == null)
        {
            allRegionsSelected = false;
        }
        return allRegionsSelected;
    }

   /**
    *Sets the value of the 'AllRegionsSelected' property.
    */   
    public void setAllRegionsSelected(boolean allRegionsSelected)
    {
        Boolean _oldAllRegionsSelected = this.allRegionsSelected;
        this.allRegionsSelected = allRegionsSelected;
        firePropertyChange(Fields.ALL_REGIONS_SELECTED, _oldAllRegionsSelected, this.allRegionsSelected); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public List<CloudRegion> getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public List<CloudRegion> getRegion()
    {
        if(region == null)
        {
            region = new ArrayList<CloudRegion>();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(List<CloudRegion> region)
    {
        List<CloudRegion> _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'DBSnapRetentionDays' property.
    */ 
    public String getDBSnapRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDBSnapRetentionDays();
        }
        else{
            return DBSnapRetentionDays;
        }
    }

   /**
    *Gets the value of the 'DBSnapRetentionDays' property.
    */      
    public String getDBSnapRetentionDays()
    {
        if(DBSnapRetentionDays == null)
        {
            DBSnapRetentionDays = "";
        }
        return DBSnapRetentionDays;
    }

   /**
    *Sets the value of the 'DBSnapRetentionDays' property.
    */   
    public void setDBSnapRetentionDays(String DBSnapRetentionDays)
    {
        String _oldDBSnapRetentionDays = this.DBSnapRetentionDays;
        this.DBSnapRetentionDays = DBSnapRetentionDays;
        firePropertyChange(Fields.DB_SNAP_RETENTION_DAYS, _oldDBSnapRetentionDays, this.DBSnapRetentionDays); 
    }

   /**
    *Gets the value of the 'VolumeRetentionDays' property.
    */ 
    public Integer getVolumeRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeRetentionDays();
        }
        else{
            return volumeRetentionDays;
        }
    }

   /**
    *Gets the value of the 'VolumeRetentionDays' property.
    */      
    public int getVolumeRetentionDays()
    {
        if(volumeRetentionDays == null)
        {
            volumeRetentionDays = 0;
        }
        return volumeRetentionDays;
    }

   /**
    *Sets the value of the 'VolumeRetentionDays' property.
    */   
    public void setVolumeRetentionDays(int volumeRetentionDays)
    {
        Integer _oldVolumeRetentionDays = this.volumeRetentionDays;
        this.volumeRetentionDays = volumeRetentionDays;
        firePropertyChange(Fields.VOLUME_RETENTION_DAYS, _oldVolumeRetentionDays, this.volumeRetentionDays); 
    }

   /**
    *Gets the value of the 'DeleteSnaps' property.
    */ 
    public Boolean getDeleteSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteSnaps();
        }
        else{
            return deleteSnaps;
        }
    }

   /**
    *Gets the value of the 'DeleteSnaps' property.
    */      
    public boolean getDeleteSnaps()
    {
        if(deleteSnaps == null)
        {
            deleteSnaps = false;
        }
        return deleteSnaps;
    }

   /**
    *Sets the value of the 'DeleteSnaps' property.
    */   
    public void setDeleteSnaps(boolean deleteSnaps)
    {
        Boolean _oldDeleteSnaps = this.deleteSnaps;
        this.deleteSnaps = deleteSnaps;
        firePropertyChange(Fields.DELETE_SNAPS, _oldDeleteSnaps, this.deleteSnaps); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDSNAPSHOTMANAGEMENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL_REGIONS_SELECTED);
        allFields.add(Fields.REGION);
        allFields.add(Fields.DB_SNAP_RETENTION_DAYS);
        allFields.add(Fields.VOLUME_RETENTION_DAYS);
        allFields.add(Fields.DELETE_SNAPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDSNAPSHOTMANAGEMENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllRegionsSelected);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.DBSnapRetentionDays);
        fDefList.add(FieldDefs.VolumeRetentionDays);
        fDefList.add(FieldDefs.DeleteSnaps);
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
                if (id == 2967513)
                    return FieldDefs.AllRegionsSelected;
                if (id == 15319053)
                    return FieldDefs.DBSnapRetentionDays;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
                if (id == 7759614)
                    return FieldDefs.DeleteSnaps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2795419)
                    return FieldDefs.VolumeRetentionDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14087196;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 2967513)
                        return this.allRegionsSelected;
                if (id == 15319053)
                        return this.DBSnapRetentionDays;
            case 4:
                if (id == 4728564)
                        return this.region;
                if (id == 7759614)
                        return this.deleteSnaps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2795419)
                        return this.volumeRetentionDays;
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
                if (id == 2967513)
                {
                    this.allRegionsSelected = (Boolean)value;
                    return;
                }
                if (id == 15319053)
                {
                    this.DBSnapRetentionDays = (String)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (List)value;
                    return;
                }
                if (id == 7759614)
                {
                    this.deleteSnaps = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2795419)
                {
                    this.volumeRetentionDays = (Integer)value;
                    return;
                }
        }
    }
}
