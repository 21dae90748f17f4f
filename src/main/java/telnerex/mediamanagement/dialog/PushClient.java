/*
 * Dialog for sharing a client or media agent with another registered CommServe. At construction,
 * addComponents fetches the registered CommCell list from the server and hands it, with the
 * entity, to a selection panel. OK either opens a dialog to register a new CommCell or sends a
 * push request for the selected one. The server's error code decides between the connect-failure,
 * push-failure and success messages.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.ButtonPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMExportType;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.EVGui.GetCCMExportInfo;
import telnerex.msgs.EVGui.RespCCMExportInfo;
import telnerex.msgs.MediaManager.MMMsgToRemoteCSResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitorSelectCommCellPanel;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PushClient extends PDialog{

    private SetupMonitorSelectCommCellPanel selectPanel;
    private JPanel  componentPanel; 
    private ButtonPanel   buttonPanel;
    private final Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
    private Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(WizardStringBank.Next_25.getI18n());

    private final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP.getI18n());
    IContext  context = null;
    private final GenericEntity entity;

    
    /**
     * The title is set only for client and media agent entities; other entity types leave it
     * unset.
     */
    public PushClient(IContext context , GenericEntity entity){
        
        super(context);
        this.context = context;
        if(entity.get_type_() == EntityType.CLIENT_ENTITY)
        {
            setTitle(WizardStringBank.Share_Client_With_Other_Commserv.getI18n());
        }
        else if(entity.get_type_() == EntityType.MEDIAAGENT_ENTITY)
        {
            setTitle(WizardStringBank.Share_Media_Agent_With_Other_Commserv.getI18n());
        }
        this.entity = entity;
        addComponents();
        pack();
        okButton.requestFocus();
    }
    
    private void addComponents(){

        
        // getCommCellList makes a server round trip here, so building the dialog waits for the
        // reply.
        selectPanel = new SetupMonitorSelectCommCellPanel(context,getCommCellList(),entity,this,true);
        componentPanel = new JPanel();
        componentPanel.setLayout(new BorderLayout());
        componentPanel.setPreferredSize(new Dimension(500, 250));
        JPanel mainPanel= new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        setLayout(new BorderLayout());
        
        JPanel headerPanel = null;
        // Every entity that is not a client gets the media agent header, even though the title is
        // only set for the two known types.
        if(this.entity.get_type_() == EntityType.CLIENT_ENTITY)
        {
            headerPanel = getHeaderPanel(WizardStringBank.Share_Client_With_Other_Commserv.getI18n());
        }
        else
        {
            headerPanel = getHeaderPanel(WizardStringBank.Share_Media_Agent_With_Other_Commserv.getI18n());
        }
             
        this.add(headerPanel, BorderLayout.NORTH);
        componentPanel.add(selectPanel, BorderLayout.CENTER);
        this.add(componentPanel, BorderLayout.CENTER);
        selectPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK,1));
        
       
        
        buttonPanel = new ButtonPanel(ButtonPanel.Orientation.HORIZONTAL); 
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());
        buttonPanel.add(okButton);
        buttonPanel.add(closeButton);
        buttonPanel.add(helpButton);
        okButton.addActionListener(this);
        closeButton.addActionListener(this);
        helpButton.addActionListener(this);
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }
    
    /**
     * Sends a PUSH_MA or PUSH_CLIENT export request, naming the target as "interface*client" and
     * the entity's client id and name. Code 1 means the host could not be reached. Code 2 decodes
     * the remote CommServe's reply: with a non-empty error string that string is shown as is,
     * otherwise a generic push-failure template. Code 0 shows success. Any other code shows
     * nothing, and exceptions are only printed.
     */
    private void sendPushRequest()
    {
        GetCCMExportInfo getInfoReq = new GetCCMExportInfo();
        RespCCMExportInfo respInfo = new RespCCMExportInfo();
        getInfoReq.setStrCSName(getCSMangledHostName());

        if(entity.get_type_() == EntityType.MEDIAAGENT_ENTITY){
          getInfoReq.setExportMsgType(CCMExportType.PUSH_MA);
        }
        else
        {
            getInfoReq.setExportMsgType(CCMExportType.PUSH_CLIENT);
        }
        getInfoReq.getMediaAgent().setClientId(entity.getClientId());
        getInfoReq.getMediaAgent().setClientName(entity.getClientName());
        
        try {
            respInfo = (RespCCMExportInfo)XMLServerObject.getInstance(context).requestServer(getInfoReq);
            
            if(respInfo.getNErrorCode() == 1){
                Utilities.showErrorMessage(WizardStringBank.Failed_to_connect_host1.getI18n() + selectPanel.getSelectCommcellItem().getInterfaceName() );
                
            }   
            else if(respInfo.getNErrorCode() == 2){
                
                MMMsgToRemoteCSResp mmMsg = (MMMsgToRemoteCSResp)XMLDecoder.decode(respInfo.getStrXmlInfo());
                
                if(mmMsg.getErrorString().isEmpty()){
                  String failedToPushMedia = WizardStringBank.Failed_To_Push_Client3.getI18n();
                  
                  if(this.entity.get_type_() == EntityType.MEDIAAGENT_ENTITY)
                  {
                      failedToPushMedia = WizardStringBank.Failed_To_Push_Media_Agent3.getI18n();
                  }
                
                    Utilities.showErrorMessage(MessageFormat.format(failedToPushMedia,entity.getClientName(), selectPanel.getSelectCommcellItem().getInterfaceName(), mmMsg.getErrorString()));
                }else{
                    Utilities.showErrorMessage(mmMsg.getErrorString());
                }
                
            }  
            else if(respInfo.getNErrorCode() == 0){
                
                  String shareWithOtherCS = WizardStringBank.Share_Client_With_OtherCS_Success.getI18n();
                  
                  if(this.entity.get_type_() == EntityType.MEDIAAGENT_ENTITY)
                  {
                      shareWithOtherCS = WizardStringBank.Share_MA_With_OtherCS_Success.getI18n();
                  }
                
                Utilities.showInfoMessage(MessageFormat.format(shareWithOtherCS,entity.getClientName(), selectPanel.getSelectCommcellItem().getInterfaceName()), StringBank.INFORMATION.getI18n());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * OK registers a new CommCell or pushes to the selected one. The second isRegisterNewCommCell
     * check assumes the same answer as the first, because dialog is only created in that case. A
     * cancelled registration returns early, so the parent's OK handling is skipped.
     */
    public void actionPerformed(ActionEvent ae)
    {
        RegisterShareMediaAgentWithOtherCSDialog dialog = null;
        if (ae.getSource() == okButton)
        {
            
            if(selectPanel.isRegisterNewCommCell()){
                  dialog = new RegisterShareMediaAgentWithOtherCSDialog(context,entity);
                  dialog.setVisible(true);
            }else{
                  sendPushRequest();
            }
            
            if(selectPanel.isRegisterNewCommCell() && dialog.getIsRegNewCSDialogCanceled()){
                return;
            }
            super.okButtonActionPerformed(ae);
        }
        else if (ae.getSource() == this.closeButton) {
            cancelButtonActionPerformed(ae);
        }
        else{
            super.actionPerformed(ae);
        }
            
    }
    
    /**
     * Joins the selected CommCell's interface name and client name with an asterisk; for example
     * "hostA" and "csClient" give "hostA*csClient".
     */
    public String getCSMangledHostName()
    {
        String csInfo = new String(selectPanel.getSelectCommcellItem().getInterfaceName()+"*"+selectPanel.getSelectCommcellItem().getCcClientName());
         return csInfo;
    }
    
    /**
     * Sends a registered-CommCells request and returns the list from the reply; a failed request
     * is only printed.
     */
    private List<CN2CommcellInfo> getCommCellList()
    {
        CN2GetRegCommcellsReq regCommcellsReq = new CN2GetRegCommcellsReq();
        CN2GetRegCommcellsResp regCommcellsResp = null;

        try {
            regCommcellsResp = (CN2GetRegCommcellsResp) XMLServerObject.getInstance(context).requestServer(regCommcellsReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return regCommcellsResp.getCommcellsList();
    } 
    
    
    /**
     * Puts a bold 16-point centered title on a gradient panel. The label spans the remaining
     * columns, fills horizontally and has 2-pixel top and bottom insets.
     */
    public JPanel getHeaderPanel(String title){
        
         JSLabel titleLabel = new JSLabel(title);
         
         titleLabel.setFont(new Font("Frame", Font.BOLD, 16));
         titleLabel.setHorizontalAlignment(SwingConstants.CENTER);

         JPanel headerPanel = new GradientPanel();
         headerPanel.setLayout(new GridBagLayout());
         headerPanel.add(
                 titleLabel,
                 Utilities.getConstraints(
                     new GridBagConstraints(),
                     -1, -1,
                     GridBagConstraints.REMAINDER, 1,
                     0, 0,
                     GridBagConstraints.CENTER,
                     GridBagConstraints.HORIZONTAL,
                     new Insets(2, 0, 2, 0)));
         
         return headerPanel;
    }
    
    /**
     * Lets callers relabel the OK button, which starts with the wizard's Next text.
     */
    public void setOKButtonName(String label){
        okButton.setText(label);
    }
}
