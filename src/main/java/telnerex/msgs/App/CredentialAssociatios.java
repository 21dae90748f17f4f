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
* <p>Description: CredentialAssociatios Java Class definition</p>
*/

@Id(3022735)
@TagId(30)
public class CredentialAssociatios extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LSA_CREDENTIAL_ASSOC_ID = "lsaCredentialAssocId";
        String CONNECTION_CREDENTIAL_ASSOC_ID = "connectionCredentialAssocId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LsaCredentialAssocId = new BinaryFieldDef(Fields.LSA_CREDENTIAL_ASSOC_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10713887, false, false);
        BinaryFieldDef ConnectionCredentialAssocId = new BinaryFieldDef(Fields.CONNECTION_CREDENTIAL_ASSOC_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1428603, false, false);
    }

    protected Integer  lsaCredentialAssocId = null;
    protected Integer  connectionCredentialAssocId = null;

    public CredentialAssociatios()
    {
    }

   /**
    *Gets the value of the 'LsaCredentialAssocId' property.
    */ 
    public Integer getLsaCredentialAssocId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLsaCredentialAssocId();
        }
        else{
            return lsaCredentialAssocId;
        }
    }

   /**
    *Gets the value of the 'LsaCredentialAssocId' property.
    */      
    public int getLsaCredentialAssocId()
    {
        if(lsaCredentialAssocId == null)
        {
            lsaCredentialAssocId = 0;
        }
        return lsaCredentialAssocId;
    }

   /**
    *Sets the value of the 'LsaCredentialAssocId' property.
    */   
    public void setLsaCredentialAssocId(int lsaCredentialAssocId)
    {
        Integer _oldLsaCredentialAssocId = this.lsaCredentialAssocId;
        this.lsaCredentialAssocId = lsaCredentialAssocId;
        firePropertyChange(Fields.LSA_CREDENTIAL_ASSOC_ID, _oldLsaCredentialAssocId, this.lsaCredentialAssocId); 
    }

   /**
    *Gets the value of the 'ConnectionCredentialAssocId' property.
    */ 
    public Integer getConnectionCredentialAssocId(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionCredentialAssocId();
        }
        else{
            return connectionCredentialAssocId;
        }
    }

   /**
    *Gets the value of the 'ConnectionCredentialAssocId' property.
    */      
    public int getConnectionCredentialAssocId()
    {
        if(connectionCredentialAssocId == null)
        {
            connectionCredentialAssocId = 0;
        }
        return connectionCredentialAssocId;
    }

   /**
    *Sets the value of the 'ConnectionCredentialAssocId' property.
    */   
    public void setConnectionCredentialAssocId(int connectionCredentialAssocId)
    {
        Integer _oldConnectionCredentialAssocId = this.connectionCredentialAssocId;
        this.connectionCredentialAssocId = connectionCredentialAssocId;
        firePropertyChange(Fields.CONNECTION_CREDENTIAL_ASSOC_ID, _oldConnectionCredentialAssocId, this.connectionCredentialAssocId); 
    }

   /**
    *Gets the names of the fields declared in the CREDENTIALASSOCIATIOS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LSA_CREDENTIAL_ASSOC_ID);
        allFields.add(Fields.CONNECTION_CREDENTIAL_ASSOC_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREDENTIALASSOCIATIOS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LsaCredentialAssocId);
        fDefList.add(FieldDefs.ConnectionCredentialAssocId);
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
            case 3:
                if (id == 1428603)
                    return FieldDefs.ConnectionCredentialAssocId;
            case 7:
                if (id == 10713887)
                    return FieldDefs.LsaCredentialAssocId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3022735;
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
            case 3:
                if (id == 1428603)
                        return this.connectionCredentialAssocId;
            case 7:
                if (id == 10713887)
                        return this.lsaCredentialAssocId;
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
            case 3:
                if (id == 1428603)
                {
                    this.connectionCredentialAssocId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 10713887)
                {
                    this.lsaCredentialAssocId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
