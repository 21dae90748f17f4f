/*
 * Builds a panel for choosing a virtualization instance and the ESX hosts a snapshot is mounted on
 * for a disk-level VM restore. The constructor stores the caller's objects and calls initUI, which
 * adds an instance combo box from getVsInstanceComboBox and a one-column host table. The table
 * model rows and vsSnapInfo's failover host list mirror each other by index. Seeding,
 * browseAction, remove, up/down and an instance change each edit both, then set the restore
 * option's hostOrCluster to the first host or to an empty string. browseAction reads the instance
 * currently set on vsSnapInfo.
 */
package telnerex.features.snapsduringbackup;

import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.msgs.VirtualServer.VSSnapInfo;
import telnerex.net.CvEntity;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Host rows and vsSnapInfo's host list must stay the same length and in the same order, because
 * the handlers below index both with the same row number.
 */
@SuppressWarnings("serial")
public class VMWSnapMountPanel extends JPanel implements DiskLevelVMRestoreOption.Fields {
    private VirtaulServerInstanceInfo instInfo;
    private VSSnapInfo vsSnapInfo;
    /**
     * Text field owned by the caller: used as a fallback seed for the host list and cleared when
     * another instance is selected.
     */
    private JTextField hostCluster;
    private VirtualServerRestoreOption restoreOption;
    private IContext context;
    public boolean enableChoice;
    /**
     * Cap checked in browseAction before a new row is added; with a value of 1, a second distinct
     * host is refused with an error message.
     */
    public static final int MAX_ESX_HOSTS = 1;
    private NTable hostsTable;
    /**
     * One-column model whose rows are Vector subclasses holding a host name; row i matches element
     * i of the failover host list.
     */
    private MyAbstractTableModel model;


    // ------------------------------------------------------- Constructor(s) ---------------------------------

    public VMWSnapMountPanel (IContext context, VirtaulServerInstanceInfo instInfo,
                                VSSnapInfo snapInfo, VirtualServerRestoreOption restoreOption, JTextField hostCluster) {
        super();
        this.context = context;
        this.instInfo = instInfo;
        this.restoreOption = restoreOption;
        this.hostCluster = hostCluster;
        this.enableChoice = false;

        // A null snapInfo is replaced by an empty VSSnapInfo so initUI can read and append to its
        // host list.
        if (snapInfo == null)
            this.vsSnapInfo = new VSSnapInfo();
        else
            this.vsSnapInfo = snapInfo;
        // Must run after the fields are assigned, since initUI reads restoreOption, hostCluster
        // and vsSnapInfo.
        initUI ();
    }

    // ----------------------------------------------------------- Methods ------------------------------------
    private void initUI () {
        this.setLayout(new GridBagLayout());

        // The combo box's item listener uses the model field, which is only assigned in the next
        // step, so it relies on no user selection happening before initUI finishes.
        LayoutUtils.addRow(this, new JSLabel(FeatureStringBank.VirtualCenter_ESXServer.getI18n()),
                            getVsInstanceComboBox(instInfo), GridBagConstraints.WEST, true, 0, 0, 15);

        // hosts panel starts here
        model = new MyAbstractTableModel (new String[] {FeatureStringBank.Snap_Mount_Host.getI18n()},0);

        // With the only column declared as String, the tooltip renderer installed below covers
        // every cell.
        Class<?> []cls = new Class[] { String.class};
        model.setColumnClassArray(cls);

        hostsTable = new NTable(model);
        hostsTable.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Sets each cell's tooltip to its full text so host names cut off in the 250-pixel-wide
        // table can still be read.
        hostsTable.getActualTable().setDefaultRenderer(String.class, new DefaultTableCellRenderer(){
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected,boolean hasFocus, int row, int column){
                JLabel l =  (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if(value != null)
                    l.setToolTipText(value.toString());
                return l;
            }
        });
        
        // seed the host list from the host/cluster already chosen for the restore
        if (restoreOption != null && restoreOption.getDiskLevelVMRestoreOption().getHostOrCluster(false) != null && (!restoreOption.getDiskLevelVMRestoreOption().getHostOrCluster(false).isEmpty() || !hostCluster.getText().isEmpty())) {
            // The restore option's value wins and the text field is the fallback: option "" with
            // field "esx01" seeds "esx01".
            String hostOrCluster = restoreOption.getDiskLevelVMRestoreOption().getHostOrCluster(false);
            if (hostOrCluster == null || hostOrCluster.isEmpty())
            	hostOrCluster = hostCluster.getText();
            // Seeding only happens when the list holds zero or one host, and it skips names
            // already present; list ["esxA"] seeded with "esxB" becomes ["esxA","esxB"].
            if (vsSnapInfo.getSnapFailoverESXHosts().size() <= 1)
			if (hostOrCluster != null && !hostOrCluster.isEmpty() && !vsSnapInfo.getSnapFailoverESXHosts().contains(hostOrCluster))
            	vsSnapInfo.getSnapFailoverESXHosts().add(hostOrCluster);
        }

        if (vsSnapInfo != null) {
            Iterator<String> selectedIt = vsSnapInfo.getSnapFailoverESXHosts().iterator();

            while (selectedIt.hasNext()) {
                final String esxHost = selectedIt.next();
                // equals and toString are overridden to compare and print the bare host name, so a
                // row can be matched against plain strings; browseAction's duplicate check depends
                // on this toString.
                Vector<String> v = new Vector<String>() {
                    public boolean equals(Object o) {
                        if (o == null)
                            return false;
                                               
                        if (o.toString().equals(esxHost))
                            return true;
                        else
                            return false;
                    }

                    public String toString() {
                        return esxHost;
                    }

                };

                v.add(esxHost);

                model.addRow(v);
            }
            model.fireTableDataChanged();
        }


        TransparentButton addHostButton = new TransparentButton(StringBank.ADD_DOT_1.getI18n(),
				ImageManager.getInstance().getIcon("vmHostIcon"));
        TransparentButton removeHostButton = new TransparentButton(StringBank.REMOVE.getI18n(),
                ImageManager.getInstance().getIcon("Delete"));
        TransparentButton upButton = new TransparentButton();
        TransparentButton downButton = new TransparentButton();

        upButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
        upButton.setPreferredSize(new Dimension(32,32));
        downButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
        downButton.setPreferredSize(new Dimension(32,32));

        // Any exception from browseAction, including one raised while reading the instance, is
        // only printed to the error stream.
        addHostButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ae){
            	try {
            		 browseAction ();
            	}
            	catch (Exception e) {
            		e.printStackTrace();
            	}
            }
        });

        removeHostButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ae) {
                // The same indices are used for both the model and the host list, so they must be
                // model positions.
                int [] rows = hostsTable.getUnsortedSelectedRows();

                if(rows == null || rows.length == 0)
                    return;

                // i counts rows already removed, so later indices shift down; selecting rows 1 and
                // 3 removes index 1, then 3-1=2, the former row 3. This works only if the indices
                // come in ascending order.
                int i =0;

                for(int row: rows) {
                    model.removeRow(row-i);
                    vsSnapInfo.getSnapFailoverESXHosts().remove(row-i);
                    i++;
                }
                
                // Keeps the restore option pointing at the new first host, or clears it when no
                // host is left.
                if(!vsSnapInfo.getSnapFailoverESXHosts().isEmpty())
                        restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster((String) vsSnapInfo.getSnapFailoverESXHosts().get(0));
                    else
                        restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster("");

                model.fireTableDataChanged();

            }
        });

        upButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ae) {
                int selectedRow = hostsTable.getSelectedRow();
                Object obj = model.getValueAt(selectedRow, 0);
                // A cell holding a ClientEntity whose client id is 0 cannot be moved.
                if (obj instanceof ClientEntity && ((ClientEntity)obj).getClientId() == 0)
                    return;
                
                // getSelectedRow gives -1 when nothing is selected; in that case no row is moved.
                if(selectedRow < 0)
                    return;

                // Moving row 0 up gives -1, which fails the range check, so nothing moves and the
                // selection stays.
                int destinationRow = selectedRow-1;
                if(destinationRow >= 0 && destinationRow < model.getRowCount()) {
                    model.moveRow(selectedRow, selectedRow, destinationRow);
                    // The list is swapped too so it keeps the same order as the rows; the moved
                    // row stays selected.
                    java.util.Collections.swap(vsSnapInfo.getSnapFailoverESXHosts(), selectedRow, destinationRow);
                    hostsTable.getTable().setRowSelectionInterval(destinationRow, destinationRow);
                }
                // Moving row 1 to row 0 changes which host the restore option uses, since it
                // always takes element 0.
                restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster((String) vsSnapInfo.getSnapFailoverESXHosts().get(0));
            }
        });

        downButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent ae) {
                int selectedRow = hostsTable.getSelectedRow();
                Object obj = model.getValueAt(selectedRow, 0);
                if (obj instanceof ClientEntity && ((ClientEntity)obj).getClientId() == 0)
                    return;

                if(selectedRow < 0)
                    return;

                // Moving the last row down gives an index equal to the row count, which fails the
                // range check.
                int destinationRow = selectedRow+1;
                if(destinationRow >= 0 && destinationRow < model.getRowCount()) {
                    model.moveRow(selectedRow, selectedRow, destinationRow);
                    java.util.Collections.swap(vsSnapInfo.getSnapFailoverESXHosts(), selectedRow, destinationRow);
                    hostsTable.getTable().setRowSelectionInterval(destinationRow, destinationRow);
                }
                restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster((String) vsSnapInfo.getSnapFailoverESXHosts().get(0));
            }
        });
        
        
        // Initial sync after seeding, so the restore option matches the table before the user
        // changes anything.
        if(!vsSnapInfo.getSnapFailoverESXHosts().isEmpty())
                restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster((String) vsSnapInfo.getSnapFailoverESXHosts().get(0));
        else
            restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster("");

        // The label and the add and remove buttons sit on one row above the table.
        JPanel hostPanel = new JPanel (new FlowLayout(FlowLayout.LEADING, 10, 0));
        hostPanel.add (new JSLabel(SnrconfigStringBank.Hosts7.getI18n()));
        hostPanel.add(addHostButton);
        hostPanel.add(removeHostButton);
        addHostButton.setHorizontalAlignment(SwingConstants.LEFT);

        hostsTable.getScroller().setPreferredSize (new Dimension(250, 100));
        LayoutUtils.addRow (this, hostPanel);
        LayoutUtils.addRow (this, hostsTable);

    }

    /**
     * Lists the configured instances from ClientsUtil and binds the combo box selection to
     * vsSnapInfo's "vsInstance" property through a presentation model. Choosing an entry therefore
     * writes it into vsSnapInfo. The preselected instance is the one already on vsSnapInfo,
     * otherwise the one from instInfo.
     */
    private JComboBox<InstanceEntity> getVsInstanceComboBox(VirtaulServerInstanceInfo instInfo) {
        HashMap<Integer, Integer> objectTypesMap = new HashMap<Integer, Integer>();
        List<InstanceEntity> instances = ClientsUtil.getInstance(context).GetVSAConfiguredClients("101", objectTypesMap);
        ValueModel vsInstanceVm = new CVPresentationModel(vsSnapInfo).getModel("vsInstance");
        SortedComboBoxModel instanceModel = new SortedComboBoxModel ();

        // Wrapper that shows the client name and treats two wrappers as equal when client,
        // application and instance ids all match, so a fresh wrapper passed to the value model
        // selects the matching list entry.
        class DummyInstanceEntity extends InstanceEntity {
            public DummyInstanceEntity(InstanceEntity instance) {
                super(instance);
            }
            public DummyInstanceEntity() {}
            public String toString () {
                return getClientName();
            }
            public boolean equals(Object obj) {
                if ((obj instanceof DummyInstanceEntity) == false)
                    return false;

                DummyInstanceEntity inst = (DummyInstanceEntity)obj;

                if (getClientId() != inst.getClientId())
                    return false;

                if (getApplicationId() != inst.getApplicationId())
                    return false;

                if (getInstanceId() != inst.getInstanceId())
                    return false;

                return true;
            }
        }

        Object vsConfiguredInstance = null;
        int configuredInstanceId = 0;
        // If vsSnapInfo already has an instance with id 5, 5 is used; otherwise the id comes from
        // instInfo's app id.
        if (vsSnapInfo != null && vsSnapInfo.getVsInstance(false)!=null) {
            configuredInstanceId = vsSnapInfo.getVsInstance(false).getInstanceId();
        } else {
            configuredInstanceId = instInfo.getAppId().getInstanceId();
        }

        if (instances != null) {
            for(InstanceEntity inst : instances) {
                instanceModel.addElement(new DummyInstanceEntity(inst));
                // Matching uses only the instance id; if several instances share it, the last one
                // in the list is preselected.
                if (configuredInstanceId == inst.getInstanceId()) {
                    vsConfiguredInstance = new DummyInstanceEntity(inst);
                }
            }
        }
        // ComboBoxAdapter shows instanceModel's entries and reads and writes the selection through
        // vsInstanceVm.
        JComboBox<InstanceEntity> comboBox = new JComboBox<InstanceEntity>(new ComboBoxAdapter(instanceModel, vsInstanceVm));
        // Stays null when no listed instance matches the configured id, so nothing is preselected.
        vsInstanceVm.setValue(vsConfiguredInstance);
        
        comboBox.addItemListener(new ItemListener () {
            public void itemStateChanged (ItemEvent ie) {
            	// The chosen hosts belong to the previous instance, so a new selection clears the
            	// list, the rows, the caller's text field and the restore option. Reacting only to
            	// SELECTED avoids running this a second time for the deselection event.
            	if (vsSnapInfo != null && hostCluster != null) {
            		if(ie.getStateChange() == ItemEvent.SELECTED) {
            			vsSnapInfo.getSnapFailoverESXHosts().clear();
            			model.removeAllRows();
            			hostCluster.setText("");
            			restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster("");
            		}
            	}
            }
        });
        
        return comboBox;
    }

    private void browseAction() throws Exception {
    	// The dialog receives VM in its filter set and SERVER as the only selectable type.
    	Set<VSObjType> filters = new HashSet<VSObjType> ();
        filters.add(VSObjType.VM);
        
        List<VSObjType> selectables = new ArrayList<VSObjType> ();
        selectables.add (VSObjType.SERVER);
        
        CvEntity clientEntity = new CvEntity(context);
        // The browse target is the instance currently set on vsSnapInfo; backupset and subclient
        // ids are copied only when instInfo refers to that same instance id.
        clientEntity.setClientId(vsSnapInfo.getVsInstance().getClientId());
        clientEntity.setApplicationId(vsSnapInfo.getVsInstance().getApplicationId());
        clientEntity.setInstanceId(vsSnapInfo.getVsInstance().getInstanceId());
        if (instInfo != null && instInfo.getAppId() != null && instInfo.getAppId().getInstanceId() == clientEntity.getInstanceId()) {
            clientEntity.setBackupsetId(instInfo.getAppId().getBackupsetId());
            clientEntity.setSubclientId(instInfo.getAppId().getSubclientId());
        }
        
        
        VMWBrowseInventoryDialog dialog = new VMWBrowseInventoryDialog(clientEntity, context,
        		StringBank.BROWSE.getI18n(), this, VMWIDAContext.getInstanceVendor(clientEntity), vsSnapInfo.getVsInstance().getClientName(), true, false, null,
        		VSObjType.SERVER, VSObjType.SERVER, filters, selectables, true);
        // The dialog calls setSrcPath with the user's selection and the panel then adds the hosts.
        dialog.setBrowsePath (new BrowsePath () {
            public void setSrcPath (Object obj) {
                // Anything other than a non-empty list whose first element is a VMInventoryInfo is
                // ignored; only the first element's type is checked.
                if (obj == null || !(obj instanceof java.util.List) || ((java.util.List)obj).isEmpty() || !(((java.util.List)obj).get(0) instanceof VMInventoryInfo))
                    return;

                java.util.List<VMInventoryInfo> selectedPaths = (java.util.List<VMInventoryInfo>)obj;

                Iterator<VMInventoryInfo> sit = selectedPaths.iterator();

                while (sit.hasNext()) {
                    final VMInventoryInfo selectedSource = sit.next();

                    // Only SERVER entries become host rows; other entries in the selection are
                    // skipped.
                    if((selectedSource.getType() != VSObjType.SERVER))
                        continue;


                    Vector added  = model.getDataVector();

                    if(added == null)
                        continue;

                    boolean flag =  false;
                    for (Object str : added) {
                        // The host name is the part after the last slash: "/dc/hosts/esx01" gives
                        // "esx01", and a name with no slash is used as it is.
                        if (str != null && (str.toString().equals(selectedSource.getName().substring(selectedSource.getName().lastIndexOf("/")+1)))) {
                            flag = true;
                            break;
                        }
                    }

                    if (!flag) {
                    	// When the table is already at MAX_ESX_HOSTS rows, an error is shown and
                    	// the method returns, so the remaining selections are dropped too.
                    	if(model.getRowCount() >= MAX_ESX_HOSTS) {
                    		Utilities.showErrorMessage(FeatureStringBank.Cannot_Add_2More_Hosts2.getI18n());
                    		return;
                    	}
                        Vector<String> v = new Vector<String>() {
                            public boolean equals(Object o) {
                                if (o == null)
                                    return false;
                                return o.toString().equals(selectedSource.getName().substring(selectedSource.getName().lastIndexOf("/")+1));
                            }

                            public String toString() {
                                return selectedSource.getName().substring(selectedSource.getName().lastIndexOf("/")+1);
                            }

                        };

                        v.add(selectedSource.getName().substring(selectedSource.getName().lastIndexOf("/")+1));

                        model.addRow(v);
                        // The same bare name is appended to the host list to keep it in step with
                        // the new row; the first host added also becomes the restore option's
                        // host.
                        vsSnapInfo.getSnapFailoverESXHosts().add(selectedSource.getName().substring(selectedSource.getName().lastIndexOf("/")+1));
                        if(vsSnapInfo.getSnapFailoverESXHosts().size() == 1)
                            restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster((String) vsSnapInfo.getSnapFailoverESXHosts().get(0));
                        
                        model.fireTableDataChanged();
                    }


                }
            }
        });
        // The panel is the dialog's parent, and the dialog opens at 400 by 300.
        dialog.showDialog(new Dimension(400,300));
    }

    class TransparentButton extends JButton { // button drawn without a filled content area
        public TransparentButton(String text) {
            super(text);
            setContentAreaFilled(false);
        }

        public TransparentButton(String text, Icon icon) {
            super(text, icon);
            setContentAreaFilled(false);
        }

        public TransparentButton() {
            super();
            setContentAreaFilled(false);
        }

        /**
         * Calls paintComponent directly instead of super.paint, so JComponent's separate border
         * and child painting steps are not run here; each paint also resets the fill flag and sets
         * a raised bevel border.
         */
        public void paint(Graphics g) {// overriding paint method
            setContentAreaFilled(false);
            setBorder(BorderFactory.createRaisedBevelBorder());
            super.paintComponent(g);
        }
    }


}
