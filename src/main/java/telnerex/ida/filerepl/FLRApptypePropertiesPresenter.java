/*
 * Binds an application-type properties model to its dialog. The constructor copies model values
 * into the view, adds the tabs the helper allows, and wires the OK and credential-edit listeners.
 * On OK, input is validated and change warnings are shown. The view's values are then written back
 * to the model, the security panel is saved, and the dialog closes with its OK flag set. The
 * throttling-rules and fan-in presenters are optional and set after construction, so every use
 * checks them for null; the fan-in presenter's data also receives the replication-set user name
 * and password.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.Utilities;
import telnerex.ida.filerepl.fanin.FanInPresenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class FLRApptypePropertiesPresenter {
	private FLRApptypeProperties data;
	private FLRApptypePropertiesDialog view;
	/**
	 * When false, OK does nothing: the model is left untouched and the dialog stays open. The same
	 * flag is passed to the view to control its editability.
	 */
	private boolean isAllowEdit;
	private FLRAppUserCredentialsEditAction appUserCredentialsEditAction;
	private FLRApptypePropertiesHelperImpl helper;
	private ThrottlingRulesPresenter throttlingRulesPresenter;
	private FanInPresenter fanInPresenter;

	/**
	 * Constructor.
	 */
	public FLRApptypePropertiesPresenter(FLRApptypeProperties data,
			FLRApptypePropertiesDialog view, FLRApptypePropertiesHelperImpl helper, boolean isAllowEdit) {
		this.data = data;
		this.view = view;
		this.helper = helper;
		this.isAllowEdit = isAllowEdit;
		// The view is loaded inside the constructor, so the helper and view must be fully usable
		// before construction. Presenters set later do not reload the view, except that
		// setFanInPresenter may add its tab.
		setupView();
	}

	/**
	 * Load model into view and setup listeners.
	 */
	private void setupView() {
		loadViewFromModel();
		addListeners();
	}

	/**
	 * Add listeners.
	 */
	private void addListeners() {
		view.setOkListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				actionOkClicked();
			}
		});

		view.setAppUserCredentialsEditAction(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				actionEditAppUserCredentials();
			}
		});
	}

	/**
	 * User clicked edit button for app user credentials
	 */
	protected void actionEditAppUserCredentials() {
		// A negative index means no row is selected, and the click is ignored. The click is also
		// ignored when no edit action has been set.
		int selectedCredentialIndex = view.getSelectedCredentialIndex();
		if (selectedCredentialIndex < 0) {
			return;
		}

		if (appUserCredentialsEditAction != null) {
			appUserCredentialsEditAction.setCredentials(data
					.getAppUserCredentialsContainer().getCredential(
							selectedCredentialIndex));
			appUserCredentialsEditAction.setOwnerDialog(view);
			// The action is invoked directly with a null event. The table is refreshed afterwards
			// so it shows whatever the action changed in the selected credential.
			appUserCredentialsEditAction.actionPerformed(null);
			view.refreshAppUserCredentialsTable();
		}
	}

	/**
	 * Handles OK button click event.
	 */
	protected void actionOkClicked() {
		// A read-only dialog never validates, saves or closes from OK.
		if (!isAllowEdit) {
			return;
		}

		if (!isUserInputValid()) {
			return;
		}

		// Warnings must run before updateModelFromView, because they compare the model's old log
		// file location with the view. After the update the two would match and no warning would
		// appear.
		showWarningForChanges();

		updateModelFromView();

		// Saves whichever security panel loadViewFromModel added, chosen by the same flag.
		if (Utilities.isNewSecurityEnabled()) {
			view.saveNewSecurityPanel();
		} else {
			view.saveSecurityPanel();
		}

		if (fanInPresenter != null) {
			fanInPresenter.updateModelFromView();
		}

		// The flag is set before closing so that the caller can tell OK apart from cancel.
		view.setOkClicked(true);
		view.closeWindow();
	}

	/**
	 * Show warnings if something was changed which requires aborting pairs or restarting the destination.
	 */
	private void showWarningForChanges() {
		showWarningForChangesThatRequireAbortingPairs();
		showWarningForChangesThatRequireDestinationRestart();
	}

	/**
	 * Show warning if something was changed which requires aborting pairs.
	 */
	private void showWarningForChangesThatRequireAbortingPairs() {
		// A model location of null never triggers this warning, even if the view now holds a
		// value.
		List changedControls = new ArrayList();
		// check if log file location changed
		if (data.getLogFileLocation() != null
				&& !data.getLogFileLocation().equals(
						view.getLogFileLocation())) {
			changedControls
					.add(FLRApptypePropertiesDialog.FIELD_LOG_FILE_LOCATION);
		}

		if (changedControls.size() > 0) {
			view.showWarningForChangesThatRequireAbortingPairs(changedControls);
		}
	}

	/**
	 * Show warning if something was changed which requires destination restart.
	 */
	private void showWarningForChangesThatRequireDestinationRestart() {
		List changedControls = new ArrayList();

		// Any non-null password in the view counts as a credential change. It is not compared with
		// the model's value.
		String password = view.getPassword();
		if (password != null) {
			changedControls
					.add(FLRApptypePropertiesDialog.FIELD_USER_CREDENTIALS);
		}

		if (changedControls.size() > 0) {
			view.showWarningForChangesThatRequireDestinationRestart(changedControls);
		}
	}

	/**
	 * Loads data into view from model
	 */
	private void loadViewFromModel() {
		view.setApptype(data.getAppType().getName());
		view.setClient(data.getClient().getName());
		view.setDefaultOSPriorityForReplicationProcesses(data
				.getDefaultOSPriorityForReplicationProcesses());
		view.setLogFileLocation(data.getLogFileLocation());
		view.setNumMinutesOfNoIOToWaitBeforeLogFlushing(data.getNumMinutesOfNoIOToWaitBeforeLogFlushing());
		view.setPercentageDiskSpaceToAbortReplication(data
				.getPercentageDiskSpaceToAbortReplication());
		view.setPercentageDiskSpaceToStartThrottlingOnSource(data
				.getPercentageDiskSpaceToStartThrottlingOnSource());
		view.setPercentageDiskSpaceToStopSendingLogs(data
				.getPercentageDiskSpaceToStopSendingLogs());
		view.setThrottlingAmount(data.getThrottlingAmount());
		view.setUserNameItem(data.getUserName());
		view.setAppUserCredentialsTableData(data.getAppUserCredentialsContainer());
		view.setNasAccount(data.getNasAccountUserName());
		view.setAllowEdit(isAllowEdit);
		view.createVersionPanel(data.getClient().getId(), data.getAppType().getId());

		// The security tab and the Oracle authentication tab are added only when the helper has an
		// application node.
		if (helper.getFLRApplicationNode() != null) {
			if (Utilities.isNewSecurityEnabled()) {
				SecurityPanelNew spn = helper.createNewSecurityPanel();
				if (spn != null) {
					view.addNewSecurityTab(spn);
				}

			} else {
				SecurityPanel panel = helper.createSecurityPanel();
				if (panel != null) {
					view.addSecurityTab(panel);
				}
			}
		}

		if (helper.getFLRApplicationNode() != null) {
			view.addOracleAuthenticationTab(helper.getClientNode().getIdNameItem(), helper.getFLRApplicationNode().getIdNameItem(), helper.isUnixCDR());
		}

		if (helper.is70OrMoreRecentClient()) {
			view.hideLogFileLocationControls();
		}

		if (helper.isWorkstationAgent()) {
			view.hideControlsForWorkstationAgent();
		}

		if (!helper.isUnixCDR()) {
			view.removeONTAPAuthenticationSubtab();
		}

		view.setDescription(data.getDescription());
		// The replication-set user name is shown only when the fan-in tab conditions hold and the
		// app type id is 84.
		view.showUserNameForRepSet(showUserNameForRepSet());
	}

	/**
	 * Updates model from view.
	 */
	private void updateModelFromView() {
		data.setDefaultOSPriorityForReplicationProcesses(view
				.getDefaultOSPriorityForReplicationProcesses());
		data.setLogFileLocation(view.getLogFileLocation());
		data.setNumMinutesOfNoIOToWaitBeforeLogFlushing(view.getNumMinutesOfNoIOToWaitBeforeLogFlushing());
		data.setPassword(view.getPassword());
		data.setPercentageDiskSpaceToAbortReplication(view
				.getPercentageDiskSpaceToAbortReplication());
		data.setPercentageDiskSpaceToStartThrottlingOnSource(view
				.getPercentageDiskSpaceToStartThrottlingOnSource());
		data.setPercentageDiskSpaceToStopSendingLogs(view
				.getPercentageDiskSpaceToStopSendingLogs());
		data.setThrottlingAmount(view.getThrottlingAmount());
		data.setUserName(view.getUserNameItem());
		// Without a throttling-rules presenter, the model keeps its previous rules-changed value.
		if (throttlingRulesPresenter != null) {
			data.setThrottlingRulesChanged(throttlingRulesPresenter
					.isThrottlingRulesChanged());
		}

		// The NAS password is copied along with the account name. Unlike the main password, it
		// does not raise a restart warning.
		data.setNasAccountUserName(view.getNasAccountUserName());
		data.setNasAccountPassword(view.getNasAccountPassword());
		data.setDescription(view.getDescription());

		if (fanInPresenter != null) {
			fanInPresenter.getData().setUserName(view.getUserNameItemForRepSet());
			fanInPresenter.getData().setPassword(view.getPasswordForRepSet());
		}
	}

	/**
	 * @return true, if user input is valid. otherwise false.
	 */
	private boolean isUserInputValid() {
		// A throttling amount of 0 is rejected in two cases: when rules exist, or when throttling
		// is selected without rules. For example, amount 0, no rules and throttling selected shows
		// the formatted message and returns false. Amount 5 skips straight to the fan-in check.
		if (throttlingRulesPresenter != null &&
				view.getThrottlingAmount() == 0) {
			if (throttlingRulesPresenter.areThrottlingRulesSpecified()) {
				// not change settings if throttling rules are specified
				view.showErrorMessage(FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key24.getI18n());
				return false;
			} else if (view.isThrottlingSelected()) {
				String s = MessageFormat
						.format(
								FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key32
										.getI18n(), 0.005F);
				view.showErrorMessage(s);
				return false;
			}
		}

		// Fan-in validation runs only after the throttling checks pass, and it shows its own
		// messages.
		if (fanInPresenter != null &&
				!fanInPresenter.isUserInputValid()) {
			return false;
		}
		return true;
	}

	public void packAndShow() {
		view.packAndShow();
	}

	/**
	 * Sets instance of user edit action
	 *
	 * @param appUserCredentialsEditAction
	 */
	public void setAppUserCredentialsEditAction(
			FLRAppUserCredentialsEditAction appUserCredentialsEditAction) {
		this.appUserCredentialsEditAction = appUserCredentialsEditAction;
	}

	/**
	 * @return Currently specified throttling amount.
	 */
	public int getThrottlingAmount() {
		// Reads the view rather than the model, so it reflects edits that have not yet been saved.
		return view.getThrottlingAmount();
	}

	/**
	 * Sets presenter for throttling rules.
	 *
	 * @param throttlingRulesPresenter
	 * Presenter for throttling rules.
	 */
	public void setThrottlingRulesPresenter(ThrottlingRulesPresenter throttlingRulesPresenter)
	{
		this.throttlingRulesPresenter = throttlingRulesPresenter;
	}

	/**
	 * Sets presenter for fan-in props.
	 * @param fanInPresenter
	 */
	public void setFanInPresenter(FanInPresenter fanInPresenter) {
		// A null argument is ignored, so any presenter set earlier stays in place.
		if (fanInPresenter == null) {
			return;
		}

		this.fanInPresenter = fanInPresenter;
		// The presenter is kept even when its tab is hidden, so its model is still updated and
		// validated on OK.
		if (showFanInTab()) {
			view.addFanInTab(fanInPresenter.getView());
		}
	}

	/**
	 * Loads data from model and updates view.
	 */
	public void setUserNameForRepSet() {
		// Does nothing until a fan-in presenter is set. It copies that presenter's user name and
		// password into the replication-set fields of the view.
		if (fanInPresenter != null) {
			view.setUserNameItemForRepSet(fanInPresenter.getData().getUserName());
			view.setPasswordForRepSet(fanInPresenter.getData().getPassword());
		}
	}

	/**
	 * @return true, if Fan-in tab should be displayed. otherwise false.
	 */
	private boolean showFanInTab() {
		// The fan-in tab appears only for agents that are neither Unix nor workstation and whose
		// OS has fan-in enabled.
		return 	!helper.isUnixCDR() &&
				!helper.isWorkstationAgent() &&
				helper.isFanInEnabledForOS();
	}

	private boolean showUserNameForRepSet() {
		return 	// not show for workstation and unix agents
				(showFanInTab()) &&
				(data.getAppType().getId() == 84);
	}
}
