/*
 * Read-only Swing form for one replication pair: pair id, source path, apps, destination path,
 * state and an auto-added mount point checkbox. The constructor creates the widgets, lays them out
 * in a two-column GridBagLayout, drops the OK button so only Close remains, packs the dialog and
 * wires the help topic. A presenter then calls the ReplicationPairPropertiesView setters and
 * packAndShow, which packs again before showing.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class ReplicationPairPropertiesDialog extends PropertyDialog2 implements ReplicationPairPropertiesView {
    private static final String STATE_ = StringBank.STATE_2.getI18n();
    private static final String DESTINATION_PATH_ = StringBank.DESTINATION_PATH_2.getI18n();
    private static final String APPS_ = FilereplStringBank.Apps7.getI18n();
    private static final String SOURCE_PATH_ = FilereplStringBank.Source_Path7.getI18n();
    private static final String PAIR_ID_ = FilereplStringBank.Pair_ID7.getI18n();
    /**
     * A MessageFormat pattern that setPairId fills with the pair id.
     */
    private static final String DIALOG_TITLE = FilereplStringBank.Replication_Pair_Properties_3Pair_ID7_100124.getI18n();
    private static final String AUTO_ADDED_MOUNT_POINT = FilereplStringBank.Auto15added_mount_point.getI18n();

    private JSLabel uiPairLb;
    private JSLabel uiSourcePathLb;
    private JSLabel uiAppsLb;
    private JSLabel uiDestPathLb;
    private JSLabel uiStateLb;

    private JTextField uiPairTf;
    private JTextField uiSourcePathTf;
    private JTextField uiAppsTf;
    private JTextField uiDestPathTf;
    private JTextField uiStateTf;
    private JCheckBox uiAutoAddedMountPointCb;

    public ReplicationPairPropertiesDialog(IContext context, JFrame parent) {
        // The title starts empty and is set by setPairId.
        super(context, parent, "", true);

        initDialog();
        // Positioned after initDialog's pack so that centering uses the final size.
        setLocationRelativeTo(parent);
    }

    private void initDialog() {
        // The widgets must exist before layoutDialog adds them, and pack comes after all of them
        // are added.
        initComponents();
        layoutDialog();
        initButtons();

        pack();

        createHelpLinks();
    }

    private void createHelpLinks() {
        String topicWithHelp = Utilities.getHelpModuleTitle(HELP_ID);
        String topicID = Utilities.getHelpModuleExtension(HELP_ID);

        // The help broker is built from the module title; the current id combines the module
        // extension with this dialog's topic.
        createHelpBroker(topicWithHelp);

        setCurrentID("english-en-us-" + topicID + "-NO_TOCHEADINGS.txt" + "-ReplicationPairProperties");
    }

    private void initButtons() {
        // Without OK, Close (the relabeled cancel button) is the only way out.
        m_buttonPanel.remove(okButton);

        cancelButton.setText(StringBank.CLOSE.getI18n());
    }

    private void initComponents() {
        uiPairLb = new JSLabel(PAIR_ID_);
        uiPairTf = new JTextField(25);

        uiSourcePathLb = new JSLabel(SOURCE_PATH_);
        uiSourcePathTf = new JTextField(25);


        uiAppsLb = new JSLabel(APPS_);
        uiAppsTf = new JTextField(25);

        uiDestPathLb = new JSLabel(DESTINATION_PATH_);
        uiDestPathTf = new JTextField(25);

        uiStateLb = new JSLabel(STATE_);
        uiStateTf = new JTextField(25);

        uiAutoAddedMountPointCb = new JCheckBox(AUTO_ADDED_MOUNT_POINT);


        makeFieldsNonEditable();
    }

    /**
     * setEditable(false) keeps the text selectable for copying; a checkbox has no such mode, so it
     * is disabled instead.
     */
    private void makeFieldsNonEditable() {
        JTextComponent textFields[] = new JTextComponent[]{
                uiPairTf,
                uiSourcePathTf,
                uiAppsTf,
                uiDestPathTf,
                uiStateTf
        };

        for (int i = 0; i < textFields.length; i++) {
            textFields[i].setEditable(false);
        }

        uiAutoAddedMountPointCb.setEnabled(false);
    }

    private void layoutDialog() {
        JPanel dialogPanel = getCenterPanel();
        dialogPanel.setLayout(new BorderLayout());

        JPanel entryPanel = new JPanel(new GridBagLayout());
        dialogPanel.add(entryPanel, BorderLayout.NORTH);

        // Labels keep the default gridwidth and are anchored west; fields use REMAINDER to end the
        // row, so each label and field form one row, and weightx 1.0 lets the fields take spare
        // width.
        GridBagConstraints labelGbc = new GridBagConstraints();
        labelGbc.anchor = GridBagConstraints.WEST;
        // Only the first row gets 12 pixels on top; later rows use 6.
        labelGbc.insets = new Insets(12, 15, 6, 10);

        GridBagConstraints fieldGbc = new GridBagConstraints();
        fieldGbc.gridwidth = GridBagConstraints.REMAINDER;
        fieldGbc.weightx = 1.0;
        fieldGbc.fill = GridBagConstraints.HORIZONTAL;
        fieldGbc.insets = new Insets(12, 10, 6, 20);

        entryPanel.add(uiPairLb, labelGbc);
        entryPanel.add(uiPairTf, fieldGbc);

        // Reassigning insets on the shared constraints is fine because GridBagLayout copies the
        // constraints when a component is added.
        labelGbc.insets = new Insets(6, 15, 6, 10);
        fieldGbc.insets = new Insets(6, 10, 6, 20);

        entryPanel.add(uiSourcePathLb, labelGbc);
        entryPanel.add(uiSourcePathTf, fieldGbc);


        entryPanel.add(uiAppsLb, labelGbc);
        entryPanel.add(uiAppsTf, fieldGbc);

        entryPanel.add(uiDestPathLb, labelGbc);
        entryPanel.add(uiDestPathTf, fieldGbc);

        entryPanel.add(uiStateLb, labelGbc);
        entryPanel.add(uiStateTf, fieldGbc);

        // The checkbox gets its own full row, with a left inset of 15 like the labels.
        GridBagConstraints cbGbc = new GridBagConstraints();
        cbGbc.gridwidth = GridBagConstraints.REMAINDER;
        cbGbc.weightx = 1.0;
        cbGbc.anchor = GridBagConstraints.WEST;
        cbGbc.insets = new Insets(6, 15, 6, 20);

        entryPanel.add(uiAutoAddedMountPointCb, cbGbc);
    }

    public void setPairId(int pairId) {
        uiPairTf.setText(pairId + "");

        // The id goes in as a String, so MessageFormat applies no number grouping; 1234 stays
        // "1234" rather than "1,234" in English locales.
        setTitle(MessageFormat.format(DIALOG_TITLE, pairId + ""));
    }

    public void setSourcePath(String sourcePath) {
        uiSourcePathTf.setText(sourcePath);
    }

    public void setApps(String apps) {
        uiAppsTf.setText(apps);
    }

    public void setDestPath(String destPath) {
        uiDestPathTf.setText(destPath);
    }

    public void setState(String state) {
        uiStateTf.setText(state);
    }

    public void setAutoAddedMountPoint(boolean isAutoAddedMountPoint) {
        uiAutoAddedMountPointCb.setSelected(isAutoAddedMountPoint);
    }

    public void packAndShow() {
        // Packs again so the size reflects the title and values just set.
        pack();
        setVisible(true);
    }

    private static final int HELP_ID = 511111;
}
