package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.IPAddress;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WINS Java Class definition</p>
*/

@Id(2664471)
@TagId(33)
public class WINS extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAMESERVERS = "nameservers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Nameservers = new BinaryFieldDef(Fields.NAMESERVERS, "", "", 347201741, "IPAddress", 0, 0, 0, true, false, false, true, 0, 5659813, false, false);
    }
    protected List<IPAddress>  nameservers = null;


    public WINS()
    {
    }

   /**
    *Gets the value of the 'Nameservers' property.
    */ 
    public List<IPAddress> getNameservers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNameservers();
        }
        else{
            return nameservers;
        }
    }

   /**
    *Gets the value of the 'Nameservers' property.
    */      
    public List<IPAddress> getNameservers()
    {
        if(nameservers == null)
        {
            nameservers = new ArrayList<IPAddress>();
        }
        return nameservers;
    }

   /**
    *Sets the value of the 'Nameservers' property.
    */   
    public void setNameservers(List<IPAddress> nameservers)
    {
        List<IPAddress> _oldNameservers = this.nameservers;
        this.nameservers = nameservers;
        firePropertyChange(Fields.NAMESERVERS, _oldNameservers, this.nameservers); 
    }

   /**
    *Gets the names of the fields declared in the WINS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAMESERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WINS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Nameservers);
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
                if (id == 5659813)
                    return FieldDefs.Nameservers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2664471;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 5659813)
                        return this.nameservers;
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
            case 3:
                if (id == 5659813)
                {
                    this.nameservers = (List)value;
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
