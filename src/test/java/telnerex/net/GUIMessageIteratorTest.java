package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import telnerex.commcell.CommCellAware;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GUIMessageIteratorTest
{
    /** A list reply closes each record with an end item (as the subclient list reader expects); only the frame's last one ends it. */
    @Test
    void endItemsInsideAFrameCloseRecordsAndTheLastEndsTheFrame() throws IOException
    {
        CXByteArrayOutputStream buf = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(buf);
        out.writeIntsItem(8519, 1);
        out.writeEndItem();
        out.writeIntsItem(8519, 2);
        out.writeEndItem();
        out.writeEndItem();
        out.writeItemCount();
        GUIMessageIterator it = new GUIMessageIterator(new GUIMessage(CommCellAware.DEFAULT, 9, 0, 1, buf));
        List<Integer> seen = new ArrayList<Integer>();
        while (it.next())
        {
            seen.add(it.getItemType() == GUIMessageConstants.END_ITEM ? 0 : it.readInt());
        }
        assertEquals(List.of(1, 0, 2, 0), seen);
    }
}
