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
* <p>Description: FirewallTPPMProxyInformation Java Class definition</p>
*/

@Id(5425815)
@TagId(30)
public class FirewallTPPMProxyInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AD_PROXY_LIST = "adProxyList";
        String PORT_NUMBER = "portNumber";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdProxyList = new BinaryFieldDef(Fields.AD_PROXY_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 6755145, false, false);
        BinaryFieldDef PortNumber = new BinaryFieldDef(Fields.PORT_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2374442, false, false);
    }

    protected List<GenericEntity>  adProxyList = null;
    protected Integer  portNumber = null;

    public FirewallTPPMProxyInformation()
    {
    }

   /**
    *Gets the value of the 'AdProxyList' property.
    */ 
    public List<GenericEntity> getAdProxyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdProxyList();
        }
        else{
            return adProxyList;
        }
    }

   /**
    *Gets the value of the 'AdProxyList' property.
    */      
    public List<GenericEntity> getAdProxyList()
    {
        if(adProxyList == null)
        {
            adProxyList = new ArrayList<GenericEntity>();
        }
        return adProxyList;
    }

   /**
    *Sets the value of the 'AdProxyList' property.
    */   
    public void setAdProxyList(List<GenericEntity> adProxyList)
    {
        List<GenericEntity> _oldAdProxyList = this.adProxyList;
        this.adProxyList = adProxyList;
        firePropertyChange(Fields.AD_PROXY_LIST, _oldAdProxyList, this.adProxyList); 
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */ 
    public Integer getPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortNumber();
        }
        else{
            return portNumber;
        }
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */      
    public int getPortNumber()
    {
        if(portNumber == null)
        {
            portNumber = 0;
        }
        return portNumber;
    }

   /**
    *Sets the value of the 'PortNumber' property.
    */   
    public void setPortNumber(int portNumber)
    {
        Integer _oldPortNumber = this.portNumber;
        this.portNumber = portNumber;
        firePropertyChange(Fields.PORT_NUMBER, _oldPortNumber, this.portNumber); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLTPPMPROXYINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AD_PROXY_LIST);
        allFields.add(Fields.PORT_NUMBER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLTPPMPROXYINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdProxyList);
        fDefList.add(FieldDefs.PortNumber);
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
                if (id == 2374442)
                    return FieldDefs.PortNumber;
            case 5:
                if (id == 6755145)
                    return FieldDefs.AdProxyList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5425815;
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
            case 2:
                if (id == 2374442)
                        return this.portNumber;
            case 5:
                if (id == 6755145)
                        return this.adProxyList;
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
            case 2:
                if (id == 2374442)
                {
                    this.portNumber = (Integer)value;
                    return;
                }
            case 5:
                if (id == 6755145)
                {
                    this.adProxyList = (List)value;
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
