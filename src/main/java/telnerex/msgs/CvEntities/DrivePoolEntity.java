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
* <p>Description: DrivePoolEntity Java Class definition</p>
*/

@Id(4992041)
@TagId(18)
public class DrivePoolEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DRIVE_POOL_ID = "drivePoolId";
        String DRIVE_POOL_NAME = "drivePoolName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DrivePoolId = new BinaryFieldDef(Fields.DRIVE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9420929, false, false);
        BinaryFieldDef DrivePoolName = new BinaryFieldDef(Fields.DRIVE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10742897, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  drivePoolId = null;
    protected String  drivePoolName = null;
    protected EntityType  _type_ = null;

    public DrivePoolEntity()
    {
    }

   /**
    *Gets the value of the 'DrivePoolId' property.
    */ 
    public Integer getDrivePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolId();
        }
        else{
            return drivePoolId;
        }
    }

   /**
    *Gets the value of the 'DrivePoolId' property.
    */      
    public int getDrivePoolId()
    {
        if(drivePoolId == null)
        {
            drivePoolId = 0;
        }
        return drivePoolId;
    }

   /**
    *Sets the value of the 'DrivePoolId' property.
    */   
    public void setDrivePoolId(int drivePoolId)
    {
        Integer _oldDrivePoolId = this.drivePoolId;
        this.drivePoolId = drivePoolId;
        firePropertyChange(Fields.DRIVE_POOL_ID, _oldDrivePoolId, this.drivePoolId); 
    }

   /**
    *Gets the value of the 'DrivePoolName' property.
    */ 
    public String getDrivePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePoolName();
        }
        else{
            return drivePoolName;
        }
    }

   /**
    *Gets the value of the 'DrivePoolName' property.
    */      
    public String getDrivePoolName()
    {
        if(drivePoolName == null)
        {
            drivePoolName = "";
        }
        return drivePoolName;
    }

   /**
    *Sets the value of the 'DrivePoolName' property.
    */   
    public void setDrivePoolName(String drivePoolName)
    {
        String _oldDrivePoolName = this.drivePoolName;
        this.drivePoolName = drivePoolName;
        firePropertyChange(Fields.DRIVE_POOL_NAME, _oldDrivePoolName, this.drivePoolName); 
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
    *Gets the names of the fields declared in the DRIVEPOOLENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DRIVE_POOL_ID);
        allFields.add(Fields.DRIVE_POOL_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DRIVEPOOLENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DrivePoolId);
        fDefList.add(FieldDefs.DrivePoolName);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 10742897)
                    return FieldDefs.DrivePoolName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9420929)
                    return FieldDefs.DrivePoolId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4992041;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 10742897)
                        return this.drivePoolName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9420929)
                        return this.drivePoolId;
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
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 7:
                if (id == 10742897)
                {
                    this.drivePoolName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9420929)
                {
                    this.drivePoolId = (Integer)value;
                    return;
                }
        }
    }
}
