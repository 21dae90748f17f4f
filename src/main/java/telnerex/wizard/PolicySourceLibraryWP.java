package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Wizard page that picks the libraries media is moved from. Entries are IdIdNameItem with the
 * first id as the library id (-1 meaning all) and the second id as a flag word whose low bit marks
 * media movement support.
 */
public class PolicySourceLibraryWP extends ControlWizardPage {
    MediaMovementPolicyData m_policyData = null;
    String strHeaderText = WizardStringBank.Select_any_Libraries_from_which_to_move_media6.getI18n();
    String strFooterText = "";
    Vector m_availableLibraries = null;
    CXFilterDnDPanel m_sourceLibraryList = null;
    final JCheckBox m_vms = new JCheckBox(WizardStringBank.components_MovementPolicyTaskPanel_key8.getI18n());
    MovementPolicyController policyController = null;

    /**
     * Default constructor
     * 
     * @param wizard
     *            wizard pointer
     */
    public PolicySourceLibraryWP(Wizard wizard, MediaMovementPolicyData policyData) {
        // Init the base class
        super(wizard);

        // The wizard's controller must be a MovementPolicyController here; any other controller
        // type throws ClassCastException at construction.
        policyController = (MovementPolicyController) wizard.getWizardController();

        // save the policy data
        m_policyData = policyData;
        // This vector is edited in place by setComponentValues, so libraries already selected
        // disappear from the controller's list too.
        m_availableLibraries = policyController.getLibraryList();
        // Set the wizard description
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        helpUtil.setFooterDimension(new java.awt.Dimension(0, 0));

        // Add all the components to the panel
        addComponents();

        // Set the initial component values
        setComponentValues();
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.wizard.ControlWizardPage#setComponentValues()
     */
    public void setComponentValues() {
        // Rebuilds the two lists from the policy: entries with bit 1 set either turn on add-all
        // (id -1) or are preselected and taken out of the available list. Entries without bit 1
        // are ignored.
        Vector srcLocations = m_policyData.getSourceLocations();
        Vector selList = new Vector();
        int curIndex;

        // compute the addAll flag
        // copy the source locations from the policy's pool list
        for (int nSrc = 0; nSrc < srcLocations.size(); nSrc++) {
            IdIdNameItem srcLoc = (IdIdNameItem) srcLocations.get(nSrc);
            int appId = srcLoc.getSecondId();
            int mmId = srcLoc.getFirstId();

            // Only the low bit is tested, so second ids 1, 3 and 5 all count as supporting media
            // movement.
            if ((appId & 1) == 1) // Supports MM Locations
            {
                if (mmId == -1) // All
                    m_sourceLibraryList.setAddAll(true);
                else {
                    // Any specific library clears add-all, so an "All" entry followed by a
                    // specific one ends up with add-all off.
                    m_sourceLibraryList.setAddAll(false);
                    curIndex = isPresentInList(m_availableLibraries, srcLoc);
                    if (curIndex != -1) {
                        m_availableLibraries.removeElementAt(curIndex);
                    }
                    // copy the source media's...they are preselected
                    // initially
                    selList.add(srcLoc);
                }
            }
        }
        // Selected list is set before the available list so both reflect the removals made in the
        // loop.
        m_sourceLibraryList.setSelectedList(selList);
        m_sourceLibraryList.setAvailableList(m_availableLibraries);
    }

    /**
     * Returns the index of the first item matching on both ids (names are not compared), or -1
     * when absent or the vector is empty.
     */
    int isPresentInList(Vector vList, IdIdNameItem srcLocation) {
        int ret = -1;

        for (int nItem = 0; nItem < vList.size(); nItem++) {
            IdIdNameItem item = (IdIdNameItem) vList.get(nItem);
            if ((srcLocation.getFirstId() == item.getFirstId()) && (srcLocation.getSecondId() == item.getSecondId())) {
                ret = nItem;
                break;
            }
        }
        return ret;
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.wizard.ControlWizardPage#makeMin()
     */
    public boolean makeMin() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.wizard.ControlWizardPage#start(telnerex.wizard.WizardController,
     * telnerex.wizard.WizardController)
     */
    public void start(WizardController pre, WizardController next) {
        prev = pre; // set pre
        this.next = next; // set next
        // Register this page as the wizard controller before activating it, then reapply the
        // due-days rule since it may have changed on an earlier page.
        wizard.setWizardController(this);
        super.start(pre, next); // activate this wizard page
        revalidateSourceLocationPanel();
    }

    /*
     * Method to revalidate SourceLocations panel based on due days field
     */
    public void revalidateSourceLocationPanel() {
        // If due days is specified then disable the source location drop
        // boxes
        if (m_policyData.getDueBackDays() >= 0) {
            // A due-back value of zero or more locks the selection: everything is deselected, the
            // list becomes read-only and the check box is cleared as well as disabled.
            m_sourceLibraryList.setAllSelected(false, false);
            m_sourceLibraryList.setEditable(false);
            m_vms.setEnabled(false);
            m_vms.setSelected(false);
        } else {
            m_sourceLibraryList.setEnableAll(true); // If due days field not
            // specified then enable
            // the source location
            // drop boxes
            m_vms.setEnabled(true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.wizard.ControlWizardPage#updatePolicyData()
     */
    public void updatePolicyData() {
        // An "All" selection is stored as one item with ids (-1, 1), the same form
        // setComponentValues reads back as add-all.
        Vector selLibraries = new Vector();

        if (m_sourceLibraryList.isAllSelected()) {
            IdIdNameItem allItem = new IdIdNameItem(-1, 1, StringBank.ALL.getI18n());
            selLibraries.add(allItem);
        } else {
            selLibraries.addAll(m_sourceLibraryList.getSelectionList());
        }

        // Get all the source media's from policy's list
        // And add all those items with last bit set...means it
        // supports media move
        Vector srcLocations = m_policyData.getSourceLocations();
        // Collects the old entries with bit 1 set and removes them from the old vector, which is
        // then replaced by the new selection anyway.
        Vector actlocs = new Vector();
        {
            if (srcLocations != null) {
                for (int nLoc = 0; nLoc < srcLocations.size(); nLoc++) {
                    IdIdNameItem item = (IdIdNameItem) srcLocations.get(nLoc);
                    if ((item.getSecondId() & 1) == 1) // It may have been all
                        // media or selected media
                        // which moved to the
                        // actlocs vector for
                        // deletion
                        actlocs.add(item);
                }
            }
        }
        srcLocations.removeAll(actlocs);
        m_policyData.setSourceLocations(selLibraries);
        int options = m_policyData.getPolicyOptions().getId();
        if (m_vms.isSelected()) {
            // Bit 0x0004 is only ever set here, never cleared, so unticking the box leaves an
            // earlier value in place.
            options |= 0x0004;
        }
        // Rebuilds the options item with the policy description as its name, replacing any
        // previous name.
        m_policyData.setPolicyOptions(new IdNameItem(options, m_policyData.getDescription()));
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.wizard.ControlWizardPage#getComponentsPanel()
     */
    public JPanel getComponentsPanel() {

        // Add the left side list components
        m_sourceLibraryList = new CXFilterDnDPanel(WizardStringBank.Available_Libraries.getI18n(),
                WizardStringBank.Selected_Libraries.getI18n(),
                true); // filter enabled

        m_sourceLibraryList.setPreferredSize(new Dimension(350, 175));
        m_sourceLibraryList.setMinimumSize(new Dimension(350, 175));
        m_sourceLibraryList.setBorder(new TitledBorder(StringBank.LIBRARIES_1.getI18n()));
        // Add-all starts on; setComponentValues switches it off if the policy names specific
        // libraries.
        m_sourceLibraryList.setAddAll(true);

        JPanel srclibPan = new JPanel(new java.awt.GridBagLayout());

        srclibPan.add(
                m_vms,
                Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0)));

        srclibPan.add(
                m_sourceLibraryList,
                Utilities.getConstraints(gridBagConstraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 10, 0)));

        return srclibPan;
    }

    /*
     * (non-Javadoc)
     * 
     * @see telnerex.wizard.AbstractWizardPage#next()
     */
    public void next() {
        // If the page is not valid then return otherwise call the next method
        if (!makeMin())
            return;

        updatePolicyData();
        super.next();
    }

}
