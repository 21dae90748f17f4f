/*
 * Builds a Swing panel for choosing a highlight colour for each job status, and whether those
 * colours apply to the background or the foreground. The constructor reads the given settings
 * object and creates one StatusColorComponent row for each stored entry. The add button appends a
 * new row that offers only statuses no current row has selected. Rows call back into
 * removeStatusColorComponent when their remove button is pressed. getColorPrefernces then rebuilds
 * the entries from the rows on screen and writes them, with the radio choice, back into the same
 * settings object.
 */
package telnerex.controlpanel.userprefs;

import telnerex.components.StringBank;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.JobUpdateObserver;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ColorHighLightPanel extends JPanel{
    
    /**
     * The settings object passed to the constructor; it is read once to build the rows, and it is
     * the object that getColorPrefernces updates and returns.
     */
    private JobControllerColorHighLightSettings jobControllerColorHighLightSettings=null;
    /**
     * Holds one entry per row currently shown, in the order the rows were added; componentPanel
     * holds the same rows, each inside the wrapper from getBoxContainer.
     */
    private List<StatusColorComponent> listOfComponents=null;
    private List<JobColorHighLightSettings> listOfColorHighlightSetting;
    private JRadioButton backgroundColor=new JRadioButton(StringBank.Set_Background_Color.getI18n());
    private JRadioButton foregroundColor=new JRadioButton(StringBank.Set_Foreground_Color.getI18n());
    private  JButton addColorPrefernce = new JButton(StringBank.ADD_COLOR_PREFERNCE.getI18n());
    private  JLabel chooseColorPrefernce=new JLabel(StringBank.Choose_Color_Preference.getI18n());
    private JPanel componentPanel=new JPanel(new VerticalFlowLayout());

    public ColorHighLightPanel(JobControllerColorHighLightSettings jobControllerColorHighLightSettings) {
        this.jobControllerColorHighLightSettings=jobControllerColorHighLightSettings;
        listOfColorHighlightSetting=jobControllerColorHighLightSettings.getListOfColorHighlightSetting();
        listOfComponents=new ArrayList<StatusColorComponent>();
        initPanel();
    }
    
    /**
     * Wraps a row in a horizontal box that starts with a 10 by 20 rigid area, which indents the
     * row; removeStatusColorComponent later removes this wrapper rather than the row itself.
     */
    private JComponent getBoxContainer(StatusColorComponent  comp){
           final Box rowBox = Box.createHorizontalBox();
                final Dimension paddingRigidSize = new Dimension(10,20);
                rowBox.add(Box.createRigidArea(paddingRigidSize));
                rowBox.add(comp);
                return rowBox;
            }
    
    private void initPanel(){
           
        JPanel sectionPanel;
        sectionPanel = new JPanel(new GridBagLayout());
        JPanel radiobuttonPanel;
        ButtonGroup radiobuttonGroup;
        radiobuttonGroup = new ButtonGroup();
        radiobuttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
        // Putting both buttons in one group makes them exclusive, so the choice between background
        // and foreground is read later from backgroundColor.isSelected() alone.
        radiobuttonGroup.add(backgroundColor);
        radiobuttonGroup.add(foregroundColor);
        radiobuttonPanel.add(backgroundColor);
        radiobuttonPanel.add(foregroundColor);
        // The stored flag selects background when true and foreground otherwise, so exactly one
        // button starts selected.
        backgroundColor.setSelected(jobControllerColorHighLightSettings.getIsBackgroundHighlight());
        foregroundColor.setSelected(!jobControllerColorHighLightSettings.getIsBackgroundHighlight());
        Utils.addRow(sectionPanel,  chooseColorPrefernce ,radiobuttonPanel);
        
        JPanel removeAddButtonPanel=new JPanel(new BorderLayout());
        Box rowBox = Box.createHorizontalBox();
        rowBox.add(addColorPrefernce);
        removeAddButtonPanel.add(rowBox,"East");
              
         // After a row is added, the panel is repainted and revalidated so the new row is laid
         // out, and the button is disabled once no status is left to offer; StatusColorComponent
         // enables it again when a row is removed.
         addColorPrefernce.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
               createStatusColorComponent();
               componentPanel.repaint();
               componentPanel.revalidate();
               if(getApplicableStatusList().size()==0){
                enableDisableAddColorPreferenceButton(false);
               }
                
            }
        });
             // Each stored row computes its choices before it joins listOfComponents, so its
             // choices exclude only the statuses selected in rows built before it.
             for(JobColorHighLightSettings setting:listOfColorHighlightSetting){
                 StatusColorComponent c=new StatusColorComponent(setting,getApplicableStatusList(),this);
                 listOfComponents.add(c);
                componentPanel.add(getBoxContainer(c));
             }
        Utils.addRow(sectionPanel, componentPanel, true, true);
        Utils.addRow(sectionPanel, removeAddButtonPanel, true, true);
        add(sectionPanel);
        
    }
    
        /**
     * Gets the statuses which are yet to be selected by the user.
     * @return
     */
    
    public List<String> getApplicableStatusList(){
        // Copies JobUpdateObserver.statStrings without its first entry, drops duplicates through a
        // HashSet, removes the status selected in each row and sorts the rest; for example,
        // entries A, B, B, C with one row set to C give [B]. A fresh list is built on every call,
        // so callers may change it.
        List<String> provideforList= new ArrayList(Arrays.asList(JobUpdateObserver.statStrings));
        provideforList.remove(0);
        HashSet<String> set= new HashSet(provideforList);
        provideforList= new ArrayList(set);
        for(StatusColorComponent p : listOfComponents){
            provideforList.remove(p.getStatus());
        }
        Collections.sort(provideforList);
        return provideforList;
    }
    
    
     /**
      * The new row's choices exclude statuses already taken; the caller must repaint and
      * revalidate componentPanel afterwards, as the add button listener does.
      */
     public void createStatusColorComponent(){
            StatusColorComponent c=new StatusColorComponent(getApplicableStatusList(),this);
            listOfComponents.add(c);
            
            componentPanel.add(getBoxContainer(c));
        }
     
     /**
      * Drops the row from listOfComponents, then climbs its parent chain to the direct child of
      * componentPanel, which is the wrapper box, and removes that; removing the row alone would
      * leave an empty wrapper in the panel. If the row is not inside componentPanel, the loop
      * stops at the top without removing anything.
      */
     public void removeStatusColorComponent(Component c){
         if(listOfComponents!=null){
             listOfComponents.remove(c);
         }         
         Component ancestor=c;
        while(ancestor.getParent()!=null){
            if(ancestor.getParent()==componentPanel){
                componentPanel.remove(ancestor);
                break;
            }
            ancestor=ancestor.getParent();
        }        
        componentPanel.repaint();
        componentPanel.revalidate();
     }
     
         /**
     * Convert the List to JobControllerColorHighLightSettings
     */
    public JobControllerColorHighLightSettings  getColorPrefernces() {
       // Builds a new entry from the combo selections of each row, so the stored list is replaced
       // in row order rather than edited; getRGB also packs the alpha byte into the value.
       List<JobColorHighLightSettings> list=new ArrayList<JobColorHighLightSettings>();
       for(StatusColorComponent comp:listOfComponents){
           JobColorHighLightSettings settings=new JobColorHighLightSettings();
           settings.setColor(comp.getColor().getRGB());
           settings.setStatus(comp.getStatus());
           list.add(settings);
       }
       jobControllerColorHighLightSettings.setListOfColorHighlightSetting(list);
       jobControllerColorHighLightSettings.setIsBackgroundHighlight(backgroundColor.isSelected());
        return jobControllerColorHighLightSettings;
    }
    
    public void enableDisableAddColorPreferenceButton(boolean flag){
       if(addColorPrefernce!=null)
        addColorPrefernce.setEnabled(flag);
    }
}
