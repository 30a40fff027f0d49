/*
 * Holds one role entry as String fields with public getters and package-private setters, so only
 * classes in in.valsadex.campus.common can fill it. There is no constructor or clear(), so every
 * field stays null until one of those classes sets it, and code and value are kept as text, not
 * numbers.
 */
package in.valsadex.campus.common;

public class RoleInformation {
    private String name;
    private String memo;
    private String type;
    private String alias;
    private String code;
    private String value;

    public String getAlias() {
        return alias;
    }
    public String getCode() {
        return code;
    }
    public String getMemo() {
        return memo;
    }
    public String getName() {
        return name;
    }
    public String getType() {
        return type;
    }
    public String getValue() {
        return value;
    }
    void setAlias(String _alias){
        this.alias = _alias;
    }
    void setCode(String _code){
        this.code = _code;
    }
    void setMemo(String _memo){
        this.memo = _memo;
    }
    void setName(String _name){
        this.name = _name;
    }
    void setType(String _type){
        this.type = _type;
    }
    void setValue(String _value){
        this.value = _value;
    }
}
