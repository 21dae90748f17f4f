package telnerex.cte.component.table;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A paged loader that writes the raw bytes of each page to a find cache file (and the text of
 * each row's cells to a column cache file), so that pages can be freed and read back later.
 */
public abstract class CachedPagingLoader<T> extends AbstractPagedDataLoader<T>
{
    protected File findCacheFile;
    protected OutputStream cacheStream;
    protected File colCacheFile;
    protected OutputStream cacheColStream;

    /** Builds one row from length bytes of data starting at offset. */
    protected abstract T createRowObject(byte[] data, int offset, int length) throws Exception;

    /** Appends the bytes of one page to the find cache file. */
    protected synchronized void saveData(byte[] data) throws IOException
    {
        if (findCacheFile == null) {
            findCacheFile = File.createTempFile("find", ".cache");
            findCacheFile.deleteOnExit();
        }
        if (cacheStream == null) {
            cacheStream = new BufferedOutputStream(new FileOutputStream(findCacheFile, true));
        }
        cacheStream.write(data);
        cacheStream.flush();
    }

    /** Appends the cell text of one row to the column cache file. */
    public synchronized void saveCols(byte[] data) throws IOException
    {
        if (colCacheFile == null) {
            colCacheFile = File.createTempFile("findcol", ".cache");
            colCacheFile.deleteOnExit();
        }
        if (cacheColStream == null) {
            cacheColStream = new BufferedOutputStream(new FileOutputStream(colCacheFile, true));
        }
        cacheColStream.write(data);
        cacheColStream.flush();
    }

    /**
     * Reads a freed page back from the find cache file: its bytes are a run of rows, each an int
     * length followed by that many bytes, and each row is built by createRowObject.
     */
    public synchronized void load(PageData<T> page) throws Exception
    {
        if (!(page instanceof OldPageData) || page.getDatas() != null || findCacheFile == null)
            return;
        OldPageData<T> data = (OldPageData<T>) page;
        byte[] b = new byte[data.byteSize];
        RandomAccessFile raf = new RandomAccessFile(findCacheFile, "r");
        try {
            raf.seek(data.fileOffset);
            raf.readFully(b);
        } finally {
            raf.close();
        }
        List<T> rows = new ArrayList<T>();
        int offset = 0;
        while (offset + 4 <= b.length) {
            int length = ((b[offset] & 0xff) << 24) | ((b[offset + 1] & 0xff) << 16) | ((b[offset + 2] & 0xff) << 8) | (b[offset + 3] & 0xff);
            offset += 4;
            T row = createRowObject(b, offset, length);
            if (row != null)
                rows.add(row);
            offset += length;
        }
        data.setDatas(rows);
    }

    /** Orders the loaded rows by the column's values (Comparable values, nulls first). */
    public void sortBy(final int column, final IColumnValue<T> value, final boolean ascending)
    {
        loadAll();
        List<T> rows = new ArrayList<T>();
        for (PageData<T> page : pagedDatas) {
            if (page.getDatas() != null)
                rows.addAll(page.getDatas());
        }
        Collections.sort(rows, new Comparator<T>() {
            @SuppressWarnings("unchecked")
            public int compare(T r1, T r2) {
                Object v1 = value.getColumnValue(r1, column);
                Object v2 = value.getColumnValue(r2, column);
                int c;
                if (v1 == null || v2 == null)
                    c = (v1 == null ? (v2 == null ? 0 : -1) : 1);
                else if (v1 instanceof Comparable && v1.getClass().isInstance(v2))
                    c = ((Comparable<Object>) v1).compareTo(v2);
                else
                    c = v1.toString().compareTo(v2.toString());
                return ascending ? c : -c;
            }
        });
        int i = 0;
        for (PageData<T> page : pagedDatas) {
            List<T> datas = page.getDatas();
            if (datas == null)
                continue;
            for (int j = 0; j < datas.size(); j++)
                datas.set(j, rows.get(i++));
        }
        if (model != null)
            model.fireTableDataChanged();
    }

    /** A page whose rows are decoded from byteSize bytes at fileOffset of the find cache file. */
    public static class OldPageData<T> extends PageData<T>
    {
        public int fileOffset;
        public int byteSize;
        protected final CachedPagingLoader<T> loader;

        public OldPageData(CachedPagingLoader<T> loader)
        {
            this.loader = loader;
        }

        public PageData<T> copy()
        {
            OldPageData<T> page = new OldPageData<T>(loader);
            page.rowCount = rowCount;
            page.rowStart = rowStart;
            page.fileOffset = fileOffset;
            page.byteSize = byteSize;
            return page;
        }
    }

    /** A page that also knows where each of its rows' cells lie in the column cache file. */
    public static class NewPageData<T> extends OldPageData<T>
    {
        public List rowColOffsets;

        public NewPageData(CachedPagingLoader<T> loader)
        {
            super(loader);
        }
    }

    /**
     * Where one row lies: its start and size in the column cache file, the start of each cell
     * counted from the row's start, and its place in the original page bytes.
     */
    public class RowColOffset
    {
        public int rowOffset;
        public int rowSize;
        public int[] colOffset;
        public int offsetInOriginalFile;
        public int sizeInOriginalFile;
    }
}
