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
* <p>Description: SubclientPolicyEntity Java Class definition</p>
*/

@Id(9450816)
@TagId(18)
public class SubclientPolicyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_POLICY_ID = "subclientPolicyId";
        String _TYPE_ = "_type_";
        String SUBCLIENT_POLICY_NAME = "subclientPolicyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientPolicyId = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2053400, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef SubclientPolicyName = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10532680, false, false);
    }

    protected Integer  subclientPolicyId = null;
    protected EntityType  _type_ = null;
    protected String  subclientPolicyName = null;

    public SubclientPolicyEntity()
    {
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */ 
    public Integer getSubclientPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyId();
        }
        else{
            return subclientPolicyId;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */      
    public int getSubclientPolicyId()
    {
        if(subclientPolicyId == null)
        {
            subclientPolicyId = 0;
        }
        return subclientPolicyId;
    }

   /**
    *Sets the value of the 'SubclientPolicyId' property.
    */   
    public void setSubclientPolicyId(int subclientPolicyId)
    {
        Integer _oldSubclientPolicyId = this.subclientPolicyId;
        this.subclientPolicyId = subclientPolicyId;
        firePropertyChange(Fields.SUBCLIENT_POLICY_ID, _oldSubclientPolicyId, this.subclientPolicyId); 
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
    *Gets the value of the 'SubclientPolicyName' property.
    */ 
    public String getSubclientPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyName();
        }
        else{
            return subclientPolicyName;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyName' property.
    */      
    public String getSubclientPolicyName()
    {
        if(subclientPolicyName == null)
        {
            subclientPolicyName = "";
        }
        return subclientPolicyName;
    }

   /**
    *Sets the value of the 'SubclientPolicyName' property.
    */   
    public void setSubclientPolicyName(String subclientPolicyName)
    {
        String _oldSubclientPolicyName = this.subclientPolicyName;
        this.subclientPolicyName = subclientPolicyName;
        firePropertyChange(Fields.SUBCLIENT_POLICY_NAME, _oldSubclientPolicyName, this.subclientPolicyName); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTPOLICYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_POLICY_ID);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.SUBCLIENT_POLICY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTPOLICYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientPolicyId);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.SubclientPolicyName);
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
                if (id == 2053400)
                    return FieldDefs.SubclientPolicyId;
                if (id == 10532680)
                    return FieldDefs.SubclientPolicyName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9450816;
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
            case 0:
                if (id == 2053400)
                        return this.subclientPolicyId;
                if (id == 10532680)
                        return this.subclientPolicyName;
            case 2:
                if (id == 12041062)
                        return this._type_;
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
            case 0:
                if (id == 2053400)
                {
                    this.subclientPolicyId = (Integer)value;
                    return;
                }
                if (id == 10532680)
                {
                    this.subclientPolicyName = (String)value;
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
        }
    }
}
