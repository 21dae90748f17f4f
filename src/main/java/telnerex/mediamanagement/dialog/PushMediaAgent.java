/*
 * Lets the user push a media agent, given as an entity, to another CommCell. Building the dialog
 * fetches the registered CommCells from the server and passes them to a selection panel, under a
 * gradient title and above Next, Close and Help buttons. The dialog listens to all three buttons.
 * Next either opens a dialog to register a new CommCell, or sends a PUSH_MA export request that
 * names the chosen CommCell and the entity's client, then shows a message based on the returned
 * error code.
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

public class PushMediaAgent extends PDialog
{
   private SetupMonitorSelectCommCellPanel selectPanel;
   private JPanel componentPanel;
   private ButtonPanel buttonPanel;
   private final Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
   /**
    * Not final, unlike the other buttons, because setOKButtonName can relabel it; it starts out
    * labelled Next.
    */
   private Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(WizardStringBank.Next_25.getI18n());
   private final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP.getI18n());
   IContext context;
   private final GenericEntity entity;
   
   public PushMediaAgent (IContext context, GenericEntity entity)
   {
      super(context);
      this.context = context;
      this.setTitle(WizardStringBank.Share_Media_Agent_With_Other_Commserv.getI18n());
      this.entity = entity;
      // Components must be added before pack so the size fits them; addComponents also makes a
      // blocking server call to list the CommCells.
      addComponents();
      pack();
      okButton.requestFocus();
   }
   private void addComponents()
   {
      // The CommCell list is requested from the server here, so the panel is filled with it as
      // soon as it is built.
      selectPanel = new SetupMonitorSelectCommCellPanel(context,getCommCellList(),entity,this,true) ;
      componentPanel = new JPanel();
      componentPanel.setLayout(new BorderLayout ());
      componentPanel.setPreferredSize(new Dimension (500,250));
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout ());
      this.setLayout(new BorderLayout());
      this.add(getHeaderPanel(WizardStringBank.Share_Media_Agent_With_Other_Commserv.getI18n()), BorderLayout.NORTH);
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
   
   private void sendPushMediaAgentRequest()
   {
      GetCCMExportInfo ccmExpMsg=new GetCCMExportInfo();
      RespCCMExportInfo respCCMExportInfo =new RespCCMExportInfo();
      MMMsgToRemoteCSResp mmResp;
      // The target is named by its interface and CommCell client name joined with '*', for example
      // "host1*cs1".
      ccmExpMsg.setStrCSName(getCSMangledHostName());
      ccmExpMsg.setExportMsgType(CCMExportType.PUSH_MA);
      ccmExpMsg.getMediaAgent().setClientId(entity.getClientId());
      ccmExpMsg.getMediaAgent().setClientName(entity.getClientName());
      
      try
      {
         respCCMExportInfo = (RespCCMExportInfo)XMLServerObject.getInstance(context).requestServer(ccmExpMsg);
         // Code 1 means the host could not be reached, 2 means the remote side replied with XML to
         // decode, and 0 means success; any other code shows no message.
         if (respCCMExportInfo.getNErrorCode()== 1)
         {
            Utilities.showErrorMessage(WizardStringBank.Failed_to_connect_host1.getI18n() + selectPanel.getSelectCommcellItem().getInterfaceName());
         }
         else if (respCCMExportInfo.getNErrorCode()== 2)
         {
            mmResp = (MMMsgToRemoteCSResp)XMLDecoder.decode(respCCMExportInfo.getStrXmlInfo());
            // If the remote error text is empty, a formatted failure message with the client and
            // interface names is shown; otherwise the remote text is shown as it is.
            if (mmResp.getErrorString().isEmpty())
            {
               Utilities.showErrorMessage(MessageFormat.format(WizardStringBank.Failed_To_Push_Media_Agent3.getI18n(), new Object[] {entity.getClientName(), selectPanel.getSelectCommcellItem().getInterfaceName(), mmResp.getErrorString()}));
            }
            else Utilities.showErrorMessage(mmResp.getErrorString());
         }
         else if (respCCMExportInfo.getNErrorCode()==0)
         {
            Utilities.showInfoMessage(MessageFormat.format(WizardStringBank.Share_MA_With_OtherCS_Success.getI18n(),new Object[] {entity.getClientName(), selectPanel.getSelectCommcellItem().getInterfaceName()}), StringBank.INFORMATION.getI18n());
         }
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }
   
   @Override
   public void actionPerformed(ActionEvent e)
   {
      RegisterShareMediaAgentWithOtherCSDialog  regNewCSDialog = null;
      if (e.getSource() == okButton)
      {
       if(selectPanel.isRegisterNewCommCell())
       {
        regNewCSDialog = new RegisterShareMediaAgentWithOtherCSDialog(context,entity);
        regNewCSDialog.setVisible(true);
       }
       else
       {
        sendPushMediaAgentRequest();
       }
         // The dialog closes after a push, or after registration unless it was cancelled;
         // regNewCSDialog is set whenever isRegisterNewCommCell gives the same true answer on both
         // calls.
         if (!(selectPanel.isRegisterNewCommCell() && regNewCSDialog.getIsRegNewCSDialogCanceled()))
            super.okButtonActionPerformed(e);
      }
      else if (e.getSource() == closeButton)
      {
         this.cancelButtonActionPerformed(e);
      }
      else
      {
         // Other sources, such as the Help button, are left to the base dialog's handling.
         super.actionPerformed(e);
      }
   }

   // Interface name and CommCell client name joined by '*'
   public String getCSMangledHostName()
   {
      String interfaceName =new String();
      // Reads the panel's current selection, so it only gives a useful name once a CommCell is
      // selected.
      interfaceName = selectPanel.getSelectCommcellItem().getInterfaceName() + "*" +         selectPanel.getSelectCommcellItem().getCcClientName();
      return interfaceName;
   }

   private List<CN2CommcellInfo> getCommCellList()
   {
      CN2GetRegCommcellsReq req=new CN2GetRegCommcellsReq();
      CN2GetRegCommcellsResp res=null;
      List<CN2CommcellInfo> commcellsList = null;

      try
      {
         res = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(context).requestServer(req);
      }
      catch (Exception exp)
      {
         exp.printStackTrace();
      }
      // The list comes from the response as it is, with no filtering, and goes straight to the
      // selection panel.
      commcellsList = res.getCommcellsList();

      return commcellsList;
   }

   public JPanel getHeaderPanel(String text)
   {
      JSLabel title=new JSLabel(text);

      JPanel titlePanel;

      // A 16-point bold centred title on a gradient background makes up the header placed north of
      // the selection panel.
      title.setFont(new Font("Frame", Font.BOLD, 16));
      title.setHorizontalAlignment(SwingConstants.CENTER);
      titlePanel=new GradientPanel();
      titlePanel.setLayout(new GridBagLayout ());
      // The title fills the header horizontally, with 2-pixel insets above and below.
      titlePanel.add(title, Utilities.getConstraints(new GridBagConstraints (), GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
      return titlePanel;
   }
      
   
   /**
    * Lets callers replace the Next label, for example when the dialog is used for a single step.
    */
   public void setOKButtonName(String name)
   {
      okButton.setText(name);
   }

   
  
}
