/*
 * Shows the outcome of a pick or unpick media-refresh operation from a list of selected/dependent
 * media pairs, each tagged with a response code. init stores the node, operation type and list,
 * then builds two tables from the same list. Pairs whose code is neither 0 nor
 * MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA go into a failure table with a reason. Pairs with
 * MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA go into a reconfirm table. Each table's panel is laid out
 * only when it has rows, and OK and Help are always added. The OK handler gathers the distinct
 * media ids of the reconfirm pairs when the select radio button is chosen, then passes the event
 * to the superclass.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.table.NTableModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MediaRefreshPickUnpickResponseDialog
        extends PropertyDialog implements ObserverEx, ActionListener {
    /**
     * Response codes compared against MediaRefreshMediaInfo.opResponseId; a code of 0 is put in
     * neither table.
     */
    public final static int MEDIA_REFRESH_NOT_ENABLED             = -1;
    public final static int MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA   = -2;
    public final static int MEDIA_REFRESH_SOURCE_OR_DEPENDENT_MEDIA_BAD = -3;
    public final static int MEDIA_REFRESH_SOURCE_OR_DEPENDENT_MEDIA_NOT_FULL = -4;
    public final static int MEDIA_REFRESH_JOB_RUNNING             = -5;
    public final static int MEDIA_REFRESH_PARTIALLY_REFRESHED     = -7;

    protected JPanel mediaReconfirmPanel;
    protected NTableModel mediaReconfirmTableModel;
    protected NTable mediaReconfirmTable;

    /**
     * Leaves the tables and layout unbuilt; they only exist once init has run.
     */
    public MediaRefreshPickUnpickResponseDialog(IContext context) {
        super(context);
    }

    /**
     * Selecting either radio button re-enables OK in actionPerformed, and okButtonActionPerformed
     * reads selectRB to decide whether to gather ids.
     */
    protected  JRadioButton selectRB = new JRadioButton(MediamanagementStringBank.Media_Refresh_Select_all_dependent_media.getI18n());
    protected JRadioButton doNotSelectRB = new JRadioButton(MediamanagementStringBank.Media_Refresh_Ignore_the_operation_for_above_media.getI18n());

    protected JPanel mediaFailedReasonPanel;
    protected NTableModel mediaFailedReasonTableModel;
    protected NTable mediaFailedReasonTable;

    protected CVJViewPort viewPort;

    /**
     * Defaults hold only until init replaces them.
     */
    MediaNode m_selectedNode=null;
    int m_operationType=0;
    String m_operationTypeStr= StringBank.UNKNOWN_1.getI18n();
    /**
     * Shared by both table builders and the OK handler, which each filter it by response code
     * rather than keeping separate lists.
     */
    protected ArrayList<MediaRefreshMediaInfo> m_mediaList;

    /**
     * One selected medium paired with one dependent medium and the server's response code for that
     * pair; a selected medium with several dependents appears in several entries.
     */
    public static class MediaRefreshMediaInfo
    {
        public MediaRefreshMediaInfo()
        {
        }

        public MediaRefreshMediaInfo(IdNameItem selectedMedia, IdNameItem reqMedia, long opResponseId)
        {
            this.selectedMediaItem = selectedMedia;
            this.requiredMediaItem = reqMedia;
            this.opResponseId = opResponseId;
        }

        public IdNameItem selectedMediaItem;
        public IdNameItem requiredMediaItem;
        public long  opResponseId;
    }

    protected boolean m_isMediaForFailureReasonExist = false;
    protected boolean m_isMediaForReconfirmExist = false;

    /**
     * Like the public context-only constructor, this builds no content until init is called.
     */
    protected MediaRefreshPickUnpickResponseDialog(IContext context, JDialog dialog) {
        super(context, dialog);
    }

    public MediaRefreshPickUnpickResponseDialog(IContext context, JDialog dialog, MediaNode selectedNode, int operationType, ArrayList<MediaRefreshMediaInfo> mediaList) {
        super(context, dialog);

        init(selectedNode, operationType, mediaList);
    }

    /**
     * Reads m_operationType, so it only gives the right text after init has stored the type; any
     * value other than the two handled cases maps to the unknown label.
     */
    protected String getOperationTypeStr() {
        switch (m_operationType) {
            case 163: // pick refresh media
                return StringBank.PICK_MEDIA_REFRESH.getI18n();
            case 164: // unpick refresh media
                return StringBank.UNPICK_MEDIA_REFRESH.getI18n();
            default:
                return StringBank.UNKNOWN_1.getI18n();
        }
    }

    /**
     * Builds one row per failed pair, for example a code of
     * MEDIA_REFRESH_SOURCE_OR_DEPENDENT_MEDIA_BAD gives the row selected, dependent, bad text.
     * Codes 0 and MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA are skipped, and any other code not listed,
     * such as a positive one, falls to the not-available reason.
     */
    protected void initFailureReasonTable()
    {
        Vector columnNamesV = new Vector(3); //capacity
        columnNamesV.add(MediamanagementStringBank.Selected_Media.getI18n() );
        columnNamesV.add(MediamanagementStringBank.Dependent_Media.getI18n());
        columnNamesV.add(MediamanagementStringBank.Reason.getI18n());

        Vector dataV = new Vector();
        Vector rowV = null;
        for (MediaRefreshMediaInfo mediaInfo : m_mediaList) {
            if (mediaInfo.opResponseId == 0 || mediaInfo.opResponseId == MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA)
                continue;

            rowV = new Vector();
            rowV.add(mediaInfo.selectedMediaItem);
            rowV.add(mediaInfo.requiredMediaItem);

            if (mediaInfo.opResponseId == MEDIA_REFRESH_SOURCE_OR_DEPENDENT_MEDIA_BAD) {
                rowV.add(StringBank.BAD_1.getI18n());
            } else if (mediaInfo.opResponseId == MEDIA_REFRESH_SOURCE_OR_DEPENDENT_MEDIA_NOT_FULL) {
                rowV.add(MediamanagementStringBank.Media_Not_Full.getI18n());
            } else if (mediaInfo.opResponseId == MEDIA_REFRESH_NOT_ENABLED) {
                rowV.add(MediamanagementStringBank.Media_Refresh_Not_Enabled.getI18n());
            }else if (mediaInfo.opResponseId == MEDIA_REFRESH_JOB_RUNNING) {
                rowV.add(MediamanagementStringBank.Media_Refresh_Job_Running.getI18n());
            }else if (mediaInfo.opResponseId == MEDIA_REFRESH_PARTIALLY_REFRESHED) {
                rowV.add(MediamanagementStringBank.Media_has_Partially_Refreshed_Data.getI18n());
            }else{
                rowV.add(StringBank.NOT_AVAILABLE_1.getI18n());
            }
            dataV.add(rowV);
        }
        // init reads this flag to decide whether the failure panel is laid out at all.
        m_isMediaForFailureReasonExist = !(dataV.isEmpty());
        mediaFailedReasonTableModel = new NTableModel(columnNamesV, dataV);

        // One flag per column, matching the three headers above.
        boolean[] editables = {true, true, true};
        mediaFailedReasonTable = new NTable(mediaFailedReasonTableModel, editables);
        mediaFailedReasonTable.setPreferredSize(new Dimension(500, 100));
    }

    /**
     * Keeps only pairs that need their dependent media confirmed; a list with none leaves
     * m_isMediaForReconfirmExist false and the panel out of the layout.
     */
    protected void initReconfirmTable()
    {
        Vector columnNamesV = new Vector();
        columnNamesV.add(MediamanagementStringBank.Selected_Media.getI18n());
        columnNamesV.add(MediamanagementStringBank.Dependent_Media.getI18n());

        Vector dataV = new Vector();
        Vector rowV = null;
        for (MediaRefreshMediaInfo mediaInfo : m_mediaList) {
            if (mediaInfo.opResponseId != MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA)
                continue;

            rowV = new Vector();
            rowV.add(mediaInfo.selectedMediaItem);
            rowV.add(mediaInfo.requiredMediaItem);
            dataV.add(rowV);
        }
        m_isMediaForReconfirmExist = !(dataV.isEmpty());
        mediaReconfirmTableModel = new NTableModel(columnNamesV, dataV);

        // One flag per column, matching the two headers.
        boolean[] editables = {true, true};
        mediaReconfirmTable = new NTable(mediaReconfirmTableModel, editables);
        mediaReconfirmTable.setPreferredSize(new Dimension(500, 100));
    }


    /**
     * The type is stored before getOperationTypeStr is called, and the tables are built before
     * layout, because the panel decisions depend on the flags the table builders set.
     */
    protected void init(MediaNode selectedNode, int operationType, ArrayList<MediaRefreshMediaInfo> mediaList) {
        m_selectedNode=selectedNode;
        m_operationType = operationType;
        m_operationTypeStr = getOperationTypeStr();
        m_mediaList = mediaList;

        initReconfirmTable();
        initFailureReasonTable();

        setTitle(MediamanagementStringBank.Media_For_Refresh_Response.getI18n());
        GridBagConstraints gbl_constraints = new GridBagConstraints();        
        setLocationRelativeTo(getParent());
        // Clearing the content pane lets init rebuild the whole layout on a later call without
        // keeping old panels.
        getContentPane().removeAll();
        getContentPane().setLayout(new GridBagLayout());
        if(m_isMediaForFailureReasonExist) {
            mediaFailedReasonPanel = new JPanel(new GridBagLayout());
            // The red line border is then wrapped in a titled border whose title fills the message
            // pattern's argument with the operation name.
            mediaFailedReasonPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
            mediaFailedReasonPanel.setBorder(BorderFactory.createTitledBorder(mediaFailedReasonPanel.getBorder(),
                    MessageFormat.format(MediamanagementStringBank.Media_Refresh_Operation_FailList_Response.getI18n(), m_operationTypeStr)));

            mediaFailedReasonPanel.add(mediaFailedReasonTable, Utilities.getConstraints(gbl_constraints, -1, -1, 0, 0, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 5, 15)));

            // The same GridBagConstraints object is reused for every add, and each add passes its
            // own values through Utilities.getConstraints.
            contentPane.add(mediaFailedReasonPanel, Utilities.getConstraints(gbl_constraints, -1, -1, 0, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 15)));
        }

        if(m_isMediaForReconfirmExist) {
            mediaReconfirmPanel = new JPanel(new GridBagLayout());
            // Green outline wrapped in a titled border, mirroring the failure panel.
            mediaReconfirmPanel.setBorder(BorderFactory.createLineBorder(Color.GREEN));
            mediaReconfirmPanel.setBorder(BorderFactory.createTitledBorder(mediaReconfirmPanel.getBorder(),
                    MediamanagementStringBank.Media_Refresh_Operation_Reconfirm_Response.getI18n()));

            mediaReconfirmPanel.add(mediaReconfirmTable, Utilities.getConstraints(gbl_constraints, -1, -1, 0, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 15)));

            contentPane.add(mediaReconfirmPanel, Utilities.getConstraints(gbl_constraints, -1, -1, 0, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 15)));
        }

        final JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.add(okButton);                
        buttonPanel.add(helpButton);

        // OK starts enabled, so the user can close the dialog without touching the radio buttons.
        okButton.setEnabled(true);
        contentPane.add(buttonPanel, Utilities.getConstraints(gbl_constraints, -1, -1, 0, 0, 1.0, 0.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)));

        createHelpBroker(Utilities.MAINHELPMODULE);
        // Help topic opened by the help button, set after the help broker is created.
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MediaList");
        pack();

        // pack must run first so the preferred height is known; the width floor is 500 while the
        // height follows the packed content.
        setMinimumSize(new Dimension(500, (int)(getPreferredSize().getHeight())));
        setSize(getPreferredSize());   

    }

    /**
     * Observer callback with an empty body, so notifications leave the dialog unchanged.
     */
    public void update(Observable o, Object arg) {
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // A radio button source only re-enables OK; every event, including these, still goes to
        // the superclass handler.
        if (ae.getSource().equals(selectRB) || ae.getSource().equals(doNotSelectRB)) {
            okButton.setEnabled(true);
        }
        super.actionPerformed(ae);
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent ae)
    {
        // Collected ids are boxed Integers, so contains compares by value and each id is kept
        // once.
        ArrayList reconfimList = new ArrayList();

        // Ids are gathered only when the user chose to select dependents and there is at least one
        // reconfirm row; otherwise the list stays empty.
        if(selectRB.isSelected() && m_isMediaForReconfirmExist)
        {
            // collect the distinct ids of the selected and dependent media
            for (MediaRefreshMediaInfo mediaInfo : m_mediaList) {
                if (mediaInfo.opResponseId != MEDIA_REFRESH_NEEDS_DEPENDENT_MEDIA)
                    continue;

                // Example: pairs (5, 9) and (5, 12) give the list [5, 9, 12], with the shared
                // selected id 5 added once.
                Integer selMedia = new Integer(mediaInfo.selectedMediaItem.getId());
                if (!reconfimList.contains(selMedia))
                    reconfimList.add(selMedia);

                Integer depMedia = new Integer(mediaInfo.requiredMediaItem.getId());
                if (!reconfimList.contains(depMedia))
                    reconfimList.add(depMedia);
            }
        }
                        
        // The superclass runs after the id gathering, whichever branch was taken.
        super.okButtonActionPerformed(ae);
    }
}
