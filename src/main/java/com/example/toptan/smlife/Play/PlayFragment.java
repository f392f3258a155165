/*
 * Shows the play tab as five items and opens a separate activity for each one: the market,
 * contracts, tasks, the friend queue and parties. The fragment holds no state of its own, and its
 * whole job is inflating the layout, binding the five views and sending each tap to its screen.
 */
package com.example.toptan.smlife.Play;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.Play.Party.PartyActivity;
import com.example.toptan.smlife.Play.Smarket.SmarketActivity;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.mine.Contract.ContractActivity;
import com.example.toptan.smlife.mine.FriendQueen.NewFriendQueenAtvity;
import com.example.toptan.smlife.mine.Task.TaskActivity;

public class PlayFragment extends Fragment {
    @BindView(R.id.play_item1)
    LinearLayout playItem1;
    @BindView(R.id.play_item2)
    LinearLayout playItem2;
    @BindView(R.id.play_item3)
    LinearLayout playItem3;
    @BindView(R.id.play_item4)
    LinearLayout playItem4;
    @BindView(R.id.play_item5)
    LinearLayout playItem5;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent ignores the layout_ params on the layout's root, so the
        // container decides the size. The view is not attached here because the fragment system
        // attaches it.
        View view = inflater.inflate(R.layout.fragement_play, null);
        // Binding to the inflated view, not the activity, lets ButterKnife find the items and wire
        // onClick before the view is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.play_item1, R.id.play_item2, R.id.play_item3, R.id.play_item4, R.id.play_item5})
    public void onClick(View view) {
        // Each case starts a new activity from the fragment's context. An id not listed does
        // nothing, which cannot happen since only these five ids are bound.
        switch (view.getId()) {
            case R.id.play_item1:
                startActivity(new Intent(getContext(), SmarketActivity.class));
                break;
            case R.id.play_item2:
                startActivity(new Intent(getContext(), ContractActivity.class));
                break;
            case R.id.play_item3:
                startActivity(new Intent(getContext(), TaskActivity.class));
                break;
            case R.id.play_item4:
                startActivity(new Intent(getContext(), NewFriendQueenAtvity.class));
                break;
            case R.id.play_item5:
                startActivity(new Intent(getContext(), PartyActivity.class));
                break;
        }
    }
}
