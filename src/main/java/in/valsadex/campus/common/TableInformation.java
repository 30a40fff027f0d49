/*
 * Describes one table entry: its location number, table name, type, schema and display name, all
 * stored and returned through plain accessors with no checks.
 */
package in.valsadex.campus.common;

public class TableInformation {

    /**
     * Each code is a power of two, a single bit, so a combination such as TABLE | VIEW = 3 stays
     * distinct from every single code; tableType itself is a String, so these ints are not what
     * setTableType takes.
     */
    public static final int TABLE = 1;     // Table
    public static final int VIEW  = 2;     // View
    public static final int SYNONYM = 4;   // Synonym
  
    
    private int    locationNo;
    private String tableName;
    private String tableType;
    private String schemaName;
    private String displayName;

    public int getLocationNo() {
        return locationNo;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTableType() {
        return tableType;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setLocationNo(int _locationNo) {
        this.locationNo = _locationNo;
    }

    public void setTableName(String tableName) {
        this.tableName =tableName;
    }

    public void setTableType(String tableType) {
        this.tableType =tableType;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
}
