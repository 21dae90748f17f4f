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
* <p>Description: CCGetEntityInfoResponse Java Class definition</p>
*/

@Id(11956232)
@TagId(30)
public class CCGetEntityInfoResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERRORS = "errors";
        String ENTITY_INFO = "entityInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Errors = new BinaryFieldDef(Fields.ERRORS, "", "", 507141003, "Errors", 0, 0, 0, false, false, false, true, 0, 13987691, false, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef(Fields.ENTITY_INFO, "", "", 515964849, "CCEntityInfo", 0, 0, 0, true, false, false, true, 0, 9835313, false, false);
    }

    protected Errors  errors = null;
    protected List<CCEntityInfo>  entityInfo = null;

    public CCGetEntityInfoResponse()
    {
    }

   /**
    *Gets the value of the 'Errors' property.
    */ 
    public Errors getErrors(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrors();
        }
        else{
            return errors;
        }
    }

   /**
    *Gets the value of the 'Errors' property.
    */      
    public Errors getErrors()
    {
        if(errors == null)
        {
            errors = new Errors();
        }
        return errors;
    }

   /**
    *Sets the value of the 'Errors' property.
    */   
    public void setErrors(Errors errors)
    {
Errors _oldErrors = this.errors;
        this.errors = errors;
        firePropertyChange(Fields.ERRORS, _oldErrors, this.errors); 
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */ 
    public List<CCEntityInfo> getEntityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityInfo();
        }
        else{
            return entityInfo;
        }
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */      
    public List<CCEntityInfo> getEntityInfo()
    {
        if(entityInfo == null)
        {
            entityInfo = new ArrayList<CCEntityInfo>();
        }
        return entityInfo;
    }

   /**
    *Sets the value of the 'EntityInfo' property.
    */   
    public void setEntityInfo(List<CCEntityInfo> entityInfo)
    {
        List<CCEntityInfo> _oldEntityInfo = this.entityInfo;
        this.entityInfo = entityInfo;
        firePropertyChange(Fields.ENTITY_INFO, _oldEntityInfo, this.entityInfo); 
    }

   /**
    *Gets the names of the fields declared in the CCGETENTITYINFORESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERRORS);
        allFields.add(Fields.ENTITY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCGETENTITYINFORESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Errors);
        fDefList.add(FieldDefs.EntityInfo);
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
                if (id == 13987691)
                    return FieldDefs.Errors;
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11956232;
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
            case 1:
                if (id == 13987691)
                        return this.errors;
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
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
                if (id == 13987691)
                {
                    this.errors = (Errors)value;
                    return;
                }
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (List)value;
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
