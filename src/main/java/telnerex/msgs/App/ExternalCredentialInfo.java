package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExternalCredentialInfo Java Class definition</p>
*/

@Id(5872240)
@TagId(30)
public class ExternalCredentialInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCESS_NODES = "accessNodes";
        String CYBER_ARK_RECORD_INFO = "cyberArkRecordInfo";
        String EXTERNAL_CREDENTIAL_RECORD = "externalCredentialRecord";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef CyberArkRecordInfo = new BinaryFieldDef(Fields.CYBER_ARK_RECORD_INFO, "", "", 506811104, "CyberArkRecordInfo", 0, 0, 0, false, false, false, true, 0, 7444160, false, false);
        BinaryFieldDef ExternalCredentialRecord = new BinaryFieldDef(Fields.EXTERNAL_CREDENTIAL_RECORD, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 6952307, false, false);
    }

    protected List<ClientEntity>  accessNodes = null;
    protected CyberArkRecordInfo  cyberArkRecordInfo = null;
    protected CredentialEntity  externalCredentialRecord = null;

    public ExternalCredentialInfo()
    {
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public List<ClientEntity> getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public List<ClientEntity> getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new ArrayList<ClientEntity>();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(List<ClientEntity> accessNodes)
    {
        List<ClientEntity> _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'CyberArkRecordInfo' property.
    */ 
    public CyberArkRecordInfo getCyberArkRecordInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCyberArkRecordInfo();
        }
        else{
            return cyberArkRecordInfo;
        }
    }

   /**
    *Gets the value of the 'CyberArkRecordInfo' property.
    */      
    public CyberArkRecordInfo getCyberArkRecordInfo()
    {
        if(cyberArkRecordInfo == null)
        {
            cyberArkRecordInfo = new CyberArkRecordInfo();
        }
        return cyberArkRecordInfo;
    }

   /**
    *Sets the value of the 'CyberArkRecordInfo' property.
    */   
    public void setCyberArkRecordInfo(CyberArkRecordInfo cyberArkRecordInfo)
    {
        CyberArkRecordInfo _oldCyberArkRecordInfo = this.cyberArkRecordInfo;
        this.cyberArkRecordInfo = cyberArkRecordInfo;
        firePropertyChange(Fields.CYBER_ARK_RECORD_INFO, _oldCyberArkRecordInfo, this.cyberArkRecordInfo); 
    }

   /**
    *Gets the value of the 'ExternalCredentialRecord' property.
    */ 
    public CredentialEntity getExternalCredentialRecord(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalCredentialRecord();
        }
        else{
            return externalCredentialRecord;
        }
    }

   /**
    *Gets the value of the 'ExternalCredentialRecord' property.
    */      
    public CredentialEntity getExternalCredentialRecord()
    {
        if(externalCredentialRecord == null)
        {
            externalCredentialRecord = new CredentialEntity();
        }
        return externalCredentialRecord;
    }

   /**
    *Sets the value of the 'ExternalCredentialRecord' property.
    */   
    public void setExternalCredentialRecord(CredentialEntity externalCredentialRecord)
    {
        CredentialEntity _oldExternalCredentialRecord = this.externalCredentialRecord;
        this.externalCredentialRecord = externalCredentialRecord;
        firePropertyChange(Fields.EXTERNAL_CREDENTIAL_RECORD, _oldExternalCredentialRecord, this.externalCredentialRecord); 
    }

   /**
    *Gets the names of the fields declared in the EXTERNALCREDENTIALINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.CYBER_ARK_RECORD_INFO);
        allFields.add(Fields.EXTERNAL_CREDENTIAL_RECORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTERNALCREDENTIALINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.CyberArkRecordInfo);
        fDefList.add(FieldDefs.ExternalCredentialRecord);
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
                if (id == 7444160)
                    return FieldDefs.CyberArkRecordInfo;
            case 7:
                if (id == 6952307)
                    return FieldDefs.ExternalCredentialRecord;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5872240;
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
                if (id == 7444160)
                        return this.cyberArkRecordInfo;
            case 7:
                if (id == 6952307)
                        return this.externalCredentialRecord;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
                if (id == 7444160)
                {
                    this.cyberArkRecordInfo = (CyberArkRecordInfo)value;
                    return;
                }
            case 7:
                if (id == 6952307)
                {
                    this.externalCredentialRecord = (CredentialEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (List)value;
                    return;
                }
        }
    }
}
