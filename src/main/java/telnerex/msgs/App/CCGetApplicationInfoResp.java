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
* <p>Description: CCGetApplicationInfoResp Java Class definition</p>
*/

@Id(8540248)
@TagId(30)
public class CCGetApplicationInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String OAUTH_APPLICATIONS = "oauthApplications";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef OauthApplications = new BinaryFieldDef(Fields.OAUTH_APPLICATIONS, "", "", 514745913, "OAuthApplication", 0, 0, 0, true, false, false, true, 0, 9821530, false, false);
    }

    protected GenericEntityResponse  error = null;
    protected List<OAuthApplication>  oauthApplications = null;

    public CCGetApplicationInfoResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericEntityResponse getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericEntityResponse getError()
    {
        if(error == null)
        {
            error = new GenericEntityResponse();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericEntityResponse error)
    {
        GenericEntityResponse _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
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
    *Gets the names of the fields declared in the CCGETAPPLICATIONINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.OAUTH_APPLICATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCGETAPPLICATIONINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8540248;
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
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericEntityResponse)value;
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
