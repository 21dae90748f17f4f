/*
 * Describes one entity of any of many kinds through a wide set of optional fields: numeric ids,
 * names, GUIDs, flags and a few nested entity objects, of which any subset may be filled. Every
 * field starts null. The plain getters replace null with a default (0, 0L, false, "", an empty
 * list or a new nested object) and store it, while the getters taking a boolean return the raw
 * field when passed false. Setters store what they are given, null included, and return this for
 * chaining. The copy constructor rebuilds each non-null field as a new object, and getAllFields
 * and the Fields interface list the field names in declaration order.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.Bookmark;
import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.CustomComparer;
import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.ExcludeForToString;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.HideInReports;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.ParameterType;
import telnerex.cte.common.xml.ReadOnly;
import telnerex.cte.common.xml.Required;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Suppress1;
import telnerex.cte.common.xml.Text;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No equals, hashCode or toString is written in this class; the annotations here name those
 * methods and the GenericEntityComparer function, so value comparison depends on whatever reads
 * these annotations rather than on code in this source. Because the class is Serializable, every
 * object stored in its fields must also be serializable at runtime for a whole entity to serialize
 * without a NotSerializableException.
 */
@Externalise
@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
@CustomComparer(functionName = "GenericEntityComparer")
public class GenericEntity implements Serializable {


    /**
     * Like every field here, starts null and changes only through its setter, the copy constructor
     * or the lazy default in its plain getter, which for this flag is false.
     */
    @Suppress
    protected Boolean removePackage;
    /**
     * Spelled legalholdId, with a lower-case h, while legalHoldName further down uses a capital H;
     * the getters, the copy constructor and the Fields constants follow each spelling exactly.
     */
    @Suppress
    protected Integer legalholdId;
    /**
     * Free text; getPlanSummary turns null into "" and stores it, so callers of the plain getter
     * never need a null check.
     */
    protected String planSummary;
    @Suppress
    protected Integer subclientPolicyId;
    /**
     * Stored independently of planId, planType and planSubtype; nothing in this class keeps the
     * name and the numbers in step.
     */
    protected String planName;
    @Suppress
    protected Integer srmReportSet;
    @Suppress
    protected Integer deviceId;
    /**
     * Kept apart from calendarId; setting one never sets or clears the other.
     */
    protected String calendarName;
    /**
     * Unlike its neighbour workloadId, this id carries no annotation, yet its getters behave the
     * same way: 0 by default and the raw value with init false.
     */
    protected Integer workloadRegionId;
    @Suppress
    protected Integer workloadId;
    /**
     * Smart Folder Name
     */
    protected String smartFolderName;
    @Suppress1
    protected Integer srmTemplateId;
    @Suppress
    protected Integer subclientId;
    protected String policyName;
    /**
     * Backup Destination Name
     */
    @Required
    protected String backupDestinationName;
    /**
     * A plain Integer, separate from the EntityType held in folderType and _type_ and from the
     * text in entityTypeName; the class never derives one of these from another.
     */
    protected Integer entityType;
    /**
     * A nested object rather than a value; the copy constructor rebuilds it through CVTimeZone's
     * own copy constructor, and getTimeZone creates an empty one on first read.
     */
    protected CVTimeZone timeZone;
    @Suppress
    protected Integer storagePolicyId;
    @Suppress
    protected Integer smartFolderId;
    /**
     * The only list field besides metaInfo. The copy constructor rebuilds it tag by tag, while
     * setTags stores the list it is given by reference.
     */
    protected List<Tag> tags;
    @Suppress
    protected Integer copyId;
    /**
     * An Integer, so any time held here must fit in the int range; the getter reports 0 when it
     * was never set.
     */
    protected Integer nextScheduleTime;
    /**
     * Apart from its annotation this is an ordinary Integer field, separate from clientGroupId;
     * the two are never synchronised.
     */
    @Generate(source = GenSource.GUI)
    protected Integer clientGroupIdForGUI;
    /**
     * ResourcePool Id
     */
    @Suppress
    @Text(text = "ResourcePool Id")
    protected Integer resourcePoolId;
    /**
     * Name counterpart of roleId; both are stored independently.
     */
    protected String roleName;
    @Suppress
    protected Integer mountPathId;
    /**
     * Shares its getter pattern with the other name fields: "" by default, raw value when init is
     * false.
     */
    @CommandParam(name = "l")
    protected String libraryName;
    /**
     * Hostname (Optional)
     */
    @Text(text = "Hostname (Optional)")
    protected String hostName;
    /**
     * Separate from companyName and companyId; each of the three can be set alone.
     */
    protected String companyAlias;
    @Suppress
    protected Integer shelfId;
    @Suppress
    protected Integer downloadSetId;
    /**
     * Display Name
     */
    protected String displayName;
    /**
     * Paired by name only with distributedStorageId; no code links them.
     */
    protected String distributedStorageName;
    /**
     * Report Set Name
     */
    @CommandParam(name = "rs")
    @ReadOnly
    protected String srmReportSetName;
    /**
     * Begins with a capital letter, so its getter is getLicenseId and its Fields constant gets a
     * leading underscore, _LICENSE_ID.
     */
    @Suppress
    protected Integer LicenseId;
    @Suppress
    protected Integer replicationPairId;
    /**
     * CommServe HostName
     */
    @Text(text = "CommServe HostName")
    @Bookmark(key = "cc", type = ParameterType.STRING)
    protected String commCellName;
    @Suppress
    protected Integer srmReportType;
    /**
     * Left out of toString by its annotation, but copied like any other string by the copy
     * constructor.
     */
    @ExcludeForToString
    protected String reviewSetGUID;
    @Suppress
    protected Integer keyProviderId;
    @Suppress
    protected Integer locationId;
    /**
     * Device Controller Name
     */
    protected String deviceControllerName;
    /**
     * GUID strings here (backupsetGUID, applicationGUID, instanceGUID, subclientGUID, clientGUID,
     * GUID) are held as plain strings; nothing checks their format.
     */
    @Suppress
    protected String backupsetGUID;
    /**
     * Plain string; no address format is checked anywhere in this class.
     */
    protected String userEmail;
    /**
     * Component Name
     */
    @Text(text = "Component Name")
    protected String ComponentName;
    @Suppress
    protected Integer scratchPoolId;
    /**
     * MultiCommCell Id
     */
    @Text(text = "MultiCommCell Id")
    protected Integer multiCommCellId;
    @Suppress
    protected Integer releaseIdForPackage;
    /**
     * Client Id
     */
    @Suppress
    @Text(text = "Client Id")
    protected Integer clientId;
    /**
     * Shares the usual Integer behavior: the plain getter fills in 0 on first read.
     */
    protected Integer webhookId;
    @Suppress
    protected Integer appGroupId;
    /**
     * WorkloadRegion Display Name
     */
    protected String workloadRegionDisplayName;
    /**
     * A Javadoc block sits between this annotation and the next, so the block does not act as the
     * field's documentation comment; the field still carries both annotations.
     */
    @CommandParam(name = "si")
    /**
     * SIDB Store Name
     */
    @Text(text = "SIDB Store Name")
    protected String sidbStoreName;
    @Suppress
    protected Integer userId;
    /**
     * One of three fields whose plain getter has no default: getFolderType returns null when
     * unset. The copy constructor assigns it by reference instead of rebuilding it.
     */
    protected EntityType folderType;
    /**
     * Agentless Policy Name
     */
    protected String agentlessPolicyName;
    /**
     * Pair Type
     */
    protected Integer pairType;
    /**
     * Integer value whose unit is not set anywhere in this class; it defaults to 0 through the
     * plain getter.
     */
    protected Integer relativeTime;
    /**
     * ComplianceReport Id
     */
    @Suppress
    protected Integer complianceReportId;
    protected String querySetName;
    @CommandParam(name = "spc")
    protected String copyName;
    /**
     * Capitalised field name, so the getter is getNoApplicationRequired and the constant
     * _NO_APPLICATION_REQUIRED; defaults to false.
     */
    @Suppress
    protected Boolean NoApplicationRequired;
    @Suppress
    protected String applicationGUID;
    /**
     * Capitalised like ComponentName; both keep their leading capital in getAllFields and in the
     * Fields string values.
     */
    @Suppress
    protected Integer ComponentId;
    @Suppress
    protected Integer querySetId;
    @CommandParam(name = "gsp")
    protected String storagePoolName;
    /**
     * Integer code with a default of 0; no constant set for it is defined in this class.
     */
    protected Integer serviceType;
    protected Integer connectorId;
    @Suppress
    protected Integer groupId;
    /**
     * SRM TEMPLATE Name
     */
    protected String srmTemplateName;
    protected String deviceName;
    /**
     * Distinct from name, displayName and newName; the class treats all four as unrelated strings.
     */
    protected String entityName;
    @Suppress
    protected String instanceGUID;
    @Suppress
    protected Integer activeDirectoryId;
    /**
     * Nested EntityBaseInfo that the copy constructor rebuilds through EntityBaseInfo's own copy
     * constructor; getEntityInfo creates an empty one on first read.
     */
    protected EntityBaseInfo entityInfo;
    /**
     * Named in capitals, so its getter is getGUID and its constant _GUID.
     */
    @Suppress
    protected String GUID;
    @CommandParam(name = "eg")
    protected String externalGroupName;
    @CommandParam(name = "ug")
    protected String userGroupName;
    /**
     * The most general name field; getName returns "" when unset and stores it.
     */
    protected String name;
    protected String shareName;
    protected String permissionName;
    /**
     * Review Set Name
     */
    @Text(text = "Review Set Name")
    protected String reviewSetName;
    /**
     * Marked not to be audited, yet it is copied and defaulted like every other string field.
     */
    @DoNotAudit
    protected String userGUID;
    protected String reportName;
    /**
     * Carries both a command-line parameter name and a bookmark key; these annotations do not
     * change how the getters and setters behave.
     */
    @CommandParam(name = "i")
    @Bookmark(key = "ins", type = ParameterType.STRING)
    protected String instanceName;
    @Suppress
    protected Integer tagId;
    protected String complianceReportName;
    @CommandParam(name = "cg")
    @Bookmark(key = "cg", type = ParameterType.STRING)
    protected String clientGroupName;
    @CommandParam(name = "sp")
    protected String storagePolicyName;
    protected String cdPolicyName;
    /**
     * Its command parameter name "loc" is the same one used by locationName below.
     */
    @CommandParam(name = "loc")
    protected String shelfName;
    @Suppress
    protected Integer userGroupId;
    @CommandParam(name = "d")
    protected String drivePoolName;
    /**
     * As with sidbStoreName, the Javadoc here sits after an annotation, so it is not attached as
     * this field's documentation comment.
     */
    @CommandParam(name = "al")
    /**
     * Alert Name
     */
    @Text(text = "Alert Name")
    protected String alertName;
    @Suppress
    protected Integer providerId;
    /**
     * OS Type
     */
    @Text(text = "OS Type")
    protected String osType;
    /**
     * A nested ClientEntity, kept separate from clientId, clientName and clientGUID; none of these
     * is derived from the others.
     */
    protected ClientEntity client;
    /**
     * Alert Id
     */
    @Suppress
    @Text(text = "Alert Id")
    protected Long alertId;
    @Suppress
    protected Integer storagePoolId;
    /**
     * Nested UserEntity, independent of userId, userName, userGUID and userEmail.
     */
    protected UserEntity owner;
    @CommandParam(name = "a")
    @Bookmark(key = "app", type = ParameterType.STRING)
    protected String appName;
    @Suppress
    protected Integer roleId;
    /**
     * Long id like alertId; opName is its separately stored text counterpart.
     */
    @Suppress
    protected Long opId;
    @Suppress
    protected Integer entityId;
    /**
     * The Javadoc again sits after an annotation, so it does not document the field.
     */
    @CommandParam(name = "u")
    /**
     * User Name
     */
    @Text(text = "User Name")
    protected String userName;
    protected String tagName;
    @Suppress
    protected Integer reviewSetId;
    @Suppress
    protected Integer cdPolicyId;
    @Suppress
    protected Integer seaDataSourceId;
    /**
     * Boolean with the usual false default; unlike the other flags it carries no annotation.
     */
    protected Boolean consumeLicense;
    /**
     * Not audited, like userGUID; otherwise handled like any other name field.
     */
    @CommandParam(name = "g")
    @DoNotAudit
    protected String appGroupName;
    protected String companyName;
    /**
     * Has no default in its getter: getType returns null when unset, and the copy constructor
     * shares the same CommCellType reference.
     */
    @HideInReports
    @ReadOnly
    protected CommCellType type;
    @Suppress
    protected Integer drivePoolId;
    /**
     * Carries two markers, not audited and suppressed; neither changes the accessor behavior.
     */
    @DoNotAudit
    @Suppress
    protected Integer queryId;
    @Suppress
    protected Integer mediaTypeId;
    @Suppress
    protected Integer planId;
    @Suppress
    protected Integer containerId;
    @Suppress
    protected Integer schedulePolicyId;
    @CommandParam(name = "mtn")
    protected String mediaTypeName;
    @CommandParam(name = "comp")
    protected String compliancePolicyName;
    @Suppress
    protected Integer contentIndexingClusterId;
    @Suppress
    protected Integer clientGroupId;
    /**
     * Read-only by annotation only; its setter still assigns freely.
     */
    @CommandParam(name = "rep")
    @ReadOnly
    protected String srmReportName;
    @Suppress
    protected Integer shareId;
    protected String criteriaName;
    protected String queryName;
    @Suppress
    protected Integer applicationId;
    @Suppress
    protected Integer deviceControllerId;
    protected String netHostName;
    /**
     * Another Javadoc placed between annotations, so it does not document the field.
     */
    @CommandParam(name = "c")
    @Bookmark(key = "c", type = ParameterType.STRING)
    /**
     * Client Name
     */
    @Text(text = "Client Name")
    protected String clientName;
    @Suppress
    protected Integer libraryId;
    /**
     * Nested EntityFlags rebuilt by its copy constructor during copying and created empty on first
     * plain read.
     */
    protected EntityFlags flags;
    @Suppress
    protected Integer backupsetId;
    protected Integer distributedStorageId;
    protected Integer dataSourceId;
    @Suppress
    protected Integer instanceId;
    /**
     * CommCell Id
     */
    @Suppress
    @Text(text = "CommCell Id")
    protected Integer commCellId;
    /**
     * SIDB Store Id
     */
    @Suppress
    @Text(text = "SIDB Store Id")
    protected Integer sidbStoreId;
    /**
     * Starts with a lower-case v, so the accessors are getVAppName and setVAppName and the
     * constant is V_APP_NAME.
     */
    protected String vAppName;
    @Suppress
    protected String subclientGUID;
    @CommandParam(name = "scp")
    protected String schedulePolicyName;
    /**
     * Boolean defaulting to false like removePackage; the two are unrelated in code.
     */
    protected Boolean clientSidePackage;
    /**
     * ERM Id
     */
    @Suppress
    protected Integer ermId;
    @Suppress
    protected Integer vAppId;
    /**
     * Uses the same command parameter name "loc" as shelfName.
     */
    @CommandParam(name = "loc")
    protected String locationName;
    /**
     * Plan Type
     */
    protected Long planType;
    @CommandParam(name = "srp")
    protected String scratchPoolName;
    /**
     * Copies
     */
    @Text(falseText = "select Copies")
    protected Boolean allCopies;
    /**
     * Again the Javadoc follows the annotation and so is not attached to the field.
     */
    @CommandParam(name = "reppair")
    /**
     * Replication Pair Name
     */
    protected String sourceDestinationName;
    /**
     * Nested SubtaskEntity, rebuilt on copy and created empty on first plain read.
     */
    protected SubtaskEntity subtask;
    protected String contentIndexingClusterName;
    protected String dataSourceName;
    /**
     * Capitalised, so getAllFields lists "ReleaseString" and Fields names it _RELEASE_STRING.
     */
    protected String ReleaseString;
    @Suppress
    protected Integer calendarId;
    /**
     * Long, unlike the Integer policy ids such as storagePolicyId; defaults to 0L.
     */
    @Suppress
    protected Long policyId;
    protected String dataSourceGuid;
    protected Integer backupDestinationId;
    @Suppress
    protected String clientGUID;
    /**
     * SEA Search View Id
     */
    @Suppress
    protected Integer seaSearchViewId;
    /**
     * Carries both a command parameter and a bookmark, like clientName and instanceName.
     */
    @CommandParam(name = "s")
    @Bookmark(key = "sub", type = ParameterType.STRING)
    protected String subclientName;
    /**
     * Capitalised, matching LicenseId; constant _LICENSE_NAME.
     */
    protected String LicenseName;
    @Suppress
    protected Integer permissionId;
    protected Integer criteriaId;
    @CommandParam(name = "tp")
    protected String trackingPolicyName;
    /**
     * Ends in a capital ID, unlike releaseIdForPackage; getter getReleaseID, constant _RELEASE_ID.
     */
    @Suppress
    protected Integer ReleaseID;
    @Suppress1
    protected Integer agentlessPolicyId;
    protected Integer syslogId;
    @Suppress
    @Text(text = "MediaAgent Id")
    protected Integer mediaAgentId;
    @Suppress
    protected Integer installedState;
    protected String containerName;
    /**
     * Marked sensitive, but its accessors and the copy constructor treat it like any other string.
     */
    protected String webhookName;
    /**
     * CommServe GUID
     */
    @Sensitive
    @Text(text = "CommServe GUID")
    protected String csGUID;
    /**
     * The Javadoc sits after the annotation, so it is not the field's documentation comment.
     */
    @CommandParam(name = "m")
    /**
     * MediaAgent Name
     */
    @Text(text = "MediaAgent Name")
    protected String mediaAgentName;
    protected String syslogHostname;
    protected String entityTypeName;
    /**
     * Long with a 0L default, held apart from planType.
     */
    protected Long planSubtype;
    @Suppress
    protected Integer companyId;
    protected String newName;
    protected String opName;
    @CommandParam(name = "b")
    @Bookmark(key = "bkp", type = ParameterType.STRING)
    protected String backupsetName;
    protected String connectorName;
    protected String activeDirectoryName;
    @Suppress
    protected Integer workflowId;
    protected String downloadSetName;
    @Suppress
    protected Integer compliancePolicyId;
    protected String categoryName;
    /**
     * The only field whose plain getter defaults to a named constant, EntityType.ROOT_ENTITY,
     * rather than a zero-like value; the raw field still starts null.
     */
    @Suppress
    @CommandParam(useDefault = true)
    protected EntityType _type_;
    /**
     * SEA Search View Name
     */
    @Text(text = "SEA Search View Name")
    protected String seaSearchViewName;
    @CommandParam(name = "dp")
    protected String providerDomainName;
    @CommandParam(name = "mp")
    protected String mountPathName;
    @Suppress
    protected Integer trackingPolicyId;
    @Suppress
    protected Integer reportId;
    @CommandParam(name = "subp")
    protected String subclientPolicyName;
    protected String ermConnectorName;
    protected String workflowName;
    protected String keyProviderName;
    /**
     * ResourcePool Name
     */
    @Text(text = "ResourcePool Name")
    protected String resourcePoolName;
    protected String legalHoldName;
    /**
     * SEA Data Source Name
     */
    @Text(text = "SEA Data Source Name")
    protected String seaDataSourceName;
    @Suppress
    protected Integer categoryId;

    /**
     * Declared last and handled apart from the others: no copy step, no entry in getAllFields and
     * no Fields constant; addMetaInfo appends to it.
     */
    protected List<NameValue> metaInfo;

    /**
     * Leaves every field null, so each plain getter supplies its default on first read, and each
     * getter with init false reports the field as unset until then.
     */
    public GenericEntity() {

    }

    /**
     * Builds a copy that shares no mutable state with obj for the fields it covers: boxed numbers
     * and strings are rebuilt, nested entities pass through their own copy constructors, and the
     * tag list is rebuilt element by element. Null fields in obj stay null, but a default that
     * obj's getters already stored is copied as a real value. Example: after obj.getClientId() has
     * turned a null clientId into 0, the copy's getClientId(false) returns 0, not null.
     */
    public GenericEntity(GenericEntity obj) {
        // A null source yields an entity with every field null, the same as the no-argument
        // constructor, rather than throwing.
        if (obj == null) {
            return;
        }
        if (obj.removePackage != null) {
            // new Boolean unboxes and reboxes the value, giving a distinct object equal to the
            // source's, so equals holds between source and copy while identity comparison does
            // not.
            this.removePackage = new Boolean(obj.removePackage);
        }
        if (obj.legalholdId != null) {
            // Integer fields are copied this way throughout: the value is unboxed and boxed again
            // as a new object, so equal value but separate identity.
            this.legalholdId = new Integer(obj.legalholdId);
        }
        if (obj.planSummary != null) {
            // new String gives a separate string object with the same characters; only the content
            // carries over.
            this.planSummary = new String(obj.planSummary);
        }
        if (obj.subclientPolicyId != null) {
            this.subclientPolicyId = new Integer(obj.subclientPolicyId);
        }
        if (obj.planName != null) {
            this.planName = new String(obj.planName);
        }
        if (obj.srmReportSet != null) {
            this.srmReportSet = new Integer(obj.srmReportSet);
        }
        if (obj.deviceId != null) {
            this.deviceId = new Integer(obj.deviceId);
        }
        if (obj.calendarName != null) {
            this.calendarName = new String(obj.calendarName);
        }
        if (obj.workloadRegionId != null) {
            this.workloadRegionId = new Integer(obj.workloadRegionId);
        }
        if (obj.workloadId != null) {
            this.workloadId = new Integer(obj.workloadId);
        }
        if (obj.smartFolderName != null) {
            this.smartFolderName = new String(obj.smartFolderName);
        }
        if (obj.srmTemplateId != null) {
            this.srmTemplateId = new Integer(obj.srmTemplateId);
        }
        if (obj.subclientId != null) {
            this.subclientId = new Integer(obj.subclientId);
        }
        if (obj.policyName != null) {
            this.policyName = new String(obj.policyName);
        }
        if (obj.backupDestinationName != null) {
            // Copied only when non-null like the rest; its Required marker plays no part in the
            // copy.
            this.backupDestinationName = new String(obj.backupDestinationName);
        }
        if (obj.entityType != null) {
            this.entityType = new Integer(obj.entityType);
        }
        if (obj.timeZone != null) {
            // The nested zone is rebuilt by CVTimeZone's own copy constructor, so later changes to
            // the copy's time zone do not reach obj; how deep that copy goes is up to CVTimeZone.
            this.timeZone = new CVTimeZone(obj.timeZone);
        }
        if (obj.storagePolicyId != null) {
            this.storagePolicyId = new Integer(obj.storagePolicyId);
        }
        if (obj.smartFolderId != null) {
            this.smartFolderId = new Integer(obj.smartFolderId);
        }
        // Tests the field directly and then reads through getTags(); since the field is already
        // non-null here, getTags() returns it without creating a list, so obj is left unchanged.
        if (obj.tags != null) {
            // Sized to the source list so the loop below fills it without growing; an empty source
            // gives an empty, non-null list in the copy.
            this.tags = new ArrayList<>(obj.getTags().size());
            for (Tag listObj : obj.getTags()) {
                // Each Tag is rebuilt through its own copy constructor, so the copy holds new Tag
                // objects in the same order, duplicates included.
                this.tags.add(new Tag(listObj));
            }
        }
        if (obj.copyId != null) {
            this.copyId = new Integer(obj.copyId);
        }
        if (obj.nextScheduleTime != null) {
            this.nextScheduleTime = new Integer(obj.nextScheduleTime);
        }
        if (obj.clientGroupIdForGUI != null) {
            this.clientGroupIdForGUI = new Integer(obj.clientGroupIdForGUI);
        }
        if (obj.resourcePoolId != null) {
            this.resourcePoolId = new Integer(obj.resourcePoolId);
        }
        if (obj.roleName != null) {
            this.roleName = new String(obj.roleName);
        }
        if (obj.mountPathId != null) {
            this.mountPathId = new Integer(obj.mountPathId);
        }
        if (obj.libraryName != null) {
            this.libraryName = new String(obj.libraryName);
        }
        if (obj.hostName != null) {
            this.hostName = new String(obj.hostName);
        }
        if (obj.companyAlias != null) {
            this.companyAlias = new String(obj.companyAlias);
        }
        if (obj.shelfId != null) {
            this.shelfId = new Integer(obj.shelfId);
        }
        if (obj.downloadSetId != null) {
            this.downloadSetId = new Integer(obj.downloadSetId);
        }
        if (obj.displayName != null) {
            this.displayName = new String(obj.displayName);
        }
        if (obj.distributedStorageName != null) {
            this.distributedStorageName = new String(obj.distributedStorageName);
        }
        if (obj.srmReportSetName != null) {
            this.srmReportSetName = new String(obj.srmReportSetName);
        }
        if (obj.LicenseId != null) {
            this.LicenseId = new Integer(obj.LicenseId);
        }
        if (obj.replicationPairId != null) {
            this.replicationPairId = new Integer(obj.replicationPairId);
        }
        if (obj.commCellName != null) {
            this.commCellName = new String(obj.commCellName);
        }
        if (obj.srmReportType != null) {
            this.srmReportType = new Integer(obj.srmReportType);
        }
        if (obj.reviewSetGUID != null) {
            this.reviewSetGUID = new String(obj.reviewSetGUID);
        }
        if (obj.keyProviderId != null) {
            this.keyProviderId = new Integer(obj.keyProviderId);
        }
        if (obj.locationId != null) {
            this.locationId = new Integer(obj.locationId);
        }
        if (obj.deviceControllerName != null) {
            this.deviceControllerName = new String(obj.deviceControllerName);
        }
        if (obj.backupsetGUID != null) {
            this.backupsetGUID = new String(obj.backupsetGUID);
        }
        if (obj.userEmail != null) {
            this.userEmail = new String(obj.userEmail);
        }
        if (obj.ComponentName != null) {
            this.ComponentName = new String(obj.ComponentName);
        }
        if (obj.scratchPoolId != null) {
            this.scratchPoolId = new Integer(obj.scratchPoolId);
        }
        if (obj.multiCommCellId != null) {
            this.multiCommCellId = new Integer(obj.multiCommCellId);
        }
        if (obj.releaseIdForPackage != null) {
            this.releaseIdForPackage = new Integer(obj.releaseIdForPackage);
        }
        if (obj.clientId != null) {
            this.clientId = new Integer(obj.clientId);
        }
        if (obj.webhookId != null) {
            this.webhookId = new Integer(obj.webhookId);
        }
        if (obj.appGroupId != null) {
            this.appGroupId = new Integer(obj.appGroupId);
        }
        if (obj.workloadRegionDisplayName != null) {
            this.workloadRegionDisplayName = new String(obj.workloadRegionDisplayName);
        }
        if (obj.sidbStoreName != null) {
            this.sidbStoreName = new String(obj.sidbStoreName);
        }
        if (obj.userId != null) {
            this.userId = new Integer(obj.userId);
        }
        // folderType is assigned as it stands, not rebuilt, so source and copy hold the same
        // EntityType reference; null carries over without a check.
        this.folderType = obj.folderType;
        if (obj.agentlessPolicyName != null) {
            this.agentlessPolicyName = new String(obj.agentlessPolicyName);
        }
        if (obj.pairType != null) {
            this.pairType = new Integer(obj.pairType);
        }
        if (obj.relativeTime != null) {
            this.relativeTime = new Integer(obj.relativeTime);
        }
        if (obj.complianceReportId != null) {
            this.complianceReportId = new Integer(obj.complianceReportId);
        }
        if (obj.querySetName != null) {
            this.querySetName = new String(obj.querySetName);
        }
        if (obj.copyName != null) {
            this.copyName = new String(obj.copyName);
        }
        if (obj.NoApplicationRequired != null) {
            this.NoApplicationRequired = new Boolean(obj.NoApplicationRequired);
        }
        if (obj.applicationGUID != null) {
            this.applicationGUID = new String(obj.applicationGUID);
        }
        if (obj.ComponentId != null) {
            this.ComponentId = new Integer(obj.ComponentId);
        }
        if (obj.querySetId != null) {
            this.querySetId = new Integer(obj.querySetId);
        }
        if (obj.storagePoolName != null) {
            this.storagePoolName = new String(obj.storagePoolName);
        }
        if (obj.serviceType != null) {
            this.serviceType = new Integer(obj.serviceType);
        }
        if (obj.connectorId != null) {
            this.connectorId = new Integer(obj.connectorId);
        }
        if (obj.groupId != null) {
            this.groupId = new Integer(obj.groupId);
        }
        if (obj.srmTemplateName != null) {
            this.srmTemplateName = new String(obj.srmTemplateName);
        }
        if (obj.deviceName != null) {
            this.deviceName = new String(obj.deviceName);
        }
        if (obj.entityName != null) {
            this.entityName = new String(obj.entityName);
        }
        if (obj.instanceGUID != null) {
            this.instanceGUID = new String(obj.instanceGUID);
        }
        if (obj.activeDirectoryId != null) {
            this.activeDirectoryId = new Integer(obj.activeDirectoryId);
        }
        if (obj.entityInfo != null) {
            // EntityBaseInfo is rebuilt through its copy constructor, detaching the copy's
            // entityInfo from obj's.
            this.entityInfo = new EntityBaseInfo(obj.entityInfo);
        }
        if (obj.GUID != null) {
            this.GUID = new String(obj.GUID);
        }
        if (obj.externalGroupName != null) {
            this.externalGroupName = new String(obj.externalGroupName);
        }
        if (obj.userGroupName != null) {
            this.userGroupName = new String(obj.userGroupName);
        }
        if (obj.name != null) {
            this.name = new String(obj.name);
        }
        if (obj.shareName != null) {
            this.shareName = new String(obj.shareName);
        }
        if (obj.permissionName != null) {
            this.permissionName = new String(obj.permissionName);
        }
        if (obj.reviewSetName != null) {
            this.reviewSetName = new String(obj.reviewSetName);
        }
        if (obj.userGUID != null) {
            this.userGUID = new String(obj.userGUID);
        }
        if (obj.reportName != null) {
            this.reportName = new String(obj.reportName);
        }
        if (obj.instanceName != null) {
            this.instanceName = new String(obj.instanceName);
        }
        if (obj.tagId != null) {
            this.tagId = new Integer(obj.tagId);
        }
        if (obj.complianceReportName != null) {
            this.complianceReportName = new String(obj.complianceReportName);
        }
        if (obj.clientGroupName != null) {
            this.clientGroupName = new String(obj.clientGroupName);
        }
        if (obj.storagePolicyName != null) {
            this.storagePolicyName = new String(obj.storagePolicyName);
        }
        if (obj.cdPolicyName != null) {
            this.cdPolicyName = new String(obj.cdPolicyName);
        }
        if (obj.shelfName != null) {
            this.shelfName = new String(obj.shelfName);
        }
        if (obj.userGroupId != null) {
            this.userGroupId = new Integer(obj.userGroupId);
        }
        if (obj.drivePoolName != null) {
            this.drivePoolName = new String(obj.drivePoolName);
        }
        if (obj.alertName != null) {
            this.alertName = new String(obj.alertName);
        }
        if (obj.providerId != null) {
            this.providerId = new Integer(obj.providerId);
        }
        if (obj.osType != null) {
            this.osType = new String(obj.osType);
        }
        if (obj.client != null) {
            // client, owner, flags and subtask all follow this pattern: a non-null nested entity
            // is replaced by a new one built from it.
            this.client = new ClientEntity(obj.client);
        }
        if (obj.alertId != null) {
            // The Long fields alertId, opId, planType, policyId and planSubtype are reboxed with
            // new Long, just as the Integer fields are.
            this.alertId = new Long(obj.alertId);
        }
        if (obj.storagePoolId != null) {
            this.storagePoolId = new Integer(obj.storagePoolId);
        }
        if (obj.owner != null) {
            this.owner = new UserEntity(obj.owner);
        }
        if (obj.appName != null) {
            this.appName = new String(obj.appName);
        }
        if (obj.roleId != null) {
            this.roleId = new Integer(obj.roleId);
        }
        if (obj.opId != null) {
            this.opId = new Long(obj.opId);
        }
        if (obj.entityId != null) {
            this.entityId = new Integer(obj.entityId);
        }
        if (obj.userName != null) {
            this.userName = new String(obj.userName);
        }
        if (obj.tagName != null) {
            this.tagName = new String(obj.tagName);
        }
        if (obj.reviewSetId != null) {
            this.reviewSetId = new Integer(obj.reviewSetId);
        }
        if (obj.cdPolicyId != null) {
            this.cdPolicyId = new Integer(obj.cdPolicyId);
        }
        if (obj.seaDataSourceId != null) {
            this.seaDataSourceId = new Integer(obj.seaDataSourceId);
        }
        if (obj.consumeLicense != null) {
            this.consumeLicense = new Boolean(obj.consumeLicense);
        }
        if (obj.appGroupName != null) {
            this.appGroupName = new String(obj.appGroupName);
        }
        if (obj.companyName != null) {
            this.companyName = new String(obj.companyName);
        }
        // type is shared by reference like folderType; no new CommCellType is created.
        this.type = obj.type;
        if (obj.drivePoolId != null) {
            this.drivePoolId = new Integer(obj.drivePoolId);
        }
        if (obj.queryId != null) {
            this.queryId = new Integer(obj.queryId);
        }
        if (obj.mediaTypeId != null) {
            this.mediaTypeId = new Integer(obj.mediaTypeId);
        }
        if (obj.planId != null) {
            this.planId = new Integer(obj.planId);
        }
        if (obj.containerId != null) {
            this.containerId = new Integer(obj.containerId);
        }
        if (obj.schedulePolicyId != null) {
            this.schedulePolicyId = new Integer(obj.schedulePolicyId);
        }
        if (obj.mediaTypeName != null) {
            this.mediaTypeName = new String(obj.mediaTypeName);
        }
        if (obj.compliancePolicyName != null) {
            this.compliancePolicyName = new String(obj.compliancePolicyName);
        }
        if (obj.contentIndexingClusterId != null) {
            this.contentIndexingClusterId = new Integer(obj.contentIndexingClusterId);
        }
        if (obj.clientGroupId != null) {
            this.clientGroupId = new Integer(obj.clientGroupId);
        }
        if (obj.srmReportName != null) {
            this.srmReportName = new String(obj.srmReportName);
        }
        if (obj.shareId != null) {
            this.shareId = new Integer(obj.shareId);
        }
        if (obj.criteriaName != null) {
            this.criteriaName = new String(obj.criteriaName);
        }
        if (obj.queryName != null) {
            this.queryName = new String(obj.queryName);
        }
        if (obj.applicationId != null) {
            this.applicationId = new Integer(obj.applicationId);
        }
        if (obj.deviceControllerId != null) {
            this.deviceControllerId = new Integer(obj.deviceControllerId);
        }
        if (obj.netHostName != null) {
            this.netHostName = new String(obj.netHostName);
        }
        if (obj.clientName != null) {
            this.clientName = new String(obj.clientName);
        }
        if (obj.libraryId != null) {
            this.libraryId = new Integer(obj.libraryId);
        }
        if (obj.flags != null) {
            this.flags = new EntityFlags(obj.flags);
        }
        if (obj.backupsetId != null) {
            this.backupsetId = new Integer(obj.backupsetId);
        }
        if (obj.distributedStorageId != null) {
            this.distributedStorageId = new Integer(obj.distributedStorageId);
        }
        if (obj.dataSourceId != null) {
            this.dataSourceId = new Integer(obj.dataSourceId);
        }
        if (obj.instanceId != null) {
            this.instanceId = new Integer(obj.instanceId);
        }
        if (obj.commCellId != null) {
            this.commCellId = new Integer(obj.commCellId);
        }
        if (obj.sidbStoreId != null) {
            this.sidbStoreId = new Integer(obj.sidbStoreId);
        }
        if (obj.vAppName != null) {
            this.vAppName = new String(obj.vAppName);
        }
        if (obj.subclientGUID != null) {
            this.subclientGUID = new String(obj.subclientGUID);
        }
        if (obj.schedulePolicyName != null) {
            this.schedulePolicyName = new String(obj.schedulePolicyName);
        }
        if (obj.clientSidePackage != null) {
            this.clientSidePackage = new Boolean(obj.clientSidePackage);
        }
        if (obj.ermId != null) {
            this.ermId = new Integer(obj.ermId);
        }
        if (obj.vAppId != null) {
            this.vAppId = new Integer(obj.vAppId);
        }
        if (obj.locationName != null) {
            this.locationName = new String(obj.locationName);
        }
        if (obj.planType != null) {
            this.planType = new Long(obj.planType);
        }
        if (obj.scratchPoolName != null) {
            this.scratchPoolName = new String(obj.scratchPoolName);
        }
        if (obj.allCopies != null) {
            this.allCopies = new Boolean(obj.allCopies);
        }
        if (obj.sourceDestinationName != null) {
            this.sourceDestinationName = new String(obj.sourceDestinationName);
        }
        if (obj.subtask != null) {
            this.subtask = new SubtaskEntity(obj.subtask);
        }
        if (obj.contentIndexingClusterName != null) {
            this.contentIndexingClusterName = new String(obj.contentIndexingClusterName);
        }
        if (obj.dataSourceName != null) {
            this.dataSourceName = new String(obj.dataSourceName);
        }
        if (obj.ReleaseString != null) {
            this.ReleaseString = new String(obj.ReleaseString);
        }
        if (obj.calendarId != null) {
            this.calendarId = new Integer(obj.calendarId);
        }
        if (obj.policyId != null) {
            this.policyId = new Long(obj.policyId);
        }
        if (obj.dataSourceGuid != null) {
            this.dataSourceGuid = new String(obj.dataSourceGuid);
        }
        if (obj.backupDestinationId != null) {
            this.backupDestinationId = new Integer(obj.backupDestinationId);
        }
        if (obj.clientGUID != null) {
            this.clientGUID = new String(obj.clientGUID);
        }
        if (obj.seaSearchViewId != null) {
            this.seaSearchViewId = new Integer(obj.seaSearchViewId);
        }
        if (obj.subclientName != null) {
            this.subclientName = new String(obj.subclientName);
        }
        if (obj.LicenseName != null) {
            this.LicenseName = new String(obj.LicenseName);
        }
        if (obj.permissionId != null) {
            this.permissionId = new Integer(obj.permissionId);
        }
        if (obj.criteriaId != null) {
            this.criteriaId = new Integer(obj.criteriaId);
        }
        if (obj.trackingPolicyName != null) {
            this.trackingPolicyName = new String(obj.trackingPolicyName);
        }
        if (obj.ReleaseID != null) {
            this.ReleaseID = new Integer(obj.ReleaseID);
        }
        if (obj.agentlessPolicyId != null) {
            this.agentlessPolicyId = new Integer(obj.agentlessPolicyId);
        }
        if (obj.syslogId != null) {
            this.syslogId = new Integer(obj.syslogId);
        }
        if (obj.mediaAgentId != null) {
            this.mediaAgentId = new Integer(obj.mediaAgentId);
        }
        if (obj.installedState != null) {
            this.installedState = new Integer(obj.installedState);
        }
        if (obj.containerName != null) {
            this.containerName = new String(obj.containerName);
        }
        if (obj.webhookName != null) {
            this.webhookName = new String(obj.webhookName);
        }
        if (obj.csGUID != null) {
            this.csGUID = new String(obj.csGUID);
        }
        if (obj.mediaAgentName != null) {
            this.mediaAgentName = new String(obj.mediaAgentName);
        }
        if (obj.syslogHostname != null) {
            this.syslogHostname = new String(obj.syslogHostname);
        }
        if (obj.entityTypeName != null) {
            this.entityTypeName = new String(obj.entityTypeName);
        }
        if (obj.planSubtype != null) {
            this.planSubtype = new Long(obj.planSubtype);
        }
        if (obj.companyId != null) {
            this.companyId = new Integer(obj.companyId);
        }
        if (obj.newName != null) {
            this.newName = new String(obj.newName);
        }
        if (obj.opName != null) {
            this.opName = new String(obj.opName);
        }
        if (obj.backupsetName != null) {
            this.backupsetName = new String(obj.backupsetName);
        }
        if (obj.connectorName != null) {
            this.connectorName = new String(obj.connectorName);
        }
        if (obj.activeDirectoryName != null) {
            this.activeDirectoryName = new String(obj.activeDirectoryName);
        }
        if (obj.workflowId != null) {
            this.workflowId = new Integer(obj.workflowId);
        }
        if (obj.downloadSetName != null) {
            this.downloadSetName = new String(obj.downloadSetName);
        }
        if (obj.compliancePolicyId != null) {
            this.compliancePolicyId = new Integer(obj.compliancePolicyId);
        }
        if (obj.categoryName != null) {
            this.categoryName = new String(obj.categoryName);
        }
        // _type_ is also assigned directly; if obj never had it set, the copy's field stays null,
        // and only the plain get_type_() turns that into ROOT_ENTITY.
        this._type_ = obj._type_;
        if (obj.seaSearchViewName != null) {
            this.seaSearchViewName = new String(obj.seaSearchViewName);
        }
        if (obj.providerDomainName != null) {
            this.providerDomainName = new String(obj.providerDomainName);
        }
        if (obj.mountPathName != null) {
            this.mountPathName = new String(obj.mountPathName);
        }
        if (obj.trackingPolicyId != null) {
            this.trackingPolicyId = new Integer(obj.trackingPolicyId);
        }
        if (obj.reportId != null) {
            this.reportId = new Integer(obj.reportId);
        }
        if (obj.subclientPolicyName != null) {
            this.subclientPolicyName = new String(obj.subclientPolicyName);
        }
        if (obj.ermConnectorName != null) {
            this.ermConnectorName = new String(obj.ermConnectorName);
        }
        if (obj.workflowName != null) {
            this.workflowName = new String(obj.workflowName);
        }
        if (obj.keyProviderName != null) {
            this.keyProviderName = new String(obj.keyProviderName);
        }
        if (obj.resourcePoolName != null) {
            this.resourcePoolName = new String(obj.resourcePoolName);
        }
        if (obj.legalHoldName != null) {
            this.legalHoldName = new String(obj.legalHoldName);
        }
        if (obj.seaDataSourceName != null) {
            this.seaDataSourceName = new String(obj.seaDataSourceName);
        }
        // categoryId is the last field copied; metaInfo has no copy step, so a copy's metaInfo
        // starts null, and its getMetaInfo() then hands back a new empty list.
        if (obj.categoryId != null) {
            this.categoryId = new Integer(obj.categoryId);
        }
    }

    /**
     * @return Boolean
     */
    public Boolean getRemovePackage(boolean init) {
        // With init true this returns exactly what getRemovePackage() returns, filling in false if
        // unset; with init false it returns the raw field, where null means never set or reset to
        // null.
        if (init) {
            return getRemovePackage();
        }
        return this.removePackage;
    }

    /**
     * @return Boolean
     */
    public Boolean getRemovePackage() {
        // The first read of an unset flag stores false in the field rather than just returning it.
        // Example: on a new entity getRemovePackage() gives false, after which
        // getRemovePackage(false) also gives false instead of null, and a copy made later carries
        // false.
        if (this.removePackage == null) {
            this.removePackage = false;
        }
        return this.removePackage;
    }

    /**
     * setter for removePackage
     * @return GenericEntity
     */
    public GenericEntity setRemovePackage(Boolean removePackage) {
        // Stores the argument as given, null included; passing null returns the field to the unset
        // state, so the next plain read supplies false again. Returning this lets calls chain, as
        // in new GenericEntity().setRemovePackage(true).setClientId(2).
        this.removePackage = removePackage;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getLegalholdId(boolean init) {
        // The raw read is the only way to tell an id that was never set from one set to 0, because
        // the plain getter makes both look like 0.
        if (init) {
            return getLegalholdId();
        }
        return this.legalholdId;
    }

    /**
     * @return Integer
     */
    public Integer getLegalholdId() {
        // On an unset field this stores and returns 0. Example: new
        // GenericEntity().getLegalholdId() yields 0, and getLegalholdId(false) afterwards also
        // yields 0.
        if (this.legalholdId == null) {
            this.legalholdId = 0;
        }
        return this.legalholdId;
    }

    /**
     * setter for legalholdId
     * @return GenericEntity
     */
    public GenericEntity setLegalholdId(Integer legalholdId) {
        // Null is accepted and clears the id; nothing checks for negative or zero values.
        this.legalholdId = legalholdId;
        return this;
    }

    /**
     * @return String
     */
    public String getPlanSummary(boolean init) {
        // With init false an unset summary comes back as null; with init true it comes back as "".
        if (init) {
            return getPlanSummary();
        }
        return this.planSummary;
    }

    /**
     * @return String
     */
    public String getPlanSummary() {
        // Turns a missing summary into "" and keeps it, so string concatenation and length checks
        // on the result never meet null.
        if (this.planSummary == null) {
            this.planSummary = "";
        }
        return this.planSummary;
    }

    /**
     * setter for planSummary
     * @return GenericEntity
     */
    public GenericEntity setPlanSummary(String planSummary) {
        // Stores the caller's string; an empty string and null are both accepted and remain
        // different until the plain getter turns null into "".
        this.planSummary = planSummary;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSubclientPolicyId(boolean init) {
        if (init) {
            return getSubclientPolicyId();
        }
        return this.subclientPolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getSubclientPolicyId() {
        // Stores and returns 0 when unset; a later copy of this entity then carries 0 rather than
        // null for subclientPolicyId.
        if (this.subclientPolicyId == null) {
            this.subclientPolicyId = 0;
        }
        return this.subclientPolicyId;
    }

    /**
     * setter for subclientPolicyId
     * @return GenericEntity
     */
    public GenericEntity setSubclientPolicyId(Integer subclientPolicyId) {
        this.subclientPolicyId = subclientPolicyId;
        return this;
    }

    /**
     * @return String
     */
    public String getPlanName(boolean init) {
        if (init) {
            return getPlanName();
        }
        return this.planName;
    }

    /**
     * @return String
     */
    public String getPlanName() {
        // Defaults the plan name to "", which is also what an explicitly empty name looks like;
        // getPlanName(false) is the only way to see whether it was set.
        if (this.planName == null) {
            this.planName = "";
        }
        return this.planName;
    }

    /**
     * setter for planName
     * @return GenericEntity
     */
    public GenericEntity setPlanName(String planName) {
        // Plan name and planId are set separately; setting one leaves the other as it was.
        this.planName = planName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSrmReportSet(boolean init) {
        if (init) {
            return getSrmReportSet();
        }
        return this.srmReportSet;
    }

    /**
     * @return Integer
     */
    public Integer getSrmReportSet() {
        // Despite the name, srmReportSet is an Integer, not a set; the default stored here is 0.
        if (this.srmReportSet == null) {
            this.srmReportSet = 0;
        }
        return this.srmReportSet;
    }

    /**
     * setter for srmReportSet
     * @return GenericEntity
     */
    public GenericEntity setSrmReportSet(Integer srmReportSet) {
        this.srmReportSet = srmReportSet;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getDeviceId(boolean init) {
        if (init) {
            return getDeviceId();
        }
        return this.deviceId;
    }

    /**
     * @return Integer
     */
    public Integer getDeviceId() {
        // Stores 0 for an unset device id; deviceName is unaffected.
        if (this.deviceId == null) {
            this.deviceId = 0;
        }
        return this.deviceId;
    }

    /**
     * setter for deviceId
     * @return GenericEntity
     */
    public GenericEntity setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * @return String
     */
    public String getCalendarName(boolean init) {
        if (init) {
            return getCalendarName();
        }
        return this.calendarName;
    }

    /**
     * @return String
     */
    public String getCalendarName() {
        // An unset calendar name reads as "" from here on, including through
        // getCalendarName(false).
        if (this.calendarName == null) {
            this.calendarName = "";
        }
        return this.calendarName;
    }

    /**
     * setter for calendarName
     * @return GenericEntity
     */
    public GenericEntity setCalendarName(String calendarName) {
        this.calendarName = calendarName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getWorkloadRegionId(boolean init) {
        if (init) {
            return getWorkloadRegionId();
        }
        return this.workloadRegionId;
    }

    /**
     * @return Integer
     */
    public Integer getWorkloadRegionId() {
        // Writes 0 into the field on the first read of an unset region id; the display name in
        // workloadRegionDisplayName is unaffected.
        if (this.workloadRegionId == null) {
            this.workloadRegionId = 0;
        }
        return this.workloadRegionId;
    }

    /**
     * setter for workloadRegionId
     * @return GenericEntity
     */
    public GenericEntity setWorkloadRegionId(Integer workloadRegionId) {
        this.workloadRegionId = workloadRegionId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getWorkloadId(boolean init) {
        if (init) {
            return getWorkloadId();
        }
        return this.workloadId;
    }

    /**
     * @return Integer
     */
    public Integer getWorkloadId() {
        // Same lazy default of 0 as workloadRegionId; the two ids are not related in code.
        if (this.workloadId == null) {
            this.workloadId = 0;
        }
        return this.workloadId;
    }

    /**
     * setter for workloadId
     * @return GenericEntity
     */
    public GenericEntity setWorkloadId(Integer workloadId) {
        this.workloadId = workloadId;
        return this;
    }

    /**
     * Smart Folder Name
     * @return String
     */
    public String getSmartFolderName(boolean init) {
        // init true defers to the plain getter and so may write "" into the field; init false
        // never writes.
        if (init) {
            return getSmartFolderName();
        }
        return this.smartFolderName;
    }

    /**
     * Smart Folder Name
     * @return String
     */
    public String getSmartFolderName() {
        // An unset smart folder name becomes "" and stays so; smartFolderId is defaulted
        // separately by its own getter.
        if (this.smartFolderName == null) {
            this.smartFolderName = "";
        }
        return this.smartFolderName;
    }

    /**
     * setter for smartFolderName
     * @return GenericEntity
     */
    public GenericEntity setSmartFolderName(String smartFolderName) {
        this.smartFolderName = smartFolderName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSrmTemplateId(boolean init) {
        if (init) {
            return getSrmTemplateId();
        }
        return this.srmTemplateId;
    }

    /**
     * @return Integer
     */
    public Integer getSrmTemplateId() {
        // 0 is stored on first read; which suppression marker the field carries makes no
        // difference here.
        if (this.srmTemplateId == null) {
            this.srmTemplateId = 0;
        }
        return this.srmTemplateId;
    }

    /**
     * setter for srmTemplateId
     * @return GenericEntity
     */
    public GenericEntity setSrmTemplateId(Integer srmTemplateId) {
        this.srmTemplateId = srmTemplateId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSubclientId(boolean init) {
        if (init) {
            return getSubclientId();
        }
        return this.subclientId;
    }

    /**
     * @return Integer
     */
    public Integer getSubclientId() {
        // Stores 0 when the subclient id is missing, so callers comparing against 0 cannot tell an
        // unset id from a real 0.
        if (this.subclientId == null) {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    /**
     * setter for subclientId
     * @return GenericEntity
     */
    public GenericEntity setSubclientId(Integer subclientId) {
        this.subclientId = subclientId;
        return this;
    }

    /**
     * @return String
     */
    public String getPolicyName(boolean init) {
        if (init) {
            return getPolicyName();
        }
        return this.policyName;
    }

    /**
     * @return String
     */
    public String getPolicyName() {
        // Returns "" for a missing policy name; policyId, a Long, has its own 0L default.
        if (this.policyName == null) {
            this.policyName = "";
        }
        return this.policyName;
    }

    /**
     * setter for policyName
     * @return GenericEntity
     */
    public GenericEntity setPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Backup Destination Name
     * @return String
     */
    public String getBackupDestinationName(boolean init) {
        // Passing false is the way to detect an unset destination name, since the plain getter
        // hides null behind "".
        if (init) {
            return getBackupDestinationName();
        }
        return this.backupDestinationName;
    }

    /**
     * Backup Destination Name
     * @return String
     */
    public String getBackupDestinationName() {
        // Although the field is marked Required, the getter fills in "" instead of rejecting a
        // missing value; no check here enforces the marker.
        if (this.backupDestinationName == null) {
            this.backupDestinationName = "";
        }
        return this.backupDestinationName;
    }

    /**
     * setter for backupDestinationName
     * @return GenericEntity
     */
    public GenericEntity setBackupDestinationName(String backupDestinationName) {
        // Accepts null as well, even for this Required field; the setter performs no validation.
        this.backupDestinationName = backupDestinationName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getEntityType(boolean init) {
        if (init) {
            return getEntityType();
        }
        return this.entityType;
    }

    /**
     * @return Integer
     */
    public Integer getEntityType() {
        // Stores 0 for an unset entityType; this Integer has no tie to the EntityType held in
        // folderType or _type_.
        if (this.entityType == null) {
            this.entityType = 0;
        }
        return this.entityType;
    }

    /**
     * setter for entityType
     * @return GenericEntity
     */
    public GenericEntity setEntityType(Integer entityType) {
        this.entityType = entityType;
        return this;
    }

    /**
     * @return CVTimeZone
     */
    public CVTimeZone getTimeZone(boolean init) {
        // Passing false lets a caller inspect the zone without creating an empty CVTimeZone as a
        // side effect.
        if (init) {
            return getTimeZone();
        }
        return this.timeZone;
    }

    /**
     * @return CVTimeZone
     */
    public CVTimeZone getTimeZone() {
        // Creates an empty CVTimeZone on first read and keeps it, so changes made through the
        // returned object stay in this entity. Example: getTimeZone() on a new entity, then
        // configuring the result, leaves that configured zone stored here.
        if (this.timeZone == null) {
            this.timeZone = new CVTimeZone();
        }
        return this.timeZone;
    }

    /**
     * setter for timeZone
     * @return GenericEntity
     */
    public GenericEntity setTimeZone(CVTimeZone timeZone) {
        // Keeps the caller's CVTimeZone by reference, so later changes the caller makes to it show
        // through this entity.
        this.timeZone = timeZone;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getStoragePolicyId(boolean init) {
        if (init) {
            return getStoragePolicyId();
        }
        return this.storagePolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getStoragePolicyId() {
        // Defaults to 0; storagePolicyName is separate and defaults to "".
        if (this.storagePolicyId == null) {
            this.storagePolicyId = 0;
        }
        return this.storagePolicyId;
    }

    /**
     * setter for storagePolicyId
     * @return GenericEntity
     */
    public GenericEntity setStoragePolicyId(Integer storagePolicyId) {
        this.storagePolicyId = storagePolicyId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSmartFolderId(boolean init) {
        if (init) {
            return getSmartFolderId();
        }
        return this.smartFolderId;
    }

    /**
     * @return Integer
     */
    public Integer getSmartFolderId() {
        // 0 is stored and returned for an unset smart folder id.
        if (this.smartFolderId == null) {
            this.smartFolderId = 0;
        }
        return this.smartFolderId;
    }

    /**
     * setter for smartFolderId
     * @return GenericEntity
     */
    public GenericEntity setSmartFolderId(Integer smartFolderId) {
        this.smartFolderId = smartFolderId;
        return this;
    }

    /**
     * @return list<Tag>
     */
    public List<Tag> getTags(boolean init) {
        // init false may return null, whereas init true always returns a list, creating one if
        // needed.
        if (init) {
            return getTags();
        }
        return this.tags;
    }

    /**
     * @return list<Tag>
     */
    public List<Tag> getTags() {
        // Returns the live list, creating and storing an empty ArrayList when none exists, so
        // adding to the result changes this entity's tags directly. Example: getTags().add(t) on a
        // new entity leaves a one-element list in the field.
        if (this.tags == null) {
            this.tags = new ArrayList<Tag>();
        }
        return this.tags;
    }

    /**
     * setter for tags
     * @return GenericEntity
     */
    public GenericEntity setTags(List<Tag> tags) {
        // Keeps the caller's list itself, not a copy; later changes the caller makes to that list
        // appear here, and setting null lets getTags() create a fresh empty list next time.
        this.tags = tags;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCopyId(boolean init) {
        if (init) {
            return getCopyId();
        }
        return this.copyId;
    }

    /**
     * @return Integer
     */
    public Integer getCopyId() {
        // A missing copy id becomes 0; copyName and allCopies are handled by their own getters.
        if (this.copyId == null) {
            this.copyId = 0;
        }
        return this.copyId;
    }

    /**
     * setter for copyId
     * @return GenericEntity
     */
    public GenericEntity setCopyId(Integer copyId) {
        this.copyId = copyId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getNextScheduleTime(boolean init) {
        if (init) {
            return getNextScheduleTime();
        }
        return this.nextScheduleTime;
    }

    /**
     * @return Integer
     */
    public Integer getNextScheduleTime() {
        // Stores 0 when no schedule time was given; a stored 0 cannot be told apart from a real 0
        // except through getNextScheduleTime(false).
        if (this.nextScheduleTime == null) {
            this.nextScheduleTime = 0;
        }
        return this.nextScheduleTime;
    }

    /**
     * setter for nextScheduleTime
     * @return GenericEntity
     */
    public GenericEntity setNextScheduleTime(Integer nextScheduleTime) {
        this.nextScheduleTime = nextScheduleTime;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getClientGroupIdForGUI(boolean init) {
        if (init) {
            return getClientGroupIdForGUI();
        }
        return this.clientGroupIdForGUI;
    }

    /**
     * @return Integer
     */
    public Integer getClientGroupIdForGUI() {
        // Returns 0 for an unset value and writes it back; clientGroupId keeps its own separate
        // value.
        if (this.clientGroupIdForGUI == null) {
            this.clientGroupIdForGUI = 0;
        }
        return this.clientGroupIdForGUI;
    }

    /**
     * setter for clientGroupIdForGUI
     * @return GenericEntity
     */
    public GenericEntity setClientGroupIdForGUI(Integer clientGroupIdForGUI) {
        this.clientGroupIdForGUI = clientGroupIdForGUI;
        return this;
    }

    /**
     * ResourcePool Id
     * @return Integer
     */
    public Integer getResourcePoolId(boolean init) {
        // Only init false is free of side effects; init true may store 0.
        if (init) {
            return getResourcePoolId();
        }
        return this.resourcePoolId;
    }

    /**
     * ResourcePool Id
     * @return Integer
     */
    public Integer getResourcePoolId() {
        // 0 is the stored default for an unset resource pool id.
        if (this.resourcePoolId == null) {
            this.resourcePoolId = 0;
        }
        return this.resourcePoolId;
    }

    /**
     * setter for resourcePoolId
     * @return GenericEntity
     */
    public GenericEntity setResourcePoolId(Integer resourcePoolId) {
        this.resourcePoolId = resourcePoolId;
        return this;
    }

    /**
     * @return String
     */
    public String getRoleName(boolean init) {
        if (init) {
            return getRoleName();
        }
        return this.roleName;
    }

    /**
     * @return String
     */
    public String getRoleName() {
        // An unset role name turns into "" and stays that way.
        if (this.roleName == null) {
            this.roleName = "";
        }
        return this.roleName;
    }

    /**
     * setter for roleName
     * @return GenericEntity
     */
    public GenericEntity setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getMountPathId(boolean init) {
        if (init) {
            return getMountPathId();
        }
        return this.mountPathId;
    }

    /**
     * @return Integer
     */
    public Integer getMountPathId() {
        // Stores 0 on first read when no mount path id was set.
        if (this.mountPathId == null) {
            this.mountPathId = 0;
        }
        return this.mountPathId;
    }

    /**
     * setter for mountPathId
     * @return GenericEntity
     */
    public GenericEntity setMountPathId(Integer mountPathId) {
        this.mountPathId = mountPathId;
        return this;
    }

    /**
     * @return String
     */
    public String getLibraryName(boolean init) {
        if (init) {
            return getLibraryName();
        }
        return this.libraryName;
    }

    /**
     * @return String
     */
    public String getLibraryName() {
        // Returns "" for a missing library name; libraryId is separate.
        if (this.libraryName == null) {
            this.libraryName = "";
        }
        return this.libraryName;
    }

    /**
     * setter for libraryName
     * @return GenericEntity
     */
    public GenericEntity setLibraryName(String libraryName) {
        this.libraryName = libraryName;
        return this;
    }

    /**
     * Hostname (Optional)
     * @return String
     */
    public String getHostName(boolean init) {
        // With init false a caller sees whether the optional host name was given at all.
        if (init) {
            return getHostName();
        }
        return this.hostName;
    }

    /**
     * Hostname (Optional)
     * @return String
     */
    public String getHostName() {
        // Missing host names read as "", matching the optional nature in the Text label;
        // netHostName and syslogHostname are stored separately.
        if (this.hostName == null) {
            this.hostName = "";
        }
        return this.hostName;
    }

    /**
     * setter for hostName
     * @return GenericEntity
     */
    public GenericEntity setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    /**
     * @return String
     */
    public String getCompanyAlias(boolean init) {
        if (init) {
            return getCompanyAlias();
        }
        return this.companyAlias;
    }

    /**
     * @return String
     */
    public String getCompanyAlias() {
        // Defaults the alias to ""; companyName and companyId are unaffected.
        if (this.companyAlias == null) {
            this.companyAlias = "";
        }
        return this.companyAlias;
    }

    /**
     * setter for companyAlias
     * @return GenericEntity
     */
    public GenericEntity setCompanyAlias(String companyAlias) {
        this.companyAlias = companyAlias;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getShelfId(boolean init) {
        if (init) {
            return getShelfId();
        }
        return this.shelfId;
    }

    /**
     * @return Integer
     */
    public Integer getShelfId() {
        // Stores 0 for a missing shelf id.
        if (this.shelfId == null) {
            this.shelfId = 0;
        }
        return this.shelfId;
    }

    /**
     * setter for shelfId
     * @return GenericEntity
     */
    public GenericEntity setShelfId(Integer shelfId) {
        this.shelfId = shelfId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getDownloadSetId(boolean init) {
        if (init) {
            return getDownloadSetId();
        }
        return this.downloadSetId;
    }

    /**
     * @return Integer
     */
    public Integer getDownloadSetId() {
        // A missing download set id becomes 0 and is kept.
        if (this.downloadSetId == null) {
            this.downloadSetId = 0;
        }
        return this.downloadSetId;
    }

    /**
     * setter for downloadSetId
     * @return GenericEntity
     */
    public GenericEntity setDownloadSetId(Integer downloadSetId) {
        this.downloadSetId = downloadSetId;
        return this;
    }

    /**
     * Display Name
     * @return String
     */
    public String getDisplayName(boolean init) {
        // init false shows null for a display name that was never set; init true shows "".
        if (init) {
            return getDisplayName();
        }
        return this.displayName;
    }

    /**
     * Display Name
     * @return String
     */
    public String getDisplayName() {
        // Stores "" for a missing display name; name and entityName are not consulted as
        // fallbacks.
        if (this.displayName == null) {
            this.displayName = "";
        }
        return this.displayName;
    }

    /**
     * setter for displayName
     * @return GenericEntity
     */
    public GenericEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /**
     * @return String
     */
    public String getDistributedStorageName(boolean init) {
        if (init) {
            return getDistributedStorageName();
        }
        return this.distributedStorageName;
    }

    /**
     * @return String
     */
    public String getDistributedStorageName() {
        // Defaults to "" without touching distributedStorageId.
        if (this.distributedStorageName == null) {
            this.distributedStorageName = "";
        }
        return this.distributedStorageName;
    }

    /**
     * setter for distributedStorageName
     * @return GenericEntity
     */
    public GenericEntity setDistributedStorageName(String distributedStorageName) {
        this.distributedStorageName = distributedStorageName;
        return this;
    }

    /**
     * Report Set Name
     * @return String
     */
    public String getSrmReportSetName(boolean init) {
        if (init) {
            return getSrmReportSetName();
        }
        return this.srmReportSetName;
    }

    /**
     * Report Set Name
     * @return String
     */
    public String getSrmReportSetName() {
        // Returns "" for an unset report set name even though the field is marked read-only; the
        // marker does not stop the lazy write here.
        if (this.srmReportSetName == null) {
            this.srmReportSetName = "";
        }
        return this.srmReportSetName;
    }

    /**
     * setter for srmReportSetName
     * @return GenericEntity
     */
    public GenericEntity setSrmReportSetName(String srmReportSetName) {
        // The read-only marker does not block this setter; it assigns whatever it receives.
        this.srmReportSetName = srmReportSetName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getLicenseId(boolean init) {
        // Reads the capitalised field LicenseId directly when init is false.
        if (init) {
            return getLicenseId();
        }
        return this.LicenseId;
    }

    /**
     * @return Integer
     */
    public Integer getLicenseId() {
        // Stores 0 into LicenseId on first read when unset.
        if (this.LicenseId == null) {
            this.LicenseId = 0;
        }
        return this.LicenseId;
    }

    /**
     * setter for LicenseId
     * @return GenericEntity
     */
    public GenericEntity setLicenseId(Integer LicenseId) {
        this.LicenseId = LicenseId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getReplicationPairId(boolean init) {
        if (init) {
            return getReplicationPairId();
        }
        return this.replicationPairId;
    }

    /**
     * @return Integer
     */
    public Integer getReplicationPairId() {
        // A missing replication pair id becomes 0; pairType and sourceDestinationName are kept
        // apart.
        if (this.replicationPairId == null) {
            this.replicationPairId = 0;
        }
        return this.replicationPairId;
    }

    /**
     * setter for replicationPairId
     * @return GenericEntity
     */
    public GenericEntity setReplicationPairId(Integer replicationPairId) {
        this.replicationPairId = replicationPairId;
        return this;
    }

    /**
     * CommServe HostName
     * @return String
     */
    public String getCommCellName(boolean init) {
        // init false exposes the raw commCellName, null when never set.
        if (init) {
            return getCommCellName();
        }
        return this.commCellName;
    }

    /**
     * CommServe HostName
     * @return String
     */
    public String getCommCellName() {
        // Stores "" when no name was given; commCellId keeps its own 0 default.
        if (this.commCellName == null) {
            this.commCellName = "";
        }
        return this.commCellName;
    }

    /**
     * setter for commCellName
     * @return GenericEntity
     */
    public GenericEntity setCommCellName(String commCellName) {
        this.commCellName = commCellName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSrmReportType(boolean init) {
        if (init) {
            return getSrmReportType();
        }
        return this.srmReportType;
    }

    /**
     * @return Integer
     */
    public Integer getSrmReportType() {
        // 0 is stored as the default report type; no named values for it exist in this class.
        if (this.srmReportType == null) {
            this.srmReportType = 0;
        }
        return this.srmReportType;
    }

    /**
     * setter for srmReportType
     * @return GenericEntity
     */
    public GenericEntity setSrmReportType(Integer srmReportType) {
        this.srmReportType = srmReportType;
        return this;
    }

    /**
     * @return String
     */
    public String getReviewSetGUID(boolean init) {
        if (init) {
            return getReviewSetGUID();
        }
        return this.reviewSetGUID;
    }

    /**
     * @return String
     */
    public String getReviewSetGUID() {
        // An unset GUID reads as "", which is not a valid GUID value, so callers should test for
        // empty before using it.
        if (this.reviewSetGUID == null) {
            this.reviewSetGUID = "";
        }
        return this.reviewSetGUID;
    }

    /**
     * setter for reviewSetGUID
     * @return GenericEntity
     */
    public GenericEntity setReviewSetGUID(String reviewSetGUID) {
        this.reviewSetGUID = reviewSetGUID;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getKeyProviderId(boolean init) {
        if (init) {
            return getKeyProviderId();
        }
        return this.keyProviderId;
    }

    /**
     * @return Integer
     */
    public Integer getKeyProviderId() {
        // Stores 0 for a missing key provider id; keyProviderName defaults to "" on its own.
        if (this.keyProviderId == null) {
            this.keyProviderId = 0;
        }
        return this.keyProviderId;
    }

    /**
     * setter for keyProviderId
     * @return GenericEntity
     */
    public GenericEntity setKeyProviderId(Integer keyProviderId) {
        this.keyProviderId = keyProviderId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getLocationId(boolean init) {
        if (init) {
            return getLocationId();
        }
        return this.locationId;
    }

    /**
     * @return Integer
     */
    public Integer getLocationId() {
        // Default 0 for an unset location id.
        if (this.locationId == null) {
            this.locationId = 0;
        }
        return this.locationId;
    }

    /**
     * setter for locationId
     * @return GenericEntity
     */
    public GenericEntity setLocationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Device Controller Name
     * @return String
     */
    public String getDeviceControllerName(boolean init) {
        if (init) {
            return getDeviceControllerName();
        }
        return this.deviceControllerName;
    }

    /**
     * Device Controller Name
     * @return String
     */
    public String getDeviceControllerName() {
        // A missing controller name becomes "" and is kept.
        if (this.deviceControllerName == null) {
            this.deviceControllerName = "";
        }
        return this.deviceControllerName;
    }

    /**
     * setter for deviceControllerName
     * @return GenericEntity
     */
    public GenericEntity setDeviceControllerName(String deviceControllerName) {
        this.deviceControllerName = deviceControllerName;
        return this;
    }

    /**
     * @return String
     */
    public String getBackupsetGUID(boolean init) {
        if (init) {
            return getBackupsetGUID();
        }
        return this.backupsetGUID;
    }

    /**
     * @return String
     */
    public String getBackupsetGUID() {
        // Returns "" for a missing backupset GUID; backupsetId and backupsetName are unaffected.
        if (this.backupsetGUID == null) {
            this.backupsetGUID = "";
        }
        return this.backupsetGUID;
    }

    /**
     * setter for backupsetGUID
     * @return GenericEntity
     */
    public GenericEntity setBackupsetGUID(String backupsetGUID) {
        this.backupsetGUID = backupsetGUID;
        return this;
    }

    /**
     * @return String
     */
    public String getUserEmail(boolean init) {
        if (init) {
            return getUserEmail();
        }
        return this.userEmail;
    }

    /**
     * @return String
     */
    public String getUserEmail() {
        // An unset email reads as ""; nothing checks the format of stored addresses.
        if (this.userEmail == null) {
            this.userEmail = "";
        }
        return this.userEmail;
    }

    /**
     * setter for userEmail
     * @return GenericEntity
     */
    public GenericEntity setUserEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }

    /**
     * Component Name
     * @return String
     */
    public String getComponentName(boolean init) {
        // Reads the capitalised field ComponentName.
        if (init) {
            return getComponentName();
        }
        return this.ComponentName;
    }

    /**
     * Component Name
     * @return String
     */
    public String getComponentName() {
        // Stores "" for a missing component name; ComponentId has its own 0 default.
        if (this.ComponentName == null) {
            this.ComponentName = "";
        }
        return this.ComponentName;
    }

    /**
     * setter for ComponentName
     * @return GenericEntity
     */
    public GenericEntity setComponentName(String ComponentName) {
        this.ComponentName = ComponentName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getScratchPoolId(boolean init) {
        if (init) {
            return getScratchPoolId();
        }
        return this.scratchPoolId;
    }

    /**
     * @return Integer
     */
    public Integer getScratchPoolId() {
        // 0 is written back when the scratch pool id was never set.
        if (this.scratchPoolId == null) {
            this.scratchPoolId = 0;
        }
        return this.scratchPoolId;
    }

    /**
     * setter for scratchPoolId
     * @return GenericEntity
     */
    public GenericEntity setScratchPoolId(Integer scratchPoolId) {
        this.scratchPoolId = scratchPoolId;
        return this;
    }

    /**
     * MultiCommCell Id
     * @return Integer
     */
    public Integer getMultiCommCellId(boolean init) {
        if (init) {
            return getMultiCommCellId();
        }
        return this.multiCommCellId;
    }

    /**
     * MultiCommCell Id
     * @return Integer
     */
    public Integer getMultiCommCellId() {
        // Defaults to 0 when unset.
        if (this.multiCommCellId == null) {
            this.multiCommCellId = 0;
        }
        return this.multiCommCellId;
    }

    /**
     * setter for multiCommCellId
     * @return GenericEntity
     */
    public GenericEntity setMultiCommCellId(Integer multiCommCellId) {
        this.multiCommCellId = multiCommCellId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getReleaseIdForPackage(boolean init) {
        if (init) {
            return getReleaseIdForPackage();
        }
        return this.releaseIdForPackage;
    }

    /**
     * @return Integer
     */
    public Integer getReleaseIdForPackage() {
        // Stores 0 when no release id was given; ReleaseID and ReleaseString are separate fields.
        if (this.releaseIdForPackage == null) {
            this.releaseIdForPackage = 0;
        }
        return this.releaseIdForPackage;
    }

    /**
     * setter for releaseIdForPackage
     * @return GenericEntity
     */
    public GenericEntity setReleaseIdForPackage(Integer releaseIdForPackage) {
        this.releaseIdForPackage = releaseIdForPackage;
        return this;
    }

    /**
     * Client Id
     * @return Integer
     */
    public Integer getClientId(boolean init) {
        // Passing false is how callers can tell a never-set client id from 0.
        if (init) {
            return getClientId();
        }
        return this.clientId;
    }

    /**
     * Client Id
     * @return Integer
     */
    public Integer getClientId() {
        // An unset client id becomes 0 and stays 0; clientName, clientGUID and the nested client
        // object are left as they were.
        if (this.clientId == null) {
            this.clientId = 0;
        }
        return this.clientId;
    }

    /**
     * setter for clientId
     * @return GenericEntity
     */
    public GenericEntity setClientId(Integer clientId) {
        // Only clientId changes; the nested ClientEntity in client is not updated to match.
        this.clientId = clientId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getWebhookId(boolean init) {
        if (init) {
            return getWebhookId();
        }
        return this.webhookId;
    }

    /**
     * @return Integer
     */
    public Integer getWebhookId() {
        // Stores 0 for a missing webhook id.
        if (this.webhookId == null) {
            this.webhookId = 0;
        }
        return this.webhookId;
    }

    /**
     * setter for webhookId
     * @return GenericEntity
     */
    public GenericEntity setWebhookId(Integer webhookId) {
        this.webhookId = webhookId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getAppGroupId(boolean init) {
        if (init) {
            return getAppGroupId();
        }
        return this.appGroupId;
    }

    /**
     * @return Integer
     */
    public Integer getAppGroupId() {
        // Default 0 for an unset app group id; appGroupName is separate.
        if (this.appGroupId == null) {
            this.appGroupId = 0;
        }
        return this.appGroupId;
    }

    /**
     * setter for appGroupId
     * @return GenericEntity
     */
    public GenericEntity setAppGroupId(Integer appGroupId) {
        this.appGroupId = appGroupId;
        return this;
    }

    /**
     * WorkloadRegion Display Name
     * @return String
     */
    public String getWorkloadRegionDisplayName(boolean init) {
        if (init) {
            return getWorkloadRegionDisplayName();
        }
        return this.workloadRegionDisplayName;
    }

    /**
     * WorkloadRegion Display Name
     * @return String
     */
    public String getWorkloadRegionDisplayName() {
        // Missing region display names read as "" from this point on.
        if (this.workloadRegionDisplayName == null) {
            this.workloadRegionDisplayName = "";
        }
        return this.workloadRegionDisplayName;
    }

    /**
     * setter for workloadRegionDisplayName
     * @return GenericEntity
     */
    public GenericEntity setWorkloadRegionDisplayName(String workloadRegionDisplayName) {
        this.workloadRegionDisplayName = workloadRegionDisplayName;
        return this;
    }

    /**
     * SIDB Store Name
     * @return String
     */
    public String getSidbStoreName(boolean init) {
        if (init) {
            return getSidbStoreName();
        }
        return this.sidbStoreName;
    }

    /**
     * SIDB Store Name
     * @return String
     */
    public String getSidbStoreName() {
        // Stores "" when no store name was set; sidbStoreId keeps its own default.
        if (this.sidbStoreName == null) {
            this.sidbStoreName = "";
        }
        return this.sidbStoreName;
    }

    /**
     * setter for sidbStoreName
     * @return GenericEntity
     */
    public GenericEntity setSidbStoreName(String sidbStoreName) {
        this.sidbStoreName = sidbStoreName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getUserId(boolean init) {
        if (init) {
            return getUserId();
        }
        return this.userId;
    }

    /**
     * @return Integer
     */
    public Integer getUserId() {
        // An unset user id becomes 0; owner, userName and userGUID are unaffected.
        if (this.userId == null) {
            this.userId = 0;
        }
        return this.userId;
    }

    /**
     * setter for userId
     * @return GenericEntity
     */
    public GenericEntity setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    /**
     * @return EntityType
     */
    public EntityType getFolderType(boolean init) {
        // Both branches give the same result here, since the plain getFolderType adds no default.
        if (init) {
            return getFolderType();
        }
        return this.folderType;
    }

    /**
     * @return EntityType
     */
    public EntityType getFolderType() {
        // No lazy default: this returns null when the folder type was never set, so callers must
        // handle null.
        return this.folderType;
    }

    /**
     * setter for folderType
     * @return GenericEntity
     */
    public GenericEntity setFolderType(EntityType folderType) {
        this.folderType = folderType;
        return this;
    }

    /**
     * Agentless Policy Name
     * @return String
     */
    public String getAgentlessPolicyName(boolean init) {
        if (init) {
            return getAgentlessPolicyName();
        }
        return this.agentlessPolicyName;
    }

    /**
     * Agentless Policy Name
     * @return String
     */
    public String getAgentlessPolicyName() {
        // Stores "" for a missing agentless policy name; agentlessPolicyId is independent.
        if (this.agentlessPolicyName == null) {
            this.agentlessPolicyName = "";
        }
        return this.agentlessPolicyName;
    }

    /**
     * setter for agentlessPolicyName
     * @return GenericEntity
     */
    public GenericEntity setAgentlessPolicyName(String agentlessPolicyName) {
        this.agentlessPolicyName = agentlessPolicyName;
        return this;
    }

    /**
     * Pair Type
     * @return Integer
     */
    public Integer getPairType(boolean init) {
        if (init) {
            return getPairType();
        }
        return this.pairType;
    }

    /**
     * Pair Type
     * @return Integer
     */
    public Integer getPairType() {
        // Default 0 for an unset pair type.
        if (this.pairType == null) {
            this.pairType = 0;
        }
        return this.pairType;
    }

    /**
     * setter for pairType
     * @return GenericEntity
     */
    public GenericEntity setPairType(Integer pairType) {
        this.pairType = pairType;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getRelativeTime(boolean init) {
        if (init) {
            return getRelativeTime();
        }
        return this.relativeTime;
    }

    /**
     * @return Integer
     */
    public Integer getRelativeTime() {
        // Stores 0 when no relative time was given; callers cannot distinguish that from an
        // explicit 0 without init false.
        if (this.relativeTime == null) {
            this.relativeTime = 0;
        }
        return this.relativeTime;
    }

    /**
     * setter for relativeTime
     * @return GenericEntity
     */
    public GenericEntity setRelativeTime(Integer relativeTime) {
        this.relativeTime = relativeTime;
        return this;
    }

    /**
     * ComplianceReport Id
     * @return Integer
     */
    public Integer getComplianceReportId(boolean init) {
        if (init) {
            return getComplianceReportId();
        }
        return this.complianceReportId;
    }

    /**
     * ComplianceReport Id
     * @return Integer
     */
    public Integer getComplianceReportId() {
        // A missing compliance report id becomes 0.
        if (this.complianceReportId == null) {
            this.complianceReportId = 0;
        }
        return this.complianceReportId;
    }

    /**
     * setter for complianceReportId
     * @return GenericEntity
     */
    public GenericEntity setComplianceReportId(Integer complianceReportId) {
        this.complianceReportId = complianceReportId;
        return this;
    }

    /**
     * @return String
     */
    public String getQuerySetName(boolean init) {
        if (init) {
            return getQuerySetName();
        }
        return this.querySetName;
    }

    /**
     * @return String
     */
    public String getQuerySetName() {
        // Returns "" for an unset query set name.
        if (this.querySetName == null) {
            this.querySetName = "";
        }
        return this.querySetName;
    }

    /**
     * setter for querySetName
     * @return GenericEntity
     */
    public GenericEntity setQuerySetName(String querySetName) {
        this.querySetName = querySetName;
        return this;
    }

    /**
     * @return String
     */
    public String getCopyName(boolean init) {
        if (init) {
            return getCopyName();
        }
        return this.copyName;
    }

    /**
     * @return String
     */
    public String getCopyName() {
        // A missing copy name becomes ""; copyId is unaffected.
        if (this.copyName == null) {
            this.copyName = "";
        }
        return this.copyName;
    }

    /**
     * setter for copyName
     * @return GenericEntity
     */
    public GenericEntity setCopyName(String copyName) {
        this.copyName = copyName;
        return this;
    }

    /**
     * @return Boolean
     */
    public Boolean getNoApplicationRequired(boolean init) {
        // Reads the capitalised field NoApplicationRequired.
        if (init) {
            return getNoApplicationRequired();
        }
        return this.NoApplicationRequired;
    }

    /**
     * @return Boolean
     */
    public Boolean getNoApplicationRequired() {
        // Stores false for an unset flag, so a never-set value and an explicit false look the same
        // afterwards.
        if (this.NoApplicationRequired == null) {
            this.NoApplicationRequired = false;
        }
        return this.NoApplicationRequired;
    }

    /**
     * setter for NoApplicationRequired
     * @return GenericEntity
     */
    public GenericEntity setNoApplicationRequired(Boolean NoApplicationRequired) {
        this.NoApplicationRequired = NoApplicationRequired;
        return this;
    }

    /**
     * @return String
     */
    public String getApplicationGUID(boolean init) {
        if (init) {
            return getApplicationGUID();
        }
        return this.applicationGUID;
    }

    /**
     * @return String
     */
    public String getApplicationGUID() {
        // Stores "" for a missing application GUID.
        if (this.applicationGUID == null) {
            this.applicationGUID = "";
        }
        return this.applicationGUID;
    }

    /**
     * setter for applicationGUID
     * @return GenericEntity
     */
    public GenericEntity setApplicationGUID(String applicationGUID) {
        this.applicationGUID = applicationGUID;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getComponentId(boolean init) {
        if (init) {
            return getComponentId();
        }
        return this.ComponentId;
    }

    /**
     * @return Integer
     */
    public Integer getComponentId() {
        // Default 0 written into ComponentId on first read.
        if (this.ComponentId == null) {
            this.ComponentId = 0;
        }
        return this.ComponentId;
    }

    /**
     * setter for ComponentId
     * @return GenericEntity
     */
    public GenericEntity setComponentId(Integer ComponentId) {
        this.ComponentId = ComponentId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getQuerySetId(boolean init) {
        if (init) {
            return getQuerySetId();
        }
        return this.querySetId;
    }

    /**
     * @return Integer
     */
    public Integer getQuerySetId() {
        // Stores 0 for a missing query set id.
        if (this.querySetId == null) {
            this.querySetId = 0;
        }
        return this.querySetId;
    }

    /**
     * setter for querySetId
     * @return GenericEntity
     */
    public GenericEntity setQuerySetId(Integer querySetId) {
        this.querySetId = querySetId;
        return this;
    }

    /**
     * @return String
     */
    public String getStoragePoolName(boolean init) {
        if (init) {
            return getStoragePoolName();
        }
        return this.storagePoolName;
    }

    /**
     * @return String
     */
    public String getStoragePoolName() {
        // Returns "" for an unset storage pool name.
        if (this.storagePoolName == null) {
            this.storagePoolName = "";
        }
        return this.storagePoolName;
    }

    /**
     * setter for storagePoolName
     * @return GenericEntity
     */
    public GenericEntity setStoragePoolName(String storagePoolName) {
        this.storagePoolName = storagePoolName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getServiceType(boolean init) {
        if (init) {
            return getServiceType();
        }
        return this.serviceType;
    }

    /**
     * @return Integer
     */
    public Integer getServiceType() {
        // 0 is stored for an unset service type.
        if (this.serviceType == null) {
            this.serviceType = 0;
        }
        return this.serviceType;
    }

    /**
     * setter for serviceType
     * @return GenericEntity
     */
    public GenericEntity setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getConnectorId(boolean init) {
        if (init) {
            return getConnectorId();
        }
        return this.connectorId;
    }

    /**
     * @return Integer
     */
    public Integer getConnectorId() {
        // A missing connector id becomes 0; connectorName is separate.
        if (this.connectorId == null) {
            this.connectorId = 0;
        }
        return this.connectorId;
    }

    /**
     * setter for connectorId
     * @return GenericEntity
     */
    public GenericEntity setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getGroupId(boolean init) {
        if (init) {
            return getGroupId();
        }
        return this.groupId;
    }

    /**
     * @return Integer
     */
    public Integer getGroupId() {
        // Stores 0 when the group id is unset; userGroupId and clientGroupId are different fields.
        if (this.groupId == null) {
            this.groupId = 0;
        }
        return this.groupId;
    }

    /**
     * setter for groupId
     * @return GenericEntity
     */
    public GenericEntity setGroupId(Integer groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * SRM TEMPLATE Name
     * @return String
     */
    public String getSrmTemplateName(boolean init) {
        if (init) {
            return getSrmTemplateName();
        }
        return this.srmTemplateName;
    }

    /**
     * SRM TEMPLATE Name
     * @return String
     */
    public String getSrmTemplateName() {
        // Stores "" for a missing template name; srmTemplateId is separate.
        if (this.srmTemplateName == null) {
            this.srmTemplateName = "";
        }
        return this.srmTemplateName;
    }

    /**
     * setter for srmTemplateName
     * @return GenericEntity
     */
    public GenericEntity setSrmTemplateName(String srmTemplateName) {
        this.srmTemplateName = srmTemplateName;
        return this;
    }

    /**
     * @return String
     */
    public String getDeviceName(boolean init) {
        if (init) {
            return getDeviceName();
        }
        return this.deviceName;
    }

    /**
     * @return String
     */
    public String getDeviceName() {
        // A missing device name reads as "".
        if (this.deviceName == null) {
            this.deviceName = "";
        }
        return this.deviceName;
    }

    /**
     * setter for deviceName
     * @return GenericEntity
     */
    public GenericEntity setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * @return String
     */
    public String getEntityName(boolean init) {
        if (init) {
            return getEntityName();
        }
        return this.entityName;
    }

    /**
     * @return String
     */
    public String getEntityName() {
        // Stores "" when no entity name was given; name and displayName are not consulted.
        if (this.entityName == null) {
            this.entityName = "";
        }
        return this.entityName;
    }

    /**
     * setter for entityName
     * @return GenericEntity
     */
    public GenericEntity setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    /**
     * @return String
     */
    public String getInstanceGUID(boolean init) {
        if (init) {
            return getInstanceGUID();
        }
        return this.instanceGUID;
    }

    /**
     * @return String
     */
    public String getInstanceGUID() {
        // An unset instance GUID becomes "".
        if (this.instanceGUID == null) {
            this.instanceGUID = "";
        }
        return this.instanceGUID;
    }

    /**
     * setter for instanceGUID
     * @return GenericEntity
     */
    public GenericEntity setInstanceGUID(String instanceGUID) {
        this.instanceGUID = instanceGUID;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getActiveDirectoryId(boolean init) {
        if (init) {
            return getActiveDirectoryId();
        }
        return this.activeDirectoryId;
    }

    /**
     * @return Integer
     */
    public Integer getActiveDirectoryId() {
        // Default 0 for an unset directory id.
        if (this.activeDirectoryId == null) {
            this.activeDirectoryId = 0;
        }
        return this.activeDirectoryId;
    }

    /**
     * setter for activeDirectoryId
     * @return GenericEntity
     */
    public GenericEntity setActiveDirectoryId(Integer activeDirectoryId) {
        this.activeDirectoryId = activeDirectoryId;
        return this;
    }

    /**
     * @return EntityBaseInfo
     */
    public EntityBaseInfo getEntityInfo(boolean init) {
        // init false lets callers check for entity info without creating an empty EntityBaseInfo.
        if (init) {
            return getEntityInfo();
        }
        return this.entityInfo;
    }

    /**
     * @return EntityBaseInfo
     */
    public EntityBaseInfo getEntityInfo() {
        // Creates and stores an empty EntityBaseInfo on first read; changes made through the
        // returned object stay in this entity.
        if (this.entityInfo == null) {
            this.entityInfo = new EntityBaseInfo();
        }
        return this.entityInfo;
    }

    /**
     * setter for entityInfo
     * @return GenericEntity
     */
    public GenericEntity setEntityInfo(EntityBaseInfo entityInfo) {
        // Stores the caller's object by reference; null clears it, and the next plain read creates
        // a new one.
        this.entityInfo = entityInfo;
        return this;
    }

    /**
     * @return String
     */
    public String getGUID(boolean init) {
        // Reads the field named GUID, written in capitals.
        if (init) {
            return getGUID();
        }
        return this.GUID;
    }

    /**
     * @return String
     */
    public String getGUID() {
        // Stores "" when GUID was never set.
        if (this.GUID == null) {
            this.GUID = "";
        }
        return this.GUID;
    }

    /**
     * setter for GUID
     * @return GenericEntity
     */
    public GenericEntity setGUID(String GUID) {
        this.GUID = GUID;
        return this;
    }

    /**
     * @return String
     */
    public String getExternalGroupName(boolean init) {
        if (init) {
            return getExternalGroupName();
        }
        return this.externalGroupName;
    }

    /**
     * @return String
     */
    public String getExternalGroupName() {
        // Returns "" for a missing external group name; userGroupName is separate.
        if (this.externalGroupName == null) {
            this.externalGroupName = "";
        }
        return this.externalGroupName;
    }

    /**
     * setter for externalGroupName
     * @return GenericEntity
     */
    public GenericEntity setExternalGroupName(String externalGroupName) {
        this.externalGroupName = externalGroupName;
        return this;
    }

    /**
     * @return String
     */
    public String getUserGroupName(boolean init) {
        if (init) {
            return getUserGroupName();
        }
        return this.userGroupName;
    }

    /**
     * @return String
     */
    public String getUserGroupName() {
        // Stores "" for an unset user group name.
        if (this.userGroupName == null) {
            this.userGroupName = "";
        }
        return this.userGroupName;
    }

    /**
     * setter for userGroupName
     * @return GenericEntity
     */
    public GenericEntity setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
        return this;
    }

    /**
     * @return String
     */
    public String getName(boolean init) {
        // init false shows null for a name never set; init true shows "".
        if (init) {
            return getName();
        }
        return this.name;
    }

    /**
     * @return String
     */
    public String getName() {
        // Stores "" for a missing general name.
        if (this.name == null) {
            this.name = "";
        }
        return this.name;
    }

    /**
     * setter for name
     * @return GenericEntity
     */
    public GenericEntity setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return String
     */
    public String getShareName(boolean init) {
        if (init) {
            return getShareName();
        }
        return this.shareName;
    }

    /**
     * @return String
     */
    public String getShareName() {
        // A missing share name becomes ""; shareId is independent.
        if (this.shareName == null) {
            this.shareName = "";
        }
        return this.shareName;
    }

    /**
     * setter for shareName
     * @return GenericEntity
     */
    public GenericEntity setShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    /**
     * @return String
     */
    public String getPermissionName(boolean init) {
        if (init) {
            return getPermissionName();
        }
        return this.permissionName;
    }

    /**
     * @return String
     */
    public String getPermissionName() {
        // Returns "" for an unset permission name.
        if (this.permissionName == null) {
            this.permissionName = "";
        }
        return this.permissionName;
    }

    /**
     * setter for permissionName
     * @return GenericEntity
     */
    public GenericEntity setPermissionName(String permissionName) {
        this.permissionName = permissionName;
        return this;
    }

    /**
     * Review Set Name
     * @return String
     */
    public String getReviewSetName(boolean init) {
        if (init) {
            return getReviewSetName();
        }
        return this.reviewSetName;
    }

    /**
     * Review Set Name
     * @return String
     */
    public String getReviewSetName() {
        // Stores "" when no review set name was given.
        if (this.reviewSetName == null) {
            this.reviewSetName = "";
        }
        return this.reviewSetName;
    }

    /**
     * setter for reviewSetName
     * @return GenericEntity
     */
    public GenericEntity setReviewSetName(String reviewSetName) {
        this.reviewSetName = reviewSetName;
        return this;
    }

    /**
     * @return String
     */
    public String getUserGUID(boolean init) {
        if (init) {
            return getUserGUID();
        }
        return this.userGUID;
    }

    /**
     * @return String
     */
    public String getUserGUID() {
        // An unset user GUID becomes "".
        if (this.userGUID == null) {
            this.userGUID = "";
        }
        return this.userGUID;
    }

    /**
     * setter for userGUID
     * @return GenericEntity
     */
    public GenericEntity setUserGUID(String userGUID) {
        this.userGUID = userGUID;
        return this;
    }

    /**
     * @return String
     */
    public String getReportName(boolean init) {
        if (init) {
            return getReportName();
        }
        return this.reportName;
    }

    /**
     * @return String
     */
    public String getReportName() {
        // Returns "" for a missing report name; srmReportName and complianceReportName are
        // separate.
        if (this.reportName == null) {
            this.reportName = "";
        }
        return this.reportName;
    }

    /**
     * setter for reportName
     * @return GenericEntity
     */
    public GenericEntity setReportName(String reportName) {
        this.reportName = reportName;
        return this;
    }

    /**
     * @return String
     */
    public String getInstanceName(boolean init) {
        if (init) {
            return getInstanceName();
        }
        return this.instanceName;
    }

    /**
     * @return String
     */
    public String getInstanceName() {
        // Stores "" for an unset instance name; instanceId and instanceGUID are unaffected.
        if (this.instanceName == null) {
            this.instanceName = "";
        }
        return this.instanceName;
    }

    /**
     * setter for instanceName
     * @return GenericEntity
     */
    public GenericEntity setInstanceName(String instanceName) {
        this.instanceName = instanceName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getTagId(boolean init) {
        if (init) {
            return getTagId();
        }
        return this.tagId;
    }

    /**
     * @return Integer
     */
    public Integer getTagId() {
        // Stores 0 for an unset tag id; tags and tagName are separate.
        if (this.tagId == null) {
            this.tagId = 0;
        }
        return this.tagId;
    }

    /**
     * setter for tagId
     * @return GenericEntity
     */
    public GenericEntity setTagId(Integer tagId) {
        this.tagId = tagId;
        return this;
    }

    /**
     * @return String
     */
    public String getComplianceReportName(boolean init) {
        if (init) {
            return getComplianceReportName();
        }
        return this.complianceReportName;
    }

    /**
     * @return String
     */
    public String getComplianceReportName() {
        // Returns "" for a missing compliance report name.
        if (this.complianceReportName == null) {
            this.complianceReportName = "";
        }
        return this.complianceReportName;
    }

    /**
     * setter for complianceReportName
     * @return GenericEntity
     */
    public GenericEntity setComplianceReportName(String complianceReportName) {
        this.complianceReportName = complianceReportName;
        return this;
    }

    /**
     * @return String
     */
    public String getClientGroupName(boolean init) {
        if (init) {
            return getClientGroupName();
        }
        return this.clientGroupName;
    }

    /**
     * @return String
     */
    public String getClientGroupName() {
        // An unset client group name becomes "".
        if (this.clientGroupName == null) {
            this.clientGroupName = "";
        }
        return this.clientGroupName;
    }

    /**
     * setter for clientGroupName
     * @return GenericEntity
     */
    public GenericEntity setClientGroupName(String clientGroupName) {
        this.clientGroupName = clientGroupName;
        return this;
    }

    /**
     * @return String
     */
    public String getStoragePolicyName(boolean init) {
        if (init) {
            return getStoragePolicyName();
        }
        return this.storagePolicyName;
    }

    /**
     * @return String
     */
    public String getStoragePolicyName() {
        // Stores "" when no storage policy name was set.
        if (this.storagePolicyName == null) {
            this.storagePolicyName = "";
        }
        return this.storagePolicyName;
    }

    /**
     * setter for storagePolicyName
     * @return GenericEntity
     */
    public GenericEntity setStoragePolicyName(String storagePolicyName) {
        this.storagePolicyName = storagePolicyName;
        return this;
    }

    /**
     * @return String
     */
    public String getCdPolicyName(boolean init) {
        if (init) {
            return getCdPolicyName();
        }
        return this.cdPolicyName;
    }

    /**
     * @return String
     */
    public String getCdPolicyName() {
        // Returns "" for a missing cd policy name.
        if (this.cdPolicyName == null) {
            this.cdPolicyName = "";
        }
        return this.cdPolicyName;
    }

    /**
     * setter for cdPolicyName
     * @return GenericEntity
     */
    public GenericEntity setCdPolicyName(String cdPolicyName) {
        this.cdPolicyName = cdPolicyName;
        return this;
    }

    /**
     * @return String
     */
    public String getShelfName(boolean init) {
        if (init) {
            return getShelfName();
        }
        return this.shelfName;
    }

    /**
     * @return String
     */
    public String getShelfName() {
        // A missing shelf name becomes "".
        if (this.shelfName == null) {
            this.shelfName = "";
        }
        return this.shelfName;
    }

    /**
     * setter for shelfName
     * @return GenericEntity
     */
    public GenericEntity setShelfName(String shelfName) {
        this.shelfName = shelfName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getUserGroupId(boolean init) {
        if (init) {
            return getUserGroupId();
        }
        return this.userGroupId;
    }

    /**
     * @return Integer
     */
    public Integer getUserGroupId() {
        // Default 0 for an unset user group id.
        if (this.userGroupId == null) {
            this.userGroupId = 0;
        }
        return this.userGroupId;
    }

    /**
     * setter for userGroupId
     * @return GenericEntity
     */
    public GenericEntity setUserGroupId(Integer userGroupId) {
        this.userGroupId = userGroupId;
        return this;
    }

    /**
     * @return String
     */
    public String getDrivePoolName(boolean init) {
        if (init) {
            return getDrivePoolName();
        }
        return this.drivePoolName;
    }

    /**
     * @return String
     */
    public String getDrivePoolName() {
        // Stores "" for a missing drive pool name; drivePoolId is separate.
        if (this.drivePoolName == null) {
            this.drivePoolName = "";
        }
        return this.drivePoolName;
    }

    /**
     * setter for drivePoolName
     * @return GenericEntity
     */
    public GenericEntity setDrivePoolName(String drivePoolName) {
        this.drivePoolName = drivePoolName;
        return this;
    }

    /**
     * Alert Name
     * @return String
     */
    public String getAlertName(boolean init) {
        if (init) {
            return getAlertName();
        }
        return this.alertName;
    }

    /**
     * Alert Name
     * @return String
     */
    public String getAlertName() {
        // Returns "" for an unset alert name; alertId is a Long with its own default.
        if (this.alertName == null) {
            this.alertName = "";
        }
        return this.alertName;
    }

    /**
     * setter for alertName
     * @return GenericEntity
     */
    public GenericEntity setAlertName(String alertName) {
        this.alertName = alertName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getProviderId(boolean init) {
        if (init) {
            return getProviderId();
        }
        return this.providerId;
    }

    /**
     * @return Integer
     */
    public Integer getProviderId() {
        // Stores 0 when the provider id is unset.
        if (this.providerId == null) {
            this.providerId = 0;
        }
        return this.providerId;
    }

    /**
     * setter for providerId
     * @return GenericEntity
     */
    public GenericEntity setProviderId(Integer providerId) {
        this.providerId = providerId;
        return this;
    }

    /**
     * OS Type
     * @return String
     */
    public String getOsType(boolean init) {
        if (init) {
            return getOsType();
        }
        return this.osType;
    }

    /**
     * OS Type
     * @return String
     */
    public String getOsType() {
        // An unset OS type reads as ""; no list of allowed values is held here.
        if (this.osType == null) {
            this.osType = "";
        }
        return this.osType;
    }

    /**
     * setter for osType
     * @return GenericEntity
     */
    public GenericEntity setOsType(String osType) {
        this.osType = osType;
        return this;
    }

    /**
     * @return ClientEntity
     */
    public ClientEntity getClient(boolean init) {
        // init false lets callers test for a nested client without creating one.
        if (init) {
            return getClient();
        }
        return this.client;
    }

    /**
     * @return ClientEntity
     */
    public ClientEntity getClient() {
        // Creates and stores an empty ClientEntity when none is set; the new object carries
        // nothing from clientId or clientName.
        if (this.client == null) {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    /**
     * setter for client
     * @return GenericEntity
     */
    public GenericEntity setClient(ClientEntity client) {
        // Stores the caller's ClientEntity by reference; clientId and clientName are not changed
        // to match it.
        this.client = client;
        return this;
    }

    /**
     * Alert Id
     * @return Long
     */
    public Long getAlertId(boolean init) {
        // Returns the raw Long when init is false, null if never set.
        if (init) {
            return getAlertId();
        }
        return this.alertId;
    }

    /**
     * Alert Id
     * @return Long
     */
    public Long getAlertId() {
        // Stores new Long(0L), a fresh object on each fill, so compare alert ids with equals
        // rather than ==.
        if (this.alertId == null) {
            this.alertId = new Long(0L);
        }
        return this.alertId;
    }

    /**
     * setter for alertId
     * @return GenericEntity
     */
    public GenericEntity setAlertId(Long alertId) {
        this.alertId = alertId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getStoragePoolId(boolean init) {
        if (init) {
            return getStoragePoolId();
        }
        return this.storagePoolId;
    }

    /**
     * @return Integer
     */
    public Integer getStoragePoolId() {
        // Stores 0 for a missing storage pool id.
        if (this.storagePoolId == null) {
            this.storagePoolId = 0;
        }
        return this.storagePoolId;
    }

    /**
     * setter for storagePoolId
     * @return GenericEntity
     */
    public GenericEntity setStoragePoolId(Integer storagePoolId) {
        this.storagePoolId = storagePoolId;
        return this;
    }

    /**
     * @return UserEntity
     */
    public UserEntity getOwner(boolean init) {
        // init false avoids creating an empty owner as a side effect.
        if (init) {
            return getOwner();
        }
        return this.owner;
    }

    /**
     * @return UserEntity
     */
    public UserEntity getOwner() {
        // Creates and keeps an empty UserEntity on first read; changes made through the result
        // stay in this entity.
        if (this.owner == null) {
            this.owner = new UserEntity();
        }
        return this.owner;
    }

    /**
     * setter for owner
     * @return GenericEntity
     */
    public GenericEntity setOwner(UserEntity owner) {
        // Keeps the caller's UserEntity by reference; userId and userName are not updated from it.
        this.owner = owner;
        return this;
    }

    /**
     * @return String
     */
    public String getAppName(boolean init) {
        if (init) {
            return getAppName();
        }
        return this.appName;
    }

    /**
     * @return String
     */
    public String getAppName() {
        // An unset app name becomes "".
        if (this.appName == null) {
            this.appName = "";
        }
        return this.appName;
    }

    /**
     * setter for appName
     * @return GenericEntity
     */
    public GenericEntity setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getRoleId(boolean init) {
        if (init) {
            return getRoleId();
        }
        return this.roleId;
    }

    /**
     * @return Integer
     */
    public Integer getRoleId() {
        // Default 0 for a missing role id.
        if (this.roleId == null) {
            this.roleId = 0;
        }
        return this.roleId;
    }

    /**
     * setter for roleId
     * @return GenericEntity
     */
    public GenericEntity setRoleId(Integer roleId) {
        this.roleId = roleId;
        return this;
    }

    /**
     * @return Long
     */
    public Long getOpId(boolean init) {
        if (init) {
            return getOpId();
        }
        return this.opId;
    }

    /**
     * @return Long
     */
    public Long getOpId() {
        // Fills an unset opId with new Long(0L) and keeps it; opName is separate.
        if (this.opId == null) {
            this.opId = new Long(0L);
        }
        return this.opId;
    }

    /**
     * setter for opId
     * @return GenericEntity
     */
    public GenericEntity setOpId(Long opId) {
        this.opId = opId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getEntityId(boolean init) {
        if (init) {
            return getEntityId();
        }
        return this.entityId;
    }

    /**
     * @return Integer
     */
    public Integer getEntityId() {
        // Stores 0 for an unset entity id.
        if (this.entityId == null) {
            this.entityId = 0;
        }
        return this.entityId;
    }

    /**
     * setter for entityId
     * @return GenericEntity
     */
    public GenericEntity setEntityId(Integer entityId) {
        this.entityId = entityId;
        return this;
    }

    /**
     * User Name
     * @return String
     */
    public String getUserName(boolean init) {
        if (init) {
            return getUserName();
        }
        return this.userName;
    }

    /**
     * User Name
     * @return String
     */
    public String getUserName() {
        // Returns "" for a missing user name.
        if (this.userName == null) {
            this.userName = "";
        }
        return this.userName;
    }

    /**
     * setter for userName
     * @return GenericEntity
     */
    public GenericEntity setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * @return String
     */
    public String getTagName(boolean init) {
        if (init) {
            return getTagName();
        }
        return this.tagName;
    }

    /**
     * @return String
     */
    public String getTagName() {
        // Stores "" for an unset tag name.
        if (this.tagName == null) {
            this.tagName = "";
        }
        return this.tagName;
    }

    /**
     * setter for tagName
     * @return GenericEntity
     */
    public GenericEntity setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getReviewSetId(boolean init) {
        if (init) {
            return getReviewSetId();
        }
        return this.reviewSetId;
    }

    /**
     * @return Integer
     */
    public Integer getReviewSetId() {
        // Default 0 for an unset review set id.
        if (this.reviewSetId == null) {
            this.reviewSetId = 0;
        }
        return this.reviewSetId;
    }

    /**
     * setter for reviewSetId
     * @return GenericEntity
     */
    public GenericEntity setReviewSetId(Integer reviewSetId) {
        this.reviewSetId = reviewSetId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCdPolicyId(boolean init) {
        if (init) {
            return getCdPolicyId();
        }
        return this.cdPolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getCdPolicyId() {
        // Stores 0 for a missing cd policy id.
        if (this.cdPolicyId == null) {
            this.cdPolicyId = 0;
        }
        return this.cdPolicyId;
    }

    /**
     * setter for cdPolicyId
     * @return GenericEntity
     */
    public GenericEntity setCdPolicyId(Integer cdPolicyId) {
        this.cdPolicyId = cdPolicyId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSeaDataSourceId(boolean init) {
        if (init) {
            return getSeaDataSourceId();
        }
        return this.seaDataSourceId;
    }

    /**
     * @return Integer
     */
    public Integer getSeaDataSourceId() {
        // Returns 0 for an unset data source id and writes it back; dataSourceId is a different
        // field.
        if (this.seaDataSourceId == null) {
            this.seaDataSourceId = 0;
        }
        return this.seaDataSourceId;
    }

    /**
     * setter for seaDataSourceId
     * @return GenericEntity
     */
    public GenericEntity setSeaDataSourceId(Integer seaDataSourceId) {
        this.seaDataSourceId = seaDataSourceId;
        return this;
    }

    /**
     * @return Boolean
     */
    public Boolean getConsumeLicense(boolean init) {
        if (init) {
            return getConsumeLicense();
        }
        return this.consumeLicense;
    }

    /**
     * @return Boolean
     */
    public Boolean getConsumeLicense() {
        // Stores false when the flag is unset.
        if (this.consumeLicense == null) {
            this.consumeLicense = false;
        }
        return this.consumeLicense;
    }

    /**
     * setter for consumeLicense
     * @return GenericEntity
     */
    public GenericEntity setConsumeLicense(Boolean consumeLicense) {
        this.consumeLicense = consumeLicense;
        return this;
    }

    /**
     * @return String
     */
    public String getAppGroupName(boolean init) {
        if (init) {
            return getAppGroupName();
        }
        return this.appGroupName;
    }

    /**
     * @return String
     */
    public String getAppGroupName() {
        // Returns "" for a missing app group name.
        if (this.appGroupName == null) {
            this.appGroupName = "";
        }
        return this.appGroupName;
    }

    /**
     * setter for appGroupName
     * @return GenericEntity
     */
    public GenericEntity setAppGroupName(String appGroupName) {
        this.appGroupName = appGroupName;
        return this;
    }

    /**
     * @return String
     */
    public String getCompanyName(boolean init) {
        if (init) {
            return getCompanyName();
        }
        return this.companyName;
    }

    /**
     * @return String
     */
    public String getCompanyName() {
        // Stores "" for an unset company name.
        if (this.companyName == null) {
            this.companyName = "";
        }
        return this.companyName;
    }

    /**
     * setter for companyName
     * @return GenericEntity
     */
    public GenericEntity setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * @return CommCellType
     */
    public CommCellType getType(boolean init) {
        // Both branches return the raw field, because getType adds no default.
        if (init) {
            return getType();
        }
        return this.type;
    }

    /**
     * @return CommCellType
     */
    public CommCellType getType() {
        // No lazy default: returns null when type was never set.
        return this.type;
    }

    /**
     * setter for type
     * @return GenericEntity
     */
    public GenericEntity setType(CommCellType type) {
        // Stores the given CommCellType, null included, even though the field is marked read-only.
        this.type = type;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getDrivePoolId(boolean init) {
        if (init) {
            return getDrivePoolId();
        }
        return this.drivePoolId;
    }

    /**
     * @return Integer
     */
    public Integer getDrivePoolId() {
        // Default 0 for an unset drive pool id.
        if (this.drivePoolId == null) {
            this.drivePoolId = 0;
        }
        return this.drivePoolId;
    }

    /**
     * setter for drivePoolId
     * @return GenericEntity
     */
    public GenericEntity setDrivePoolId(Integer drivePoolId) {
        this.drivePoolId = drivePoolId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getQueryId(boolean init) {
        if (init) {
            return getQueryId();
        }
        return this.queryId;
    }

    /**
     * @return Integer
     */
    public Integer getQueryId() {
        // Stores 0 for a missing query id.
        if (this.queryId == null) {
            this.queryId = 0;
        }
        return this.queryId;
    }

    /**
     * setter for queryId
     * @return GenericEntity
     */
    public GenericEntity setQueryId(Integer queryId) {
        this.queryId = queryId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getMediaTypeId(boolean init) {
        if (init) {
            return getMediaTypeId();
        }
        return this.mediaTypeId;
    }

    /**
     * @return Integer
     */
    public Integer getMediaTypeId() {
        // An unset media type id becomes 0.
        if (this.mediaTypeId == null) {
            this.mediaTypeId = 0;
        }
        return this.mediaTypeId;
    }

    /**
     * setter for mediaTypeId
     * @return GenericEntity
     */
    public GenericEntity setMediaTypeId(Integer mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getPlanId(boolean init) {
        if (init) {
            return getPlanId();
        }
        return this.planId;
    }

    /**
     * @return Integer
     */
    public Integer getPlanId() {
        // Stores 0 for a missing plan id; planName, planType and planSubtype are unaffected.
        if (this.planId == null) {
            this.planId = 0;
        }
        return this.planId;
    }

    /**
     * setter for planId
     * @return GenericEntity
     */
    public GenericEntity setPlanId(Integer planId) {
        this.planId = planId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getContainerId(boolean init) {
        if (init) {
            return getContainerId();
        }
        return this.containerId;
    }

    /**
     * @return Integer
     */
    public Integer getContainerId() {
        // Default 0 for an unset container id.
        if (this.containerId == null) {
            this.containerId = 0;
        }
        return this.containerId;
    }

    /**
     * setter for containerId
     * @return GenericEntity
     */
    public GenericEntity setContainerId(Integer containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSchedulePolicyId(boolean init) {
        if (init) {
            return getSchedulePolicyId();
        }
        return this.schedulePolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getSchedulePolicyId() {
        // Stores 0 for a missing schedule policy id.
        if (this.schedulePolicyId == null) {
            this.schedulePolicyId = 0;
        }
        return this.schedulePolicyId;
    }

    /**
     * setter for schedulePolicyId
     * @return GenericEntity
     */
    public GenericEntity setSchedulePolicyId(Integer schedulePolicyId) {
        this.schedulePolicyId = schedulePolicyId;
        return this;
    }

    /**
     * @return String
     */
    public String getMediaTypeName(boolean init) {
        if (init) {
            return getMediaTypeName();
        }
        return this.mediaTypeName;
    }

    /**
     * @return String
     */
    public String getMediaTypeName() {
        // Returns "" for an unset media type name.
        if (this.mediaTypeName == null) {
            this.mediaTypeName = "";
        }
        return this.mediaTypeName;
    }

    /**
     * setter for mediaTypeName
     * @return GenericEntity
     */
    public GenericEntity setMediaTypeName(String mediaTypeName) {
        this.mediaTypeName = mediaTypeName;
        return this;
    }

    /**
     * @return String
     */
    public String getCompliancePolicyName(boolean init) {
        if (init) {
            return getCompliancePolicyName();
        }
        return this.compliancePolicyName;
    }

    /**
     * @return String
     */
    public String getCompliancePolicyName() {
        // Stores "" for a missing compliance policy name.
        if (this.compliancePolicyName == null) {
            this.compliancePolicyName = "";
        }
        return this.compliancePolicyName;
    }

    /**
     * setter for compliancePolicyName
     * @return GenericEntity
     */
    public GenericEntity setCompliancePolicyName(String compliancePolicyName) {
        this.compliancePolicyName = compliancePolicyName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getContentIndexingClusterId(boolean init) {
        if (init) {
            return getContentIndexingClusterId();
        }
        return this.contentIndexingClusterId;
    }

    /**
     * @return Integer
     */
    public Integer getContentIndexingClusterId() {
        // Default 0 for an unset cluster id.
        if (this.contentIndexingClusterId == null) {
            this.contentIndexingClusterId = 0;
        }
        return this.contentIndexingClusterId;
    }

    /**
     * setter for contentIndexingClusterId
     * @return GenericEntity
     */
    public GenericEntity setContentIndexingClusterId(Integer contentIndexingClusterId) {
        this.contentIndexingClusterId = contentIndexingClusterId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getClientGroupId(boolean init) {
        if (init) {
            return getClientGroupId();
        }
        return this.clientGroupId;
    }

    /**
     * @return Integer
     */
    public Integer getClientGroupId() {
        // Stores 0 for a missing client group id; clientGroupIdForGUI is separate.
        if (this.clientGroupId == null) {
            this.clientGroupId = 0;
        }
        return this.clientGroupId;
    }

    /**
     * setter for clientGroupId
     * @return GenericEntity
     */
    public GenericEntity setClientGroupId(Integer clientGroupId) {
        this.clientGroupId = clientGroupId;
        return this;
    }

    /**
     * @return String
     */
    public String getSrmReportName(boolean init) {
        if (init) {
            return getSrmReportName();
        }
        return this.srmReportName;
    }

    /**
     * @return String
     */
    public String getSrmReportName() {
        // Returns "" for an unset report name despite the read-only marker.
        if (this.srmReportName == null) {
            this.srmReportName = "";
        }
        return this.srmReportName;
    }

    /**
     * setter for srmReportName
     * @return GenericEntity
     */
    public GenericEntity setSrmReportName(String srmReportName) {
        this.srmReportName = srmReportName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getShareId(boolean init) {
        if (init) {
            return getShareId();
        }
        return this.shareId;
    }

    /**
     * @return Integer
     */
    public Integer getShareId() {
        // Stores 0 for a missing share id.
        if (this.shareId == null) {
            this.shareId = 0;
        }
        return this.shareId;
    }

    /**
     * setter for shareId
     * @return GenericEntity
     */
    public GenericEntity setShareId(Integer shareId) {
        this.shareId = shareId;
        return this;
    }

    /**
     * @return String
     */
    public String getCriteriaName(boolean init) {
        if (init) {
            return getCriteriaName();
        }
        return this.criteriaName;
    }

    /**
     * @return String
     */
    public String getCriteriaName() {
        // An unset criteria name becomes "".
        if (this.criteriaName == null) {
            this.criteriaName = "";
        }
        return this.criteriaName;
    }

    /**
     * setter for criteriaName
     * @return GenericEntity
     */
    public GenericEntity setCriteriaName(String criteriaName) {
        this.criteriaName = criteriaName;
        return this;
    }

    /**
     * @return String
     */
    public String getQueryName(boolean init) {
        if (init) {
            return getQueryName();
        }
        return this.queryName;
    }

    /**
     * @return String
     */
    public String getQueryName() {
        // Returns "" for a missing query name.
        if (this.queryName == null) {
            this.queryName = "";
        }
        return this.queryName;
    }

    /**
     * setter for queryName
     * @return GenericEntity
     */
    public GenericEntity setQueryName(String queryName) {
        this.queryName = queryName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getApplicationId(boolean init) {
        if (init) {
            return getApplicationId();
        }
        return this.applicationId;
    }

    /**
     * @return Integer
     */
    public Integer getApplicationId() {
        // Default 0 for an unset application id.
        if (this.applicationId == null) {
            this.applicationId = 0;
        }
        return this.applicationId;
    }

    /**
     * setter for applicationId
     * @return GenericEntity
     */
    public GenericEntity setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getDeviceControllerId(boolean init) {
        if (init) {
            return getDeviceControllerId();
        }
        return this.deviceControllerId;
    }

    /**
     * @return Integer
     */
    public Integer getDeviceControllerId() {
        // Stores 0 for a missing controller id.
        if (this.deviceControllerId == null) {
            this.deviceControllerId = 0;
        }
        return this.deviceControllerId;
    }

    /**
     * setter for deviceControllerId
     * @return GenericEntity
     */
    public GenericEntity setDeviceControllerId(Integer deviceControllerId) {
        this.deviceControllerId = deviceControllerId;
        return this;
    }

    /**
     * @return String
     */
    public String getNetHostName(boolean init) {
        if (init) {
            return getNetHostName();
        }
        return this.netHostName;
    }

    /**
     * @return String
     */
    public String getNetHostName() {
        // Returns "" for an unset network host name.
        if (this.netHostName == null) {
            this.netHostName = "";
        }
        return this.netHostName;
    }

    /**
     * setter for netHostName
     * @return GenericEntity
     */
    public GenericEntity setNetHostName(String netHostName) {
        this.netHostName = netHostName;
        return this;
    }

    /**
     * Client Name
     * @return String
     */
    public String getClientName(boolean init) {
        // init false gives the raw client name, null if never set.
        if (init) {
            return getClientName();
        }
        return this.clientName;
    }

    /**
     * Client Name
     * @return String
     */
    public String getClientName() {
        // Stores "" for a missing client name; the nested client object is not consulted.
        if (this.clientName == null) {
            this.clientName = "";
        }
        return this.clientName;
    }

    /**
     * setter for clientName
     * @return GenericEntity
     */
    public GenericEntity setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getLibraryId(boolean init) {
        if (init) {
            return getLibraryId();
        }
        return this.libraryId;
    }

    /**
     * @return Integer
     */
    public Integer getLibraryId() {
        // Default 0 for an unset library id.
        if (this.libraryId == null) {
            this.libraryId = 0;
        }
        return this.libraryId;
    }

    /**
     * setter for libraryId
     * @return GenericEntity
     */
    public GenericEntity setLibraryId(Integer libraryId) {
        this.libraryId = libraryId;
        return this;
    }

    /**
     * @return EntityFlags
     */
    public EntityFlags getFlags(boolean init) {
        // init false avoids creating an empty EntityFlags.
        if (init) {
            return getFlags();
        }
        return this.flags;
    }

    /**
     * @return EntityFlags
     */
    public EntityFlags getFlags() {
        // Creates and keeps an empty EntityFlags on first read, so flags set through the result
        // persist here.
        if (this.flags == null) {
            this.flags = new EntityFlags();
        }
        return this.flags;
    }

    /**
     * setter for flags
     * @return GenericEntity
     */
    public GenericEntity setFlags(EntityFlags flags) {
        // Stores the caller's EntityFlags by reference; null clears it until the next plain read
        // recreates it.
        this.flags = flags;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getBackupsetId(boolean init) {
        if (init) {
            return getBackupsetId();
        }
        return this.backupsetId;
    }

    /**
     * @return Integer
     */
    public Integer getBackupsetId() {
        // Stores 0 for a missing backupset id.
        if (this.backupsetId == null) {
            this.backupsetId = 0;
        }
        return this.backupsetId;
    }

    /**
     * setter for backupsetId
     * @return GenericEntity
     */
    public GenericEntity setBackupsetId(Integer backupsetId) {
        this.backupsetId = backupsetId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getDistributedStorageId(boolean init) {
        if (init) {
            return getDistributedStorageId();
        }
        return this.distributedStorageId;
    }

    /**
     * @return Integer
     */
    public Integer getDistributedStorageId() {
        // Default 0 for an unset distributed storage id.
        if (this.distributedStorageId == null) {
            this.distributedStorageId = 0;
        }
        return this.distributedStorageId;
    }

    /**
     * setter for distributedStorageId
     * @return GenericEntity
     */
    public GenericEntity setDistributedStorageId(Integer distributedStorageId) {
        this.distributedStorageId = distributedStorageId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getDataSourceId(boolean init) {
        if (init) {
            return getDataSourceId();
        }
        return this.dataSourceId;
    }

    /**
     * @return Integer
     */
    public Integer getDataSourceId() {
        // Stores 0 for a missing data source id.
        if (this.dataSourceId == null) {
            this.dataSourceId = 0;
        }
        return this.dataSourceId;
    }

    /**
     * setter for dataSourceId
     * @return GenericEntity
     */
    public GenericEntity setDataSourceId(Integer dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getInstanceId(boolean init) {
        if (init) {
            return getInstanceId();
        }
        return this.instanceId;
    }

    /**
     * @return Integer
     */
    public Integer getInstanceId() {
        // Default 0 for an unset instance id.
        if (this.instanceId == null) {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    /**
     * setter for instanceId
     * @return GenericEntity
     */
    public GenericEntity setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    /**
     * CommCell Id
     * @return Integer
     */
    public Integer getCommCellId(boolean init) {
        if (init) {
            return getCommCellId();
        }
        return this.commCellId;
    }

    /**
     * CommCell Id
     * @return Integer
     */
    public Integer getCommCellId() {
        // Stores 0 for a missing commCellId.
        if (this.commCellId == null) {
            this.commCellId = 0;
        }
        return this.commCellId;
    }

    /**
     * setter for commCellId
     * @return GenericEntity
     */
    public GenericEntity setCommCellId(Integer commCellId) {
        this.commCellId = commCellId;
        return this;
    }

    /**
     * SIDB Store Id
     * @return Integer
     */
    public Integer getSidbStoreId(boolean init) {
        if (init) {
            return getSidbStoreId();
        }
        return this.sidbStoreId;
    }

    /**
     * SIDB Store Id
     * @return Integer
     */
    public Integer getSidbStoreId() {
        // Default 0 for an unset store id.
        if (this.sidbStoreId == null) {
            this.sidbStoreId = 0;
        }
        return this.sidbStoreId;
    }

    /**
     * setter for sidbStoreId
     * @return GenericEntity
     */
    public GenericEntity setSidbStoreId(Integer sidbStoreId) {
        this.sidbStoreId = sidbStoreId;
        return this;
    }

    /**
     * @return String
     */
    public String getVAppName(boolean init) {
        if (init) {
            return getVAppName();
        }
        return this.vAppName;
    }

    /**
     * @return String
     */
    public String getVAppName() {
        // Returns "" for a missing vAppName.
        if (this.vAppName == null) {
            this.vAppName = "";
        }
        return this.vAppName;
    }

    /**
     * setter for vAppName
     * @return GenericEntity
     */
    public GenericEntity setVAppName(String vAppName) {
        this.vAppName = vAppName;
        return this;
    }

    /**
     * @return String
     */
    public String getSubclientGUID(boolean init) {
        if (init) {
            return getSubclientGUID();
        }
        return this.subclientGUID;
    }

    /**
     * @return String
     */
    public String getSubclientGUID() {
        // Stores "" for an unset subclient GUID.
        if (this.subclientGUID == null) {
            this.subclientGUID = "";
        }
        return this.subclientGUID;
    }

    /**
     * setter for subclientGUID
     * @return GenericEntity
     */
    public GenericEntity setSubclientGUID(String subclientGUID) {
        this.subclientGUID = subclientGUID;
        return this;
    }

    /**
     * @return String
     */
    public String getSchedulePolicyName(boolean init) {
        if (init) {
            return getSchedulePolicyName();
        }
        return this.schedulePolicyName;
    }

    /**
     * @return String
     */
    public String getSchedulePolicyName() {
        // An unset schedule policy name becomes "".
        if (this.schedulePolicyName == null) {
            this.schedulePolicyName = "";
        }
        return this.schedulePolicyName;
    }

    /**
     * setter for schedulePolicyName
     * @return GenericEntity
     */
    public GenericEntity setSchedulePolicyName(String schedulePolicyName) {
        this.schedulePolicyName = schedulePolicyName;
        return this;
    }

    /**
     * @return Boolean
     */
    public Boolean getClientSidePackage(boolean init) {
        if (init) {
            return getClientSidePackage();
        }
        return this.clientSidePackage;
    }

    /**
     * @return Boolean
     */
    public Boolean getClientSidePackage() {
        // Stores false when the flag is unset.
        if (this.clientSidePackage == null) {
            this.clientSidePackage = false;
        }
        return this.clientSidePackage;
    }

    /**
     * setter for clientSidePackage
     * @return GenericEntity
     */
    public GenericEntity setClientSidePackage(Boolean clientSidePackage) {
        this.clientSidePackage = clientSidePackage;
        return this;
    }

    /**
     * ERM Id
     * @return Integer
     */
    public Integer getErmId(boolean init) {
        if (init) {
            return getErmId();
        }
        return this.ermId;
    }

    /**
     * ERM Id
     * @return Integer
     */
    public Integer getErmId() {
        // Default 0 for an unset ermId.
        if (this.ermId == null) {
            this.ermId = 0;
        }
        return this.ermId;
    }

    /**
     * setter for ermId
     * @return GenericEntity
     */
    public GenericEntity setErmId(Integer ermId) {
        this.ermId = ermId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getVAppId(boolean init) {
        if (init) {
            return getVAppId();
        }
        return this.vAppId;
    }

    /**
     * @return Integer
     */
    public Integer getVAppId() {
        // Stores 0 for a missing vAppId.
        if (this.vAppId == null) {
            this.vAppId = 0;
        }
        return this.vAppId;
    }

    /**
     * setter for vAppId
     * @return GenericEntity
     */
    public GenericEntity setVAppId(Integer vAppId) {
        this.vAppId = vAppId;
        return this;
    }

    /**
     * @return String
     */
    public String getLocationName(boolean init) {
        if (init) {
            return getLocationName();
        }
        return this.locationName;
    }

    /**
     * @return String
     */
    public String getLocationName() {
        // Returns "" for an unset location name.
        if (this.locationName == null) {
            this.locationName = "";
        }
        return this.locationName;
    }

    /**
     * setter for locationName
     * @return GenericEntity
     */
    public GenericEntity setLocationName(String locationName) {
        this.locationName = locationName;
        return this;
    }

    /**
     * Plan Type
     * @return Long
     */
    public Long getPlanType(boolean init) {
        if (init) {
            return getPlanType();
        }
        return this.planType;
    }

    /**
     * Plan Type
     * @return Long
     */
    public Long getPlanType() {
        // Fills with new Long(0L); planSubtype is defaulted separately.
        if (this.planType == null) {
            this.planType = new Long(0L);
        }
        return this.planType;
    }

    /**
     * setter for planType
     * @return GenericEntity
     */
    public GenericEntity setPlanType(Long planType) {
        this.planType = planType;
        return this;
    }

    /**
     * @return String
     */
    public String getScratchPoolName(boolean init) {
        if (init) {
            return getScratchPoolName();
        }
        return this.scratchPoolName;
    }

    /**
     * @return String
     */
    public String getScratchPoolName() {
        // Stores "" for a missing scratch pool name.
        if (this.scratchPoolName == null) {
            this.scratchPoolName = "";
        }
        return this.scratchPoolName;
    }

    /**
     * setter for scratchPoolName
     * @return GenericEntity
     */
    public GenericEntity setScratchPoolName(String scratchPoolName) {
        this.scratchPoolName = scratchPoolName;
        return this;
    }

    /**
     * Copies
     * @return Boolean
     */
    public Boolean getAllCopies(boolean init) {
        if (init) {
            return getAllCopies();
        }
        return this.allCopies;
    }

    /**
     * Copies
     * @return Boolean
     */
    public Boolean getAllCopies() {
        // An unset allCopies becomes false.
        if (this.allCopies == null) {
            this.allCopies = false;
        }
        return this.allCopies;
    }

    /**
     * setter for allCopies
     * @return GenericEntity
     */
    public GenericEntity setAllCopies(Boolean allCopies) {
        this.allCopies = allCopies;
        return this;
    }

    /**
     * Replication Pair Name
     * @return String
     */
    public String getSourceDestinationName(boolean init) {
        if (init) {
            return getSourceDestinationName();
        }
        return this.sourceDestinationName;
    }

    /**
     * Replication Pair Name
     * @return String
     */
    public String getSourceDestinationName() {
        // Stores "" for an unset replication pair name.
        if (this.sourceDestinationName == null) {
            this.sourceDestinationName = "";
        }
        return this.sourceDestinationName;
    }

    /**
     * setter for sourceDestinationName
     * @return GenericEntity
     */
    public GenericEntity setSourceDestinationName(String sourceDestinationName) {
        this.sourceDestinationName = sourceDestinationName;
        return this;
    }

    /**
     * @return SubtaskEntity
     */
    public SubtaskEntity getSubtask(boolean init) {
        // init false returns null when no subtask exists, without creating one.
        if (init) {
            return getSubtask();
        }
        return this.subtask;
    }

    /**
     * @return SubtaskEntity
     */
    public SubtaskEntity getSubtask() {
        // Creates and keeps an empty SubtaskEntity on first read.
        if (this.subtask == null) {
            this.subtask = new SubtaskEntity();
        }
        return this.subtask;
    }

    /**
     * setter for subtask
     * @return GenericEntity
     */
    public GenericEntity setSubtask(SubtaskEntity subtask) {
        // Keeps the caller's SubtaskEntity by reference.
        this.subtask = subtask;
        return this;
    }

    /**
     * @return String
     */
    public String getContentIndexingClusterName(boolean init) {
        if (init) {
            return getContentIndexingClusterName();
        }
        return this.contentIndexingClusterName;
    }

    /**
     * @return String
     */
    public String getContentIndexingClusterName() {
        // Returns "" for a missing cluster name.
        if (this.contentIndexingClusterName == null) {
            this.contentIndexingClusterName = "";
        }
        return this.contentIndexingClusterName;
    }

    /**
     * setter for contentIndexingClusterName
     * @return GenericEntity
     */
    public GenericEntity setContentIndexingClusterName(String contentIndexingClusterName) {
        this.contentIndexingClusterName = contentIndexingClusterName;
        return this;
    }

    /**
     * @return String
     */
    public String getDataSourceName(boolean init) {
        if (init) {
            return getDataSourceName();
        }
        return this.dataSourceName;
    }

    /**
     * @return String
     */
    public String getDataSourceName() {
        // Stores "" for an unset data source name.
        if (this.dataSourceName == null) {
            this.dataSourceName = "";
        }
        return this.dataSourceName;
    }

    /**
     * setter for dataSourceName
     * @return GenericEntity
     */
    public GenericEntity setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
        return this;
    }

    /**
     * @return String
     */
    public String getReleaseString(boolean init) {
        if (init) {
            return getReleaseString();
        }
        return this.ReleaseString;
    }

    /**
     * @return String
     */
    public String getReleaseString() {
        // Writes "" into ReleaseString on first read when unset.
        if (this.ReleaseString == null) {
            this.ReleaseString = "";
        }
        return this.ReleaseString;
    }

    /**
     * setter for ReleaseString
     * @return GenericEntity
     */
    public GenericEntity setReleaseString(String ReleaseString) {
        this.ReleaseString = ReleaseString;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCalendarId(boolean init) {
        if (init) {
            return getCalendarId();
        }
        return this.calendarId;
    }

    /**
     * @return Integer
     */
    public Integer getCalendarId() {
        // Default 0 for an unset calendar id.
        if (this.calendarId == null) {
            this.calendarId = 0;
        }
        return this.calendarId;
    }

    /**
     * setter for calendarId
     * @return GenericEntity
     */
    public GenericEntity setCalendarId(Integer calendarId) {
        this.calendarId = calendarId;
        return this;
    }

    /**
     * @return Long
     */
    public Long getPolicyId(boolean init) {
        if (init) {
            return getPolicyId();
        }
        return this.policyId;
    }

    /**
     * @return Long
     */
    public Long getPolicyId() {
        // Stores new Long(0L) for a missing policyId.
        if (this.policyId == null) {
            this.policyId = new Long(0L);
        }
        return this.policyId;
    }

    /**
     * setter for policyId
     * @return GenericEntity
     */
    public GenericEntity setPolicyId(Long policyId) {
        this.policyId = policyId;
        return this;
    }

    /**
     * @return String
     */
    public String getDataSourceGuid(boolean init) {
        if (init) {
            return getDataSourceGuid();
        }
        return this.dataSourceGuid;
    }

    /**
     * @return String
     */
    public String getDataSourceGuid() {
        // Returns "" for an unset data source GUID.
        if (this.dataSourceGuid == null) {
            this.dataSourceGuid = "";
        }
        return this.dataSourceGuid;
    }

    /**
     * setter for dataSourceGuid
     * @return GenericEntity
     */
    public GenericEntity setDataSourceGuid(String dataSourceGuid) {
        this.dataSourceGuid = dataSourceGuid;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getBackupDestinationId(boolean init) {
        if (init) {
            return getBackupDestinationId();
        }
        return this.backupDestinationId;
    }

    /**
     * @return Integer
     */
    public Integer getBackupDestinationId() {
        // Stores 0 for a missing destination id.
        if (this.backupDestinationId == null) {
            this.backupDestinationId = 0;
        }
        return this.backupDestinationId;
    }

    /**
     * setter for backupDestinationId
     * @return GenericEntity
     */
    public GenericEntity setBackupDestinationId(Integer backupDestinationId) {
        this.backupDestinationId = backupDestinationId;
        return this;
    }

    /**
     * @return String
     */
    public String getClientGUID(boolean init) {
        if (init) {
            return getClientGUID();
        }
        return this.clientGUID;
    }

    /**
     * @return String
     */
    public String getClientGUID() {
        // An unset client GUID becomes "".
        if (this.clientGUID == null) {
            this.clientGUID = "";
        }
        return this.clientGUID;
    }

    /**
     * setter for clientGUID
     * @return GenericEntity
     */
    public GenericEntity setClientGUID(String clientGUID) {
        this.clientGUID = clientGUID;
        return this;
    }

    /**
     * SEA Search View Id
     * @return Integer
     */
    public Integer getSeaSearchViewId(boolean init) {
        if (init) {
            return getSeaSearchViewId();
        }
        return this.seaSearchViewId;
    }

    /**
     * SEA Search View Id
     * @return Integer
     */
    public Integer getSeaSearchViewId() {
        // Default 0 for an unset search view id.
        if (this.seaSearchViewId == null) {
            this.seaSearchViewId = 0;
        }
        return this.seaSearchViewId;
    }

    /**
     * setter for seaSearchViewId
     * @return GenericEntity
     */
    public GenericEntity setSeaSearchViewId(Integer seaSearchViewId) {
        this.seaSearchViewId = seaSearchViewId;
        return this;
    }

    /**
     * @return String
     */
    public String getSubclientName(boolean init) {
        if (init) {
            return getSubclientName();
        }
        return this.subclientName;
    }

    /**
     * @return String
     */
    public String getSubclientName() {
        // Returns "" for a missing subclient name.
        if (this.subclientName == null) {
            this.subclientName = "";
        }
        return this.subclientName;
    }

    /**
     * setter for subclientName
     * @return GenericEntity
     */
    public GenericEntity setSubclientName(String subclientName) {
        this.subclientName = subclientName;
        return this;
    }

    /**
     * @return String
     */
    public String getLicenseName(boolean init) {
        if (init) {
            return getLicenseName();
        }
        return this.LicenseName;
    }

    /**
     * @return String
     */
    public String getLicenseName() {
        // Stores "" in LicenseName on first read when unset.
        if (this.LicenseName == null) {
            this.LicenseName = "";
        }
        return this.LicenseName;
    }

    /**
     * setter for LicenseName
     * @return GenericEntity
     */
    public GenericEntity setLicenseName(String LicenseName) {
        this.LicenseName = LicenseName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getPermissionId(boolean init) {
        if (init) {
            return getPermissionId();
        }
        return this.permissionId;
    }

    /**
     * @return Integer
     */
    public Integer getPermissionId() {
        // Default 0 for an unset permission id.
        if (this.permissionId == null) {
            this.permissionId = 0;
        }
        return this.permissionId;
    }

    /**
     * setter for permissionId
     * @return GenericEntity
     */
    public GenericEntity setPermissionId(Integer permissionId) {
        this.permissionId = permissionId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCriteriaId(boolean init) {
        if (init) {
            return getCriteriaId();
        }
        return this.criteriaId;
    }

    /**
     * @return Integer
     */
    public Integer getCriteriaId() {
        // Stores 0 for a missing criteria id.
        if (this.criteriaId == null) {
            this.criteriaId = 0;
        }
        return this.criteriaId;
    }

    /**
     * setter for criteriaId
     * @return GenericEntity
     */
    public GenericEntity setCriteriaId(Integer criteriaId) {
        this.criteriaId = criteriaId;
        return this;
    }

    /**
     * @return String
     */
    public String getTrackingPolicyName(boolean init) {
        if (init) {
            return getTrackingPolicyName();
        }
        return this.trackingPolicyName;
    }

    /**
     * @return String
     */
    public String getTrackingPolicyName() {
        // Returns "" for an unset tracking policy name.
        if (this.trackingPolicyName == null) {
            this.trackingPolicyName = "";
        }
        return this.trackingPolicyName;
    }

    /**
     * setter for trackingPolicyName
     * @return GenericEntity
     */
    public GenericEntity setTrackingPolicyName(String trackingPolicyName) {
        this.trackingPolicyName = trackingPolicyName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getReleaseID(boolean init) {
        if (init) {
            return getReleaseID();
        }
        return this.ReleaseID;
    }

    /**
     * @return Integer
     */
    public Integer getReleaseID() {
        // Stores 0 in ReleaseID when unset.
        if (this.ReleaseID == null) {
            this.ReleaseID = 0;
        }
        return this.ReleaseID;
    }

    /**
     * setter for ReleaseID
     * @return GenericEntity
     */
    public GenericEntity setReleaseID(Integer ReleaseID) {
        this.ReleaseID = ReleaseID;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getAgentlessPolicyId(boolean init) {
        if (init) {
            return getAgentlessPolicyId();
        }
        return this.agentlessPolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getAgentlessPolicyId() {
        // Default 0 for an unset agentless policy id.
        if (this.agentlessPolicyId == null) {
            this.agentlessPolicyId = 0;
        }
        return this.agentlessPolicyId;
    }

    /**
     * setter for agentlessPolicyId
     * @return GenericEntity
     */
    public GenericEntity setAgentlessPolicyId(Integer agentlessPolicyId) {
        this.agentlessPolicyId = agentlessPolicyId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getSyslogId(boolean init) {
        if (init) {
            return getSyslogId();
        }
        return this.syslogId;
    }

    /**
     * @return Integer
     */
    public Integer getSyslogId() {
        // Stores 0 for a missing syslog id.
        if (this.syslogId == null) {
            this.syslogId = 0;
        }
        return this.syslogId;
    }

    /**
     * setter for syslogId
     * @return GenericEntity
     */
    public GenericEntity setSyslogId(Integer syslogId) {
        this.syslogId = syslogId;
        return this;
    }

    /**
     * MediaAgent Id
     * @return Integer
     */
    public Integer getMediaAgentId(boolean init) {
        if (init) {
            return getMediaAgentId();
        }
        return this.mediaAgentId;
    }

    /**
     * MediaAgent Id
     * @return Integer
     */
    public Integer getMediaAgentId() {
        // Default 0 for an unset media agent id.
        if (this.mediaAgentId == null) {
            this.mediaAgentId = 0;
        }
        return this.mediaAgentId;
    }

    /**
     * setter for mediaAgentId
     * @return GenericEntity
     */
    public GenericEntity setMediaAgentId(Integer mediaAgentId) {
        this.mediaAgentId = mediaAgentId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getInstalledState(boolean init) {
        if (init) {
            return getInstalledState();
        }
        return this.installedState;
    }

    /**
     * @return Integer
     */
    public Integer getInstalledState() {
        // Stores 0 for an unset installed state.
        if (this.installedState == null) {
            this.installedState = 0;
        }
        return this.installedState;
    }

    /**
     * setter for installedState
     * @return GenericEntity
     */
    public GenericEntity setInstalledState(Integer installedState) {
        this.installedState = installedState;
        return this;
    }

    /**
     * @return String
     */
    public String getContainerName(boolean init) {
        if (init) {
            return getContainerName();
        }
        return this.containerName;
    }

    /**
     * @return String
     */
    public String getContainerName() {
        // Returns "" for a missing container name.
        if (this.containerName == null) {
            this.containerName = "";
        }
        return this.containerName;
    }

    /**
     * setter for containerName
     * @return GenericEntity
     */
    public GenericEntity setContainerName(String containerName) {
        this.containerName = containerName;
        return this;
    }

    /**
     * @return String
     */
    public String getWebhookName(boolean init) {
        if (init) {
            return getWebhookName();
        }
        return this.webhookName;
    }

    /**
     * @return String
     */
    public String getWebhookName() {
        // Stores "" for an unset webhook name.
        if (this.webhookName == null) {
            this.webhookName = "";
        }
        return this.webhookName;
    }

    /**
     * setter for webhookName
     * @return GenericEntity
     */
    public GenericEntity setWebhookName(String webhookName) {
        this.webhookName = webhookName;
        return this;
    }

    /**
     * CommServe GUID
     * @return String
     */
    public String getCsGUID(boolean init) {
        // init false returns the raw value, so callers can tell whether it was set.
        if (init) {
            return getCsGUID();
        }
        return this.csGUID;
    }

    /**
     * CommServe GUID
     * @return String
     */
    public String getCsGUID() {
        // Stores "" for a missing csGUID; the sensitive marker does not change this behavior.
        if (this.csGUID == null) {
            this.csGUID = "";
        }
        return this.csGUID;
    }

    /**
     * setter for csGUID
     * @return GenericEntity
     */
    public GenericEntity setCsGUID(String csGUID) {
        this.csGUID = csGUID;
        return this;
    }

    /**
     * MediaAgent Name
     * @return String
     */
    public String getMediaAgentName(boolean init) {
        if (init) {
            return getMediaAgentName();
        }
        return this.mediaAgentName;
    }

    /**
     * MediaAgent Name
     * @return String
     */
    public String getMediaAgentName() {
        // Returns "" for an unset media agent name.
        if (this.mediaAgentName == null) {
            this.mediaAgentName = "";
        }
        return this.mediaAgentName;
    }

    /**
     * setter for mediaAgentName
     * @return GenericEntity
     */
    public GenericEntity setMediaAgentName(String mediaAgentName) {
        this.mediaAgentName = mediaAgentName;
        return this;
    }

    /**
     * @return String
     */
    public String getSyslogHostname(boolean init) {
        if (init) {
            return getSyslogHostname();
        }
        return this.syslogHostname;
    }

    /**
     * @return String
     */
    public String getSyslogHostname() {
        // Stores "" for a missing syslog host name.
        if (this.syslogHostname == null) {
            this.syslogHostname = "";
        }
        return this.syslogHostname;
    }

    /**
     * setter for syslogHostname
     * @return GenericEntity
     */
    public GenericEntity setSyslogHostname(String syslogHostname) {
        this.syslogHostname = syslogHostname;
        return this;
    }

    /**
     * @return String
     */
    public String getEntityTypeName(boolean init) {
        if (init) {
            return getEntityTypeName();
        }
        return this.entityTypeName;
    }

    /**
     * @return String
     */
    public String getEntityTypeName() {
        // An unset type name becomes ""; entityType is separate.
        if (this.entityTypeName == null) {
            this.entityTypeName = "";
        }
        return this.entityTypeName;
    }

    /**
     * setter for entityTypeName
     * @return GenericEntity
     */
    public GenericEntity setEntityTypeName(String entityTypeName) {
        this.entityTypeName = entityTypeName;
        return this;
    }

    /**
     * @return Long
     */
    public Long getPlanSubtype(boolean init) {
        if (init) {
            return getPlanSubtype();
        }
        return this.planSubtype;
    }

    /**
     * @return Long
     */
    public Long getPlanSubtype() {
        // Fills with new Long(0L) when unset.
        if (this.planSubtype == null) {
            this.planSubtype = new Long(0L);
        }
        return this.planSubtype;
    }

    /**
     * setter for planSubtype
     * @return GenericEntity
     */
    public GenericEntity setPlanSubtype(Long planSubtype) {
        this.planSubtype = planSubtype;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCompanyId(boolean init) {
        if (init) {
            return getCompanyId();
        }
        return this.companyId;
    }

    /**
     * @return Integer
     */
    public Integer getCompanyId() {
        // Default 0 for an unset company id.
        if (this.companyId == null) {
            this.companyId = 0;
        }
        return this.companyId;
    }

    /**
     * setter for companyId
     * @return GenericEntity
     */
    public GenericEntity setCompanyId(Integer companyId) {
        this.companyId = companyId;
        return this;
    }

    /**
     * @return String
     */
    public String getNewName(boolean init) {
        if (init) {
            return getNewName();
        }
        return this.newName;
    }

    /**
     * @return String
     */
    public String getNewName() {
        // Returns "" for a missing new name; name is unaffected.
        if (this.newName == null) {
            this.newName = "";
        }
        return this.newName;
    }

    /**
     * setter for newName
     * @return GenericEntity
     */
    public GenericEntity setNewName(String newName) {
        this.newName = newName;
        return this;
    }

    /**
     * @return String
     */
    public String getOpName(boolean init) {
        if (init) {
            return getOpName();
        }
        return this.opName;
    }

    /**
     * @return String
     */
    public String getOpName() {
        // Stores "" for an unset operation name.
        if (this.opName == null) {
            this.opName = "";
        }
        return this.opName;
    }

    /**
     * setter for opName
     * @return GenericEntity
     */
    public GenericEntity setOpName(String opName) {
        this.opName = opName;
        return this;
    }

    /**
     * @return String
     */
    public String getBackupsetName(boolean init) {
        if (init) {
            return getBackupsetName();
        }
        return this.backupsetName;
    }

    /**
     * @return String
     */
    public String getBackupsetName() {
        // Returns "" for a missing backupset name.
        if (this.backupsetName == null) {
            this.backupsetName = "";
        }
        return this.backupsetName;
    }

    /**
     * setter for backupsetName
     * @return GenericEntity
     */
    public GenericEntity setBackupsetName(String backupsetName) {
        this.backupsetName = backupsetName;
        return this;
    }

    /**
     * @return String
     */
    public String getConnectorName(boolean init) {
        if (init) {
            return getConnectorName();
        }
        return this.connectorName;
    }

    /**
     * @return String
     */
    public String getConnectorName() {
        // Stores "" for an unset connector name.
        if (this.connectorName == null) {
            this.connectorName = "";
        }
        return this.connectorName;
    }

    /**
     * setter for connectorName
     * @return GenericEntity
     */
    public GenericEntity setConnectorName(String connectorName) {
        this.connectorName = connectorName;
        return this;
    }

    /**
     * @return String
     */
    public String getActiveDirectoryName(boolean init) {
        if (init) {
            return getActiveDirectoryName();
        }
        return this.activeDirectoryName;
    }

    /**
     * @return String
     */
    public String getActiveDirectoryName() {
        // Returns "" for a missing directory name.
        if (this.activeDirectoryName == null) {
            this.activeDirectoryName = "";
        }
        return this.activeDirectoryName;
    }

    /**
     * setter for activeDirectoryName
     * @return GenericEntity
     */
    public GenericEntity setActiveDirectoryName(String activeDirectoryName) {
        this.activeDirectoryName = activeDirectoryName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getWorkflowId(boolean init) {
        if (init) {
            return getWorkflowId();
        }
        return this.workflowId;
    }

    /**
     * @return Integer
     */
    public Integer getWorkflowId() {
        // Default 0 for an unset workflow id.
        if (this.workflowId == null) {
            this.workflowId = 0;
        }
        return this.workflowId;
    }

    /**
     * setter for workflowId
     * @return GenericEntity
     */
    public GenericEntity setWorkflowId(Integer workflowId) {
        this.workflowId = workflowId;
        return this;
    }

    /**
     * @return String
     */
    public String getDownloadSetName(boolean init) {
        if (init) {
            return getDownloadSetName();
        }
        return this.downloadSetName;
    }

    /**
     * @return String
     */
    public String getDownloadSetName() {
        // Stores "" for a missing download set name.
        if (this.downloadSetName == null) {
            this.downloadSetName = "";
        }
        return this.downloadSetName;
    }

    /**
     * setter for downloadSetName
     * @return GenericEntity
     */
    public GenericEntity setDownloadSetName(String downloadSetName) {
        this.downloadSetName = downloadSetName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCompliancePolicyId(boolean init) {
        if (init) {
            return getCompliancePolicyId();
        }
        return this.compliancePolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getCompliancePolicyId() {
        // Default 0 for an unset compliance policy id.
        if (this.compliancePolicyId == null) {
            this.compliancePolicyId = 0;
        }
        return this.compliancePolicyId;
    }

    /**
     * setter for compliancePolicyId
     * @return GenericEntity
     */
    public GenericEntity setCompliancePolicyId(Integer compliancePolicyId) {
        this.compliancePolicyId = compliancePolicyId;
        return this;
    }

    /**
     * @return String
     */
    public String getCategoryName(boolean init) {
        if (init) {
            return getCategoryName();
        }
        return this.categoryName;
    }

    /**
     * @return String
     */
    public String getCategoryName() {
        // Stores "" for a missing category name.
        if (this.categoryName == null) {
            this.categoryName = "";
        }
        return this.categoryName;
    }

    /**
     * setter for categoryName
     * @return GenericEntity
     */
    public GenericEntity setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    /**
     * @return EntityType
     */
    public EntityType get_type_(boolean init) {
        // init true goes through get_type_(), which may store ROOT_ENTITY; init false may return
        // null.
        if (init) {
            return get_type_();
        }
        return this._type_;
    }

    /**
     * @return EntityType
     */
    public EntityType get_type_() {
        // Defaults to EntityType.ROOT_ENTITY and stores it; getFolderType, which also returns an
        // EntityType, has no such default.
        if (this._type_ == null) {
            this._type_ = EntityType.ROOT_ENTITY;
        }
        return this._type_;
    }

    /**
     * setter for _type_
     * @return GenericEntity
     */
    public GenericEntity set_type_(EntityType _type_) {
        // Null is accepted; the next plain read then restores ROOT_ENTITY.
        this._type_ = _type_;
        return this;
    }

    /**
     * SEA Search View Name
     * @return String
     */
    public String getSeaSearchViewName(boolean init) {
        if (init) {
            return getSeaSearchViewName();
        }
        return this.seaSearchViewName;
    }

    /**
     * SEA Search View Name
     * @return String
     */
    public String getSeaSearchViewName() {
        // Returns "" for an unset search view name.
        if (this.seaSearchViewName == null) {
            this.seaSearchViewName = "";
        }
        return this.seaSearchViewName;
    }

    /**
     * setter for seaSearchViewName
     * @return GenericEntity
     */
    public GenericEntity setSeaSearchViewName(String seaSearchViewName) {
        this.seaSearchViewName = seaSearchViewName;
        return this;
    }

    /**
     * @return String
     */
    public String getProviderDomainName(boolean init) {
        if (init) {
            return getProviderDomainName();
        }
        return this.providerDomainName;
    }

    /**
     * @return String
     */
    public String getProviderDomainName() {
        // Stores "" for a missing provider domain name.
        if (this.providerDomainName == null) {
            this.providerDomainName = "";
        }
        return this.providerDomainName;
    }

    /**
     * setter for providerDomainName
     * @return GenericEntity
     */
    public GenericEntity setProviderDomainName(String providerDomainName) {
        this.providerDomainName = providerDomainName;
        return this;
    }

    /**
     * @return String
     */
    public String getMountPathName(boolean init) {
        if (init) {
            return getMountPathName();
        }
        return this.mountPathName;
    }

    /**
     * @return String
     */
    public String getMountPathName() {
        // Returns "" for an unset mount path name.
        if (this.mountPathName == null) {
            this.mountPathName = "";
        }
        return this.mountPathName;
    }

    /**
     * setter for mountPathName
     * @return GenericEntity
     */
    public GenericEntity setMountPathName(String mountPathName) {
        this.mountPathName = mountPathName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getTrackingPolicyId(boolean init) {
        if (init) {
            return getTrackingPolicyId();
        }
        return this.trackingPolicyId;
    }

    /**
     * @return Integer
     */
    public Integer getTrackingPolicyId() {
        // Default 0 for an unset tracking policy id.
        if (this.trackingPolicyId == null) {
            this.trackingPolicyId = 0;
        }
        return this.trackingPolicyId;
    }

    /**
     * setter for trackingPolicyId
     * @return GenericEntity
     */
    public GenericEntity setTrackingPolicyId(Integer trackingPolicyId) {
        this.trackingPolicyId = trackingPolicyId;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getReportId(boolean init) {
        if (init) {
            return getReportId();
        }
        return this.reportId;
    }

    /**
     * @return Integer
     */
    public Integer getReportId() {
        // Stores 0 for a missing report id.
        if (this.reportId == null) {
            this.reportId = 0;
        }
        return this.reportId;
    }

    /**
     * setter for reportId
     * @return GenericEntity
     */
    public GenericEntity setReportId(Integer reportId) {
        this.reportId = reportId;
        return this;
    }

    /**
     * @return String
     */
    public String getSubclientPolicyName(boolean init) {
        if (init) {
            return getSubclientPolicyName();
        }
        return this.subclientPolicyName;
    }

    /**
     * @return String
     */
    public String getSubclientPolicyName() {
        // Returns "" for an unset subclient policy name.
        if (this.subclientPolicyName == null) {
            this.subclientPolicyName = "";
        }
        return this.subclientPolicyName;
    }

    /**
     * setter for subclientPolicyName
     * @return GenericEntity
     */
    public GenericEntity setSubclientPolicyName(String subclientPolicyName) {
        this.subclientPolicyName = subclientPolicyName;
        return this;
    }

    /**
     * @return String
     */
    public String getErmConnectorName(boolean init) {
        if (init) {
            return getErmConnectorName();
        }
        return this.ermConnectorName;
    }

    /**
     * @return String
     */
    public String getErmConnectorName() {
        // Stores "" for a missing connector name.
        if (this.ermConnectorName == null) {
            this.ermConnectorName = "";
        }
        return this.ermConnectorName;
    }

    /**
     * setter for ermConnectorName
     * @return GenericEntity
     */
    public GenericEntity setErmConnectorName(String ermConnectorName) {
        this.ermConnectorName = ermConnectorName;
        return this;
    }

    /**
     * @return String
     */
    public String getWorkflowName(boolean init) {
        if (init) {
            return getWorkflowName();
        }
        return this.workflowName;
    }

    /**
     * @return String
     */
    public String getWorkflowName() {
        // Returns "" for an unset workflow name.
        if (this.workflowName == null) {
            this.workflowName = "";
        }
        return this.workflowName;
    }

    /**
     * setter for workflowName
     * @return GenericEntity
     */
    public GenericEntity setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
        return this;
    }

    /**
     * @return String
     */
    public String getKeyProviderName(boolean init) {
        if (init) {
            return getKeyProviderName();
        }
        return this.keyProviderName;
    }

    /**
     * @return String
     */
    public String getKeyProviderName() {
        // Stores "" for a missing key provider name.
        if (this.keyProviderName == null) {
            this.keyProviderName = "";
        }
        return this.keyProviderName;
    }

    /**
     * setter for keyProviderName
     * @return GenericEntity
     */
    public GenericEntity setKeyProviderName(String keyProviderName) {
        this.keyProviderName = keyProviderName;
        return this;
    }

    /**
     * ResourcePool Name
     * @return String
     */
    public String getResourcePoolName(boolean init) {
        if (init) {
            return getResourcePoolName();
        }
        return this.resourcePoolName;
    }

    /**
     * ResourcePool Name
     * @return String
     */
    public String getResourcePoolName() {
        // Returns "" for an unset resource pool name.
        if (this.resourcePoolName == null) {
            this.resourcePoolName = "";
        }
        return this.resourcePoolName;
    }

    /**
     * setter for resourcePoolName
     * @return GenericEntity
     */
    public GenericEntity setResourcePoolName(String resourcePoolName) {
        this.resourcePoolName = resourcePoolName;
        return this;
    }

    /**
     * @return String
     */
    public String getLegalHoldName(boolean init) {
        if (init) {
            return getLegalHoldName();
        }
        return this.legalHoldName;
    }

    /**
     * @return String
     */
    public String getLegalHoldName() {
        // Stores "" for a missing legal hold name.
        if (this.legalHoldName == null) {
            this.legalHoldName = "";
        }
        return this.legalHoldName;
    }

    /**
     * setter for legalHoldName
     * @return GenericEntity
     */
    public GenericEntity setLegalHoldName(String legalHoldName) {
        this.legalHoldName = legalHoldName;
        return this;
    }

    /**
     * SEA Data Source Name
     * @return String
     */
    public String getSeaDataSourceName(boolean init) {
        if (init) {
            return getSeaDataSourceName();
        }
        return this.seaDataSourceName;
    }

    /**
     * SEA Data Source Name
     * @return String
     */
    public String getSeaDataSourceName() {
        // Returns "" for an unset data source name.
        if (this.seaDataSourceName == null) {
            this.seaDataSourceName = "";
        }
        return this.seaDataSourceName;
    }

    /**
     * setter for seaDataSourceName
     * @return GenericEntity
     */
    public GenericEntity setSeaDataSourceName(String seaDataSourceName) {
        this.seaDataSourceName = seaDataSourceName;
        return this;
    }

    /**
     * @return Integer
     */
    public Integer getCategoryId(boolean init) {
        if (init) {
            return getCategoryId();
        }
        return this.categoryId;
    }

    /**
     * @return Integer
     */
    public Integer getCategoryId() {
        // The last defaulted field: stores 0 for an unset category id.
        if (this.categoryId == null) {
            this.categoryId = 0;
        }
        return this.categoryId;
    }

    /**
     * setter for categoryId
     * @return GenericEntity
     */
    public GenericEntity setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * @return list<NameValue>
     */
    public List<NameValue> getMetaInfo() {
        // Creates and stores an empty ArrayList on first call, so addMetaInfo can always append;
        // the list returned is the live one.
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * @return list<NameValue>
     */
    public List<NameValue> getMetaInfo(boolean init) {
        // The order of this pair is reversed from the others, but the behavior matches: init true
        // goes through getMetaInfo(), init false returns the raw list, which may be null.
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * setter for metaInfo
     * @return GenericEntity
     */
    public GenericEntity setMetaInfo(List<NameValue> metaInfo) {
        // Keeps the caller's list by reference; null clears it, and the next getMetaInfo() or
        // addMetaInfo call creates a fresh empty list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends an entry to metaInfo
     * @return GenericEntity
     */
    public GenericEntity addMetaInfo(NameValue nv) {
        // Appends through getMetaInfo(), so a missing list is created first. Nothing checks for an
        // existing entry of the same name, so repeated calls keep duplicates in call order.
        // Example: addMetaInfo(nv) twice on a new entity leaves a two-element list.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Appends a name/value entry to metaInfo
     * @return GenericEntity
     */
    public GenericEntity addMetaInfo(String name, String val) {
        // Wraps name and val in a new NameValue through its chained setters and passes it to the
        // single-argument form, which appends it and returns this.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new ArrayList on every call, so callers may change the result without affecting
     * anyone else. It lists the fields in declaration order, matching the Fields constants, and
     * leaves out metaInfo. Adding a field means updating this list, Fields, the copy constructor
     * and a set of accessors, or they fall out of step.
     */
    public static List<String> getAllFields() {
        // Entries are the exact Java field names, including capitalised ones such as LicenseId,
        // ComponentName, GUID and ReleaseID, and the underscore name _type_.
        ArrayList<String> list = new ArrayList<String>();
            list.add("removePackage");
            list.add("legalholdId");
            list.add("planSummary");
            list.add("subclientPolicyId");
            list.add("planName");
            list.add("srmReportSet");
            list.add("deviceId");
            list.add("calendarName");
            list.add("workloadRegionId");
            list.add("workloadId");
            list.add("smartFolderName");
            list.add("srmTemplateId");
            list.add("subclientId");
            list.add("policyName");
            list.add("backupDestinationName");
            list.add("entityType");
            list.add("timeZone");
            list.add("storagePolicyId");
            list.add("smartFolderId");
            list.add("tags");
            list.add("copyId");
            list.add("nextScheduleTime");
            list.add("clientGroupIdForGUI");
            list.add("resourcePoolId");
            list.add("roleName");
            list.add("mountPathId");
            list.add("libraryName");
            list.add("hostName");
            list.add("companyAlias");
            list.add("shelfId");
            list.add("downloadSetId");
            list.add("displayName");
            list.add("distributedStorageName");
            list.add("srmReportSetName");
            list.add("LicenseId");
            list.add("replicationPairId");
            list.add("commCellName");
            list.add("srmReportType");
            list.add("reviewSetGUID");
            list.add("keyProviderId");
            list.add("locationId");
            list.add("deviceControllerName");
            list.add("backupsetGUID");
            list.add("userEmail");
            list.add("ComponentName");
            list.add("scratchPoolId");
            list.add("multiCommCellId");
            list.add("releaseIdForPackage");
            list.add("clientId");
            list.add("webhookId");
            list.add("appGroupId");
            list.add("workloadRegionDisplayName");
            list.add("sidbStoreName");
            list.add("userId");
            list.add("folderType");
            list.add("agentlessPolicyName");
            list.add("pairType");
            list.add("relativeTime");
            list.add("complianceReportId");
            list.add("querySetName");
            list.add("copyName");
            list.add("NoApplicationRequired");
            list.add("applicationGUID");
            list.add("ComponentId");
            list.add("querySetId");
            list.add("storagePoolName");
            list.add("serviceType");
            list.add("connectorId");
            list.add("groupId");
            list.add("srmTemplateName");
            list.add("deviceName");
            list.add("entityName");
            list.add("instanceGUID");
            list.add("activeDirectoryId");
            list.add("entityInfo");
            list.add("GUID");
            list.add("externalGroupName");
            list.add("userGroupName");
            list.add("name");
            list.add("shareName");
            list.add("permissionName");
            list.add("reviewSetName");
            list.add("userGUID");
            list.add("reportName");
            list.add("instanceName");
            list.add("tagId");
            list.add("complianceReportName");
            list.add("clientGroupName");
            list.add("storagePolicyName");
            list.add("cdPolicyName");
            list.add("shelfName");
            list.add("userGroupId");
            list.add("drivePoolName");
            list.add("alertName");
            list.add("providerId");
            list.add("osType");
            list.add("client");
            list.add("alertId");
            list.add("storagePoolId");
            list.add("owner");
            list.add("appName");
            list.add("roleId");
            list.add("opId");
            list.add("entityId");
            list.add("userName");
            list.add("tagName");
            list.add("reviewSetId");
            list.add("cdPolicyId");
            list.add("seaDataSourceId");
            list.add("consumeLicense");
            list.add("appGroupName");
            list.add("companyName");
            list.add("type");
            list.add("drivePoolId");
            list.add("queryId");
            list.add("mediaTypeId");
            list.add("planId");
            list.add("containerId");
            list.add("schedulePolicyId");
            list.add("mediaTypeName");
            list.add("compliancePolicyName");
            list.add("contentIndexingClusterId");
            list.add("clientGroupId");
            list.add("srmReportName");
            list.add("shareId");
            list.add("criteriaName");
            list.add("queryName");
            list.add("applicationId");
            list.add("deviceControllerId");
            list.add("netHostName");
            list.add("clientName");
            list.add("libraryId");
            list.add("flags");
            list.add("backupsetId");
            list.add("distributedStorageId");
            list.add("dataSourceId");
            list.add("instanceId");
            list.add("commCellId");
            list.add("sidbStoreId");
            list.add("vAppName");
            list.add("subclientGUID");
            list.add("schedulePolicyName");
            list.add("clientSidePackage");
            list.add("ermId");
            list.add("vAppId");
            list.add("locationName");
            list.add("planType");
            list.add("scratchPoolName");
            list.add("allCopies");
            list.add("sourceDestinationName");
            list.add("subtask");
            list.add("contentIndexingClusterName");
            list.add("dataSourceName");
            list.add("ReleaseString");
            list.add("calendarId");
            list.add("policyId");
            list.add("dataSourceGuid");
            list.add("backupDestinationId");
            list.add("clientGUID");
            list.add("seaSearchViewId");
            list.add("subclientName");
            list.add("LicenseName");
            list.add("permissionId");
            list.add("criteriaId");
            list.add("trackingPolicyName");
            list.add("ReleaseID");
            list.add("agentlessPolicyId");
            list.add("syslogId");
            list.add("mediaAgentId");
            list.add("installedState");
            list.add("containerName");
            list.add("webhookName");
            list.add("csGUID");
            list.add("mediaAgentName");
            list.add("syslogHostname");
            list.add("entityTypeName");
            list.add("planSubtype");
            list.add("companyId");
            list.add("newName");
            list.add("opName");
            list.add("backupsetName");
            list.add("connectorName");
            list.add("activeDirectoryName");
            list.add("workflowId");
            list.add("downloadSetName");
            list.add("compliancePolicyId");
            list.add("categoryName");
            list.add("_type_");
            list.add("seaSearchViewName");
            list.add("providerDomainName");
            list.add("mountPathName");
            list.add("trackingPolicyId");
            list.add("reportId");
            list.add("subclientPolicyName");
            list.add("ermConnectorName");
            list.add("workflowName");
            list.add("keyProviderName");
            list.add("resourcePoolName");
            list.add("legalHoldName");
            list.add("seaDataSourceName");
            list.add("categoryId");
        // Holds one entry per field except metaInfo, with no name repeated, so the list can become
        // a set without loss.
        return list;
    }

    /**
     * Members of this interface are implicitly public static final compile-time constants, so they
     * can serve as switch labels and annotation values. Each constant is the field name in upper
     * snake case; a field whose name begins with a capital gets a leading underscore instead, as
     * in _LICENSE_ID for "LicenseId".
     */
    public interface Fields {
        String REMOVE_PACKAGE = "removePackage";
        String LEGALHOLD_ID = "legalholdId";
        String PLAN_SUMMARY = "planSummary";
        String SUBCLIENT_POLICY_ID = "subclientPolicyId";
        String PLAN_NAME = "planName";
        String SRM_REPORT_SET = "srmReportSet";
        String DEVICE_ID = "deviceId";
        String CALENDAR_NAME = "calendarName";
        String WORKLOAD_REGION_ID = "workloadRegionId";
        String WORKLOAD_ID = "workloadId";
        /**
         * Smart Folder Name
         */
        String SMART_FOLDER_NAME = "smartFolderName";
        String SRM_TEMPLATE_ID = "srmTemplateId";
        String SUBCLIENT_ID = "subclientId";
        String POLICY_NAME = "policyName";
        /**
         * Backup Destination Name
         */
        String BACKUP_DESTINATION_NAME = "backupDestinationName";
        String ENTITY_TYPE = "entityType";
        String TIME_ZONE = "timeZone";
        String STORAGE_POLICY_ID = "storagePolicyId";
        String SMART_FOLDER_ID = "smartFolderId";
        String TAGS = "tags";
        String COPY_ID = "copyId";
        String NEXT_SCHEDULE_TIME = "nextScheduleTime";
        String CLIENT_GROUP_ID_FOR_GUI = "clientGroupIdForGUI";
        /**
         * ResourcePool Id
         */
        String RESOURCE_POOL_ID = "resourcePoolId";
        String ROLE_NAME = "roleName";
        String MOUNT_PATH_ID = "mountPathId";
        String LIBRARY_NAME = "libraryName";
        /**
         * Hostname (Optional)
         */
        String HOST_NAME = "hostName";
        String COMPANY_ALIAS = "companyAlias";
        String SHELF_ID = "shelfId";
        String DOWNLOAD_SET_ID = "downloadSetId";
        /**
         * Display Name
         */
        String DISPLAY_NAME = "displayName";
        String DISTRIBUTED_STORAGE_NAME = "distributedStorageName";
        /**
         * Report Set Name
         */
        String SRM_REPORT_SET_NAME = "srmReportSetName";
        /**
         * The leading underscore marks a capitalised field name, LicenseId; the value keeps the
         * original capital.
         */
        String _LICENSE_ID = "LicenseId";
        String REPLICATION_PAIR_ID = "replicationPairId";
        /**
         * CommServe HostName
         */
        String COMM_CELL_NAME = "commCellName";
        String SRM_REPORT_TYPE = "srmReportType";
        String REVIEW_SET_GUID = "reviewSetGUID";
        String KEY_PROVIDER_ID = "keyProviderId";
        String LOCATION_ID = "locationId";
        /**
         * Device Controller Name
         */
        String DEVICE_CONTROLLER_NAME = "deviceControllerName";
        String BACKUPSET_GUID = "backupsetGUID";
        String USER_EMAIL = "userEmail";
        /**
         * Component Name
         */
        String _COMPONENT_NAME = "ComponentName";
        String SCRATCH_POOL_ID = "scratchPoolId";
        /**
         * MultiCommCell Id
         */
        String MULTI_COMM_CELL_ID = "multiCommCellId";
        String RELEASE_ID_FOR_PACKAGE = "releaseIdForPackage";
        /**
         * Client Id
         */
        String CLIENT_ID = "clientId";
        String WEBHOOK_ID = "webhookId";
        String APP_GROUP_ID = "appGroupId";
        /**
         * WorkloadRegion Display Name
         */
        String WORKLOAD_REGION_DISPLAY_NAME = "workloadRegionDisplayName";
        /**
         * SIDB Store Name
         */
        String SIDB_STORE_NAME = "sidbStoreName";
        String USER_ID = "userId";
        String FOLDER_TYPE = "folderType";
        /**
         * Agentless Policy Name
         */
        String AGENTLESS_POLICY_NAME = "agentlessPolicyName";
        /**
         * Pair Type
         */
        String PAIR_TYPE = "pairType";
        String RELATIVE_TIME = "relativeTime";
        /**
         * ComplianceReport Id
         */
        String COMPLIANCE_REPORT_ID = "complianceReportId";
        String QUERY_SET_NAME = "querySetName";
        String COPY_NAME = "copyName";
        String _NO_APPLICATION_REQUIRED = "NoApplicationRequired";
        String APPLICATION_GUID = "applicationGUID";
        String _COMPONENT_ID = "ComponentId";
        String QUERY_SET_ID = "querySetId";
        String STORAGE_POOL_NAME = "storagePoolName";
        String SERVICE_TYPE = "serviceType";
        String CONNECTOR_ID = "connectorId";
        String GROUP_ID = "groupId";
        /**
         * SRM TEMPLATE Name
         */
        String SRM_TEMPLATE_NAME = "srmTemplateName";
        String DEVICE_NAME = "deviceName";
        String ENTITY_NAME = "entityName";
        String INSTANCE_GUID = "instanceGUID";
        String ACTIVE_DIRECTORY_ID = "activeDirectoryId";
        String ENTITY_INFO = "entityInfo";
        /**
         * GUID is written all in capitals, so its constant becomes _GUID instead of GUID.
         */
        String _GUID = "GUID";
        String EXTERNAL_GROUP_NAME = "externalGroupName";
        String USER_GROUP_NAME = "userGroupName";
        String NAME = "name";
        String SHARE_NAME = "shareName";
        String PERMISSION_NAME = "permissionName";
        /**
         * Review Set Name
         */
        String REVIEW_SET_NAME = "reviewSetName";
        String USER_GUID = "userGUID";
        String REPORT_NAME = "reportName";
        String INSTANCE_NAME = "instanceName";
        String TAG_ID = "tagId";
        String COMPLIANCE_REPORT_NAME = "complianceReportName";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String CD_POLICY_NAME = "cdPolicyName";
        String SHELF_NAME = "shelfName";
        String USER_GROUP_ID = "userGroupId";
        String DRIVE_POOL_NAME = "drivePoolName";
        /**
         * Alert Name
         */
        String ALERT_NAME = "alertName";
        String PROVIDER_ID = "providerId";
        /**
         * OS Type
         */
        String OS_TYPE = "osType";
        String CLIENT = "client";
        /**
         * Alert Id
         */
        String ALERT_ID = "alertId";
        String STORAGE_POOL_ID = "storagePoolId";
        String OWNER = "owner";
        String APP_NAME = "appName";
        String ROLE_ID = "roleId";
        String OP_ID = "opId";
        String ENTITY_ID = "entityId";
        /**
         * User Name
         */
        String USER_NAME = "userName";
        String TAG_NAME = "tagName";
        String REVIEW_SET_ID = "reviewSetId";
        String CD_POLICY_ID = "cdPolicyId";
        String SEA_DATA_SOURCE_ID = "seaDataSourceId";
        String CONSUME_LICENSE = "consumeLicense";
        String APP_GROUP_NAME = "appGroupName";
        String COMPANY_NAME = "companyName";
        String TYPE = "type";
        String DRIVE_POOL_ID = "drivePoolId";
        String QUERY_ID = "queryId";
        String MEDIA_TYPE_ID = "mediaTypeId";
        String PLAN_ID = "planId";
        String CONTAINER_ID = "containerId";
        String SCHEDULE_POLICY_ID = "schedulePolicyId";
        String MEDIA_TYPE_NAME = "mediaTypeName";
        String COMPLIANCE_POLICY_NAME = "compliancePolicyName";
        String CONTENT_INDEXING_CLUSTER_ID = "contentIndexingClusterId";
        String CLIENT_GROUP_ID = "clientGroupId";
        String SRM_REPORT_NAME = "srmReportName";
        String SHARE_ID = "shareId";
        String CRITERIA_NAME = "criteriaName";
        String QUERY_NAME = "queryName";
        String APPLICATION_ID = "applicationId";
        String DEVICE_CONTROLLER_ID = "deviceControllerId";
        String NET_HOST_NAME = "netHostName";
        /**
         * Client Name
         */
        String CLIENT_NAME = "clientName";
        String LIBRARY_ID = "libraryId";
        String FLAGS = "flags";
        String BACKUPSET_ID = "backupsetId";
        String DISTRIBUTED_STORAGE_ID = "distributedStorageId";
        String DATA_SOURCE_ID = "dataSourceId";
        String INSTANCE_ID = "instanceId";
        /**
         * CommCell Id
         */
        String COMM_CELL_ID = "commCellId";
        /**
         * SIDB Store Id
         */
        String SIDB_STORE_ID = "sidbStoreId";
        String V_APP_NAME = "vAppName";
        String SUBCLIENT_GUID = "subclientGUID";
        String SCHEDULE_POLICY_NAME = "schedulePolicyName";
        String CLIENT_SIDE_PACKAGE = "clientSidePackage";
        /**
         * ERM Id
         */
        String ERM_ID = "ermId";
        String V_APP_ID = "vAppId";
        String LOCATION_NAME = "locationName";
        /**
         * Plan Type
         */
        String PLAN_TYPE = "planType";
        String SCRATCH_POOL_NAME = "scratchPoolName";
        /**
         * Copies
         */
        String ALL_COPIES = "allCopies";
        /**
         * Replication Pair Name
         */
        String SOURCE_DESTINATION_NAME = "sourceDestinationName";
        String SUBTASK = "subtask";
        String CONTENT_INDEXING_CLUSTER_NAME = "contentIndexingClusterName";
        String DATA_SOURCE_NAME = "dataSourceName";
        String _RELEASE_STRING = "ReleaseString";
        String CALENDAR_ID = "calendarId";
        String POLICY_ID = "policyId";
        String DATA_SOURCE_GUID = "dataSourceGuid";
        String BACKUP_DESTINATION_ID = "backupDestinationId";
        String CLIENT_GUID = "clientGUID";
        /**
         * SEA Search View Id
         */
        String SEA_SEARCH_VIEW_ID = "seaSearchViewId";
        String SUBCLIENT_NAME = "subclientName";
        String _LICENSE_NAME = "LicenseName";
        String PERMISSION_ID = "permissionId";
        String CRITERIA_ID = "criteriaId";
        String TRACKING_POLICY_NAME = "trackingPolicyName";
        /**
         * ReleaseID keeps its trailing capital ID in the value string, unlike releaseIdForPackage.
         */
        String _RELEASE_ID = "ReleaseID";
        String AGENTLESS_POLICY_ID = "agentlessPolicyId";
        String SYSLOG_ID = "syslogId";
        /**
         * MediaAgent Id
         */
        String MEDIA_AGENT_ID = "mediaAgentId";
        String INSTALLED_STATE = "installedState";
        String CONTAINER_NAME = "containerName";
        String WEBHOOK_NAME = "webhookName";
        /**
         * CommServe GUID
         */
        String CS_GUID = "csGUID";
        /**
         * MediaAgent Name
         */
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String SYSLOG_HOSTNAME = "syslogHostname";
        String ENTITY_TYPE_NAME = "entityTypeName";
        String PLAN_SUBTYPE = "planSubtype";
        String COMPANY_ID = "companyId";
        String NEW_NAME = "newName";
        String OP_NAME = "opName";
        String BACKUPSET_NAME = "backupsetName";
        String CONNECTOR_NAME = "connectorName";
        String ACTIVE_DIRECTORY_NAME = "activeDirectoryName";
        String WORKFLOW_ID = "workflowId";
        String DOWNLOAD_SET_NAME = "downloadSetName";
        String COMPLIANCE_POLICY_ID = "compliancePolicyId";
        String CATEGORY_NAME = "categoryName";
        /**
         * The field _type_ already has underscores, and its constant _TYPE_ keeps them around the
         * upper-case name.
         */
        String _TYPE_ = "_type_";
        /**
         * SEA Search View Name
         */
        String SEA_SEARCH_VIEW_NAME = "seaSearchViewName";
        String PROVIDER_DOMAIN_NAME = "providerDomainName";
        String MOUNT_PATH_NAME = "mountPathName";
        String TRACKING_POLICY_ID = "trackingPolicyId";
        String REPORT_ID = "reportId";
        String SUBCLIENT_POLICY_NAME = "subclientPolicyName";
        String ERM_CONNECTOR_NAME = "ermConnectorName";
        String WORKFLOW_NAME = "workflowName";
        String KEY_PROVIDER_NAME = "keyProviderName";
        /**
         * ResourcePool Name
         */
        String RESOURCE_POOL_NAME = "resourcePoolName";
        String LEGAL_HOLD_NAME = "legalHoldName";
        /**
         * SEA Data Source Name
         */
        String SEA_DATA_SOURCE_NAME = "seaDataSourceName";
        /**
         * Last constant; no constant exists for metaInfo, in line with getAllFields.
         */
        String CATEGORY_ID = "categoryId";
    }

}
