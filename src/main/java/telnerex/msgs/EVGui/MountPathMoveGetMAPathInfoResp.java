package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DeviceEntity;
import telnerex.msgs.CvEntities.LibraryEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathMoveGetMAPathInfoResp Java Class definition</p>
*/

@Id(15750270)
@TagId(50)
public class MountPathMoveGetMAPathInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_MEDIA_AGENT_PATH_INFO = "sourceMediaAgentPathInfo";
        String SOURCE_LIBRARY_INFO = "sourceLibraryInfo";
        String INT_RESERVE_FILED1 = "intReserveFiled1";
        String STRING_RESERVE_FIELD1 = "stringReserveField1";
        String DEST_MEDIA_AGENT_PATH_INFO = "destMediaAgentPathInfo";
        String SOURCE_DEVICE_INFO = "sourceDeviceInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceMediaAgentPathInfo = new BinaryFieldDef(Fields.SOURCE_MEDIA_AGENT_PATH_INFO, "", "", 845743763, "PathInfo", 0, 0, 0, true, false, false, true, 0, 1677967, false, false);
        BinaryFieldDef SourceLibraryInfo = new BinaryFieldDef(Fields.SOURCE_LIBRARY_INFO, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 6871278, false, false);
        BinaryFieldDef IntReserveFiled1 = new BinaryFieldDef(Fields.INT_RESERVE_FILED1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15090422, false, false);
        BinaryFieldDef StringReserveField1 = new BinaryFieldDef(Fields.STRING_RESERVE_FIELD1, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15281602, false, false);
        BinaryFieldDef DestMediaAgentPathInfo = new BinaryFieldDef(Fields.DEST_MEDIA_AGENT_PATH_INFO, "", "", 853106721, "DestDeviceAndMAInfo", 0, 0, 0, true, false, false, true, 0, 5782870, false, false);
        BinaryFieldDef SourceDeviceInfo = new BinaryFieldDef(Fields.SOURCE_DEVICE_INFO, "", "", 306358777, "DeviceEntity", 0, 0, 0, false, false, false, true, 0, 11139743, false, false);
    }

    protected List<PathInfo>  sourceMediaAgentPathInfo = null;
    protected LibraryEntity  sourceLibraryInfo = null;
    protected Integer  intReserveFiled1 = null;
    protected String  stringReserveField1 = null;
    protected List<DestDeviceAndMAInfo>  destMediaAgentPathInfo = null;
    protected DeviceEntity  sourceDeviceInfo = null;

    public MountPathMoveGetMAPathInfoResp()
    {
    }

   /**
    *Gets the value of the 'SourceMediaAgentPathInfo' property.
    */ 
    public List<PathInfo> getSourceMediaAgentPathInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMediaAgentPathInfo();
        }
        else{
            return sourceMediaAgentPathInfo;
        }
    }

   /**
    *Gets the value of the 'SourceMediaAgentPathInfo' property.
    */      
    public List<PathInfo> getSourceMediaAgentPathInfo()
    {
        if(sourceMediaAgentPathInfo == null)
        {
            sourceMediaAgentPathInfo = new ArrayList<PathInfo>();
        }
        return sourceMediaAgentPathInfo;
    }

   /**
    *Sets the value of the 'SourceMediaAgentPathInfo' property.
    */   
    public void setSourceMediaAgentPathInfo(List<PathInfo> sourceMediaAgentPathInfo)
    {
        List<PathInfo> _oldSourceMediaAgentPathInfo = this.sourceMediaAgentPathInfo;
        this.sourceMediaAgentPathInfo = sourceMediaAgentPathInfo;
        firePropertyChange(Fields.SOURCE_MEDIA_AGENT_PATH_INFO, _oldSourceMediaAgentPathInfo, this.sourceMediaAgentPathInfo); 
    }

   /**
    *Gets the value of the 'SourceLibraryInfo' property.
    */ 
    public LibraryEntity getSourceLibraryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceLibraryInfo();
        }
        else{
            return sourceLibraryInfo;
        }
    }

   /**
    *Gets the value of the 'SourceLibraryInfo' property.
    */      
    public LibraryEntity getSourceLibraryInfo()
    {
        if(sourceLibraryInfo == null)
        {
            sourceLibraryInfo = new LibraryEntity();
        }
        return sourceLibraryInfo;
    }

   /**
    *Sets the value of the 'SourceLibraryInfo' property.
    */   
    public void setSourceLibraryInfo(LibraryEntity sourceLibraryInfo)
    {
        LibraryEntity _oldSourceLibraryInfo = this.sourceLibraryInfo;
        this.sourceLibraryInfo = sourceLibraryInfo;
        firePropertyChange(Fields.SOURCE_LIBRARY_INFO, _oldSourceLibraryInfo, this.sourceLibraryInfo); 
    }

   /**
    *Gets the value of the 'IntReserveFiled1' property.
    */ 
    public Integer getIntReserveFiled1(boolean checkNull)
    {
        if(checkNull)
        {
            return getIntReserveFiled1();
        }
        else{
            return intReserveFiled1;
        }
    }

   /**
    *Gets the value of the 'IntReserveFiled1' property.
    */      
    public int getIntReserveFiled1()
    {
        if(intReserveFiled1 == null)
        {
            intReserveFiled1 = 0;
        }
        return intReserveFiled1;
    }

   /**
    *Sets the value of the 'IntReserveFiled1' property.
    */   
    public void setIntReserveFiled1(int intReserveFiled1)
    {
        Integer _oldIntReserveFiled1 = this.intReserveFiled1;
        this.intReserveFiled1 = intReserveFiled1;
        firePropertyChange(Fields.INT_RESERVE_FILED1, _oldIntReserveFiled1, this.intReserveFiled1); 
    }

   /**
    *Gets the value of the 'StringReserveField1' property.
    */ 
    public String getStringReserveField1(boolean checkNull)
    {
        if(checkNull)
        {
            return getStringReserveField1();
        }
        else{
            return stringReserveField1;
        }
    }

   /**
    *Gets the value of the 'StringReserveField1' property.
    */      
    public String getStringReserveField1()
    {
        if(stringReserveField1 == null)
        {
            stringReserveField1 = "";
        }
        return stringReserveField1;
    }

   /**
    *Sets the value of the 'StringReserveField1' property.
    */   
    public void setStringReserveField1(String stringReserveField1)
    {
        String _oldStringReserveField1 = this.stringReserveField1;
        this.stringReserveField1 = stringReserveField1;
        firePropertyChange(Fields.STRING_RESERVE_FIELD1, _oldStringReserveField1, this.stringReserveField1); 
    }

   /**
    *Gets the value of the 'DestMediaAgentPathInfo' property.
    */ 
    public List<DestDeviceAndMAInfo> getDestMediaAgentPathInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestMediaAgentPathInfo();
        }
        else{
            return destMediaAgentPathInfo;
        }
    }

   /**
    *Gets the value of the 'DestMediaAgentPathInfo' property.
    */      
    public List<DestDeviceAndMAInfo> getDestMediaAgentPathInfo()
    {
        if(destMediaAgentPathInfo == null)
        {
            destMediaAgentPathInfo = new ArrayList<DestDeviceAndMAInfo>();
        }
        return destMediaAgentPathInfo;
    }

   /**
    *Sets the value of the 'DestMediaAgentPathInfo' property.
    */   
    public void setDestMediaAgentPathInfo(List<DestDeviceAndMAInfo> destMediaAgentPathInfo)
    {
        List<DestDeviceAndMAInfo> _oldDestMediaAgentPathInfo = this.destMediaAgentPathInfo;
        this.destMediaAgentPathInfo = destMediaAgentPathInfo;
        firePropertyChange(Fields.DEST_MEDIA_AGENT_PATH_INFO, _oldDestMediaAgentPathInfo, this.destMediaAgentPathInfo); 
    }

   /**
    *Gets the value of the 'SourceDeviceInfo' property.
    */ 
    public DeviceEntity getSourceDeviceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDeviceInfo();
        }
        else{
            return sourceDeviceInfo;
        }
    }

   /**
    *Gets the value of the 'SourceDeviceInfo' property.
    */      
    public DeviceEntity getSourceDeviceInfo()
    {
        if(sourceDeviceInfo == null)
        {
            sourceDeviceInfo = new DeviceEntity();
        }
        return sourceDeviceInfo;
    }

   /**
    *Sets the value of the 'SourceDeviceInfo' property.
    */   
    public void setSourceDeviceInfo(DeviceEntity sourceDeviceInfo)
    {
        DeviceEntity _oldSourceDeviceInfo = this.sourceDeviceInfo;
        this.sourceDeviceInfo = sourceDeviceInfo;
        firePropertyChange(Fields.SOURCE_DEVICE_INFO, _oldSourceDeviceInfo, this.sourceDeviceInfo); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHMOVEGETMAPATHINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_MEDIA_AGENT_PATH_INFO);
        allFields.add(Fields.SOURCE_LIBRARY_INFO);
        allFields.add(Fields.INT_RESERVE_FILED1);
        allFields.add(Fields.STRING_RESERVE_FIELD1);
        allFields.add(Fields.DEST_MEDIA_AGENT_PATH_INFO);
        allFields.add(Fields.SOURCE_DEVICE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHMOVEGETMAPATHINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceMediaAgentPathInfo);
        fDefList.add(FieldDefs.SourceLibraryInfo);
        fDefList.add(FieldDefs.IntReserveFiled1);
        fDefList.add(FieldDefs.StringReserveField1);
        fDefList.add(FieldDefs.DestMediaAgentPathInfo);
        fDefList.add(FieldDefs.SourceDeviceInfo);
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
                if (id == 5782870)
                    return FieldDefs.DestMediaAgentPathInfo;
            case 2:
                if (id == 15090422)
                    return FieldDefs.IntReserveFiled1;
                if (id == 15281602)
                    return FieldDefs.StringReserveField1;
            case 3:
                if (id == 11139743)
                    return FieldDefs.SourceDeviceInfo;
            case 7:
                if (id == 1677967)
                    return FieldDefs.SourceMediaAgentPathInfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6871278)
                    return FieldDefs.SourceLibraryInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15750270;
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
                if (id == 5782870)
                        return this.destMediaAgentPathInfo;
            case 2:
                if (id == 15090422)
                        return this.intReserveFiled1;
                if (id == 15281602)
                        return this.stringReserveField1;
            case 3:
                if (id == 11139743)
                        return this.sourceDeviceInfo;
            case 7:
                if (id == 1677967)
                        return this.sourceMediaAgentPathInfo;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6871278)
                        return this.sourceLibraryInfo;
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
                if (id == 5782870)
                {
                    this.destMediaAgentPathInfo = (List)value;
                    return;
                }
            case 2:
                if (id == 15090422)
                {
                    this.intReserveFiled1 = (Integer)value;
                    return;
                }
                if (id == 15281602)
                {
                    this.stringReserveField1 = (String)value;
                    return;
                }
            case 3:
                if (id == 11139743)
                {
                    this.sourceDeviceInfo = (DeviceEntity)value;
                    return;
                }
            case 7:
                if (id == 1677967)
                {
                    this.sourceMediaAgentPathInfo = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6871278)
                {
                    this.sourceLibraryInfo = (LibraryEntity)value;
                    return;
                }
        }
    }
}
