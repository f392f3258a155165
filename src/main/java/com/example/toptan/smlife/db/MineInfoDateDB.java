/*
 * LitePal model with one text column. The column is stored under the field name mineinfoID,
 * although the accessors are named getMineinfo and setMineinfo.
 */
package com.example.toptan.smlife.db;

import org.litepal.crud.DataSupport;

public class MineInfoDateDB extends DataSupport {
    private String mineinfoID;

    public String getMineinfo() {
        return mineinfoID;
    }

    public void setMineinfo(String mineinfo) {
        this.mineinfoID = mineinfo;
    }
}
