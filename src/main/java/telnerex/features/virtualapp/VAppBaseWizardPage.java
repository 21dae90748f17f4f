/*
 * Serves as the abstract base for the virtual-app wizard pages. It builds a name and description
 * form once and checks the typed name against names read from the tree node, enabling Next, and
 * Finish in edit mode, as the text changes. Each activation goes to one of the summary,
 * first-load, reload or refresh hooks, driven by the shared reloadNecessary flag. On finish it
 * sends a create or edit request to the server, refreshes the parent tree node and, for new apps
 * not sourced from Templates, starts a job on the re-read app. Subclasses supply the page content,
 * the app to send and its summary HTML.
 */
package telnerex.features.virtualapp;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Api.GetVirtualAppResp;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Api.VirtualAppAction;
import telnerex.msgs.Api.VirtualAppReq;
import telnerex.msgs.Api.VirtualAppResp;
import telnerex.msgs.CvEntities.VirtualAppEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VAppSource;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class VAppBaseWizardPage extends AbstractWizardPage implements
		DocumentListener, CVFilterDnDList.DnDSelectionListener {

	/**
	 * Stays null until namePageAction builds the form; because it is non-null afterwards, the form
	 * is built at most once per page.
	 */
	public JTextField appName;
	protected VAppWizardDialog dialog;
	JLabel lblNameError;
	protected VAppOperation operation;
	public JTextArea appDescription;
	JEditorPane summary;
	protected String bannerType;
	public boolean reloadNecessary;
	/**
	 * Read from the tree node on the first insert or remove event and then cached, so names added
	 * to the node later are not seen by this page.
	 */
	List<String> appNames;

	protected AbstractOperationPanel configPanel;

	/**
	 * Default context, replaced by the tree node's context whenever getContext finds a node.
	 */
	protected IContext context = CommCellAware.ASSIGNED;

	/**
	 * Written on the event dispatch thread by validateOperationSelection; an empty list means the
	 * machine selection was accepted.
	 */
	List<String> validationErrors;

	protected boolean pageModified = false;

	public VAppBaseWizardPage(WizardDialog wizard) {
		super(wizard);
	}

	/**
	 * Returns the controller's data when it is a VirtualApp. Otherwise it returns a new empty
	 * VirtualApp that is stored nowhere, so the result is never null but changes to that fallback
	 * object are lost.
	 */
	public VirtualApp getBean() {
		if (getController() != null) {
			Object obj = getController().getData();
			if (obj != null && obj instanceof VirtualApp) {
				return (VirtualApp) obj;
			}
		}
		return new VirtualApp();

	}

	public void enableNextButton(boolean enable) {
		// button 2 is Next
		wizard.setEnableButton(2, enable);
	}

	/**
	 * Returns -1 when there is no controller, which never equals the edit mode 2.
	 */
	public int getMode() {
		IWizardController controller = this.getController();
		if (controller != null)
			return controller.getMode();
		else
			return -1;
	}

	/**
	 * Builds the name page only on its first call. In edit mode it then fills both fields from the
	 * bean, and the name field's document listener re-runs the name check on that text.
	 */
	protected void namePageAction(String bannerType) {

		if (appName != null) {
			return;
		}
		VirtualApp np = null;

		this.setLayout(new GridBagLayout());
		this.createPageTitle(FeatureStringBank.GroupPageTitleName.getI18n());
		appName = new JTextField();
		lblNameError = new JLabel();
		appDescription = new JTextArea();
		initNamePageUI(this, appName, lblNameError, appDescription, bannerType);
		// Runs before any edit-mode prefill, so on a new app the empty name leaves Next disabled.
		wizard.setEnableButton(2, !appName.getText().isEmpty());

		// mode 2 is edit
		if (getMode() == 2) {
			VirtualApp obj = getBean();
			VirtualAppEntity vapp = obj.getVAppEntity();

			appName.setText(vapp.getVAppName());
			appDescription.setText(obj.getDescription());
		}
	}

	/**
	 * Lays out rows in order: two gaps, the name row, its error label, a gap, the description row,
	 * and a stretched filler that takes the spare height.
	 */
	public void initNamePageUI(final VAppBaseWizardPage view,
			JTextField appName, JLabel lblNameError, JTextArea appDescription,
			String bannerType) {
		GridbagHelper.addGapBetweenRows(view);
		GridbagHelper.addGapBetweenRows(view);
		String nameLabelString = FeatureStringBank.VAppName.getI18n();
		if (bannerType != null) {
			nameLabelString = FeatureStringBank.PlanBanner.getI18n();
		}
		JLabel lblName = new JLabel(nameLabelString);
		appName.setColumns(10);
		// The document is replaced before the listener is attached; replacing it afterwards would
		// leave the listener on the old document.
		appName.setDocument(new ControlledDocument(128));
		appName.getDocument().addDocumentListener(view);
		GridbagHelper.addLabelTextField(view, lblName, appName);

		GridBagConstraints gbcRight = new GridBagConstraints();

		gbcRight.gridwidth = GridBagConstraints.REMAINDER;
		gbcRight.weightx = 1.0;
		gbcRight.anchor = GridBagConstraints.WEST;
		gbcRight.insets = new Insets(6, 10, 6, 20);
		// REMAINDER gives the error label a row of its own under the name field.
		view.add(lblNameError, gbcRight);

		GridbagHelper.addGapBetweenRows(view);
		JLabel lblDescription = new JLabel(
				FeatureStringBank.VApp_Description.getI18n());
		appDescription.setRows(7);
		// Gives the description the name field's font so both inputs look alike.
		appDescription.setFont(appName.getFont());
		JScrollPane spDescription = new JScrollPane(appDescription);
		spDescription.setMinimumSize(new Dimension(100, 100));
		GridbagHelper.addLabelTextField(view, lblDescription, spDescription);

		// Add the filler panel in the end, that's ok.
		JPanel fill = new JPanel();
		GridbagHelper.addPanelStretched(view, fill);
	}

	protected void createPageTitle(String pageTitle) {
		GridBagConstraints gbcRight = new GridBagConstraints();
		gbcRight.gridwidth = GridBagConstraints.REMAINDER;
		gbcRight.weightx = 1.0;
		gbcRight.fill = GridBagConstraints.HORIZONTAL;
		gbcRight.insets = new Insets(6, 10, 6, 20);
		Font font = new java.awt.Font("Frame", Font.BOLD, 16);
		JLabel title = new JLabel(pageTitle);
		title.setFont(font);
		this.add(title, gbcRight);
	}

	/**
	 * The summary page rebuilds on every activation. Other pages run actualActivatedAction on
	 * first activation; later activations clear and reload only when reloadNecessary is set, and
	 * otherwise just refresh.
	 */
	@Override
	public void activated() {

		if (isSummaryPage()) {
			summaryAction();
		} else {
			if (!isActivatedAlreadyCalled()) {
				this.actualActivatedAction();
				reloadNecessary = false;
				setActivatedAlreadyCalled(true);
			} else if (reloadNecessary) {
				clearAction();
				actualActivatedAction();
				reloadNecessary = false;
			} else {
				refreshAction();
			}
		}

	}

	/**
	 * A page counts as the summary page only when its title equals the localized summary title.
	 */
	public boolean isSummaryPage() {
		return (getTitle().equals(FeatureStringBank.VAppSummary.getI18n()));

	}

	// some or all pages can, if so desired, implement the following methods
	protected void refreshAction() {
		// no implementation here
	}

	protected void clearAction() {

	}

	IVAppController getController() {
		return (IVAppController) getWizardController();
	}

	/**
	 * Needs all three conditions: the app is being modified, the Finish button is not switched
	 * off, and the page is valid.
	 */
	public boolean isFinishAllowed() {

		return getController().isAppBeingModified()
				&& !getController().isFinishButtonOff() && checkValid();
	}

	/**
	 * Re-reads the context from the tree node on every call and caches it in the field, which
	 * finish later reads directly.
	 */
	public IContext getContext() {
		VAppBaseNode corrNode = getController().getCorrespondingTreeNode();
		if (corrNode != null) {
			this.context = corrNode.getContext();
		}
		return context;
	}

	@Override
	public void deactivated() {
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		// Flags a reload and notifies the wizard of the state change.
		setNextReload();
		fireStateChanged();

	}

	void setNextReload() {

	}

	/**
	 * Clears the page and shows getAppHTML in a read-only HTML pane that fills the page. If
	 * getVirtualApp returns null or throws, the could-not-load text is shown instead.
	 */
	protected void summaryAction() {
		this.removeAll();
		summary = null;
		setLayout(new GridBagLayout());
		String summaryText = FeatureStringBank.could_not_load_summary.getI18n();
		try {
			VirtualApp vapp = getVirtualApp();
			if (vapp != null) {
				summaryText = getAppHTML(vapp);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (summary == null) {

			setLayout(new GridBagLayout());
			summary = new JEditorPane("text/html", summaryText);
			summary.setEditable(false);
			// Moving the caret to 0 keeps the scroll pane at the start of the text.
			summary.setCaretPosition(0);
			JScrollPane sp = new JScrollPane(summary);
			JPanel panel = new JPanel(new BorderLayout());
			panel.add(sp, BorderLayout.CENTER);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = GridBagConstraints.REMAINDER;
			gbc.weighty = 1.0;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(6, 10, 6, 10);
			add(panel, gbc);
		} else {
			summary.setText(summaryText);
		}
	}

	protected void addTitle(Container parent, JLabel titleLabel) {
		Font f = titleLabel.getFont().deriveFont(Font.BOLD);
		titleLabel.setFont(f);
		titleLabel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0,
				titleLabel.getForeground()));
		Utilities.getRightConstraints(GridBagConstraints.WEST, true, 0);
		Utilities.addRow(parent, null, titleLabel, true);
	}

	/**
	 * Sends an EDIT request in mode 2 and a CREATE request otherwise. It returns null when there
	 * is nothing to send (the message is shown later on the event thread), on RemoteException, and
	 * on every success that does not start a job; it returns the re-read app only after starting
	 * the job.
	 */
	public VirtualApp finish() {
		VirtualAppReq req = new VirtualAppReq();
		VirtualAppAction action = (getMode() == 2 ? VirtualAppAction.EDIT
				: VirtualAppAction.CREATE);
		req.setAction(action);

		VirtualApp appToSend = getVirtualApp();

		VirtualApp app = null;
		if (appToSend == null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					Utilities.showInfoMessage(
							FeatureStringBank.VAppCreationFailed.getI18n(),
							null);
				}

			});
			return null;
		}
		try {
			req.setVApp(appToSend);
			telnerex.components.Utilities.setBusyCursor();
			// Calling getContext here also refreshes the context field that getAppResponse reads
			// below.
			XMLServerObject serverObj = XMLServerObject.getInstance(getContext());
			Object resp = serverObj.requestSPFromServer(req);
			if (resp != null && resp instanceof VirtualAppResp) {
				VAppBaseNode parentNode = ((VAppWizardController) this
						.getWizardController()).correspondingTreeNode;
				if (parentNode != null) {
					// Refreshes the node's apps and children, then re-reads the saved app from the
					// server by the id in the response.
					parentNode.refreshApps();
					parentNode.reloadChildren();
					GetVirtualAppResp resp2 = VAppHelper.getAppResponse(
							context,
							true,
							((VirtualAppResp) resp).getEntity().getVAppId());
					// Edits and apps whose source is Templates start no job; the app's source is
					// mapped to VAppSource by its enum name.
					if (resp2 != null && action.equals(VirtualAppAction.CREATE)
							&& (appToSend != null)
							&& VAppSource.valueOf(appToSend.getSource().name()) != VAppSource.Templates) {
						app = (VirtualApp) resp2.getVApp().get(0);
						parentNode.getTask(app).execute(VAppLibrary.VAppTaskOperation.JOB_INITIATION);
					}
				}
			}
			telnerex.components.Utilities.resetBusyCursor();
			return app;
		}

		catch (RemoteException re) {
			re.printStackTrace();
			return null;
		}
	}

	public abstract void actualActivatedAction();

	public abstract VirtualApp getVirtualApp();

	public abstract String getAppHTML(VirtualApp app);

	/**
	 * A name is flagged empty from the untrimmed text, so a name of only spaces is not empty. It
	 * is flagged taken when its trimmed form is already in appNames, except in edit mode. Next is
	 * enabled only when neither error applies.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		if (appNames == null) {
			VAppBaseNode corrNode = getController()
					.getCorrespondingTreeNode();
			appNames = corrNode.getAppNames();
		}
		boolean nameEmpty = (appName.getText().isEmpty());
		boolean nameTaken = (appNames.contains(appName.getText().trim()) && getMode() != 2);

		if (nameEmpty) {
			lblNameError.setText(FeatureStringBank.AppNameEmpty.getI18n());
		} else if (nameTaken) {
			lblNameError.setText(FeatureStringBank.AppNameTaken.getI18n());
		} else {
			lblNameError.setText("");
		}
		wizard.setEnableButton(2, !nameEmpty && !nameTaken);
		// in edit mode the Finish button (4) follows the name as well
		if (getMode() == 2)
			wizard.setEnableButton(4, !nameEmpty && !nameTaken);
	}

	/**
	 * Runs later on the event thread. Next is disabled first, so a null result from
	 * validateSelection leaves it disabled. Only the first error is shown, and Next is enabled
	 * only when the error list is empty.
	 */
	protected void validateOperationSelection(final List<VAppLibrary.MachineRow> machines) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				wizard.setEnableButton(2, false);
				validationErrors = configPanel.validateSelection(machines);
				if (validationErrors != null) {
					if (!validationErrors.isEmpty()) {
						Utilities.showInfoMessage(validationErrors.get(0), null);
					}
					wizard.setEnableButton(2,
							validationErrors.isEmpty());
				}
			}

		});
	}

	@Override
	public void postDnDSelectionUpdate(Object source, Object[] selection) {

	}

	/**
	 * Deletions go through the same name check as insertions.
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		insertUpdate(e);

	}

}
