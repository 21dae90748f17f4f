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

public class ContentRulesModel
{
    private final IContext context;
    private final SubClientNode node;
    private final VirtaulServerInstanceInfo vsInstanceInfo;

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
     * Falls back to VMW when no instance info was supplied; otherwise the instance's own vendor is
     * returned.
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
     * Component kinds used by getComponentType to choose the editor for a modifier's value.
     */
    interface ComponentTypes
    {
        public static final int DROPDOWN = 0;
        public static final int TEXT = 1;
        public static final int NAMEVALUE = 2;
        static class Value
        {
            String value;
            String displayValue;

            public Value(String value, String displayValue)
            {
                this.value = value;
                this.displayValue = displayValue;
            }

            /**
             * Controls show toString, so the user sees the localized label while the code stays in
             * value.
             */
            @Override
            public String toString() {
                return displayValue;
            }

            /**
             * Equality compares only the stored code, not the display text, so two entries with
             * the same code but different labels count as equal. A null value field throws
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

    public enum ContentModifier implements ComponentTypes
    {
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        REPLICATION_MODE(IdasStringBank.Content_option_Replication_Mode.getI18n()),
        TEMPLATE_STATE (IdasStringBank.Content_Option_TEMPLATE_VM.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n(), 1024),
        CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n()),
        POWER_STATE_AMAZON(IdasStringBank.Content_option_Power_State_Amazon.getI18n())
        ;

        private final String identifierName;
        /**
         * Holds 0 for modifiers built without a limit; only NOTES sets one, to 1024 characters.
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
         * The element type depends on the modifier. Dropdown modifiers get Value objects whose
         * value field is the stored code and whose displayValue is shown. For example, POWER_STATE
         * stores "1" for powered on, "0" for powered off and "2" for other. NOTES returns one
         * empty String for a single text field. CUSTOM_ATTRIBUTES returns two empty Strings, one
         * each for a name and a value.
         */
        public Object[] getValues()
        {
            switch(this)
            {
                case REPLICATION_MODE:
                    return new Value[]{
                            new Value("Primary", IdasStringBank.Content_Option_Primary.getI18n()),
                            new Value("Replica", IdasStringBank.Content_Option_Replica.getI18n())};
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
         * Must stay consistent with getValues: DROPDOWN modifiers return Value arrays, TEXT
         * returns one String, and NAMEVALUE returns two Strings.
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
         * Lists the conditions offered for a modifier. Dropdowns allow only EQUAL_TO, NOTES allows
         * every RuleConditionWc in declaration order, and custom attributes allow CONTAINS or
         * EQUAL_TO.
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
         * Looks up a modifier by its localized display name, comparing exactly and with case.
         * Returns null for null input or when nothing matches; callers must handle that.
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
         * The stored key for a modifier. Both power-state variants share "PoweredState". Custom
         * attributes return an empty string, since their name comes from the name/value pair.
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
     * Object types treated as content modifiers. Keep this in step with isEntityModifier.
     */
    public static boolean isContentModifier(VSObjType type)
    {
        return type == VSObjType.ReplicationMode ||
               type == VSObjType.VMPowerState ||
               type == VSObjType.VMNotes ||
               type == VSObjType.VMCustomAttribute ||
               type == VSObjType.VMTemplate;
    }

    public static final RuleCondition DEFAULT_CONDITION = RuleCondition.EQUAL_TO;
    // order of values is important as ordinals are used as indexes
    public enum RuleCondition
    {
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
     * Maps a boolean flag to a RuleCondition index: true gives 0 and false gives 1.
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

    public static final RuleConditionWc DEFAULT_CONDITION_WC = RuleConditionWc.EQUAL_TO;
    /**
     * Conditions for fields that accept wildcard-style matching. The first two constants mirror
     * RuleCondition so those indexes line up.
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
     * Groups default to ANY while rules inside a group default to ALL.
     */
    public static final RuleMatchOptions DEFAULT_GROUPS_OPTION = RuleMatchOptions.ANY;
    public static final RuleMatchOptions DEFAULT_RULES_OPTION = RuleMatchOptions.ALL;
    // order of values is important as ordinals are used as indexes
    public enum RuleMatchOptions
    {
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
     * Maps a boolean flag to a RuleMatchOptions index: true gives ALL (0) and false gives ANY (1).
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

    public static final RuleIdentifier DEFAULT_IDENTIFIER = RuleIdentifier.VM_NAME;
    // order of values is important
    public enum RuleIdentifier
    {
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
     * Returns the localized label for an object type. Null and any type without a case get the
     * VM_NAME label.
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
     * Gives the identifiers a user may pick. The content-attribute form adds modifiers and tags.
     * Array order is the index used by getEditableIndexFromSring, and the two lists place some
     * entries differently.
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
     * Returns a position in the getEditableIds list, not a RuleIdentifier ordinal. An unmatched or
     * null string falls back to DEFAULT_IDENTIFIER.ordinal(), which is 0; VM_NAME is also at
     * position 0 in both editable lists, so the fallback still selects VM_NAME.
     */
    public static int getEditableIndexFromSring(String editableIdStr, boolean withContentAttributes)
    {
        if(editableIdStr != null)
        {
            // The list is rebuilt on every call and every loop step. The order of each editable
            // array therefore decides the returned index, and reordering either array changes what
            // a stored index points to.
            for(int i = 0; i < getEditableIds(withContentAttributes).length; i++)
            {
                // The match is against the localized display text and ignores case, so a string
                // saved under another UI language will not be found and gets the fallback.
                if(editableIdStr.equalsIgnoreCase(getEditableIds(withContentAttributes)[i].toString()))
                {
                    return i;
                }
            }
        }
        return DEFAULT_IDENTIFIER.ordinal();
    }

    /**
     * Identifiers that may be edited. This set matches the union of both getEditableIds lists.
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
     * Narrower than isIdEditable: it excludes BROWSE, POWER_STATE, REPLICATION_MODE and
     * TEMPLATE_VM, which take fixed values rather than free text.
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
     * Unlike getEditableIndexFromSring, this returns the ordinal in the full RuleIdentifier
     * declaration order. Inserting or reordering enum constants shifts every index after the
     * change, and null or unknown text maps to 0 (VM_NAME).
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
     * Every identifier without its own case, such as BROWSE or CLIENT_GROUP, shows the generic
     * "openIcon".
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
     * The inverse of getEntityTypeFromId for the mapped types. Null or unmapped types give
     * DEFAULT_IDENTIFIER.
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
     * BROWSE, CLIENT_GROUP and the organization and policy identifiers have no case and map to
     * VMName. Round-tripping them through getIdFromEntityType therefore yields VM_NAME. A null id
     * throws NullPointerException at the switch.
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
     * Matches the ContentModifier-backed identifiers, and agrees with isContentModifier on the
     * object-type side.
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
     * Resolves the localized label, ignoring case, to a type. Null or unknown text yields VMName.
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

    public static Icon getIconForEntityType(VSObjType entityType)
    {
        return getIdentifierIcon(getIdFromEntityType(entityType));
    }

    /**
     * Goes from label to type to identifier to icon. Unknown labels end at the VM_NAME icon, and
     * identifiers that map to VMName lose their own icon.
     */
    public static Icon getIconForEntityTypeString(String entityType)
    {
        return getIdentifierIcon(getIdFromEntityType(getEntityTypeFromString(entityType)));
    }


    public static final RuleIdentifierHyperV DEFAULT_IDENTIFIER_HYPERV = RuleIdentifierHyperV.VM_NAME;
}
