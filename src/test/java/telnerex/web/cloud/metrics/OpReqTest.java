package telnerex.web.cloud.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** Requests to the reports engine's data sets, built the way the survey and cloud handlers build them. */
class OpReqTest {

    @Test
    void storedProcedureTakesPositionalParametersInOrderAndNullsAsGaps() {
        OpReq req = new MetricsSPOpReq(StoredProcedure.RptCostParam);
        req.addParam(7).addNull().addParamOrNull((Object) null).addParamOrNull("x");

        Map<String, Object> params = req.getRequestParams();
        assertEquals("METRICS_EXECUTE_SP", params.get("operation"));
        assertEquals("RptCostParam", params.get("spName"));
        assertEquals(7, params.get("param.1"));
        assertEquals("Integer", params.get("paramType.1"));
        assertTrue(params.containsKey("param.2"));
        assertNull(params.get("param.3"));
        assertEquals("x", params.get("param.4"));
        assertEquals("METRICS_DEFAULT", req.getDataSetName());
    }

    @Test
    void gatherLogsProcedureTypesAFeeAsDouble() {
        OpReq req = new GLDBSPOpReq(StoredProcedure.UpdateCloudRequest);
        req.addParam("r1").addParam(Double.valueOf(12.5));

        Map<String, Object> params = req.getRequestParams();
        assertEquals("GATHER_LOGS_EXECUTE_SP", params.get("operation"));
        assertEquals("GATHER_LOGS_DEFAULT", req.getDataSetName());
        assertEquals("String", params.get("paramType.1"));
        assertEquals(12.5, params.get("param.2"));
        assertEquals("Double", params.get("paramType.2"));
    }

    @Test
    void statementTakesNamedParametersAndOptionsAndGivesThemAsAUrl() {
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_2);
        req.addParam("commUniId", 12).addParam("name", "a b&c");
        req.setLimit(2);
        req.turnOnCache();
        req.setPriority(OpReq.Priority.high);

        String url = req.asURL();
        assertTrue(url.startsWith("datasets/METRICS_DEFAULT/data?operation=METRICS_COMMCELL_DETAILS_2"));
        assertTrue(url.contains("parameter.commUniId=12"));
        assertTrue(url.contains("parameter.name=a+b%26c"));
        assertTrue(url.contains("limit=2") && url.contains("cache=true") && url.contains("priority=high"));
        assertFalse(url.contains("cacheId"));
    }
}
