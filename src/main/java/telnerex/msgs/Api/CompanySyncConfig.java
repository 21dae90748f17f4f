package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CompanySyncConfig Java Class definition</p>
*/

@Id(13797882)
@TagId(118)
public class CompanySyncConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG_ID = "configId";
        String PROPERTY_NAME = "propertyName";
        String API = "api";
        String VERB = "verb";
        String REQUEST_TEMPLATE = "requestTemplate";
        String REQUEST_TYPE = "requestType";
        String REQUEST_PARAMS = "requestParams";
        String MATCH_CRITERIAS = "matchCriterias";
        String CONFIG_STATUS_FLAG = "configStatusFlag";
        String LOOKUP_API = "lookupApi";
        String LOOKUP_RESPONSE_TYPE = "lookupResponseType";
        String LOOKUP_RESPONSE_MAP = "lookupResponseMap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigId = new BinaryFieldDef(Fields.CONFIG_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7062525, false, false);
        BinaryFieldDef PropertyName = new BinaryFieldDef(Fields.PROPERTY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7723520, false, false);
        BinaryFieldDef Api = new BinaryFieldDef(Fields.API, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 96794, false, false);
        BinaryFieldDef Verb = new BinaryFieldDef(Fields.VERB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3616031, false, false);
        BinaryFieldDef RequestTemplate = new BinaryFieldDef(Fields.REQUEST_TEMPLATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9184297, false, false);
        BinaryFieldDef RequestType = new BinaryFieldDef(Fields.REQUEST_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9246313, false, false);
        BinaryFieldDef RequestParams = new BinaryFieldDef(Fields.REQUEST_PARAMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8155381, false, false);
        BinaryFieldDef MatchCriterias = new BinaryFieldDef(Fields.MATCH_CRITERIAS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3047599, false, false);
        BinaryFieldDef ConfigStatusFlag = new BinaryFieldDef(Fields.CONFIG_STATUS_FLAG, "", "", 1994764312, "CompanySyncConfigStatusFlag", 0, 0, 0, false, true, false, false, 0, 8499040, false, false);
        BinaryFieldDef LookupApi = new BinaryFieldDef(Fields.LOOKUP_API, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9449024, false, false);
        BinaryFieldDef LookupResponseType = new BinaryFieldDef(Fields.LOOKUP_RESPONSE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7054773, false, false);
        BinaryFieldDef LookupResponseMap = new BinaryFieldDef(Fields.LOOKUP_RESPONSE_MAP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14832513, false, false);
    }

    protected Integer  configId = null;
    protected String  propertyName = null;
    protected String  api = null;
    protected String  verb = null;
    protected String  requestTemplate = null;
    protected String  requestType = null;
    protected List<String>  requestParams = null;
    protected List<String>  matchCriterias = null;
    protected CompanySyncConfigStatusFlag  configStatusFlag = null;
    protected String  lookupApi = null;
    protected String  lookupResponseType = null;
    protected List<String>  lookupResponseMap = null;

    public CompanySyncConfig()
    {
    }

   /**
    *Gets the value of the 'ConfigId' property.
    */ 
    public Integer getConfigId(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigId();
        }
        else{
            return configId;
        }
    }

   /**
    *Gets the value of the 'ConfigId' property.
    */      
    public int getConfigId()
    {
        if(configId == null)
        {
            configId = 0;
        }
        return configId;
    }

   /**
    *Sets the value of the 'ConfigId' property.
    */   
    public void setConfigId(int configId)
    {
        Integer _oldConfigId = this.configId;
        this.configId = configId;
        firePropertyChange(Fields.CONFIG_ID, _oldConfigId, this.configId); 
    }

   /**
    *Gets the value of the 'PropertyName' property.
    */ 
    public String getPropertyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyName();
        }
        else{
            return propertyName;
        }
    }

   /**
    *Gets the value of the 'PropertyName' property.
    */      
    public String getPropertyName()
    {
        if(propertyName == null)
        {
            propertyName = "";
        }
        return propertyName;
    }

   /**
    *Sets the value of the 'PropertyName' property.
    */   
    public void setPropertyName(String propertyName)
    {
        String _oldPropertyName = this.propertyName;
        this.propertyName = propertyName;
        firePropertyChange(Fields.PROPERTY_NAME, _oldPropertyName, this.propertyName); 
    }

   /**
    *Gets the value of the 'Api' property.
    */ 
    public String getApi(boolean checkNull)
    {
        if(checkNull)
        {
            return getApi();
        }
        else{
            return api;
        }
    }

   /**
    *Gets the value of the 'Api' property.
    */      
    public String getApi()
    {
        if(api == null)
        {
            api = "";
        }
        return api;
    }

   /**
    *Sets the value of the 'Api' property.
    */   
    public void setApi(String api)
    {
        String _oldApi = this.api;
        this.api = api;
        firePropertyChange(Fields.API, _oldApi, this.api); 
    }

   /**
    *Gets the value of the 'Verb' property.
    */ 
    public String getVerb(boolean checkNull)
    {
        if(checkNull)
        {
            return getVerb();
        }
        else{
            return verb;
        }
    }

   /**
    *Gets the value of the 'Verb' property.
    */      
    public String getVerb()
    {
        if(verb == null)
        {
            verb = "";
        }
        return verb;
    }

   /**
    *Sets the value of the 'Verb' property.
    */   
    public void setVerb(String verb)
    {
        String _oldVerb = this.verb;
        this.verb = verb;
        firePropertyChange(Fields.VERB, _oldVerb, this.verb); 
    }

   /**
    *Gets the value of the 'RequestTemplate' property.
    */ 
    public String getRequestTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestTemplate();
        }
        else{
            return requestTemplate;
        }
    }

   /**
    *Gets the value of the 'RequestTemplate' property.
    */      
    public String getRequestTemplate()
    {
        if(requestTemplate == null)
        {
            requestTemplate = "";
        }
        return requestTemplate;
    }

   /**
    *Sets the value of the 'RequestTemplate' property.
    */   
    public void setRequestTemplate(String requestTemplate)
    {
        String _oldRequestTemplate = this.requestTemplate;
        this.requestTemplate = requestTemplate;
        firePropertyChange(Fields.REQUEST_TEMPLATE, _oldRequestTemplate, this.requestTemplate); 
    }

   /**
    *Gets the value of the 'RequestType' property.
    */ 
    public String getRequestType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestType();
        }
        else{
            return requestType;
        }
    }

   /**
    *Gets the value of the 'RequestType' property.
    */      
    public String getRequestType()
    {
        if(requestType == null)
        {
            requestType = "";
        }
        return requestType;
    }

   /**
    *Sets the value of the 'RequestType' property.
    */   
    public void setRequestType(String requestType)
    {
        String _oldRequestType = this.requestType;
        this.requestType = requestType;
        firePropertyChange(Fields.REQUEST_TYPE, _oldRequestType, this.requestType); 
    }

   /**
    *Gets the value of the 'RequestParams' property.
    */ 
    public List<String> getRequestParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestParams();
        }
        else{
            return requestParams;
        }
    }

   /**
    *Gets the value of the 'RequestParams' property.
    */      
    public List<String> getRequestParams()
    {
        if(requestParams == null)
        {
            requestParams = new ArrayList<String>();
        }
        return requestParams;
    }

   /**
    *Sets the value of the 'RequestParams' property.
    */   
    public void setRequestParams(List<String> requestParams)
    {
        List<String> _oldRequestParams = this.requestParams;
        this.requestParams = requestParams;
        firePropertyChange(Fields.REQUEST_PARAMS, _oldRequestParams, this.requestParams); 
    }

   /**
    *Gets the value of the 'MatchCriterias' property.
    */ 
    public List<String> getMatchCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getMatchCriterias();
        }
        else{
            return matchCriterias;
        }
    }

   /**
    *Gets the value of the 'MatchCriterias' property.
    */      
    public List<String> getMatchCriterias()
    {
        if(matchCriterias == null)
        {
            matchCriterias = new ArrayList<String>();
        }
        return matchCriterias;
    }

   /**
    *Sets the value of the 'MatchCriterias' property.
    */   
    public void setMatchCriterias(List<String> matchCriterias)
    {
        List<String> _oldMatchCriterias = this.matchCriterias;
        this.matchCriterias = matchCriterias;
        firePropertyChange(Fields.MATCH_CRITERIAS, _oldMatchCriterias, this.matchCriterias); 
    }

   /**
    *Gets the value of the 'ConfigStatusFlag' property.
    */ 
    public CompanySyncConfigStatusFlag getConfigStatusFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigStatusFlag();
        }
        else{
            return configStatusFlag;
        }
    }

   /**
    *Gets the value of the 'ConfigStatusFlag' property.
    */      
    public CompanySyncConfigStatusFlag getConfigStatusFlag()
    {
        return configStatusFlag;
    }

   /**
    *Sets the value of the 'ConfigStatusFlag' property.
    */   
    public void setConfigStatusFlag(CompanySyncConfigStatusFlag configStatusFlag)
    {
        CompanySyncConfigStatusFlag _oldConfigStatusFlag = this.configStatusFlag;
        this.configStatusFlag = configStatusFlag;
        firePropertyChange(Fields.CONFIG_STATUS_FLAG, _oldConfigStatusFlag, this.configStatusFlag); 
    }

   /**
    *Gets the value of the 'LookupApi' property.
    */ 
    public String getLookupApi(boolean checkNull)
    {
        if(checkNull)
        {
            return getLookupApi();
        }
        else{
            return lookupApi;
        }
    }

   /**
    *Gets the value of the 'LookupApi' property.
    */      
    public String getLookupApi()
    {
        if(lookupApi == null)
        {
            lookupApi = "";
        }
        return lookupApi;
    }

   /**
    *Sets the value of the 'LookupApi' property.
    */   
    public void setLookupApi(String lookupApi)
    {
        String _oldLookupApi = this.lookupApi;
        this.lookupApi = lookupApi;
        firePropertyChange(Fields.LOOKUP_API, _oldLookupApi, this.lookupApi); 
    }

   /**
    *Gets the value of the 'LookupResponseType' property.
    */ 
    public String getLookupResponseType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLookupResponseType();
        }
        else{
            return lookupResponseType;
        }
    }

   /**
    *Gets the value of the 'LookupResponseType' property.
    */      
    public String getLookupResponseType()
    {
        if(lookupResponseType == null)
        {
            lookupResponseType = "";
        }
        return lookupResponseType;
    }

   /**
    *Sets the value of the 'LookupResponseType' property.
    */   
    public void setLookupResponseType(String lookupResponseType)
    {
        String _oldLookupResponseType = this.lookupResponseType;
        this.lookupResponseType = lookupResponseType;
        firePropertyChange(Fields.LOOKUP_RESPONSE_TYPE, _oldLookupResponseType, this.lookupResponseType); 
    }

   /**
    *Gets the value of the 'LookupResponseMap' property.
    */ 
    public List<String> getLookupResponseMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getLookupResponseMap();
        }
        else{
            return lookupResponseMap;
        }
    }

   /**
    *Gets the value of the 'LookupResponseMap' property.
    */      
    public List<String> getLookupResponseMap()
    {
        if(lookupResponseMap == null)
        {
            lookupResponseMap = new ArrayList<String>();
        }
        return lookupResponseMap;
    }

   /**
    *Sets the value of the 'LookupResponseMap' property.
    */   
    public void setLookupResponseMap(List<String> lookupResponseMap)
    {
        List<String> _oldLookupResponseMap = this.lookupResponseMap;
        this.lookupResponseMap = lookupResponseMap;
        firePropertyChange(Fields.LOOKUP_RESPONSE_MAP, _oldLookupResponseMap, this.lookupResponseMap); 
    }

   /**
    *Gets the names of the fields declared in the COMPANYSYNCCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG_ID);
        allFields.add(Fields.PROPERTY_NAME);
        allFields.add(Fields.API);
        allFields.add(Fields.VERB);
        allFields.add(Fields.REQUEST_TEMPLATE);
        allFields.add(Fields.REQUEST_TYPE);
        allFields.add(Fields.REQUEST_PARAMS);
        allFields.add(Fields.MATCH_CRITERIAS);
        allFields.add(Fields.CONFIG_STATUS_FLAG);
        allFields.add(Fields.LOOKUP_API);
        allFields.add(Fields.LOOKUP_RESPONSE_TYPE);
        allFields.add(Fields.LOOKUP_RESPONSE_MAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPANYSYNCCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigId);
        fDefList.add(FieldDefs.PropertyName);
        fDefList.add(FieldDefs.Api);
        fDefList.add(FieldDefs.Verb);
        fDefList.add(FieldDefs.RequestTemplate);
        fDefList.add(FieldDefs.RequestType);
        fDefList.add(FieldDefs.RequestParams);
        fDefList.add(FieldDefs.MatchCriterias);
        fDefList.add(FieldDefs.ConfigStatusFlag);
        fDefList.add(FieldDefs.LookupApi);
        fDefList.add(FieldDefs.LookupResponseType);
        fDefList.add(FieldDefs.LookupResponseMap);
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
                if (id == 7723520)
                    return FieldDefs.PropertyName;
                if (id == 8499040)
                    return FieldDefs.ConfigStatusFlag;
            case 1:
                if (id == 3616031)
                    return FieldDefs.Verb;
                if (id == 8155381)
                    return FieldDefs.RequestParams;
            case 3:
                if (id == 7054773)
                    return FieldDefs.LookupResponseType;
                if (id == 9246313)
                    return FieldDefs.RequestType;
                if (id == 14832513)
                    return FieldDefs.LookupResponseMap;
            case 4:
                if (id == 96794)
                    return FieldDefs.Api;
                if (id == 9449024)
                    return FieldDefs.LookupApi;
            case 5:
                if (id == 7062525)
                    return FieldDefs.ConfigId;
            case 7:
                if (id == 9184297)
                    return FieldDefs.RequestTemplate;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3047599)
                    return FieldDefs.MatchCriterias;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13797882;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7723520)
                        return this.propertyName;
                if (id == 8499040)
                        return this.configStatusFlag;
            case 1:
                if (id == 3616031)
                        return this.verb;
                if (id == 8155381)
                        return this.requestParams;
            case 3:
                if (id == 7054773)
                        return this.lookupResponseType;
                if (id == 9246313)
                        return this.requestType;
                if (id == 14832513)
                        return this.lookupResponseMap;
            case 4:
                if (id == 96794)
                        return this.api;
                if (id == 9449024)
                        return this.lookupApi;
            case 5:
                if (id == 7062525)
                        return this.configId;
            case 7:
                if (id == 9184297)
                        return this.requestTemplate;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3047599)
                        return this.matchCriterias;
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
                if (id == 7723520)
                {
                    this.propertyName = (String)value;
                    return;
                }
                if (id == 8499040)
                {
                    this.configStatusFlag = (CompanySyncConfigStatusFlag)value;
                    return;
                }
            case 1:
                if (id == 3616031)
                {
                    this.verb = (String)value;
                    return;
                }
                if (id == 8155381)
                {
                    this.requestParams = (List)value;
                    return;
                }
            case 3:
                if (id == 7054773)
                {
                    this.lookupResponseType = (String)value;
                    return;
                }
                if (id == 9246313)
                {
                    this.requestType = (String)value;
                    return;
                }
                if (id == 14832513)
                {
                    this.lookupResponseMap = (List)value;
                    return;
                }
            case 4:
                if (id == 96794)
                {
                    this.api = (String)value;
                    return;
                }
                if (id == 9449024)
                {
                    this.lookupApi = (String)value;
                    return;
                }
            case 5:
                if (id == 7062525)
                {
                    this.configId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 9184297)
                {
                    this.requestTemplate = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3047599)
                {
                    this.matchCriterias = (List)value;
                    return;
                }
        }
    }
}
