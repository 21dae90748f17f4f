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
* <p>Description: IDAGroupEntity Java Class definition</p>
*/

@Id(10193116)
@TagId(18)
public class IDAGroupEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_GROUP_ID = "appGroupId";
        String APP_GROUP_NAME = "appGroupName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppGroupId = new BinaryFieldDef(Fields.APP_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16646809, false, false);
        BinaryFieldDef AppGroupName = new BinaryFieldDef(Fields.APP_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9046153, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  appGroupId = null;
    protected String  appGroupName = null;
    protected EntityType  _type_ = null;

    public IDAGroupEntity()
    {
    }

   /**
    *Gets the value of the 'AppGroupId' property.
    */ 
    public Integer getAppGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroupId();
        }
        else{
            return appGroupId;
        }
    }

   /**
    *Gets the value of the 'AppGroupId' property.
    */      
    public int getAppGroupId()
    {
        if(appGroupId == null)
        {
            appGroupId = 0;
        }
        return appGroupId;
    }

   /**
    *Sets the value of the 'AppGroupId' property.
    */   
    public void setAppGroupId(int appGroupId)
    {
        Integer _oldAppGroupId = this.appGroupId;
        this.appGroupId = appGroupId;
        firePropertyChange(Fields.APP_GROUP_ID, _oldAppGroupId, this.appGroupId); 
    }

   /**
    *Gets the value of the 'AppGroupName' property.
    */ 
    public String getAppGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroupName();
        }
        else{
            return appGroupName;
        }
    }

   /**
    *Gets the value of the 'AppGroupName' property.
    */      
    public String getAppGroupName()
    {
        if(appGroupName == null)
        {
            appGroupName = "";
        }
        return appGroupName;
    }

   /**
    *Sets the value of the 'AppGroupName' property.
    */   
    public void setAppGroupName(String appGroupName)
    {
        String _oldAppGroupName = this.appGroupName;
        this.appGroupName = appGroupName;
        firePropertyChange(Fields.APP_GROUP_NAME, _oldAppGroupName, this.appGroupName); 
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
    *Gets the names of the fields declared in the IDAGROUPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_GROUP_ID);
        allFields.add(Fields.APP_GROUP_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDAGROUPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppGroupId);
        fDefList.add(FieldDefs.AppGroupName);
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
            case 3:
                if (id == 9046153)
                    return FieldDefs.AppGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16646809)
                    return FieldDefs.AppGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10193116;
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
            case 3:
                if (id == 9046153)
                        return this.appGroupName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16646809)
                        return this.appGroupId;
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
            case 3:
                if (id == 9046153)
                {
                    this.appGroupName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16646809)
                {
                    this.appGroupId = (Integer)value;
                    return;
                }
        }
    }
}
