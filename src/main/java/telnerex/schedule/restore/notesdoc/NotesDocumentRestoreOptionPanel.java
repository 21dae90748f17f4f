/*
 * Shows the restore options for Notes documents and binds them to the task's common restore
 * options. When restore to Exchange is supported and the application is a Notes document data
 * migrator, two radio buttons switch between a Domino options panel and an Exchange options panel.
 * Otherwise only the Domino panel is shown. The Domino panel holds either the overwrite check
 * boxes or the data migrator radio group, plus a destination panel. validateUserInput and
 * updateCVTask choose their path from whichever radio button is selected. In end-user mode the
 * visible layout is swapped for a message, but the controls are still created.
 */
package telnerex.schedule.restore.notesdoc;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class NotesDocumentRestoreOptionPanel extends BindingPanel implements RestoreCommonOptions.Fields, ItemListener {

    protected CVTask task = null;
    /**
     * Set in the constructor before initUI runs. It decides which set of options is built and
     * whether the Exchange choice is offered.
     */
    protected int appId = 0;


    /**
     * Only one set of controls is created for a given appId: either these four check boxes in
     * getOptionsPanel or the four data migrator controls in getDMOptionsPanel. The other set stays
     * null.
     */
    private JCheckBox                           overwrireDataDocChk               = null;
    private JCheckBox                           overwrireDesignDocChk             = null;
    private JCheckBox                           overwrireDBLinksChk               = null;
    private JCheckBox                           dbLinksOnlyChk                    = null;
    private JRadioButton                        uiDmUnconditionalOverwriteRb      = null;
    private JRadioButton                        uiDmAppendRb                      = null;
    private JRadioButton                        uiDmSkipRb                        = null;
    private JCheckBox                           uiDmRecoverOnlyIfStubExistCb      = null;
    /**
     * Both buttons are created here so they always exist. The validate and update methods read
     * their selection even in layouts that never show them.
     */
    private JRadioButton                        restoreToDominoBtn                = new JRadioButton(RestoreStringBank.Restore_To_Domino.getI18n());
    private JRadioButton                        restoreToExchangeBtn              = new JRadioButton(RestoreStringBank.Restore_To_Exchange.getI18n());
    /**
     * Assigned by the NotesOptionsPanel constructor, which writes this outer field.
     */
    private RestoreDestinationPanel             destPanel                         = null;
    private NotesOptionsPanel                   notesOptionPanel                  = null;
    private ExchangeRestoreOptionPanel          exchahngeOptionPanel              = null;


    public NotesDocumentRestoreOptionPanel(CVTask task) {
        super(task.getRestoreOptions().getCommonOptions());
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        initUI();
        // initUI has already run, so the option controls exist and keep their state even though
        // they are removed from view.
        if ( RuntimeContext.instance( ).isEndUserEnabled() ) {
            removeAll();
            setLayout( new BorderLayout() );
            JPanel mainPanel = new JPanel( new GridBagLayout() );
            mainPanel.setBorder( BorderFactory.createEmptyBorder( 30, 30, 30, 30 ) );
            Utils.addRow( mainPanel, new JLabel( RestoreStringBank.Notes_Addin_Restore_Message.getI18n() ) );
            add( mainPanel );
        }
    }

    /**
     * The main panel for Notes restore to Domino.
     */
    public class NotesOptionsPanel extends JPanel {

        NotesOptionsPanel(CVTask task) {
            setLayout(new GridBagLayout());
            destPanel = new RestoreDestinationPanel(task);
            // The outer panel listens on the destination combo, so a change of client also calls
            // itemStateChanged.
            destPanel.addDestComboItemChangeListener(NotesDocumentRestoreOptionPanel.this);

            if (GUIMessage.isNotesDocDataMigrator(appId)) {
                LayoutUtils.addRow(this, getDMOptionsPanel(), true);
            } else {
                LayoutUtils.addRow(this, getOptionsPanel(), true);
            }
            destPanel.setBrowseId(1);
            LayoutUtils.addRow(this, destPanel, true);
        }
    }

    protected void initUI() {
        setLayout(new GridBagLayout());
        notesOptionPanel = new NotesOptionsPanel(task);
        JPanel optionSelectionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ButtonGroup restoreDestTypes = new ButtonGroup();
        if (Utilities.isRestoreToExchangeSupported()
                && GUIMessage.isNotesDocDataMigrator(appId)) {
            // The saved flag is read before the listeners are wired. It only decides which choice
            // is shown first when an existing task is edited.
            boolean restoreToExchange = task.getRestoreOptions().getCommonOptions().getRestoreToExchange();
            restoreDestTypes.add(restoreToDominoBtn);
            restoreDestTypes.add(restoreToExchangeBtn);

            LayoutUtils.addRow(this, restoreToDominoBtn, restoreToExchangeBtn, false);

            exchahngeOptionPanel = new ExchangeRestoreOptionPanel(task);
            optionSelectionPanel.add(notesOptionPanel);
            optionSelectionPanel.add(exchahngeOptionPanel);
            // Both panels start hidden, and exactly one is shown further below depending on the
            // edit state.
            notesOptionPanel.setVisible(false);
            exchahngeOptionPanel.setVisible(false);

            LayoutUtils.addRow(this, optionSelectionPanel, true, true);

            restoreToDominoBtn.addActionListener(event -> {
                notesOptionPanel.setVisible(true);
                exchahngeOptionPanel.setVisible(false);
                // uiDmAppendRb is never null here, because this branch needs a data migrator app,
                // and for one NotesOptionsPanel always builds the data migrator controls.
                uiDmAppendRb.setSelected(true);
                destPanel.setSrcPath(new StringPath("", "\\", 0, true));
                // The fourth child of this panel, if there is one, is shown for Domino and hidden
                // for Exchange.
                if (getComponentCount() > 3)
                    getComponent(3).setVisible(true);
            });
            restoreToExchangeBtn.addActionListener(event -> {
                notesOptionPanel.setVisible(false);
                exchahngeOptionPanel.setVisible(true);
                exchahngeOptionPanel.getDestPanel().setSrcPath(new StringPath("", "\\", 0, true));
                // Choosing Exchange forces unconditional overwrite on the shared common options.
                task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(true);
                if (getComponentCount() > 3)
                    getComponent(3).setVisible(false);
            });
            // A new task always opens on Domino. Exchange is preselected only when an edited task
            // has saved the Exchange flag.
            if (task.isEditing() && restoreToExchange) {
                restoreToExchangeBtn.setSelected(true);
                exchahngeOptionPanel.setVisible(true);
            } else {
                restoreToDominoBtn.setSelected(true);
                notesOptionPanel.setVisible(true);
            }
            setPreferredSize(new Dimension(567, 730));
        }
        else {
            // Domino is selected so that validateUserInput and updateCVTask take the Domino path
            // when no choice is shown.
            restoreToDominoBtn.setSelected(true);
            LayoutUtils.addRow(this, notesOptionPanel, true, true);
        }
    }

    private JPanel getOptionsPanel() {
        JPanel  optionsPanel    =new JPanel(new GridBagLayout());
        TitledBorder    titledBorder    =new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n());
        optionsPanel.setBorder(titledBorder);

        overwrireDataDocChk =createCheckBox("overwriteDataDoc");
        overwrireDesignDocChk=createCheckBox("overwriteDesignDoc");
        overwrireDBLinksChk =createCheckBox("overwriteDBLinks");
        dbLinksOnlyChk      =createCheckBox("dbLinksOnly");

        // Each check box reports to itemStateChanged, which keeps "DB links only" exclusive of the
        // two document overwrite options.
        overwrireDataDocChk.addItemListener(this);
        overwrireDesignDocChk.addItemListener(this);
        overwrireDBLinksChk.addItemListener(this);
        dbLinksOnlyChk.addItemListener(this);

        LayoutUtils.addRow(optionsPanel, overwrireDataDocChk,true     );
        LayoutUtils.addRow(optionsPanel, overwrireDesignDocChk,true   );
        LayoutUtils.addRow(optionsPanel, overwrireDBLinksChk,true     );
        LayoutUtils.addRow(optionsPanel, dbLinksOnlyChk,true          );

        return optionsPanel;
    }

    private JPanel getDMOptionsPanel() {
        JPanel  optionsPanel    =new JPanel(new GridBagLayout());
        TitledBorder    titledBorder    =new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n());
        optionsPanel.setBorder(titledBorder);
        // Sharing one ButtonGroup means that exactly one overwrite mode can be selected.
        ButtonGroup     overwriteOptions=new ButtonGroup();

        uiDmUnconditionalOverwriteRb  =UIFactory.createRadioButton(model.getModel("unconditionalOverwrite"), overwriteOptions, getLabel("unconditionalOverwrite"));
        uiDmAppendRb                  =UIFactory.createRadioButton(model.getModel("append"), overwriteOptions, getLabel("append"));
        uiDmSkipRb                    =UIFactory.createRadioButton(model.getModel("skip"), overwriteOptions, getLabel("skip"));
        uiDmRecoverOnlyIfStubExistCb  =createCheckBox("restoreOnlyStubExists");

        // Append is the default only for new tasks. An edited task keeps the selection taken from
        // its bound values.
        if(!task.isEditing())
            uiDmAppendRb.setSelected(true);

        // The stub-only check box can be used only while unconditional overwrite is selected.
        uiDmUnconditionalOverwriteRb.addItemListener( new ItemListener () {
            public void itemStateChanged(ItemEvent event){
                uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());
            }
        } );

        uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());

        CheckBoxPanel   stubPanel       =new CheckBoxPanel(uiDmUnconditionalOverwriteRb);
        stubPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        stubPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        stubPanel.add(uiDmRecoverOnlyIfStubExistCb);
        LayoutUtils.fillRemaining(stubPanel);
        uiDmRecoverOnlyIfStubExistCb.setEnabled(false);


        LayoutUtils.addRow(optionsPanel, uiDmUnconditionalOverwriteRb, true);
        LayoutUtils.addRow(optionsPanel, stubPanel, true);
        LayoutUtils.addRow(optionsPanel, uiDmAppendRb, true);
        LayoutUtils.addRow(optionsPanel, uiDmSkipRb, true);

        return optionsPanel;
    }


    /**
     * Events from the destination combo match none of these sources and change nothing. For
     * example, checking "DB links only" while data document overwrite is on clears data document
     * overwrite. That clear fires a second event, but its box is now unselected, so nothing more
     * changes and the events do not loop. Overwrite DB links is never affected.
     */
    public void itemStateChanged(ItemEvent e) {
        destPanel.getSelectedDestinatinClient();

        if (e.getSource() == dbLinksOnlyChk) {
            enforceMutualExclusion(dbLinksOnlyChk, overwrireDataDocChk);
            enforceMutualExclusion(dbLinksOnlyChk, overwrireDesignDocChk);
        } else if (e.getSource() == overwrireDataDocChk) {
            enforceMutualExclusion(overwrireDataDocChk, dbLinksOnlyChk);
        } else if (e.getSource() == overwrireDesignDocChk) {
            enforceMutualExclusion(overwrireDesignDocChk, dbLinksOnlyChk);
        }
    }


    /**
     * Acts only when the first box is selected. Unchecking it never changes the second box.
     */
    private void enforceMutualExclusion(JCheckBox checkBox1,
            JCheckBox checkBox2) {
        if (checkBox1.isSelected()) {
            checkBox2.setSelected(false);
        }
    }

    public void validateUserInput() {
        if(restoreToDominoBtn.isSelected()) {
            // The shared validation result is passed on so the destination panel adds its errors
            // to this panel's result. The Exchange option is cleared so no Exchange settings are
            // kept with a Domino restore.
            destPanel.setValidationResult(getValidationResult());
            destPanel.validateUserInput();
            task.getRestoreOptions().setExchangeOption(null);
        } else {
            exchahngeOptionPanel.setValidationResult(getValidationResult());
            exchahngeOptionPanel.validateUserInput();
        }
    }

    /**
     * This method updates destination client.
     *
     */
    public void updateCVTask() {
        // For Exchange, the flag is set, the Exchange panel writes its own settings, and
        // impersonation is cleared. For Domino, the flag is cleared and the selected client's id
        // and name are copied. If the combo is missing or nothing is selected, the task's
        // destination client is left unchanged.
        if(restoreToExchangeBtn.isSelected()) {
            task.getRestoreOptions().getCommonOptions().setRestoreToExchange(true);
            exchahngeOptionPanel.updateCVTask();
            task.getRestoreOptions().setImpersonation(null);
        } else {
            ClientNode client = null;
            task.getRestoreOptions().getCommonOptions().setRestoreToExchange(false);
            if(destPanel.getDestinationCombo()!=null) {
                client = (ClientNode)destPanel.getDestinationCombo().getSelectedItem();
            }
            if (client != null) {
                task.getRestoreOptions().getDestination().getDestClient().setClientId(client.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(client.getName());
            }
        }
    }
}
