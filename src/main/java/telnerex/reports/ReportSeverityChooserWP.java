/*
 * Shows four check boxes, each next to an icon, for choosing which severity levels a report
 * covers, and converts between those boxes and a bit mask. Both constructors call init, which
 * checks every box and lays them out either as a four-row grid (layoutType 1, chosen only when a
 * non-null Wizard is passed) or as a single row. When the inherited wizard field is set, the
 * controls go into a separate panel that getComponentsPanel later wraps, and help text is set
 * before addComponents runs. Otherwise the page itself holds the controls. getSeverity and
 * setSeverity read and write the mask, and validateInput refuses a state with no box checked.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ReportSeverityChooserWP extends WizardPage
{
    //Severity flags set on the report
    public static final int SEVERITY_INFO = 0x0100;
    /**
     * Each constant is its own bit, so any subset ORs to a distinct value; all four together give
     * 0x0F00.
     */
    public static final int SEVERITY_MINOR = 0x0200;
    public static final int SEVERITY_MAJOR = 0x0400;
    public static final int SEVERITY_CRITICAL = 0x0800;
    
    /**
     * Kept as fields so getSeverity, setSeverity and isAtleastOnSelected can read them after init
     * has placed them.
     */
    JCheckBox info = new JCheckBox(StringBank.INFORMATION.getI18n());
    JCheckBox minor = new JCheckBox(StringBank.MINOR_1.getI18n());
    JCheckBox major = new JCheckBox(StringBank.MAJOR_1.getI18n());
    JCheckBox critical = new JCheckBox(StringBank.CRITICAL_1.getI18n());
    /**
     * Container the controls are added to: this page when there is no wizard, otherwise a separate
     * JPanel that getComponentsPanel wraps.
     */
    JPanel mainPanel;
    
    public ReportSeverityChooserWP()
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        // With no wizard, layoutType 0 selects the single-row layout.
        init(0);
    }
    
    public ReportSeverityChooserWP(Wizard oWizard)
    {
        super(oWizard);
        // A null wizard falls back to layoutType 0, the row layout, and to the page-as-panel
        // branch inside init.
        init(oWizard == null ? 0 : 1);
    }
    
    private void init(int layoutType)
    {
        info.setMnemonic('N');
        minor.setMnemonic('M');
        major.setMnemonic('J');
        critical.setMnemonic('I');
        
        // Starting fully checked means a fresh page yields 0x0F00 from getSeverity and passes
        // validateInput without user action.
        info.setSelected(true);
        minor.setSelected(true);
        major.setSelected(true);
        critical.setSelected(true);
        
        GridBagConstraints gbc = new GridBagConstraints();
        mainPanel = this;
        
        int topInset = 2;
        int leftInset = 25;
        
        // The wizard case moves the controls off the page itself and uses larger insets (10 top,
        // 35 left instead of 2 and 25).
        if(wizard != null)
        {
            mainPanel = new JPanel();
            topInset = 10;
            leftInset = 35;
        }
        
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(new TitledBorder(ReportsStringBank.Severity_Levels.getI18n()));
        
        // Grid layout: check boxes in column 1 and icons in column 2, rows 1 to 4. Only the first
        // row uses topInset; the later rows share spaceTwo for boxes and spaceOne for icons.
        if(layoutType == 1)
        {
            Insets spaceTwo = new Insets(0, leftInset, 5, 10);
            Insets spaceOne = new Insets(0, 0, 5, 10);
            
            mainPanel.add(info, Utilities.getConstraints(gbc, 1, 1, 1, 1, 0.0D, 1.0D, 18, 0, new Insets(topInset, leftInset, 5, 10)));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("infoIcon")), Utilities.getConstraints(gbc, 2, 1, 0, 1, 1.0D, 1.0D, 18, 0, new Insets(topInset, 0, 5, 10)));
            mainPanel.add(minor, Utilities.getConstraints(gbc, 1, 2, 1, 1, 0.0D, 1.0D, 18, 0, spaceTwo));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("minorIcon")), Utilities.getConstraints(gbc, 2, 2, 0, 1, 1.0D, 1.0D, 18, 0, spaceOne));
            mainPanel.add(major, Utilities.getConstraints(gbc, 1, 3, 1, 1, 0.0D, 1.0D, 18, 0, spaceTwo));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("majorIcon")), Utilities.getConstraints(gbc, 2, 3, 0, 1, 1.0D, 1.0D, 18, 0, spaceOne));
            mainPanel.add(critical, Utilities.getConstraints(gbc, 1, 4, 1, 1, 0.0D, 1.0D, 18, 0, spaceTwo));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("criticalIcon")), Utilities.getConstraints(gbc, 2, 4, 0, 1, 1.0D, 1.0D, 18, 0, spaceOne));
            
            if(wizard != null)
                mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0D, 1.0D, 10, 0));
        }
        else
        {
            // Row layout: each box is followed by its icon. Only the first box gets leftInset, and
            // each icon has a 20-pixel right inset that separates one pair from the next.
            mainPanel.add(info, Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, leftInset, 5, 0)));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("infoIcon")), Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 20)));
            mainPanel.add(minor, Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 0)));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("minorIcon")), Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 20)));
            mainPanel.add(major, Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 0)));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("majorIcon")), Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 20)));
            mainPanel.add(critical, Utilities.getConstraints(gbc, -1, -1, 1, 0, 0.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 0)));
            mainPanel.add(new JSLabel(ImageManager.getInstance().getIcon("criticalIcon")), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0D, 1.0D, 17, 0, new Insets(topInset, 0, 5, 20)));
        }
        
        // Wizard-only setup: the panel is pinned to 240x190, the help header is set with an empty
        // footer, and addComponents runs last, after the controls and help text are in place.
        if(wizard != null)
        {
            mainPanel.setPreferredSize(new Dimension(240, 190));
            mainPanel.setMinimumSize(new Dimension(240, 190));
            
            String headerText = ReportsStringBank.reports_ReportSeverityChooserWP_key8.getI18n();
            String footerText = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(headerText);
            helpUtil.setFooterText(footerText);
            addComponents();
        }
    }
    
    public JPanel getComponentsPanel()
    {
        // Each call builds a new outer panel with 24-pixel side margins and adds mainPanel to it;
        // Swing removes mainPanel from any earlier parent when it is added here.
        JPanel oOuterPanel = new JPanel();
        GridBagLayout gbLayout = new GridBagLayout();
        oOuterPanel.setLayout(gbLayout);
        GridBagConstraints gbc = new GridBagConstraints();
        oOuterPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        
        
        GridBagConstraints cnst = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0));
        gbLayout.setConstraints(mainPanel, cnst);
        oOuterPanel.add(mainPanel);
        return oOuterPanel;
    }
    
    /**
     * Get the report Severity flag
     * @return the combined severity flags of the selected levels
     */
    public int getSeverity()
    {
        // ORs in the bit of each checked box, starting from 0. Example: info and critical checked
        // gives 0x0100 | 0x0800 = 0x0900; none checked gives 0.
        int returnFlag = 0;
        if(info.isSelected())
            returnFlag |= SEVERITY_INFO;
        
        if(minor.isSelected())
            returnFlag |= SEVERITY_MINOR;
        
        if(major.isSelected())
            returnFlag |= SEVERITY_MAJOR;
        
        if(critical.isSelected())
            returnFlag |= SEVERITY_CRITICAL;
        
        return returnFlag;
    }
    
    /**
     * set the severity flag
     */
    public void setSeverity(long x)
    {
        // Each box is checked exactly when its bit is set in x, and bits outside the four flags
        // are ignored. Example: x = 0x0600 checks minor and major and clears info and critical.
        info.setSelected(SEVERITY_INFO == (x & SEVERITY_INFO));
        minor.setSelected(SEVERITY_MINOR == (x & SEVERITY_MINOR));
        major.setSelected(SEVERITY_MAJOR == (x & SEVERITY_MAJOR));
        critical.setSelected(SEVERITY_CRITICAL == (x & SEVERITY_CRITICAL));
    }

    public boolean isAtleastOnSelected()
    {
        // True if any one of the four boxes is checked.
        if(info.isSelected() || minor.isSelected() || major.isSelected() || critical.isSelected())
            return true;
        
        return false;
    }
    
    @Override
    public boolean validateInput()
    {
        // Shows an error and returns false only when every box is cleared, i.e. when getSeverity
        // would return 0.
        if(isAtleastOnSelected())
            return true;
        else
            Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_severity_level6.getI18n());
        
        return false;
    }    
}
