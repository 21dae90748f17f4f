package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverPSTOption Java Class definition</p>
*/

@Id(573597)
@TagId(12)
public class DiscoverPSTOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RUN_DISCOVERY = "runDiscovery";
        String RUN_STAGING = "runStaging";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RunDiscovery = new BinaryFieldDef(Fields.RUN_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6854501, false, false);
        BinaryFieldDef RunStaging = new BinaryFieldDef(Fields.RUN_STAGING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14357296, false, false);
    }

    protected Boolean  runDiscovery = null;
    protected Boolean  runStaging = null;

    public DiscoverPSTOption()
    {
    }

   /**
    *Gets the value of the 'RunDiscovery' property.
    */ 
    public Boolean getRunDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunDiscovery();
        }
        else{
            return runDiscovery;
        }
    }

   /**
    *Gets the value of the 'RunDiscovery' property.
    */      
    public boolean getRunDiscovery()
    {
        if(runDiscovery == null)
        {
            runDiscovery = false;
        }
        return runDiscovery;
    }

   /**
    *Sets the value of the 'RunDiscovery' property.
    */   
    public void setRunDiscovery(boolean runDiscovery)
    {
        Boolean _oldRunDiscovery = this.runDiscovery;
        this.runDiscovery = runDiscovery;
        firePropertyChange(Fields.RUN_DISCOVERY, _oldRunDiscovery, this.runDiscovery); 
    }

   /**
    *Gets the value of the 'RunStaging' property.
    */ 
    public Boolean getRunStaging(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunStaging();
        }
        else{
            return runStaging;
        }
    }

   /**
    *Gets the value of the 'RunStaging' property.
    */      
    public boolean getRunStaging()
    {
        if(runStaging == null)
        {
            runStaging = false;
        }
        return runStaging;
    }

   /**
    *Sets the value of the 'RunStaging' property.
    */   
    public void setRunStaging(boolean runStaging)
    {
        Boolean _oldRunStaging = this.runStaging;
        this.runStaging = runStaging;
        firePropertyChange(Fields.RUN_STAGING, _oldRunStaging, this.runStaging); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERPSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RUN_DISCOVERY);
        allFields.add(Fields.RUN_STAGING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERPSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RunDiscovery);
        fDefList.add(FieldDefs.RunStaging);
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
                if (id == 6854501)
                    return FieldDefs.RunDiscovery;
            case 6:
                if (id == 14357296)
                    return FieldDefs.RunStaging;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 573597;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6854501)
                        return this.runDiscovery;
            case 6:
                if (id == 14357296)
                        return this.runStaging;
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
                if (id == 6854501)
                {
                    this.runDiscovery = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 14357296)
                {
                    this.runStaging = (Boolean)value;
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
