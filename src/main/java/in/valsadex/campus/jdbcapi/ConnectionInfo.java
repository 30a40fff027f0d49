package in.valsadex.campus.jdbcapi;

/**
 * ConnectionInfo
 *<p>
 * <ul>
 * <li> Placeholder for information related to a Database Connection.
 * </ul>
 * 
 */
public class ConnectionInfo {
	
}
