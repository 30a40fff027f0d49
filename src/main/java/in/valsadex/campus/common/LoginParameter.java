/*
 * Collects the settings for one login request: connection target, credentials, client and terminal
 * identity, timers, packet size and encoding options. Because the constructor calls clear(), a new
 * object and a cleared one hold the same defaults: empty strings rather than null, a packet size
 * of 100, SJIS code, encoding off and client id FS. Setters store values without checks, and
 * calling clear() later discards everything set before.
 */
package in.valsadex.campus.common;

public class LoginParameter {

    /**
     * Named values for the encode flag; clear() uses ENCODE_OFF, so encoding is off until
     * setEncode(true) is called.
     */
    public static final boolean ENCODE_ON           = true;
    public static final boolean ENCODE_OFF          = false;

    /**
     * Character code choices for the code field; setCode accepts any int, not just these two.
     */
    public static final int DEFAULT_CODE   = 0;
    public static final int SJIS_CODE      = 1;

    /**
     * The packet size that clear() restores; setPacketSize accepts any int, including 0 or a
     * negative number.
     */
    public static final int DEFAULT_PACKET_SIZE = 100;

    /**
     * Values for userInformationType. clear() sets USER_INFO, which is 0 here. In
     * CampusUserInformation, USER_INFO is 1 and 0 is unused.
     */
    public static final int USER_INFO = 0;
    public static final int ROLE_INFO = 1;
    public static final int LDAP_INFO = 2;
    public static final int ALL_INFO  = 3;

    private String   host;
    private int      port;
    private String   userName;
    private String   password;
    private int packetSize;
    private int dbTimer;
    private int killTimer;
    private int code;
    private boolean encode;
    private String clientID;
    private int userInformationType;
    private String terminalIP;
    private String computerName;
    private String userID;
    private String workDomain;
    private String macAdd1;
    private String macAdd2;
    private String macAdd3;
    private String productID;

    /**
     * Runs clear() so that no String field starts as null and every number starts at its
     * documented default.
     */
    public LoginParameter(){
        clear();
    }

    public void setHost(String _host){
        this.host = _host;
    }
    public void setPort(int _port){
        this.port = _port;
    }
    public void setUserName(String uName){
        this.userName = uName;
    }
    public void setPassWord(String pass){
        this.password = pass;
    }
    public void setPacketSize(int size){
        this.packetSize = size;
    }
    public void setDBTimer(int _dbTimer){
        this.dbTimer = _dbTimer;
    }
    public void setKillTimer(int kTimer){
        this.killTimer = kTimer;
    }
    public void setCode(int _code){
        this.code = _code;
    }
    public void setEncode(boolean isEncode){
        this.encode = isEncode;
    }
    public void setClientID(String cID){
        this.clientID = cID;
    }
    public void setUserInformationType(int uInfo){
        this.userInformationType = uInfo;
    }
    public void setTerminalIP(String _ip){
        this.terminalIP = _ip;
    }
    public void setComputerName(String cName){
        this.computerName = cName;
    }
    public void setUserID(String uID){
        this.userID = uID;
    }
    public void setWorkDomain(String _workDomain){
        this.workDomain = _workDomain;
    }
    public void setMacAdd1(String mac1){
        this.macAdd1 = mac1;
    }
    public void setMacAdd2(String mac2){
        this.macAdd2 = mac2;
    }
    public void setMacAdd3(String mac3){
        this.macAdd3 = mac3;
    }
    public void setProductID(String pID){
        this.productID = pID;
    }

    public String getHost(){
        return this.host;
    }
    public int getPort(){
        return this.port;
    }
    public String getUserName(){
        return this.userName;
    }
    public String getPassWord(){
        return this.password;
    }
    public int getPacketSize(){
        return this.packetSize;
    }
    public int getDBTimer(){
        return this.dbTimer;
    }
    public int getKillTimer(){
        return this.killTimer;
    }
    public int getCode(){
        return this.code;
    }
    public boolean isEncode(){
        return this.encode;
    }
    public String getClientID(){
        return this.clientID;
    }
    public int getUserInformationType(){
        return this.userInformationType;
    }
    public String getTerminalIP(){
        return this.terminalIP;
    }
    public String getComputerName(){
        return this.computerName;
    }
    public String getUserID(){
        return this.userID;
    }
    public String getWorkDomain(){
        return this.workDomain;
    }
    public String getMacAdd1(){
        return this.macAdd1;
    }
    public String getMacAdd2(){
        return this.macAdd2;
    }
    public String getMacAdd3(){
         return this.macAdd3;
    }
    public String getProductID(){
        return this.productID;
    }
    
    /**
     * Resets every field in one place, so a field added later also needs a reset here, or it keeps
     * its old value across clear().
     */
    public void clear(){
        host = "";
        port = 0;
        userName = "";
        password = "";
        userInformationType = USER_INFO;
        terminalIP = "";
        computerName = "";
        userID = "";
        workDomain = "";
        macAdd1 = "";
        macAdd2 = "";
        macAdd3 = "";
        productID = "";
        packetSize = DEFAULT_PACKET_SIZE;
        // dbTimer, killTimer and port all fall back to 0.
        dbTimer = 0;
        killTimer = 0;
        // The default is SJIS_CODE (1), not DEFAULT_CODE (0), so a fresh object reports code 1.
        code = SJIS_CODE;
        encode = ENCODE_OFF;
        // The only String default that is not empty: clientID falls back to the literal FS.
        clientID = "FS";
    }
}
