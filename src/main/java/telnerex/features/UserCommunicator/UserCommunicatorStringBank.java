/*
 * Enum of this feature's display strings; each constant's @Text gives its default English text.
 * getI18n looks the text up once through EnumUtil in a bundle shared by all constants, then
 * returns the cached value. _END_ is marked not to be localised and is used only to open that
 * bundle.
 */
package telnerex.features.UserCommunicator;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum UserCommunicatorStringBank implements I18nAware {
    
    /**
     * The leading space lets the text go straight after the minutes, as in "2:05 am"; PM works the
     * same way.
     */
    @Text (text = " am")
    AM,

    @Text(text = " - Conversation")
    Conversation_Title,

    @Text (text = "Cut")
    Cut,
    
    @Text (text = "File already exists.Do you want to overwrite?")
    File_Overwrite_Confirmation_Message,
    
    @Text (text = "FROM:")
    From_User,
    
    @Text (text = "Invite")
    Invite,
    
    /**
     * The trailing space separates this text from the date that is appended after it.
     */
    @Text (text = "Last Message received on ")
    Last_Message_Received_On,
    
    @Text (text = "me")
    Me,
    @Text (text = "Paste")
    Paste,
    @Text (text = " pm")
    PM,

    @Text(text = "To Preserve Formatting and links,your conversation will be saved in Rich Text Format.You can change File format in Save Dialog")
    save_conversation_message_1, 
    
    @Text(text = "If you save your conversation in the selected format,you will lose formatting and links.Do you want to continue to save the conversation in the format selected?")
    save_conversation_message_2, 
    
    @Text (text = "Disconnect")
    disconnect,
    
    @Text (text = "Send Message")
    Send_Message,
    
    @Text (text = "TO:")
    To_User,
    
    
    @Text(localise = false)
    _END_;

    /**
     * Static fields of an enum are initialised after its constants, so _END_ already exists when
     * the bundle is opened.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache; null until the first getI18n call on that constant.
     */
    @Text(localise = false)
    String i18nText = null;

    @Override
    public String getI18n() {
        // The lookup runs only while the cache is null; after the first call the stored text is
        // returned without touching the bundle.
        if (null == i18nText) {
            i18nText = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18nText;
    }
}
