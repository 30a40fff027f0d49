/*
 * Carries the fetch cursor start and end points of a SQL result. Both start at 0, any caller may
 * read them, and only classes in the same package can change them.
 */
package in.valsadex.campus.common;

import java.util.ArrayList;
import java.util.List;

public class SQLResult {
    private int fetchCursorStartPoint = 0;
    private int fetchCursorEndPoint = 0;

    public List<ColumnDetail> getColumnDetailList() {
        List<ColumnDetail> columnList = new ArrayList<ColumnDetail>();
        return columnList;
    }

    public int getFetchCursorStartPoint() {
            return fetchCursorStartPoint;
    }

    public int getFetchCursorEndPoint() {
            return fetchCursorEndPoint;
    }

    void setFetchCursorStartPoint(int point){
        this.fetchCursorStartPoint =point;
    }

    void setFetchCursorEndPoint(int point){
        this.fetchCursorEndPoint =point;
    }
}
