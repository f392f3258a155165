/*
 * A ListView adapter that shows one row per SalePage from the list given to the constructor. The
 * row count and items come straight from that list, and each row's position doubles as its id.
 * getView inflates item_money_chongzhi, binds a ViewHolder to it and fills three labels from the
 * SalePage at that position.
 */
package com.example.toptan.smlife.mine.Money.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.toptan.smlife.JsonJavaBean.Pay.SalePage;
import com.example.toptan.smlife.R;

import java.util.List;

public class ChongZhiAdapter extends BaseAdapter {


    private Context context;
    private List<SalePage> payPrice;

    public ChongZhiAdapter(Context context, List<SalePage> payPrice) {
        this.context = context;
        this.payPrice = payPrice;
    }

    @Override
    public int getCount() {
        return payPrice.size();
    }

    @Override
    public Object getItem(int i) {
        return payPrice.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call, and the recycled view parameter is not used.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_money_chongzhi,null);
        ViewHolder viewHolder = null;

        if(0 == 0){
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) inflate.getTag();
        }
        // The integral gets the 金 suffix, so an integral of 100 reads "100金".
        viewHolder.tvJin.setText(payPrice.get(i).getIntegral()+"金");
        viewHolder.tvNewprice.setText("售价 "+payPrice.get(i).getXiansale()+"元");
        viewHolder.tvOldprice.setText("原价 "+payPrice.get(i).getYuansale()+"元");
        // Applies a strike-through to the original price so it reads as crossed out next to the
        // sale price.
        viewHolder.tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        return inflate;
    }

    static class ViewHolder {
        @BindView(R.id.tv_jin)
        TextView tvJin;
        @BindView(R.id.tv_oldprice)
        TextView tvOldprice;
        @BindView(R.id.tv_newprice)
        TextView tvNewprice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
