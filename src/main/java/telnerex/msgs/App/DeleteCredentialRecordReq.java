package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeleteCredentialRecordReq Java Class definition</p>
*/

@Id(4097067)
@TagId(30)
public class DeleteCredentialRecordReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREDENTIAL_RECORD_INFO = "credentialRecordInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CredentialRecordInfo = new BinaryFieldDef(Fields.CREDENTIAL_RECORD_INFO, "", "", 513436790, "CredentialRecordInfo", 0, 0, 0, true, false, false, true, 0, 13973590, false, false);
    }

    protected List<CredentialRecordInfo>  credentialRecordInfo = null;

    public DeleteCredentialRecordReq()
    {
    }

   /**
    *Gets the value of the 'CredentialRecordInfo' property.
    */ 
    public List<CredentialRecordInfo> getCredentialRecordInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialRecordInfo();
        }
        else{
            return credentialRecordInfo;
        }
    }

   /**
    *Gets the value of the 'CredentialRecordInfo' property.
    */      
    public List<CredentialRecordInfo> getCredentialRecordInfo()
    {
        if(credentialRecordInfo == null)
        {
            credentialRecordInfo = new ArrayList<CredentialRecordInfo>();
        }
        return credentialRecordInfo;
    }

   /**
    *Sets the value of the 'CredentialRecordInfo' property.
    */   
    public void setCredentialRecordInfo(List<CredentialRecordInfo> credentialRecordInfo)
    {
        List<CredentialRecordInfo> _oldCredentialRecordInfo = this.credentialRecordInfo;
        this.credentialRecordInfo = credentialRecordInfo;
        firePropertyChange(Fields.CREDENTIAL_RECORD_INFO, _oldCredentialRecordInfo, this.credentialRecordInfo); 
    }

   /**
    *Gets the names of the fields declared in the DELETECREDENTIALRECORDREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREDENTIAL_RECORD_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DELETECREDENTIALRECORDREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CredentialRecordInfo);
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
                if (id == 13973590)
                    return FieldDefs.CredentialRecordInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4097067;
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
                if (id == 13973590)
                        return this.credentialRecordInfo;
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
                if (id == 13973590)
                {
                    this.credentialRecordInfo = (List)value;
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
