package telnerex.ida.cloudConnector;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class AbstractCCWizardPage extends AbstractWizardPage {
	private JPanel pagesPanel;
	private Model model;
	protected LabelLikeTextArea titleLabelArea = new LabelLikeTextArea();
	private String helpLink;

	private boolean init = false;

	/**
	 * This runs as a field initializer after super(dialog), so it assumes the inherited wizard
	 * field is already set and is a CCWizardDialog. Any other dialog type throws
	 * ClassCastException.
	 */
	IContext context = ((CCWizardDialog) wizard).getContext();

	// Discovery type selected by the user, shared between pages.
	public static CCContentDiscoveryType discoverytype;

	// Discovery types selected by the user, shared between pages.
	public static List<CCContentDiscoveryType> discoverySentTypes = new ArrayList<CCContentDiscoveryType>();
	
	
	/**
	 * Static and shared by every page of every wizard instance. While it is true, init pages skip
	 * rebuilding in activated().
	 */
	public static boolean isBackCalled = false;
	
	// Set if CloudConnetor is Auto Discovery or not
	public static boolean isAutoDiscoveryEnabled = false;
	/**
	 * abstractWizardPage constructor.
	 */
	public AbstractCCWizardPage(WizardDialog dialog, Model model, boolean init) {
		super(dialog);
		// Only this constructor refreshes the static auto-discovery flag. Pages built with the
		// two-argument form leave whatever value was last set.
		isAutoDiscoveryEnabled = ((CCWizardDialog)dialog).isAutoDiscoveryEnabled();
		this.model = model;
		this.init = init;
	}

	public AbstractCCWizardPage(WizardDialog dialog, Model model) {
		super(dialog);
		this.model = model;
	}

	protected Object[] getStringsFromList(List<CCAccountType> accountTypeList) {
		List<String> accountTypesStringList = new ArrayList<String>();
		for (CCAccountType accountType : accountTypeList) {
			accountTypesStringList.add(EnumUtil.getI18n(accountType));
		}
		return accountTypesStringList.toArray();
	}

	/**
	 * Activates the wizard page
	 */
	@Override
	public void activated() {
		// Pages built with init=true rebuild their content on every activation, except when
		// reached by going back. Other pages build only once.
		if (!isActivatedAlreadyCalled() || (init && !isBackCalled)) {
			initComponents();
			addComponents();
			createWizardContentPage();
			setActivatedAlreadyCalled(true);
		}

	}

	/**
	 * Initialize the wizard page
	 */
	protected void addComponents() {
		setLayout(new GridBagLayout());					
		addTitle();
		addHeaderPanel();
		addComponentsPanel();
		addFooterPanel();
	}

	/**
	 * Initialize wizard page components
	 */
	public void initComponents() {
		// Clears earlier content so that a repeated activation does not stack duplicate panels.
		componentPanel.removeAll();
		componentPanel.setLayout(new BorderLayout());

		pagesPanel = new JPanel(new BorderLayout());
		componentPanel.add(pagesPanel, BorderLayout.CENTER);
	}

	/**
	 * Builds the page content
	 */
	public abstract void createWizardContentPage();
	
	
    protected void addTitle() {
        
        titleLabelArea.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
        headerPanel.setLayout(new BorderLayout());
        headerPanel.add(titleLabelArea, BorderLayout.CENTER);
        
        // The base title is null. Subclasses override getTitleLabel to supply text.
        String title = getTitleLabel();
        setTitleLabel(title);
    }

    protected String getTitleLabel() {
    	return null;
    }

    private void setTitleLabel(String titleLabel) {
    	titleLabelArea.setText(titleLabel);
    }


	/**
	 * Update the model with data entered by user
	 */
	@Override
	public void deactivated() {
		// Every page leaves through here, so a subclass writes user input into the model by
		// overriding updateWithUserInput.
		updateWithUserInput();
	}

	/**
	 * Update the model with data entered by user
	 */
	protected void updateWithUserInput() {
	}

	/**
	 * Check whether the validation succeed
	 */
	public boolean checkValid() {
		return true;
	}

	/**
	 * Validate the user input
	 */
	public boolean isUserInputValid() {
		return true;
	}

	/**
	 * return the page id
	 */
	public String getId() {
		return this.getClass().getName();
	}

	/**
	 * return true if it is the last page
	 */
	public boolean isLastPage() {
		return false;
	}

	/**
	 * return wizard content panel
	 */
	public JPanel getWizardContentPanel() {
		return pagesPanel;
	}

	/**
	 * return modle object
	 */
	protected Model getModel() {
		return this.model;
	}

	/**
	 * return cloud content data
	 */
	protected CCContentData getCCContentData(){
		// Assumes the model given to the constructor is a CCContentData. Any other model throws
		// ClassCastException.
		return (CCContentData)this.getModel();
	}

	public abstract void dispose();

	public String getHelpLink() {
		if(helpLink == null){
			// Built once and cached. The dots in the class name become underscores, so for example
			// a.b.Page gives the suffix a_b_Page.
			helpLink = "english-en-us-main-nt-NO_TOCHEADINGS.txt-CloudConnector-" + this.getClass().getName().replaceAll("\\.", "_");
		}
		return helpLink;
	}

	public JPanel getComponentPanel() {
		return this.componentPanel;
	}

	protected void clear(CCContentData ccContentData)
	{
		ccContentData.getUserAccounts().clear();
		ccContentData.getUserGroups().clear();
		ccContentData.getServices().clear();
	}
}
