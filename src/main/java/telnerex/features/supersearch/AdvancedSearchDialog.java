/*
 * Builds a tabbed advanced-search dialog with File and Email facet panels and an FQL query tab,
 * each seeded from the criteria given to the constructor. The FQL tab is a nested panel whose
 * checkbox decides whether its text counts: it fills from existing criteria, turns its text into a
 * fqlQuery criterion and rejects blank text. Cancel drops the panel references and disposes the
 * dialog.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.GroupName;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class AdvancedSearchDialog extends PDialog {

    protected AdvancedSearchPanel filePanel;
    protected AdvancedSearchPanel emailPanel;
    protected AdvancedSearchPanel commonPanel;
    protected FqlQueryPanel fqlPanel;

    public AdvancedSearchDialog(JComponent parent, IContext context,
            SearchCriteria fileFacets, SearchCriteria emailFacets, SearchCriteria fql) {
        super(context);
        setTitle(SupersearchStringBank.AdvancedSearch);
        // The tabs are added in init before pack, so the packed size accounts for them.
        init(fileFacets, emailFacets, fql);
        pack();
    }

    private void init(SearchCriteria fileFacets, SearchCriteria emailFacets, SearchCriteria fql) {
        filePanel = new AdvancedSearchPanel(fileFacets, GroupName.File, getContext());
        emailPanel = new AdvancedSearchPanel(emailFacets, GroupName.Email, getContext());
        fqlPanel = new FqlQueryPanel();
        // A null fql leaves the checkbox unselected and the text area empty.
        if (fql != null) {
            fqlPanel.setFqlQuery(fql);
        }

        tabbedPane.add(GroupName.File, filePanel);
        tabbedPane.add(GroupName.Email, emailPanel);
        tabbedPane.add(FeatureStringBank.FQL_Query, fqlPanel);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // The panel references are cleared before the superclass cancel handling and dispose run.
        filePanel = null;
        emailPanel = null;
        commonPanel = null;
        fqlPanel = null;
        super.cancelButtonActionPerformed(e);
        dispose();
    }

    /**
     * Only the FQL tab is checked; the facet panels are not consulted.
     */
    private boolean isValidInput() {
        return fqlPanel.isValidInput();
    }

    class FqlQueryPanel extends JPanel {

        private JCheckBox includeFqlQueryCb;
        private JTextArea fqlQueryTxtArea = new JTextArea();

        public FqlQueryPanel() {
            super(new GridBagLayout());
            includeFqlQueryCb = new JCheckBox(FeatureStringBank.Include_FQL_Query.getI18n());

            JScrollPane descriptionScrollPane = new JScrollPane();
            descriptionScrollPane.add(fqlQueryTxtArea);
            descriptionScrollPane.setViewportView(fqlQueryTxtArea);

            descriptionScrollPane.setPreferredSize(new Dimension(300, 200));
            LayoutUtils.fillRemaining(
                    this,
                    new TogglePanel(includeFqlQueryCb, descriptionScrollPane));

            LayoutUtils.addRow(this, new JSLabel());

        }

        /**
         * Selects the checkbox and copies the first value of the criteria, which is cast to String
         * and must exist.
         */
        public void setFqlQuery(SearchCriteria facets) {
            if (facets != null) {
                includeFqlQueryCb.setSelected(true);
                fqlQueryTxtArea.setText((String) facets.getValue().getValues().get(0));
            }
        }

        /**
         * Returns null when the checkbox is unchecked; otherwise it returns a new criterion with
         * field fqlQuery and the untrimmed text as its single value.
         */
        protected SearchCriteria getFqlCriteria() {
            if (!includeFqlQueryCb.isSelected()) {
                return null;
            }

            SearchCriteria fqlFacet = new SearchCriteria();
            fqlFacet.getValue().setField(SearchField.fqlQuery);
            fqlFacet.getValue().getValues().add(fqlQueryTxtArea.getText());

            return fqlFacet;
        }

        /**
         * An unchecked box always passes; a checked box whose text is only whitespace shows an
         * error, moves focus to the text area and fails.
         */
        public boolean isValidInput() {
            if (!includeFqlQueryCb.isSelected()) {
                return true;
            }
            if (fqlQueryTxtArea.getText().trim().length() == 0) {
                Utilities.showErrorMessage(this, FeatureStringBank.Please_enter_FQL_Query.getI18n());
                fqlQueryTxtArea.requestFocus();
                return false;
            }
            return true;
        }
    }
}
