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
* <p>Description: SolrConfigEditedXMLReq Java Class definition</p>
*/

@Id(1875860)
@TagId(50)
public class SolrConfigEditedXMLReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUD_SERVER_ID = "fastCloudServerId";
        String SOLR_PARAMS = "solrParams";
        String XML = "xml";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastCloudServerId = new BinaryFieldDef(Fields.FAST_CLOUD_SERVER_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12811799, false, false);
        BinaryFieldDef SolrParams = new BinaryFieldDef(Fields.SOLR_PARAMS, "", "", 853522826, "SolrConfigParams", 0, 0, 0, false, false, false, true, 0, 4139272, false, false);
        BinaryFieldDef Xml = new BinaryFieldDef(Fields.XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 118807, false, false);
    }

    protected Long  fastCloudServerId = null;
    protected SolrConfigParams  solrParams = null;
    protected String  xml = null;

    public SolrConfigEditedXMLReq()
    {
    }

   /**
    *Gets the value of the 'FastCloudServerId' property.
    */ 
    public Long getFastCloudServerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudServerId();
        }
        else{
            return fastCloudServerId;
        }
    }

   /**
    *Gets the value of the 'FastCloudServerId' property.
    */      
    public long getFastCloudServerId()
    {
        if(fastCloudServerId == null)
        {
            fastCloudServerId = 0L;
        }
        return fastCloudServerId;
    }

   /**
    *Sets the value of the 'FastCloudServerId' property.
    */   
    public void setFastCloudServerId(long fastCloudServerId)
    {
        Long _oldFastCloudServerId = this.fastCloudServerId;
        this.fastCloudServerId = fastCloudServerId;
        firePropertyChange(Fields.FAST_CLOUD_SERVER_ID, _oldFastCloudServerId, this.fastCloudServerId); 
    }

   /**
    *Gets the value of the 'SolrParams' property.
    */ 
    public SolrConfigParams getSolrParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrParams();
        }
        else{
            return solrParams;
        }
    }

   /**
    *Gets the value of the 'SolrParams' property.
    */      
    public SolrConfigParams getSolrParams()
    {
        if(solrParams == null)
        {
            solrParams = new SolrConfigParams();
        }
        return solrParams;
    }

   /**
    *Sets the value of the 'SolrParams' property.
    */   
    public void setSolrParams(SolrConfigParams solrParams)
    {
SolrConfigParams _oldSolrParams = this.solrParams;
        this.solrParams = solrParams;
        firePropertyChange(Fields.SOLR_PARAMS, _oldSolrParams, this.solrParams); 
    }

   /**
    *Gets the value of the 'Xml' property.
    */ 
    public String getXml(boolean checkNull)
    {
        if(checkNull)
        {
            return getXml();
        }
        else{
            return xml;
        }
    }

   /**
    *Gets the value of the 'Xml' property.
    */      
    public String getXml()
    {
        if(xml == null)
        {
            xml = "";
        }
        return xml;
    }

   /**
    *Sets the value of the 'Xml' property.
    */   
    public void setXml(String xml)
    {
        String _oldXml = this.xml;
        this.xml = xml;
        firePropertyChange(Fields.XML, _oldXml, this.xml); 
    }

   /**
    *Gets the names of the fields declared in the SOLRCONFIGEDITEDXMLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUD_SERVER_ID);
        allFields.add(Fields.SOLR_PARAMS);
        allFields.add(Fields.XML);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SOLRCONFIGEDITEDXMLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastCloudServerId);
        fDefList.add(FieldDefs.SolrParams);
        fDefList.add(FieldDefs.Xml);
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
                if (id == 4139272)
                    return FieldDefs.SolrParams;
            case 7:
                if (id == 118807)
                    return FieldDefs.Xml;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12811799)
                    return FieldDefs.FastCloudServerId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1875860;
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
                if (id == 4139272)
                        return this.solrParams;
            case 7:
                if (id == 118807)
                        return this.xml;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12811799)
                        return this.fastCloudServerId;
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
                if (id == 4139272)
                {
                    this.solrParams = (SolrConfigParams)value;
                    return;
                }
            case 7:
                if (id == 118807)
                {
                    this.xml = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12811799)
                {
                    this.fastCloudServerId = (Long)value;
                    return;
                }
        }
    }
}
