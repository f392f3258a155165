/*
 * Root wrapper that holds the list of Market entries. The list stays null until setMarket is
 * called.
 */
package com.example.toptan.smlife.Play.Smarket.JavaBean.MarketInfo;

import java.util.List;

public class JsonRootBean_Market {
    private List<Market> market;

    public void setMarket(List<Market> market) {
        this.market = market;
    }

    public List<Market> getMarket() {
        return market;
    }
}
