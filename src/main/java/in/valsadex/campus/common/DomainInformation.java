/*
 * Holds one domain's name, memo, switch flag and application flag, each stored and returned
 * through plain accessors with no checks.
 */
package in.valsadex.campus.common;

public class DomainInformation {

    // domainのswitchFlag
    public static final int UNRESTRICTED                = 0;
    public static final int EXPIRATION_DATE             = 1;
    public static final int TIME_RESTRICTION_EVERYDAY   = 2;
    public static final int EXPIRATION_DATE_TIME        = 3;
    public static final int INVALID_DOMAIN              = 4;
      
    private String domainName;               
    private String domainMemo;                
    private int switchFlag;     
    private int applicationFlag;

    public String getDomainMemo() {
        return domainMemo;
    }
    public String getDomainName() {
        return domainName;
    }
    public int getSwitchFlag() {
        return switchFlag;
    }
    public int getApplicationFlag() {
        return applicationFlag;
    }
    public void setDomainName(String domain) {
        this.domainName = domain;
    }
    public void setDomainMemo(String memo) {
        this.domainMemo = memo;
    }
    public void setSwitchFlag(int flag) {
        this.switchFlag = flag;
    }
    public void setApplicationFlag(int flag) {
        this.applicationFlag = flag;
    }
}
