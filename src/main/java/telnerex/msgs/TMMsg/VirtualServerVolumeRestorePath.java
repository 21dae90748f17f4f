package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualServerVolumeRestorePath Java Class definition</p>
*/

@Id(13404139)
@TagId(12)
public class VirtualServerVolumeRestorePath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_GUID_PATH = "sourceGUIDPath";
        String DEST_VOLUME = "destVolume";
        String SOURCE_PATH = "sourcePath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceGUIDPath = new BinaryFieldDef(Fields.SOURCE_GUID_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3872617, false, false);
        BinaryFieldDef DestVolume = new BinaryFieldDef(Fields.DEST_VOLUME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3788892, false, false);
        BinaryFieldDef SourcePath = new BinaryFieldDef(Fields.SOURCE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12499680, false, false);
    }

    protected String  sourceGUIDPath = null;
    protected String  destVolume = null;
    protected String  sourcePath = null;

    public VirtualServerVolumeRestorePath()
    {
    }

   /**
    *Gets the value of the 'SourceGUIDPath' property.
    */ 
    public String getSourceGUIDPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceGUIDPath();
        }
        else{
            return sourceGUIDPath;
        }
    }

   /**
    *Gets the value of the 'SourceGUIDPath' property.
    */      
    public String getSourceGUIDPath()
    {
        if(sourceGUIDPath == null)
        {
            sourceGUIDPath = "";
        }
        return sourceGUIDPath;
    }

   /**
    *Sets the value of the 'SourceGUIDPath' property.
    */   
    public void setSourceGUIDPath(String sourceGUIDPath)
    {
        String _oldSourceGUIDPath = this.sourceGUIDPath;
        this.sourceGUIDPath = sourceGUIDPath;
        firePropertyChange(Fields.SOURCE_GUID_PATH, _oldSourceGUIDPath, this.sourceGUIDPath); 
    }

   /**
    *Gets the value of the 'DestVolume' property.
    */ 
    public String getDestVolume(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestVolume();
        }
        else{
            return destVolume;
        }
    }

   /**
    *Gets the value of the 'DestVolume' property.
    */      
    public String getDestVolume()
    {
        if(destVolume == null)
        {
            destVolume = "";
        }
        return destVolume;
    }

   /**
    *Sets the value of the 'DestVolume' property.
    */   
    public void setDestVolume(String destVolume)
    {
        String _oldDestVolume = this.destVolume;
        this.destVolume = destVolume;
        firePropertyChange(Fields.DEST_VOLUME, _oldDestVolume, this.destVolume); 
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */ 
    public String getSourcePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePath();
        }
        else{
            return sourcePath;
        }
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */      
    public String getSourcePath()
    {
        if(sourcePath == null)
        {
            sourcePath = "";
        }
        return sourcePath;
    }

   /**
    *Sets the value of the 'SourcePath' property.
    */   
    public void setSourcePath(String sourcePath)
    {
        String _oldSourcePath = this.sourcePath;
        this.sourcePath = sourcePath;
        firePropertyChange(Fields.SOURCE_PATH, _oldSourcePath, this.sourcePath); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERVOLUMERESTOREPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_GUID_PATH);
        allFields.add(Fields.DEST_VOLUME);
        allFields.add(Fields.SOURCE_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERVOLUMERESTOREPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceGUIDPath);
        fDefList.add(FieldDefs.DestVolume);
        fDefList.add(FieldDefs.SourcePath);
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
                if (id == 12499680)
                    return FieldDefs.SourcePath;
            case 2:
                if (id == 3788892)
                    return FieldDefs.DestVolume;
            case 7:
                if (id == 3872617)
                    return FieldDefs.SourceGUIDPath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13404139;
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
                if (id == 12499680)
                        return this.sourcePath;
            case 2:
                if (id == 3788892)
                        return this.destVolume;
            case 7:
                if (id == 3872617)
                        return this.sourceGUIDPath;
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
                if (id == 12499680)
                {
                    this.sourcePath = (String)value;
                    return;
                }
            case 2:
                if (id == 3788892)
                {
                    this.destVolume = (String)value;
                    return;
                }
            case 7:
                if (id == 3872617)
                {
                    this.sourceGUIDPath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
