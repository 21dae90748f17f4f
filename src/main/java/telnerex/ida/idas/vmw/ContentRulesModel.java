package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.SubClientNode;

import javax.swing.Icon;

/**
 * An instance carries only the three references passed to the constructor. The fields are final
 * and the getters return the same objects, so a model built for one node stays tied to that node.
 * None of the static members below read these fields, so every lookup table can be used without
 * creating an instance.
 */
public class ContentRulesModel
{
    private final IContext context;
    private final SubClientNode node;
    /**
     * May be null. The constructor accepts it without a check, and getVendor is the only member
     * that tests it, so code that calls getVSInstanceInfo must do its own null check before using
     * the result.
     */
    private final VirtaulServerInstanceInfo vsInstanceInfo;

    /**
     * Stores the arguments exactly as given, with no validation. A null context or node is kept
     * and only causes trouble when a caller uses the matching getter's result.
     */
    public ContentRulesModel(IContext context, SubClientNode node, VirtaulServerInstanceInfo vsInstanceInfo)
    {
        this.context = context;
        this.node = node;
        this.vsInstanceInfo = vsInstanceInfo;
    }

    public IContext getContext()
    {
        return this.context;
    }

    public SubClientNode getEntityNode()
    {
        return this.node;
    }

    public VirtaulServerInstanceInfo getVSInstanceInfo()
    {
        return this.vsInstanceInfo;
    }

    /**
     * Starts from VMW and replaces it with the instance's vendor only when an instance is present,
     * so a model built without server instance data behaves as the VMW case. The reported vendor
     * is returned without further checks. That value is what the getGen* dispatchers expect: VMW
     * leads each of them to the RuleIdentifier functions, and null does the same in those that
     * test for it.
     */
    public VSVendor getVendor()
    {
        VSVendor ret = VSVendor.VMW;
        if(vsInstanceInfo != null)
        {
            ret = vsInstanceInfo.getVendor();
        }
        return ret;
    }

    /**
     * Integer codes for the kind of input a ContentModifier needs, as returned by
     * getComponentType. ContentModifier implements this package-private interface so that both the
     * codes and the nested Value class can be used inside the enum without qualification.
     */
    interface ComponentTypes
    {
        /**
         * The codes are plain ints, not an enum, so a caller comparing getComponentType results
         * must use these constants; the numbers 0, 1 and 2 carry no meaning beyond being distinct.
         */
        public static final int DROPDOWN = 0;
        public static final int TEXT = 1;
        public static final int NAMEVALUE = 2;
        /**
         * Pairs a stored value with the text shown for it. toString returns only displayValue, so
         * any component that renders items through toString shows the label, while code that reads
         * the selection gets value. Both fields are package-private and not final, so code in this
         * package can change them after construction.
         */
        static class Value
        {
            String value;
            String displayValue;

            public Value(String value, String displayValue)
            {
                this.value = value;
                this.displayValue = displayValue;
            }

            @Override
            public String toString() {
                return displayValue;
            }

            /**
             * Equality looks only at value and ignores displayValue, so a Value built from a value
             * string with any label matches the corresponding entry of a getValues array. Example:
             * new Value("1", x) equals the POWER_STATE entry paired with the PoweredOn label, and
             * also the TEMPLATE_STATE entry with value "1", because both are the same class. A
             * null or non-Value argument gives false. A Value whose own value is null throws
             * NullPointerException here.
             */
            @Override
            public boolean equals(Object o) {
                if(!(o instanceof Value))
                    return false;
                return value.equals(((Value)o).value);
            }
        }
    }

    /**
     * Lists the properties that modify a rule rather than name an entity. For each constant,
     * getComponentType picks the input kind, getValues supplies the choices for that input,
     * getRuleBoxIds lists the allowed conditions, getModifierName gives a fixed key string and
     * getMaxTextSize gives a length limit. The labels come from the same IdasStringBank keys as
     * the matching RuleIdentifier and RuleIdentifierAmazon constants. isGenEntityModifier relies
     * on this when it recognises a modifier by its text.
     */
    public enum ContentModifier implements ComponentTypes
    {
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        REPLICATION_MODE(IdasStringBank.Content_option_Replication_Mode.getI18n()),
        TEMPLATE_STATE (IdasStringBank.Content_Option_TEMPLATE_VM.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n(), 1024),
        CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n()),
        POWER_STATE_AMAZON(IdasStringBank.Content_option_Power_State_Amazon.getI18n())
        ;

        /**
         * The label is fetched once, when the enum is initialised: the constructor argument is
         * evaluated then and kept in this final field. Whatever getI18n returned at that moment is
         * what toString and the label lookups use for as long as the class stays loaded.
         */
        private final String identifierName;
        /**
         * Zero for every constant built through the one-argument constructor. Only NOTES passes a
         * limit, 1024.
         */
        private final int maxTextSize;

        ContentModifier(String s)
        {
            this.identifierName = s;
            this.maxTextSize = 0;
        }

        ContentModifier(String s, int maxTextSize)
        {
            this.identifierName = s;
            this.maxTextSize = maxTextSize;
        }

        @Override
        public String toString()
        {
            return this.identifierName;
        }

        /**
         * The return type is Object[] because the dropdown constants return Value arrays while the
         * others return String arrays of empty placeholders. NOTES gets one element;
         * CUSTOM_ATTRIBUTES, which getComponentType treats as NAMEVALUE, gets two. Every call
         * builds a new array, so a caller may change the result without affecting later calls, and
         * entries appear in the order listed here.
         */
        public Object[] getValues()
        {
            switch(this)
            {
                case REPLICATION_MODE:
                    return new Value[]{
                            new Value("Primary", IdasStringBank.Content_Option_Primary.getI18n()),
                            new Value("Replica", IdasStringBank.Content_Option_Replica.getI18n())};
                // The value strings in these entries are what Value.equals compares. Changing one
                // would make Values built from the old string stop matching; the labels beside
                // them can change freely.
                case POWER_STATE:
                    return new Value[]{
                            new Value("1", IdasStringBank.Content_Option_PoweredOn.getI18n()),
                            new Value("0", IdasStringBank.Content_Option_PoweredOff.getI18n()),
                            new Value("2", IdasStringBank.Content_Option_Other.getI18n())};
                case TEMPLATE_STATE:
                    return new Value[]
                            {
                                    new Value("1", IdasStringBank.Content_Option_Template_VM_TRUE.getI18n()),
                                    new Value("0", IdasStringBank.Content_Option_Template_VM_FALSE.getI18n())
                            };
                case NOTES:
                    return new String[]{""};
                // Two choices here, against three for POWER_STATE. The trailing comma inside the
                // initializer is allowed by the language and adds no element.
                case POWER_STATE_AMAZON:
                    return new Value[]{
                            new Value("1", IdasStringBank.Content_Option_PoweredOn_Amazon.getI18n()),
                            new Value("0", IdasStringBank.Content_Option_PoweredOff_Amazon.getI18n()),};
                case CUSTOM_ATTRIBUTES:
                    return new String[]{"", ""};
                default:
                    return new String[]{""};
            }
        }

        /**
         * Mirrors the array shapes returned by getValues: the four constants returning Value
         * arrays there are the DROPDOWN ones here, NOTES with one empty string is TEXT, and
         * CUSTOM_ATTRIBUTES with two is NAMEVALUE. All six constants have a case, so the TEXT
         * default is reached only by a constant added without one.
         */
        public int getComponentType()
        {
            switch(this)
            {
                case REPLICATION_MODE:
                case POWER_STATE:
                case TEMPLATE_STATE:
                case POWER_STATE_AMAZON:
                    return ComponentTypes.DROPDOWN;
                case NOTES:
                    return ComponentTypes.TEXT;
                case CUSTOM_ATTRIBUTES:
                    return ComponentTypes.NAMEVALUE;
                default:
                    return ComponentTypes.TEXT;
            }
        }

        /**
         * Chooses which RuleConditionWc entries a modifier allows. The dropdown modifiers allow
         * only EQUAL_TO. NOTES gets every condition through values(), which returns a fresh copy
         * in declaration order. CUSTOM_ATTRIBUTES lists CONTAINS first, so position 0 of its array
         * is CONTAINS rather than the default EQUAL_TO.
         */
        public RuleConditionWc[] getRuleBoxIds()
        {
            switch(this)
            {
                case REPLICATION_MODE:
                case POWER_STATE:
                case TEMPLATE_STATE:
                case POWER_STATE_AMAZON:
                    return new RuleConditionWc[]{RuleConditionWc.EQUAL_TO};
                case NOTES:
                    return RuleConditionWc.values();
                case CUSTOM_ATTRIBUTES:
                    return new RuleConditionWc[]{RuleConditionWc.CONTAINS,
                                                 RuleConditionWc.EQUAL_TO};
                default:
                    return new RuleConditionWc[]{RuleConditionWc.EQUAL_TO};
            }
        }

        /**
         * Unlike most label lookups in this class, this one uses case-sensitive equals, so only
         * the exact label text matches. It scans the six constants in declaration order and
         * returns null for a null or unmatched string, so callers must check the result before
         * using it.
         */
        public static ContentModifier getContentModifierForString(String s)
        {
            if(s == null)
                return null;

            for(ContentModifier c : ContentModifier.values())
            {
                if(c.toString().equals(s))
                {
                    return c;
                }
            }

            return null;
        }

        /**
         * Fixed strings that, unlike toString, do not depend on IdasStringBank. Both power-state
         * constants give the same name, so this value alone cannot tell POWER_STATE from
         * POWER_STATE_AMAZON. CUSTOM_ATTRIBUTES returns the same result as the default case.
         */
        public String getModifierName()
        {
            switch(this)
            {
                case REPLICATION_MODE:
                    return "ReplicationMode";
                case POWER_STATE:
                case POWER_STATE_AMAZON:
                    return "PoweredState";
                case TEMPLATE_STATE:
                    return "TemplateState";
                case NOTES:
                    return "Notes";
                case CUSTOM_ATTRIBUTES:
                    return "";
                default:
                    return "";
            }
        }

        public int getMaxTextSize()
        {
            return maxTextSize;
        }
    }

    /**
     * Accepts exactly the entity types that getEntityTypeFromId returns for the five identifiers
     * isEntityModifier accepts. For any RuleIdentifier, testing it with isEntityModifier or
     * testing its mapped type here gives the same answer. A null type is simply false, since only
     * == comparisons are made.
     */
    public static boolean isContentModifier(VSObjType type)
    {
        return type == VSObjType.ReplicationMode ||
               type == VSObjType.VMPowerState ||
               type == VSObjType.VMNotes ||
               type == VSObjType.VMCustomAttribute ||
               type == VSObjType.VMTemplate;
    }

    /**
     * EQUAL_TO has ordinal 0, so this default is also the first entry of RuleCondition.values().
     */
    public static final RuleCondition DEFAULT_CONDITION = RuleCondition.EQUAL_TO;
    // order of values is important as ordinals are used as indexes
    public enum RuleCondition
    {
        /**
         * EQUAL_TO must stay first and NOT_EQUAL_TO second. getRuleConditionIndex returns their
         * ordinals, 0 and 1. The first two RuleConditionWc constants use the same labels in the
         * same order, so both enums give the same index for these two conditions.
         */
        EQUAL_TO(IdasStringBank.Content_Condition_Equal_to.getI18n()),
        NOT_EQUAL_TO(IdasStringBank.Content_Condition_not_Equal_to.getI18n());
        private final String conditionName;

        RuleCondition(String s)
        {
            this.conditionName = s;
        }

        @Override
        public String toString()
        {
            return this.conditionName;
        }
    }

    /**
     * Turns a boolean into a position in RuleCondition.values(): true gives 0 and false gives 1.
     * Reordering the enum would change these numbers without any compile error.
     */
    public static int getRuleConditionIndex(boolean isEqual)
    {
        if(isEqual)
        {
            return RuleCondition.EQUAL_TO.ordinal();
        }
        else
        {
            return RuleCondition.NOT_EQUAL_TO.ordinal();
        }
    }

    /**
     * Same label and ordinal, 0, as DEFAULT_CONDITION, because EQUAL_TO leads both enums.
     */
    public static final RuleConditionWc DEFAULT_CONDITION_WC = RuleConditionWc.EQUAL_TO;
    /**
     * Extends the two RuleCondition choices with four text comparisons at ordinals 2 to 5.
     * getRuleBoxIds hands out subsets of these constants, and only NOTES gets the full set, in
     * this order.
     */
    public enum RuleConditionWc
    {
        EQUAL_TO(IdasStringBank.Content_Condition_Equal_to.getI18n()),
        NOT_EQUAL_TO(IdasStringBank.Content_Condition_not_Equal_to.getI18n()),
        CONTAINS(IdasStringBank.Content_Condition_Contains.getI18n()),
        DOES_NOT_CONTAIN(IdasStringBank.Content_Condition_does_not_contain.getI18n()),
        STARTS_WITH(IdasStringBank.Content_Condition_starts_with.getI18n()),
        ENDS_WITH(IdasStringBank.Content_Condition_ends_with.getI18n()),
        ;
        private final String conditionName;

        RuleConditionWc(String s)
        {
            this.conditionName = s;
        }

        @Override
        public String toString()
        {
            return this.conditionName;
        }
    }

    /**
     * Both defaults come from one enum: DEFAULT_GROUPS_OPTION starts at ANY, ordinal 1, while
     * DEFAULT_RULES_OPTION on the next line starts at ALL, ordinal 0.
     */
    public static final RuleMatchOptions DEFAULT_GROUPS_OPTION = RuleMatchOptions.ANY;
    public static final RuleMatchOptions DEFAULT_RULES_OPTION = RuleMatchOptions.ALL;
    // order of values is important as ordinals are used as indexes
    public enum RuleMatchOptions
    {
        /**
         * ALL must keep ordinal 0 and ANY ordinal 1, because getRuleMatchOptionIndex returns these
         * ordinals as indexes.
         */
        ALL(IdasStringBank.Content_Match_opt_All.getI18n()),
        ANY(IdasStringBank.Content_Match_opt_Any.getI18n());
        private final String optionName;

        RuleMatchOptions(String s)
        {
            this.optionName = s;
        }

        @Override
        public String toString()
        {
            return this.optionName;
        }
    }

    /**
     * true gives 0 (ALL) and false gives 1 (ANY), the positions of those constants in
     * RuleMatchOptions.values().
     */
    public static int getRuleMatchOptionIndex(boolean isAll)
    {
        if(isAll)
        {
            return RuleMatchOptions.ALL.ordinal();
        }
        else
        {
            return RuleMatchOptions.ANY.ordinal();
        }
    }

    /**
     * VM_NAME has ordinal 0 and is also the first entry of getEditableIds, getVCloudEditableIds
     * and getFilterEntitiesForCIPolicy. So the 0 that the string lookups return on a miss points
     * at VM_NAME whether it is read as an ordinal or as a list position.
     */
    public static final RuleIdentifier DEFAULT_IDENTIFIER = RuleIdentifier.VM_NAME;
    // order of values is important
    public enum RuleIdentifier
    {
        /**
         * Identifiers of the default group, also reused by the VCLOUD functions.
         * getIdentifierIndexFromSring returns ordinals, so inserting or moving a constant changes
         * the numbers it produces. BROWSE, CLIENT_GROUP, ORGANIZATION, VIRTUAL_DATACENTER and
         * STORAGE_POLICY have no case in getEntityTypeFromId; the last three are mapped by
         * getVCloudEntityTypeFromId instead. CLIENT_GROUP takes its label from StringBank rather
         * than IdasStringBank.
         */
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        TEMPLATE_VM (IdasStringBank.Content_Option_TEMPLATE_VM.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        HOST(IdasStringBank.Content_Option_Host.getI18n()),
        RESOURCE_POOL(IdasStringBank.Content_Option_Resource_Pool.getI18n()),
        DATA_CENTER(IdasStringBank.Content_Option_Datacenter.getI18n()),
        DATA_STORE(IdasStringBank.Content_Option_Datastore.getI18n()),
        CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
        DATA_STORE_CLUSTER(IdasStringBank.Content_Option_Datastore_Cluster.getI18n()),
        V_APP(IdasStringBank.Content_Option_vApp.getI18n()),
        FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        REPLICATION_MODE(IdasStringBank.Content_option_Replication_Mode.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n()),
        CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n()),
        TAG_NAME(IdasStringBank.Content_Option_Tag.getI18n()),
        TAG_CATEGORY_NAME(IdasStringBank.Content_Option_Tag_Category.getI18n()),
        CLIENT_GROUP(StringBank.CLIENT_GROUP.getI18n()),
        ORGANIZATION(IdasStringBank.Content_Option_Organization.getI18n()),
        VIRTUAL_DATACENTER(IdasStringBank.Content_Option_VDC.getI18n()),
        STORAGE_POLICY(IdasStringBank.Content_Option_Storage_policy.getI18n()),
        ;

        private final String identifierName;

        RuleIdentifier(String s)
        {
            this.identifierName = s;
        }

        @Override
        public String toString()
        {
            return this.identifierName;
        }
    }

    /**
     * Gives the label text for an entity type. Its cases match getIdFromEntityType one for one, so
     * the result always equals getIdFromEntityType(entityType).toString(). A null or unlisted
     * type, such as Organization, gives the VM_NAME label.
     */
    public static String getStringForEntityType(VSObjType entityType)
    {
        if(entityType == null)
            return DEFAULT_IDENTIFIER.toString();

        switch(entityType)
        {
            case VMName:
                return RuleIdentifier.VM_NAME.toString();
            case VM:
                return RuleIdentifier.VM.toString();
            case SERVER:
                return RuleIdentifier.HOST.toString();
            case RES_POOL:
                return RuleIdentifier.RESOURCE_POOL.toString();
            case DATACENTER:
                return RuleIdentifier.DATA_CENTER.toString();
            case DATASTORE:
                return RuleIdentifier.DATA_STORE.toString();
            case CLUSTER:
                return RuleIdentifier.CLUSTER.toString();
            case DATASTORE_CLUSTER:
                return RuleIdentifier.DATA_STORE_CLUSTER.toString();
            case VAPP:
                return RuleIdentifier.V_APP.toString();
            case FOLDER:
                return RuleIdentifier.FOLDER.toString();
            case VMGuestOS:
                return RuleIdentifier.GUEST_OS.toString();
            case VMGuestHostName:
                return RuleIdentifier.GUEST_HOSTNAME.toString();
            case ROOT:
                return RuleIdentifier.ROOT.toString();

            case VMPowerState:
                return RuleIdentifier.POWER_STATE.toString();
            case ReplicationMode:
                return RuleIdentifier.REPLICATION_MODE.toString();
            case VMNotes:
                return RuleIdentifier.NOTES.toString();
            case VMCustomAttribute:
                return RuleIdentifier.CUSTOM_ATTRIBUTES.toString();
            case VMTemplate:
                return RuleIdentifier.TEMPLATE_VM.toString();
            case Tag:
                return RuleIdentifier.TAG_NAME.toString();
            case TagCategory:
                return RuleIdentifier.TAG_CATEGORY_NAME.toString();
            case ClientGroup:
                return RuleIdentifier.CLIENT_GROUP.toString();
            default:
                return DEFAULT_IDENTIFIER.toString();
        }
    }
    /**
     * The flag selects between a six-entry list and a thirteen-entry list that adds the template,
     * replication, power, notes, custom-attribute and tag identifiers. Positions differ between
     * the two: HOST sits at index 1 in the short list and at 2 in the long one, while VM_NAME is
     * first and BROWSE last in both. A new array is built on every call.
     */
    public static RuleIdentifier[] getEditableIds(boolean withContentAttributes)
    {
        if(!withContentAttributes)
            return new RuleIdentifier[]{   RuleIdentifier.VM_NAME,
                                           RuleIdentifier.HOST,
                                           RuleIdentifier.DATA_STORE,
                                           RuleIdentifier.GUEST_OS,
                                           RuleIdentifier.GUEST_HOSTNAME,
                                           RuleIdentifier.BROWSE};
        else
            return new RuleIdentifier[]{   RuleIdentifier.VM_NAME,
                                           RuleIdentifier.TEMPLATE_VM ,
                                           RuleIdentifier.HOST,
                                           RuleIdentifier.DATA_STORE,
                                           RuleIdentifier.GUEST_OS,
                                           RuleIdentifier.REPLICATION_MODE,
                                           RuleIdentifier.GUEST_HOSTNAME,
                                           RuleIdentifier.POWER_STATE,
                                           RuleIdentifier.NOTES,
                                           RuleIdentifier.CUSTOM_ATTRIBUTES,
                                           RuleIdentifier.TAG_NAME,
                                           RuleIdentifier.TAG_CATEGORY_NAME,
                                           RuleIdentifier.BROWSE};
    }

    /**
     * Returns a position in getEditableIds for the same flag, not an ordinal, and matches labels
     * ignoring case. Example: HOST's label gives 2 with withContentAttributes true and 1 with it
     * false, whereas getIdentifierIndexFromSring gives its ordinal, 3. A null or unmatched string
     * gives 0, the VM_NAME slot. An index is only meaningful against the list built with the same
     * flag.
     */
    public static int getEditableIndexFromSring(String editableIdStr, boolean withContentAttributes)
    {
        if(editableIdStr != null)
        {
            for(int i = 0; i < getEditableIds(withContentAttributes).length; i++)
            {
                if(editableIdStr.equalsIgnoreCase(getEditableIds(withContentAttributes)[i].toString()))
                {
                    return i;
                }
            }
        }
        return DEFAULT_IDENTIFIER.ordinal();
    }

    /**
     * True for exactly the thirteen identifiers in getEditableIds(true). A null argument throws
     * NullPointerException from the switch, as does every switch on an enum parameter in this
     * class that has no null test before it.
     */
    public static boolean isIdEditable(RuleIdentifier id)
    {
        switch(id)
        {
            case VM_NAME:
            case HOST:
            case DATA_STORE:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case BROWSE:
            case POWER_STATE:
            case REPLICATION_MODE:
            case CUSTOM_ATTRIBUTES:
            case NOTES:
            case TEMPLATE_VM:
            case TAG_CATEGORY_NAME:
            case TAG_NAME:
                return true;
            default:
                return false;
        }
    }

    /**
     * Narrower than isIdEditable: BROWSE, POWER_STATE, REPLICATION_MODE and TEMPLATE_VM drop out.
     * The three modifiers among them are the ones ContentModifier presents as DROPDOWN. NOTES and
     * CUSTOM_ATTRIBUTES, whose components are TEXT and NAMEVALUE, stay in.
     */
    public static boolean isIdWcEditable(RuleIdentifier id)
    {
        switch(id)
        {
            case VM_NAME:
            case HOST:
            case DATA_STORE:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case CUSTOM_ATTRIBUTES:
            case NOTES:
            case TAG_CATEGORY_NAME:
            case TAG_NAME:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the ordinal in RuleIdentifier itself, so the result indexes values() rather than an
     * editable list. Example: HOST's label gives 3 here but 1 or 2 from getEditableIndexFromSring.
     * A null or unknown string gives 0.
     */
    public static int getIdentifierIndexFromSring(String identifierStr)
    {
        if(identifierStr != null)
        {
            for(RuleIdentifier id : RuleIdentifier.values())
            {
                if(identifierStr.equalsIgnoreCase(id.toString()))
                {
                    return id.ordinal();
                }
            }
        }
        return DEFAULT_IDENTIFIER.ordinal();
    }

    /**
     * Resolves each identifier to a key that is passed to the ImageManager singleton. BROWSE,
     * CLIENT_GROUP, ORGANIZATION, VIRTUAL_DATACENTER and STORAGE_POLICY have no case and get the
     * openIcon key. getVCloudIdentifierIcon supplies its own keys for the last three before it
     * falls back to this method.
     */
    public static Icon getIdentifierIcon(RuleIdentifier id)
    {
        switch(id)
        {
            case VM_NAME:
                return ImageManager.getInstance().getIcon("VMsAndTemplaesIcon");
            case HOST:
                return ImageManager.getInstance().getIcon("vmHostIcon");
            case DATA_STORE:
                return ImageManager.getInstance().getIcon("vmDataStoreIcon");
            case GUEST_OS:
                return ImageManager.getInstance().getIcon("computerIcon");
            case GUEST_HOSTNAME:
                return ImageManager.getInstance().getIcon("networkShareIcon");
            case POWER_STATE:
                return ImageManager.getInstance().getIcon("active");
            case REPLICATION_MODE:
                return ImageManager.getInstance().getIcon("Replication_policy");
            case CUSTOM_ATTRIBUTES:
                return ImageManager.getInstance().getIcon("commCellIcon");
            case NOTES:
                return ImageManager.getInstance().getIcon("myReportsIcon");
            case TEMPLATE_VM:
                return ImageManager.getInstance().getIcon("vmTemplateIcon");
            case TAG_CATEGORY_NAME:
                return ImageManager.getInstance().getIcon("vmTagCategoryIcon");
            case TAG_NAME:
                return ImageManager.getInstance().getIcon("vmTagIcon");
            case VM:
                return ImageManager.getInstance().getIcon("virtualMachineIcon");
            case RESOURCE_POOL:
                return ImageManager.getInstance().getIcon("vmResourcePoolIcon");
            case DATA_CENTER:
                return ImageManager.getInstance().getIcon("vmDataCenter2Icon");
            case CLUSTER:
                return ImageManager.getInstance().getIcon("vmcluster");
            case DATA_STORE_CLUSTER:
                return ImageManager.getInstance().getIcon("datastoreClusterIcon");
            case V_APP:
                return ImageManager.getInstance().getIcon("vmvAppIcon");
            case FOLDER:
                return ImageManager.getInstance().getIcon("vmFolderIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("vmClientIcon");
            default:
                return ImageManager.getInstance().getIcon("openIcon");
        }
    }

    /**
     * For the types listed, the result maps back to the same type through getEntityTypeFromId; for
     * example SERVER gives HOST, and HOST gives SERVER. A null or unlisted type gives
     * DEFAULT_IDENTIFIER, so unknown input is shown as VM_NAME instead of being rejected.
     */
    public static RuleIdentifier getIdFromEntityType(VSObjType entityType)
    {
        if(entityType == null)
            return DEFAULT_IDENTIFIER;

        switch(entityType)
        {
            case VMName:
                return RuleIdentifier.VM_NAME;
            case VM:
                return RuleIdentifier.VM;
            case SERVER:
                return RuleIdentifier.HOST;
            case RES_POOL:
                return RuleIdentifier.RESOURCE_POOL;
            case DATACENTER:
                return RuleIdentifier.DATA_CENTER;
            case DATASTORE:
                return RuleIdentifier.DATA_STORE;
            case CLUSTER:
                return RuleIdentifier.CLUSTER;
            case DATASTORE_CLUSTER:
                return RuleIdentifier.DATA_STORE_CLUSTER;
            case VAPP:
                return RuleIdentifier.V_APP;
            case FOLDER:
                return RuleIdentifier.FOLDER;
            case VMGuestOS:
                return RuleIdentifier.GUEST_OS;
            case VMGuestHostName:
                return RuleIdentifier.GUEST_HOSTNAME;
            case ROOT:
                return RuleIdentifier.ROOT;

            case VMPowerState:
                return RuleIdentifier.POWER_STATE;
            case ReplicationMode:
                return RuleIdentifier.REPLICATION_MODE;
            case VMNotes:
                return RuleIdentifier.NOTES;
            case VMCustomAttribute:
                return RuleIdentifier.CUSTOM_ATTRIBUTES;
            case VMTemplate:
                return RuleIdentifier.TEMPLATE_VM;
            case Tag:
                return RuleIdentifier.TAG_NAME;
            case TagCategory:
                return RuleIdentifier.TAG_CATEGORY_NAME;

            case ClientGroup:
                return RuleIdentifier.CLIENT_GROUP;

            default:
                return DEFAULT_IDENTIFIER;
        }
    }
    /**
     * Identifiers without a case, BROWSE among them, fall back to VMName. So BROWSE passed through
     * here and back through getIdFromEntityType ends up as VM_NAME. The VCLOUD identifiers are
     * resolved first by getVCloudEntityTypeFromId.
     */
    public static VSObjType getEntityTypeFromId(RuleIdentifier id)
    {
        switch(id)
        {
            case VM_NAME:
                return VSObjType.VMName;
            case HOST:
                return VSObjType.SERVER;
            case DATA_STORE:
                return VSObjType.DATASTORE;
            case GUEST_OS:
                return VSObjType.VMGuestOS;
            case GUEST_HOSTNAME:
                return VSObjType.VMGuestHostName;
            case POWER_STATE:
                return VSObjType.VMPowerState;
            case REPLICATION_MODE:
                return VSObjType.ReplicationMode;
            case CUSTOM_ATTRIBUTES:
                return VSObjType.VMCustomAttribute;
            case NOTES:
                return VSObjType.VMNotes;
            case TEMPLATE_VM:
                return VSObjType.VMTemplate;
            case TAG_CATEGORY_NAME:
                return VSObjType.TagCategory;
            case TAG_NAME:
                return VSObjType.Tag;

            case VM:
                return VSObjType.VM;
            case RESOURCE_POOL:
                return VSObjType.RES_POOL;
            case DATA_CENTER:
                return VSObjType.DATACENTER;
            case CLUSTER:
                return VSObjType.CLUSTER;
            case DATA_STORE_CLUSTER:
                return VSObjType.DATASTORE_CLUSTER;
            case V_APP:
                return VSObjType.VAPP;
            case FOLDER:
                return VSObjType.FOLDER;
            case ROOT:
                return VSObjType.ROOT;

            default:
                return VSObjType.VMName;
        }
    }
    /**
     * These five identifiers correspond one to one with the types isContentModifier accepts, so
     * the two checks agree. A null identifier gives false.
     */
    public static boolean isEntityModifier(RuleIdentifier id)
    {
        return   id == RuleIdentifier.REPLICATION_MODE ||
                 id == RuleIdentifier.POWER_STATE ||
                 id == RuleIdentifier.NOTES ||
                 id == RuleIdentifier.CUSTOM_ATTRIBUTES ||
                 id == RuleIdentifier.TEMPLATE_VM ;
    }

    /**
     * Chains a case-insensitive label match with getEntityTypeFromId. BROWSE's label, which has no
     * entity type, gives VMName, and so does a null or unknown string, so the caller cannot tell
     * these apart from a real VM_NAME label.
     */
    public static VSObjType getEntityTypeFromString(String identifierStr)
    {
        if(identifierStr != null)
        {
            for(RuleIdentifier id : RuleIdentifier.values())
            {
                if(identifierStr.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromId(id);
                }
            }
        }
        return VSObjType.VMName;
    }

    /**
     * A null type gives the VM_NAME icon, because getIdFromEntityType handles null before the icon
     * switch is reached.
     */
    public static Icon getIconForEntityType(VSObjType entityType)
    {
        return getIdentifierIcon(getIdFromEntityType(entityType));
    }

    /**
     * Goes through VSObjType rather than straight to the identifier, so identifiers without an
     * entity type lose their own icon. BROWSE's label becomes VMName, then VM_NAME, then the
     * VM_NAME key, not the openIcon key that getIdentifierIcon(BROWSE) would give.
     */
    public static Icon getIconForEntityTypeString(String entityType)
    {
        return getIdentifierIcon(getIdFromEntityType(getEntityTypeFromString(entityType)));
    }


    /**
     * VM_NAME is ordinal 0 and first in both getEditableHyperVIds lists, so the 0 returned on a
     * miss means VM_NAME in either reading.
     */
    public static final RuleIdentifierHyperV DEFAULT_IDENTIFIER_HYPERV = RuleIdentifierHyperV.VM_NAME;

    /**
     * Identifier set of the RuleIdentifierHyperV group. Constants that share a name with
     * RuleIdentifier also share its IdasStringBank key, so the same label text matches in both
     * enums. The storage-related constants, such as CLUSTERED_SHARED_VOLUMES, LOCAL_DISK and
     * SMB_SHARE, appear only here, and this group has no custom-attribute, template or tag
     * constant.
     */
    public enum RuleIdentifierHyperV {

        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),

        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),

        HOST(IdasStringBank.Content_Option_Host.getI18n()),

        CLUSTERED_SHARED_VOLUMES(IdasStringBank.Content_Option_ClusterSharedVolumes.getI18n()),
        LOCAL_DISK(IdasStringBank.Content_Option_LocalDisk.getI18n()),
        CLUSTERED_DISK(IdasStringBank.Content_Option_ClusterDisk.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        SMB_SHARE(IdasStringBank.Content_option_SMB_Share.getI18n()),
        FILE_SERVER(IdasStringBank.Content_option_File_Server.getI18n()),

        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        REPLICATION_MODE(IdasStringBank.Content_option_Replication_Mode.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n());
        
        
        private final String identifierName;

        private RuleIdentifierHyperV(String name)
        {
            identifierName = name;
        }

        @Override
        public String toString()
        {
            return identifierName;
        }        

    }

    /**
     * The flag picks either an eight-entry list that includes the modifiers REPLICATION_MODE,
     * POWER_STATE and NOTES, or a five-entry list without them. The eight entries are exactly the
     * identifiers isHyperVIdEditable accepts. Both lists start with VM_NAME and end with BROWSE.
     */
    public static RuleIdentifierHyperV[] getEditableHyperVIds(boolean hs20)
    {
        if(hs20)
        {
            return new RuleIdentifierHyperV[]
            {
                RuleIdentifierHyperV.VM_NAME,
                RuleIdentifierHyperV.HOST,
                RuleIdentifierHyperV.GUEST_OS,
                RuleIdentifierHyperV.REPLICATION_MODE, 
                RuleIdentifierHyperV.GUEST_HOSTNAME, 
                RuleIdentifierHyperV.POWER_STATE,
                RuleIdentifierHyperV.NOTES,               
                RuleIdentifierHyperV.BROWSE
            };
        }
        else
        {
            return new RuleIdentifierHyperV[]
            {
                RuleIdentifierHyperV.VM_NAME,
                RuleIdentifierHyperV.HOST,
                RuleIdentifierHyperV.GUEST_OS,
                RuleIdentifierHyperV.GUEST_HOSTNAME,                     
                RuleIdentifierHyperV.BROWSE
            };
        }
    }

    /**
     * Gives a position in getEditableHyperVIds for the same flag. Example: GUEST_HOSTNAME's label
     * gives 4 with hs20 true, because REPLICATION_MODE sits at 3, and 3 with hs20 false. A null or
     * unknown string gives 0.
     */
    public static int getHyperVEditableIndexFromSring(String identifier,boolean hs20)
    {
        if(identifier!=null)
        {
            for(int i=0; i<getEditableHyperVIds(hs20).length; i++)
            {
                if(identifier.equalsIgnoreCase(getEditableHyperVIds(hs20)[i].toString()))
                {
                    return i;
                }
            }
        }
        return DEFAULT_IDENTIFIER_HYPERV.ordinal();
    }

    /**
     * Matches the eight entries of getEditableHyperVIds(true). VM, ROOT and the storage constants
     * are not editable.
     */
    public static boolean isHyperVIdEditable(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {                
            case VM_NAME:                    
            case HOST:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case BROWSE:
            case POWER_STATE:
            case REPLICATION_MODE:
            case NOTES:
                return true;
            default:
                return false;
        }
    }

    
    /**
     * Drops BROWSE, POWER_STATE and REPLICATION_MODE from the editable set. NOTES remains, as it
     * does in isIdWcEditable.
     */
    public static boolean isHyperVIdWcEditable(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {                
            case VM_NAME:                    
            case HOST:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case NOTES:
                return true;
            default:
                return false;
        }
    }

     /**
      * Returns an ordinal in RuleIdentifierHyperV, not an editable-list position: HOST's label
      * gives 2 here but 1 from getHyperVEditableIndexFromSring.
      */
     public static int getHyperVIdentifierIndexFromSring(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierHyperV id : RuleIdentifierHyperV.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return id.ordinal();
                }
            }
        }
        return DEFAULT_IDENTIFIER_HYPERV.ordinal();
    }


    /**
     * VM_NAME and VM share one key. BROWSE, the only constant without a case, gets openIcon. A
     * null identifier throws NullPointerException from the switch.
     */
    public static Icon getHyperVIdentifierIcon(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {
            //Entities
            case VM_NAME:
            case VM:
                return ImageManager.getInstance().getIcon("HyperVVMIcon");
            case HOST:
                return ImageManager.getInstance().getIcon("HyperVVMsIcon");
            case GUEST_OS:
                return ImageManager.getInstance().getIcon("computerIcon");
            case GUEST_HOSTNAME:
                return ImageManager.getInstance().getIcon("networkShareIcon");
            //Modifiers
            case POWER_STATE:
                return ImageManager.getInstance().getIcon("active");
            case REPLICATION_MODE:
                return ImageManager.getInstance().getIcon("Replication_policy");
            case NOTES:
                return ImageManager.getInstance().getIcon("myReportsIcon");
            case CLUSTERED_SHARED_VOLUMES:
                return ImageManager.getInstance().getIcon("HyperVClusterSharedVolumeIcon");
            case LOCAL_DISK:
                return ImageManager.getInstance().getIcon("HyperVLocalDiskIcon");
            case CLUSTERED_DISK:
                return ImageManager.getInstance().getIcon("HyperVClusterDiskIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("HyperVHostGroupIcon");
            case SMB_SHARE:
                return ImageManager.getInstance().getIcon("HyperVSMBShareIcon");
            case FILE_SERVER:
                return ImageManager.getInstance().getIcon("HyperVFileServerIcon");
            default:
                return ImageManager.getInstance().getIcon("openIcon");
        }
    }

    
    /**
     * Maps the shared entity types as getIdFromEntityType does and adds the five storage types.
     * Types with no equivalent in this group, such as DATASTORE, CLUSTER and VMCustomAttribute,
     * become VM_NAME, and so does null.
     */
    public static RuleIdentifierHyperV getHyperVIdFromEntityType(VSObjType entityType)
    {
        if(entityType==null)
            return DEFAULT_IDENTIFIER_HYPERV;

        switch(entityType)
        {
            //Entities
             case VMName:
                return RuleIdentifierHyperV.VM_NAME;
            case VM: 
                return RuleIdentifierHyperV.VM;
            case SERVER:
                return RuleIdentifierHyperV.HOST;
            case VMGuestOS: 
                return RuleIdentifierHyperV.GUEST_OS;
            case VMGuestHostName:
                return RuleIdentifierHyperV.GUEST_HOSTNAME;
            case ROOT:
                return RuleIdentifierHyperV.ROOT;         
            //Modifiers
            case VMPowerState: 
                return RuleIdentifierHyperV.POWER_STATE;
            case ReplicationMode: 
                return RuleIdentifierHyperV.REPLICATION_MODE;
            case VMNotes: 
                return RuleIdentifierHyperV.NOTES;
            
            case ClusterSharedVolumes: 
                return RuleIdentifierHyperV.CLUSTERED_SHARED_VOLUMES;
            case LocalDisk: 
                return RuleIdentifierHyperV.LOCAL_DISK;
            case ClusterDisk: 
                return RuleIdentifierHyperV.CLUSTERED_DISK;
            case FileServer: 
                return RuleIdentifierHyperV.FILE_SERVER;
            case SMBShare: 
                return RuleIdentifierHyperV.SMB_SHARE;
            default:
                return DEFAULT_IDENTIFIER_HYPERV;
        }
    }

    /**
     * Reverse of getHyperVIdFromEntityType for every constant except BROWSE, which has no case and
     * yields VMName.
     */
    public static VSObjType getEntityTypeFromHyperVId(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {
            //Entities
            case VM_NAME: 
                return VSObjType.VMName;
            case HOST: 
                return VSObjType.SERVER;
            case GUEST_OS: 
                return VSObjType.VMGuestOS;
            case GUEST_HOSTNAME: 
                return VSObjType.VMGuestHostName;
            //Modifiers
            case POWER_STATE: 
                return VSObjType.VMPowerState;
            case REPLICATION_MODE: 
                return VSObjType.ReplicationMode;
            case NOTES:
                return VSObjType.VMNotes;
            case VM: 
                return VSObjType.VM;
            case CLUSTERED_SHARED_VOLUMES: 
                return VSObjType.ClusterSharedVolumes;
            case LOCAL_DISK: 
                return VSObjType.LocalDisk;
            case CLUSTERED_DISK: 
                return VSObjType.ClusterDisk;
            case ROOT: 
                return VSObjType.ROOT;
            case SMB_SHARE:
                return VSObjType.SMBShare;
            case FILE_SERVER: 
                return VSObjType.FileServer;
            
            default:
                return VSObjType.VMName;
        }
    }

    /**
     * Uses the same cases as getHyperVIdFromEntityType, so the text always equals that
     * identifier's toString. Null and unlisted types give the VM_NAME label.
     */
    public static String getHyperVStringForEntityType(VSObjType entityType)
    {
        if(entityType==null)
            
            return DEFAULT_IDENTIFIER_HYPERV.toString();
        
        switch(entityType)
        {
            //Entities
            case VMName:
                return RuleIdentifierHyperV.VM_NAME.toString();
            case VM: 
                return RuleIdentifierHyperV.VM.toString();
            case SERVER: 
                return RuleIdentifierHyperV.HOST.toString();
            case VMGuestOS:
                return RuleIdentifierHyperV.GUEST_OS.toString();
            case VMGuestHostName:
                return RuleIdentifierHyperV.GUEST_HOSTNAME.toString();
            case ROOT:
                return RuleIdentifierHyperV.ROOT.toString();
            //Modifiers
             case VMPowerState: 
                return RuleIdentifierHyperV.POWER_STATE.toString();
            case ReplicationMode: 
                return RuleIdentifierHyperV.REPLICATION_MODE.toString();
            case VMNotes: 
                return RuleIdentifierHyperV.NOTES.toString();
            case ClusterSharedVolumes:
                return RuleIdentifierHyperV.CLUSTERED_SHARED_VOLUMES.toString();
            case LocalDisk:
                return RuleIdentifierHyperV.LOCAL_DISK.toString();
            case ClusterDisk:
                return RuleIdentifierHyperV.CLUSTERED_DISK.toString();
            case FileServer:
                return RuleIdentifierHyperV.FILE_SERVER.toString();
            case SMBShare:
                return RuleIdentifierHyperV.SMB_SHARE.toString();

            default:
                return DEFAULT_IDENTIFIER_HYPERV.toString();
        }
    }

    /**
     * Only three modifiers exist in this group, because it has no custom-attribute or template
     * constant.
     */
    public static boolean isEntityModifierHyperv(RuleIdentifierHyperV identifier)
    {
        return identifier==RuleIdentifierHyperV.POWER_STATE ||
                identifier==RuleIdentifierHyperV.NOTES ||
                 identifier==RuleIdentifierHyperV.REPLICATION_MODE;
    }

    /**
     * Matches labels ignoring case, in declaration order. A miss, a null string and BROWSE's label
     * all give VMName.
     */
    public static VSObjType getEntityTypeFromHyperVString(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierHyperV id : RuleIdentifierHyperV.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromHyperVId(id);
                }
            }
        }
        return VSObjType.VMName;
    }

    public static Icon getHyperVIconForEntityType(VSObjType entityType)
    {
        return getHyperVIdentifierIcon(getHyperVIdFromEntityType(entityType));
    }

    /**
     * Parses the label first, so BROWSE's label ends up with the VM_NAME icon: BROWSE, then
     * VMName, then VM_NAME, then its key.
     */
    public static Icon getHyperVIconForEntityTypeString(String entityTypeString)
    {
        return getHyperVIdentifierIcon(getHyperVIdFromEntityType(getEntityTypeFromHyperVString(
                entityTypeString)));
    }

    /**
     * Runs the same chain as getHyperVIconForEntityTypeString; the two method names differ only in
     * letter case.
     */
    public static Icon getHypervIconForEntityTypeString(String identifier)
    {
        return getHyperVIdentifierIcon(getHyperVIdFromEntityType(getEntityTypeFromHyperVString(
                identifier)));
    }

    
    /**
     * Unlike the other groups, the default here is INSTANCE, ordinal 1, not the name identifier at
     * ordinal 0. The null and index fallbacks that use this constant therefore return INSTANCE or
     * 1.
     */
    public static final RuleIdentifierOracleCloud DEFAULT_IDENTIFIER_ORACLE_CLOUD =
            RuleIdentifierOracleCloud.INSTANCE;

    /**
     * Five constants. INSTANCE_NAME is the one constant that isEntityModifierOracleCloud,
     * isOracleCloudIdEditable and isOracleCloudIdWcEditable each accept; no other constant passes
     * any of the three.
     */
    public enum RuleIdentifierOracleCloud
    {
        INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
        INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()),
        USER(IdasStringBank.Content_Option_User.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n());
        private final String identifierName;
        private RuleIdentifierOracleCloud(String name)
        {
            identifierName = name;
        }
        @Override
        public String toString()
        {
            return identifierName;
        }

    }

    //
    //Oracle Cloud
    //

    public static Icon getOracleCloudIdentifierIcon(RuleIdentifierOracleCloud identifier)
    {
        // Only BROWSE, ROOT and USER have cases. INSTANCE_NAME and INSTANCE share the
        // running-instance key through the default.
        switch(identifier)
        {
            //Entities
            case BROWSE:
                return ImageManager.getInstance().getIcon("foldersIcon");                
            case ROOT:
                return ImageManager.getInstance().getIcon("OracleCloudRootIcon");                
            case USER:                    
                return ImageManager.getInstance().getIcon("OracleCloudUserIcon");  
            default:
                return ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon");
        }
    }

    /**
     * Null gives DEFAULT_IDENTIFIER_ORACLE_CLOUD, which is INSTANCE, but any other unlisted type
     * gives ROOT, so the two fallbacks differ. DATACENTER, for instance, maps to ROOT here.
     */
    public static RuleIdentifierOracleCloud getIdFromEntityTypeOracleCloud(VSObjType entityType)
    {
        if(entityType==null)
            return DEFAULT_IDENTIFIER_ORACLE_CLOUD;
        switch(entityType)
        {
            case VMName:
                return RuleIdentifierOracleCloud.INSTANCE_NAME;
            case VM: 
                return RuleIdentifierOracleCloud.INSTANCE;
            case SERVER: 
                return RuleIdentifierOracleCloud.USER;
            default: 
                return RuleIdentifierOracleCloud.ROOT;
        }
    }

    /**
     * BROWSE and ROOT both reach the default and give ROOT. Parsing BROWSE's label in this group
     * therefore yields the ROOT type, where most other groups yield VMName.
     */
    public static VSObjType getEntityTypeFromOracleCloudId(RuleIdentifierOracleCloud identifier)
    {
        switch(identifier)
        {
            case USER: 
                return VSObjType.SERVER;
            case INSTANCE_NAME: 
                return VSObjType.VMName;
            case INSTANCE:
                return VSObjType.VM;
            default:
                return VSObjType.ROOT;
        }
    }

    public static boolean isEntityModifierOracleCloud(RuleIdentifierOracleCloud identifier)
    {
        return identifier==RuleIdentifierOracleCloud.INSTANCE_NAME;
    }

    /**
     * Builds the text from IdasStringBank keys directly instead of going through the enum. The
     * keys for VMName, VM, SERVER and the default are the same ones INSTANCE_NAME, INSTANCE, USER
     * and ROOT use, while DATACENTER uses the Container key, which none of this enum's constants
     * use. There is no null test, so a null type throws NullPointerException.
     */
    public static String getOracleCloudStringForEntityType(VSObjType entityType)
    {
        switch(entityType)
        {
            case VMName: 
                return IdasStringBank.Content_Option_Instance_Name.getI18n();
            case VM:
                return IdasStringBank.Content_Option_Instance.getI18n();
            case SERVER: 
                return IdasStringBank.Content_Option_User.getI18n();
            case DATACENTER: 
                return IdasStringBank.Content_Option_Container.getI18n();
            default:
                return IdasStringBank.Content_Option_Root.getI18n();
        }
    }

    /**
     * The fallback here is VM, not VMName as in most groups, so a null or unmatched string is
     * treated as an instance.
     */
    public static VSObjType getOracleCloudEntityTypeFromString(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierOracleCloud id : RuleIdentifierOracleCloud.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromOracleCloudId(id);
                }
            }
        }
        return VSObjType.VM;
    }

    public static Icon getOracleCloudIconForEntityType(VSObjType entityType)
    {
        return getOracleCloudIdentifierIcon(getIdFromEntityTypeOracleCloud(entityType));
    }

    /**
     * Parses first, so an unknown string becomes VM. getIdFromEntityTypeOracleCloud maps that to
     * INSTANCE, and the icon switch sends INSTANCE to the running-instance key.
     */
    public static Icon getOracleCloudIConForEntityTypeString(String entityTypeIdentifier)
    {
        return  getOracleCloudIconForEntityType(getOracleCloudEntityTypeFromString(
                entityTypeIdentifier));
    }

    public static boolean isOracleCloudIdEditable(RuleIdentifierOracleCloud identifier)
    {
        return identifier==RuleIdentifierOracleCloud.INSTANCE_NAME;
    }

    
        public static boolean isOracleCloudIdWcEditable(RuleIdentifierOracleCloud identifier)
    {
        return identifier==RuleIdentifierOracleCloud.INSTANCE_NAME;
    }

    /**
     * With hs20 true the list holds INSTANCE_NAME, USER and BROWSE. With it false it holds only
     * BROWSE, so position 0 then means BROWSE.
     */
    public static RuleIdentifierOracleCloud[] getEditableOracleCloudIds(boolean hs20)
    {
        if(hs20)
        {
            return new RuleIdentifierOracleCloud[]
            {
                RuleIdentifierOracleCloud.INSTANCE_NAME,                
                RuleIdentifierOracleCloud.USER,
                RuleIdentifierOracleCloud.BROWSE
            };
        }
        else
        {
            return new RuleIdentifierOracleCloud[]
            {                
                RuleIdentifierOracleCloud.BROWSE
            };
        }
    }

     /**
      * Null returns early, before any list is built. The list is then read once into a local
      * array. Both a null string and a miss return the ordinal of INSTANCE, 1.
      */
     public static int getOracleCLoudEditableIndexFromSring(String identifier,boolean hs20)
    {
        if(identifier==null)
            return DEFAULT_IDENTIFIER_ORACLE_CLOUD.ordinal();
        
        RuleIdentifierOracleCloud[] editableIds = getEditableOracleCloudIds(hs20);
        for(int i=0; i<editableIds.length; i++)
        {
            if(identifier.equalsIgnoreCase(editableIds[i].toString()))
            {
                return i;
            }
        }
        return DEFAULT_IDENTIFIER_ORACLE_CLOUD.ordinal();
    }

    //Oracle Cloud Infra

    public static final RuleIdentifierOracleCloudInfra DEFAULT_IDENTIFIER_ORACLE_CLOUD_INFRA =
            RuleIdentifierOracleCloudInfra.DATABASE;

    /**
     * A separate four-constant group; its default, declared just above, is DATABASE. The entity
     * mappings reuse generic VSObjType values: DATABASE pairs with VM, COMPARTMENT with DATACENTER
     * and DB_SYS with DATASTORE, in getIdFromEntityTypeOracleCloudInfra and in its reverse alike.
     */
    public enum RuleIdentifierOracleCloudInfra
    {
        DATABASE(IdasStringBank.Content_Option_Database.getI18n()),
        COMPARTMENT(IdasStringBank.Content_Option_Compartment.getI18n()),
        DB_SYS(IdasStringBank.Content_Option_DB_System.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n());
        private final String identifierName;
        private RuleIdentifierOracleCloudInfra(String name)
        {
            identifierName = name;
        }
        @Override
        public String toString()
        {
            return identifierName;
        }

    }

    //
    //Oracle Cloud Infra
    //

    public static Icon getOracleCloudInfraIdentifierIcon(RuleIdentifierOracleCloudInfra identifier)
    {
        // ROOT and the default share the root key. DATABASE reuses the running-instance key that
        // getOracleCloudIdentifierIcon uses. COMPARTMENT reuses the key getIdentifierIcon gives
        // DATA_CENTER, and DB_SYS the key getFusionComputeIdentifierIcon gives STORAGE_POOL.
        switch(identifier)
        {
            //Entities
             case DATABASE: 
                return ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("OracleCloudRootIcon");
            case COMPARTMENT:
                return ImageManager.getInstance().getIcon("vmDataCenter2Icon");
            case DB_SYS:
                return ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon");
                default:
                return ImageManager.getInstance().getIcon("OracleCloudRootIcon");
        }
    }

    /**
     * Null returns the DATABASE default, while any unlisted non-null type returns ROOT.
     */
    public static RuleIdentifierOracleCloudInfra getIdFromEntityTypeOracleCloudInfra(VSObjType entityType)
    {
        if(entityType==null)
            return DEFAULT_IDENTIFIER_ORACLE_CLOUD_INFRA;
        switch(entityType)
        {
            case VM:
                return RuleIdentifierOracleCloudInfra.DATABASE;
            case DATACENTER:
                return RuleIdentifierOracleCloudInfra.COMPARTMENT;
            case DATASTORE:
                return RuleIdentifierOracleCloudInfra.DB_SYS;

            default:
                return RuleIdentifierOracleCloudInfra.ROOT;
        }
    }

    /**
     * Three cases plus a ROOT default; ROOT itself takes the default path to VSObjType.ROOT.
     */
    public static VSObjType getEntityTypeFromOracleCloudInfraId(
            RuleIdentifierOracleCloudInfra identifier)
    {
        switch(identifier)
        {
            case DATABASE:
                return VSObjType.VM;
            case COMPARTMENT:
                return VSObjType.DATACENTER;
            case DB_SYS:
                return VSObjType.DATASTORE;

            default:
                return VSObjType.ROOT;
        }
    }

    /**
     * A private label function written against the same IdasStringBank keys the four constants
     * use. There is no null test, so a null type throws NullPointerException from the switch.
     */
    private static String getOraCloudInfraStringForEntity(VSObjType entityType)
    {
        switch(entityType)
        {
            case VM: 
                return IdasStringBank.Content_Option_Database.getI18n();
            case DATACENTER: 
                return IdasStringBank.Content_Option_Compartment.getI18n();
            case DATASTORE: 
                return IdasStringBank.Content_Option_DB_System.getI18n();
            default:
                return IdasStringBank.Content_Option_Root.getI18n();
        }
    }

    /**
     * Falls back to VM, which getIdFromEntityTypeOracleCloudInfra turns into DATABASE.
     */
    public static VSObjType getOracleCloudInfraEntityTypeFromString(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierOracleCloudInfra id : RuleIdentifierOracleCloudInfra.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromOracleCloudInfraId(id);
                }
            }
        }
        return VSObjType.VM;
    }

    public static Icon getOracleCloudInfraIconForEntityType(VSObjType entityType)
    {
        return getOracleCloudInfraIdentifierIcon(getIdFromEntityTypeOracleCloudInfra(entityType));
    }

    /**
     * Unknown strings therefore end on the DATABASE icon: the string becomes VM, then DATABASE,
     * then the running-instance key.
     */
    public static Icon getOracleCloudInfraIConForEntityTypeString(String entityTypeIdentifier)
    {
        return  getOracleCloudInfraIconForEntityType(getOracleCloudInfraEntityTypeFromString(
                entityTypeIdentifier));
    }

    
    
    ///////////////
    //Nutanix

    public static final RuleIdentifierNutanix DEFAULT_IDENTIFIER_NUTANIX = RuleIdentifierNutanix.VM_NAME;

    /**
     * Ten constants, with DEFAULT_IDENTIFIER_NUTANIX, VM_NAME, as default. ROOT_CLUSTER pairs with
     * VSObjType.ROOT and CONTAINER with DATASTORE in the mapping functions. The POWER_STATE, NOTES
     * and CUSTOM_ATTRIBUTES labels use the same keys as ContentModifier, so isGenEntityModifier
     * recognises them.
     */
    public enum RuleIdentifierNutanix
    {
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        PROTECTION_DOMAIN(IdasStringBank.Content_Option_Protection_Domain.getI18n()),
        HOST(IdasStringBank.Content_Option_Host.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n()),
        CONTAINER(IdasStringBank.Content_Option_Container.getI18n()),
        CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n()),
        ROOT_CLUSTER(IdasStringBank.Content_Option_Nutanix_Cluster.getI18n());

        private final String identifierName;

        private RuleIdentifierNutanix(String name)
        {
            identifierName = name;
        }

        @Override
        public String toString()
        {
            return identifierName;
        }
    }

    /**
     * The default here is the active key, not openIcon, so HOST, NOTES and CUSTOM_ATTRIBUTES,
     * which have no case, get the active key. POWER_STATE shares the VM key, and BROWSE shares a
     * key with PROTECTION_DOMAIN.
     */
    public static Icon getNutanixIdentifierIcon(RuleIdentifierNutanix identifier)
    {
        switch(identifier)
        {
            //Entities
            case BROWSE:                
            case PROTECTION_DOMAIN:
                return ImageManager.getInstance().getIcon("foldersIcon");
            case POWER_STATE:
            case VM: 
            case VM_NAME: 
                return ImageManager.getInstance().getIcon("nutanixPoweredOnVMIcon");
            case ROOT_CLUSTER:
                return ImageManager.getInstance().getIcon("nutanixRootIcon");
            case CONTAINER:
                return ImageManager.getInstance().getIcon("rhStorageDomainsIcon");
            default:
                return ImageManager.getInstance().getIcon("active");
        }
    }

	/**
	 * DATASTORE maps to CONTAINER and ROOT to ROOT_CLUSTER. Unlisted types and null give VM_NAME.
	 */
	public static RuleIdentifierNutanix getIdFromEntityTypeNutanix(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_NUTANIX;
		switch (entity) {
		case VMName : 
			return RuleIdentifierNutanix.VM_NAME;
		case VM : 
			return RuleIdentifierNutanix.VM;
		case SERVER :
			return RuleIdentifierNutanix.HOST;
		case DATASTORE : 
			return RuleIdentifierNutanix.CONTAINER;
		case ROOT : 
			return RuleIdentifierNutanix.ROOT_CLUSTER;
		case VMPowerState :
			return RuleIdentifierNutanix.POWER_STATE;
		case VMNotes :
			return RuleIdentifierNutanix.NOTES;
		case VMCustomAttribute :
			return RuleIdentifierNutanix.CUSTOM_ATTRIBUTES;
		case ProtectionDomain :
			return RuleIdentifierNutanix.PROTECTION_DOMAIN;
		default :
			return DEFAULT_IDENTIFIER_NUTANIX;
		}
	}

	/**
	 * Reverse of getIdFromEntityTypeNutanix for every constant except BROWSE, which has no case
	 * and yields VMName.
	 */
	public static VSObjType getEntityTypeFromIdNutanix(RuleIdentifierNutanix id) {
		switch (id) {
		case PROTECTION_DOMAIN:
			return VSObjType.ProtectionDomain;
		case POWER_STATE:
			return VSObjType.VMPowerState;
		case VM: 
			return VSObjType.VM;
		case VM_NAME : 
			return VSObjType.VMName;
		case ROOT_CLUSTER : 
			return VSObjType.ROOT;
		case CONTAINER : 
			return VSObjType.DATASTORE;
		case HOST :
			return VSObjType.SERVER;
		case NOTES :
			return VSObjType.VMNotes;
		case CUSTOM_ATTRIBUTES :
			return VSObjType.VMCustomAttribute;
		default :
			return VSObjType.VMName;
		}
	}

	public static boolean isEntityModifierNutanix(RuleIdentifierNutanix id) {
		return (id == RuleIdentifierNutanix.POWER_STATE ||
				id == RuleIdentifierNutanix.NOTES ||
				id == RuleIdentifierNutanix.CUSTOM_ATTRIBUTES);
	}

	/**
	 * The cases match getIdFromEntityTypeNutanix, so the text always equals that identifier's
	 * toString.
	 */
	public static String getNutanixStringForEntityType(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_NUTANIX.toString();
		switch (entity) {
		case VMName : 
			return RuleIdentifierNutanix.VM_NAME.toString();
		case VM : 
			return RuleIdentifierNutanix.VM.toString();
		case SERVER :
			return RuleIdentifierNutanix.HOST.toString();
		case DATASTORE : 
			return RuleIdentifierNutanix.CONTAINER.toString();
		case ROOT : 
			return RuleIdentifierNutanix.ROOT_CLUSTER.toString();
		case VMPowerState :
			return RuleIdentifierNutanix.POWER_STATE.toString();
		case VMNotes :
			return RuleIdentifierNutanix.NOTES.toString();
		case VMCustomAttribute :
			return RuleIdentifierNutanix.CUSTOM_ATTRIBUTES.toString();
		case ProtectionDomain :
			return RuleIdentifierNutanix.PROTECTION_DOMAIN.toString();
		default :
			return DEFAULT_IDENTIFIER_NUTANIX.toString();
		}
	}

	/**
	 * A null or unknown name gives VMName, and BROWSE's label does too, through the reverse
	 * mapping's default.
	 */
	public static VSObjType getNutanixEntityTypeFromString(String idName) {
		if(idName != null) {
			for (RuleIdentifierNutanix nutanix : RuleIdentifierNutanix.values()) {
				if (idName.equalsIgnoreCase(nutanix.toString())) 
					return getEntityTypeFromIdNutanix(nutanix);
			}
		}
		return VSObjType.VMName;
	}

	
	public static Icon getNutanixIconForEntityType(VSObjType identifier) {
		return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(identifier));
	}

	public static Icon getNutanixIconForEntityTypeString(String identifier) {
		return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(getNutanixEntityTypeFromString(identifier)));
	}

	public static boolean isNutanixIdEditable(RuleIdentifierNutanix identifier) {
		switch (identifier) {
		case VM_NAME:
		case POWER_STATE:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
		case BROWSE:
			return true;
		default:
			return false;
		}
	}

	/**
	 * The Wc-editable constants are the editable ones minus POWER_STATE and BROWSE.
	 */
	public static boolean isNutanixIdWcEditable(RuleIdentifierNutanix identifier) {
		switch (identifier) {
		case VM_NAME:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
			return true;
		default:
			return false;
		}
	}

	
	//to be used only for Nutanix
	public static RuleIdentifierNutanix[] getEditableNutanixIds(boolean allowModifier) {
		// Without modifiers the list is VM_NAME and BROWSE. With them, POWER_STATE is inserted
		// between the two, moving BROWSE from index 1 to index 2.
		if (!allowModifier) {
			return new RuleIdentifierNutanix[]{RuleIdentifierNutanix.VM_NAME, RuleIdentifierNutanix.BROWSE};
		}
		return new RuleIdentifierNutanix[]{RuleIdentifierNutanix.VM_NAME, RuleIdentifierNutanix.POWER_STATE, RuleIdentifierNutanix.BROWSE};
	}

	
	//to be used only for Nutanix
	public static int getNutanixEditableIndexFromSring(String editingIdName, boolean allowModifier) {
		// A null name returns 0 before the list is built. The list is then built once and scanned,
		// ignoring case. Example: BROWSE's label gives 2 with allowModifier true and 1 with it
		// false.
		if(editingIdName == null) return DEFAULT_IDENTIFIER_NUTANIX.ordinal(); 
		RuleIdentifierNutanix[] editableIds = getEditableNutanixIds(allowModifier);
		for (int idIndex=0; idIndex < editableIds.length; idIndex++){
			if (editingIdName.equalsIgnoreCase(editableIds[idIndex].toString())) 
				return idIndex;
		}
		return DEFAULT_IDENTIFIER_NUTANIX.ordinal();
	}

	
	/**
	 * Nineteen constants and no ROOT constant, so getIdFromEntityTypeXen sends VSObjType.ROOT to
	 * VM_NAME. DATA_STORE takes its label from the Storage_Repository key rather than a Datastore
	 * key. V_APP and V_APPS are separate constants that share one icon key and one reverse type.
	 */
	public enum RuleIdentifierXen{
		VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()), 
		TEMPLATE_VM(IdasStringBank.Content_Option_TEMPLATE_VM.getI18n()),	
		VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
		HOST(IdasStringBank.Content_Option_Host.getI18n()),
		RESOURCE_POOL(IdasStringBank.Content_Option_Resource_Pool.getI18n()),
		DATA_CENTER(IdasStringBank.Content_Option_Datacenter.getI18n()),
		DATA_STORE(IdasStringBank.Storage_Repository.getI18n()),
		CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
		DATA_STORE_CLUSTER(IdasStringBank.Content_Option_Datastore_Cluster.getI18n()),
		V_APP(IdasStringBank.Content_Option_vApp.getI18n()),
		V_APPS(IdasStringBank.Content_Option_vApps.getI18n()),
		FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		TYPES_FOLDER(IdasStringBank.Types.getI18n()),
		POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
		NOTES(IdasStringBank.Content_option_Notes.getI18n()),
		CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n());

		private final String identifierName;

		RuleIdentifierXen(String identifierName){
			this.identifierName = identifierName;
		}
		@Override
		public String toString(){
			return identifierName;
		}
	}

	
	/**
	 * Declared after the enum. VM_NAME has ordinal 0 and is first in both getEditableXenIds lists,
	 * so the index fallback of 0 selects it.
	 */
	public static final RuleIdentifierXen DEFAULT_IDENTIFIER_XEN = RuleIdentifierXen.VM_NAME;

	/**
	 * Both vApp constants share a key. Constants without a case, such as RESOURCE_POOL,
	 * DATA_CENTER, CLUSTER, FOLDER and BROWSE, get openIcon.
	 */
	public static Icon getXenIdentifierIcon(RuleIdentifierXen identifier) {
		switch (identifier) {
		case TEMPLATE_VM :
			return ImageManager.getInstance().getIcon("XenTemplateIcon");
		case VM_NAME:
		case VM:
			return ImageManager.getInstance().getIcon("xenVmsIcon");
		case HOST:
			return ImageManager.getInstance().getIcon("xenServersIcon");
		case GUEST_OS:
			return ImageManager.getInstance().getIcon("computerIcon");
		case GUEST_HOSTNAME:
			return ImageManager.getInstance().getIcon("networkShareIcon");
		case DATA_STORE:
			return ImageManager.getInstance().getIcon("xenRepositoryIcon");
		case TYPES_FOLDER:
			return ImageManager.getInstance().getIcon("xenIcon");
		case V_APP:
			return ImageManager.getInstance().getIcon("xenVappsIcon");
		case V_APPS:
			return ImageManager.getInstance().getIcon("xenVappsIcon");
		case POWER_STATE:
			return ImageManager.getInstance().getIcon("active");
		case NOTES:
			return ImageManager.getInstance().getIcon("myReportsIcon");
		case CUSTOM_ATTRIBUTES:
			return ImageManager.getInstance().getIcon("commCellIcon");
		default :
			return ImageManager.getInstance().getIcon("openIcon");

		}
	}

	/**
	 * Five entries without modifiers, seven with them: TEMPLATE_VM goes in at index 1 and
	 * POWER_STATE just before BROWSE. So HOST moves from index 1 to 2 and BROWSE from 4 to 6.
	 */
	public static RuleIdentifierXen[] getEditableXenIds(boolean allowModifier) {
		if (!allowModifier) {
			return new RuleIdentifierXen[]{RuleIdentifierXen.VM_NAME, RuleIdentifierXen.HOST, RuleIdentifierXen.GUEST_OS, RuleIdentifierXen.GUEST_HOSTNAME, RuleIdentifierXen.BROWSE};
		}
		return new RuleIdentifierXen[]{RuleIdentifierXen.VM_NAME, RuleIdentifierXen.TEMPLATE_VM, RuleIdentifierXen.HOST, RuleIdentifierXen.GUEST_OS, RuleIdentifierXen.GUEST_HOSTNAME,  RuleIdentifierXen.POWER_STATE, RuleIdentifierXen.BROWSE};
	}

	/**
	 * DATASTORE and StorageRepositoryFolder both give DATA_STORE. VAPP gives V_APP, while
	 * VAppFolder gives V_APPS. ROOT has no case and, like null, gives VM_NAME.
	 */
	public static RuleIdentifierXen getIdFromEntityTypeXen(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_XEN;
		switch (entity) {
		case VMName :
			return RuleIdentifierXen.VM_NAME;
		case VM :
			return RuleIdentifierXen.VM;
		case SERVER :
			return RuleIdentifierXen.HOST;
		case RES_POOL :
			return RuleIdentifierXen.RESOURCE_POOL;
		case DATACENTER :
			return RuleIdentifierXen.DATA_CENTER;
		case DATASTORE :
			return RuleIdentifierXen.DATA_STORE;
		case CLUSTER :
			return RuleIdentifierXen.CLUSTER;
		case DATASTORE_CLUSTER :
			return RuleIdentifierXen.DATA_STORE_CLUSTER;
		case VAPP :
			return RuleIdentifierXen.V_APP;
		case FOLDER :
			return RuleIdentifierXen.FOLDER;
		case VMGuestOS :
			return RuleIdentifierXen.GUEST_OS;
		case VMGuestHostName :
			return RuleIdentifierXen.GUEST_HOSTNAME;
		case VMPowerState :
			return RuleIdentifierXen.POWER_STATE;
		case VMNotes :
			return RuleIdentifierXen.NOTES;
		case VMCustomAttribute :
			return RuleIdentifierXen.CUSTOM_ATTRIBUTES;
		case VMTemplate:
			return RuleIdentifierXen.TEMPLATE_VM;
		case VAppFolder:
			return RuleIdentifierXen.V_APPS;
		case TypesFolder:
			return RuleIdentifierXen.TYPES_FOLDER;
		case StorageRepositoryFolder :
			return RuleIdentifierXen.DATA_STORE;
		default :
			return DEFAULT_IDENTIFIER_XEN;
		}
	}

	/**
	 * DATA_STORE maps to StorageRepositoryFolder, and both vApp constants map to VAppFolder. So
	 * DATASTORE goes to DATA_STORE and comes back as StorageRepositoryFolder, and VAPP comes back
	 * as VAppFolder. BROWSE has no case and gives VMName.
	 */
	public static VSObjType getEntityTypeFromIdXen(RuleIdentifierXen id) {
		switch(id) {
		case TEMPLATE_VM:
			return VSObjType.VMTemplate;
		case VM_NAME :
			return VSObjType.VMName;
		case VM :
			return VSObjType.VM;
		case HOST :
			return VSObjType.SERVER;
		case GUEST_OS:
			return VSObjType.VMGuestOS;
		case GUEST_HOSTNAME:
			return VSObjType.VMGuestHostName;
		case DATA_STORE:
			return VSObjType.StorageRepositoryFolder;
		case TYPES_FOLDER:
			return VSObjType.TypesFolder;
		case V_APP:
			return VSObjType.VAppFolder;
		case V_APPS:
			return VSObjType.VAppFolder;
		case POWER_STATE:
			return VSObjType.VMPowerState;
		case NOTES:
			return VSObjType.VMNotes;
		case CUSTOM_ATTRIBUTES:
			return VSObjType.VMCustomAttribute;
		case RESOURCE_POOL :
			return VSObjType.RES_POOL;
		case DATA_CENTER :
			return VSObjType.DATACENTER;
		case CLUSTER :
			return VSObjType.CLUSTER;
		case DATA_STORE_CLUSTER :
			return VSObjType.DATASTORE_CLUSTER;
		case FOLDER :
			return VSObjType.FOLDER;
		default :
			return VSObjType.VMName;
		}
	}

	/**
	 * Four modifiers: the same set as isEntityModifier minus REPLICATION_MODE, which this group
	 * lacks.
	 */
	public static boolean isEntityModifierXen(RuleIdentifierXen id) {
		return (id == RuleIdentifierXen.POWER_STATE ||
				id == RuleIdentifierXen.NOTES ||
				id == RuleIdentifierXen.CUSTOM_ATTRIBUTES || 
				id == RuleIdentifierXen.TEMPLATE_VM
				);
	}

	/**
	 * Follows getIdFromEntityTypeXen for the types listed, and gives the VM_NAME label for null or
	 * any other type.
	 */
	public static String getXenStringForEntityType(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_XEN.toString();
		switch (entity) {
		case VMName : 
			return RuleIdentifierXen.VM_NAME.toString();
		case VM : 
			return RuleIdentifierXen.VM.toString();
		case SERVER :
			return RuleIdentifierXen.HOST.toString();
		case RES_POOL :
			return RuleIdentifierXen.RESOURCE_POOL.toString();
		case DATACENTER :
			return RuleIdentifierXen.DATA_CENTER.toString();
		case DATASTORE :
			return RuleIdentifierXen.DATA_STORE.toString();
		case CLUSTER :
			return RuleIdentifierXen.CLUSTER.toString();
		case DATASTORE_CLUSTER :
			return RuleIdentifierXen.DATA_STORE_CLUSTER.toString();
		case VAPP :
			return RuleIdentifierXen.V_APP.toString();
		case FOLDER :
			return RuleIdentifierXen.FOLDER.toString();
		case VMGuestOS :
			return RuleIdentifierXen.GUEST_OS.toString();
		case VMGuestHostName :
			return RuleIdentifierXen.GUEST_HOSTNAME.toString();
		case VMPowerState :
			return RuleIdentifierXen.POWER_STATE.toString();
		case VMNotes :
			return RuleIdentifierXen.NOTES.toString();
		case VMCustomAttribute :
			return RuleIdentifierXen.CUSTOM_ATTRIBUTES.toString();
		case VMTemplate:
			return RuleIdentifierXen.TEMPLATE_VM.toString();
		case VAppFolder:
			return RuleIdentifierXen.V_APPS.toString();
		case TypesFolder:
			return RuleIdentifierXen.TYPES_FOLDER.toString();
		default :
			return DEFAULT_IDENTIFIER_XEN.toString();
		}
	}

	public static VSObjType getXenEntityTypeFromString(String idName) {
		if(idName != null) {
			for (RuleIdentifierXen xen : RuleIdentifierXen.values()) {
				if (idName.equalsIgnoreCase(xen.toString())) 
					return getEntityTypeFromIdXen(xen);
			}
		}
		return VSObjType.VMName;
	}

	public static Icon getXenIconForEntityType(VSObjType identifier) {
		return getXenIdentifierIcon(getIdFromEntityTypeXen(identifier));
	}

	/**
	 * BROWSE's label ends on the VM_NAME icon, because it parses to VMName first.
	 */
	public static Icon getXenIconForEntityTypeString(String identifier) {
		return getXenIdentifierIcon(getIdFromEntityTypeXen(getXenEntityTypeFromString(identifier)));
	}

	/**
	 * Eight constants are editable. The template, VM, pool, datacenter, datastore, cluster, vApp
	 * and folder constants are not.
	 */
	public static boolean isXenIdEditable(RuleIdentifierXen identifier) {
		switch (identifier) {
		case VM_NAME:
		case HOST:
		case GUEST_OS:
		case GUEST_HOSTNAME:
		case POWER_STATE:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
		case BROWSE:
			return true;
		default:
			return false;
		}
	}

	/**
	 * HOST is editable but not Wc-editable in this group, whereas RuleIdentifier's HOST is both.
	 */
	public static boolean isXenIdWcEditable(RuleIdentifierXen identifier) {
		switch (identifier) {
		case VM_NAME:
		case GUEST_OS:
		case GUEST_HOSTNAME:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Gives a position in getEditableXenIds for the same flag. HOST's label gives 2 with modifiers
	 * and 1 without. Null or a miss gives 0.
	 */
	public static int getXenEditableIndexFromSring(String editingIdName, boolean allowModifier) {
		if(editingIdName != null) {
			for (int idIndex=0; idIndex < getEditableXenIds(allowModifier).length; idIndex++){
				if (editingIdName.equalsIgnoreCase(getEditableXenIds(allowModifier)[idIndex].toString())) 
					return idIndex;
			}
		}
		return DEFAULT_IDENTIFIER_XEN.ordinal();
	}

	
	/**
	 * Fifteen constants whose names mix upper and mixed case; the switches and lookups use them
	 * exactly as written. VM_NAME and VM use the Instance keys, as RuleIdentifierAmazon does.
	 * Tenant and Projects are distinct constants that share an icon and both map to DATACENTER,
	 * but only Projects is produced from DATACENTER.
	 */
	public enum RuleIdentifierOpenStack{
		VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()), 
		VM(IdasStringBank.Content_Option_Instance.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		
		POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
		Instance_GROUP(IdasStringBank.Openstack_Instance_Group.getI18n()),
		Image_GROUP(IdasStringBank.Openstack_Image_Group.getI18n()),
		Volume_GROUP(IdasStringBank.Openstack_Volume_Group.getI18n()),
		Region(IdasStringBank.Openstack_Region.getI18n()),
		Tenant(IdasStringBank.Openstack_Tenant.getI18n()),
		Image(IdasStringBank.Inventory_type_OpenStack_Image.getI18n()),

		Projects(IdasStringBank.Openstack_Projects.getI18n()),
		Zone(IdasStringBank.Openstack_Zone.getI18n());

		private final String openstackIdentifierName;

		RuleIdentifierOpenStack(String openstackIdentifierName){
			this.openstackIdentifierName = openstackIdentifierName;
		}
		@Override
		public String toString(){
			return openstackIdentifierName;
		}
	}

	
	/**
	 * BROWSE, the only constant without a case, gets openIcon. Tenant and Projects share a key.
	 */
	public static Icon getOpenStackIdentifierIcon(RuleIdentifierOpenStack identifier){
		switch (identifier) {
		case VM:
		case VM_NAME:
			return ImageManager.getInstance().getIcon("OpenStackInstanceIcon");
		case GUEST_OS:
			return ImageManager.getInstance().getIcon("computerIcon");
		case GUEST_HOSTNAME:
			return ImageManager.getInstance().getIcon("networkShareIcon");
		case POWER_STATE:
			return ImageManager.getInstance().getIcon("active");
		case ROOT:			
			return ImageManager.getInstance().getIcon("openStackSystemIcon");		
		case Instance_GROUP:
			return ImageManager.getInstance().getIcon("OpenStackInstanceGroupIcon");
		case Image_GROUP:
			return ImageManager.getInstance().getIcon("OpenStackImageGroupIcon");
		case Volume_GROUP:
			return ImageManager.getInstance().getIcon("OpenStackVolumeGroupIcon");
		case Region:
			return ImageManager.getInstance().getIcon("OpenStackRegionIcon");
		case Tenant:
			return ImageManager.getInstance().getIcon("OpenStackTenantIcon");
		case Projects:
			return ImageManager.getInstance().getIcon("OpenStackTenantIcon");
		case Zone:
			return ImageManager.getInstance().getIcon("OpenStackHostIcon");
		case Image:
			return ImageManager.getInstance().getIcon("OpenStackImageIcon");
		default:
			return ImageManager.getInstance().getIcon("openIcon");
		}
	}

	/**
	 * Declared after the enum and its icon function. VM_NAME is ordinal 0 and first in both
	 * editable lists.
	 */
	public static final RuleIdentifierOpenStack DEFAULT_IDENTIFIER_OPENSTACK = RuleIdentifierOpenStack.VM_NAME;

	
	/**
	 * Generic types are reused for this group's own concepts: SERVER gives Zone, DATACENTER gives
	 * Projects, CLUSTER gives Region and VMTemplate gives Image, and the three folder types give
	 * the three group constants. Tenant is never returned here.
	 */
	public static RuleIdentifierOpenStack getIdFromEntityTypeOpenStack(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_OPENSTACK;
		switch (entity) {
		case VMName :
			return RuleIdentifierOpenStack.VM_NAME;
		case VM :
			return RuleIdentifierOpenStack.VM;
		case SERVER :
			return RuleIdentifierOpenStack.Zone;	
		case DATACENTER :
			return RuleIdentifierOpenStack.Projects;
		case CLUSTER :
			return RuleIdentifierOpenStack.Region;
		case VMGuestOS :
			return RuleIdentifierOpenStack.GUEST_OS;
		case VMGuestHostName :
			return RuleIdentifierOpenStack.GUEST_HOSTNAME;
		case ROOT :
			return RuleIdentifierOpenStack.ROOT;
		case VMPowerState :
			return RuleIdentifierOpenStack.POWER_STATE;
		case VMTemplate:
			return RuleIdentifierOpenStack.Image;
		case StorageRepositoryFolder :
			return RuleIdentifierOpenStack.Volume_GROUP;
		case VMFolder :
			return RuleIdentifierOpenStack.Instance_GROUP;
		case TemplateFolder:
			return RuleIdentifierOpenStack.Image_GROUP;
		default :
			return DEFAULT_IDENTIFIER_OPENSTACK;
		}
	}

	
	
	/**
	 * Tenant and Projects both give DATACENTER, so Tenant passed through here and back through
	 * getIdFromEntityTypeOpenStack becomes Projects. BROWSE has no case and gives VMName.
	 */
	public static VSObjType getEntityTypeFromIdOpenStack(RuleIdentifierOpenStack id) {
		switch(id) {
		case VM_NAME :
			return VSObjType.VMName;
		case VM :
			return VSObjType.VM;
		case GUEST_OS:
			return VSObjType.VMGuestOS;
		case GUEST_HOSTNAME:
			return VSObjType.VMGuestHostName;
		case POWER_STATE:
			return VSObjType.VMPowerState;
		case ROOT :
			return VSObjType.ROOT;
		case Volume_GROUP:
			return VSObjType.StorageRepositoryFolder;
		case Instance_GROUP :
			return VSObjType.VMFolder;
		case Image_GROUP:
			return VSObjType.TemplateFolder;
		case Region:
			return VSObjType.CLUSTER;
		case Tenant :
			return VSObjType.DATACENTER;
		case Projects :
			return VSObjType.DATACENTER;
		case Zone:
			return VSObjType.SERVER;
		case Image :
			return VSObjType.VMTemplate;
		default :
			return VSObjType.VMName;
		}
	}

	/**
	 * Checks if is entity modifier openstack.
	 *
	 * @param id the id
	 * @return true, if is entity modifier Openstsack
	 */
	public static boolean isEntityModifierOpenStack(RuleIdentifierOpenStack id) {
		return id == RuleIdentifierOpenStack.POWER_STATE;
	}

	/**
	 * Gets the string for entity type openstack.
	 *
	 * @param entityType the entity type
	 * @return the string for entity type openstack
	 */
	public static String getOpenStackStringForEntityType(VSObjType entityType) {
		// Starts from the default label and overwrites it per case, so unlisted types keep the
		// VM_NAME label. The cases match getIdFromEntityTypeOpenStack, so the text equals that
		// identifier's toString.
		String retVal = DEFAULT_IDENTIFIER_OPENSTACK.toString();
		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierOpenStack.VM_NAME.toString();
			break;
		case VM:
			retVal = RuleIdentifierOpenStack.VM.toString();
			break;
		case SERVER:
			retVal = RuleIdentifierOpenStack.Zone.toString();
			break;
		case DATACENTER:
			retVal = RuleIdentifierOpenStack.Projects.toString();
			break;
		case CLUSTER:
			retVal = RuleIdentifierOpenStack.Region.toString();
			break;
		case VMGuestOS:
			retVal = RuleIdentifierOpenStack.GUEST_OS.toString();
			break;
		case VMGuestHostName:
			retVal = RuleIdentifierOpenStack.GUEST_HOSTNAME.toString();
			break;
		case ROOT:
			retVal = RuleIdentifierOpenStack.ROOT.toString();
			break;
		case VMPowerState:
			retVal = RuleIdentifierOpenStack.POWER_STATE.toString();
			break;
		case VMTemplate:
			retVal = RuleIdentifierOpenStack.Image.toString();
			break;
		case StorageRepositoryFolder:
			retVal = RuleIdentifierOpenStack.Volume_GROUP.toString();
			break;
		case VMFolder:
			retVal = RuleIdentifierOpenStack.Instance_GROUP.toString();
			break;
		case TemplateFolder: 
			retVal = RuleIdentifierOpenStack.Image_GROUP.toString();
			break;
		default:
			break;
		}
		return retVal;
	}

	
	/**
	 * Gets the entity type Openstack from id string.
	 *
	 * @param idStr the id string
	 * @return the entity type
	 */
	public static VSObjType getOpenStackEntityTypeFromString(String idStr) {
		// The break stops at the first match in declaration order, so if two constants ever
		// carried the same label, the earlier one would decide the type.
		VSObjType retVal = VSObjType.VMName;

		if (idStr != null) {
			for (RuleIdentifierOpenStack idName : RuleIdentifierOpenStack.values()) {
				if (idStr.equalsIgnoreCase(idName.toString())) {
					retVal = getEntityTypeFromIdOpenStack(idName);
					break;
				}
			}
		}
		return retVal;

	}

	/**
	 * Gets the icon for entity type openstack.
	 *
	 * @param selectedEntity the selected entity
	 * @return the icon for entity type Openstack
	 */
	public static Icon getOpenStackIconForEntityType(VSObjType selectedEntity) {
		RuleIdentifierOpenStack contentRuleId = getIdFromEntityTypeOpenStack(selectedEntity);
		return getOpenStackIdentifierIcon(contentRuleId);
	}

	/**
	 * Gets the icon for entity type openstack string.
	 *
	 * @param idStr the id string
	 * @return the icon for entity type openstack string
	 */
	public static Icon getOpenStackIconForEntityTypeString(String idStr) {
		VSObjType selectedEntity = getOpenStackEntityTypeFromString(idStr);
		RuleIdentifierOpenStack contentRuleId = getIdFromEntityTypeOpenStack(selectedEntity);
		return getOpenStackIdentifierIcon(contentRuleId);

	}

	/**
	 * Checks if is openStack id editable.
	 *
	 * @param id the id
	 * @return true, if is openStack id editable
	 */
	public static boolean isOpenStackIdEditable(RuleIdentifierOpenStack id) {
		// VM_NAME, GUEST_OS, POWER_STATE, GUEST_HOSTNAME and BROWSE are editable. The separate
		// cases with identical assignments behave like one grouped case.
		boolean retVal = false;
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case POWER_STATE:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		case BROWSE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Checks if entityType is a wildcard editable.
	 *
	 * @param id the id
	 * @return true, if is content rule id wc editable
	 */
	public static boolean isOpenStackIdWcEditable(RuleIdentifierOpenStack id) {
		// The Wc-editable set is the editable set minus POWER_STATE and BROWSE.
		boolean retVal = false;
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the editable OpenStack Ids.
	 *
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable ids
	 */
	public static RuleIdentifierOpenStack[] getEditableOpenStackIds(boolean isPowerStateNeeded) {
		// Two entries without power state, three with it. POWER_STATE sits between VM_NAME and
		// BROWSE, so BROWSE moves from index 1 to index 2.
		if(isPowerStateNeeded == false) {
			return new RuleIdentifierOpenStack[] { RuleIdentifierOpenStack.VM_NAME, RuleIdentifierOpenStack.BROWSE };
		} 
		return new RuleIdentifierOpenStack[] { RuleIdentifierOpenStack.VM_NAME,RuleIdentifierOpenStack.POWER_STATE, RuleIdentifierOpenStack.BROWSE };
	}

	/**
	 * Gets the editable OpenStack index from string.
	 *
	 * @param idStr the id string
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable index
	 */
	public static int getOpenStackEditableIndexFromSring(String idStr, boolean isPowerStateNeeded) {

		// Index into the list for the same flag: BROWSE's label gives 2 when isPowerStateNeeded is
		// true and 1 when it is false. Null or a miss gives 0.
		if (idStr != null) {
			for (int i = 0; i < getEditableOpenStackIds(isPowerStateNeeded).length; i++) {
				if (idStr.equalsIgnoreCase(getEditableOpenStackIds(isPowerStateNeeded)[i].toString())) {
					return i;
				}
			}
		}
		return DEFAULT_IDENTIFIER_OPENSTACK.ordinal();
	}

	/*-------------------------OpenStack End-------------------------*/
	
	/*-------------------------FusionCompute Start-------------------------*/
	
	public final static RuleIdentifierFusionCompute DEFAULT_IDENTIFIER_FUSIONCOMPUTE = RuleIdentifierFusionCompute.VM_NAME;

	/**
	 * Thirteen constants, with no GUEST_HOSTNAME. STORAGE_POOL pairs with DATASTORE_CLUSTER, SITE
	 * with DATACENTER, FOLDER with VMFolder and TEMPLATE with VMTemplate, in both mapping
	 * directions.
	 */
	public enum RuleIdentifierFusionCompute {
		
		VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
		VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
		STORAGE_POOL(IdasStringBank.Content_Option_fusionCompute_Storage_pool.getI18n()),
		CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
		HOST(IdasStringBank.Content_Option_Host.getI18n()),
		FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
		SITE(IdasStringBank.Content_Option_fusionCompute_site.getI18n()),
		DATASTORE(IdasStringBank.Content_Option_Datastore.getI18n()),
		TEMPLATE(IdasStringBank.Content_Option_Template.getI18n());

		private final String fusionComputeIdentifierName;

		/**
		 * instantiates a new content rule identifier fusionCompute. ContentRuleIdentifier.
		 *
		 * @param identifierName the identifier name
		 */
		private RuleIdentifierFusionCompute(String identifierName) {
			this.fusionComputeIdentifierName = identifierName;
		}

		/**
		 * Override toString
		 *
		 * @return String
		 */
		public String toString() {
			return this.fusionComputeIdentifierName;
		}
	}

	
	/**
     * Gets the content rule identifier icon fusion compute.
     *
     * @param id the id
     * @return the content rule identifier icon
     */
    public static Icon getFusionComputeIdentifierIcon(RuleIdentifierFusionCompute id) {
        // ROOT and CLUSTER share a key. BROWSE, the only constant without a case, gets openIcon.
        Icon retVal = null;
        switch (id) {
            case VM_NAME:
            case VM:
                retVal = ImageManager.getInstance().getIcon("fusionComputeVMIcon");
                break;
            case GUEST_OS:
                retVal = ImageManager.getInstance().getIcon("computerIcon");
                break;
            case POWER_STATE:
                retVal = ImageManager.getInstance().getIcon("active");
                break;
            case ROOT:
                retVal = ImageManager.getInstance().getIcon("fusionComputeClusterIcon");
                break;
            case STORAGE_POOL:
                retVal = ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon");
                break;
            case CLUSTER:
                retVal = ImageManager.getInstance().getIcon("fusionComputeClusterIcon");
                break;
            case HOST:
                retVal = ImageManager.getInstance().getIcon("fusionComputeHostIcon");
                break;
            case FOLDER:
                retVal = ImageManager.getInstance().getIcon("fusionComputeFolderIcon");
                break;
            case SITE:
                retVal = ImageManager.getInstance().getIcon("fusionComputeSiteIcon");
                break;
            case DATASTORE:
                retVal = ImageManager.getInstance().getIcon("fusionComputeDataStoreIcon");
                break;
            case TEMPLATE:
                retVal = ImageManager.getInstance().getIcon("fusionComputeTemplateIcon");
                break;
           
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * Gets the id from entity type fusion compute.
     *
     * @param entityType the entity type
     * @return the id from entity type fusionCompute
     */
    public static RuleIdentifierFusionCompute getIdFromEntityTypeFusionCompute(VSObjType entityType) {

        // Null returns the default at once, and an unlisted type leaves retVal at the default, so
        // both give VM_NAME.
        RuleIdentifierFusionCompute retVal = DEFAULT_IDENTIFIER_FUSIONCOMPUTE;

        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierFusionCompute.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierFusionCompute.VM;
                break;
            case SERVER:
                retVal = RuleIdentifierFusionCompute.HOST;
                break;
            case DATACENTER:
                retVal = RuleIdentifierFusionCompute.SITE;
                break;
            case DATASTORE:
                retVal = RuleIdentifierFusionCompute.DATASTORE;
                break;
            case CLUSTER:
                retVal = RuleIdentifierFusionCompute.CLUSTER;
                break;
            case DATASTORE_CLUSTER:
                retVal = RuleIdentifierFusionCompute.STORAGE_POOL;
                break;
            case VMGuestOS:
                retVal = RuleIdentifierFusionCompute.GUEST_OS;
                break;
            case ROOT:
                retVal = RuleIdentifierFusionCompute.ROOT;
                break;
            case VMPowerState:
                retVal = RuleIdentifierFusionCompute.POWER_STATE;
                break;
            case VMTemplate:
                retVal = RuleIdentifierFusionCompute.TEMPLATE;
                break;
            case VMFolder:
                retVal = RuleIdentifierFusionCompute.FOLDER;
                break;
            default:
                break;
        }
        return retVal;

    }

	/**
	 * Gets the entity type from id fusionCompute.
	 *
	 * @param id the id
	 * @return the entity type from id fusionCompute
	 */
	public static VSObjType getEntityTypeFromIdFusionCompute(RuleIdentifierFusionCompute id) {
		// Starts at VMName, so BROWSE, which has no case, gives VMName.
		VSObjType retVal = VSObjType.VMName;
		switch (id) {
		case VM_NAME:
			retVal = VSObjType.VMName;
			break;
		case VM:
			retVal = VSObjType.VM;
			break;
		case GUEST_OS:
			retVal = VSObjType.VMGuestOS;
			break;
		case POWER_STATE:
			retVal = VSObjType.VMPowerState;
			break;
		case ROOT:
			retVal = VSObjType.ROOT;
			break;
		case STORAGE_POOL:
			retVal = VSObjType.DATASTORE_CLUSTER;
			break;
		case CLUSTER:
			retVal = VSObjType.CLUSTER;
			break;
		case HOST:
			retVal = VSObjType.SERVER;
			break;
		case FOLDER:
			retVal = VSObjType.VMFolder;
			break;
		case SITE:
			retVal = VSObjType.DATACENTER;
			break;
		case DATASTORE:
			retVal = VSObjType.DATASTORE;
			break;
		case TEMPLATE:
			retVal = VSObjType.VMTemplate;
			break;
			
		default:
			break;
		}
		return retVal;

	}

	/**
	 * Checks if is entity modifier fusionCompute.
	 *
	 * @param id the id
	 * @return true, if is entity modifier
	 */
	public static boolean isEntityModifierFusionCompute(RuleIdentifierFusionCompute id) {
		return id == RuleIdentifierFusionCompute.POWER_STATE;
	}

	/**
	 * Gets the string for entity type fusionCompute.
	 *
	 * @param entityType the entity type
	 * @return the string for entity type fusionCompute
	 */
	public static String getFusionComputeStringForEntityType(VSObjType entityType) {
		// The cases match getIdFromEntityTypeFusionCompute, so the label equals that identifier's
		// toString. Other types keep the VM_NAME label.
		String retVal = DEFAULT_IDENTIFIER_FUSIONCOMPUTE.toString();
		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierFusionCompute.VM_NAME.toString();
			break;
		case VM:
			retVal = RuleIdentifierFusionCompute.VM.toString();
			break;
		case SERVER:
			retVal = RuleIdentifierFusionCompute.HOST.toString();
			break;
		case DATACENTER:
			retVal = RuleIdentifierFusionCompute.SITE.toString();
			break;
		case DATASTORE:
			retVal = RuleIdentifierFusionCompute.DATASTORE.toString();
			break;
		case CLUSTER:
			retVal = RuleIdentifierFusionCompute.CLUSTER.toString();
			break;
		case DATASTORE_CLUSTER:
			retVal = RuleIdentifierFusionCompute.STORAGE_POOL.toString();
			break;
		case VMGuestOS:
			retVal = RuleIdentifierFusionCompute.GUEST_OS.toString();
			break;
		case ROOT:
			retVal = RuleIdentifierFusionCompute.ROOT.toString();
			break;
		case VMPowerState:
			retVal = RuleIdentifierFusionCompute.POWER_STATE.toString();
			break;
		case VMTemplate:
			retVal = RuleIdentifierFusionCompute.TEMPLATE.toString();
			break;
		case VMFolder:
			retVal = RuleIdentifierFusionCompute.FOLDER.toString();
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the entity type fusionCompute from string.
	 *
	 * @param idStr the id string
	 * @return the entity type fusionCompute from string
	 */
	public static VSObjType getFusionComputeTypeFromString(String idStr) {
		// The first match wins, and a null or unknown string keeps VMName.
		VSObjType retVal = VSObjType.VMName;

		if (idStr != null) {
			for (RuleIdentifierFusionCompute idName : RuleIdentifierFusionCompute.values()) {
				if (idStr.equalsIgnoreCase(idName.toString())) {
					retVal = getEntityTypeFromIdFusionCompute(idName);
					break;
				}
			}
		}
		return retVal;

	}

	/**
	 * Gets the icon for entity type fusionCompute.
	 *
	 * @param selectedEntity the selected entity
	 * @return the icon for entity type fusionCompute
	 */
	public static Icon getFusionComputeIconForEntityType(VSObjType selectedEntity) {
		RuleIdentifierFusionCompute contentRuleId = getIdFromEntityTypeFusionCompute(selectedEntity);
		return getFusionComputeIdentifierIcon(contentRuleId);
	}

	/**
	 * Checks if is editable fusionCompute.
	 *
	 * @param id the id
	 * @return true, if is editable
	 */
	public static boolean isFusionComputeIdEditable(RuleIdentifierFusionCompute id) {
		// Eight constants are editable; VM, ROOT, CLUSTER, FOLDER and SITE are not.
		boolean retVal = false;
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case POWER_STATE:
			retVal = true;
			break;
		case BROWSE:
			retVal = true;
			break;
		case STORAGE_POOL:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case DATASTORE:
			retVal = true;
			break;
		case TEMPLATE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Checks if entityType is a wildcard editable.
	 *
	 * @param id the id
	 * @return true, if is content rule id wc editable
	 */
	public static boolean isFusionComputeIdWcEditable(RuleIdentifierFusionCompute id) {
		// The editable set minus POWER_STATE, BROWSE and STORAGE_POOL.
		boolean retVal = false;
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case DATASTORE:
			retVal = true;
			break;
		case TEMPLATE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the editable fusionCompute ids.
	 *
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable ids
	 */
	public static RuleIdentifierFusionCompute[] getEditableFusionComputeIds(boolean isPowerStateNeeded) {
		// Three entries without power state, seven with it. GUEST_OS moves from index 1 to 4,
		// because TEMPLATE, HOST and DATASTORE come before it in the longer list. STORAGE_POOL is
		// in neither list.
		if(isPowerStateNeeded == false) {
			return new RuleIdentifierFusionCompute[] { RuleIdentifierFusionCompute.VM_NAME, RuleIdentifierFusionCompute.GUEST_OS,
					RuleIdentifierFusionCompute.BROWSE};
		} 
		return new RuleIdentifierFusionCompute[] { RuleIdentifierFusionCompute.VM_NAME,RuleIdentifierFusionCompute.TEMPLATE,RuleIdentifierFusionCompute.HOST,RuleIdentifierFusionCompute.DATASTORE, RuleIdentifierFusionCompute.GUEST_OS,RuleIdentifierFusionCompute.POWER_STATE,
				RuleIdentifierFusionCompute.BROWSE };
	}

	/**
	 * Gets the editable fusionCompute index from string.
	 *
	 * @param idStr the id string
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable index
	 */
	public static int getFusionComputeEditableIndexFromSring(String idStr, boolean isPowerStateNeeded) {

		// GUEST_OS's label gives 1 or 4 depending on the flag, matching the two list orders. Null
		// or a miss gives 0.
		if (idStr != null) {
			for (int i = 0; i < getEditableFusionComputeIds(isPowerStateNeeded).length; i++) {
				if (idStr.equalsIgnoreCase(getEditableFusionComputeIds(isPowerStateNeeded)[i].toString())) {
					return i;
				}
			}
		}
		return DEFAULT_IDENTIFIER_FUSIONCOMPUTE.ordinal();
	}

	/*-------------------------FusionCompute End-------------------------*/
	
	/*-------------------------Amazon Start-------------------------*/
	
	public final static RuleIdentifierAmazon DEFAULT_IDENTIFIER_AMAZON = RuleIdentifierAmazon.VM_NAME;

	
	/**
	 * Twelve constants. HOST and DATA_CENTER carry the Zone and Region labels, and VM_NAME and VM
	 * the Instance labels. POWER_STATE_AMAZON uses the same key as
	 * ContentModifier.POWER_STATE_AMAZON, which lets isGenEntityModifier recognise it.
	 */
	public enum RuleIdentifierAmazon {

		VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
		VM(IdasStringBank.Content_Option_Instance.getI18n()),
		HOST(IdasStringBank.Content_Option_Zone.getI18n()),
		DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		POWER_STATE_AMAZON(IdasStringBank.Content_option_Power_State_Amazon.getI18n()),
		TAG_CATEGORY_NAME(IdasStringBank.Content_Option_Tag_Category_Amazon.getI18n()),
		TAG_NAME(IdasStringBank.Content_Option_Tag_Amazon.getI18n()),
		INSTANCE_TYPE(IdasStringBank.Content_Option_InstanceType_Amazon.getI18n());

		private final String amazonIdentifierName;

		/**
		 * instantiates a new content rule identifier amazon.
		 *
		 * @param identifierName the identifier name
		 */
		private RuleIdentifierAmazon(String identifierName) {
			this.amazonIdentifierName = identifierName;
		}

		/**
		 * Override toString
		 *
		 * @return String
		 */
		public String toString() {
			return this.amazonIdentifierName;
		}
	}

	/**
	 * Gets the content rule identifier icon amazon.
	 *
	 * @param id the id
	 * @return the content rule identifier icon amazon
	 */
	public static Icon getAmazonIdentifierIcon(RuleIdentifierAmazon id) {
		// VM_NAME and VM get the same key through separate cases. BROWSE, the only constant
		// without a case, gets openIcon.
		Icon retVal = null;
		switch (id) {
		case VM_NAME:
			retVal = ImageManager.getInstance().getIcon("AmazonInstanceIcon");
			break;
		case VM:
			retVal = ImageManager.getInstance().getIcon("AmazonInstanceIcon");
			break;
		case HOST:
			retVal = ImageManager.getInstance().getIcon("AmazonZoneIcon");
			break;
		case DATA_CENTER:
			retVal = ImageManager.getInstance().getIcon("AmazonRegionIcon");
			break;
		case GUEST_OS:
			retVal = ImageManager.getInstance().getIcon("computerIcon");
			break;
		case GUEST_HOSTNAME:
			retVal = ImageManager.getInstance().getIcon("networkShareIcon");
			break;
		case POWER_STATE_AMAZON:
			retVal = ImageManager.getInstance().getIcon("active");
			break;
		case ROOT:
			retVal = ImageManager.getInstance().getIcon("AmazonEC2Icon");
			break;
		case TAG_NAME:
			retVal = ImageManager.getInstance().getIcon("AmazonTagValueIcon");
			break;
		case TAG_CATEGORY_NAME:
			retVal = ImageManager.getInstance().getIcon("AmazonTagKeyIcon");
			break;

		case INSTANCE_TYPE:
			retVal = ImageManager.getInstance().getIcon("AmazonInstanceType");
			break;

		default:
			retVal = ImageManager.getInstance().getIcon("openIcon");
			break;
		}
		return retVal;
	}

	/**
	 * Gets the id from entity type amazon.
	 *
	 * @param entityType the entity type
	 * @return the id from entity type amazon
	 */
	public static RuleIdentifierAmazon getIdFromEntityTypeAmazon(VSObjType entityType) {

		// VMPowerState maps to POWER_STATE_AMAZON and InstanceSize to INSTANCE_TYPE. Null and
		// unlisted types leave the VM_NAME default.
		RuleIdentifierAmazon retVal = DEFAULT_IDENTIFIER_AMAZON;

		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierAmazon.VM_NAME;
			break;
		case VM:
			retVal = RuleIdentifierAmazon.VM;
			break;
		case SERVER:
			retVal = RuleIdentifierAmazon.HOST;
			break;
		case DATACENTER:
			retVal = RuleIdentifierAmazon.DATA_CENTER;
			break;
		case VMGuestOS:
			retVal = RuleIdentifierAmazon.GUEST_OS;
			break;
		case VMGuestHostName:
			retVal = RuleIdentifierAmazon.GUEST_HOSTNAME;
			break;
		case ROOT:
			retVal = RuleIdentifierAmazon.ROOT;
			break;
		case VMPowerState:
			retVal = RuleIdentifierAmazon.POWER_STATE_AMAZON;
			break;
		case Tag:
			retVal = RuleIdentifierAmazon.TAG_NAME;
			break;
		case TagCategory:
			retVal = RuleIdentifierAmazon.TAG_CATEGORY_NAME;
			break;
		case InstanceSize:
			retVal = RuleIdentifierAmazon.INSTANCE_TYPE;
			break;

		default:
			break;
		}
		return retVal;

	}

	/**
	 * Gets the entity type from id amazon.
	 *
	 * @param id the id
	 * @return the entity type from id amazon
	 */
	public static VSObjType getEntityTypeFromIdAmazon(RuleIdentifierAmazon id) {
		// Reverse of getIdFromEntityTypeAmazon for every constant except BROWSE, which has no case
		// and stays at VMName.
		VSObjType retVal = VSObjType.VMName;
		switch (id) {
		case VM_NAME:
			retVal = VSObjType.VMName;
			break;
		case VM:
			retVal = VSObjType.VM;
			break;
		case HOST:
			retVal = VSObjType.SERVER;
			break;
		case DATA_CENTER:
			retVal = VSObjType.DATACENTER;
			break;
		case GUEST_OS:
			retVal = VSObjType.VMGuestOS;
			break;
		case GUEST_HOSTNAME:
			retVal = VSObjType.VMGuestHostName;
			break;
		case POWER_STATE_AMAZON:
			retVal = VSObjType.VMPowerState;
			break;
		case ROOT:
			retVal = VSObjType.ROOT;
			break;
		case TAG_NAME:
			retVal = VSObjType.Tag;
			break;
		case TAG_CATEGORY_NAME:
			retVal = VSObjType.TagCategory;
			break;
		case INSTANCE_TYPE:
			retVal = VSObjType.InstanceSize;
			break;
		default:
			break;
		}
		return retVal;

	}

	/**
	 * Checks if is entity modifier amazon.
	 *
	 * @param id the id
	 * @return true, if is entity modifier amazon
	 */
	public static boolean isEntityModifierAmazon(RuleIdentifierAmazon id) {
		return id == RuleIdentifierAmazon.POWER_STATE_AMAZON;
	}

	/**
	 * Gets the string for entity type amazon.
	 *
	 * @param entityType the entity type
	 * @return the string for entity type amazon
	 */
	public static String getAmazonStringForEntityType(VSObjType entityType) {
		// The cases match getIdFromEntityTypeAmazon, so the text equals that identifier's
		// toString.
		String retVal = DEFAULT_IDENTIFIER_AMAZON.toString();
		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierAmazon.VM_NAME.toString();
			break;
		case VM:
			retVal = RuleIdentifierAmazon.VM.toString();
			break;
		case SERVER:
			retVal = RuleIdentifierAmazon.HOST.toString();
			break;
		case DATACENTER:
			retVal = RuleIdentifierAmazon.DATA_CENTER.toString();
			break;
		case VMGuestOS:
			retVal = RuleIdentifierAmazon.GUEST_OS.toString();
			break;
		case VMGuestHostName:
			retVal = RuleIdentifierAmazon.GUEST_HOSTNAME.toString();
			break;
		case ROOT:
			retVal = RuleIdentifierAmazon.ROOT.toString();
			break;
		case VMPowerState:
			retVal = RuleIdentifierAmazon.POWER_STATE_AMAZON.toString();
			break;
		case Tag:
			retVal = RuleIdentifierAmazon.TAG_NAME.toString();
			break;
		case TagCategory:
			retVal = RuleIdentifierAmazon.TAG_CATEGORY_NAME.toString();
			break;
		case InstanceSize:
			retVal = RuleIdentifierAmazon.INSTANCE_TYPE.toString();
			break;

		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the entity type amazon from string.
	 *
	 * @param idStr the id string
	 * @return the entity type
	 */
	public static VSObjType getAmazonEntityTypeFromString(String idStr) {
		VSObjType retVal = VSObjType.VMName;

		if (idStr != null) {
			for (RuleIdentifierAmazon idName : RuleIdentifierAmazon.values()) {
				if (idStr.equalsIgnoreCase(idName.toString())) {
					retVal = getEntityTypeFromIdAmazon(idName);
					break;
				}
			}
		}
		return retVal;

	}

	/**
	 * Gets the icon for entity type amazon.
	 *
	 * @param selectedEntity the selected entity
	 * @return the icon for entity type amazon
	 */
	public static Icon getAmazonIconForEntityType(VSObjType selectedEntity) {
		RuleIdentifierAmazon contentRuleId = getIdFromEntityTypeAmazon(selectedEntity);
		return getAmazonIdentifierIcon(contentRuleId);
	}

	/**
	 * Gets the icon for entity type amazon string.
	 *
	 * @param idStr the id string
	 * @return the icon for entity type amazon string
	 */
	public static Icon getAmazonIconForEntityTypeString(String idStr) {
		// BROWSE's label passes through VMName and VM_NAME, and so ends on the instance icon.
		VSObjType selectedEntity = getAmazonEntityTypeFromString(idStr);
		RuleIdentifierAmazon contentRuleId = getIdFromEntityTypeAmazon(selectedEntity);
		return getAmazonIdentifierIcon(contentRuleId);

	}

	/**
	 * Checks if is amazon id editable.
	 *
	 * @param id the id
	 * @return true, if is amazon id editable
	 */
	public static boolean isAmazonIdEditable(RuleIdentifierAmazon id) {
		// VM, DATA_CENTER, ROOT, INSTANCE_TYPE and both tag constants are not editable.
		boolean retVal = false;
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		case POWER_STATE_AMAZON:
			retVal = true;
			break;
		case BROWSE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Checks if entityType is a wildcard editable.
	 *
	 * @param id the id
	 * @return true, if is content rule id wc editable
	 */
	public static boolean isAmazonIdWcEditable(RuleIdentifierAmazon id) {
		// The editable set minus POWER_STATE_AMAZON and BROWSE.
		boolean retVal = false;
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}


	/**
	 * Gets the editable amazon ids.
	 *
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable ids
	 */
	public static RuleIdentifierAmazon[] getEditableAmazonIds(boolean isPowerStateNeeded) {
		// With isPowerStateNeeded false the list has nine entries, ending with the two tag
		// identifiers after BROWSE. With it true it has eight: POWER_STATE_AMAZON is added before
		// INSTANCE_TYPE and the tags are left out. BROWSE is at index 6 in the first list and 7 in
		// the second.
		if(isPowerStateNeeded == false) {
			return new RuleIdentifierAmazon[] { RuleIdentifierAmazon.VM_NAME, RuleIdentifierAmazon.DATA_CENTER,
					RuleIdentifierAmazon.HOST, RuleIdentifierAmazon.GUEST_OS, RuleIdentifierAmazon.GUEST_HOSTNAME, RuleIdentifierAmazon.INSTANCE_TYPE,
					RuleIdentifierAmazon.BROWSE, RuleIdentifierAmazon.TAG_CATEGORY_NAME, RuleIdentifierAmazon.TAG_NAME };
		} 
		return new RuleIdentifierAmazon[] { RuleIdentifierAmazon.VM_NAME, RuleIdentifierAmazon.DATA_CENTER,
				RuleIdentifierAmazon.HOST, RuleIdentifierAmazon.GUEST_OS, RuleIdentifierAmazon.GUEST_HOSTNAME, RuleIdentifierAmazon.POWER_STATE_AMAZON, RuleIdentifierAmazon.INSTANCE_TYPE,
				RuleIdentifierAmazon.BROWSE };
	}

	/**
	 * Gets the editable amazon index from string.
	 *
	 * @param idStr the id string
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable index
	 */
	public static int getAmazonEditableIndexFromSring(String idStr, boolean isPowerStateNeeded) {

		// Example: INSTANCE_TYPE's label gives 5 with isPowerStateNeeded false and 6 with it true.
		// Null or a miss gives 0.
		if (idStr != null) {
			for (int i = 0; i < getEditableAmazonIds(isPowerStateNeeded).length; i++) {
				if (idStr.equalsIgnoreCase(getEditableAmazonIds(isPowerStateNeeded)[i].toString())) {
					return i;
				}
			}
		}
		return DEFAULT_IDENTIFIER_AMAZON.ordinal();
	}

    /**
     * VM_NAME is ordinal 0 and first in every RuleIdentifierAzure editable list, so the 0 fallback
     * of both index lookups points at it.
     */
    public static final RuleIdentifierAzure DEFAULT_IDENTIFIER_AZURE = RuleIdentifierAzure.VM_NAME;

    /**
     * One enum serves the AZURE, AZURE_V2 and AZURE_STACK vendor constants. The functions that
     * need to tell them apart take a VSVendor and compare it with VSVendor.AZURE: a match selects
     * CLOUD_SERVICES and the classic icon keys, and anything else selects RESOURCE_GROUP and the
     * other keys. TAG_NAME pairs with TagCategory and TAG_VALUE with Tag.
     */
    public enum RuleIdentifierAzure {
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        CLOUD_SERVICES(IdasStringBank.Content_Option_Azure_Cloud_Service.getI18n()),
        RESOURCE_GROUP(IdasStringBank.Content_Option_Azure_Resource_Group.getI18n()),
        REGION(IdasStringBank.Content_Option_Azure_Region.getI18n()),
        STORAGE_ACCOUNT(IdasStringBank.Content_Option_Azure_Storage_Account.getI18n()),
        TAG_NAME(IdasStringBank.Content_Option_Azure_Tag_Name.getI18n()),
        TAG_VALUE(IdasStringBank.Content_Option_Azure_Tag_Value.getI18n());

        private final String azureIdentifierName;

        RuleIdentifierAzure(String displayName) {
            azureIdentifierName = displayName;
        }

        @Override
        public String toString() {
            return azureIdentifierName;
        }
    }

    /**
     * Only the VM identifiers and STORAGE_ACCOUNT depend on the vendor; any vendor other than
     * AZURE, null included, takes the else branch. BROWSE, the only constant without a case, gets
     * openIcon.
     */
    public static Icon getAzureIdentifierIcon(RuleIdentifierAzure ruleIdentifier, VSVendor vendor) {
        Icon retVal = null;
        switch (ruleIdentifier) {
            case VM_NAME:
            case VM:
                if (vendor ==  VSVendor.AZURE){
                    retVal = ImageManager.getInstance().getIcon("AzureVMIcon");
                }else {
                    retVal = ImageManager.getInstance().getIcon("AzureRMVMIcon");
                }
                break;
            case POWER_STATE:
                retVal = ImageManager.getInstance().getIcon("active");
                break;
            case ROOT:
                retVal = ImageManager.getInstance().getIcon("AzureIcon");
                break;
            case CLOUD_SERVICES:
                retVal = ImageManager.getInstance().getIcon("AzureCloudServicesIcon");
                break;
            case RESOURCE_GROUP:
                retVal = ImageManager.getInstance().getIcon("AzureResourceGroupsIcon");
                break;
            case REGION:
                retVal = ImageManager.getInstance().getIcon("AzureRegionIcon");
                break;
            case STORAGE_ACCOUNT:
                if (vendor ==  VSVendor.AZURE){
                    retVal = ImageManager.getInstance().getIcon("AzureStorageAccountClassicIcon");
                }else {
                    retVal = ImageManager.getInstance().getIcon("AzureStorageAccountIcon");
                }
                break;
            case TAG_NAME:
                retVal = ImageManager.getInstance().getIcon("AzureTagNameIcon");
                break;
            case TAG_VALUE:
                retVal = ImageManager.getInstance().getIcon("AzureTagValueIcon");
                break;
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * SERVER becomes CLOUD_SERVICES only when the vendor is AZURE, and RESOURCE_GROUP otherwise.
     * Tag gives TAG_VALUE and TagCategory gives TAG_NAME, whereas in RuleIdentifier Tag gives
     * TAG_NAME.
     */
    public static RuleIdentifierAzure getIdFromEntityTypeAzure(VSObjType entityType, VSVendor vendor) {
        RuleIdentifierAzure retVal = DEFAULT_IDENTIFIER_AZURE;
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierAzure.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierAzure.VM;
                break;
            case SERVER:
                if (vendor ==  VSVendor.AZURE){
                    retVal = RuleIdentifierAzure.CLOUD_SERVICES;
                }else {
                    retVal = RuleIdentifierAzure.RESOURCE_GROUP;
                }
                break;
            case DATACENTER:
                retVal = RuleIdentifierAzure.REGION;
                break;
            case DATASTORE:
                retVal = RuleIdentifierAzure.STORAGE_ACCOUNT;
                break;
            case ROOT:
                retVal = RuleIdentifierAzure.ROOT;
                break;
            case VMPowerState:
                retVal = RuleIdentifierAzure.POWER_STATE;
                break;
            case Tag:
                retVal = RuleIdentifierAzure.TAG_VALUE;
                break;
            case TagCategory:
                retVal = RuleIdentifierAzure.TAG_NAME;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * No vendor parameter is taken. On the way back, the vendor test in getIdFromEntityTypeAzure
     * decides whether SERVER returns as CLOUD_SERVICES or RESOURCE_GROUP. BROWSE has no case and
     * stays VMName.
     */
    public static VSObjType getEntityTypeFromIdAzure(RuleIdentifierAzure ruleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        switch (ruleIdentifier) {
            case VM_NAME:
                retVal = VSObjType.VMName;
                break;
            case VM:
                retVal = VSObjType.VM;
                break;
            case POWER_STATE:
                retVal = VSObjType.VMPowerState;
                break;
            case ROOT:
                retVal = VSObjType.ROOT;
                break;
            case CLOUD_SERVICES:
            case RESOURCE_GROUP:
                // cloud services and resource groups both map to entity type SERVER
                retVal = VSObjType.SERVER;
                break;
            case REGION:
                retVal = VSObjType.DATACENTER;
                break;
            case STORAGE_ACCOUNT:
                retVal = VSObjType.DATASTORE;
                break;
            case TAG_NAME:
                retVal = VSObjType.TagCategory;
                break;
            case TAG_VALUE:
                retVal = VSObjType.Tag;
                break;
            default:
                break;
        }
        return retVal;
    }

    public static boolean isEntityModifierAzure(RuleIdentifierAzure ruleIdentifier) {
        return ruleIdentifier == RuleIdentifierAzure.POWER_STATE;
    }

    /**
     * Same cases and vendor test as getIdFromEntityTypeAzure, so for the same vendor the label
     * equals that identifier's toString.
     */
    public static String getAzureStringForEntityType(VSObjType entityType, VSVendor vendor) {
        String retVal = DEFAULT_IDENTIFIER_AZURE.toString();
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierAzure.VM_NAME.toString();
                break;
            case VM:
                retVal = RuleIdentifierAzure.VM.toString();
                break;
            case SERVER:
                if (vendor ==  VSVendor.AZURE){
                    retVal = RuleIdentifierAzure.CLOUD_SERVICES.toString();
                }else {
                    retVal = RuleIdentifierAzure.RESOURCE_GROUP.toString();
                }
                break;
            case DATACENTER:
                retVal = RuleIdentifierAzure.REGION.toString();
                break;
            case DATASTORE:
                retVal = RuleIdentifierAzure.STORAGE_ACCOUNT.toString();
                break;
            case VMPowerState:
                retVal = RuleIdentifierAzure.POWER_STATE.toString();
                break;
            case ROOT:
                retVal = RuleIdentifierAzure.ROOT.toString();
                break;
            case Tag:
                retVal = RuleIdentifierAzure.TAG_VALUE.toString();
                break;
            case TagCategory:
                retVal=RuleIdentifierAzure.TAG_NAME.toString();
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Needs no vendor, because both SERVER-side labels parse to SERVER. The first match wins, and
     * null or a miss gives VMName.
     */
    public static VSObjType getAzureEntityTypeFromString(String strRuleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        if (strRuleIdentifier != null) {
            for (RuleIdentifierAzure ruleIdObj : RuleIdentifierAzure.values()) {
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdObj.toString())) {
                    retVal = getEntityTypeFromIdAzure(ruleIdObj);
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Passes the vendor to both steps, so the SERVER type shows the cloud-services icon for AZURE
     * and the resource-group icon for any other vendor.
     */
    public static Icon getAzureIconForEntityType(VSObjType entityType, VSVendor vendor) {
        return getAzureIdentifierIcon(getIdFromEntityTypeAzure(entityType, vendor), vendor);
    }

    public static Icon getAzureIconForEntityTypeString(String strEntityType, VSVendor vendor) {
        return getAzureIdentifierIcon(getIdFromEntityTypeAzure(getAzureEntityTypeFromString(strEntityType), vendor), vendor);
    }

    /**
     * The explicit false cases only document the non-editable constants. They share the default
     * branch and change nothing.
     */
    public static boolean isAzureIdEditable(RuleIdentifierAzure identifier) {
        boolean retVal = false;
        switch (identifier) {
            case VM_NAME:
            case POWER_STATE:
            case CLOUD_SERVICES:
            case RESOURCE_GROUP:
            case BROWSE:
                retVal = true;
                break;
            case VM:
            case ROOT:
            case REGION:
            case STORAGE_ACCOUNT:
            case TAG_NAME:
            case TAG_VALUE:
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    /**
     * Only VM_NAME and RESOURCE_GROUP are Wc-editable. CLOUD_SERVICES is editable but never
     * Wc-editable, and the vendor makes no difference here.
     */
    public static boolean isAzureIdWcEditable(RuleIdentifierAzure ruleIdentifier) {
        boolean retVal = false;
        switch (ruleIdentifier) {
            case VM_NAME:
            case RESOURCE_GROUP:
                retVal = true;
                break;
            case VM:
            case POWER_STATE:
            case ROOT:
            case CLOUD_SERVICES:
            case REGION:
            case STORAGE_ACCOUNT:
            case TAG_NAME:
            case TAG_VALUE:
            case BROWSE:
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    /**
     * getGenEditableIds uses these lists for the AZURE vendor. The modifier form inserts
     * POWER_STATE at index 2, moving REGION, STORAGE_ACCOUNT and BROWSE one place down. A new
     * array is returned on each call.
     */
    public static RuleIdentifierAzure[] getEditableAzureClassicIds(boolean forModifierEntity) {
        RuleIdentifierAzure[] retVal;
        if (!forModifierEntity) {
            retVal = new RuleIdentifierAzure[]{
                        RuleIdentifierAzure.VM_NAME,
                        RuleIdentifierAzure.CLOUD_SERVICES,
                        RuleIdentifierAzure.REGION,
                        RuleIdentifierAzure.STORAGE_ACCOUNT,
                        RuleIdentifierAzure.BROWSE
                    };
        }else {
            retVal = new RuleIdentifierAzure[]{
                        RuleIdentifierAzure.VM_NAME,
                        RuleIdentifierAzure.CLOUD_SERVICES,
                        RuleIdentifierAzure.POWER_STATE,
                        RuleIdentifierAzure.REGION,
                        RuleIdentifierAzure.STORAGE_ACCOUNT,
                        RuleIdentifierAzure.BROWSE
                    };
        }

        return retVal;
    }


    /**
     * getGenEditableIds uses these lists for AZURE_V2 and AZURE_STACK. They replace CLOUD_SERVICES
     * with RESOURCE_GROUP and add both tag constants. The modifier form inserts POWER_STATE at
     * index 4, after STORAGE_ACCOUNT, so BROWSE moves from index 6 to 7.
     */
    public static RuleIdentifierAzure[] getEditableAzureResourceIds(boolean forModifierEntity) {
        RuleIdentifierAzure[] retVal;
        if (!forModifierEntity) {
            retVal = new RuleIdentifierAzure[]{
                RuleIdentifierAzure.VM_NAME,
                RuleIdentifierAzure.RESOURCE_GROUP,
                RuleIdentifierAzure.REGION,
                RuleIdentifierAzure.STORAGE_ACCOUNT,
                RuleIdentifierAzure.TAG_NAME,
                RuleIdentifierAzure.TAG_VALUE,
                RuleIdentifierAzure.BROWSE
            };
        }else {
            retVal = new RuleIdentifierAzure[]{
                RuleIdentifierAzure.VM_NAME,
                RuleIdentifierAzure.RESOURCE_GROUP,
                RuleIdentifierAzure.REGION,
                RuleIdentifierAzure.STORAGE_ACCOUNT,
                RuleIdentifierAzure.POWER_STATE,
                RuleIdentifierAzure.TAG_NAME,
                RuleIdentifierAzure.TAG_VALUE,
                RuleIdentifierAzure.BROWSE
            };
        }

        return retVal;
    }

    /**
     * Gives a position in getEditableAzureClassicIds for the same flag, found ignoring case and
     * keeping the first match. REGION's label gives 2 without modifiers and 3 with them. Null or a
     * miss leaves retVal at 0.
     */
    public static int getAzureClassicEditableIndexFromSring(String strRuleIdentifier, boolean forModifierEntity) {
        int retVal = DEFAULT_IDENTIFIER_AZURE.ordinal();
        if (strRuleIdentifier != null) {
            for (int i = 0; i < getEditableAzureClassicIds(forModifierEntity).length; i++) {
                RuleIdentifierAzure ruleIdTemp = getEditableAzureClassicIds(forModifierEntity)[i];
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdTemp.toString())) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Same search over getEditableAzureResourceIds: TAG_NAME's label gives 4 without modifiers and
     * 5 with them.
     */
    public static int getAzureResourceEditableIndexFromSring(String strRuleIdentifier, boolean forModifierEntity) {
        int retVal = DEFAULT_IDENTIFIER_AZURE.ordinal();
        if (strRuleIdentifier != null) {
            for (int i = 0; i < getEditableAzureResourceIds(forModifierEntity).length; i++) {
                RuleIdentifierAzure ruleIdTemp = getEditableAzureResourceIds(forModifierEntity)[i];
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdTemp.toString())) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * VM_NAME, ordinal 0, is also first in getEditableRedHatIds, so the index fallback of 0
     * selects it.
     */
    public static final RuleIdentifierRedHat DEFAULT_IDENTIFIER_REDHAT = RuleIdentifierRedHat.VM_NAME;

    /**
     * Fifteen constants and no ROOT constant. TAG_NAME takes its label from the
     * Inventory_type_Rhev_Tag key, not the Tag key RuleIdentifier uses.
     */
    public enum RuleIdentifierRedHat {
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        HOST(IdasStringBank.Content_Option_Host.getI18n()),
        RESOURCE_POOL(IdasStringBank.Content_Option_Resource_Pool.getI18n()),
        DATA_CENTER(IdasStringBank.Content_Option_Datacenter.getI18n()),
        DATA_STORE(IdasStringBank.Content_Option_Datastore.getI18n()),
        CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
        DATA_STORE_CLUSTER(IdasStringBank.Content_Option_Datastore_Cluster.getI18n()),
        V_APP(IdasStringBank.Content_Option_vApp.getI18n()),
        FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        TAG_NAME(IdasStringBank.Inventory_type_Rhev_Tag.getI18n());

        private final String identifierName;

        RuleIdentifierRedHat(String displayName) {
            identifierName = displayName;
        }

        @Override
        public String toString() {
            return identifierName;
        }
    }

    /**
     * Only seven constants have keys of their own. RESOURCE_POOL, DATA_CENTER, DATA_STORE,
     * CLUSTER, DATA_STORE_CLUSTER, V_APP, FOLDER and BROWSE get openIcon.
     */
    public static Icon getRedHatIdentifierIcon(RuleIdentifierRedHat ruleIdentifier) {
        Icon retVal = null;
        switch (ruleIdentifier) {
            case VM_NAME:
            case VM:
                retVal = ImageManager.getInstance().getIcon("rhVMIcon");
                break;
            case HOST:
                retVal = ImageManager.getInstance().getIcon("rhHostIcon");
                break;
            case GUEST_OS:
                retVal = ImageManager.getInstance().getIcon("computerIcon");
                break;
            case GUEST_HOSTNAME:
                retVal = ImageManager.getInstance().getIcon("networkShareIcon");
                break;
            case POWER_STATE:
                retVal = ImageManager.getInstance().getIcon("active");
                break;
            case TAG_NAME:
                retVal = ImageManager.getInstance().getIcon("rhTagsIcon");
                break;
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * ROOT has no case, matching the enum's lack of a ROOT constant, so ROOT and null both give
     * VM_NAME.
     */
    public static RuleIdentifierRedHat getIdFromEntityTypeRedHat(VSObjType entityType) {
        RuleIdentifierRedHat retVal = DEFAULT_IDENTIFIER_REDHAT;
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierRedHat.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierRedHat.VM;
                break;
            case SERVER:
                retVal = RuleIdentifierRedHat.HOST;
                break;
            case RES_POOL:
                retVal = RuleIdentifierRedHat.RESOURCE_POOL;
                break;
            case DATACENTER:
                retVal = RuleIdentifierRedHat.DATA_CENTER;
                break;
            case DATASTORE:
                retVal = RuleIdentifierRedHat.DATA_STORE;
                break;
            case CLUSTER:
                retVal = RuleIdentifierRedHat.CLUSTER;
                break;
            case DATASTORE_CLUSTER:
                retVal = RuleIdentifierRedHat.DATA_STORE_CLUSTER;
                break;
            case VAPP:
                retVal = RuleIdentifierRedHat.V_APP;
                break;
            case FOLDER:
                retVal = RuleIdentifierRedHat.FOLDER;
                break;
            case VMGuestOS:
                retVal = RuleIdentifierRedHat.GUEST_OS;
                break;
            case VMGuestHostName:
                retVal = RuleIdentifierRedHat.GUEST_HOSTNAME;
                break;
            case VMPowerState:
                retVal = RuleIdentifierRedHat.POWER_STATE;
                break;
            case Tag:
                retVal = RuleIdentifierRedHat.TAG_NAME;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Reverse of getIdFromEntityTypeRedHat for every constant except BROWSE, which stays at
     * VMName.
     */
    public static VSObjType getEntityTypeFromIdRedHat(RuleIdentifierRedHat ruleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        switch (ruleIdentifier) {
            case VM_NAME:
                retVal = VSObjType.VMName;
                break;
            case VM:
                retVal = VSObjType.VM;
                break;
            case HOST:
                retVal = VSObjType.SERVER;
                break;
            case GUEST_OS:
                retVal = VSObjType.VMGuestOS;
                break;
            case GUEST_HOSTNAME:
                retVal = VSObjType.VMGuestHostName;
                break;
            case POWER_STATE:
                retVal = VSObjType.VMPowerState;
                break;
            case TAG_NAME:
                retVal = VSObjType.Tag;
                break;
            case RESOURCE_POOL:
                retVal = VSObjType.RES_POOL;
                break;
            case DATA_CENTER:
                retVal = VSObjType.DATACENTER;
                break;
            case DATA_STORE:
                retVal = VSObjType.DATASTORE;
                break;
            case CLUSTER:
                retVal = VSObjType.CLUSTER;
                break;
            case DATA_STORE_CLUSTER:
                retVal = VSObjType.DATASTORE_CLUSTER;
                break;
            case V_APP:
                retVal = VSObjType.VAPP;
                break;
            case FOLDER:
                retVal = VSObjType.FOLDER;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * The cases match getIdFromEntityTypeRedHat, so the label equals that identifier's toString.
     */
    public static String getRedHatStringForEntityType(VSObjType entityType) {
        String retVal = DEFAULT_IDENTIFIER_REDHAT.toString();
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierRedHat.VM_NAME.toString();
                break;
            case VM:
                retVal = RuleIdentifierRedHat.VM.toString();
                break;
            case SERVER:
                retVal = RuleIdentifierRedHat.HOST.toString();
                break;
            case RES_POOL:
                retVal = RuleIdentifierRedHat.RESOURCE_POOL.toString();
                break;
            case DATACENTER:
                retVal = RuleIdentifierRedHat.DATA_CENTER.toString();
                break;
            case DATASTORE:
                retVal = RuleIdentifierRedHat.DATA_STORE.toString();
                break;
            case CLUSTER:
                retVal = RuleIdentifierRedHat.CLUSTER.toString();
                break;
            case DATASTORE_CLUSTER:
                retVal = RuleIdentifierRedHat.DATA_STORE_CLUSTER.toString();
                break;
            case VAPP:
                retVal = RuleIdentifierRedHat.V_APP.toString();
                break;
            case FOLDER:
                retVal = RuleIdentifierRedHat.FOLDER.toString();
                break;
            case VMGuestOS:
                retVal = RuleIdentifierRedHat.GUEST_OS.toString();
                break;
            case VMGuestHostName:
                retVal = RuleIdentifierRedHat.GUEST_HOSTNAME.toString();
                break;
            case VMPowerState:
                retVal = RuleIdentifierRedHat.POWER_STATE.toString();
                break;
            case Tag:
                retVal = RuleIdentifierRedHat.TAG_NAME.toString();
                break;
            default:
                break;
        }
        return retVal;
    }

    public static VSObjType getRedHatEntityTypeFromString(String strRuleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        if (strRuleIdentifier != null) {
            for (RuleIdentifierRedHat ruleIdObj : RuleIdentifierRedHat.values()) {
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdObj.toString())) {
                    retVal = getEntityTypeFromIdRedHat(ruleIdObj);
                    break;
                }
            }
        }
        return retVal;
    }

    public static Icon getRedHatIconForEntityType(VSObjType entityType) {
        return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(entityType));
    }

    public static Icon getRedHatIconForEntityTypeString(String strEntityType) {
        return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(getRedHatEntityTypeFromString(strEntityType)));
    }

    /**
     * Six constants are editable: the name, host, guest OS, guest hostname and tag identifiers,
     * and BROWSE. The listed false cases fall into the default and return false.
     */
    public static boolean isRedHatIdEditable(RuleIdentifierRedHat identifier) {
        boolean retVal = false;
        switch (identifier) {
            case VM_NAME:
            case HOST:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case TAG_NAME:
            case BROWSE:
                retVal = true;
                break;
            case VM:
            case RESOURCE_POOL:
            case DATA_CENTER:
            case DATA_STORE:
            case CLUSTER:
            case DATA_STORE_CLUSTER:
            case V_APP:
            case FOLDER:
            case POWER_STATE:
            default:
                break;
        }
        return retVal;
    }

    /**
     * Only VM_NAME, GUEST_OS and GUEST_HOSTNAME are Wc-editable. HOST and TAG_NAME are editable
     * but not Wc-editable here.
     */
    public static boolean isRedHatIdWcEditable(RuleIdentifierRedHat ruleIdentifier) {
        boolean retVal = false;
        switch (ruleIdentifier) {
            case VM_NAME:
            case GUEST_OS:
            case GUEST_HOSTNAME:
                retVal = true;
                break;
            case HOST:
            case TAG_NAME:
            case VM:
            case RESOURCE_POOL:
            case DATA_CENTER:
            case DATA_STORE:
            case CLUSTER:
            case DATA_STORE_CLUSTER:
            case V_APP:
            case FOLDER:
            case POWER_STATE:
            case BROWSE:
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    /**
     * Takes no flag: the same seven-entry list serves both modes, so getGenEditableIds drops its
     * flag for REDHAT. A new array is built on each call.
     */
    public static RuleIdentifierRedHat[] getEditableRedHatIds() {
        RuleIdentifierRedHat[] retVal = {
            RuleIdentifierRedHat.VM_NAME,
            RuleIdentifierRedHat.HOST,
            RuleIdentifierRedHat.GUEST_OS,
            RuleIdentifierRedHat.GUEST_HOSTNAME,
            RuleIdentifierRedHat.POWER_STATE,
            RuleIdentifierRedHat.TAG_NAME,
            RuleIdentifierRedHat.BROWSE
        };
        return retVal;
    }

    /**
     * Example: GUEST_OS's label gives 2 and BROWSE's gives 6. Null or a miss gives 0.
     */
    public static int getRedHatEditableIndexFromSring(String strRuleIdentifier) {
        int retVal = DEFAULT_IDENTIFIER_REDHAT.ordinal();
        if (strRuleIdentifier != null) {
            for (int i = 0; i < getEditableRedHatIds().length; i++) {
                RuleIdentifierRedHat ruleIdTemp = getEditableRedHatIds()[i];
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdTemp.toString())) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * VM_NAME, ordinal 0, is first in getEditableOracleVmIds, so the fallback index selects it.
     */
    public static final RuleIdentifierOracleVm DEFAULT_IDENTIFIER_ORACLEVM = RuleIdentifierOracleVm.VM_NAME;

    /**
     * Nine constants and no BROWSE, so no list in this group offers a browse entry. The three
     * folder constants pair with VSObjType.ClusterFolder, ServerFolder and VMFolder in both
     * mapping directions.
     */
    public enum RuleIdentifierOracleVm {

        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        DATA_STORE(IdasStringBank.Content_Option_OracleVM_Datastore.getI18n()),
        HOST(IdasStringBank.Content_Option_OracleVM_Host.getI18n()),
        CLUSTER(IdasStringBank.Content_Option_OracleVM_Cluster.getI18n()),
        CLUSTER_FOLDER(IdasStringBank.Content_Option_OracleVM_Cluster_Folder.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        VM_FOLDER(IdasStringBank.Content_Option_Virtual_Machine_Folder.getI18n()),
        SERVER_FOLDER(IdasStringBank.Content_Option_Server_Folder.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n());

        private final String identifierName;

        RuleIdentifierOracleVm(String displayName) {
            identifierName = displayName;
        }
        @Override
        public String toString() {
            return identifierName;
        }

    }

    /**
     * Every constant has its own case, so the openIcon default is reached only by a constant added
     * later.
     */
    public static Icon getOracleVmIdentifierIcon(RuleIdentifierOracleVm ruleIdentifier) {
        Icon retVal = null;
        switch (ruleIdentifier) {
            case VM_NAME:
            case VM:
                retVal = ImageManager.getInstance().getIcon("ovmVmIcon");
                break;
            case DATA_STORE:
                retVal = ImageManager.getInstance().getIcon("ovmRepoIcon");
                break;
            case HOST:
                retVal = ImageManager.getInstance().getIcon("ovmServerIcon");
                break;
            case CLUSTER:
                retVal = ImageManager.getInstance().getIcon("ovmServerPoolIcon");
                break;
            case SERVER_FOLDER:
                retVal= ImageManager.getInstance().getIcon("ovmUnassignedServersIcon");
                break;
            case ROOT:
                retVal= ImageManager.getInstance().getIcon("ovmRootIcon");
                break;
            case CLUSTER_FOLDER:
                retVal = ImageManager.getInstance().getIcon("ovmServerPoolsIcon");
                break;
            case VM_FOLDER:
                retVal = ImageManager.getInstance().getIcon("ovmUnassignedVmsIcon");
                break;
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * Null and unlisted types leave the VM_NAME default.
     */
    public static RuleIdentifierOracleVm getIdFromEntityTypeOracleVm(VSObjType entityType) {
        RuleIdentifierOracleVm retVal = DEFAULT_IDENTIFIER_ORACLEVM;
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierOracleVm.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierOracleVm.VM;
                break;
            case SERVER:
                retVal = RuleIdentifierOracleVm.HOST;
                break;
            case DATASTORE:
                retVal = RuleIdentifierOracleVm.DATA_STORE;
                break;
            case CLUSTER:
                retVal = RuleIdentifierOracleVm.CLUSTER;
                break;
            case ROOT:
                retVal = RuleIdentifierOracleVm.ROOT;
                break;
            case VMFolder:
                retVal = RuleIdentifierOracleVm.VM_FOLDER;
                break;
            case ClusterFolder:
                retVal=RuleIdentifierOracleVm.CLUSTER_FOLDER;
                break;
            case ServerFolder:
                retVal=RuleIdentifierOracleVm.SERVER_FOLDER;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * There is no default branch. type starts at VMName and each of the nine constants has a case,
     * so every non-null argument returns its mapped type; a null argument throws
     * NullPointerException from the switch.
     */
    public static VSObjType getEntityTypeFromIdOracleVm(RuleIdentifierOracleVm id){
        VSObjType type = VSObjType.VMName;

        switch (id) {
            case VM_NAME:
                type = VSObjType.VMName;
                break;
            case VM:
                type = VSObjType.VM;
                break;
            case HOST:
                type = VSObjType.SERVER;
                break;
            case DATA_STORE:
                type = VSObjType.DATASTORE;
                break;
            case CLUSTER:
                type = VSObjType.CLUSTER;
                break;
            case CLUSTER_FOLDER:
                type = VSObjType.ClusterFolder;
                break;
            case SERVER_FOLDER:
                type = VSObjType.ServerFolder;
                break;
            case VM_FOLDER:
                type = VSObjType.VMFolder;
                break;
            case ROOT:
                type = VSObjType.ROOT;
                break;
        }
        return type;
    }

    /**
     * Delegates to getIdFromEntityTypeOracleVm, so the label always matches that identifier, and a
     * null type gives the VM_NAME label instead of an exception.
     */
    public static String getOracleVmStringForEntityType(VSObjType entityType) {
        return getIdFromEntityTypeOracleVm(entityType).toString();
    }

    /**
     * Matches labels ignoring case. Null or a miss gives VMName.
     */
    public static VSObjType getOracleVmEntityTypeFromString(String type) {
        if (type != null) {
            for (RuleIdentifierOracleVm identifier : RuleIdentifierOracleVm.values()) {
                if (type.equalsIgnoreCase(identifier.toString())) {
                    return getEntityTypeFromIdOracleVm(identifier);
                }
            }
        }

        return VSObjType.VMName;
    }

    /**
     * Seven entries in this fixed order for either mode; ROOT and VM are left out.
     */
    public static RuleIdentifierOracleVm[] getEditableOracleVmIds() {
        RuleIdentifierOracleVm[] identifiers = {RuleIdentifierOracleVm.VM_NAME,
        RuleIdentifierOracleVm.DATA_STORE, RuleIdentifierOracleVm.HOST,
        RuleIdentifierOracleVm.CLUSTER, RuleIdentifierOracleVm.CLUSTER_FOLDER, RuleIdentifierOracleVm.VM_FOLDER,
        RuleIdentifierOracleVm.SERVER_FOLDER};
        return identifiers;
    }

    /**
     * Reads the list once. CLUSTER's label gives 3, and null or a miss gives 0.
     */
    public static int getOracleVmEditableIndexFromSring(String identifierStr) {
        if (identifierStr != null) {
            RuleIdentifierOracleVm[] ids = getEditableOracleVmIds();
            for (int i = 0; i < ids.length; i++) {
                if (identifierStr.equalsIgnoreCase(ids[i].toString())) {
                    return i;
                }
            }
        }

        return DEFAULT_IDENTIFIER_ORACLEVM.ordinal();
    }

    /**
     * Only VM_NAME, DATA_STORE and HOST are editable. isGenIdWcEditable and
     * isGenEntityTypeWcEditable also use this check for ORACLE_VM.
     */
    public static boolean isOracleVmIdEditable(RuleIdentifierOracleVm id) {
        switch (id) {
            case VM_NAME:
            case DATA_STORE:
            case HOST:
                return true;
            default:
                return false;
        }
    }

    /**
     * Lists for the VCLOUD vendor, built from RuleIdentifier constants. The flag selects six
     * entries or eight; the longer list adds STORAGE_POLICY after ORGANIZATION and POWER_STATE
     * after GUEST_OS. So GUEST_OS moves from index 4 to 5 and BROWSE from 5 to 7.
     */
    public static RuleIdentifier[] getVCloudEditableIds(boolean isBackup) {
        if (isBackup == false) {
            RuleIdentifier[] identifiers = {RuleIdentifier.VM_NAME, RuleIdentifier.V_APP,
                RuleIdentifier.VIRTUAL_DATACENTER, RuleIdentifier.ORGANIZATION, RuleIdentifier.GUEST_OS,
                RuleIdentifier.BROWSE};
            return identifiers;
        } else {
            RuleIdentifier[] identifiers = {RuleIdentifier.VM_NAME, RuleIdentifier.V_APP,
                RuleIdentifier.VIRTUAL_DATACENTER, RuleIdentifier.ORGANIZATION,
                RuleIdentifier.STORAGE_POLICY, RuleIdentifier.GUEST_OS,
                RuleIdentifier.POWER_STATE, RuleIdentifier.BROWSE};
            return identifiers;
        }
    }

    /**
     * Overrides three types and hands everything else to getStringForEntityType. DATACENTER
     * therefore reads as VIRTUAL_DATACENTER here instead of DATA_CENTER. Null gives the VM_NAME
     * label.
     */
    public static String getStringForVCloudEntityType(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER.toString();
        }

        switch (entityType) {
            case Organization:
                return RuleIdentifier.ORGANIZATION.toString();
            case DATACENTER:
                return RuleIdentifier.VIRTUAL_DATACENTER.toString();
            case StoragePolicy:
                return RuleIdentifier.STORAGE_POLICY.toString();
            default:
                return (ContentRulesModel.getStringForEntityType(entityType));
        }
    }

    /**
     * Adds the four VCLOUD identifiers to the editable set and defers to isIdEditable for the
     * rest. For example, VM_NAME stays editable and ROOT does not.
     */
    public static boolean isVCloudIdEditable(RuleIdentifier id) {
        switch (id) {

            case ORGANIZATION:
                return true;
            case V_APP:
                return true;
            case VIRTUAL_DATACENTER:
                return true;
            case STORAGE_POLICY:
                return true;
            default:
                return isIdEditable(id);
        }
    }

    /**
     * Same shape as isVCloudIdEditable, but falls back to isIdWcEditable. So the four VCLOUD
     * identifiers are Wc-editable while BROWSE and POWER_STATE are not.
     */
    public static boolean isVCloudIdWcEditable(RuleIdentifier id) {
        switch (id) {

            case ORGANIZATION:
                return true;
            case V_APP:
                return true;
            case VIRTUAL_DATACENTER:
                return true;
            case STORAGE_POLICY:
                return true;
            default:
                return isIdWcEditable(id);
        }
    }

    /**
     * ROOT and three of the VCLOUD identifiers get keys of their own. All other identifiers,
     * BROWSE and V_APP included, take getIdentifierIcon's choice.
     */
    public static Icon getVCloudIdentifierIcon(RuleIdentifier id) {
        switch (id) {
            case ROOT:
                return ImageManager.getInstance().getIcon("vCloudCellIcon");
            case ORGANIZATION:
                return ImageManager.getInstance().getIcon("vCloudOrgIcon");
            case VIRTUAL_DATACENTER:
                return ImageManager.getInstance().getIcon("vCloudVDCIcon");
            case STORAGE_POLICY:
                return ImageManager.getInstance().getIcon("vmStoragePolicyIcon");

            default:
                return getIdentifierIcon(id);
        }
    }

    /**
     * Overrides Organization, DATACENTER and StoragePolicy. DATACENTER gives VIRTUAL_DATACENTER
     * here, where getIdFromEntityType gives DATA_CENTER. Null returns the VM_NAME default before
     * the switch.
     */
    public static RuleIdentifier getIdFromVCloudEntityType(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER;
        }

        switch (entityType) {
            case Organization:
                return RuleIdentifier.ORGANIZATION;
            case DATACENTER:
                return RuleIdentifier.VIRTUAL_DATACENTER;
            case StoragePolicy:
                return RuleIdentifier.STORAGE_POLICY;
            default:
                return (ContentRulesModel.getIdFromEntityType(entityType));
        }
    }

    /**
     * Reverses the three overrides and uses getEntityTypeFromId otherwise. Both VIRTUAL_DATACENTER
     * and DATA_CENTER lead to DATACENTER, which comes back as VIRTUAL_DATACENTER through
     * getIdFromVCloudEntityType.
     */
    public static VSObjType getVCloudEntityTypeFromId(RuleIdentifier id) {
        switch (id) {

            case ORGANIZATION:
                return VSObjType.Organization;
            case VIRTUAL_DATACENTER:
                return VSObjType.DATACENTER;
            case STORAGE_POLICY:
                return VSObjType.StoragePolicy;
            default:
                return getEntityTypeFromId(id);
        }
    }

    /**
     * Scans the whole RuleIdentifier enum, not just the VCLOUD list, so any label of that enum is
     * accepted and then mapped with the VCLOUD overrides. Null or a miss gives VMName.
     */
    public static VSObjType getVCloudEntityTypeFromString(String type) {
        if (type != null) {
            for (RuleIdentifier identifier : RuleIdentifier.values()) {
                if (type.equalsIgnoreCase(identifier.toString())) {
                    return getVCloudEntityTypeFromId(identifier);
                }
            }
        }

        return VSObjType.VMName;
    }

    public static Icon getVCloudIconForEntityType(VSObjType type) {
        return getVCloudIdentifierIcon(getIdFromVCloudEntityType(type));
    }

    /**
     * ORGANIZATION's label, for example, parses to Organization, maps back to ORGANIZATION and
     * takes that identifier's own key.
     */
    public static Icon getVCloudIconForEntityTypeString(String type) {
        return getVCloudIdentifierIcon(getIdFromVCloudEntityType(getVCloudEntityTypeFromString(type)));
    }

    /**
     * Example: STORAGE_POLICY's label gives 4 when isBackup is true, and 0 when it is false, since
     * that list lacks it and the miss falls back to 0.
     */
    public static int getVCloudEditableIndexFromSring(String identifierStr, boolean isBackup) {
        if (identifierStr != null) {
            RuleIdentifier[] ids = getVCloudEditableIds(isBackup);
            for (int i = 0; i < ids.length; i++) {
                if (identifierStr.equalsIgnoreCase(ids[i].toString())) {
                    return i;
                }
            }
        }

        return DEFAULT_IDENTIFIER.ordinal();
    }

    /**
     * INSTANCE, ordinal 1, is the default here. Null types yield this constant, and a failed index
     * lookup yields its ordinal, 1.
     */
    public final static RuleIdentifierGoogleCloud DEFAULT_IDENTIFIER_GOOGLE_CLOUD = RuleIdentifierGoogleCloud.INSTANCE;

    /**
     * Seven constants, several declared on one line. HOST carries the Zone label and DATA_CENTER
     * the Region label, as in RuleIdentifierAmazon. INSTANCE_NAME is the only constant
     * isEntityModifierGoogleCloud accepts.
     */
    public static enum RuleIdentifierGoogleCloud {

        INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()), 
        INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()), 
        HOST(IdasStringBank.Content_Option_Zone.getI18n()), DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
        PROJECT(IdasStringBank.Content_Option_Project.getI18n()), ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n());

        private final String googleCloudIdentifierName;

        private RuleIdentifierGoogleCloud(String googleCloudRuleId) {
            this.googleCloudIdentifierName = googleCloudRuleId;
        }

        @Override
        public String toString() {
            return this.googleCloudIdentifierName;
        }
    }

    /**
     * INSTANCE_NAME and INSTANCE share a key. Every constant has a case, so openIcon is reached
     * only by a constant added later.
     */
    public static Icon getGoogleCloudIdentifierIcon(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
            case INSTANCE:
                return ImageManager.getInstance().getIcon("GoogleCloudInstanceIcon");
            case HOST:
                return ImageManager.getInstance().getIcon("GoogleCloudZoneIcon");
            case DATA_CENTER:
                return ImageManager.getInstance().getIcon("GoogleCloudRegionIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("GoogleCloudRootIcon");
            case BROWSE:
                return ImageManager.getInstance().getIcon("foldersIcon");
            case PROJECT:
                return ImageManager.getInstance().getIcon("GoogleCloudProjectIcon");
            default:
                return ImageManager.getInstance().getIcon("openIcon");

        }
    }

    /**
     * Project maps to PROJECT. Null and unlisted types give INSTANCE, not the name constant.
     */
    public static RuleIdentifierGoogleCloud getIdFromEntityTypeGoogleCloud(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER_GOOGLE_CLOUD;
        }

        switch (entityType) {
            case VMName:
                return RuleIdentifierGoogleCloud.INSTANCE_NAME;
            case VM:
                return RuleIdentifierGoogleCloud.INSTANCE;
            case SERVER:
                return RuleIdentifierGoogleCloud.HOST;
            case DATACENTER:
                return RuleIdentifierGoogleCloud.DATA_CENTER;
            case Project:
                return RuleIdentifierGoogleCloud.PROJECT;
            case ROOT:
                return RuleIdentifierGoogleCloud.ROOT;
            default:
                return DEFAULT_IDENTIFIER_GOOGLE_CLOUD;
        }
    }

    /**
     * BROWSE has no case and gives VMName. The other six constants each map back to the type that
     * produces them.
     */
    public static VSObjType getEntityTypeFromIdGoogleCloud(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
                return VSObjType.VMName;
            case INSTANCE:
                return VSObjType.VM;
            case HOST:
                return VSObjType.SERVER;
            case DATA_CENTER:
                return VSObjType.DATACENTER;
            case PROJECT:
                return VSObjType.Project;
            case ROOT:
                return VSObjType.ROOT;
            default:
                return VSObjType.VMName;
        }
    }

    public static boolean isEntityModifierGoogleCloud(RuleIdentifierGoogleCloud id) {
        return id == RuleIdentifierGoogleCloud.INSTANCE_NAME;
    }

    /**
     * The cases match getIdFromEntityTypeGoogleCloud, so null and unlisted types give the INSTANCE
     * label.
     */
    public static String getGoogleCloudStringForEntityType(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER_GOOGLE_CLOUD.toString();
        }

        switch (entityType) {
            case VMName:
                return RuleIdentifierGoogleCloud.INSTANCE_NAME.toString();
            case VM:
                return RuleIdentifierGoogleCloud.INSTANCE.toString();
            case SERVER:
                return RuleIdentifierGoogleCloud.HOST.toString();
            case DATACENTER:
                return RuleIdentifierGoogleCloud.DATA_CENTER.toString();
            case Project:
                return RuleIdentifierGoogleCloud.PROJECT.toString();
            case ROOT:
                return RuleIdentifierGoogleCloud.ROOT.toString();
            default:
                return DEFAULT_IDENTIFIER_GOOGLE_CLOUD.toString();

        }
    }

    public static VSObjType getGoogleCloudEntityTypeFromString(String type) {
        if (type != null) {
            for (RuleIdentifierGoogleCloud identifier : RuleIdentifierGoogleCloud.values()) {
                if (type.equalsIgnoreCase(identifier.toString())) {
                    return getEntityTypeFromIdGoogleCloud(identifier);
                }
            }
        }

        return VSObjType.VMName;
    }

    public static Icon getGoogleCloudIconForEntityType(VSObjType entityType) {
        return getGoogleCloudIdentifierIcon(getIdFromEntityTypeGoogleCloud(entityType));
    }

    /**
     * An unknown string parses to VMName, which becomes INSTANCE_NAME and its instance key.
     */
    public static Icon getGoogleCloudIconForEntityTypeString(String type) {
        return getGoogleCloudIdentifierIcon(getIdFromEntityTypeGoogleCloud(getGoogleCloudEntityTypeFromString(type)));
    }

    /**
     * INSTANCE_NAME, HOST and BROWSE are editable. The Wc check below drops BROWSE.
     */
    public static boolean isGoogleCloudIdEditable(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
            case HOST:
            case BROWSE:
                return true;
            default:
                return false;
        }
    }

    public static boolean isGoogleCloudIdWcEditable(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
            case HOST:
            return true;
            default:
                return false;
        }
    }

    /**
     * Both branches build the same five entries in the same order, so forWildCardEntities does not
     * change the result.
     */
    public static RuleIdentifierGoogleCloud[] getEditableGoogleCloudIds(boolean forWildCardEntities) {
        if (forWildCardEntities) {
            RuleIdentifierGoogleCloud[] identifiers = {
                RuleIdentifierGoogleCloud.INSTANCE_NAME,
                RuleIdentifierGoogleCloud.DATA_CENTER, RuleIdentifierGoogleCloud.HOST,
                RuleIdentifierGoogleCloud.PROJECT,RuleIdentifierGoogleCloud.BROWSE};
            return identifiers;

        } else {
            RuleIdentifierGoogleCloud[] identifiers = {
                RuleIdentifierGoogleCloud.INSTANCE_NAME,
                RuleIdentifierGoogleCloud.DATA_CENTER, RuleIdentifierGoogleCloud.HOST,
                RuleIdentifierGoogleCloud.PROJECT,RuleIdentifierGoogleCloud.BROWSE};
            return identifiers;
        }
    }

    /**
     * Example: PROJECT's label gives 3 for either flag. Null or a miss gives the default's
     * ordinal, 1.
     */
    public static int getGoogleCloudEditableIndexFromSring(String identifierStr, boolean forWildCardEntities) {
        if (identifierStr != null) {
            RuleIdentifierGoogleCloud[] ids = getEditableGoogleCloudIds(forWildCardEntities);
            for (int i = 0; i < ids.length; i++) {
                if (identifierStr.equalsIgnoreCase(ids[i].toString())) {
                    return i;
                }
            }
        }

        return DEFAULT_IDENTIFIER_GOOGLE_CLOUD.ordinal();
    }

    /**
     * Returns Object[] because each group's list has its own element type. The array's runtime
     * type is the vendor's enum array, so a caller can cast it back only to that type. The flag is
     * passed to the vendor's builder as whatever flag it takes, and is dropped for REDHAT and
     * ORACLE_VM. Null and any vendor without a case, VMW among them, get getEditableIds.
     */
    public static Object[] getGenEditableIds(VSVendor vsVendor, boolean forWildCardEntities) {
        if (vsVendor == null) {
            return ContentRulesModel.getEditableIds(forWildCardEntities);
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.getEditableAmazonIds(forWildCardEntities);

            case AZURE:
                return ContentRulesModel.getEditableAzureClassicIds(forWildCardEntities);

            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.getEditableAzureResourceIds(forWildCardEntities);

            case NUTANIX:
                return ContentRulesModel.getEditableNutanixIds(forWildCardEntities);

            case OPENSTACK:
                return ContentRulesModel.getEditableOpenStackIds(forWildCardEntities);

            case FUSIONCOMPUTE:
                return ContentRulesModel.getEditableFusionComputeIds(forWildCardEntities);

            case XEN_SERVER:
                return ContentRulesModel.getEditableXenIds(forWildCardEntities);

            case REDHAT:
                return ContentRulesModel.getEditableRedHatIds();

            case ORACLE_VM:
                return ContentRulesModel.getEditableOracleVmIds();

            case ORACLE_CLOUD:
                return ContentRulesModel.getEditableOracleCloudIds(forWildCardEntities);

            case VCLOUD:
                return ContentRulesModel.getVCloudEditableIds(forWildCardEntities);

            case GOOGLE_CLOUD:
                return ContentRulesModel.getEditableGoogleCloudIds(forWildCardEntities);
            case ALIBABA_CLOUD:
                return ContentRulesModel.getEditableAlibabaCloudIds(forWildCardEntities);


            default:
                return (ContentRulesModel.getEditableIds(forWildCardEntities));
        }
    }

    /**
     * A fixed two-entry RuleIdentifier list, VM_NAME then GUEST_OS, the same for every vendor; a
     * new array is built on each call.
     */
    public static Object[] getFilterEntitiesForCIPolicy() {
        RuleIdentifier[] identifiers = {RuleIdentifier.VM_NAME, RuleIdentifier.GUEST_OS};
        return identifiers;

    }

    /**
     * Index partner of getGenEditableIds. The same vendor and flag reach the same builder used
     * there, so the index points into the array getGenEditableIds returns for those arguments.
     * Null and unlisted vendors use getEditableIndexFromSring.
     */
    public static int getGenEditableIndexFromString(String identifierStr, VSVendor vsVendor, boolean forWildCardEntities) {
        if (vsVendor == null) {
            return ContentRulesModel.getEditableIndexFromSring(identifierStr, forWildCardEntities);
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.getAmazonEditableIndexFromSring(identifierStr, forWildCardEntities);

            case AZURE:
                return ContentRulesModel.getAzureClassicEditableIndexFromSring(identifierStr, forWildCardEntities);

            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.getAzureResourceEditableIndexFromSring(identifierStr, forWildCardEntities);

            case NUTANIX:
                return ContentRulesModel.getNutanixEditableIndexFromSring(identifierStr, forWildCardEntities);

            case OPENSTACK:
                return ContentRulesModel.getOpenStackEditableIndexFromSring(identifierStr, forWildCardEntities);

            case FUSIONCOMPUTE:
                return ContentRulesModel.getFusionComputeEditableIndexFromSring(identifierStr, forWildCardEntities);

            case XEN_SERVER:
                return ContentRulesModel.getXenEditableIndexFromSring(identifierStr, forWildCardEntities);

            case REDHAT:
                return ContentRulesModel.getRedHatEditableIndexFromSring(identifierStr);

            case ORACLE_VM:
                return ContentRulesModel.getOracleVmEditableIndexFromSring(identifierStr);

            case ORACLE_CLOUD:
                return ContentRulesModel.getOracleCLoudEditableIndexFromSring(identifierStr, forWildCardEntities);

            case VCLOUD:
                return ContentRulesModel.getVCloudEditableIndexFromSring(identifierStr, forWildCardEntities);

            case GOOGLE_CLOUD:
                return ContentRulesModel.getGoogleCloudEditableIndexFromSring(identifierStr, forWildCardEntities);
            case ALIBABA_CLOUD:
                return ContentRulesModel.getAlibabaCloudEditableIndexFromSring(identifierStr, forWildCardEntities);


            default:
                return ContentRulesModel.getEditableIndexFromSring(identifierStr, forWildCardEntities);
        }
    }

    /**
     * Casts id to the chosen vendor's enum, so an identifier from another group throws
     * ClassCastException. A null vendor and vendors without a case cast to RuleIdentifier. A null
     * id passes the cast and then throws NullPointerException in those called checks that switch
     * on it.
     */
    public static <T> boolean isGenIdWcEditable(T id, VSVendor vsVendor) {
        if (vsVendor == null) {
            return (ContentRulesModel.isIdWcEditable((RuleIdentifier) id));
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.isAmazonIdWcEditable((RuleIdentifierAmazon) id);

            case AZURE:
            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.isAzureIdWcEditable((RuleIdentifierAzure) id);

            case NUTANIX:
                return ContentRulesModel.isNutanixIdWcEditable((RuleIdentifierNutanix) id);

            case OPENSTACK:
                return ContentRulesModel.isOpenStackIdEditable((RuleIdentifierOpenStack) id);

            case FUSIONCOMPUTE:
                return ContentRulesModel.isFusionComputeIdEditable((RuleIdentifierFusionCompute) id);

            case XEN_SERVER:
                return ContentRulesModel.isXenIdWcEditable((RuleIdentifierXen) id);

            case REDHAT:
                return ContentRulesModel.isRedHatIdWcEditable((RuleIdentifierRedHat) id);

            case ORACLE_VM:
                return ContentRulesModel.isOracleVmIdEditable((RuleIdentifierOracleVm) id);

            case ORACLE_CLOUD:
                return ContentRulesModel.isOracleCloudIdEditable((RuleIdentifierOracleCloud) id);

            case VCLOUD:
                return ContentRulesModel.isVCloudIdWcEditable((RuleIdentifier) id);

            case GOOGLE_CLOUD:
                return ContentRulesModel.isGoogleCloudIdEditable((RuleIdentifierGoogleCloud) id);

            case ALIBABA_CLOUD:
                return ContentRulesModel.isAlibabaCloudIdEditable((RuleIdentifierAlibabaCloud) id);

            case MICROSOFT:
                return ContentRulesModel.isHyperVIdWcEditable((RuleIdentifierHyperV) id);

            default:
                return (ContentRulesModel.isIdWcEditable((RuleIdentifier) id));
        }
    }

    /**
     * Same dispatch and cast rules as isGenIdWcEditable, but each branch calls its group's plain
     * editable check.
     */
    public static <T> boolean isGenIdEditable(T id, VSVendor vsVendor) {
        if (vsVendor == null) {
            return (ContentRulesModel.isIdEditable((RuleIdentifier) id));
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.isAmazonIdEditable((RuleIdentifierAmazon) id);

            case AZURE:
            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.isAzureIdEditable((RuleIdentifierAzure) id);

            case NUTANIX:
                return ContentRulesModel.isNutanixIdEditable((RuleIdentifierNutanix) id);

            case OPENSTACK:
                return ContentRulesModel.isOpenStackIdEditable((RuleIdentifierOpenStack) id);

            case FUSIONCOMPUTE:
                return ContentRulesModel.isFusionComputeIdEditable((RuleIdentifierFusionCompute) id);

            case XEN_SERVER:
                return ContentRulesModel.isXenIdEditable((RuleIdentifierXen) id);

            case REDHAT:
                return ContentRulesModel.isRedHatIdEditable((RuleIdentifierRedHat) id);

            case ORACLE_VM:
                return ContentRulesModel.isOracleVmIdEditable((RuleIdentifierOracleVm) id);

            case ORACLE_CLOUD:
                return ContentRulesModel.isOracleCloudIdEditable((RuleIdentifierOracleCloud) id);

            case VCLOUD:
                return ContentRulesModel.isVCloudIdEditable((RuleIdentifier) id);

            case GOOGLE_CLOUD:
                return ContentRulesModel.isGoogleCloudIdEditable((RuleIdentifierGoogleCloud) id);

            case ALIBABA_CLOUD:
                return ContentRulesModel.isAlibabaCloudIdEditable((RuleIdentifierAlibabaCloud) id);

            case MICROSOFT:
                return ContentRulesModel.isHyperVIdEditable((RuleIdentifierHyperV) id);

            default:
                return (ContentRulesModel.isIdEditable((RuleIdentifier) id));
        }
    }

    /**
     * Seven constants using the same Instance, Zone and Region keys as RuleIdentifierAmazon. This
     * group's default and its mapping functions follow further down.
     */
    public static enum RuleIdentifierAlibabaCloud {

        VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Instance.getI18n()),
        HOST(IdasStringBank.Content_Option_Zone.getI18n()), 
        DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n());

        private final String alibabaCloudIdentifierName;

        private RuleIdentifierAlibabaCloud(String alibabaCloudRuleId) {
            this.alibabaCloudIdentifierName = alibabaCloudRuleId;
        }

        @Override
        public String toString() {
            return this.alibabaCloudIdentifierName;
        }
    }

	
	
	
	/**
	 * Chooses the label parser for the vendor. Each parser applies its own group's fallback to
	 * unknown text: VMName for most, VM for ORACLE_CLOUD. Null and unlisted vendors use
	 * getEntityTypeFromString.
	 */
	public static VSObjType getGenEntityTypeFromString(String aString, VSVendor vendor) {
		if(vendor == null) {
			return getEntityTypeFromString(aString);
		}
		switch (vendor) {
		case XEN_SERVER:
			return getXenEntityTypeFromString(aString);
		case REDHAT:
			return getRedHatEntityTypeFromString(aString);
		case AMAZON:
			return getAmazonEntityTypeFromString(aString);
		case AZURE:
        case AZURE_V2:
        case AZURE_STACK:
			return getAzureEntityTypeFromString(aString);
		case NUTANIX:
			return getNutanixEntityTypeFromString(aString);
		case OPENSTACK:
			return getOpenStackEntityTypeFromString(aString);
		case FUSIONCOMPUTE:
			return getFusionComputeTypeFromString(aString);
		case ORACLE_VM:
			return getOracleVmEntityTypeFromString(aString);
		case ORACLE_CLOUD:
			return getOracleCloudEntityTypeFromString(aString);
		case GOOGLE_CLOUD:
			return getGoogleCloudEntityTypeFromString(aString);
		case ALIBABA_CLOUD:
			return getAlibabaCloudEntityTypeFromString(aString);


		default:
			return getEntityTypeFromString(aString);
		}
	}

	
	/**
	 * The switch has no default; vendors without a case leave it and reach the final return, which
	 * uses the RuleIdentifier mapping. The three AZURE constants pass the vendor both to the
	 * mapping and to the icon step.
	 */
	public static Icon getGenIconForEntityType(VSObjType objType, VSVendor vendor) {
		if(vendor == null) {
			return getIconForEntityType(objType);
		}
		
		switch(vendor) {
		case XEN_SERVER:
			return getXenIdentifierIcon(getIdFromEntityTypeXen(objType));
		case REDHAT:
			return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(objType));
		case AMAZON:
			return getAmazonIdentifierIcon(getIdFromEntityTypeAmazon(objType));
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureIdentifierIcon(getIdFromEntityTypeAzure(objType, vendor), vendor);
		case NUTANIX:
			return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(objType));
		case OPENSTACK:
			return getOpenStackIdentifierIcon(getIdFromEntityTypeOpenStack(objType));
		case FUSIONCOMPUTE:
			return getFusionComputeIdentifierIcon(getIdFromEntityTypeFusionCompute(objType));
		case ORACLE_CLOUD:
			return getOracleCloudIconForEntityType(objType);
		case VCLOUD:
			return getVCloudIconForEntityType(objType);
		case GOOGLE_CLOUD:
			return getGoogleCloudIconForEntityType(objType);
		case ALIBABA_CLOUD:
			return getAlibabaCloudIconForEntityType(objType);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOracleCloudInfraIconForEntityType(objType);

		}
		return getIconForEntityType(objType);
	}

	
	/**
	 * Several branches parse through getGenEntityTypeFromString with the same vendor, which
	 * reaches the same parser a direct call would; REDHAT calls its parser directly. Unlisted
	 * vendors reach the final return.
	 */
	public static Icon getGenIconForEntityTypeString(String aString, VSVendor vendor) {
		if(vendor == null) {
			return getIconForEntityTypeString(aString);
		}
		
		switch(vendor) {
		case XEN_SERVER:
			return getXenIdentifierIcon(getIdFromEntityTypeXen(getGenEntityTypeFromString(aString, vendor)));
		case REDHAT:
			return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(getRedHatEntityTypeFromString(aString)));
		case AMAZON:
			return getAmazonIdentifierIcon(getIdFromEntityTypeAmazon(getGenEntityTypeFromString(aString, vendor)));
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureIdentifierIcon(getIdFromEntityTypeAzure(getGenEntityTypeFromString(aString, vendor), vendor), vendor);
		case NUTANIX:
			return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(getGenEntityTypeFromString(aString, vendor)));
		case OPENSTACK:
			return getOpenStackIdentifierIcon(getIdFromEntityTypeOpenStack(getGenEntityTypeFromString(aString, vendor)));
		case FUSIONCOMPUTE:
			return getFusionComputeIdentifierIcon(getIdFromEntityTypeFusionCompute(getGenEntityTypeFromString(aString, vendor)));
		case ORACLE_VM:
			return getOracleVmIdentifierIcon(getIdFromEntityTypeOracleVm(getGenEntityTypeFromString(aString, vendor)));
		case ORACLE_CLOUD:
			return getOracleCloudIConForEntityTypeString(aString);
		case VCLOUD:
			return getVCloudIconForEntityTypeString(aString);
		case GOOGLE_CLOUD:
			return getGoogleCloudIconForEntityTypeString(aString);
		case ALIBABA_CLOUD:
			return getAlibabaCloudIconForEntityTypeString(aString);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOracleCloudInfraIConForEntityTypeString(aString);

			
		}
		return getIconForEntityTypeString(aString);
	}

	
	/**
	 * Vendors without a case fall out of the switch to getStringForEntityType. Each vendor
	 * function's own null handling applies: most return their default label for a null type, while
	 * getOracleCloudStringForEntityType and getOraCloudInfraStringForEntity throw
	 * NullPointerException.
	 */
	public static String getGenStringForEntityType(VSObjType objType, VSVendor vendor) {
		if(vendor == null) {
			return getStringForEntityType(objType);
		}
		
		switch(vendor) {
		case XEN_SERVER:
			return getXenStringForEntityType(objType);
		case REDHAT:
			return getRedHatStringForEntityType(objType);
		case AMAZON:
			return getAmazonStringForEntityType(objType);
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureStringForEntityType(objType, vendor);
		case NUTANIX:
			return getNutanixStringForEntityType(objType);
		case OPENSTACK:
			return getOpenStackStringForEntityType(objType);
		case FUSIONCOMPUTE:
			return getFusionComputeStringForEntityType(objType);
		case ORACLE_VM:
			return getOracleVmStringForEntityType(objType);
		case ORACLE_CLOUD:
			return getOracleCloudStringForEntityType(objType);
		case VCLOUD:
			return getStringForVCloudEntityType(objType);
		case GOOGLE_CLOUD:
			return getGoogleCloudStringForEntityType(objType);
		case ALIBABA_CLOUD:
			return getAlibabaCloudStringForEntityType(objType);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOraCloudInfraStringForEntity(objType);
		}
		return getStringForEntityType(objType);
	}

	
	/**
	 * The parameter is an unconstrained T, so the compiler checks nothing. The cast in the
	 * vendor's branch throws ClassCastException if the object belongs to another group. The three
	 * AZURE vendor constants also pass the vendor on, for the vendor-dependent keys.
	 */
	public static <T extends Object> Icon getGenIdentifierIcon(T ruleIdentifier, VSVendor vendor) {
		if (vendor == null) {
			return getIdentifierIcon((RuleIdentifier) ruleIdentifier);
		}
		
		switch (vendor) {
		case XEN_SERVER:
			return getXenIdentifierIcon((RuleIdentifierXen) ruleIdentifier);
		case REDHAT:
			return getRedHatIdentifierIcon((RuleIdentifierRedHat) ruleIdentifier);
		case AMAZON:
			return getAmazonIdentifierIcon((RuleIdentifierAmazon) ruleIdentifier);
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return getAzureIdentifierIcon((RuleIdentifierAzure) ruleIdentifier, vendor);
		case NUTANIX:
			return getNutanixIdentifierIcon((RuleIdentifierNutanix) ruleIdentifier);
		case OPENSTACK:
			return getOpenStackIdentifierIcon((RuleIdentifierOpenStack) ruleIdentifier);
		case FUSIONCOMPUTE:
			return getFusionComputeIdentifierIcon((RuleIdentifierFusionCompute) ruleIdentifier);
		case ORACLE_VM:
			return getOracleVmIdentifierIcon((RuleIdentifierOracleVm) ruleIdentifier);
		case ORACLE_CLOUD:
			return getOracleCloudIdentifierIcon((RuleIdentifierOracleCloud) ruleIdentifier);
		case VCLOUD:
			return getVCloudIdentifierIcon((RuleIdentifier) ruleIdentifier);
		case GOOGLE_CLOUD:
			return getGoogleCloudIdentifierIcon((RuleIdentifierGoogleCloud) ruleIdentifier);
		case ALIBABA_CLOUD:
			return getAlibabaCloudIdentifierIcon((RuleIdentifierAlibabaCloud) ruleIdentifier);
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return getOracleCloudInfraIdentifierIcon((RuleIdentifierOracleCloudInfra) ruleIdentifier);

		}
		return getIdentifierIcon((RuleIdentifier) ruleIdentifier);
	}

	
	/**
	 * The casts to T are unchecked, so this method cannot fail on a type mismatch itself. A caller
	 * that assigns the result to the wrong enum type gets ClassCastException at its own
	 * assignment. A null vendor and unlisted vendors use getIdFromEntityType.
	 */
	public static <T extends Object> T getGenIdFromEntityType(VSObjType objType, VSVendor vendor) {
		if(vendor == null) {
			return (T) getIdFromEntityType(objType);
		}
		switch(vendor) {
		
		case XEN_SERVER:
			return (T) getIdFromEntityTypeXen(objType);
		case REDHAT:
			return (T) getIdFromEntityTypeRedHat(objType);
		case AMAZON:
			return (T) getIdFromEntityTypeAmazon(objType);
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return (T) getIdFromEntityTypeAzure(objType, vendor);
		case NUTANIX:
			return (T) getIdFromEntityTypeNutanix(objType);
		case OPENSTACK:
			return (T) getIdFromEntityTypeOpenStack(objType);
		case FUSIONCOMPUTE:
			return (T) getIdFromEntityTypeFusionCompute(objType);
		case ORACLE_VM:
			return (T) getIdFromEntityTypeOracleVm(objType);
		case ORACLE_CLOUD:
			return (T) getIdFromEntityTypeOracleCloud(objType);
		case VCLOUD:
			return (T) getIdFromVCloudEntityType(objType);
		case GOOGLE_CLOUD:
			return (T) getIdFromEntityTypeGoogleCloud(objType);
		case ALIBABA_CLOUD:
			return (T) getIdFromEntityTypeAlibabaCloud(objType);

		}
		
		return (T) getIdFromEntityType(objType);
	}

	
	/**
	 * Inverse of getGenIdFromEntityType, with the same vendor cases, each casting ruleIdentifier
	 * to that vendor's enum. The AZURE constants need no vendor here because
	 * getEntityTypeFromIdAzure takes none.
	 */
	public static <T extends Object> VSObjType getGenEntityTypeFromId(T ruleIdentifier, VSVendor vendor) {
		
		if(vendor == null) {
			return getEntityTypeFromId((RuleIdentifier) ruleIdentifier);
		}
		switch(vendor) {
		case XEN_SERVER:
			return getEntityTypeFromIdXen((RuleIdentifierXen) ruleIdentifier);
		case REDHAT:
			return getEntityTypeFromIdRedHat((RuleIdentifierRedHat) ruleIdentifier);
		case AMAZON:
			return getEntityTypeFromIdAmazon((RuleIdentifierAmazon) ruleIdentifier);
		case AZURE:
		case AZURE_V2:
        case AZURE_STACK:
			return getEntityTypeFromIdAzure((RuleIdentifierAzure) ruleIdentifier);
		case NUTANIX:
			return getEntityTypeFromIdNutanix((RuleIdentifierNutanix) ruleIdentifier);
		case OPENSTACK:
			return getEntityTypeFromIdOpenStack((RuleIdentifierOpenStack) ruleIdentifier);
		case FUSIONCOMPUTE:
			return getEntityTypeFromIdFusionCompute((RuleIdentifierFusionCompute) ruleIdentifier);
		case ORACLE_VM:
			return getEntityTypeFromIdOracleVm((RuleIdentifierOracleVm) ruleIdentifier);
		case ORACLE_CLOUD:
			return getEntityTypeFromOracleCloudId((RuleIdentifierOracleCloud) ruleIdentifier);
		case VCLOUD:
			return getVCloudEntityTypeFromId((RuleIdentifier) ruleIdentifier);
		case GOOGLE_CLOUD:
			return getEntityTypeFromIdGoogleCloud((RuleIdentifierGoogleCloud) ruleIdentifier);
		case ALIBABA_CLOUD:
			return getEntityTypeFromIdAlibabaCloud((RuleIdentifierAlibabaCloud) ruleIdentifier);

		}

		return getEntityTypeFromId((RuleIdentifier) ruleIdentifier);
	}

	/**
	 * Works from an entity type: it maps the type to the vendor's identifier and then checks that
	 * identifier. Unlike the other dispatchers it has no null test, so a null vendor throws
	 * NullPointerException, and a vendor without a case returns false. Example: for XEN_SERVER,
	 * SERVER maps to HOST, which isXenIdWcEditable rejects, so the result is false.
	 */
	public static boolean isGenEntityTypeWcEditable(VSVendor vendor, VSObjType entity)
	{
		switch(vendor) {
		case XEN_SERVER:
			return isXenIdWcEditable(getIdFromEntityTypeXen(entity));
		case REDHAT:
			return isRedHatIdWcEditable(getIdFromEntityTypeRedHat(entity));
		case AMAZON:
			return isAmazonIdWcEditable(getIdFromEntityTypeAmazon(entity));
		case AZURE:
		case AZURE_V2:
		case AZURE_STACK:
			return isAzureIdWcEditable(getIdFromEntityTypeAzure(entity, vendor));
		case NUTANIX:
			return isNutanixIdWcEditable(getIdFromEntityTypeNutanix(entity));
		case OPENSTACK:
			return isOpenStackIdWcEditable(getIdFromEntityTypeOpenStack(entity));
		case FUSIONCOMPUTE:
			return isFusionComputeIdWcEditable(getIdFromEntityTypeFusionCompute(entity));
		case ORACLE_VM:
			return isOracleVmIdEditable(getIdFromEntityTypeOracleVm(entity));
		case ORACLE_CLOUD:
			return isOracleCloudIdWcEditable(getIdFromEntityTypeOracleCloud(entity));
		case VCLOUD:
			return isVCloudIdWcEditable(getIdFromVCloudEntityType(entity));
		case GOOGLE_CLOUD:
			return isGoogleCloudIdWcEditable(getIdFromEntityTypeGoogleCloud(entity));
		case ALIBABA_CLOUD:
			return isAlibabaCloudIdWcEditable(getIdFromEntityTypeAlibabaCloud(entity));
		case MICROSOFT:
			return isHyperVIdWcEditable(getHyperVIdFromEntityType(entity));
		case VMW:
			return isIdWcEditable(getIdFromEntityType(entity));

		default:
			return false;
		}
	}

	/**
	 * Compares toString texts, exactly and case-sensitively, against the six ContentModifier
	 * labels, so it works for any group's identifier whose label text equals a modifier's.
	 * Example: RuleIdentifier.TEMPLATE_VM matches TEMPLATE_STATE, and
	 * RuleIdentifierAmazon.POWER_STATE_AMAZON matches POWER_STATE_AMAZON. A null argument throws
	 * NullPointerException at toString.
	 */
	public static <T extends Object> boolean isGenEntityModifier(T ruleIdentifier) {
		for(ContentModifier type: ContentModifier.values()) {
			if(ruleIdentifier.toString().equals(type.toString())) {
				return true;
			}
		}
		return false;
	}

	/************************************************AlibabaCloud************************************************************/
	public static final ContentRulesModel.RuleIdentifierAlibabaCloud DEFAULT_IDENTIFIER_ALIBABA_CLOUD = RuleIdentifierAlibabaCloud.VM_NAME;

	/**
	 * VM and VM_NAME share a key. BROWSE, the only constant without a case, gets openIcon.
	 */
	public static Icon getAlibabaCloudIdentifierIcon(final RuleIdentifierAlibabaCloud identifier) {
	    switch(identifier) {
	    case VM:
	    case VM_NAME:
	        return ImageManager.getInstance().getIcon("AlibabaCloudInstanceIcon");
	    case HOST:
	    	return ImageManager.getInstance().getIcon("AlibabaCloudZoneIcon");
	    case DATA_CENTER:
	    	return ImageManager.getInstance().getIcon("AlibabaCloudRegionIcon");
	    case GUEST_OS:
	    	return ImageManager.getInstance().getIcon("computerIcon");
	    case ROOT:
	    	return ImageManager.getInstance().getIcon("AlibabaCloudIcon");
	    default:
	    	return ImageManager.getInstance().getIcon("openIcon");
	    }
	}

	/**
	 * Null and unlisted types, VMGuestHostName among them, give VM_NAME; this group has no
	 * hostname or power-state constant.
	 */
	public static RuleIdentifierAlibabaCloud getIdFromEntityTypeAlibabaCloud(final VSObjType entityType){
		if(entityType == null){
			return DEFAULT_IDENTIFIER_ALIBABA_CLOUD;
		}
		switch(entityType) {
	    case VMName:
	    	return RuleIdentifierAlibabaCloud.VM_NAME;
	    case VM:
	        return RuleIdentifierAlibabaCloud.VM;
	    case SERVER:
	        return RuleIdentifierAlibabaCloud.HOST;
	    case DATACENTER:
	        return RuleIdentifierAlibabaCloud.DATA_CENTER;
	    case VMGuestOS:
	        return RuleIdentifierAlibabaCloud.GUEST_OS;
	    case ROOT:
	        return RuleIdentifierAlibabaCloud.ROOT;
	    default:
	    	return DEFAULT_IDENTIFIER_ALIBABA_CLOUD;    
	    }
	}

	/**
	 * BROWSE has no case and gives VMName. The other six constants map back to the types that
	 * produce them.
	 */
	public static VSObjType getEntityTypeFromIdAlibabaCloud(final RuleIdentifierAlibabaCloud identifier) {
	    switch(identifier) {
	    case VM_NAME:
	        return VSObjType.VMName;
	    case VM:
	    	return VSObjType.VM;
	    case HOST:
	    	return VSObjType.SERVER;
	    case DATA_CENTER:
	    	return VSObjType.DATACENTER;
	    case GUEST_OS:
	        return VSObjType.VMGuestOS;
	    case ROOT:
	    	return VSObjType.ROOT;
	    default:
	    	return VSObjType.VMName;
	    }
	}

	
	/**
	 * Returns false for every input, null included, because this group has no modifier constant.
	 */
	public static boolean isEntityModifierAlibabaCloud(RuleIdentifierAlibabaCloud ruleIdentifier)
	{
		return false;
	}

    
    /**
     * The cases match getIdFromEntityTypeAlibabaCloud, so the label equals that identifier's
     * toString.
     */
    public static String getAlibabaCloudStringForEntityType(VSObjType objType) {
		if (objType == null) {
			return DEFAULT_IDENTIFIER_ALIBABA_CLOUD.toString();
		}
		
		switch (objType) {
		case VMName:
			return RuleIdentifierAlibabaCloud.VM_NAME.toString();
		case VM:
			return RuleIdentifierAlibabaCloud.VM.toString();
		case SERVER:
			return RuleIdentifierAlibabaCloud.HOST.toString();
	    case DATACENTER:
	        return RuleIdentifierAlibabaCloud.DATA_CENTER.toString();
	    case VMGuestOS:
	        return RuleIdentifierAlibabaCloud.GUEST_OS.toString();
	    case ROOT:
	        return RuleIdentifierAlibabaCloud.ROOT.toString();

		default:
			return DEFAULT_IDENTIFIER_ALIBABA_CLOUD.toString();
		}
	}

	
    /**
     * Returns VMName both early for null and after a miss. Otherwise the first case-insensitive
     * label match decides.
     */
    public static VSObjType getAlibabaCloudEntityTypeFromString(final String typeString) {
    	if (typeString == null) {
    		return VSObjType.VMName;
    	}
    	
    	for (RuleIdentifierAlibabaCloud foundType : RuleIdentifierAlibabaCloud.values()) {
    		if (typeString.equalsIgnoreCase(foundType.toString())) {
    			return getEntityTypeFromIdAlibabaCloud(foundType);
    		}
    	}
    	
    	return VSObjType.VMName;
    }

    
    public static Icon getAlibabaCloudIconForEntityType(VSObjType type) {
        return getAlibabaCloudIdentifierIcon(getIdFromEntityTypeAlibabaCloud(type));
    }

    
    public static Icon getAlibabaCloudIconForEntityTypeString(final String type) {
        return getAlibabaCloudIdentifierIcon(getIdFromEntityTypeAlibabaCloud(getAlibabaCloudEntityTypeFromString(type)));
    }

    /**
     * VM_NAME, HOST, GUEST_OS and BROWSE are editable.
     */
    public static boolean isAlibabaCloudIdEditable(RuleIdentifierAlibabaCloud ruleIdentifier) {
        switch(ruleIdentifier) {
	    case VM_NAME:
	    case HOST:
	    case GUEST_OS:
	    case BROWSE:
	    	return true;
	    default:
	    	return false;
        }
    } 

    
    /**
     * HOST and BROWSE are editable but not Wc-editable here.
     */
    public static boolean isAlibabaCloudIdWcEditable(RuleIdentifierAlibabaCloud ruleIdentifier) {
        switch(ruleIdentifier) {
	    case VM_NAME:
	    case GUEST_OS:
	    	return true;
	    default:
	    	return false;
        }
    }


	/**
	 * Both branches return the same four entries in the same order, so isBrowse has no effect on
	 * the result.
	 */
	public static ContentRulesModel.RuleIdentifierAlibabaCloud[] 	getEditableAlibabaCloudIds(boolean isBrowse)
	    {
	        if(!isBrowse)
	            return (new ContentRulesModel.RuleIdentifierAlibabaCloud[] {
	            		RuleIdentifierAlibabaCloud.VM_NAME,	RuleIdentifierAlibabaCloud.DATA_CENTER,
	            		RuleIdentifierAlibabaCloud.HOST, RuleIdentifierAlibabaCloud.BROWSE});
	        else
	            return (new ContentRulesModel.RuleIdentifierAlibabaCloud[] {
	            		RuleIdentifierAlibabaCloud.VM_NAME,	RuleIdentifierAlibabaCloud.DATA_CENTER,
	            		RuleIdentifierAlibabaCloud.HOST, RuleIdentifierAlibabaCloud.BROWSE});
	    }

	    
	    /**
	     * The list is fetched before the null test. A null or unmatched string gives 0, the
	     * VM_NAME slot. Example: HOST's label gives 2.
	     */
	    public static int getAlibabaCloudEditableIndexFromSring(String in, boolean isBrowse)
	    {
	        RuleIdentifierAlibabaCloud identifier[] = getEditableAlibabaCloudIds(isBrowse);
	        if(in != null)
	        {
	            for(int index = 0; index < identifier.length; index++)
	                if(in.equalsIgnoreCase(identifier[index].toString()))
	                    return index;
	        }
	        return DEFAULT_IDENTIFIER_ALIBABA_CLOUD.ordinal();
	    }
}
