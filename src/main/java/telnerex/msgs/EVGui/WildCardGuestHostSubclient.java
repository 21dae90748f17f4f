package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WildCardGuestHostSubclient Java Class definition</p>
*/

@Id(3113477)
@TagId(50)
public class WildCardGuestHostSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT = "subclient";
        String WILD_CARD_GUEST_HOSTS = "wildCardGuestHosts";
        String SUBCLIENT_NAME = "subclientName";
        String WILD_CARD_OS = "wildCardOS";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14483979, false, false);
        BinaryFieldDef WildCardGuestHosts = new BinaryFieldDef(Fields.WILD_CARD_GUEST_HOSTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14900845, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef WildCardOS = new BinaryFieldDef(Fields.WILD_CARD_OS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 269662, false, false);
    }

    protected Integer  subclient = null;
    protected List<String>  wildCardGuestHosts = null;
    protected String  subclientName = null;
    protected List<String>  wildCardOS = null;

    public WildCardGuestHostSubclient()
    {
    }

   /**
    *Initializes a new instance of the WILDCARDGUESTHOSTSUBCLIENT class using the data from an existing WILDCARDGUESTHOSTSUBCLIENT object.
    */   
    public WildCardGuestHostSubclient(WildCardGuestHostSubclient existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.subclient = existingObject.subclient;

        if (existingObject.wildCardGuestHosts != null)
        {
            this.wildCardGuestHosts = new ArrayList<String>(existingObject.wildCardGuestHosts.size());
            for (String elem : existingObject.wildCardGuestHosts)
                this.wildCardGuestHosts.add(elem);
        }

        this.subclientName = existingObject.subclientName;

        if (existingObject.wildCardOS != null)
        {
            this.wildCardOS = new ArrayList<String>(existingObject.wildCardOS.size());
            for (String elem : existingObject.wildCardOS)
                this.wildCardOS.add(elem);
        }

    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public Integer getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public int getSubclient()
    {
        if(subclient == null)
        {
            subclient = 0;
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(int subclient)
    {
        Integer _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'WildCardGuestHosts' property.
    */ 
    public List<String> getWildCardGuestHosts(boolean checkNull)
    {
        if(checkNull)
        {
            return getWildCardGuestHosts();
        }
        else{
            return wildCardGuestHosts;
        }
    }

   /**
    *Gets the value of the 'WildCardGuestHosts' property.
    */      
    public List<String> getWildCardGuestHosts()
    {
        if(wildCardGuestHosts == null)
        {
            wildCardGuestHosts = new ArrayList<String>();
        }
        return wildCardGuestHosts;
    }

   /**
    *Sets the value of the 'WildCardGuestHosts' property.
    */   
    public void setWildCardGuestHosts(List<String> wildCardGuestHosts)
    {
        List<String> _oldWildCardGuestHosts = this.wildCardGuestHosts;
        this.wildCardGuestHosts = wildCardGuestHosts;
        firePropertyChange(Fields.WILD_CARD_GUEST_HOSTS, _oldWildCardGuestHosts, this.wildCardGuestHosts); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'WildCardOS' property.
    */ 
    public List<String> getWildCardOS(boolean checkNull)
    {
        if(checkNull)
        {
            return getWildCardOS();
        }
        else{
            return wildCardOS;
        }
    }

   /**
    *Gets the value of the 'WildCardOS' property.
    */      
    public List<String> getWildCardOS()
    {
        if(wildCardOS == null)
        {
            wildCardOS = new ArrayList<String>();
        }
        return wildCardOS;
    }

   /**
    *Sets the value of the 'WildCardOS' property.
    */   
    public void setWildCardOS(List<String> wildCardOS)
    {
        List<String> _oldWildCardOS = this.wildCardOS;
        this.wildCardOS = wildCardOS;
        firePropertyChange(Fields.WILD_CARD_OS, _oldWildCardOS, this.wildCardOS); 
    }

   /**
    *Gets the names of the fields declared in the WILDCARDGUESTHOSTSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.WILD_CARD_GUEST_HOSTS);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.WILD_CARD_OS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WILDCARDGUESTHOSTSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.WildCardGuestHosts);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.WildCardOS);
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
                if (id == 269662)
                    return FieldDefs.WildCardOS;
                if (id == 4977462)
                    return FieldDefs.SubclientName;
            case 5:
                if (id == 14900845)
                    return FieldDefs.WildCardGuestHosts;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3113477;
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
            case 2:
                if (id == 269662)
                        return this.wildCardOS;
                if (id == 4977462)
                        return this.subclientName;
            case 5:
                if (id == 14900845)
                        return this.wildCardGuestHosts;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 269662)
                {
                    this.wildCardOS = (List)value;
                    return;
                }
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
            case 5:
                if (id == 14900845)
                {
                    this.wildCardGuestHosts = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (Integer)value;
                    return;
                }
        }
    }
}
