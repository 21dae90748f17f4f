package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PowerRstSearchItem Java Class definition</p>
*/

@Id(3882665)
@TagId(96)
public class PowerRstSearchItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String CC_ID = "ccId";
        String APP_ID = "appId";
        String EXCH_LINK_NAME = "exchLinkName";
        String FILE_NAME = "fileName";
        String ARCHIVE_FILE_ID = "archiveFileId";
        String ARCHIVE_FILE_OFFSET = "archiveFileOffset";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef CcId = new BinaryFieldDef(Fields.CC_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3046811, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef ExchLinkName = new BinaryFieldDef(Fields.EXCH_LINK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8607261, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef ArchiveFileId = new BinaryFieldDef(Fields.ARCHIVE_FILE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2573081, false, false);
        BinaryFieldDef ArchiveFileOffset = new BinaryFieldDef(Fields.ARCHIVE_FILE_OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12020625, false, false);
    }

    protected Integer  appType = null;
    protected Integer  ccId = null;
    protected Integer  appId = null;
    protected String  exchLinkName = null;
    protected String  fileName = null;
    protected Integer  archiveFileId = null;
    protected Long  archiveFileOffset = null;

    public PowerRstSearchItem()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'CcId' property.
    */ 
    public Integer getCcId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcId();
        }
        else{
            return ccId;
        }
    }

   /**
    *Gets the value of the 'CcId' property.
    */      
    public int getCcId()
    {
        if(ccId == null)
        {
            ccId = 0;
        }
        return ccId;
    }

   /**
    *Sets the value of the 'CcId' property.
    */   
    public void setCcId(int ccId)
    {
        Integer _oldCcId = this.ccId;
        this.ccId = ccId;
        firePropertyChange(Fields.CC_ID, _oldCcId, this.ccId); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public Integer getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public int getAppId()
    {
        if(appId == null)
        {
            appId = 0;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(int appId)
    {
        Integer _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'ExchLinkName' property.
    */ 
    public String getExchLinkName(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchLinkName();
        }
        else{
            return exchLinkName;
        }
    }

   /**
    *Gets the value of the 'ExchLinkName' property.
    */      
    public String getExchLinkName()
    {
        if(exchLinkName == null)
        {
            exchLinkName = "";
        }
        return exchLinkName;
    }

   /**
    *Sets the value of the 'ExchLinkName' property.
    */   
    public void setExchLinkName(String exchLinkName)
    {
        String _oldExchLinkName = this.exchLinkName;
        this.exchLinkName = exchLinkName;
        firePropertyChange(Fields.EXCH_LINK_NAME, _oldExchLinkName, this.exchLinkName); 
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'ArchiveFileId' property.
    */ 
    public Integer getArchiveFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveFileId();
        }
        else{
            return archiveFileId;
        }
    }

   /**
    *Gets the value of the 'ArchiveFileId' property.
    */      
    public int getArchiveFileId()
    {
        if(archiveFileId == null)
        {
            archiveFileId = 0;
        }
        return archiveFileId;
    }

   /**
    *Sets the value of the 'ArchiveFileId' property.
    */   
    public void setArchiveFileId(int archiveFileId)
    {
        Integer _oldArchiveFileId = this.archiveFileId;
        this.archiveFileId = archiveFileId;
        firePropertyChange(Fields.ARCHIVE_FILE_ID, _oldArchiveFileId, this.archiveFileId); 
    }

   /**
    *Gets the value of the 'ArchiveFileOffset' property.
    */ 
    public Long getArchiveFileOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveFileOffset();
        }
        else{
            return archiveFileOffset;
        }
    }

   /**
    *Gets the value of the 'ArchiveFileOffset' property.
    */      
    public long getArchiveFileOffset()
    {
        if(archiveFileOffset == null)
        {
            archiveFileOffset = 0L;
        }
        return archiveFileOffset;
    }

   /**
    *Sets the value of the 'ArchiveFileOffset' property.
    */   
    public void setArchiveFileOffset(long archiveFileOffset)
    {
        Long _oldArchiveFileOffset = this.archiveFileOffset;
        this.archiveFileOffset = archiveFileOffset;
        firePropertyChange(Fields.ARCHIVE_FILE_OFFSET, _oldArchiveFileOffset, this.archiveFileOffset); 
    }

   /**
    *Gets the names of the fields declared in the POWERRSTSEARCHITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.CC_ID);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.EXCH_LINK_NAME);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.ARCHIVE_FILE_ID);
        allFields.add(Fields.ARCHIVE_FILE_OFFSET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POWERRSTSEARCHITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.CcId);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.ExchLinkName);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.ArchiveFileId);
        fDefList.add(FieldDefs.ArchiveFileOffset);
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
                if (id == 2573081)
                    return FieldDefs.ArchiveFileId;
                if (id == 3046811)
                    return FieldDefs.CcId;
                if (id == 8607261)
                    return FieldDefs.ExchLinkName;
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 5:
                if (id == 12020625)
                    return FieldDefs.ArchiveFileOffset;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3882665;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2573081)
                        return this.archiveFileId;
                if (id == 3046811)
                        return this.ccId;
                if (id == 8607261)
                        return this.exchLinkName;
                if (id == 11371771)
                        return this.appType;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 5:
                if (id == 12020625)
                        return this.archiveFileOffset;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2475559)
                        return this.fileName;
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
                if (id == 2573081)
                {
                    this.archiveFileId = (Integer)value;
                    return;
                }
                if (id == 3046811)
                {
                    this.ccId = (Integer)value;
                    return;
                }
                if (id == 8607261)
                {
                    this.exchLinkName = (String)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 12020625)
                {
                    this.archiveFileOffset = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
