package telnerex.cte.component.dock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

import telnerex.net.IdNameItem;

class AbstractFeatureTest {

    static class HistoryFeature extends AbstractFeature {
        final List<Integer> grouping = new ArrayList<>(Arrays.asList(2));
        HistoryFeature() { super(Feature.FeatureType.BACKUP_HISTORY, "Backup History", null); }
        public Map<String, Action[]> getActionGroups() { return null; }
        public void refresh() { notifyEvent(new FeatureEvent(this, FeatureEvent.Type.AFTER_REFRESH)); }
        public FeatureContext getFeatureContext() {
            Context context = new Context();
            context.setTableGroupingColumns(grouping);
            context.setPath(new ArrayList<>(Arrays.asList(new IdNameItem(2, "client1"))));
            return FeatureContext.createContext(this, context, Feature.FeatureType.BACKUP_HISTORY);
        }
    }

    @Test
    void aRefreshReachesTheListenersAndTheSavedContextIsACopyThatStands() {
        HistoryFeature feature = new HistoryFeature();
        List<FeatureEvent> events = new ArrayList<>();
        FeatureListener listener = events::add;
        feature.addFeatureListener(listener);
        feature.addFeatureListener(listener);
        feature.refreshReLogin();
        assertEquals(1, events.size());
        assertSame(feature, events.get(0).getFeature());
        assertEquals(FeatureEvent.Type.AFTER_REFRESH, events.get(0).getType());

        FeatureContext saved = feature.getFeatureContext();
        assertEquals(Feature.FeatureType.BACKUP_HISTORY, saved.getType());
        assertEquals("Backup History", saved.getTitle());
        Context copy = new Context(saved.getContext());
        feature.grouping.add(5);
        assertEquals(Arrays.asList(2), copy.getTableGroupingColumns());
        assertEquals("client1", copy.getPath().get(0).getName());

        feature.removeFeatureListenr(listener);
        feature.refresh();
        assertEquals(1, events.size());
        assertNull(feature.getValue(AbstractFeature.TAB_TITLE));
    }
}
