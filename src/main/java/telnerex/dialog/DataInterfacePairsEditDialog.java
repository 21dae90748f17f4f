/*
 * Edits one interface pair between two computers in a dialog, then sends the whole updated pair
 * list to the GUI server. The constructor builds two editable combo boxes from the names in the
 * caller's updateVector, preselects the old pair's values and sets up an "active" checkbox. On OK
 * the edited values are copied into newInterfacePair and validated; only valid input sends message
 * 8338 and closes the dialog. The dialog passes itself to pumpData as the DataCollector, and its
 * writeData first changes the shared updateVector (adds the new pair, marks the old one with
 * status 2) and then writes every entry.
 */
package telnerex.dialog;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.DataCollector;
import telnerex.net.PipParticipatingComputers;
import telnerex.net.PipelineInterfacePair;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.WizardStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class DataInterfacePairsEditDialog extends PropertyDialog2 implements DataCollector {
    /**
     * Matched after trimming and lowercasing, so "No Default Interface " also skips the character
     * checks in validateDataInterface.
     */
    private final String NO_DEFAULT_INTERFACE = "no default interface";
    private JComboBox pairAComBo, pairBComBo;
    private JCheckBox activeCb;
    private PipelineInterfacePair newInterfacePair, oldInterfacePair;
    private PipParticipatingComputers computers;
    private Vector<PipelineInterfacePair> updateVector;
    private ResponseListener responseListener;
    /**
     * Holds only lowercase characters; input is lowercased before each lookup, so uppercase
     * letters are accepted as well.
     */
    private HashSet<Character> allowedChars;

    /**
     * Example: "eth0/1" passes every lookup, while "eth_0" fails at '_'.
     */
    private void initAllowedCharsSet() {
        allowedChars = new HashSet<>();
        // chars between 0-9,a-z,.,:,/,*,-
        for (int i = 0; i <= 9; i++)
            allowedChars.add(Character.forDigit(i, 10));
        for (int i = (int) 'a'; i <= (int) 'z'; i++)
            allowedChars.add((char) i);
        allowedChars.add('.');
        allowedChars.add(':');
        allowedChars.add('/');
        allowedChars.add('*');
        allowedChars.add('-');
    }

    /**
     * updateVector is kept as the caller's own object, and updateInterfacePairs later adds to it
     * and reorders it; oldInterfacePair's status may also be set to 2.
     */
    public DataInterfacePairsEditDialog(IContext context,
            PipelineInterfacePair oldInterfacePair, PipParticipatingComputers computers,
            ResponseListener responseListener, Vector<PipelineInterfacePair> updateVector) {
        super(context);
        this.responseListener = responseListener;
        this.oldInterfacePair = oldInterfacePair;
        this.computers = computers;
        this.updateVector = updateVector;
        newInterfacePair = new PipelineInterfacePair();

        // init creates and lays out the components, so it must run before pack() can size the
        // window to them.
        init();
        pack();
    }

    private void init() {
        // The combo boxes must exist before layoutComponents adds them to rows.
        initComponents();
        layoutComponents();
        setTitle(WizardStringBank.EDIT_INTERFACE_PAIRS_TITLE);
        initAllowedCharsSet();
    }

    private void layoutComponents() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(contentPanel, new JSLabel(MessageFormat.format(
                DialogStringBank._1st_Machine_Interfaces.getI18n(),
                new Object[] { computers.getComputerAHostName() })), pairAComBo, true);
        LayoutUtils.addRow(contentPanel, new JSLabel(MessageFormat.format(
                DialogStringBank._2nd_Machine_Interfaces.getI18n(),
                new Object[] { computers.getComputerBHostName() })), pairBComBo, true);
        LayoutUtils.addRow(contentPanel, activeCb);
        getContentPane().add(contentPanel);
    }

    private void initComponents() {
        activeCb = new JCheckBox(DialogStringBank.Active.getI18n());
        loadInterfacePairsToView();
        initDefaults();
    }

    private void initDefaults() {
        // The combos are editable, so Swing selects and shows the old name even when it is not one
        // of the listed items.
        pairAComBo.setSelectedItem(oldInterfacePair.interfaceA);
        pairBComBo.setSelectedItem(oldInterfacePair.interfaceB);
        // Only status 1 checks the box; any other status leaves it unchecked.
        activeCb.setSelected(oldInterfacePair.status == 1 ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * The selected item of an editable combo is the text the user typed or picked; the checkbox
     * maps to status 1 or 0.
     */
    private void loadNewInterfacePairs() {
        setInterfaceA(pairAComBo.getSelectedItem().toString());
        setInterfaceB(pairBComBo.getSelectedItem().toString());
        setPairStatus(activeCb.isSelected() ? 1 : 0);
    }

    private void setInterfaceB(String interfaceB) {
        this.newInterfacePair.interfaceB = interfaceB;
    }

    private String getInterfaceB() {
        return this.newInterfacePair.interfaceB;
    }

    private String getInterfaceA() {
        return this.newInterfacePair.interfaceA;
    }

    private void setInterfaceA(String interfaceA) {
        this.newInterfacePair.interfaceA = interfaceA;
    }

    private void setPairStatus(int status) {
        this.newInterfacePair.status = status;
    }

    private void sendEditConfirmationRequest() {
        // The dialog itself is the data source for message 8338, and replies go to
        // responseListener with the generic error title.
        CommCellRuntimeContext
                .instance(getContext())
                .getGUIServer()
                .pumpData(
                        this,
                        8338,
                        new ResponseReceiver(responseListener, StringBank.ERROR.getI18n(),
                                true));
    }

    @Override
    public void okButtonActionPerformed(java.awt.event.ActionEvent actionEvent) {
        // If validation fails, the error has already been shown and super is not called, so the
        // dialog stays open for correction.
        if (isUserInputValid()) {
            sendEditConfirmationRequest();
            super.okButtonActionPerformed(actionEvent);
        }
    }

    /**
     * Side A and side B names are gathered from the same pairs in the same order, and repeated
     * names are kept.
     */
    private void loadInterfacePairsToView() {
        List<String> a = new ArrayList<String>();
        List<String> b = new ArrayList<String>();
        for (PipelineInterfacePair pair : updateVector) {
            a.add(pair.interfaceA);
            b.add(pair.interfaceB);
        }
        pairAComBo = new JComboBox(a.toArray());
        initPairCombo(pairAComBo);

        pairBComBo = new JComboBox(b.toArray());
        initPairCombo(pairBComBo);

    }

    private void initPairCombo(JComboBox combo) {
        combo.setEditable(Boolean.TRUE);
        // The prototype string only sets the combo's preferred width; it is never added as an
        // item.
        combo.setPrototypeDisplayValue(new String("xxxxx xxxxx xxxxx xxxxx xxxxx xxxxx"));
    }

    /**
     * Examples: "eth0." and ":eth0" fail as incomplete, "eth0" passes, and an empty name passes
     * because both checks find nothing to reject.
     */
    private boolean validateDataInterface(String interfaceName, String displayName) {
        if (!interfaceName.isEmpty()) {
            if (interfaceName.trim().toLowerCase().equals(NO_DEFAULT_INTERFACE))
                return true;
        }
        char[] arr = interfaceName.toLowerCase().toCharArray();
        for (int i = 0; i < arr.length; i++) {
            if (!allowedChars.contains(arr[i])) {
                String m;
                m = MessageFormat
                        .format(WizardStringBank.Invalid_Character_in_Interface.getI18n(),
                                new Object[] { displayName });
                // The message shows the offending character from the original, not lowercased,
                // text.
                Utilities.showErrorMessage(this, (m + "'" + interfaceName.charAt(i) + "'"));
                return false;
            }
        }
        // Only '.' and ':' are forbidden at either end; '/', '*' and '-' may appear there.
        if (arr.length > 0
                && ((arr[arr.length - 1] == '.')
                || (arr[arr.length - 1] == ':')
                || (arr[0] == '.' || arr[0] == ':'))) {
            Utilities.showErrorMessage(
                    this,
                    MessageFormat.format(
                            WizardStringBank.Incomplete_Interface_Name.getI18n(),
                            new Object[] { displayName }));
            return false;
        }
        return true;
    }

    /**
     * A side may be empty only when its group id is non-zero. Example: A="" and B="eth1" with
     * source group 5 passes, while the same input with source group 0 fails with the empty-name
     * message.
     */
    private boolean isUserInputValid() {
        loadNewInterfacePairs();
        String interfaceA = getInterfaceA();
        String interfaceB = getInterfaceB();

        boolean result = true;
        if (interfaceA == null && computers.getSrcGroupId() == 0)
            result = false; // this is a client
        if (interfaceB == null && computers.getDestGroupId() == 0)
            result = false; // this is a client
        if (!result) {
            Utilities.showErrorMessage(this,
                    WizardStringBank.wizard_AddNewPipPairWP_key4.getI18n());
            return false;
        }
        interfaceA = interfaceA == null ? "" : interfaceA.trim();
        interfaceB = interfaceB == null ? "" : interfaceB.trim();
        // Both sides empty is rejected whatever the group ids are.
        if (interfaceA.length() == 0 && interfaceB.length() == 0) {
            Utilities.showErrorMessage(this,
                    WizardStringBank.wizard_AddNewPipPairWP_key4.getI18n());
            return false;
        }
        result = true;
        if (interfaceA.length() == 0 && computers.getSrcGroupId() == 0)
            result = false; // this is a client
        if (interfaceB.length() == 0 && computers.getDestGroupId() == 0)
            result = false; // this is a client
        if (!result) {
            Utilities.showErrorMessage(this,
                    WizardStringBank.The_interface_names_cannot_be_empty6.getI18n());
            return false;
        }
        // Short-circuits, so when A fails B is not checked and only one error dialog appears.
        if (!validateDataInterface(interfaceA, computers.getComputerADisplayName())
                || !validateDataInterface(interfaceB, computers.getComputerBDisplayName()))
            return false;

        return Boolean.TRUE;
    }

    private boolean isClient() {
        // Uses the same zero source group test that the "client" checks in isUserInputValid use.
        return computers.getSrcGroupId() == 0;
    }

    @Override
    public void writeData(int messageId, UTFOuputStream stream, int send) {
        try {
            // getItemCount must run before the loop because it changes updateVector, so the count
            // matches the items written after it.
            int noOfElements = getItemCount();

            stream.writeInt(noOfElements);
            Logger.instance().println("noOfElements=", noOfElements);
            for (PipelineInterfacePair pair : updateVector) {
                boolean itemSent = false;

                // status 2 marks the replaced pair; it is sent as an empty item
                if (pair.status != 2) {
                    stream.writePipelineInterfaceItem(
                            8336,
                            computers.getComputerAId(), pair.status, pair.interfaceA,
                            computers.getSrcGroupId());

                    stream.writePipelineInterfaceItem(
                            8337,
                            computers.getComputerBId(), pair.status, pair.interfaceB,
                            computers.getDestGroupId());
                    itemSent = true;
                }

                // The replaced pair still takes two item slots, each with status 0 and an empty
                // name, so the number of items still matches the count.
                if (!itemSent) {
                    Logger.instance().println("Sending empty item");
                    stream.writePipelineInterfaceItem(
                            8336,
                            computers.getComputerAId(), 0,
                            UTF8String.emptyString, computers.getSrcGroupId());

                    stream.writePipelineInterfaceItem(
                            8337,
                            computers.getComputerBId(), 0,
                            UTF8String.emptyString, computers.getDestGroupId());
                }
            }
            Logger.instance().println("end item");
            stream.writeEndItem();
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.instance().println(ex);
        }
    }

    private int getItemCount() {

        updateInterfacePairs();
        // 2 items for each pair plus one
        int size = 1 + (2 * updateVector.size());
        return size;

    }

    /**
     * Each call appends newInterfacePair again. If an entry equals oldInterfacePair, the first
     * such entry is removed and the old object is added back at the end with status 2, which
     * writeData sends as an empty item.
     */
    private void updateInterfacePairs() {
        updateVector.addElement(newInterfacePair);

        if (updateVector.contains(oldInterfacePair)) {
            updateVector.remove(oldInterfacePair);
            oldInterfacePair.status = 2;
            updateVector.add(oldInterfacePair);
        }

    }

    private boolean isPairAlreadyExists() {
        // Returns true only when an equal pair also has the same status; an equal pair with a
        // different status does not count.
        if (updateVector.contains(newInterfacePair)) {

            for (PipelineInterfacePair pair : updateVector) {
                if (pair.equals(newInterfacePair) && pair.status == newInterfacePair.status) {
                    return Boolean.TRUE;
                }
            }
        }
        return Boolean.FALSE;
    }
}
