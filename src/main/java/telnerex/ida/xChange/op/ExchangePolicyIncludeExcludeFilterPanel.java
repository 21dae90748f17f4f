/*
 * Edits two sorted, case-insensitively deduplicated lists of Exchange folder names or message
 * classes and turns them into delimited include and exclude strings. The left list feeds the
 * include string and the right list feeds the exclude string. Entries move between the lists by
 * drag and drop or with the arrow buttons, and both lists can be filled from defaults, a
 * multi-line entry dialog or saved strings. The add methods route new text through the duplicate
 * checks in addToIncludeList and addToExcludeList. List selection changes call checkListSize,
 * which keeps the move and remove buttons enabled only while there is something selected to act
 * on.
 */
package telnerex.ida.xChange.op;

import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.FileExtensionListDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.common.subclient.InvalidFilters;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.net.IdNameItem;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as the listener for its own buttons, list selections and drag-and-drop
 * callbacks, so all user input is handled by the methods of this one instance.
 */
public class ExchangePolicyIncludeExcludeFilterPanel extends JPanel
   implements ActionListener, ListSelectionListener, DnDList.DnDPerformedListener, DnDList.DnDActionListener, DnDList.IncludeExcludeListListener, CommCellAware
{

    /**
     * Supplies the context handed to every PDialog this panel opens.
     */
    public IContext getContext()
    {
        return context;
    }

    private IContext context;
    
    
    /** The available list box holds the available entries. */
    DnDList availableList = new DnDList(new SortedListModel());

    /** The selected list box holds the entries that have been moved from the available list. */
    DnDList selectedList = new DnDList(new SortedListModel());

    /** Removes the selected items in the available and selected list box. */
    JButton removeButton = new JButton(StringBank.REMOVE.getI18n());

    /** Opens a dialog to add new entries to the available list. */
    JButton addButton = new JButton(StringBank.ADD.getI18n());

    /** Moves the selected items from the selected list to the available list. */
    JButton moveLeftButton = new JButton("<");

    /** Moves the selected items from the available list to the selected list. */
    JButton moveRightButton = new JButton(">");

    /**
     * Built here but not placed in the layout by init.
     */
    ControlledTextField attachmentTx = new ControlledTextField();

    /** If this panel is hosted in email message class include/exclude panel
     */
    boolean isMessageClass = false;
    
    /** If this panel is hosted as an include panel
     */
    boolean isIncludePanel = false;
    
    /**
     * @param _isMessageClass If this panel is hosted in email message class include/exclude panel
     * @param _isIncludePanel If this panel is hosted as an include panel
     * @param policyid  The policy id; default entries are filled in only when it is not positive
     * @param policyType  Email policy type                                     
     * 
     */
    public ExchangePolicyIncludeExcludeFilterPanel(boolean _isMessageClass, boolean _isIncludePanel, int policyid, EmailPolicyType policyType)
    {
        // The flags must be stored before init runs, because init reads them to choose labels and
        // the default entries.
        isMessageClass = _isMessageClass;
        isIncludePanel = _isIncludePanel;
        policyId = policyid;
        this.policyType = policyType;
        init();
    }
    
    /**
     * A value of zero or less makes init fill in the default entries.
     */
    int policyId ;
    /**
     * Decides which defaults go where. CLEANUP moves Drafts from the include list to the exclude
     * list and adds Outbox to it, and sends the message-class defaults to the exclude side. A null
     * value is treated like any type other than CLEANUP.
     */
    EmailPolicyType policyType ;

    private void init()
    {
        setLayout(new GridBagLayout());
        // Stacks the four buttons in one column with 5 pixels between them. The order is "<", ">",
        // Add, Remove.
        JPanel buttonPanel = new JPanel(new GridLayout(4, 1, 0, 5));
        buttonPanel.add(moveLeftButton);
        buttonPanel.add(moveRightButton);
        buttonPanel.add(addButton);
        buttonPanel.add(removeButton);

        JPanel availablePanel = new JPanel(new BorderLayout(0, 5));
        JScrollPane selectedPane = new JScrollPane(selectedList);
        JScrollPane availablePane = new JScrollPane(availableList);
        // A zero minimum size lets GridBagLayout shrink the lists when the panel is smaller than
        // its preferred size, instead of falling back to their content's minimum.
        selectedPane.setMinimumSize(new Dimension(0, 0));
        availablePane.setMinimumSize(new Dimension(0, 0));
        if (isMessageClass)
        {
            availablePanel.add(new JSLabel(StringBank.AVAILABLE_1.getI18n()), BorderLayout.NORTH);
        }
        else
        {
            availablePanel.add(new JSLabel(XChangeStringBank.Available_Folders_Onepass.getI18n()), BorderLayout.NORTH);
        }
        availablePanel.add(availablePane, BorderLayout.CENTER);

        JPanel selectedPanel = new JPanel(new BorderLayout(0, 5));
        
        if (isMessageClass)
        {
            selectedPanel.add(new JSLabel(XChangeStringBank.Selected_custom_Onepass.getI18n()), BorderLayout.NORTH);
        }
        else
        { 
            selectedPanel.add(new JSLabel(XChangeStringBank.Selected_Folders_Onepass.getI18n()), BorderLayout.NORTH);
        }
        selectedPanel.add(selectedPane, BorderLayout.CENTER);

        GridBagConstraints cons = new GridBagConstraints();
        if (isMessageClass)
        {
            // The heading text depends on how the panel is hosted. The message-class mode takes
            // precedence over the include flag.
            add(new JSLabel(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key10_onepass.getI18n()), Utilities.getConstraints(cons, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 5)));
        }
        else if (isIncludePanel)
        {
            add(new JSLabel(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key11_onepass.getI18n()), Utilities.getConstraints(cons, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 5)));
        }
        else
        {
            add(new JSLabel(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key9_onepass.getI18n()), Utilities.getConstraints(cons, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 5)));
            
        }
        
        add(new JSLabel(XChangeStringBank.IncludeExcludeFolderFilterNotes.getI18n()), Utilities.getConstraints(cons, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 5)));

        add(availablePanel, Utilities.getConstraints(cons, -1, -1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(5, 10, 10, 5)));
        // The button column uses NONE fill, so the buttons keep their natural size while the two
        // list panels, added with BOTH fill, absorb extra space.
        add(buttonPanel, Utilities.getConstraints(cons, -1, -1, 1, 1, 0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(25, 5, 10, 5)));
        add(selectedPanel, Utilities.getConstraints(cons, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,  new Insets(5, 5, 10, 10)));

        String buttonLabel = ComponentsStringBank.components_IncludeExcludeListPanel_key8.getI18n();

        // Equal preferred sizes keep the two lists the same width when the panel is packed.
        availablePanel.setPreferredSize(new Dimension(210, 300));
        selectedPanel.setPreferredSize(new Dimension(210, 300));

        // setup the dnd relationships
        availableList.setDropTargetList(selectedList);
        // Each list is both the drop target and the drag source of the other, so dragging moves
        // entries across in either direction.
        selectedList.setDropTargetList(availableList);
        availableList.setDragSourceList(selectedList);
        selectedList.setDragSourceList(availableList);

        // setup the listeners
        availableList.addDnDPerformedListener(this);
        // Both lists report selection changes to valueChanged, which keeps the button states in
        // step with what is selected.
        selectedList.addDnDPerformedListener(this);
        availableList.addListSelectionListener(this);
        selectedList.addListSelectionListener(this);
        // The mnemonic letters do not appear in the "<" and ">" captions, so only the key binding
        // applies to those two buttons.
        moveLeftButton.setMnemonic('I');
        moveRightButton.setMnemonic('E');
        removeButton.setMnemonic('R');
        addButton.setMnemonic('A');
        
        // Only the left list asks canPerformDnD before accepting a drop, and that method allows
        // every drop.
        availableList.addDnDActionListener(this);
        
        moveLeftButton.addActionListener(this);
        moveRightButton.addActionListener(this);
        removeButton.addActionListener(this);
        addButton.addActionListener(this);
        
        // default entries are only filled in when no policy is given
        if (policyId <=0)
        {
        
        // At this point both lists are still empty, so the add methods take their fast path and
        // add the defaults without any duplicate check.
        if (isMessageClass)
          {
           setMessageClassAvailableList();
          }
          else
          {
           setAvailableList();
          }
       }
        // Runs once here so the buttons start disabled, since nothing is selected yet.
        checkListSize();
    }

    void setMessageClassAvailableList()
    {
        Vector availableFolders = new Vector();
        availableFolders.addElement(XChangeStringBank.Appointments.getI18n());
        availableFolders.addElement(XChangeStringBank.Contacts.getI18n());
        availableFolders.addElement(XChangeStringBank.Schedules.getI18n());
        availableFolders.addElement(XChangeStringBank.Tasks.getI18n());

        // With CLEANUP the four classes start on the right (exclude) side. Otherwise they start on
        // the left (include) side.
        if (policyType != null && policyType == EmailPolicyType.CLEANUP)
         addToExcludeList(availableFolders);
        else
        addToIncludeList(availableFolders);
    }
    
    void setAvailableList()
    {
        Vector availableFolders = new Vector();
        availableFolders.addElement(XChangeStringBank.Inbox.getI18n());
        // Drafts is offered for inclusion unless the type is CLEANUP. A null policy type passes
        // this test too.
        if (policyType  != EmailPolicyType.CLEANUP)
            availableFolders.addElement(XChangeStringBank.Drafts.getI18n());
        availableFolders.addElement(XChangeStringBank.Sent_Items.getI18n());     
        availableFolders.addElement(XChangeStringBank.Deleted_Items.getI18n());
        // Fills the left list first. This matters for the call below, which runs with the left
        // list already filled and checks its new names against it.
        addToIncludeList(availableFolders);
        Vector excludedFolders = new Vector();
        // An include-hosted panel gets only the left-side defaults. Other panels also receive the
        // standard set of excluded folders.
        if (!isIncludePanel)
        {
            // For CLEANUP, Drafts lands here instead of in the include list above, so it is not
            // dropped as a duplicate of the left list.
            if (policyType  == EmailPolicyType.CLEANUP)
                excludedFolders.addElement(XChangeStringBank.Drafts.getI18n());
            excludedFolders.addElement(XChangeStringBank.Junk_Mail.getI18n());
            if (policyType  == EmailPolicyType.CLEANUP)
                excludedFolders.addElement(XChangeStringBank.Outbox.getI18n());
            excludedFolders.addElement(XChangeStringBank.Sync_Issues.getI18n());
            excludedFolders.addElement(XChangeStringBank.RSS_Subscriptions.getI18n());
            addToExcludeList(excludedFolders);
        }
    }

    /**
     * Intentionally has no body: the lists move the dropped items themselves, and nothing else
     * needs to happen.
     */
    public void dndPerformed(Object data)
    {
    }

    public void addAction()
    {
        // Passes true for editMode, so clicking OK on an empty text area adds nothing but still
        // closes the dialog through the parsing branch.
        addMultipleFolderPatterns(new Dimension(300, 120), new Dimension(375, 120), true);
    }

    private void addMultipleFolderPatterns(final Dimension minimumSize, final Dimension preferredSize, final boolean editMode)
    {
        // Declared final because the anonymous dialog's OK handler reads its text.
        final JTextArea multipleContentTextArea = new JTextArea();
        JScrollPane multipleContentPane = new JScrollPane(multipleContentTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        GridBagLayout gbl_dialogPanel = new GridBagLayout();
        String buttonLabel = StringBank.ENTER_PATH.getI18n();

        // The owner frame is the nearest Frame ancestor of this panel. It may be null if the panel
        // is not yet inside a frame.
        final PDialog dlg = new PDialog(
                this.getContext(),
                (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this),
                buttonLabel, true)
        {
            public void okButtonActionPerformed(ActionEvent e)
            {
                // This reminder appears on every OK click in an include-hosted panel, before the
                // input is checked, including when the input is empty.
                if(ExchangePolicyIncludeExcludeFilterPanel.this.isIncludePanel)
                   Utilities.showInfoMessage(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key11_onepass.getI18n());

                // Only when editMode is false does empty or whitespace-only input just close the
                // dialog, and it is disposed only if the dialog's disposable flag is set.
                if (!editMode && multipleContentTextArea.getText().trim().length() == 0)
                {
                    super.setVisible(false);
                    if (disposable)
                        dispose();
                }
                else
                {
                    String delim = "\n";

                    Vector listenerTokens = new Vector();
                    // StringTokenizer skips empty lines, because consecutive newlines yield no
                    // empty tokens. The tokens are not trimmed, so surrounding spaces stay in the
                    // entries.
                    StringTokenizer lstTokenizer = new StringTokenizer(multipleContentTextArea.getText(), delim);

                    String currentToken = null;

                    String pattern = null;

                    while (lstTokenizer.hasMoreTokens())
                    {
                        currentToken = lstTokenizer.nextToken();

                        // Splits each line again on ";". For example, "Inbox;Sent Items" followed
                        // by "Archive" on the next line gives three entries: Inbox, Sent Items,
                        // Archive.
                        StringTokenizer tempTokenizer = new StringTokenizer(currentToken, ";");

                        // each line may hold several entries separated by ";"
                        if (tempTokenizer.hasMoreTokens())
                        {
                            while (tempTokenizer.hasMoreTokens())
                            {
                                pattern = tempTokenizer.nextToken();
                                listenerTokens.addElement(pattern);
                            }
                        }
                        else
                        {
                            // Reached only when a line consists of ";" characters alone, such as
                            // ";;". That line is then kept whole as a single entry.
                            pattern = currentToken;
                            listenerTokens.addElement(pattern);
                        }
                    }
                    // All parsed entries go to the left list through the case-insensitive
                    // duplicate check. The duplicate report that comes back is not shown to the
                    // user.
                    ExchangePolicyIncludeExcludeFilterPanel.this.addToIncludeList(listenerTokens);

                    dispose();
                }
            }
            
            public String getDialogClassName()
            {
                // Returns the enum constant's name, not its translated text, so the identifier
                // stays the same in every locale.
                return XChangeStringBank.Add_Multiple_Servers.name();
            }
            
            
        };

        JSeparator sep = new JSeparator();
        sep.setMinimumSize(new Dimension(10, 2));
        sep.setPreferredSize(new Dimension(10, 2));
        JPanel dialogPanel = new JPanel(gbl_dialogPanel);
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(dialogPanel, panel);
        dlg.add(dialogPanel);

        // Setting a fixed size on the scroll pane keeps the packed dialog small, whatever the text
        // area asks for.
        multipleContentPane.setMinimumSize(minimumSize);
        multipleContentPane.setPreferredSize(preferredSize);
        
        GridBagConstraints con = new GridBagConstraints();
        JSLabel jlb = new JSLabel();
        
        if (isMessageClass)
        {
         jlb.setText(XChangeStringBank.Enter_multiple_custom_class_with_new_line_as_a_separator.getI18n());    
        }
        else
        {
         jlb.setText(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035_Eg.getI18n());
        }
        panel.add(jlb, Utilities.getConstraints(con, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        panel.add(multipleContentPane, Utilities.getConstraints(con, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        panel.add(sep, Utilities.getConstraints(con, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));

        dlg.setResizable(false);
        dlg.pack();

        multipleContentTextArea.requestFocus();
        // A 1024-column text area is much wider than the visible pane, so long lines scroll
        // horizontally instead of widening the dialog.
        multipleContentTextArea.setColumns(1024);
        dlg.setVisible(true);
    }

    /**
     * Store the invalid filter info
     */
    private Vector<InvalidFilters> invalidFilters = new Vector<InvalidFilters>();

    /**
     * Gets paths from a StringPathsInputDialog and adds the ones that are not already present to
     * the left list. A warning table follows only if the invalidFilters vector holds entries
     * afterwards.
     */
    private void addNoFileAction(ActionEvent ev)
    {
        String label = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035.getI18n();

        // The numeric first argument is passed through unchanged to
        // StringPathsInputDialog.getDialog.
        StringPathsInputDialog stringPathsInputDialog = StringPathsInputDialog.getDialog(137,
                XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035_Eg.getI18n(), ev);
 
        
        stringPathsInputDialog.setText("");

        //set this to true if user is allowed to enter file system specific wild cards (for example, * and ? for windows )
        boolean isWildCardSupportedByClient = true;  
        // Both flags are fixed to true, so the following block always runs and wildcards are
        // enabled.
        boolean isWildCardSupportedByAgent = true;
        if (isWildCardSupportedByClient || isWildCardSupportedByAgent)
        {
            stringPathsInputDialog.setWildCardEnabled(isWildCardSupportedByClient);
            stringPathsInputDialog.setCaller(this);
        }

        // A null result means the dialog produced no paths, and the method returns without
        // touching the lists or invalidFilters.
        Vector validPaths = stringPathsInputDialog.getValidPaths();
        if (validPaths == null)
            return;

        // The vector is cleared before this batch, so the warning reflects only the current input
        // and not earlier ones.
        invalidFilters.clear();
        setFilters(validPaths);

        if (invalidFilters.size() > 0)
        {
            ShowFiltersErrorInfoDialog();
        }
    }
   
    /**
     * Adds the new filter paths to the available list, skipping those already present
     * @param validPaths The new filter paths
     */
    private void setFilters(Vector<StringPath> validPaths)
    {
        // The model is cast to SortedListModel, which holds because both lists are built with that
        // model type.
        SortedListModel listModel = (SortedListModel) availableList.getModel();
        for (int i = 0; i < validPaths.size(); i++)
        {
            StringPath path = (StringPath) validPaths.get(i);
            String pathString = path.toString();
            // Matches on the exact toString text, so a path whose case differs from an existing
            // entry is still added.
            if (!folderValidation(availableList, pathString))
            { 
                // Adds the StringPath object itself rather than its text. The list therefore holds
                // mixed element types after this call.
                listModel.addElement(path);
            }
        }
    }
    
    /***
     * show the Invalid filters dialog with adding status
     ***/
    private void ShowFiltersErrorInfoDialog()
    {
        // Builds a two-column table with one row per invalid filter, showing its pattern and its
        // error message.
        Object[] header = new Object[] { XChangeStringBank.Filter_Pattern.getI18n(), StringBank.ERROR.getI18n() };
        MyAbstractTableModel tableModel = new MyAbstractTableModel(header, 0);
        tableModel.setColumnClassArray(new Class[] { String.class, String.class });
        // Header reordering is switched off so the pattern and error columns keep their fixed
        // order.
        NTable i_filterTable = new NTable(tableModel);
        i_filterTable.setPreferredSize(new Dimension(400, 100));
        i_filterTable.getTable().getTableHeader().setReorderingAllowed(false);
        for (int i = 0; i < invalidFilters.size(); i++)
        {
            InvalidFilters eData = (InvalidFilters) invalidFilters.get(i);
            Vector row = new Vector(2);
            row.add(eData.getFilter());
            row.add(eData.getErrorStr());
            tableModel.addRow(row);
        }
        String title = XChangeStringBank.Add_Filter_Patterns_Warning.getI18n();
        String infoMsg = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1039.getI18n();
        infoMsg = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(infoMsg));
        PDialog dialog = new PDialog(this.getContext(), (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this),
                title, true);
        JPanel mainPane = new JPanel(new GridBagLayout());
        dialog.add(mainPane);
        LayoutUtils.addRow(mainPane, new JSLabel(infoMsg), true);
        LayoutUtils.addRow(mainPane, i_filterTable, true);
        LayoutUtils.addRow(mainPane, new JSeparator(), true);
        // The dialog has no help button. It shows the explanatory text, the table and a separator,
        // stacked in rows.
        dialog.removeHelpButton();
        dialog.setSize(400, 300);
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Checks if the given filter item exists in the list. It can be used in Add / Modify operation the validate the filter
     */
    private boolean folderValidation(SList sistList, String value)
    {
        // A null list counts as having no match, so callers treat the value as new.
        if (sistList != null)
        {
            int existingItemsCount = sistList.getModel().getSize();
            for (int i = 0; i < existingItemsCount; i++)
            {
                // Null elements are skipped. The comparison is exact and case-sensitive, unlike
                // the equalsIgnoreCase checks in the add methods.
                if (sistList.getModel().getElementAt(i) != null && sistList.getModel().getElementAt(i).toString().equals(value)) return true;
            }
        }
        return false;

    }
 
 
    
    /**
     * Dispatches on the event source. Events from any other component are ignored.
     */
    public void actionPerformed(ActionEvent ev)
    {
        if (ev.getSource() == addButton)
        {
            addAction();
        }
        else if (ev.getSource() == removeButton)
        {
            removeAction();
        }
        else if (ev.getSource() == moveLeftButton)
        {
            excludeAction();
        }
        else if (ev.getSource() == moveRightButton)
        {
            includeAction();
        }
    }

    /**
     * Moves the right list's selected entries to the left list. It adds them first and then
     * removes them from the right list, without checking for duplicates.
     */
    void excludeAction()
    {
        // The null check guards against a null return from the list. An empty selection just gives
        // a loop with no passes.
        Object[] obj = selectedList.getSelectedValues();
        if (obj == null)
            return;

        SortedListModel listModel = (SortedListModel) availableList.getModel();
        int n = obj.length;
        for (int i = n - 1; i >= 0; i--)
        {
            listModel.addElement(obj[i]);
        }

        // Each entry is removed by object identity or equals. It is the same instance that was
        // just added to the other model, so the move keeps the object as it was.
        SortedListModel deletedListModel = (SortedListModel) selectedList.getModel();
        for (int i = n - 1; i >= 0; i--)
        {
            deletedListModel.removeElement(obj[i]);
        }
    }
    
    /**
     * Mirror image of excludeAction: moves the left list's selected entries to the right list.
     */
    void includeAction()
    {
        Object[] obj = availableList.getSelectedValues();
        if (obj == null)
            return;
 
        // An include-hosted panel shows its reminder message before the entries are moved.
        if(isIncludePanel)
        Utilities.showInfoMessage(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key11_onepass.getI18n());
        
        SortedListModel listModel = (SortedListModel) selectedList.getModel();
        int n = obj.length;
        for (int i = n - 1; i >= 0; i--)
        {
            listModel.addElement(obj[i]);
        }

        SortedListModel deletedListModel = (SortedListModel) availableList.getModel();
        for (int i = n - 1; i >= 0; i--)
        {
            deletedListModel.removeElement(obj[i]);
        }
    }

    /**
     * Deletes the selected entries from both lists at once, without asking for confirmation.
     * Deleted entries are not kept anywhere else.
     */
    void removeAction()
    {
        Object[] objAvailable = availableList.getSelectedValues();
        Object[] objSelected = selectedList.getSelectedValues();

        // Each list is handled on its own, so a selection in just one list still removes those
        // entries.
        if (objAvailable != null)
        {
            SortedListModel listModel = (SortedListModel) availableList.getModel();
            int n = objAvailable.length;
            for (int i = n - 1; i >= 0; i--)
            {
                listModel.removeElement(objAvailable[i]);
            }
        }

        if (objSelected != null)
        {
            SortedListModel listModel = (SortedListModel) selectedList.getModel();
            int n = objSelected.length;
            for (int i = n - 1; i >= 0; i--)
            {
                listModel.removeElement(objSelected[i]);
            }
        }
    }
  
    /**
     * Enables each arrow button only when its source list has entries and a selection. Remove is
     * enabled when either list qualifies.
     */
    public void checkListSize()
    {
        if (((availableList.getModel().getSize() != 0) && (availableList.getSelectedValue() != null)))
        {
            moveRightButton.setEnabled(true);
        }
        else
        {
            moveRightButton.setEnabled(false);
        }
        if (((selectedList.getModel().getSize() != 0) && (selectedList.getSelectedValue() != null)))
        {
            moveLeftButton.setEnabled(true);
        }
        else
        {
            moveLeftButton.setEnabled(false);
        }
        // The Remove condition is the OR of the two arrow-button conditions, so Remove is disabled
        // only when both arrows are disabled.
        if (((availableList.getModel().getSize() != 0) && (availableList.getSelectedValue() != null)) || ((selectedList.getModel().getSize() != 0) && (selectedList.getSelectedValue() != null)))
        {
            removeButton.setEnabled(true);
        }
        else
        {
            removeButton.setEnabled(false);
        }
    }

    /**
     * This is the only path that updates the buttons after init, so button states follow selection
     * events and not content changes directly.
     */
    public void valueChanged(ListSelectionEvent ev)
    {
        checkListSize();
    }

    public boolean canPerformDnD(Object data)
    {
        return true;
    }

    /**
     * Adds strings to the left (include) list, skipping any that match an entry in either list
     * when case is ignored. Entries in the new batch are not checked against each other, and items
     * are cast to String, so every element involved must be a String.
     */
    public IdNameItem addToIncludeList(Vector newFileExtensionArray)
    {
        String dupFileExtensionString = UTF8String.emptyString;
        Vector addFileExtensionArray = new Vector();
        Vector duplicateFileArray = new Vector();
        int availableListSize = availableList.getModel().getSize();
        int includeListSize = selectedList.getModel().getSize();
        boolean dup = false;
        int i, j, k, l;

        // When both lists are empty the whole batch is added unchecked. This gives id 0 and leaves
        // the duplicate text at its initial value.
        if (availableListSize == 0 && includeListSize == 0)
        {
            availableList.addElements(newFileExtensionArray);
        }
        else
        {
            // First pass: compares the batch with the right list. Each match adds "\n" plus the
            // existing entry to the duplicate text and sets the flag that gives id 1.
            for (i = 0; i < newFileExtensionArray.size(); i++)
            {
                String newFilter = (String) newFileExtensionArray.get(i);
                // Check for Duplicates
                for (j = 0; j < includeListSize; j++)
                {
                    String includeFilter = (String) ((SortedListModel) selectedList.getModel()).getElementAt(j);
                    // Example: with "Junk Mail" on the right, a new "junk mail" matches here and
                    // is left out of the left list.
                    if (newFilter.equalsIgnoreCase(includeFilter))
                    {
                        dupFileExtensionString += "\n" + includeFilter;
                        dup = true;
                        // remove the dup filter
                        duplicateFileArray.addElement(newFilter);
                        break;
                    }
                }

            }
            // drop entries already in the selected list
            newFileExtensionArray.removeAll(duplicateFileArray);
            // Second pass: compares what is left with the left list. This runs after the caller's
            // vector has already lost the first-pass duplicates, because removeAll changes that
            // vector.
            for (k = 0; k < newFileExtensionArray.size(); k++)
            {
                boolean addFilterItem = false;
                String newFilter = (String) newFileExtensionArray.get(k);
                // Check for Duplicates
                for (l = 0; l < availableListSize; l++)
                {
                    // The index loop stops at the size read on entry. That is still accurate,
                    // because nothing is added to the left list until after this pass.
                    String includeFilter = (String) ((SortedListModel) availableList.getModel()).getElementAt(l);
                    if (newFilter.equalsIgnoreCase(includeFilter))
                    {
                        dupFileExtensionString += "\n" + includeFilter;
                        addFilterItem = true;
                        // A match against the left list is reported in the duplicate text but does
                        // not set the flag. As a result, id 1 means only that a match was found in
                        // the opposite list.
                        duplicateFileArray.addElement(newFilter);
                        break;
                    }
                }
                if (!addFilterItem)
                    addFileExtensionArray.addElement(newFilter);
            }

            // Example: left [Inbox], right [Junk Mail], new [inbox, junk mail, Archive]. Only
            // Archive is added, and the result is id 1 with "\nJunk Mail\nInbox" appended to the
            // text.
            availableList.addElements(addFileExtensionArray);
        }

        // Packs the result as id 1 or 0 for whether an entry matched the opposite list, plus the
        // collected duplicate names separated by newlines.
        IdNameItem returnValue = new IdNameItem(dup ? 1 : 0, dupFileExtensionString);

        return returnValue;
    }

    /**
     * Mirror of addToIncludeList for the right (exclude) list. The duplicate flag is set only for
     * matches in the left list, and entries matching the right list are skipped silently apart
     * from the text.
     */
    public IdNameItem addToExcludeList(Vector newFileExtensionArray)
    {
        String dupFileExtensionString = UTF8String.emptyString;
        Vector addFileExtensionArray = new Vector();
        Vector duplicateFileArray = new Vector();
        int availableListSize = availableList.getModel().getSize();
        int excludeListSize = selectedList.getModel().getSize();
        boolean dup = false;
        int i, j, k, l;

        // Both lists empty: the batch goes straight into the right list, including any repeats
        // within the batch.
        if (availableListSize == 0 && excludeListSize == 0)
        {
            selectedList.addElements(newFileExtensionArray);
        }
        else
        {
            // First pass checks the left list. A name already marked for inclusion cannot also be
            // excluded, and this sets the duplicate flag.
            for (i = 0; i < newFileExtensionArray.size(); i++)
            {
                String newFilter = (String) newFileExtensionArray.get(i);
                // Check for Duplicates
                for (j = 0; j < availableListSize; j++)
                {
                    String excludeFilter = (String) ((SortedListModel) availableList.getModel()).getElementAt(j);
                    if (newFilter.equalsIgnoreCase(excludeFilter))
                    {
                        dupFileExtensionString += "\n" + excludeFilter;
                        dup = true;
                        // remove the dup filter
                        duplicateFileArray.add(newFilter);
                        break;
                    }
                }

            }
            // drop entries already in the available list
            newFileExtensionArray.removeAll(duplicateFileArray);
            // Second pass drops names that are already in the right list. They are added to the
            // duplicate text, but the flag is not set.
            for (k = 0; k < newFileExtensionArray.size(); k++)
            {
                boolean addFilterItem = false;
                String newFilter = (String) newFileExtensionArray.get(k);
                // Check for Duplicates
                for (l = 0; l < excludeListSize; l++)
                {
                    String excludeFilter = (String) ((SortedListModel) selectedList.getModel()).getElementAt(l);
                    if (newFilter.equalsIgnoreCase(excludeFilter))
                    {
                        dupFileExtensionString += "\n" + excludeFilter;
                        duplicateFileArray.add(newFilter);
                        addFilterItem = true;
                        break;
                    }
                }
                if (!addFilterItem)
                    addFileExtensionArray.addElement(newFilter);
            }

            // Only names that matched neither list reach the right list.
            selectedList.addElements(addFileExtensionArray);
        }

        // Same result format as addToIncludeList: id 1 only when a name matched the opposite list.
        IdNameItem returnValue = new IdNameItem(dup ? 1 : 0, dupFileExtensionString);

        return returnValue;
    }
    
    /**
     * Returns a new ArrayList built on each call, so changing it does not affect the list box.
     */
    public List getAvailableList()
    {
        ListModel model = availableList.getModel();
        List        ls = new ArrayList();
        for(int i=0; i<model.getSize(); i++)
        {
            // Every element is cast to String, so this requires the left list to hold only
            // strings.
            ls.add((String)(model.getElementAt(i)));
        }
        return ls;
    }
    
    /**
     * Same as getAvailableList, but built from the right list.
     */
    public List getSelectedList()
    {
        ListModel model = selectedList.getModel();
        List        ls = new ArrayList();
        for(int i=0; i<model.getSize(); i++)
        {
            ls.add((String)(model.getElementAt(i)));
        }
        return ls;
    }

    /**
     * The include string always comes from the left list and is joined with "|".
     */
    public String getIncludeListString()
    {
        return FileExtensionListDialog.vectorToString((SortedListModel) availableList.getModel(), "|");
    }

    /**
     * The exclude string always comes from the right list and uses the same "|" delimiter.
     */
    public String getExcludeListString()
    {
        return FileExtensionListDialog.vectorToString((SortedListModel) selectedList.getModel(), "|");
    }
    
    /**
     * Appends the split entries to the left list without clearing it or checking for duplicates.
     * Passing "|" reverses getIncludeListString.
     */
    public void setIncludeListString(String includeListStr, String delimiter)
    {
        availableList.addElements(FileExtensionListDialog.stringToVector(includeListStr, delimiter));
    }
    
    /**
     * Appends to the right list in the same way. Calling it twice with the same string adds the
     * entries twice.
     */
    public void setExcludeListString(String excludeListStr, String delimiter)
    {
        selectedList.addElements(FileExtensionListDialog.stringToVector(excludeListStr, delimiter));
    }
    
    /**
     * Input is always accepted: this method does no checks and returns true.
     */
    public boolean validateInput()
    {
        return true;
    }

}
