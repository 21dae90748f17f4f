/*
 * Sends a request that carries a folder path and an email address taken from a FingerPrint.
 * getRequestData writes a fixed count of three items: two name items and an end item. Each item is
 * logged right after it is written.
 */
package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.licensing.FingerPrint;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MsgGenerateFingerprint extends AbstractMsgSendData implements LicenseMessageConstants {
    
    private FingerPrint data;
    
    public MsgGenerateFingerprint(IContext context, FingerPrint data, List obsc) {
        super(context, obsc);
        
        this.data = data;
        
        setMessageId(GEN_AND_EMAIL_FINGER_PRINT_FILE);
        setMessageName("GEN_AND_EMAIL_FINGER_PRINT_FILE");
    }

    public static void send(IContext context, FingerPrint data, List obsc) {
        new MsgGenerateFingerprint(context, data, obsc).sendRequest();
    }
    
    protected byte[] getRequestData() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(bos);

		try {
		    // item count: folder path, e-mail and end item
			uos.writeInt(3);
			
			// The same tag value is repeated in the log call below under the name
			// FOLDER_FULL_PATH_ITEM, so a change must be made in both places.
			uos.writeNameItem(7410, data.getFile());
			
			MessageLogger.logNameItem("FOLDER_FULL_PATH_ITEM",
					7410, data.getFile());
			
			// The log call below repeats this tag value under the name USER_EMAIL_ITEM.
			uos.writeNameItem(2405, data.getEmail());

			MessageLogger.logNameItem("USER_EMAIL_ITEM",
					2405, data.getEmail());
			
			uos.writeEndItem();

			MessageLogger.logEndItem();

		} catch (IOException e) {
			// On failure the error is logged and the partly written body is returned.
			Logger.instance().println(new Object[] {e});
		}

		return bos.toByteArray();
    }

}
