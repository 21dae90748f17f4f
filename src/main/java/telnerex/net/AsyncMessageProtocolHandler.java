package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.PopupWrapper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * This class handles Asynchronous messages that come from the CSGUI message queue.
 */
public class AsyncMessageProtocolHandler implements CommCellAware
{

    private IContext context;

    @Override
    public IContext getContext()
    {
        return context;
    }
    /** A String to hold the title of the message dialog */
    String m_strTitle = UTF8String.emptyString;
    /** A String to hold the message */
    String m_strMessage = UTF8String.emptyString;
    /** An integer which holds all the flags that come from the server*/
    private int flag = 0;
    /** A boolean to check if the message being received is the Idle time message coming from the Server*/ 
    private boolean idleTimeMsg = false;

    /** The message is a Idle time message*/
    public static final int ASYNC_IDLE_TIME = 0x01;
    PopupWrapper popupWrapper = new PopupWrapper();
    /** The message is a closable popup dialog */
    public static final int ASYNC_POP_UP = 0x02;
    /** The dialog options that come from the server */
    protected int m_dialogOptions;


    public AsyncMessageProtocolHandler(IContext ctx)
    {
        this.context = ctx;
    }

    /**
     * Processes Asynchronous messages that come from the CSGUI message queue.
     * 
     * @param queue
     */
    public void processAsyncMessage(List<GUIMessage> queue)
    {
        // Runs backwards so that removing an element does not shift the indices still to be
        // visited. Types 7 and 8 are framing only and carry no data.
        for(int i=queue.size()-1;i>=0;i--)
        {
            int type = queue.get(i).getType();
            if(type == 7 || type ==8)
                queue.remove(i);
        }

        if (queue.isEmpty())
        {
            Object logArgs[] =
            { "****Got a Async Message with no DATA in it" };
            Logger.instance().println(logArgs);
        }
        else
        {
            // The dialogs must be built on the event thread. The list is handed over to the lambda
            // and must not be changed by the caller afterwards.
            if (SwingUtilities.isEventDispatchThread())
            {
                processAsyncMessage(new GUIMessageIterator(getContext(), queue));
            }
            else
            {
                SwingUtilities.invokeLater(() -> processAsyncMessage(new GUIMessageIterator(getContext(), queue)));
            }
        }
    }

    public void processAsyncMessage(GUIMessageIterator msgIterator)
    {
        if (msgIterator.getSubType() == 1104)
        {
            String utfString = null;
            StringBuffer sb = null;
            switch (msgIterator.getType())
            {
                case 9:
                {
                    try
                    {
                        while (msgIterator.next())
                        {
                            int itemType = msgIterator.getItemType();
                            int itemSize = msgIterator.getItemSize();

                            Object logArgs[] =
                            { "Type = " + itemType + " Size = " + itemSize };
                            Logger.instance().println(logArgs);
                            switch (itemType)
                            {
                                case 8401:
                                {
                                    //Flags
                                    flag = msgIterator.readInt();
                                    // Bit 0x01 marks an idle-timeout prompt. Bit 0x02 is a
                                    // closable popup, and 0x04 (ASYNC_IDLE_TIME * 4) takes that
                                    // popup down.
                                    idleTimeMsg = ((flag & ASYNC_IDLE_TIME) != 0);

                                    //Dialog Options
                                    m_dialogOptions = msgIterator.readInt();
                                    //Title
                                    utfString = msgIterator.getUTFString(256);
                                    sb = new StringBuffer(utfString);
                                    sb.delete(Utilities.getFirstNullIndexInString(utfString), utfString.length());
                                    m_strTitle = sb.toString();

                                    //Message 
                                    utfString = msgIterator.getUTFString(2560);
                                    sb = new StringBuffer(utfString);
                                    sb.delete(Utilities.getFirstNullIndexInString(utfString), utfString.length());
                                    m_strMessage = sb.toString();
                                    
                                    Object[] args = { "Dialog options = " + m_dialogOptions };
                                    Logger.instance().println(args);
                                    
                                    Object logArgs1[] = { "ASYNC_MESSAGE_ITEM = " + m_strTitle + " " + m_strMessage };
                                    Logger.instance().println(logArgs1);

                                    showAsyncMessage();
                                    break;
                                }
                                default:
                                {
                                    Object logArgs1[] =
                                    { "Unrecognized type = " + itemType + " Size = " + itemSize };
                                    Logger.instance().println(logArgs1);
                                    // Unknown items are skipped by discarding their payload, so
                                    // the iterator stays aligned with the next item.
                                    msgIterator.discard();
                                    break;
                                }
                            }
                        }
                    }
                    catch (IOException e)
                    {
                        Object logArgs2[] =
                        { e };
                        Logger.instance().println(logArgs2);
                    }
                }
            }
        }
    }

    /**
     * Displays the Asynchronous messages in appropriate dialog box (Modal/Non-modal).
     */
    public void showAsyncMessage()
    {
        if (idleTimeMsg)
        {
            //For Idle Time message, a Yes/No dialog is displayed. If Yes is clicked the process is continued,
            // otherwise it is stopped. The process also stops if no answer is given within 2 minutes.

            javax.swing.Timer closeTimer = null;
            // If the prompt is not answered within 120 s, the application exits. Answering Yes
            // clears idleTimeMsg, so a timer that fires later does nothing. The timer is never
            // stopped.
            closeTimer = new javax.swing.Timer(120 * 1000, new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    if (idleTimeMsg)
                    {
                        RuntimeContext.instance().exit(1);
                    }
                }

            });
            closeTimer.start();

            int result = Utilities.showYesNoMessage(NetStringBank.net_AsyncMessageProtocolHandler_key1.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION)
            {
                idleTimeMsg = false;
            }
            else
            {
                RuntimeContext.instance().exit(1);
            }

        }
        else if ((flag & ASYNC_POP_UP) > 0)
        {
            popupWrapper.popupMessageDialog(m_strMessage);
        }
        else if ((flag & (ASYNC_IDLE_TIME * 4)) > 0)
        {
            popupWrapper.takeDownMessageDialog();
        }
        else 
        {
            if (getDialogOptions(m_dialogOptions) == 0)
            {
                Utilities.showInfoMessage(Utilities.insertHtmlBreaks(Utilities.getHtmlWrappedString(Utilities.HTMLEntityEncode(m_strMessage, false))), m_strTitle);
            }
            else
            {
                Utilities.showConfirmMessage(BaseFrame.instance(), m_strMessage, m_strTitle, getMessageType(m_dialogOptions), getDialogOptions(m_dialogOptions));
            }
        }
    }

    /**
     * Method to get the appropriate Dialog type (ERROR_MESSAGE or INFORMATION_MESSAGE or WARNING_MESSAGE) 
     * from the passed dialog flags.
     * @param dialogOpt An integer which holds the dialog flags
     * @return an integer or appropriate Dialog type (ERROR_MESSAGE or INFORMATION_MESSAGE or WARNING_MESSAGE)  
     */
    public int getMessageType(int dialogOpt)
    {
        // 0x30 is tested before 0x10 because 0x30 includes the 0x10 bit.
        if ((dialogOpt & 0x30) == 0x30)
        {
            return JOptionPane.WARNING_MESSAGE;
        }
        else if ((dialogOpt & 0x10) == 0x10)
        {
            return JOptionPane.ERROR_MESSAGE;
        }
        else if ((dialogOpt & 0x40) == 0x40)
        {
            return JOptionPane.INFORMATION_MESSAGE;
        }
        else
        {
            return JOptionPane.INFORMATION_MESSAGE;
        }
    }

    /**
     * Method to get the appropriate Dialog Options (Yes No Cancel or Ok Cancel etc) from the passed dialog flags.
     * @param dialogOpt An integer which holds the dialog flags
     * @return an integer or appropriate Dialog flags (Yes No Cancel or Ok Cancel etc)  
     */
    public int getDialogOptions(int dialogOpt)
    {
        Object logAgrs[] =
        { "getDialogOptions = " + dialogOpt };
        Logger.instance().println(logAgrs);

        // x & 0 is always 0, so this branch always returns OK_OPTION and the branches below never
        // run. As a result, showAsyncMessage always takes its showInfoMessage path.
        if ((dialogOpt & 0) == 0)
        {
            Object logAgrs1[] =
            { "Dialog option = ASYNC_DIALOG_OK" };
            Logger.instance().println(logAgrs1);
            return JOptionPane.OK_OPTION;
        }
        else if ((dialogOpt & 1) == 1)
        {
            Object logAgrs1[] =
            { "Dialog option = ASYNC_DIALOG_OKCANCEL" };
            Logger.instance().println(logAgrs1);
            return JOptionPane.OK_CANCEL_OPTION;
        }
        else if ((dialogOpt & 3) == 3)
        {
            Object logAgrs1[] =
            { "Dialog option = ASYNC_DIALOG_YESNOCANCEL" };
            Logger.instance().println(logAgrs1);
            return JOptionPane.YES_NO_CANCEL_OPTION;
        }
        else if ((dialogOpt & 4) == 4)
        {
            Object logAgrs1[] =
            { "Dialog option = ASYNC_DIALOG_YESNO" };
            Logger.instance().println(logAgrs1);
            return JOptionPane.OK_OPTION;
        }
        else
        {
            Object logAgrs1[] =
            { "Dialog option = OK_OPTION" };
            Logger.instance().println(logAgrs1);
            return JOptionPane.OK_OPTION;
        }

    }
}
