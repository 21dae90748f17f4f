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
* <p>Description: CCSetApplicationInfoReq Java Class definition</p>
*/

@Id(11244834)
@TagId(30)
public class CCSetApplicationInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OP_TYPE = "opType";
        String OAUTH_APPLICATIONS = "oauthApplications";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 517268848, "ClientThirdPartyAppOperation", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef OauthApplications = new BinaryFieldDef(Fields.OAUTH_APPLICATIONS, "", "", 514745913, "OAuthApplication", 0, 0, 0, true, false, false, true, 0, 9821530, false, false);
    }

    protected ClientThirdPartyAppOperation  opType = null;
    protected List<OAuthApplication>  oauthApplications = null;

    public CCSetApplicationInfoReq()
    {
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public ClientThirdPartyAppOperation getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public ClientThirdPartyAppOperation getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(ClientThirdPartyAppOperation opType)
    {
        ClientThirdPartyAppOperation _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'OauthApplications' property.
    */ 
    public List<OAuthApplication> getOauthApplications(boolean checkNull)
    {
        if(checkNull)
        {
            return getOauthApplications();
        }
        else{
            return oauthApplications;
        }
    }

   /**
    *Gets the value of the 'OauthApplications' property.
    */      
    public List<OAuthApplication> getOauthApplications()
    {
        if(oauthApplications == null)
        {
            oauthApplications = new ArrayList<OAuthApplication>();
        }
        return oauthApplications;
    }

   /**
    *Sets the value of the 'OauthApplications' property.
    */   
    public void setOauthApplications(List<OAuthApplication> oauthApplications)
    {
        List<OAuthApplication> _oldOauthApplications = this.oauthApplications;
        this.oauthApplications = oauthApplications;
        firePropertyChange(Fields.OAUTH_APPLICATIONS, _oldOauthApplications, this.oauthApplications); 
    }

   /**
    *Gets the names of the fields declared in the CCSETAPPLICATIONINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.OAUTH_APPLICATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCSETAPPLICATIONINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.OauthApplications);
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
                if (id == 9821530)
                    return FieldDefs.OauthApplications;
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11244834;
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
                if (id == 9821530)
                        return this.oauthApplications;
            case 1:
                if (id == 12335291)
                        return this.opType;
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
                if (id == 9821530)
                {
                    this.oauthApplications = (List)value;
                    return;
                }
            case 1:
                if (id == 12335291)
                {
                    this.opType = (ClientThirdPartyAppOperation)value;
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
