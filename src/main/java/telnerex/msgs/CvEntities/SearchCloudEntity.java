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
* <p>Description: SearchCloudEntity Java Class definition</p>
*/

@Id(12278672)
@TagId(18)
public class SearchCloudEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_NAME = "cloudName";
        String CLOUD_DISPLAY_NAME = "cloudDisplayName";
        String CLOUD_ID = "cloudId";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudName = new BinaryFieldDef(Fields.CLOUD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9874016, false, false);
        BinaryFieldDef CloudDisplayName = new BinaryFieldDef(Fields.CLOUD_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7416, false, false);
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected String  cloudName = null;
    protected String  cloudDisplayName = null;
    protected Integer  cloudId = null;
    protected EntityType  _type_ = null;

    public SearchCloudEntity()
    {
    }

   /**
    *Gets the value of the 'CloudName' property.
    */ 
    public String getCloudName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudName();
        }
        else{
            return cloudName;
        }
    }

   /**
    *Gets the value of the 'CloudName' property.
    */      
    public String getCloudName()
    {
        if(cloudName == null)
        {
            cloudName = "";
        }
        return cloudName;
    }

   /**
    *Sets the value of the 'CloudName' property.
    */   
    public void setCloudName(String cloudName)
    {
        String _oldCloudName = this.cloudName;
        this.cloudName = cloudName;
        firePropertyChange(Fields.CLOUD_NAME, _oldCloudName, this.cloudName); 
    }

   /**
    *Gets the value of the 'CloudDisplayName' property.
    */ 
    public String getCloudDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDisplayName();
        }
        else{
            return cloudDisplayName;
        }
    }

   /**
    *Gets the value of the 'CloudDisplayName' property.
    */      
    public String getCloudDisplayName()
    {
        if(cloudDisplayName == null)
        {
            cloudDisplayName = "";
        }
        return cloudDisplayName;
    }

   /**
    *Sets the value of the 'CloudDisplayName' property.
    */   
    public void setCloudDisplayName(String cloudDisplayName)
    {
        String _oldCloudDisplayName = this.cloudDisplayName;
        this.cloudDisplayName = cloudDisplayName;
        firePropertyChange(Fields.CLOUD_DISPLAY_NAME, _oldCloudDisplayName, this.cloudDisplayName); 
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Integer getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public int getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(int cloudId)
    {
        Integer _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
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
    *Gets the names of the fields declared in the SEARCHCLOUDENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_NAME);
        allFields.add(Fields.CLOUD_DISPLAY_NAME);
        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHCLOUDENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudName);
        fDefList.add(FieldDefs.CloudDisplayName);
        fDefList.add(FieldDefs.CloudId);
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
            case 6:
                if (id == 7416)
                    return FieldDefs.CloudDisplayName;
                if (id == 9874016)
                    return FieldDefs.CloudName;
                if (id == 10956336)
                    return FieldDefs.CloudId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12278672;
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
            case 6:
                if (id == 7416)
                        return this.cloudDisplayName;
                if (id == 9874016)
                        return this.cloudName;
                if (id == 10956336)
                        return this.cloudId;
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
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 6:
                if (id == 7416)
                {
                    this.cloudDisplayName = (String)value;
                    return;
                }
                if (id == 9874016)
                {
                    this.cloudName = (String)value;
                    return;
                }
                if (id == 10956336)
                {
                    this.cloudId = (Integer)value;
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
