package in.valsadex.campus.jdbcapi;

/**
 * TableInfo
 * 
 */
public class TableInfo {


}
