package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TagOperationReq Java Class definition</p>
*/

@Id(3428945)
@TagId(97)
public class TagOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String TAG = "tag";
        String CONTAINER = "container";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", 1627473786, "Tag", 0, 0, 0, false, false, false, true, 0, 114586, false, false);
        BinaryFieldDef Container = new BinaryFieldDef(Fields.CONTAINER, "", "", 1643342945, "Container", 0, 0, 0, false, false, false, true, 0, 8473729, false, false);
    }

    protected OperationType  operationType = null;
    protected Tag  tag = null;
    protected Container  container = null;

    public TagOperationReq()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public OperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public OperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(OperationType operationType)
    {
        OperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'Tag' property.
    */ 
    public Tag getTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getTag();
        }
        else{
            return tag;
        }
    }

   /**
    *Gets the value of the 'Tag' property.
    */      
    public Tag getTag()
    {
        if(tag == null)
        {
            tag = new Tag();
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(Tag tag)
    {
        Tag _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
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
    *Gets the names of the fields declared in the TAGOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.TAG);
        allFields.add(Fields.CONTAINER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAGOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.Tag);
        fDefList.add(FieldDefs.Container);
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
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 6:
                if (id == 114586)
                    return FieldDefs.Tag;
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
        return 3428945;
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
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 6:
                if (id == 114586)
                        return this.tag;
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
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (OperationType)value;
                    return;
                }
            case 6:
                if (id == 114586)
                {
                    this.tag = (Tag)value;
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
