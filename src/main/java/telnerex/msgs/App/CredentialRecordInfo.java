package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CredentialRecordInfo Java Class definition</p>
*/

@Id(10120310)
@TagId(30)
public class CredentialRecordInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIAL_RECORD = "credentialRecord";
        String ASSOCIATIONS = "associations";
        String RECORD_TYPE = "recordType";
        String RECORD = "record";
        String ADDITIONAL_INFORMATION = "additionalInformation";
        String DESCRIPTION = "description";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CredentialRecord = new BinaryFieldDef(Fields.CREDENTIAL_RECORD, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 10445704, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef RecordType = new BinaryFieldDef(Fields.RECORD_TYPE, "", "", 508081233, "CredentialType", 0, 0, 0, false, true, false, false, 0, 13492011, false, false);
        BinaryFieldDef Record = new BinaryFieldDef(Fields.RECORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 4615249, false, false);
        BinaryFieldDef AdditionalInformation = new BinaryFieldDef(Fields.ADDITIONAL_INFORMATION, "", "", 503686757, "AdditionalInformation", 0, 0, 0, false, false, false, true, 0, 2381445, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
    }

    protected CredentialEntity  credentialRecord = null;
    protected Associations  associations = null;
    protected CredentialType  recordType = null;
    protected telnerex.msgs.Common.UserPassword  record = null;
    protected AdditionalInformation  additionalInformation = null;
    protected String  description = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;

    public CredentialRecordInfo()
    {
    }

   /**
    *Initializes a new instance of the CREDENTIALRECORDINFO class using the data from an existing CREDENTIALRECORDINFO object.
    */   
    public CredentialRecordInfo(CredentialRecordInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.credentialRecord = existingObject.credentialRecord;

        this.associations = existingObject.associations;

        this.recordType = existingObject.recordType;

        this.record = existingObject.record;

        this.additionalInformation = existingObject.additionalInformation;

        this.description = existingObject.description;

    }

   /**
    *Gets the value of the 'CredentialRecord' property.
    */ 
    public CredentialEntity getCredentialRecord(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialRecord();
        }
        else{
            return credentialRecord;
        }
    }

   /**
    *Gets the value of the 'CredentialRecord' property.
    */      
    public CredentialEntity getCredentialRecord()
    {
        if(credentialRecord == null)
        {
            credentialRecord = new CredentialEntity();
        }
        return credentialRecord;
    }

   /**
    *Sets the value of the 'CredentialRecord' property.
    */   
    public void setCredentialRecord(CredentialEntity credentialRecord)
    {
        CredentialEntity _oldCredentialRecord = this.credentialRecord;
        this.credentialRecord = credentialRecord;
        firePropertyChange(Fields.CREDENTIAL_RECORD, _oldCredentialRecord, this.credentialRecord); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public Associations getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public Associations getAssociations()
    {
        if(associations == null)
        {
            associations = new Associations();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(Associations associations)
    {
        Associations _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'RecordType' property.
    */ 
    public CredentialType getRecordType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordType();
        }
        else{
            return recordType;
        }
    }

   /**
    *Gets the value of the 'RecordType' property.
    */      
    public CredentialType getRecordType()
    {
        return recordType;
    }

   /**
    *Sets the value of the 'RecordType' property.
    */   
    public void setRecordType(CredentialType recordType)
    {
        CredentialType _oldRecordType = this.recordType;
        this.recordType = recordType;
        firePropertyChange(Fields.RECORD_TYPE, _oldRecordType, this.recordType); 
    }

   /**
    *Gets the value of the 'Record' property.
    */ 
    public telnerex.msgs.Common.UserPassword getRecord(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecord();
        }
        else{
            return record;
        }
    }

   /**
    *Gets the value of the 'Record' property.
    */      
    public telnerex.msgs.Common.UserPassword getRecord()
    {
        if(record == null)
        {
            record = new telnerex.msgs.Common.UserPassword();
        }
        return record;
    }

   /**
    *Sets the value of the 'Record' property.
    */   
    public void setRecord(telnerex.msgs.Common.UserPassword record)
    {
telnerex.msgs.Common.UserPassword _oldRecord = this.record;
        this.record = record;
        firePropertyChange(Fields.RECORD, _oldRecord, this.record); 
    }

   /**
    *Gets the value of the 'AdditionalInformation' property.
    */ 
    public AdditionalInformation getAdditionalInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalInformation();
        }
        else{
            return additionalInformation;
        }
    }

   /**
    *Gets the value of the 'AdditionalInformation' property.
    */      
    public AdditionalInformation getAdditionalInformation()
    {
        if(additionalInformation == null)
        {
            additionalInformation = new AdditionalInformation();
        }
        return additionalInformation;
    }

   /**
    *Sets the value of the 'AdditionalInformation' property.
    */   
    public void setAdditionalInformation(AdditionalInformation additionalInformation)
    {
        AdditionalInformation _oldAdditionalInformation = this.additionalInformation;
        this.additionalInformation = additionalInformation;
        firePropertyChange(Fields.ADDITIONAL_INFORMATION, _oldAdditionalInformation, this.additionalInformation); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the names of the fields declared in the CREDENTIALRECORDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIAL_RECORD);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.RECORD_TYPE);
        allFields.add(Fields.RECORD);
        allFields.add(Fields.ADDITIONAL_INFORMATION);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREDENTIALRECORDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CredentialRecord);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.RecordType);
        fDefList.add(FieldDefs.Record);
        fDefList.add(FieldDefs.AdditionalInformation);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.SecurityAssociations);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 1:
                if (id == 13492011)
                    return FieldDefs.RecordType;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 4:
                if (id == 10445704)
                    return FieldDefs.CredentialRecord;
            case 5:
                if (id == 2381445)
                    return FieldDefs.AdditionalInformation;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4615249)
                    return FieldDefs.Record;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10120310;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                        return this.associations;
            case 1:
                if (id == 13492011)
                        return this.recordType;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 4:
                if (id == 10445704)
                        return this.credentialRecord;
            case 5:
                if (id == 2381445)
                        return this.additionalInformation;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4615249)
                        return this.record;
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
                if (id == 5420050)
                {
                    this.associations = (Associations)value;
                    return;
                }
            case 1:
                if (id == 13492011)
                {
                    this.recordType = (CredentialType)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 4:
                if (id == 10445704)
                {
                    this.credentialRecord = (CredentialEntity)value;
                    return;
                }
            case 5:
                if (id == 2381445)
                {
                    this.additionalInformation = (AdditionalInformation)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4615249)
                {
                    this.record = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
        }
    }
}
