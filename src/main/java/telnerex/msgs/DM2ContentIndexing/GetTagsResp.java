package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetTagsResp Java Class definition</p>
*/

@Id(13055199)
@TagId(97)
public class GetTagsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTAINER_TAGS = "containerTags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContainerTags = new BinaryFieldDef(Fields.CONTAINER_TAGS, "", "", 1641806874, "ContainerTags", 0, 0, 0, true, false, false, true, 0, 3984442, false, false);
    }

    protected List<ContainerTags>  containerTags = null;

    public GetTagsResp()
    {
    }

   /**
    *Gets the value of the 'ContainerTags' property.
    */ 
    public List<ContainerTags> getContainerTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerTags();
        }
        else{
            return containerTags;
        }
    }

   /**
    *Gets the value of the 'ContainerTags' property.
    */      
    public List<ContainerTags> getContainerTags()
    {
        if(containerTags == null)
        {
            containerTags = new ArrayList<ContainerTags>();
        }
        return containerTags;
    }

   /**
    *Sets the value of the 'ContainerTags' property.
    */   
    public void setContainerTags(List<ContainerTags> containerTags)
    {
        List<ContainerTags> _oldContainerTags = this.containerTags;
        this.containerTags = containerTags;
        firePropertyChange(Fields.CONTAINER_TAGS, _oldContainerTags, this.containerTags); 
    }

   /**
    *Gets the names of the fields declared in the GETTAGSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTAINER_TAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTAGSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContainerTags);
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
                if (id == 3984442)
                    return FieldDefs.ContainerTags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13055199;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 3984442)
                        return this.containerTags;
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
            case 2:
                if (id == 3984442)
                {
                    this.containerTags = (List)value;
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
