package com.example.toptan.smlife.LoadingActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.toptan.smlife.R;

/**
 * Guide page 2; only shows its picture and caption.
 */
public class MyFragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.load_pager_2, container, false);
    }
}
