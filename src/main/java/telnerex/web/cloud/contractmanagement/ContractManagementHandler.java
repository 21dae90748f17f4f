/*
 * Exposes contract, billing-group, aggregator and partner management as POST endpoints. Each
 * method reads request parameters through the injected RequestUtil or getStringParam, creates a
 * fresh ContractManagementService for the call and writes a JSON reply. Save, delete and status
 * calls turn a JSON form value, or a message object built from an id, into XML with
 * CVCoreUtil.encodeXml, strip the XML declaration and pass that text to the service. Read calls
 * serialize the returned DataTableModel straight to JSON. Mutating calls reply with an errorCode
 * of 0 or 1, and the save calls also send a message. No per-request state is kept in fields; only
 * the logger, the bundle name and the injected helper are shared.
 */
package telnerex.web.cloud.contractmanagement;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.WebReport.BillingGroup;
import telnerex.msgs.web.WebReport.Contract;
import telnerex.msgs.web.WebReport.VolumeDiscount;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.common.ReportsPlusGsonUtil;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ContractManagementHandler extends DefaultHandler {
    private static final Logger logger = LoggerFactory.getLogger(ContractManagementHandler.class);
    /**
     * Returned by getBaseBundleName, so it names the bundle the handler reports. The message keys
     * passed to getString below, such as Save_Contract_Success or Save_Partner_Failure, are looked
     * up against this handler.
     */
    public static String METRICS_BUNDLE = "localization.SurveyMessages";
    /**
     * Supplies typed request parameters, where the second argument is the value used in place of
     * the parameter, for example option falling back to 1 in the save calls.
     */
    @Inject
    private RequestUtil reqUtil; 

    @Override
    protected String getBaseBundleName() {
        return METRICS_BUNDLE;
    }
    @RequestHandlerMethod(url = "saveContract.do", requestMethod = RequestMethod.POST)
    public void saveContract1() throws Exception {
        logger.debug("Starting :::  saveContract");
        String contractJson = getStringParam("contract");	
        // Defaults to false, so a request without isDelete gets the save wording on success or
        // failure.
        boolean isDelete = reqUtil.getBooleanParameter("isDelete",false);	
        Integer option = reqUtil.getIntegerParameter("option",1);
        // The raw JSON is mapped onto the Contract message type before being re-encoded as XML for
        // the service.
        Contract contract = (Contract) ReportsPlusGsonUtil.getRespObjectFromJson(Contract.class,contractJson);  
        String xmlString = CVCoreUtil.encodeXml(contract,false);      
        // Removes only this exact declaration with single quotes, leaving the element body as the
        // XML sent on. A declaration in any other form would stay in the text.
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");   
        ContractManagementService service = new ContractManagementService();
        // option is passed through unchanged with a fallback of 1; unlike saveAggregator, it is
        // not remapped here.
        GenericResp response = service.saveContract(xmlString, option);
        String respStr = getString("Save_Contract_Success");
        if (isDelete)
        {
            respStr = getString("Delete_Contract_Success");    
        }
        int errorCode = 0;
        // Any nonzero service code collapses to errorCode 1. For example, a service reply with
        // code 5 and an empty message gives errorCode 1 with Save_Contract_Failure, or
        // Delete_Contract_Failure when isDelete is true. A nonempty service message is sent as is.
        if (response.getErrorCode() != 0) {
            errorCode = 1;
            if(response.getErrorMessage().isEmpty())
            {
                respStr = isDelete? getString("Delete_Contract_Failure"):getString("Save_Contract_Failure");
            }
            else
                respStr = response.getErrorMessage();
        }
        // The reply always has exactly two fields, errorCode and message, for example
        // {"errorCode":0,"message":<Save_Contract_Success text>}.
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(errorCode));
        retVal.add("message", new JsonPrimitive(respStr));
        logger.debug("Exiting :::  saveContract");
        write(retVal.toString(), "application/json");
    }
    @RequestHandlerMethod(url = "saveBillingGroup.do", requestMethod = RequestMethod.POST)
    public void saveBillingGroup() throws Exception {
        logger.debug("Starting :::  saveBillingGroup");
        String billingGroupJson = getStringParam("billingGroup");		
        Integer option = reqUtil.getIntegerParameter("option",1);       
        BillingGroup billingGroup = (BillingGroup) ReportsPlusGsonUtil.getRespObjectFromJson(BillingGroup.class,billingGroupJson);
        String xmlString = CVCoreUtil.encodeXml(billingGroup,false);      
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");   
        ContractManagementService service = new ContractManagementService();
        // option goes to the service unchanged, falling back to 1; saveAggregator reuses this same
        // service method with remapped option values.
        GenericResp response = service.saveBillingGroup(xmlString,option);
        String respStr = getString("Save_Billing_Group_Success");
        int errorCode = 0;
        if (response.getErrorCode() != 0) {
            errorCode = 1;
            if(response.getErrorMessage().isEmpty())
            {
                respStr = getString("Save_Billing_Group_Failure");
            }
            else
                respStr = response.getErrorMessage();
        }
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(errorCode));
        retVal.add("message", new JsonPrimitive(respStr));
        logger.debug("Exiting :::  saveBillingGroup");
        write(retVal.toString(), "application/json");
    }
    @RequestHandlerMethod(url = "saveAggregator.do", requestMethod = RequestMethod.POST)
    public void saveAggregator() throws Exception {
        logger.debug("Starting :::  saveAggregator");
        String aggregatorJson = getStringParam("aggregator");		
        Integer option = reqUtil.getIntegerParameter("option",1);       
        Integer iAggregator = reqUtil.getIntegerParameter("iAggregator",1); 
         // Remaps option before the call. With iAggregator 1, option 1 becomes 4 and 2 becomes 5.
         // With any other iAggregator, option 1 becomes 7 and 2 becomes 8. For example,
         // iAggregator 2 with option 2 sends 8, and the fallbacks of 1 and 1 send 4. Any other
         // option value, such as 3, is passed through unchanged.
         if (iAggregator == 1)
         {
            if (option == 1)
                option = 4;
            else if (option == 2)
                option = 5;
        }
        else {
            if (option == 1)
                option = 7;
            else if (option == 2)
                option = 8;
        }
        // The aggregator JSON is parsed as a BillingGroup, so it must carry BillingGroup fields.
        BillingGroup aggregator = (BillingGroup) ReportsPlusGsonUtil.getRespObjectFromJson(BillingGroup.class,aggregatorJson);
        String xmlString = CVCoreUtil.encodeXml(aggregator,false);      
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");   
        ContractManagementService service = new ContractManagementService();
        GenericResp response = service.saveBillingGroup(xmlString,option );
        String respStr = getString("Save_Aggregator_Success");
        // Only iAggregator 2 switches to the partner wording. A value such as 3 takes the else
        // branch of the remapping above (7 or 8) but still reports the aggregator text.
        if (iAggregator == 2)
           respStr = getString("Save_Partner_Success"); 
        int errorCode = 0;
        // Same error collapse as the other saves: a nonzero service code becomes errorCode 1. The
        // failure key follows the same aggregator/partner split only when the service message is
        // empty.
        if (response.getErrorCode() != 0) {
            errorCode = 1;
            if(response.getErrorMessage().isEmpty())
            {
                respStr = getString("Save_Aggregator_Failure");
                if (iAggregator == 2)
                   respStr =  getString("Save_Partner_Failure"); 
            }
            else
                respStr = response.getErrorMessage();
        }
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(errorCode));
        retVal.add("message", new JsonPrimitive(respStr));
        logger.debug("Exiting :::  saveAggregator");
        write(retVal.toString(), "application/json");
    }     
    @RequestHandlerMethod(url = "getCurrencies.do", requestMethod = RequestMethod.POST)
    public void getCurrencies() throws Exception {
       
        Integer option = reqUtil.getIntegerParameter("option",11);        
        logger.debug("Starting :::  getCurrencies, option: " + option );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getCurrencies(option);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getCurrencies");        
    }
    
    @RequestHandlerMethod(url = "getContracts.do", requestMethod = RequestMethod.POST)
    public void getContracts() throws Exception {
        
        Integer option = reqUtil.getIntegerParameter("option",1);        
        logger.debug("Starting :::  getContracts, option: " + option );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getContracts(option);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getContracts");       
    }
    
    @RequestHandlerMethod(url = "getBillingGroups.do", requestMethod = RequestMethod.POST)
    public void getBillingGroups() throws Exception {      
        Integer option = reqUtil.getIntegerParameter("option", 4);       
        logger.debug("Starting :::  getBillingGroups, option: " + option );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getBillingGroups(option);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getBillingGroups"); 
    }
    @RequestHandlerMethod(url = "getTenants.do", requestMethod = RequestMethod.POST)
    public void getTenants() throws Exception {
        Integer ccGrpId = reqUtil.getIntegerParameter("ccGrpId", 0);
        logger.debug("Starting :::  getTenants" );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getTenants(ccGrpId);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getTenants");        
    }
    @RequestHandlerMethod(url = "getAggregators.do", requestMethod = RequestMethod.POST)
    public void getAggregators() throws Exception {  
        Integer iAggregator = reqUtil.getIntegerParameter("iAggregator",1);       
        logger.debug("Starting :::  getAggregators, iAggregator: " + iAggregator );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getAggregators(iAggregator);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getAggregators");       
    }
     
    @RequestHandlerMethod(url = "getVolumeDiscount.do", requestMethod = RequestMethod.POST)
    public void getVolumeDiscount() throws Exception {
        logger.debug("Starting :::  getVolumeDiscount" );
        Integer reportId = reqUtil.getIntegerParameter("reportId", -1);
        Integer reportType = reqUtil.getIntegerParameter("reportType",-2);
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getVolumeDiscount(reportId, reportType);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getVolumeDiscount");        
    }
    
    @RequestHandlerMethod(url = "getContract.do", requestMethod = RequestMethod.POST)
    public void getContract() throws Exception {
        logger.debug("Starting :::  getContract" );
        Integer id = reqUtil.getIntegerParameter("contractId", -1);
        ContractManagementService service = new ContractManagementService();
       
        DataTableModel response = service.getContract(id);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getContract");        
    }
    @RequestHandlerMethod(url = "getBillingGroupDetail.do", requestMethod = RequestMethod.POST)
    public void getBillingGroupDetail() throws Exception {
        logger.debug("Starting :::  getBillingGroupDetail" );
        Integer id = reqUtil.getIntegerParameter("groupId", -1);
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getBillingGroupDetail(id);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getBillingGroupDetail"); 
    }
    @RequestHandlerMethod(url = "getAggregatorDetail.do", requestMethod = RequestMethod.POST)
    public void getAggregatorDetail() throws Exception {    
        Integer iAggregator = reqUtil.getIntegerParameter("iAggregator",1);      
        logger.debug("Starting :::  getAggregatorDetail, iAggregator: " + iAggregator );
        Integer id = reqUtil.getIntegerParameter("groupId", -1);
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getAggregatorDetail(id,iAggregator);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getAggregatorDetail");        
    }
    
    @RequestHandlerMethod(url = "getContractAssociations.do", requestMethod = RequestMethod.POST)
    public void getContractAssociations() throws Exception {
        logger.debug("Starting :::  getContractAssociations");
        String iAggregator = reqUtil.getParameter("iAggregator","0");        
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = null;
        // "0" or the fallback selects contract associations and "1" selects aggregator
        // associations. Every other value, including "2" and non-numeric text like "x", falls
        // through to partner associations, so an invalid value never produces an error here.
        if (iAggregator.trim().toLowerCase().equals("0"))
        {
            response = service.getContractAssociations();
        }
        else if (iAggregator.trim().toLowerCase().equals("1"))
        {
            response = service.getAggregatorAssociations();
        }
        else
        {
            response = service.getPartnerAssociations()    ;
        }
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getContractAssociations");        
    }
    @RequestHandlerMethod(url = "getNotAssociatedCustomer.do", requestMethod = RequestMethod.POST)
    public void getNotAssociatedCustomer() throws Exception {
        logger.debug("Starting :::  getNotAssociatedCustomer" );
        String iAggregator = reqUtil.getParameter("iAggregator","0");       
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = null;
        if (iAggregator.trim().toLowerCase().equals("0"))
        {
            response = service.getNotAssociatedCustomers();
        }
        else if (iAggregator.trim().toLowerCase().equals("1"))
        {
            response = service.getNotAssociatedAggregators();
        }
        else
        {
            response = service.getNotAssociatedPartners()    ;
        }
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getNotAssociatedCustomer");        
    }
    @RequestHandlerMethod(url = "getCommCellGroupList.do", requestMethod = RequestMethod.POST)
    public void getCommCellGroupList() throws Exception {    
        Integer iAggregator = reqUtil.getIntegerParameter("iAggregator",0);     
        logger.debug("Starting :::  getCommCellGroupList, iAggregator: " + iAggregator );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getCommCellGroupList(iAggregator);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getCommCellGroupList");        
    }
    @RequestHandlerMethod(url = "getPlans.do", requestMethod = RequestMethod.POST)
    public void getPlans() throws Exception {        
        Integer ccGrpId = reqUtil.getIntegerParameter("ccGrpId",0);
        logger.debug("Starting :::  getPlans" );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getPlans(ccGrpId);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getPlans");   
    }    
    
    @RequestHandlerMethod(url = "getBasePlans.do", requestMethod = RequestMethod.POST)
    public void getBasePlans() throws Exception {
       
        Integer ccGrpId = reqUtil.getIntegerParameter("ccGrpId",0);
        logger.debug("Starting :::  getBasePlans" );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getBasePlans(ccGrpId);
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getBasePlans");        
    }
    
    @RequestHandlerMethod(url = "getLicenseTypes.do", requestMethod = RequestMethod.POST)
    public void getLicenseTypes() throws Exception {
        logger.debug("Starting :::  getLicenseTypes" );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getLicenseTypes();
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getLicenseTypes");        
    }
    
    @RequestHandlerMethod(url = "getAgentTypes.do", requestMethod = RequestMethod.POST)
    public void getAgentTypes() throws Exception {
        logger.debug("Starting :::  getAgentTypes" );
        ContractManagementService service = new ContractManagementService();
        DataTableModel response = service.getAgentTypes();
        write(CVCoreUtil.getJsonForObject(response), "application/json");
        logger.debug("Exiting:::  getAgentTypes");        
    }
    
    
    @RequestHandlerMethod(url = "addAssociation.do", requestMethod = RequestMethod.POST)
    public void addAssociation() throws Exception {
        // The ids fall back to -1 and are not checked here; any validation is left to the service
        // call.
        Integer contractId = reqUtil.getIntegerParameter("contractId", -1);
        Integer customerId = reqUtil.getIntegerParameter("customerId", -1);
        String minFeeStr = reqUtil.getParameter("minimumFee", "0");
        // minimumFee is parsed as a double. A value such as "12.5" gives 12.5, while non-numeric
        // text like "abc" makes parseDouble throw before any service call, so no JSON reply is
        // written.
        Double minFee = Double.parseDouble(minFeeStr);
        Integer billingType = reqUtil.getIntegerParameter("billingType",0);
        Integer useAsPO = reqUtil.getIntegerParameter("useAsPO", 0);
        String iAggregator = reqUtil.getParameter("iAggregator", "0");
        logger.debug("Starting :::  addAssociation contractId: " + contractId + " customerId: " + customerId);
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = false;
         // String dispatch as in getContractAssociations: "0" adds a contract association, "1" an
         // aggregator association, and anything else a partner association. All three receive the
         // same five arguments.
         if (iAggregator.trim().toLowerCase().equals("0"))
        {
            isSuccess = service.addAssociation(contractId, customerId, minFee, billingType, useAsPO);
        }
        else if (iAggregator.trim().toLowerCase().equals("1"))
        {
            isSuccess = service.addAggregatorAssociation(contractId, customerId, minFee, billingType, useAsPO);
        }
        else
        {
            isSuccess = service.addPartnerAssociation(contractId, customerId, minFee, billingType, useAsPO);
        }
        JsonObject retVal = new JsonObject();
        // The boolean result maps to errorCode 0 on true and 1 on false.
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  addAssociation");
    }
    @RequestHandlerMethod(url = "modifyAssociation.do", requestMethod = RequestMethod.POST)
    public void modifyAssociation() throws Exception {
        Integer contractId = reqUtil.getIntegerParameter("contractId", -1);
        Integer customerId = reqUtil.getIntegerParameter("customerId", -1);
        String minFeeStr = reqUtil.getParameter("minimumFee", "0");
        Double minFee = Double.parseDouble(minFeeStr);
        Integer billingType = reqUtil.getIntegerParameter("billingType",0);
        Integer useAsPO = reqUtil.getIntegerParameter("useAsPO", 0);
        String iAggregator = reqUtil.getParameter("iAggregator", "0");
        String discountJson = getStringParam("discount");
        // The discount is converted JSON to VolumeDiscount to XML and stripped of its declaration
        // like the saved entities. This happens before the branch, so all three association kinds
        // get the same XML.
        VolumeDiscount discount = (VolumeDiscount) ReportsPlusGsonUtil.getRespObjectFromJson(VolumeDiscount.class,discountJson);
        String xmlString = CVCoreUtil.encodeXml(discount,false);
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");        
        logger.debug("Starting :::  modifyAssociation contractId: " + contractId + " customerId: " + customerId);
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = false;
        // Same "0"/"1"/other dispatch as addAssociation, with the discount XML added as the last
        // argument.
        if (iAggregator.trim().toLowerCase().equals("0"))
        {
            isSuccess = service.modifyAssociation(contractId, customerId, minFee, billingType, useAsPO,xmlString);
        }
        else if (iAggregator.trim().toLowerCase().equals("1"))
        {
            isSuccess = service.modifyAggregatorAssociation(contractId, customerId, minFee, billingType, useAsPO,xmlString);
        }
        else
        {
            isSuccess = service.modifyPartnerAssociation(contractId, customerId, minFee, billingType, useAsPO,xmlString);
        }
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  modifyAssociation");
    }
    @RequestHandlerMethod(url = "deleteAssociation.do", requestMethod = RequestMethod.POST)
    public void deleteAssociation() throws Exception {
        Integer id = reqUtil.getIntegerParameter("groupId", -1);
        String iAggregator = reqUtil.getParameter("iAggregator", "0");
        logger.debug("Starting :::  deleteAssociation  id: " + id);
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = false;
         // "0" deletes a contract association, "1" an aggregator association, and any other string
         // a partner association.
         if (iAggregator.trim().toLowerCase().equals("0"))
        {
            isSuccess = service.deleteAssociation(id);
        }
        else if (iAggregator.trim().toLowerCase().equals("1"))
        {
            isSuccess = service.deleteAggregatorAssociation(id);
        }
        else 
        {
            isSuccess = service.deletePartnerAssociation(id);
        }
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  deleteAssociation");
    }
    
    @RequestHandlerMethod(url = "deleteContract.do", requestMethod = RequestMethod.POST)
    public void deleteContract() throws Exception {
        Integer id = reqUtil.getIntegerParameter("contractId", -1);
        logger.debug("Starting :::  deleteContract  id: " + id);
        Contract contract = new Contract();
        contract.setContractId(id);
        String xmlString = CVCoreUtil.encodeXml(contract,false);
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");  
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = service.deleteContract(xmlString);
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  deleteContract");
    }
    @RequestHandlerMethod(url = "deleteBillingGroupEntity.do", requestMethod = RequestMethod.POST)
    public void deleteBillingGroupEntity() throws Exception {
        Integer id = reqUtil.getIntegerParameter("groupId", -1);
        logger.debug("Starting :::  deleteBillingGroupEntity  id: " + id);
        BillingGroup group = new BillingGroup();
        group.setBillingGroupId(id);
        String xmlString = CVCoreUtil.encodeXml(group,false);
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");  
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = service.deleteBillingGroupEntity(xmlString);
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  deleteBillingGroupEntity");
    }
    @RequestHandlerMethod(url = "deleteAggregator.do", requestMethod = RequestMethod.POST)
    public void deleteAggregator() throws Exception {
        Integer id = reqUtil.getIntegerParameter("groupId", -1);
        Integer iAggregator = reqUtil.getIntegerParameter("iAggregator",1);
        logger.debug("Starting :::  deleteAggregator  id: " + id + ",iAggregator: " + iAggregator);
        BillingGroup group = new BillingGroup();
        group.setBillingGroupId(id);
        String xmlString = CVCoreUtil.encodeXml(group,false);
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");  
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = service.deleteAggregator(xmlString, iAggregator);
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  deleteAggregator");
    }    
    @RequestHandlerMethod(url = "setApproveStatus.do", requestMethod = RequestMethod.POST)
    public void setApproveStatus() throws Exception {
        Integer id = reqUtil.getIntegerParameter("contractId", -1);
        Integer status = reqUtil.getIntegerParameter("status",0);
        logger.debug("Starting :::  setApproveStatus  id: " + id + ", status:" + status);
        Contract contract = new Contract();
        contract.setContractId(id);
        contract.setStatus(status);
        String xmlString = CVCoreUtil.encodeXml(contract,false);
        xmlString = xmlString.replace("<?xml version='1.0' encoding='UTF-8'?>", "");  
        ContractManagementService service = new ContractManagementService();
        boolean isSuccess = service.setApproveStatus(xmlString);
        JsonObject retVal = new JsonObject();
        retVal.add("errorCode", new JsonPrimitive(isSuccess?0:1));
        write(retVal.toString(), "application/json");
        logger.debug("Exiting:::  setApproveStatus");
    }    
}
