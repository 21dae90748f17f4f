package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Moss Java Class definition</p>
*/

@Id(2404258)
@TagId(97)
public class Moss extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED_RECORD_ROUTING_NAME = "selectedRecordRoutingName";
        String ROUTING_RULE_CRITERIAS = "routingRuleCriterias";
        String MOSS_SERVER = "mossServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SelectedRecordRoutingName = new BinaryFieldDef(Fields.SELECTED_RECORD_ROUTING_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12845573, false, false);
        BinaryFieldDef RoutingRuleCriterias = new BinaryFieldDef(Fields.ROUTING_RULE_CRITERIAS, "", "", 1630446145, "RoutingRuleCriteria", 0, 0, 0, true, false, false, true, 0, 14709298, false, false);
        BinaryFieldDef MossServer = new BinaryFieldDef(Fields.MOSS_SERVER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15478117, false, false);
    }

    protected String  selectedRecordRoutingName = null;
    protected List<RoutingRuleCriteria>  routingRuleCriterias = null;
    protected Integer  mossServer = null;

    public Moss()
    {
    }

   /**
    *Gets the value of the 'SelectedRecordRoutingName' property.
    */ 
    public String getSelectedRecordRoutingName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedRecordRoutingName();
        }
        else{
            return selectedRecordRoutingName;
        }
    }

   /**
    *Gets the value of the 'SelectedRecordRoutingName' property.
    */      
    public String getSelectedRecordRoutingName()
    {
        if(selectedRecordRoutingName == null)
        {
            selectedRecordRoutingName = "";
        }
        return selectedRecordRoutingName;
    }

   /**
    *Sets the value of the 'SelectedRecordRoutingName' property.
    */   
    public void setSelectedRecordRoutingName(String selectedRecordRoutingName)
    {
        String _oldSelectedRecordRoutingName = this.selectedRecordRoutingName;
        this.selectedRecordRoutingName = selectedRecordRoutingName;
        firePropertyChange(Fields.SELECTED_RECORD_ROUTING_NAME, _oldSelectedRecordRoutingName, this.selectedRecordRoutingName); 
    }

   /**
    *Gets the value of the 'RoutingRuleCriterias' property.
    */ 
    public List<RoutingRuleCriteria> getRoutingRuleCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoutingRuleCriterias();
        }
        else{
            return routingRuleCriterias;
        }
    }

   /**
    *Gets the value of the 'RoutingRuleCriterias' property.
    */      
    public List<RoutingRuleCriteria> getRoutingRuleCriterias()
    {
        if(routingRuleCriterias == null)
        {
            routingRuleCriterias = new ArrayList<RoutingRuleCriteria>();
        }
        return routingRuleCriterias;
    }

   /**
    *Sets the value of the 'RoutingRuleCriterias' property.
    */   
    public void setRoutingRuleCriterias(List<RoutingRuleCriteria> routingRuleCriterias)
    {
        List<RoutingRuleCriteria> _oldRoutingRuleCriterias = this.routingRuleCriterias;
        this.routingRuleCriterias = routingRuleCriterias;
        firePropertyChange(Fields.ROUTING_RULE_CRITERIAS, _oldRoutingRuleCriterias, this.routingRuleCriterias); 
    }

   /**
    *Gets the value of the 'MossServer' property.
    */ 
    public Integer getMossServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getMossServer();
        }
        else{
            return mossServer;
        }
    }

   /**
    *Gets the value of the 'MossServer' property.
    */      
    public int getMossServer()
    {
        if(mossServer == null)
        {
            mossServer = 0;
        }
        return mossServer;
    }

   /**
    *Sets the value of the 'MossServer' property.
    */   
    public void setMossServer(int mossServer)
    {
        Integer _oldMossServer = this.mossServer;
        this.mossServer = mossServer;
        firePropertyChange(Fields.MOSS_SERVER, _oldMossServer, this.mossServer); 
    }

   /**
    *Gets the names of the fields declared in the MOSS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED_RECORD_ROUTING_NAME);
        allFields.add(Fields.ROUTING_RULE_CRITERIAS);
        allFields.add(Fields.MOSS_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOSS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SelectedRecordRoutingName);
        fDefList.add(FieldDefs.RoutingRuleCriterias);
        fDefList.add(FieldDefs.MossServer);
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
            case 3:
                if (id == 12845573)
                    return FieldDefs.SelectedRecordRoutingName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15478117)
                    return FieldDefs.MossServer;
            case 8:
                if (id == 14709298)
                    return FieldDefs.RoutingRuleCriterias;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2404258;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12845573)
                        return this.selectedRecordRoutingName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15478117)
                        return this.mossServer;
            case 8:
                if (id == 14709298)
                        return this.routingRuleCriterias;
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
            case 3:
                if (id == 12845573)
                {
                    this.selectedRecordRoutingName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15478117)
                {
                    this.mossServer = (Integer)value;
                    return;
                }
            case 8:
                if (id == 14709298)
                {
                    this.routingRuleCriterias = (List)value;
                    return;
                }
        }
    }
}
