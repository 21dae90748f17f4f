/*
 * Builds the form that NasFilerDialog shows for entering a NAS filer: a type list, a name field,
 * an HTTP port field, primary and secondary client lists and a description. Construction first
 * runs initComponents, which fills the type and client lists, lays out the rows and sets which
 * fields are enabled. Only then does initForModify copy an existing element into the fields and
 * lock its type and name. Changing the type fires itemStateChanged, which enables the port field
 * for type 2, enables the client lists for type 4 and disables both for type 3. The dialog reads
 * the entered values back through the public getters.
 */
package telnerex.features.filerManagement;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class NasFilerMgntPanel extends JPanel implements ActionListener, ItemListener, CommCellAware
{

    private IContext context;
    
    @Override
    public IContext getContext()
    {
        return context;
    }

    public JTextField userNameTF, filerNameTF;
    protected SortedComboBoxModel filerTypeComboModel = new SortedComboBoxModel();
    protected SComboBox filerTypeCombo = new SComboBox(filerTypeComboModel);
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    public JPanel userNamePasswordPanel;
    public JNumericTextField nasHttpPortNumTF = new JNumericTextField();
    private int options = 0;
    private ArrayList<Integer> capabilitiesList = new ArrayList<>();
    // filerElement
    public NasFilerElement filerElement;
    private boolean editFlag = false;
    private boolean nasApptype = false;
    /**
     * Both client models receive the same entries from populatePrimAndSecondaryClient.
     */
    protected SortedComboBoxModel primaryClientComboModel = new SortedComboBoxModel();
    protected SortedComboBoxModel secondaryClientComboModel = new SortedComboBoxModel();
    private SComboBox primaryClientCombo = new SComboBox(primaryClientComboModel);
    private SComboBox secondaryClientCombo = new SComboBox(secondaryClientComboModel);
    
    /**
     * The three labels are kept as fields so the enable rules can grey them out together with the
     * inputs they describe.
     */
    JSLabel portLbl = new JSLabel(FsdmStringBank.NAS_HTTP_Port_No6.getI18n());
    JSLabel primaryClient = new JSLabel(FilerManagementStringBank.PRIMARY_CLIENT.getI18n());
    JSLabel secondaryClient = new JSLabel(FilerManagementStringBank.SECONDARY_CLIENT.getI18n());
    
    /**
     * 
     * @param nasApptype boolean
     * @param context IContext
     * @param filerElement NasFilerElement
     */
    public NasFilerMgntPanel(boolean nasApptype, IContext context, NasFilerElement filerElement)
    {
        this.context = context;
        this.nasApptype = nasApptype;
        // initComponents must run before initForModify, which writes into filerNameTF and the
        // lists it creates; a null element leaves the defaults in place.
        initComponents();
        
        this.filerElement = filerElement;
        initForModify(this.filerElement);
    }

    /**
     * Same as the other constructor but also records editFlag; NasFilerDialog builds the panel
     * through this one.
     */
    public NasFilerMgntPanel(IContext context, NasFilerElement filerElement, boolean editFlag, boolean nasApptype) {
        this.context = context;
        this.editFlag = editFlag;
        this.nasApptype = nasApptype;
        initComponents();
        this.filerElement = filerElement;
        initForModify(this.filerElement);
    }
    
    /**
     * 
     */
    public void initFilerTypes()
    {
        // Ids 4, 2 and 3 are the values getFilerType returns and that setFilerType and the enable
        // rules compare against; the shown names come from the string bank.
        filerTypeComboModel.addElement(new IdNameItem(4, FsdmStringBank.FPolicy.getI18n()));
        filerTypeComboModel.addElement(new IdNameItem(2, FsdmStringBank.Celerra.getI18n()));
        filerTypeComboModel.addElement(new IdNameItem(3, FsdmStringBank.Network_File_Share.getI18n()));
        
    }

    /**
     */
    public void initComponents()
    {
        userNamePasswordPanel = new JPanel(new GridBagLayout());
        filerNameTF = new JTextField();
       
        initFilerTypes();
        // Selected before the item listener is attached, so no itemStateChanged fires here; the
        // setEnableDisableForFilerTYpe call at the end applies the matching enable state instead.
        filerTypeCombo.setSelectedIndex(1);
        populatePrimAndSecondaryClient();        
        filerTypeCombo.addItemListener(this);
       
        Utils.addRow(userNamePasswordPanel, new JSLabel(FilerManagementStringBank.FilerType.getI18n()), filerTypeCombo,true);
        Utils.addRow(userNamePasswordPanel, new JSLabel(FilerManagementStringBank.FilerName.getI18n()), filerNameTF,true);        
        Utils.addRow(userNamePasswordPanel, portLbl, nasHttpPortNumTF,true);
        Utils.addRow(userNamePasswordPanel, primaryClient , primaryClientCombo,true);
        Utils.addRow(userNamePasswordPanel, secondaryClient, secondaryClientCombo,true);
        Utils.addRow(userNamePasswordPanel, descriptionPanel,true);
        
        // Integer.MAX_VALUE removes any practical length limit on the description.
        descriptionPanel.setMaxNumberOfCharacters(Integer.MAX_VALUE);

        setEnableDisableForFilerTYpe();
    }
    
    /**
     * 
     */
    public void populatePrimAndSecondaryClient()
    {
        // Clearing first lets the method run again without duplicating entries.
        primaryClientComboModel.removeAllElements();
        secondaryClientComboModel.removeAllElements();
        // Each list starts with an id-0 blank entry, which stands for no client chosen.
        primaryClientComboModel.addElement(new IdNameItem(0,""));
        secondaryClientComboModel.addElement(new IdNameItem(0,""));
        
        // Asks the data service for every client and leaves out of both lists those whose OS type
        // GUIMessage.isNetwareOS accepts.
        IClient[] clientsArray = DataService.getInstance(getContext()).getDataService().getAllClients();
        for(int i=0;i<clientsArray.length;i++){
            if(!GUIMessage.isNetwareOS(clientsArray[i].getOsType())){
                primaryClientComboModel.addElement(new IdNameItem(clientsArray[i].getId(), clientsArray[i].getName()));
                secondaryClientComboModel.addElement(new IdNameItem(clientsArray[i].getId(), clientsArray[i].getName()));
            }
        }
    }

    public void setPrimaryAndSecondaryClient(IdNameItem primaryClient, IdNameItem secondaryClient)
    {
        // Scans all entries and selects the one whose id matches; with no match the current
        // selection is kept, and an id of 0 selects the blank entry.
        for(int i=0;i<primaryClientComboModel.getSize();i++){
            IdNameItem cbItem =  (IdNameItem)primaryClientComboModel.getElementAt(i);
            if(cbItem != null){
                if(cbItem.getId() == primaryClient.getId()){
                    primaryClientComboModel.setSelectedItem(cbItem);
                }
            }
        }
            
        for(int i=0;i<secondaryClientComboModel.getSize();i++){
            IdNameItem cbItem =  (IdNameItem)secondaryClientComboModel.getElementAt(i);
            if(cbItem != null){
                if(cbItem.getId() == secondaryClient.getId()){
                    secondaryClientComboModel.setSelectedItem(cbItem);
                }
            }
        }
    }
    
    /**
     * 
     * @param element NasFilerElement
     */
    public void initForModify(NasFilerElement element)
    {
        // A null element means add mode, so the fields keep their defaults and stay editable.
        if (element != null)
        {
            filerNameTF.setText(element.getFilername());
            setFilerType(element.getFilerType());
            nasHttpPortNumTF.setLong(element.getNasHttpPort());
            setPrimaryAndSecondaryClient(element.getPrimaryClient(), element.getSecondaryClient());
            descriptionPanel.setDescription(element.getDescription());
            setEnableDisableForFilerTYpe();
            // Type and name are locked in edit mode, so an edit cannot change which filer the
            // element describes.
            filerTypeCombo.setEnabled(false);
            filerNameTF.setEnabled(false);
        }
    }

    /**
     * 
     * @param type long
     */
    public void setFilerType(long type)
    {
        // The loop does not stop at the first match, so if several items share the id the last one
        // is selected; an unknown type leaves the selection unchanged.
        for (int index = 0; index < filerTypeCombo.getItemCount(); ++index)
        {
            if (((IdNameItem) filerTypeCombo.getItemAt(index)).getId() == type)
            {
                filerTypeCombo.setSelectedIndex(index);
            }
        }
    }

    /**
     * 
     * @return int
     */
    protected int getFilerType()
    {
        if (filerTypeCombo.getSelectedItem() != null)
        {
            return ((IdNameItem) filerTypeCombo.getSelectedItem()).getId();
        }
        // 1 is not one of the listed type ids, so with nothing selected none of the enable
        // branches apply and an element saved this way gets type 1.
        return 1;
    }
    
    /**
     * 
     * @return String
     */
    public String getDescription() {
        // Trimmed, so a description of only spaces is stored as an empty string.
        return descriptionPanel.getPlainText().trim();
    }
    
    public String getFilerName(){
        return filerNameTF.getText().trim();
    }

    public int getNasHttpPortNum(){
        // Returns the field's int value; the dialog stores it as the element's long port.
        return nasHttpPortNumTF.getIntValue();
    }
    
    public IdNameItem getPrimaryClient(){
        // Returns the chosen item itself; the id-0 fallback means callers never receive null from
        // this getter.
        if(primaryClientCombo.getSelectedItem() != null){
           return (IdNameItem)primaryClientCombo.getSelectedItem();
        }else{
            return new IdNameItem(0,"");
        }
    }
    
    public IdNameItem getSecondaryClient(){
        if(secondaryClientCombo.getSelectedItem() != null){
           return (IdNameItem)secondaryClientCombo.getSelectedItem();
        }else{
            return new IdNameItem(0,"");
        }        
    }
    
    /**
     * 
     * @param event ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
       
    }
    
    /**
     * Example: with type 2 selected the port label and field are enabled and both client lists
     * disabled, type 4 does the reverse, and type 3 disables all of them.
     */
    public void setEnableDisableForFilerTYpe(){
       // FPolicy
       if(getFilerType() == 4){
           portLbl.setEnabled(false);
           nasHttpPortNumTF.setEnabled(false);
           primaryClient.setEnabled(true);
           primaryClientCombo.setEnabled(true);
           secondaryClient.setEnabled(true);
           secondaryClientCombo.setEnabled(true);
       }
       // Celerra
       if(getFilerType() == 2){
           portLbl.setEnabled(true);
           nasHttpPortNumTF.setEnabled(true);
           primaryClient.setEnabled(false);
           primaryClientCombo.setEnabled(false);
           secondaryClient.setEnabled(false);
           secondaryClientCombo.setEnabled(false);
       }
       // Share
       if(getFilerType() == 3){
           portLbl.setEnabled(false);
           nasHttpPortNumTF.setEnabled(false);
           primaryClient.setEnabled(false);
           primaryClientCombo.setEnabled(false);
           secondaryClient.setEnabled(false);
           secondaryClientCombo.setEnabled(false);
       }
    }
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // Only type-list events count; each selection change fires a deselect and a select event,
        // so the block runs twice, and each pass reads the current selection. These rules repeat
        // those of setEnableDisableForFilerTYpe, so a change to one needs the same change in the
        // other.
        if(e.getSource() == filerTypeCombo){
       // FPolicy
       if(getFilerType() == 4){
           portLbl.setEnabled(false);
           nasHttpPortNumTF.setEnabled(false);
           primaryClient.setEnabled(true);
           primaryClientCombo.setEnabled(true);
           secondaryClient.setEnabled(true);
           secondaryClientCombo.setEnabled(true);
       }
       // Celerra
       if(getFilerType() == 2){
           portLbl.setEnabled(true);
           nasHttpPortNumTF.setEnabled(true);
           primaryClient.setEnabled(false);
           primaryClientCombo.setEnabled(false);
           secondaryClient.setEnabled(false);
           secondaryClientCombo.setEnabled(false);
       }
       // Share
       if(getFilerType() == 3){
           portLbl.setEnabled(false);
           nasHttpPortNumTF.setEnabled(false);
           primaryClient.setEnabled(false);
           primaryClientCombo.setEnabled(false);
           secondaryClient.setEnabled(false);
           secondaryClientCombo.setEnabled(false);
       }
    }
}
}
