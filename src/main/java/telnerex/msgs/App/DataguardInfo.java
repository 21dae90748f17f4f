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
* <p>Description: DataguardInfo Java Class definition</p>
*/

@Id(7167081)
@TagId(30)
public class DataguardInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_DATA_GUARD_CLIENT = "isDataGuardClient";
        String DATA_POLICY = "dataPolicy";
        String LOG_POLICY = "logPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsDataGuardClient = new BinaryFieldDef(Fields.IS_DATA_GUARD_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13388348, false, false);
        BinaryFieldDef DataPolicy = new BinaryFieldDef(Fields.DATA_POLICY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11901308, false, false);
        BinaryFieldDef LogPolicy = new BinaryFieldDef(Fields.LOG_POLICY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16101782, false, false);
    }

    protected Boolean  isDataGuardClient = null;
    protected Integer  dataPolicy = null;
    protected Integer  logPolicy = null;

    public DataguardInfo()
    {
    }

   /**
    *Gets the value of the 'IsDataGuardClient' property.
    */ 
    public Boolean getIsDataGuardClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDataGuardClient();
        }
        else{
            return isDataGuardClient;
        }
    }

   /**
    *Gets the value of the 'IsDataGuardClient' property.
    */      
    public boolean getIsDataGuardClient()
    {
        if(isDataGuardClient == null)
        {
            isDataGuardClient = false;
        }
        return isDataGuardClient;
    }

   /**
    *Sets the value of the 'IsDataGuardClient' property.
    */   
    public void setIsDataGuardClient(boolean isDataGuardClient)
    {
        Boolean _oldIsDataGuardClient = this.isDataGuardClient;
        this.isDataGuardClient = isDataGuardClient;
        firePropertyChange(Fields.IS_DATA_GUARD_CLIENT, _oldIsDataGuardClient, this.isDataGuardClient); 
    }

   /**
    *Gets the value of the 'DataPolicy' property.
    */ 
    public Integer getDataPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPolicy();
        }
        else{
            return dataPolicy;
        }
    }

   /**
    *Gets the value of the 'DataPolicy' property.
    */      
    public int getDataPolicy()
    {
        if(dataPolicy == null)
        {
            dataPolicy = 0;
        }
        return dataPolicy;
    }

   /**
    *Sets the value of the 'DataPolicy' property.
    */   
    public void setDataPolicy(int dataPolicy)
    {
        Integer _oldDataPolicy = this.dataPolicy;
        this.dataPolicy = dataPolicy;
        firePropertyChange(Fields.DATA_POLICY, _oldDataPolicy, this.dataPolicy); 
    }

   /**
    *Gets the value of the 'LogPolicy' property.
    */ 
    public Integer getLogPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogPolicy();
        }
        else{
            return logPolicy;
        }
    }

   /**
    *Gets the value of the 'LogPolicy' property.
    */      
    public int getLogPolicy()
    {
        if(logPolicy == null)
        {
            logPolicy = 0;
        }
        return logPolicy;
    }

   /**
    *Sets the value of the 'LogPolicy' property.
    */   
    public void setLogPolicy(int logPolicy)
    {
        Integer _oldLogPolicy = this.logPolicy;
        this.logPolicy = logPolicy;
        firePropertyChange(Fields.LOG_POLICY, _oldLogPolicy, this.logPolicy); 
    }

   /**
    *Gets the names of the fields declared in the DATAGUARDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_DATA_GUARD_CLIENT);
        allFields.add(Fields.DATA_POLICY);
        allFields.add(Fields.LOG_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAGUARDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsDataGuardClient);
        fDefList.add(FieldDefs.DataPolicy);
        fDefList.add(FieldDefs.LogPolicy);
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
                if (id == 16101782)
                    return FieldDefs.LogPolicy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11901308)
                    return FieldDefs.DataPolicy;
                if (id == 13388348)
                    return FieldDefs.IsDataGuardClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7167081;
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
            case 2:
                if (id == 16101782)
                        return this.logPolicy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11901308)
                        return this.dataPolicy;
                if (id == 13388348)
                        return this.isDataGuardClient;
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
                if (id == 16101782)
                {
                    this.logPolicy = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11901308)
                {
                    this.dataPolicy = (Integer)value;
                    return;
                }
                if (id == 13388348)
                {
                    this.isDataGuardClient = (Boolean)value;
                    return;
                }
        }
    }
}
