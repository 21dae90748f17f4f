/*
 * Turns a CIReqParamObj into a data browse request for CI reports and shapes the browse reply into
 * JSON. getBrowseRequest builds two queries over the same keyword filter: a count aggregate and a
 * faceted data query. The facet set of the data query depends on whether the DATA_TYPE facet
 * selects files, emails, both or neither. It records file and email flags on fields declared
 * outside this class, and getDrillPathDisplay later reads the email flag when naming the client
 * drill level. getBrowseResponse lets the parent fill a ClientResp and then adds the display drill
 * path before converting it to JSON.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.databrowse.AggrType;
import telnerex.msgs.web.databrowse.AggregateParam;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.model.ClientResp;
import telnerex.web.facets.FacetNavigatorInfo;
import telnerex.web.facets.FacetTypeConstants;
import telnerex.web.reports.ReportRequestDeserializer;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CIFacetRequestBuilder extends BrowseRequestBuilder
{

    private Logger logger = LoggerFactory.getLogger(CIFacetRequestBuilder.class);
    /**
     * List used to set order of drill down in data browse
     */
    public static List<String> groupingOrderList = new ArrayList<String>();

    @Override
    public CVSearchReq getSearchRequest(Object requestObj, String componentReq, boolean isSearchResultsExport) throws Exception
    {
        return null;
    }

    @Override
    public BrowseRequest getBrowseRequest(final Object reqObj) throws UnsupportedEncodingException, ParseException
    {
        BrowseRequest req = null;
        CIReqParamObj oCIReqParamObj = ((CIReqParamObj)reqObj);
        // Stores the custom buckets and fixes the component to "eDiscovery" on fields that are not
        // declared here, so other calls on the same instance see them.
        customBucteksReq = oCIReqParamObj.getCustom();
        List<String> facetRequestList = new ArrayList<String>();
        componentReq = "eDiscovery";
        List<Query> queryList = null;
                req = new BrowseRequest();
                req.setOpType(BrowseOperation.Reports);
                // The browse covers the whole tree through the wildcard path constant.
                String browsePath = CIConstants.CI_BROWSE_PATH;
                BrowsePath bpath = new BrowsePath();
                bpath.setPath(browsePath);
                req.setPaths(CVCoreUtil.createList(bpath));

                // One keyword criterion, joined with AND, is shared by both queries below, so the
                // count and the facet results describe the same set of matches.
                FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
                filt.setField(FilteredBrowseField.Contains_File);
                filt.setValues(CVCoreUtil.createList(oCIReqParamObj.getSearchKeyword()));
                Criteria criterion = new Criteria();
                criterion.setConnector(LogicalOperator.AND);
                criterion.setCriteria(filt);

                queryList = new ArrayList<Query>();
                
                // Counts the matching items over the FileName field, under the query id
                // "Aggregate".
                Query countQuery = new Query();
                countQuery.setType(QueryType.AGGREGATE);
                countQuery.setQueryId(CIConstants.AGGREGATE_QUERY_ID);
                countQuery.setWhereClause(CVCoreUtil.createList(criterion));
                AggregateParam aggParam = new AggregateParam();
                aggParam.setAggrType(AggrType.COUNT);
                aggParam.setField(FilteredBrowseField.FileName);
                countQuery.setAggrParam(aggParam);
                queryList.add(countQuery);

                // The requested facet name, the facet paging and the chart "others" setting decide
                // which facets are asked for.
                FacetRequests facetRequests = getFacetRequests(oCIReqParamObj.getCIFacetReqName(), oCIReqParamObj.getFacetsPaging(),
                                oCIReqParamObj.getChartOthers());
            List<FacetInfo> facetInfoLst = facetRequests.getFacetRequest();
            for (FacetInfo facetInfo : facetInfoLst)
            {

                facetRequestList.add(facetInfo.getName());
                // Only the DATA_TYPE facet is scanned. A string parameter named "1" marks files
                // and one named "2" marks email; other values leave the flags unchanged.
                if (facetInfo.getName().equalsIgnoreCase("DATA_TYPE"))
                {
                    List<StringParameter> spList = facetInfo.getStringParameter();
                    for (StringParameter sp : spList)
                    {
                        if (sp.getName().equalsIgnoreCase(CIConstants.File))
                        {
                            isFile = true;
                        }
                        else if (sp.getName().equalsIgnoreCase(CIConstants.Email))
                        {
                            isEmail=true;
                        }
                    }

                }

            }
            // Choosing the facet set: if DATA_TYPE has parameters "1" and "2", both flags are true
            // and the default list is used. With only "2", the email list is used. With neither,
            // the default list is used again.
            if (isFile && isEmail || (!isFile && !isEmail))
            {
                addToFacetInfoList(facetRequestList, facetInfoLst, CommonUtil.getDefaultFacetsToShowList());
            }
            else
            if(isEmail)
            {
                addToFacetInfoList(facetRequestList, facetInfoLst, CommonUtil.getEmailFacetsToShowList());
            }
            else
            if(isFile)
            {
                addToFacetInfoList(facetRequestList, facetInfoLst, CommonUtil.getFileFacetsToShowList());
            }
            // The list is set back on facetRequests after it has been passed to
            // addToFacetInfoList, so the data query carries the resulting list.
            facetRequests.setFacetRequest(facetInfoLst);
                Query facetQuery = new Query();
                facetQuery.setType(QueryType.DATA);
                facetQuery.setQueryId("dataQuery");
                facetQuery.setWhereClause(CVCoreUtil.createList(criterion));
                facetQuery.setIsFacet(1);
                facetQuery.setFacetRequests(facetRequests);
            // Without a data table, page number and page size are both passed as 0, while the sort
            // column and direction are still passed on.
            if (oCIReqParamObj.isShowDataTable())
                facetQuery.setDataParam(createDataPagingParam(oCIReqParamObj.getPageNo().intValue(), oCIReqParamObj.getPageSize().intValue(), oCIReqParamObj.getiSortCol(),
                        oCIReqParamObj.getSortDir()));
                else
                facetQuery.setDataParam(createDataPagingParam(0, 0, oCIReqParamObj.getiSortCol(), oCIReqParamObj.getSortDir()));
                queryList.add(facetQuery);
                req.setQueries(queryList);
            GenericEntity genEntity = new GenericEntity();
            // The cloud id from the request becomes the content indexing cluster id of the entity
            // being browsed.
            genEntity.setContentIndexingClusterId(oCIReqParamObj.getCloudId());
            req.setEntity(genEntity);

        logger.info("DataBrowse Request Formed returning to Handler");
        return req;
    }
    
    /**
     * set all the other facets available in session along with the current request
     * 
     * @param facetInfoList
     *            - List of FacetInfo
     */
    public List<FacetInfo> requestForOtherFacet(final List<FacetInfo> facetInfoList)
    {
        // Reads the facet list saved in the session under "FACET_LIST". The cast is unchecked, so
        // any other element type stored there fails only when an element is used.
        List<FacetInfo> facteInforFromSession = (List<FacetInfo>)session.getAttribute("FACET_LIST");
        // if the session exists
        if (facteInforFromSession != null)
        {
            List<FacetInfo> respFacets = facteInforFromSession;
            for (FacetInfo facetInfo : respFacets)
            {
                // Names are compared ignoring case. Because each added facet joins facetInfoList,
                // a name repeated in the session list is added only once.
                boolean notFound = true;
                for (FacetInfo reqFacetInfo : facetInfoList)
                {
                    if (reqFacetInfo.getName().equalsIgnoreCase(facetInfo.getName()))
                    {
                        notFound = false;
                        break;
                    }
                }
                if (notFound)
                {
                    // The added facet carries only its name, with no parameters, so it is
                    // requested without any filter of its own.
                    FacetInfo facetToReq = new FacetInfo();
                    facetToReq.setName(facetInfo.getName());
                    facetInfoList.add(facetToReq);
                }
            }
        }
        // The list passed in is changed in place and also returned.
        return facetInfoList;
    }

    @Override
    protected JsonObject getBrowseResponse(final Object oRequest, final String componentReq, final ReportRequestDeserializer deserializer,
            final BrowseRequest browseRequest, final Locale locale, final Boolean isExport) throws Exception
    {
        JsonObject jsonResponse = null;
        String cacheKey = "ciReportBrowse_";

        CIReqParamObj reqObject = (CIReqParamObj)oRequest;
        ClientResp oClientResp = new ClientResp();
        // The parent fills oClientResp from the browse request; this method only adds to it
        // afterwards.
        super.getBrowseResponse(reqObject, componentReq, deserializer, browseRequest, locale, oClientResp);
        // The drill path is worked out from the request's filters, its grouping and its table
        // flags; the last argument is always false here.
        oClientResp.addData("drillPath", getDrillPathDisplay(reqObject.getDrillPath(), reqObject.getGroupBy(), reqObject.isShowDataTable(), reqObject.isStatsTable(),
                reqObject.isServiceCallReq(), false));
        jsonResponse = (JsonObject) CVCoreUtil.toJsonTree(oClientResp);
        return jsonResponse;
    }

    @Override
    protected JsonObject getSearchResponse(final Object oRequest, final ReportRequestDeserializer deserializer, final CVSearchReq searchRequest,
            final Locale locale) throws Exception
    {
        return null;
    }
    
    @Override
    protected LinkedHashMap<String, String> getDrillPathDisplay(final ArrayList<String> filterNameLst, final String currentGrpBy, final boolean isDataTable,
            final boolean isStatsTable, final boolean viaWs, final boolean isFla)
    {
        LinkedHashMap<String, String> drillPath = super.getDrillPathDisplay(filterNameLst, currentGrpBy, isDataTable, isStatsTable, viaWs, isFla);
        FacetNavigatorInfo facetNavInfo=null;
        // Only the CLIENTID grouping gets extra handling; every other grouping keeps the parent's
        // map as is.
        if(currentGrpBy.equalsIgnoreCase("CLIENTID"))
        {
            FacetTypeConstants facetConst = new FacetTypeConstants(locale);
            // Adds the client level when the parent left it out, or whenever no filter names were
            // given. The display name comes from the navigator info, which depends on the email
            // flag set in getBrowseRequest.
            if(!drillPath.containsKey(currentGrpBy) || filterNameLst == null)
            {
                facetNavInfo= facetConst.getNavigatorInfo(currentGrpBy,isEmail,locale,false);
                drillPath.put(currentGrpBy, facetNavInfo.getDisplayName());
            }
        }
        return drillPath;
    }

}
