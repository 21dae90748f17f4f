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
* <p>Description: BrowsePaging Java Class definition</p>
*/

@Id(5467862)
@TagId(121)
public class BrowsePaging extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FIRST_NODE = "firstNode";
        String SKIP_NODE = "skipNode";
        String PAGE_SIZE = "pageSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FirstNode = new BinaryFieldDef(Fields.FIRST_NODE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15408338, false, false);
        BinaryFieldDef SkipNode = new BinaryFieldDef(Fields.SKIP_NODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14561313, false, false);
        BinaryFieldDef PageSize = new BinaryFieldDef(Fields.PAGE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3790640, false, false);
    }

    protected Long  firstNode = null;
    protected Integer  skipNode = null;
    protected Integer  pageSize = null;

    public BrowsePaging()
    {
    }

   /**
    *Gets the value of the 'FirstNode' property.
    */ 
    public Long getFirstNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirstNode();
        }
        else{
            return firstNode;
        }
    }

   /**
    *Gets the value of the 'FirstNode' property.
    */      
    public long getFirstNode()
    {
        if(firstNode == null)
        {
            firstNode = 0L;
        }
        return firstNode;
    }

   /**
    *Sets the value of the 'FirstNode' property.
    */   
    public void setFirstNode(long firstNode)
    {
        Long _oldFirstNode = this.firstNode;
        this.firstNode = firstNode;
        firePropertyChange(Fields.FIRST_NODE, _oldFirstNode, this.firstNode); 
    }

   /**
    *Gets the value of the 'SkipNode' property.
    */ 
    public Integer getSkipNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipNode();
        }
        else{
            return skipNode;
        }
    }

   /**
    *Gets the value of the 'SkipNode' property.
    */      
    public int getSkipNode()
    {
        if(skipNode == null)
        {
            skipNode = 0;
        }
        return skipNode;
    }

   /**
    *Sets the value of the 'SkipNode' property.
    */   
    public void setSkipNode(int skipNode)
    {
        Integer _oldSkipNode = this.skipNode;
        this.skipNode = skipNode;
        firePropertyChange(Fields.SKIP_NODE, _oldSkipNode, this.skipNode); 
    }

   /**
    *Gets the value of the 'PageSize' property.
    */ 
    public Integer getPageSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageSize();
        }
        else{
            return pageSize;
        }
    }

   /**
    *Gets the value of the 'PageSize' property.
    */      
    public int getPageSize()
    {
        if(pageSize == null)
        {
            pageSize = 0;
        }
        return pageSize;
    }

   /**
    *Sets the value of the 'PageSize' property.
    */   
    public void setPageSize(int pageSize)
    {
        Integer _oldPageSize = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, _oldPageSize, this.pageSize); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEPAGING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FIRST_NODE);
        allFields.add(Fields.SKIP_NODE);
        allFields.add(Fields.PAGE_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEPAGING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FirstNode);
        fDefList.add(FieldDefs.SkipNode);
        fDefList.add(FieldDefs.PageSize);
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
                if (id == 3790640)
                    return FieldDefs.PageSize;
            case 3:
                if (id == 14561313)
                    return FieldDefs.SkipNode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15408338)
                    return FieldDefs.FirstNode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5467862;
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
                if (id == 3790640)
                        return this.pageSize;
            case 3:
                if (id == 14561313)
                        return this.skipNode;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15408338)
                        return this.firstNode;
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
                if (id == 3790640)
                {
                    this.pageSize = (Integer)value;
                    return;
                }
            case 3:
                if (id == 14561313)
                {
                    this.skipNode = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15408338)
                {
                    this.firstNode = (Long)value;
                    return;
                }
        }
    }
}
