/*
 * Builds a Swing panel that edits a DLPRMProperties model: an enable checkbox heading a toggle
 * group with an offline-days field, an optional "now" checkbox, a list of content paths and a list
 * of exception filters. The constructors load the model's contents and filters into two list
 * models, after which users add content by typing lines into a modal dialog (processData validates
 * them and hands each to addContent) or by browsing a client (results return through
 * setSrcPath/setSrcPaths). Filters arrive from a path input dialog and pass through setFilters,
 * setSrcPath and addFilter. Both add paths use WCPath.couldContain to refuse a new entry already
 * covered by an existing one. Nothing reaches the model until saveChanges copies the lists and the
 * day count back, and the text area, dialog and header label fields are shared across dialog
 * openings.
 */
package telnerex.clientgroup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.scp.FileSystemType;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.DLPRMProperties;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.wcsubclients.WCPath;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * SecureErasePanel - for configuring DLP-RM
 * 
 */
public class SecureErasePanel extends BindingPanel implements DLPRMProperties.Fields, ActionListener  ,ExBrowseString, CommCellAware {
	//POJO
	DLPRMProperties DLPRMProps = new DLPRMProperties();					

    private JCheckBox enableRmDLP;
    private JCheckBox dlpRmNow;
    /**
     * The initial "7" is only a placeholder; initSecureEraseTabLayout overwrites it with the
     * model's offline-day count.
     */
    private JNumericTextField dlpRmOfflineDaysTextBox
        = new JNumericTextField("7", new NumericDocument(7L, Integer.MAX_VALUE));
    private JButton btnAdd, btnEdit;
    private JButton btnFilterAdd;
    private JButton btnBrowse;
    private JButton btnDelete;
    private JButton btnFilterDelete;
    private SortedListModel contentListModel, filterListModel;
    private SList contentList, filterList;

    /**
     * A prototype value makes JList size its cells from this string instead of measuring every
     * entry, so list width stays fixed however long the paths get.
     */
    private static final String PROTOTYPE_CELL_VALUE = "ABC DEF GHI JKL MNO PQR STU";

    private static final int LIST_VISIBLE_ROWS = 5;
	/**
	 * Returned by getContext and handed to each PDialog that addMultipleContent creates.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	/**
	 * Null when the short constructor is used; newStringPath then passes -1 as the app type, and
	 * processData falls back to plain StringPath objects.
	 */
	private FileSystemType fsType;
	/**
	 * Null disables browsing: the Browse button is hidden, the "now" row is not added and
	 * browseContentAction returns early.
	 */
	private ClientNode clientNode;
	/**
	 * Written only by processData for wildcard lines on Unix-group file systems, then passed as
	 * copyMode to addContent for every parsed path; being a field, it keeps its last value between
	 * dialog submissions.
	 */
	private boolean isWildCardsAllowed = true;
    public static final String SYSTEM_FOLDER = "%System%";
    public static final String EXE_FOLDER = "%Executable%";
    /**
     * Reused by saveChanges, which clears it and refills it before each hand-off to the model, so
     * the model receives this same list instance every time.
     */
    private ArrayList<String> dlpRmContentlist = new ArrayList<String>();
    private ArrayList<String> dlpRmFilterlist = new ArrayList<String>();
    /**
     * Collects UNC-style filters rejected by setSrcPath; cleared before each filter addition so
     * the error message reflects only the latest batch.
     */
    private Vector<String> invalidFilters = new Vector<String>();
	/**
	 * Shared between the Edit action, which creates and prefills it, addMultipleContent, which
	 * shows it, and processData, which reads it and rewrites it with failing lines.
	 */
	protected JTextArea multipleContentTextArea;
	/**
	 * The most recent multi-path dialog; processData disposes it once every line has been
	 * accepted.
	 */
	private PDialog dialog;
	/**
	 * One label reused across dialog openings; addMultipleContent resets its instructions and
	 * processData replaces them with error text.
	 */
	private JSLabel headerLabel = new JSLabel();
	public int retListModel = -1;
	public static final int CONTENT_RETURN = 0;
	/**
	 * Created on the first browse and reused afterwards, with its browse level reset to CONTENT
	 * each time.
	 */
	protected BrowseInformation browseInformation;
	/**
	 * When true, the built-in default filter patterns are not seeded into the filter list.
	 */
	public boolean dlpSelected = false;
	
	
    /**
     * Without a trigger, file-system type or client node, browsing is unavailable and paths are
     * built with app type -1.
     */
    public SecureErasePanel(DLPRMProperties model, boolean dlpSelected) {	// no client node no browse
		super(model);
	    DLPRMProps = model;
		this.dlpSelected = dlpSelected;
		initSecureEraseTabLayout();
	}

	public SecureErasePanel(DLPRMProperties model, Trigger trigger, FileSystemType fsType, ClientNode clientNode, boolean dlpSelected) {
		super(model, trigger);
	    DLPRMProps = model;
	    this.fsType = fsType;
	    this.clientNode=clientNode;
		this.dlpSelected = dlpSelected;
		initSecureEraseTabLayout();
	}


	public IContext getContext() {
	    return context;
	}

    /**
     * Called once from each constructor; it creates every component and populates both lists from
     * the model, so a second call would add duplicate rows to this panel.
     */
    public void initSecureEraseTabLayout() {
    	enableRmDLP = createCheckBox("enableRmDLP");
    	enableRmDLP.setText(CommonStringBank.ENABLE_SECURE_ERASE.getI18n());

        dlpRmNow = createCheckBox("dlpRmNow");
        dlpRmNow.setText(CommonStringBank.SECURE_ERASE_NOW.getI18n());
        // The value is read back with getInt in saveChanges.
        dlpRmOfflineDaysTextBox.setInt(DLPRMProps.getDlpRmOfflineDays());
        // Routes clicks to actionPerformed, which asks for confirmation whenever the box becomes
        // checked.
        dlpRmNow.addActionListener(this);
		
		// Layout Logic
		setLayout(new GridBagLayout());

        //ENABLE SECURE ERASE
        TogglePanel tglPanel = new TogglePanel(enableRmDLP);
        // Unchecking the enable box also clears "erase now", so a disabled feature cannot be saved
        // with an immediate erase pending.
        enableRmDLP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
                if (!enableRmDLP.isSelected()) {
                    dlpRmNow.setSelected(false);
                }
            }
        });

		JSLabel daysLbl = new JSLabel(StringBank.DAYS2.getI18n());
		Utils.addRow(tglPanel, new JComponent[] {new JSLabel(CommonStringBank.SECURE_ERASE_AFTER.getI18n()), dlpRmOfflineDaysTextBox, daysLbl}, true);	//Secure erase data that is unavailable for


        // The immediate-erase option only makes sense against a concrete client, so the row exists
        // only when one was supplied.
        if(clientNode!=null) Utils.addRow(tglPanel, dlpRmNow, false);
        
        dlpRmOfflineDaysTextBox.setColumns(4);


/////////////////////////////////////////////// Secure Erase Paths ///////////////////////////////////////////////////////////////////
        btnDelete = new JButton(StringBank.DELETE.getI18n());
        // Add opens an empty multi-line dialog; Edit opens the same dialog prefilled with the
        // selected entries.
        btnAdd = new JButton(CommonStringBank.Add_Paths.getI18n());
        btnAdd.addActionListener(this);
        btnAdd.setMnemonic('A');

		btnEdit = new JButton(CommonStringBank.Edit_Paths.getI18n());
		btnEdit.addActionListener(this);
        

		// Starts disabled; the selection listener below enables it only while at least one row is
		// selected.
		btnDelete.setEnabled(false);
        btnDelete.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent e) {
        	   actionDeleteContent();
			}
		});

        contentListModel = new SortedListModel();
        contentList = new SList(contentListModel);
        contentList.setCellRenderer(new StringPathListCellRenderer());
        contentList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
        contentList.setVisibleRowCount(LIST_VISIBLE_ROWS);

		//adds values from the pojo onto the list model
        if (DLPRMProps.getDlpRmContents() != null && DLPRMProps.getDlpRmContents().size() > 0) {
	        for (int i = 0; i < DLPRMProps.getDlpRmContents().size(); i++) {
	            StringPath obj = newStringPath(((String) (DLPRMProps.getDlpRmContents().get(i))).trim()); 
	            contentListModel.addElement(obj);
        	}
		}

        contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        	public void valueChanged(ListSelectionEvent e) {
        	    Object[] o = contentList.getSelectedValues();
        	    btnDelete.setEnabled(o.length > 0);
        	}
        });


        String contentTitle = CommonStringBank.DLP_CONTENTS_ERASE.getI18n(); 
				
        btnBrowse = new JButton(StringBank.BROWSE.getI18n());
        btnBrowse.addActionListener(this);
        // Kept in the button row but invisible when there is no client to browse.
        btnBrowse.setVisible(clientNode!=null);

        ListWithButtons lwb = new ListWithButtons(contentTitle,
        		contentList, new JButton[] { btnDelete, btnBrowse, btnAdd, btnEdit});
        lwb.setScrollPaneSize(new Dimension(200, 150));

		Utils.addRow(tglPanel, lwb, true);


/////////////////// Filter ///////////////////////////////////////////////////////////////////
        filterListModel = new SortedListModel();
        filterList = new SList(filterListModel);
        filterList.setCellRenderer(new StringPathListCellRenderer());
        filterList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
        filterList.setVisibleRowCount(LIST_VISIBLE_ROWS);
  
        btnFilterAdd = new JButton(StringBank.ADD.getI18n());
        btnFilterAdd.addActionListener(this);
        btnFilterAdd.setMnemonic('F');
        btnFilterDelete = new JButton(StringBank.DELETE.getI18n());
        btnFilterDelete.setEnabled(false);
        
        //default filter values added to model
        if (!dlpSelected)
        {
	        // Seeded defaults are a fallback only: any filters stored in the model replace them
	        // entirely in the next block.
	        filterListModel.addElement(newStringPath("~$*"));
	        filterListModel.addElement(newStringPath("*.tmp"));
	        filterListModel.addElement(newStringPath("*.lnk"));
	        filterListModel.addElement(newStringPath("*.dll"));
	        filterListModel.addElement(newStringPath("*.exe"));
	        filterListModel.addElement(newStringPath("*.bat"));
	        filterListModel.addElement(newStringPath("*.ini"));
	        filterListModel.addElement(newStringPath("*.app"));
	        filterListModel.addElement(newStringPath("*.dmg"));
	        filterListModel.addElement(newStringPath(".DS_Store"));
	        filterListModel.addElement(newStringPath(".localized"));
	        filterListModel.addElement(newStringPath("*.conf"));
	        filterListModel.addElement(newStringPath("*.rc"));
	        filterListModel.addElement(newStringPath("*.plist"));
		}

        //adds values from the pojo onto the list model
        if (DLPRMProps.getDlpRmFilters() != null && DLPRMProps.getDlpRmFilters().size() > 0) {
		    // Clearing first makes the saved filters take precedence over the defaults; contains
		    // skips repeats, so two stored entries equal after trimming appear once.
		    filterListModel.clear();
			for (int i = 0; i < DLPRMProps.getDlpRmFilters().size(); i++) {
				StringPath obj = newStringPath(((String) (DLPRMProps.getDlpRmFilters().get(i)) ).trim()); 
				if (!filterListModel.contains(obj)) {
					filterListModel.addElement(obj);
		        }
		}
        }

        filterList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                Object[] o = filterList.getSelectedValues();
                btnFilterDelete.setEnabled(o.length > 0);
            }
        });

        String filterTitle = StringBank.EXCEPT_CONTENTS.getI18n();
		
		btnFilterAdd = new JButton(CommonStringBank.Add_Paths.getI18n());
        btnFilterAdd.addActionListener(this);
        btnFilterAdd.setMnemonic('F');
		
        btnFilterDelete.setEnabled(false);
        // Removes every selected filter by value, so the order of removal does not matter.
        btnFilterDelete.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object[] o = filterList.getSelectedValues();
                for (int i = 0; i < o.length; i++) {
                    filterListModel.removeElement(o[i]);
				}
            }
        });

        ListWithButtons lwb2 = new ListWithButtons(filterTitle,
            filterList, new JButton[] { btnFilterDelete, btnFilterAdd});
        lwb2.setScrollPaneSize(new Dimension(200, 150));

        Utils.addRow(tglPanel, lwb2, true);
        
        Utils.addRowLeftAlign(this, null, tglPanel, 18, true, 0, 10);        
        Utils.fillRemaining(this);

    }


	/**
	 * Removes entries by value, so the reverse loop is not needed for correct indexing; besides
	 * the Delete button, processData calls this in edit mode to drop the rows being edited before
	 * re-adding their new text.
	 */
	protected void actionDeleteContent() {
	    Object o[] = contentList.getSelectedValues();
	    for (int i = o.length - 1; i >= 0; i--) {
	        contentListModel.removeElement(o[i]);
	    }
	}
    
	/**
	 * Builds paths for the configured file-system app type, or -1 when no type is known.
	 */
	protected StringPath newStringPath(String path) {
	    return (StringPath.getStringPath(
	        (fsType != null) ? fsType.getRepresentativeAppType() : -1, path, false));
	}

	private boolean isWildCardChar(char c) {
	    return c == '*' || c == '?' || c == '[' || c == ']';
	}

	/**
	 * On Unix a wildcard counts only if it is unescaped; otherwise escaping backslashes are
	 * stripped so the path is stored literally. Example: "a\*b" has only an escaped '*', so it
	 * becomes the literal "a*b", while "a*b" stays a wildcard. The first character is read
	 * unconditionally, so the path must be non-empty.
	 */
	private void addContent(StringPath path, boolean copyMode) {
        if (fsType == FileSystemType.Unix) {
            boolean isWildCard = isWildCardChar(path.getPath().charAt(0));
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < path.getPath().length(); i++) {
                if (isWildCardChar(path.getPath().charAt(i))
                    && path.getPath().charAt(i - 1) != '\\') {
                    isWildCard = true;
                    break;
                }
            }
            if (!isWildCard) {
                for (int i = 0; i < path.getPath().length() - 1; i++) {
                    if (!(path.getPath().charAt(i) == '\\'
                        && isWildCardChar(path.getPath().charAt(i + 1)))) {
                        sb.append(path.getPath().charAt(i));
                    }
                }
                sb.append(path.getPath().charAt(path.getPath().length() - 1));
                path.setString(sb.toString());
            }
            path.setWildCard(isWildCard);
        } else {
            // On other file systems the path is a wildcard only when copyMode is set and its last
            // component holds a wildcard.
            path.setWildCard(copyMode && path.lastPartIsWildCard());
        }
		// Compares the new path against each existing non-empty entry; if an existing entry could
		// already contain it, a warning names both and nothing is added.
		int totalCount = contentListModel.getSize();
	    Logger.instance().println("ContentListModel: totalCount = " + totalCount);
	    WCPath wcPath = new WCPath(path.isWildCard());
	    wcPath.parse(path.toString());
	    int mvctr = 0;
	    for (int i = 0; i < totalCount; i++) {
	        StringPath srcPath = (StringPath)contentListModel.getElementAt(i - mvctr);
	        if (srcPath.getPath().equals("")) continue;
	        WCPath wcSrcPath = new WCPath(srcPath.isWildCard());
	        wcSrcPath.parse(srcPath.toString());
	        if (wcSrcPath.couldContain(wcPath, fsType == FileSystemType.Unix)) {
	            Utilities.showWarningMessage(this,
	                MessageFormat.format(
	                    CommonStringBank.components_DLP_CAN_CONTAIN_PATH.getI18n(),
	                    path.toString(), srcPath.toString()));
	            return;
	        }
	        if (wcPath.couldContain(wcSrcPath, fsType == FileSystemType.Unix)) {
	            mvctr++;
	        }
	    }
	    // Paths ending in the %System% or %Executable% tokens are refused with a warning; these
	    // checks run only after the overlap scan has passed.
	    if (path.toString().endsWith(SYSTEM_FOLDER)) {
        	Utilities.showWarningMessage(this, CommonStringBank.DLP_CANNOT_END_WITH_SYSTEM_2.getI18n());
        	return;
	    }
	    if (path.toString().endsWith(EXE_FOLDER)) {
        	Utilities.showWarningMessage(this, CommonStringBank.DLP_CANNOT_END_WITH_EXECUTABLE_2.getI18n());
        	return;
	    }
	    if (true) {
	        // A lone root entry is dropped before the new path is added, so the list never holds a
	        // root together with a specific path added here.
	        if (contentListModel.size() == 1) {
	            Object o = contentListModel.getElementAt(0);
	            if (o instanceof StringPath
	                && ((StringPath)o).isRoot()) {
	                contentListModel.removeElement(o);
	            }
	        }
	        contentListModel.addElement(path);
	    }
	}



	/**
	 * Copies each entry's raw path, not its display string, into the model. An empty list is saved
	 * as a single empty string rather than an empty list.
	 */
	public void saveChanges() {
		dlpRmContentlist.clear();
		if(contentListModel != null ){
			
			for (int i = 0; i < contentListModel.size(); i++) {
				String temp = ((StringPath) ((contentListModel).get(i))).getPath();
				dlpRmContentlist.add(temp);
			}
		}
		if(contentListModel != null && contentListModel.size()==0){
			dlpRmContentlist.add(new String());
		}

		DLPRMProps.setDlpRmContents(dlpRmContentlist);
		
		dlpRmFilterlist.clear();
		if(filterListModel != null ){
		
			for (int i = 0; i < filterListModel.size(); i++) {
				String temp = ((StringPath) ((filterListModel).get(i))).getPath();
				dlpRmFilterlist.add(temp);
			}
		}
		if(filterListModel != null && filterListModel.size()==0){
			dlpRmFilterlist.add(new String());
		}

		DLPRMProps.setDlpRmFilters(dlpRmFilterlist);
		// Also commits the offline-day count; before this call, edits live only in the list models
		// and the text field.
		DLPRMProps.setDlpRmOfflineDays(dlpRmOfflineDaysTextBox.getInt());

   }
	
	  /**
	   * Dispatches on the event source: Add, Browse, Edit and filter Add are mutually exclusive
	   * branches, while the "now" check below runs independently.
	   */
	  public void actionPerformed(ActionEvent e) {
		  if (e.getSource() == btnAdd ) {  
		      addMultipleContent(new Dimension(300,120), new Dimension(375,120), false);
		  } else if (e.getSource() == btnBrowse) { 
		      browseContentAction();
  		} else if (e.getSource() == btnEdit) {
			// With nothing selected Edit does nothing; otherwise the selected entries are joined
			// one per line into a fresh text area, and the dialog opens in copy mode.
			Object o[] = contentList.getSelectedValues();
			if (o.length == 0) return ;
			String msg = "";
			for(int i=0;i<o.length;i++)
				{
					msg+=o[i].toString();
					if(i<o.length-1)
						msg+="\n";
				}
			multipleContentTextArea = new JTextArea();	
			multipleContentTextArea.setText(msg);
			addMultipleContent(new Dimension(300,120), new Dimension(375,120), true);
 		  } else if (e.getSource() == btnFilterAdd) {  
		     Vector<StringPath> paths = actionAddFilterString(e);
		     // A null result from the filter dialog leaves the filter list unchanged.
		     if (paths == null) {
		        return;
		     }
			 
			 invalidFilters.clear();
		    
			 setFilters(paths);

			 // Valid filters in the batch have already been added; UNC ones are only reported,
			 // with one error for the whole batch.
			 if(invalidFilters.size()>0)
			 {
				Utilities.showErrorMessage(this,CommonStringBank.DLP_UNC_PATH.getI18n());
			 }
		  }

         // Only checking the box prompts; unchecking it does not. A result of 1 reverts the box to
         // unchecked, and any other result keeps it checked.
         if (e.getSource() == dlpRmNow && dlpRmNow.isSelected()) {
             int choice 
                 = Utilities.showConfirmMessage(
                     CommonStringBank.SecureTab_Now_confirm.getI18n(), StringBank.CONFIRM.getI18n(),
                     3, 0);
                 if (choice == 1) {
                     dlpRmNow.setSelected(false);
                 } else {
                     dlpRmNow.setSelected(true);
                 }
	    }
	  }	  	    

	
	/**
	 * Every filter is treated as a wildcard pattern before being checked and merged.
	 */
	private void setFilters(Vector<StringPath> paths) {
		for(int i=0;i<paths.size();i++)
		{
			StringPath obj = paths.get(i);
			obj.setWildCard(true);
			setSrcPath(obj,false);
		 }
		
	 }
	 
	 /**
	  * Filters starting with "UNC-NT_" or a double backslash are recorded in invalidFilters and
	  * skipped; all others go to addFilter.
	  */
	 private boolean setSrcPath(StringPath result, boolean copyMode) {
		     String tmpStr = result.toString();
		     if (tmpStr.startsWith("UNC-NT_") || tmpStr.startsWith("\\\\")) {
		    	 invalidFilters.add(tmpStr);
		         return false;
			}
		     else{
				 addFilter(result);
			     return true;
		     }
	  }
	  
	/**
	 * Merges one filter: if an existing filter could contain it, it is dropped. Existing filters
	 * it could contain are removed, and mvctr shifts the index back to match. Example: with
	 * [A,B,C] and a new filter covering A, step 0 removes A, so step 1 reads index 0, which is now
	 * B.
	 */
	protected void addFilter(StringPath value){
		         if (value == null) {
		             return;
		         }
		         String tmpStr = value.getPath();
		         WCPath wcPath = new WCPath(value.isWildCard());
		         wcPath.parse(tmpStr, true);
		         int totalCount = filterListModel.getSize();
		         int mvctr = 0;
		         for (int i = 0; i < totalCount; i++) {
		             Object o = filterListModel.getElementAt(i - mvctr);
		             if (o instanceof StringPath) {
		            	 StringPath srcPath = (StringPath)o;
		            	 WCPath wcSrcPath = new WCPath(srcPath.isWildCard());
		            	 wcSrcPath.parse(srcPath.getPath(), true);
		            	 if (wcSrcPath.couldContain(wcPath, fsType == FileSystemType.Unix)) {
		            		 return;
		            	 }
		            	 if (wcPath.couldContain(wcSrcPath, fsType == FileSystemType.Unix)) {
		            		 mvctr++;
		            		 filterListModel.removeElement(o);
		            	 }
		             }
		         }
		         filterListModel.addElement(value);
		     }

		 /**
		  * In add mode a fresh empty text area is created; in edit mode the one prefilled by
		  * actionPerformed is shown. OK on an empty add dialog just closes it, and any other OK
		  * runs processData.
		  */
		 protected void addMultipleContent(Dimension dim1,Dimension dim2, final boolean copyMode) {
			if (!copyMode)
				multipleContentTextArea = new JTextArea();	

		     JScrollPane  scrollPane = new JScrollPane(multipleContentTextArea, 	ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
		        		 ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		     GridBagLayout gb = new GridBagLayout();
			 String smallTitle =CommonStringBank.Add_Multiple_Contents.getI18n();
			 if (copyMode)
		     	 smallTitle =CommonStringBank.Edit_Multiple_Contents.getI18n();

			 dialog  = new PDialog(getContext(), BaseFrame.getInstance(), smallTitle , true) {
				public void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
					 if (!copyMode && (multipleContentTextArea.getText().trim().length() == 0)) {
							super.setVisible(false);
	    					if(disposable)
	    					{
	    	    				dispose();
	    					}	
						}
					 else	
						processData(copyMode);
				}
	            public String getDialogClassName() {
	                // Both the add and edit dialogs report the same class name.
	                return CommonStringBank.Add_Multiple_Contents.name();
	            }
			};
			 
		     JSeparator sep = new JSeparator();
		     sep.setMinimumSize(new Dimension(10,2));
		     sep.setPreferredSize(new Dimension(10,2));
			 	
			 JPanel pnlOuter = new JPanel(gb); 
			 JPanel panel = new JPanel(new GridBagLayout());
			 LayoutUtils.addRow(pnlOuter,panel);

			 dialog.add(pnlOuter);
			 
			 scrollPane.setMinimumSize(dim1);
			 scrollPane.setPreferredSize(dim2);
			 GridBagConstraints gc = new GridBagConstraints();
		     // Resets the instructions that a previous processData call may have replaced with
		     // error text.
		     headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
			 panel.add(headerLabel,Utilities.getConstraints(gc, 0, 1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
	
			 panel.add(scrollPane, Utilities.getConstraints(gc, 0, 2, 0, 1, 1.0, 0.0, 
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
				 
		     dialog.setResizable(false);
		     dialog.pack();
		     multipleContentTextArea.requestFocus();
		     multipleContentTextArea.setColumns(1024);
		     dialog.setVisible(true);
			}

		/**
		 * Splits the dialog text on newlines (StringTokenizer skips empty lines) and sorts each
		 * line into either an error list or a StringPath list. Every valid path is added even when
		 * other lines fail. After a failure the dialog stays open showing only the failing lines
		 * and the reasons; otherwise it is disposed.
		 */
		protected void processData(boolean copyMode) {

			 FSTextField ft;
			 StringPath path;
			 boolean wildCardFoundAtBeginning = false;
			 boolean unixPathFound = false;
			 boolean systemPathFound = false;
			 boolean executablePathFound = false;
			 StringTokenizer st = new StringTokenizer(multipleContentTextArea.getText(), "\n");
			 Vector pathList = new Vector();
			 Vector errorList = new Vector(); 
			 String i18nUNC = CommonStringBank.DLP_CANNOT_START_UNC_PATH.getI18n();
			 String i18nWC = CommonStringBank.DLP_CANNOT_START_WITHWILDCARD.getI18n();
			 String i18nSystem = CommonStringBank.DLP_CANNOT_END_WITH_SYSTEM.getI18n();
			 String i18nExecutable = CommonStringBank.DLP_CANNOT_END_WITH_EXECUTABLE.getI18n();
			 while (st.hasMoreTokens()) {
				 ft = newTextField();
				 String str = st.nextToken();
				 ft.setText(str);
				 path = null;
				 boolean pathContainsPercents = false;
				 // Localized well-known folder names and %...%-wrapped tokens are kept as typed,
				 // via newStringPath, rather than parsed by the text field.
				 if (ft.getText().trim().equals(StringBank.MUSIC.getI18n())
					|| ft.getText().trim().equals(StringBank.PICTURES.getI18n())
					|| ft.getText().trim().equals(StringBank.DESKTOP.getI18n())
					|| ft.getText().trim().equals(StringBank.DOCUMENTS.getI18n())
					|| ft.getText().trim().equals(StringBank.VIDEOS.getI18n())) {
						pathContainsPercents = true;
				 }
	             if (ft.getText().startsWith("%")
	            	 && ft.getText().endsWith("%")) {
	            	 pathContainsPercents = true;
	             }
				 // Rejection checks run in this order on the untrimmed line, and each failing line
				 // sets exactly one reason flag.
				 if (StringPath.startsWithWildCardCharacter(str)) {
					 wildCardFoundAtBeginning = true;
					 errorList.add(ft.getText());
				 } else if (str.startsWith("UNC-NT_")	//.. check path for unc type
						 || str.startsWith("\\\\")) {
					unixPathFound = true;
					errorList.add(ft.getText());
				} else if (str.endsWith(SYSTEM_FOLDER)) {
					systemPathFound = true;
					errorList.add(ft.getText());
				}
				else if (str.endsWith(EXE_FOLDER)) {
					executablePathFound = true;
					errorList.add(ft.getText());
				}
				else { 	
					// Lines containing a wildcard go through the text field's wildcard-aware
					// parsing, or newStringPath for folder tokens; without a file-system type the
					// raw text is used as both parts of the StringPath.
					if (StringPath.hasWildCard(str)) {
				 		if (fsType != null) {
				 			if (pathContainsPercents == true) {
				 				path = newStringPath(ft.getText().trim());
				 			} else {
				 				path = ft.getPath(true);
				 			}
				 			// Repeats addContent's Unix escape handling on the raw line. A truly
				 			// wildcarded line keeps the path built above, while an escaped-only
				 			// line is rebuilt literally; the outcome also becomes
				 			// isWildCardsAllowed for the whole batch.
				 			if (fsType != null
					                && AppTypes.APPGRP_UnixFileSystem.isIdExists(
							                fsType.getRepresentativeAppType())) {
						        boolean isWildCard = isWildCardChar(str.charAt(0));
						        StringBuilder sb = new StringBuilder();
						        for (int i = 1; i < str.length(); i++) {
						            if (isWildCardChar(str.charAt(i))
						                && str.charAt(i - 1) != '\\') {
						                isWildCard = true;
						                break;
						            }
						        }
						        if (!isWildCard) {
						            for (int i = 0; i < str.length() - 1; i++) {
						                if (!(str.charAt(i) == '\\'
						                    && isWildCardChar(str.charAt(i + 1)))) {
						                    sb.append(str.charAt(i));
						                }
						            }
						            sb.append(str.charAt(str.length() - 1));
						            path = newStringPath(sb.toString());
						        }
						        path.setWildCard(isWildCard);
						        isWildCardsAllowed = isWildCard;
				 			}
				 		}
				 		else
							path = new StringPath(ft.getText(), ft.getText());
					} else if (pathContainsPercents == true) {
						path = newStringPath(ft.getText().trim());
					} else {
						if (fsType != null) {
							// On the Windows group, non-wildcard lines go through
							// getPathForWindows and are forced to non-wildcard.
							if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(fsType.getRepresentativeAppType())) {
								path = getPathForWindows(ft);
								if (path != null) {
									path.setWildCard(false);
								}
							}
							else {
								path = ft.getPath();
							}
						}
						else 
							path = new StringPath(ft.getText(), ft.getText());
					}
					// A null path is reported once per distinct line; a path whose string is empty
					// is silently dropped.
					if (path == null || path.toString().length() == 0) {
						if (path == null && !errorList.contains(ft.getText()))
							errorList.add(ft.getText());
						path = null;
					} else {
						pathList.add(path);
					}
		
					path = null;
					ft = null;
				}
        	 }
		    
			// In edit mode the originally selected entries are removed first, so the edited lines
			// replace them instead of being checked against them for overlap.
			if (copyMode) {
				actionDeleteContent();
			}
			for (Iterator it = pathList.iterator(); it.hasNext(); ) {
				addContent((StringPath)it.next(), isWildCardsAllowed);
			}
			
		    if (errorList.size() > 0) {
		    	StringBuilder sb = new StringBuilder();
		    	for (Iterator i = errorList.iterator(); i.hasNext(); ) {
		    		sb.append(i.next());
		    		sb.append("\n");
		    	}
		    	String headerMessage = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();
		    	String errorMessage = "";
		    	// Each flagged reason is appended on its own HTML line under the header in the
		    	// label.
		    	if (wildCardFoundAtBeginning) {
		    		errorMessage += i18nWC;
		    		headerLabel.setText("<html>"+headerMessage+"<br>"+errorMessage+"</html>");
				}
				if (unixPathFound) {
					errorMessage += "<br>"+i18nUNC;
		    		headerLabel.setText("<html>"+headerMessage+"<br>"+errorMessage+"</html>");
				}
				if (executablePathFound) {
					errorMessage += "<br>"+i18nExecutable;
		    		headerLabel.setText("<html>"+headerMessage+"<br>"+errorMessage+"</html>");
				}
				if (systemPathFound) {
					errorMessage += "<br>"+i18nSystem;
		    		headerLabel.setText("<html>"+headerMessage+"<br>"+errorMessage+"</html>");
				}
				// Lines that failed only because no path could be built show the header alone.
				if (!wildCardFoundAtBeginning && !unixPathFound && !systemPathFound && !executablePathFound) {
					headerLabel.setText(headerMessage);
				}
				// Only the failing lines remain for correction; accepted ones are already in the
				// list, so pressing OK again resubmits just these.
				multipleContentTextArea.setText(sb.toString());
		    	return;
			} else {
			    dialog.dispose();
				errorList.removeAllElements();
				pathList.removeAllElements();
			}
  		}

		/**
		 * Without a file-system type a generic field is used; otherwise the factory picks one for
		 * the type's app type.
		 */
		protected FSTextField newTextField() {
			if (fsType == null)
				return new FSTextField();
			return FSTextField.getTextField(fsType.getRepresentativeAppType());
		} 

		/**
		 * Lines beginning with the prefixes accepted by isValidWindowsWildCardChar keep their
		 * trimmed text via newStringPath; other lines are parsed by the text field.
		 */
		private StringPath getPathForWindows(FSTextField ft) {
			 StringPath path = null;
			 if (isValidWindowsWildCardChar(ft.getText().trim())) {
				path = newStringPath(ft.getText().trim());
			 }
			 else
				path = ft.getPath();
			return path;
		}


		private boolean isValidWindowsWildCardChar(String ss) {
			return ss.startsWith("{") || ss.startsWith("\\{") || ss.startsWith("[") || ss.startsWith("\\[") || 
					ss.startsWith("%") || ss.startsWith("\\%") || ss.startsWith("*") || ss.startsWith("<") || ss.startsWith("?"); 
		}
	  	    
		/**
		 * Opens the shared path input dialog with wildcards enabled and returns its valid paths;
		 * the flag passed in tells it whether a file-system type is known.
		 */
		protected Vector<StringPath> actionAddFilterString(EventObject evt) {
			StringPathsInputDialog dlg = StringPathsInputDialog.getDialog(
				(fsType != null) ? fsType.getRepresentativeAppType() : -1,
				StringBank.PLEASE_ENTER_FILE_1.getI18n(), evt);
			dlg.setWildCardEnabled(true);
			dlg.setCaller(this);
			return dlg.getValidPaths((fsType != null));
		} 

		/**
		 * retListModel is set even when the method returns early for lack of a client node.
		 */
		protected void browseContentAction()
		{
			retListModel = CONTENT_RETURN;
		
		    if (clientNode == null)	
		        return;
		       Logger.instance().println("fs type  = " + fsType);
		    
		    String txt = MessageFormat.format(
		        StringBank.BROWSING_CONTENT_1.getI18n(),
		        clientNode.getClientName());    
	    	boolean retList = false;
		    if(browseInformation==null)
		    { 
		    	browseInformation = new BrowseInformation();
		    	browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		    }
		    else
		    	browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
			
		    browseInformation.setNewMonikerSetRequired(false);
			
			 int winBrowseOptions = 1;
		    
		    // This panel is passed as the caller, so the dialog's selections come back through
		    // setSrcPath and setSrcPaths.
		    ClientBrowseDialog cbd = new ClientBrowseDialog(
				    true, this, clientNode,
				    0,
				    1025,
				    0,
				    0,
				    txt, retList, 
				    winBrowseOptions,
				    false, true, browseInformation );
		    
			 cbd.getExplorer().getTree().getTree().
	         setCellRenderer(new DefaultTreeCellRenderer());
		    // Set after the default renderer, so the laptop-folder renderer is the one in effect.
		    LaptopFoldersTreeRenderer tr = new LaptopFoldersTreeRenderer();  
		    cbd.getExplorer().getTree().getTree().
	         setCellRenderer(tr);

		    cbd.setVisible(true);
		}
		 /**
		* set returned result
		* 
		* @param result
		*/
		public void setSrcPath(Object result) {	// EX Browse Interface
				// Only StringPath results are added, with copyMode false; null and other types are
				// ignored, though every result is logged.
				if (result != null) {
					if(result instanceof StringPath)
						addContent((StringPath)result, false);
				}
			 Logger.instance().println("Browse result: " + result);
		}
		 
		    /** add list of paths
		    *
		    * @param paths
		    */
		public void setSrcPaths(Vector paths) {	// EX Browse Interface
			// Each element is cast to StringPath, so any other element type throws
			// ClassCastException partway through, leaving earlier paths already added.
			if (paths == null || paths.size() == 0) {
			    return;
			  }
			for (int i = 0; i < paths.size(); i++) {
				setSrcPath((StringPath)paths.elementAt(i));
	        }
		}

		/**
		 * Releases the bound model and removes all child components.
		 */
		public void dispose()
		{
			model.release();
			removeAll();
		}	
}
