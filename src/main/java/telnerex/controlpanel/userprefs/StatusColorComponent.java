/*
 * Provides one row of the colour panel: a status combo, a colour combo and a remove button. One
 * constructor starts from an empty setting and the other from a stored one; both build the UI and
 * then copy the setting's colour and status into the combos. From then on the combos hold the
 * values: getColor and getStatus read their current selections, and the setting is not updated.
 * The remove button asks the parent panel to drop the row.
 */
package telnerex.controlpanel.userprefs;

import com.jidesoft.combobox.ColorExComboBox;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class StatusColorComponent extends JPanel{
    JComboBox jobStatusCombo = new JComboBox();
    ColorExComboBox colorCombo = new ColorExComboBox();
    List<String> applicableStatuses=new ArrayList<String>();
    JPanel parent=null;
    final JButton remove=new JButton(Utilities.getIcon("minus.gif"));
    private JobColorHighLightSettings pref=null;

    public StatusColorComponent(List<String> applicableStatuses,JPanel parent) {
        this.applicableStatuses=applicableStatuses;
        // The choices are fixed when the row is built and are not refreshed, so rows built earlier
        // still offer statuses that later rows have selected.
        this.jobStatusCombo.setModel(new SortedComboBoxModel(this.applicableStatuses.toArray(), true));
        this.parent=parent;
        // A fresh setting has a null status and an rgb of 0, so the colour combo starts on black.
        pref=new JobColorHighLightSettings();
        initUI();
        fillDetails();
    }

    public StatusColorComponent(JobColorHighLightSettings pref,List<String> applicableStatuses,JPanel parent) {
        this.pref=pref;
        this.applicableStatuses=applicableStatuses;
        this.jobStatusCombo.setModel(new SortedComboBoxModel(this.applicableStatuses.toArray(), true));
        this.parent=parent;
        initUI();
        fillDetails();
    }
    
    
    private void fillDetails(){        
        colorCombo.setSelectedColor(pref.getColor());
        if(pref.getStatus()==null){
            jobStatusCombo.setSelectedItem(0);
        }else{
            jobStatusCombo.setSelectedItem(pref.getStatus());        
        }        
    }

    public void initUI() {
        this.setLayout(new FlowLayout());
        // A fixed prototype value sizes the combo regardless of its entries, which gives every row
        // the same width.
        jobStatusCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU XYZ ");
        remove.setPreferredSize(new Dimension(22,24));
        remove.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent ae) {
              if(parent instanceof ColorHighLightPanel){
                  ((ColorHighLightPanel)parent).removeStatusColorComponent(StatusColorComponent.this);
              }
                // Once this row is removed its status counts as free again, so a non-empty list
                // means the add button can be enabled.
                if( ((ColorHighLightPanel)parent).getApplicableStatusList().size()>0){
                ((ColorHighLightPanel)parent).enableDisableAddColorPreferenceButton(true);
                }
                
            }
        });
        
        LayoutUtils.addRow(this, new JComponent[]{jobStatusCombo,colorCombo,remove}, 0, true, 2);
    }
    
    public Color  getColor(){
        return this.colorCombo.getSelectedColor();
    }
    
    
    public String getStatus(){
        return (String)jobStatusCombo.getSelectedItem();
    }

    
    
    
}
