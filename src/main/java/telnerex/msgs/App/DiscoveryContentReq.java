package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoveryContentReq Java Class definition</p>
*/

@Id(11098901)
@TagId(30)
public class DiscoveryContentReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERY_TYPE = "discoveryType";
        String SUBCLIENT_LIST = "subclientList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoveryType = new BinaryFieldDef(Fields.DISCOVERY_TYPE, "", "", 514999697, "CCContentDiscoveryType", 0, 0, 0, false, true, false, false, 0, 13906186, false, false);
        BinaryFieldDef SubclientList = new BinaryFieldDef(Fields.SUBCLIENT_LIST, "", "", 316205518, "SubClientEntity", 0, 0, 0, true, false, false, true, 0, 4925769, false, false);
    }

    protected CCContentDiscoveryType  discoveryType = null;
    protected List<SubClientEntity>  subclientList = null;

    public DiscoveryContentReq()
    {
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */ 
    public CCContentDiscoveryType getDiscoveryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryType();
        }
        else{
            return discoveryType;
        }
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */      
    public CCContentDiscoveryType getDiscoveryType()
    {
        return discoveryType;
    }

   /**
    *Sets the value of the 'DiscoveryType' property.
    */   
    public void setDiscoveryType(CCContentDiscoveryType discoveryType)
    {
        CCContentDiscoveryType _oldDiscoveryType = this.discoveryType;
        this.discoveryType = discoveryType;
        firePropertyChange(Fields.DISCOVERY_TYPE, _oldDiscoveryType, this.discoveryType); 
    }

   /**
    *Gets the value of the 'SubclientList' property.
    */ 
    public List<SubClientEntity> getSubclientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientList();
        }
        else{
            return subclientList;
        }
    }

   /**
    *Gets the value of the 'SubclientList' property.
    */      
    public List<SubClientEntity> getSubclientList()
    {
        if(subclientList == null)
        {
            subclientList = new ArrayList<SubClientEntity>();
        }
        return subclientList;
    }

   /**
    *Sets the value of the 'SubclientList' property.
    */   
    public void setSubclientList(List<SubClientEntity> subclientList)
    {
        List<SubClientEntity> _oldSubclientList = this.subclientList;
        this.subclientList = subclientList;
        firePropertyChange(Fields.SUBCLIENT_LIST, _oldSubclientList, this.subclientList); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERYCONTENTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERY_TYPE);
        allFields.add(Fields.SUBCLIENT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERYCONTENTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveryType);
        fDefList.add(FieldDefs.SubclientList);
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
            case 6:
                if (id == 13906186)
                    return FieldDefs.DiscoveryType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4925769)
                    return FieldDefs.SubclientList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11098901;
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
            case 6:
                if (id == 13906186)
                        return this.discoveryType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4925769)
                        return this.subclientList;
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
            case 6:
                if (id == 13906186)
                {
                    this.discoveryType = (CCContentDiscoveryType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4925769)
                {
                    this.subclientList = (List)value;
                    return;
                }
        }
    }
}
