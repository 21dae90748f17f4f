package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SysMonFSPath Java Class definition</p>
*/

@Id(16706673)
@TagId(71)
public class SysMonFSPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String EXECUTE = "execute";
        String READ = "read";
        String WRITE = "write";
        String SUB_FOLDERS = "subFolders";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef Execute = new BinaryFieldDef(Fields.EXECUTE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5830517, false, false);
        BinaryFieldDef Read = new BinaryFieldDef(Fields.READ, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3496342, false, false);
        BinaryFieldDef Write = new BinaryFieldDef(Fields.WRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12736479, false, false);
        BinaryFieldDef SubFolders = new BinaryFieldDef(Fields.SUB_FOLDERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16171877, false, false);
    }

    protected String  path = null;
    protected Boolean  execute = null;
    protected Boolean  read = null;
    protected Boolean  write = null;
    protected Boolean  subFolders = null;

    public SysMonFSPath()
    {
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'Execute' property.
    */ 
    public Boolean getExecute(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecute();
        }
        else{
            return execute;
        }
    }

   /**
    *Gets the value of the 'Execute' property.
    */      
    public boolean getExecute()
    {
        if(execute == null)
        {
            execute = false;
        }
        return execute;
    }

   /**
    *Sets the value of the 'Execute' property.
    */   
    public void setExecute(boolean execute)
    {
        Boolean _oldExecute = this.execute;
        this.execute = execute;
        firePropertyChange(Fields.EXECUTE, _oldExecute, this.execute); 
    }

   /**
    *Gets the value of the 'Read' property.
    */ 
    public Boolean getRead(boolean checkNull)
    {
        if(checkNull)
        {
            return getRead();
        }
        else{
            return read;
        }
    }

   /**
    *Gets the value of the 'Read' property.
    */      
    public boolean getRead()
    {
        if(read == null)
        {
            read = false;
        }
        return read;
    }

   /**
    *Sets the value of the 'Read' property.
    */   
    public void setRead(boolean read)
    {
        Boolean _oldRead = this.read;
        this.read = read;
        firePropertyChange(Fields.READ, _oldRead, this.read); 
    }

   /**
    *Gets the value of the 'Write' property.
    */ 
    public Boolean getWrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getWrite();
        }
        else{
            return write;
        }
    }

   /**
    *Gets the value of the 'Write' property.
    */      
    public boolean getWrite()
    {
        if(write == null)
        {
            write = false;
        }
        return write;
    }

   /**
    *Sets the value of the 'Write' property.
    */   
    public void setWrite(boolean write)
    {
        Boolean _oldWrite = this.write;
        this.write = write;
        firePropertyChange(Fields.WRITE, _oldWrite, this.write); 
    }

   /**
    *Gets the value of the 'SubFolders' property.
    */ 
    public Boolean getSubFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubFolders();
        }
        else{
            return subFolders;
        }
    }

   /**
    *Gets the value of the 'SubFolders' property.
    */      
    public boolean getSubFolders()
    {
        if(subFolders == null)
        {
            subFolders = false;
        }
        return subFolders;
    }

   /**
    *Sets the value of the 'SubFolders' property.
    */   
    public void setSubFolders(boolean subFolders)
    {
        Boolean _oldSubFolders = this.subFolders;
        this.subFolders = subFolders;
        firePropertyChange(Fields.SUB_FOLDERS, _oldSubFolders, this.subFolders); 
    }

   /**
    *Gets the names of the fields declared in the SYSMONFSPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.EXECUTE);
        allFields.add(Fields.READ);
        allFields.add(Fields.WRITE);
        allFields.add(Fields.SUB_FOLDERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYSMONFSPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.Execute);
        fDefList.add(FieldDefs.Read);
        fDefList.add(FieldDefs.Write);
        fDefList.add(FieldDefs.SubFolders);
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
                if (id == 3496342)
                    return FieldDefs.Read;
            case 7:
                if (id == 5830517)
                    return FieldDefs.Execute;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16171877)
                    return FieldDefs.SubFolders;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 12736479)
                    return FieldDefs.Write;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16706673;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3496342)
                        return this.read;
            case 7:
                if (id == 5830517)
                        return this.execute;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16171877)
                        return this.subFolders;
            case 9:
                if (id == 3433509)
                        return this.path;
                if (id == 12736479)
                        return this.write;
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
                if (id == 3496342)
                {
                    this.read = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5830517)
                {
                    this.execute = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16171877)
                {
                    this.subFolders = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 12736479)
                {
                    this.write = (Boolean)value;
                    return;
                }
        }
    }
}
