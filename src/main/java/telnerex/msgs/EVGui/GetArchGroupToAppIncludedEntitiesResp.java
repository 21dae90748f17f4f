package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.App.ErrorResp;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetArchGroupToAppIncludedEntitiesResp Java Class definition</p>
*/

@Id(2095840)
@TagId(50)
public class GetArchGroupToAppIncludedEntitiesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_RESP = "errorResp";
        String ARCH_GROUP_TO_APP_INCLUDES = "archGroupToAppIncludes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorResp = new BinaryFieldDef(Fields.ERROR_RESP, "", "", 504724952, "ErrorResp", 0, 0, 0, false, false, false, true, 0, 10706424, false, false);
        BinaryFieldDef ArchGroupToAppIncludes = new BinaryFieldDef(Fields.ARCH_GROUP_TO_APP_INCLUDES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 10755912, false, false);
    }

    protected ErrorResp  errorResp = null;
    protected List<GenericEntity>  archGroupToAppIncludes = null;

    public GetArchGroupToAppIncludedEntitiesResp()
    {
    }

   /**
    *Gets the value of the 'ErrorResp' property.
    */ 
    public ErrorResp getErrorResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorResp();
        }
        else{
            return errorResp;
        }
    }

   /**
    *Gets the value of the 'ErrorResp' property.
    */      
    public ErrorResp getErrorResp()
    {
        if(errorResp == null)
        {
            errorResp = new ErrorResp();
        }
        return errorResp;
    }

   /**
    *Sets the value of the 'ErrorResp' property.
    */   
    public void setErrorResp(ErrorResp errorResp)
    {
ErrorResp _oldErrorResp = this.errorResp;
        this.errorResp = errorResp;
        firePropertyChange(Fields.ERROR_RESP, _oldErrorResp, this.errorResp); 
    }

   /**
    *Gets the value of the 'ArchGroupToAppIncludes' property.
    */ 
    public List<GenericEntity> getArchGroupToAppIncludes(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupToAppIncludes();
        }
        else{
            return archGroupToAppIncludes;
        }
    }

   /**
    *Gets the value of the 'ArchGroupToAppIncludes' property.
    */      
    public List<GenericEntity> getArchGroupToAppIncludes()
    {
        if(archGroupToAppIncludes == null)
        {
            archGroupToAppIncludes = new ArrayList<GenericEntity>();
        }
        return archGroupToAppIncludes;
    }

   /**
    *Sets the value of the 'ArchGroupToAppIncludes' property.
    */   
    public void setArchGroupToAppIncludes(List<GenericEntity> archGroupToAppIncludes)
    {
        List<GenericEntity> _oldArchGroupToAppIncludes = this.archGroupToAppIncludes;
        this.archGroupToAppIncludes = archGroupToAppIncludes;
        firePropertyChange(Fields.ARCH_GROUP_TO_APP_INCLUDES, _oldArchGroupToAppIncludes, this.archGroupToAppIncludes); 
    }

   /**
    *Gets the names of the fields declared in the GETARCHGROUPTOAPPINCLUDEDENTITIESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_RESP);
        allFields.add(Fields.ARCH_GROUP_TO_APP_INCLUDES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARCHGROUPTOAPPINCLUDEDENTITIESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorResp);
        fDefList.add(FieldDefs.ArchGroupToAppIncludes);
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
                if (id == 10755912)
                    return FieldDefs.ArchGroupToAppIncludes;
            case 4:
                if (id == 10706424)
                    return FieldDefs.ErrorResp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2095840;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 10755912)
                        return this.archGroupToAppIncludes;
            case 4:
                if (id == 10706424)
                        return this.errorResp;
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
                if (id == 10755912)
                {
                    this.archGroupToAppIncludes = (List)value;
                    return;
                }
            case 4:
                if (id == 10706424)
                {
                    this.errorResp = (ErrorResp)value;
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
