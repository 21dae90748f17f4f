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
* <p>Description: DiscoverADClientsReq Java Class definition</p>
*/

@Id(12847234)
@TagId(12)
public class DiscoverADClientsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCLUDE_PHYSICAL_SRM_AGENTS = "excludePhysicalSRMAgents";
        String AD_SERVER_NAMES = "adServerNames";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExcludePhysicalSRMAgents = new BinaryFieldDef(Fields.EXCLUDE_PHYSICAL_SRM_AGENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4713419, false, false);
        BinaryFieldDef AdServerNames = new BinaryFieldDef(Fields.AD_SERVER_NAMES, "", "", 215089940, "ADServerInfo", 0, 0, 0, true, false, false, true, 0, 4489634, false, false);
    }

    protected String  excludePhysicalSRMAgents = null;
    protected List<ADServerInfo>  adServerNames = null;

    public DiscoverADClientsReq()
    {
    }

   /**
    *Gets the value of the 'ExcludePhysicalSRMAgents' property.
    */ 
    public String getExcludePhysicalSRMAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludePhysicalSRMAgents();
        }
        else{
            return excludePhysicalSRMAgents;
        }
    }

   /**
    *Gets the value of the 'ExcludePhysicalSRMAgents' property.
    */      
    public String getExcludePhysicalSRMAgents()
    {
        if(excludePhysicalSRMAgents == null)
        {
            excludePhysicalSRMAgents = "";
        }
        return excludePhysicalSRMAgents;
    }

   /**
    *Sets the value of the 'ExcludePhysicalSRMAgents' property.
    */   
    public void setExcludePhysicalSRMAgents(String excludePhysicalSRMAgents)
    {
        String _oldExcludePhysicalSRMAgents = this.excludePhysicalSRMAgents;
        this.excludePhysicalSRMAgents = excludePhysicalSRMAgents;
        firePropertyChange(Fields.EXCLUDE_PHYSICAL_SRM_AGENTS, _oldExcludePhysicalSRMAgents, this.excludePhysicalSRMAgents); 
    }

   /**
    *Gets the value of the 'AdServerNames' property.
    */ 
    public List<ADServerInfo> getAdServerNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdServerNames();
        }
        else{
            return adServerNames;
        }
    }

   /**
    *Gets the value of the 'AdServerNames' property.
    */      
    public List<ADServerInfo> getAdServerNames()
    {
        if(adServerNames == null)
        {
            adServerNames = new ArrayList<ADServerInfo>();
        }
        return adServerNames;
    }

   /**
    *Sets the value of the 'AdServerNames' property.
    */   
    public void setAdServerNames(List<ADServerInfo> adServerNames)
    {
        List<ADServerInfo> _oldAdServerNames = this.adServerNames;
        this.adServerNames = adServerNames;
        firePropertyChange(Fields.AD_SERVER_NAMES, _oldAdServerNames, this.adServerNames); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERADCLIENTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCLUDE_PHYSICAL_SRM_AGENTS);
        allFields.add(Fields.AD_SERVER_NAMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERADCLIENTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExcludePhysicalSRMAgents);
        fDefList.add(FieldDefs.AdServerNames);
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
            case 4:
                if (id == 4489634)
                    return FieldDefs.AdServerNames;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4713419)
                    return FieldDefs.ExcludePhysicalSRMAgents;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12847234;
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
            case 4:
                if (id == 4489634)
                        return this.adServerNames;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4713419)
                        return this.excludePhysicalSRMAgents;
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
            case 4:
                if (id == 4489634)
                {
                    this.adServerNames = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4713419)
                {
                    this.excludePhysicalSRMAgents = (String)value;
                    return;
                }
        }
    }
}
