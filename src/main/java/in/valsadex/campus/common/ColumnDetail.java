/*
 * Describes one result column with plain getters and setters, plus a clear() that resets most
 * fields so one object can be reused.
 */
package in.valsadex.campus.common;

public class ColumnDetail {
    private String  columnName;
    private String  dataType;
    private int     scale;
    private int     precision;
    private int     byteLength;
    private boolean isNullable;
    private String  columnLabel;

    public String getColumnName() {
        return columnName;
    }
    public String getDataType() {
        return dataType;
    }
    public int getScale() {
        return scale;
    }
    /**
     * Returns the value stored by setPrecision; the getter and setter names differ in spelling but
     * share the precision field.
     */
    public int getPrecison() {
        return precision;
    }
    public int getByteLength() {
        return byteLength;
    }
    /**
     * Pairs with setIsNullable and returns false until that is called, or after clear().
     */
    public boolean isNillable() {
        return isNullable;
    }
    public void setColumnName(String column) {
        this.columnName = column;
    }
    public void setDataType(String type) {
        this.dataType = type;
    }
    public void setScale(int scl) {
        this.scale = scl;
    }
    public void setPrecision(int prec) {
        this.precision = prec;
    }
    public void setByteLength(int length) {
        this.byteLength = length;
    }
    public void setIsNullable(boolean isNull) {
        this.isNullable = isNull;
    }
    public String getColumnLabel() {
        return columnLabel;
    }
    public void setColumnLabel(String columnLabel) {
        this.columnLabel = columnLabel;
    }
    /**
     * Resets name and type to empty strings rather than null, and the numbers and nullability to 0
     * and false; columnLabel keeps its value.
     */
    public void clear() {
        columnName = "";
        dataType = "";
        scale = 0;
        precision = 0;
        byteLength = 0;
        isNullable = false;
    }
}
