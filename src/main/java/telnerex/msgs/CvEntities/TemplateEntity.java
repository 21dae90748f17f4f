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
* <p>Description: TemplateEntity Java Class definition</p>
*/

@Id(15967517)
@TagId(18)
public class TemplateEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String TEMPLATE_ID = "templateId";
        String TEMPLATE_NAME = "templateName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef TemplateId = new BinaryFieldDef(Fields.TEMPLATE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12164917, false, false);
        BinaryFieldDef TemplateName = new BinaryFieldDef(Fields.TEMPLATE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13692453, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  templateId = null;
    protected String  templateName = null;

    public TemplateEntity()
    {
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
    *Gets the value of the 'TemplateId' property.
    */ 
    public Integer getTemplateId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateId();
        }
        else{
            return templateId;
        }
    }

   /**
    *Gets the value of the 'TemplateId' property.
    */      
    public int getTemplateId()
    {
        if(templateId == null)
        {
            templateId = 0;
        }
        return templateId;
    }

   /**
    *Sets the value of the 'TemplateId' property.
    */   
    public void setTemplateId(int templateId)
    {
        Integer _oldTemplateId = this.templateId;
        this.templateId = templateId;
        firePropertyChange(Fields.TEMPLATE_ID, _oldTemplateId, this.templateId); 
    }

   /**
    *Gets the value of the 'TemplateName' property.
    */ 
    public String getTemplateName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateName();
        }
        else{
            return templateName;
        }
    }

   /**
    *Gets the value of the 'TemplateName' property.
    */      
    public String getTemplateName()
    {
        if(templateName == null)
        {
            templateName = "";
        }
        return templateName;
    }

   /**
    *Sets the value of the 'TemplateName' property.
    */   
    public void setTemplateName(String templateName)
    {
        String _oldTemplateName = this.templateName;
        this.templateName = templateName;
        firePropertyChange(Fields.TEMPLATE_NAME, _oldTemplateName, this.templateName); 
    }

   /**
    *Gets the names of the fields declared in the TEMPLATEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.TEMPLATE_ID);
        allFields.add(Fields.TEMPLATE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TEMPLATEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.TemplateId);
        fDefList.add(FieldDefs.TemplateName);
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
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 13692453)
                    return FieldDefs.TemplateName;
            case 7:
                if (id == 12164917)
                    return FieldDefs.TemplateId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15967517;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 13692453)
                        return this.templateName;
            case 7:
                if (id == 12164917)
                        return this.templateId;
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
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 3:
                if (id == 13692453)
                {
                    this.templateName = (String)value;
                    return;
                }
            case 7:
                if (id == 12164917)
                {
                    this.templateId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }

   /**
    *The template's name, as the lists that offer templates show it.
    */
    public String toString()
    {
        return getTemplateName();
    }
}
