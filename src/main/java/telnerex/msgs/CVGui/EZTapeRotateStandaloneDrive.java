package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZTapeRotateStandaloneDrive Java Class definition</p>
*/

@Id(13919795)
@TagId(96)
public class EZTapeRotateStandaloneDrive extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BARCODE = "barcode";
        String DRIVE_ID = "driveId";
        String DRIVE_NAME = "driveName";
        String MEDIA_ID = "mediaId";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Barcode = new BinaryFieldDef(Fields.BARCODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1960064, false, false);
        BinaryFieldDef DriveId = new BinaryFieldDef(Fields.DRIVE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7759941, false, false);
        BinaryFieldDef DriveName = new BinaryFieldDef(Fields.DRIVE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8368949, false, false);
        BinaryFieldDef MediaId = new BinaryFieldDef(Fields.MEDIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1249311, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
    }

    protected String  barcode = null;
    protected Integer  driveId = null;
    protected String  driveName = null;
    protected Integer  mediaId = null;
    protected Integer  status = null;

    public EZTapeRotateStandaloneDrive()
    {
    }

   /**
    *Gets the value of the 'Barcode' property.
    */ 
    public String getBarcode(boolean checkNull)
    {
        if(checkNull)
        {
            return getBarcode();
        }
        else{
            return barcode;
        }
    }

   /**
    *Gets the value of the 'Barcode' property.
    */      
    public String getBarcode()
    {
        if(barcode == null)
        {
            barcode = "";
        }
        return barcode;
    }

   /**
    *Sets the value of the 'Barcode' property.
    */   
    public void setBarcode(String barcode)
    {
        String _oldBarcode = this.barcode;
        this.barcode = barcode;
        firePropertyChange(Fields.BARCODE, _oldBarcode, this.barcode); 
    }

   /**
    *Gets the value of the 'DriveId' property.
    */ 
    public Integer getDriveId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveId();
        }
        else{
            return driveId;
        }
    }

   /**
    *Gets the value of the 'DriveId' property.
    */      
    public int getDriveId()
    {
        if(driveId == null)
        {
            driveId = 0;
        }
        return driveId;
    }

   /**
    *Sets the value of the 'DriveId' property.
    */   
    public void setDriveId(int driveId)
    {
Integer _oldDriveId = this.driveId;
        this.driveId = driveId;
        firePropertyChange(Fields.DRIVE_ID, _oldDriveId, this.driveId); 
    }

   /**
    *Gets the value of the 'DriveName' property.
    */ 
    public String getDriveName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveName();
        }
        else{
            return driveName;
        }
    }

   /**
    *Gets the value of the 'DriveName' property.
    */      
    public String getDriveName()
    {
        if(driveName == null)
        {
            driveName = "";
        }
        return driveName;
    }

   /**
    *Sets the value of the 'DriveName' property.
    */   
    public void setDriveName(String driveName)
    {
        String _oldDriveName = this.driveName;
        this.driveName = driveName;
        firePropertyChange(Fields.DRIVE_NAME, _oldDriveName, this.driveName); 
    }

   /**
    *Gets the value of the 'MediaId' property.
    */ 
    public Integer getMediaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaId();
        }
        else{
            return mediaId;
        }
    }

   /**
    *Gets the value of the 'MediaId' property.
    */      
    public int getMediaId()
    {
        if(mediaId == null)
        {
            mediaId = 0;
        }
        return mediaId;
    }

   /**
    *Sets the value of the 'MediaId' property.
    */   
    public void setMediaId(int mediaId)
    {
Integer _oldMediaId = this.mediaId;
        this.mediaId = mediaId;
        firePropertyChange(Fields.MEDIA_ID, _oldMediaId, this.mediaId); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the EZTAPEROTATESTANDALONEDRIVE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BARCODE);
        allFields.add(Fields.DRIVE_ID);
        allFields.add(Fields.DRIVE_NAME);
        allFields.add(Fields.MEDIA_ID);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZTAPEROTATESTANDALONEDRIVE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Barcode);
        fDefList.add(FieldDefs.DriveId);
        fDefList.add(FieldDefs.DriveName);
        fDefList.add(FieldDefs.MediaId);
        fDefList.add(FieldDefs.Status);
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
                if (id == 1249311)
                    return FieldDefs.MediaId;
                if (id == 7759941)
                    return FieldDefs.DriveId;
            case 4:
                if (id == 1960064)
                    return FieldDefs.Barcode;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8368949)
                    return FieldDefs.DriveName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13919795;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1249311)
                        return this.mediaId;
                if (id == 7759941)
                        return this.driveId;
            case 4:
                if (id == 1960064)
                        return this.barcode;
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8368949)
                        return this.driveName;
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
                if (id == 1249311)
                {
                    this.mediaId = (Integer)value;
                    return;
                }
                if (id == 7759941)
                {
                    this.driveId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1960064)
                {
                    this.barcode = (String)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8368949)
                {
                    this.driveName = (String)value;
                    return;
                }
        }
    }
}
