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
* <p>Description: OsInfo Java Class definition</p>
*/

@Id(4604114)
@TagId(30)
public class OsInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_DISPLAY_INFO = "osDisplayInfo";
        String PLATFORM_TYPE = "platformType";
        String OS_ID = "osId";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsDisplayInfo = new BinaryFieldDef(Fields.OS_DISPLAY_INFO, "", "", 516928492, "OsDisplayInfo", 0, 0, 0, false, false, false, true, 0, 3179532, false, false);
        BinaryFieldDef PlatformType = new BinaryFieldDef(Fields.PLATFORM_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4586061, false, false);
        BinaryFieldDef OsId = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3419679, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
    }

    protected OsDisplayInfo  osDisplayInfo = null;
    protected String  platformType = null;
    protected Integer  osId = null;
    protected String  version = null;

    public OsInfo()
    {
    }

   /**
    *Gets the value of the 'OsDisplayInfo' property.
    */ 
    public OsDisplayInfo getOsDisplayInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsDisplayInfo();
        }
        else{
            return osDisplayInfo;
        }
    }

   /**
    *Gets the value of the 'OsDisplayInfo' property.
    */      
    public OsDisplayInfo getOsDisplayInfo()
    {
        if(osDisplayInfo == null)
        {
            osDisplayInfo = new OsDisplayInfo();
        }
        return osDisplayInfo;
    }

   /**
    *Sets the value of the 'OsDisplayInfo' property.
    */   
    public void setOsDisplayInfo(OsDisplayInfo osDisplayInfo)
    {
OsDisplayInfo _oldOsDisplayInfo = this.osDisplayInfo;
        this.osDisplayInfo = osDisplayInfo;
        firePropertyChange(Fields.OS_DISPLAY_INFO, _oldOsDisplayInfo, this.osDisplayInfo); 
    }

   /**
    *Gets the value of the 'PlatformType' property.
    */ 
    public String getPlatformType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlatformType();
        }
        else{
            return platformType;
        }
    }

   /**
    *Gets the value of the 'PlatformType' property.
    */      
    public String getPlatformType()
    {
        if(platformType == null)
        {
            platformType = "";
        }
        return platformType;
    }

   /**
    *Sets the value of the 'PlatformType' property.
    */   
    public void setPlatformType(String platformType)
    {
        String _oldPlatformType = this.platformType;
        this.platformType = platformType;
        firePropertyChange(Fields.PLATFORM_TYPE, _oldPlatformType, this.platformType); 
    }

   /**
    *Gets the value of the 'OsId' property.
    */ 
    public Integer getOsId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsId();
        }
        else{
            return osId;
        }
    }

   /**
    *Gets the value of the 'OsId' property.
    */      
    public int getOsId()
    {
        if(osId == null)
        {
            osId = 0;
        }
        return osId;
    }

   /**
    *Sets the value of the 'OsId' property.
    */   
    public void setOsId(int osId)
    {
Integer _oldOsId = this.osId;
        this.osId = osId;
        firePropertyChange(Fields.OS_ID, _oldOsId, this.osId); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the OSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_DISPLAY_INFO);
        allFields.add(Fields.PLATFORM_TYPE);
        allFields.add(Fields.OS_ID);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsDisplayInfo);
        fDefList.add(FieldDefs.PlatformType);
        fDefList.add(FieldDefs.OsId);
        fDefList.add(FieldDefs.Version);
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
                if (id == 4586061)
                    return FieldDefs.PlatformType;
            case 2:
                if (id == 3179532)
                    return FieldDefs.OsDisplayInfo;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3419679)
                    return FieldDefs.OsId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4604114;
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
            case 1:
                if (id == 4586061)
                        return this.platformType;
            case 2:
                if (id == 3179532)
                        return this.osDisplayInfo;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3419679)
                        return this.osId;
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
                if (id == 4586061)
                {
                    this.platformType = (String)value;
                    return;
                }
            case 2:
                if (id == 3179532)
                {
                    this.osDisplayInfo = (OsDisplayInfo)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3419679)
                {
                    this.osId = (Integer)value;
                    return;
                }
        }
    }
}
