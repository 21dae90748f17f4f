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
* <p>Description: CCMCommCellInfo Java Class definition</p>
*/

@Id(1443049)
@TagId(50)
public class CCMCommCellInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL_ID = "commcellId";
        String COMMCELL_NAME = "commcellName";
        String CLIENT_ENTITY_LST = "clientEntityLst";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef CommcellName = new BinaryFieldDef(Fields.COMMCELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9493017, false, false);
        BinaryFieldDef ClientEntityLst = new BinaryFieldDef(Fields.CLIENT_ENTITY_LST, "", "", 839998491, "CCMClientEntity", 0, 0, 0, true, false, false, true, 0, 1628511, false, false);
    }

    protected Integer  commcellId = null;
    protected String  commcellName = null;
    protected List<CCMClientEntity>  clientEntityLst = null;

    public CCMCommCellInfo()
    {
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'CommcellName' property.
    */ 
    public String getCommcellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellName();
        }
        else{
            return commcellName;
        }
    }

   /**
    *Gets the value of the 'CommcellName' property.
    */      
    public String getCommcellName()
    {
        if(commcellName == null)
        {
            commcellName = "";
        }
        return commcellName;
    }

   /**
    *Sets the value of the 'CommcellName' property.
    */   
    public void setCommcellName(String commcellName)
    {
        String _oldCommcellName = this.commcellName;
        this.commcellName = commcellName;
        firePropertyChange(Fields.COMMCELL_NAME, _oldCommcellName, this.commcellName); 
    }

   /**
    *Gets the value of the 'ClientEntityLst' property.
    */ 
    public List<CCMClientEntity> getClientEntityLst(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntityLst();
        }
        else{
            return clientEntityLst;
        }
    }

   /**
    *Gets the value of the 'ClientEntityLst' property.
    */      
    public List<CCMClientEntity> getClientEntityLst()
    {
        if(clientEntityLst == null)
        {
            clientEntityLst = new ArrayList<CCMClientEntity>();
        }
        return clientEntityLst;
    }

   /**
    *Sets the value of the 'ClientEntityLst' property.
    */   
    public void setClientEntityLst(List<CCMClientEntity> clientEntityLst)
    {
        List<CCMClientEntity> _oldClientEntityLst = this.clientEntityLst;
        this.clientEntityLst = clientEntityLst;
        firePropertyChange(Fields.CLIENT_ENTITY_LST, _oldClientEntityLst, this.clientEntityLst); 
    }

   /**
    *Gets the names of the fields declared in the CCMCOMMCELLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.COMMCELL_NAME);
        allFields.add(Fields.CLIENT_ENTITY_LST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCOMMCELLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.CommcellName);
        fDefList.add(FieldDefs.ClientEntityLst);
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
                if (id == 1628511)
                    return FieldDefs.ClientEntityLst;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 7:
                if (id == 9493017)
                    return FieldDefs.CommcellName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1443049;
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
            case 1:
                if (id == 1628511)
                        return this.clientEntityLst;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 7:
                if (id == 9493017)
                        return this.commcellName;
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
            case 1:
                if (id == 1628511)
                {
                    this.clientEntityLst = (List)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 9493017)
                {
                    this.commcellName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
