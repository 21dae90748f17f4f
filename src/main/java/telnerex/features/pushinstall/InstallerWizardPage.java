/*
 * Base class for push-install wizard pages: on first activation it builds a frame with a title
 * header, a display panel and a page panel, then asks the subclass to fill the page panel through
 * createWizardContentPage. A static pageAdvanced flag shared by all pages controls when content is
 * rebuilt: activated rebuilds only while it is true and then clears it, so other code must call
 * setPageAdvanced(true) before a page's content is created again. Titles and texts come from
 * FeatureStringBank entries whose names are built from the install mode, the page class name, an
 * optional OS type and a suffix, falling back to GALAXY mode and then to the key itself.
 * deactivated commits input through the updateWithUserInput hook.
 */
package telnerex.features.pushinstall;

import telnerex.cte.component.KeyHandler;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.msgs.TMMsg.TaskType;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * 
 * Base class for the pages of the push install wizard
 * 
 */
public abstract class InstallerWizardPage extends AbstractWizardPage implements KeyHandler
{

    /**
     * true after initWizardContents() called
     */
    private boolean     initialized  = false;

    private JPanel      displayPanel;

    /**
     * Holds a page's own content; it is null until the first non-skipped activation and is emptied
     * before each rebuild.
     */
    private JPanel      pagesPanel;

    protected PushInstallMode pushInstallMode;

    /**
     * Static, so one flag is shared by every page instance; it starts true, letting the first page
     * activated build its content.
     */
    private static boolean pageAdvanced = true;

    protected LabelLikeTextArea titleLabelArea   = new LabelLikeTextArea();

    /**
     * Suffixes appended to the lookup key; for example, TITLE on InstallerWelcomePage in GALAXY
     * mode looks up GALAXY_INSTALLERWELCOMEPAGE_TITLE.
     */
    public static final String DIALOG_TITLE      = "_DIALOG_TITLE";

    public static final String TITLE             = "_TITLE";

    public static final String SUB_TITLE         = "_SUB_TITLE";

    public static final String LABEL             = "_LABEL";

    public static final String ERRMSG            = "_ERRMSG";

    /**
     * constructor
     * 
     * @param wizard
     *            the push install wizard
     */
    public InstallerWizardPage(PushInstallerWizardDialog wizard, PushInstallMode pushInstallMode)
    {
        super(wizard);
        this.pushInstallMode = pushInstallMode;
    }

    public void activated()
    {

        // A skippable page builds nothing and leaves the shared pageAdvanced flag unchanged.
        if (!canSkip())
        {
            // initWizardContents must run before addComponents, because addHeaderPanel adds the
            // header to displayPanel, which is created there.
            if (!initialized)
            {
                // Create the content panel and add it to the wizard panel
                initWizardContents();
                addComponents();
                initialized = true;
            }

            if (pageAdvanced)
            {
                if (pagesPanel != null)
                {
                    // Clearing first stops a rebuild from stacking new content on top of the old.
                    pagesPanel.removeAll();
                }

                createWizardContentPage();
                // After this, a page activated while the flag is still false keeps its earlier
                // content, or shows an empty page panel if it never built any.
                pageAdvanced = false;
            }
        }
    }

    @Override
    protected void addComponents()
    {
        setLayout(new GridBagLayout());
        // addTitle must come before addHeaderPanel so the header already holds the title when it
        // is placed in displayPanel.
        addTitle();
        addHeaderPanel();
        addComponentsPanel();
        addFooterPanel();
    }

    public void setTitle()
    {
        titleLabelArea.setText(getText(TITLE));
    }

    public void setTitle(InstallOSType type)
    {
        titleLabelArea.setText(getText(type, TITLE));
    }

    public void setTitle(String title) {
        titleLabelArea.setText(title);
    }

    protected String getText(String type) {
        // For example, mode AGENTLESS_SRM, class InstallerWelcomePage and SUB_TITLE give
        // AGENTLESS_SRM_INSTALLERWELCOMEPAGE_SUB_TITLE.
        String name = pushInstallMode.name() + "_" + this.getClass().getSimpleName().toUpperCase() + type;
        try {
            FeatureStringBank featureStringBank = FeatureStringBank.valueOf(name);
            if (featureStringBank == null) {
                return "";
            }
            return featureStringBank.getI18n();
        } catch (IllegalArgumentException e) {
            // valueOf throws when no entry has that name, so the same key is retried under GALAXY
            // mode.
            return getText(PushInstallMode.GALAXY, type);
        }
    }

    protected String getText(InstallOSType osType, String type) {
        // Adds the OS type, as in GALAXY_INSTALLERWELCOMEPAGE_UNIX_TITLE; the fallback below drops
        // both the current mode and the OS type.
        String name = pushInstallMode.name() + "_" + this.getClass().getSimpleName().toUpperCase() + "_" + osType.name() + type;
        try {
            FeatureStringBank featureStringBank = FeatureStringBank.valueOf(name);
            if (featureStringBank == null) {
                return "";
            }
            return featureStringBank.getI18n();
        } catch (IllegalArgumentException e) {
            return getText(PushInstallMode.GALAXY, type);
        }
    }

    protected String getText(PushInstallMode mode, String type) {
        String name = mode.name() + "_" + this.getClass().getSimpleName().toUpperCase() + type;
        try {
            FeatureStringBank featureStringBank = FeatureStringBank.valueOf(name);
            if (featureStringBank == null) {
                return "";
            }
            return featureStringBank.getI18n();
        } catch (IllegalArgumentException e) {
            // The last fallback returns the key name itself, so a missing entry shows the key as
            // text instead of failing.
            return name;
        }
    }

    protected void addTitle()
    {
        // Style 3 is Font.BOLD plus Font.ITALIC, at 14 points.
        titleLabelArea.setFont(new Font("Dialog", 3, 14));

        headerPanel.setLayout(new BorderLayout());
        headerPanel.add(titleLabelArea, BorderLayout.CENTER);

        setTitle();
    }

    protected void addHeaderPanel()
    {
        displayPanel.add(headerPanel, BorderLayout.NORTH);
    }

    /**
     * creates the wizard's panel
     */
    private void initWizardContents()
    {
        // set the content panel's layout
        componentPanel.setLayout(new BorderLayout());

        // create the panel that acts as the container of the wizard pages
        displayPanel = new JPanel();
        displayPanel.setLayout(new BorderLayout(8, 8));
        displayPanel.setBorder(BorderFactory
                .createCompoundBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8), displayPanel.getBorder()));
        componentPanel.add(displayPanel, BorderLayout.CENTER);

        // create the panel that shows the contents of a page
        pagesPanel = new JPanel();
        displayPanel.add(pagesPanel, BorderLayout.CENTER);
    }

    public JPanel getWizardContentPanel()
    {
        return pagesPanel;
    }

    public static boolean isPageAdvanced() {
        return pageAdvanced;
    }

    public static void setPageAdvanced(boolean pageAdvanced) {
        InstallerWizardPage.pageAdvanced = pageAdvanced;
    }
    
    protected void setFinishButtonIcon(TaskType taskType) {
        if (wizard != null && wizard instanceof PushInstallerWizardDialog) {
            ((PushInstallerWizardDialog)wizard).setFinishButtonIcon(taskType);
        }
    }

    /**
     * determines whether or not the page can be skipped
     * 
     * @return whether or not the page can be skipped
     */
    public boolean canSkip()
    {
        // Default is never skip; subclasses override this to hide the page for cases that do not
        // apply.
        return false;
    }

    @Override
    public boolean checkValid()
    {
        return true;
    }

    @Override
    public void deactivated() {
    	// Runs on every deactivation, whatever isUserInputValid would return; the base hook does
    	// nothing.
    	updateWithUserInput();
   
    }

    protected void updateWithUserInput() {
        
    }

    public boolean isUserInputValid() {
        return true;
    }

    public abstract void createWizardContentPage();

    public void handleKeyEvent(KeyEvent e)
    {
    	
    }

    public String getHelpLink() {
        // Non-GALAXY modes append the mode name to the inherited link, for example the base link
        // plus "_AGENTLESS_SRM"; GALAXY and a null mode keep the inherited link.
        if(pushInstallMode != null && pushInstallMode != PushInstallMode.GALAXY) {
            return super.getHelpLink() + "_" + pushInstallMode.name();
        }
        return super.getHelpLink();
    }
}
