package telnerex.web.licensegenerator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.WebReport.CloudMetricsUserReq;
import telnerex.msgs.web.WebReport.CloudMetricsUserResp;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

@MultiRequestHandler
public class LicenseHandler extends DefaultHandler
{
	private static final Logger logger = LoggerFactory.getLogger(LicenseHandler.class);
	
	@Inject
	private LoginContext loginContext;

	@Inject
	private RequestUtil reqUtil;

	private static String escapeXml(String value)
	{
		if (value == null)
			return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray())
		{
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Requests for the capacity license information to be displayed on the UI
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "capacityLicense.do", requestMethod = RequestMethod.GET)
	public void capacityLicense() throws Throwable
	{
		initConfigFile();
		try
		{
			String type = "DefaultLicense";
			InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/GetLicenseInfo.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);
			sXML = sXML.replace("varType", type);
			sXML = sXML.replace("varLicenseName", "");
			sXML = sXML.replace("varLicType", "");

			String xmlInput = sXML;
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/GetLicenseInfo";

			logger.debug(xmlInput);
			logger.debug(SOAPAction);
			logger.debug(type);

			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
			logger.debug("SOAP Response=" + outputString);

			Document document = LicenseUtils.parseXmlFile(outputString);
			NodeList nodeLst = document.getElementsByTagName("GetLicenseInfoResponse");
			String GetLicenseInfoResponse = nodeLst.item(0).getTextContent();
			logger.debug("GetLicenseInfo Response=" + GetLicenseInfoResponse);

			nodeLst = document.getElementsByTagName("dataXml");
			String dataXml = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + dataXml);

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);

			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertXml(dataXml, "Table");
			logger.debug(tableData.toString());

			JsonObject info;
            JsonArray list = new JsonArray();
			for (List<JQGridModel.Cell> data : tableData)
			{
				info = new JsonObject();
				info.add("LicenseType", new JsonPrimitive((data.get(1).getValue()).toString()));
				info.add("LicenseName", new JsonPrimitive((data.get(2).getValue()).toString()));
				info.add("Description", new JsonPrimitive((data.get(3).getValue()).toString()));
				info.add("Quantity", new JsonPrimitive((data.get(4).getValue()).toString()));
				list.add(info);
			}

			String query = "select 1 as ProductId, LicenseType,LicenseName,\'\' as Description,Quantity from LicenseGroup where GroupName like \'%capacity license%\'";
			LicenseDBManager manager = new LicenseDBManager();

			java.sql.ResultSet rs = manager.executeQuery(query);
			tableData = LicenseUtils.convertResultSet(rs);
			logger.debug("" + tableData);
			
			for (List<JQGridModel.Cell> data : tableData)
            {
                info = new JsonObject();
                info.add("LicenseType", new JsonPrimitive((data.get(1).getValue()).toString()));
                info.add("LicenseName", new JsonPrimitive((data.get(2).getValue()).toString()));
                info.add("Description", new JsonPrimitive((data.get(3).getValue()).toString()));
                info.add("Quantity", new JsonPrimitive((data.get(4).getValue()).toString()));
                list.add(info);
            }

			JsonObject obj = new JsonObject();
			obj.add("info", list);
			
			String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
		}
		catch (Exception e)
		{
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Requests for the the used capacity details for a particular commcell
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "usedCapacity.do", requestMethod = RequestMethod.GET)
    public void usedCapacity() throws Throwable
    {
	    initConfigFile();
	    try
        {
		    CloudDBManager manager = new CloudDBManager();
		    String query = "";
		    JsonArray list = new JsonArray();

		    String ServerId = reqUtil.getParameter("ServerId");
		    // Escape quotes so the parameter stays a string literal in the query
		    String safeServerId = ServerId == null ? null : ServerId.replace("'", "''");
		    query = "DECLARE @CUID INT;SELECT @CUID = ID FROM cf_CommcellIdNameMap where CommCellID = \'" + safeServerId + "\';" +
			        "Exec RptCapacityLicenseSurvey -1,-1,0,1, @CUID, NULL,nULL;";

		    java.sql.ResultSet rs = manager.executeQuery(query);
		    List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
		    logger.debug("" + tableData);
		    for (List<JQGridModel.Cell> data : tableData)
            {
                JsonObject info = new JsonObject();
                info.add("Protection", new JsonPrimitive((data.get(3).getValue()).toString()));
                info.add("Archive", new JsonPrimitive((data.get(7).getValue()).toString()));
			    // Days elapsed since the collection time (epoch seconds).
			    String time = (data.get(1).getValue()).toString();
			    long collectionTime = Long.parseLong(time);
			    long today = System.currentTimeMillis() / 1000L;
			    int days = (int) (((today - collectionTime) / 3600L) / 24L);
			    info.add("CollectionTime", new JsonPrimitive(days));
                list.add(info);
            }

		    JsonObject obj = new JsonObject();
		    obj.add("info", list);
		    String resp = obj.toString();
		    logger.debug("json response = " + resp);
		
            write(resp);
        }
	    catch (Exception e)
	    {
		    JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
	    }
	    finally
	    {
		    CloudDBManager.closeCurrentConnection();
	    }
    }

	/**
	 * Requests for the license payment information of a given license GUID to be displayed on the UI
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "getLicenseInfo.do", requestMethod = RequestMethod.GET)
	public void getLicenseInfo() throws Throwable
	{
		initConfigFile();
		try
		{
			String GUID = reqUtil.getParameter("GUID");
			Integer CustomerID = loginContext.getUserEntity().getUserId();

			InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/GetLicensePayment.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);

			sXML = sXML.replace("varGuid", escapeXml(GUID));
			sXML = sXML.replace("varCustomerId", CustomerID.toString());
			sXML = sXML.replace("varAmount", "na");
			sXML = sXML.replace("varTransactionId", "na");

			String xmlInput = sXML;	
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/GetLicensePayment";

			logger.debug(xmlInput);
			logger.debug(SOAPAction);

			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
			logger.debug("SOAP Response=" + outputString);

			Document document = LicenseUtils.parseXmlFile(outputString);
			NodeList nodeLst = document.getElementsByTagName("GetLicensePaymentResponse");
			String GetLicensePaymentResponse = nodeLst.item(0).getTextContent();
			logger.debug("GetLicensePayment Response=" + GetLicensePaymentResponse);

			nodeLst = document.getElementsByTagName("dataXml");
			String dataXml = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + dataXml);

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);

			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertXml(dataXml, "Table");
			logger.debug(tableData.toString());

			JsonObject info;
            JsonArray list = new JsonArray();
			for (List<JQGridModel.Cell> data : tableData)
			{
				info = new JsonObject();
				String PaymentStatus = "";
				String LicenseStatus = "";
				String LicenseString = "";
				String Amount = "";
				String TransactionID = "";
				String ServerID = "";
				String UserEmailID = "";
				String ProtectionCapacity = "";
				String ArchiveCapacity = "";
				for (int i = 0; i < data.size(); i++)
				{
					if (data.get(i).getName().toString().equalsIgnoreCase("PaymentStatus"))
						PaymentStatus = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("LicenseStatus"))
						LicenseStatus = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("LicenseString"))
						LicenseString = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("Amount"))
						Amount = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("TransactionID"))
						TransactionID = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("ServerID"))
						ServerID = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("UserEmailID"))
						UserEmailID = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("ProtectionCapacity"))
						ProtectionCapacity = data.get(i).getValue().toString();
					if (data.get(i).getName().toString().equalsIgnoreCase("ArchiveCapacity"))
						ArchiveCapacity = data.get(i).getValue().toString();
				}

                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
				info.add("PaymentStatus", new JsonPrimitive(PaymentStatus));
				info.add("LicenseStatus", new JsonPrimitive(LicenseStatus));
				info.add("LicenseString", new JsonPrimitive(LicenseString));
				info.add("Amount", new JsonPrimitive(currencyFormat.format(Integer.parseInt(Amount))));
				info.add("TransactionID", new JsonPrimitive(TransactionID));
				info.add("ServerID", new JsonPrimitive(ServerID));
				info.add("UserEmailID", new JsonPrimitive(UserEmailID));
				info.add("ProtectionCapacity", new JsonPrimitive(ProtectionCapacity));
				info.add("ArchiveCapacity", new JsonPrimitive(ArchiveCapacity));
				list.add(info);
			}

			JsonObject obj = new JsonObject();
			obj.add("info", list);

			String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
		}
		catch (Exception e)
		{
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
	}

	/**
	 * Requests for the removal of the licence with the given guid
	 */
	@RequestHandlerMethod(url = "removeLicenseInfo.do", requestMethod = RequestMethod.GET)
	public void removeLicenseInfo()
	{
		initConfigFile();
		try
		{
			String GUID = reqUtil.getParameter("guid");

			InputStream fileStream = getClass().getResourceAsStream("/licensegenerator/UpdateLicensePayment.txt");
			String sXML = LicenseUtils.getXmlFileContent(fileStream);
			logger.debug("File Content = " + sXML);

			sXML = sXML.replace("varType", "remove");
			sXML = sXML.replace("varCustomerId", "na");
			sXML = sXML.replace("varAmount", "na");
			sXML = sXML.replace("varLicenseString", "na");
			sXML = sXML.replace("varGuid", escapeXml(GUID));
			sXML = sXML.replace("varProtection", "na");
			sXML = sXML.replace("varArchive", "na");
			sXML = sXML.replace("varTransactionId", "na");
			sXML = sXML.replace("varPaymentStatus", "na");
			sXML = sXML.replace("varLicenseStatus", "na");
			sXML = sXML.replace("varServerId", "na");

			String xmlInput = sXML;
			logger.debug("xmlInput=" + xmlInput);
			String SOAPAction = "http://tempuri.org/UpdateLicensePayment";

			logger.debug(xmlInput);
			logger.debug(SOAPAction);

			String outputString = LicenseUtils.invokeWebService(xmlInput, SOAPAction);
			logger.debug("SOAP Response=" + outputString);

			Document document = LicenseUtils.parseXmlFile(outputString);
			NodeList nodeLst = document.getElementsByTagName("UpdateLicensePaymentResponse");
			String UpdateLicensePaymentResponse = nodeLst.item(0).getTextContent();
			logger.debug("UpdateLicensePayment Response=" + UpdateLicensePaymentResponse);

			nodeLst = document.getElementsByTagName("data");
			String data = nodeLst.item(0).getTextContent();
			logger.debug("License Response=" + data);

			nodeLst = document.getElementsByTagName("errMsg");
			String errMsg = nodeLst.item(0).getTextContent();
			logger.debug("Error Message=" + errMsg);
		}
		catch (Exception e)
		{
			logger.error(e.toString());
		}
	}

	/**
	 * Requests for the the commcells of a user to be displayed on the UI
	 *
	 */
	@RequestHandlerMethod(url = "getCommcellIds.do", requestMethod = RequestMethod.GET)
	public void getCommcellIds() throws Exception
	{
		initConfigFile();
		JsonObject info;

		UserEntity userEntity = loginContext.getUserEntity();
        logger.debug("User Id, Name : " + userEntity.getUserId() + " " + userEntity.getUserName());
        SurveyUtils.RequestHelper helper = new SurveyUtils.RequestHelper();
        CloudMetricsUserReq req = new CloudMetricsUserReq();
        req.setUser(userEntity);

		JsonArray list = new JsonArray();
        try
        {
            String serverResponse = helper.sendRequest(req, "CloudSurveyUser", false, false);
            Object obj = XMLDecoder.decode(serverResponse, "telnerex.msgs.web.");
            logger.debug("" + obj);

            if (obj == null)
            {
                throw new RuntimeException("CloudSurveyUser Response is null. Something wrong with the backend");
            }

            if (obj instanceof GenericResp) 
			{
				info = new JsonObject();
				info.add("CommcellId", new JsonPrimitive("No CommCells Available"));
				list.add(info);
			}
            else if (obj instanceof CloudMetricsUserResp)
            {
                CloudMetricsUserResp resp = (CloudMetricsUserResp) obj;
                List<CommCellEntity> commcells = resp.getCommcells();
                logger.debug("" + commcells.size());

		        if(commcells.size() > 0)
		        {
			        for (CommCellEntity commcell : commcells)
			        {
				        info = new JsonObject();
				        info.add("CommcellId", new JsonPrimitive((commcell.getCommCellId()).toString()));
				        list.add(info);
			        }
		        }
		        else
		        {
			        info = new JsonObject();
			        info.add("CommcellId", new JsonPrimitive("No CommCells Available"));
			        list.add(info);
		        }
            }
		    JsonObject jobj = new JsonObject();
		    jobj.add("info", list);
		    String sResp = jobj.toString();
		    logger.debug("json response = " + sResp);
		    write(sResp);
        } 
		catch (Exception e)
        {
            info = new JsonObject();
			info.add("CommcellId", new JsonPrimitive("No CommCells Available"));
			list.add(info);
			JsonObject jobj = new JsonObject();
			jobj.add("info", list);
			String sResp = jobj.toString();
			logger.debug("json response = " + sResp);
			logger.error("Exception while getting commcell details.", e);
			write(sResp);
        }
	}

	/**
	 * Requests for list of all the license groups
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "licenseGroups.do", requestMethod = RequestMethod.GET)
	public void getLicenseGroups() throws Throwable
	{
		initConfigFile();
		try
		{
			String query = "select distinct GroupName from LicenseGroup order by GroupName";
			LicenseDBManager manager = new LicenseDBManager();
			java.sql.ResultSet rs = manager.executeQuery(query);

			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
			logger.debug("" + tableData);
            JsonArray list = new JsonArray();
		    for(List<JQGridModel.Cell> data : tableData)
            {
                JsonObject info = new JsonObject();
                info.add("LicenseGroup", new JsonPrimitive((data.get(0).getValue()).toString()));
                list.add(info);
            }
		    JsonObject obj = new JsonObject();
		    obj.add("info", list);
		    String resp = obj.toString();
		    logger.debug("json response = " + resp);
		    write(resp);
		}
		catch(Exception e)
        {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive(""+ e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
		finally
		{
			LicenseDBManager.closeCurrentConnection();
		}
	}

	/**
	 * Requests for list of all the licenses
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "allLicenses.do", requestMethod = RequestMethod.GET)
	public void getAllLicenses() throws Throwable
	{
		initConfigFile();
		try
		{
			String query = "select distinct 1 as ProductId, LicenseType, LicenseName, \'\' as Description, Quantity from LicenseGroup order by LicenseName";
			LicenseDBManager manager = new LicenseDBManager();

			java.sql.ResultSet rs = manager.executeQuery(query);
			List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
			logger.debug("" + tableData);
            JsonArray list = new JsonArray();
		    for(List<JQGridModel.Cell> data : tableData)
            {
                JsonObject info = new JsonObject();

                info.add("LicenseType", new JsonPrimitive((data.get(1).getValue()).toString()));
                info.add("LicenseName", new JsonPrimitive((data.get(2).getValue()).toString()));
                info.add("Description", new JsonPrimitive((data.get(3).getValue()).toString()));
                info.add("Quantity", new JsonPrimitive((data.get(4).getValue()).toString()));
                list.add(info);
            }
		    JsonObject obj = new JsonObject();
		    obj.add("info", list);
		    String resp = obj.toString();
		    logger.debug("json response = " + resp);
		    write(resp);
		}
		catch(Exception e)
        {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive(""+ e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
		finally
		{
			LicenseDBManager.closeCurrentConnection();
		}
	}

	/**
	 * Requests for the license list information
	 *
	 * @throws Throwable
	 */
	@RequestHandlerMethod(url = "newLicense.do", requestMethod = RequestMethod.GET)
	public void handleNewLicense() throws Throwable
	{
		initConfigFile();
		try
		{
			JsonArray list = getLicenseListInfo();
			JsonObject obj = new JsonObject();
			obj.add("info", list);
			String resp = obj.toString();
			logger.debug("json response = " + resp);
			write(resp);
		}
		catch (Exception e)
		{
			JsonObject primitive = new JsonObject();
			primitive.add("error", new JsonPrimitive("" + e.getMessage()));
			logger.error(primitive.toString(), e);
			write(primitive.toString());
		}
		finally
		{
			LicenseDBManager.closeCurrentConnection();
		}
	}

}
