package telnerex.commcell;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.CX;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Several CommCells in one console: the contexts the console makes for a CommCell's host each time it names
 * it are one CommCell, which counts as loaded once its login has put its node into the browser.
 */
class MultiCommCellContextTest
{
    @AfterEach
    void single()
    {
        CX.ConsoleParams.multiCommCell = false;
    }

    @Test
    void aCommCellIsOneWhateverContextNamesItAndLoadedOnceItsNodeIsIn()
    {
        CX.ConsoleParams.multiCommCell = true;
        IContext polled = GalaxyGUIConsole.createContext(null, "cs2.example.test");
        IContext connected = GalaxyGUIConsole.createContext(null, "cs2.example.test");
        IContext other = GalaxyGUIConsole.createContext(null, "cs3.example.test");
        assertSame(CommCellRuntimeContext.instance(polled), CommCellRuntimeContext.instance(connected));
        assertFalse(CommCellRuntimeContext.instance(polled) == CommCellRuntimeContext.instance(other));

        assertFalse(CommCellFactory.isCommcellLoaded(polled));
        CommCellFactory.updateCommcell(connected);
        assertTrue(CommCellFactory.isCommcellLoaded(polled));
        assertFalse(CommCellFactory.isCommcellLoaded(other));
        CommCellFactory.removeCommcell(polled);
        CommCellFactory.removeCommcell(other);
    }
}
