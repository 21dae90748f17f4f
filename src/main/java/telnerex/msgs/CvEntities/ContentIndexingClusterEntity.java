package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingClusterEntity Java Class definition</p>
*/

@Id(270260)
@TagId(18)
public class ContentIndexingClusterEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_INDEXING_CLUSTER_ID = "contentIndexingClusterId";
        String CONTENT_INDEXING_CLUSTER_NAME = "contentIndexingClusterName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentIndexingClusterId = new BinaryFieldDef(Fields.CONTENT_INDEXING_CLUSTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6862156, false, false);
        BinaryFieldDef ContentIndexingClusterName = new BinaryFieldDef(Fields.CONTENT_INDEXING_CLUSTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1235580, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  contentIndexingClusterId = null;
    protected String  contentIndexingClusterName = null;
    protected EntityType  _type_ = null;

    public ContentIndexingClusterEntity()
    {
    }

   /**
    *Gets the value of the 'ContentIndexingClusterId' property.
    */ 
    public Integer getContentIndexingClusterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingClusterId();
        }
        else{
            return contentIndexingClusterId;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingClusterId' property.
    */      
    public int getContentIndexingClusterId()
    {
        if(contentIndexingClusterId == null)
        {
            contentIndexingClusterId = 0;
        }
        return contentIndexingClusterId;
    }

   /**
    *Sets the value of the 'ContentIndexingClusterId' property.
    */   
    public void setContentIndexingClusterId(int contentIndexingClusterId)
    {
        Integer _oldContentIndexingClusterId = this.contentIndexingClusterId;
        this.contentIndexingClusterId = contentIndexingClusterId;
        firePropertyChange(Fields.CONTENT_INDEXING_CLUSTER_ID, _oldContentIndexingClusterId, this.contentIndexingClusterId); 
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
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGCLUSTERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_INDEXING_CLUSTER_ID);
        allFields.add(Fields.CONTENT_INDEXING_CLUSTER_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGCLUSTERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentIndexingClusterId);
        fDefList.add(FieldDefs.ContentIndexingClusterName);
        fDefList.add(FieldDefs._type_);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 6:
                if (id == 6862156)
                    return FieldDefs.ContentIndexingClusterId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 270260;
    }

    public int getTagIdValue() 
    {
        return 18;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 6:
                if (id == 6862156)
                        return this.contentIndexingClusterId;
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
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 6:
                if (id == 6862156)
                {
                    this.contentIndexingClusterId = (Integer)value;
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
