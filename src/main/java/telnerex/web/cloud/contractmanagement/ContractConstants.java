/*
 * Holds the fixed values the contract management pages use for billing access: capability ids, the
 * feature names checked to rank a user's billing access, the permission levels given to the pages,
 * API request paths, and the name of the workflow to start.
 */
package telnerex.web.cloud.contractmanagement;

/**
 * This class has all the constants required for contract management module.
 * 
 */
public class ContractConstants {

    /* These values refer to capability ids for the billing role permissions */
    public static final int BILLING_ADMIN_CAPABILITY_ID = 172;
    public static final int BILLING_MANAGE_CAPABILITY_ID = 173;
    public static final int BILLING_VIEW_CAPABILITY_ID = 182;

    /**
     * Features related to Billing.
     */
    public static final String FEATURE_ADMIN_BILLING = "Billing.Admin";
    /**
     * The filter checks these features from Billing.Admin down to Billing.View, and the first one
     * the user has sets the permission level.
     */
    public static final String FEATURE_MANAGE_BILLING = "Billing.Manage";
    public static final String FEATURE_VIEW_BILLING = "Billing.View";
    
    /**
     * Permission levels passed on to the billing pages.
     */
    public static final String ADMIN_PERMISSION = "admin";
    /**
     * The filter stores one of these in the "securityPermission" request attribute and compares
     * them ignoring case.
     */
    public static final String MANAGE_PERMISSION = "manage";
    public static final String VIEW_PERMISSION = "view";
    
    /* APIs to fetch user permission/capability */
    public static final String GET_USER_BILLING_CAPABILITY = "User/Components?components=";
    /**
     * These paths end in "=" or "?" so that the caller can add the query parameters.
     */
    public static final String CHECK_USER_PERMISSION = "CheckPermissionAssocToEntity/?";
    public static final String GET_ENTITIES_WITH_PERMISSION = "GetEntitiesWithPermission/?";
    
	/**
	 * Docusign related attributes.
	 */
    public static final String DOCUSIGN_WORKFLOW_NAME = "Docusign For Royalty Reports";
    public static final String START_WORKFLOW_API = "WorkflowRequest";
}
