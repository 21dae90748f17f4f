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
* <p>Description: SelectedContentIndexingCluster Java Class definition</p>
*/

@Id(16117996)
@TagId(98)
public class SelectedContentIndexingCluster extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_INDEXING_CLUSTER_NAME = "contentIndexingClusterName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentIndexingClusterName = new BinaryFieldDef(Fields.CONTENT_INDEXING_CLUSTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1235580, false, false);
    }

    protected String  contentIndexingClusterName = null;

    public SelectedContentIndexingCluster()
    {
    }

   /**
    *Gets the value of the 'ContentIndexingClusterName' property.
    */ 
    public String getContentIndexingClusterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingClusterName();
        }
        else{
            return contentIndexingClusterName;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingClusterName' property.
    */      
    public String getContentIndexingClusterName()
    {
        if(contentIndexingClusterName == null)
        {
            contentIndexingClusterName = "";
        }
        return contentIndexingClusterName;
    }

   /**
    *Sets the value of the 'ContentIndexingClusterName' property.
    */   
    public void setContentIndexingClusterName(String contentIndexingClusterName)
    {
        String _oldContentIndexingClusterName = this.contentIndexingClusterName;
        this.contentIndexingClusterName = contentIndexingClusterName;
        firePropertyChange(Fields.CONTENT_INDEXING_CLUSTER_NAME, _oldContentIndexingClusterName, this.contentIndexingClusterName); 
    }

   /**
    *Gets the names of the fields declared in the SELECTEDCONTENTINDEXINGCLUSTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_INDEXING_CLUSTER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SELECTEDCONTENTINDEXINGCLUSTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentIndexingClusterName);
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
                if (id == 1235580)
                    return FieldDefs.ContentIndexingClusterName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16117996;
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
            case 0:
                if (id == 1235580)
                        return this.contentIndexingClusterName;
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
                if (id == 1235580)
                {
                    this.contentIndexingClusterName = (String)value;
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
