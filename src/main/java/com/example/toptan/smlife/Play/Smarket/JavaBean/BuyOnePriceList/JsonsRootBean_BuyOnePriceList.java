package com.example.toptan.smlife.Play.Smarket.JavaBean.BuyOnePriceList;

import java.util.List;

/**
 * 一口价的交易记录: the "process" list, null when the reply has none.
 */

public class JsonsRootBean_BuyOnePriceList {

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
