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
* <p>Description: GetMinRetentionDaysOnCopyResp Java Class definition</p>
*/

@Id(9173885)
@TagId(30)
public class GetMinRetentionDaysOnCopyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RETENTION_DAYS = "retentionDays";
        String GENERIC_ERROR = "genericError";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RetentionDays = new BinaryFieldDef(Fields.RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422549, false, false);
        BinaryFieldDef GenericError = new BinaryFieldDef(Fields.GENERIC_ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 15230577, false, false);
    }

    protected Integer  retentionDays = null;
    protected GenericResp  genericError = null;

    public GetMinRetentionDaysOnCopyResp()
    {
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */ 
    public Integer getRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDays();
        }
        else{
            return retentionDays;
        }
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */      
    public int getRetentionDays()
    {
        if(retentionDays == null)
        {
            retentionDays = 0;
        }
        return retentionDays;
    }

   /**
    *Sets the value of the 'RetentionDays' property.
    */   
    public void setRetentionDays(int retentionDays)
    {
        Integer _oldRetentionDays = this.retentionDays;
        this.retentionDays = retentionDays;
        firePropertyChange(Fields.RETENTION_DAYS, _oldRetentionDays, this.retentionDays); 
    }

   /**
    *Gets the value of the 'GenericError' property.
    */ 
    public GenericResp getGenericError(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericError();
        }
        else{
            return genericError;
        }
    }

   /**
    *Gets the value of the 'GenericError' property.
    */      
    public GenericResp getGenericError()
    {
        if(genericError == null)
        {
            genericError = new GenericResp();
        }
        return genericError;
    }

   /**
    *Sets the value of the 'GenericError' property.
    */   
    public void setGenericError(GenericResp genericError)
    {
        GenericResp _oldGenericError = this.genericError;
        this.genericError = genericError;
        firePropertyChange(Fields.GENERIC_ERROR, _oldGenericError, this.genericError); 
    }

   /**
    *Gets the names of the fields declared in the GETMINRETENTIONDAYSONCOPYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RETENTION_DAYS);
        allFields.add(Fields.GENERIC_ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMINRETENTIONDAYSONCOPYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RetentionDays);
        fDefList.add(FieldDefs.GenericError);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15230577)
                    return FieldDefs.GenericError;
            case 9:
                if (id == 8422549)
                    return FieldDefs.RetentionDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9173885;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15230577)
                        return this.genericError;
            case 9:
                if (id == 8422549)
                        return this.retentionDays;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15230577)
                {
                    this.genericError = (GenericResp)value;
                    return;
                }
            case 9:
                if (id == 8422549)
                {
                    this.retentionDays = (Integer)value;
                    return;
                }
        }
    }
}
