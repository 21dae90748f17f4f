/*
 * Edits the VaultTracker export options kept in an ExportMediaDialog.VaultTrackerOptionsData
 * object. The constructor builds the combo boxes from the MovementPolicyLocationsList and then
 * copies the stored values into the controls. okButtonActionPerformed copies the control states
 * back into that same object, so the caller reads the results from the object it passed in. All
 * option controls sit inside a TogglePanel driven by the VaultTracker check box. Cancel leaves the
 * data object untouched.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.dialog.ExportMediaDialog;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class ExportMediaAdvancedOptionsPanel extends JPanel
{
    JCheckBox m_useVmsCb = new JCheckBox( ComponentsStringBank.Use_virtual_mail_slot_for_export.getI18n());
    JSLabel m_inTransitCb = new JSLabel( StringBank.TRACK_TRANSIT_1.getI18n() );
    JSLabel m_containerLabel = new JSLabel(ComponentsStringBank.Container7.getI18n());
    SComboBox m_transitLocationList = new SComboBox();
    SComboBox m_containerList = new SComboBox();
    JCheckBox m_useVaultTrackerForExport = new JCheckBox(ComponentsStringBank.Use_VaultTracker_for_export.getI18n());
    /**
     * Created in initVaultTrackerOptionsPanel with m_useVaultTrackerForExport as its toggle, and
     * it holds every other control of this panel.
     */
    TogglePanel m_vaultTrackerPanel = null;
    MovementPolicyLocationsList m_locationsList = null;
    ExportMediaDialog.VaultTrackerOptionsData m_optionsData = null;
    // Auto acknowledge
    JCheckBox m_autoAcknowledgeChkBox = new JCheckBox(StringBank.AUTO_ACKNOWLEDGE_1.getI18n());

    JDialog parentDialog = null;
    
    /**
     * One constraints object is reused for every add. This works because GridBagLayout stores its
     * own copy of the constraints when a component is added.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    /**
     * initComponents must run before setComponentsValues, because the latter selects items in the
     * combo box models that initComponents installs.
     */
    public ExportMediaAdvancedOptionsPanel(JDialog dialog, MovementPolicyLocationsList locationsList, ExportMediaDialog.VaultTrackerOptionsData optionsData) {
    
        super();
        parentDialog = dialog;
        m_locationsList = locationsList;
        m_optionsData = optionsData;
        this.setLayout(new java.awt.GridBagLayout());
        initComponents();
        setComponentsValues();
    }

    public void setComponentsValues()
    {
        m_useVmsCb.setSelected(m_optionsData.m_useVms > 0);
        // A null stored container selects index 0 of the model. Otherwise the stored item is
        // selected, and because the box is editable it is shown even if it is not in the list.
        if(m_optionsData.m_container == null)
            m_containerList.setSelectedIndex(0);
        else
            m_containerList.setSelectedItem(m_optionsData.m_container);

        if(m_optionsData.m_transitLocation == null)
            m_transitLocationList.setSelectedIndex(0);
        else
            m_transitLocationList.setSelectedItem(m_optionsData.m_transitLocation);

        // doClick toggles the box and fires its action listeners as a user click would. It runs
        // only when the option is true, which relies on the box starting unselected; a second call
        // to this method would toggle it off again.
        if(m_optionsData.m_useVaulTrackerOptions)
        {
            m_useVaultTrackerForExport.doClick();
        }
        
        // Only a stored value of exactly 1 checks the box, and okButtonActionPerformed writes back
        // only 1 or 0.
        m_autoAcknowledgeChkBox.setSelected(m_optionsData.m_autoAcknowledge == 1);
    }

    public boolean makeMin() {

        return true;
    }


    public void okButtonActionPerformed()
    {
        m_optionsData.m_useVaulTrackerOptions = m_useVaultTrackerForExport.isSelected();
        m_optionsData.m_useVms = m_useVmsCb.isSelected() ? 1 : 0;
        m_optionsData.m_container = getSelectedContainer();
        m_optionsData.m_transitLocation = getSelectedTransitLocation();
        m_optionsData.m_autoAcknowledge = m_autoAcknowledgeChkBox.isSelected() ? 1 : 0;
    }


    /**
     * Because the box is editable, the selection can be typed text. A String becomes a new
     * IdNameItem with id 0, a list item is returned as it is, and null or any other type gives
     * null. Picking the None entry returns that item with id -1.
     */
    protected IdNameItem getSelectedContainer()
    {
        Object selObj  = m_containerList.getSelectedItem();
        IdNameItem containerItem = null;
        if(selObj != null)
        {
            if(selObj instanceof String)
                containerItem = new IdNameItem(0, (String)selObj);
            else if(selObj instanceof IdNameItem)
                containerItem = (IdNameItem)selObj;
        }
        return containerItem;
    }

    /**
     * Follows the same rule as for the container. Typed text becomes an IdIdNameItem with ids 0
     * and 0, and the None entry keeps its ids of -1 and -1.
     */
    protected IdIdNameItem getSelectedTransitLocation()
    {
        Object selObj  = m_transitLocationList.getSelectedItem();
        IdIdNameItem transitLoc = null;
        if(selObj != null)
        {
            if(selObj instanceof String)
                transitLoc = new IdIdNameItem(0, 0, (String)selObj);
            else if(selObj instanceof IdIdNameItem)
                transitLoc = (IdIdNameItem)selObj;
        }
        return transitLoc;
    }

    /**
     * Does nothing, so m_optionsData keeps the values it had before the panel was shown.
     */
    public void cancelButtonActionPerformed()
    {
    }

    protected void initComponents() {
        // a long prototype display value sets the width of the combo boxes
        m_transitLocationList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
        m_containerList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
        
        // Each list is cloned, a shallow Vector copy, so inserting the None entry does not change
        // the lists held by m_locationsList.
        Vector containerList = (Vector)m_locationsList.getContainerList().clone();
        // The None entry uses id -1, which separates it from real items and from typed text, which
        // gets id 0.
        containerList.add(0, new IdNameItem(-1, StringBank.NONE_LT_1.getI18n()));
        m_containerList.setModel( new SortedComboBoxModel(containerList));
        m_containerList.setEditable(true);

        Vector transitLocationList = (Vector)m_locationsList.getTransitLocationList().clone();
        transitLocationList.add(0, new IdIdNameItem(-1, -1, StringBank.NONE_LT_1.getI18n()));
        m_transitLocationList.setModel( new SortedComboBoxModel(transitLocationList));
        m_transitLocationList.setEditable(true);

        // Only the toggle panel is added to this panel itself, and every option control lives
        // inside it.
        initVaultTrackerOptionsPanel();
        add( m_vaultTrackerPanel,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1,
                                           1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                           new Insets(10,10,10,10)));
    }

    protected void initVaultTrackerOptionsPanel()
    {
        // The TogglePanel is constructed with the VaultTracker check box, which is the control
        // that setComponentsValues clicks and okButtonActionPerformed reads.
        m_vaultTrackerPanel =
            new TogglePanel( m_useVaultTrackerForExport );
        m_vaultTrackerPanel.setLayout( new GridBagLayout() );
        m_vaultTrackerPanel.add( m_useVmsCb,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1,
                                          1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                          new Insets( 10, 5, 10, 10 )) );
        // Auto acknowledge
        m_vaultTrackerPanel.add( m_autoAcknowledgeChkBox,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1,
                                          1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                          new Insets( 0, 5, 10, 10 )) );
        m_vaultTrackerPanel.add( m_containerLabel,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1,
                                          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                          new Insets( 10, 10, 10, 0) ) );
        m_vaultTrackerPanel.add( m_containerList,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1,
                                          1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                          new Insets( 10, 10, 10, 10 )) );
        m_vaultTrackerPanel.add( m_inTransitCb,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1,
                                          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                          new Insets( 10, 5, 10, 0) ) );
        m_vaultTrackerPanel.add( m_transitLocationList,
                Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1,
                                          1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                          new Insets( 10, 10, 10, 10 )) );
        Utils.fillRemaining( m_vaultTrackerPanel );
    }
}
