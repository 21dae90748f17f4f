/*
 * Shows a policy's data-extraction patterns as an editable two-column table (pattern and display
 * name) with Add, Edit and Delete buttons. On construction it decodes the XML string from the
 * policy's data capturing options into a list of LMDataExtractionOption objects, and the table
 * model reads that same list directly, so every change is made to the list and followed by a
 * refresh. Add and Edit open PatternMatchingDialog, which fills in or alters an option object in
 * place, and each completed change sets a dirty flag. updateUserInput encodes the list back to XML
 * and writes it into the policy only when that flag is set.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.DataCapturingOptions;
import telnerex.msgs.LogMonitoring.LMDataExtractionOption;
import telnerex.msgs.LogMonitoring.LMDataExtractionPatterns;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PatternMatchingPanel extends BindingPanel implements ActionListener, MonitoringPolicy.Fields {

    JButton columnAdd = new JButton(StringBank.ADD.getI18n());
    JButton columnEdit = new JButton(StringBank.EDIT.getI18n());
    JButton columnDelete = new JButton(StringBank.DELETE.getI18n());
    JButton upButton = new Utilities.NonDefaultButton(CteStringBank.Up.getI18n());
    JButton downButton = new Utilities.NonDefaultButton(CteStringBank.Down.getI18n());
    NTable patternTable;
    PatternTableModel patternTableModel;
    /**
     * Backing list shared with patternTableModel, which holds this same instance; adding or
     * removing here and then calling refresh is how table rows change.
     */
    List<LMDataExtractionOption> lmDataExtractionOptions;
    WizardDialog wizard;
    private final IContext context;
    DataCapturingOptions options;
    MonitoringPolicy policy;
    /**
     * Set by each add, edit or delete that completes; updateUserInput rewrites the policy's XML
     * only when this is true, so a panel the user never changed leaves the stored string as it
     * was.
     */
    boolean hasPatternChanged = false;

    public PatternMatchingPanel(IContext context, MonitoringPolicy policy, DataCapturingOptions options) {
        super(policy);
        this.context = context;
        this.policy = policy;
        this.options = options;
        init();
    }

    public PatternTableModel getPatternMatchingTable() {
        return this.patternTableModel;
    }

    private void init() {

        JPanel buttonPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
        JPanel tablePanel = new JPanel(new VerticalFlowLayout(0, 15, 5, true, false));
        tablePanel.add(new JSLabel());

        // Each of these buttons routes its clicks to actionPerformed, which tells them apart by
        // event source.
        for (JButton button : new JButton[]{columnAdd, columnEdit, columnDelete}) {
            buttonPanel.add(button);
            button.addActionListener(this);
        }

        lmDataExtractionOptions = new ArrayList<LMDataExtractionOption>();

        List<String> columnNames = new ArrayList<String>();
        columnNames.add(LMStringBank.Pattern.getI18n());
        columnNames.add(StringBank.DISPLAY_NAME_1.getI18n());

        patternTableModel = new PatternTableModel(columnNames, lmDataExtractionOptions);
        patternTable = new NTable(patternTableModel);

        // Called once before the listener is attached, so with nothing selected yet Edit and
        // Delete start out disabled.
        enableDisableButtons();
        patternTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent event) {
                enableDisableButtons();
            }
        });

        // A double-click opens the edit dialog for the selected row, the same as pressing Edit;
        // single clicks are ignored.
        patternTable.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() != 2) {
                    return;
                }
                editColumnAction();
            }
        });

        {/* Add existing records to the table */

            // Any decode exception, or a decoded object of another type, leaves
            // lmDataExtractionPatterns null, so the table simply starts empty instead of
            // construction failing.
            String patternsXml = null;
            LMDataExtractionPatterns lmDataExtractionPatterns = null;
            try {
                patternsXml = policy.getDataCapturingOptions().getPatternsToExtract();
                if (patternsXml != null && !patternsXml.isEmpty()) {
                    Object obj = XMLDecoder.decode(patternsXml);
                    if (obj != null && obj instanceof LMDataExtractionPatterns) {
                        lmDataExtractionPatterns = (LMDataExtractionPatterns) obj;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(lmDataExtractionPatterns != null){
                // The raw cast lets the decoded patterns be iterated as options; they are added
                // one by one to the shared list rather than replacing it, because the table model
                // already holds that list instance.
                for(LMDataExtractionOption opt : (List<LMDataExtractionOption>) (List) lmDataExtractionPatterns.getPatterns()){
                    lmDataExtractionOptions.add(opt);
                }

                patternTableModel.refresh();
            }
        }

        setLayout(new BorderLayout());
        add(tablePanel, BorderLayout.NORTH);
        add(patternTable);
        add(buttonPanel, BorderLayout.EAST);

        JPanel buttomPanel = new JPanel();
        JLabel lblButtom = new JLabel("");
        lblButtom.setPreferredSize(new Dimension(20, 4));
        buttomPanel.add(lblButtom);
        add(buttomPanel, BorderLayout.SOUTH);
    }

    /**
     * Delete is enabled for any non-empty selection and Edit only for a single row; for example,
     * two selected rows give Delete on and Edit off.
     */
    private void enableDisableButtons() {
        if (patternTable.getSelectionModel().isSelectionEmpty()) {
            columnDelete.setEnabled(false);
            columnEdit.setEnabled(false);
        } else {
            boolean enableEdit = patternTable.getSelectedRowCount() <= 1;
            columnDelete.setEnabled(true);
            columnEdit.setEnabled(enableEdit);
        }
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == columnAdd) {
            addColumnAction();
        } else if (e.getSource() == columnEdit) {
            editColumnAction();
        } else if (e.getSource() == columnDelete) {
            deleteColumnAction();
        }
    }

    /**
     * Removes exactly one option, the one at the table's selected row index, which is used
     * directly as the list index.
     */
    private void deleteColumnAction() {
        lmDataExtractionOptions.remove(patternTable.getSelectedRow());
        patternTableModel.refresh();
        hasPatternChanged = true;
    }

    /**
     * The selected option object is handed to the dialog and changed in place, so only a refresh
     * is needed on OK; tmpList gives the dialog every other pattern without the one being edited.
     */
    private void editColumnAction() {
        LMDataExtractionOption lmDataExtractionOption = lmDataExtractionOptions.get(patternTable.getSelectedRow());

        List<LMDataExtractionOption> tmpList = new ArrayList<LMDataExtractionOption>(lmDataExtractionOptions);
        // Removes by object rather than by index, taking the first entry equal to the edited
        // option out of the copy.
        tmpList.remove(lmDataExtractionOption);

        PatternMatchingDialog patternMatchingDialog = new PatternMatchingDialog(context, wizard, policy,
                LMStringBank.Edit_Pattern, lmDataExtractionOption, tmpList);
        patternMatchingDialog.setVisible(true);
        if(patternMatchingDialog.isOkButtonClicked()){
            patternTableModel.refresh();
            hasPatternChanged = true;
        }
    }

    /**
     * The new option is appended only when the dialog closes with OK, so cancelling discards it;
     * the full list is passed because the new option is not in it yet.
     */
    private void addColumnAction() {
        LMDataExtractionOption lmDataExtractionOption = new LMDataExtractionOption();
        PatternMatchingDialog patternMatchingDialog = new PatternMatchingDialog(context, wizard, policy,
                LMStringBank.Add_Pattern, lmDataExtractionOption, lmDataExtractionOptions);

        patternMatchingDialog.setVisible(true);
        if (patternMatchingDialog.isOkButtonClicked()) {
            lmDataExtractionOptions.add(lmDataExtractionOption);
            patternTableModel.refresh();
            hasPatternChanged = true;
        }
    }

    @Override
    public boolean isUserInputValid() {
        // No checks at panel level; every state of the table is accepted.
        return true;
    }

    protected void updateUserInput() {
        /*
            Generate the XML and store it in the policy's data capturing options
         */
        if(hasPatternChanged){
            // A new wrapper is built around the live list each time, so the encoded XML reflects
            // the table's current order and contents.
            LMDataExtractionPatterns lmDataExtractionPatterns = new LMDataExtractionPatterns();
            lmDataExtractionPatterns.setPatterns(lmDataExtractionOptions);
            String patterns = null;
            try {
                patterns = XMLEncoder.encode(lmDataExtractionPatterns);
            } catch (Exception e) {
                e.printStackTrace();
            }
            policy.getDataCapturingOptions().setPatternsToExtract(patterns);
        }
    }


    class PatternTableModel extends AbstractLMTableModel {

        /**
         * Same instance as the panel's lmDataExtractionOptions, kept typed here while the
         * superclass receives it through a raw cast.
         */
        private final List<LMDataExtractionOption> lmDataExtractionOptionsList;
        public PatternTableModel(List<String> columnNames, List<LMDataExtractionOption> data) {
            super(columnNames, (List) data);
            this.lmDataExtractionOptionsList = data;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            LMDataExtractionOption option = lmDataExtractionOptionsList.get(rowIndex);
            switch (columnIndex) {
            case 0:
                return option.getRegexPattern();
            case 1:
                return option.getEventDisplayName();
            default:
                return new String();
            }

        }
    }

    @Override
    public void dispose() {
        // After this the table and model fields are null, so button handlers and
        // enableDisableButtons must not run on a disposed panel.
        patternTable.clearup();
        patternTable = null;
        patternTableModel = null;
        super.dispose();
    }
}
