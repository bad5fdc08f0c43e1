/*
 * Holds one row of String values: a type, a position, a good name, an ask-price count and an
 * amount, set through the constructor and changeable by setters.
 */
package com.valvaria.qplandgrafpertz.common.Bean;

public class Top10Bean {
    private String type;
    private String position;
    private String askPriceCount;
    private String goodName;
    private String volamount;
    /**
     * The parameter order (type, pos, name, askPriceCount, amo) differs from the field order. A
     * caller passing values in field order would swap the good name and the ask-price count, and
     * since both are Strings the compiler cannot catch it.
     */
    public Top10Bean (String type, String pos, String name, String askPriceCount, String amo){
        this.type = type;
        position = pos;
        this.askPriceCount = askPriceCount;
        goodName = name;
        volamount = amo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAskPriceCount() {
        return askPriceCount;
    }

    public void setAskPriceCount(String askPriceCount) {
        this.askPriceCount = askPriceCount;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getVolamount() {
        return volamount;
    }

    public void setVolamount(String volamount) {
        this.volamount = volamount;
    }
}
