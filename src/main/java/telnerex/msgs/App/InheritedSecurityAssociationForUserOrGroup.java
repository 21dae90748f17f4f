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
* <p>Description: InheritedSecurityAssociationForUserOrGroup Java Class definition</p>
*/

@Id(3087215)
@TagId(30)
public class InheritedSecurityAssociationForUserOrGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
        String PARENT_ENTITY = "parentEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 516146921, "SecurityAssociationForUserOrGroup", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef ParentEntity = new BinaryFieldDef(Fields.PARENT_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 2830637, false, false);
    }

    protected SecurityAssociationForUserOrGroup  association = null;
    protected GenericEntity  parentEntity = null;

    public InheritedSecurityAssociationForUserOrGroup()
    {
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public SecurityAssociationForUserOrGroup getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public SecurityAssociationForUserOrGroup getAssociation()
    {
        if(association == null)
        {
            association = new SecurityAssociationForUserOrGroup();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(SecurityAssociationForUserOrGroup association)
    {
SecurityAssociationForUserOrGroup _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the value of the 'ParentEntity' property.
    */ 
    public GenericEntity getParentEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentEntity();
        }
        else{
            return parentEntity;
        }
    }

   /**
    *Gets the value of the 'ParentEntity' property.
    */      
    public GenericEntity getParentEntity()
    {
        if(parentEntity == null)
        {
            parentEntity = new GenericEntity();
        }
        return parentEntity;
    }

   /**
    *Sets the value of the 'ParentEntity' property.
    */   
    public void setParentEntity(GenericEntity parentEntity)
    {
        GenericEntity _oldParentEntity = this.parentEntity;
        this.parentEntity = parentEntity;
        firePropertyChange(Fields.PARENT_ENTITY, _oldParentEntity, this.parentEntity); 
    }

   /**
    *Gets the names of the fields declared in the INHERITEDSECURITYASSOCIATIONFORUSERORGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.PARENT_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INHERITEDSECURITYASSOCIATIONFORUSERORGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
        fDefList.add(FieldDefs.ParentEntity);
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
                if (id == 2830637)
                    return FieldDefs.ParentEntity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3087215;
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
            case 7:
                if (id == 2830637)
                        return this.parentEntity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
                if (id == 2830637)
                {
                    this.parentEntity = (GenericEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13163649)
                {
                    this.association = (SecurityAssociationForUserOrGroup)value;
                    return;
                }
        }
    }
}
