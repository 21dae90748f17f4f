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
* <p>Description: DriveEntity Java Class definition</p>
*/

@Id(2638317)
@TagId(18)
public class DriveEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVE_ID = "driveId";
        String DRIVE_NAME = "driveName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DriveId = new BinaryFieldDef(Fields.DRIVE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7759941, false, false);
        BinaryFieldDef DriveName = new BinaryFieldDef(Fields.DRIVE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8368949, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  driveId = null;
    protected String  driveName = null;
    protected EntityType  _type_ = null;

    public DriveEntity()
    {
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
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the DRIVEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVE_ID);
        allFields.add(Fields.DRIVE_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DRIVEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DriveId);
        fDefList.add(FieldDefs.DriveName);
        fDefList.add(FieldDefs._type_);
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
                if (id == 7759941)
                    return FieldDefs.DriveId;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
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
        return 2638317;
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
            case 1:
                if (id == 7759941)
                        return this.driveId;
            case 2:
                if (id == 12041062)
                        return this._type_;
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
                if (id == 7759941)
                {
                    this.driveId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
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
