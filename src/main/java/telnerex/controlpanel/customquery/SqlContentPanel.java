/*
 * A wizard page that holds the SQL text of a custom query and whether the query returns
 * HTML-formatted output. While the text area is empty it shows the hint label's gray text as a
 * placeholder. Focus handling and checkClientString swap that placeholder out when editing starts
 * and back in when the area is left empty. The page's buttons can load the text from a file, open
 * the input-parameter dialog, or insert a chosen variable at the caret. updateUserInput copies the
 * text and the HTML flag into the QueryDetail.
 */
package telnerex.controlpanel.customquery;

import telnerex.alert.AlertStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.App.QueryDetail;
import telnerex.msgs.CvEntities.SaveAsScript;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.BadLocationException;

/**
 * Wizard panel where the SQL query text of a custom query is entered or
 * imported from a file.
 */
public class SqlContentPanel extends BindingPanel implements ActionListener {
    IContext              context;
    WizardDialog          wizard;
    QueryDetail           queryDetail;
    JSLabel               sqlQuery;
    private final JTextArea sqlQueryContent = new JTextArea(10, 40);
    /**
     * A viewport that shows loading text; the scroll pane installs it and then places the text
     * area inside it.
     */
    private final CVJViewPort loading = new CVJViewPort(true,
            StringBank.LOADING_DOTS.getI18n());
    private JButton        sqlBrowseButton;
    private JButton       manageInputsButton;
    private JButton       insertVariablesButton;
    
    private static final String LINE_SEPARATOR = "\n";
    /**
     * Holds the full path of the last file picked and is given to the next file chooser as its
     * starting point.
     */
    private String              cachedSqlDirectoryPath = "";
    ParamsDefinitionPanel paramsDefinitionPanel;
    JCheckBox formattedHTMLCheckBox;

    public SqlContentPanel(IContext context, WizardDialog wizard,
            SaveAsScript model, QueryDetail queryDetail) {
        super(model);
        this.wizard = wizard;
        this.context = context;
        this.queryDetail = queryDetail;
        init();
    }

    private void init() {
        sqlQuery = new JSLabel(
                ControlpanelStringBank.Please_enter_the_sql_query.getI18n());
        sqlQuery.setFont(new Font("SansSerif", Font.PLAIN, 12));
        sqlQuery.setForeground(Color.GRAY);

        sqlBrowseButton = new JButton(new BrowseForSqlFileAction());
        manageInputsButton = new JButton(
                ControlpanelStringBank.Manage_Inputs.getI18n());
        insertVariablesButton = new JButton(
                WorkflowStringBank.InsertVariable.getI18n());
        // Stays disabled until the text area gains focus, because an inserted variable goes at the
        // area's caret.
        insertVariablesButton.setEnabled(false);
        
        JButton[] extraButtons = null;
        
        extraButtons = new JButton[] { sqlBrowseButton,
                                       manageInputsButton,
                                       insertVariablesButton
                                     };
        manageInputsButton.addActionListener(this);
        insertVariablesButton.addActionListener(this);
        
        
        DescriptionPanel customPanel = new DescriptionPanel();
        
        JScrollPane scrollPanel = new JScrollPane(sqlQueryContent);
        scrollPanel.setViewport(loading);
        scrollPanel.setViewportView(sqlQueryContent);

        // Falls back to unchecked when the query has no additional details yet.
        boolean queryReturnsFormattedHTML = false;
        if (queryDetail.getAdditionalQueryDetails() != null) {
            queryReturnsFormattedHTML =
                    queryDetail.getAdditionalQueryDetails().getQueryReturnsHTMLFormattedOutput();
        }
        formattedHTMLCheckBox =
                new JCheckBox(AlertStringBank.QueryReturnsFormattedHTML.getI18n(),
                              queryReturnsFormattedHTML);

        // The stored SQL is loaded only when the wizard controller reports mode 2. Otherwise the
        // area starts empty and receives the placeholder below.
        if ((((QueryWizardDialog) wizard).getWizardController().getMode() == 2)
            && queryDetail != null) {
            this.sqlQueryContent.setText(queryDetail.getSqlQuery());
        }
        // show the hint text as a placeholder while no query is present
        if (this.sqlQueryContent.getText().trim().length() == 0) {
            this.sqlQueryContent.setText(sqlQuery.getText());
            this.sqlQueryContent.setFont(sqlQuery.getFont());
            this.sqlQueryContent.setForeground(sqlQuery.getForeground());
        }
        sqlQueryContent.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                // Clears the placeholder and switches to black text so the user types into an
                // empty area.
                checkClientString();
                insertVariablesButton.setEnabled(true);                
            }

            @Override
            public void focusLost(FocusEvent e) {
                // Moving focus to the insert button keeps the button enabled and skips restoring
                // the placeholder, so the variable can still be inserted at the caret.
                if (! (e.getOppositeComponent() == insertVariablesButton)) {
                    if (sqlQueryContent.getText().trim().length() == 0) {
                        sqlQueryContent.setText(sqlQuery.getText());
                        sqlQueryContent.setFont(sqlQuery.getFont());
                        sqlQueryContent.setForeground(sqlQuery.getForeground());
                    }
                    insertVariablesButton.setEnabled(false);
                }
            }
        });
        
        customPanel.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.Sql_Content.getI18n()));
        customPanel.add(scrollPanel);
        LayoutUtils.addRow(this, 
                           customPanel,
                           extraButtons);
        LayoutUtils.addRow(this, formattedHTMLCheckBox);
      sqlQueryContent.setToolTipText(ControlpanelStringBank.Please_enter_the_sql_query.getI18n());
    }

    @Override
    public boolean isUserInputValid() {
        // The placeholder counts as no input. An area showing exactly the hint text fails just
        // like a blank one.
        if ((sqlQueryContent == null)
            || (sqlQueryContent.getText().trim().equals(""))
            || (sqlQueryContent.getText().trim().equals(sqlQuery.getText()))) {
            Utilities.showErrorMessage(
                    ControlpanelStringBank.Please_enter_the_sql_query.getI18n());
            return false;
        }
        return true;
    }

    public String getSqlText() {
        if (sqlQueryContent != null) {
            return sqlQueryContent.getText();
        } else {
            return null;
        }

    }

    /**
     * Writes the raw text, including any trailing newlines added by a file import, and the current
     * checkbox state into the query detail.
     */
    public void updateUserInput() {
        queryDetail.setSqlQuery(this.getSqlText());
        queryDetail.getAdditionalQueryDetails(true).setQueryReturnsHTMLFormattedOutput(formattedHTMLCheckBox.isSelected());
        
    }
    
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == manageInputsButton) {
            new ParamsDialog(context, wizard,
                             ControlpanelStringBank.Manage_Inputs,
                             queryDetail.getQueryParamsList().getQueryParamsList()
                      ).setVisible(true);
        } else if (ae.getSource() == insertVariablesButton) {
            VariableSelectorDialog variableSelector =
                    new VariableSelectorDialog(context, wizard,
                                               WorkflowStringBank.InsertVariable,
                                               true,
                                               queryDetail.getQueryParamsList().getQueryParamsList());
            variableSelector.setVisible(true);
            
            /* Now get the selected variable and insert it  */
            if (variableSelector.isOkButtonClicked()) {
                if(variableSelector.getSelectedNode() != null) {
                    final JTextArea editor = sqlQueryContent;
                    try {
                        // A selected node named startDate is inserted as "@startDate" at the
                        // current caret position.
                        String selectedVarName = new String("@" + variableSelector.getSelectedNode().toString());
                        editor.getDocument().insertString(editor.getCaretPosition(), selectedVarName, null);
                    } catch (BadLocationException e) {
                        
                        e.printStackTrace();
                    }
                } 
                // Returning focus to the area runs focusGained again, which keeps the insert
                // button enabled for further variables.
                sqlQueryContent.requestFocusInWindow();
            }
        }
    }
    
    private class BrowseForSqlFileAction extends AbstractAction {
        
        public BrowseForSqlFileAction() {
            super(FeatureStringBank.IMPORT_FILE.getI18n());
        }    

        @Override
        public void actionPerformed(ActionEvent e) {

            // A confirmation is asked only when the area holds real text rather than the
            // placeholder. A reply of 1 abandons the import and leaves the text untouched.
            if (!(sqlQueryContent.getText().trim().equalsIgnoreCase(sqlQuery.getText()))) {
                int val = Utilities.showYesNoMessage(ControlpanelStringBank.import_sql.getI18n(), DialogStringBank.Confirmation.getI18n());
                if (val == 1) {
                    return;
                }
            }
            
            JFileChooser fc = new JFileChooser(cachedSqlDirectoryPath);
            fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fc.setFileFilter(new FileFilter() {
                
                @Override
                public boolean accept(File f) {
                    // The text after the last dot is compared without regard to case, so
                    // "Query.TXT" passes. A name with no dot is compared whole, because
                    // lastIndexOf gives -1 and substring(0) returns the full name.
                    String ext = f.getName().substring(f.getName().lastIndexOf(".") + 1);
                    return ext.equalsIgnoreCase("txt");
                }
                
                @Override
                public String getDescription() {
                    return FeatureStringBank.TEXT_FILE.getI18n();
                }
            });
            // The all-files filter stays available next to the text-file filter, so any file can
            // still be chosen.
            fc.setAcceptAllFileFilterUsed(true);
            int userSelection = fc.showDialog(getParent(), FeatureStringBank.SELECT_FILE.getI18n());
            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File selectedFile = fc.getSelectedFile();
                // The path is remembered before the existence check, so the next chooser starts
                // from it even if this file could not be read.
                cachedSqlDirectoryPath = selectedFile.getPath();
                if (selectedFile.exists() && !selectedFile.isDirectory()) {
                    BufferedReader buffReader = null;
                    // The old text is cleared before reading. If reading fails, the area is left
                    // empty and no message is shown.
                    sqlQueryContent.setText("");
                    StringBuilder sqlBuf = new StringBuilder();
                    String sqlStr;
                    try {
                        buffReader = new BufferedReader(new FileReader(selectedFile));
                    
                        checkClientString();
                        // Each line read gets "\n" appended, so the loaded text always ends with a
                        // newline, even when the file's last line has none.
                        while ((sqlStr = buffReader.readLine()) != null) {
                            sqlBuf.append(sqlStr).append(LINE_SEPARATOR);
                        }
                        sqlQueryContent.append(sqlBuf.toString());
                    } catch (Exception e1) {
                        
                    } finally {
                        try {
                            if (buffReader != null) {
                                buffReader.close();
                            }
                        } catch (Exception e1) {}
                    }
                }
                
            }
        }
    
    }

    /**
     * Clears the area only when it holds the hint text, compared without regard to case and
     * ignoring surrounding spaces. It always sets the text color to black.
     */
    private void checkClientString() {
        if (sqlQueryContent.getText().trim().equalsIgnoreCase(
                sqlQuery.getText())) {
            sqlQueryContent.setText("");
        }
        sqlQueryContent.setForeground(Color.BLACK);
    }
    
    @Override
    public void dispose() {
        // Clears the parameter table only when a parameter panel has been assigned; otherwise
        // disposal goes straight to the superclass.
        if (paramsDefinitionPanel != null) {
            paramsDefinitionPanel.clearParamTable();
        }
        super.dispose();
    }
    

}
