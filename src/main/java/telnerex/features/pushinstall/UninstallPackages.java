/*
 * A dialog for choosing which installed packages to remove from a client, or whether to remove the
 * whole client, with the choice written back into the task's ClientInstallOption. The constructor
 * reads the invoke level from the task options and sets the OS type. initUI then builds the
 * content. That step fetches the uninstall package list from the server into packageTree and then
 * restores earlier choices through setDefaults. The package list must be loaded before
 * setDefaults, because setDefaults looks nodes up in the tree. Both OK and Save as Script run
 * isUserInputValid before loadModelFromView copies the check boxes and tree selection into
 * clientInstallOption.
 */
package telnerex.features.pushinstall;

import telnerex.client.ClientNode;
import telnerex.components.AppTypesUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.CVInstallManager.SIMOperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PackageTypes;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is the GUI for the Uninstall Packages Tree.
 */

public class UninstallPackages extends PDialog {

	/**
	 * The task whose job options hold the ClientInstallOption this dialog reads and writes.
	 */
	private CVTask pushInstallTask = null;
	private ClientInstallOption clientInstallOption = null;
	/**
	 * Taken from the task first, then replaced by the three-argument constructor.
	 */
	private IContext context = null;	
	
	private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
	private JScrollPane jsp = new JScrollPane();
	private InstallerPackageTree packageTree = null;
	/**
	 * Created in getContentPanel, so it is null until the UI is built.
	 */
	private JCheckBox uninstallAll =null; 
	private JCheckBox forceUninstall = new JCheckBox(FeatureStringBank.Force_Uninstall.getI18n());
	/**
	 * True when the job was started at CommCell or client group level. The package request then
	 * names no client, and the OS type becomes ANY.
	 */
	private boolean isCommServUninstall = false;
	private JButton saveAsScript = new JButton(StringBank.SAVE_AS_SCRIPT.getI18n());
	private JRadioButton windowsRb	= null;
	private JRadioButton unixRb = null;

	/**
	 * Builds no UI. Only the three-argument constructor calls initUI and pack.
	 */
	public UninstallPackages(String jobType, CVTask pushInstallTask) {
		super(pushInstallTask.getContext(), BaseFrame.getInstance(), jobType, true);
		this.context = pushInstallTask.getContext();
		this.pushInstallTask = pushInstallTask;
		InvokedFrom invokedFrom = pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
		// isCommServUninstall must be set before getOSType runs on the next lines, because
		// getOSType branches on it.
		isCommServUninstall = invokedFrom.equals(InvokedFrom.COMMCELL)
				|| invokedFrom.equals(InvokedFrom.CLIENTGROUP);
		this.clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption();
		clientInstallOption.setInstallOSType(getOSType());
	}

	/**
	 * The given context replaces the task's context before initUI, so the server request and
	 * client lookups use it.
	 */
	public UninstallPackages(String jobType, IContext context, CVTask pushInstallTask) {
		this(jobType, pushInstallTask);
		this.context = context;		
		initUI();
		pack();
	}

	private void initUI() {
		setPreferredSize(new Dimension(500, 550));
		okButton.setText(StringBank.UnInstall.getI18n());
		contentPane.add(getContentPanel(), BorderLayout.CENTER);

		// The default button row is rebuilt so that Save as Script sits between OK and Cancel.
		buttonPane.removeAll();
		buttonPane.add(okButton);
		buttonPane.add(saveAsScript);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);
		saveAsScript.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Save as Script goes through the same validation and model update as OK. It
				// closes the dialog only if the script dialog was confirmed, and then showDialog
				// returns this label.
				if (isUserInputValid() && packageTree != null) {
				loadModelFromView();
				SaveAsScriptDialog saveAsScript = new SaveAsScriptDialog(pushInstallTask, getTitle());
				saveAsScript.setVisible(true);
				if (saveAsScript.isOkClicked()) {
					actionCommand = StringBank.SAVE_AS_SCRIPT.getI18n();
					dispose();
				}
			}				
			}
		});
	}

	public JPanel getContentPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		LabelLikeTextArea titleField = new LabelLikeTextArea(FeatureStringBank.GALAXY_UNINSTALLPACKAGES_TITLE.getI18n());
		LayoutUtils.addRow(panel, titleField, true);

		jsp.setViewport(viewPort);
		// Fills the scroll pane with the package tree, or with a message on empty or failed
		// responses, before setDefaults reads packageTree.
		getInstallPackageList();

		this.uninstallAll = new JCheckBox(FeatureStringBank.GALAXY_UNINSTALLALL.getI18n());
		this.uninstallAll.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// While "uninstall all" is ticked, the tree is greyed out, because the whole
				// client is removed regardless of selection.
				packageTree.setEnabled(!uninstallAll.isSelected());
			}
		});
		TogglePanel uninstall = new TogglePanel(uninstallAll, false);
		uninstall.setToggleControls(false);

		LayoutUtils.addRow(uninstall, jsp, true);
		LayoutUtils.addRow(panel, uninstall, true);
		LayoutUtils.addRow(panel, forceUninstall);
		LayoutUtils.fillRemaining(panel);
		setDefaults();
		return panel;
	}

	private void setDefaults() {
		// Restores the earlier choice: the box is ticked only when the saved operation type is
		// UNINSTALL_CLIENT.
		this.uninstallAll.setSelected(clientInstallOption.getInstallerOption().getOperationtype() ==  SIMOperationType.UNINSTALL_CLIENT ? true : false);
		if(!this.uninstallAll.isSelected()){
			//Load the selected packages.
			List<ClientsComposition> composition = clientInstallOption.getInstallerOption().getClientComposition();
			if(composition != null && !composition.isEmpty()){
				// Each package saved in any composition is re-selected in the tree by its
				// component id.
				for (ClientsComposition data : composition){
					if(data != null && data.getComponents(false) != null){
						if(data.getComponents().getComponentInfo( false) != null && !data.getComponents().getComponentInfo().isEmpty()){
							for(PackageInformation pkgInfo : data.getComponents().getComponentInfo()){
								PackageNode pkg = packageTree.findById(pkgInfo.getComponentId());
								packageTree.toggleSelection(pkg, false, true);
							}
						}
					}
				}
			}
		}
		forceUninstall.setSelected(clientInstallOption.getForceUninstall());
		List<ClientInfo> cl = clientInstallOption.getClientDetails();
		// Only the first client in the details list decides which packages are disabled.
		if(cl != null && cl.size() > 0){
			ClientInfo ci = cl.get(0);
			if(ci != null && ci.getClientEntity() != null){
				ClientNode clientNode = ClientsNode.instance(context).getClientForId(ci.getClientEntity().getClientId());
				if(clientNode != null){
					//Disable packages that cannot be uninstalled from the CommServe.
					if(clientNode.getIsClientAlsoCommServer()){
						Set<Integer> tS = PackageTypes.PACKAGEGRP_NOT_SUPPORTS_UNINSTALL_FROM_CS.getApptypeIds();
						for(Integer i : tS){
							PackageNode p = packageTree.findById(i);
							if(p != null)
								p.setEnabled(false);
						}
						// A client that is also the CommServe can never have the whole client
						// uninstalled, so this clears any value restored above.
						this.uninstallAll.setEnabled(false);
						this.uninstallAll.setSelected(false);
					}else if(!clientNode.isWindowsOS()){
						//Disable packages 1003, 1112 and 1113 for non-Windows clients.
						Integer[] tS = {1003, 1112, 1113};
						for(Integer i : tS){
							PackageNode p = packageTree.findById(i);
							if(p != null)
								p.setEnabled(false);
						}
					}
				}
			}
		}
		//Disable packages 1003, 1112 and 1113 for CommCell or client group uninstall.
		if(isCommServUninstall){
			PackageNode p = packageTree.findById(1003);
			if(p != null)
				p.setEnabled(false);
			p = packageTree.findById(1112);
			if(p != null)
				p.setEnabled(false);
			p = packageTree.findById(1113);
			if(p != null)
				p.setEnabled(false);
		}
	}

	/**
	 * 	Panel for picking the OS type of the packages.
	 */
	
	private class OSPanel extends BindingPanel implements ClientInstallOption.Fields, ItemListener{
		
		public OSPanel(ClientInstallOption model) {
			super(model);
			setLayout(new FlowLayout(FlowLayout.LEFT));
			initPanel();
		}

		private void initPanel() {
			setBorder(BorderFactory.createTitledBorder(DialogStringBank.Select_OS.getI18n()));

			windowsRb = super.createRadioButton("installOSType", InstallOSType.WINDOWS);
			unixRb = super.createRadioButton("installOSType", InstallOSType.UNIX);
			windowsRb.addItemListener(this);
			add(windowsRb);
			add(unixRb);
			unixRb.addItemListener(this);
		}
		
		/**
		 * Reacts only to selection, not deselection, so one switch triggers a single reload.
		 */
		public void itemStateChanged(ItemEvent e) {
			if(e.getSource().equals(windowsRb)){
				if( ((JRadioButton)e.getItem()).isSelected()){
						getInstallPackageList();
				}
			}else if(e.getSource().equals(unixRb)){
				if( ((JRadioButton)e.getItem()).isSelected()){
					getInstallPackageList();
				}
			}
		}
	}

	/**
	 * Asks the server for uninstall packages and builds packageTree from the reply. Failures are
	 * shown as text in the scroll pane instead of being thrown.
	 */
	private void getInstallPackageList() {
		try {
			// 1. Create TMMsg
			InstallPackageListReq pkgReqMsg = new InstallPackageListReq();
			pkgReqMsg.setRequestForUninstall(true);
			pkgReqMsg.setInstallOSType(getOSType());
			ClientEntity cEntity = new ClientEntity();
			// Set client
			if (clientInstallOption.getClientDetails(false) != null) {
				List<ClientInfo> cl = clientInstallOption.getClientDetails();
				if (cl != null && cl.size() > 0) {
					// At CommCell or group level no client is put on the request, so the server is
					// asked without a client.
					if(!isCommServUninstall){
						ClientInfo ci = cl.get(0);
						if (ci != null && ci.getClientEntity() != null) {
							cEntity.setClientId(ci.getClientEntity().getClientId());
							pkgReqMsg.setClientEntity(cEntity);
						}
					}
				}
			}
			// 2. Send message to Server
			InstallPackageListResp response = 
				(InstallPackageListResp) 
				XMLServerObject.getInstance(context).requestServer(pkgReqMsg);

			if (response != null) {
				Vector<InstallPackageInfo> v = new Vector<InstallPackageInfo>();
				// Keeps only packages that are installed and not in the PACKAGEGRP_COMMSERVE
				// group. The group is looked up once per package.
				for (InstallPackageInfo pkg : response.getInstallPackageInfo()) {
					AppGroupDef csgroup = AppTypesUtil.getPackageGroup("PACKAGEGRP_COMMSERVE");
					//Skip CommServe packages.
					if(csgroup != null && csgroup.isIdExists(pkg.getPackageId()))
						continue;
					if(!pkg.getIsPackageAlreadyInstalled())
						continue;
					v.add(pkg);
				}
				// The response's list is replaced with the filtered vector, so the tree is built
				// only from kept packages.
				response.setInstallPackageInfo(v);				
				// 3. get PackageTree
				viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
				// The tree is told that this is an uninstall request and whether a single client
				// is involved.
				packageTree = InstallerPackageTree.prepareInstallerPackage(response.getInstallPackageInfo(),
						pkgReqMsg.getRequestForUninstall(), !isCommServUninstall, true);
				TreeUtils.expandAll(packageTree);
				ToolTipManager.sharedInstance().registerComponent(packageTree);
				jsp.setViewportView(packageTree);
				//Enable single selection if the client is also the CommServe.
				if(cEntity.getClientId() > 0){
					ClientNode clientNode = ClientsNode.instance(context).getClientForId(cEntity.getClientId());
					if(clientNode.getIsClientAlsoCommServer())
						packageTree.enableSingleSelection(true);
				}
			} else {
				viewPort
						.setDisplayString(StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			viewPort.setDisplayString(StringBank.ERROR_MESSAGE + ": "
					+ ex.getMessage());
		}
	}
	
	/**
	 * ANY at CommCell or group level; otherwise the OS type stored on the install option.
	 */
	private InstallOSType getOSType(){
		InstallOSType osType;
		if(isCommServUninstall)	//If client group or commcell, set OS Type to any for uninstall.
			osType = InstallOSType.ANY;
		else
			osType = clientInstallOption.getInstallOSType();
		return osType;
	}
	/**
	 * Returns true without checks when "uninstall all" is ticked or no tree exists. An empty
	 * selection shows an error and fails; otherwise dependency checks decide.
	 */
	public boolean isUserInputValid() {
		boolean valid = true;
		if (!this.uninstallAll.isSelected() && this.packageTree != null) {
			List<PackageNode> nodes = packageTree.getSelectedNode();
			if (nodes == null || nodes.size() <= 0) {
				Utilities.showErrorMessage(FeatureStringBank.Platform_cannot_be_empty.getI18n());
				return false;
			} else {
				valid = isAllPackageSelected(nodes);
			}
		}
		return valid;

	}

	/**
	 * Every selected node is checked, even after one fails, so the user sees each dependency
	 * message. A single failure makes the result false.
	 */
	private boolean isAllPackageSelected(List<PackageNode> nodes) {
		boolean valid = true;
		for (PackageNode node : nodes) {
			StringBuffer sb = new StringBuffer();
			// isSelectionAllowed writes any dependency problems into sb, one per line. An empty
			// buffer means the node may be removed as selected.
			packageTree.isSelectionAllowed(node, sb, System.getProperties()
					.getProperty("line.separator"));
			if (sb.length() != 0) {
				// In single-selection mode the user can only acknowledge the error. Otherwise Yes
				// selects the dependent packages. Validation still returns false, so the user must
				// confirm again with the completed selection.
				if (packageTree.isSingleSelectionEnabled()) {
					customDialog(this, sb.toString(),
							FeatureStringBank.Uninstall_Packages_Dependency_Error.getI18n(),
							StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE,
							new Object[] { StringBank.OK.getI18n()});
				} else {
					int result = customDialog(this, sb.toString(),
							FeatureStringBank.uninstall_package_dependency_error_2.getI18n(),
							FeatureStringBank.Uninstall_Software_Options.getI18n(),
							JOptionPane.QUESTION_MESSAGE, new Object[] {
									StringBank.YES.getI18n(),
									StringBank.NO.getI18n() });
					// 0 is JOptionPane.YES_OPTION, which customDialog returns when the Yes label
					// was clicked.
					if (result == 0)
						packageTree.selectDependentPackage(node, true);
				}
				valid = false;
			}
		}
		return valid;
	}

	/**
	 * Shows the message in a read-only scrolling text area above the given buttons. The clicked
	 * label is mapped back to NO_OPTION, YES_OPTION or OK_OPTION, and -1 means closed or unknown.
	 * The option argument is passed on as the message type.
	 */
	private int customDialog(Component parentComp, String message,
			String title, String msgTitle, int option, Object[] buttons) {
		JTextArea txtArea = new JTextArea(5, 10);
		txtArea.setText(message);
		txtArea.setCaretPosition(0);
		txtArea.setEditable(false);
		txtArea.setBackground(getBackground());
		txtArea.setBorder(null);
		List<Object> o = new ArrayList<Object>();
		JScrollPane pane = new JScrollPane(txtArea);
		pane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED); 
		pane.setPreferredSize(new Dimension(450, 80));
		pane.setBackground(getBackground());
		pane.setBorder(null);
		o.add(pane);
		for (Object button : buttons)
			o.add(button);
		

		Object result = Utilities.showCustomMessage(parentComp, title,
				msgTitle, option, o.toArray(), new Dimension(500, 200));
		if (result != null) {
			if (result.equals(StringBank.NO.getI18n()))
				return JOptionPane.NO_OPTION;
			else if (result.equals(StringBank.YES.getI18n()))
				return JOptionPane.YES_OPTION;
			else if (result.equals(StringBank.OK.getI18n()))
				return JOptionPane.OK_OPTION;
			else
				return -1;
		} else
			return -1;
	}
	
	public void okButtonActionPerformed(ActionEvent e) {
		if (isUserInputValid() && packageTree != null) {
			loadModelFromView();
			super.okButtonActionPerformed(e);
		}
	}
	/**
	 * Writes UNINSTALL_CLIENT when "uninstall all" is ticked. Otherwise each selected node becomes
	 * a PackageInformation, using its parent node's name as the OS type, and the list is added as
	 * one more composition to those already stored, with operation UNINSTALL_AGENT.
	 */
	private void loadModelFromView() {
		if(this.uninstallAll != null && this.uninstallAll.isSelected()){
			clientInstallOption.getInstallerOption().setOperationtype( SIMOperationType.UNINSTALL_CLIENT);
		}else{
			// update client composition.
			List<PackageInformation> comps = new ArrayList<PackageInformation>();
			List<PackageNode> nodes = packageTree.getSelectedNode();
			if (nodes != null && nodes.size() > 0){
				for(PackageNode node : nodes){
					PackageInformation pi = new PackageInformation();
					pi.setComponentId(node.getId());
					pi.setComponentName(node.getName());
					pi.setOsType(((PackageNode)node.getParent()).getName());
					comps.add(pi);
				}
			}
			ClientsComposition composition = new ClientsComposition();
			composition.getComponents().setComponentInfo(comps);
			clientInstallOption.getInstallerOption().getClientComposition().add(composition);
			clientInstallOption.getInstallerOption().setOperationtype(SIMOperationType.UNINSTALL_AGENT);
		}
		// The force flag is written in both cases.
		clientInstallOption.setForceUninstall(this.forceUninstall.isSelected());	
	}

	public String showDialog() {
		setVisible(true);
		// Holds the Save as Script label when the dialog closed that way.
		return actionCommand;
	}

	/**
	 * Writes the dialog's current state into the task without running isUserInputValid, then
	 * performs the base OK handling with no event.
	 */
	public void updateCVTask() {
		if(packageTree != null){
			loadModelFromView();
			super.okButtonActionPerformed(null);
		}
	}
}
