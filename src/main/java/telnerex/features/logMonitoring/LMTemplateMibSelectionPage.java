/*
 * Lets the user build a list of file paths on a wizard page, then reads every listed file into one
 * text block that is stored on the shared LMTemplate when the page's input is taken.
 * createWizardContentPage builds the inner panel, whose add, browse, delete and edit buttons all
 * go through actionPerformed and change the list model. isUserInputValid rejects an empty list,
 * and updateWithUserInput joins the file contents. createWizardContentPage must run before
 * updateWithUserInput, isUserInputValid or dispose, since each of them dereferences the panel
 * field it sets.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateCreationType;
import telnerex.msgs.LogMonitoring.TemplateStatus;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

public class LMTemplateMibSelectionPage extends AbstractLMWizardPage {
    MibFileSelectionPanel mibFileSelectionPanel;
    WizardDialog          dialog;
    /**
     * Read directly by the inner panel's init, which inspects the creation type and may set the
     * status on it.
     */
    LMTemplate            lmTemplate;

    public LMTemplateMibSelectionPage(WizardDialog Wd, LMTemplate lmTemp) {
        super(Wd, lmTemp);
        dialog = Wd;
        lmTemplate = lmTemp;
    }
    
    @Override
    public void createWizardContentPage() {
        // Casts the wizard to LMWizardDialog, so this page only works inside that dialog type; any
        // other wizard throws ClassCastException here.
        mibFileSelectionPanel = new MibFileSelectionPanel(((LMWizardDialog)wizard).getContext());
        getWizardContentPanel().add(mibFileSelectionPanel);
    }

    @Override
    protected String getTitleLabel() {
        return LMStringBank.File_selection.getI18n();
    }

    @Override
    protected void updateWithUserInput() {
        // Files are read at this moment, so the stored content reflects the files as they are when
        // input is accepted, not when their paths were added.
        getLMTemplate().setMibFilesContent(mibFileSelectionPanel.mibFilesContent());
    }

    @Override
    public boolean isUserInputValid() {
        return mibFileSelectionPanel.isUserInputValid();
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    
    /**
     * Lists the chosen paths and registers itself as the single ActionListener of all four
     * buttons; actionPerformed tells them apart by event source.
     */
    class MibFileSelectionPanel extends JPanel implements ActionListener {
        
        JButton mibFileAdd = new JButton(StringBank.ADD.getI18n());
        JButton mibFileBrowse = new JButton(StringBank.BROWSE.getI18n());
        
        JButton mibFileDelete = new JButton(StringBank.DELETE.getI18n());
        JButton mibFileEdit = new JButton(StringBank.EDIT.getI18n());
        /**
         * getMibFileListModel casts this model to DefaultListModel, so any model used here must be
         * a DefaultListModel subtype.
         */
        SList mibFileList = new SList(new SortedListModel());
        private JFileChooser filechooser;
        IContext context;
        
        public MibFileSelectionPanel(IContext iContext){
            super(new BorderLayout());
            context = iContext;
            init();
        }
        private void init(){
            // A DISCOVER creation type switches the template status to DISCOVER as soon as the
            // panel is built; the summary page later branches on that status.
            if(lmTemplate.getTemplateCreationType() == TemplateCreationType.DISCOVER){
                lmTemplate.setStatus(TemplateStatus.DISCOVER);
            }
            // Runs before any selection exists, so delete and edit start disabled.
            enableDisableButtons();
            mibFileList.addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e) {
                    enableDisableButtons();
                }});
            
            JLabel nullJLabel = null;
            JPanel mibPanel = new JPanel(new VerticalFlowLayout(0,10,10,true,false));
            JScrollPane jScrollPane = new JScrollPane(mibFileList);
            JButton[] buttonArray = {mibFileAdd,mibFileBrowse,mibFileDelete,mibFileEdit};
            for(JButton button : buttonArray){
                mibPanel.add(button);
                button.addActionListener(this);
            }
            add(jScrollPane);
            add(mibPanel,BorderLayout.EAST);
            JPanel southPanel = new JPanel();
            // An empty label with a fixed 50x100 preferred size reserves space below the list.
            nullJLabel = new JLabel("");
            
            nullJLabel.setPreferredSize(new Dimension(50,100));
            southPanel.add(nullJLabel);
            add(southPanel,BorderLayout.SOUTH);
        }
        
        /**
         * Delete needs at least one selected row, while edit needs exactly one; for example, with
         * two rows selected delete is enabled and edit is disabled.
         */
        private void enableDisableButtons() {
            if(mibFileList.isSelectionEmpty() || getMibFileListModel().isEmpty()) {
                mibFileDelete.setEnabled(false);
                mibFileEdit.setEnabled(false);
                return;
            }
            boolean singleItemSelected = (mibFileList.getSelectedIndices().length <= 1);
            mibFileDelete.setEnabled(true);
            mibFileEdit.setEnabled(singleItemSelected);
        }


        private DefaultListModel getMibFileListModel() {
            
            return (DefaultListModel) mibFileList.getModel();
        }

        /**
         * Compares by identity against the four button fields; events from any other source are
         * ignored.
         */
        public void actionPerformed(ActionEvent e) {
            if(e.getSource() == mibFileAdd) {
                addFilePathAction();
            }
            else if(e.getSource() == mibFileBrowse) {
                browseFilePathAction();
            } else if(e.getSource() == mibFileDelete) {
                deleteFilePathAction();
            } else if(e.getSource() == mibFileEdit) {
                editFilePathAction();
            }
        
        }

        /**
         * The dialog is prefilled with the selected path, and a cancel (null) changes nothing.
         * Because addEditFilePath checks for duplicates before removing, submitting the path
         * unchanged leaves the list as it was.
         */
        private void editFilePathAction() {
            String filePath = (String)JOptionPane.showInputDialog(this,LMStringBank.Please_enter_file_path.getI18n(),LMStringBank.Edit_file_path.getI18n(),JOptionPane.PLAIN_MESSAGE,null,null,mibFileList.getSelectedValue().toString());
            
            if(filePath != null) {
                addEditFilePath(filePath,mibFileList.getSelectedIndex());
            }
        }

        /**
         * A new chooser is built on each click; it allows several files, accepts only the mib, txt
         * and my extensions, and offers no all-files filter.
         */
        private void browseFilePathAction() {
            filechooser = new JFileChooser(FileSystemView.getFileSystemView());
            
            filechooser.setMultiSelectionEnabled(true);
            final FileNameExtensionFilter filter = new FileNameExtensionFilter(LMStringBank.MIB_and_Text_Files.getI18n(),"mib","txt","my");
            filechooser.setAcceptAllFileFilterUsed(false);
            filechooser.setFileFilter(filter);
            
            int returnVal = filechooser.showDialog(this,StringBank.IMPORT_1.getI18n());
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File[] files = filechooser.getSelectedFiles();
                for(File file : files){
                    // Absolute paths are stored, and any already in the list are skipped one by
                    // one.
                    addEditFilePath(file.getAbsolutePath());
                }
            }

        }

        private void addFilePathAction() {
            String filePath = Utilities.showInputDialog(context,this,LMStringBank.Please_enter_file_path.getI18n(),LMStringBank.Add_file_path.getI18n(),JOptionPane.PLAIN_MESSAGE,JOptionPane.OK_OPTION);
            // A null result leaves the list unchanged.
            if(filePath != null) {
                addEditFilePath(filePath);
            }
        }

        /**
         * With an editIndex, the entry at that index is removed and the new path is then added
         * through addElement rather than set at the old position. Blank or whitespace-only input,
         * or a path already listed, returns before anything is removed. Only the emptiness test
         * trims, so " a.mib" is stored with its space and does not match "a.mib".
         */
        private void addEditFilePath(String filePath,int... editIndex) {
            if(filePath.trim().length() <= 0 || isFilePathAlreadyExists(filePath))
                return;
            if(editIndex.length > 0)
                getMibFileListModel().remove(editIndex[0]);
            getMibFileListModel().addElement(filePath);
            
        }

        /**
         * Linear scan with exact, case-sensitive String.equals that stops at the first match.
         */
        private boolean isFilePathAlreadyExists(String filePath) {
            boolean ifExists = false;
            if(getMibFileListModel().size() > 0) {
                for(int index = 0; index < getMibFileListModel().size() && !ifExists; index++) {
                    if(filePath.equals(getMibFileListModel().get(index))) {
                        ifExists = true;
                    }
                }
            }
            return ifExists;
        }

        private void deleteFilePathAction() {
             
            // Each selected value is removed by equality; since paths are unique in the list, this
            // removes exactly the selected rows.
            for(Object deleteMibFile : mibFileList.getSelectedValues()) {
                getMibFileListModel().removeElement(deleteMibFile);
            }
        }

        /**
         * Appends each listed file's lines, each ending with a newline, followed by a line of '#'
         * characters as a divider; an empty list gives an empty string. The divider is added in
         * finally, so it follows every file, even one that fails to open. For example, a file
         * holding lines x and y followed by a missing file yields "x\ny\n" plus two divider lines.
         */
        private String mibFilesContent() {
            JTextArea mibFileContent = new JTextArea(30,60);
            BufferedReader br = null;
            InputStreamReader isr = null;
            
            for(Object filePath : getMibFileListModel().toArray()) {
                try{
                FileInputStream fstream = new FileInputStream(filePath.toString());
                
                // For each file, a charset is picked from these candidates by CharsetIdentifier,
                // and the stream is decoded with it.
                CharsetIdentifier identifier = new CharsetIdentifier(new String[]{"UTF-8","ASCII","UTF-16","windows-1253","ISO-8859-7"});
                Charset charsec = identifier.detectCharset(new File(filePath.toString()));
                isr = new InputStreamReader(fstream,charsec);
                br = new BufferedReader(isr);
                String lines;
                    while ((lines = br.readLine()) != null)   {
                        mibFileContent.append(lines+"\n");
                    }
                br.close();
                fstream.close();
                
            
            } catch(IOException ioe) {
            } finally {
                mibFileContent.append("#######################################################\n");
            }
           }
            
            return mibFileContent.getText();
            
        }
        
        public boolean isUserInputValid() {
            // Shows an error and returns false when no path is listed; the page check delegates
            // here.
            if(mibFileList.getModel().getSize() <= 0) {
                Utilities.showErrorMessage(this,LMStringBank.Please_enter_file_path.getI18n());
                return false;
            }
            return true;
        }

        /**
         * Only clears the selection; the listed paths stay in the model.
         */
        public void dispose() {
            mibFileList.clearSelection();
       }
    }

    @Override
    public void dispose() {
        mibFileSelectionPanel.dispose();
        
    }

    @Override
    public String getHelpLink() {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-LMTemplateWizard(LMTemplateMibSelectionPage)";
    }
        
}
