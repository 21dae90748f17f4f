/*
 * Shows a table of library mapping questions, one row per source library mount path, and lets the
 * user pick a target MediaAgent for each library and an access path with credentials for each
 * mount path. setTableDatas loads the rows and fills several maps with default answers. The column
 * renderers, cell editors, edit checks and the Edit Access Path dialog all read and update those
 * same maps, keyed by library name or by the library, device and mount path names joined together.
 * getLibraryAnswers turns the maps back into one answer per row holding only the chosen MediaAgent
 * and access path, and isUserInputValid checks those answers per device. The reload button, added
 * only under the CommCell property dialog, asks the server for fresh questions and reloads the
 * table.
 */
package telnerex.wizard;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.features.summary.SummaryStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.CCMDeviceController;
import telnerex.msgs.EVGui.CCMExportType;
import telnerex.msgs.EVGui.CCMLibraryQuestions;
import telnerex.msgs.EVGui.CCMReadQuestionFileResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.GetCCMExportInfo;
import telnerex.msgs.EVGui.RespCCMExportInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitorCommCellPropertyDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Panel that holds the library table and its side buttons; the row list, the table model and the
 * answer maps below must stay in step, since every lookup uses a view row index as an index into
 * libraryMaps.
 */
class CCMLibraryPanel extends JPanel implements ActionListener, ListSelectionListener 
{
	/**
	 * Model column indices; they must match the order returned by getLibraryMapColumns (0 source
	 * library, 1 target MediaAgent, 2 mount path, 3 access path, 4 credentials).
	 */
	private final int ACCESS_MA_COLUMN      = 1;
	private final int MOUNT_PATH_COLUMN     = 2;
	private final int LOCATION_COLUMN       = 3;
	private final int LOCATI_CREDENTIAL     = 4;
	/**
	 * Mount path type codes compared with getMountPathType; any other value takes the non-regular,
	 * non-cloud branches below.
	 */
	private final int CLOUD_LIB_MP_TYPE     = 7;
	private final int REGULAR_MP_TYPE       = 0;

	/**
	 * Bit flags tested against getAnswerFlags with a bitwise AND, so several can be set at once;
	 * for example flags 6 mean both the MediaAgent and the access path may be edited.
	 */
	private final int IS_ANSWER_EXISTS              = 1;
	private final int IS_MA_FIELD_EDITABLE          = 2; 
	private final int IS_ACCESSPATH_EDITABLE        = 4;  
	private final int IS_PREVIOUS_MA_ANSWER_NOT_ACCESSIBLE_MA  = 8;

	private CVTableModel<CCMLibraryQuestions> tableModel;
    private NTable table;
    private List<CCMLibraryQuestions> libraryMaps;
    
	private JButton editLocationBtn    = new JButton (WizardStringBank.GRC_Edit_Access_Path.getI18n());
	private SComboBox mediaAgentCMB;
	private SComboBox accessPathCMB;

	private SortedComboBoxModel mediaAgentCMBModel;
	private SortedComboBoxModel accessPathModel;
	/**
	 * Library name to chosen MediaAgent name, or the "no MediaAgent" text; one entry per library,
	 * shared by all rows of that library.
	 */
	private Map<String, String>cMANameMap = new HashMap<String, String>(); 
	
	private JButton reloadLibrary    = new JButton (WizardStringBank.GRC_Reload_Library.getI18n());
	private CN2CommcellInfo         cn2CCInfoNew = null;
	private IContext 	 context;
	private Object parent = null;

	CCMLibraryPanel(IContext context, Object parent) {
		
		setLayout(new BorderLayout()); 
		this.context = context; 
		
		// Only the MediaAgent and access path cells can become editable, and only when the row
		// checks below allow it; every other cell falls back to the model's default.
		tableModel = new CVTableModel<CCMLibraryQuestions>(
				Arrays.asList( getLibraryMapColumns())) 
			{

				public boolean isCellEditable(int rowIndex,
						int columnIndex) {
					
					if ((columnIndex == ACCESS_MA_COLUMN && isMARowEditable(rowIndex)) ||
							(columnIndex == LOCATION_COLUMN && isAPRowEditable(rowIndex))) {
							return true;
					}
					
					return super.isCellEditable(rowIndex, columnIndex);
				}
			
			};
		
		mediaAgentCMBModel = new SortedComboBoxModel(new Object[0]);
		mediaAgentCMB = new SComboBox(); 
		mediaAgentCMB.setModel(mediaAgentCMBModel); 
		
		accessPathCMB = new SComboBox(); 
		accessPathModel = new SortedComboBoxModel(new Object[0]);
		accessPathCMB.setModel(accessPathModel);
    	
        // Editors are found by header text, so the header strings here must equal the names given
        // to the CVColumn definitions.
        table = new NTable(tableModel); 
        TableColumn column = table.getTable().getColumn(WizardStringBank.GRC_Target_MA.getI18n());  

        setEditor(table.getTable().getColumn(WizardStringBank.GRC_Access_Path.getI18n()), accessPathCMB);
        setEditor(column, mediaAgentCMB); 
        
        // Renderer reads the answer maps at paint time, so a fireTableCellUpdated or
        // fireTableDataChanged after a map change is enough to show new choices.
        table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

			/* (non-Javadoc)
			 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
			 */
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {

				Component ret = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if (libraryMaps.size() > 0) {
					CCMLibraryQuestions lQ =  libraryMaps.get(row);
					ret.setBackground(new Color (0, 175, 245));

					// Editable columns are drawn bold so the user can see what may be changed.
					if (column == ACCESS_MA_COLUMN || (column == LOCATION_COLUMN && isAPRowEditable(row))) {
								ret.setFont(new Font("Arial", Font.BOLD, 11));
					}
					else {
						ret.setFont(new Font("Arial", Font.PLAIN, 11));
						// Cells the user cannot act on are greyed: the mount path when its library
						// has no MediaAgent, the access path column when not editable, and
						// credentials when the access path is not editable.
						if (( column == MOUNT_PATH_COLUMN && cMANameMap.get(lQ.getSourceLibrary().getLibraryName()) != null
								 && cMANameMap.get(lQ.getSourceLibrary().getLibraryName()).equals(WizardStringBank.GRC_NO_MediaAgent.getI18n()))
								 || column == LOCATION_COLUMN || (column == LOCATI_CREDENTIAL && !isAPRowEditable(row))) {
							ret.setForeground(Color.LIGHT_GRAY);
						}
						else
						{
							ret.setForeground(Color.BLACK);
						}               						
							
						// Flag colours are applied last and override the grey or black chosen
						// above for that cell.
						if ((lQ.getAnswerFlags() & IS_ANSWER_EXISTS) == 0) {
							// need user attention
							ret.setForeground(new Color(20,25,228));
						} else if ((lQ.getAnswerFlags() & IS_MA_FIELD_EDITABLE) == IS_MA_FIELD_EDITABLE
								|| (lQ.getAnswerFlags() & IS_ACCESSPATH_EDITABLE) == IS_ACCESSPATH_EDITABLE){
							// User may provide the information for the editable fields
							ret.setForeground(new Color(62,66,241));
						}
					}
				}

				return ret;
			}
		});

        
        // Sorting is off so a view row is always the same index into libraryMaps; every row lookup
        // in this class depends on that.
        table.setSorting(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				editLocationBtn.setEnabled(isEditAccessPathBtnEnable());
				
			}
		});
        
        JPanel buttonPanel = new JPanel(new VerticalFlowLayout());
        buttonPanel.add(editLocationBtn);
        // Reload is offered only when the panel sits in the CommCell property dialog, since that
        // dialog supplies the entities and CommCell info for the request.
        if (parent instanceof SetupMonitorCommCellPropertyDialog)
          	buttonPanel.add(reloadLibrary);
		
		add(table);
		add(buttonPanel, BorderLayout.EAST);
		add(new JPanel(), BorderLayout.NORTH);
		editLocationBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				CCMLibraryPanel.this.editLocationAction();
			}

		});

	        
       reloadLibrary.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				List<GenericEntity> listEntity = null;
				CN2CommcellInfo cn2Info = null;
	      	    CCMReadQuestionFileResp cCMLibInfo = null;

	      	    // Without that dialog as parent, listEntity stays null and the click does nothing.
	      	    if (parent instanceof SetupMonitorCommCellPropertyDialog) {
	      	    	listEntity = ((SetupMonitorCommCellPropertyDialog)parent).getEntities();
	      	    	cn2Info = ((SetupMonitorCommCellPropertyDialog)parent).getCN2CommcellInfo(); 
	      	    }
	      	    
	    		if (listEntity != null) {
		        	cCMLibInfo = reLoadLibrary(cn2Info, listEntity, context);
		            // A null response leaves the current rows and answers unchanged.
		            if (cCMLibInfo != null ) {
		            	setTableDatas(cCMLibInfo.getLibraryQuestion()); 
		            }
	    		}

			}

		});
	      
        // Each selection in the MediaAgent editor is written straight into the answer maps and the
        // cell.
        mediaAgentCMB.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e){
				CCMLibraryPanel.this.populateMediaAgent(); 
			}
		});

        accessPathCMB.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e){
				CCMLibraryPanel.this.populateAcessPath(); 
			}
		});
	}

	
	/**
	 * Determines whether the access path Edit button should be disable/enable
	 * @return
	 */
	private boolean isEditAccessPathBtnEnable() {
		
		boolean ret = false;
		int r = table.getSelectedRow();
		if (r != -1) {
			CCMLibraryQuestions lQ = libraryMaps.get(r);
			if ((lQ.getAnswerFlags() & IS_ACCESSPATH_EDITABLE) != 0 &&
					lQ.getMountPathType() != CLOUD_LIB_MP_TYPE ) {
				if (cMANameMap.get(lQ.getSourceLibrary().getLibraryName()) != null) {
					ret = cMANameMap.get(lQ.getSourceLibrary().getLibraryName()).equals(WizardStringBank.GRC_NO_MediaAgent.getI18n()) ? false : true;
				}
			}
		}
		return ret;
	}
	/**
	 * @param t
	 * @param comboBox
	 */
	void setEditor (final TableColumn t, final JComboBox comboBox) {
		

		t.setCellEditor(new DefaultCellEditor (comboBox) {
			JComboBox combo = comboBox; 
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
					int keyRow, int keyCol) {
				int selectedIndex = -1;
				// A fresh model per edit; the old model is emptied below and replaced.
				SortedComboBoxModel modelSortCums = new SortedComboBoxModel();
				if (combo.isVisible()) {
					// MediaAgent list starts with the "no MediaAgent" entry and adds only agents
					// whose id is above 1; the current choice from cMANameMap is preselected.
					if (keyCol == ACCESS_MA_COLUMN)  {
						modelSortCums.addElement(WizardStringBank.GRC_NO_MediaAgent.getI18n());
						
		        		for (MediaAgentEntity m : libraryMaps.get(keyRow).getTargetMediaAgent()) {		   
		        			if (m.getMediaAgentId() > 1) {
		        				modelSortCums.addElement(m.getMediaAgentName());
		        			} 
		        		}
		        		// Set the default MA selection
		        		if (cMANameMap.get(libraryMaps.get(keyRow).getSourceLibrary().getLibraryName()) != null) {
		        			selectedIndex = modelSortCums.getIndexOf(cMANameMap.get(libraryMaps.get(keyRow).getSourceLibrary().getLibraryName()));
		        		}
						
					} else if (keyCol == LOCATION_COLUMN) {
						// A regular mount path offers only its own mount path name; other types
						// offer every access path of the row, with the one recorded in
						// libDeviceMountMap preselected.
						if (libraryMaps.get(keyRow).getMountPathType() == REGULAR_MP_TYPE) {
							modelSortCums.addElement(libraryMaps.get(keyRow).getMountPath().getMountPathName()); 

						} else {
							for (CCMDeviceController c : libraryMaps.get(keyRow).getAccessPathList()) {
								modelSortCums.addElement(c.getAccessPath());
							}
							// Set the default LDAP selection
		        		
			        		if (libDeviceMountMap.get(libraryMaps.get(keyRow).getSourceLibrary().getLibraryName()
			        				+ libraryMaps.get(keyRow).getDevice().getName() + libraryMaps.get(keyRow).getMountPath().getMountPathName()) != null) {
			        			selectedIndex = modelSortCums.getIndexOf(libDeviceMountMap.get(
			        					libraryMaps.get(keyRow).getSourceLibrary().getLibraryName()
				        				+ libraryMaps.get(keyRow).getDevice().getName() + libraryMaps.get(keyRow).getMountPath().getMountPathName()));
			        		}
						}
					}    
					// Selects the edited row because populateMediaAgent and populateAcessPath act
					// on the selected row, not on the editor's row.
					CCMLibraryPanel.this.table.setSelectedRow(keyRow);
					
					((SortedComboBoxModel)combo.getModel()).removeAllElements();
					combo.setModel(modelSortCums); 
					// Set the default selection
					if (combo.getItemCount() > 0) {
						// When no default was found, selectedIndex stays -1 and the combo shows no
						// selection.
						combo.setSelectedIndex(selectedIndex);
					}
				}
				return combo;
			}
		});
	}
	
	/**
	 * @param row
	 * @return
	 */
	private boolean isAPRowEditable (int row) {
		boolean ret = false;
		CCMLibraryQuestions lQ = libraryMaps.get(row);
		// If it is Cloud library mount path, we don't allow user to modify the MA assignment
		// If previous saved answer does not contain any MA to choose, it is not editable
		if (lQ.getMountPathType() !=  CLOUD_LIB_MP_TYPE && 
				(cMANameMap.get(lQ.getSourceLibrary().getLibraryName()) == null || 
				!cMANameMap.get(lQ.getSourceLibrary().getLibraryName()).equals(WizardStringBank.GRC_NO_MediaAgent.getI18n())) &&
				// When there are more then one local library accessed by device controller, user always need to select one to connect
				// If the local library was defined in the loaded Xml file, this library will took default selected device 
				// derived from loaded Xml file, thus user can't select location for that local library.
				((libDeviceMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName()) == null
					|| libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() +
					lQ.getMountPath().getMountPathName()) != null) || lQ.getMountPathType() == REGULAR_MP_TYPE) 
					&& ((lQ.getAnswerFlags() & IS_ACCESSPATH_EDITABLE) != 0 )) {
			ret = true;
		} 
		return ret;
	}
	
	/**
	 * @param row
	 * @return
	 */
	private boolean isMARowEditable (int row) {
		boolean ret = false;
		
		CCMLibraryQuestions lQ = libraryMaps.get(row);
		// No MA assignment for local library, it is always connected to device controller
		// Only if we have more then one MA available, user will have selection to choose the ones to connect with
		if (libMPMapRowFiredObj.get(lQ) != null && (lQ.getAnswerFlags() & IS_MA_FIELD_EDITABLE) != 0) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Records the combo choice for the whole library and refreshes the cell; rows that fail
	 * isMARowEditable are left as they are.
	 */
	private void populateMediaAgent () {
		int selectedRow = table.getSelectedRow();
		if (selectedRow != -1 && isMARowEditable(selectedRow)) {
			cMANameMap.put(libraryMaps.get(selectedRow).getSourceLibrary().getLibraryName(), (String)mediaAgentCMB.getSelectedItem());
			((CVTableModel)tableModel).setValueAt(mediaAgentCMB.getSelectedItem(), selectedRow, ACCESS_MA_COLUMN);
			tableModel.fireTableCellUpdated(selectedRow, ACCESS_MA_COLUMN);
		}
	}

	
	/**
	 * Records the chosen access path for this library, device and mount path; regular mount paths
	 * and a null selection are ignored.
	 */
	private void populateAcessPath () {
		int selectedRow = table.getSelectedRow();
		if (selectedRow != -1 && isAPRowEditable(selectedRow)) {
			CCMLibraryQuestions lQ = libraryMaps.get(selectedRow);
			if (lQ.getMountPathType() != REGULAR_MP_TYPE && (String)accessPathCMB.getSelectedItem() != null){
				libDeviceMountMap.put(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() +
					lQ.getMountPath().getMountPathName(), (String)accessPathCMB.getSelectedItem());
				
				((CVTableModel)tableModel).setValueAt(accessPathCMB.getSelectedItem(), selectedRow, LOCATION_COLUMN);
				tableModel.fireTableCellUpdated(selectedRow, LOCATION_COLUMN);
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * @param libraryMaps the libraryMaps to set
	 */
	public void setTableDatas (List<CCMLibraryQuestions> libraryMaps) {
		
		libMPMapRowFired.clear();
		libMPMapRowFiredObj.clear();
		libDeviceMap.clear();
		cMANameMap.clear();
		
		libDeviceMountMap.clear();
		this.libraryMaps = libraryMaps;
		
		// An empty list shows the "no items" text and gives the model no data.
		if (libraryMaps.size() == 0) {
			table.setNoItemsToDisplayStringOnViewport(SummaryStringBank.No_Items_to_display.getI18n());
			table.showNoItemsToDisplayOnViewport(true);
	        tableModel.setDatas(null);
			tableModel.fireTableDataChanged();
	
			
		} else {
			tableModel.setDatas(libraryMaps);
			tableModel.fireTableDataChanged();
		}

		populateDefaultAnswers(); 
	}
	
	/**
	 * Library name marker; together with libMPMapRowFiredObj it marks the first row of each
	 * library, and later rows of that library show blanks in the library-level columns.
	 */
	private Map<String, Integer> libMPMapRowFired = new HashMap<String, Integer>(); // For determing whether display corresponding row in the table view 
	/**
	 * Holds the first row object seen for each library name.
	 */
	private Map<CCMLibraryQuestions, Integer> libMPMapRowFiredObj = new HashMap<CCMLibraryQuestions, Integer>();
	/**
	 * Key is library name plus device name, with no separator; set when the first mount path of
	 * that device gets a default.
	 */
	private Map<String, Integer> libDeviceMap = new HashMap<String, Integer>(); // For determining subsequent LDAP to the same library will show empty default text
	/**
	 * Key is library, device and mount path names joined, for example "Lib1" + "Dev1" + "MP1"
	 * gives "Lib1Dev1MP1"; value is the chosen access path.
	 */
	private Map<String, String>libDeviceMountMap = new HashMap<String, String>(); 
	
	
	/**
	 * Fills defaults in row order: the first row of a library becomes its marked row, the library
	 * gets the first target MediaAgent when an answer exists and that agent's id is above 1,
	 * otherwise "no MediaAgent", and each mount path gets its first access path. Each row needs at
	 * least one access path.
	 */
	private void populateDefaultAnswers () {
		for (CCMLibraryQuestions lQ: libraryMaps) {
			if (libMPMapRowFired.get(lQ.getSourceLibrary().getLibraryName()) == null) {
				libMPMapRowFired.put(lQ.getSourceLibrary().getLibraryName(), 1);
				libMPMapRowFiredObj.put(lQ, 1);
			}
		    if (cMANameMap.get(lQ.getSourceLibrary().getLibraryName()) == null) {
        		if ((lQ.getAnswerFlags() & IS_ANSWER_EXISTS) != 0 &&
        				lQ.getTargetMediaAgent().get(0).getMediaAgentId() > 1){
        			cMANameMap.put(lQ.getSourceLibrary().getLibraryName(), lQ.getTargetMediaAgent().get(0).getMediaAgentName());
        		} else {
        			cMANameMap.put(lQ.getSourceLibrary().getLibraryName(), WizardStringBank.GRC_NO_MediaAgent.getI18n());
        		}
			}
        
        	if (libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName()) == null) {
        		libDeviceMap.put(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName(), 1);
        		libDeviceMountMap.put(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName(), lQ.getAccessPathList().get(0).getAccessPath());
        	}
		}		
	}
	
	/**
	 * Source library column; on later rows of the same library it is blank.
	 */
	CVColumn<CCMLibraryQuestions> SOURCE_LIBRARY = new CVColumn<CCMLibraryQuestions>
	(WizardStringBank.GRC_Source_Library.getI18n(), 150) {

		public Object getValue(CCMLibraryQuestions lQ) {
			return lQ.getSourceLibrary().getLibraryName();
		}

		public Object getDisplayValue(CCMLibraryQuestions lQ) {
			if (libMPMapRowFired.get(lQ.getSourceLibrary().getLibraryName()) != null && libMPMapRowFiredObj.get(lQ) == null) {
				return UTF8String.emptyString;
			}
			// Shows "source ==> target" only when a target library exists and its name is not
			// "CCM_" plus the source name; for example source "Lib1" with target "Lib2" shows
			// "Lib1 ==> Lib2", while target "CCM_Lib1" shows just "Lib1".
			if (lQ.getTargetLibrary().getLibraryId() != 0 && !(lQ.getTargetLibrary().getLibraryName().equals("CCM_" + lQ.getSourceLibrary().getLibraryName()))) 
				return lQ.getSourceLibrary().getLibraryName() + " ==> " + lQ.getTargetLibrary().getLibraryName();
			
			return lQ.getSourceLibrary().getLibraryName();
		}
	};
	
	CVColumn<CCMLibraryQuestions> TARGET_MEDIA_AGENT = new CVColumn<CCMLibraryQuestions>
	(WizardStringBank.GRC_Target_MA.getI18n(), 170) {

		public Object getValue(CCMLibraryQuestions lQ) {
			return lQ.getTargetMediaAgent().get(0).getMediaAgentName();
		}

		// Shows the library's current choice from cMANameMap; the later branches apply only when
		// no choice is stored.
		public Object getDisplayValue(CCMLibraryQuestions lQ) {

			if (libMPMapRowFired.get(lQ.getSourceLibrary().getLibraryName()) != null && libMPMapRowFiredObj.get(lQ) == null) {
				return UTF8String.emptyString;
			}
        	if (cMANameMap.get(lQ.getSourceLibrary().getLibraryName()) != null){
        		return cMANameMap.get(lQ.getSourceLibrary().getLibraryName());
        	} else if ((lQ.getAnswerFlags() & IS_ANSWER_EXISTS) != 0 &&
				lQ.getTargetMediaAgent().get(0).getMediaAgentId() > 1){
        		return lQ.getTargetMediaAgent().get(0).getMediaAgentName();
			} else {
				return WizardStringBank.GRC_NO_MediaAgent.getI18n();
			}
			
		}
	};

	CVColumn<CCMLibraryQuestions> MOUNT_PATH_NAME = new CVColumn<CCMLibraryQuestions>
	(WizardStringBank.GRC_Mount_Path.getI18n()) {

		public Object getValue(CCMLibraryQuestions lQ) {
			return lQ.getDevice().getName() + "\\" + lQ.getMountPath().getMountPathName();
		}

		// Regular mount paths show only the device name, since their mount path name appears in
		// the access path column; others show device and mount path, such as "Dev1\MP1".
		public Object getDisplayValue(CCMLibraryQuestions lQ) {
			if (lQ.getMountPathType() == REGULAR_MP_TYPE)
				return lQ.getDevice().getName();
			else
				return lQ.getDevice().getName() + "\\" + lQ.getMountPath().getMountPathName();
			
		}
	};
	
	CVColumn<CCMLibraryQuestions> TARGET_LIBRARY = new CVColumn<CCMLibraryQuestions>
	(WizardStringBank.GRC_Target_Library.getI18n()) {

		public Object getValue(CCMLibraryQuestions lQ) {
			return lQ.getTargetLibrary().getLibraryName();
		}

		public Object getDisplayValue(CCMLibraryQuestions lQ) {
			
			if (libMPMapRowFired.get(lQ.getSourceLibrary().getLibraryName()) != null && libMPMapRowFiredObj.get(lQ) == null) {
				return UTF8String.emptyString;
			}
			if (lQ.getTargetLibrary().getLibraryId() != 0) {
				return lQ.getTargetLibrary().getLibraryName();
			} else {
				return lQ.getSourceLibrary().getLibraryName();
			}
		}
	
	};
	
	CVColumn<CCMLibraryQuestions> ACCESS_PATH_NAME = new CVColumn<CCMLibraryQuestions>
	(WizardStringBank.GRC_Access_Path.getI18n()) {

		public Object getValue(CCMLibraryQuestions lQ) {
			return lQ.getAccessPathList().get(0).getAccessPath();
		}

		// Cloud rows show the first access path and regular rows the mount path name; other rows
		// show the stored choice, a blank when the device has a default but this mount path has
		// none, or else the first access path.
		public Object getDisplayValue(CCMLibraryQuestions lQ) {

			if (lQ.getMountPathType() == CLOUD_LIB_MP_TYPE) {
				return lQ.getAccessPathList().get(0).getAccessPath();
			} else if (lQ.getMountPathType() == REGULAR_MP_TYPE) {
				return lQ.getMountPath().getMountPathName();
			} else {
				if (libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName()) != null) {
					return libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName());
				} else if (libDeviceMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName()) != null) {
					return UTF8String.emptyString;
				}else {
					return lQ.getAccessPathList().get(0).getAccessPath();
				}
				
			}
		}
	};
	
	CVColumn<CCMLibraryQuestions> ACCESS_PATH_CREDNTIALS = new CVColumn<CCMLibraryQuestions>
	(WizardStringBank.GRC_Access_Path_Cred.getI18n()) {

		public Object getValue(CCMLibraryQuestions lQ) {
			
			return lQ.getAccessPathList().get(0).getAccessPathCredentials().getUserName();
		}

		// User name shown is that of the access path matching the stored choice; a blank is shown
		// when there is no choice or no entry matches.
		public Object getDisplayValue(CCMLibraryQuestions lQ) {
			List<CCMDeviceController> dC = lQ.getAccessPathList();
			if (libDeviceMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName()) != null &&
					libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName()) == null) {
				return UTF8String.emptyString; 
			}
			for (CCMDeviceController c : dC ) {
				if (c.getAccessPath().equals(libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName()))) {
					return c.getAccessPathCredentials().getUserName();
				}
			}
			return UTF8String.emptyString;
		}
	};
	/**
	 * Dialog opened by the last Edit Access Path click.
	 */
	CCMAddNetworkSharingFolderDialog addDeviceDialog; 
	
	/**
	 * @return the under GRC wizard
	 */
	private boolean isGRCGUIWiz () {
		return (parent != null && parent instanceof SetupMonitoringAddCommCellWizardController);
	}

	
	/**
	 * @return
	 */
	private CVColumn<CCMLibraryQuestions>[] getLibraryMapColumns() {
		// Runs in the constructor but works because field initializers, including these column
		// fields, run before the constructor body.
		return new CVColumn[] { 
				SOURCE_LIBRARY,
				TARGET_MEDIA_AGENT, 
				MOUNT_PATH_NAME,
				ACCESS_PATH_NAME,
 				ACCESS_PATH_CREDNTIALS,
				};
	}

	/**
	 * Builds one new answer per row holding the source and target library, the device and mount
	 * path, the chosen MediaAgent matched by name and the chosen access path matched by path text.
	 * Needs setTableDatas to have run so every library has a cMANameMap entry; returns an empty
	 * list when no rows were loaded.
	 */
	public List<CCMLibraryQuestions> getLibraryAnswers () {
		List<CCMLibraryQuestions>cCMLibraryQs = new Vector<CCMLibraryQuestions>();
		if (libraryMaps != null) {
			for (CCMLibraryQuestions hL : libraryMaps) {
				CCMLibraryQuestions lQ = new CCMLibraryQuestions ();
				lQ.setSourceLibrary(hL.getSourceLibrary());
				lQ.setTargetLibrary(hL.getTargetLibrary());
				// A library set to "no MediaAgent" yields an answer with no target MediaAgent.
				if (cMANameMap.get(lQ.getSourceLibrary().getLibraryName()).equals(WizardStringBank.GRC_NO_MediaAgent.getI18n()) == false) {
					for (MediaAgentEntity maE : hL.getTargetMediaAgent()) { 
						if (maE.getMediaAgentName().equals(cMANameMap.get(hL.getSourceLibrary().getLibraryName()))) {
							lQ.getTargetMediaAgent().add(maE);
							break;
						}
					}
				}
				
					for (CCMDeviceController dC : hL.getAccessPathList()){
						if (dC.getAccessPath().equals(libDeviceMountMap.get(
								hL.getSourceLibrary().getLibraryName() 
								+ hL.getDevice().getName() +
								hL.getMountPath().getMountPathName()))) {
							lQ.getAccessPathList().add(dC);
							break;
						}
					}
				
				lQ.setDevice(hL.getDevice());
				lQ.setMountPath(hL.getMountPath());
				lQ.setMountPathType(hL.getMountPathType());
				// Cloud rows also carry their first access path, added after any access path
				// matched above.
				if (hL.getMountPathType() == CLOUD_LIB_MP_TYPE)
					lQ.getAccessPathList().add(hL.getAccessPathList().get(0)); 
				cCMLibraryQs.add(lQ);
			}
		}
		
		return cCMLibraryQs;
	}

	
	/**
	 * launches the "Location" dialog (CCMAddNetworkSharingFolderDialog)
	 */
	private void editLocationAction () {
		int selectedRow = table.getSelectedRow();	
		if (selectedRow == -1) 
			return;	
		
		IdNameItem mediaAgent = new IdNameItem();
		CCMLibraryQuestions lQ = libraryMaps.get(selectedRow);
		
		for (MediaAgentEntity mE: lQ.getTargetMediaAgent()) {
			if (mE.getMediaAgentName().equals(cMANameMap.get(lQ.getSourceLibrary().getLibraryName()))) {
				mediaAgent.setId(mE.getMediaAgentId());
				mediaAgent.setName(mE.getMediaAgentName());
				break;
			}
		}
		
		if (selectedRow < 0) {
			Utilities.showErrorMessage(CommcellStringBank.Select_Source_Device_Path.getI18n());
			return;
		}

		// Device node only carries the device name into the dialog; the other values are
		// placeholders for it.
		MMDDDeviceNode deviceNode = new MMDDDeviceNode(this.context, "Dummy", -1);
		deviceNode.setDeviceName(lQ.getDevice().getName());
		deviceNode.setObjectAddress(0);
		deviceNode.setDeviceType(-1);
		CCMDeviceController aP = null; 
		if (lQ.getMountPathType() != REGULAR_MP_TYPE) {
			for (CCMDeviceController c : lQ.getAccessPathList()) {
				if (c.getAccessPath().equals(libDeviceMountMap.get(
					lQ.getSourceLibrary().getLibraryName() 
					+ lQ.getDevice().getName() +
					lQ.getMountPath().getMountPathName()))) {
					aP = c;
					break;
				}
			} 
		} else {
			// Regular mount paths have no access path entry, so one is built from the mount path
			// name with id -1 and empty credentials.
			aP = new CCMDeviceController();
			aP.setAccessPath(lQ.getMountPath().getMountPathName());
			aP.setAccessPathId(-1);
			UserPassword uP = new UserPassword ();
			aP.setAccessPathCredentials(uP);
		}
		
		addDeviceDialog = new CCMAddNetworkSharingFolderDialog(deviceNode, false, 
		true, this, mediaAgent, aP);
		
		if (lQ.getMountPathType() == REGULAR_MP_TYPE) {
	    	addDeviceDialog.setSrcPath(lQ.getMountPath().getMountPathName());
		} else {
			
			if (libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() 
					+ lQ.getMountPath().getMountPathName()) != null) {
				addDeviceDialog.setSrcPath(libDeviceMountMap.get(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() 
					+ lQ.getMountPath().getMountPathName()));
			}
		}
		addDeviceDialog.setVisible(true);
	}
	
	/**
	 * @param mediaAgent
	 * @param srcPath
	 * @param user
	 * @param password
	 * @param aP
	 */
	public void setDestinationLocation (IdNameItem mediaAgent,  
			String srcPath,
			String user, String password, CCMDeviceController aP) {
		
		int selectedRow = table.getSelectedRow();
		CCMLibraryQuestions lQ = libraryMaps.get(selectedRow);

		if (lQ.getMountPathType() == REGULAR_MP_TYPE) {
			// Because the mount path name is part of the libDeviceMountMap key, lookups for this
			// row afterwards use the new name.
			lQ.getMountPath().setMountPathName(srcPath);
		} else {
			CCMDeviceController newLoc = new CCMDeviceController();
			newLoc.setAccessPath(srcPath); 
			newLoc.setAccessPathId(0);
			UserPassword uP = new UserPassword ();
			uP.setUserName(user);
			uP.setPassword(password.getBytes());
			uP.setDomainName("");
			uP.setConfirmPassword(password.getBytes());
			newLoc.setAccessPathCredentials(uP);
			List<CCMDeviceController> oldAPs = lQ.getAccessPathList();
			
			
			// Same path, same user and an empty password changes nothing, so it returns before any
			// update. For example aP "\\srv\a" with user "u": ("\\srv\a", "u", "") returns here,
			// ("\\srv\a", "u2", "pw") updates credentials below, and "\\srv\b" adds a new entry.
			if (aP.getAccessPath().equals(srcPath) &&
					aP.getAccessPathCredentials(true).getUserName(true).equals(user)) {
				if (password.length() == 0 )
					return;
			}
			if (aP.getAccessPath().equals(srcPath)) {
				// indexOf relies on aP being an element of this row's access path list, as
				// editLocationAction passes for non-regular rows.
				int i = oldAPs.indexOf(aP);
				oldAPs.get(i).getAccessPathCredentials().setUserName(user);
				oldAPs.get(i).getAccessPathCredentials().setPassword(password.getBytes()); 
				// Credential-only changes return without a table update; the credentials column
				// reads the list at its next paint.
				return;
				
			} else {
				lQ.getAccessPathList().add(newLoc);
				libDeviceMountMap.put(lQ.getSourceLibrary().getLibraryName() + lQ.getDevice().getName() + lQ.getMountPath().getMountPathName(), srcPath);
				tableModel.setValueAt(srcPath, selectedRow, LOCATION_COLUMN);
			}
		}

		tableModel.fireTableCellUpdated(selectedRow, LOCATION_COLUMN);
	}

	/**
	 * @param cn2Info
	 * @param listEntity
	 */
	private CCMReadQuestionFileResp reLoadLibrary (CN2CommcellInfo cn2Info, List<GenericEntity>listEntity, IContext context) {
        
		Utilities.setBusyCursor();
        GetCCMExportInfo exportMsg = new GetCCMExportInfo();
        RespCCMExportInfo getCcmExportInfo = null; 
        Object returnedObject = null;
        
		// Server name is sent as interface name and client name joined by "*".
		exportMsg.setStrCSName(cn2Info.getInterfaceName() + "*" + cn2Info.getCcClientName());
		exportMsg.setCommCell(cn2Info.getCommCell()); 
		exportMsg.setExportMsgType(CCMExportType.ROBO_EXPORT);
		exportMsg.setEntities(listEntity);
		
		try {
			returnedObject = XMLServerObject.getInstance(context).requestServer(exportMsg);
			
			if (returnedObject instanceof RespCCMExportInfo) {
				getCcmExportInfo = (RespCCMExportInfo) returnedObject; 
			} else {
				// A reply of any other type becomes an empty response rather than null, so it
				// still goes to the parse step below.
				getCcmExportInfo = new RespCCMExportInfo();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Utilities.resetBusyCursor();
		if (getCcmExportInfo == null) {
			return null;
		}
		return (CCMReadQuestionFileResp)XMLServerObject.getMessage(getCcmExportInfo.getStrXmlInfo()); 
	
	}
	/**
	 * Required by ListSelectionListener; row selection is handled by the listener added in the
	 * constructor.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {	
	}
	
	/**
	 * Device id to the first MediaAgent and the first access path seen during validation; rebuilt
	 * on each call.
	 */
	private Map<String,String> deviceToMa=new HashMap<String,String>();
	private Map<String,String> deviceToMp=new HashMap<String,String>();
	/**
	 * Message describing the first conflict found by isUserInputValid.
	 */
	private String userInputValidStr;
	public String getUserInputValidStr() {
		return userInputValidStr;
	}
	
	public void setUserInputValidStr(String userInputValidStr) {
		this.userInputValidStr = userInputValidStr;
	}
	
	/**
	 * Checks the answers from getLibraryAnswers: every non-regular row with a MediaAgent on the
	 * same device id must use the same MediaAgent and the same access path. The first conflict
	 * fills userInputValidStr with the device name, the new value and the earlier value, and
	 * returns false; for example rows on one device with "ma1" and then "ma2" fail on the second
	 * row.
	 */
	public boolean isUserInputValid() {
		deviceToMa.clear();
		deviceToMp.clear();
		
		List<CCMLibraryQuestions> libQ = getLibraryAnswers();
		for (CCMLibraryQuestions lQ: libQ) {
			// Regular rows and rows set to "no MediaAgent" are not checked.
			if (lQ.getMountPathType() != REGULAR_MP_TYPE && lQ.getTargetMediaAgent().size() > 0) {
				if (deviceToMa.get(lQ.getDevice().getId()) != null) {
					if (!deviceToMa.get(lQ.getDevice().getId()).equals(lQ.getTargetMediaAgent().get(0).getMediaAgentName())) {
						userInputValidStr = MessageFormat.format(WizardStringBank.Grc_Error_Device_MA_Mapping.getI18n(), 
								lQ.getDevice().getName(), 
								lQ.getTargetMediaAgent().get(0).getMediaAgentName(), 
								deviceToMa.get(lQ.getDevice().getId()));
						return false;
					}
				} else {
					if (lQ.getTargetMediaAgent().size() > 0)
						deviceToMa.put(lQ.getDevice().getId(), lQ.getTargetMediaAgent().get(0).getMediaAgentName());
				}
				
				if (deviceToMp.get(lQ.getDevice().getId()) != null) {
					if (!deviceToMp.get(lQ.getDevice().getId()).equals(lQ.getAccessPathList().get(0).getAccessPath())) {
						userInputValidStr = MessageFormat.format(WizardStringBank.Grc_Error_Device_Location_Mapping.getI18n(), 
								lQ.getDevice().getName(), 
								lQ.getAccessPathList().get(0).getAccessPath(), 
								deviceToMp.get(lQ.getDevice().getId()));
						return false;
					}
				} else {
					if (!lQ.getAccessPathList().isEmpty())
						deviceToMp.put(lQ.getDevice().getId(), lQ.getAccessPathList().get(0).getAccessPath());
				}

			}
		}
		
		return true;
		
	}
}
