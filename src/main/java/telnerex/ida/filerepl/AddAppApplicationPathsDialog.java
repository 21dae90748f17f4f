/*
 * Read-only dialog that shows one application's string in a non-editable field and its paths in a
 * scrolling list. The presenter fills it through setApplication and setPaths and then calls
 * packAndShow; the title is rebuilt from the application on each call. The OK button is removed
 * and Cancel is relabelled Close, and closing only hides the window, so one instance can be reused
 * for every View Paths click.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class AddAppApplicationPathsDialog extends PropertyDialog2 implements AddAppApplicationPathsView {
    
    public AddAppApplicationPathsDialog(IContext context, JDialog parent) {
        // The title starts empty; setApplication sets it for each application shown.
        super(context, parent, "", true);
        initDialog();
        setLocationRelativeTo(parent);
    }
    
    private void initDialog() {
        initComponents();
        layoutDialog();
        initButtons();
        createHelpLinks();
        // Together with cancelButtonActionPerformed hiding the window, keeps the instance
        // available for the presenter to show again.
        setDisposeOnClose(false);
    }
    
    private void initComponents() {
        uiAppLb = new JSLabel(APPLICATION_);
        uiAppTf = new JTextField(25);
        // Not editable, but the user can still select and copy the text.
        uiAppTf.setEditable(false);
        uiPathsLb = new JSLabel(PATHS_);
        uiPathsLst = new SList();
        uiPathsScrl = new JScrollPane(uiPathsLst);
    }
    
    private void layoutDialog() {
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new BorderLayout());
        
        JPanel pathsPanel = new JPanel(new GridBagLayout());
		centerPanel.add(pathsPanel, BorderLayout.NORTH);
		GridBagConstraints constraints;
        GridBagConstraints constraintsWest = new GridBagConstraints();
        constraintsWest.anchor = GridBagConstraints.WEST;
        constraintsWest.insets = new Insets(12, 15, 6, 10);
        
        // Used for both the text field and the list rows; its insets are changed before the second
        // add, which leaves the text field unaffected since GridBagLayout stores a copy of the
        // constraints on each add.
        GridBagConstraints contraintsFill = new GridBagConstraints();
        contraintsFill.gridwidth = GridBagConstraints.REMAINDER;
        contraintsFill.weightx = 1.0;
        contraintsFill.fill = GridBagConstraints.HORIZONTAL;
        contraintsFill.insets = new Insets(12, 10, 6, 20);
        pathsPanel.add(uiAppLb, constraintsWest);
        pathsPanel.add(uiAppTf, contraintsFill);
        
  		constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(6, 15, 2, 20);
        pathsPanel.add(uiPathsLb, constraints);
        contraintsFill.insets = new Insets(2, 15, 6, 20);
        pathsPanel.add(uiPathsScrl, contraintsFill);
        // Sizes the empty dialog here; packAndShow packs again once the paths are filled in, so
        // the window fits the new content.
        pack();
    }
    
    private void initButtons() {
        // With OK gone the relabelled Cancel button is the one way out, and
        // cancelButtonActionPerformed turns it into a hide.
        m_buttonPanel.remove(okButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
    }
    
    public void cancelButtonActionPerformed(ActionEvent event) {
        setVisible(false);
    }

    ////////////////////////////////////////////////////////////////
    /////////  AddAppApplicationPathsView  Methods ////////////////
    ////////////////////////////////////////////////////////////////
    
    public void setPaths(List paths) {
        // The list shows an array snapshot; later changes to the passed list appear only after
        // setPaths runs again.
        uiPathsLst.setListData(paths.toArray());
    }
    
    public void packAndShow() {
        pack();
        setVisible(true);
    }
    
    public void setApplication(String app) {
        uiAppTf.setText(app);
        // The application replaces the {0} placeholder in the localized pattern, so the title
        // names the application being shown.
        String title = MessageFormat.format(PATHS_FOR_APPLICATION__0_, new Object[]{app}); 
   		setTitle(title);
    }

    private void createHelpLinks() {
        int featureId = 511111;
        String helpModuleTitle = Utilities.getHelpModuleTitle(featureId);
        String pdfFile = Utilities.getHelpModuleExtension(featureId);
        createHelpBroker(helpModuleTitle);
        String key = "english-en-us-" + pdfFile + "-NO_TOCHEADINGS.txt-PathsforApplication";
        setCurrentID(key);
    }

    
    ////////////////////////////////////////////////
    ///////////////////  constants /////////////////
    ////////////////////////////////////////////////
    private static final String PATHS_ = FilereplStringBank.Paths7.getI18n();
    private static final String APPLICATION_ = FilereplStringBank.Application7.getI18n();
    private static final String PATHS_FOR_APPLICATION__0_ = FilereplStringBank.Paths_for_application_10012.getI18n();
    
    ////////////////////////////////////////////////
    ///////////////////  instance variables ////////
    ////////////////////////////////////////////////
    private JSLabel uiAppLb;
    private JSLabel uiPathsLb;
    private JTextField uiAppTf;
    private SList uiPathsLst;
	private JScrollPane uiPathsScrl;
}
