package telnerex.web.roc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import telnerex.web.cireports.dashboard.model.FacetFilter;

/** A job content report request as the report page posts it, read by the report's deserializer. */
class ROCReqDeserializerTest {

    @Test
    void presentKeysAreReadAndFiltersComeFromTheFiltersArray() {
        ROCReqObj req = (ROCReqObj) new ROCReqDeserializer().desrializeRequest(
                "{\"clientId\":\"12\",\"jobId\":\"345\",\"client\":\"web01\",\"pageSize\":50,\"pageNo\":2,"
                + "\"sortCol\":\"name\",\"sortDir\":\"asc\",\"requiredFields\":\"a,b\",\"isCVSea\":true,"
                + "\"filters\":[{\"filterName\":\"DATA_TYPE\",\"filterValue\":\"1\",\"facet\":true,\"count\":10,\"factor\":2}]}");
        assertEquals(12, req.getClientID());
        assertEquals(345, req.getJobId());
        assertEquals("web01", req.getClientName());
        assertEquals(50, req.getPageSize());
        assertEquals(2L, req.getPageNo());
        assertEquals("name", req.getiSortCol());
        assertEquals("a,b", req.getRequiredFields());
        assertTrue(req.isCVSea());
        FacetFilter filter = req.getFilters().getFilter().get(0);
        assertEquals("DATA_TYPE", filter.getFilterName());
        assertEquals("1", filter.getFilterValue());
        assertTrue(filter.isFacet());
        assertEquals(20, filter.getFactor() * filter.getCount());
    }

    @Test
    void emptyIdsAndAnEmptyFiltersArrayLeaveTheDefaults() {
        ROCReqObj req = (ROCReqObj) new ROCReqDeserializer().desrializeRequest(
                "{\"clientId\":\"\",\"jobId\":\"\",\"filters\":[],\"sortCol\":null}");
        assertNull(req.getClientID());
        assertNull(req.getJobId());
        assertNull(req.getFilters());
        assertNull(req.getiSortCol());
        assertFalse(req.isCVSea());
    }
}
