/*
 * Shows the volumes of one snapshot copy in a dialog. At the top is a header with the application,
 * creation time, storage policy, copy and copy type of the first entry in the volumes list. Below
 * it sit a table of the snapVols entries and a single Close button. The constructor stores its
 * arguments, calls init to build the table model and table, and then lays out header, table and
 * buttons. getHeaderPanel depends on init having run, because it reads the copy type through
 * volumesTableModel, and the copy details are kept only to hand to the table's popup handler.
 */
package telnerex.features.snapsduringbackup;

import telnerex.TelnerexStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DateTimeSortedWrapper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry;
import telnerex.net.CvEntity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class VolumeListDialog extends PropertyDialog {

    private static final long serialVersionUID = 1L;

    /**
     * Rows of the table; the same list is given to the table model and to the popup handler.
     */
    private List<GetVolumesOfSnapBackupEntry> snapVols;
    JPanel detailsPanel = new JPanel (new BorderLayout());

    private VolumesOfSnapDuringBackupTableModel volumesTableModel ;
     private NTable volumesTable;
    
     //copy details
     private CvEntity appIdItem;
     /**
      * The dialog itself never reads these copy values; init forwards them, with appIdItem and
      * vsVendor, to ShowPopupImpl.
      */
     private int copyIdItem = 0;
     private int jobIdItem = 0;
     private int mAgentIdItem = 0;
     private VSVendor vsVendor = null;
     
     /**
      * Source of every header value; the constructor sets it to the first element of the volumes
      * list.
      */
     private GetVolumesOfSnapBackupEntry selectedVolume = null;
     
    /**
     * volumes must hold at least one entry, because only get(0) is read and an empty list makes it
     * throw IndexOutOfBoundsException; snapVols supplies the table rows and may be empty.
     */
    public VolumeListDialog(IContext context, List<GetVolumesOfSnapBackupEntry> volumes, List<GetVolumesOfSnapBackupEntry> snapVols,
    							CvEntity appIdItem, 
    							int copyIdItem,int jobIdItem, int mAgentIdItem,VSVendor vsVendor) {
        super(context, BaseFrame.instance(), ComponentsStringBank.Associated_Volumes.getI18n(),true);

        this.selectedVolume = volumes.get(0);
        this.snapVols = snapVols;
        this.appIdItem = appIdItem;
        this.copyIdItem = copyIdItem;
        this.jobIdItem = jobIdItem;
        this.mAgentIdItem = mAgentIdItem;
        this.vsVendor = vsVendor;

        
        // Wrapping the shared button panel in a right-aligned flow keeps the buttons at the right
        // edge of the details panel.
        JPanel btpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        btpanel.add(m_gridBtPanel);
        
        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        m_gridBtPanel.add(okButton);	
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        
        // All three standard buttons are added and then OK and Help are removed again, so Close is
        // the only button left.
        m_gridBtPanel.remove(okButton);
        m_gridBtPanel.remove(helpButton);
        
        // init must come before the layout below: it creates volumesTable, which is added here,
        // and volumesTableModel, which getHeaderPanel needs for the copy type.
        init();
        
        this.detailsPanel.setLayout(new GridBagLayout()); 
        this.detailsPanel.setBorder(BorderFactory.createTitledBorder(""));
        
        GridBagConstraints gc = new GridBagConstraints();
        
        this.detailsPanel.add(getHeaderPanel(),Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(5,15,5,15)));
        this.detailsPanel.add(volumesTable, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,15,5,15)));
        this.detailsPanel.add(btpanel, Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,15,5,15)));
        LayoutUtils.fillRemaining(this.detailsPanel);
        this.getContentPane().setLayout(new GridBagLayout());
        this.getContentPane().add(this.detailsPanel, Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5)));

        createHelpBroker(Utilities.MAINHELPMODULE);
        // pack sizes the dialog from its children's preferred sizes, including the 910 by 400
        // table size set in init, before it is centered over the main frame.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
	    
    /**
     * Builds three rows of label pairs: application with creation time, storage policy with copy,
     * then copy type alone. gcl1 places the first caption, gcl2 places the second caption with a
     * 100 pixel left inset that separates the pairs, and gcl3 places each value. An empty label
     * with gc, whose gridwidth is REMAINDER, ends each row so the next pair starts on a new line.
     */
    private JPanel getHeaderPanel () {
    	JPanel headerPanel  = new JPanel (new GridBagLayout());
    	
    	GridBagConstraints gc = new GridBagConstraints();
    	gc.weightx = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
    	gc.gridwidth = GridBagConstraints.REMAINDER;
         gc.insets = new Insets(12,10,4,20);
         
         GridBagConstraints gcl1 = new GridBagConstraints();
         gcl1.weightx=0;
         gcl1.anchor=GridBagConstraints.WEST;
     	gcl1.insets=new Insets (4,5,4,4);
      
      	GridBagConstraints gcl2 = new GridBagConstraints();
     	gcl2.anchor=GridBagConstraints.WEST;
         gcl2.insets=new Insets (4,100,4,0);
         
         GridBagConstraints gcl3 = new GridBagConstraints();
         gcl3.weightx=0;
         gcl3.anchor=GridBagConstraints.WEST;
        gcl3.insets=new Insets (4,4,4,0);
         
         headerPanel.add(new JSLabel(TelnerexStringBank.AppType_Name.getI18n()+":"), gcl1);
         headerPanel.add(new JSLabel(selectedVolume.getAppTypeName()), gcl3);
     	
     	// Creation time is in seconds; widening both factors to long before multiplying turns, for
     	// example, 1,700,000,000 seconds into 1,700,000,000,000 milliseconds instead of
     	// overflowing int.
     	DateTimeSortedWrapper st1 = new DateTimeSortedWrapper(new Date((long)1000*(long)selectedVolume.getCreationTime()));
     	headerPanel.add(new JSLabel(StringBank.CREATION_TIME_1.getI18n()+":"), gcl2);
     	headerPanel.add(new JSLabel(st1.toString()), gcl3);
     	
     	headerPanel.add(new JSLabel(), gc);

         headerPanel.add(new JSLabel(TelnerexStringBank.Storage_Policy.getI18n()+":"), gcl1);
     	headerPanel.add(new JSLabel(selectedVolume.getSpName()), gcl3);
 
         headerPanel.add(new JSLabel(TelnerexStringBank.Storage_Policy_Copy.getI18n()+":"), gcl2);
     	headerPanel.add(new JSLabel(selectedVolume.getCopyName()), gcl3);
     	
     	headerPanel.add(new JSLabel(), gc);

         headerPanel.add(new JSLabel(TelnerexStringBank.Copy_Type.getI18n()+":"), gcl1);
     	// The table model translates the raw reserveField1 flags, so the header text matches the
     	// Copy Type column's wording.
     	headerPanel.add(new JSLabel(volumesTableModel.getCopyType(selectedVolume.getReserveField1())), gcl3);
     	
     	LayoutUtils.fillHorizontal(headerPanel);

     	return  headerPanel;
    }
    
    public void init() {
    	
    	// No associated-volume map is given, so getAssociatedVolumes on this model always returns
    	// null.
    	volumesTableModel = new VolumesOfSnapDuringBackupTableModel(snapVols,null);
     	 volumesTable = new NTable(volumesTableModel);
         volumesTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
         volumesTable.setShowPopupInterface(new ShowPopupImpl(volumesTable, snapVols, null, null, appIdItem, copyIdItem, jobIdItem, mAgentIdItem,this,vsVendor));
         
         // application, creation time, storage policy, copy and copy type are shown in the header instead
      	 int[] hiddenColumns = {5, 9, 10, 11, 12};
         volumesTable.setColumnsVisible(false,hiddenColumns);  
        
         // Widths are read by each column's position in the column model; the loop starts at 1, so
         // the first column keeps whatever width it already has.
         int colWidth[] = {100,100,150,100,100,60,150,150,100,100,150,150,100};
         
         TableColumnModel colModel = volumesTable.getTable().getColumnModel();
 		for (int i = 1; i < colModel.getColumnCount(); i++) {
 			colModel.getColumn(i).setPreferredWidth(colWidth[i]);
 		}
         
 		// The existing Object renderer is captured and wrapped, so cells keep its look and only
 		// the font changes. It is used for every column whose class has no more specific renderer,
 		// because JTable looks up renderers along the superclasses down to Object.
 		TableCellRenderer oRenderer = volumesTable.getTable().getDefaultRenderer(Object.class);
 		volumesTable.getTable().setDefaultRenderer(Object.class, new TableCellRenderer() {

 			@Override
 			public Component getTableCellRendererComponent(JTable paramJTable,
 					Object paramObject, boolean paramBoolean1,
 					boolean paramBoolean2, int paramInt1, int paramInt2) {
 				Component oComp = oRenderer.getTableCellRendererComponent(
 						paramJTable, paramObject, paramBoolean1, paramBoolean2,
 						paramInt1, paramInt2);
 				// paramInt1 is the row index, so every cell of the first row is drawn bold; the
 				// instanceof check leaves components that are not labels unchanged.
 				if (paramInt1==0 && (oComp instanceof JLabel)) {
 					JLabel label = (JLabel) oComp;
 					label.setFont(label.getFont().deriveFont(Font.BOLD));
 				}
 				return oComp;
 			}
 		});
         
         // With auto-resize off, the preferred column widths set above are kept instead of being
         // squeezed to the table width.
         volumesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
         volumesTable.setPreferredSize(new Dimension(910,400));
                               
    }

}
