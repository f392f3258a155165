package com.example.toptan.smlife.Play.Party.PartyAdapter;

import android.content.Context;

import com.example.toptan.smlife.Play.Party.PartyInfoUtils.getPartyInfo;

import java.util.List;

/**
 * 其他城市的聚会列表, shown in an XRecyclerView with the same rows as the same-city list.
 */
public class NewSameInterestPartyAdapter extends NewSameCityAdater {

    /**
     * Adds nothing of its own; rows, clicks and the header offset all come from NewSameCityAdater.
     */
    public NewSameInterestPartyAdapter(List<getPartyInfo> list, Context context) {
        super(list, context);
    }
}
