package in.valsadex.campus.dbaccess.exception;

/**
 * Custom Exception
 * 
 */
public class CampusApiException extends Exception {
}
