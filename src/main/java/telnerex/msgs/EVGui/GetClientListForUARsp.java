package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetClientListForUARsp Java Class definition</p>
*/

@Id(11001081)
@TagId(50)
public class GetClientListForUARsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QUALIFIED_LIST = "qualifiedList";
        String ASSOCIATED_LIST = "associatedList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QualifiedList = new BinaryFieldDef(Fields.QUALIFIED_LIST, "", "", 851405169, "utf8IdTypeName", 0, 0, 0, true, false, false, true, 0, 14706522, false, false);
        BinaryFieldDef AssociatedList = new BinaryFieldDef(Fields.ASSOCIATED_LIST, "", "", 851405169, "utf8IdTypeName", 0, 0, 0, true, false, false, true, 0, 16254660, false, false);
    }

    protected List<utf8IdTypeName>  qualifiedList = null;
    protected List<utf8IdTypeName>  associatedList = null;

    public GetClientListForUARsp()
    {
    }

   /**
    *Gets the value of the 'QualifiedList' property.
    */ 
    public List<utf8IdTypeName> getQualifiedList(boolean checkNull)
    {
        if(checkNull)
        {
            return getQualifiedList();
        }
        else{
            return qualifiedList;
        }
    }

   /**
    *Gets the value of the 'QualifiedList' property.
    */      
    public List<utf8IdTypeName> getQualifiedList()
    {
        if(qualifiedList == null)
        {
            qualifiedList = new ArrayList<utf8IdTypeName>();
        }
        return qualifiedList;
    }

   /**
    *Sets the value of the 'QualifiedList' property.
    */   
    public void setQualifiedList(List<utf8IdTypeName> qualifiedList)
    {
List<utf8IdTypeName> _oldQualifiedList = this.qualifiedList;
        this.qualifiedList = qualifiedList;
        firePropertyChange(Fields.QUALIFIED_LIST, _oldQualifiedList, this.qualifiedList); 
    }

   /**
    *Gets the value of the 'AssociatedList' property.
    */ 
    public List<utf8IdTypeName> getAssociatedList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedList();
        }
        else{
            return associatedList;
        }
    }

   /**
    *Gets the value of the 'AssociatedList' property.
    */      
    public List<utf8IdTypeName> getAssociatedList()
    {
        if(associatedList == null)
        {
            associatedList = new ArrayList<utf8IdTypeName>();
        }
        return associatedList;
    }

   /**
    *Sets the value of the 'AssociatedList' property.
    */   
    public void setAssociatedList(List<utf8IdTypeName> associatedList)
    {
List<utf8IdTypeName> _oldAssociatedList = this.associatedList;
        this.associatedList = associatedList;
        firePropertyChange(Fields.ASSOCIATED_LIST, _oldAssociatedList, this.associatedList); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTLISTFORUARSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QUALIFIED_LIST);
        allFields.add(Fields.ASSOCIATED_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTLISTFORUARSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QualifiedList);
        fDefList.add(FieldDefs.AssociatedList);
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
                if (id == 16254660)
                    return FieldDefs.AssociatedList;
            case 2:
                if (id == 14706522)
                    return FieldDefs.QualifiedList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11001081;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 16254660)
                        return this.associatedList;
            case 2:
                if (id == 14706522)
                        return this.qualifiedList;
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
                if (id == 16254660)
                {
                    this.associatedList = (List)value;
                    return;
                }
            case 2:
                if (id == 14706522)
                {
                    this.qualifiedList = (List)value;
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
