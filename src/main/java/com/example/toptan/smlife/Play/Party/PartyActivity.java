/*
 * Shows two pageable party lists, a same-city tab and a tab filtered by an interest chosen from a
 * row of chips, and keeps them in step with results delivered over EventBus. Requests go out
 * through PartyHttpUtils.getParty with a page number, a tab code of "a" or "b" and a filter name.
 * The GetPartyResult handler then builds or refreshes that tab's adapter over the static lists in
 * JX. Both tabs share one page counter and one filter name. So every tab switch, pull-to-refresh,
 * filter change or return from a detail screen resets the counter and clears that tab's static
 * list before asking for page 0. The interest chips are built when the interest result tagged
 * "partyActivity" arrives.
 */
package com.example.toptan.smlife.Play.Party;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.toptan.smlife.MyView.BasedActivity;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetPartyInterestResult;
import com.example.toptan.smlife.Play.Party.EventBusResult.GetPartyResult;
import com.example.toptan.smlife.Play.Party.JXJavabean.JX;
import com.example.toptan.smlife.Play.Party.PartHttp.PartyHttpUtils;
import com.example.toptan.smlife.Play.Party.PartyAdapter.NewSameCityAdater;
import com.example.toptan.smlife.Play.Party.PartyAdapter.NewSameInterestPartyAdapter;
import com.example.toptan.smlife.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartyActivity extends BasedActivity {

    @BindView(R.id.party_back)
    ImageView partyBack;
    @BindView(R.id.tv_mineinfo)
    TextView tvMineinfo;
    @BindView(R.id.tv_samecity)
    TextView tvSamecity;
    @BindView(R.id.v_samecity)
    View vSamecity;
    @BindView(R.id.tv_differentycity)
    TextView tvDifferentycity;
    @BindView(R.id.v_differentcity)
    View vDifferentcity;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @BindView(R.id.xrv_sameCityList)
    XRecyclerView xrvSameCityList;
    /**
     * Adapter for the "a" list; null until the first "a" result arrives, and replaced whenever a
     * result comes in while current is 0.
     */
    private NewSameCityAdater adapter;
    @BindView(R.id.ll_party_interest)
    LinearLayout llPartyInterest;
    /**
     * Next page to request, shared by both lists: reset to 0 before each fresh load and raised by
     * one after every GetPartyResult, so the first load-more after a page-0 result asks for page
     * 1.
     */
    private int current = 0;
    private boolean isShaiXuan = false;
    @BindView(R.id.xrv_sameInterestList)
    XRecyclerView xrvSameInterestList;
    private NewSameInterestPartyAdapter adapter2;
    /**
     * Active tab code, "a" or "b"; chip clicks read it to decide which list to clear and reload.
     */
    private String AorB = "a";
    /**
     * Name of the selected interest chip, or empty when none is selected; sent as the filter for
     * "b" requests and for chip-triggered reloads of either tab.
     */
    private String stringFenNeiName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party);
        ButterKnife.bind(this);
        // The subscribers are sticky, so registering also delivers any GetPartyResult or
        // GetPartyInterestResult the bus still holds, and those handlers may run right after this
        // line.
        EventBus.getDefault().register(this);
        JX.partyInfosList = null;
        // The tag "partyActivity" is checked in the interest handler, which only then requests the
        // first same-city page and builds the chips.
        PartyHttpUtils.getPartyInterest(this, "partyActivity");
        OnLoad();
    }

    private void OnLoad() {
        // Pull-to-refresh restarts the same-city list at page 0 with its static list cleared;
        // load-more asks for the page held in current, which the result handler has already
        // advanced.
        xrvSameCityList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                current = 0;
                JX.partyInfosList = null;
                PartyHttpUtils.getParty(PartyActivity.this, current, "a", "");
            }

            @Override
            public void onLoadMore() {
                PartyHttpUtils.getParty(PartyActivity.this, current, "a", "");
            }
        });
        // Same scheme for the interest list, always passing the current chip filter.
        xrvSameInterestList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                current = 0;
                JX.differentpartyInfosList = null;
                PartyHttpUtils.getParty(PartyActivity.this, current, "b", stringFenNeiName);
            }

            @Override
            public void onLoadMore() {
                PartyHttpUtils.getParty(PartyActivity.this, current, "b", stringFenNeiName);
            }
        });


    }

    @OnClick({R.id.party_back, R.id.tv_mineinfo, R.id.tv_samecity, R.id.tv_differentycity, R.id.iv_create})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.party_back:
                finish();
                break;
            case R.id.tv_mineinfo:
                startActivity(new Intent(this, PartyMineActivity.class));
                break;
            // Switching to the same-city tab hides the chip row, resets paging and gives this
            // tab's label and underline the accent colour while the other tab gets the plain
            // colours.
            case R.id.tv_samecity:
                current = 0;
                AorB = "a";
                llPartyInterest.setVisibility(View.GONE);
                PartyHttpUtils.getParty(this, current, "a", "");
                JX.partyInfosList = null;
                vSamecity.setBackgroundColor(0xffe5a155);
                vDifferentcity.setBackgroundColor(0xff444042);
                tvSamecity.setTextColor(0xffe5a155);
                tvDifferentycity.setTextColor(0xffffffff);
                xrvSameInterestList.setVisibility(View.GONE);
                xrvSameCityList.setVisibility(View.VISIBLE);
                break;
            // Switching to the interest tab clears its list before the request and shows the chip
            // row so a filter can be chosen.
            case R.id.tv_differentycity:
                JX.differentpartyInfosList = null;
                current = 0;
                AorB = "b";
                llPartyInterest.setVisibility(View.VISIBLE);
                PartyHttpUtils.getParty(this, current, "b", stringFenNeiName);
                vSamecity.setBackgroundColor(0xff444042);
                vDifferentcity.setBackgroundColor(0xffe5a155);
                tvSamecity.setTextColor(0xffffffff);
                tvDifferentycity.setTextColor(0xffe5a155);
                xrvSameInterestList.setVisibility(View.VISIBLE);
                xrvSameCityList.setVisibility(View.GONE);
                break;
            case R.id.iv_create:
                startActivity(new Intent(this, CreateParty.class));
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetPartyResult event) {
        System.out.println(event.getA() + event.getAb());
        // Any tab code other than "a" is handled as the interest list.
        if (event.getAb().equals("a")) {
            // When current is 0, a new adapter is built over the static list and the refresh
            // spinner is stopped; any other page tells the adapter, which holds a reference to
            // that list, that it has grown, and ends load-more.
            if (current == 0 || adapter == null) {
                adapter = new NewSameCityAdater(JX.partyInfosList, this);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                xrvSameCityList.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
                xrvSameCityList.setAdapter(adapter);
                xrvSameCityList.refreshComplete();

            } else {
                adapter.notifyDataSetChanged();
                xrvSameCityList.loadMoreComplete();
            }
            current++;
            // The click listener is set again on every result, even on a reused adapter; position
            // and theme 0 go to the detail screen, and request code 0 tells onActivityResult which
            // list to reload.
            adapter.setOnItemClickListener(new NewSameCityAdater.OnItemClickListener() {


                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(PartyActivity.this, OnePartyActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("theme", 0);
                    PartyActivity.this.startActivityForResult(intent,0);
                }
            });
        } else {
            // Mirrors the "a" branch for the interest adapter, with the same page-0 rule.
            if (current == 0 || adapter2 == null) {
                adapter2 = new NewSameInterestPartyAdapter(JX.differentpartyInfosList, this);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                xrvSameInterestList.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
                xrvSameInterestList.setAdapter(adapter2);
                xrvSameInterestList.refreshComplete();
            } else {
                adapter2.notifyDataSetChanged();
                xrvSameInterestList.loadMoreComplete();
            }
            current++;
            // Theme and request code 1 mark the interest list for onActivityResult.
            adapter2.setOnItemClickListener(new NewSameInterestPartyAdapter.OnItemClickListener() {


                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(PartyActivity.this, OnePartyActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("theme", 1);
                    PartyActivity.this.startActivityForResult(intent,1);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 from the detail screen (Activity.RESULT_CANCELED) starts a fresh page-0
        // load of the list named by the request code; other result codes change nothing.
        if(resultCode == 0){
            if(requestCode == 0){
                current = 0;
                JX.partyInfosList = null;
                PartyHttpUtils.getParty(this, current, "a", "");
            }else if(requestCode == 1){
                current = 0;
                JX.differentpartyInfosList = null;
                PartyHttpUtils.getParty(this, current, "b", "");
            }

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetPartyInterestResult event) {
        // Only a code of 0 for the request tagged in onCreate is handled. The first same-city page
        // is requested here, then one chip per entry of JX.partyInterestList is inflated and
        // appended to the chip row.
        if ((event.getA() == 0) && (event.getActivityName().equals("partyActivity"))) {
            PartyHttpUtils.getParty(this, current, "a", "");
            for (int i = 0; i < JX.partyInterestList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_party_fennei, null);
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setText(JX.partyInterestList.get(i));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView textView1 = (TextView) view;
                        System.out.println(textView1.getText().toString());
                        // Clicking the chip that is already selected clears the filter and its
                        // highlight. Clicking another chip first resets every chip's colour, then
                        // selects and highlights the clicked one. Either way the active tab is
                        // cleared, reset to page 0 and reloaded with the new filter. For example,
                        // picking a chip while on tab "a" reloads the same-city list filtered by
                        // that name.
                        if (stringFenNeiName.equals(textView1.getText().toString())) {
                            stringFenNeiName = "";
                            textView1.setBackgroundColor(0xff444042);
                            isShaiXuan = false;
                            if (AorB.equals("a")) {
                                current = 0;
                                AorB = "a";
                                JX.partyInfosList = null;
                            } else {
                                JX.differentpartyInfosList = null;
                                AorB = "b";
                                current = 0;
                            }
                            PartyHttpUtils.getParty(PartyActivity.this, current, AorB, stringFenNeiName);
                        } else {
                            // Casts each child of the chip row to LinearLayout and takes its first
                            // child as the label, so every view added to llPartyInterest must have
                            // that shape.
                            for (int i = 0; i < llPartyInterest.getChildCount(); i++) {
                                LinearLayout linearLayout = (LinearLayout) llPartyInterest.getChildAt(i);
                                TextView textView2 = (TextView) linearLayout.getChildAt(0);
                                textView2.setBackgroundColor(0xff444042);
                            }
                            stringFenNeiName = textView1.getText().toString();
                            textView1.setBackgroundColor(0xffe5a155);
                            isShaiXuan = true;
                            if (AorB.equals("a")) {
                                current = 0;
                                AorB = "a";
                                JX.partyInfosList = null;
                            } else {
                                JX.differentpartyInfosList = null;
                                AorB = "b";
                                current = 0;
                            }
                            PartyHttpUtils.getParty(PartyActivity.this, current, AorB, stringFenNeiName);
                        }

                    }
                });
                llPartyInterest.addView(view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops holding and calling this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
