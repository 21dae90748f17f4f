/*
 * Builds and translates the condition trees behind smart client groups and alert token rules. A
 * model works in one of two modes set by its constructor (createdFrom). In the SCG mode
 * identifiers and filters come from server requests; in the alert mode they come from the alert's
 * static info. initModel fills the shared ids and FILTERS caches, and extractCondition,
 * findFilterByID and formatQuery read both, so it must run first. Rule groups are read into
 * GroupCondition and Condition trees that store indexes into those arrays; getRulesQuery packs
 * panel rules into a PerformClientGroupReq that is sent for create, update, preview and load, and
 * formatQuery renders it as indented text.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertStringBank;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.clientgroup.GroupPropertiesDialogXML;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.App.PerformClientGroupResp;
import telnerex.msgs.App.SCGFilter;
import telnerex.msgs.App.SCGFilterLabel;
import telnerex.msgs.App.SCGFiltersReq;
import telnerex.msgs.App.SCGFiltersResp;
import telnerex.msgs.App.SCGGroupRuleWraper;
import telnerex.msgs.App.SCGOperation;
import telnerex.msgs.App.SCGPropListReq;
import telnerex.msgs.App.SCGPropListResp;
import telnerex.msgs.App.SCGPropType;
import telnerex.msgs.App.SCGProperty;
import telnerex.msgs.App.SCGRule;
import telnerex.msgs.App.SCGRuleGroup;
import telnerex.msgs.App.SCGScopeEntity;
import telnerex.msgs.CVGui.AlertAvailCriteria;
import telnerex.msgs.CVGui.AlertNotifToken;
import telnerex.msgs.CVGui.AlertStaticInfoResp;
import telnerex.msgs.CVGui.AlertTokenRule;
import telnerex.msgs.CVGui.AlertTokenRuleGroup;
import telnerex.msgs.CVGui.AlertTypeListItem;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.net.XMLServerObject;
import telnerex.reports.ReportsStringBank;
import telnerex.workflow.WorkflowStringBank;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The per-instance caches ids and FILTERS are filled once and then reused, so every condition
 * built by one model indexes the same arrays.
 */
public class SCGModel {

    private final IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * SCG mode: populateIdentifiers and populateFilters will ask the server for properties and
     * filters.
     */
    public SCGModel(IContext iContext) {
        context = iContext;
        createdFrom = SCGPanel.CreatedFrom.SCG_PROPERTIES;
    }

    public SCGPanel.CreatedFrom createdFrom ;
    private Alert alertDetails = null;

    /**
     * Alert mode: obj must be non-null, because populateAlertTokenIdentifiers and
     * isValidAlertCriteria read its server object, alert type and criteria.
     */
    public SCGModel(Alert obj, IContext iContext) {
        context = iContext;
        createdFrom = SCGPanel.CreatedFrom.ALERTS;
        this.alertDetails = obj;
    }

    /**
     * Loads ids first if needed, so the new group shares the model's identifier array; the
     * back-reference lets the group reach the model later.
     */
    public GroupCondition getDefaultGroupCondition() {
        if (ids == null) populateIdentifiers();
        GroupCondition groupCondition = new GroupCondition(ids);
        groupCondition.scgModel = this;
        return groupCondition;
    }

    /**
     * Builds a sample group holding ten random leaf conditions. The leaves come from a seeded
     * Random, so they repeat from run to run. The group's own fields use an unseeded Random and
     * the clock.
     */
    public static GroupCondition getComplexCondition(IContext iContext) {
        SCGModel SCGModel = new SCGModel(iContext);
        Random random = new Random();
        Random random1 = new Random(12345676787L);
        Identifier ids[] = SCGModel.populateIdentifiers();
        GroupCondition groupCondition = getRandomGC(random, ids);
        for(int i= 0 ; i< 10;i++){
            Condition condition = getRandomCondition(random1, ids);
            groupCondition.conditions.add(condition);
        }
        return groupCondition;
    }

    private static Condition getRandomCondition(Random random, Identifier[] ids) {
        Condition condition = new Condition(ids);
        // The identifier is picked by taking the random number modulo the array length. Filter 0
        // is the first filter listed for the type. The value is a number below 100 written as
        // text, for example "42".
        condition.idIndex = Math.abs(random.nextInt()) % ids.length;
        condition.filterIndex = 0;
        condition.value = "" + random.nextInt(100);
        return condition;
    }

    private static GroupCondition getRandomGC(Random random, Identifier[] ids) {
        GroupCondition randomGC = new GroupCondition(ids);
        // The parity of System.nanoTime chooses the group index.
        randomGC.setgIndex((int) (System.nanoTime() % 2));
        randomGC.setIdIndex(random.nextInt(ids.length));
        randomGC.setFilterIndex(0);
        randomGC.setValue("0");
        return randomGC;
    }

    /**
     * The string passed to each constant is not kept; code compares the constants directly, and
     * getConditionType maps server property types onto them.
     */
    public enum ConditionType {
        STRING("STRING"), INTEGER("INTEGER"), BOOLEAN("BOOLEAN"), ENUM("ENUM"),
            DATE("DATE"), SELECTION("SELECTION"), SELECTION_V2("SELECTION_V2"), INTEGER_2_V2("INTEGER_2_V2"),
            INTEGER_3_V2("INTEGER_3_V2"), STRING_V2("STRING_V2");
        ConditionType(String isLongRuning) {
        }
    }

    /**
     * A property or token that a condition can test. name is used for display, sorting and label
     * lookup. id is matched against server property ids or alert token ids, and it is -1 when the
     * two-argument constructor is used.
     */
    public static class Identifier {
        private final String name;
        private final String enumName;
        private final ConditionType type;
        private final int id;

        public Identifier(String name, ConditionType type) {
            this.name = name;
            this.type = type;
            this.enumName = "";
            this.id = -1;
        }

        /**
         * In SCG mode enumOfName receives the property's server name; in alert mode it receives
         * the token format, the same text as name.
         */
        public Identifier(String name ,String enumOfName ,ConditionType type, int id){
            this.name = name;
            this.type = type;
            this.enumName = enumOfName;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public ConditionType getType() {
            return type;
        }

        public String getEnumName() {
            return enumName;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Uses the current ids reference, so call it only after populateIdentifiers; before that the
     * condition holds a null identifier array.
     */
    public Condition getDefaultCondition() {
        Condition c = new Condition(ids);
        c.scgModel = this;
        return c;
    }

    /**
     * A single leaf rule. idIndex points into identifiers, and filterIndex points into the FILTERS
     * array for that identifier's type. value and secValue hold the operands: for example, a
     * between bound pair, or the label text for enum and boolean rules, as formatQuery prints
     * them. In alert mode advCriteriaFlags holds the token format or the group operator.
     */
    public static class Condition {
        protected SCGModel scgModel;
        private Identifier[] identifiers;
        private int idIndex;
        private int filterIndex;
        private String value;
        private String secValue;
        private int advCriteriaFlags;
        private List<List<Integer>> timeIntervals = null;
        public int getAdvCriteriaFlags() {
            return advCriteriaFlags;
        }

        public void setAdvCriteriaFlags(int advCriteriaFlags) {
            this.advCriteriaFlags = advCriteriaFlags;
        }

        /**
         * Created on first read so callers can add intervals without a null check; if null is set
         * back, the next read replaces it with a new empty list.
         */
        public List<List<Integer>> getTimeIntervals() {
            if(timeIntervals == null) timeIntervals = new ArrayList<List<Integer>>(); // initialize if not available
            return timeIntervals;
        }

        public void setTimeIntervals(List<List<Integer>> timeIntervals) {
            this.timeIntervals = timeIntervals;
        }

        public String getSecValue() {
            return secValue;
        }

        public void setSecValue(String secValue) {
            this.secValue = secValue;
        }

        public SCGModel getSCGModel() {
            return scgModel;
        }


        public void setIdentifiers(Identifier[] identifiers) {
            this.identifiers = identifiers;
        }

        public void setIdIndex(int idIndex) {
            this.idIndex = idIndex;
        }

        public void setFilterIndex(int filterIndex) {
            this.filterIndex = filterIndex;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getIdIndex() {
            return idIndex;
        }

        public String getValue() {
            return value;
        }

        public int getFilterIndex() {
            return filterIndex;
        }

        /**
         * Stores the array reference it is given, so every condition built by one model sees the
         * same identifiers.
         */
        public Condition(Identifier[] identifiers) {
            this.identifiers = identifiers;
        }

        public Identifier[] getIdentifiers() {
            return identifiers;
        }
    }

    /**
     * A branch node holding child conditions, which may be nested groups. opIndex is 0 for AND, 1
     * for OR and 2 otherwise, as extractCondition assigns it. gIndex points into groupIds.
     * createDefaultRule is set false when the tree is loaded rather than new.
     */
    public static class GroupCondition extends Condition {
        public GroupCondition(Identifier[] identifiers) {
            super(identifiers);
        }

        private final List<Condition> conditions = new ArrayList<Condition>();

        private int gIndex;
        private int opIndex;

        public List<Condition> getConditions() {
            return conditions;
        }

        private boolean createDefaultRule = true;
        public boolean isCreateDefaultRule() {
            return createDefaultRule;
        }

        public void setCreateDefaultRule(boolean createDefaultRule) {
            this.createDefaultRule = createDefaultRule;
        }

        public int getOpIndex() {
            return opIndex;
        }

        public void setOpIndex(int opIndex) {
            this.opIndex = opIndex;
        }

        public int getgIndex() {
            return gIndex;
        }

        public void setgIndex(int gIndex) {
            this.gIndex = gIndex;
        }

        /**
         * gIndex indexes this order: ALL, ANY, NOT_ANY.
         */
        private final String[] groupIds = {ALL, ANY, NOT_ANY};
        public String[] getGroupIds() {
            return groupIds;
        }
    }

    /**
     * Wraps either a server SCGFilter (SCG mode) or an alert OperationType. The no-argument form
     * is an alert filter with no operator; it renders as the "select a condition" prompt and sits
     * first in every alert list.
     */
    public static class Filter {
        public enum FilterType{
            ALERT_FILTER, SCG_FILTER
        }
        SCGFilter scgFilter;
        OperationType alertFilter;
        FilterType filterType;
        public Filter(SCGFilter scgFilter) {
            this.scgFilter = scgFilter;
            filterType = FilterType.SCG_FILTER;
        }
        public Filter(){
            filterType=FilterType.ALERT_FILTER;
        }

        public Filter(OperationType alertTokenRuleOperator){
            this.alertFilter = alertTokenRuleOperator;
            filterType = FilterType.ALERT_FILTER;
        }

        public SCGFilter getScgFilter() {
            return scgFilter;
        }

        public OperationType getAlertFilter() {
            return alertFilter;
        }

        public FilterType getFilterType() {
            return filterType;
        }

        public String toString() {
            // SCG labels are turned into text from the enum name, for example EQUAL_TO becomes
            // "equal to"; formatQuery appends this text through append(filter).
            if(filterType == FilterType.SCG_FILTER)
                return scgFilter.getLabel().name().toLowerCase().replaceAll("_", " ");
            else{
                // A null operator is the placeholder entry at index 0 of each alert filter list.
                if(alertFilter == null)
                    return AlertStringBank.Select_a_condition.getI18n();
                switch (alertFilter) {
                    case EQUALS:
                        return ReportsStringBank.Equals.getI18n();
                    case DOESNOTEQUALS:
                        return AlertStringBank.Does_not_equals.getI18n();
                    case CONTAINS:
                        return ReportsStringBank.Contains.getI18n();
                    case DOESNOTCONTAINS:
                        return AlertStringBank.Does_not_contains.getI18n();
                    case GREATERTHAN:
                        return ReportsStringBank.Greater_than.getI18n();
                    case GREATERTHANEQUAL:
                        return ReportsStringBank.Greater_than_equal_to.getI18n();
                    case LESSTHAN:
                        return ReportsStringBank.Less_than.getI18n();
                    case LESSTHANEQUAL:
                        return ReportsStringBank.Less_than_equal_to.getI18n();
                    case BETWEEN:
                        return ReportsStringBank.Between.getI18n();
                    default:
                        break;
                }
                // Operators the switch does not list render as empty text.
                return "";
            }

        }
    }

    /**
     * Returns the tree loaded from the server or alert, if there is one; otherwise it builds a
     * fresh default group on each call without keeping it.
     */
    public GroupCondition getGroupCondition() {
        return groupCondition == null? getDefaultGroupCondition():groupCondition;
    }

    private final List<Condition> CONDITIONS = new ArrayList<Condition>();
    private GroupCondition groupCondition;

    /**
     * Identifiers must load before filters. Both steps return at once when their cache is already
     * filled.
     */
    public void initModel() {
        populateIdentifiers();
        populateFilters();
    }


    /**
     * Keyed by condition type. A condition's filterIndex is a position in these arrays, so an
     * array must not be reordered or replaced once conditions refer to it.
     */
    Map<ConditionType, Filter[]> FILTERS = new HashMap<ConditionType, Filter[]>();
    private String cName;
    private String cDesc;

    /**
     * Replaces the ENUM entry with a single EQUAL_TO filter, so afterwards the only valid enum
     * filter index is 0.
     */
    public Filter[] getEnumFilter() {
        SCGFilter scgFilter = new SCGFilter();
        scgFilter.setFilterID(SCGFilterLabel.EQUAL_TO.getEnumValue());
        scgFilter.setLabel(SCGFilterLabel.EQUAL_TO);
        scgFilter.setType(SCGPropType.SCGP_ENUM);
        Filter filters[] = new Filter[1];
        filters[0]=new Filter(scgFilter);
        FILTERS.put(ConditionType.ENUM, filters);
        return filters;
    }
    public void populateFilters() {
        switch(createdFrom) {
            case ALERTS:
                populateAlertTokenFilters();
                break;
            case SCG_PROPERTIES:
                populateSmartClientGroupFilters();
                break;
        }
    }

    private void populateAlertTokenFilters() {
        // Fills the lists only once. Each list starts with the placeholder, so filter index 0
        // means no operator has been chosen.
        if(FILTERS.isEmpty()) {
            Filter[] stringFilter = new Filter[]{
                new Filter(),
                new Filter(OperationType.EQUALS),
                new Filter(OperationType.DOESNOTEQUALS),
                new Filter(OperationType.CONTAINS),
                new Filter(OperationType.DOESNOTCONTAINS)
            };
            Filter[] integerFilter = new Filter[]{
                new Filter(),
                new Filter(OperationType.EQUALS),
                new Filter(OperationType.LESSTHAN),
                new Filter(OperationType.LESSTHANEQUAL),
                new Filter(OperationType.DOESNOTEQUALS),
                new Filter(OperationType.GREATERTHAN),
                new Filter(OperationType.GREATERTHANEQUAL)
            };
            Filter[] dateFilter = new Filter[]{
                new Filter(),
                new Filter(OperationType.EQUALS),
                new Filter(OperationType.LESSTHAN),
                new Filter(OperationType.GREATERTHAN),
                new Filter(OperationType.BETWEEN)
            };
            Filter []basicFilter = new Filter[]{
                    new Filter()
            };
            FILTERS.put(ConditionType.INTEGER, integerFilter);
            FILTERS.put(ConditionType.STRING, stringFilter);
            FILTERS.put(ConditionType.DATE, dateFilter);
            // The null key holds only the placeholder. An identifier whose type is null, such as
            // the "select a token" entry or a token of unmapped type, looks its filters up here.
            FILTERS.put(null, basicFilter);
        }
    }

    private void populateSmartClientGroupFilters() {
        // Groups the server's filters by property type and skips null or unlabelled entries. If
        // the request throws RemoteException, FILTERS stays empty and the next call tries again.
        if (FILTERS.isEmpty()) {
            try {
                Map<SCGPropType, List<SCGFilter>> map = new HashMap<SCGPropType, List<SCGFilter>>();
                SCGFiltersReq request = new SCGFiltersReq();
                SCGFiltersResp scgFiltersResp = null;
                Object resp = null;
                resp = XMLServerObject.getInstance(context).requestServer(request);
                scgFiltersResp = (SCGFiltersResp) resp;
                for (SCGFilter f : scgFiltersResp.getFilters()) {
                    if (f != null && f.getLabel() != null) {
                        SCGPropType type = f.getType();
                        if (!map.containsKey(type)) {
                            map.put(type, new ArrayList<SCGFilter>());
                        }
                        map.get(type).add(f);
                    }
                }

                for (SCGPropType type : map.keySet()) {
                    List<SCGFilter> scgFiltersList = map.get(type);
                    // Each array keeps the server's response order, and stored filter indexes
                    // depend on that order.
                    Filter[] filters = new Filter[scgFiltersList.size()];
                    for (int i = 0; i < scgFiltersList.size(); i++) {
                        filters[i] = new Filter(scgFiltersList.get(i));
                    }
                    FILTERS.put(getConditionType(type), filters);
                }
                // date properties use the integer filters
                FILTERS.put(getConditionType(SCGPropType.SCGP_DATE), FILTERS.get(getConditionType(SCGPropType.SCGP_INT)));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateQuery(GroupRuleComponent g) {

    }

    public void updateQuery(SCGPanel scgPanel) {

    }
    /**
     * Builds a request from the panel with no name, id or description, and renders its rules from
     * indent level 0.
     */
    public String getQueryStr(SCGPanel component) {
        return formatQuery(0, getRulesQuery(null, -1, null, component));
    }

    /**
     * Marks the group as smart and picks Update (with the id written into the request) when
     * editing, or Create otherwise. A PerformClientGroupResp shows success. A GenericResp with an
     * error code above 0 shows an error, and a zero code shows "created" only when not editing.
     * Exceptions are printed and no message is shown.
     */
    public void saveClientDefinition(int groupId, String clientGroupName, String description, GroupRuleComponent groupCondition, IContext context, boolean edit) {
        PerformClientGroupReq rulesQuery = getRulesQuery(clientGroupName, groupId, description, groupCondition);
        try {
            rulesQuery.getClientGroupDetail().setIsSmartClientGroup(true);
            if(edit){
                rulesQuery.getClientGroupDetail().getClientGroup().setClientGroupId(groupId);
                rulesQuery.setClientGroupOperationType(ClientGroupOperationType.Update);
            }else{
                rulesQuery.setClientGroupOperationType(ClientGroupOperationType.Create);
            }
            Object resp = XMLServerObject.getInstance(context).requestServer(rulesQuery);

            if(resp instanceof PerformClientGroupResp){
                Utilities.showInfoMessage(WorkflowStringBank.Success.getI18n(), ClientgroupStringBank.Smart_Group.getI18n());
            } else if(resp instanceof GenericResp ){
                if(((GenericResp)resp).getErrorCode()>0) {
                    Utilities.showErrorMessage(ClientgroupStringBank.Error_in_Saving_Query.getI18n());
                }
                else if(!edit) {
                    Utilities.showInfoMessage(ClientgroupStringBank.Smart_Group.getI18n() + ClientgroupStringBank.Created_Successfully.getI18n(), ClientgroupStringBank.Smart_Group.getI18n());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a Preview request that uses the panel's createAs setting and, when the panel has one,
     * replaces the scope list with the single selected scope. It returns the server's associated
     * clients, or an empty list after an error code, another response type or an exception.
     */
    public List<ClientEntity> previewClient(SCGPanel component){
        PerformClientGroupReq rulesQuery = getRulesQuery(null, -1, null, component);
        rulesQuery.getClientGroupDetail().setIsSmartClientGroup(true);
        rulesQuery.getClientGroupDetail().setCreateAs(component.createAsAccountInfo);
        SCGScopeEntity selectedScope = component.getSelectedScope();
        if(selectedScope!=null && rulesQuery.getClientGroupDetail() != null){
            rulesQuery.getClientGroupDetail().getScgScope().clear();
            rulesQuery.getClientGroupDetail().getScgScope().add(selectedScope);
        }
        try {
            rulesQuery.setClientGroupOperationType(ClientGroupOperationType.Preview);
            Object resp = XMLServerObject.getInstance(context).requestServer(rulesQuery);
            if (resp instanceof PerformClientGroupResp) {
                return ((PerformClientGroupResp)resp).getClientGroupDetail().getAssociatedClients();
            }
            else if(resp instanceof GenericResp) {
                int errCode = ((GenericResp)resp).getErrorCode();
                if(errCode > 0) {
                    Utilities.showErrorMessage(ClientgroupStringBank.Error_in_Preview.getI18n());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<ClientEntity>();
    }

    /**
     * Same flow as the component variant, but success text is prefixed with the group name, and a
     * zero-code GenericResp shows "updated" only when editing.
     */
    public void saveClientDefinition(int groupId, String clientGroupName, String description, SCGPanel panel, IContext context, boolean edit) {
        PerformClientGroupReq rulesQuery = getRulesQuery(clientGroupName, groupId, description, panel);
        try {
            rulesQuery.getClientGroupDetail().setIsSmartClientGroup(true);
            if(edit){
                rulesQuery.getClientGroupDetail().getClientGroup().setClientGroupId(groupId);
                rulesQuery.setClientGroupOperationType(ClientGroupOperationType.Update);
            }else{
                rulesQuery.setClientGroupOperationType(ClientGroupOperationType.Create);
            }


            Object resp = XMLServerObject.getInstance(context).requestServer(rulesQuery);
            if(resp instanceof PerformClientGroupResp) Utilities.showInfoMessage(clientGroupName + ClientgroupStringBank.Created_Successfully.getI18n(), ClientgroupStringBank.Smart_Group.getI18n());
            else if(resp instanceof GenericResp) {
                if(((GenericResp)resp).getErrorCode()>0) {
                    Utilities.showErrorMessage(ClientgroupStringBank.Error_in_Saving_Query.getI18n());
                }
                else if(edit) {
                    Utilities.showInfoMessage(ClientgroupStringBank.Updated_Successfully.getI18n(), ClientgroupStringBank.Smart_Group.getI18n());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults edit to false, so this always sends Create.
     */
    public void saveClientDefinition(int groupId, String clientGroupName, String description, GroupRuleComponent groupCondition, IContext context){
      saveClientDefinition(groupId, clientGroupName, description, groupCondition, context,false);
    }

    public String getGroupName(){
        return cName;
    }
    public String getClientDescription(){
        return cDesc;
    }

    /**
     * Builds the model from info the caller already holds; only initModel talks to the server
     * here, and the rule tree is read from clientGroupInfo's SCG rule at level 0.
     */
    public static SCGModel loadClientDefinition(IContext iContext,ClientGroupInfo clientGroupInfo) {
        SCGModel scgModel = new SCGModel(iContext);
        scgModel.initModel();
        scgModel.cName = clientGroupInfo.getClientGroup().getClientGroupName();
        scgModel.cDesc = clientGroupInfo.getDescription();
        scgModel.groupCondition = extractCondition(0, clientGroupInfo.getScgRule(), scgModel);
        return scgModel;
    }

    /**
     * Asks the server for the group by name and id with a Load request, then takes the name,
     * description and rule tree from the response.
     */
    public static SCGModel loadClientDefinition(String groupName,int groupId,IContext iContext) {
        PerformClientGroupReq request = null;
        Object resp = null;
        PerformClientGroupResp performClientGroupResp = null;
        SCGModel scgModel = new SCGModel(iContext);
        scgModel.initModel();
        try {
            if(scgModel.ids == null)
                scgModel.populateIdentifiers();
            request = new PerformClientGroupReq();
            ClientGroupInfo clientGroupInfo = new ClientGroupInfo();
            ClientGroupEntity clientGroup = new ClientGroupEntity();
            clientGroup.setClientGroupName(groupName);
            clientGroup.setClientGroupId(groupId);
            clientGroupInfo.setClientGroup(clientGroup);
            clientGroupInfo.setIsSmartClientGroup(true);
            request.setClientGroupDetail(clientGroupInfo);
            request.setClientGroupOperationType(ClientGroupOperationType.Load);
            resp = XMLServerObject.getInstance(iContext).requestServer(request);
            performClientGroupResp = (PerformClientGroupResp)resp;

        } catch (Exception e) {
            e.printStackTrace();
        }
        scgModel.cName = performClientGroupResp.getClientGroupDetail().getClientGroup().getClientGroupName();
        scgModel.cDesc = performClientGroupResp.getClientGroupDetail().getDescription();
        scgModel.groupCondition = extractCondition(0, performClientGroupResp.getClientGroupDetail().getScgRule(), scgModel);
        return scgModel;
    }

    /**
     * Case-insensitive match on the display name; the first match wins, and a null label matches
     * nothing.
     */
    private Identifier findIDByLabel(String label) {
        for(Identifier id : ids) {
            if(label != null && label.equalsIgnoreCase(id.getName())) return id;
        }
        return null;
    }

    /**
     * In alert mode it compares the operator's enum value and skips the placeholder, whose
     * operator is null. In SCG mode it compares the SCGFilter id. The result is an element of the
     * FILTERS array itself, which findIndex relies on.
     */
    private Filter findFilterByID(int filterID, ConditionType conditionType) {
        Filter[] filters = FILTERS.get(conditionType);
        switch(createdFrom){
            case ALERTS:
                for(Filter filter :filters) {
                    if(filter.getAlertFilter() != null && filter.getAlertFilter().getEnumValue() == filterID)
                        return filter;
                }
                break;
            case SCG_PROPERTIES:
                for(Filter filter:filters) {
                    if(filter.getScgFilter().getFilterID() == filterID)
                        return filter;
                }
                break;
        }
        return null;
    }

    /**
     * The first identifier with that id wins. In alert mode the placeholder has id -1, so a lookup
     * for -1 returns it and maps to index 0.
     */
    private Identifier findIDByPropID(int propID) {
        for(Identifier id : ids) {
            if(propID == id.getId()) return id;
        }
        return null;
    }

    /**
     * Compares by reference, which works because the lookups return elements of the same arrays. A
     * null or foreign object gives -1.
     */
    private static <T> int findIndex(T arr[], T t) {
        for(int i=0;i<arr.length;i++) {
            if(arr[i] == t) return i;
        }
        return -1;
    }

    private SCGFilter getFilterByID(int filterID, SCGPropType type) {
        return null;
    }

    /**
     * Maps SCGP_AND to 0, SCGP_OR to 1 and any other operation to 2. A child with no sub-rules is
     * read as a leaf rule; any other child becomes a nested group at level+1. An unknown property
     * or filter leaves -1 in the corresponding index.
     */
    private static GroupCondition extractCondition(int level, SCGRuleGroup scgRuleGroup, SCGModel scgModel) {
        GroupCondition condition = new GroupCondition(scgModel.ids);
        condition.scgModel = scgModel;
        condition.setOpIndex(scgRuleGroup.getOp() == SCGOperation.SCGP_AND? 0: (scgRuleGroup.getOp() == SCGOperation.SCGP_OR?1:2));
        condition.setCreateDefaultRule(false);
        for(SCGGroupRuleWraper scgGroupRuleWrapper: scgRuleGroup.getRules()) {
            SCGRuleGroup rule = scgGroupRuleWrapper.getRule();
            if(rule.getRules() == null || rule.getRules().size() == 0) {
                // Leaf detection relies on such children being SCGRule instances.
                SCGRule scgRule = (SCGRule) rule;
                Condition c = new Condition(scgModel.ids);
                c.scgModel = scgModel;
                c.setValue(scgRule.getValue());
                c.setSecValue(scgRule.getSecValue());
                c.setIdIndex(findIndex(scgModel.ids, scgModel.findIDByPropID(scgRule.getPropID())));
                // The filter is looked up within the list for the rule's own property type, so the
                // stored index is relative to that list.
                ConditionType type = getConditionType(scgRule.getPropType());
                c.setFilterIndex(findIndex(scgModel.FILTERS.get(type), scgModel.findFilterByID(scgRule.getFilterID(), type)));
                condition.conditions.add(c);
            }
            else condition.conditions.add(extractCondition(level+1, rule, scgModel));
        }
        return condition;
    }

    /**
     * groupId is not written into this request; the edit path of saveClientDefinition sets it
     * afterwards.
     */
    public PerformClientGroupReq getRulesQuery(String groupName, int groupId, String description, GroupRuleComponent component) {
        PerformClientGroupReq query = new PerformClientGroupReq();
        ClientGroupInfo info = new ClientGroupInfo();
        ClientGroupEntity clientGroup = new ClientGroupEntity();
        clientGroup.setClientGroupName(groupName);
        info.setClientGroup(clientGroup);
        info.setDescription(description);
        info.setScgRule(GroupRuleComponent.extractGroup(component));
        query.setClientGroupDetail(info);
        return query;
    }

    /**
     * When the panel sits inside a group properties dialog, the dialog's group id and its
     * user-group list for preview are copied in, and the list is marked OVERWRITE.
     */
    public PerformClientGroupReq getRulesQuery(String groupName, int groupId, String description, SCGPanel scgPanel) {
        PerformClientGroupReq query = new PerformClientGroupReq();
        ClientGroupInfo info = new ClientGroupInfo();
        ClientGroupEntity clientGroup = new ClientGroupEntity();
        clientGroup.setClientGroupName(groupName);
        info.setClientGroup(clientGroup);
        info.setDescription(description);
        GroupPropertiesDialogXML gpd = SCGPanel.getContainer(scgPanel,GroupPropertiesDialogXML.class);

        if(gpd != null) {
            clientGroup.setClientGroupId(gpd.getClientGroupInfo().getClientGroup().getClientGroupId());
            if(gpd.getAssocciatedUserGroupsForPreview()!=null){
                info.getClientGroupSecurity().setAssociatedUserGroups(gpd.getAssocciatedUserGroupsForPreview());
                info.getClientGroupSecurity().setAssociatedUserGroupsOperationType(ListOperationType.OVERWRITE);
            }
        }

        info.setScgRule(GroupRuleComponent.extractGroup(scgPanel));
        query.setClientGroupDetail(info);
        return query;
    }
    /**
     * Renders a rule tree recursively. A nested group is wrapped in parentheses at indent level+1,
     * and its content is rendered at level+2 through a throwaway request that holds only that
     * group. A leaf renders as "(name filter value)". Sibling entries are separated by a new line
     * and the parent's operator word. Example: an AND root with rules Size equal to 5 and Name
     * equal to x gives "(Size equal to 5)", then a line with a tab and the AND text, then "(Name
     * equal to 'x')".
     */
    public String formatQuery(int level, PerformClientGroupReq query) {
        SCGRuleGroup parentRule = query.getClientGroupDetail().getScgRule();
        StringBuilder qBuilder = new StringBuilder();
        int lastIndex = 0;
        int size = parentRule.getRules().size();
        for(SCGGroupRuleWraper scgGroupRuleWrapper: parentRule.getRules()) {
            SCGRuleGroup rule = scgGroupRuleWrapper.getRule();
            if(rule.getRules() != null && rule.getRules().size() > 0) {
                SCGRuleGroup scgRuleGroup = rule;
                qBuilder.append(TABS.substring(0, level+1)).append("(\n");
                PerformClientGroupReq q = new PerformClientGroupReq();
                ClientGroupInfo clientGroupInfo = new ClientGroupInfo();
                q.setClientGroupDetail(clientGroupInfo);
                clientGroupInfo.setScgRule(scgRuleGroup);
                qBuilder.append(formatQuery(level+2, q));
                qBuilder.append("\n").append(TABS.substring(0, level+1)).append(")");
            }
            else{
                SCGRule scgRule = (SCGRule) rule;
                // A rule with no property type produces no output.
                if(scgRule.getPropType() == null) continue;
                Filter filter = findFilterByID(scgRule.getFilterID(), getConditionType(scgRule.getPropType()));
                qBuilder.append(TABS.substring(0, level)).append("(");
                qBuilder.append(findIDByPropID(scgRule.getPropID()).getName()).append(" ").append(filter);
                switch (scgRule.getPropType()) {
                    case SCGP_ENUM:
                    case SCGP_BOOL:
                        // Enum and boolean rules print their label from secValue, with underscores
                        // turned into spaces, inside quotes.
                        qBuilder.append(" '").append(scgRule.getSecValue().replaceAll("_", " ")).append("'");
                        break;
                    case SCGP_INT:
                    case SCGP_DATE:
                        // With value 10 and secValue 20, BETWEEN prints " {10 AND 20}" and
                        // NOT_BETWEEN prints " {10 THROUGH 20}", using the localized words; other
                        // filters print just " 10".
                        if(filter.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN)
                            qBuilder.append(" {").append(scgRule.getValue()).append(" ").append(AND).append(" ").append(scgRule.getSecValue()).append("}");
                        else if(filter.getScgFilter().getLabel() == SCGFilterLabel.NOT_BETWEEN)
                            qBuilder.append(" {").append(scgRule.getValue()).append(" ").append(THROUGH).append(" ").append(scgRule.getSecValue()).append("}");
                        else qBuilder.append(" ").append(scgRule.getValue());

                        break;
                    case SCGP_STRING:
                        qBuilder.append(" '").append(scgRule.getValue()).append("'");
                        break;
                }
                qBuilder.append(")");
            }
            lastIndex++;
            // The operator goes only between entries: with three entries it follows the first and
            // the second.
            if(lastIndex < size) {
                // SCGP_AND prints the AND word, SCGP_OR the OR word, and any other operation the
                // NOT_ANY text.
                qBuilder.append("\n").append(TABS.substring(0, level+1)).append(parentRule.getOp() == SCGOperation.SCGP_AND? AND: (parentRule.getOp() == SCGOperation.SCGP_OR?OR:NOT_ANY));
            }
        }
        return qBuilder.toString();
    }

    /**
     * Source of indentation. Each level takes one more leading tab, and a depth beyond this
     * string's length makes substring throw.
     */
    private static final String TABS = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";

    /**
     * Null until populateIdentifiers runs, then fixed. Conditions store positions in this array.
     */
    private Identifier ids[];

    /**
     * Sorts by name without regard to case, then in alert mode puts the placeholder at the front
     * after sorting so it stays at index 0. Example: tokens "b" and "A" become [A, b], or [select
     * a token, A, b] in alert mode.
     */
    public Identifier[] populateIdentifiers() {
        List<Identifier> idList = null;
        if(ids == null) {
            switch(createdFrom){
                case ALERTS:
                    idList = populateAlertTokenIdentifiers();
                    break;
                case SCG_PROPERTIES:
                    idList = populateSmartClientGroupIdentifiers();
                    break;
            }
            Collections.sort(idList, new Comparator<Identifier>() {
                @Override
                public int compare(Identifier o1, Identifier o2) {
                    return (o1.getName().compareToIgnoreCase(o2.getName()));
                }
            });
            if(createdFrom == SCGPanel.CreatedFrom.ALERTS)
                idList.add(0, new Identifier(AlertStringBank.Select_a_token.getI18n(), "", null,-1));
            ids = idList.toArray(new Identifier[idList.size()]);
        }
        return ids;
    }

    /**
     * Each server property becomes an identifier: its label is the display name, its name goes
     * into enumName, and its id and mapped condition type are kept.
     */
    private List<Identifier> populateSmartClientGroupIdentifiers() {
        List<Identifier> idList = new ArrayList<Identifier>();
        SCGPropListReq request = new SCGPropListReq();
        SCGPropListResp smartProp = null;
        Object resp = null;

        try {
            smartProp = (SCGPropListResp) XMLServerObject.getInstance(
                    context).requestServer(request);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        for (SCGProperty prop : smartProp.getProps()) {
            idList.add(new Identifier(prop.getLabel(),prop.getName(), getConditionType(prop.getPropType()),prop.getId()));
        }
        return idList;
    }

    /**
     * Finds the static entry for this alert's type and gathers tokens only from criteria the alert
     * uses. Tokens are keyed by format to drop duplicates, and the subject begin and end markers
     * are skipped. Token type 0 maps to INTEGER, 1 to STRING and 2 to DATE; any other type leaves
     * a null type. A format wrapped in angle brackets loses them, for example "<Host>" becomes
     * "Host".
     */
    private List<Identifier> populateAlertTokenIdentifiers() {
        List<Identifier> idList = new ArrayList<Identifier>();
        AlertStaticInfoResp staticInfo = ((AlertServerObject)alertDetails.getAlertServerObject()).getAlertStaticInfo();
        // With no static info the list is empty, and populateIdentifiers still adds the
        // placeholder.
        if(staticInfo == null)
            return idList;
        Map<String, AlertNotifToken> tokens = new HashMap<String, AlertNotifToken>();
        // now search for this alert type
        for (AlertTypeListItem currentAlert : staticInfo.getAlertTypeList()) {
            if (currentAlert.getAlertTypeId() == alertDetails.getAlertType().getAlertTypeId()) {
                for (AlertAvailCriteria currentCriteria : currentAlert.getAvailCriteriaList()) {
                    if (isValidAlertCriteria(currentCriteria.getCriteriaId())) {
                        for (AlertNotifToken notifToken : currentCriteria.getTokenList()) {
                            if(notifToken.getTokenFormat().equals(CteStringBank.SUBJECT_BEGIN.getI18n()) || notifToken.getTokenFormat().equals(CteStringBank.SUBJECT_END.getI18n()))
                                continue;
                            tokens.put(notifToken.getTokenFormat(), notifToken); // prevent duplicates
                        }
                    }
                }
            }
        }
        for(Map.Entry<String,AlertNotifToken> item: tokens.entrySet()) {
            AlertNotifToken token =  item.getValue();
            ConditionType cdType = null;
            switch (token.getTokenType()) {
                case 0:
                    cdType = ConditionType.INTEGER;
                    break;
                case 1:
                    cdType = ConditionType.STRING;
                    break;
                case 2:
                    cdType = ConditionType.DATE;
                    break;
            }
            String tokenFormat = token.getTokenFormat();
            if (token.getTokenFormat().startsWith("<") && token.getTokenFormat().endsWith(">")) {
                tokenFormat = token.getTokenFormat().substring(0 + 1, token.getTokenFormat().length() - 1);
            }
            idList.add(new Identifier(tokenFormat,tokenFormat, cdType, token.getTokenId()));
        }
        return idList;
    }

    /**
     * True when any of the alert's own criteria carries this id.
     */
    private boolean isValidAlertCriteria(int criteriaId) {
        for (AlertCriteria criteria : alertDetails.getCriteria()) {
            if (criteria.getCriteria().getCriterta().getId() == criteriaId) {
                return true;
            }
        }
        return false;
    }

    public static final boolean TESTING = false;
    /**
     * These labels are resolved through the string banks once, when the class is initialized.
     */
    public static final String ALL = ClientgroupStringBank.SCG_ALL_OP.getI18n();
    public static final String ANY = ClientgroupStringBank.SCG_ANY_OP.getI18n();
    public static final String NOT_ANY = ClientgroupStringBank.SCG_NOT_ANY.getI18n();
    public static final String RULE_TEXT = ClientgroupStringBank.SCG_RULE_TEXT.getI18n();
    public static final String MATCH = ClientgroupStringBank.SCG_MATCH.getI18n();
    public static final String TO_TEXT = ClientgroupStringBank.SCG_TO_TEXT.getI18n();
    public static final String AND = ClientgroupStringBank.SCG_AND_TEXT.getI18n();
    public static final String OR = ClientgroupStringBank.SCG_OR_TEXT.getI18n();
    public static final String THROUGH = ClientgroupStringBank.SCG_THROUGH_TEXT.getI18n();
    public static final String SELECT_CLAUSE = ClientgroupStringBank.SCG_SELECT_ALL.getI18n();
    public static final String REFRESH_QUERY = ClientgroupStringBank.SCG_REFRESH_QUERY.getI18n();
    public static final String NAME_TEXT = StringBank.GROUP_NAME_1.getI18n();
    public static final String DESCRIPTION_TEXT = StringBank.DESCRIPTION_2.getI18n();
    public static final String GROUPS_TEXT = ClientgroupStringBank.SCG_GROUPS_TEXT.getI18n();
    public static final String SCG_ADD_RULE_GROUP = ClientgroupStringBank.SCG_ADD_RULEGROUP.getI18n();
    public static final String RULE_GROUP = ClientgroupStringBank.SCG_RULE_GROUP.getI18n();

    /**
     * Maps each server property type to the condition type of the same kind, and anything unlisted
     * to INTEGER. A null type makes the switch throw NullPointerException.
     */
    private static ConditionType getConditionType(SCGPropType type) {
        switch (type) {
            case SCGP_STRING:
                return ConditionType.STRING;
            case SCGP_INT:
                return ConditionType.INTEGER;
            case SCGP_DATE:
                return ConditionType.DATE;
            case SCGP_BOOL:
                return ConditionType.BOOLEAN;
            case SCGP_ENUM:
                return ConditionType.ENUM;
            case SCGP_SELECTION:
                return ConditionType. SELECTION;
            case SCGP_SELECTION_V2:
                return ConditionType.SELECTION_V2;
            case SCGP_INT_2_V2:
                return ConditionType.INTEGER_2_V2;
            case SCGP_INT_3_V2:
                return ConditionType.INTEGER_3_V2;
            case SCGP_STRING_V2:
                return ConditionType.STRING_V2;
            default:
                return ConditionType.INTEGER;
        }
    }

    public void saveClientDefinition(ClientGroupInfo cGroupInfo,SCGPanel panel, IContext context, boolean edit) {
        PerformClientGroupReq rulesQuery = new PerformClientGroupReq();
        cGroupInfo.setScgRule(GroupRuleComponent.extractGroup(panel));
        rulesQuery.setClientGroupDetail(cGroupInfo);
    }

    /**
     * Decodes the alert's stored rule XML. If decoding fails, it returns the model without a
     * loaded tree, so getGroupCondition falls back to a default group.
     */
    public static SCGModel loadAlertTokenRuleGroups(Alert alert, IContext context) {
        SCGModel scgModel = new SCGModel(alert, context);
        scgModel.initModel();
        Object resp = null;
        AlertTokenRuleGroup atRuleGroup= null;
        try {
            atRuleGroup = (AlertTokenRuleGroup)XMLDecoder.decode(alert.getAlertTokenRuleGroupXML());
        } catch (Exception e) {
            e.printStackTrace();
            return scgModel;
        }
        scgModel.groupCondition = extractCondition(0,atRuleGroup,scgModel);
        return scgModel;
    }

    /**
     * The group operator is used directly as opIndex. A child counts as a leaf only when it has no
     * sub-rules and its operator is 2. A leaf whose token is not among the identifiers is dropped.
     * A non-leaf that has the date-range shape is flattened into one condition; any other non-leaf
     * becomes a nested group.
     */
    private static GroupCondition extractCondition(int level, AlertTokenRuleGroup atRuleGroup, SCGModel scgModel) {
        GroupCondition condition = new GroupCondition(scgModel.ids);
        condition.scgModel = scgModel;
        condition.setOpIndex(atRuleGroup.getGroupOperator());
        condition.setCreateDefaultRule(false);
        for(AlertTokenRuleGroup group : atRuleGroup.getRules()) {
            if((group.getRules() == null || group.getRules().size() == 0) && group.getGroupOperator() == 2) {
                AlertTokenRule alertRule = group.getAlertTokenRule();
                Condition c = new Condition(scgModel.ids);
                c.scgModel = scgModel;
                c.setAdvCriteriaFlags(alertRule.getTokenFormat());
                int idIndex = (findIndex(scgModel.ids, scgModel.findIDByPropID(alertRule.getTokenId())));
                if(idIndex < 0)
                    continue;
                c.setIdIndex(idIndex);
                ConditionType type = null;
                switch (alertRule.getTokenType()) {
                    case 0:
                        type = getConditionType(SCGPropType.SCGP_INT);
                        c.setValue(alertRule.getValue());
                        break;
                    case 1:
                        type = getConditionType(SCGPropType.SCGP_STRING);
                        c.setValue(alertRule.getValue());
                        break;
                    case 2:
                        type = getConditionType(SCGPropType.SCGP_DATE);
                        // For a date token, a less-than or less-than-or-equal operand is the upper
                        // bound and goes into secValue; every other operator fills value.
                        if (alertRule.getTokenOperator() == OperationType.LESSTHAN.getEnumValue() || alertRule.getTokenOperator() == OperationType.LESSTHANEQUAL.getEnumValue()) {
                            c.setSecValue(alertRule.getValue());
                        } else {
                            c.setValue(alertRule.getValue());
                        }
                        break;
                }
                // If the token type is not 0, 1 or 2, type stays null, so the lookup uses the
                // placeholder list, finds no match and stores filter index -1.
                c.setFilterIndex(findIndex(scgModel.FILTERS.get(type), scgModel.findFilterByID(alertRule.getTokenOperator(), type)));
                condition.conditions.add(c);
            } else {
                if (hasDateAndTimeRangeContent(group)) {
                    Condition c = new Condition(scgModel.ids);
                    c.scgModel = scgModel;
                    // The range condition keeps the group's operator in advCriteriaFlags, and its
                    // start date, end date, token and time intervals come from the helpers below.
                    c.setAdvCriteriaFlags(group == null? 0: group.getGroupOperator());
                    c.setValue(getStartDateFromRuleGroup(group));
                    c.setSecValue(getEndDateFromRuleGroup(group));
                    c.setIdIndex(findIndex(scgModel.ids, scgModel.findIDByPropID(getTokenIdFromDateTimeContent(group))));
                    c.setTimeIntervals(getTimeIntervalsFromDateTimeContent(group));
                    condition.conditions.add(c);
                }
                else condition.conditions.add(extractCondition(level+1, group, scgModel));
            }
        }
        return condition;
    }

    /**
     * Looks for the interval definition, a child whose operator is 4, at position 0 and then at
     * position 1. Each entry inside it with exactly two rules becomes a pair of integers parsed
     * from the two values; for example, values "30" and "45" give [30, 45]. Any exception, such as
     * a non-numeric value or a missing second child, makes the result null.
     */
    private static List<List<Integer>> getTimeIntervalsFromDateTimeContent(AlertTokenRuleGroup grp) {
        if (grp == null || grp.getRules().size() == 0) {
            return null;
        }
        try {
            AlertTokenRuleGroup timeIntervalDef = null;
            timeIntervalDef = grp.getRules().get(0).getGroupOperator() == 4 ? grp.getRules().get(0) : null;
            if (timeIntervalDef == null) {
                timeIntervalDef = grp.getRules().get(1).getGroupOperator() == 4 ? grp.getRules().get(1) : null;
            }
            if (timeIntervalDef == null) {
                return null;
            }
            List<List<Integer>> timeIntervals = new ArrayList<List<Integer>>();
            for (AlertTokenRuleGroup grpItm : timeIntervalDef.getRules()) {
                if (grpItm.getRules().size() != 2) {
                    continue;
                }
                String time1 = grpItm.getRules().get(0).getAlertTokenRule().getValue();
                String time2 = grpItm.getRules().get(1).getAlertTokenRule().getValue();
                List<Integer> timeInterval = new ArrayList<Integer>();
                timeInterval.add(Integer.parseInt(time1));
                timeInterval.add(Integer.parseInt(time2));
                timeIntervals.add(timeInterval);
            }
            return timeIntervals;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes the token id of the first rule in the first child. A missing part gives -1, which
     * findIDByPropID resolves to the alert placeholder.
     */
    private static int getTokenIdFromDateTimeContent(AlertTokenRuleGroup grp) {
        if(grp == null || grp.getRules().size() == 0) {
            return -1;
        }
        try {
            return grp.getRules().get(0).getRules().get(0).getAlertTokenRule().getTokenId();
        }catch (Exception e){
            return -1;
        }
    }

    /**
     * Checks the first two rules of the first child. A rule is returned when the child's operator
     * is 3 and the rule's operator is less-than or less-than-or-equal, or when the rule's operator
     * is EQUALS whatever the child's operator is. Example: a child with operator 3 holding
     * [GREATERTHAN a, LESSTHAN b] gives b.
     */
    private static String getEndDateFromRuleGroup(AlertTokenRuleGroup grp) {
        if (grp == null || grp.getRules().size() == 0 || grp.getRules().size() > 2) {
            return "";
        }
        try {
            for (int i = 0; i < 2; i++) {
                AlertTokenRuleGroup rule = grp.getRules().get(0).getRules().get(i);
                if ((grp.getRules().get(0).getGroupOperator() == 3) &&
                        (rule.getAlertTokenRule().getTokenOperator() == OperationType.LESSTHAN.getEnumValue() || rule.getAlertTokenRule().getTokenOperator() == OperationType.LESSTHANEQUAL.getEnumValue())
                        || (rule.getAlertTokenRule().getTokenOperator() == OperationType.EQUALS.getEnumValue())) {
                    return rule.getAlertTokenRule().getValue();
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Checks only the first rule of the first child. It returns that rule's value for greater-than
     * or greater-than-or-equal under a child with operator 3, or for EQUALS, so an EQUALS rule
     * makes the start and end the same value.
     */
    private static  String getStartDateFromRuleGroup(AlertTokenRuleGroup grp) {
        if (grp == null || grp.getRules().size() == 0 || grp.getRules().size() > 2) {
            return "";
        }
        try {
            AlertTokenRuleGroup rule = grp.getRules().get(0).getRules().get(0);
            if (((grp.getRules().get(0).getGroupOperator() == 3) && (rule.getAlertTokenRule().getTokenOperator() == OperationType.GREATERTHAN.getEnumValue() || rule.getAlertTokenRule().getTokenOperator() == OperationType.GREATERTHANEQUAL.getEnumValue()))
                    || (rule.getAlertTokenRule().getTokenOperator() == OperationType.EQUALS.getEnumValue())) {
                return rule.getAlertTokenRule().getValue();
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A group has the range shape when it has one or two children and its first child's operator
     * is 3 or 4; any exception while checking counts as false.
     */
    private static boolean hasDateAndTimeRangeContent(AlertTokenRuleGroup grp) {
        if (grp == null || grp.getRules().size() == 0 || grp.getRules().size() > 2) {
            return false;
        }
        try {
            boolean correctDate = (grp.getRules().get(0).getGroupOperator() == 3) || (grp.getRules().get(0).getGroupOperator() == 4);
            return correctDate;
        } catch (Exception e) {
            return false;
        }
    }
}
