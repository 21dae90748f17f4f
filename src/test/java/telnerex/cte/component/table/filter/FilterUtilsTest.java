package telnerex.cte.component.table.filter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.jidesoft.filter.Filter;
import com.jidesoft.filter.FilterFactory;
import com.jidesoft.filter.FilterFactoryManager;

import telnerex.net.IdNameItem;

class FilterUtilsTest {

    private static Filter filter(FilterFactoryManager manager, String name, Object value) {
        for (FilterFactory factory : manager.getFilterFactories(IdNameItem.class)) {
            if (factory.getName().equals(name)) {
                return factory.createFilter(value);
            }
        }
        throw new AssertionError("no factory " + name);
    }

    @Test
    @SuppressWarnings("unchecked")
    void idNameItemsGetTextConditionsInsteadOfRanges() {
        FilterFactoryManager manager = new FilterFactoryManager();
        manager.registerDefaultFilterFactories(false);
        FilterUtils.customizeFilterFactories(IdNameItem.class, manager);

        List<String> names = manager.getFilterFactories(IdNameItem.class).stream().map(FilterFactory::getName)
                .collect(Collectors.toList());
        assertTrue(names.contains("contain") && names.contains("equal"));
        assertFalse(names.contains("between") || names.contains("greater"));

        IdNameItem item = new IdNameItem(7, "Backup job");
        assertFalse(filter(manager, "contain", "up j").isValueFiltered(item));
        assertTrue(filter(manager, "not.contain", "up j").isValueFiltered(item));
        assertFalse(filter(manager, "beginWith", "back").isValueFiltered(item));
        assertTrue(filter(manager, "endWith", "back").isValueFiltered(item));
    }
}
