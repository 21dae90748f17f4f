/*
 * Translates a super-search input into a CVSearchReq and stores it on the content-indexing
 * SearchRequest. populate runs the inner converter against the same SearchInputImpl and
 * SearchContext in two passes. messageConverter builds the base request from the flat input
 * fields: the file, email, common and entity filter groups, the discovery, security and
 * client-group filters, the keyword, the CI server, the processing parameters and the site mode.
 * getAdvancedSearchGroup then builds a separate group from the structured file, email and FQL
 * criteria. merge appends that group's filter lists onto the base group and copies its raw-query
 * settings. Each flat-input group is built the same way: candidate FieldValues are made, nulls
 * from unset inputs are dropped, and a group left with no filters is omitted.
 */
package telnerex.features.supersearch;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.cte.component.ValidationException;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.DM2.CriteriaValue;
import telnerex.msgs.DM2.InterOperator;
import telnerex.msgs.DM2.IntraOperator;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.CIServer;
import telnerex.msgs.DM2ContentIndexing.CVDiscoveryFilter;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchKeyword;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CVSearchType;
import telnerex.msgs.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.DM2ContentIndexing.DiscoveryOptions;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.Modifier;
import telnerex.msgs.DM2ContentIndexing.ModifierType;
import telnerex.msgs.DM2ContentIndexing.ModifierValue;
import telnerex.msgs.DM2ContentIndexing.SearchMode;
import telnerex.msgs.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.DM2ContentIndexing.SiteMode;
import telnerex.msgs.DM2ContentIndexing.UserInfo;
import telnerex.msgs.DM2ContentIndexing.ValueDataType;
import telnerex.msgs.DM2ContentIndexing.ValueType;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Holds the input and context that the non-static inner converter reads directly; both are set
 * once in the constructor.
 */
public class DM290StructureConverter
{

    private SearchInputImpl input;

    /**
     * Supplies the job type, the application item (its backupset, client and application ids), the
     * mailbox, the app-group hierarchy and the runtime context used during conversion.
     */
    private SearchContext context;

    public DM290StructureConverter(SearchContext cntx, SearchInputImpl input)
    {
        this.context = cntx;
        this.input = input;
    }

    /**
     * The order matters: messageConverter must run first, because it creates the CVSearchReq and
     * its advanced search group, which getAdvancedSearch returns and merge writes into. A fresh
     * converter is created on each call, so no converter state carries over between requests.
     */
    void populate(SearchRequest req)
    {
        OldSearchConverterToNewMsg converter = new OldSearchConverterToNewMsg();
        converter.messageConverter();

        // Returns the request that messageConverter built just above; its advanced search group is
        // already set.
        CVSearchReq advancedSearchReq = converter.getAdvancedSearch();
        CvAdvancedSearchGroup advsearchGroup = converter.getAdvancedSearchGroup();
        merge(advancedSearchReq, advsearchGroup);
        req.setSearchReq90(advancedSearchReq);

    }

    /**
     * Non-static so it can read the enclosing input and context; its only state is the
     * advancedSearch request that messageConverter builds.
     */
    class OldSearchConverterToNewMsg
    {

        /**
         * Used as the second bound of single-sided date ranges: a less-than date becomes the pair
         * ("0", date) and a greater-than date becomes (date, "0").
         */
        private final static String ZeroString = "0";

        /**
         * Null until messageConverter runs; after that it holds the most recently built request.
         */
        private CVSearchReq advancedSearch;

        public CVSearchReq getAdvancedSearch()
        {
            return advancedSearch;
        }

        /**
         * Builds the base request in place: filter groups from the flat inputs, discovery filters,
         * security and client-group filters, the keyword and the backupset, then the CI server,
         * the processing info with its query parameters, and finally the site mode and user.
         */
        private void messageConverter()
        {

            advancedSearch = new CVSearchReq();
            CvAdvancedSearchGroup advsearchgroup = new CvAdvancedSearchGroup();

            // Each group builder returns null when none of its inputs are set, so with no file
            // criteria the file filter list stays empty instead of holding a null entry.
            CVSearchGroup filterfilelist = getFileFilterList(GroupName.File);
            if (filterfilelist != null)
            {
                advsearchgroup.getFileFilter().add(filterfilelist);

            }

            CVSearchGroup filteremaillist = getEmailFilterList(GroupName.Email);
            if (filteremaillist != null)
            {
                advsearchgroup.getEmailFilter().add(filteremaillist);

            }

            CVSearchGroup filtercommonlist = getCommonFilterList(GroupName.Common);
            if (filtercommonlist != null)
            {
                advsearchgroup.getCommonFilter().add(filtercommonlist);
            }

            // Entity filters go into the common filter list, after the common group when both
            // exist.
            CVSearchGroup CIEntityfilterlist = getEntitiesGroup(GroupName.Entities);
            if (CIEntityfilterlist != null)
            {
                advsearchgroup.getCommonFilter().add(CIEntityfilterlist);
            }

            // Each discovery filter ORs the given names against one SearchField. A null filter,
            // which comes from an empty list or a single empty string, is skipped by
            // addDiscoveryFilter.
            addDiscoveryFilter(advsearchgroup, getDiscoveryFilter(input.getOwnerGroupList(), SearchField.userGroup));
            addDiscoveryFilter(advsearchgroup, getDiscoveryFilter(input.getOwnerList(), SearchField.domainUsers));
            addDiscoveryFilter(advsearchgroup,
                    getDiscoveryFilter(input.getFileAccessList(), SearchField.accesibleUserGroup));
            // The security filter is set on every request, as a one-element list holding a single
            // Offline group.
            advsearchgroup.setGalaxyFilter(getCVGalaxySecurityGroups());

            // getClientGroups returns null rather than an empty list when the input names no
            // client groups.
            advsearchgroup.setClientGroups(getClientGroups()); // client group filter converter
            CVSearchKeyword keyword = new CVSearchKeyword();
            keyword.setKeyword(input.getContentString());
            // The whole content string goes into a single keyword, with FTAny as its intra-keyword
            // operator.
            keyword.setKeywordIntraOperator(IRBooleanOperator.FTAny);
            advsearchgroup.setCvSearchKeyword(keyword);

            // Set here from the input; replaced further down when the input's id is positive.
            advsearchgroup.getBackupset().setBackupsetId(input.getBackupsetId());
            advancedSearch.setAdvSearchGrp(advsearchgroup);

            // Exactly one CI server entry is added, taken from the engine selected in the input.
            advancedSearch.getListOfCIServer().add(getCIServerInformation());
            advancedSearch.setSearchProcessingInfo(getProcessingInfo());
            // One MODE/ANY literal value type is built here, and all six query parameters below
            // share that same instance.
            Modifier modifier = buildModifier(ModifierType.MODE, ModifierValue.ANY, ValueDataType.literal);
            ValueType vt = buildValueType(ValueDataType.literal, modifier);

            // ===== adding more search parameters to search request
            SearchParameters searchparam = new SearchParameters();
            // Each parameter is a name/value pair appended to the processing info's query
            // parameter list; sort field, sort style and language pass through unchanged.
            searchparam.setParam("SORTFIELD");
            searchparam.setValue(input.getSortBy());
            searchparam.setValtype(vt);
            advancedSearch.getSearchProcessingInfo().getQueryParams().add(searchparam);

            searchparam = new SearchParameters();
            searchparam.setParam("SORT_STYLE");
            searchparam.setValue(input.getSortDirection());
            searchparam.setValtype(vt);
            advancedSearch.getSearchProcessingInfo().getQueryParams().add(searchparam);

            searchparam = new SearchParameters();
            searchparam.setParam("LANGUAGE");
            searchparam.setValue(input.getLanguage());
            searchparam.setValtype(vt);
            advancedSearch.getSearchProcessingInfo().getQueryParams().add(searchparam);

            searchparam = new SearchParameters();
            searchparam.setParam("ENABLE_LEMMATIZATION");
            // Booleans are sent as the strings On and Off, so an enabled lemmatization gives
            // ENABLE_LEMMATIZATION=On.
            searchparam.setValue((input.getLemmatization() ? "On" : "Off"));
            searchparam.setValtype(vt);
            advancedSearch.getSearchProcessingInfo().getQueryParams().add(searchparam);

            searchparam = new SearchParameters();
            searchparam.setParam("ENABLE_SYNONYM");
            searchparam.setValue((input.getSynonymSearch() ? "On" : "Off"));
            searchparam.setValtype(vt);
            advancedSearch.getSearchProcessingInfo().getQueryParams().add(searchparam);

            searchparam = new SearchParameters();
            searchparam.setParam("EXPAND_GROUP");
            searchparam.setValue((input.isExpandUsergroup() ? "On" : "Off"));
            searchparam.setValtype(vt);
            advancedSearch.getSearchProcessingInfo().getQueryParams().add(searchparam);

            // =======Pass Backupset id in root of message

            if (input.getBackupsetId() > 0)
            {
                // When the input carries a positive backupset id, the backupset id of the
                // context's application item is written over the one set earlier.
                advancedSearch.getAdvSearchGrp().getBackupset().setBackupsetId(context.getAppIdItem().getBackupsetId());
            }

            // ===== Adding the role of current user
            final List<String> ownergroupinput = input.getOwnerGroupList();
            // End-user mode needs both the runtime end-user flag and at least one owner group, and
            // the first owner group is sent as the user name. Otherwise the request runs in
            // Compliance mode under the logged-in CommCell user.
            if (RuntimeContext.instance().isEndUserEnabled() && ownergroupinput.size() > 0)
            {
                advancedSearch.setMode(SiteMode.EndUser);
                final UserInfo userinfo = new UserInfo();
                userinfo.setUserName(ownergroupinput.get(0));
                advancedSearch.setUserInformation(userinfo);
            }
            else
            {
                advancedSearch.setMode(SiteMode.Compliance);
                advancedSearch.setUserInformation(getUserInfo());
            }

        }

        /**
         * A null-tolerant append, so callers can pass getDiscoveryFilter's result straight in.
         */
        private void addDiscoveryFilter(CvAdvancedSearchGroup advsearchgroup, CVDiscoveryFilter filters)
        {
            if (filters != null)
                advsearchgroup.getDiscoveryFilter().add(filters);

        }

        /**
         * Wraps each client group id from the input in a ClientGroupEntity, keeping the input
         * order. Returns null when there are none, so the group field stays unset.
         */
        private List<ClientGroupEntity> getClientGroups()
        {
            List<ClientGroupEntity> clientgrps = new ArrayList<ClientGroupEntity>();
            for (Integer id : input.getClientGroups())
            {
                ClientGroupEntity entity = new ClientGroupEntity();
                entity.setClientGroupId(id);
                clientgrps.add(entity);
            }

            if (clientgrps.size() > 0)
                return clientgrps;
            else
                return null;
        }

        /**
         * Returns null when owners is empty or holds exactly one zero-length string; a single
         * string of spaces is not trimmed here and does produce a filter. Otherwise it builds one
         * FieldValue holding every owner name, ORed together with a MODE/ANY literal value type,
         * inside a filter whose inter-filter operator is FTOr and whose mode is All.
         */
        private CVDiscoveryFilter getDiscoveryFilter(List<String> owners, SearchField field)
        {

            if (owners.size() == 0
                    || (owners.size() == 1 && owners.get(0).length() == 0))
            {
                return null;
            }

            final CVDiscoveryFilter filters = new CVDiscoveryFilter();
            filters.setInterFilterOP(IRBooleanOperator.FTOr);
            filters.setMode(DiscoveryOptions.All);

            final Modifier modifier = buildModifier(ModifierType.MODE, ModifierValue.ANY, ValueDataType.literal);
            final ValueType vt = buildValueType(ValueDataType.literal, modifier);
            FieldValue value = new FieldValue();
            value.setIntraFieldOp(IRBooleanOperator.FTOr);
            // The index field name is the SearchCriteriaDef annotation text of the matching
            // SearchField constant, found by scanning every constant. A reflection failure on a
            // constant moves on to the next one, and if nothing matches, the FieldValue keeps no
            // field name.
            for (SearchField sf : SearchField.values())
            {
                try
                {
                    final SearchCriteriaDef annotation = sf.getClass().getField(sf.name())
                            .getAnnotation(SearchCriteriaDef.class);

                    if (sf == field)
                    {
                        value.setField(annotation.text());
                        break;
                    }

                }
                catch (final Exception e)
                {
                    continue;
                }
            }
            value.getFieldValues().setValues(owners);
            value.getFieldValues().setValtype(vt);
            filters.getFilters().add(value);
            return filters;
        }

        private CIServer getCIServerInformation()
        {
            CIServer ciserver = new CIServer();
            CIEngineSelection selectedCIEngine = input.getSelectedCIEngine();
            // cloudID is the engine id narrowed to int, while engineID carries the same id as a
            // decimal string; engine 7 gives cloudID 7 and engineID "7".
            ciserver.setCloudID((int) selectedCIEngine.getCiEngineId());
            ciserver.setEngineID(String.valueOf(selectedCIEngine.getCiEngineId()));
            ciserver.setEngineName(selectedCIEngine.getCiEngineName());
            ciserver.setIsUnity(selectedCIEngine.getUnityServerSelected());

            return ciserver;
        }

        /**
         * Builds the Common group from the backup time window, the CI job id, the tags and the CI
         * state, with all filters ANDed. Returns null when every candidate is null.
         */
        private CVSearchGroup getCommonFilterList(GroupName type)
        {
            CVSearchGroup group = new CVSearchGroup();
            group.setGroupId(EnumUtil.getEnumValue(type));
            group.setGroupIdentifier(type);
            group.setInterGroupOP(IRBooleanOperator.FTAnd);
            CVSearchFilter commonfilter = new CVSearchFilter();
            commonfilter.setInterFilterOP(IRBooleanOperator.FTAnd);
            List<FieldValue> selectedFilters = new ArrayList<FieldValue>();
            // A backup time window whose two ends are both zero produces no filter, whichever
            // getFieldValue overload handles it.
            selectedFilters.add(getFieldValue(input.getFromTime(), input.getToTime(), "BACKUPTIME"));
            // Job type id 53 selects the CIJOBID index field for the job id; every other job type
            // uses JOBID.
            if (context.getJob().getJobTypeName().getId() == 53)
            {
                selectedFilters.add(getFieldValue(input.getCIJobId(), "CIJOBID"));
            }
            else
            {
                selectedFilters.add(getFieldValue(input.getCIJobId(), "JOBID"));
            }
            // ----- get tag list converter ------ //
            try
            {
                // A failure while building tags is wrapped in a ValidationException, which is
                // printed and swallowed, so the remaining common filters are still built.
                FieldValue fv = getFieldValue(input.getTags(), "TAGS");
                if (fv != null)
                {
                    // either/or based on the tag options selection
                    fv.setIntraFieldOp(((input.getOptions() & 0x600) > 0) ? IRBooleanOperator.FTNot
                            : IRBooleanOperator.FTOr);
                    selectedFilters.add(fv);
                }
            }
            catch (Exception exception)
            {
                try {
                    throw new ValidationException(exception.getMessage());
                } catch (ValidationException e) {
                    e.printStackTrace();
                }
            }
            // INVALID means no CI-state filter. Each other option maps to a fixed list of state
            // codes under CISTATE, and OFFLINE_CI_ALL is the union of the success, error and
            // skipped lists. An option outside these four leaves field null, and
            // getSelectedFilters then drops it.
            if (input.getAdvancedSearchInput().getCIStateSearchOption() != SearchContext.SearchByJobOptions.INVALID)
            {

                FieldValue field = null;

                if (input.getAdvancedSearchInput().getCIStateSearchOption() == SearchContext.SearchByJobOptions.OFFLINE_CI_SUCCESS)
                {
                    field = getFieldValue((List<String>) Arrays.asList("0", "1", "12", "13", "14", "15", "1014"),
                            "CISTATE");
                }
                else if (input.getAdvancedSearchInput().getCIStateSearchOption() == SearchContext.SearchByJobOptions.OFFLINE_CI_ERROR)
                {
                    field = getFieldValue((List<String>) Arrays.asList("2", "16", "1016", "2016"), "CISTATE");
                }
                else if (input.getAdvancedSearchInput().getCIStateSearchOption() == SearchContext.SearchByJobOptions.OFFLINE_CI_SKIPPED)
                {
                    field = getFieldValue((List<String>) Arrays.asList("17"), "CISTATE");
                }
                else if (input.getAdvancedSearchInput().getCIStateSearchOption() == SearchContext.SearchByJobOptions.OFFLINE_CI_ALL)
                {
                    field = getFieldValue((List<String>) Arrays.asList("0", "1", "12", "13", "14", "15", "1014", "2",
                            "16", "1016", "2016", "17"), "CISTATE");
                }
                selectedFilters.add(field);
            }

            // The nulls left by unset inputs are removed here, and the whole group is suppressed
            // only when nothing remains.
            selectedFilters = getSelectedFilters(selectedFilters);
            if (selectedFilters.size() == 0)
                return null;
            commonfilter.setFilters(selectedFilters);
            group.setFilter(commonfilter);
            return group;
        }

        /**
         * Builds the Entities group, one ANDed filter per entity map entry with the entry key as
         * the field name. messageConverter adds this group to the common filter list.
         */
        private CVSearchGroup getEntitiesGroup(GroupName type)
        {
            CVSearchGroup group = new CVSearchGroup();
            group.setGroupId(EnumUtil.getEnumValue(type));
            group.setGroupIdentifier(type);
            group.setInterGroupOP(IRBooleanOperator.FTAnd);
            final CVSearchFilter commonfilter = new CVSearchFilter();
            commonfilter.setInterFilterOP(IRBooleanOperator.FTAnd);
            List<FieldValue> selectedFilters = new ArrayList<FieldValue>();

            for (Map.Entry<String, String> thisEntity : input.getEntityGroup().entrySet())
            {
                // String.split takes ";," as a regex matching that exact two-character sequence,
                // so "a;,b" gives [a, b] while "a;b" stays a single value.
                selectedFilters.add(getFieldValue(Arrays.asList(thisEntity.getValue().split(";,")), thisEntity.getKey()));
            }

            selectedFilters = getSelectedFilters(selectedFilters);
            if (selectedFilters.size() == 0)
                return null;
            commonfilter.setFilters(selectedFilters);
            group.setFilter(commonfilter);
            return group;
        }

        private UserInfo getUserInfo()
        {
            UserInfo userinfo = new UserInfo();
            // The user name comes from the CommCell runtime context bound to this search's
            // context; it is used for Compliance mode.
            userinfo.setUserName(CommCellRuntimeContext.instance(context.getContext()).getUserName());
            return userinfo;
        }

        /**
         * Produces a single Offline security group with one client entry per client id, and each
         * entry lists every application id as a string app type group.
         */
        private List<CVGalaxySecurityGroup> getCVGalaxySecurityGroups()
        {

            List<CVGalaxySecurityGroup> CVGalaxySecuritygroup = new ArrayList<CVGalaxySecurityGroup>();
            List<Integer> clientids = null;
            List<Integer> appIds = input.getIDAs();
            try
            {
                clientids = input.getClients();
            }
            catch (Exception exception)
            {
                try {
                    throw new ValidationException(exception.getMessage());
                } catch (ValidationException e) {
                    e.printStackTrace();
                }
            }

            // A missing or empty client list, including one lost to an exception from getClients,
            // falls back to a single client id 0, so the loop below emits at least one client
            // entry.
            if (clientids == null || clientids.size() == 0)
            {
                clientids = new ArrayList<Integer>();
                clientids.add(new Integer(0));
            }

            // End users searching without a mailbox also get the client of the application item
            if (RuntimeContext.instance().isEndUserEnabled() && context.getMailBox() == null)
            {
                // addAgentForMailBox may rewrite appIds in place before the loop below reads it,
                // and the application item's client id is then appended to the client list. Any
                // failure is printed, and the lists keep whatever changes were made before it.
                try
                {
                    addAgentForMailBox(appIds);
                    clientids.add(context.getAppIdItem().getClientId());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            CVGalaxySecurityGroup galaxysecuritygroupwithvcguid = new CVGalaxySecurityGroup();
            // Every client receives the same app ids as strings: with clients [3, 5] and appIds
            // [33, 45], both clients get app type groups ["33", "45"].
            for (final Integer clientid : clientids)
            {
                final CVGalaxySecurityClient galaxysecurityclient = new CVGalaxySecurityClient();
                galaxysecurityclient.setClientId(clientid);

                boolean bOnlineIndex = false; // Flag to Indicate inclusion/exclusion of Online CI appgroup
                for (final Integer appid : appIds)
                {
                    if (bOnlineIndex == false && !GUIMessage.APPGRP_ONLINE_CI.isIdExists(appid))
                        bOnlineIndex = true;
                    galaxysecurityclient.getAppTypeGroups().add(appid.toString());

                }

                galaxysecuritygroupwithvcguid.getClients().add(galaxysecurityclient);
            }

            galaxysecuritygroupwithvcguid.setSearchType(CVSearchType.Offline);
            CVGalaxySecuritygroup.add(galaxysecuritygroupwithvcguid);

            return CVGalaxySecuritygroup;
        }

        /**
         * Changes the caller's list in place. When context.isPre70Search() is true, it appends the
         * application item's id. Otherwise it replaces the whole list with the app type ids of the
         * hierarchy group found for that application id.
         */
        private void addAgentForMailBox(List<Integer> appIds)
        {

            if (context.isPre70Search())
            {
                appIds.add(context.getAppIdItem().getApplicationId());
            }
            else
            {
                AppGroupDef appgrp = context
                        .APPGROUP_HIERARCHY.findGroup(context.getAppIdItem().getApplicationId());
                List<Integer> allowedapptypes = new ArrayList<Integer>();
                allowedapptypes.addAll(appgrp.getApptypeIds());
                appIds.clear();
                appIds.addAll(allowedapptypes);
            }
        }

        /**
         * Builds the Email group from the received-time window and the from, to, cc, bcc, subject
         * and attachment-name inputs; each input goes through the getFieldValue overload that
         * matches its type. All filters are ANDed, and the group is null when none are set.
         */
        private CVSearchGroup getEmailFilterList(GroupName type)
        {
            CVSearchGroup group = new CVSearchGroup();
            group.setGroupId(EnumUtil.getEnumValue(type));
            group.setGroupIdentifier(type);
            group.setInterGroupOP(IRBooleanOperator.FTAnd);
            CVSearchFilter emailfilter = new CVSearchFilter();
            emailfilter.setInterFilterOP(IRBooleanOperator.FTAnd);
            List<FieldValue> selectedFilters = new ArrayList<FieldValue>();

            selectedFilters.add(getFieldValue(input.getReceiveFromDate(), input.getReceiveToDate(),
                    "EMAIL_RECEIVED_TIME"));
            selectedFilters.add(getFieldValue(input.getFrom(), "EMAIL_FROM"));
            selectedFilters.add(getFieldValue(input.getTo(), "EMAIL_TO"));
            selectedFilters.add(getFieldValue(input.getCC(), "EMAIL_CC"));
            selectedFilters.add(getFieldValue(input.getBCC(), "EMAIL_BCC"));
            selectedFilters.add(getFieldValue(input.getSubject(), "EMAIL_SUBJECT"));
            selectedFilters.add(getFieldValue(input.getAttachmentName(), "EMAIL_ATTACHMENTNAME"));

            // Add the filter which all are selected in the filter criteria
            selectedFilters = getSelectedFilters(selectedFilters);
            if (selectedFilters.size() == 0)
                return null;
            emailfilter.setFilters(selectedFilters);
            group.setFilter(emailfilter);
            return group;
        }

        /**
         * Returns null for an empty list or for a single entry that is blank after trimming. The
         * values are ORed. CISTATE gets no data type or modifier from this method; every other
         * field is typed literal with a MODE/ANY modifier.
         */
        private FieldValue getFieldValue(List<String> value, String fieldname)
        {
            if (value.size() == 0 || (value.size() == 1 && value.get(0).trim().length() == 0))
            {
                return null;
            }

            FieldValue fv = new FieldValue();
            fv.setField(fieldname);
            fv.setIntraFieldOp(IRBooleanOperator.FTOr);
            fv.getFieldValues().setValues(value);

            if (!fieldname.equals("CISTATE"))
            {
                setModifier(fv, ValueDataType.literal);
            }

            return fv;
        }

        /**
         * Builds the File group from the size range, the modified-time window, the search folder
         * (as CI_URL) and the name pattern (as EMAIL_SUBJECT), all ANDed.
         */
        private CVSearchGroup getFileFilterList(GroupName type)
        {

            CVSearchGroup group = new CVSearchGroup();
            group.setGroupId(EnumUtil.getEnumValue(type));
            group.setGroupIdentifier(type);
            group.setInterGroupOP(IRBooleanOperator.FTAnd);
            CVSearchFilter filefilter = new CVSearchFilter();
            filefilter.setInterFilterOP(IRBooleanOperator.FTAnd);

            List<FieldValue> selectedFilters = new ArrayList<FieldValue>();

            // The size bounds are multiplied by 1024 as longs before becoming strings: min 2 and
            // max 10 give SIZEINKB values "2048" and "10240", and both zero drops the filter.
            selectedFilters.add(getFieldValue(String.valueOf(input.getSizeRangeMin() * 1024L),
                    String.valueOf(input.getSizeRangeMax() * 1024L), "SIZEINKB"));
            selectedFilters.add(getFieldValue(input.getModifiedFromDate(), input.getModifiedToDate(), "MODIFIEDTIME"));
            selectedFilters.add(getFieldValue(input.getFileSearchFolder(), "CI_URL"));
            selectedFilters.add(getFieldValue(input.getNamePattern(), "EMAIL_SUBJECT"));

            selectedFilters = getSelectedFilters(selectedFilters);
            if (selectedFilters.size() == 0)
                return null;
            filefilter.setFilters(selectedFilters);
            group.setFilter(filefilter);
            return group;
        }

        /**
         * Keeps the non-null filters in their original order, in a new list, so the argument list
         * is not changed.
         */
        private List<FieldValue> getSelectedFilters(List<FieldValue> filters)
        {
            List<FieldValue> selectedfilters = new ArrayList<FieldValue>();
            for (FieldValue filter : filters)
            {
                if (filter != null)
                    selectedfilters.add(filter);
            }
            return selectedfilters;
        }

        /**
         * A datetime range: returns null only when both bounds are 0; otherwise the values are
         * [min, max] as decimal strings, so min 0 and max 1700 give ["0", "1700"]. The value type
         * is replaced by a datetime one holding a RANGE/NONE modifier.
         */
        private FieldValue getFieldValue(Integer min, Integer max, String fieldname)
        {
            if (max == 0 && min == 0)
                return null;
            FieldValue fv = new FieldValue();
            fv.setField(fieldname);
            fv.getFieldValues().getValues().add(min.toString());
            fv.getFieldValues().getValues().add(max.toString());

            setModifier(fv, ValueDataType.datetime, true, false);
            return fv;
        }

        /**
         * An integral range: both strings are parsed with Integer.parseInt, so each must be a
         * decimal int, and both zero gives null. The values keep their string form, the existing
         * value type is switched to integral, and a RANGE/NONE modifier is added to it.
         */
        private FieldValue getFieldValue(String min, String max, String fieldname)
        {
            if (Integer.parseInt(min) == 0 && Integer.parseInt(max) == 0)
                return null;
            FieldValue fv = new FieldValue();
            fv.setField(fieldname);
            fv.getFieldValues().getValues().add(min);
            fv.getFieldValues().getValues().add(max);
            setModifier(fv, ValueDataType.integral, false, true);

            return fv;
        }

        /**
         * Splits on any ';' or ',' character, so "a;b,c" gives [a, b, c], and an empty string
         * gives null. The values are ORed and typed by setModifier without a range.
         */
        private FieldValue getFieldValue(String propertyValue, String searchIndexTag, ValueDataType type)
        {
            if (!(propertyValue.length() > 0))
                return null;

            List<String> values = Arrays.asList(propertyValue.split("[;,]"));
            FieldValue fv = new FieldValue();

            fv.setField(searchIndexTag);
            fv.setIntraFieldOp(IRBooleanOperator.FTOr);
            fv.getFieldValues().setValues(values);
            setModifier(fv, type);
            return fv;
        }

        private FieldValue getFieldValue(String propertyValue, String searchIndexTag)
        {
            return getFieldValue(propertyValue, searchIndexTag, ValueDataType.literal);
        }

        /**
         * The non-range case: literal fields get a MODE/ANY modifier, while other data types get a
         * bare modifier that carries only the data type.
         */
        private void setModifier(FieldValue fv, ValueDataType indexDataType)
        {
            setModifier(fv, indexDataType, false, false);
        }

        /**
         * Date ranges replace the value type with a new one holding only the RANGE/NONE modifier.
         * Integer ranges keep the existing value type, set its data type and append that modifier.
         * Both mark the field values as a range.
         */
        private void setModifier(FieldValue fv, ValueDataType indexDataType, boolean isRangeDateQuery,
                boolean isRangeIntegerQuery)
        {
            if (isRangeDateQuery || isRangeIntegerQuery)
            {
                // Range is part of modifier value for solr. The ValueType of a field
                // should be a modifier with modifier type as set to "Range" and
                // modifier value as None.

                Modifier modifier = buildModifier(ModifierType.RANGE, ModifierValue.NONE, indexDataType);
                ValueType valuetype = buildValueType(indexDataType, modifier);
                fv.getFieldValues().setIsRange(true);
                fv.getFieldValues().getValtype().setValTyp(indexDataType);
                if (isRangeDateQuery)
                    fv.getFieldValues().setValtype(valuetype);
                else
                    fv.getFieldValues().getValtype().getModifiers().add(modifier);
            }
            else
            {
                fv.getFieldValues().getValtype().setValTyp(indexDataType);
                fv.getFieldValues().getValtype().getModifiers().add(getModifier(indexDataType));
            }
        }

        /* Setup processing information */
        public SearchProcessingInfo getProcessingInfo()
        {
            // The result offset always starts at 0, and page size and sampling come from the
            // input. Query parameters are set to null here; messageConverter adds its six
            // parameters afterwards through getQueryParams().
            SearchProcessingInfo processingInfo = new SearchProcessingInfo();

            // Setting the parameters
            processingInfo.setPageSize(input.getPageSize());
            processingInfo.setResultOffset(0L);
            processingInfo.setSampleSize(input.getSampling());
            processingInfo.setQueryParams(null);

            return processingInfo;
        }

        /**
         * Builds a fresh group from the structured criteria only, independent of messageConverter.
         * An FQL criteria switches the group to raw-query mode and uses only the first of its
         * values as the raw query; with no values, the raw query stays unset.
         */
        protected CvAdvancedSearchGroup getAdvancedSearchGroup()
        {
            CvAdvancedSearchGroup cvsearchgroup = new CvAdvancedSearchGroup();

            if (input.getFileCriteria() != null)
            {
                cvsearchgroup.setFileFilter(getFilterList(input.getFileCriteria(), GroupName.File));
            }

            if (input.getEmailCriteria() != null)
            {
                cvsearchgroup.setEmailFilter(getFilterList(input.getEmailCriteria(), GroupName.Email));
            }

            if (input.getFqlCriteria() != null)
            {
                cvsearchgroup.setIsRawQueryRequest(true);
                cvsearchgroup.setModeOfQuerying(SearchMode.rawQuery);

                if (input.getFqlCriteria().getValue().getValues(false) != null
                        && input.getFqlCriteria().getValue().getValues(false).size() > 0)
                {
                    cvsearchgroup.setRawQuery(input.getFqlCriteria().getValue().getValues(false).get(0));
                }
            }

            return cvsearchgroup;
        }

        /**
         * Each child of the top-level criteria becomes its own CVSearchGroup, joined to the others
         * by the parent's operator as mapped through getInterGroupOperator. Groups whose filter
         * ends up with no field values are dropped, so the list may be empty.
         */
        private List<CVSearchGroup> getFilterList(SearchCriteria criterias, GroupName type)
        {
            List<CVSearchGroup> cvgroups = new ArrayList<CVSearchGroup>();

            for (SearchCriteria criteria : criterias.getCriterias())
            {
                CVSearchGroup cvgroup = new CVSearchGroup();
                cvgroup.setOldCriteria(false);
                cvgroup.setGroupId(EnumUtil.getEnumValue(type));
                cvgroup.setGroupIdentifier(type);
                cvgroup.setInterGroupOP(getInterGroupOperator(criterias.getOperator()));
                cvgroup.setFilter(getCVSearchFilter(criteria));
                if (cvgroup.getFilter().getFilters().size() != 0)
                    cvgroups.add(cvgroup);
            }

            return cvgroups;
        }

        /**
         * Turns each leaf criterion into one FieldValue, and criteria with no values are skipped.
         * A null operator is replaced by AND on the criteria object itself, so the caller's input
         * is changed.
         */
        private CVSearchFilter getCVSearchFilter(SearchCriteria allCriteria)
        {
            CVSearchFilter cvsearchfilter = new CVSearchFilter();
            if (allCriteria.getOperator() == null)
            {
                allCriteria.setOperator(InterOperator.AND);
            }
            cvsearchfilter.setInterFilterOP(getInterGroupOperator(allCriteria.getOperator()));
            List<FieldValue> fieldValues = new ArrayList<FieldValue>();

            for (SearchCriteria searchCriteria : allCriteria.getCriterias())
            {

                CriteriaValue criteriaValue = searchCriteria.getValue();

                FieldValue fv = new FieldValue();

                if (criteriaValue.getValues().size() == 0)
                {
                    continue;
                }

                try
                {
                    // The index field name is the SearchCriteriaDef annotation text of the
                    // criterion's SearchField. On failure the stack trace is printed and the
                    // FieldValue keeps no field name.
                    final SearchCriteriaDef annotation = criteriaValue.getField().getClass()
                            .getField(criteriaValue.getField().name()).getAnnotation(SearchCriteriaDef.class);
                    fv.setField(annotation.text());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // BETWEEN maps to null here, so a BETWEEN criterion passes null as its intra-field
                // operator.
                fv.setIntraFieldOp(getIRBooleanOperator(criteriaValue.getOperator()));

                if ((isDateSpecificField(criteriaValue.getField()) && criteriaValue.getValues().size() > 0))
                {
                    // For BETWEEN on a date field, only the first two values are read, and null or
                    // blank ones are skipped, so a BETWEEN with one blank bound yields a single
                    // value.
                    if (criteriaValue.getOperator() == IntraOperator.BETWEEN)
                    {
                        for (int i = 0; i < 2; i++)
                        {

                            String dateValue = criteriaValue.getValues().get(i);
                            if (dateValue != null)
                                if (dateValue.trim().length() != 0)
                                    fv.getFieldValues().getValues().add(dateValue);
                        }
                    }
                    else
                    {
                        // Single-value date criteria: a null, blank or "0" date drops the whole
                        // criterion. LT becomes the pair ("0", date) and GT becomes (date, "0");
                        // any other operator adds no values here.
                        String dateValue = criteriaValue.getValues().get(0);
                        if (dateValue != null)
                        {
                            if (dateValue.trim().length() == 0 || dateValue.equals(ZeroString))
                                continue;
                            else
                            {
                                if (criteriaValue.getOperator() == IntraOperator.LT)
                                {
                                    fv.getFieldValues().getValues().add(ZeroString);
                                    fv.getFieldValues().getValues().add(dateValue);
                                }
                                else if (criteriaValue.getOperator() == IntraOperator.GT)
                                {
                                    fv.getFieldValues().getValues().add(dateValue);
                                    fv.getFieldValues().getValues().add(ZeroString);

                                }
                            }
                        }
                        else
                            continue;
                    }
                }
                else
                {
                    fv.getFieldValues().setValues(criteriaValue.getValues());
                }

                // Range operators: date fields get a fresh datetime value type with a RANGE/NONE
                // modifier. Non-date fields are scaled by 1024 and given an integral RANGE/NONE
                // modifier on the existing value type.
                if (criteriaValue.getOperator() == IntraOperator.BETWEEN
                        || criteriaValue.getOperator() == IntraOperator.LT
                        || criteriaValue.getOperator() == IntraOperator.GT)
                {
                    Modifier modifier = buildModifier(ModifierType.RANGE, ModifierValue.NONE, ValueDataType.datetime);
                    ValueType valuetype = buildValueType(ValueDataType.datetime, modifier);
                    fv.getFieldValues().setIsRange(true);
                    if (isDateSpecificField(criteriaValue.getField()))
                        fv.getFieldValues().setValtype(valuetype);
                    else
                    {
                        modifier = buildModifier(ModifierType.RANGE, ModifierValue.NONE, ValueDataType.integral);
                        List<String> values = fv.getFieldValues().getValues();
                        List<String> tempvalues = new ArrayList<String>();
                        // Two values are both scaled: [2, 8] gives ["2048", "8192"]. A single
                        // nonzero value gives (0, v*1024) for LT or (v*1024, 2147483637) for GT,
                        // so GT 5 gives ["5120", "2147483637"]. A single "0", a null value or no
                        // value drops the criterion.
                        if (values.size() == 2)
                        {
                            for (String value : values)
                            {
                                tempvalues.add(new Integer((Integer.parseInt(value) * 1024)).toString());
                            }
                            fv.getFieldValues().setValues(tempvalues);
                        }
                        else if (values.size() != 0 && values.get(0) != null && !values.get(0).equals("0"))
                        {
                            Integer intvalue = new Integer((Integer.parseInt(values.get(0)) * 1024));
                            if (criteriaValue.getOperator() == IntraOperator.LT)
                            {
                                tempvalues.add("0");
                                tempvalues.add(intvalue.toString());
                            }
                            else if (criteriaValue.getOperator() == IntraOperator.GT)
                            {
                                tempvalues.add(intvalue.toString());
                                tempvalues.add(new Integer(Integer.MAX_VALUE - 10).toString());
                            }
                            fv.getFieldValues().setValues(tempvalues);
                        }
                        else
                            continue;

                        fv.getFieldValues().getValtype().setValTyp(ValueDataType.integral);
                        fv.getFieldValues().getValtype().getModifiers().add(modifier);
                    }
                }
                else
                {
                    // Non-range criteria take their data type and modifier from the field's
                    // SearchCriteriaDef annotation, and literal fields get MODE/ANY.
                    fv.getFieldValues().getValtype().setValTyp(getValueDataTye(criteriaValue.getField()));
                    fv.getFieldValues().getValtype().getModifiers().add(getModifier(criteriaValue.getField()));
                }

                fieldValues.add(fv);
            }

            cvsearchfilter.setFilters(fieldValues);
            return cvsearchfilter;
        }

        /**
         * AND, OR and NOT map directly to their full-text operators; any other operator falls back
         * to FTAnd.
         */
        private IRBooleanOperator getInterGroupOperator(InterOperator op)
        {
            switch (op)
            {
                case AND:
                    return IRBooleanOperator.FTAnd;
                case OR:
                    return IRBooleanOperator.FTOr;
                case NOT:
                    return IRBooleanOperator.FTNot;
                default:
                    return IRBooleanOperator.FTAnd;
            }
        }

        /**
         * Same mapping as getInterGroupOperator, except that BETWEEN returns null; LT, GT and any
         * other operator fall to FTAnd.
         */
        private IRBooleanOperator getIRBooleanOperator(IntraOperator op)
        {
            switch (op)
            {
                case AND:
                    return IRBooleanOperator.FTAnd;
                case OR:
                    return IRBooleanOperator.FTOr;
                case NOT:
                    return IRBooleanOperator.FTNot;
                case BETWEEN:
                    return null;
                default:
                    return IRBooleanOperator.FTAnd;
            }
        }

        public ValueType buildValueType(ValueDataType indexDataType, ArrayList<Modifier> modifiers)
        {
            ValueType serach_sealedvalues = new ValueType();
            serach_sealedvalues.setValTyp(indexDataType);
            serach_sealedvalues.setModifiers(modifiers);

            return serach_sealedvalues;
        }

        public ValueType buildValueType(ValueDataType indexDataType, Modifier modifier)
        {
            ArrayList<Modifier> modifiers = new ArrayList<Modifier>();
            modifiers.add(modifier);

            return buildValueType(indexDataType, modifiers);
        }

        /**
         * The modifier's field and value are the enum constant names, so ModifierType.MODE with
         * ModifierValue.ANY gives field "MODE" and value "ANY".
         */
        public Modifier buildModifier(ModifierType modType, ModifierValue modVal, ValueDataType type)
        {
            Modifier solrmodifier = new Modifier();
            solrmodifier.setField(modType.name());
            solrmodifier.setValue(modVal.name());
            solrmodifier.setValDataType(type);

            return solrmodifier;
        }

        /**
         * Maps the annotation's declared type through EnumUtil to a ValueDataType. Literal fields
         * get MODE/ANY, and others get a modifier carrying only the data type. If reflection or
         * the mapping fails, the trace is printed and an empty Modifier is returned.
         */
        private Modifier getModifier(SearchField field)
        {
            Modifier modifier = new Modifier();

            try
            {
                final SearchCriteriaDef annotation = field.getClass().getField(field.name())
                        .getAnnotation(SearchCriteriaDef.class);

                ValueDataType indextype = (ValueDataType) EnumUtil.getEnum(ValueDataType.class,
                        annotation.type().getEnumValue());

                if (indextype == ValueDataType.literal)
                {
                    modifier = buildModifier(ModifierType.MODE, ModifierValue.ANY, ValueDataType.literal);
                }
                else
                {
                    modifier.setValDataType(indextype);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return modifier;
        }

        /**
         * Falls back to literal when the annotation cannot be read or its type cannot be mapped.
         */
        private ValueDataType getValueDataTye(SearchField field)
        {
            try
            {
                final SearchCriteriaDef annotation = field.getClass().getField(field.name())
                        .getAnnotation(SearchCriteriaDef.class);

                return (ValueDataType) EnumUtil.getEnum(ValueDataType.class, annotation.type().getEnumValue());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return ValueDataType.literal;
        }

        /**
         * Only received time, modified time and backup job time take the date paths in
         * getCVSearchFilter; every other field with a range operator goes through the 1024-scaled
         * integer path.
         */
        private boolean isDateSpecificField(SearchField field)
        {
            return (field == SearchField.receivedTime || field == SearchField.modifiedTime || field == SearchField.backupJobTime);
        }

        /**
         * Same result shape as getModifier(SearchField), but built from a data type that is
         * already known.
         */
        private Modifier getModifier(ValueDataType type)
        {
            Modifier modifier;
            if (type == ValueDataType.literal)
            {
                modifier = buildModifier(ModifierType.MODE, ModifierValue.ANY, ValueDataType.literal);
            }
            else
            {
                modifier = new Modifier();
                modifier.setValDataType(type);
            }
            return modifier;
        }
    }

    /**
     * Appends the structured-criteria groups after those already built from the flat input,
     * keeping their order. It then overwrites the raw-query flag, the querying mode and the
     * trimmed raw query with the second group's values, whether or not FQL criteria were present.
     */
    private void merge(CVSearchReq advancedSearch, CvAdvancedSearchGroup advsearchGroup2)
    {
        for (CVSearchGroup csearchgroup : advsearchGroup2.getFileFilter())
            advancedSearch.getAdvSearchGrp().getFileFilter().add(csearchgroup);

        for (CVSearchGroup csearchgroup : advsearchGroup2.getEmailFilter())
            advancedSearch.getAdvSearchGrp().getEmailFilter().add(csearchgroup);

        for (CVSearchGroup csearchgroup : advsearchGroup2.getCommonFilter())
            advancedSearch.getAdvSearchGrp().getCommonFilter().add(csearchgroup);

        advancedSearch.getAdvSearchGrp().setIsRawQueryRequest(advsearchGroup2.getIsRawQueryRequest());
        advancedSearch.getAdvSearchGrp().setModeOfQuerying(advsearchGroup2.getModeOfQuerying());
        advancedSearch.getAdvSearchGrp().setRawQuery(advsearchGroup2.getRawQuery().trim());
    }

}
