package telnerex.snrconfig;

import telnerex.components.Utilities;
import telnerex.ida.recdir.QRMultipleIncrementalUpdateInterface;
import telnerex.snrconfig.net.GetIncrementalUpdateSourceDestMapMsg;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the source -> destination map of a subclient's previous incremental update
 * and, when there is one, hands it to the panel that shows the QR backup options.
 */
public class MultipleIncrementalUpdateDataInitializer
{
    public static void init(Window window, int subclientId, QRMultipleIncrementalUpdateInterface panel)
    {
        Utilities.setBusyCursor(window);
        try
        {
            List bytesArrList = new ArrayList();
            List errorStrings = new ArrayList();
            boolean done = GetIncrementalUpdateSourceDestMapMsg.send(panel.getContext(), subclientId, bytesArrList, errorStrings);
            if (!done)
            {
                if (errorStrings.size() > 0)
                    Utilities.showErrorMessage(window, (String) errorStrings.get(0));
            }
            else if (bytesArrList.size() > 0)
            {
                // the first map is the one of the latest update
                MultipleIncrementalUpdateData data = new MultipleIncrementalUpdateData(panel.getContext());
                data.setSrcDestBytesArr((byte[]) bytesArrList.get(0));
                data.initSrcDestEntries();
                panel.setMultipleIncrementalUpdateData(data);
            }
        }
        finally
        {
            Utilities.resetBusyCursor(window);
        }
    }
}
