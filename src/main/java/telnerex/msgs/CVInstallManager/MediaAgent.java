package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaAgent Java Class definition</p>
*/

@Id(12914081)
@TagId(98)
public class MediaAgent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_CACHE_DIRECTORY = "indexCacheDirectory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexCacheDirectory = new BinaryFieldDef(Fields.INDEX_CACHE_DIRECTORY, "", "", 1650378333, "IndexCacheDirectory", 0, 0, 0, false, false, false, true, 0, 11206269, false, false);
    }
    protected IndexCacheDirectory  indexCacheDirectory = null;


    public MediaAgent()
    {
    }

   /**
    *Gets the value of the 'IndexCacheDirectory' property.
    */ 
    public IndexCacheDirectory getIndexCacheDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexCacheDirectory();
        }
        else{
            return indexCacheDirectory;
        }
    }

   /**
    *Gets the value of the 'IndexCacheDirectory' property.
    */      
    public IndexCacheDirectory getIndexCacheDirectory()
    {
        if(indexCacheDirectory == null)
        {
            indexCacheDirectory = new IndexCacheDirectory();
        }
        return indexCacheDirectory;
    }

   /**
    *Sets the value of the 'IndexCacheDirectory' property.
    */   
    public void setIndexCacheDirectory(IndexCacheDirectory indexCacheDirectory)
    {
        IndexCacheDirectory _oldIndexCacheDirectory = this.indexCacheDirectory;
        this.indexCacheDirectory = indexCacheDirectory;
        firePropertyChange(Fields.INDEX_CACHE_DIRECTORY, _oldIndexCacheDirectory, this.indexCacheDirectory); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_CACHE_DIRECTORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexCacheDirectory);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11206269)
                    return FieldDefs.IndexCacheDirectory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12914081;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11206269)
                        return this.indexCacheDirectory;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11206269)
                {
                    this.indexCacheDirectory = (IndexCacheDirectory)value;
                    return;
                }
        }
    }
}
