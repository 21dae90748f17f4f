/*
 * Lets a user build file-name patterns from file categories and their extensions.
 * setFileCategories asks the server, through the stored context, for file types and extensions,
 * turns them into FileCategory entries and fills the category list. Selecting a category shows its
 * extensions, cached per category in a map that is reset on each load. Double-clicking a category
 * appends a %name% token, and double-clicking an extension appends its text, to whichever text
 * field is current; clicking one of the extra fields makes it current. distributeFileCategories
 * spreads one %name% token per category over the extra fields in turn, so both lists stay empty
 * until setFileCategories has run.
 */
package telnerex.newreports;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ExtensionListForFileType;
import telnerex.msgs.App.FileTypesAndExtensionsReq;
import telnerex.msgs.App.FileTypesAndExtensionsResp;
import telnerex.msgs.SRMReports.RSFileCategoryInfo;
import telnerex.reports.FileCategory;
import telnerex.reports.util.ReportMessageHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class CategoryExtConfigPanel extends TogglePanel implements CommCellAware {

	IContext context;
	private static final long serialVersionUID = 1L;
	private JPanel _catPanel;
    private JScrollPane _catScrlr;
    private JSLabel _catTitle;
    private JPanel _catTitlePanel;
    private JList _categories;
    private JPanel _extMgrPanel;
    private JPanel _extPanel;
    private JScrollPane _extScrlr;
    private JList _extensions;
    private JSLabel _extTitle;
    private JPanel _extTitlePanel;
    /**
     * Maps each FileCategory to the Object[] of extensions shown for it, filled the first time a
     * category is selected and cleared on every reload, since the reload builds new category
     * objects.
     */
    private HashMap _extMap = new HashMap();
    private static final int __OTHERS_CAT = 123;
    private List<FileCategory> _categoryListTmp = new ArrayList<FileCategory>();
    
    /**
     * Target of double-click insertions; it is replaced by setCurrentTextField, by a click on one
     * of the extra fields, or by the first extra field when the constructor was given null.
     */
    private JTextField currentTxtFileName;
    
    /**
     * Extra text fields created in initComponents, one per requested count, in layout order;
     * distributeFileCategories writes into them round-robin.
     */
    private List<JTextField> associatedTextFields = new ArrayList<JTextField>();


    /**
     * Creates the panel; aFieldCounts extra text fields are added below the explanation label.
     */
    public CategoryExtConfigPanel(IContext context, final JCheckBox aroot, final JTextField aCurrentTextFileName, int aFieldCounts) {
        super(aroot);
        this.context = context;
        this.currentTxtFileName = aCurrentTextFileName;

        // currentTxtFileName must be assigned first, because initComponents sizes and lays out
        // that field and falls back to the first extra field only when it is null.
        initComponents(aFieldCounts);
    }

    public void setCurrentTextField(JTextField currentTxtFileName)
    {
    	this.currentTxtFileName = currentTxtFileName;    	
    }
    
    private void initComponents(int iFieldCounts) {
        _catPanel = new JPanel();
        _catScrlr = new JScrollPane();
        _categories = new JList();
        _catTitlePanel = new JPanel();
        _catTitle = new JSLabel();
        _extPanel = new JPanel();
        _extTitlePanel = new JPanel();
        _extTitle = new JSLabel();
        _extMgrPanel = new JPanel();
        _extScrlr = new JScrollPane();
        _extensions = new JList ();

        setLayout(new GridBagLayout());       

        //Grow the panel height by 20 for each extra text field
        int iHeight = 155;
        if(iFieldCounts > 0)
       		iHeight += iFieldCounts * 20; 
        // Both list scrollers share this size, so with 3 extra fields each becomes 140 by 215 (155
        // + 3 * 20); zero or negative counts leave the height at 155.
        Dimension dPanelHeight = new Dimension(140,iHeight);
        
        Insets tInset = new Insets(0,5,0,5);

        _catPanel.setLayout(new BorderLayout());
        
        _catScrlr.setPreferredSize(dPanelHeight);
        _catScrlr.setMinimumSize(new Dimension(160,140));
        _catScrlr.setViewportView(_categories);

        _catPanel.add(_catScrlr, BorderLayout.CENTER);

        _catTitlePanel.setLayout(new FlowLayout(FlowLayout.LEFT)); 

        _catTitle.setText(NewreportsStringBank.FileCategories.getI18n());
        _catTitlePanel.add(_catTitle);
        _catPanel.add(_catTitlePanel, BorderLayout.NORTH);
        
        _catPanel.setMinimumSize(new Dimension(160,140));

        _extPanel.setLayout(new BorderLayout());

        _extTitlePanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        _extTitle.setText(NewreportsStringBank.Extensions.getI18n());
        _extTitlePanel.add(_extTitle);
        _extPanel.add(_extTitlePanel, BorderLayout.NORTH);
        
        _extMgrPanel.setLayout(new BorderLayout(0,5));
        
        _extScrlr.setPreferredSize(dPanelHeight);
        _extScrlr.setViewportView(_extensions);
        
        _catScrlr.setMinimumSize(new Dimension(160,140));
        
        _extMgrPanel.add(_extScrlr, BorderLayout.CENTER);                
        _extPanel.add(_extMgrPanel, BorderLayout.CENTER);
        _extPanel.setMinimumSize(new Dimension(160,140));
        
        _categories.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                Object[] exts;
                FileCategory category = (FileCategory) _categories.getSelectedValue();
                if (category == null) return; 
                
                exts = category.getExtensions().toArray();
                    
                if (exts == null) {
                    return;
                }
                // The cached array wins over the category's current extensions, so a category
                // shows the array that was cached when it was first selected, until the next
                // reload clears the map.
                Object[] extList = (Object[]) _extMap.get(category);
                if (extList == null) {
                    extList = exts;
                    _extMap.put(category, extList);                

                }              
                _extensions.setListData(extList);
                // Selecting the first extension lets the extension key handler, which starts from
                // the selected index, find matches right after it.
                if (extList.length > 0) {
                    _extensions.setSelectedIndex(0);
                }
            }
        });
        
        _categories.addMouseListener(new MouseAdapter() {
    	    public void mouseClicked(MouseEvent evt) {
    	      if (evt.getClickCount() == 2) {
    	        int index = _categories.locationToIndex(evt.getPoint());
    	        
    	        Object item = _categories.getModel().getElementAt(index);           	        		        		        		
    	        
    	        // Appends a space and the category name wrapped in percent signs, so text "a" and
    	        // category "Docs" become "a %Docs%".
    	        currentTxtFileName.setText(currentTxtFileName.getText() + " %" + item.toString() + "%");
    	        _categories.ensureIndexIsVisible(index);    	        
    	      }
    	    }
    	});
        
        _categories.addKeyListener(new KeyListener()
        {

			public void keyPressed(KeyEvent arg0) 
			{
				
				
			}

			public void keyReleased(KeyEvent arg0) 
			{
				
			}

			public void keyTyped(KeyEvent evt) 
			{
				for(int i=0;i<_categories.getModel().getSize();i++)
				{													
					// Matches the typed character against the lowercased first letter of each name
					// and selects the first match from the top; with no match the selection stays
					// as it was.
					if(((FileCategory)_categories.getModel().getElementAt(i)).getName().toLowerCase().charAt(0) == evt.getKeyChar())
					{
						_categories.ensureIndexIsVisible(i);
						_categories.setSelectedIndex(i);
						break;	
					}
				}				
				
			}
        	
        });
        
        _extensions.addMouseListener(new MouseAdapter() {
    	    public void mouseClicked(MouseEvent evt) {
    	      if (evt.getClickCount() == 2) {
    	        int index = _extensions.locationToIndex(evt.getPoint());
    	        
    	        Object item = _extensions.getModel().getElementAt(index);           	        		        		        		
    	        
    	        // Extensions are appended with only a space before them, not wrapped in percent
    	        // signs as categories are.
    	        currentTxtFileName.setText(currentTxtFileName.getText() + " " + item.toString());
    	        _extensions.ensureIndexIsVisible(index);    	        
    	      }
    	    }
    	});
        
        _extensions.addKeyListener(new KeyListener()
        {

			public void keyPressed(KeyEvent arg0) 
			{
				
				
			}

			public void keyReleased(KeyEvent arg0) 
			{
				
			}

			public void keyTyped(KeyEvent evt) 
			{				
				int iCurIndex = _extensions.getSelectedIndex();
				//If the current item after current selected index is a file starting with this key character then
				//go to that file first
				if(_extensions.getModel().getSize() > iCurIndex + 1 && (_extensions.getModel().getElementAt(iCurIndex+1).toString().toLowerCase().charAt(2) == evt.getKeyChar()))
				{					
					_extensions.ensureIndexIsVisible(iCurIndex+1);
					_extensions.setSelectedIndex(iCurIndex+1);					
				}
				else
				{
					for(int i=0;i<_extensions.getModel().getSize();i++)
					{	
						//First two characters will always be *. here
						if(_extensions.getModel().getElementAt(i).toString().toLowerCase().charAt(2) == evt.getKeyChar())
						{
							_extensions.ensureIndexIsVisible(i);
							_extensions.setSelectedIndex(i);
							break;	
						}
					}
				}
			}
        	
        });
        
        JLabel exp = new JLabel(NewreportsStringBank.FileCategoryExplanation.getI18n());
        exp.setPreferredSize(new Dimension(280,80));
        exp.setMinimumSize(new Dimension(280,80));
        
        JPanel notifMailPanel = new JPanel();
        notifMailPanel.add(exp);
        
        // The given field is laid out under the explanation label only when one was passed in;
        // otherwise only the extra fields appear there.
        if(currentTxtFileName != null)
        {        	
        	currentTxtFileName.setPreferredSize(new Dimension(280,20));
        	currentTxtFileName.setMinimumSize(new Dimension(180,20));            
            LayoutUtils.addRow(notifMailPanel,currentTxtFileName,false);            
            notifMailPanel.setPreferredSize(new Dimension(280,155));
            notifMailPanel.setMinimumSize(new Dimension(280,155));
        }
        
        for(int iIndex = 0; iIndex < iFieldCounts; iIndex++)
        {        	
        	JTextField txtField = new JTextField();
        	txtField.addMouseListener(new MouseAdapter() {
        	    public void mouseClicked(MouseEvent evt) {
        	      JTextField src = (JTextField) evt.getSource();
        	      // A click on an extra field makes it the target of later double-click insertions
        	      // from either list.
        	      currentTxtFileName = src;
        	      }
        	    });
        	associatedTextFields.add(txtField);
            txtField.setPreferredSize(new Dimension(300,20));
            LayoutUtils.addRow(notifMailPanel,txtField,false);            
        }
        
        if((associatedTextFields.size() > 0) && (currentTxtFileName == null))
        {
        	currentTxtFileName = associatedTextFields.get(0);
        	notifMailPanel.setPreferredSize(new Dimension(300,255));          
        }
        
        // The category panel, the extension panel, the label and field panel and an empty panel
        // are placed side by side in one row of this panel's GridBagLayout.
        LayoutUtils.addRow(this,_catPanel, _extPanel, notifMailPanel, new JPanel(), true);    
    }

    public void setFileCategories() {
    	
    	FileTypesAndExtensionsReq fileTypeAndExtensionsRequest = new FileTypesAndExtensionsReq();
    	Object[] respHolder = new Object[1];
    
		// The response comes back in the first slot of the holder array; a failed send or a
		// response of another type shows the same error and leaves the current lists unchanged.
		if(!ReportMessageHelper.sendXMLMessageRequest(context, fileTypeAndExtensionsRequest, respHolder).isSuccess())
		{
			Utilities.showErrorMessage(NewreportsStringBank.Retrieve_filecat_error.getI18n());
			return;
		} 
	    
	    if(!(respHolder[0] instanceof FileTypesAndExtensionsResp))
	    {	    	
	    	Utilities.showErrorMessage(NewreportsStringBank.Retrieve_filecat_error.getI18n());
	    	return;
	    }
	    
	    FileTypesAndExtensionsResp fileTypeAndExtensionResp = (FileTypesAndExtensionsResp)respHolder[0]; 
	               
        List<FileCategory> catlist = null; 
        
        // With no file-type list in the response nothing is reloaded, so the previous categories
        // and cache remain.
        if(fileTypeAndExtensionResp.getFileTypeExtensionsList() != null)
    	{
    		//For each file type, collect its usable extensions into a FileCategory
    		//and add the category to catlist.
        	String curExtension;
        	String extensionToBeAdded;
        	List<String> associatedExtensionsList;
    		ExtensionListForFileType fileTypeAndExtensionsList;
    		catlist = new ArrayList<FileCategory>();
    		for(Iterator fileTypeAndExtensionsIter = fileTypeAndExtensionResp.getFileTypeExtensionsList().iterator();fileTypeAndExtensionsIter.hasNext();)
    		{    			
    			fileTypeAndExtensionsList = (ExtensionListForFileType)fileTypeAndExtensionsIter.next();    		

	            FileCategory reportCat = null;
	            
	    		reportCat = new FileCategory(fileTypeAndExtensionsList.getFileType()); 
	    		// Every category built from the server response gets type id 0.
	    		reportCat.setFileCategoryTypeId(0);
	    		
	    		associatedExtensionsList = new ArrayList<String>();
	    		for(Iterator extensionsIter = fileTypeAndExtensionsList.getExtensionList().iterator();extensionsIter.hasNext();)
	    		{
	    			//Drop the last 4 characters of each extension entry; keep only
	    			//entries longer than 5 characters that start with '*'
	    			
	    			curExtension = (String)extensionsIter.next();
	    			
	    			// An entry needs at least 6 characters to be kept: one of 9 characters is cut
	    			// to its first 5 and kept only if it begins with '*', while one of 5 or fewer
	    			// is skipped.
	    			if(curExtension.length() > 5)
	    			{
		    			extensionToBeAdded = curExtension.substring(0,curExtension.length()-4);
		    			if(extensionToBeAdded.charAt(0) == '*')
		    				associatedExtensionsList.add(extensionToBeAdded);	    				
	    			}
	    		}	    		
	    		// setExtensions is called only when at least one entry survived the filter, so
	    		// categories without usable entries keep whatever extensions FileCategory starts
	    		// with.
	    		if(associatedExtensionsList.size() > 0)
	    			reportCat.setExtensions(associatedExtensionsList);
	    		catlist.add(new FileCategory(reportCat));
    		}
    
	        _categoryListTmp.clear(); 
	        
	        FileCategory tmpFileCategory;
	        RSFileCategoryInfo tmpFileCategoryInfo;
	        // Each category is rebuilt through an RSFileCategoryInfo carrying type id, name,
	        // custom flag and extensions, and the rebuilt objects are what the list shows.
	        for(Iterator catIter = catlist.iterator();catIter.hasNext();)
	        {
	        	tmpFileCategoryInfo = new RSFileCategoryInfo(); 
	        
	        	tmpFileCategory = (FileCategory)catIter.next();
	        	tmpFileCategoryInfo.setFileCategoryTypeId(tmpFileCategory.getFileCategoryTypeId());
	        	tmpFileCategoryInfo.setName(tmpFileCategory.getName());
	        	tmpFileCategoryInfo.setCustomCategory(tmpFileCategory.getCustomCategory());
	        	tmpFileCategoryInfo.setExtensions(tmpFileCategory.getExtensions());        
	        	_categoryListTmp.add(new FileCategory(tmpFileCategoryInfo));
	        }
	        
	        _categories.setListData(_categoryListTmp.toArray());
	        
	        // The cache is cleared here, after the list holds the new objects, so entries keyed by
	        // the old categories are not reused.
	        _extMap.clear();        
	        	    
		    _extensions.clearSelection();
	        _categories.clearSelection();
	
	        // Selecting the first category fires the selection listener, which fills the extension
	        // list for it.
	        if (catlist.size() > 0)
	        	_categories.setSelectedIndex(0);      
        }
    }
    
    void distributeFileCategories()
    {
    	// Without extra fields there is nowhere to distribute to, and the round-robin index below
    	// would have no field to read.
    	if(associatedTextFields.isEmpty())
    		return;
    	
    	int iIndex = 0;
    	
    	// Categories are dealt round-robin: with 5 categories and 2 fields, field 0 receives
    	// categories 0, 2 and 4 and field 1 receives 1 and 3.
    	for (int ndx = 0; ndx < _categories.getModel().getSize(); ndx++) 
    	{
          	 String txtFieldContent = associatedTextFields.get(iIndex).getText();
          	 
          	 // A space separates the new token only from existing text, so an empty field starts
          	 // directly with "%".
          	 if (txtFieldContent.length() > 0) 
          	 {
          		 txtFieldContent = txtFieldContent + " ";
               }          	              	 
          	
          	 txtFieldContent = txtFieldContent + "%" + _categories.getModel().getElementAt(ndx).toString() + "%";           	              	 
          	
          	associatedTextFields.get(iIndex).setText(txtFieldContent);          	
          	
          	iIndex++;
          	
          	if(iIndex >= associatedTextFields.size())
          		iIndex = 0;
    	}        	
    }

	@Override
	public IContext getContext() {		
		// Returns the CommCellAware default, while the context passed to the constructor is the
		// one used for the server request in setFileCategories.
		return CommCellAware.DEFAULT;
	}

	
}
