/*
 * Pairs a deep-link type code with a target id. The public static ints give names to the eleven
 * type codes, 1 through 11.
 */
package com.seldalor.cityzen.Models;

public class PendingDeeplink {

    public static int TYPEMAP=1;
    public static int TYPENEWS=2;
    public static int TYPECARPARKS=3;
    public static int TYPECARWASHES=4;
    public static int TYPECARPARK=5;
    public static int TYPECURRENTSTATE=6;
    public static int TYPEBUYNOW=7;
    public static int TYPEBOOKWASH=8;
    public static int TYPEWASHOFFER=9;
    public static int TYPECARPARKOFFER=10;
    public static int CLAIMOFFER=11;

    /**
     * These defaults are always overwritten, because the only constructor sets both fields.
     */
    int id=-1;
    int type=0;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public PendingDeeplink(int type, int id) {
        this.type = type;
        this.id = id;
    }


}
