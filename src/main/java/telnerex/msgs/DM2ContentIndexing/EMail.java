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
* <p>Description: EMail Java Class definition</p>
*/

@Id(15781788)
@TagId(97)
public class EMail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LINKS = "links";
        String RECEIVE_TO_DATE = "receiveToDate";
        String RECEIVE_FROM_DATE = "receiveFromDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Links = new BinaryFieldDef(Fields.LINKS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2314169, false, false);
        BinaryFieldDef ReceiveToDate = new BinaryFieldDef(Fields.RECEIVE_TO_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2041228, false, false);
        BinaryFieldDef ReceiveFromDate = new BinaryFieldDef(Fields.RECEIVE_FROM_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4315771, false, false);
    }

    protected String  links = null;
    protected Integer  receiveToDate = null;
    protected Integer  receiveFromDate = null;

    public EMail()
    {
    }

   /**
    *Gets the value of the 'Links' property.
    */ 
    public String getLinks(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinks();
        }
        else{
            return links;
        }
    }

   /**
    *Gets the value of the 'Links' property.
    */      
    public String getLinks()
    {
        if(links == null)
        {
            links = "";
        }
        return links;
    }

   /**
    *Sets the value of the 'Links' property.
    */   
    public void setLinks(String links)
    {
        String _oldLinks = this.links;
        this.links = links;
        firePropertyChange(Fields.LINKS, _oldLinks, this.links); 
    }

   /**
    *Gets the value of the 'ReceiveToDate' property.
    */ 
    public Integer getReceiveToDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getReceiveToDate();
        }
        else{
            return receiveToDate;
        }
    }

   /**
    *Gets the value of the 'ReceiveToDate' property.
    */      
    public int getReceiveToDate()
    {
        if(receiveToDate == null)
        {
            receiveToDate = 0;
        }
        return receiveToDate;
    }

   /**
    *Sets the value of the 'ReceiveToDate' property.
    */   
    public void setReceiveToDate(int receiveToDate)
    {
        Integer _oldReceiveToDate = this.receiveToDate;
        this.receiveToDate = receiveToDate;
        firePropertyChange(Fields.RECEIVE_TO_DATE, _oldReceiveToDate, this.receiveToDate); 
    }

   /**
    *Gets the value of the 'ReceiveFromDate' property.
    */ 
    public Integer getReceiveFromDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getReceiveFromDate();
        }
        else{
            return receiveFromDate;
        }
    }

   /**
    *Gets the value of the 'ReceiveFromDate' property.
    */      
    public int getReceiveFromDate()
    {
        if(receiveFromDate == null)
        {
            receiveFromDate = 0;
        }
        return receiveFromDate;
    }

   /**
    *Sets the value of the 'ReceiveFromDate' property.
    */   
    public void setReceiveFromDate(int receiveFromDate)
    {
        Integer _oldReceiveFromDate = this.receiveFromDate;
        this.receiveFromDate = receiveFromDate;
        firePropertyChange(Fields.RECEIVE_FROM_DATE, _oldReceiveFromDate, this.receiveFromDate); 
    }

   /**
    *Gets the names of the fields declared in the EMAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LINKS);
        allFields.add(Fields.RECEIVE_TO_DATE);
        allFields.add(Fields.RECEIVE_FROM_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Links);
        fDefList.add(FieldDefs.ReceiveToDate);
        fDefList.add(FieldDefs.ReceiveFromDate);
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
                if (id == 4315771)
                    return FieldDefs.ReceiveFromDate;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2041228)
                    return FieldDefs.ReceiveToDate;
            case 9:
                if (id == 2314169)
                    return FieldDefs.Links;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15781788;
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
                if (id == 4315771)
                        return this.receiveFromDate;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2041228)
                        return this.receiveToDate;
            case 9:
                if (id == 2314169)
                        return this.links;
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
                if (id == 4315771)
                {
                    this.receiveFromDate = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2041228)
                {
                    this.receiveToDate = (Integer)value;
                    return;
                }
            case 9:
                if (id == 2314169)
                {
                    this.links = (String)value;
                    return;
                }
        }
    }
}
