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
* <p>Description: ContainerTags Java Class definition</p>
*/

@Id(14416922)
@TagId(97)
public class ContainerTags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTAINER = "container";
        String TAGS = "tags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Container = new BinaryFieldDef(Fields.CONTAINER, "", "", 1643342945, "Container", 0, 0, 0, false, false, false, true, 0, 8473729, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", 1627473786, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, false, false);
    }

    protected Container  container = null;
    protected List<Tag>  tags = null;

    public ContainerTags()
    {
    }

   /**
    *Gets the value of the 'Container' property.
    */ 
    public Container getContainer(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainer();
        }
        else{
            return container;
        }
    }

   /**
    *Gets the value of the 'Container' property.
    */      
    public Container getContainer()
    {
        if(container == null)
        {
            container = new Container();
        }
        return container;
    }

   /**
    *Sets the value of the 'Container' property.
    */   
    public void setContainer(Container container)
    {
        Container _oldContainer = this.container;
        this.container = container;
        firePropertyChange(Fields.CONTAINER, _oldContainer, this.container); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public List<Tag> getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public List<Tag> getTags()
    {
        if(tags == null)
        {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(List<Tag> tags)
    {
        List<Tag> _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the names of the fields declared in the CONTAINERTAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTAINER);
        allFields.add(Fields.TAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTAINERTAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Container);
        fDefList.add(FieldDefs.Tags);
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
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8473729)
                    return FieldDefs.Container;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14416922;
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
            case 1:
                if (id == 3552281)
                        return this.tags;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8473729)
                        return this.container;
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
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8473729)
                {
                    this.container = (Container)value;
                    return;
                }
        }
    }
}
