package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMSMConfigs Java Class definition</p>
*/

@Id(11846679)
@TagId(50)
public class MMSMConfigs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG_LIST = "configList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigList = new BinaryFieldDef(Fields.CONFIG_LIST, "", "", 848443356, "MMSMConfig", 0, 0, 0, true, false, false, true, 0, 9189120, false, false);
    }

    protected List<MMSMConfig>  configList = null;

    public MMSMConfigs()
    {
    }

   /**
    *Gets the value of the 'ConfigList' property.
    */ 
    public List<MMSMConfig> getConfigList(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigList();
        }
        else{
            return configList;
        }
    }

   /**
    *Gets the value of the 'ConfigList' property.
    */      
    public List<MMSMConfig> getConfigList()
    {
        if(configList == null)
        {
            configList = new ArrayList<MMSMConfig>();
        }
        return configList;
    }

   /**
    *Sets the value of the 'ConfigList' property.
    */   
    public void setConfigList(List<MMSMConfig> configList)
    {
        List<MMSMConfig> _oldConfigList = this.configList;
        this.configList = configList;
        firePropertyChange(Fields.CONFIG_LIST, _oldConfigList, this.configList); 
    }

   /**
    *Gets the names of the fields declared in the MMSMCONFIGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMCONFIGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigList);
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
                if (id == 9189120)
                    return FieldDefs.ConfigList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11846679;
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
            case 0:
                if (id == 9189120)
                        return this.configList;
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
                if (id == 9189120)
                {
                    this.configList = (List)value;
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
