/*
 * Declares the log monitoring search operations against a Solr-backed index: starting a session
 * for a cloud, facets, search results, timelines, previews, statistics, top events, converting SQL
 * to Solr queries, stopping aggregate searches, deleting results and fetching policies. Most
 * methods take an InputQueryToSolr and return either a typed result or a raw String. Every method
 * declares Exception, so callers must handle failures.
 */
package telnerex.web.logmonitoring;

public interface LogMonitoringService {

    public CloudInfo initLM(CloudListInfo cloudName) throws Exception;

    public FacetInfo retrieveFacetList(InputQueryToSolr inputQuery) throws Exception;

    public GlobalSearchResult retrieveSearchResult(InputQueryToSolr inputQuery)
            throws Exception;

    public String retrieveTimeLineResult(InputQueryToSolr inputQuery)
            throws Exception;

    public GlobalSearchResult retrievePreviewResult(InputQueryToSolr inputQuery)
            throws Exception;

    public String retrieveIntialPreviewInfo(InputQueryToSolr inputQuery)
            throws Exception;

    public PreviewResult retrieveSLResult(InputQueryToSolr inputQuery)
            throws Exception;

    public String retrieveStatsResult(InputQueryToSolr inputQuery)
            throws Exception;

    public String retrieveStatsResultForSlider(InputQueryToSolr inputQuery)
            throws Exception;

    public SqlToSOLRQueryResponse updateSQLToSOLRQuery(InputQueryToSolr inputQuery)
            throws Exception;

    public GlobalSearchResult retrieveTopEvents(InputQueryToSolr inputQuery)
            throws Exception;

    public String retrieveDateFromSolr(InputQueryToSolr inputQuery)
            throws Exception;

    public boolean stopLMAggregateSearch(StopLMAggregateReq inputQuery)
            throws Exception;

    public boolean deleteSearchResult(InputQueryToSolr inputQuery)
            throws Exception;

    public PoliciesForSolrQueryResp lmRetrievePoliciesForSolrQuery(PoliciesForSolrQueryReq policiesForSolrQueryRequest)
            throws Exception;

}
