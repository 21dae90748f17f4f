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
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterSetting = new BinaryFieldDef(Fields.CLUSTER_SETTING, "", "", 508723222, "NASClusterSetting", 0, 0, 0, false, true, false, false, 0, 1918710, false, false);
    }

    protected NASClusterSetting  clusterSetting = null;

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
    *Gets the names of the fields declared in the NASCLUSTERPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_SETTING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NASCLUSTERPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterSetting);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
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
                if (id == 1918710)
                {
                    this.clusterSetting = (NASClusterSetting)value;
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
