/*
 * Static helpers for the log-monitoring client: they send policy, template and cloud list requests
 * to the server through XMLServerObject for a given IContext, build the wizard dialogs that
 * create, edit and clone policies and templates, and map column type formats to date patterns and
 * regular expressions. Four static fields hold shared state: the visible-template list, the last
 * policy list response, full policy details looked up by id and the cloud-information policies.
 * Cached readers such as getTemplate and isPolicyOfTypeFound fill their cache on first use by
 * calling the matching fetch method. Wizard finish handlers route through
 * sendMonitoringPolicyOperationReq or sendTemplateOperationReq, which rewrite alert associations
 * and report server errors.
 */
package telnerex.features.logMonitoring;

import telnerex.components.BrowserControl;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CVGui.CommCellTreeNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.ConditionsList;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.GetLMSubClientListForCloudReq;
import telnerex.msgs.LogMonitoring.GetLMSubClientListForCloudResp;
import telnerex.msgs.LogMonitoring.GetListOfTemplatesReq;
import telnerex.msgs.LogMonitoring.GetListOfTemplatesResp;
import telnerex.msgs.LogMonitoring.GetMonitoringPoliciesBasicPropertyListReq;
import telnerex.msgs.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.LogMonitoring.GetMonitoringPolicyReq;
import telnerex.msgs.LogMonitoring.GetMonitoringPolicyResp;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringPolicyAlertDetails;
import telnerex.msgs.LogMonitoring.MonitoringPolicyOperationReq;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.LogMonitoring.TypeFormat;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.msgs.TMMsg.MonitoringApplicationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LMUtils {

	/**
	 * Holds the non-hidden templates from the last successful getTemplates call and is null until
	 * then; getTemplate, getSystemAndUserDefinedTemplateEntitys, getTemplatesForColumnDialog and
	 * getTemplatesForValidation trigger that call when it is null.
	 */
	private static List<LMTemplate> templatesCache;
	/**
	 * Last policy list response, overwritten by every getMonitoringPolicies(IContext) call; the
	 * two-argument overload only fetches while this is null, and isPolicyOfTypeFound reads it.
	 */
	private static GetMonitoringPoliciesListResp monitoringPoliciesListCache;
	/**
	 * Full policy objects fetched one at a time by getMonitoringPolicy and searched by id before
	 * any request is made; entries leave only through removePolicyFromCache.
	 */
	private static List<MonitoringPolicy> monitoringPoliciesCompleteDetail = new ArrayList<MonitoringPolicy>();
	/**
	 * Cloud-information policies kept by getCloudTemplatePolicies; an empty list counts as not
	 * loaded, so the next call fetches again.
	 */
	private static List<MonitoringPolicy> monitoringPolicyCloudColumns = new ArrayList<MonitoringPolicy>();

	/**
	 * Compared against TemplateEntity.getTemplateId; SIMPANA_LOGS_TEMPLATE_ID is the single
	 * template chosen by getTemplateEntitiesListForOnDemand.
	 */
	public static final int SIMPANA_LOGS_TEMPLATE_ID = 1;
	public static final int WINDOWS_EVENT_TEMPLATE_ID = 2;
	public static final int SIMPLE_TEXT_TEMPLATE_ID = 3;
	public static final int SIMPANA_EVENT_TEMPLATE_ID = 4;
	public static final int UNIX_SYS_LOGS_TEMPLATE_ID = 5;

	/**
	 * Private constructor: every member is static, so the class is never instantiated.
	 */
	private LMUtils() {
	}

	/**
	 * Requests the basic property list of all policies and stores the response in
	 * monitoringPoliciesListCache, replacing any earlier value; on a RemoteException the trace is
	 * printed and null is both cached and returned.
	 */
	public static GetMonitoringPoliciesListResp getMonitoringPolicies(
			IContext context) {
		GetMonitoringPoliciesListResp monitoringPolicies = null;
		try {
			monitoringPolicies = (GetMonitoringPoliciesListResp) XMLServerObject
					.getInstance(context).requestServer(
							new GetMonitoringPoliciesBasicPropertyListReq());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Assigned unconditionally, so a failed request leaves the cache null and the two-argument
		// overload will request again on its next call.
		monitoringPoliciesListCache = monitoringPolicies;
		return monitoringPolicies;
	}

	/**
	 * Fetches the full policies for the given ids with a GetMonitoringPoliciesListReq; unlike the
	 * other list readers, the result is not cached anywhere.
	 */
	public static List<MonitoringPolicy> getMonitoringpolicies(
			List<Integer> lstPolicyIds, IContext context) {

		GetMonitoringPoliciesListResp monitoringPolicies = null;
		GetMonitoringPoliciesListReq reqMonitoringPolicies = new GetMonitoringPoliciesListReq();
		reqMonitoringPolicies.setMonitoringPolicyIds(lstPolicyIds);
		try {
			monitoringPolicies = (GetMonitoringPoliciesListResp) XMLServerObject
					.getInstance(context).requestServer(
							reqMonitoringPolicies);
		} catch (RemoteException e) {

			e.printStackTrace();
		}

		return monitoringPolicies.getMonitoringPolicies();
	}

	/**
	 * Returns the list of monitoring policies except database dataset,
	 * uploaded files and system monitoring policies
	 */
	public static List<MonitoringPolicy> getMonitoringPoliciesExcludingDDB(
			IContext context) {
		// Going through getMonitoringPolicies means this call also refreshes
		// monitoringPoliciesListCache as a side effect.
		GetMonitoringPoliciesListResp monitoringPolicies = getMonitoringPolicies(context);

		List<MonitoringPolicy> monitoringPoliciesExcludingDBB = new ArrayList<MonitoringPolicy>(
				monitoringPolicies.getMonitoringPolicies().size());

		// The instanceof test is true only for a non-null response.
		if (monitoringPolicies instanceof GetMonitoringPoliciesListResp) {
			for (MonitoringPolicy policy : monitoringPolicies
					.getMonitoringPolicies()) {
				// Only the first monitoring type of each policy is checked; a policy whose first
				// type is none of the three excluded ones is kept even if a later type is.
				if (policy.getMonitoringTypes().get(0) != MonitoringType.DATABASE_DATASET
						&& policy.getMonitoringTypes().get(0) != MonitoringType.UPLOADED_FILES
						&& policy.getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING) {
					monitoringPoliciesExcludingDBB.add(policy);
				}
			}
		}

		return monitoringPoliciesExcludingDBB;
	}

	/**
	 * Creates the monitoring policy wizard for the given mode (1 new, 2 edit,
	 * 3 clone)
	 */
	public static LMWizardDialog createWizard(final IContext context,
			MonitoringPolicy monitoringPolicy, int mode) {

		// Any mode other than 1 or 2 takes the clone title, so modes 2 and 3 both format their
		// string with the policy name and need a non-null policy.
		String title;
		if (mode == 1) {
			title = LMStringBank.New_Monitoring_Policy.getI18n();
		} else if (mode == 2) {

			title = MessageFormat.format(
					LMStringBank.Edit_Monitoring_Policy.getI18n(),
					monitoringPolicy.getMonitoringPolicyName());
		} else {
			title = MessageFormat.format(
					LMStringBank.Clone_Monitoring_Policy.getI18n(),
					monitoringPolicy.getMonitoringPolicyName());
		}

		// Anonymous subclass overrides the finish and save-as-script actions so the wizard's
		// collected policy is sent to the server before the default finish handling runs.
		LMWizardDialog wizard = new LMWizardDialog(context,
				BaseFrame.instance(), title) {

			@Override
			public void finishButtonActionPerfomed(ActionEvent arg0) {
				// Mode 1 adds a new policy; when the first type is HYPERV_MONITORING or
				// SNMP_MONITORING, a fixed content path under %LOG_DIR% is filled in and indexing
				// of all lines turned on before sending.
				if (getWizardController().getMode() == 1) {

					if (((MonitoringPolicy) getWizardController().getData())
							.getMonitoringTypes().get(0) == MonitoringType.HYPERV_MONITORING) {

						((MonitoringPolicy) getWizardController().getData())
								.setContent("%LOG_DIR%HyperV\\");
						((MonitoringPolicy) getWizardController().getData())
								.setIndexAllLines(true);

					} else if (((MonitoringPolicy) getWizardController()
							.getData()).getMonitoringTypes().get(0) == MonitoringType.SNMP_MONITORING) {
						((MonitoringPolicy) getWizardController().getData())
								.setContent("%LOG_DIR%CVSNMPTrapsListener.log");
						((MonitoringPolicy) getWizardController().getData())
								.setIndexAllLines(true);
					}

					// The 0 or 1 result is not checked here; any server error has already been
					// shown by the dialog that sendMonitoringPolicyOperationReq opens.
					sendMonitoringPolicyOperationReq(this.getContext(),
							Operation.ADD,
							(MonitoringPolicy) getWizardController().getData());
				} else if (getWizardController().getMode() == 2) {
					// In edit mode the info message appears only when contents changed and the
					// first type is not SYSTEM_MONITORING; the size check keeps get(0) from
					// running on an empty type list.
					if (isHasContentsModified()
							&& ((MonitoringPolicy) getWizardController()
									.getData()).getMonitoringTypes().size() > 0
							&& ((MonitoringPolicy) getWizardController()
									.getData()).getMonitoringTypes().get(0) != MonitoringType.SYSTEM_MONITORING) {
						Utilities
								.showInfoMessage(LMStringBank.Changes_effect_execution_policy
										.getI18n());
					}

					sendMonitoringPolicyOperationReq(this.getContext(),
							Operation.MODIFY,
							(MonitoringPolicy) getWizardController().getData());
				} else if (getWizardController().getMode() == 3) {
					((MonitoringPolicy) getWizardController().getData())
							.setMonitoringPolicyid(0L);
					// Clone mode has just reset the copied policy's id to 0, so this ADD request
					// creates a new policy rather than targeting the source one.
					sendMonitoringPolicyOperationReq(this.getContext(),
							Operation.ADD,
							(MonitoringPolicy) getWizardController().getData());
				}
				// Runs after whichever request was sent, whatever its outcome.
				super.finishButtonActionPerfomed(arg0);
			}

			// Instead of sending the operation, this builds a MonitoringPolicyOperationReq for
			// SaveAsScriptPropertiesDialog; the listener fills in the operation and policy only
			// when the dialog invokes the script action.
			@Override
			protected void saveAsScriptActionPerformed(
					final WizardDialog wizardDialog) {
				final MonitoringPolicyOperationReq req = new MonitoringPolicyOperationReq();
				SaveAsScriptPropertiesDialog dialog = new SaveAsScriptPropertiesDialog(
						context, req, StringBank.SAVE_AS_SCRIPT.getI18n(),
						new SaveasScriptListener() {
							@Override
							public boolean validateUserInput() {
								return true;
							}

							@Override
							public void saveAsScriptAction()
									throws RemoteException {
								// Same mode-to-operation mapping as the finish handler: modes 1
								// and 3 become ADD, mode 2 becomes MODIFY.
								if (getWizardController().getMode() == 1) {
									req.setOp(Operation.ADD);
								} else if (getWizardController().getMode() == 2) {
									req.setOp(Operation.MODIFY);
								} else if (getWizardController().getMode() == 3) {
									req.setOp(Operation.ADD);
								}

								// Associations are normalized here too, because this path does not
								// go through sendMonitoringPolicyOperationReq.
								updateAssociationsIds(((MonitoringPolicy) getWizardController()
										.getData()));
								req.setPolicy((MonitoringPolicy) getWizardController()
										.getData());

								sendLMSaveAsScriptRequest(getContext(), req);
							}
						});
				dialog.setVisible(true);
				// OK closes the wizard; any other command shows it again with the action reset to
				// 0 so editing can continue.
				if (dialog.getActionCommand().equalsIgnoreCase(
						StringBank.OK.getI18n())) {
					wizardDialog.close();
				} else {
					wizardDialog.setActionPerformed(0);
					wizardDialog.setVisible(true);
				}
			}
		};
		// The page provider and the controller receive the same policy object, and the type
		// selection page is the only page added here.
		LMPolicyWizardPageProvider wizardPageProvider = new LMPolicyWizardPageProvider(
				wizard, monitoringPolicy);

		LMWizardController wizardController = new LMWizardController(mode,
				monitoringPolicy, wizardPageProvider);
		wizardController
				.addPage(new MonitoringPolicyTypeSelectionPage(wizard,
						monitoringPolicy));
		wizard.setWizardController(wizardController);
		wizard.pack();
		return wizard;
	}

	/**
	 * creates an monitoring policy op request and sends requests to server.
	 */
	public static int sendMonitoringPolicyOperationReq(IContext context, Operation op,
			MonitoringPolicy monitoringPolicy) {
		// Wraps the single policy in a one-element list and returns the list version's result: 0
		// on success, 1 on the first failure.
		return sendMonitoringPolicyOperationReq(context, op,
				Arrays.asList(monitoringPolicy));

	}

	/**
	 * creates an monitoring policy op request and sends requests to server.
	 */
	public static int sendMonitoringPolicyOperationReq(IContext context, Operation op,
			List<MonitoringPolicy> lstMonitoringPolicy) {
		// Sends one request per policy in list order and returns at the first failure, so policies
		// after a failed one are never sent; an empty list returns 0 without any request.
		for (MonitoringPolicy monitoringPolicy : lstMonitoringPolicy) {

			MonitoringPolicyOperationReq request = new MonitoringPolicyOperationReq();
			request.setOp(op);
			// Associations are rewritten on the caller's own policy object before sending, so the
			// change remains visible to the caller afterwards.
			updateAssociationsIds(monitoringPolicy);
			request.setPolicy(monitoringPolicy);
			Object response = null;
			try {
				response = XMLServerObject.getInstance(context)
						.requestServer(request);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
				return 1;
			}

			if ((response instanceof GenericResp)) {

				// A response counts as a failure only when the error code is non-zero and the
				// message is non-empty; a non-zero code with an empty message, or a response of
				// another type, is treated as success.
				if (((int) ((GenericResp) response).getErrorCode()) != 0
						&& ((GenericResp) response).getErrorMessage().length() > 0) {

					Utilities.showErrorMessage(BaseFrame.instance(),
							((GenericResp) response).getErrorMessage());
					return 1;
				}
			}
		}
		return 0;

	}

	/**
	 * Rebuilds the association list of each alert, resetting negative
	 * criteria ids to 0.
	 */
	public static void updateAssociationsIds(MonitoringPolicy policy) {

		// Each alert's XML entity list is decoded to a CommCellTreeNode, its associations are
		// copied to a fresh root node, and that root is serialized back into the alert.
		for (MonitoringPolicyAlertDetails alert : policy.getAlerts()) {
			List<GenericEntity> lstClientGroupEntities = new ArrayList<GenericEntity>();

			// A fresh root is used, so only the associations carry over and any other data on the
			// decoded node is dropped.
			CommCellTreeNode root = new CommCellTreeNode();

			CommCellTreeNode commCellTreeNode = null;
			try {
				String clientEntityXML = alert.getAlertDetail()
						.getXmlEntityList();
				if (clientEntityXML != null) {
					Object obj = XMLDecoder.decode(clientEntityXML);
					if (obj != null && obj instanceof CommCellTreeNode) {
						commCellTreeNode = (CommCellTreeNode) obj;
					}
				}
			} catch (Exception e) {
				// Decode failures are only printed; the alert then receives a root with no
				// associations.
				e.printStackTrace();
			}
			if (commCellTreeNode != null) {
				for (GenericEntity clientEntity : commCellTreeNode
						.getAssociations()) {
					// Example: an entity with criteria id -1 is stored with 0, while ids of 0 or
					// more pass through unchanged.
					if (clientEntity.getCriteriaId() < 0) {
						clientEntity.setCriteriaId(0);
					}
					lstClientGroupEntities.add(clientEntity);
				}
			}
			// When the XML was null, undecodable or not a CommCellTreeNode, this list is empty, so
			// the alert's entity list is overwritten with an empty root.
			root.setAssociations(lstClientGroupEntities);

			alert.getAlertDetail().setXmlEntityList(
					Utilities.serialiseToXML(root));
		}
	}

	/**
	 * Sends the script request and turns a GenericEntityResponse with a non-zero error code into a
	 * CVRemoteExecption carrying that code and error string; other responses return normally, and
	 * RemoteException from the request propagates to the save-as-script listener.
	 */
	public static void sendLMSaveAsScriptRequest(IContext context, MonitoringPolicyOperationReq requestmp)
			throws RemoteException {
		Object response = XMLServerObject.getInstance(context).requestServer(
				requestmp);
		if (response instanceof GenericEntityResponse) {

			if (((GenericEntityResponse) response).getErrorCode() != 0) {

				throw new CVRemoteExecption(
						(int) ((GenericEntityResponse) response)
								.getErrorCode(), ((GenericEntityResponse) response)
								.getErrorString());

			}
		}
	}

	// Templates

	/*
	 * Returns the non-hidden templates from the server and caches them
	 */
	public static List<LMTemplate> getTemplates(IContext context) {
		// A failed request leaves templateview null, so the instanceof test below fails and the
		// previous cache is returned unchanged.
		GetListOfTemplatesResp templateview = null;
		try {

			templateview = (GetListOfTemplatesResp) XMLServerObject
					.getInstance(context).requestServer(
							new GetListOfTemplatesReq());

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (templateview instanceof GetListOfTemplatesResp) {

			List<LMTemplate> lstTemplates = new ArrayList<LMTemplate>();
			for (LMTemplate template : templateview.getLMTemplates()) {

				// HIDDEN templates are skipped, so the cache and every reader built on it never
				// see them.
				if (template.getStatus() == TemplateStatus.HIDDEN) {
					continue;
				}
				lstTemplates.add(template);
			}
			// A new list replaces the cache on each successful call.
			templatesCache = lstTemplates;
			return lstTemplates;
		}
		// in case of exception return cached value
		return templatesCache;
	}

	/*
	 * Returns all templates from the server, including hidden ones
	 */
	public static List<LMTemplate> getAllTemplates(IContext context) {
		// Unlike getTemplates, this keeps HIDDEN templates and does not update templatesCache; on
		// failure it falls back to the cache, which holds no hidden templates.
		GetListOfTemplatesResp templateview = null;
		try {

			templateview = (GetListOfTemplatesResp) XMLServerObject
					.getInstance(context).requestServer(
							new GetListOfTemplatesReq());

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (templateview instanceof GetListOfTemplatesResp) {

			List<LMTemplate> lstTemplates = new ArrayList<LMTemplate>();
			for (LMTemplate template : templateview.getLMTemplates()) {

				lstTemplates.add(template);
			}
			return lstTemplates;
		}
		// in case of exception return cached value
		return templatesCache;
	}

	/**
	 * Returns the template entry for the given Id (cached list) return null if
	 * the template is not found
	 */
	public static LMTemplate getTemplate(IContext context, long templateId) {
		// Fills the cache on first use only; later calls search the existing cache without asking
		// the server.
		if (templatesCache == null) {
			LMUtils.getTemplates(context);
		}

		// Linear search by template id over visible templates only, so the id of a HIDDEN template
		// gives null.
		for (LMTemplate template : templatesCache) {
			if (template.getLMTemplateEntity().getTemplateId() == templateId) {
				return template;
			}
		}
		return null;
	}

	/*
	 * Given a list of LMTemplates, the template entity will be populated and
	 * returned
	 */

	public static List<TemplateEntity> getTemplateEntityFromLMTemplate(
			List<LMTemplate> lstTemplates) {
		// A null input yields an empty list, never null, and the output keeps the input's order.
		List<TemplateEntity> lstTemplateEntity = new ArrayList<TemplateEntity>();
		if (lstTemplates != null) {
			for (LMTemplate template : lstTemplates) {
				lstTemplateEntity.add(template.getLMTemplateEntity());
			}
		}
		return lstTemplateEntity;
	}

	public static List<TemplateEntity> getSystemAndUserDefinedTemplateEntitys(
			IContext context) {

		List<TemplateEntity> lstTemplateEntity = new ArrayList<TemplateEntity>();
		// Keeps SYSTEM_DEFINED and USER_DEFINED templates except those for DATABASE_DATASET or
		// SYSTEM_MONITORING; a cache still null after the fetch yields an empty list.
		if (templatesCache == null) {
			getTemplates(context);
		}
		if (templatesCache != null) {
			for (LMTemplate template : templatesCache) {
				if (((template.getStatus() == TemplateStatus.SYSTEM_DEFINED || template.getStatus() == TemplateStatus.USER_DEFINED)
						&& template.getTemplateForMonitoringType() != MonitoringType.DATABASE_DATASET
						&& template.getTemplateForMonitoringType() != MonitoringType.SYSTEM_MONITORING)) {

					lstTemplateEntity.add(template.getLMTemplateEntity());
				}
			}
		}
		return lstTemplateEntity;
	}

	/*
	 * Returns the list of templates specific to the MonitoringType
	 */
	public static List<TemplateEntity> getTemplateEntitiesList(
			MonitoringType monitoringType, IContext context) {
		List<LMTemplate> lstTemplate = new ArrayList<LMTemplate>();
		// getTemplates always issues a server request, so this call also refreshes templatesCache.
		List<LMTemplate> lstLMTemplate = getTemplates(context);
		if (lstLMTemplate != null) {
			for (LMTemplate template : lstLMTemplate) {
				if (template.getTemplateForMonitoringType() == monitoringType) {
					lstTemplate.add(template);
				}
			}
		}
		// With no template for the type, the on-demand rule is tried; for types other than the
		// three it covers, it adds nothing and the result is empty.
		if (lstTemplate.size() == 0) {
			lstTemplate.addAll(getTemplateEntitiesListForOnDemand(
					monitoringType, lstLMTemplate));
		}
		return getTemplateEntityFromLMTemplate(lstTemplate);

	}

	/*
	 * For uploaded files, global monitoring and cloud information types,
	 * returns the Simpana logs template as the fallback template.
	 */
	public static List<LMTemplate> getTemplateEntitiesListForOnDemand(
			MonitoringType monitoringType, List<LMTemplate> lstLMTemplate) {
		List<LMTemplate> lstLMTemplateExcludingSplTemplates = new ArrayList<LMTemplate>();
		// Types are compared by getEnumValue; only UPLOADED_FILES, GLOBAL_MONITORING and
		// CLOUD_INFORMATION qualify, and a null template list yields an empty result.
		if (lstLMTemplate != null
				&& (monitoringType.getEnumValue() == MonitoringType.UPLOADED_FILES
						.getEnumValue()
						|| monitoringType.getEnumValue() == MonitoringType.GLOBAL_MONITORING
								.getEnumValue() || monitoringType
						.getEnumValue() == MonitoringType.CLOUD_INFORMATION
						.getEnumValue())) {
			for (LMTemplate template : lstLMTemplate) {
				// Stops at the first template whose id equals SIMPANA_LOGS_TEMPLATE_ID, so at most
				// one template is returned.
				if (template.getLMTemplateEntity().getTemplateId() == SIMPANA_LOGS_TEMPLATE_ID) {
					lstLMTemplateExcludingSplTemplates.add(template);
					break;
				}
			}
		}
		return lstLMTemplateExcludingSplTemplates;
	}

	public static LMWizardDialog createTemplateWizard(final IContext context,
			LMTemplate template, int mode) {

		String title;
		// Mode 1 gives the new-template title; every other mode gives the edit title.
		if (mode == 1)
			title = LMStringBank.New_Template.getI18n();
		else
			title = LMStringBank.Edit_Template.getI18n();

		LMWizardDialog wizard = new LMWizardDialog(context,
				BaseFrame.instance(), title) {

			@Override
			public void finishButtonActionPerfomed(ActionEvent arg0) {

				LMTemplateOperationReq request = new LMTemplateOperationReq();

				request.setLmTemplate((LMTemplate) getWizardController()
						.getData());

				// Modes other than 1 and 2 leave the request's operation unset.
				if (getWizardController().getMode() == 1) {
					request.setOp(Operation.ADD);
				} else if (getWizardController().getMode() == 2) {
					request.setOp(Operation.MODIFY);
				}
				// Unlike the policy wizard, super.finishButtonActionPerfomed runs only when
				// sendTemplateOperationReq returns true, which it does not after a
				// RemoteException.
				if (sendTemplateOperationReq(this.getContext(), request)) {
					super.finishButtonActionPerfomed(arg0);
				}
			}

			@Override
			protected void saveAsScriptActionPerformed(
					final WizardDialog wizardDialog) {
				final LMTemplateOperationReq req = new LMTemplateOperationReq();
				SaveAsScriptPropertiesDialog dialog = new SaveAsScriptPropertiesDialog(
						context, req, StringBank.SAVE_AS_SCRIPT.getI18n(),
						new SaveasScriptListener() {
							@Override
							public boolean validateUserInput() {
								return true;
							}

							@Override
							public void saveAsScriptAction()
									throws RemoteException {
								if (getWizardController().getMode() == 1) {
									req.setOp(Operation.ADD);
								} else if (getWizardController().getMode() == 2) {
									req.setOp(Operation.MODIFY);
								}

								req.setLmTemplate((LMTemplate) getWizardController()
										.getData());
								// Passing true makes the response be checked as a
								// GenericEntityResponse, and a server error propagates as an
								// exception to the script dialog.
								sendTemplateOperationReq(getContext(), req,
										true);
							}
						});
				dialog.setVisible(true);
				if (dialog.getActionCommand().equalsIgnoreCase(
						StringBank.OK.getI18n())) {
					wizardDialog.close();
				} else {
					wizardDialog.setActionPerformed(0);
					wizardDialog.setVisible(true);
				}
			}
		};

		LMTemplateWizardPageProvider wizardPageProvider = new LMTemplateWizardPageProvider(
				wizard, template);

		LMWizardController wizardController = new LMWizardController(mode,
				template, wizardPageProvider);

		wizardController
				.addPage(new LMTemplateTypeSelectionPage(wizard, template));
		// The fixed 550 by 550 preferred size is set before pack, which sizes the dialog from its
		// preferred size.
		wizard.setPreferredSize(new Dimension(550, 550));
		wizard.setWizardController(wizardController);
		wizard.pack();
		return wizard;
	}

	/**
	 * Runs the three-argument form with GenericResp checking; a RemoteException is shown in an
	 * error dialog and mapped to false, otherwise the inner result is returned.
	 */
	protected static boolean sendTemplateOperationReq(IContext context, LMTemplateOperationReq request) {
		boolean isSuccess = false;
		try {
			isSuccess = sendTemplateOperationReq(context, request, false);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return false;
		}
		return isSuccess;
	}

	/**
	 * Sends a template operation request to the server; throws when the
	 * server reports an error.
	 */
	protected static boolean sendTemplateOperationReq(IContext context, LMTemplateOperationReq request,
			boolean isEntityResponse) throws RemoteException {

		Object response = XMLServerObject.getInstance(context).requestServer(
				request);

		// isEntityResponse selects the response type inspected: GenericEntityResponse fails on any
		// non-zero code, GenericResp only when the code is non-zero and the message non-empty; a
		// response of the other type passes unchecked.
		if (isEntityResponse) {
			if ((response instanceof GenericEntityResponse)) {

				if (((GenericEntityResponse) response).getErrorCode() != 0) {

					throw new CVRemoteExecption(
							(int) ((GenericEntityResponse) response)
									.getErrorCode(),
							((GenericEntityResponse) response).getErrorString());
				}
			}
		} else {
			if ((response instanceof GenericResp)) {
				if (((GenericResp) response).getErrorCode() != 0
						&& ((GenericResp) response).getErrorMessage().length() > 0) {
					throw new CVRemoteExecption(
							((GenericResp) response).getErrorCode(),
							((GenericResp) response).getErrorMessage());
				}
			}
		}

		// Reaching this point means no error was found, so this method returns true or throws and
		// never returns false.
		return true;

	}

	/**
	 * Returns a cached full policy by id first; otherwise requests it, appends it to
	 * monitoringPoliciesCompleteDetail and returns it. A RemoteException shows an error and
	 * returns null, as does a response of another type. Cached entries are reused until
	 * removePolicyFromCache drops them, so later server-side edits are not fetched again by this
	 * method.
	 */
	public static MonitoringPolicy getMonitoringPolicy(IContext context,
			long id) {

		for (int i = 0; i < monitoringPoliciesCompleteDetail.size(); i++) {
			if (monitoringPoliciesCompleteDetail.get(i)
					.getMonitoringPolicyid() == id) {
				return monitoringPoliciesCompleteDetail.get(i);
			}
		}

		GetMonitoringPolicyReq req = new GetMonitoringPolicyReq();
		req.setMonitoringPolicyId(id);
		Object response = null;
		try {
			response = XMLServerObject.getInstance(context).requestServer(req);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return null;
		}

		if ((response instanceof GetMonitoringPolicyResp)) {
			monitoringPoliciesCompleteDetail
					.add(((GetMonitoringPolicyResp) response).getPolicy());

			return ((GetMonitoringPolicyResp) response).getPolicy();
		}
		return null;
	}

	/**
	 * Maps the column's primary type format to a date/time pattern string; the epoch formats map
	 * to an empty string and any format without a case, such as the integer formats, falls through
	 * to null.
	 */
	public static String getFormat(Column column) {
		ArrayList<String> lst = new ArrayList<String>();
		switch (column.getPrimaryTypeFormat()) {
		case DD_HYPHEN_MMDATE:
			return "dd-MM";
		case MM_HYPHEN_DDDATE:
			return "MM-dd";
		case DD_SLASH_MMDATE:
			return "dd/MM";
		case MM_SLASH_DDDATE:
			return "MM/dd";
		case DD_HYPHEN_MM_HYPHEN_YYDATE:
			return "dd-MM-yy";
		case MM_HYPHEN_DD_HYPHEN_YYDATE:
			return "MM-dd-yy";
		case DD_HYPHEN_MM_HYPHEN_YYYYDATE:
			return "dd-MM-yyyy";
		case MM_HYPHEN_DD_HYPHEN_YYYYDATE:
			return "MM-dd-yyyy";
		case DD_SLASH_MM_SLASH_YYDATE:
			return "dd/MM/yy";
		case MM_SLASH_DD_SLASH_YYDATE:
			return "MM/dd/yy";
		case DD_SLASH_MM_SLASH_YYYYDATE:
			return "dd/MM/yyyy";
		case MM_SLASH_DD_SLASH_YYYYDATE:
			return "MM/dd/yyyy";
		case DD_HYPHEN_MMM_HYPHEN_YYDATE:
			return "dd-MMM-yy";
		case DD_HYPHEN_MMM_HYPHEN_YYYYDATE:
			return "dd-MMM-yyyy";

		case HH_COLON_MM_COLON_SS24HRTIME:
			// Time patterns use single letters, which accept one- or two-digit fields when
			// parsing; the 12-hour forms use K with the a marker.
			return "H:m:s";
		case HH_COLON_MM_COLON_SS12HRTIME:
			return "K:m:s a";
		case HH_COLON_MM24HRTIME:
			return "H:m";
		case HH_COLON_MM12HRTIME:
			return "K:m a";

		case MMM_SPACE_DD:
			return "MMM d";
		case EPOCHINT:
		case EPOCHFLOAT:
			return "";
		case VARIABLE_FORMAT:
			// VARIABLE_FORMAT rewrites the column's own pattern: every D becomes d and every Y
			// becomes y, and for DATE columns every m becomes M. Example: DD-mm-YYYY on a DATE
			// column becomes dd-mm-yyyy and then dd-MM-yyyy.
			String format = column.getFormat().replaceAll("D", "d")
					.replaceAll("Y", "y");
			if (column.getPrimaryDataType() == DataType.DATE) {
				format = format.replaceAll("m", "M");
			}
			return format;
		}
		return null;
	}

	/**
	 * Returns a regular expression for each type format's value shape: days 1 to 31 and months 1
	 * to 12 with an optional leading zero, four-digit years starting with 19 or 20, and null for
	 * any format without a case.
	 */
	public static String getRegex(TypeFormat dateTimeFormat) {
		switch (dateTimeFormat) {
		case DD_HYPHEN_MMDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])-([0]?[1-9]|1[012])";
		case MM_HYPHEN_DDDATE:
			return "([0]?[1-9]|1[012])-([0]?[1-9]|[12][0-9]|3[01])";
		case DD_SLASH_MMDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])/([0]?[1-9]|1[012])";
		case MM_SLASH_DDDATE:
			return "([0]?[1-9]|1[012])/([0]?[1-9]|[12][0-9]|3[01])";
		case DD_HYPHEN_MM_HYPHEN_YYDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])-([0]?[1-9]|1[012])-\\d\\d";
		case MM_HYPHEN_DD_HYPHEN_YYDATE:
			return "([0]?[1-9]|1[012])-([0]?[1-9]|[12][0-9]|3[01])-\\d\\d";
		case DD_HYPHEN_MM_HYPHEN_YYYYDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])-([0]?[1-9]|1[012])-(19|20)\\d\\d";
		case MM_HYPHEN_DD_HYPHEN_YYYYDATE:
			return "([0]?[1-9]|1[012])-([0]?[1-9]|[12][0-9]|3[01])-(19|20)\\d\\d";
		case DD_SLASH_MM_SLASH_YYDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])/([0]?[1-9]|1[012])/\\d\\d";
		case MM_SLASH_DD_SLASH_YYDATE:
			return "([0]?[1-9]|1[012])/([0]?[1-9]|[12][0-9]|3[01])/\\d\\d";
		case DD_SLASH_MM_SLASH_YYYYDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])/([0]?[1-9]|1[012])/(19|20)\\d\\d";
		case MM_SLASH_DD_SLASH_YYYYDATE:
			return "([0]?[1-9]|1[012])/([0]?[1-9]|[12][0-9]|3[01])/(19|20)\\d\\d";
		case DD_HYPHEN_MMM_HYPHEN_YYDATE:
			// The (?i) flag turns on case-insensitive matching from that point on, so the month
			// abbreviation matches in any case.
			return "([0]?[1-9]|[12][0-9]|3[01])-(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec)-\\d\\d";
		case DD_HYPHEN_MMM_HYPHEN_YYYYDATE:
			return "([0]?[1-9]|[12][0-9]|3[01])-(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec)-(19|20)\\d\\d";

		case HH_COLON_MM_COLON_SS24HRTIME:
			return "([0]?[0-9]|1[0-9]|2[0-4]):([0-5][0-9]):([0-5][0-9])";
		case HH_COLON_MM_COLON_SS12HRTIME:
			return "([0]?[1-9]|1[012]):([0-5][0-9]):([0-5][0-9]) (am|pm|AM|PM)";
		case HH_COLON_MM24HRTIME:
			return "([0]?[0-9]|1[0-9]|2[0-4]):([0-5][0-9])";
		case HH_COLON_MM12HRTIME:
			return "([0]?[1-9]|1[012]):([0-5][0-9]) (am|pm|AM|PM)";

		case MMM_SPACE_DD:
			// The day may be preceded by a space or a zero, so both Jan 05 and jan with a padded 5
			// match.
			return "(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec) (( |0)?[1-9]|[12][0-9]|3[01])";

		case EPOCHINT:
			return "[0-9]+";
		case EPOCHFLOAT:
			return "(\\d)+";
		case DECIMALINT:
			return "[0-9]+";
		case BINARYINT:
			return "(0|1)+";
		case HEXINT:
			return "(0x|0X)?[0-9A-Fa-f]+";
		}
		return null;
	}

	/**
	 * Only INT and DATE support the between operator; every other data type gives false.
	 */
	public static boolean isOpTypeBetweenSupported(DataType dataType) {
		boolean bIsOpTypeBetween = false;
		switch (dataType) {
		case INT:
		case DATE:
			bIsOpTypeBetween = true;
			break;
		default:
			break;
		}
		return bIsOpTypeBetween;
	}

	/**
	 * LIST and ENTITY data types exclude advanced criteria; every other data type allows them.
	 */
	public static boolean isAdvancedCriteriaSupported(DataType dataType) {
		boolean bisAdvancedCOnditionSupported = true;
		switch (dataType) {
		case LIST:
		case ENTITY:
			bisAdvancedCOnditionSupported = false;
			break;

		default:
			bisAdvancedCOnditionSupported = true;
			break;
		}
		return bisAdvancedCOnditionSupported;
	}

	/**
	 * Same split as advanced criteria: LIST and ENTITY reject regular expressions, all other data
	 * types accept them.
	 */
	public static boolean isColumnSupportsRegex(DataType dataType) {
		boolean bSupportsRegex = false;
		switch (dataType) {
		case LIST:
		case ENTITY:
			bSupportsRegex = false;
			break;
		default:
			bSupportsRegex = true;
			break;
		}

		return bSupportsRegex;
	}

	/**
	 * Decodes the criteria's conditions XML into a ConditionsList and wraps its conditions,
	 * match-any-column condition and between-conditions operator, with the source criteria, in an
	 * LMCriteria named from the list. Decode errors, including a result of another class, are
	 * printed and give null, as does a null decode.
	 */
	public static LMCriteria getLMCriteria(Criteria criteria) {
		ConditionsList list = null;
		try {
			list = (ConditionsList) XMLDecoder.decode(criteria
					.getConditionsXML());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (list != null) {

			LMCriteria lmCriteria = new LMCriteria(list.getConditions(),
					list.getConditionForMatchAnyColumn(), criteria,
					list.getOpBetweenConditions());
			lmCriteria.setCriteriaName(list.getCriteriaName());
			return lmCriteria;
		}

		return null;
	}

	/**
	 * An existing cache is returned without refreshing; only a null cache triggers a fetch.
	 */
	public static List<LMTemplate> getTemplatesForColumnDialog(IContext context) {

		if (templatesCache == null) {
			return LMUtils.getTemplates(context);
		}
		return templatesCache;
	}

	/**
	 * Copies the column-dialog template list into a new list before converting, so a null list
	 * gives an empty result.
	 */
	public static List<TemplateEntity> getTemplateEntityList(IContext context) {

		List<LMTemplate> lstLMTemplate = new ArrayList<LMTemplate>();
		List<TemplateEntity> lstTemplateEntity = new ArrayList<TemplateEntity>();
		List<LMTemplate> lstLMTemplateExcludingSplTemplates = getTemplatesForColumnDialog(context);
		if (lstLMTemplateExcludingSplTemplates != null) {
			for (LMTemplate template : lstLMTemplateExcludingSplTemplates) {

				lstLMTemplate.add(template);
			}
		}
		lstTemplateEntity = getTemplateEntityFromLMTemplate(lstLMTemplate);
		return lstTemplateEntity;
	}

	
	/**
	 * Returns the list of monitoring policies-  returns the cached list if already available
	 */
	public static GetMonitoringPoliciesListResp getMonitoringPolicies( IContext context, MonitoringApplicationType type) {
		GetMonitoringPoliciesListResp monitoringPolicies = null;
		// The app type matters only on the first fetch: once any call has filled the cache, later
		// calls return it whatever type they pass. A failed fetch leaves the cache null, so the
		// next call tries again.
		if (monitoringPoliciesListCache == null) {
			GetMonitoringPoliciesListReq req = new GetMonitoringPoliciesListReq();
			req.setAppType(type);
			try {
				monitoringPolicies = (GetMonitoringPoliciesListResp) XMLServerObject
						.getInstance(context).requestServer(
							req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			monitoringPoliciesListCache = monitoringPolicies;
		}
		
		return monitoringPoliciesListCache;
	}
	
	/**
	 * Returns null when the request throws a RemoteException; the response is not cached.
	 */
	public static GetLMSubClientListForCloudResp getLMSubClientListForCloud(IContext context) {
		GetLMSubClientListForCloudReq req = new GetLMSubClientListForCloudReq();
		GetLMSubClientListForCloudResp resp = null;
		try {
			resp = (GetLMSubClientListForCloudResp)XMLServerObject.getInstance(context).requestServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * List.remove matches by equals, and once removed the next getMonitoringPolicy for that id
	 * asks the server again.
	 */
	public static void removePolicyFromCache(MonitoringPolicy mpolicy) {
		monitoringPoliciesCompleteDetail.remove(mpolicy);
	}

	public static List<MonitoringPolicy> getCloudTemplatePolicies(IContext context, boolean reload) {
		// Refetches when reload is set or the list is empty; an empty answer from the server
		// therefore leads to a new request on every call.
		if(monitoringPolicyCloudColumns == null || reload || monitoringPolicyCloudColumns.size() == 0) {
			GetMonitoringPoliciesListReq req = new GetMonitoringPoliciesListReq();
			req.setMonType(MonitoringType.CLOUD_INFORMATION);
			Object response = null;
			try {
				response = XMLServerObject.getInstance(context).requestServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
				Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			}
			// On success the cached list is replaced by a copy of the response's policies; a
			// GenericEntityResponse with a non-zero code only shows its error string and keeps the
			// previous list.
			if(response!= null && response instanceof GetMonitoringPoliciesListResp) {
				monitoringPolicyCloudColumns = new ArrayList<MonitoringPolicy>(((GetMonitoringPoliciesListResp)response).getMonitoringPolicies().size());
				monitoringPolicyCloudColumns.addAll(((GetMonitoringPoliciesListResp)response).getMonitoringPolicies());
			} else if (response!= null && response instanceof GenericEntityResponse) {
				if((int)((GenericEntityResponse)response).getErrorCode() != 0) {
					Utilities.showErrorMessage(((GenericEntityResponse)response).getErrorString());
				 }
			}
		}
		return monitoringPolicyCloudColumns;
	}
	
	public static List<TemplateEntity> getTemplatesForValidation(IContext context) {
		// Reads the visible-template cache and drops SYSTEM_MONITORING and DATABASE_DATASET
		// templates as well as any with DISCOVER status.
		List<LMTemplate> lstTemplates = new ArrayList<LMTemplate>(10);
		
		if (templatesCache == null) {
			LMUtils.getTemplates(context);
		}
		for (LMTemplate template : templatesCache) {
			if(template.getTemplateForMonitoringType() != MonitoringType.SYSTEM_MONITORING
					&& template.getTemplateForMonitoringType() != MonitoringType.DATABASE_DATASET && 
					template.getStatus() != TemplateStatus.DISCOVER) {
				lstTemplates.add(template);
			}
		}
		return getTemplateEntityFromLMTemplate(lstTemplates);
	}
	
	/**
	 * Matches on each cached policy's first monitoring type only; the cache is filled on first use
	 * and not refreshed here afterwards.
	 */
	public static boolean isPolicyOfTypeFound(MonitoringType type,IContext context){
		if(monitoringPoliciesListCache == null) {
			getMonitoringPolicies(context );
		}
		for(MonitoringPolicy policy :monitoringPoliciesListCache.getMonitoringPolicies() ){
			if(policy.getMonitoringTypes().get(0) == type){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Wraps the title in HTML so that Swing components render it in blue.
	 */
	public static String getFormattedString(String title){
		return "<html><font color=blue>" + title + "<font></html>" ;
	}
	
	/**
	 * Builds the link as web console URL, then baseURL, then the session parameter; the session is
	 * appended with an ampersand, so baseURL is expected to carry a query string already.
	 */
	public static void addSessionAndOpenLink(String baseURL, IContext context){
		String url = RuntimeContext.getWebConsoleURL();
		url = url + baseURL;
		url = url + "&session=" + Utilities.getWebConsoleSessionId(context);
		BrowserControl.displayURL(url);
	}

	/**
	 * Decodes the template's XML; a null template or any decode failure returns null.
	 */
	public static TemplateXML getTemplateXML(LMTemplate template) {
		TemplateXML templateXML = null;
		try {
			if(template != null)
				templateXML = (TemplateXML) XMLDecoder.decode(template.getLMTemplateXML());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return templateXML;
	}
	
	/**
	 * Get the primary template; which is target for discover templates.
	 */
	public static LMTemplate getPrimaryTemplate(IContext context, long templateId) {
		// Only a DISCOVER template with a positive primary template id is swapped for its primary;
		// example: a DISCOVER template naming primary id 7 yields the cached template with id 7,
		// or null if 7 is not cached. Other templates are returned as found, including null for an
		// unknown id.
		LMTemplate template = getTemplate(context, templateId);
		TemplateXML templateXML = getTemplateXML(template);
		if (templateXML != null && template.getStatus() == TemplateStatus.DISCOVER
				&& templateXML.getPrimaryTemplate().getTemplateId() > 0) {
			template = getTemplate(context,
					templateXML.getPrimaryTemplate().getTemplateId());
		}
		return template;
	}
}
