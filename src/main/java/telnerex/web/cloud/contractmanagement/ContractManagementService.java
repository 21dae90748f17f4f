/*
 * Provides the contract-management data layer, turning each call into one stored-procedure
 * request. Reads go to CM_RptContractManagement with a leading numeric selector and return the
 * resulting table. Writes go to CM_ManageContract, CM_ManageBillingGroup or
 * CM_AssociateClientGroupToContract and return either a GenericResp or the executor's boolean.
 * Every method builds a fresh MetricsSPOpReq and appends its parameters in a fixed order, then
 * runs it on the one shared executor. Listing methods first narrow the caller's scope to a
 * comma-free string of client group ids derived from the caller's billing capability.
 */
package telnerex.web.cloud.contractmanagement;

import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.App.GenericResp;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.DLOException;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.reports.model.DataTableModel;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

public class ContractManagementService {
	/**
	 * Shared by every method; each call runs its request and then reads the outcome back from this
	 * same object, so executing and reading must happen back to back with no other request on this
	 * executor in between.
	 */
	private QueryExecutor executor = null;

	/**
	 * Looked up once per service instance through CVCoreUtil, so all calls on one instance reuse
	 * the same executor and its last result.
	 */
	public ContractManagementService() {
		executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
	}

	/**
	 * Sends selector 19, then a fixed 0, then the currency code as given, so the report procedure
	 * receives (19, 0, currencyCode); the code string is not trimmed or checked here.
	 */
	public DataTableModel getCurrencySymbol(String currencyCode) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(19));
		req.addParam(Integer.valueOf(0));
		req.addParam(currencyCode);
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * The caller's option is sent unchanged as the first parameter ahead of the contract payload,
	 * so the same method covers whatever modes CM_ManageContract supports; the result is reduced
	 * to a GenericResp from the first returned row.
	 */
	public GenericResp saveContract(String contract, int option) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_ManageContract);
		req.addParam(Integer.valueOf(option));
		req.addParam(contract);
		this.executor.executeOperation(req);
		return getGenericResponse(this.executor);
	}

	/**
	 * Same shape as saveContract but aimed at CM_ManageBillingGroup: (option, billingGroup), with
	 * the outcome read through getGenericResponse.
	 */
	public GenericResp saveBillingGroup(String billingGroup, int option) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_ManageBillingGroup);
		req.addParam(Integer.valueOf(option));
		req.addParam(billingGroup);
		this.executor.executeOperation(req);
		return getGenericResponse(this.executor);
	}

	/**
	 * The caller's option is the only parameter, so this method, getContracts and getBillingGroups
	 * send identical requests and differ only by the selector each caller passes.
	 */
	public DataTableModel getCurrencies(int option) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(option));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Identical request to getCurrencies; which rows come back depends entirely on the option
	 * supplied.
	 */
	public DataTableModel getContracts(int option) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(option));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Identical request to getCurrencies and getContracts; the option decides the report.
	 */
	public DataTableModel getBillingGroups(int option) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(option));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Fixed selector 26 followed by the commcell group id, giving (26, ccGrpId).
	 */
	public DataTableModel getTenants(int ccGrpId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(26));
		req.addParam(Integer.valueOf(ccGrpId));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Fixed selector 27 with the group id, the same two-parameter form as getTenants.
	 */
	public DataTableModel getPlans(int ccGrpId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(27));
		req.addParam(Integer.valueOf(ccGrpId));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Fixed selector 28 with the group id, matching getTenants and getPlans.
	 */
	public DataTableModel getBasePlans(int ccGrpId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(28));
		req.addParam(Integer.valueOf(ccGrpId));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Sends (9, groupId) with no permission filtering; the group id is trusted as passed.
	 */
	public DataTableModel getBillingGroupDetail(int groupId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(9));
		req.addParam(Integer.valueOf(groupId));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

    /**
     * Chooses the selector from iAggregator: exactly 1 sends 18, any other value (0, 2, negative)
     * sends 25, followed by the group id; for example iAggregator 2 and groupId 40 gives (25, 40).
     */
    public DataTableModel getAggregatorDetail(int groupId, int iAggregator) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        if (iAggregator == 1)
            req.addParam(Integer.valueOf(18));
        else
            req.addParam(Integer.valueOf(25));

        req.addParam(Integer.valueOf(groupId));
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

	/**
	 * Scopes the listing to the client groups the caller may see, then asks the report procedure
	 * for aggregator rows; iAggregator is unboxed in the comparison below, so passing null throws
	 * NullPointerException.
	 */
	public DataTableModel getAggregators(Integer iAggregator) throws SQLException, DLOException, MetricsException {
        String clientGroupIds = "";
        Integer permissionId = 0;
        // Checks run strongest first and the first match wins, so a user holding both
        // Billing.Admin and Billing.View gets 172; with none of the three, permissionId stays 0
        // and is still passed on.
        List<Components> components = ContractSecurity.getBillingCapabilities();
        if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
            permissionId = 172;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
            permissionId = 173;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
            permissionId = 182;
        }

        clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
        // A blank or whitespace-only id list is replaced by "-99" so the procedure always gets a
        // non-empty filter; a null list would throw NullPointerException at trim.
        if (clientGroupIds.trim().equalsIgnoreCase("")) {
            clientGroupIds = "-99";
        }

		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        // Exactly 1 selects 16, anything else selects 23; the request is then (selector, 0,
        // trimmed ids), e.g. iAggregator 1 with ids "5,7" sends (16, 0, "5,7").
        if (iAggregator == 1)
            req.addParam(Integer.valueOf(16));
        else
            req.addParam(Integer.valueOf(23));

		req.addParam(Integer.valueOf(0));
        req.addParam(clientGroupIds.trim());
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Sends (10, contractId) with no permission scoping.
	 */
	public DataTableModel getContract(int contractId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(10));
		req.addParam(Integer.valueOf(contractId));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Same capability-to-permission mapping as getAggregators: Billing.Admin gives 172,
	 * Billing.Manage 173, Billing.View 182, otherwise 0.
	 */
	public DataTableModel getContractAssociations() throws SQLException, DLOException, MetricsException {
		String clientGroupIds = "";
		Integer permissionId = 0;
		List<Components> components = ContractSecurity.getBillingCapabilities();
		if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
			permissionId = 172;
		} else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
			permissionId = 173;
		} else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
			permissionId = 182;
		}
		
		clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
		// An empty id list becomes "-99" so the third parameter is never blank.
		if (clientGroupIds.trim().equalsIgnoreCase(""))
			clientGroupIds = "-99";
		
		// Final request is (2, 0, trimmed ids).
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(2));
		req.addParam(Integer.valueOf(0));
		req.addParam(clientGroupIds.trim());
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

    /**
     * Repeats the permission scoping of getContractAssociations and sends (12, 0, trimmed ids);
     * any change to the capability order should be made in all these copies alike.
     */
    public DataTableModel getAggregatorAssociations() throws SQLException, DLOException, MetricsException {
        String clientGroupIds = "";
        Integer permissionId = 0;
        List<Components> components = ContractSecurity.getBillingCapabilities();
        if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
            permissionId = 172;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
            permissionId = 173;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
            permissionId = 182;
        }
		
        clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
        if (clientGroupIds.trim().equalsIgnoreCase("")) {
            clientGroupIds = "-99";
        }

        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(12));
        req.addParam(Integer.valueOf(0));
        req.addParam(clientGroupIds.trim());
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

    /**
     * Same scoping steps, ending in (20, 0, trimmed ids).
     */
    public DataTableModel getPartnerAssociations() throws SQLException, DLOException, MetricsException {
        String clientGroupIds = "";
        Integer permissionId = 0;
        List<Components> components = ContractSecurity.getBillingCapabilities();
        if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
            permissionId = 172;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
            permissionId = 173;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
            permissionId = 182;
        }
		
        clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
        if (clientGroupIds.trim().equalsIgnoreCase("")) {
            clientGroupIds = "-99";
        }

        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(20));
        req.addParam(Integer.valueOf(0));
        req.addParam(clientGroupIds.trim());
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

	/**
	 * Same scoping steps, ending in (3, 0, trimmed ids).
	 */
	public DataTableModel getNotAssociatedCustomers() throws SQLException, DLOException, MetricsException {
		String clientGroupIds = "";
		Integer permissionId = 0;
		List<Components> components = ContractSecurity.getBillingCapabilities();
		if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
			permissionId = 172;
		} else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
			permissionId = 173;
		} else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
			permissionId = 182;
		}
		
		clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
		if (clientGroupIds.trim().equalsIgnoreCase(""))
			clientGroupIds = "-99";
		
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(3));
		req.addParam(Integer.valueOf(0));
		req.addParam(clientGroupIds.trim());
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

    /**
     * Same scoping steps, ending in (13, 0, trimmed ids).
     */
    public DataTableModel getNotAssociatedAggregators() throws SQLException, DLOException, MetricsException {
        String clientGroupIds = "";
        Integer permissionId = 0;
        List<Components> components = ContractSecurity.getBillingCapabilities();
        if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
            permissionId = 172;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
            permissionId = 173;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
            permissionId = 182;
        }
		
        clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
        if (clientGroupIds.trim().equalsIgnoreCase("")) {
            clientGroupIds = "-99";
        }

        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(13));
        req.addParam(Integer.valueOf(0));
        req.addParam(clientGroupIds.trim());
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

    /**
     * Same scoping steps, ending in (21, 0, trimmed ids).
     */
    public DataTableModel getNotAssociatedPartners() throws SQLException, DLOException, MetricsException {
        String clientGroupIds = "";
        Integer permissionId = 0;
        List<Components> components = ContractSecurity.getBillingCapabilities();
        if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
            permissionId = 172;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
            permissionId = 173;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
            permissionId = 182;
        }
		
        clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
        if (clientGroupIds.trim().equalsIgnoreCase("")) {
            clientGroupIds = "-99";
        }

        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(21));
        req.addParam(Integer.valueOf(0));
        req.addParam(clientGroupIds.trim());
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

	/**
	 * Fixed mode 4 on CM_ManageContract with the XML payload; the boolean from executeUpdate is
	 * returned as is, and no GenericResp is built, so procedure error rows are not inspected.
	 */
	public boolean setApproveStatus(String xmlString) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_ManageContract);
		req.addParam(Integer.valueOf(4));
		req.addParam(xmlString);
		boolean res = this.executor.executeUpdate(req);
		return res;
	}

	/**
	 * Mode 3 on CM_ManageContract with the XML payload; returns executeUpdate's boolean directly.
	 */
	public boolean deleteContract(String xmlString) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_ManageContract);
		req.addParam(Integer.valueOf(3));
		req.addParam(xmlString);
		boolean res = this.executor.executeUpdate(req);
		return res;
	}

	/**
	 * Mode 3 on CM_ManageBillingGroup; the same number selects a different action here than in
	 * deleteContract because the procedure differs.
	 */
	public boolean deleteBillingGroupEntity(String xmlString) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_ManageBillingGroup);
		req.addParam(Integer.valueOf(3));
		req.addParam(xmlString);
		boolean res = this.executor.executeUpdate(req);
		return res;
	}

    /**
     * Exactly 1 sends mode 6, any other value mode 9, then the XML; iAggregator is unboxed, so
     * null throws NullPointerException.
     */
    public boolean deleteAggregator(String xmlString, Integer iAggregator) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_ManageBillingGroup);
        if (iAggregator == 1)
            req.addParam(Integer.valueOf(6));
        else
            req.addParam(Integer.valueOf(9));

        req.addParam(xmlString);
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

	/**
	 * Mode 1; note the procedure receives the customer id before the contract id, the reverse of
	 * the signature, then fee as Double, billing type and the useAsPO flag: (1, customerId,
	 * contractId, minimumFee, billingType, useAsPO).
	 */
	public boolean addAssociation(int contractId, int customerId, double minimumFee, int billingType, int useAsPO) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
		req.addParam(Integer.valueOf(1));
		req.addParam(Integer.valueOf(customerId));
		req.addParam(Integer.valueOf(contractId));
		req.addParam(Double.valueOf(minimumFee));
		req.addParam(Integer.valueOf(billingType));
		req.addParam(Integer.valueOf(useAsPO));
		boolean res = this.executor.executeUpdate(req);
		return res;
	}

	/**
	 * Mode 2 takes the same five values as addAssociation in the same order, plus the discount
	 * string appended last.
	 */
	public boolean modifyAssociation(int contractId, int customerId, double minimumFee, int billingType, int useAsPO, String discount) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
		req.addParam(Integer.valueOf(2));
		req.addParam(Integer.valueOf(customerId));
		req.addParam(Integer.valueOf(contractId));
		req.addParam(Double.valueOf(minimumFee));
		req.addParam(Integer.valueOf(billingType));
		req.addParam(Integer.valueOf(useAsPO));
		req.addParam(discount);
		boolean res = this.executor.executeUpdate(req);
		return res;
	}

	/**
	 * Mode 3 with the group id and a fixed 0 in the contract slot, so only the group identifies
	 * what is removed.
	 */
	public boolean deleteAssociation(int commcellGroupId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
		req.addParam(Integer.valueOf(3));
		req.addParam(Integer.valueOf(commcellGroupId));
		req.addParam(Integer.valueOf(0));
		boolean res = this.executor.executeUpdate(req);
		return res;
	}

    /**
     * Mode 4 mirrors addAssociation with the aggregator id in the entity slot: (4, aggregatorId,
     * contractId, fee, billingType, useAsPO).
     */
    public boolean addAggregatorAssociation(int contractId, int aggregatorId, double minimumFee, int billingType, int useAsPO) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
        req.addParam(Integer.valueOf(4));
        req.addParam(Integer.valueOf(aggregatorId));
        req.addParam(Integer.valueOf(contractId));
        req.addParam(Double.valueOf(minimumFee));
        req.addParam(Integer.valueOf(billingType));
        req.addParam(Integer.valueOf(useAsPO));
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

    /**
     * Mode 5 mirrors modifyAssociation for aggregators, discount last.
     */
    public boolean modifyAggregatorAssociation(int contractId, int aggregatorId, double minimumFee, int billingType, int useAsPO, String discount) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
        req.addParam(Integer.valueOf(5));
        req.addParam(Integer.valueOf(aggregatorId));
        req.addParam(Integer.valueOf(contractId));
        req.addParam(Double.valueOf(minimumFee));
        req.addParam(Integer.valueOf(billingType));
        req.addParam(Integer.valueOf(useAsPO));
        req.addParam(discount);
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

    /**
     * Mode 6 with the aggregator id and 0 for the contract slot, matching deleteAssociation's
     * layout.
     */
    public boolean deleteAggregatorAssociation(int aggregatorId) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
        req.addParam(Integer.valueOf(6));
        req.addParam(Integer.valueOf(aggregatorId));
        req.addParam(Integer.valueOf(0));
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

    /**
     * Mode 7 mirrors the add form for partners: (7, partnerId, contractId, fee, billingType,
     * useAsPO).
     */
    public boolean addPartnerAssociation(int contractId, int partnerId, double minimumFee, int billingType, int useAsPO) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
        req.addParam(Integer.valueOf(7));
        req.addParam(Integer.valueOf(partnerId));
        req.addParam(Integer.valueOf(contractId));
        req.addParam(Double.valueOf(minimumFee));
        req.addParam(Integer.valueOf(billingType));
        req.addParam(Integer.valueOf(useAsPO));
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

    /**
     * Mode 8 mirrors the modify form for partners with the discount string last.
     */
    public boolean modifyPartnerAssociation(int contractId, int partnerId, double minimumFee, int billingType, int useAsPO, String discount) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
        req.addParam(Integer.valueOf(8));
        req.addParam(Integer.valueOf(partnerId));
        req.addParam(Integer.valueOf(contractId));
        req.addParam(Double.valueOf(minimumFee));
        req.addParam(Integer.valueOf(billingType));
        req.addParam(Integer.valueOf(useAsPO));
        req.addParam(discount);
        this.executor.executeOperation(req);
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

    /**
     * Mode 9 with the partner id and 0 in the contract slot.
     */
    public boolean deletePartnerAssociation(int partnerId) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_AssociateClientGroupToContract);
        req.addParam(Integer.valueOf(9));
        req.addParam(Integer.valueOf(partnerId));
        req.addParam(Integer.valueOf(0));
        boolean res = this.executor.executeUpdate(req);
        return res;
    }

	/**
	 * Scopes by the same capability mapping as the association lists, then builds the request from
	 * iAggregator; null throws NullPointerException when unboxed.
	 */
	public DataTableModel getCommCellGroupList(Integer iAggregator) throws SQLException, DLOException, MetricsException {
        String clientGroupIds = "";
        Integer permissionId = 0;
		List<Components> components = ContractSecurity.getBillingCapabilities();
        if (ContractSecurity.userHasBillingFeatureAccess("Billing.Admin", components)) {
            permissionId = 172;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.Manage", components)) {
            permissionId = 173;
        } else if (ContractSecurity.userHasBillingFeatureAccess("Billing.View", components)) {
            permissionId = 182;
        }

        clientGroupIds = ContractSecurity.getClientGroupsWithPermission(permissionId);
        if (clientGroupIds.trim().equalsIgnoreCase(""))
            clientGroupIds = "-99";

		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		// Values 1 and 3 share selector 17; everything else uses 24.
		if (iAggregator == 1 || iAggregator == 3) {
			req.addParam(Integer.valueOf(17));
		} else {
			req.addParam(Integer.valueOf(24));
		}
        
        // Only 3 sets the second parameter to 1, so 3 sends (17, 1, ids), 1 sends (17, 0, ids) and
        // 2 sends (24, 0, ids).
        if (iAggregator == 3)
            req.addParam(Integer.valueOf(1));
        else
            req.addParam(Integer.valueOf(0));

        req.addParam(clientGroupIds.trim());

		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Reuses selector 17 with flag 0 like getCommCellGroupList, but passes the caller's id string
	 * instead of a permission-derived list; a null id throws NullPointerException at trim.
	 */
	public DataTableModel getCommCellGroupDetails(String clientGroupId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(17));
		req.addParam(Integer.valueOf(0));
		req.addParam(clientGroupId.trim());
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Selector 5 alone, no further parameters.
	 */
	public DataTableModel getLicenseTypes() throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(5));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Selector 6 alone, no further parameters.
	 */
	public DataTableModel getAgentTypes() throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(6));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

    /**
     * Sends (14, aggregatorId).
     */
    public DataTableModel getAggregatorDetails(int aggregatorId) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(14));
        req.addParam(Integer.valueOf(aggregatorId));
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

    /**
     * Sends (29, reportId, reportType), the only read here with two caller values after the
     * selector.
     */
    public DataTableModel getVolumeDiscount(int reportId, int reportType) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(29));
        req.addParam(Integer.valueOf(reportId));
        req.addParam(Integer.valueOf(reportType));
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

    /**
     * Sends (22, partnerId).
     */
    public DataTableModel getPartnerDetails(int partnerId) throws SQLException, DLOException, MetricsException {
        OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
        req.addParam(Integer.valueOf(22));
        req.addParam(Integer.valueOf(partnerId));
        this.executor.executeOperation(req);
        return this.executor.getDataTable();
    }

	/**
	 * Sends (15, commcellGroupId).
	 */
	public DataTableModel getContractDetails(int commcellGroupId) throws SQLException, DLOException, MetricsException {
		OpReq req = new MetricsSPOpReq(StoredProcedure.CM_RptContractManagement);
		req.addParam(Integer.valueOf(15));
		req.addParam(Integer.valueOf(commcellGroupId));
		this.executor.executeOperation(req);
		return this.executor.getDataTable();
	}

	/**
	 * Turns the executor's last result into a GenericResp: only the first row is read, taking its
	 * errorCode and errorMessage columns.
	 */
	private GenericResp getGenericResponse(QueryExecutor executor) {
		GenericResp retval = new GenericResp();
		boolean recFound = false;

		// hasRecords is checked before the list is fetched, so an empty result skips straight to
		// the default below.
		if (executor.hasRecords()) {
			RowMap row;
			Iterator<RowMap> it = executor.getRowMapList().iterator();
			while (it.hasNext()) {
					row = it.next();
					retval.setErrorCode(row.getInt("errorCode"));
					retval.setErrorMessage(row.getString("errorMessage"));
					recFound = true;
					// The break stops after the first row; later rows, if any, never reach the
					// response.
					break;
			}
		}

		// With no rows, errorCode becomes 1 and errorMessage is left unset, so callers always get
		// a non-null response with some code.
		if (recFound == false) {
				retval.setErrorCode(1);
		}

		return retval;
	}
}
