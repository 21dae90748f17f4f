package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HyperScaleSecurityHealth Java Class definition</p>
*/

@Id(16392122)
@TagId(118)
public class HyperScaleSecurityHealth extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_NOS_OF_RWP_ENABLED_NODES = "totalNosOfRWPEnabledNodes";
        String TOTAL_NOS_OF_RWP_DISABLED_NODES = "totalNosOfRWPDisabledNodes";
        String TOTAL_NOS_OF_PLAT_HARD_ENABLED_NODE = "totalNosOfPlatHardEnabledNode";
        String TOTAL_NOS_OF_PLAT_HARD_DISABLED_NODE = "totalNosOfPlatHardDisabledNode";
        String TOTAL_NOS_OF_SW_UP_TO_DATE_NODES = "totalNosOfSwUpToDateNodes";
        String TOTAL_NOS_OF_SW_NEEDS_UPDATE_NODES = "totalNosOfSwNeedsUpdateNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalNosOfRWPEnabledNodes = new BinaryFieldDef(Fields.TOTAL_NOS_OF_RWP_ENABLED_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4006966, false, false);
        BinaryFieldDef TotalNosOfRWPDisabledNodes = new BinaryFieldDef(Fields.TOTAL_NOS_OF_RWP_DISABLED_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5763599, false, false);
        BinaryFieldDef TotalNosOfPlatHardEnabledNode = new BinaryFieldDef(Fields.TOTAL_NOS_OF_PLAT_HARD_ENABLED_NODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3700772, false, false);
        BinaryFieldDef TotalNosOfPlatHardDisabledNode = new BinaryFieldDef(Fields.TOTAL_NOS_OF_PLAT_HARD_DISABLED_NODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15651709, false, false);
        BinaryFieldDef TotalNosOfSwUpToDateNodes = new BinaryFieldDef(Fields.TOTAL_NOS_OF_SW_UP_TO_DATE_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8524708, false, false);
        BinaryFieldDef TotalNosOfSwNeedsUpdateNodes = new BinaryFieldDef(Fields.TOTAL_NOS_OF_SW_NEEDS_UPDATE_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16435028, false, false);
    }

    protected Integer  totalNosOfRWPEnabledNodes = null;
    protected Integer  totalNosOfRWPDisabledNodes = null;
    protected Integer  totalNosOfPlatHardEnabledNode = null;
    protected Integer  totalNosOfPlatHardDisabledNode = null;
    protected Integer  totalNosOfSwUpToDateNodes = null;
    protected Integer  totalNosOfSwNeedsUpdateNodes = null;

    public HyperScaleSecurityHealth()
    {
    }

   /**
    *Gets the value of the 'TotalNosOfRWPEnabledNodes' property.
    */ 
    public Integer getTotalNosOfRWPEnabledNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfRWPEnabledNodes();
        }
        else{
            return totalNosOfRWPEnabledNodes;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfRWPEnabledNodes' property.
    */      
    public int getTotalNosOfRWPEnabledNodes()
    {
        if(totalNosOfRWPEnabledNodes == null)
        {
            totalNosOfRWPEnabledNodes = 0;
        }
        return totalNosOfRWPEnabledNodes;
    }

   /**
    *Sets the value of the 'TotalNosOfRWPEnabledNodes' property.
    */   
    public void setTotalNosOfRWPEnabledNodes(int totalNosOfRWPEnabledNodes)
    {
        Integer _oldTotalNosOfRWPEnabledNodes = this.totalNosOfRWPEnabledNodes;
        this.totalNosOfRWPEnabledNodes = totalNosOfRWPEnabledNodes;
        firePropertyChange(Fields.TOTAL_NOS_OF_RWP_ENABLED_NODES, _oldTotalNosOfRWPEnabledNodes, this.totalNosOfRWPEnabledNodes); 
    }

   /**
    *Gets the value of the 'TotalNosOfRWPDisabledNodes' property.
    */ 
    public Integer getTotalNosOfRWPDisabledNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfRWPDisabledNodes();
        }
        else{
            return totalNosOfRWPDisabledNodes;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfRWPDisabledNodes' property.
    */      
    public int getTotalNosOfRWPDisabledNodes()
    {
        if(totalNosOfRWPDisabledNodes == null)
        {
            totalNosOfRWPDisabledNodes = 0;
        }
        return totalNosOfRWPDisabledNodes;
    }

   /**
    *Sets the value of the 'TotalNosOfRWPDisabledNodes' property.
    */   
    public void setTotalNosOfRWPDisabledNodes(int totalNosOfRWPDisabledNodes)
    {
        Integer _oldTotalNosOfRWPDisabledNodes = this.totalNosOfRWPDisabledNodes;
        this.totalNosOfRWPDisabledNodes = totalNosOfRWPDisabledNodes;
        firePropertyChange(Fields.TOTAL_NOS_OF_RWP_DISABLED_NODES, _oldTotalNosOfRWPDisabledNodes, this.totalNosOfRWPDisabledNodes); 
    }

   /**
    *Gets the value of the 'TotalNosOfPlatHardEnabledNode' property.
    */ 
    public Integer getTotalNosOfPlatHardEnabledNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfPlatHardEnabledNode();
        }
        else{
            return totalNosOfPlatHardEnabledNode;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfPlatHardEnabledNode' property.
    */      
    public int getTotalNosOfPlatHardEnabledNode()
    {
        if(totalNosOfPlatHardEnabledNode == null)
        {
            totalNosOfPlatHardEnabledNode = 0;
        }
        return totalNosOfPlatHardEnabledNode;
    }

   /**
    *Sets the value of the 'TotalNosOfPlatHardEnabledNode' property.
    */   
    public void setTotalNosOfPlatHardEnabledNode(int totalNosOfPlatHardEnabledNode)
    {
        Integer _oldTotalNosOfPlatHardEnabledNode = this.totalNosOfPlatHardEnabledNode;
        this.totalNosOfPlatHardEnabledNode = totalNosOfPlatHardEnabledNode;
        firePropertyChange(Fields.TOTAL_NOS_OF_PLAT_HARD_ENABLED_NODE, _oldTotalNosOfPlatHardEnabledNode, this.totalNosOfPlatHardEnabledNode); 
    }

   /**
    *Gets the value of the 'TotalNosOfPlatHardDisabledNode' property.
    */ 
    public Integer getTotalNosOfPlatHardDisabledNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfPlatHardDisabledNode();
        }
        else{
            return totalNosOfPlatHardDisabledNode;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfPlatHardDisabledNode' property.
    */      
    public int getTotalNosOfPlatHardDisabledNode()
    {
        if(totalNosOfPlatHardDisabledNode == null)
        {
            totalNosOfPlatHardDisabledNode = 0;
        }
        return totalNosOfPlatHardDisabledNode;
    }

   /**
    *Sets the value of the 'TotalNosOfPlatHardDisabledNode' property.
    */   
    public void setTotalNosOfPlatHardDisabledNode(int totalNosOfPlatHardDisabledNode)
    {
        Integer _oldTotalNosOfPlatHardDisabledNode = this.totalNosOfPlatHardDisabledNode;
        this.totalNosOfPlatHardDisabledNode = totalNosOfPlatHardDisabledNode;
        firePropertyChange(Fields.TOTAL_NOS_OF_PLAT_HARD_DISABLED_NODE, _oldTotalNosOfPlatHardDisabledNode, this.totalNosOfPlatHardDisabledNode); 
    }

   /**
    *Gets the value of the 'TotalNosOfSwUpToDateNodes' property.
    */ 
    public Integer getTotalNosOfSwUpToDateNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfSwUpToDateNodes();
        }
        else{
            return totalNosOfSwUpToDateNodes;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfSwUpToDateNodes' property.
    */      
    public int getTotalNosOfSwUpToDateNodes()
    {
        if(totalNosOfSwUpToDateNodes == null)
        {
            totalNosOfSwUpToDateNodes = 0;
        }
        return totalNosOfSwUpToDateNodes;
    }

   /**
    *Sets the value of the 'TotalNosOfSwUpToDateNodes' property.
    */   
    public void setTotalNosOfSwUpToDateNodes(int totalNosOfSwUpToDateNodes)
    {
        Integer _oldTotalNosOfSwUpToDateNodes = this.totalNosOfSwUpToDateNodes;
        this.totalNosOfSwUpToDateNodes = totalNosOfSwUpToDateNodes;
        firePropertyChange(Fields.TOTAL_NOS_OF_SW_UP_TO_DATE_NODES, _oldTotalNosOfSwUpToDateNodes, this.totalNosOfSwUpToDateNodes); 
    }

   /**
    *Gets the value of the 'TotalNosOfSwNeedsUpdateNodes' property.
    */ 
    public Integer getTotalNosOfSwNeedsUpdateNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfSwNeedsUpdateNodes();
        }
        else{
            return totalNosOfSwNeedsUpdateNodes;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfSwNeedsUpdateNodes' property.
    */      
    public int getTotalNosOfSwNeedsUpdateNodes()
    {
        if(totalNosOfSwNeedsUpdateNodes == null)
        {
            totalNosOfSwNeedsUpdateNodes = 0;
        }
        return totalNosOfSwNeedsUpdateNodes;
    }

   /**
    *Sets the value of the 'TotalNosOfSwNeedsUpdateNodes' property.
    */   
    public void setTotalNosOfSwNeedsUpdateNodes(int totalNosOfSwNeedsUpdateNodes)
    {
        Integer _oldTotalNosOfSwNeedsUpdateNodes = this.totalNosOfSwNeedsUpdateNodes;
        this.totalNosOfSwNeedsUpdateNodes = totalNosOfSwNeedsUpdateNodes;
        firePropertyChange(Fields.TOTAL_NOS_OF_SW_NEEDS_UPDATE_NODES, _oldTotalNosOfSwNeedsUpdateNodes, this.totalNosOfSwNeedsUpdateNodes); 
    }

   /**
    *Gets the names of the fields declared in the HYPERSCALESECURITYHEALTH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_NOS_OF_RWP_ENABLED_NODES);
        allFields.add(Fields.TOTAL_NOS_OF_RWP_DISABLED_NODES);
        allFields.add(Fields.TOTAL_NOS_OF_PLAT_HARD_ENABLED_NODE);
        allFields.add(Fields.TOTAL_NOS_OF_PLAT_HARD_DISABLED_NODE);
        allFields.add(Fields.TOTAL_NOS_OF_SW_UP_TO_DATE_NODES);
        allFields.add(Fields.TOTAL_NOS_OF_SW_NEEDS_UPDATE_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HYPERSCALESECURITYHEALTH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalNosOfRWPEnabledNodes);
        fDefList.add(FieldDefs.TotalNosOfRWPDisabledNodes);
        fDefList.add(FieldDefs.TotalNosOfPlatHardEnabledNode);
        fDefList.add(FieldDefs.TotalNosOfPlatHardDisabledNode);
        fDefList.add(FieldDefs.TotalNosOfSwUpToDateNodes);
        fDefList.add(FieldDefs.TotalNosOfSwNeedsUpdateNodes);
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
                if (id == 3700772)
                    return FieldDefs.TotalNosOfPlatHardEnabledNode;
            case 6:
                if (id == 4006966)
                    return FieldDefs.TotalNosOfRWPEnabledNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8524708)
                    return FieldDefs.TotalNosOfSwUpToDateNodes;
                if (id == 16435028)
                    return FieldDefs.TotalNosOfSwNeedsUpdateNodes;
            case 9:
                if (id == 5763599)
                    return FieldDefs.TotalNosOfRWPDisabledNodes;
                if (id == 15651709)
                    return FieldDefs.TotalNosOfPlatHardDisabledNode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16392122;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3700772)
                        return this.totalNosOfPlatHardEnabledNode;
            case 6:
                if (id == 4006966)
                        return this.totalNosOfRWPEnabledNodes;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8524708)
                        return this.totalNosOfSwUpToDateNodes;
                if (id == 16435028)
                        return this.totalNosOfSwNeedsUpdateNodes;
            case 9:
                if (id == 5763599)
                        return this.totalNosOfRWPDisabledNodes;
                if (id == 15651709)
                        return this.totalNosOfPlatHardDisabledNode;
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
                if (id == 3700772)
                {
                    this.totalNosOfPlatHardEnabledNode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4006966)
                {
                    this.totalNosOfRWPEnabledNodes = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8524708)
                {
                    this.totalNosOfSwUpToDateNodes = (Integer)value;
                    return;
                }
                if (id == 16435028)
                {
                    this.totalNosOfSwNeedsUpdateNodes = (Integer)value;
                    return;
                }
            case 9:
                if (id == 5763599)
                {
                    this.totalNosOfRWPDisabledNodes = (Integer)value;
                    return;
                }
                if (id == 15651709)
                {
                    this.totalNosOfPlatHardDisabledNode = (Integer)value;
                    return;
                }
        }
    }
}
