package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SPDataPathContents Java Class definition</p>
*/

@Id(11679654)
@TagId(121)
public class SPDataPathContents extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT = "content";
        String FILE_TYPE = "fileType";
        String TITLE = "title";
        String VERSION = "version";
        String FILE_SIZE = "fileSize";
        String UTIME = "utime";
        String CREATED_BY = "createdBy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Content = new BinaryFieldDef(Fields.CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12006521, false, false);
        BinaryFieldDef FileType = new BinaryFieldDef(Fields.FILE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2677462, false, false);
        BinaryFieldDef Title = new BinaryFieldDef(Fields.TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9708120, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef FileSize = new BinaryFieldDef(Fields.FILE_SIZE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2632605, false, false);
        BinaryFieldDef Utime = new BinaryFieldDef(Fields.UTIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10948802, false, false);
        BinaryFieldDef CreatedBy = new BinaryFieldDef(Fields.CREATED_BY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169119, false, false);
    }

    protected String  content = null;
    protected Integer  fileType = null;
    protected String  title = null;
    protected Integer  version = null;
    protected String  fileSize = null;
    protected Integer  utime = null;
    protected String  createdBy = null;

    public SPDataPathContents()
    {
    }

   /**
    *Gets the value of the 'Content' property.
    */ 
    public String getContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getContent();
        }
        else{
            return content;
        }
    }

   /**
    *Gets the value of the 'Content' property.
    */      
    public String getContent()
    {
        if(content == null)
        {
            content = "";
        }
        return content;
    }

   /**
    *Sets the value of the 'Content' property.
    */   
    public void setContent(String content)
    {
        String _oldContent = this.content;
        this.content = content;
        firePropertyChange(Fields.CONTENT, _oldContent, this.content); 
    }

   /**
    *Gets the value of the 'FileType' property.
    */ 
    public Integer getFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileType();
        }
        else{
            return fileType;
        }
    }

   /**
    *Gets the value of the 'FileType' property.
    */      
    public int getFileType()
    {
        if(fileType == null)
        {
            fileType = 0;
        }
        return fileType;
    }

   /**
    *Sets the value of the 'FileType' property.
    */   
    public void setFileType(int fileType)
    {
        Integer _oldFileType = this.fileType;
        this.fileType = fileType;
        firePropertyChange(Fields.FILE_TYPE, _oldFileType, this.fileType); 
    }

   /**
    *Gets the value of the 'Title' property.
    */ 
    public String getTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getTitle();
        }
        else{
            return title;
        }
    }

   /**
    *Gets the value of the 'Title' property.
    */      
    public String getTitle()
    {
        if(title == null)
        {
            title = "";
        }
        return title;
    }

   /**
    *Sets the value of the 'Title' property.
    */   
    public void setTitle(String title)
    {
        String _oldTitle = this.title;
        this.title = title;
        firePropertyChange(Fields.TITLE, _oldTitle, this.title); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public Integer getVersion(boolean checkNull)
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
    public int getVersion()
    {
        if(version == null)
        {
            version = 0;
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(int version)
    {
        Integer _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'FileSize' property.
    */ 
    public String getFileSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSize();
        }
        else{
            return fileSize;
        }
    }

   /**
    *Gets the value of the 'FileSize' property.
    */      
    public String getFileSize()
    {
        if(fileSize == null)
        {
            fileSize = "";
        }
        return fileSize;
    }

   /**
    *Sets the value of the 'FileSize' property.
    */   
    public void setFileSize(String fileSize)
    {
        String _oldFileSize = this.fileSize;
        this.fileSize = fileSize;
        firePropertyChange(Fields.FILE_SIZE, _oldFileSize, this.fileSize); 
    }

   /**
    *Gets the value of the 'Utime' property.
    */ 
    public Integer getUtime(boolean checkNull)
    {
        if(checkNull)
        {
            return getUtime();
        }
        else{
            return utime;
        }
    }

   /**
    *Gets the value of the 'Utime' property.
    */      
    public int getUtime()
    {
        if(utime == null)
        {
            utime = 0;
        }
        return utime;
    }

   /**
    *Sets the value of the 'Utime' property.
    */   
    public void setUtime(int utime)
    {
        Integer _oldUtime = this.utime;
        this.utime = utime;
        firePropertyChange(Fields.UTIME, _oldUtime, this.utime); 
    }

   /**
    *Gets the value of the 'CreatedBy' property.
    */ 
    public String getCreatedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedBy();
        }
        else{
            return createdBy;
        }
    }

   /**
    *Gets the value of the 'CreatedBy' property.
    */      
    public String getCreatedBy()
    {
        if(createdBy == null)
        {
            createdBy = "";
        }
        return createdBy;
    }

   /**
    *Sets the value of the 'CreatedBy' property.
    */   
    public void setCreatedBy(String createdBy)
    {
        String _oldCreatedBy = this.createdBy;
        this.createdBy = createdBy;
        firePropertyChange(Fields.CREATED_BY, _oldCreatedBy, this.createdBy); 
    }

   /**
    *Gets the names of the fields declared in the SPDATAPATHCONTENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT);
        allFields.add(Fields.FILE_TYPE);
        allFields.add(Fields.TITLE);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.FILE_SIZE);
        allFields.add(Fields.UTIME);
        allFields.add(Fields.CREATED_BY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPDATAPATHCONTENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Content);
        fDefList.add(FieldDefs.FileType);
        fDefList.add(FieldDefs.Title);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.FileSize);
        fDefList.add(FieldDefs.Utime);
        fDefList.add(FieldDefs.CreatedBy);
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
                if (id == 9708120)
                    return FieldDefs.Title;
            case 1:
                if (id == 12006521)
                    return FieldDefs.Content;
            case 2:
                if (id == 2677462)
                    return FieldDefs.FileType;
                if (id == 10948802)
                    return FieldDefs.Utime;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 2632605)
                    return FieldDefs.FileSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11169119)
                    return FieldDefs.CreatedBy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11679654;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9708120)
                        return this.title;
            case 1:
                if (id == 12006521)
                        return this.content;
            case 2:
                if (id == 2677462)
                        return this.fileType;
                if (id == 10948802)
                        return this.utime;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 2632605)
                        return this.fileSize;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11169119)
                        return this.createdBy;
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
                if (id == 9708120)
                {
                    this.title = (String)value;
                    return;
                }
            case 1:
                if (id == 12006521)
                {
                    this.content = (String)value;
                    return;
                }
            case 2:
                if (id == 2677462)
                {
                    this.fileType = (Integer)value;
                    return;
                }
                if (id == 10948802)
                {
                    this.utime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2632605)
                {
                    this.fileSize = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11169119)
                {
                    this.createdBy = (String)value;
                    return;
                }
        }
    }
}
