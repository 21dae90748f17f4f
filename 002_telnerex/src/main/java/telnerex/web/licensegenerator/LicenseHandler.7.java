package telnerex.web.licensegenerator;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.cloudservices.utils.CommcellDetails;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import java.sql.ResultSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LicenseHandler extends DefaultHandler {

    private static final Logger logger = LoggerFactory.getLogger(LicenseHandler.class);
    @Inject
	private RequestUtil reqUtil;

    @RequestHandlerMethod(url = "getPartNumberDetails.do", requestMethod = RequestMethod.GET)
    public void getPartNumberDetails() throws Throwable {
        initConfigFile();
        try {
            String Release = reqUtil.getParameter("Release");
            String PNo = reqUtil.getParameter("PartNumber");
            String rel = StringUtils.substringBefore(Release, ".");
            // Values are embedded in SQL text: quotes are doubled and the release must be numeric
            PNo = StringUtils.replace(PNo, "'", "''");
            if (rel != null && !StringUtils.isNumeric(rel)) {
                throw new IllegalArgumentException("Invalid Release");
            }

            String query = "select PartNumberName,Description,PartNumberType from PartNumberDetails where PartNumber='"
                    + PNo + "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                    " OR ReleaseEnd is NULL)";

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            String PNoType = "";
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("PartNumberName", new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("PartNumberDescription", new JsonPrimitive(data.get(1).getValue().toString()));
                info.add("PartNumberType", new JsonPrimitive(data.get(2).getValue().toString()));
                PNoType = data.get(2).getValue().toString();
                list.add(info);
            }
            if (PNoType.equalsIgnoreCase("individual")) {
                query = "select LicenseName,Quantity as TotalQuantity from PartNumberLicenseEntityDetails where PartNumber='"
                        + PNo + "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)";
            } else if (PNoType.equalsIgnoreCase("bundle")) {
                query = "select LicenseName, (PL.Quantity*PB.Quantity) as TotalQuantity from PartNumberLicenseEntityDetails PL "
                        + "INNER JOIN PartNumberBundles PB on PL.PartNumber = PB.PartNumber_B where "
                        + "PB.PartNumber_A='" + PNo
                        + "' AND ((CONVERT(INT,(SUBSTRING(PB.ReleaseEnd,0,(CHARINDEX('.', PB.ReleaseEnd)))))) >= " + rel +
                        " OR PB.ReleaseEnd is NULL) AND ((CONVERT(INT,(SUBSTRING(PL.ReleaseEnd,0,(CHARINDEX('.', PL.ReleaseEnd)))))) >= " + rel +
                        " OR PL.ReleaseEnd is NULL)";
            }

            rs = manager.executeQuery(query);
            tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            JsonArray licenselist = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject licenses = new JsonObject();
                licenses.add("LicenseName", new JsonPrimitive(data.get(0).getValue().toString()));
                licenses.add("Quantity", new JsonPrimitive(data.get(1).getValue().toString()));
                licenselist.add(licenses);
            }

            JsonObject obj = new JsonObject();
            obj.add("PartNumberDetails", list);
            obj.add("Licenses", licenselist);
            String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
    }

    @RequestHandlerMethod(url = "getSkuDetails.do", requestMethod = RequestMethod.GET)
    public void getSkuDetails() throws Throwable {
        initConfigFile();
        try {
            String Release = reqUtil.getParameter("Release");
            String Sku = reqUtil.getParameter("Sku");
            String parent = reqUtil.getParameter("SkuParent", "");
            String parentName = reqUtil.getParameter("SkuParentName", "");
            String rel = StringUtils.substringBefore(Release, ".");
            // Values are embedded in SQL text: quotes are doubled and the release must be numeric
            Sku = StringUtils.replace(Sku, "'", "''");
            parentName = StringUtils.replace(parentName, "'", "''");
            if (rel != null && !StringUtils.isNumeric(rel)) {
                throw new IllegalArgumentException("Invalid Release");
            }

            String query = "";
            if (!parent.equalsIgnoreCase("bundledSku")) {
                query = "select SkuName,Description,SkuType from SkuDetails where Sku='" + Sku +
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and Revision=(select max(Revision) from SkuDetails where Sku='" + Sku + 
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL))";
            } else {
                query = "select SkuName,Description,SkuType from SkuDetails where Sku in (select SKU_B from SkuBundles where SKU_B='" +
                        Sku + "' and SKU_A='" + parentName +
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from SkuBundles where SKU_B='" +
                        Sku + "' and SKU_A='" + parentName +
                        "' AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)))";
            }

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            String SkuType = "";
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("SkuName", new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("SkuDescription", new JsonPrimitive(data.get(1).getValue().toString()));
                info.add("SkuType", new JsonPrimitive(data.get(2).getValue().toString()));
                SkuType = data.get(2).getValue().toString();
                list.add(info);
            }
            if (SkuType.equalsIgnoreCase("Individual")) {
                query = "select PartNumber,PartNumberName,Description from PartNumberDetails where PartNumber in "
                        + "(select PartNumber from SKUPartNumberMappingDetails where SKU in ('" + Sku +
                        "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and SKURevision=(select max(SKURevision) from SKUPartNumberMappingDetails where SKU in ('" +
                        Sku + "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)))" +
                        " AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL)";
                rs = manager.executeQuery(query);
                tableData = LicenseUtils.convertResultSet(rs);
                logger.debug("" + tableData);
                JsonArray partnumberlist = new JsonArray();
                for (List<JQGridModel.Cell> data : tableData) {
                    JsonObject partnumbers = new JsonObject();
                    partnumbers.add("PartNumber", new JsonPrimitive(data.get(0).getValue().toString()));
                    partnumbers.add("PartNumberName", new JsonPrimitive(data.get(1).getValue().toString()));
                    partnumbers.add("PartNumberDescription", new JsonPrimitive(data.get(2).getValue().toString()));
                    partnumberlist.add(partnumbers);
                }

                JsonObject obj = new JsonObject();
                obj.add("SkuDetails", list);
                obj.add("PartNumbers", partnumberlist);
                String resp = obj.toString();
                logger.debug("json response = " + resp);
                write(resp);
            } else if (SkuType.equalsIgnoreCase("Bundle")) {
                query = "select SKU_B,BundledSKUName,Quantity from SKUBundles where SKU_A in ('" + Sku +
                        "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL) and MainSKURevision=(select max(MainSKURevision) from SKUBundles where SKU_A in ('" +
                        Sku + "') AND ((CONVERT(INT,(SUBSTRING(ReleaseEnd,0,(CHARINDEX('.', ReleaseEnd)))))) >= " + rel +
                        " OR ReleaseEnd is NULL))";

                rs = manager.executeQuery(query);
                tableData = LicenseUtils.convertResultSet(rs);
                logger.debug("" + tableData);
                JsonArray skulist = new JsonArray();
                for (List<JQGridModel.Cell> data : tableData) {
                    JsonObject skus = new JsonObject();
                    skus.add("SKU", new JsonPrimitive(data.get(0).getValue().toString()));
                    skus.add("SKUName", new JsonPrimitive(data.get(1).getValue().toString()));
                    skus.add("SKUQty", new JsonPrimitive(data.get(2).getValue().toString()));
                    skulist.add(skus);
                }
                JsonObject obj = new JsonObject();
                obj.add("SkuDetails", list);
                obj.add("Skus", skulist);
                String resp = obj.toString();
                logger.debug("json response = " + resp);
                write(resp);
            }
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        }
    }

    @RequestHandlerMethod(url = "loadOrganizationNames.do", requestMethod = RequestMethod.GET)
    public void loadOrganizationNames() throws Throwable {
        initConfigFile();
        try {
            String query = "SELECT C.Organization, S.CCGuid FROM LACustomers C WITH (NOLOCK) INNER JOIN LAServerInfo S WITH (NOLOCK) "
                    + "ON S.ServerId=C.ServerId INNER JOIN LAServerHistory H WITH (NOLOCK) ON H.ServerId=S.ServerId AND H.CommcellFlags=4 "
                    + "WHERE LEN(C.Organization) > 0 AND LEN(S.CCGuid) > 0 GROUP BY C.Organization,S.CCGuid ORDER BY C.Organization";

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                info.add("OrgName", new JsonPrimitive(data.get(0).getValue().toString()));
                info.add("Guid", new JsonPrimitive(data.get(1).getValue().toString()));
                list.add(info);
            }
            JsonObject obj = new JsonObject();
            obj.add("info", list);
            String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        } finally {
            LicenseDBManager.closeCurrentConnection();
        }
    }

    @RequestHandlerMethod(url = "loadParentIds.do", requestMethod = RequestMethod.GET)
    public void loadParentIds() throws Throwable {
        initConfigFile();
        try {
            String query = "SELECT S.FinanceId, S.CCGuid FROM LAServerInfo S WITH (NOLOCK) INNER JOIN LAServerHistory H WITH (NOLOCK) "
                    + "ON H.ServerId=S.ServerId AND H.CommcellFlags=1 WHERE LEN(S.FinanceId) > 0 AND LEN(S.CCGuid) > 0 "
                    + "GROUP BY S.FinanceId,S.CCGuid ORDER BY S.FinanceId";

            LicenseDBManager manager = new LicenseDBManager();
            ResultSet rs = manager.executeQuery(query);
            List<List<JQGridModel.Cell>> tableData = LicenseUtils.convertResultSet(rs);
            logger.debug("" + tableData);
            JsonArray list = new JsonArray();
            for (List<JQGridModel.Cell> data : tableData) {
                JsonObject info = new JsonObject();
                String commcellid = Integer.toHexString(Integer.parseInt(data.get(0).getValue().toString()));
                if (commcellid.equalsIgnoreCase("0")) commcellid = "FFFFFFFF";
                info.add("CCID", new JsonPrimitive(commcellid.toUpperCase().trim()));

                info.add("Guid", new JsonPrimitive(data.get(1).getValue().toString()));
                list.add(info);
            }
            JsonObject obj = new JsonObject();
            obj.add("info", list);
            String resp = obj.toString();
            logger.debug("json response = " + resp);
            write(resp);
        } catch (Exception e) {
            JsonObject primitive = new JsonObject();
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            logger.error(primitive.toString(), e);
            write(primitive.toString());
        } finally {
            LicenseDBManager.closeCurrentConnection();
        }
    }

    @RequestHandlerMethod(url = "enableRemoteApply.do", requestMethod = RequestMethod.GET)
    public void enableRemoteApply() {
        JsonObject primitive = new JsonObject();
        String enableRemoteApply = LicenseUtils.getConfigProperty("enableRemoteApplyLic");
        try {
            if (enableRemoteApply != null && enableRemoteApply.equalsIgnoreCase("true")) {
                primitive.add("hidden", new JsonPrimitive(false));
                CommcellDetails commcellDetails = RemoteApplyLicUtility.getCommCellDetails(reqUtil.getParameter("commCellID"));
                String commservVersion = commcellDetails.getVersion();
                String[] split = (commservVersion.trim()).split(" ");
                // Remote apply needs a version above 10 with a service pack above 11
                boolean versionEnabled = Integer.parseInt(split[0]) > 10 && Integer.parseInt(split[1].substring(2)) > 11 ? true : false;
                if (versionEnabled && commcellDetails.isProactiveEnabled()) {
                    primitive.add("enable", new JsonPrimitive(true));
                } else if (!versionEnabled) {
                    primitive.add("resp", new JsonPrimitive("Upgrade Commcell to atleast V11 SP12 to enable remote apply feature."));
                } else if (!commcellDetails.isProactiveEnabled()) {
                    primitive.add("resp", new JsonPrimitive("Enable proActive support to access remote apply feature."));
                }
            } else {
                primitive.add("hidden", new JsonPrimitive(true));
            }
        } catch (Exception e) {
            primitive.add("error", new JsonPrimitive("" + e.getMessage()));
            primitive.add("resp", new JsonPrimitive("Failed to load Commcell details."));
            logger.error(primitive.toString(), e);
        } finally {
            CloudDBManager.closeCurrentConnection();
            write(primitive.toString());
        }
    }
}
