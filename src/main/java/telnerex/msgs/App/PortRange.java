package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PortRange Java Class definition</p>
*/

@Id(3078428)
@TagId(30)
public class PortRange extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String END_PORT = "endPort";
        String START_PORT = "startPort";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EndPort = new BinaryFieldDef(Fields.END_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3256316, false, false);
        BinaryFieldDef StartPort = new BinaryFieldDef(Fields.START_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1298435, false, false);
    }

    protected Integer  endPort = null;
    protected Integer  startPort = null;

    public PortRange()
    {
    }

   /**
    *Gets the value of the 'EndPort' property.
    */ 
    public Integer getEndPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndPort();
        }
        else{
            return endPort;
        }
    }

   /**
    *Gets the value of the 'EndPort' property.
    */      
    public int getEndPort()
    {
        if(endPort == null)
        {
            endPort = 0;
        }
        return endPort;
    }

   /**
    *Sets the value of the 'EndPort' property.
    */   
    public void setEndPort(int endPort)
    {
        Integer _oldEndPort = this.endPort;
        this.endPort = endPort;
        firePropertyChange(Fields.END_PORT, _oldEndPort, this.endPort); 
    }

   /**
    *Gets the value of the 'StartPort' property.
    */ 
    public Integer getStartPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartPort();
        }
        else{
            return startPort;
        }
    }

   /**
    *Gets the value of the 'StartPort' property.
    */      
    public int getStartPort()
    {
        if(startPort == null)
        {
            startPort = 0;
        }
        return startPort;
    }

   /**
    *Sets the value of the 'StartPort' property.
    */   
    public void setStartPort(int startPort)
    {
        Integer _oldStartPort = this.startPort;
        this.startPort = startPort;
        firePropertyChange(Fields.START_PORT, _oldStartPort, this.startPort); 
    }

   /**
    *Gets the names of the fields declared in the PORTRANGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.END_PORT);
        allFields.add(Fields.START_PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PORTRANGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EndPort);
        fDefList.add(FieldDefs.StartPort);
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
            case 5:
                if (id == 1298435)
                    return FieldDefs.StartPort;
            case 6:
                if (id == 3256316)
                    return FieldDefs.EndPort;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3078428;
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
            case 5:
                if (id == 1298435)
                        return this.startPort;
            case 6:
                if (id == 3256316)
                        return this.endPort;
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
            case 5:
                if (id == 1298435)
                {
                    this.startPort = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3256316)
                {
                    this.endPort = (Integer)value;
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
