package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HostInfoArgument Java Class definition</p>
*/

@Id(2091891)
@TagId(56)
public class HostInfoArgument extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_HOST_NAME = "networkHostName";
        String SHORT_NAME = "shortName";
        String CVD_PORT = "cvdPort";
        String EVMGRC_PORT = "evmgrcPort";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkHostName = new BinaryFieldDef(Fields.NETWORK_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2130081, false, false);
        BinaryFieldDef ShortName = new BinaryFieldDef(Fields.SHORT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1824039, false, false);
        BinaryFieldDef CvdPort = new BinaryFieldDef(Fields.CVD_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 786034, false, false);
        BinaryFieldDef EvmgrcPort = new BinaryFieldDef(Fields.EVMGRC_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2643997, false, false);
    }

    protected String  networkHostName = null;
    protected String  shortName = null;
    protected Integer  cvdPort = null;
    protected Integer  evmgrcPort = null;

    public HostInfoArgument()
    {
    }

   /**
    *Gets the value of the 'NetworkHostName' property.
    */ 
    public String getNetworkHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkHostName();
        }
        else{
            return networkHostName;
        }
    }

   /**
    *Gets the value of the 'NetworkHostName' property.
    */      
    public String getNetworkHostName()
    {
        if(networkHostName == null)
        {
            networkHostName = "";
        }
        return networkHostName;
    }

   /**
    *Sets the value of the 'NetworkHostName' property.
    */   
    public void setNetworkHostName(String networkHostName)
    {
        String _oldNetworkHostName = this.networkHostName;
        this.networkHostName = networkHostName;
        firePropertyChange(Fields.NETWORK_HOST_NAME, _oldNetworkHostName, this.networkHostName); 
    }

   /**
    *Gets the value of the 'ShortName' property.
    */ 
    public String getShortName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShortName();
        }
        else{
            return shortName;
        }
    }

   /**
    *Gets the value of the 'ShortName' property.
    */      
    public String getShortName()
    {
        if(shortName == null)
        {
            shortName = "";
        }
        return shortName;
    }

   /**
    *Sets the value of the 'ShortName' property.
    */   
    public void setShortName(String shortName)
    {
        String _oldShortName = this.shortName;
        this.shortName = shortName;
        firePropertyChange(Fields.SHORT_NAME, _oldShortName, this.shortName); 
    }

   /**
    *Gets the value of the 'CvdPort' property.
    */ 
    public Integer getCvdPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvdPort();
        }
        else{
            return cvdPort;
        }
    }

   /**
    *Gets the value of the 'CvdPort' property.
    */      
    public int getCvdPort()
    {
        if(cvdPort == null)
        {
            cvdPort = 0;
        }
        return cvdPort;
    }

   /**
    *Sets the value of the 'CvdPort' property.
    */   
    public void setCvdPort(int cvdPort)
    {
        Integer _oldCvdPort = this.cvdPort;
        this.cvdPort = cvdPort;
        firePropertyChange(Fields.CVD_PORT, _oldCvdPort, this.cvdPort); 
    }

   /**
    *Gets the value of the 'EvmgrcPort' property.
    */ 
    public Integer getEvmgrcPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getEvmgrcPort();
        }
        else{
            return evmgrcPort;
        }
    }

   /**
    *Gets the value of the 'EvmgrcPort' property.
    */      
    public int getEvmgrcPort()
    {
        if(evmgrcPort == null)
        {
            evmgrcPort = 0;
        }
        return evmgrcPort;
    }

   /**
    *Sets the value of the 'EvmgrcPort' property.
    */   
    public void setEvmgrcPort(int evmgrcPort)
    {
        Integer _oldEvmgrcPort = this.evmgrcPort;
        this.evmgrcPort = evmgrcPort;
        firePropertyChange(Fields.EVMGRC_PORT, _oldEvmgrcPort, this.evmgrcPort); 
    }

   /**
    *Gets the names of the fields declared in the HOSTINFOARGUMENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_HOST_NAME);
        allFields.add(Fields.SHORT_NAME);
        allFields.add(Fields.CVD_PORT);
        allFields.add(Fields.EVMGRC_PORT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HOSTINFOARGUMENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkHostName);
        fDefList.add(FieldDefs.ShortName);
        fDefList.add(FieldDefs.CvdPort);
        fDefList.add(FieldDefs.EvmgrcPort);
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
                if (id == 2130081)
                    return FieldDefs.NetworkHostName;
            case 4:
                if (id == 786034)
                    return FieldDefs.CvdPort;
            case 7:
                if (id == 2643997)
                    return FieldDefs.EvmgrcPort;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1824039)
                    return FieldDefs.ShortName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2091891;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2130081)
                        return this.networkHostName;
            case 4:
                if (id == 786034)
                        return this.cvdPort;
            case 7:
                if (id == 2643997)
                        return this.evmgrcPort;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1824039)
                        return this.shortName;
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
                if (id == 2130081)
                {
                    this.networkHostName = (String)value;
                    return;
                }
            case 4:
                if (id == 786034)
                {
                    this.cvdPort = (Integer)value;
                    return;
                }
            case 7:
                if (id == 2643997)
                {
                    this.evmgrcPort = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1824039)
                {
                    this.shortName = (String)value;
                    return;
                }
        }
    }
}
