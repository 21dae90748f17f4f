/*
 * Shows the compliance server's legal holds as a table in an explorer view, and lets the user
 * create, edit, delete and share them. load() fetches the holds through
 * ComplianceDirectorServerUtils and builds a six-column CVTableModel. The right-click menu and the
 * default table action both go through the inherited EDIT_ACTION and DELETE_ACTION, which lead to
 * modifyRow, createRow and deleteRows. The nested LegalHoldPanel is the form for a new hold: it
 * edits a LegalHold bean in place, tracks whether extended retention is on, and can start a
 * storage-policy wizard whose finish button is rerouted back to the panel. After the dialog
 * closes, createRow reads the panel's state to run the date and name checks before it calls the
 * server.
 */
package telnerex.features.complience;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.validation.ValidationResult;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.summary.ExplorerNodeFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.LegalHold;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class LegalHoldFeature extends ExplorerNodeFeature implements CommCellAware
{
    /**
     * Localized title, passed to the base feature in the constructor.
     */
    public static final String LEGALHOLD = ComplienceStringBank.Legal_Holds.getI18n();

    /**
     * Right-click menu. Its Properties and Delete entries call the feature's edit and delete
     * actions with a new ActionEvent carrying that action's name, so the menu and the table's
     * default action share one implementation.
     */
    MyPopupMenu menu = new MyPopupMenu()
    {
        public void actionPerformed(ActionEvent e)
        {
            if (e.getActionCommand().equals(StringBank.PROPERTIES.getI18n()))
            {
                // Action.NAME may be unset; the null test then passes a null command instead of
                // letting toString throw.
                Object actName = LegalHoldFeature.this.EDIT_ACTION.getValue(Action.NAME);
                LegalHoldFeature.this.EDIT_ACTION.actionPerformed(
                        new ActionEvent(this, 0, actName == null ? null : actName.toString()));
            }
            else if (e.getActionCommand().equals(StringBank.DELETE.getI18n()))
            {
                Object actName = LegalHoldFeature.this.DELETE_ACTION.getValue(Action.NAME);
                LegalHoldFeature.this.DELETE_ACTION.actionPerformed(
                        new ActionEvent(this, 0, actName == null ? null : actName.toString()));
            }
            else if (e.getActionCommand().equals(ComplienceStringBank.Security.getI18n()))
            {
                // Security entry: builds a Container that describes the selected hold by type
                // LegalHold, hold id, owner type and owner info, then opens a SharingDialog on it.
                LegalHold legalHold = (LegalHold) LegalHoldFeature.this.getSelectedRow();
                Container container = new Container();
                container.setContainerType(DM2EntityType.LegalHold);
                container.setContainerId(legalHold.getLegalHoldId());
                container.setContainerOwnerType(legalHold.getLegalHoldOwnerType());
                container.setOwnerInfo(legalHold.getOwnerInfo());
                try
                {
                    new SharingDialog(LegalHoldFeature.this.getContext(), container).setVisible(true);
                }
                catch (Exception ex)
                {
                    // Any exception while opening the sharing dialog is shown as an error message
                    // instead of being propagated out of the menu handler.
                    Utilities.showErrorMessage(ex.getMessage());
                }
            }
            else
            {
                // Commands other than the three above go to MyPopupMenu's own handling.
                super.actionPerformed(e);
            }
        }
    };

    /**
     * Registers the feature under the summary section with the legal-hold icon and the localized
     * title, then sets up the table's popup behavior.
     */
    public LegalHoldFeature(IContext context)
    {
        super(context, SummaryFeature.SUMMARY, ImageManager.getInstance().getIcon("complianceLegalHoldIcon"), LEGALHOLD);
        // Single-interval selection means deleteRows can receive a contiguous block of holds,
        // never a scattered set.
        table.getTable().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        table.setShowPopupInterface(new ShowPopupInterface()
        {
            public void popupAction(MouseEvent me)
            {
                // The menu is shown only when at least one row is selected, so a right-click with
                // nothing selected does nothing.
                if (table.getSelectedRowCount() > 0)
                    menu.show(table, me.getX(), me.getY());
            }

            public void defaultPopupAction()
            {
                // The default action opens the selected hold through EDIT_ACTION, the same path as
                // the Properties menu entry.
                Object actName = EDIT_ACTION.getValue(Action.NAME);
                EDIT_ACTION.actionPerformed(
                        new ActionEvent(this, 0, actName == null ? null : actName.toString()));
            }

            public void tableRowSelect()
            {
                // On each row selection, looks up the backup-set tree node for the chosen hold and
                // gives it to the menu with the Security label. When no node is found, the menu is
                // not updated.
                LegalHold legalHold = (LegalHold) getSelectedRow();
                if (legalHold != null)
                {
                    CommNetTreeNode backupSetNode =
                            ComplianceDirectorServerUtils.getInstance(getContext()).getLegalHoldBackupSetNode(legalHold);
                    if (backupSetNode != null)
                        menu.setSelectedNode(backupSetNode, new String[] { ComplienceStringBank.Security.getI18n() });
                }
            }
        });
    }

    public void load()
    {
        // Every call re-reads all holds from the server and replaces the whole table model, so
        // load() also serves as a refresh.
        List legalHolds = ComplianceDirectorServerUtils.getInstance(getContext()).getLegalHolds();
        ArrayList updaters = new ArrayList();

        // The updaters list is passed empty.
        CVTableModel model = new CVTableModel(LegalHold.class, updaters, legalHolds);
        model.addColumn(new CVColumn<LegalHold>(StringBank.NAME.getI18n())
        {
            public Object getDisplayValue(LegalHold element)
            {
                return element.getName();
            }
        });
        model.addColumn(new CVColumn<LegalHold>(StringBank.DESCRIPTION_1.getI18n())
        {
            public Object getDisplayValue(LegalHold element)
            {
                return element.getDescription();
            }
        });
        model.addColumn(new CVColumn<LegalHold>(StringBank.STORAGE_POLICY.getI18n())
        {
            public Object getDisplayValue(LegalHold element)
            {
                return element.getStoragePolicyName();
            }
        });
        model.addColumn(new CVColumn<LegalHold>(ComplienceStringBank.Retention_Period.getI18n())
        {
            public Object getDisplayValue(LegalHold element)
            {
                // A retention period of zero or less means no explicit date. The cell shows
                // Infinite unless the storage policy's retention days are present and not -1; for
                // example, 30 days shows as "30 days " with a trailing space.
                if (element.getRetentionPeriod() <= 0)
                {
                    String retentionStr = ComplienceStringBank.Infinite.getI18n();

                    // The null test uses the overload taking false; the value shown comes from the
                    // no-argument form.
                    if (element.getSPRetentionDays(false) != null && element.getSPRetentionDays() != -1)
                    {
                        retentionStr = element.getSPRetentionDays() + " " + ComplienceStringBank.days5.getI18n() + " ";
                    }
                    return retentionStr;
                }

                // A positive retention period is treated as Unix time in seconds, the same unit
                // the panel writes from new Date().getTime() / 1000.
                return TimeChooser.formatUnixTimeInHour(element.getRetentionPeriod());
            }
        });
        model.addColumn(new CVColumn<LegalHold>(StringBank.CREATION_TIME_1.getI18n())
        {
            public Object getDisplayValue(LegalHold element)
            {
                // Creation and modification times go through the same seconds-based formatter as
                // the retention date.
                return TimeChooser.formatUnixTimeInHour(element.getCreateTime());
            }
        });
        model.addColumn(new CVColumn<LegalHold>(ComplienceStringBank.Modified_Time.getI18n())
        {
            public Object getDisplayValue(LegalHold element)
            {
                return TimeChooser.formatUnixTimeInHour(element.getModifiedTime());
            }
        });

        table.setModel(model);

    }

    public String[] getPopupStrings()
    {
        // Returns null rather than an array of popup entries.
        return null;
    }

    protected Object modifyRow(Object o)
    {
        // Builds two LegalHold objects from the row with the copying constructor and gives the
        // second one to the dialog. If the dialog reports changesSaved, the edited object is
        // returned; otherwise the first one is, so the dialog's edits reach the caller only when
        // saved.
        LegalHold originalLH = new LegalHold((LegalHold) o);
        LegalHold editLH = new LegalHold(originalLH);
        LegalHoldDialog dialog = new LegalHoldDialog(getContext(), editLH);
        dialog.setVisible(true);
        if (dialog.changesSaved)
            return editLH;
        else
            return originalLH;
    }

    protected Object createRow()
    {
        // A fresh bean is bound to LegalHoldPanel, and the panel writes into it directly while the
        // dialog is open.
        LegalHold newLH = new LegalHold();

        com.jgoodies.validation.ValidationResult result = null;
        LegalHoldPanel panel = new LegalHoldPanel(getContext(), newLH);

        final String TITLE = ComplienceStringBank.Create_Legal_Hold.getI18n();
        String dialoghelpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-LegalHoldDialog";
        // Shows the panel in a property dialog with no parent and compares the returned string
        // with PropertyDialog.OK. Any other result falls to the base createRow.
        String result2 = PropertyDialog.showInDialog(null, panel, TITLE, dialoghelpId);

        if (result2.equals(PropertyDialog.OK))
        {
            try
            {
                // The date checks run only when Extended Retention is checked and Retention Date
                // is chosen. Infinite (-1) or an unchecked box (0) skips them.
                if (panel.isExtendedRetentionSelected() && panel.getRetentionDateRb().isSelected())
                {
                    if (validateRetentionPeriodMax(newLH) == false)
                    {
                        Utilities.showErrorMessage(ComplienceStringBank.Invalid_LH_Date_Max.getI18n());
                        // The max-date failure is also recorded as an error in the panel's
                        // validation result before null is returned.
                        result = panel.getValidationResult();
                        result.addError(ComplienceStringBank.Invalid_LH_Date_Max.getI18n());
                        return null;
                    }
                    if (validateRetentionPeriodLessToday(newLH) == false)
                    {
                        Utilities.showErrorMessage(ComplienceStringBank.Invalid_LH_Date_Less_Today.getI18n());
                        return null;
                    }
                }

                // The name check runs after the date checks. Its message formats
                // ContainerSetHelper's list of invalid characters into the localized template.
                if (validateLegalHoldName(newLH.getName()) == false)
                {
                    Object[] args = { ContainerSetHelper.InvalidCharsStr };
                    Utilities.showErrorMessage(
                            MessageFormat.format(ComplienceStringBank.Invalid_char_message.getI18n(), args));
                    return null;
                }

                // Only after every check passes is the server asked to create the hold; its return
                // value becomes the new table row.
                return ComplianceDirectorServerUtils.getInstance(getContext()).createLegalHold(newLH);
            }
            catch (java.rmi.RemoteException e)
            {
                // A RemoteException from the server is printed and shown, then control falls
                // through to the base createRow.
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }
            return super.createRow();
        }
        else
            return super.createRow();
    }

    /**
     * Builds a Calendar for 30 December 2037 at 11:59:59 PM local time and accepts only retention
     * values strictly before it, in seconds. MONTH is zero-based, so 11 is December, and HOUR 11
     * with PM gives 23:59:59. The Calendar keeps the current milliseconds, which the division by
     * 1000 drops.
     */
    public boolean validateRetentionPeriodMax(LegalHold lh)
    {
        int hour = 0;
        Calendar b = Calendar.getInstance();
        b.set(Calendar.YEAR, 2037);
        b.set(Calendar.MONTH, 11);
        b.set(Calendar.DAY_OF_MONTH, 30);
        b.set(Calendar.HOUR, 11);
        b.set(Calendar.MINUTE, 59);
        b.set(Calendar.SECOND, 59);
        b.set(Calendar.AM_PM, Calendar.PM);
        if (lh.getRetentionPeriod() < b.getTime().getTime() / 1000)
            return true;
        else
            return false;
    }

    /**
     * The threshold is the current moment moved back one calendar day. For example, if now is
     * 1,000,000 s, the threshold is usually 913,600 s (now minus 86,400). Any retention value at
     * or after it passes, so a date chosen as today is accepted.
     */
    public boolean validateRetentionPeriodLessToday(LegalHold lh)
    {
        int hour = 0;

        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_MONTH, -1);

        if (lh.getRetentionPeriod() >= today.getTime().getTime() / 1000)
            return true;
        else
            return false;
    }

    public boolean validateLegalHoldName(String legalHoldNameStr)
    {
        // Name rules live entirely in ContainerSetHelper, which is also used by
        // validateUserInputWithSelections.
        return ContainerSetHelper.isContainerNameValid(legalHoldNameStr);
    }

    protected boolean deleteRows(Object[] rows)
    {
        // Deletion needs two confirmations: a Yes in this dialog, then the typed text in
        // deleteConfirmation. No, Cancel or closing the dialog returns false without contacting
        // the server.
        if (JOptionPane.showConfirmDialog(null,
                                          ComplienceStringBank.Are_you_sure_you_want_to_delete_this_Legal_Hold9
                                                  .getI18n()) == JOptionPane.YES_OPTION)
        {
            if (!deleteConfirmation())
            {
                return false;
            }
            try
            {
                List selLegalHoldsList = new ArrayList();
                // Every selected row is cast to LegalHold and the whole list is sent in one batch
                // call.
                for (Object legalHold : rows)
                {
                    selLegalHoldsList.add((LegalHold) legalHold);
                }
                ComplianceDirectorServerUtils.getInstance(getContext()).deleteLegalHolds(selLegalHoldsList);
                // Returns true only when the server call finishes; a RemoteException is shown to
                // the user and the method returns false.
                return true;
            }
            catch (RemoteException e)
            {
                Utilities.showErrorMessage(e.getMessage());
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Prompts the user to type the confirmation text before deleting.
     * 
     * @return false if the user cancels, true once the confirmation text matches
     */
    private boolean deleteConfirmation()
    {
        String i18Key = ComplienceStringBank.features_complience_LegalHoldFeature_key27.getI18n();
        String confirmString = StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n();
        // The expected confirmation text is inserted into the localized prompt template by
        // MessageFormat.
        String prompt = MessageFormat.format(i18Key, confirmString);

        // Keeps prompting until the user cancels or types the expected text.
        while (true)
        {
            String userInput =
                    Utilities.showInputDialog(getContext(), BaseFrame.instance(), prompt,
                                              StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                              JOptionPane.WARNING_MESSAGE, 0);
            // A null input means the user closed or cancelled the input dialog.
            if (userInput == null)
            {
                return false;
            }
            else if (userInput.length() == 0 || userInput.trim().equalsIgnoreCase(confirmString) == false)
            {
                Utilities.showErrorMessage(ComplienceStringBank.The_input_string_is_incorrect6__Please_retype6
                        .getI18n());
            }
            else
            {
                // The accepted input is logged before returning true.
                Logger.instance().println("Delete Confirmed by user : " + userInput);
                return true;
            }
        }
    }

    /************** INNER CLASS **************/
    public static class LegalHoldPanel extends BindingPanel implements LegalHold.Fields, ActionListener
    {
        /**
         * The two radio buttons switch the bean's retentionPeriod between -1 (Infinite) and a date
         * taken from retentionDateChooser.
         */
        private JRadioButton infiniteRb = null;
        private JRadioButton retentionDateRb = null;
        private CalendarComboBox retentionDateChooser = null;
        private JComboBox storagePoliciesCombo = null;
        /**
         * Holds the legal-hold devices as IdNameItem entries, bound through a converter to the
         * bean's storagePolicy. actionPerformed swaps its contents after the wizard finishes.
         */
        private SelectionInList<IdNameItem> selectList = null;
        /**
         * Set only when Create Storage Policy is clicked; read by actionPerformed when the
         * wizard's Finish is pressed.
         */
        private Wizard wzd = null;
        /**
         * Mirrors the Extended Retention checkbox; createRow reads it after the dialog closes.
         */
        private boolean extendedRetentionSelected = false;

        private IContext context;

        public JRadioButton getRetentionDateRb()
        {
            return retentionDateRb;
        }

        public boolean isExtendedRetentionSelected()
        {
            return extendedRetentionSelected;
        }

        public LegalHoldPanel(IContext context, LegalHold legalHold)
        {
            // The bean given to the superclass is the same object that createRow later validates
            // and sends to the server.
            super(legalHold);

            this.context = context;

            initGUI();

            // The bean's user id is set to the current runtime user's GUID each time a panel is
            // built.
            legalHold.setUserId(RuntimeContext.getUserGuid());

        }

        private void initGUI()
        {
            // The name field is bound to the bean's "name" property and limited to 128 characters.
            ControlledTextField controlledNameInput =
                    UIFactory.createControlledTextField(model.getModel("name"), true);
            controlledNameInput.setMaximumChars(128);
            LayoutUtils.addRow(this, new JSLabel(StringBank.NAME.getI18n()), controlledNameInput, true);

            // The combo lists the legal-hold devices; the converter maps the chosen IdNameItem to
            // the bean's storagePolicy value.
            List legalHoldDevices = DevicesNode.instance(context).getLegalHoldDevices();
            selectList =
                    new SelectionInList(legalHoldDevices, UIFactory.createIdNameItemConverter(model
                            .getModel("storagePolicy"), legalHoldDevices));
            storagePoliciesCombo = UIFactory.createComboBox(this.selectList);
            JButton createStoragePolicyBtn = new JButton(ComplienceStringBank.Create_Storage_Policy.getI18n());

            // Disable unless licensed
            createStoragePolicyBtn.setEnabled(LicenseType.instance(context).isLegalHoldUsed());

            createStoragePolicyBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The anonymous subclass's instance initializer runs after Wizard's
                    // constructor, so finishBtn already exists. It removes every listener on
                    // finishBtn and adds this panel under the Finish command, so pressing Finish
                    // reaches LegalHoldPanel.actionPerformed, which calls wzd.finish() and then
                    // refreshes the combo.
                    wzd = new Wizard(context, ComplienceStringBank.Create_Storage_Policy_Wizard.getI18n(), true)
                    {
                        {
                            /*
                             * Do not call finish() on the finishBtn but let LegalHoldPanel.actionPerformed() handle the
                             * actions
                             */

                            ActionListener listeners[] = finishBtn.getActionListeners();
                            int listenersNum = listeners.length;
                            for (int i = 0; i < listenersNum; i++)
                            {
                                Object actionListener = listeners[i];
                                finishBtn.removeActionListener((ActionListener) actionListener);
                            }
                            finishBtn.setActionCommand(ComplienceStringBank.Finish.getI18n());
                            finishBtn.addActionListener(LegalHoldPanel.this);
                        }
                    };
                    new AgcController(context, wzd, true, true, false, false, false, false, false, false);
                }
            });

            LayoutUtils.addRow(this, new JComponent[] { new JSLabel(StringBank.STORAGE_POLICY.getI18n()),
                    storagePoliciesCombo, createStoragePolicyBtn }, false);

            // Shows the chosen storage policy's primary-copy retention and is rewritten by the
            // listener below.
            final JSLabel defaultRetentionLb = new JSLabel("");
            // Updates the retention label for the selected storage policy
            ActionListener updateRetentionLbActionListener = new ActionListener()
            {

                public void actionPerformed(ActionEvent arg0)
                {
                    // With no selection, for example an empty device list, the label keeps its
                    // current text.
                    if (storagePoliciesCombo.getSelectedItem() == null)
                    {
                        return;
                    }

                    DeviceNode device =
                            (DeviceNode) DevicesNode.instance(context).getChildOfId(
                                    ((IdNameItem) storagePoliciesCombo.getSelectedItem()).getId());

                    String defaultRetentionStr = ComplienceStringBank.Infinite.getI18n();

                    // A primary-copy retention time of -1 shows Infinite. Otherwise days and
                    // cycles are shown, for example 30 and 2 as "30 days 2 cycles", in dark red
                    // HTML.
                    if (device.getPrimaryCopy().getRetentionTime() != -1)
                    {
                        defaultRetentionStr =
                                device.getPrimaryCopy().getRetentionTime() + " "
                                        + ComplienceStringBank.days5.getI18n() + " "
                                        + device.getPrimaryCopy().getRetentionCycles() + " "
                                        + ComplienceStringBank.cycles.getI18n();
                    }

                    defaultRetentionLb.setText("<html><font color='#990000'>" + defaultRetentionStr + "</font></html>");
                }
            };

            storagePoliciesCombo.addActionListener(updateRetentionLbActionListener);
            // Fills the label once at start. If nothing is selected and items exist, selecting
            // index 0 fires the listener through the combo. Otherwise the listener is called
            // directly with a null event, which it never reads.
            if (storagePoliciesCombo.getSelectedIndex() == -1 && storagePoliciesCombo.getItemCount() > 0)
            {
                storagePoliciesCombo.setSelectedIndex(0);
            }
            else
            {
                updateRetentionLbActionListener.actionPerformed(null);
            }

            LayoutUtils.addRow(this, new JSLabel(ComplienceStringBank.Default_Retention7.getI18n()),
                               defaultRetentionLb, true);

            //extended retention chk
            final JCheckBox cbRetention = new JCheckBox(ComplienceStringBank.Extended_Retention.getI18n());
            final TogglePanel togglePanel = new TogglePanel(cbRetention);
            // The checkbox starts checked for any nonzero retention period, including -1. The flag
            // is set to the same value so createRow sees the initial state even if the box is
            // never clicked.
            cbRetention.setSelected(((LegalHold) getBindingModel().getBean()).getRetentionPeriod() != 0);
            extendedRetentionSelected = ((LegalHold) getBindingModel().getBean()).getRetentionPeriod() != 0;
            cbRetention.addActionListener(new ActionListener()
            {

                // Checking the box sets the retention period to the current time in seconds;
                // unchecking it sets 0, the value the table shows as having no explicit date. The
                // flag follows the box each time.
                public void actionPerformed(ActionEvent e)
                {
                    ((LegalHold) getBindingModel().getBean()).setRetentionPeriod((cbRetention.isSelected()) ? (int) (new Date()
                            .getTime() / 1000)
                            : 0);
                    extendedRetentionSelected = cbRetention.isSelected();
                }
            });

            ButtonGroup rtnGrp = new ButtonGroup();
            infiniteRb = new JRadioButton(ComplienceStringBank.Infinite.getI18n());
            retentionDateRb = new JRadioButton(ComplienceStringBank.Retention_Date7.getI18n());
            retentionDateChooser = UIFactory.createDateChooser(model.getModel("retentionPeriod"));
            // Initial radio state: -1 selects Infinite, and any other value, including 0, selects
            // Retention Date. The item listener is added afterwards, so this initial selection
            // does not rewrite the bean.
            if (((LegalHold) getBindingModel().getBean()).getRetentionPeriod() == -1)
                infiniteRb.setSelected(true);
            else
                retentionDateRb.setSelected(true);

            // Choosing Infinite writes -1. Choosing Retention Date resets the period to the
            // current time in seconds, replacing any previous date, and the date chooser is
            // enabled only while Retention Date is selected.
            ItemListener rdBtnItemListener = new ItemListener()
            {

                @Override
                public void itemStateChanged(ItemEvent e)
                {
                    if (infiniteRb.isSelected())
                        ((LegalHold) getBindingModel().getBean()).setRetentionPeriod(-1);
                    else
                        ((LegalHold) getBindingModel().getBean())
                                .setRetentionPeriod((int) (new Date().getTime() / 1000));

                    retentionDateChooser.setEnabled(retentionDateRb.isSelected());
                }
            };

            infiniteRb.addItemListener(rdBtnItemListener);
            retentionDateRb.addItemListener(rdBtnItemListener);

            rtnGrp.add(infiniteRb);
            rtnGrp.add(retentionDateRb);

            // The radio row sits inside the TogglePanel driven by the Extended Retention checkbox.
            LayoutUtils.addRow(togglePanel, new JComponent[] { infiniteRb, retentionDateRb, retentionDateChooser },
                               false);
            LayoutUtils.addRow(this, togglePanel, true);

            // The description area is bound to the bean's "description" property and takes the
            // rest of the panel.
            JTextArea descArea = UIFactory.createTextArea(model.getModel("description"));
            descArea.setColumns(50);
            descArea.setRows(5);
            LayoutUtils.fillRemaining(this,
                                      new TitledComponent(StringBank.DESCRIPTION_1.getI18n(),
                                                          new JScrollPane(descArea)));
        }

        public void validateUserInput()
        {
            // Each call starts a new ValidationResult, so errors from an earlier call are dropped.
            setValidationResult(new com.jgoodies.validation.ValidationResult());

            // Trim surrounding spaces
            LegalHold lh = (LegalHold) getBindingModel().getBean();
            // Trimming writes back to the bean itself, so the saved name has no surrounding
            // spaces.
            lh.setName(lh.getName().trim());

            if (lh.getName().length() == 0)
                getValidationResult().addError(ComplienceStringBank.Please_give_a_name_for_the_new_Legal_Hold.getI18n());
            if (lh.getStoragePolicy() <= 0)
                getValidationResult().addError(ComplienceStringBank.Please_select_a_Storage_Policy.getI18n());
            Calendar b = Calendar.getInstance();
            b.set(Calendar.YEAR, 2037);
            b.set(Calendar.MONTH, 11);
            b.set(Calendar.DAY_OF_MONTH, 30);
            b.set(Calendar.HOUR, 11);
            b.set(Calendar.MINUTE, 59);
            b.set(Calendar.SECOND, 59);
            b.set(Calendar.AM_PM, Calendar.PM);
            // Accepts only retention values from 0 up to, but not including, the same 30 December
            // 2037 11:59:59 PM cutoff as validateRetentionPeriodMax.
            if (lh.getRetentionPeriod() >= 0 && lh.getRetentionPeriod() < b.getTime().getTime() / 1000)
            {
                // valid input
            }
            else
                getValidationResult().addError(ComplienceStringBank.Invalid_LH_Date.getI18n());
        }

        /**
         * Unlike validateUserInput, this does not trim the name, and it adds the invalid-character
         * check. The date range is checked only when both flags are true: the value must be at
         * least one day before now and below the 2037 cutoff, the same two tests createRow runs.
         */
        public void validateUserInputWithSelections(boolean retention, boolean chkRetention)
        {
            setValidationResult(new com.jgoodies.validation.ValidationResult());
            Calendar b = null;
            LegalHold lh = (LegalHold) getBindingModel().getBean();
            if (lh.getName().length() == 0)
                getValidationResult().addError(ComplienceStringBank.Please_give_a_name_for_the_new_Legal_Hold.getI18n());
            if (ContainerSetHelper.isContainerNameValid(lh.getName()) == false)
            {
                Object[] args = { ContainerSetHelper.InvalidCharsStr };
                String errMsg =
                        MessageFormat.format(ComplienceStringBank.Invalid_char_message.getI18n(), (Object[]) args);
                getValidationResult().addError(errMsg);
            }
            if (lh.getStoragePolicy() <= 0)
                getValidationResult().addError(ComplienceStringBank.Please_select_a_Storage_Policy.getI18n());

            if (retention == true && chkRetention == true)
            {
                b = Calendar.getInstance();
                b.set(Calendar.YEAR, 2037);
                b.set(Calendar.MONTH, 11);
                b.set(Calendar.DAY_OF_MONTH, 30);
                b.set(Calendar.HOUR, 11);
                b.set(Calendar.MINUTE, 59);
                b.set(Calendar.SECOND, 59);
                b.set(Calendar.AM_PM, Calendar.PM);

                Calendar today = Calendar.getInstance();
                today.add(Calendar.DAY_OF_MONTH, -1);

                // Each failing bound adds its own error, so both the too-early and the too-late
                // message are possible.
                if (lh.getRetentionPeriod() < today.getTime().getTime() / 1000)
                {
                    getValidationResult().addError(ComplienceStringBank.Invalid_LH_Date_Less_Today.getI18n());
                }

                if (lh.getRetentionPeriod() >= b.getTime().getTime() / 1000)
                {
                    getValidationResult().addError(ComplienceStringBank.Invalid_LH_Date_Max.getI18n());
                }
            }
        }

        /**
         * Enables or disables the two radio buttons and the date chooser together; the checkbox is
         * not changed.
         */
        public void enableRetentionPanel(boolean val)
        {
            infiniteRb.setEnabled(val);
            retentionDateRb.setEnabled(val);
            retentionDateChooser.setEnabled(val);
        }

        public void actionPerformed(ActionEvent arg0)
        {
            // Only the Finish command set on the rerouted wizard button is handled; other commands
            // are ignored.
            if (arg0.getActionCommand().equals(ComplienceStringBank.Finish.getI18n()))
            {
                BaseFrame.getInstance().setFullBusyCursor();
                // Runs the wizard's finish step under a busy cursor, then re-reads the legal-hold
                // devices so the new policy can be chosen.
                wzd.finish();
                // Update the list and update the combo, select the new storage policy and recall the action listeners to update the label

                List legalHoldDevices = DevicesNode.instance(context).getLegalHoldDevices();
                SelectionInList newList =
                        new SelectionInList(legalHoldDevices, UIFactory.createIdNameItemConverter(model
                                .getModel("storagePolicy"), legalHoldDevices));
                // The new list is placed into the existing selectList so the combo keeps its
                // binding, and a change event over every index tells the combo to redraw.
                selectList.setList(newList.getList());
                selectList.fireContentsChanged(0, selectList.getSize() - 1);
                // Selects the last entry of the refreshed list. The selection change fires the
                // combo's action listener, which updates the retention label.
                storagePoliciesCombo.setSelectedIndex(selectList.getSize() - 1);
                BaseFrame.getInstance().resetFullBusyCursor();
            }
        }

    }
}
