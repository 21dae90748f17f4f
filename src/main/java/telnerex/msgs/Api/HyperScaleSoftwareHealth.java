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
* <p>Description: HyperScaleSoftwareHealth Java Class definition</p>
*/

@Id(13983969)
@TagId(118)
public class HyperScaleSoftwareHealth extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_NOS_OF_OFFLINE_NODES = "totalNosOfOfflineNodes";
        String TOTAL_NOS_OF_UNDER_MAINT_NODE = "totalNosOfUnderMaintNode";
        String TOTAL_NOS_OF_CV_SERVICE_OFFLINE = "totalNosOfCvServiceOffline";
        String TOTAL_NOS_OF_CV_SERVICE_UNDER_MAINT = "totalNosOfCvServiceUnderMaint";
        String TOTAL_NOS_OF_CV_FS_SERVICE_OFFLINE = "totalNosOfCvFsServiceOffline";
        String TOTAL_NOS_OF_CV_FS_SERVICE_UNDER_MAINT = "totalNosOfCvFsServiceUnderMaint";
        String TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_LOW = "totalNosOfSysMntpointsDiskSpaceLow";
        String TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_FULL = "totalNosOfSysMntpointsDiskSpaceFull";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalNosOfOfflineNodes = new BinaryFieldDef(Fields.TOTAL_NOS_OF_OFFLINE_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13014675, false, false);
        BinaryFieldDef TotalNosOfUnderMaintNode = new BinaryFieldDef(Fields.TOTAL_NOS_OF_UNDER_MAINT_NODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13262154, false, false);
        BinaryFieldDef TotalNosOfCvServiceOffline = new BinaryFieldDef(Fields.TOTAL_NOS_OF_CV_SERVICE_OFFLINE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2174534, false, false);
        BinaryFieldDef TotalNosOfCvServiceUnderMaint = new BinaryFieldDef(Fields.TOTAL_NOS_OF_CV_SERVICE_UNDER_MAINT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10512032, false, false);
        BinaryFieldDef TotalNosOfCvFsServiceOffline = new BinaryFieldDef(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_OFFLINE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5588595, false, false);
        BinaryFieldDef TotalNosOfCvFsServiceUnderMaint = new BinaryFieldDef(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_UNDER_MAINT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15319891, false, false);
        BinaryFieldDef TotalNosOfSysMntpointsDiskSpaceLow = new BinaryFieldDef(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_LOW, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12348825, false, false);
        BinaryFieldDef TotalNosOfSysMntpointsDiskSpaceFull = new BinaryFieldDef(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_FULL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13541610, false, false);
    }

    protected Integer  totalNosOfOfflineNodes = null;
    protected Integer  totalNosOfUnderMaintNode = null;
    protected Integer  totalNosOfCvServiceOffline = null;
    protected Integer  totalNosOfCvServiceUnderMaint = null;
    protected Integer  totalNosOfCvFsServiceOffline = null;
    protected Integer  totalNosOfCvFsServiceUnderMaint = null;
    protected Integer  totalNosOfSysMntpointsDiskSpaceLow = null;
    protected Integer  totalNosOfSysMntpointsDiskSpaceFull = null;

    public HyperScaleSoftwareHealth()
    {
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineNodes' property.
    */ 
    public Integer getTotalNosOfOfflineNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfOfflineNodes();
        }
        else{
            return totalNosOfOfflineNodes;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineNodes' property.
    */      
    public int getTotalNosOfOfflineNodes()
    {
        if(totalNosOfOfflineNodes == null)
        {
            totalNosOfOfflineNodes = 0;
        }
        return totalNosOfOfflineNodes;
    }

   /**
    *Sets the value of the 'TotalNosOfOfflineNodes' property.
    */   
    public void setTotalNosOfOfflineNodes(int totalNosOfOfflineNodes)
    {
        Integer _oldTotalNosOfOfflineNodes = this.totalNosOfOfflineNodes;
        this.totalNosOfOfflineNodes = totalNosOfOfflineNodes;
        firePropertyChange(Fields.TOTAL_NOS_OF_OFFLINE_NODES, _oldTotalNosOfOfflineNodes, this.totalNosOfOfflineNodes); 
    }

   /**
    *Gets the value of the 'TotalNosOfUnderMaintNode' property.
    */ 
    public Integer getTotalNosOfUnderMaintNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfUnderMaintNode();
        }
        else{
            return totalNosOfUnderMaintNode;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfUnderMaintNode' property.
    */      
    public int getTotalNosOfUnderMaintNode()
    {
        if(totalNosOfUnderMaintNode == null)
        {
            totalNosOfUnderMaintNode = 0;
        }
        return totalNosOfUnderMaintNode;
    }

   /**
    *Sets the value of the 'TotalNosOfUnderMaintNode' property.
    */   
    public void setTotalNosOfUnderMaintNode(int totalNosOfUnderMaintNode)
    {
        Integer _oldTotalNosOfUnderMaintNode = this.totalNosOfUnderMaintNode;
        this.totalNosOfUnderMaintNode = totalNosOfUnderMaintNode;
        firePropertyChange(Fields.TOTAL_NOS_OF_UNDER_MAINT_NODE, _oldTotalNosOfUnderMaintNode, this.totalNosOfUnderMaintNode); 
    }

   /**
    *Gets the value of the 'TotalNosOfCvServiceOffline' property.
    */ 
    public Integer getTotalNosOfCvServiceOffline(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfCvServiceOffline();
        }
        else{
            return totalNosOfCvServiceOffline;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfCvServiceOffline' property.
    */      
    public int getTotalNosOfCvServiceOffline()
    {
        if(totalNosOfCvServiceOffline == null)
        {
            totalNosOfCvServiceOffline = 0;
        }
        return totalNosOfCvServiceOffline;
    }

   /**
    *Sets the value of the 'TotalNosOfCvServiceOffline' property.
    */   
    public void setTotalNosOfCvServiceOffline(int totalNosOfCvServiceOffline)
    {
        Integer _oldTotalNosOfCvServiceOffline = this.totalNosOfCvServiceOffline;
        this.totalNosOfCvServiceOffline = totalNosOfCvServiceOffline;
        firePropertyChange(Fields.TOTAL_NOS_OF_CV_SERVICE_OFFLINE, _oldTotalNosOfCvServiceOffline, this.totalNosOfCvServiceOffline); 
    }

   /**
    *Gets the value of the 'TotalNosOfCvServiceUnderMaint' property.
    */ 
    public Integer getTotalNosOfCvServiceUnderMaint(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfCvServiceUnderMaint();
        }
        else{
            return totalNosOfCvServiceUnderMaint;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfCvServiceUnderMaint' property.
    */      
    public int getTotalNosOfCvServiceUnderMaint()
    {
        if(totalNosOfCvServiceUnderMaint == null)
        {
            totalNosOfCvServiceUnderMaint = 0;
        }
        return totalNosOfCvServiceUnderMaint;
    }

   /**
    *Sets the value of the 'TotalNosOfCvServiceUnderMaint' property.
    */   
    public void setTotalNosOfCvServiceUnderMaint(int totalNosOfCvServiceUnderMaint)
    {
        Integer _oldTotalNosOfCvServiceUnderMaint = this.totalNosOfCvServiceUnderMaint;
        this.totalNosOfCvServiceUnderMaint = totalNosOfCvServiceUnderMaint;
        firePropertyChange(Fields.TOTAL_NOS_OF_CV_SERVICE_UNDER_MAINT, _oldTotalNosOfCvServiceUnderMaint, this.totalNosOfCvServiceUnderMaint); 
    }

   /**
    *Gets the value of the 'TotalNosOfCvFsServiceOffline' property.
    */ 
    public Integer getTotalNosOfCvFsServiceOffline(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfCvFsServiceOffline();
        }
        else{
            return totalNosOfCvFsServiceOffline;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfCvFsServiceOffline' property.
    */      
    public int getTotalNosOfCvFsServiceOffline()
    {
        if(totalNosOfCvFsServiceOffline == null)
        {
            totalNosOfCvFsServiceOffline = 0;
        }
        return totalNosOfCvFsServiceOffline;
    }

   /**
    *Sets the value of the 'TotalNosOfCvFsServiceOffline' property.
    */   
    public void setTotalNosOfCvFsServiceOffline(int totalNosOfCvFsServiceOffline)
    {
        Integer _oldTotalNosOfCvFsServiceOffline = this.totalNosOfCvFsServiceOffline;
        this.totalNosOfCvFsServiceOffline = totalNosOfCvFsServiceOffline;
        firePropertyChange(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_OFFLINE, _oldTotalNosOfCvFsServiceOffline, this.totalNosOfCvFsServiceOffline); 
    }

   /**
    *Gets the value of the 'TotalNosOfCvFsServiceUnderMaint' property.
    */ 
    public Integer getTotalNosOfCvFsServiceUnderMaint(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfCvFsServiceUnderMaint();
        }
        else{
            return totalNosOfCvFsServiceUnderMaint;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfCvFsServiceUnderMaint' property.
    */      
    public int getTotalNosOfCvFsServiceUnderMaint()
    {
        if(totalNosOfCvFsServiceUnderMaint == null)
        {
            totalNosOfCvFsServiceUnderMaint = 0;
        }
        return totalNosOfCvFsServiceUnderMaint;
    }

   /**
    *Sets the value of the 'TotalNosOfCvFsServiceUnderMaint' property.
    */   
    public void setTotalNosOfCvFsServiceUnderMaint(int totalNosOfCvFsServiceUnderMaint)
    {
        Integer _oldTotalNosOfCvFsServiceUnderMaint = this.totalNosOfCvFsServiceUnderMaint;
        this.totalNosOfCvFsServiceUnderMaint = totalNosOfCvFsServiceUnderMaint;
        firePropertyChange(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_UNDER_MAINT, _oldTotalNosOfCvFsServiceUnderMaint, this.totalNosOfCvFsServiceUnderMaint); 
    }

   /**
    *Gets the value of the 'TotalNosOfSysMntpointsDiskSpaceLow' property.
    */ 
    public Integer getTotalNosOfSysMntpointsDiskSpaceLow(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfSysMntpointsDiskSpaceLow();
        }
        else{
            return totalNosOfSysMntpointsDiskSpaceLow;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfSysMntpointsDiskSpaceLow' property.
    */      
    public int getTotalNosOfSysMntpointsDiskSpaceLow()
    {
        if(totalNosOfSysMntpointsDiskSpaceLow == null)
        {
            totalNosOfSysMntpointsDiskSpaceLow = 0;
        }
        return totalNosOfSysMntpointsDiskSpaceLow;
    }

   /**
    *Sets the value of the 'TotalNosOfSysMntpointsDiskSpaceLow' property.
    */   
    public void setTotalNosOfSysMntpointsDiskSpaceLow(int totalNosOfSysMntpointsDiskSpaceLow)
    {
        Integer _oldTotalNosOfSysMntpointsDiskSpaceLow = this.totalNosOfSysMntpointsDiskSpaceLow;
        this.totalNosOfSysMntpointsDiskSpaceLow = totalNosOfSysMntpointsDiskSpaceLow;
        firePropertyChange(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_LOW, _oldTotalNosOfSysMntpointsDiskSpaceLow, this.totalNosOfSysMntpointsDiskSpaceLow); 
    }

   /**
    *Gets the value of the 'TotalNosOfSysMntpointsDiskSpaceFull' property.
    */ 
    public Integer getTotalNosOfSysMntpointsDiskSpaceFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfSysMntpointsDiskSpaceFull();
        }
        else{
            return totalNosOfSysMntpointsDiskSpaceFull;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfSysMntpointsDiskSpaceFull' property.
    */      
    public int getTotalNosOfSysMntpointsDiskSpaceFull()
    {
        if(totalNosOfSysMntpointsDiskSpaceFull == null)
        {
            totalNosOfSysMntpointsDiskSpaceFull = 0;
        }
        return totalNosOfSysMntpointsDiskSpaceFull;
    }

   /**
    *Sets the value of the 'TotalNosOfSysMntpointsDiskSpaceFull' property.
    */   
    public void setTotalNosOfSysMntpointsDiskSpaceFull(int totalNosOfSysMntpointsDiskSpaceFull)
    {
        Integer _oldTotalNosOfSysMntpointsDiskSpaceFull = this.totalNosOfSysMntpointsDiskSpaceFull;
        this.totalNosOfSysMntpointsDiskSpaceFull = totalNosOfSysMntpointsDiskSpaceFull;
        firePropertyChange(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_FULL, _oldTotalNosOfSysMntpointsDiskSpaceFull, this.totalNosOfSysMntpointsDiskSpaceFull); 
    }

   /**
    *Gets the names of the fields declared in the HYPERSCALESOFTWAREHEALTH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_NOS_OF_OFFLINE_NODES);
        allFields.add(Fields.TOTAL_NOS_OF_UNDER_MAINT_NODE);
        allFields.add(Fields.TOTAL_NOS_OF_CV_SERVICE_OFFLINE);
        allFields.add(Fields.TOTAL_NOS_OF_CV_SERVICE_UNDER_MAINT);
        allFields.add(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_OFFLINE);
        allFields.add(Fields.TOTAL_NOS_OF_CV_FS_SERVICE_UNDER_MAINT);
        allFields.add(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_LOW);
        allFields.add(Fields.TOTAL_NOS_OF_SYS_MNTPOINTS_DISK_SPACE_FULL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HYPERSCALESOFTWAREHEALTH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalNosOfOfflineNodes);
        fDefList.add(FieldDefs.TotalNosOfUnderMaintNode);
        fDefList.add(FieldDefs.TotalNosOfCvServiceOffline);
        fDefList.add(FieldDefs.TotalNosOfCvServiceUnderMaint);
        fDefList.add(FieldDefs.TotalNosOfCvFsServiceOffline);
        fDefList.add(FieldDefs.TotalNosOfCvFsServiceUnderMaint);
        fDefList.add(FieldDefs.TotalNosOfSysMntpointsDiskSpaceLow);
        fDefList.add(FieldDefs.TotalNosOfSysMntpointsDiskSpaceFull);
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
                if (id == 13541610)
                    return FieldDefs.TotalNosOfSysMntpointsDiskSpaceFull;
            case 1:
                if (id == 15319891)
                    return FieldDefs.TotalNosOfCvFsServiceUnderMaint;
            case 2:
                if (id == 10512032)
                    return FieldDefs.TotalNosOfCvServiceUnderMaint;
            case 4:
                if (id == 2174534)
                    return FieldDefs.TotalNosOfCvServiceOffline;
                if (id == 13262154)
                    return FieldDefs.TotalNosOfUnderMaintNode;
            case 5:
                if (id == 5588595)
                    return FieldDefs.TotalNosOfCvFsServiceOffline;
                if (id == 12348825)
                    return FieldDefs.TotalNosOfSysMntpointsDiskSpaceLow;
                if (id == 13014675)
                    return FieldDefs.TotalNosOfOfflineNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13983969;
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
            case 0:
                if (id == 13541610)
                        return this.totalNosOfSysMntpointsDiskSpaceFull;
            case 1:
                if (id == 15319891)
                        return this.totalNosOfCvFsServiceUnderMaint;
            case 2:
                if (id == 10512032)
                        return this.totalNosOfCvServiceUnderMaint;
            case 4:
                if (id == 2174534)
                        return this.totalNosOfCvServiceOffline;
                if (id == 13262154)
                        return this.totalNosOfUnderMaintNode;
            case 5:
                if (id == 5588595)
                        return this.totalNosOfCvFsServiceOffline;
                if (id == 12348825)
                        return this.totalNosOfSysMntpointsDiskSpaceLow;
                if (id == 13014675)
                        return this.totalNosOfOfflineNodes;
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
                if (id == 13541610)
                {
                    this.totalNosOfSysMntpointsDiskSpaceFull = (Integer)value;
                    return;
                }
            case 1:
                if (id == 15319891)
                {
                    this.totalNosOfCvFsServiceUnderMaint = (Integer)value;
                    return;
                }
            case 2:
                if (id == 10512032)
                {
                    this.totalNosOfCvServiceUnderMaint = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2174534)
                {
                    this.totalNosOfCvServiceOffline = (Integer)value;
                    return;
                }
                if (id == 13262154)
                {
                    this.totalNosOfUnderMaintNode = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5588595)
                {
                    this.totalNosOfCvFsServiceOffline = (Integer)value;
                    return;
                }
                if (id == 12348825)
                {
                    this.totalNosOfSysMntpointsDiskSpaceLow = (Integer)value;
                    return;
                }
                if (id == 13014675)
                {
                    this.totalNosOfOfflineNodes = (Integer)value;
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
