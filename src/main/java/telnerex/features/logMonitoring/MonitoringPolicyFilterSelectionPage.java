/*
 * Wizard page for editing two lists of filter patterns on a monitoring policy: the exclude filters
 * and the except filters. The page creates a FilterSelectionPanel with two ExcludeFiltersPanel
 * instances, each filled from a policy string split on the character with code 18. When the wizard
 * calls updateWithUserInput, each list is joined back with that same character and stored on the
 * policy. Patterns can be typed, edited, deleted or picked from a client browse tree built from
 * the policy's associations and its first monitoring type. Validation always passes.
 */
package telnerex.features.logMonitoring;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Wizard page for the filter selection of the Log Monitoring Policy
 * 
 * 
 */

public class MonitoringPolicyFilterSelectionPage extends
        AbstractLMWizardPage {
    /**
     * Taken from the parent dialog in the constructor and used as the lookup context for browsing
     * and input dialogs.
     */
    IContext context;

    FilterSelectionPanel filterSelectionPanel;

    /**
     * Public ctor.
     * 
     * @param ParentDlg
     * @param policy
     */
    public MonitoringPolicyFilterSelectionPage(WizardDialog ParentDlg, MonitoringPolicy policy) {
        super(ParentDlg, policy);
        // The cast requires the parent to be an LMWizardDialog; any other WizardDialog throws
        // ClassCastException here.
        context = ((LMWizardDialog) ParentDlg).getContext();
    }

    /**
     * IS called during the initial process of creating the dialog.
     */
    @Override
    public void createWizardContentPage() {
        // The panel exists only after the wizard calls this method, so isUserInputValid and
        // updateWithUserInput must not run before it.
        filterSelectionPanel = new FilterSelectionPanel(getContext(), getPolicy());
        getWizardContentPanel().add(filterSelectionPanel);
    }

    /**
     * @return the context
     */
    public IContext getContext() {
        return context;
    }

    @Override
    protected String getTitleLabel() {
        return LMStringBank.select_filters.getI18n();
    }

    @Override
    public boolean isUserInputValid()
    {
        // Always true, because the panel does no checking.
        return filterSelectionPanel.isUserInputValid();
    }

    @Override
    protected void updateWithUserInput() {
        // Copies both edited lists back into the policy.
        filterSelectionPanel.updatePolicy();
    }
    

    /**
     * Holds the same policy reference as the page, so updatePolicy writes straight into the
     * wizard's policy.
     */
    class FilterSelectionPanel extends JPanel {

        
        MonitoringPolicy policy;

        IContext context;

        ExcludeFiltersPanel excludeFiltersPanel;        
        
        ExcludeFiltersPanel exceptFiltersPanel;
              
        /**
         * Public ctor.
         * 
         * @param context
         * @param policy
         */
        public FilterSelectionPanel(IContext context, MonitoringPolicy policy) {
            super(new GridBagLayout());
            this.context = context;
            this.policy = policy;
            init();
        }

        private void init() {
          
            // The first panel is seeded from the exclude filter string and the second from the
            // except filter string; both receive the same associations list for browsing.
            excludeFiltersPanel = new ExcludeFiltersPanel(getContext(),
                    policy.getExcludeFilters(), policy.getAssociations());
            exceptFiltersPanel = new ExcludeFiltersPanel(getContext(),
                    policy.getExceptFilters(), policy.getAssociations());

            // Each label row sits above its panel, and fillRemaining takes the leftover space so
            // the rows stay packed at the top.
            LayoutUtils.addRow(this, new JSLabel(StringBank.EXCEPT_FOR_FILES_FOLDERS_PATTRENS.getI18n()));
            LayoutUtils.addRow(this, excludeFiltersPanel);
            LayoutUtils.addRow(this, new JSLabel(StringBank.EXCLUDE_THESE_FILES_1.getI18n()));
            LayoutUtils.addRow(this, exceptFiltersPanel);
            LayoutUtils.fillRemaining(this);
        }               
        
        public boolean isUserInputValid() {
            return true;
        }

        public void updatePolicy() {            
            // An empty list yields null, so removing every pattern sets the policy field to null
            // rather than to an empty string.
            policy.setExcludeFilters(excludeFiltersPanel
                    .getFilterContentString());
            
                policy.setExceptFilters(exceptFiltersPanel
                        .getFilterContentString());
        }

        
    }

    /**
     * Panel for excluding Content
     */
    class ExcludeFiltersPanel extends JPanel implements BrowseString,
            ActionListener {
        // Exclude Filters components
        JButton excludeFilterAdd = new JButton(StringBank.ADD.getI18n());

        JButton excludeFilterBrowse = new JButton(StringBank.BROWSE.getI18n());

        JButton excludeFilterDelete = new JButton(StringBank.DELETE.getI18n());

        JButton excludeFilterEdit = new JButton(StringBank.EDIT.getI18n());

        /**
         * The model is always handled through casts to DefaultListModel in
         * getExcludeFiltersListModel, so it must stay a DefaultListModel subtype.
         */
        JList excludeList = new JList<Object>(new SortedListModel());
        
        /**
         * Read only once, in initialiseList; it must not be null, because StringTokenizer throws
         * NullPointerException on a null string.
         */
        String excludeContent = null;
        
        IContext context;
        
        /**
         * Used only to build the client tree for the browse button.
         */
        List<GenericEntity> associations;

        public ExcludeFiltersPanel(IContext context, String excludeFilters, List<GenericEntity> associations) {
            super(new BorderLayout());
            this.context = context;
            excludeContent = excludeFilters;
            this.associations = associations;
            init();
        }

        private void init() {
            // The list is filled before the first button-state update, so Delete and Edit start
            // disabled until something is selected.
            initialiseList();
            enableDisableButtons();
            
            excludeList.addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    enableDisableButtons();
                }

            });

            JPanel panel = new JPanel(new VerticalFlowLayout(
                    0, 10, 10, true, false));
            JScrollPane scrollPanel = new JScrollPane(excludeList);
            
            JButton[] buttons = { excludeFilterAdd, excludeFilterBrowse,
                    excludeFilterDelete, excludeFilterEdit };
            for (JButton button : buttons) {
                panel.add(button);
                button.addActionListener(this);
            }
            
            add(scrollPanel);
            add(panel, BorderLayout.EAST);
        }

        /*
         * Initialise the filter list from the filter content string in MonitoringPolicy 
         */
        private void initialiseList() {
            // Splits on the character with code 18; for example "a", separator, "b" gives the
            // entries a and b, and since consecutive separators are merged, no empty entries are
            // added.
            StringTokenizer stk = new StringTokenizer(excludeContent, Character.toString((char)18));
            while(stk.hasMoreTokens()) {
                String filterString = stk.nextToken();
                getExcludeFiltersListModel().addElement(filterString);
            }
        }
        
        private void enableDisableButtons() {
            // Delete is enabled for any non-empty selection, but Edit only when exactly one entry
            // is selected, because editing replaces a single index.
            if (excludeList.isSelectionEmpty()
                        || getExcludeFiltersListModel().isEmpty()) {
                    excludeFilterDelete.setEnabled(false);
                    excludeFilterEdit.setEnabled(false);
            } else {
                boolean singleSelection = excludeList.getSelectedIndices().length > 1 ? false
                        : true;
                excludeFilterDelete.setEnabled(true);
                excludeFilterEdit.setEnabled(singleSelection);

            }
        }

        private DefaultListModel getExcludeFiltersListModel() {
            return (DefaultListModel) excludeList.getModel();
        }

        /*
         * @see telnerex.client.clientbrowse.BrowseString#setSrcPath(java.lang.Object)
         */
        @Override
        public void setSrcPath(Object srcObj) {
            // Callback from ClientBrowseDialog: the picked node's toString text goes through the
            // same blank and duplicate checks as typed content.
            String node = srcObj.toString();
            addEditContent(node);
        }

        /* Generate the exclude filters string
         * @return exclude filters string.
         */
        public String getFilterContentString() {
            // Joins the entries with a trailing separator after each, then drops the last one; for
            // example a and b become "a", separator, "b". An empty list gives null.
            Object[] obj = getExcludeFiltersListModel().toArray();
            if(obj.length == 0) {
                return null;
            }
            StringBuilder contentString = new StringBuilder();
            for (Object content : obj) {
                contentString.append(content);
                contentString.append((char)18);
            }
            contentString.deleteCharAt(contentString.length()-1);
            return contentString.toString();
        }

        /*
         * Action handler
         * 
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // One listener serves all four buttons and picks the action by event source.
            if (e.getSource() == excludeFilterAdd) {
                addContentAction();
            } else if (e.getSource() == excludeFilterBrowse) {
                browseContentAction();
            } else if (e.getSource() == excludeFilterDelete) {
                deleteContentAction();
            } else if (e.getSource() == excludeFilterEdit) {
                editContentAction();
            }
        }
        
        private void editContentAction() {
            // The input starts with the selected text; Cancel returns null and leaves the list
            // unchanged.
            String editPattern = (String) JOptionPane.showInputDialog(this,
                    LMStringBank.EditFilter.getI18n(),
                    LMStringBank.EditFilter.getI18n(),
                    JOptionPane.PLAIN_MESSAGE, null, null, excludeList
                            .getSelectedValue().toString());
            if (editPattern != null) {
                // The old entry is removed and the new text appended, so an edited entry moves to
                // the model's insertion position; blank or duplicate text keeps the old entry.
                addEditContent(editPattern, excludeList.getSelectedIndex());
            }
        }

        private void browseContentAction() {
            // The browse tree is built from the page context, the associations and the policy's
            // first monitoring type, so the policy must have at least one monitoring type.
            final MonitoringPolicyClientsRootNode policyClientsRootNode = 
                new MonitoringPolicyClientsRootNode(context,
                    LMStringBank.Clients.getI18n(),
                    0,
                    MonitoringPolicyContentSelectionPage.getClientNodesList(MonitoringPolicyFilterSelectionPage.this.getContext(), 
                            associations, MonitoringPolicyFilterSelectionPage.this.getPolicy().getMonitoringTypes().get(0), getPolicy(), new HashMap<>()),
                            MonitoringPolicyContentSelectionPage.getClientGroupEntitiesFromAssoc(context, associations),
                            MonitoringPolicyFilterSelectionPage.this.getPolicy().getMonitoringTypes().get(0)
                            );
            // This panel is passed as the BrowseString receiver, so a chosen node comes back
            // through setSrcPath.
            ClientBrowseDialog cbViewer = new ClientBrowseDialog(true, this,
                    policyClientsRootNode, 0, 1024,
                    CommcellStringBank.Browsing_for_global_filters.getI18n(),
                    false, 0, false);
            
            // Replaces the tree's cell renderer with the plain Swing renderer before showing the
            // dialog.
            cbViewer.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
            cbViewer.setVisible(true);
        }

        private void addContentAction() {
            String content = Utilities.showInputDialog(
                    MonitoringPolicyFilterSelectionPage.this.getContext(), this,
                    LMStringBank.Please_Enter_the_Content.getI18n(),
                    LMStringBank.EnterContent.getI18n(),
                    JOptionPane.PLAIN_MESSAGE, 0);
            // A null result means the user cancelled, and nothing is added.
            if (content != null) {
                addEditContent(content);
            }
        }

        /*
         * @param contentString
         * @param indices Index to be replaced
         */
        private void addEditContent(String contentString, int... indices) {
            // Whitespace-only text and exact, case-sensitive duplicates are ignored; accepted text
            // is stored untrimmed, so " a" and "a" can both exist.
            if (contentString.trim().length() > 0
                    && !isContentAlreadyExists(contentString)) {
                if (indices.length > 0) {
                    // Only the first index is used, and only when called from editContentAction.
                    getExcludeFiltersListModel().remove(indices[0]);
                }
                getExcludeFiltersListModel().addElement(contentString);
            }
        }

        private boolean isContentAlreadyExists(String contentString) {
            boolean result = false;
            if (getExcludeFiltersListModel().size() > 0) {
                // Linear scan that stops at the first equal entry.
                for (int i = 0; i < getExcludeFiltersListModel().size()
                        && !result; i++) {
                    if (contentString.equals(getExcludeFiltersListModel()
                            .get(i))) {
                        result = true;
                    }
                }
            }
            return result;
        }
        
        /*
         * Delete the selected filters
         */
        private void deleteContentAction() {
            // Removes each selected value by equality; since entries are unique, this removes
            // exactly the selected rows.
            Object[] selectedObjects = excludeList.getSelectedValues();
            for (Object obj : selectedObjects) {
                getExcludeFiltersListModel().removeElement(obj);
            }
        }
        
    }

    @Override
    public void dispose() {        
        // Only drops the panel reference; after this, isUserInputValid and updateWithUserInput
        // must not be called, because they dereference the field.
        filterSelectionPanel = null;           
    }
}
