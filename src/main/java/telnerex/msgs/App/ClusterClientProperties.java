package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClusterClientProperties Java Class definition</p>
*/

@Id(6640984)
@TagId(30)
public class ClusterClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_GROUP_ASSOCIATION = "clusterGroupAssociation";
        String CONFIGURED_AGENTS = "configuredAgents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterGroupAssociation = new BinaryFieldDef(Fields.CLUSTER_GROUP_ASSOCIATION, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 12384924, false, false);
        BinaryFieldDef ConfiguredAgents = new BinaryFieldDef(Fields.CONFIGURED_AGENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8642028, false, false);
    }

    protected List<ClientEntity>  clusterGroupAssociation = null;
    protected List<String>  configuredAgents = null;

    public ClusterClientProperties()
    {
    }

   /**
    *Gets the value of the 'ClusterGroupAssociation' property.
    */ 
    public List<ClientEntity> getClusterGroupAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterGroupAssociation();
        }
        else{
            return clusterGroupAssociation;
        }
    }

   /**
    *Gets the value of the 'ClusterGroupAssociation' property.
    */      
    public List<ClientEntity> getClusterGroupAssociation()
    {
        if(clusterGroupAssociation == null)
        {
            clusterGroupAssociation = new ArrayList<ClientEntity>();
        }
        return clusterGroupAssociation;
    }

   /**
    *Sets the value of the 'ClusterGroupAssociation' property.
    */   
    public void setClusterGroupAssociation(List<ClientEntity> clusterGroupAssociation)
    {
List<ClientEntity> _oldClusterGroupAssociation = this.clusterGroupAssociation;
        this.clusterGroupAssociation = clusterGroupAssociation;
        firePropertyChange(Fields.CLUSTER_GROUP_ASSOCIATION, _oldClusterGroupAssociation, this.clusterGroupAssociation); 
    }

   /**
    *Gets the value of the 'ConfiguredAgents' property.
    */ 
    public List<String> getConfiguredAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfiguredAgents();
        }
        else{
            return configuredAgents;
        }
    }

   /**
    *Gets the value of the 'ConfiguredAgents' property.
    */      
    public List<String> getConfiguredAgents()
    {
        if(configuredAgents == null)
        {
            configuredAgents = new ArrayList<String>();
        }
        return configuredAgents;
    }

   /**
    *Sets the value of the 'ConfiguredAgents' property.
    */   
    public void setConfiguredAgents(List<String> configuredAgents)
    {
List<String> _oldConfiguredAgents = this.configuredAgents;
        this.configuredAgents = configuredAgents;
        firePropertyChange(Fields.CONFIGURED_AGENTS, _oldConfiguredAgents, this.configuredAgents); 
    }

   /**
    *Gets the names of the fields declared in the CLUSTERCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_GROUP_ASSOCIATION);
        allFields.add(Fields.CONFIGURED_AGENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLUSTERCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterGroupAssociation);
        fDefList.add(FieldDefs.ConfiguredAgents);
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
                if (id == 12384924)
                    return FieldDefs.ClusterGroupAssociation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8642028)
                    return FieldDefs.ConfiguredAgents;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6640984;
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
            case 4:
                if (id == 12384924)
                        return this.clusterGroupAssociation;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8642028)
                        return this.configuredAgents;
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
                if (id == 12384924)
                {
                    this.clusterGroupAssociation = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8642028)
                {
                    this.configuredAgents = (List)value;
                    return;
                }
        }
    }
}
