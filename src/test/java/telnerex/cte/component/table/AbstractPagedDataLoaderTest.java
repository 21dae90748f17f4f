package telnerex.cte.component.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractPagedDataLoaderTest {

    /** Two pages of ten rows each; a page is "fetched" the first time one of its rows is read. */
    static class Loader extends AbstractPagedDataLoader<String> {
        final List<Integer> fetched = new ArrayList<Integer>();

        Loader() {
            rowCount = 20;
            for (int start = 0; start < 20; start += 10) {
                PageData<String> page = new PageData<String>();
                page.rowStart = start;
                page.rowCount = 10;
                pagedDatas.add(page);
            }
        }

        public void load(PageData<String> page) {
            if (page.getDatas() != null) {
                return;
            }
            fetched.add(page.getRowStart());
            List<String> rows = new ArrayList<String>();
            for (int i = 0; i < page.rowCount; i++) {
                rows.add("row " + (page.getRowStart() + i));
            }
            page.setDatas(rows);
        }

        public void stop() { }
        public List getFilterNames(String columnName) { return null; }
        public void sortBy(int column, IColumnValue<String> value, boolean ascending) { }
    }

    @Test
    void loadsOnlyThePageOfTheRowAskedFor() {
        Loader loader = new Loader();
        assertEquals("row 13", loader.getRowAt(13));
        assertEquals("row 17", loader.getRowAt(17));
        assertEquals(List.of(10), loader.fetched);
        assertNull(loader.getRowAt(25));
    }
}
