package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleObjectRenameInfo Java Class definition</p>
*/

@Id(3878761)
@TagId(12)
public class OracleObjectRenameInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORIG_NAME = "origName";
        String NEW_NAME = "newName";
        String DEST_PATH = "destPath";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OrigName = new BinaryFieldDef(Fields.ORIG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2495596, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef DestPath = new BinaryFieldDef(Fields.DEST_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9483751, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 210009351, "OracleExtendedRestoreOptions", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
    }

    protected String  origName = null;
    protected String  newName = null;
    protected String  destPath = null;
    protected OracleExtendedRestoreOptions  type = null;

    public OracleObjectRenameInfo()
    {
    }

   /**
    *Initializes a new instance of the ORACLEOBJECTRENAMEINFO class using the data from an existing ORACLEOBJECTRENAMEINFO object.
    */   
    public OracleObjectRenameInfo(OracleObjectRenameInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.origName = existingObject.origName;

        this.newName = existingObject.newName;

        this.destPath = existingObject.destPath;

        this.type = existingObject.type;

    }

   /**
    *Gets the value of the 'OrigName' property.
    */ 
    public String getOrigName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrigName();
        }
        else{
            return origName;
        }
    }

   /**
    *Gets the value of the 'OrigName' property.
    */      
    public String getOrigName()
    {
        if(origName == null)
        {
            origName = "";
        }
        return origName;
    }

   /**
    *Sets the value of the 'OrigName' property.
    */   
    public void setOrigName(String origName)
    {
        String _oldOrigName = this.origName;
        this.origName = origName;
        firePropertyChange(Fields.ORIG_NAME, _oldOrigName, this.origName); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the value of the 'DestPath' property.
    */ 
    public String getDestPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPath();
        }
        else{
            return destPath;
        }
    }

   /**
    *Gets the value of the 'DestPath' property.
    */      
    public String getDestPath()
    {
        if(destPath == null)
        {
            destPath = "";
        }
        return destPath;
    }

   /**
    *Sets the value of the 'DestPath' property.
    */   
    public void setDestPath(String destPath)
    {
        String _oldDestPath = this.destPath;
        this.destPath = destPath;
        firePropertyChange(Fields.DEST_PATH, _oldDestPath, this.destPath); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public OracleExtendedRestoreOptions getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public OracleExtendedRestoreOptions getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(OracleExtendedRestoreOptions type)
    {
        OracleExtendedRestoreOptions _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEOBJECTRENAMEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORIG_NAME);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.DEST_PATH);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEOBJECTRENAMEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OrigName);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.DestPath);
        fDefList.add(FieldDefs.Type);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 9483751)
                    return FieldDefs.DestPath;
            case 3:
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 6:
                if (id == 2495596)
                    return FieldDefs.OrigName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3878761;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 9483751)
                        return this.destPath;
            case 3:
                if (id == 16304203)
                        return this.newName;
            case 6:
                if (id == 2495596)
                        return this.origName;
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
                if (id == 3575610)
                {
                    this.type = (OracleExtendedRestoreOptions)value;
                    return;
                }
            case 1:
                if (id == 9483751)
                {
                    this.destPath = (String)value;
                    return;
                }
            case 3:
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 6:
                if (id == 2495596)
                {
                    this.origName = (String)value;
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
