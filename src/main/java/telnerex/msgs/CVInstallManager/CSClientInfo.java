package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import telnerex.msgs.CvEntities.ClientEntity;
import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CSClientInfo Java Class definition</p>
*/

@Id(2557865)
@TagId(98)
public class CSClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMSERVE_HOST_INFO = "commserveHostInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommserveHostInfo = new BinaryFieldDef(Fields.COMMSERVE_HOST_INFO, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 5895961, false, false);
    }

    protected ClientEntity  commserveHostInfo = null;

    public CSClientInfo()
    {
    }

   /**
    *Gets the value of the 'CommserveHostInfo' property.
    */ 
    public ClientEntity getCommserveHostInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommserveHostInfo();
        }
        else{
            return commserveHostInfo;
        }
    }

   /**
    *Gets the value of the 'CommserveHostInfo' property.
    */      
    public ClientEntity getCommserveHostInfo()
    {
        if(commserveHostInfo == null)
        {
            commserveHostInfo = new ClientEntity();
        }
        return commserveHostInfo;
    }

   /**
    *Sets the value of the 'CommserveHostInfo' property.
    */   
    public void setCommserveHostInfo(ClientEntity commserveHostInfo)
    {
        ClientEntity _oldCommserveHostInfo = this.commserveHostInfo;
        this.commserveHostInfo = commserveHostInfo;
        firePropertyChange(Fields.COMMSERVE_HOST_INFO, _oldCommserveHostInfo, this.commserveHostInfo); 
    }

   /**
    *Gets the names of the fields declared in the CSCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMSERVE_HOST_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CSCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommserveHostInfo);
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
                if (id == 5895961)
                    return FieldDefs.CommserveHostInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2557865;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5895961)
                        return this.commserveHostInfo;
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
            case 1:
                if (id == 5895961)
                {
                    this.commserveHostInfo = (ClientEntity)value;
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
