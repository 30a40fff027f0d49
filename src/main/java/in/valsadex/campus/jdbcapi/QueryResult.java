/*
 * Holds one query result: the column descriptions, the rows as lists of string values, and a row
 * count, each set separately.
 */
package in.valsadex.campus.jdbcapi;

import in.valsadex.campus.common.ColumnDetail;

import java.util.Iterator;
import java.util.List;

/*
 * Holds a result set data
 */
public class QueryResult implements Iterable<ColumnDetail> {
	
	/**
	 * Set on its own, so it does not follow from the size of data.
	 */
	protected int rowCount = 0;
	protected List<ColumnDetail> columnDetList = null;
	/**
	 * One inner list per row.
	 */
	protected List<List<String>> data = null;
	
	public int getRowCount() {
		return rowCount;
	}
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
	public List<ColumnDetail> getColumnList() {
		return columnDetList;
	}
	public void setColumnList(List<ColumnDetail> columnDetList) {
		this.columnDetList = columnDetList;
	}
	public List<List<String>> getData() {
		return data;
	}
	public void setData(List<List<String>> data) {
		this.data = data;
	}

	// Iterates the column list
	@Override
	public Iterator<ColumnDetail> iterator() {
		// Iterates columns, not rows; with no column list set this throws NullPointerException.
		return columnDetList.iterator();
	}
}
