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
* <p>Description: SubclientApptoDataPath Java Class definition</p>
*/

@Id(2126656)
@TagId(30)
public class SubclientApptoDataPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_PATH_OF_INC_SP = "dataPathOfIncSP";
        String PRIORITY = "priority";
        String MEDIA_AGENT = "mediaAgent";
        String LIBRARY = "library";
        String DRIVE_POOL = "drivePool";
        String SCRATCH_POOL = "scratchPool";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataPathOfIncSP = new BinaryFieldDef(Fields.DATA_PATH_OF_INC_SP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8949045, false, false);
        BinaryFieldDef Priority = new BinaryFieldDef(Fields.PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8944036, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15213755, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8442054, false, false);
        BinaryFieldDef ScratchPool = new BinaryFieldDef(Fields.SCRATCH_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1094198, false, false);
    }

    protected Boolean  dataPathOfIncSP = null;
    protected Integer  priority = null;
    protected String  mediaAgent = null;
    protected String  library = null;
    protected String  drivePool = null;
    protected String  scratchPool = null;

    public SubclientApptoDataPath()
    {
    }

   /**
    *Gets the value of the 'DataPathOfIncSP' property.
    */ 
    public Boolean getDataPathOfIncSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathOfIncSP();
        }
        else{
            return dataPathOfIncSP;
        }
    }

   /**
    *Gets the value of the 'DataPathOfIncSP' property.
    */      
    public boolean getDataPathOfIncSP()
    {
        if(dataPathOfIncSP == null)
        {
            dataPathOfIncSP = false;
        }
        return dataPathOfIncSP;
    }

   /**
    *Sets the value of the 'DataPathOfIncSP' property.
    */   
    public void setDataPathOfIncSP(boolean dataPathOfIncSP)
    {
        Boolean _oldDataPathOfIncSP = this.dataPathOfIncSP;
        this.dataPathOfIncSP = dataPathOfIncSP;
        firePropertyChange(Fields.DATA_PATH_OF_INC_SP, _oldDataPathOfIncSP, this.dataPathOfIncSP); 
    }

   /**
    *Gets the value of the 'Priority' property.
    */ 
    public Integer getPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriority();
        }
        else{
            return priority;
        }
    }

   /**
    *Gets the value of the 'Priority' property.
    */      
    public int getPriority()
    {
        if(priority == null)
        {
            priority = 0;
        }
        return priority;
    }

   /**
    *Sets the value of the 'Priority' property.
    */   
    public void setPriority(int priority)
    {
        Integer _oldPriority = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, _oldPriority, this.priority); 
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
    *Gets the value of the 'ScratchPool' property.
    */ 
    public String getScratchPool(boolean checkNull)
    {
        if(checkNull)
        {
            return getScratchPool();
        }
        else{
            return scratchPool;
        }
    }

   /**
    *Gets the value of the 'ScratchPool' property.
    */      
    public String getScratchPool()
    {
        if(scratchPool == null)
        {
            scratchPool = "";
        }
        return scratchPool;
    }

   /**
    *Sets the value of the 'ScratchPool' property.
    */   
    public void setScratchPool(String scratchPool)
    {
        String _oldScratchPool = this.scratchPool;
        this.scratchPool = scratchPool;
        firePropertyChange(Fields.SCRATCH_POOL, _oldScratchPool, this.scratchPool); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTAPPTODATAPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_PATH_OF_INC_SP);
        allFields.add(Fields.PRIORITY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.SCRATCH_POOL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTAPPTODATAPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataPathOfIncSP);
        fDefList.add(FieldDefs.Priority);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.ScratchPool);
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
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 8949045)
                    return FieldDefs.DataPathOfIncSP;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 6:
                if (id == 8944036)
                    return FieldDefs.Priority;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1094198)
                    return FieldDefs.ScratchPool;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2126656;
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
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 8949045)
                        return this.dataPathOfIncSP;
                if (id == 15213755)
                        return this.library;
            case 6:
                if (id == 8944036)
                        return this.priority;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1094198)
                        return this.scratchPool;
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
                if (id == 8442054)
                {
                    this.drivePool = (String)value;
                    return;
                }
            case 5:
                if (id == 8949045)
                {
                    this.dataPathOfIncSP = (Boolean)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (String)value;
                    return;
                }
            case 6:
                if (id == 8944036)
                {
                    this.priority = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1094198)
                {
                    this.scratchPool = (String)value;
                    return;
                }
        }
    }
}
