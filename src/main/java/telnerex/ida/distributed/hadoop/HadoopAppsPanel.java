/*
 * Shows the Hadoop apps configured on a distributed cluster instance as a grid of icon buttons,
 * and lets the user add a new app or edit an existing one through a wizard. The panel binds to the
 * cluster's Hadoop apps config and reads its "appConfigs" property as the shared list of app
 * configs. Clicking an existing app opens AddHadoopAppsWizard with that config, while the Add
 * button opens it with a fresh one. In add mode the wizard runs AppsSelectionPage and then
 * AppsConfigurationPage; in edit mode it shows only the configuration page. On finish the trigger
 * commits the bound edits, and in add mode the new config is appended to the shared list and the
 * button grid is rebuilt.
 */
package telnerex.ida.distributed.hadoop;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.MasterNodeInterface;
import telnerex.msgs.App.HadoopAppType;
import telnerex.msgs.App.HadoopAppsConfig;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.Wizard3;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class HadoopAppsPanel extends BindingPanel {
	private IContext context;
	private Dialog parentDialog;
	private HadoopAppsSelectionPanel appModificationPanel;
	private MasterNodeInterface mnInterface;
	private InstanceInformation instInfo;
	
	public HadoopAppsPanel(InstanceInformation instInfo,
			Trigger trigger,
			IContext context,
			Dialog parentDialog
			) 
	{		
		// The binding model is the cluster's Hadoop apps config; later code casts its "appConfigs"
		// property to a mutable List of HadoopAppsConfig.
		super(instInfo.getDistributedClusterInstance().getClusterConfig().getHadoopConfig().getHadoopApps(), trigger);
		this.setContext(context);
		this.instInfo =instInfo;		
		this.parentDialog = parentDialog;
		LayoutUI();
	}

	private void LayoutUI() 
	{
		// The selection panel holds this same list instance, so appending to it in saveChanges and
		// then calling initialize on the selection panel makes the new app appear.
		appModificationPanel = getConfigAppsPanel((List<HadoopAppsConfig>)model.getValue("appConfigs"));
		LayoutUtils.addRow(this, appModificationPanel, true);
		LayoutUtils.addRow(this, getButtonPanle());
		LayoutUtils.fillRemaining(this);
	}

	private JPanel getButtonPanle() 
	{
		FlowLayout flowLayout = new FlowLayout();
		JPanel jbuttonAdd = new JPanel(flowLayout);
		flowLayout.setAlignment(FlowLayout.RIGHT);
		JButton jButtonAdd = new JButton(StringBank.ADD.getI18n());	
		// Wizard construction and display are handed to ThreadPoolManager.runJobInSharedInstance
		// instead of running inside the click handler.
		jButtonAdd.addActionListener( e->
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					@Override
					public void run() {
						Wizard3 wiz = new Wizard3(getContext(), parentDialog , false);
						// The two-argument constructor passes a null config, which selects add
						// mode; the controller registers itself with wiz, so the instance does not
						// need to be kept.
						new AddHadoopAppsWizard(getContext(), wiz);
						wiz.setVisble(true);
                    }}
				));
		jbuttonAdd.add(jButtonAdd);		
		return jbuttonAdd;
	}
	
	public HadoopAppsSelectionPanel getConfigAppsPanel(List<HadoopAppsConfig> configuredApps)
	{
		// Matches the clicked button's app type against the configured apps and opens an edit-mode
		// wizard for the first match. Events from anything other than a PlainButton, or with no
		// matching type, do nothing.
		ActionListener buttonListener = (e) -> {
			for (HadoopAppsConfig temp : configuredApps) {
				if ((e.getSource() instanceof HadoopAppsSelectionPanel.PlainButton) && ((HadoopAppsSelectionPanel.PlainButton)e.getSource()).getHadoopAppType() == temp.getHadoopAppType()) {
					Wizard3 wiz = new Wizard3(getContext(), parentDialog , false);
					new AddHadoopAppsWizard(getContext(), wiz, temp);
					wiz.setVisble(true);
					return;
				}		
			}
		};
		
		HadoopAppsSelectionPanel selectionPanel = new HadoopAppsSelectionPanel(configuredApps, DistributedClientUtils.getHadoopImageMap(), buttonListener);
		return selectionPanel;
	}

	public IContext getContext() {
		return context;
	}

	public void setContext(IContext context) {
		this.context = context;
	}

	/**
	 * A null config at construction means adding: a new HadoopAppsConfig is created, the selection
	 * page is index 0 and the configuration page is index 1. A non-null config means editing: only
	 * the configuration page is shown, Next and Back stay disabled, and next and back return
	 * without acting.
	 */
	public class AddHadoopAppsWizard extends DefaultWizardController implements CommCellAware {
		private IContext context;
		private HadoopAppsConfig appConfig;
		private AppsConfigurationPage appConfigPage;
		private AppsSelectionPage appSelectionPage;
		/**
		 * Handed to the configuration page's panels; triggerCommit in saveChanges applies their
		 * buffered edits to appConfig.
		 */
		private Trigger trigger = new Trigger();
		private boolean isFinishClicked = false;
		private boolean isAddingNew = false;

		public AddHadoopAppsWizard(IContext context, Wizard3 wiz) {
			this(context, wiz, null);
		}

		public AddHadoopAppsWizard(IContext context, Wizard3 wiz, HadoopAppsConfig app)
		{
			super(wiz);
			this.context = context;
			appConfig = app;
			// This must be decided before appConfig is replaced by a fresh instance below, or
			// every wizard would look like an edit.
			isAddingNew = (appConfig == null);
			
			if (appConfig == null) {
				appConfig = new HadoopAppsConfig();
			}
			
			// Runs in both modes, so an edited app's HBase client node is also set to the current
			// HDFS master node. getHdfsMasterNode dereferences mnInterface, so
			// setHdfsMasterNodeIntercace must have been called first.
			setDefaultsForAppConfig();
			wizard.setWizardController(this);

			// The base controller's pages are cleared so that currentIndex in doNext and back
			// means 0 = selection and 1 = configuration in add mode, or 0 = configuration in edit
			// mode.
			controllers.clear();	
			appConfigPage = new AppsConfigurationPage(getContext(), getWizard(), getAppConfig());
			if (isAddingNew()) {				
				appSelectionPage = new AppsSelectionPage(getWizard());
				controllers.add(appSelectionPage);				
			} else {
				wizard.setNextBtnEnabled(false);
				wizard.setBackBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				// In edit mode the app type is already known, so the configuration panel can be
				// built now; in add mode this waits until doNext knows the chosen type.
				appConfigPage.initialize(trigger);				
			}
			
			controllers.add(appConfigPage);			
			((Wizard3)wizard).refreshLinksPanel(controllers);
			wizard.setTitle(IdaStringBank.Configure_Hadoop_Apps.getI18n());
			Dimension size = new Dimension(650,550);
			wizard.setSize(size);

			start(this, this);
		}
		
		@Override
		public void next() {
			// The page move runs on a pool thread, and setBusy(false) afterwards clears the busy
			// state even when doNext returns early on an invalid selection.
			if (!isAddingNew()) return;
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					doNext();
					setBusy(false);
				}
			});
		}
		
		public void doNext()
		{	
			try {
				// Only page 0, the selection page, has a forward step. It stamps the chosen type
				// on the new config, builds the configuration panel for that type and enables
				// Finish; an invalid selection leaves the wizard on page 0.
				switch (currentIndex) {
				case 0:
					setBusy(true);					
					if (!appSelectionPage.validateInput()) return;
					appConfigPage.getAppConfig().setHadoopAppType(appSelectionPage.getSelectedApp());
					appConfigPage.initialize(trigger);
					wizard.setNextBtnEnabled(false);
					wizard.setBackBtnEnabled(true);
					wizard.setFinishBtnEnabled(true);					
					setBusy(false);
					super.next();
				default:
					return;				
				}
			}
			catch (Exception e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
				return;
			}
		}

		@Override
		public void finish() {
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					try {
						doFinish();						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		
		/**
		 * Closes the wizard through super.cancel only when saveChanges succeeds. A validation
		 * failure keeps it open, and an exception is shown to the user; isFinishClicked is set in
		 * every case.
		 */
		public void doFinish() 
		{
			setBusy(true);
			try {
				if (saveChanges()) {
					super.cancel();
				}
			} catch (Exception e) {
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
			}
			isFinishClicked = true;
			setBusy(false);
		}
		
		/**
		 * Returns false without committing when the configuration page rejects its input. In edit
		 * mode no append is needed, because appConfig is already an element of the model list that
		 * the edit listener searched.
		 */
		private boolean saveChanges() throws RemoteException
		{
			if(!appConfigPage.validateInput())
			{
				return false;
			}
			trigger.triggerCommit();			
			if (isAddingNew()) {				
				((List<HadoopAppsConfig>)HadoopAppsPanel.this.model.getValue("appConfigs")).add(appConfigPage.getAppConfig());
				appModificationPanel.initialize();
				HadoopAppsPanel.this.revalidate();
			}
			return true;
		}

		@Override
		public void back(){
			if (!isAddingNew()) return;
			// Going back from page 1 to the selection page restores the add-mode buttons: Next on,
			// Finish and Back off.
			switch(currentIndex) {
			case 1: 
				wizard.setNextBtnEnabled(true);
				wizard.setFinishBtnEnabled(false);
				wizard.setBackBtnEnabled(false);
			default:
			}
			super.back();
		}
		
		public IContext getContext() {
			return context;
		}

		/**
		 * Builds the string "<wizard class>(<page class>)", for example ending in
		 * "(AppsSelectionPage)" while page 0 of an add-mode wizard is shown.
		 */
		public String getHelpLink() 
		{
			String wizClass = getWizardClassName();
			String pageClass = null;
			pageClass = controllers.get(currentIndex).getClass().getSimpleName();
			StringBuffer buf = new StringBuffer(100);
			buf.append(wizClass);
			buf.append("(");
			buf.append(pageClass);
			buf.append(")");
			return buf.toString();
		}
		
		private HadoopAppsConfig getAppConfig()
		{
			return appConfig;
		}
		
		private void setDefaultsForAppConfig()
		{
			appConfig.getHBaseConfig().setHbaseClientNode(getHdfsMasterNode());
		}
		
		private boolean isAddingNew()
		{
			return isAddingNew;
		}
		
		public boolean isFinishClicked()
		{
			return isFinishClicked;
		}
	}

	/**
	 * initialize rebuilds the page from scratch for appConfig's current type, so it can run again
	 * after the type changes. HBASE gets HBaseConfigurationPanel bound to the HBase sub-config and
	 * the trigger; any other type gets a generic BindingPanel over the whole config.
	 */
	public class AppsConfigurationPage extends WizardPage2 {
		private HadoopAppsConfig appConfig;		
		private BindingPanel configPanel;
		
		public AppsConfigurationPage(IContext context, Wizard wizard, HadoopAppsConfig hadoopAppsConfig) {
			super(wizard);
			this.context = context;
			this.appConfig = hadoopAppsConfig;
		}
		
		public void initialize(Trigger trigger) {
			this.removeAll();
			this.setLayout(new BorderLayout());			
			this.add(getHeaderPanel(MessageFormat.format(IdaStringBank.Hadoop_Apps_Properties.getI18n(), EnumUtil.getI18n(appConfig.getHadoopAppType()))), BorderLayout.NORTH);			
			switch(appConfig.getHadoopAppType()) {
			case HBASE:
				configPanel = new HBaseConfigurationPanel(context, trigger, appConfig.getHBaseConfig(), instInfo);
				break;
			default:
				configPanel = new BindingPanel(appConfig);
				break;
			}
			add(configPanel, BorderLayout.CENTER);
		}

		@Override
		public boolean validateInput() {
			// Until initialize has run there is no config panel, so the page reports invalid
			// input.
			if (configPanel != null) {
				return configPanel.isUserInputValid();
			}
			return false;
		}
		
		public HadoopAppsConfig getAppConfig()
		{
			return appConfig;
		}		
	}
	
	public class AppsSelectionPage extends WizardPage2
	{
		private HadoopAppsSelectionPanel selectionPanel;
		
		public AppsSelectionPage(Wizard wiz) {
			super(wiz);
			initialize();
		}
		
		public void initialize(){
			this.setLayout(new BorderLayout());			
			this.add(getHeaderPanel(IdaStringBank.Hadoop_Apps.getI18n()), BorderLayout.NORTH);
			// A repeated call returns here without building a second selection panel.
			if (selectionPanel != null) {
				return;
			}
			selectionPanel = new HadoopAppsSelectionPanel(getAvailableHadoopAppsList(), DistributedClientUtils.getHadoopImageMap());
			selectionPanel.setSelection(true);
			this.add(selectionPanel, BorderLayout.CENTER);		
		}
		
		// Offers every app type except HDFS that is not configured yet
		private List<HadoopAppsConfig> getAvailableHadoopAppsList()
		{
			List<HadoopAppsConfig> listAppsConfigs = new ArrayList<HadoopAppsConfig>();
			List<HadoopAppsConfig> hadoopApps = (List<HadoopAppsConfig>)HadoopAppsPanel.this.model.getValue("appConfigs");
			for (HadoopAppType appType : HadoopAppType.values()) {				
				if (appType == HadoopAppType.HDFS) continue;
				// For example, with HDFS and HBASE already configured, HBASE is skipped here and
				// every other non-HDFS type gets a fresh config that has only its type set.
				Optional<HadoopAppType> retAppType = hadoopApps.stream().map(HadoopAppsConfig::getHadoopAppType).filter(type -> type == appType).findFirst();
				if (!retAppType.isPresent()) {
					HadoopAppsConfig appConfig = new HadoopAppsConfig();
					appConfig.setHadoopAppType(appType);
					listAppsConfigs.add(appConfig);
				}
			}
			return listAppsConfigs;
		}

		@Override
		public boolean validateInput() {
			if (selectionPanel != null) {
				// The selection panel's default listener records the clicked type; until a button
				// is clicked it returns null, so the page is invalid.
				return selectionPanel.getSelectedApp() != null;
			}
			return false;
		}
		
		public HadoopAppType getSelectedApp()
		{
			return selectionPanel.getSelectedApp();
		}	
	}
	
	/**
	 * Bold 16-point centred title on a gradient background, used as the header of both wizard
	 * pages.
	 */
	public static JPanel getHeaderPanel(String header)
	{
		JSLabel headerLabel = new JSLabel(header);
		headerLabel.setFont(new Font("Frame", Font.BOLD, 16));
		headerLabel.setHorizontalAlignment(SwingConstants.CENTER);		
		JPanel headerPanel = new GradientPanel();
		headerPanel.setLayout(new GridBagLayout());
		headerPanel.add(headerLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0.0, 0.0, 
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		return headerPanel;
	}
	
	/**
	 * Throws NullPointerException if setHdfsMasterNodeIntercace has not been called.
	 */
	public ClientEntity getHdfsMasterNode()
	{
		return mnInterface.getMasterNode();
	}
	
	public void setHdfsMasterNodeIntercace(MasterNodeInterface mnInterface)
	{
		this.mnInterface = mnInterface;
	}
}
