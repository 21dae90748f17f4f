/*
 * Swing panel that shows the library paths chosen for backup and lets the user add, edit, delete
 * or browse for them. The constructor runs initUI to create the components, then constructUI,
 * which reads the separator and case sensitivity from the subclient node, loads the list from the
 * panel data and lays everything out. Add and Edit open a dialog where paths are typed one per
 * line; its OK button runs processData, which turns each line into a StringPath and passes it to
 * addAction. addAction checks the library form and duplicates before appending to the list model,
 * and browsed paths reach the same method through setSrcPath and setSrcPaths. The list model, the
 * static SEPARATOR, the shared text area and the dialog field are the state these methods share,
 * and updateLibraryData is the only place that writes the list back into the panel data.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.SubClientDataHandler;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/*
* JAVA panel for libraries to be backed up
* Add/remove/edit/browse operations on library
*/
public class ISeriesDRBackupLibraryPanel extends BindingPanel implements ActionListener, ExBrowseString
{
	/**
	 * Panel data that supplies the initial library list to setLibraryData and receives the list
	 * from updateLibraryData; fireUpdate(true) is called on it after each accepted change.
	 */
	private AdvancedOptionsPanelData 	data; 
	private SortedListModel 			contentListModel;
	/**
	 * Shared between actionPerformed, which fills it before an edit, and processData, which reads
	 * it and may replace its text with the rejected lines.
	 */
	private JTextArea 					multipleContentTextArea;
	
	private SList 						contentList;
	private SList							localContentList;
	
	private JSLabel      					librariesToBackup;
	private JSLabel							headerLabel;
	private JSLabel							ibmiLibraryPathNote;
	
	private JButton 					deleteButton;
	private JButton 					browseButton;
	private JButton 					addButton;	
	private JButton 					editButton;
	private JPanel 					contentPanel;
	private JCheckBox					wildCards;
	
	private boolean						isWildCardsAllowed		= false;
	private boolean						isCaseSensitive			= false;
	
	// default separator is \
	public static String							SEPARATOR				= "\\";

	/**
	 * Created on the first browse and reused by later ones.
	 */
	private BrowseInformation				browseInformation;
	/**
	 * The most recent add or edit dialog; processData disposes it once every typed line has been
	 * accepted.
	 */
	private PDialog							dialog; 
	
	private ICommonCompositeData			compositeData;
	private int								clientId;
	private int 								applicationId;
	
	/**
	 * initUI must run before constructUI, because constructUI lays out and wires the components
	 * that initUI creates.
	 */
	public ISeriesDRBackupLibraryPanel (AdvancedOptionsPanelData pData,
			ICommonCompositeData compData)
	{
		super(pData);
		
		data			= pData;
		compositeData	= compData;
		applicationId	= compData.getApplicationId();
		clientId		= compData.getClientId();
		
		initUI();
		constructUI();
	}
	
	
	public void actionPerformed (ActionEvent ae)
	{
		if (ae.getSource() == editButton)
		{
			// Joins the selected entries with newlines and no trailing newline, so selecting A and
			// B gives "A\nB". The fresh text area is then opened in edit mode, and OK replaces
			// these entries.
			Object values[] = contentList.getSelectedValues();
			// there was no selection
			if (values.length == 0) return;

			String strPaths = "";
			for (int count = 0; count < values.length; count++)
			{
				strPaths += values[count].toString();
			    if (count < (values.length - 1))
			    {
			    	strPaths += "\n";
			    }
			}

			multipleContentTextArea = new JTextArea();			
			multipleContentTextArea.setText(strPaths);
			addMultipleContent(new Dimension (300, 120), new Dimension(375, 120), true);			
		}
		else if (ae.getSource() == addButton)
		{
			addMultipleContent(new Dimension (300, 120), new Dimension(375, 120), false);
		}
		else if (ae.getSource() == deleteButton)
		{
			deleteAction();
		}
		else if (ae.getSource() == browseButton)
		{
			browseAction();
		}
	}
	
	public void initUI()
	{
		// Runs before constructUI calls setLibraryData, which reads getIbmiLibraryStringPath.
		data.setIbmiLibraryStringPath(applicationId);
		// The model behind contentList; addAction, deleteAction and setLibraryData change the list
		// only through it.
		contentListModel 	= new ContentListModel(); 
		contentList 		= new SList(contentListModel); 
		localContentList	= new SList();
		
		deleteButton 	= new Utilities.NonDefaultButton();
		browseButton 	= new Utilities.NonDefaultButton();
		addButton 		= new Utilities.NonDefaultButton();
		editButton		= new Utilities.NonDefaultButton();
		
		librariesToBackup = new JSLabel(CommonStringBank.DR_Backup_Libraries.getI18n());
		ibmiLibraryPathNote	= new JSLabel(CommonStringBank.IBMI_Library_Path_Note.getI18n());
		
		contentPanel 	= new JPanel(); 
		headerLabel		= new JSLabel();
		wildCards		= new JCheckBox(CommonStringBank.Treat_characters_as_regular_expressions.getI18n());
	}
	
	public void constructUI()		
	{
		// SEPARATOR is static, so this assignment changes the value seen by every instance,
		// including validateLibraryPath in other panels.
		SEPARATOR 	= compositeData.getGenericData().getSubClientNode().getSeparator().trim();
		isCaseSensitive = compositeData.getGenericData().getSubClientNode().isCaseSensitive();
		
		// Must follow initUI, which creates the model that this fills.
		setLibraryData();
		
		contentList.setCellRenderer(new StringPathListCellRenderer(applicationId));
		
		JScrollPane contentScrollPane = new JScrollPane();
		List buttons = new ArrayList(); 
		contentPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints cons 	= null;
		cons = new GridBagConstraints();
		cons.gridwidth 	= GridBagConstraints.REMAINDER;
		cons.weightx 	= 1.0;
      	cons.fill 		= GridBagConstraints.HORIZONTAL;
      	cons.anchor 	= GridBagConstraints.WEST;
		cons.insets 	= new Insets(15, 15, 0, 20);

		contentPanel.add(librariesToBackup, cons);

		contentList.setVisibleRowCount(4);
		localContentList.setVisibleRowCount(4);
		contentScrollPane.getViewport().add(contentList);
		contentScrollPane.setPreferredSize(new Dimension(400,150));
		contentList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		contentList.addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged(ListSelectionEvent le)
				{
		
			        // Skips the intermediate events sent while a selection is still being dragged.
			        if (le.getValueIsAdjusting()) return;

			        java.util.List selectedItems = contentList.getSelectedValuesList();
			        // An empty selection leaves the buttons as they were.
			        if (selectedItems == null || selectedItems.size() == 0) 
			        {
			        }
			        else
			        { 
			        	if (selectedItems.size() == 0) 
			        	{
			        		deleteButton.setEnabled(false);
			        		editButton.setEnabled(false);
			        		return;
			        	}
			        	// delete button is enabled only if all items are of type StringPath
						boolean ret = true;
						Iterator iter = selectedItems.iterator();
						Object tempElement;
						while (iter.hasNext())
						{	
							tempElement = iter.next();
							if (!(tempElement instanceof StringPath))
							{
								ret = false;
								break;
							}
						}
						
						// Delete needs every selected item to be a StringPath because deleteAction
						// casts each one to StringPath.
						deleteButton.setEnabled(ret);
						
						// edit button is enabled if the first item is of type StringPath
						iter = selectedItems.iterator();
						if (iter.hasNext())
						{	
							tempElement = iter.next();
							if (!(tempElement instanceof StringPath))
							{
								editButton.setEnabled(false);
							}
							else
							{
								editButton.setEnabled(true);
							}
				        }
					}
				}
			}
		);

		deleteButton.setText(StringBank.DELETE.getI18n());
		deleteButton.addActionListener(this);
		
		browseButton.setText(StringBank.BROWSE.getI18n());
		browseButton.addActionListener(this);

		addButton.setText(StringBank.ADD.getI18n());
		addButton.addActionListener(this);
		
		editButton.setText(StringBank.EDIT.getI18n());
		editButton.addActionListener(this);

		buttons.add(deleteButton);
		buttons.add(browseButton);
		buttons.add(addButton);
		buttons.add(editButton);
			
		Utils.addRow(contentPanel, contentScrollPane, (JComponent[]) buttons.toArray(new JComponent[0]));
		Utils.addRow(contentPanel, ibmiLibraryPathNote);
			
		Utils.addRow (this, contentPanel, true, true);
		setMnemonic();
		Utils.fillRemaining(this);
		data.fireUpdate = true;
		// Applied last, once the buttons exist, so the starting enabled state follows editability
		// and whether the data list is empty.
		setEditable(compositeData.getGenericData().isEditable());
	}
	
	private StringPath newStringPath(String path)
	{
		// Uses the application id of the subclient entity, not the applicationId field.
		return StringPath.getStringPath(compositeData.getGenericData().getSubClientEntity().getApplicationId(), path, false);
	}
	
	private void addMultipleContent (Dimension scrollPaneMinDimension, Dimension scrollPanePrefDimension, boolean isEdited)
	{
		// Add mode starts with a blank area; edit mode keeps the area that actionPerformed already
		// filled.
		if (isEdited == false)
		{
			multipleContentTextArea = new JTextArea();
		}
		
		JScrollPane multiContentScrollPane = new JScrollPane (multipleContentTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
		GridBagLayout dialogLayout 		= new GridBagLayout();
		GridBagConstraints cons; 
		
		String title 					= CommonStringBank.Add_Multiple_Libraries.getI18n();
		
		if (isEdited == true)
		{
			title = CommonStringBank.Edit_Multiple_Libraries.getI18n();
		}

		dialog= new PDialog (compositeData.getContext(), (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this), title, true)
		{
			public void okButtonActionPerformed (ActionEvent e)
			{
				// In add mode, blank or whitespace-only text closes the dialog with no change. In
				// edit mode even blank text goes to processData, which yields no tokens, deletes
				// the selected entries, adds nothing and disposes the dialog.
				if ((isEdited == false) && multipleContentTextArea.getText().trim().length() == 0)
				{
					super.setVisible(false);
					if (disposable) dispose();
				}
				else
				{
					processData(isEdited);
				}
			}
			
			// Returns the same title the dialog was built with.
			public String getDialogClassName()
			{
				String title;
				if (isEdited)
					title = CommonStringBank.Edit_Multiple_Libraries.getI18n();
				else
					title = CommonStringBank.Add_Multiple_Libraries.getI18n();
				return title;
			}
		};
		
		JSeparator jsep = new JSeparator();
		jsep.setMinimumSize(new Dimension(10,2));
		jsep.setPreferredSize(new Dimension(10,2));
        
		JPanel mainContentPanel = new JPanel(dialogLayout);

		JPanel generalSubClientDataPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(mainContentPanel, generalSubClientDataPanel);
		
		dialog.add(mainContentPanel);
		
		multiContentScrollPane.setMinimumSize (scrollPaneMinDimension);
		multiContentScrollPane.setPreferredSize (scrollPanePrefDimension);
		
		cons = new GridBagConstraints();
				
		// headerLabel is a shared field, reset here because an earlier processData may have
		// replaced it with the correction prompt.
		headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
		generalSubClientDataPanel.add(headerLabel, Utilities.getConstraints(cons, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
 
		generalSubClientDataPanel.add(multiContentScrollPane, Utilities.getConstraints(cons, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
		
        boolean showWildCards = false;
		
        /*
         *  Do not show wild cards option if the client is unix and of version 10 or more recent.
         */
        if(ClientsNode.instance(compositeData.getContext()).getClientForId(clientId).isUnixOS()
        		&& ClientsUtil.getInstance(compositeData.getContext()).is10OrMoreRecentClient(clientId))
        	showWildCards = false;
        else
        	showWildCards = !SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode());
        
		// The checkbox is shown only when the client is not a Unix client of version 10 or later,
		// and only then if the backup set is not a wildcard backup set.
		if(showWildCards)
		{
			generalSubClientDataPanel.add(wildCards, Utilities.getConstraints(cons, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
		}
		generalSubClientDataPanel.add(jsep, Utilities.getConstraints(cons, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        
		// Cleared on every opening, so processData reads only the choice made in this dialog.
		wildCards.setSelected(false);
		
		dialog.setResizable(false);
		dialog.pack();
		
		multipleContentTextArea.requestFocus();
		multipleContentTextArea.setColumns(1024);
				
		// noop - the actual operation will be performed through okButton action
		dialog.setVisible(true);
	}
	
	private void processData(boolean isEdited)
	{
		isWildCardsAllowed = wildCards.isSelected();
		
		// Captured before anything in this method changes the list, so the later delete in edit
		// mode removes the entries selected when OK was pressed and none of those added below.
		Object values[] = contentList.getSelectedValues();
		// StringTokenizer drops empty lines, so "a\n\nb" yields two tokens.
		StringTokenizer tokenizer = new StringTokenizer(multipleContentTextArea.getText(),"\n");

		Vector validPaths = new Vector();
		Vector invalidPaths = new Vector();
		FSTextField tempFSTextField = null;
		StringPath tempStringPath = null;
		String value = null;
		
		boolean couldContain = false;
		
		while (tokenizer.hasMoreTokens())
		{
			tempFSTextField = newTextField();
			value = tokenizer.nextToken();
			tempFSTextField.setText(value);
			// couldContain is set again for each line with a wildcard and cleared when that line
			// starts with \\?, so the last such line decides whether the warning is shown.
			if (StringPath.hasWildCard(value))
			{
				tempStringPath = tempFSTextField.getPath ();
				couldContain = true;
				
				if (value.startsWith("\\\\?"))
				{
					couldContain = false;
				}
			}
			else
			{
				tempStringPath = tempFSTextField.getPath ();				
			}
			
			// A non-empty path is kept, a null path is recorded once by its text, and a path whose
			// string is empty is dropped without a message.
			if (tempStringPath != null && tempStringPath.toString ().length () != 0) 
			{
				validPaths.add (tempStringPath);
			}
			else if ((tempStringPath == null) && invalidPaths.contains(tempFSTextField.getText()) == false)
			{
				invalidPaths.add (tempFSTextField.getText());
			}
            
			tempStringPath = null;
		}
		
		// One warning covers the whole batch, shown before any entry is added.
		if (couldContain == true)
		{
			Utilities.showWarningMessage(CommonStringBank.Wildcard_confirmation.getI18n());
		}
		
		// Old entries are removed first, so an edited path is not rejected as a duplicate of the
		// entry it replaces.
		if (isEdited)
		{
			deleteAction(values);
		}
		Iterator iter = validPaths.iterator();
		while (iter.hasNext())
		{
			tempStringPath = (StringPath)iter.next();

			// addAction can append further lines to invalidPaths when a path fails the library
			// check.
			if (addAction (tempStringPath, invalidPaths))
			{
				data.fireUpdate(true);	
			}
					
		}
		
		// The dialog stays open with only the rejected lines, each followed by a newline; for
		// "X\nY" where Y fails, the area becomes "Y\n" and OK runs this method again on that text.
		if (invalidPaths.size() > 0)
		{
			Iterator i = invalidPaths.iterator();
			StringBuilder invalidPathBuffer = new StringBuilder();
			while (i.hasNext ())
			{
				invalidPathBuffer.append(i.next()).append("\n");
			}
			String message = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();

			headerLabel.setText(message);
			multipleContentTextArea.setText(invalidPathBuffer.toString ());
		}
		else
		{
			dialog.dispose();
		
			invalidPaths.removeAllElements ();
			validPaths.removeAllElements ();
		}
	}
	
	public ISCompositeData getCompositeData()
	{
		// Throws ClassCastException if the composite data is another ICommonCompositeData
		// implementation.
		return ((ISCompositeData) compositeData);
	}
	
	public void setEditable (boolean value)
	{
		addButton.setEnabled(value);
		
		deleteButton.setEnabled(value);
		editButton.setEnabled(value);
		browseButton.setEnabled(value);
		if (value)
		{
			// Checks the list held in the panel data, not the list model shown on screen.
			List pathList = data.getIbmiLibraryStringPath();
			if ((pathList == null) || (pathList.size() == 0))
			{
				deleteButton.setEnabled(false);
				editButton.setEnabled(false);
			}
		}
	}

	private void setLibraryData()
	{
		List dataList = data.getIbmiLibraryStringPath();
		int dataCount = 0;
		// A null or empty list leaves the model empty.
		if (dataList != null && dataList.size() > 0)
		{
			dataCount = dataList.size();
		}
		
		for (int count = 0; count < dataCount; count++)
		{
			StringPath element = (StringPath) dataList.get(count);
			contentListModel.addElement(element);
		}
	}
	
	private void setMnemonic()
	{
		deleteButton.setMnemonic('D');
		browseButton.setMnemonic('B');
		addButton.setMnemonic('A');
		editButton.setMnemonic('E');
	}
	
	private FSTextField newTextField()
	{
		return FSTextField.getTextField(applicationId);
	}

	// Adds new Library to backup
	private boolean addAction (StringPath aStringPath, Vector invalidPaths)
	{
        // Null input adds nothing and reports no error.
        if (aStringPath == null) 
        {
			return false;
		}
		
        String toStringPath = aStringPath.toString();
		Object [] stringBuilderArray =
		{
			"string = "+toStringPath+ "  path = " + aStringPath.getPath()
		};
		Logger.instance().println(stringBuilderArray);
		
		// Validation and the rebuilt path below use getPath(), while the log and the list display
		// use toString().
		String path = aStringPath.getPath();
		
        // Check if not valid library path
        if (validateLibraryPath(path) == false)
        {
        	if (invalidPaths != null)
        		invalidPaths.add (path);

        	String message = CommonStringBank.Invalid_library_path.getI18n();
        	Utilities.showErrorMessage(message);
        	return false;
        }

		SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode(); 

		stringBuilderArray = new Object[] {"Separator = "+subClientNode.getSeparator()};
		Logger.instance().println(stringBuilderArray);
		
        // Rebuilt with the subclient's application id and the input's wildcard flag; WCPath parses
        // it for the containment checks below.
        StringPath newStringPath = newStringPath(path);
        newStringPath.setWildCard(aStringPath.isWildCard());
        
        WCPath newPath = new WCPath(newStringPath.isWildCard());
        
        newPath.parse(newStringPath.toString());

		if (contentListModel.getSize() != 0)
		{
            int size = contentListModel.getSize();
            int removeCount = 0;
            StringPath tempPath;
            String tempPathString;
            WCPath oldPath;

            String stringBuilderString = "ContentListModel: totalCount = " + size;
            stringBuilderArray = new Object[] {stringBuilderString};
            Logger.instance().println(stringBuilderArray);
			for (int count = 0; count < size; count++)	
           	{
           		tempPath = (StringPath) contentListModel.getElementAt(count - removeCount);
           		tempPathString = tempPath.getPath();
                // Existing entries with an empty path take no part in the duplicate checks.
                if(!tempPathString.equals(""))
                {
                    oldPath = new WCPath(tempPath.isWildCard());
                    oldPath.parse(tempPath.toString());
                    
                    // For file-system applications, a new path covered by an existing entry is
                    // rejected with a warning that uses the configured case sensitivity. Other
                    // applications reject only an exact path match, without a message.
                    if(GUIMessage.isFileSystemIDA(subClientNode.getAppId()))
                    {
                        
                        if(oldPath.couldContain(newPath, isCaseSensitive) == true)
                        {
                        	String message = MessageFormat.format(CommonStringBank.Duplicate_Library_Path.getI18n(),newStringPath.toString());
                            Utilities.showWarningMessage(this,message);
                            return false;
                        }
                    }
                    else
                    {
                        if(oldPath.getPath().equals(newPath.getPath()))
                        {
                            return false;
                        }
                    }
                    if(newPath.couldContain(oldPath, isCaseSensitive) == true)
                    {
                        removeCount++;
                    }
                }
          	}
       	}
		// Appends the caller's StringPath, not the rebuilt newStringPath.
		contentListModel.addElement(aStringPath);
        int listMaxWidth = contentList.getFixedCellWidth ();
        int newItemWidth;
        JSLabel item = new JSLabel(aStringPath.toString());
        // The label width plus 10 pixels of margin; a label 290 pixels wide gives 300. The fixed
        // cell width only ever grows here.
        newItemWidth = item.getPreferredSize().width + 10;
		if (newItemWidth > listMaxWidth)
			contentList.setFixedCellWidth (newItemWidth); 
		// Enables Delete and Edit once the list holds at least one entry.
		if (contentListModel.size() > 0)
		{
			deleteButton.setEnabled(true);
        	editButton.setEnabled(true);
		}
		
		return true;
	}
	

    /**
    * Checks that the library path starts with the separator and the QSYS prefix
    * and ends with .LIB
    */
	private boolean validateLibraryPath(String pPath)
	{
		// The path is uppercased before the prefix check and the tail after the prefix is
		// uppercased before the .LIB check, so a tail ending in .lib also passes.
		boolean isValid = true;
		String tempString = pPath;
	       
        // The && stops substring from running unless the prefix has already matched.
        if(tempString.toUpperCase().startsWith(SEPARATOR+StringBank.IBMiQSYS.getI18n())
                && tempString.substring((SEPARATOR+StringBank.IBMiQSYS.getI18n()).length()).toUpperCase().endsWith(".LIB"))
        {
        }
        else
        {
            isValid = false;
        }
        
        return isValid;
	}

	private void browseAction()
	{
		SubClientNode subClientNode = compositeData.getGenericData().getSubClientNode();
		// The client node is three levels above the subclient node; the cast fails if that
		// ancestor is not a ClientNode.
		ClientNode client = (ClientNode)
				subClientNode.getParent()
				.getParent()
				.getParent();

		if (client == null) 
		{
			return;
		}
		Object [] stringBuilderArray =
		{
			"subClientNode.getAppId() = " + applicationId
		};
		Logger.instance().println(stringBuilderArray);

		String msg = MessageFormat.format(CommonStringBank.Browsing_libraries_for_backup.getI18n(),
				subClientNode.toString());
		
		int flags = 1025;
	
		int browseAppId = applicationId;
		
		// The browse level is reset to CONTENT on every browse, and the dialog position follows
		// the Browse button.
		if (browseInformation == null) 
		{
			browseInformation = new BrowseInformation();
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}
		else
		{
			browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
		}
		browseInformation.locationOnScreen = browseButton.getLocationOnScreen();

		ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(
						true,
						this,
						client,
						0,
						flags,
						subClientNode.getDefaultInstanceId(),
						subClientNode.getBackupSetId(),
						msg,
						false,
						browseAppId,
						false,
						true,
						browseInformation);

		/*
		 * Set custom renderer for Tree
		 */
		clientBrowseDialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		LaptopFoldersTreeRenderer laptopFoldersRenderer = new LaptopFoldersTreeRenderer();
		// This second setCellRenderer replaces the one set just above, so the laptop folders
		// renderer is the one in use when the dialog is shown.
		clientBrowseDialog.getExplorer().getTree().getTree().setCellRenderer(laptopFoldersRenderer);
		clientBrowseDialog.setVisible(true);
	}

	// Helper method for deleting selected libraries
	private void deleteAction()
	{
		deleteAction(contentList.getSelectedValues());
	}
	
	private void deleteAction (Object values[])
	{
		// A null array changes nothing and fires no update.
		if (values == null) return;

		for( int count = 0; count < values.length; count++)
		{
		     // Each value is cast to StringPath, which the selection listener supports by enabling
		     // Delete only when every selected item is a StringPath.
		     contentListModel.removeElement( (StringPath)(values[count]) );
		}

		if (contentListModel.size() == 0)
		{
			deleteButton.setEnabled(false);
			editButton.setEnabled(false);
		}
		// Fires even when nothing was removed.
		data.fireUpdate(true);
	}


	public void setSrcPath(Object pSrcObject)
	{
		if (pSrcObject == null) 
		{
			return;
		}
		// Any non-null object that is not a StringPath throws ClassCastException here.
		setSrcPath ((StringPath) pSrcObject);
	}
	
	private boolean setSrcPath(StringPath pSrcObject)
	{
		// With no invalid list, a path that fails the library check only produces the error
		// message.
		boolean result = addAction (pSrcObject, null);
		
		return result;
	}

	public void setSrcPaths(Vector sources)
	{
		if ((sources == null) || (sources.size() == 0)) 
		{
		}
		else
		{
			for (int count = 0; count < sources.size(); count++)
			{
				// Fires one update for each path that addAction accepts.
				if (setSrcPath ((StringPath)sources.elementAt(count)))
				{
					data.fireUpdate(true);	
				}
			}
		}
	}
	
	// Stores the listed libraries back into the panel data
	public void updateLibraryData()
	{
        // Converts every entry in the list model and stores the result in the panel data; edits
        // made in the list reach the data only through this call.
        data.setIbmiLibraryStringPath(SubClientDataHandler.getConvertedPath (contentListModel, null,false,false,applicationId));
	}
}
