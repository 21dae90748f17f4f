/*
 * Builds the Swing form for adding or modifying a snap storage array (vendor, name, control host,
 * credentials, device group options, NetApp type choice, description) and hands the entered values
 * back through getters. The constructor builds the layout first, and that step ends by asking the
 * server for the vendor list. Only then does it apply an existing FilerElement, so the vendor to
 * preselect is already in the combo. Choosing a vendor in the combo runs actionPerformed, which
 * enables or clears fields per vendor, and initForModify applies a similar per-vendor scheme to an
 * existing record. The option and flag bit masks are built from checkbox state when they are read,
 * in getOptions and getFlags.
 */
package telnerex.features.filerManagement;

import com.jidesoft.combobox.CheckBoxListComboBox;

import telnerex.commcell.CommCellAware;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.Util;
import telnerex.msgs.EVGui.GetSnapVendorsReq;
import telnerex.msgs.EVGui.GetSnapVendorsResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.SnapVendorEntry;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class FilerManagementPanel
        extends JPanel
        implements ActionListener,CommCellAware {
    /**
     * Set first in the constructor because initComponents already reads it through getContext for
     * its license checks and server calls.
     */
    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }
    public JTextField userNameTF;
    public JTextField hostNameTF;
    public JTextField arrayIdTF;
    public JPasswordField passwordTF;
    public JPasswordField confirm_passwordTF;
    private final SComboBox snapVendorsList = new SComboBox();
    private final DescriptionPanel descriptionPanel = new DescriptionPanel();
    public JPanel userNamePasswordPanel;
    /**
     * getPassword treats a password field holding exactly this text as no password entered and
     * returns null.
     */
    public static final String dummyPassword = "dummyPassword";
    public JCheckBox deviceGrpCB = new JCheckBox(FilerManagementStringBank.Use_devices_only_from_this_device_group.getI18n());
    public JCheckBox deviceGrpDisable = new JCheckBox(FilerManagementStringBank.Disable_Device_Group.getI18n());
    public JTextField deviceGrpTF = new JTextField();
    /**
     * Bit mask rebuilt by getOptions: bit 1 mirrors deviceGrpCB and bit 2 mirrors
     * deviceGrpDisable; nothing else here changes it.
     */
    private int options = 0;
    /**
     * Kept as a boxed Long between calls; getFlags sets or clears bits 0x1 and 0x2 on it and
     * returns the low 32 bits as an int.
     */
    private Long flag = new Long(0);
    /**
     * Parallel to the vendor combo: each addItem in sendRequestForSnapVendors is paired with an
     * add here, starting with 0 for the blank first entry, so index i here holds the capability
     * value of combo item i.
     */
    private final ArrayList<Integer> capabilitiesList = new ArrayList<Integer>();

    //Is it for NAS apptype?
    private boolean nasApptype = false;

    /**
     * Existing record being modified, or null when a new array is being added; actionPerformed
     * also reads it when NetApp is chosen.
     */
    FilerElement filerObject = null;
    public JCheckBox primaryCB  = new JCheckBox(DialogStringBank.Primary.getI18n());
    public JRadioButton fileServerRB = new JRadioButton(FilerManagementStringBank.Secondary.getI18n());
    public JRadioButton dfmRB = new JRadioButton(FilerManagementStringBank.DataFabric_Manager.getI18n());
    private CheckBoxListComboBox maCombo;


    /**
     * Order matters: context must be assigned before initComponents, and initForModify relies on
     * the vendor list that initComponents fetches.
     */
    public FilerManagementPanel(IContext context, FilerElement filerObject, boolean nasApptype) {
        this.context=context;
        this.nasApptype = nasApptype;
        this.filerObject = filerObject;
        initComponents(filerObject);
        initForModify(filerObject);
    }

    /**
     * Rows appear top to bottom in the order of the addRow calls, so moving a call moves the row.
     * The NetApp type group is laid out only with a NetApp snap management license, but its
     * buttons are fields created either way, so getFlags and the vendor handler can always use
     * them.
     */
    public void initComponents(FilerElement filerObject) {

        userNamePasswordPanel = new JPanel(new GridBagLayout());
        hostNameTF = new JTextField();
        userNameTF = new JTextField();
        arrayIdTF = new NameTextField(128.0);
        snapVendorsList.addActionListener(this);
        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(FilerManagementStringBank.Snap_Vendor.getI18n()),
                snapVendorsList,true);

        //add array id
        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(StringBank.NAME.getI18n()),
                arrayIdTF,true);

        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(FilerManagementStringBank.Control_Host.getI18n()),
                hostNameTF,true);

        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(StringBank.USER_NAME_1.getI18n()),
                userNameTF,true);

        passwordTF = new JPasswordField();
        confirm_passwordTF = new JPasswordField();

        // Media agent list for maCombo, an uneditable multi-select checkbox combo whose checked
        // items getCentralMediaAgents returns.
        List winAndUnixMediaAgents = Util.getWinAndUnixMediaAgents(getContext(), 16);

        IdDisplayNameNameItem[] maItems = new IdDisplayNameNameItem[winAndUnixMediaAgents.size()];
        // toArray fills the presized array, so every list element must be an IdDisplayNameNameItem
        // or it throws ArrayStoreException.
        maItems = (IdDisplayNameNameItem[])winAndUnixMediaAgents.toArray(maItems);
        maCombo = new CheckBoxListComboBox(maItems);
        maCombo.setEditable(false);
        maCombo.setUpdateOnChange(true);
        maCombo.setFocusLostBehavior(4);
        maCombo.setPopupCancelBehavior(3);

        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(StringBank.PASSWORD2.getI18n()),
                passwordTF,true);

        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(StringBank.CONFIRM_PASSWORD_2.getI18n()),
                confirm_passwordTF,true);

        LayoutUtils.addRow(userNamePasswordPanel,
                new JSLabel(FilerManagementStringBank.Device_Group.getI18n()),
                deviceGrpTF,true);


        LayoutUtils.addRow(userNamePasswordPanel,
                deviceGrpCB,true);

        LayoutUtils.addRow(userNamePasswordPanel,
                deviceGrpDisable,true);

        // Secondary (with its Primary checkbox indented under it) and DataFabric Manager are
        // mutually exclusive through the ButtonGroup; both listen so actionPerformed can tie
        // Primary to Secondary.
        if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()) {
            fileServerRB.addActionListener(this);
            dfmRB.addActionListener(this);

            ButtonGroup bg = new ButtonGroup();
            bg.add(fileServerRB);
            bg.add(dfmRB);

            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(new TitledBorder(" " + FilerManagementStringBank.TypeD.getI18n() + " "));
            GridBagConstraints gbc = new GridBagConstraints();

            panel.add(fileServerRB, Utilities.getConstraints(gbc,
                    -1, -1, 0, 1,
                    1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(2, 5, 2, 5)));
            panel.add(primaryCB, Utilities.getConstraints(gbc,
                    -1, -1, 0, 1,
                    1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(0, 30, 2, 5)));
            panel.add(dfmRB, Utilities.getConstraints(gbc,
                    -1, -1, 0, 1,
                    1.0, 1.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(2, 5, 2, 5)));

            LayoutUtils.addRow(userNamePasswordPanel,
                    panel,
                    true);

            // Secondary is the default type for a new entry, so getFlags reports 0x2 once Primary
            // is also checked.
            fileServerRB.setSelected(true);

            // With a snap backup license and no NAS app type, the type stays fixed at the default
            // Secondary without Primary.
            if(!nasApptype && (LicenseType.instance(getContext()).isSnapBackupLicensed() )) {
                fileServerRB.setEnabled(false);
                primaryCB.setEnabled(false);
                dfmRB.setEnabled(false);
            } else {
                fileServerRB.setEnabled(true);
                primaryCB.setEnabled(true);
                dfmRB.setEnabled(true);
            }

        }

        descriptionPanel.setMinimumSize(new Dimension(300, 100));
        descriptionPanel.setPreferredSize(new Dimension(300, 100));
        LayoutUtils.addRow(userNamePasswordPanel,
                descriptionPanel, true, true);

        // No practical length limit on the description text.
        descriptionPanel.setMaxNumberOfCharacters(Integer.MAX_VALUE);
        // Must stay last: while loading, it clears and disables the host and device group fields,
        // so those fields must already exist.
        sendRequestForSnapVendors();
    }


    /**
     * Does nothing for a new entry (null). For an existing one it selects and locks the stored
     * vendor, then sets per vendor which fields are enabled, editable, filled or cleared. NetApp,
     * Clariion and the IBM XIV/Celerra/Compellent group clear and disable the device group
     * controls, and Dell EqualLogic only disables them. Symmetrix and any other vendor restore the
     * device group name and options. Requires getUserPassword() to be non-null.
     */
    public void initForModify(FilerElement filerObject) {
        if(filerObject != null) {
            if(filerObject.getSnapEngineIdName() != null) {
                setSelectedSnapVendor(filerObject.getSnapEngineIdName().getName());
                // Once the record has a vendor, the vendor can no longer be changed.
                snapVendorsList.setEnabled(false);
            }

            // For a DFM server only the DataFabric Manager choice remains; otherwise Secondary is
            // selected with the stored Primary state and DFM is locked out.
            if(getSnapVendor().equals(FilerManagementStringBank.NetApp.getI18n())) {
                if(filerObject.isDFMServer()) {
                    fileServerRB.setEnabled(false);
                    primaryCB.setEnabled(false);
                    dfmRB.setSelected(true);
                } else {
                    fileServerRB.setEnabled(true);
                    fileServerRB.setSelected(true);
                    primaryCB.setEnabled(true);
                    primaryCB.setSelected(filerObject.isPrimary());
                    dfmRB.setEnabled(false);
                    dfmRB.setSelected(false);
                }
            }

            if(getSnapVendor().equals(FilerManagementStringBank.NetApp.getI18n())) {
                deviceGrpTF.setText("");
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setSelected(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setSelected(false);
                deviceGrpDisable.setEnabled(false);
                hostNameTF.setText("");
                hostNameTF.setEnabled(false);
                arrayIdTF.setEnabled(false);
                arrayIdTF.setText(filerObject.getArrayId());
                arrayIdTF.setEditable(false);
            } else if(getSnapVendor().equals(FilerManagementStringBank.EMC_Clariion.getI18n())) {
                deviceGrpTF.setText("");
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setSelected(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setSelected(false);
                deviceGrpDisable.setEnabled(false);
                hostNameTF.setText(filerObject.getHostname());
                hostNameTF.setEnabled(false);
                arrayIdTF.setEnabled(true);
                arrayIdTF.setText(filerObject.getArrayId());
                arrayIdTF.setEditable(true);
                userNameTF.setEnabled(false);
                passwordTF.setEnabled(false);
                confirm_passwordTF.setEnabled(false);
                fileServerRB.setEnabled(false);
                fileServerRB.setSelected(false);
                primaryCB.setEnabled(false);
                primaryCB.setSelected(filerObject.isPrimary());
                dfmRB.setEnabled(false);
                dfmRB.setSelected(false);

            } else if(getSnapVendor().equals(FilerManagementStringBank.Dell_Equallogic.getI18n())){
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setEnabled(false);
                arrayIdTF.setEnabled(true);
                arrayIdTF.setText(filerObject.getArrayId());
                hostNameTF.setEnabled(true);
                hostNameTF.setText(filerObject.getHostname());
                arrayIdTF.setEditable(true);
            } else if (getSnapVendor().equals(FilerManagementStringBank.IBM_XIV.getI18n()) ||
                    getSnapVendor().equals(FilerManagementStringBank.EMC_Celerra.getI18n())||
                    getSnapVendor().equals(FilerManagementStringBank.Compellent.getI18n())){
                deviceGrpTF.setText("");
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setSelected(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setSelected(false);
                deviceGrpDisable.setEnabled(false);
                arrayIdTF.setEnabled(false);
                arrayIdTF.setText(filerObject.getArrayId());
                hostNameTF.setEnabled(true);
                hostNameTF.setText(filerObject.getHostname());
                arrayIdTF.setEditable(false);
            } else if(getSnapVendor().equals(FilerManagementStringBank.EMC_Symmetrix.getI18n())){
                hostNameTF.setText("");
                hostNameTF.setEnabled(false);
                deviceGrpTF.setEnabled(true);
                deviceGrpCB.setEnabled(true);
                deviceGrpDisable.setEnabled(true);
                arrayIdTF.setEnabled(false);
                arrayIdTF.setText(filerObject.getArrayId());
                deviceGrpTF.setText(filerObject.getDeviceGroupName());
                // Decodes the same bits getOptions writes, e.g. options 3 checks both boxes and 2
                // checks only the disable box.
                deviceGrpCB.setSelected((filerObject.getOptions() & 1 ) > 0);
                deviceGrpDisable.setSelected((filerObject.getOptions() & 2 ) > 0);
                arrayIdTF.setEditable(false);
            } else {
                deviceGrpTF.setEnabled(true);
                deviceGrpCB.setEnabled(true);
                deviceGrpDisable.setEnabled(true);
                hostNameTF.setEnabled(true);
                hostNameTF.setText(filerObject.getHostname());
                arrayIdTF.setEnabled(false);
                arrayIdTF.setText(filerObject.getArrayId());
                deviceGrpTF.setText(filerObject.getDeviceGroupName());
                deviceGrpCB.setSelected((filerObject.getOptions() & 1 ) > 0);
                deviceGrpDisable.setSelected((filerObject.getOptions() & 2 ) > 0);
                arrayIdTF.setEditable(false);
            }

            userNameTF.setText(filerObject.getUserPassword().getUserName());
            // Stars show that a password is stored without revealing it; with no user name the
            // field stays empty.
            if (userNameTF.getText().length()!=0)
                passwordTF.setText("*********");
        	descriptionPanel.setDescription(filerObject.getDescription());
            
        }
    }


    public void setUserName(String userName) {
        userNameTF.setText(userName);
    }

    public String getUserName() {
        return userNameTF.getText();
    }

    public void setPassword(String password) {
        passwordTF.setText(password);
    }

    /**
     * Returns null when the field holds dummyPassword, so callers can tell an unchanged password
     * from a new one; otherwise returns a new char array copied from the field.
     */
    public char[] getPassword() {
        if (new String(passwordTF.getPassword()).equals(dummyPassword))
            return null;
        return passwordTF.getPassword();
    }

    /**
     * Blocking server call. On RemoteException it shows the message and returns with the combo
     * unchanged, and a response of any other type also adds nothing. On success a blank entry
     * comes first, followed by the vendors the license checks admit.
     */
    public void sendRequestForSnapVendors() {

        GetSnapVendorsReq req = new GetSnapVendorsReq();
        Object resp = null;
        try {
            resp = XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }

        if (resp instanceof GetSnapVendorsResp) {
            snapVendorsList.addItem("");
            capabilitiesList.add(0);
            int netAppIndex = 0;

            for (int index = 0; index < ((GetSnapVendorsResp)resp).getSnapVendors().size(); index++) {
                SnapVendorEntry snapVendorEntry = (SnapVendorEntry)(((GetSnapVendorsResp)resp).getSnapVendors().get(index));
                // Broad case (NAS, or NetApp snap management without snap backup): each vendor is
                // added, and with a NetApp-only license the NetApp entry is also selected and the
                // combo locked. A vendor matching neither branch is left out of both lists, which
                // keeps them aligned.
                if (nasApptype || (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()&&
						 LicenseType.instance(getContext()).isSnapBackupLicensed()==false)) {
                    if (LicenseType.isOnlyNetApp() && snapVendorEntry.getSnapVendor().equals("NetApp")) {
                        snapVendorsList.addItem(snapVendorEntry.getSnapVendor());
                        capabilitiesList.add(snapVendorEntry.getCapabilities());
                        snapVendorsList.setSelectedItem(snapVendorEntry.getSnapVendor());
                        snapVendorsList.setEnabled(false);
                    } else {
                        snapVendorsList.addItem(snapVendorEntry.getSnapVendor());
                        capabilitiesList.add(snapVendorEntry.getCapabilities());
                    }
                    // Runs on every iteration of this branch; repeating it gives the same result.
                    hostNameTF.setText("");
                    hostNameTF.setEnabled(false);
                    deviceGrpTF.setText("");
                    deviceGrpTF.setEnabled(false);
                    deviceGrpCB.setSelected(false);
                    deviceGrpCB.setEnabled(false);
                    deviceGrpDisable.setSelected(false);
                    deviceGrpDisable.setEnabled(false);
                } else if (LicenseType.instance(getContext()).isSnapBackupLicensed()) {
                    snapVendorsList.addItem(snapVendorEntry.getSnapVendor());
                    capabilitiesList.add(snapVendorEntry.getCapabilities());
                }
                // Records the position in the response, not in the combo.
                if (snapVendorEntry.getSnapVendor().equals("NetApp")) {
                    netAppIndex = index;
                }
            }


            // The combo position is the response index plus one for the leading blank, e.g. NetApp
            // as the third vendor (index 2) is combo item 3; this holds when no earlier vendor was
            // skipped by the license checks.
            if (netAppIndex > 0) {
                snapVendorsList.setSelectedIndex(netAppIndex + 1);
            }
        }
    }

    /**
     * Selects the first item equal to the name, and with no match the current selection stays.
     * Every item must be a String.
     */
    public void setSelectedSnapVendor(String snapVendorName) {
        for (int index = 0; index < snapVendorsList.getItemCount(); index++) {
            if (((String)snapVendorsList.getItemAt(index)).equals(snapVendorName)) {
                snapVendorsList.setSelectedIndex(index);
                break;
            }
        }
    }

    /**
     * Returns an empty string instead of null so the equals checks in initForModify and
     * actionPerformed never meet null.
     */
    protected String getSnapVendor() {
        return snapVendorsList.getSelectedItem() == null?
                "":
                (String)snapVendorsList.getSelectedItem();
    }

    public String getDescription() {

        return descriptionPanel.getPlainText().trim();
    }

    public String getdeviceGroupName() {

        return deviceGrpTF.getText().trim();
    }

    /**
     * Rebuilds bits 1 and 2 from the checkboxes and keeps any other bits; e.g. only
     * deviceGrpDisable checked gives 2, and both checked give 3.
     */
    public int getOptions() {

        if (deviceGrpCB.isSelected()) {
            options |= 1;
        } else {
            options &= ~1;
        }

        if (deviceGrpDisable.isSelected()) {
            options |= 2;
        } else {
            options &= ~2;
        }

        return options;
    }


    /**
     * Bit 0x2 means Secondary with Primary checked and bit 0x1 means DataFabric Manager; e.g. DFM
     * selected gives 1, Secondary plus Primary gives 2, and Secondary alone gives 0.
     */
    public int getFlags() {

        if (fileServerRB.isSelected() && primaryCB.isSelected()) {
            flag = flag | 0x00000002;
        } else {
            flag = flag & ~0x00000002;
        }

        if (dfmRB.isSelected()) {
            flag = flag | 0x00000001;
        } else {
            flag = flag & ~0x00000001;
        }


        return flag.intValue();
    }

    /**
     * A vendor change first re-enables the device group controls, then sets the NetApp type
     * buttons, then applies the field states for that vendor. Credentials are re-enabled for every
     * vendor except Clariion, whose branch disables them. Clicking either type button enables
     * Primary only while Secondary is selected.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {

        Object object = ae.getSource();

        if (object == snapVendorsList) {


            deviceGrpTF.setEnabled(true);
            deviceGrpCB.setEnabled(true);
            deviceGrpDisable.setEnabled(true);

            if(getSnapVendor().equals("NetApp")) {
                // For an existing DFM record only DataFabric Manager stays selectable; for a new
                // entry all three type controls are enabled.
                if(filerObject != null) {
                    if(filerObject.isDFMServer()) {
                        fileServerRB.setEnabled(false);
                        primaryCB.setEnabled(false);
                        dfmRB.setEnabled(true);
                        dfmRB.setSelected(true);
                    } else {
                        fileServerRB.setEnabled(true);
                        primaryCB.setEnabled(true);
                        dfmRB.setEnabled(false);
                        dfmRB.setSelected(false);
                    }
                } else {
                    primaryCB.setEnabled(true);
                    fileServerRB.setEnabled(true);
                    dfmRB.setEnabled(true);
                }
            } else {
                primaryCB.setEnabled(false);
                fileServerRB.setEnabled(false);
                dfmRB.setEnabled(false);
            }
            if(getSnapVendor().equals("NetApp")) {
                deviceGrpTF.setText("");
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setSelected(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setSelected(false);
                deviceGrpDisable.setEnabled(false);
                hostNameTF.setText("");
                hostNameTF.setEnabled(false);
                arrayIdTF.setEnabled(true);
            }else if(getSnapVendor().equals(FilerManagementStringBank.EMC_Clariion.getI18n())){
                deviceGrpTF.setText("");
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setSelected(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setSelected(false);
                deviceGrpDisable.setEnabled(false);
                hostNameTF.setEnabled(false);
                arrayIdTF.setEnabled(true);
                arrayIdTF.setEditable(true);
                userNameTF.setEnabled(false);
                passwordTF.setEnabled(false);
                confirm_passwordTF.setEnabled(false);
                fileServerRB.setEnabled(false);
                fileServerRB.setSelected(false);
                primaryCB.setEnabled(false);
                dfmRB.setEnabled(false);
                dfmRB.setSelected(false);

            }else if(getSnapVendor().equals("Dell EqualLogic")){
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setEnabled(false);
                arrayIdTF.setEnabled(true);
                hostNameTF.setEnabled(true);
            } else if (getSnapVendor().equals("IBM XIV")||
                    getSnapVendor().equals("EMC Celerra")||
                    getSnapVendor().equals("Compellent")){
                deviceGrpTF.setText("");
                deviceGrpTF.setEnabled(false);
                deviceGrpCB.setSelected(false);
                deviceGrpCB.setEnabled(false);
                deviceGrpDisable.setSelected(false);
                deviceGrpDisable.setEnabled(false);
                arrayIdTF.setEnabled(true);
                hostNameTF.setEnabled(true);
            }else if(getSnapVendor().equals("EMC Symmetrix")){
                hostNameTF.setText("");
                hostNameTF.setEnabled(false);
                deviceGrpTF.setEnabled(true);
                deviceGrpCB.setEnabled(true);
                deviceGrpDisable.setEnabled(true);
                arrayIdTF.setEnabled(true);

            } else {
                deviceGrpTF.setEnabled(true);
                deviceGrpCB.setEnabled(true);
                deviceGrpDisable.setEnabled(true);
                hostNameTF.setEnabled(true);
                arrayIdTF.setEnabled(true);
            }

            if(!getSnapVendor().equals(FilerManagementStringBank.EMC_Clariion.getI18n())){
                userNameTF.setEnabled(true);
                passwordTF.setEnabled(true);
                confirm_passwordTF.setEnabled(true);
            }
        } else if (ae.getSource() == fileServerRB) {
            primaryCB.setEnabled(fileServerRB.isSelected());
        } else if (ae.getSource() == dfmRB) {
            primaryCB.setEnabled(fileServerRB.isSelected());
        }
    }
    /**
     * Returns the media agents checked in maCombo, or null when the combo gives no selection
     * array; each selected item must be an IdName or the cast throws ClassCastException.
     */
    public IdName[] getCentralMediaAgents(){
        Object[] maIds = maCombo.getSelectedObjects();
        if(maIds == null) return null;
        IdName[] ids = new IdName[maIds.length];
        int i=0;
        for(Object obj:maIds){
            ids[i++] = (IdName)obj;
        }
        return ids;
    }
}
