package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSAProperties Java Class definition</p>
*/

@Id(5085559)
@TagId(30)
public class VSAProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_INDEX_ACCESS_NODES = "fileIndexAccessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileIndexAccessNodes = new BinaryFieldDef(Fields.FILE_INDEX_ACCESS_NODES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5641495, false, false);
    }

    protected List<GenericEntity>  fileIndexAccessNodes = null;

    public VSAProperties()
    {
    }

   /**
    *Gets the value of the 'FileIndexAccessNodes' property.
    */ 
    public List<GenericEntity> getFileIndexAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileIndexAccessNodes();
        }
        else{
            return fileIndexAccessNodes;
        }
    }

   /**
    *Gets the value of the 'FileIndexAccessNodes' property.
    */      
    public List<GenericEntity> getFileIndexAccessNodes()
    {
        if(fileIndexAccessNodes == null)
        {
            fileIndexAccessNodes = new ArrayList<GenericEntity>();
        }
        return fileIndexAccessNodes;
    }

   /**
    *Sets the value of the 'FileIndexAccessNodes' property.
    */   
    public void setFileIndexAccessNodes(List<GenericEntity> fileIndexAccessNodes)
    {
        List<GenericEntity> _oldFileIndexAccessNodes = this.fileIndexAccessNodes;
        this.fileIndexAccessNodes = fileIndexAccessNodes;
        firePropertyChange(Fields.FILE_INDEX_ACCESS_NODES, _oldFileIndexAccessNodes, this.fileIndexAccessNodes); 
    }

   /**
    *Gets the names of the fields declared in the VSAPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_INDEX_ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSAPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileIndexAccessNodes);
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
            case 5:
                if (id == 5641495)
                    return FieldDefs.FileIndexAccessNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5085559;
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
            case 5:
                if (id == 5641495)
                        return this.fileIndexAccessNodes;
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
            case 5:
                if (id == 5641495)
                {
                    this.fileIndexAccessNodes = (List)value;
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
