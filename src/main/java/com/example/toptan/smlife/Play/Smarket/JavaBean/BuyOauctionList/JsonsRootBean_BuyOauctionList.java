package com.example.toptan.smlife.Play.Smarket.JavaBean.BuyOauctionList;

import java.util.List;

/**
 * 拍卖的交易记录: the "process" list, null when the reply has none.
 */

public class JsonsRootBean_BuyOauctionList {

    private List<Process> process;

    public void setProcess(List<Process> process) {
        this.process = process;
    }

    /**
     * Returned as stored, not copied. Callers must check for null first.
     */
    public List<Process> getProcess() {
        return process;
    }

}
