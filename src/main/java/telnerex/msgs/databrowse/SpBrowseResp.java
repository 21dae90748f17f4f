package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SpBrowseResp Java Class definition</p>
*/

@Id(11194327)
@TagId(121)
public class SpBrowseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERMISSIONS_RESULTS = "permissionsResults";
        String DATA_PATH_CONTENTS = "dataPathContents";
        String SP_CREATE_RECOVERY_POINT_RESPONSE = "spCreateRecoveryPointResponse";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PermissionsResults = new BinaryFieldDef(Fields.PERMISSIONS_RESULTS, "", "", 2034327190, "CVSPCompatibilityResults", 0, 0, 0, false, false, false, true, 0, 11633362, false, false);
        BinaryFieldDef DataPathContents = new BinaryFieldDef(Fields.DATA_PATH_CONTENTS, "", "", 2041722790, "SPDataPathContents", 0, 0, 0, true, false, false, true, 0, 9192233, false, false);
        BinaryFieldDef SpCreateRecoveryPointResponse = new BinaryFieldDef(Fields.SP_CREATE_RECOVERY_POINT_RESPONSE, "", "", 2036422691, "SPCreateRecoveryPointResponse", 0, 0, 0, false, false, false, true, 0, 8311843, false, false);
    }

    protected CVSPCompatibilityResults  permissionsResults = null;
    protected List<SPDataPathContents>  dataPathContents = null;
    protected SPCreateRecoveryPointResponse  spCreateRecoveryPointResponse = null;

    public SpBrowseResp()
    {
    }

   /**
    *Gets the value of the 'PermissionsResults' property.
    */ 
    public CVSPCompatibilityResults getPermissionsResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissionsResults();
        }
        else{
            return permissionsResults;
        }
    }

   /**
    *Gets the value of the 'PermissionsResults' property.
    */      
    public CVSPCompatibilityResults getPermissionsResults()
    {
        if(permissionsResults == null)
        {
            permissionsResults = new CVSPCompatibilityResults();
        }
        return permissionsResults;
    }

   /**
    *Sets the value of the 'PermissionsResults' property.
    */   
    public void setPermissionsResults(CVSPCompatibilityResults permissionsResults)
    {
CVSPCompatibilityResults _oldPermissionsResults = this.permissionsResults;
        this.permissionsResults = permissionsResults;
        firePropertyChange(Fields.PERMISSIONS_RESULTS, _oldPermissionsResults, this.permissionsResults); 
    }

   /**
    *Gets the value of the 'DataPathContents' property.
    */ 
    public List<SPDataPathContents> getDataPathContents(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathContents();
        }
        else{
            return dataPathContents;
        }
    }

   /**
    *Gets the value of the 'DataPathContents' property.
    */      
    public List<SPDataPathContents> getDataPathContents()
    {
        if(dataPathContents == null)
        {
            dataPathContents = new ArrayList<SPDataPathContents>();
        }
        return dataPathContents;
    }

   /**
    *Sets the value of the 'DataPathContents' property.
    */   
    public void setDataPathContents(List<SPDataPathContents> dataPathContents)
    {
        List<SPDataPathContents> _oldDataPathContents = this.dataPathContents;
        this.dataPathContents = dataPathContents;
        firePropertyChange(Fields.DATA_PATH_CONTENTS, _oldDataPathContents, this.dataPathContents); 
    }

   /**
    *Gets the value of the 'SpCreateRecoveryPointResponse' property.
    */ 
    public SPCreateRecoveryPointResponse getSpCreateRecoveryPointResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCreateRecoveryPointResponse();
        }
        else{
            return spCreateRecoveryPointResponse;
        }
    }

   /**
    *Gets the value of the 'SpCreateRecoveryPointResponse' property.
    */      
    public SPCreateRecoveryPointResponse getSpCreateRecoveryPointResponse()
    {
        if(spCreateRecoveryPointResponse == null)
        {
            spCreateRecoveryPointResponse = new SPCreateRecoveryPointResponse();
        }
        return spCreateRecoveryPointResponse;
    }

   /**
    *Sets the value of the 'SpCreateRecoveryPointResponse' property.
    */   
    public void setSpCreateRecoveryPointResponse(SPCreateRecoveryPointResponse spCreateRecoveryPointResponse)
    {
        SPCreateRecoveryPointResponse _oldSpCreateRecoveryPointResponse = this.spCreateRecoveryPointResponse;
        this.spCreateRecoveryPointResponse = spCreateRecoveryPointResponse;
        firePropertyChange(Fields.SP_CREATE_RECOVERY_POINT_RESPONSE, _oldSpCreateRecoveryPointResponse, this.spCreateRecoveryPointResponse); 
    }

   /**
    *Gets the names of the fields declared in the SPBROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERMISSIONS_RESULTS);
        allFields.add(Fields.DATA_PATH_CONTENTS);
        allFields.add(Fields.SP_CREATE_RECOVERY_POINT_RESPONSE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPBROWSERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PermissionsResults);
        fDefList.add(FieldDefs.DataPathContents);
        fDefList.add(FieldDefs.SpCreateRecoveryPointResponse);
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
                if (id == 11633362)
                    return FieldDefs.PermissionsResults;
            case 3:
                if (id == 8311843)
                    return FieldDefs.SpCreateRecoveryPointResponse;
                if (id == 9192233)
                    return FieldDefs.DataPathContents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11194327;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 11633362)
                        return this.permissionsResults;
            case 3:
                if (id == 8311843)
                        return this.spCreateRecoveryPointResponse;
                if (id == 9192233)
                        return this.dataPathContents;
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
                if (id == 11633362)
                {
                    this.permissionsResults = (CVSPCompatibilityResults)value;
                    return;
                }
            case 3:
                if (id == 8311843)
                {
                    this.spCreateRecoveryPointResponse = (SPCreateRecoveryPointResponse)value;
                    return;
                }
                if (id == 9192233)
                {
                    this.dataPathContents = (List)value;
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
