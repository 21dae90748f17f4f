package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: defaultDataPath Java Class definition</p>
*/

@Id(12143696)
@TagId(10)
public class defaultDataPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY = "library";
        String MEDIA_AGENT = "mediaAgent";
        String DRIVE_POOL = "drivePool";
        String SPARE_GROUP = "spareGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15213755, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8442054, false, false);
        BinaryFieldDef SpareGroup = new BinaryFieldDef(Fields.SPARE_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4080104, false, false);
    }
    protected String  library = null;
    protected String  mediaAgent = null;
    protected String  drivePool = null;
    protected String  spareGroup = null;


    public defaultDataPath()
    {
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public String getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public String getLibrary()
    {
        if(library == null)
        {
            library = "";
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(String library)
    {
        String _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public String getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public String getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = "";
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(String mediaAgent)
    {
        String _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */ 
    public String getDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePool();
        }
        else{
            return drivePool;
        }
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */      
    public String getDrivePool()
    {
        if(drivePool == null)
        {
            drivePool = "";
        }
        return drivePool;
    }

   /**
    *Sets the value of the 'DrivePool' property.
    */   
    public void setDrivePool(String drivePool)
    {
        String _oldDrivePool = this.drivePool;
        this.drivePool = drivePool;
        firePropertyChange(Fields.DRIVE_POOL, _oldDrivePool, this.drivePool); 
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */ 
    public String getSpareGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareGroup();
        }
        else{
            return spareGroup;
        }
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */      
    public String getSpareGroup()
    {
        if(spareGroup == null)
        {
            spareGroup = "";
        }
        return spareGroup;
    }

   /**
    *Sets the value of the 'SpareGroup' property.
    */   
    public void setSpareGroup(String spareGroup)
    {
        String _oldSpareGroup = this.spareGroup;
        this.spareGroup = spareGroup;
        firePropertyChange(Fields.SPARE_GROUP, _oldSpareGroup, this.spareGroup); 
    }

   /**
    *Gets the names of the fields declared in the DEFAULTDATAPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.SPARE_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEFAULTDATAPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.SpareGroup);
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
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 4080104)
                    return FieldDefs.SpareGroup;
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12143696;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 4080104)
                        return this.spareGroup;
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 15213755)
                        return this.library;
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
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (String)value;
                    return;
                }
            case 4:
                if (id == 4080104)
                {
                    this.spareGroup = (String)value;
                    return;
                }
                if (id == 8442054)
                {
                    this.drivePool = (String)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (String)value;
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
