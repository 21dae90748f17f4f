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
* <p>Description: NASClusterProperties Java Class definition</p>
*/

@Id(11697581)
@TagId(30)
public class NASClusterProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_SETTING = "clusterSetting";
        String SELECTED_CLUSTER = "selectedCluster";
        String CLUSTER_LIST = "clusterList";
        String V_SERVER_LIST = "VServerList";
        String V_SERVER_NAME = "VServerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterSetting = new BinaryFieldDef(Fields.CLUSTER_SETTING, "", "", 508723222, "NASClusterSetting", 0, 0, 0, false, true, false, false, 0, 1918710, false, false);
        BinaryFieldDef SelectedCluster = new BinaryFieldDef(Fields.SELECTED_CLUSTER, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 5219039, false, false);
        BinaryFieldDef ClusterList = new BinaryFieldDef(Fields.CLUSTER_LIST, "", "", 506978918, "IdName", 0, 0, 0, true, false, false, true, 0, 15837624, false, false);
        BinaryFieldDef VServerList = new BinaryFieldDef(Fields.V_SERVER_LIST, "", "", 512125785, "vServer", 0, 0, 0, true, false, false, true, 0, 13427575, false, false);
        BinaryFieldDef VServerName = new BinaryFieldDef(Fields.V_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13479268, false, false);
    }

    protected NASClusterSetting  clusterSetting = null;
    protected IdName  selectedCluster = null;
    protected List<IdName>  clusterList = null;
    protected List<vServer>  VServerList = null;
    protected String  VServerName = null;

    public NASClusterProperties()
    {
    }

   /**
    *Gets the value of the 'ClusterSetting' property.
    */ 
    public NASClusterSetting getClusterSetting(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterSetting();
        }
        else{
            return clusterSetting;
        }
    }

   /**
    *Gets the value of the 'ClusterSetting' property.
    */      
    public NASClusterSetting getClusterSetting()
    {
        return clusterSetting;
    }

   /**
    *Sets the value of the 'ClusterSetting' property.
    */   
    public void setClusterSetting(NASClusterSetting clusterSetting)
    {
        NASClusterSetting _oldClusterSetting = this.clusterSetting;
        this.clusterSetting = clusterSetting;
        firePropertyChange(Fields.CLUSTER_SETTING, _oldClusterSetting, this.clusterSetting); 
    }

   /**
    *Gets the value of the 'SelectedCluster' property.
    */ 
    public IdName getSelectedCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedCluster();
        }
        else{
            return selectedCluster;
        }
    }

   /**
    *Gets the value of the 'SelectedCluster' property.
    */      
    public IdName getSelectedCluster()
    {
        if(selectedCluster == null)
        {
            selectedCluster = new IdName();
        }
        return selectedCluster;
    }

   /**
    *Sets the value of the 'SelectedCluster' property.
    */   
    public void setSelectedCluster(IdName selectedCluster)
    {
        IdName _oldSelectedCluster = this.selectedCluster;
        this.selectedCluster = selectedCluster;
        firePropertyChange(Fields.SELECTED_CLUSTER, _oldSelectedCluster, this.selectedCluster); 
    }

   /**
    *Gets the value of the 'ClusterList' property.
    */ 
    public List<IdName> getClusterList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterList();
        }
        else{
            return clusterList;
        }
    }

   /**
    *Gets the value of the 'ClusterList' property.
    */      
    public List<IdName> getClusterList()
    {
        if(clusterList == null)
        {
            clusterList = new ArrayList<IdName>();
        }
        return clusterList;
    }

   /**
    *Sets the value of the 'ClusterList' property.
    */   
    public void setClusterList(List<IdName> clusterList)
    {
        List<IdName> _oldClusterList = this.clusterList;
        this.clusterList = clusterList;
        firePropertyChange(Fields.CLUSTER_LIST, _oldClusterList, this.clusterList); 
    }

   /**
    *Gets the value of the 'VServerList' property.
    */ 
    public List<vServer> getVServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVServerList();
        }
        else{
            return VServerList;
        }
    }

   /**
    *Gets the value of the 'VServerList' property.
    */      
    public List<vServer> getVServerList()
    {
        if(VServerList == null)
        {
            VServerList = new ArrayList<vServer>();
        }
        return VServerList;
    }

   /**
    *Sets the value of the 'VServerList' property.
    */   
    public void setVServerList(List<vServer> VServerList)
    {
List<vServer> _oldVServerList = this.VServerList;
        this.VServerList = VServerList;
        firePropertyChange(Fields.V_SERVER_LIST, _oldVServerList, this.VServerList); 
    }

   /**
    *Gets the value of the 'VServerName' property.
    */ 
    public String getVServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVServerName();
        }
        else{
            return VServerName;
        }
    }

   /**
    *Gets the value of the 'VServerName' property.
    */      
    public String getVServerName()
    {
        if(VServerName == null)
        {
            VServerName = "";
        }
        return VServerName;
    }

   /**
    *Sets the value of the 'VServerName' property.
    */   
    public void setVServerName(String VServerName)
    {
String _oldVServerName = this.VServerName;
        this.VServerName = VServerName;
        firePropertyChange(Fields.V_SERVER_NAME, _oldVServerName, this.VServerName); 
    }

   /**
    *Gets the names of the fields declared in the NASCLUSTERPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_SETTING);
        allFields.add(Fields.SELECTED_CLUSTER);
        allFields.add(Fields.CLUSTER_LIST);
        allFields.add(Fields.V_SERVER_LIST);
        allFields.add(Fields.V_SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NASCLUSTERPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterSetting);
        fDefList.add(FieldDefs.SelectedCluster);
        fDefList.add(FieldDefs.ClusterList);
        fDefList.add(FieldDefs.VServerList);
        fDefList.add(FieldDefs.VServerName);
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
                if (id == 1918710)
                    return FieldDefs.ClusterSetting;
            case 4:
                if (id == 15837624)
                    return FieldDefs.ClusterList;
            case 5:
                if (id == 13427575)
                    return FieldDefs.VServerList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13479268)
                    return FieldDefs.VServerName;
            case 9:
                if (id == 5219039)
                    return FieldDefs.SelectedCluster;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11697581;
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
            case 0:
                if (id == 1918710)
                        return this.clusterSetting;
            case 4:
                if (id == 15837624)
                        return this.clusterList;
            case 5:
                if (id == 13427575)
                        return this.VServerList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13479268)
                        return this.VServerName;
            case 9:
                if (id == 5219039)
                        return this.selectedCluster;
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
                if (id == 1918710)
                {
                    this.clusterSetting = (NASClusterSetting)value;
                    return;
                }
            case 4:
                if (id == 15837624)
                {
                    this.clusterList = (List)value;
                    return;
                }
            case 5:
                if (id == 13427575)
                {
                    this.VServerList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13479268)
                {
                    this.VServerName = (String)value;
                    return;
                }
            case 9:
                if (id == 5219039)
                {
                    this.selectedCluster = (IdName)value;
                    return;
                }
        }
    }
}
