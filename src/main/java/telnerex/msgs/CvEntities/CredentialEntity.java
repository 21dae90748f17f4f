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
* <p>Description: CredentialEntity Java Class definition</p>
*/

@Id(12263226)
@TagId(18)
public class CredentialEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIAL_ID = "credentialId";
        String CREDENTIAL_NAME = "credentialName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CredentialId = new BinaryFieldDef(Fields.CREDENTIAL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15415250, false, false);
        BinaryFieldDef CredentialName = new BinaryFieldDef(Fields.CREDENTIAL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16700290, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  credentialId = null;
    protected String  credentialName = null;
    protected EntityType  _type_ = null;

    public CredentialEntity()
    {
    }

   /**
    *Initializes a new instance of the CREDENTIALENTITY class using the data from an existing CREDENTIALENTITY object.
    */   
    public CredentialEntity(CredentialEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.credentialId = existingObject.credentialId;

        this.credentialName = existingObject.credentialName;

        this._type_ = existingObject._type_;

    }

   /**
    *Gets the value of the 'CredentialId' property.
    */ 
    public Integer getCredentialId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialId();
        }
        else{
            return credentialId;
        }
    }

   /**
    *Gets the value of the 'CredentialId' property.
    */      
    public int getCredentialId()
    {
        if(credentialId == null)
        {
            credentialId = 0;
        }
        return credentialId;
    }

   /**
    *Sets the value of the 'CredentialId' property.
    */   
    public void setCredentialId(int credentialId)
    {
        Integer _oldCredentialId = this.credentialId;
        this.credentialId = credentialId;
        firePropertyChange(Fields.CREDENTIAL_ID, _oldCredentialId, this.credentialId); 
    }

   /**
    *Gets the value of the 'CredentialName' property.
    */ 
    public String getCredentialName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialName();
        }
        else{
            return credentialName;
        }
    }

   /**
    *Gets the value of the 'CredentialName' property.
    */      
    public String getCredentialName()
    {
        if(credentialName == null)
        {
            credentialName = "";
        }
        return credentialName;
    }

   /**
    *Sets the value of the 'CredentialName' property.
    */   
    public void setCredentialName(String credentialName)
    {
        String _oldCredentialName = this.credentialName;
        this.credentialName = credentialName;
        firePropertyChange(Fields.CREDENTIAL_NAME, _oldCredentialName, this.credentialName); 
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
    *Gets the names of the fields declared in the CREDENTIALENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIAL_ID);
        allFields.add(Fields.CREDENTIAL_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREDENTIALENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CredentialId);
        fDefList.add(FieldDefs.CredentialName);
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
            case 0:
                if (id == 15415250)
                    return FieldDefs.CredentialId;
                if (id == 16700290)
                    return FieldDefs.CredentialName;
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
        return 12263226;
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
                if (id == 15415250)
                        return this.credentialId;
                if (id == 16700290)
                        return this.credentialName;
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
                if (id == 15415250)
                {
                    this.credentialId = (Integer)value;
                    return;
                }
                if (id == 16700290)
                {
                    this.credentialName = (String)value;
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
