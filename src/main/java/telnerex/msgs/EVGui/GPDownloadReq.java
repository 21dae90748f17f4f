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
* <p>Description: GPDownloadReq Java Class definition</p>
*/

@Id(1273421)
@TagId(50)
public class GPDownloadReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILES_TO_ADD = "filesToAdd";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilesToAdd = new BinaryFieldDef(Fields.FILES_TO_ADD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3761135, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", 844229885, "GPVersionInfo", 0, 0, 0, false, false, false, true, 0, 16063704, false, false);
    }

    protected List<String>  filesToAdd = null;
    protected GPVersionInfo  version = null;

    public GPDownloadReq()
    {
    }

   /**
    *Gets the value of the 'FilesToAdd' property.
    */ 
    public List<String> getFilesToAdd(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilesToAdd();
        }
        else{
            return filesToAdd;
        }
    }

   /**
    *Gets the value of the 'FilesToAdd' property.
    */      
    public List<String> getFilesToAdd()
    {
        if(filesToAdd == null)
        {
            filesToAdd = new ArrayList<String>();
        }
        return filesToAdd;
    }

   /**
    *Sets the value of the 'FilesToAdd' property.
    */   
    public void setFilesToAdd(List<String> filesToAdd)
    {
        List<String> _oldFilesToAdd = this.filesToAdd;
        this.filesToAdd = filesToAdd;
        firePropertyChange(Fields.FILES_TO_ADD, _oldFilesToAdd, this.filesToAdd); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public GPVersionInfo getVersion(boolean checkNull)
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
    public GPVersionInfo getVersion()
    {
        if(version == null)
        {
            version = new GPVersionInfo();
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(GPVersionInfo version)
    {
        GPVersionInfo _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the GPDOWNLOADREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILES_TO_ADD);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GPDOWNLOADREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilesToAdd);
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
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 3761135)
                    return FieldDefs.FilesToAdd;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1273421;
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
            case 4:
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 3761135)
                        return this.filesToAdd;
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
            case 4:
                if (id == 16063704)
                {
                    this.version = (GPVersionInfo)value;
                    return;
                }
            case 5:
                if (id == 3761135)
                {
                    this.filesToAdd = (List)value;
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
