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
* <p>Description: ResourcePoolInfo Java Class definition</p>
*/

@Id(14319928)
@TagId(50)
public class ResourcePoolInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPACE_STATUS = "spaceStatus";
        String TOTAL_SIZE_KB = "totalSizeKB";
        String AVAILABLE_SIZE_KB = "availableSizeKB";
        String RP_MEMBERS_LIST = "rpMembersList";
        String NAME = "name";
        String S_ID = "SId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpaceStatus = new BinaryFieldDef(Fields.SPACE_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15224984, false, false);
        BinaryFieldDef TotalSizeKB = new BinaryFieldDef(Fields.TOTAL_SIZE_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9515388, false, false);
        BinaryFieldDef AvailableSizeKB = new BinaryFieldDef(Fields.AVAILABLE_SIZE_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14248257, false, false);
        BinaryFieldDef RpMembersList = new BinaryFieldDef(Fields.RP_MEMBERS_LIST, "", "", 847942514, "ResourcePoolMemberInfo", 0, 0, 0, true, false, false, true, 0, 106553, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef SId = new BinaryFieldDef(Fields.S_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 82126, false, false);
    }

    protected String  spaceStatus = null;
    protected Long  totalSizeKB = null;
    protected Long  availableSizeKB = null;
    protected List<ResourcePoolMemberInfo>  rpMembersList = null;
    protected String  name = null;
    protected String  SId = null;

    public ResourcePoolInfo()
    {
    }

   /**
    *Gets the value of the 'SpaceStatus' property.
    */ 
    public String getSpaceStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpaceStatus();
        }
        else{
            return spaceStatus;
        }
    }

   /**
    *Gets the value of the 'SpaceStatus' property.
    */      
    public String getSpaceStatus()
    {
        if(spaceStatus == null)
        {
            spaceStatus = "";
        }
        return spaceStatus;
    }

   /**
    *Sets the value of the 'SpaceStatus' property.
    */   
    public void setSpaceStatus(String spaceStatus)
    {
        String _oldSpaceStatus = this.spaceStatus;
        this.spaceStatus = spaceStatus;
        firePropertyChange(Fields.SPACE_STATUS, _oldSpaceStatus, this.spaceStatus); 
    }

   /**
    *Gets the value of the 'TotalSizeKB' property.
    */ 
    public Long getTotalSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSizeKB();
        }
        else{
            return totalSizeKB;
        }
    }

   /**
    *Gets the value of the 'TotalSizeKB' property.
    */      
    public long getTotalSizeKB()
    {
        if(totalSizeKB == null)
        {
            totalSizeKB = 0L;
        }
        return totalSizeKB;
    }

   /**
    *Sets the value of the 'TotalSizeKB' property.
    */   
    public void setTotalSizeKB(long totalSizeKB)
    {
        Long _oldTotalSizeKB = this.totalSizeKB;
        this.totalSizeKB = totalSizeKB;
        firePropertyChange(Fields.TOTAL_SIZE_KB, _oldTotalSizeKB, this.totalSizeKB); 
    }

   /**
    *Gets the value of the 'AvailableSizeKB' property.
    */ 
    public Long getAvailableSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableSizeKB();
        }
        else{
            return availableSizeKB;
        }
    }

   /**
    *Gets the value of the 'AvailableSizeKB' property.
    */      
    public long getAvailableSizeKB()
    {
        if(availableSizeKB == null)
        {
            availableSizeKB = 0L;
        }
        return availableSizeKB;
    }

   /**
    *Sets the value of the 'AvailableSizeKB' property.
    */   
    public void setAvailableSizeKB(long availableSizeKB)
    {
        Long _oldAvailableSizeKB = this.availableSizeKB;
        this.availableSizeKB = availableSizeKB;
        firePropertyChange(Fields.AVAILABLE_SIZE_KB, _oldAvailableSizeKB, this.availableSizeKB); 
    }

   /**
    *Gets the value of the 'RpMembersList' property.
    */ 
    public List<ResourcePoolMemberInfo> getRpMembersList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpMembersList();
        }
        else{
            return rpMembersList;
        }
    }

   /**
    *Gets the value of the 'RpMembersList' property.
    */      
    public List<ResourcePoolMemberInfo> getRpMembersList()
    {
        if(rpMembersList == null)
        {
            rpMembersList = new ArrayList<ResourcePoolMemberInfo>();
        }
        return rpMembersList;
    }

   /**
    *Sets the value of the 'RpMembersList' property.
    */   
    public void setRpMembersList(List<ResourcePoolMemberInfo> rpMembersList)
    {
        List<ResourcePoolMemberInfo> _oldRpMembersList = this.rpMembersList;
        this.rpMembersList = rpMembersList;
        firePropertyChange(Fields.RP_MEMBERS_LIST, _oldRpMembersList, this.rpMembersList); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'SId' property.
    */ 
    public String getSId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSId();
        }
        else{
            return SId;
        }
    }

   /**
    *Gets the value of the 'SId' property.
    */      
    public String getSId()
    {
        if(SId == null)
        {
            SId = "";
        }
        return SId;
    }

   /**
    *Sets the value of the 'SId' property.
    */   
    public void setSId(String SId)
    {
        String _oldSId = this.SId;
        this.SId = SId;
        firePropertyChange(Fields.S_ID, _oldSId, this.SId); 
    }

   /**
    *Gets the names of the fields declared in the RESOURCEPOOLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPACE_STATUS);
        allFields.add(Fields.TOTAL_SIZE_KB);
        allFields.add(Fields.AVAILABLE_SIZE_KB);
        allFields.add(Fields.RP_MEMBERS_LIST);
        allFields.add(Fields.NAME);
        allFields.add(Fields.S_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESOURCEPOOLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpaceStatus);
        fDefList.add(FieldDefs.TotalSizeKB);
        fDefList.add(FieldDefs.AvailableSizeKB);
        fDefList.add(FieldDefs.RpMembersList);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.SId);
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
                if (id == 106553)
                    return FieldDefs.RpMembersList;
            case 4:
                if (id == 15224984)
                    return FieldDefs.SpaceStatus;
            case 6:
                if (id == 82126)
                    return FieldDefs.SId;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14248257)
                    return FieldDefs.AvailableSizeKB;
            case 8:
                if (id == 9515388)
                    return FieldDefs.TotalSizeKB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14319928;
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
            case 3:
                if (id == 106553)
                        return this.rpMembersList;
            case 4:
                if (id == 15224984)
                        return this.spaceStatus;
            case 6:
                if (id == 82126)
                        return this.SId;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14248257)
                        return this.availableSizeKB;
            case 8:
                if (id == 9515388)
                        return this.totalSizeKB;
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
                if (id == 106553)
                {
                    this.rpMembersList = (List)value;
                    return;
                }
            case 4:
                if (id == 15224984)
                {
                    this.spaceStatus = (String)value;
                    return;
                }
            case 6:
                if (id == 82126)
                {
                    this.SId = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14248257)
                {
                    this.availableSizeKB = (Long)value;
                    return;
                }
            case 8:
                if (id == 9515388)
                {
                    this.totalSizeKB = (Long)value;
                    return;
                }
        }
    }
}
