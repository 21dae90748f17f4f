/*
 * Lets the user choose one of the format strings in a GetMsgIDsForEventResp and sends a
 * RedirectEvMsgReq for the message ID at the same position. The constructor reads the IDs and
 * strings from the response before initUI builds the combo. The OK handler reports either a failed
 * request or a nonzero error code, then always passes on to the parent's OK handling.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.GetMsgIDsForEventResp;
import telnerex.msgs.EVGui.RedirectEvMsgReq;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class HideEventDialog extends PropertyDialog2 {

    private GetMsgIDsForEventResp resp;
    private String CANCEL = StringBank.CANCEL.getI18n();
    private String OK = StringBank.OK.getI18n();
    private JButton buttons[]	;
    
    JComboBox messageBox;
    List<Long> messageIDs;
    String[] messages;
   
    
	public HideEventDialog(IContext context, GetMsgIDsForEventResp resp) {
		super(context);
                this.resp = resp;
                this.messageIDs = resp.getMessageIDs();
                // messages and messageIDs are parallel lists: the combo index chosen in
                // okButtonActionPerformed picks the ID at that same position.
                this.messages =(String[]) resp.getFormatStrings().toArray(new String[resp.getFormatStrings().size()]);
		initUI();
	}
    
protected void initUI() {
    
    JPanel mainpanel = new JPanel(new GridBagLayout());
        setTitle( StringBank.Hide_the_event.getI18n());

        JSLabel lbl_FormatString	 = new JSLabel( StringBank.Events_with_format.getI18n());
        messageBox = new JComboBox(messages);
            
        LayoutUtils.addRow(mainpanel, new JComponent[]{lbl_FormatString, new JSLabel()}, 20, true);
        LayoutUtils.addRow(mainpanel, messageBox, true);
        
    JPanel panel = getCenterPanel();
    panel.setLayout(new GridBagLayout());
    LayoutUtils.addRow(panel, mainpanel);
    LayoutUtils.fillRemaining(panel);
        
	setDisposeOnClose(true);
	setResizable(false);
	pack();
    }
    
    public void okButtonActionPerformed(ActionEvent e) {
        // The selected combo index is used directly as a position in messageIDs.
        int index = messageBox.getSelectedIndex();
        Long messageId = messageIDs.get(index);
        RedirectEvMsgReq req = new RedirectEvMsgReq();
        req.setMessageID(messageId);
	Object resp =  null;
        try {
		resp = XMLServerObject.getInstance(getContext()).requestServer(req);
	} catch (Exception e1) {
		e1.printStackTrace();
		Utilities.showErrorMessage( StringBank.Error_on_hiding.getI18n() );
	}			
	// If the request threw, resp is still null and this test fails, so only the generic error
	// shown in the catch block appears.
	if(resp instanceof GenericResp)
	{
		if(((GenericResp)resp).getErrorCode() !=0)
		{
			Utilities.showErrorMessage(((GenericResp)resp).getErrorMessage());
		}
	}
        // This runs whether or not the request succeeded.
        super.okButtonActionPerformed(e);
    }

}
